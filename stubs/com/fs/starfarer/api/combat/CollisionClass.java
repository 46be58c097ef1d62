// Stand-in for com.fs.starfarer.api.combat.CollisionClass (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public enum CollisionClass {
    NONE, PROJECTILE_FIGHTER, PROJECTILE_NO_FF
}
