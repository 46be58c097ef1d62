// Stand-in for com.fs.starfarer.api.campaign.SectorEntityToken (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.campaign.rules.MemoryAPI;
import com.fs.starfarer.api.combat.StatBonus;

public class SectorEntityToken {
    protected MarketAPI market;
    protected MemoryAPI memoryWithoutUpdate;
    protected StatBonus detectedRangeMod = new StatBonus();
    protected Float sensorProfile;
    protected Boolean discoverable;
    protected Float discoveryXP;
    public MarketAPI getMarket() { return market; }
    public void setCircularOrbit(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) { }
    public void setCircularOrbitPointingDown(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) { }
    public MemoryAPI getMemoryWithoutUpdate() { return memoryWithoutUpdate; }
    public void setSensorProfile(Float sensorProfile) { this.sensorProfile = sensorProfile; }
    public void setDiscoverable(Boolean discoverable) { this.discoverable = discoverable; }
    public void setDiscoveryXP(Float discoveryXP) { this.discoveryXP = discoveryXP; }
    public StatBonus getDetectedRangeMod() { return detectedRangeMod; }
}
