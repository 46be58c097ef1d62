// Stand-in for com.fs.starfarer.api.fleet.FleetMemberAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.fleet;

import com.fs.starfarer.api.combat.ShipVariantAPI;

public class FleetMemberAPI {
    protected String id;
    protected boolean mothballed;
    protected ShipVariantAPI variant;
    public String getId() { return id; }
    public boolean isMothballed() { return mothballed; }
    public boolean canBeDeployedForCombat() { return false; }
    public ShipVariantAPI getVariant() { return variant; }
}
