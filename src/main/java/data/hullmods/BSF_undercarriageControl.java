/*
 * Grants a large speed and acceleration bonus while cutting braking and turning. Those changes are
 * removed in any frame where a same-owner ship tagged CARRIER but not COMBAT is within 500 units.
 * advanceInCombat rescans every ship each frame and applies or removes the modifiers under one id.
 * It also keeps a status line for the player's ship while its system is neither active nor cooling
 * down.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import data.scripts.util.BSF_stringsManager;

import org.apache.log4j.Logger;
import org.lazywizard.lazylib.MathUtils;

public class BSF_undercarriageControl extends BaseHullMod {

    private static final Logger log = Global.getLogger(BSF_undercarriageControl.class);
    private static final String id = "BSF_pendulumFluxPipeline";

    public static final float SPEED_BONUS = 200f;
    public static final float RANGE = 500f;
    public static final float DECEL_MALUS = 0.9f;
    public static final float TURN_MALUS = 0.5f;

    public boolean shouldAddDescriptionToTooltip(ShipAPI.HullSize hullSize, ShipAPI ship, boolean isForModSpec) {
        // The text description is shown everywhere except the mod spec view.
        return !isForModSpec;
    }


    public void advanceInCombat(ShipAPI ship, float amount) {
        CombatEngineAPI engine = Global.getCombatEngine();

        float distance = 0;
        boolean canReturn = false;
        // A single matching ship sets canReturn, and the loop still checks every ship; distance
        // only keeps the last value.
        for (ShipAPI tmp : Global.getCombatEngine().getShips()) {
            distance = MathUtils.getDistance(tmp, ship);
            if (distance < RANGE && tmp.getOwner() == ship.getOwner()) {
                if (tmp.hasTag("CARRIER") && !tmp.hasTag("COMBAT")) {
                    canReturn = true;
                }
            }
        }

        if (!canReturn) {
            // Adds a flat 200 to both max speed and acceleration.
            ship.getMutableStats().getMaxSpeed().modifyFlat(id, SPEED_BONUS);
            ship.getMutableStats().getAcceleration().modifyFlat(id, SPEED_BONUS);
            // Multiplier is 1 - 0.9 = 0.1, so deceleration 100 becomes 10; turn rate and turn
            // acceleration are halved.
            ship.getMutableStats().getDeceleration().modifyMult(id, 1 - DECEL_MALUS);
            ship.getMutableStats().getTurnAcceleration().modifyMult(id, TURN_MALUS);
            ship.getMutableStats().getMaxTurnRate().modifyMult(id, TURN_MALUS);

        } else {
            ship.getMutableStats().getMaxSpeed().unmodifyFlat(id);
            ship.getMutableStats().getAcceleration().unmodifyFlat(id);
            ship.getMutableStats().getDeceleration().unmodify(id);
            ship.getMutableStats().getTurnAcceleration().unmodify(id);
            ship.getMutableStats().getMaxTurnRate().unmodify(id);
        }

        if (ship == engine.getPlayerShip() && !ship.getSystem().isStateActive() && !ship.getSystem().isCoolingDown()) {
            engine.maintainStatusForPlayerShip(id, "graphics/icons/hullsys/recall_device.png", BSF_stringsManager.txt("BSF_pfpipeline_1"), BSF_stringsManager.txt("BSF_pfpipeline_2"), false);
        }
    }


    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        // Returns a fixed 50, not tied to any constant above.
        if (index == 0) return "50";
        return null;
    }
}
