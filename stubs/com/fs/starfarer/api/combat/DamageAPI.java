// Stand-in for com.fs.starfarer.api.combat.DamageAPI: a shot's base damage and type, scaled by a multiplier stat.
package com.fs.starfarer.api.combat;

public class DamageAPI {
    protected float baseDamage;
    protected DamageType type;
    protected MutableStat modifier = new MutableStat(1f);
    protected float dpsDuration;
    public DamageAPI() { this(0f, DamageType.ENERGY); }
    public DamageAPI(float baseDamage, DamageType type) { this.baseDamage = baseDamage; this.type = type; }
    /** Base damage times the modifier's value. */
    public float getDamage() { return baseDamage * modifier.getModifiedValue(); }
    public float getBaseDamage() { return baseDamage; }
    public DamageType getType() { return type; }
    public MutableStat getModifier() { return modifier; }
    public float getDpsDuration() { return dpsDuration; }
    public void setDpsDuration(float dpsDuration) { this.dpsDuration = dpsDuration; }
}
