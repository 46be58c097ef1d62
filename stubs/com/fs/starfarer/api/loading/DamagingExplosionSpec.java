// Stand-in for com.fs.starfarer.api.loading.DamagingExplosionSpec (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.loading;

import com.fs.starfarer.api.combat.CollisionClass;
import com.fs.starfarer.api.combat.DamageType;
import java.awt.Color;

public class DamagingExplosionSpec {
    protected float duration;
    protected float radius;
    protected float coreRadius;
    protected float maxDamage;
    protected float minDamage;
    protected CollisionClass collisionClass;
    protected CollisionClass collisionClassByFighter;
    protected float particleSizeMin;
    protected float particleSizeRange;
    protected float particleDuration;
    protected int particleCount;
    protected Color particleColor;
    protected Color explosionColor;
    protected DamageType damageType;
    protected float detailedExplosionFlashRadius;
    public DamagingExplosionSpec(float duration, float radius, float coreRadius, float maxDamage, float minDamage, CollisionClass collisionClass, CollisionClass collisionClassByFighter, float particleSizeMin, float particleSizeRange, float particleDuration, int particleCount, Color particleColor, Color explosionColor) {
        this.duration = duration;
        this.radius = radius;
        this.coreRadius = coreRadius;
        this.maxDamage = maxDamage;
        this.minDamage = minDamage;
        this.collisionClass = collisionClass;
        this.collisionClassByFighter = collisionClassByFighter;
        this.particleSizeMin = particleSizeMin;
        this.particleSizeRange = particleSizeRange;
        this.particleDuration = particleDuration;
        this.particleCount = particleCount;
        this.particleColor = particleColor;
        this.explosionColor = explosionColor;
    }
    public void setDamageType(DamageType damageType) { this.damageType = damageType; }
    public void setDetailedExplosionFlashRadius(float detailedExplosionFlashRadius) { this.detailedExplosionFlashRadius = detailedExplosionFlashRadius; }
}
