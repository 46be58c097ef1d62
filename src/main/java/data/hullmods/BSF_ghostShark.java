/*
 * Draws an animated skeleton overlay on a ship while its phase cloak is active. The first
 * advanceInCombat call for a ship registers a layered rendering plugin and marks the ship's custom
 * data, so each ship gets one plugin. The plugin's advance swings four chained bone angles back
 * and forth at a rate driven by the ship's speed and turn rate, and plays a sound as the cloak
 * starts to engage. Its render draws the bones above ships, each one placed from the previous one,
 * with opacity taken from the cloak level and faded by flux. Ships with owner 0 swing around 0
 * degrees and all others around 180.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseCombatLayeredRenderingPlugin;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEngineLayers;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ViewportAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.graphics.SpriteAPI;

import java.util.EnumSet;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class BSF_ghostShark extends BaseHullMod {
	public static String ID = "BSF_ghostShark";
	private CombatEngineAPI engine = Global.getCombatEngine();
	private Boolean init = false;
	@Override
	public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {}
	public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {}

	public void advanceInCampaign(FleetMemberAPI member, float amount) {}
	public void advanceInCombat(ShipAPI ship, float amount) {
		try {
			// The custom data entry under ID acts as a marker that the plugin already exists, so
			// later frames skip creating another one.
			if (ship.getCustomData().get(ID) == null) {
				BSF_ghostSharkCombatLayeredRenderingPlugin plugin = new BSF_ghostSharkCombatLayeredRenderingPlugin(ship);
				engine = Global.getCombatEngine();
				engine.addLayeredRenderingPlugin(plugin);
				ship.setCustomData(ID, ID);
			}
		} catch (Exception e){
			// Any exception here is logged at info level and swallowed, so a failure only loses
			// the overlay for that frame.
			Global.getLogger(this.getClass()).info(e);
		}
	}
	
	@Override
	public boolean isApplicableToShip(ShipAPI ship) {
		return true;
	}

	@Override
	public String getUnapplicableReason(ShipAPI ship) {
		return null;
	}
	
	public static class BSF_ghostSharkCombatLayeredRenderingPlugin extends BaseCombatLayeredRenderingPlugin {
		private CombatEngineAPI engine = Global.getCombatEngine();
		private ShipAPI ship;
		
		private SpriteAPI BSF_specter_bone_0		= Global.getSettings().getSprite("graphics/ships/BSF_specter/BSF_specter_bone_0.png");
		private SpriteAPI BSF_specter_bone_1		= Global.getSettings().getSprite("graphics/ships/BSF_specter/BSF_specter_bone_1.png");
		private float BSF_specter_bone_1angle 		= 0f;
		private SpriteAPI BSF_specter_bone_2		= Global.getSettings().getSprite("graphics/ships/BSF_specter/BSF_specter_bone_2.png");
		private float BSF_specter_bone_2angle 		= 0f;
		private SpriteAPI BSF_specter_bone_3		= Global.getSettings().getSprite("graphics/ships/BSF_specter/BSF_specter_bone_3.png");
		private float BSF_specter_bone_3angle 		= 0f;
		private SpriteAPI BSF_specter_bone_4		= Global.getSettings().getSprite("graphics/ships/BSF_specter/BSF_specter_bone_4.png");
		private float BSF_specter_bone_4angle 		= 0f;
		private float alpha = 0f;
		private int BSF_specter_glowCount = 1;
		private int turn = 1;
		private int diving = 0;
		private float rate = 1f;
		
		public BSF_ghostSharkCombatLayeredRenderingPlugin(ShipAPI ship) {
			this.ship = ship;
			BSF_specter_bone_1angle=ship.getFacing()-90f;
			BSF_specter_bone_2angle=ship.getFacing()-90f;
			BSF_specter_bone_3angle=ship.getFacing()-90f;
			BSF_specter_bone_4angle=ship.getFacing()-90f;
		}
		
		public void advance(float amount) {
			
			if (engine==null) return;
			if (engine.isPaused()) return;
			if (!ship.isAlive()) return;
			
			// diving latches the cloak state, so the sound plays once each time the cloak starts
			// and is re-armed only after the effect level drops back to 0.
			if (diving==0){
				if (ship.getPhaseCloak().getEffectLevel()!=0){
					Global.getSoundPlayer().playSound("BSF_specter_diving", 1f, 1f, ship.getLocation(), ship.getVelocity());
					diving=1;
				}
			} else if (diving==1 && ship.getPhaseCloak().getEffectLevel()==0){
				diving=0;
			}
			
			// Swing speed in degrees per second for bone 1: at speed 100 and angular velocity 10
			// it is 100/10 + 10/5 = 12, or 36 while phased; bones 2 to 4 move 1.5, 2 and 2.5 times
			// as fast (18, 24, 30).
			float newRate = Math.abs(rate*(Math.abs(ship.getVelocity().length())/10f+Math.abs(ship.getAngularVelocity())/5f));
			if (ship.isPhased()) newRate=newRate*3f;

			if (newRate!=0){
				// turn reverses when bone 1 passes about ±5 degrees from its rest angle, shifted
				// by angular velocity. With angular velocity 0, bone 1 at 5.2 and turn 1, turn
				// becomes -1. Other owners rest at 180, so 180 is subtracted first.
				if (ship.getOwner()==0){
					if (BSF_specter_bone_1angle>5f-ship.getAngularVelocity() && turn>0)
						turn=turn*(-1);
					else if (BSF_specter_bone_1angle<-5f-ship.getAngularVelocity() && turn<0)
						turn=turn*(-1);
				} else {
					if (BSF_specter_bone_1angle-180f>5f-ship.getAngularVelocity() && turn>0)
						turn=turn*(-1);
					else if (BSF_specter_bone_1angle-180f<-5f-ship.getAngularVelocity() && turn<0)
						turn=turn*(-1);
				}
				BSF_specter_bone_1angle+=turn*newRate*amount;
				BSF_specter_bone_2angle+=turn*newRate*amount*1.5;
				BSF_specter_bone_3angle+=turn*newRate*amount*2f;
				BSF_specter_bone_4angle+=turn*newRate*amount*2.5;
			} else {
				// non-player ships settle toward 180
				if (ship.getOwner()!=0){
					// Each bone moves by a share of its distance to 180. Once bone 1 is within one
					// step of 180, all bones snap to exactly 180 instead of overshooting.
					if (MathUtils.getShortestRotation(MathUtils.clampAngle(BSF_specter_bone_1angle), 180f)>(180f-BSF_specter_bone_1angle)*amount){
						BSF_specter_bone_1angle+=(180f-BSF_specter_bone_1angle)*amount;
						BSF_specter_bone_2angle+=(180f-BSF_specter_bone_2angle)*amount*1.5;
						BSF_specter_bone_3angle+=(180f-BSF_specter_bone_3angle)*amount*2f;
						BSF_specter_bone_4angle+=(180f-BSF_specter_bone_4angle)*amount*2.5;
					} else {
						BSF_specter_bone_1angle=180f;
						BSF_specter_bone_2angle=180f;
						BSF_specter_bone_3angle=180f;
						BSF_specter_bone_4angle=180f;
					}
				} else {
					// When the ship is still, each owner-0 angle decays toward 0 by a share of
					// itself each frame, with outer bones settling faster.
					BSF_specter_bone_1angle-=BSF_specter_bone_1angle*amount;
					BSF_specter_bone_2angle-=BSF_specter_bone_2angle*amount*1.5;
					BSF_specter_bone_3angle-=BSF_specter_bone_3angle*amount*2f;
					BSF_specter_bone_4angle-=BSF_specter_bone_4angle*amount*2.5;
				}
			}
		}
		
		public void getOut(CombatEntityAPI entity) {}
		public void init(CombatEngineAPI engine) {}
		public float getRenderRadius() {
			// The very large radius keeps the plugin from being culled by distance from the
			// viewport.
			return 1000000f;
		}

		public EnumSet<CombatEngineLayers> getActiveLayers() {
		    return EnumSet.of(CombatEngineLayers.ABOVE_SHIPS_LAYER);
		}
		
		public void render(CombatEngineLayers layer, ViewportAPI viewport) {
			if (engine==null) return;
			if (!ship.isAlive()) return;
			
			// Opacity follows the cloak level up to 0.3 flux, then falls linearly to 0 at full
			// flux: flux 0.65 at full cloak gives 1 - 0.35/0.7 = 0.5.
			alpha=0f;
    		if (ship.getPhaseCloak().getEffectLevel()!=0f) {
    			if (ship.getFluxLevel()<=0.3f){
    				alpha=ship.getPhaseCloak().getEffectLevel();
	    		} else {
	    			alpha=(1f-(((ship.getFluxLevel()-0.3f)/0.7f)))*(ship.getPhaseCloak().getEffectLevel());
	    		}
    		} else {
    			alpha=0f;
    		}
    		if (alpha>1f) alpha=1f;

			BSF_specter_bone_0.setAlphaMult(alpha);
			BSF_specter_bone_0.setAngle(ship.getFacing()-90f);
			BSF_specter_bone_0.renderAtCenter(ship.getLocation().getX(), ship.getLocation().getY());

			// Adding 270 to a bone's sprite angle gives the direction in which the next joint is
			// placed.
			float angle=270f;
			float flipAngle=0f;
			// The 180 flip for other owners matches the 180 rest angle those ships settle to in
			// advance.
			if (ship.getOwner()!=0)flipAngle=180f;
			
			BSF_specter_bone_1.setAlphaMult(alpha);
			BSF_specter_bone_1.setAngle(ship.getFacing()-90f+BSF_specter_bone_1angle+flipAngle);
			// Bone 1 is centred half the ship sprite's height from the ship's centre.
			Vector2f center=MathUtils.getPoint(ship.getLocation(), ship.getSpriteAPI().getHeight()/2, (BSF_specter_bone_1.getAngle()+angle));
			BSF_specter_bone_1.renderAtCenter(center.getX(), center.getY());

			
			// Each joint is offset from the previous centre by the previous bone's height. Bone
			// 2's angle here is the one from the last render call, because setAngle runs after
			// this line.
			center=MathUtils.getPoint(center, BSF_specter_bone_1.getHeight(), (BSF_specter_bone_2.getAngle()+angle));
			BSF_specter_bone_2.setAlphaMult(alpha);
			BSF_specter_bone_2.setAngle(ship.getFacing()-90f+BSF_specter_bone_2angle+flipAngle);
			BSF_specter_bone_2.renderAtCenter(center.getX(), center.getY());
			
			// The -30 and +50 adjustments shorten or lengthen the gaps between bones 2, 3 and 4.
			center=MathUtils.getPoint(center, BSF_specter_bone_2.getHeight()-30f, (BSF_specter_bone_3.getAngle()+angle));
			BSF_specter_bone_3.setAlphaMult(alpha);
			BSF_specter_bone_3.setAngle(ship.getFacing()-90f+BSF_specter_bone_3angle+flipAngle);
			BSF_specter_bone_3.renderAtCenter(center.getX(), center.getY());
			
			center=MathUtils.getPoint(center, BSF_specter_bone_3.getHeight()+50f, (BSF_specter_bone_4.getAngle()+angle));
			BSF_specter_bone_4.setAlphaMult(alpha);
			BSF_specter_bone_4.setAngle(ship.getFacing()-90f+BSF_specter_bone_4angle+flipAngle);
			BSF_specter_bone_4.renderAtCenter(center.getX(), center.getY());
		}
	    
		/**
		 * The plugin never expires. Once the ship dies, advance and render simply return early.
		 */
		public boolean isExpired() {
			return false;
		}
	}
}
