// Stand-in for com.fs.starfarer.api.campaign.CampaignFleetAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;


public class CampaignFleetAPI extends SectorEntityToken {
    protected FleetDataAPI fleetData;
    protected boolean playerFleet;
    protected CargoAPI cargo;
    public FleetDataAPI getFleetData() { return fleetData; }
    public boolean isPlayerFleet() { return playerFleet; }
    public CargoAPI getCargo() { return cargo; }
}
