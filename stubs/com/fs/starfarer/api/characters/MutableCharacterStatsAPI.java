// Stand-in for com.fs.starfarer.api.characters.MutableCharacterStatsAPI: a character's level, skill levels and experience.
package com.fs.starfarer.api.characters;

import java.util.*;

public class MutableCharacterStatsAPI {
    protected int level = 1;
    protected long xp;
    protected final Map<String, Float> skills = new HashMap<>();
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public void setSkillLevel(String skillId, float level) { skills.put(skillId, level); }
    public float getSkillLevel(String skillId) { return skills.getOrDefault(skillId, 0f); }
    public void addXP(long xp) { this.xp += xp; }
    public long getXP() { return xp; }
}
