/*
 * Drives a toggled ship system for the AI, following the fold and unfold wording of its own
 * comments: it uses the system to switch on when the ship should pull back, and uses it again to
 * switch off when it should engage. On the first advance it averages the range of the ship's main
 * guns into nominalRange, and both decisions measure enemy distance as a multiple of that. A timer
 * throttles the checks, and each toggle sets a 2 second delay so the two states don't flip back
 * and forth. The two point-defence launchers found in init feed only the missile test.
 */
package data.shipsystems.scripts.ai;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipSystemAIScript;
import com.fs.starfarer.api.combat.ShipSystemAPI;
import com.fs.starfarer.api.combat.ShipwideAIFlags;
import com.fs.starfarer.api.combat.WeaponAPI;

import java.util.List;

import org.lazywizard.lazylib.combat.AIUtils;
import org.lwjgl.util.vector.Vector2f;

public class BlueSeaFisher_transformAI implements ShipSystemAIScript {

    /**
     * Taken from Global in advance rather than from init, and refreshed whenever the engine
     * instance changes.
     */
    private CombatEngineAPI engine;

    private ShipAPI ship;

    private ShipSystemAPI system;

    /**
     * Mean range of guns longer than 200 that are neither missiles nor point defence. For example,
     * guns of 600 and 800 give 700, so activation looks for enemies within 875 (x1.25) and
     * deactivation within 630 (x0.9).
     */
    private float nominalRange = 0f;

    private boolean runOnce = false;

    /**
     * Fixed extra wait added to delay before each check.
     */
    private final float checkAgain = .25f;

    private float delay = 0f;

    private float timer = 0f;

    private final float foldRange = 1.25f;

    //Range Range = delta X% compared to a timid ship with nominal range (targeting is fairly forgiving)
    private final float unfoldRange = 0.90f;

    //If targeting ship this X% close, don't fold (certified Hail Mary method)

    public static final String leftPDM = "SRM_LEFT";

    public static final String rightPDM = "SRM_RIGHT";

    /**
     * Set in init from the weapon whose slot id equals rightPDM; if several match, the last one
     * wins.
     */
    private WeaponAPI rightLauncher;

    private WeaponAPI leftLauncher;

    @Override
    public void init(ShipAPI ship, ShipSystemAPI system, ShipwideAIFlags flags, CombatEngineAPI engine) {
        this.ship = ship;
        this.system = system;
        List<WeaponAPI> weapons = this.ship.getAllWeapons();
        for (WeaponAPI w : weapons) {
            switch (w.getSlot().getId()) {
                case leftPDM:
                    leftLauncher = w;
                    break;

                case rightPDM:
                    rightLauncher = w;
                    break;
            }
        }


    }

    @Override
    public void advance(float amount, Vector2f missileDangerDir, Vector2f collisionDangerDir, ShipAPI target) {
        if (engine != Global.getCombatEngine()) {
            this.engine = Global.getCombatEngine();
        }
        // Stops while paused or when the ship has no AI, so the timer doesn't advance then.
        if (engine.isPaused() || this.ship.getShipAI() == null) {
            return;
        }
        //list off all guns
        if (!runOnce) {
            // Weapons are read once, on the first unpaused frame with an AI.
            runOnce = true;

            List<WeaponAPI> weapons = this.ship.getAllWeapons();
            int i = 0;
            for (WeaponAPI w : weapons) {
                if (w.getType() == WeaponAPI.WeaponType.MISSILE) {
                    //ignore missile weapons
                } else if (w.getRange() > 200f && !w.hasAIHint(WeaponAPI.AIHints.PD)) {
                    nominalRange += w.getRange();
                    i++;
                }
            }
            nominalRange = nominalRange / i;
            //Randomize values a little so we don't get clumping behavior
            delay = ((float) Math.random() / 4) + 5f;

        }
        timer += amount;
        // After a toggle, delay is 2, so the next check comes 2.25 s later; otherwise delay drops
        // to 0 and checks repeat every 0.25 s.
        if (timer > delay + checkAgain) {
            timer = 0;
            if (!this.system.isActive()) {
                // Activates when the ship isn't landing, the system can be used this frame, and
                // one of these holds: retreating, no enemies within 1.25x nominal range, flux
                // above 90% with a 20% roll, or more than two enemy missiles within that range
                // while either launcher is off cooldown.
                if (!this.ship.isLanding() &&
                        (this.ship.isRetreating() ||
                                AIUtils.getNearbyEnemies(this.ship, nominalRange * foldRange).isEmpty() ||
                                (this.ship.getFluxTracker().getFluxLevel() > 0.9f && Math.random() > 0.8f) ||
                                //missiles nearby and a point defence launcher is ready
                                (AIUtils.getNearbyEnemyMissiles(this.ship, nominalRange * foldRange).size() > 2 && (rightLauncher.getCooldownRemaining() == 0 || leftLauncher.getCooldownRemaining() == 0))) &&
                        //fold back
                        AIUtils.canUseSystemThisFrame(this.ship)) {
                    this.ship.useSystem();
                    //reset delay to give us time between folding and unfolding
                    delay = 2f;
                    return;
                }
            } else if (!this.ship.isRetreating() &&
                    (this.ship.isLanding() ||
                            !AIUtils.getNearbyEnemies(this.ship, nominalRange * unfoldRange).isEmpty() &&
                                    this.ship.getFluxTracker().getFluxLevel() < 0.75f)) {
                // Reached when the system is active and the ship isn't retreating, and it is
                // either landing or has enemies within unfold range with flux below 0.75. Since &&
                // binds tighter than ||, landing alone is enough.
                this.ship.useSystem();
                //reset delay to give us time between unfolding and folding
                delay = 2f;
                return;
            }
            // No toggle happened, so later checks run every checkAgain seconds.
            delay = 0;
        }
    }
}
