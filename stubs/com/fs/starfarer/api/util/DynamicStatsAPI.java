// Stand-in for com.fs.starfarer.api.util.DynamicStatsAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.util;

import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.combat.StatBonus;

public class DynamicStatsAPI {
    public MutableStat getStat(String id) { return null; }
    public StatBonus getMod(String id) { return null; }
}
