/*
 * Gives a ship +50 flat max speed and acceleration in combat whenever its ship system is idle, and
 * removes the bonus otherwise. Idle means the system is not active, charging up, charging down or
 * cooling down. advanceInCombat re-checks this every frame and, for the player's ship, shows a
 * status entry while the bonus holds.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import data.scripts.util.BSF_stringsManager;

import org.apache.log4j.Logger;

public class BSF_pendulumFluxPipeline extends BaseHullMod {

    //=====Constant=====\\

    private static final Logger log = Global.getLogger(BSF_pendulumFluxPipeline.class);
    private static final String id = "BSF_pendulumFluxPipeline";
    public static final float SPEED = 50;

    @Override
    public boolean shouldAddDescriptionToTooltip(ShipAPI.HullSize hullSize, ShipAPI ship, boolean isForModSpec) {
        // The description is hidden in the mod-spec view and shown for fitted ships.
        return !isForModSpec;
    }

    @Override
    public void advanceInCombat(ShipAPI ship, float amount) {
        CombatEngineAPI engine = Global.getCombatEngine();

        //add/remove flat
        if (!ship.getSystem().isStateActive() && !ship.getSystem().isCoolingDown() && !ship.getSystem().isChargedown() && !ship.getSystem().isChargeup()) {
            // Re-applying under the same id each frame replaces the modifier rather than stacking
            // it. unmodifyFlat drops it as soon as the system enters any busy state.
            ship.getMutableStats().getMaxSpeed().modifyFlat(id, SPEED);
            ship.getMutableStats().getAcceleration().modifyFlat(id, SPEED);
        } else {
            ship.getMutableStats().getMaxSpeed().unmodifyFlat(id);
            ship.getMutableStats().getAcceleration().unmodifyFlat(id);
        }

        //display maintaneStatusForPlayerShip
        if (ship == engine.getPlayerShip() && !ship.getSystem().isStateActive() && !ship.getSystem().isCoolingDown() && !ship.getSystem().isChargedown() && !ship.getSystem().isChargeup()) {
            // Shown only while the bonus above is applied.
            engine.maintainStatusForPlayerShip(id, "graphics/icons/hullsys/recall_device.png",
                    BSF_stringsManager.txt("BSF_pfpipeline_1"), BSF_stringsManager.txt("BSF_pfpipeline_2"), false);
        }
    }

    @Override
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        // Restates SPEED for the description text.
        if (index == 0) return "50";
        return null;
    }
}
