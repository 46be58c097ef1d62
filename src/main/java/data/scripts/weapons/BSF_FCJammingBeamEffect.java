/*
 * Shrinks a ship's weapon ranges while a jamming beam keeps hitting it. The beam plugin counts a
 * hit only on a frame where a full-brightness beam on a ship goes from zero dps duration to a
 * positive one. On each such hit it makes sure the target has exactly one
 * BSF_FCJammingBeamDamageTakenMod listener and records the firing weapon in it. The listener keeps
 * each weapon for EFFECT_DUR seconds. While any weapon remains, it multiplies six weapon-range
 * stats by 0.85; once none remain, it removes the modifiers and detaches itself.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.combat.BeamAPI;
import com.fs.starfarer.api.combat.BeamEffectPlugin;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.listeners.AdvanceableListener;
import com.fs.starfarer.api.util.TimeoutTracker;

import java.util.List;

import org.lwjgl.util.vector.Vector2f;

public class BSF_FCJammingBeamEffect implements BeamEffectPlugin {
	
	public static float EFFECT_DUR = 1f;

	public static float DAMAGE_PERCENT_ONE = 5f;
	public static float DAMAGE_PERCENT_TWO = 10f;
	public static float DAMAGE_PERCENT_THREE = 15f;

	/**
	 * Set per plugin instance, so it is per beam. Starting at true lets the first frame with a
	 * positive dps duration count as a hit.
	 */
	protected boolean wasZero = true;
	
	public void advance(float amount, CombatEngineAPI engine, BeamAPI beam) {
		CombatEntityAPI target = beam.getDamageTarget();
		if (target instanceof ShipAPI && beam.getBrightness() >= 1f && beam.getWeapon() != null) {
			
			float dur = beam.getDamage().getDpsDuration();
			// only counts a hit when the previous frame had no dps duration left
			if (!wasZero) dur = 0;
			// Updated after dur is read, so the next frame compares against this frame. For
			// durations 0, 0.1, 0.05, 0 over four frames, only the 0.1 frame counts as a hit.
			wasZero = beam.getDamage().getDpsDuration() <= 0;
			if (dur <= 0) return;
			
			ShipAPI ship = (ShipAPI) target;

			// Checking by class keeps one listener per ship; without the check every hit would
			// attach another listener and each would reapply the same modifiers.
			if (!ship.hasListenerOfClass(BSF_FCJammingBeamDamageTakenMod.class)) {
				ship.addListener(new BSF_FCJammingBeamDamageTakenMod(ship));
			}
			List<BSF_FCJammingBeamDamageTakenMod> listeners = ship.getListeners(BSF_FCJammingBeamDamageTakenMod.class);
			if (listeners.isEmpty()) return;
			
			// Only the first listener is fed hits, which is enough because the check above allows
			// just one.
			BSF_FCJammingBeamDamageTakenMod listener = listeners.get(0);
			listener.notifyHit(beam.getWeapon());
		}
	}
	
	public static String DAMAGE_MOD_ID = "BSF_FCJammingBeam_mod";
	public static class BSF_FCJammingBeamDamageTakenMod implements AdvanceableListener{
		
		protected ShipAPI ship;
		protected TimeoutTracker<WeaponAPI> recentHits = new TimeoutTracker<WeaponAPI>();
		public BSF_FCJammingBeamDamageTakenMod(ShipAPI ship) {
			this.ship = ship;
		}
		
		public void notifyHit(WeaponAPI w) {
			recentHits.add(w, EFFECT_DUR, EFFECT_DUR);
		}
		
		public void advance(float amount) {
			recentHits.advance(amount);		
			// The bonus is the number of recent hits; none left ends the effect.
			float bonus = recentHits.getItems().size();
			if (bonus > 0) {
				ship.getMutableStats().getBallisticWeaponRangeBonus().modifyMult(DAMAGE_MOD_ID, 0.85f);
				ship.getMutableStats().getBeamWeaponRangeBonus().modifyMult(DAMAGE_MOD_ID, 0.85f);
				ship.getMutableStats().getEnergyWeaponRangeBonus().modifyMult(DAMAGE_MOD_ID, 0.85f);
				ship.getMutableStats().getMissileWeaponRangeBonus().modifyMult(DAMAGE_MOD_ID, 0.85f);
				ship.getMutableStats().getBeamPDWeaponRangeBonus().modifyMult(DAMAGE_MOD_ID, 0.85f);
				ship.getMutableStats().getNonBeamPDWeaponRangeBonus().modifyMult(DAMAGE_MOD_ID, 0.85f);
			} else {
				// Detaching and unmodifying happen in the same frame, so a later hit goes through
				// the class check again and attaches a fresh listener.
				ship.removeListener(this);
				ship.getMutableStats().getBallisticWeaponRangeBonus().unmodify(DAMAGE_MOD_ID);
				ship.getMutableStats().getBeamWeaponRangeBonus().unmodify(DAMAGE_MOD_ID);
				ship.getMutableStats().getEnergyWeaponRangeBonus().unmodify(DAMAGE_MOD_ID);
				ship.getMutableStats().getMissileWeaponRangeBonus().unmodify(DAMAGE_MOD_ID);
				ship.getMutableStats().getBeamPDWeaponRangeBonus().unmodify(DAMAGE_MOD_ID);
				ship.getMutableStats().getNonBeamPDWeaponRangeBonus().unmodify(DAMAGE_MOD_ID);
			}
		}
		
		public String modifyDamageTaken(Object param,
				CombatEntityAPI target, DamageAPI damage, Vector2f point, boolean shieldHit) {
			return null;
		}
		
	}
}
