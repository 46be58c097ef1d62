// Stand-in for com.fs.starfarer.api.loading.DamagingExplosionSpec: the settings of an explosion that deals damage, kept as given.
package com.fs.starfarer.api.loading;

import com.fs.starfarer.api.combat.CollisionClass;
import com.fs.starfarer.api.combat.DamageType;
import java.awt.Color;

public class DamagingExplosionSpec {
    protected float duration, radius, coreRadius, maxDamage, minDamage, detailedExplosionFlashRadius;
    protected CollisionClass collisionClass, collisionClassByFighter;
    protected DamageType damageType;
    public DamagingExplosionSpec(float duration, float radius, float coreRadius, float maxDamage, float minDamage, CollisionClass collisionClass, CollisionClass collisionClassByFighter, float particleSizeMin, float particleSizeRange, float particleDuration, int particleCount, Color particleColor, Color explosionColor) {
        this.duration = duration; this.radius = radius; this.coreRadius = coreRadius; this.maxDamage = maxDamage; this.minDamage = minDamage;
        this.collisionClass = collisionClass; this.collisionClassByFighter = collisionClassByFighter;
    }
    public float getRadius() { return radius; }
    public float getCoreRadius() { return coreRadius; }
    public float getMaxDamage() { return maxDamage; }
    public float getMinDamage() { return minDamage; }
    public CollisionClass getCollisionClass() { return collisionClass; }
    public DamageType getDamageType() { return damageType; }
    public void setDamageType(DamageType damageType) { this.damageType = damageType; }
    public float getDetailedExplosionFlashRadius() { return detailedExplosionFlashRadius; }
    public void setDetailedExplosionFlashRadius(float detailedExplosionFlashRadius) { this.detailedExplosionFlashRadius = detailedExplosionFlashRadius; }
}
