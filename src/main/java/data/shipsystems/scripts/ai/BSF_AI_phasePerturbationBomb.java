/*
 * Decides each frame whether to fire a ship system aimed at phase ships. It scans enemies within
 * 5000 units for the phasefield hull mod and splits them by distance. A phase ship within 2000
 * units becomes the ship's target and the system fires; if phase ships exist but all are farther
 * out, it waits. With none in range, it fires only when the current target is overloaded or
 * venting, and nothing happens while the system is active or cooling down.
 */
package data.shipsystems.scripts.ai;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipSystemAIScript;
import com.fs.starfarer.api.combat.ShipSystemAPI;
import com.fs.starfarer.api.combat.ShipwideAIFlags;

import data.scripts.util.BSF_search;

import java.util.ArrayList;
import java.util.List;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class BSF_AI_phasePerturbationBomb implements ShipSystemAIScript {
    private ShipAPI                  ship;
    @Override
    public void init(ShipAPI ship, ShipSystemAPI system, ShipwideAIFlags flags, CombatEngineAPI engine) {
        this.ship = ship;
    }

    @Override
    public void advance(float amount, Vector2f missileDangerDir, Vector2f collisionDangerDir, ShipAPI target) {

        boolean trigger = false;
        float distance = 0f;
        List<ShipAPI> nearPhaseShips = new ArrayList<>();
        List<ShipAPI> nearestPhaseShips = new ArrayList<>();
        Vector2f location = this.ship.getLocation();
        if (ship == null || !ship.isAlive() || ship.getSystem().isActive() || ship.getSystem().isCoolingDown()) {
            return;
        }

            List<ShipAPI> nearShips = BSF_search.getSpecifiedRangeEnemies(this.ship, location, 5000f);
            for (ShipAPI tmp : nearShips) {
                if (tmp.getVariant().getHullMods().contains("phasefield")) {
                    distance = MathUtils.getDistance(tmp, location);
                    if (distance < 2000f) {
                        nearestPhaseShips.add(tmp);
                    } else {
                        nearPhaseShips.add(tmp);
                    }
                }
            }
            if (!nearestPhaseShips.isEmpty()) {
                // Picks the first entry in search order, not necessarily the closest one.
                this.ship.setShipTarget(nearestPhaseShips.get(0));
                trigger = true;
            } else if (!nearPhaseShips.isEmpty()) {
                // Returning here skips the overload fallback below, so a distant phase ship blocks
                // firing at any other target.
                return;
            } else if (target != null && target.getFluxTracker().isOverloadedOrVenting()) {
                trigger = true;
            }

            if (trigger) {
                ship.useSystem();
            }

    }
}
