// Stand-in for com.fs.starfarer.api.campaign.JumpPointAPI: a jump point entity; its related planet and wormhole visual are not kept.
package com.fs.starfarer.api.campaign;

public class JumpPointAPI extends SectorEntityToken {
    public JumpPointAPI(String id, String name) { super(id, name, null); }
    public void setRelatedPlanet(SectorEntityToken relatedPlanet) { }
    public void setStandardWormholeToHyperspaceVisual() { }
}
