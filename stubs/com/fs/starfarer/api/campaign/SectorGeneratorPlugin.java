// Stand-in for com.fs.starfarer.api.campaign.SectorGeneratorPlugin: a generator the game calls to build part of the sector.
package com.fs.starfarer.api.campaign;


public interface SectorGeneratorPlugin {
    void generate(SectorAPI sector);
}
