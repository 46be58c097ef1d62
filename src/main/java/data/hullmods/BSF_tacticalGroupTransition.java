/*
 * After the carrying ship has used its travel drive and come out of it, this waits two seconds of
 * combat time and then jumps nearby allied ships toward the y = 0 line, once. advanceInCombat
 * attaches one listener per ship. That listener holds the drive state, the timer and the one-shot
 * flag by itself, and the shared easyRippleOut helper draws the arrival distortion. A ship whose
 * travel drive is never active never triggers the jump, and after the jump the listener does
 * nothing for the rest of the battle.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.listeners.AdvanceableListener;
import com.fs.starfarer.api.graphics.SpriteAPI;

import data.scripts.util.BSF_search;
import data.scripts.util.BSF_stringsManager;

import java.awt.Color;
import java.util.List;

import org.apache.log4j.Logger;
import org.dark.shaders.distortion.DistortionShader;
import org.dark.shaders.distortion.RippleDistortion;
import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_tacticalGroupTransition extends BaseHullMod {
    public static final Object KEY_JITTER = new Object();
    public static final Color JITTER_COLOR = new Color(14, 241, 240, 125);
    public static final float RANGE = 5000;

    public static final String DATA_ID = "BSF_telepresenceShortrangeTransition";
    private static final Logger log = Global.getLogger(BSF_tacticalGroupTransition.class);

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {

    }

    /**
     * Runs every unpaused frame but only adds a listener when the ship has none of this class, so
     * each ship keeps one instance with its own timer and flags.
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
        final ShipAPI ship;
        List<ShipAPI> friendlyShips;
        float readyTimer = 0;
        float distance = 0;
        /**
         * Becomes true while the travel drive is active; the countdown only starts once this has
         * been seen.
         */
        boolean safetyCatch = false;
        boolean jumpCheck = false;
        boolean activeCheck = false;

        public BSF_transitionTakenMod(ShipAPI ship) {
            this.ship = ship;
        }

        public void advance(float amount) {
            //トラベルドライブ終了から2秒後、範囲内の味方小型艦を前方へ移動させる

            CombatEngineAPI engine = Global.getCombatEngine();

            // Once the jump has run, every later call leaves here.
            if (jumpCheck) return;

            if (ship.getTravelDrive().isActive()) {
                safetyCatch = true;
                return;
            } else if (!jumpCheck && safetyCatch && !ship.getTravelDrive().isActive()) {
                // Counts frame time only after the drive has ended and is never reset, so it
                // climbs steadily past the two-second mark.
                readyTimer += amount;
                if (!activeCheck) {
                    // The force-field sprite is drawn on the first frame after the drive ends
                    // only, because activeCheck is set right after.
                    SpriteAPI sprite = Global.getSettings().getSprite("fx", "BSF_transitionForcefield");

                    MagicRender.battlespace(
                            sprite,
                            ship.getLocation(),
                            new Vector2f(),
                            new Vector2f(),
                            new Vector2f(2500f, 2500f),
                            360f,
                            160f,
                            new Color(255,255,255),
                            true,
                            0.25f,
                            1.5f,
                            0.25f
                    );
                    activeCheck = true;
                }
                // Allies move once readyTimer passes 2 seconds of unpaused time after the drive
                // ends, matching the "2" shown in the description.
                if (readyTimer > 2) {
                    // Distance is 80% of the gap between the ship and the y = 0 line, measured
                    // vertically. A ship at y = -4000 or y = 4000 moves its allies forward by 3200.
                    distance = MathUtils.getDistance(ship.getLocation(), new Vector2f(ship.getLocation().x, 0)) * 0.8f;
                    // Allies are gathered around the ship's position at the moment the timer
                    // passes two seconds, within the 5000 RANGE.
                    friendlyShips = BSF_search.getSpecifiedRangeFriendlySmallShipsAll(ship, ship.getLocation(), RANGE);
                    for (ShipAPI tmp : friendlyShips) {
                        // Moves each ally in y by distance toward the y = 0 line; x stays the same,
                        // and overlap at the destination is not checked.
                        tmp.getLocation().set(tmp.getLocation().x, tmp.getLocation().y - Math.signum(ship.getLocation().y) * distance);
                        // Zeroing velocity keeps allies from carrying their old momentum away from
                        // the arrival point.
                        tmp.getVelocity().scale(0);
                        //エフェクトの作成
                        easyRippleOut(tmp.getLocation(), null, tmp.getCollisionRadius() * 6, 200f, 3, 30);
                        tmp.setJitter(KEY_JITTER, JITTER_COLOR, 3f, 2, 5f, 10f);

                    }
                    // Set after the whole loop, so all allies move in one frame and the early
                    // return blocks any repeat.
                    jumpCheck = true;
                }
            }
        }
    }

    /**
     * Builds a ripple at the point, sets size, intensity and frame rate, fades size in and
     * intensity out by fadesize, and registers it with the distortion shader; intensity -1 means
     * size / 3, so 300 gives 100.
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


    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        if (index == 0) return "2" + BSF_stringsManager.txt("second");
        // Concatenating the float gives "5000.0", decimal included.
        if (index == 1) return RANGE + "";
        return null;
    }
}
