// Stand-in for com.fs.starfarer.api.combat.CombatEntityAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import org.lwjgl.util.vector.Vector2f;

public class CombatEntityAPI {
    protected int owner;
    protected Vector2f location = new Vector2f();
    protected Vector2f velocity = new Vector2f();
    protected float facing;
    protected boolean expired;
    protected float maxHitpoints;
    public int getOwner() { return owner; }
    public Vector2f getLocation() { return location; }
    public Vector2f getVelocity() { return velocity; }
    public float getFacing() { return facing; }
    public boolean isExpired() { return expired; }
    public float getMaxHitpoints() { return maxHitpoints; }
}
