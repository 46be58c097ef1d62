// Stand-in for com.fs.starfarer.api.combat.CollisionClass: what a projectile can collide with.
package com.fs.starfarer.api.combat;

public enum CollisionClass {
    NONE, PROJECTILE_FIGHTER, PROJECTILE_NO_FF
}
