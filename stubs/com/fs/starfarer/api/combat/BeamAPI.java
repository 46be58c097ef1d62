// Stand-in for com.fs.starfarer.api.combat.BeamAPI: a firing beam with its weapon, damage, brightness and current target.
package com.fs.starfarer.api.combat;

public class BeamAPI {
    protected WeaponAPI weapon;
    protected DamageAPI damage;
    protected CombatEntityAPI damageTarget;
    protected float brightness = 1f;
    public BeamAPI(WeaponAPI weapon, DamageAPI damage) { this.weapon = weapon; this.damage = damage; }
    public WeaponAPI getWeapon() { return weapon; }
    public DamageAPI getDamage() { return damage; }
    public CombatEntityAPI getDamageTarget() { return damageTarget; }
    public void setDamageTarget(CombatEntityAPI damageTarget) { this.damageTarget = damageTarget; }
    public float getBrightness() { return brightness; }
}
