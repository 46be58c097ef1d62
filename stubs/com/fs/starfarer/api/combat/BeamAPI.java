// Stand-in for com.fs.starfarer.api.combat.BeamAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class BeamAPI {
    protected CombatEntityAPI damageTarget;
    protected float brightness;
    protected WeaponAPI weapon;
    protected DamageAPI damage;
    public CombatEntityAPI getDamageTarget() { return damageTarget; }
    public float getBrightness() { return brightness; }
    public WeaponAPI getWeapon() { return weapon; }
    public DamageAPI getDamage() { return damage; }
}
