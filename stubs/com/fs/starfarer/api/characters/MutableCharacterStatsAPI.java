// Stand-in for com.fs.starfarer.api.characters.MutableCharacterStatsAPI: a character's level and skill levels; experience is not kept.
package com.fs.starfarer.api.characters;

import java.util.*;

public class MutableCharacterStatsAPI {
    protected int level = 1;
    protected final Map<String, Float> skills = new HashMap<>();
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public void setSkillLevel(String skillId, float level) { skills.put(skillId, level); }
    public float getSkillLevel(String skillId) { return skills.getOrDefault(skillId, 0f); }
    public void addXP(long xp) { }
}
