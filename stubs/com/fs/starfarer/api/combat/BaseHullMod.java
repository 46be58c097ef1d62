// Stand-in for com.fs.starfarer.api.combat.BaseHullMod (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

public class BaseHullMod {
    protected int displaySortOrder;
    protected int displayCategoryIndex;
    public BaseHullMod() {

    }
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) { }
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) { }
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) { return null; }
    public boolean isApplicableToShip(ShipAPI ship) { return false; }
    public String getUnapplicableReason(ShipAPI ship) { return null; }
    public void advanceInCampaign(FleetMemberAPI member, float amount) { }
    public void advanceInCombat(ShipAPI ship, float amount) { }
    public boolean affectsOPCosts() { return false; }
    public boolean shouldAddDescriptionToTooltip(ShipAPI.HullSize hullSize, ShipAPI ship, boolean isForModSpec) { return false; }
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) { }
    public int getDisplaySortOrder() { return displaySortOrder; }
    public int getDisplayCategoryIndex() { return displayCategoryIndex; }
}
