// Stand-in for com.fs.starfarer.api.combat.MissileAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class MissileAPI extends DamagingProjectileAPI {
    protected String projectileSpecId;
    protected float flightTime;
    protected int empResistance;
    protected float maxFlightTime;
    protected CollisionClass collisionClass;
    protected float spriteAlphaOverride;
    public String getProjectileSpecId() { return projectileSpecId; }
    public void setEmpResistance(int empResistance) { this.empResistance = empResistance; }
    public void setMaxFlightTime(float maxFlightTime) { this.maxFlightTime = maxFlightTime; }
    public float getFlightTime() { return flightTime; }
    public void setCollisionClass(CollisionClass collisionClass) { this.collisionClass = collisionClass; }
    public void giveCommand(ShipCommand command) { }
    public void setSpriteAlphaOverride(float spriteAlphaOverride) { this.spriteAlphaOverride = spriteAlphaOverride; }
}
