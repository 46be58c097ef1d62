// Stand-in for com.fs.starfarer.api.combat.CombatEntityAPI: any object in combat, holding its place, motion, side and hitpoints.
package com.fs.starfarer.api.combat;

import org.lwjgl.util.vector.Vector2f;

public class CombatEntityAPI {
    protected int owner;
    protected Vector2f location = new Vector2f();
    protected Vector2f velocity = new Vector2f();
    /**
     * collisionRadius has no setter, so it stays 0 unless a subclass sets it; in the game it comes
     * from the hull or projectile spec.
     */
    protected float facing, hitpoints, maxHitpoints, collisionRadius;
    protected boolean expired;
    public int getOwner() { return owner; }
    public Vector2f getLocation() { return location; }
    public Vector2f getVelocity() { return velocity; }
    public float getFacing() { return facing; }
    public boolean isExpired() { return expired; }
    public float getHitpoints() { return hitpoints; }
    public float getMaxHitpoints() { return maxHitpoints; }
    public float getCollisionRadius() { return collisionRadius; }
    public void setOwner(int owner) { this.owner = owner; }
    public void setLocation(float x, float y) { location.set(x, y); }
    public void setFacing(float facing) { this.facing = facing; }
    public void setHitpoints(float hitpoints) { this.hitpoints = hitpoints; }
    /** Sets the maximum and fills the current hitpoints to it. */
    public void setMaxHitpoints(float maxHitpoints) { this.maxHitpoints = maxHitpoints; this.hitpoints = maxHitpoints; }
}
