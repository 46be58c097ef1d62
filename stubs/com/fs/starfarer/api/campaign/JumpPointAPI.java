// Stand-in for com.fs.starfarer.api.campaign.JumpPointAPI: a jump point entity with its related planet and a wormhole-visual flag.
package com.fs.starfarer.api.campaign;

public class JumpPointAPI extends SectorEntityToken {
    protected SectorEntityToken relatedPlanet;
    protected boolean standardWormholeVisual;
    public JumpPointAPI(String id, String name) { super(id, name, "jump_point", null); }
    public void setRelatedPlanet(SectorEntityToken relatedPlanet) { this.relatedPlanet = relatedPlanet; }
    public SectorEntityToken getRelatedPlanet() { return relatedPlanet; }
    public void setStandardWormholeToHyperspaceVisual() { standardWormholeVisual = true; }
    public boolean isStandardWormholeVisual() { return standardWormholeVisual; }
}
