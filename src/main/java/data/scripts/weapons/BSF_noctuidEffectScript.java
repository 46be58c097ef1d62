/*
 * Extends the game's DEM missile behaviour for one missile. While the base script runs its phases,
 * the missile's damage is scaled down from full to a tenth as the firing phase progresses. Once
 * the base state reaches DONE, the missile's flight time is extended a single time and it then
 * fades out harmlessly, being removed when its alpha reaches zero.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CollisionClass;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipCommand;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.impl.combat.dem.DEMScript;
import com.fs.starfarer.api.input.InputEventAPI;

import java.util.List;

public class BSF_noctuidEffectScript extends DEMScript {
    /**
     * Source id of the damage multiplier; reusing the same id each frame replaces the earlier
     * multiplier instead of stacking it.
     */
    public static final String DAMAGE_MULT = "PLSP_ImpulseDemScript";
    private boolean init = false;
    /**
     * Starts at 1 and loses 0.5 per second after DONE, so the fade takes about two seconds.
     */
    public float alpha = 1f;

    public BSF_noctuidEffectScript(MissileAPI missile, ShipAPI launchingShip, WeaponAPI weapon) {
        super(missile, launchingShip, weapon);

    }

    @Override
    public void advance(float amount, List<InputEventAPI> events) {
        super.advance(amount, events);
        // elapsedFiring and firingTime come from DEMScript; the ratio is clamped at 1 so the
        // multiplier never drops below 0.1.
        float firingProgress = elapsedFiring / this.firingTime;
        if (firingProgress > 1f) {
            firingProgress = 1f;
        }
        // Example: halfway through firing, 1 - 0.5 × 0.9 = 0.55 of normal damage.
        missile.getDamage().getModifier().modifyMult(DAMAGE_MULT, 1f - firingProgress * 0.9f);

        if (state == State.DONE) {
            if (!init) {
                init = true;
                // Pushes expiry far ahead so the missile is not ended by its flight-time limit
                // while the fade is still running.
                missile.setMaxFlightTime(missile.getFlightTime() + 999f);
            }
            advanceOut(amount);
        }
    }

    public void advanceOut(float amount) {
        // Collision is dropped so the fading missile can neither hit nor be hit, and it keeps
        // accelerating as it fades.
        missile.setCollisionClass(CollisionClass.NONE);
        missile.giveCommand(ShipCommand.ACCELERATE);

        alpha -= amount * 0.5f;
        float newAlpha = Math.max(alpha, 0);

        missile.setSpriteAlphaOverride(newAlpha);

        if (newAlpha <= 0) {
            Global.getCombatEngine().removeEntity(missile);
        }
    }
}
