// Stand-in for com.fs.starfarer.api.combat.DamagingProjectileAPI: a shot in flight, with its source ship, weapon, damage and flags.
package com.fs.starfarer.api.combat;

public class DamagingProjectileAPI extends CombatEntityAPI {
    protected ShipAPI source;
    protected WeaponAPI weapon;
    protected DamageAPI damage = new DamageAPI();
    protected String projectileSpecId;
    protected CollisionClass collisionClass;
    /**
     * These flags change only through the setters here; in the game the engine sets them when the
     * shot hits, fades, or is launched by a missile.
     */
    protected boolean didDamage, fading, fromMissile;
    protected float empAmount;
    public DamagingProjectileAPI() { }
    public DamagingProjectileAPI(ShipAPI source, WeaponAPI weapon, String projectileSpecId, DamageAPI damage) {
        this.source = source;
        this.weapon = weapon;
        this.projectileSpecId = projectileSpecId;
        if (damage != null) this.damage = damage;
        if (source != null) owner = source.getOwner();
    }
    public ShipAPI getSource() { return source; }
    public WeaponAPI getWeapon() { return weapon; }
    public DamageAPI getDamage() { return damage; }
    public String getProjectileSpecId() { return projectileSpecId; }
    public CollisionClass getCollisionClass() { return collisionClass; }
    public void setCollisionClass(CollisionClass collisionClass) { this.collisionClass = collisionClass; }
    public boolean didDamage() { return didDamage; }
    public boolean isFading() { return fading; }
    public boolean isFromMissile() { return fromMissile; }
    public float getEmpAmount() { return empAmount; }
    public void setDidDamage(boolean didDamage) { this.didDamage = didDamage; }
    public void setFading(boolean fading) { this.fading = fading; }
    public void setFromMissile(boolean fromMissile) { this.fromMissile = fromMissile; }
    public void setEmpAmount(float empAmount) { this.empAmount = empAmount; }
}
