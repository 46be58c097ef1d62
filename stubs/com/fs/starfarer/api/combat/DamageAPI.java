// Stand-in for com.fs.starfarer.api.combat.DamageAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class DamageAPI {
    protected float damage;
    protected MutableStat modifier = new MutableStat();
    protected float dpsDuration;
    public float getDamage() { return damage; }
    public MutableStat getModifier() { return modifier; }
    public float getDpsDuration() { return dpsDuration; }
}
