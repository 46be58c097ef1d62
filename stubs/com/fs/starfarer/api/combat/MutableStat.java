// Stand-in for com.fs.starfarer.api.combat.MutableStat: the game's stat with a base value and flat, percent and mult modifiers kept per source id.
package com.fs.starfarer.api.combat;

import java.util.*;

public class MutableStat {
    protected float baseValue;
    protected final Map<String, Float> flat = new LinkedHashMap<>(), percent = new LinkedHashMap<>(), mult = new LinkedHashMap<>();
    public MutableStat() { }
    public MutableStat(float baseValue) { this.baseValue = baseValue; }
    public void modifyFlat(String source, float value) { flat.put(source, value); }
    public void modifyPercent(String source, float value) { percent.put(source, value); }
    public void modifyMult(String source, float value) { mult.put(source, value); }
    public void unmodify(String source) { flat.remove(source); percent.remove(source); mult.remove(source); }
    public void unmodifyFlat(String source) { flat.remove(source); }
    public float getFlatBonus() { float s = 0; for (float v : flat.values()) s += v; return s; }
    public float getPercentMod() { float s = 0; for (float v : percent.values()) s += v; return s; }
    public float getMult() { float m = 1; for (float v : mult.values()) m *= v; return m; }
    public float getModifiedValue() { return (baseValue + getFlatBonus()) * (1f + getPercentMod() / 100f) * getMult(); }
}
