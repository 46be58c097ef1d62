// Stand-in for com.fs.starfarer.api.characters.MutableCharacterStatsAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.characters;


public class MutableCharacterStatsAPI {
    protected int level;
    public int getLevel() { return level; }
    public void setSkillLevel(String skillId, float level) { }
    public void addXP(long xp) { }
}
