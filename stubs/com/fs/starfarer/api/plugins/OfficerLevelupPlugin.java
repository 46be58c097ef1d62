// Stand-in for com.fs.starfarer.api.plugins.OfficerLevelupPlugin (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.plugins;


public class OfficerLevelupPlugin {
    public long getXPForLevel(int level) { return 0L; }
}
