// Stand-in for com.fs.starfarer.api.util.DynamicStatsAPI: the game's named extra ship stats, each created on first use and kept per id.
package com.fs.starfarer.api.util;

import com.fs.starfarer.api.combat.MutableStat;
import com.fs.starfarer.api.combat.StatBonus;
import java.util.*;

public class DynamicStatsAPI {
    protected final Map<String, MutableStat> stats = new HashMap<>();
    protected final Map<String, StatBonus> mods = new HashMap<>();
    public MutableStat getStat(String id) { return stats.computeIfAbsent(id, k -> new MutableStat(1f)); }
    public StatBonus getMod(String id) { return mods.computeIfAbsent(id, k -> new StatBonus()); }
}
