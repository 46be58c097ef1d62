// Stand-in for com.fs.starfarer.api.campaign.SectorGeneratorPlugin (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;


public interface SectorGeneratorPlugin {
    void generate(SectorAPI sector);
}
