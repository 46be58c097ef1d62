// Stand-in for com.fs.starfarer.api.campaign.JumpPointAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;


public class JumpPointAPI extends SectorEntityToken {
    protected OrbitAPI orbit;
    protected SectorEntityToken relatedPlanet;
    public void setOrbit(OrbitAPI orbit) { this.orbit = orbit; }
    public void setRelatedPlanet(SectorEntityToken relatedPlanet) { this.relatedPlanet = relatedPlanet; }
    public void setStandardWormholeToHyperspaceVisual() { }
}
