// Stand-in for com.fs.starfarer.api.campaign.PlanetAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.campaign.econ.MarketAPI;

public class PlanetAPI extends SectorEntityToken {
    protected String name;
    protected float radius;
    protected PlanetSpecAPI spec;
    protected String typeId;
    protected String faction;
    protected String customDescriptionId;
    protected MarketAPI market;
    public void setFaction(String factionId) { this.faction = factionId; }
    public void setCustomDescriptionId(String customDescriptionId) { this.customDescriptionId = customDescriptionId; }
    public String getName() { return name; }
    public float getRadius() { return radius; }
    public PlanetSpecAPI getSpec() { return spec; }
    public void applySpecChanges() { }
    public String getTypeId() { return typeId; }
    public void setMarket(MarketAPI market) { this.market = market; }
}
