// Stand-in for com.fs.starfarer.api.impl.hullmods.BaseLogisticsHullMod (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.hullmods;

import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;

public class BaseLogisticsHullMod {
    public BaseLogisticsHullMod() {

    }
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) { }
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) { }
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) { return null; }
}
