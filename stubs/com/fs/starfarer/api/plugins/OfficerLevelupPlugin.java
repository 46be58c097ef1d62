// Stand-in for com.fs.starfarer.api.plugins.OfficerLevelupPlugin: the officer XP curve.
package com.fs.starfarer.api.plugins;

public class OfficerLevelupPlugin {
    /** Stand-in curve, not the game's: level*level*1000 (level 1 → 1000). */
    public long getXPForLevel(int level) { return (long) level * level * 1000L; }
}
