// Stand-in for com.fs.starfarer.api.combat.DamagingProjectileAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class DamagingProjectileAPI extends CombatEntityAPI {
    protected ShipAPI source;
    protected DamageAPI damage;
    protected WeaponAPI weapon;
    protected boolean fading;
    protected boolean fromMissile;
    protected float empAmount;
    public ShipAPI getSource() { return source; }
    public DamageAPI getDamage() { return damage; }
    public boolean didDamage() { return false; }
    public WeaponAPI getWeapon() { return weapon; }
    public boolean isFading() { return fading; }
    public boolean isFromMissile() { return fromMissile; }
    public float getEmpAmount() { return empAmount; }
}
