// Stand-in for com.fs.starfarer.api.loading.DamagingExplosionSpec: an explosion that deals damage: radius, max damage, collision class and damage type, kept as given.
package com.fs.starfarer.api.loading;

import com.fs.starfarer.api.combat.CollisionClass;
import com.fs.starfarer.api.combat.DamageType;
import java.awt.Color;

/**
 * Keeps radius, max damage and collision class from the constructor, dropping the rest; damage
 * type stays null until setDamageType.
 */
public class DamagingExplosionSpec {
    protected float radius, maxDamage;
    protected CollisionClass collisionClass;
    protected DamageType damageType;
    public DamagingExplosionSpec(float duration, float radius, float coreRadius, float maxDamage, float minDamage, CollisionClass collisionClass, CollisionClass collisionClassByFighter, float particleSizeMin, float particleSizeRange, float particleDuration, int particleCount, Color particleColor, Color explosionColor) {
        this.radius = radius; this.maxDamage = maxDamage; this.collisionClass = collisionClass;
    }
    public float getRadius() { return radius; }
    public float getMaxDamage() { return maxDamage; }
    public CollisionClass getCollisionClass() { return collisionClass; }
    public DamageType getDamageType() { return damageType; }
    public void setDamageType(DamageType damageType) { this.damageType = damageType; }
    public void setDetailedExplosionFlashRadius(float detailedExplosionFlashRadius) { }
}
