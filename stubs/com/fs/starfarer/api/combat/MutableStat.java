// Stand-in for com.fs.starfarer.api.combat.MutableStat (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class MutableStat {
    public void modifyFlat(String source, float value) { }
    public void modifyPercent(String source, float value) { }
    public void modifyMult(String source, float value) { }
    public void unmodify(String source) { }
    public void unmodifyFlat(String source) { }
}
