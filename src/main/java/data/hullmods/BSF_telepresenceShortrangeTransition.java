/*
 * Gives a ship a one-time arrival effect when its travel drive ends. If no ship lies within 300 of
 * point (0, -600), the ship is placed there and braked hard; otherwise it gets a ten-second speed
 * boost instead. advanceInCombat attaches one listener per ship. That listener shows jitter and
 * ripples while the drive runs and makes the choice on its first frame afterward. A boostTimer
 * then sets speed modifiers under DATA_ID each frame, and they are removed once it runs out.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.BattleObjectiveAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipCommand;
import com.fs.starfarer.api.combat.listeners.AdvanceableListener;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import data.scripts.util.BSF_search;
import data.scripts.util.BSF_stringsManager;

import java.awt.Color;
import java.util.List;

import org.apache.log4j.Logger;
import org.dark.shaders.distortion.DistortionShader;
import org.dark.shaders.distortion.RippleDistortion;
import org.lwjgl.util.vector.Vector2f;

public class BSF_telepresenceShortrangeTransition extends BaseHullMod {
    public static final Object KEY_JITTER = new Object();
    public static final Color JITTER_COLOR = new Color(14, 241, 240, 125);

    public static final String DATA_ID = "BSF_telepresenceShortrangeTransition";
    private static final Logger log = Global.getLogger(BSF_telepresenceShortrangeTransition.class);

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {

    }

    /**
     * Adds the listener only when the ship has none of this class, so each ship keeps one with its
     * own flags.
     */
    public void advanceInCombat(ShipAPI ship, float amount) {
        CombatEngineAPI engine = Global.getCombatEngine();
        if (engine == null) return;
        if (engine.isPaused()) return;
        if (!ship.hasListenerOfClass(BSF_transitionTakenMod.class)) {
            ship.addListener(new BSF_transitionTakenMod(ship));
        }
    }

    public static class BSF_transitionTakenMod implements AdvanceableListener {
        /**
         * Seconds of boost when the arrival point is blocked; the max-speed bonus starts at six
         * times this, 60.
         */
        public static final float SPEED_BOOST_TIME = 10;
        final ShipAPI ship;
        float boostTimer = 0;
        boolean jumpCheck = false;
        boolean stopCheck = false;

        public BSF_transitionTakenMod(ShipAPI ship) {
            this.ship = ship;
        }

        public void advance(float amount) {
            CombatEngineAPI engine = Global.getCombatEngine();

            //トラベルドライブ中はエフェクトのみ
            if (ship.getTravelDrive().isActive()) {
                // Jitter and a ripple are added every frame while the drive is active, and the
                // return holds off the arrival logic until it stops.
                ship.setJitter(KEY_JITTER, JITTER_COLOR, 1f, 2, 5f, 10f);
                easyRippleOut(ship.getLocation(), null, ship.getCollisionRadius() * 4, 25f, 5, 15);
                return;
            }

            //ワープ降りてきたやつ
            if (!jumpCheck) {
                // Set first so the teleport-or-boost choice is made only on the first frame after
                // the drive.
                jumpCheck = true;
                Vector2f jumpTarget = new Vector2f(0, -600);

                // Any ship the search returns within 300 of the target blocks the jump.
                List<ShipAPI> roadblock = BSF_search.getSpecifiedRangeShipAll(jumpTarget, 300f);

                //いなければ転移・加速。いればブースト
                if (roadblock.isEmpty()) {
                    ship.getLocation().set(jumpTarget);
                    stopCheck = true;
                    // Blocking deceleration and zeroing velocity keep the ship at the arrival
                    // point instead of coasting on its drive speed.
                    ship.blockCommandForOneFrame(ShipCommand.DECELERATE);
                    ship.getVelocity().scale(0f);
                    // One second: with stopCheck set this is a braking window, and no status line
                    // is shown.
                    boostTimer = 1;
                    easyRippleOut(ship.getLocation(), null, ship.getCollisionRadius() * 6, 200f, 3, 30);
                    ship.setJitter(KEY_JITTER, JITTER_COLOR, 3f, 2, 5f, 10f);


                    List<BattleObjectiveAPI> objectives = engine.getObjectives();
                    for (BattleObjectiveAPI objective : objectives) {
                    }

                } else {
                    // Set under DATA_ID for this frame; the boost block below sets the same two
                    // stats again under that id with 80 and boostTimer * 6.
                    boostTimer = SPEED_BOOST_TIME;
                    ship.getMutableStats().getZeroFluxSpeedBoost().modifyFlat(DATA_ID, 90f);
                    ship.getMutableStats().getMaxSpeed().modifyFlat(DATA_ID, 60f);
                }
            }

            //スピードブースト
            if (boostTimer > 0) {
                // Counts down in combat seconds; once it reaches zero or below, the else branch
                // clears the modifiers.
                boostTimer -= amount;

                //ワープ終了後は急減速
                if (stopCheck) {
                    // The huge deceleration while stopCheck holds stops the teleported ship almost
                    // at once during its one second.
                    ship.getMutableStats().getMaxSpeed().modifyFlat(DATA_ID, -600f);
                    ship.getMutableStats().getDeceleration().modifyFlat(DATA_ID, 120000f);
                }

                ship.getMutableStats().getZeroFluxSpeedBoost().modifyFlat(DATA_ID, 80f);
                // The bonus falls with the timer: 10 seconds left gives +60, 2.5 left gives +15.
                ship.getMutableStats().getMaxSpeed().modifyFlat(DATA_ID, boostTimer * 6f);

                // Shown only for the player's ship and only on the boost path.
                if (!stopCheck && ship == engine.getPlayerShip()) {
                    engine.maintainStatusForPlayerShip(DATA_ID, "graphics/icons/hullsys/recall_device.png", BSF_stringsManager.txt("BSF_tstransition_1"), BSF_stringsManager.txt("BSF_tstransition_2"), false);
                }
            } else {
                // Runs every frame after the timer ends, so no change under DATA_ID lingers on
                // these stats.
                ship.getMutableStats().getZeroFluxSpeedBoost().unmodifyFlat(DATA_ID);
                ship.getMutableStats().getMaxSpeed().unmodifyFlat(DATA_ID);
                ship.getMutableStats().getDeceleration().unmodifyFlat(DATA_ID);
            }
        }
    }

    /**
     * Same ripple helper as the tactical group mod: -1 intensity becomes size / 3 and a null
     * velocity becomes zero.
     */
    public static RippleDistortion easyRippleOut(Vector2f location, Vector2f velocity, float size, float intensity, float fadesize, float frameRate) {
        if (intensity == -1) intensity = (size / 3);
        if (velocity == null) velocity = new Vector2f();
        RippleDistortion ripple = new RippleDistortion(location, velocity);
        ripple.setSize(size);
        ripple.setIntensity(intensity);
        ripple.setFrameRate(frameRate);
        ripple.fadeInSize(fadesize);
        ripple.fadeOutIntensity(fadesize);
        DistortionShader.addDistortion(ripple);
        return ripple;
    }

    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        // One localized paragraph in red, padded by 4, after the standard description.
        tooltip.addPara(BSF_stringsManager.txt("BSF_tstransition_3"), new Color(203, 29, 29, 255), 4f);
    }
}
