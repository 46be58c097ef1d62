// Stand-in for com.fs.starfarer.api.combat.BaseHullMod: the game's base of hull mods, with the defaults the mod's hull mods rely on.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

public class BaseHullMod {
    public BaseHullMod() { }
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) { }
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) { }
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) { return null; }
    public boolean isApplicableToShip(ShipAPI ship) { return true; }
    public String getUnapplicableReason(ShipAPI ship) { return null; }
    public void advanceInCampaign(FleetMemberAPI member, float amount) { }
    public void advanceInCombat(ShipAPI ship, float amount) { }
    public boolean affectsOPCosts() { return false; }
    public boolean shouldAddDescriptionToTooltip(ShipAPI.HullSize hullSize, ShipAPI ship, boolean isForModSpec) { return true; }
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) { }
    public int getDisplaySortOrder() { return 100; }
    public int getDisplayCategoryIndex() { return -1; }
}
