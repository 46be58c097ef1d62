// Stand-in for com.fs.starfarer.api.combat.MissileAPI: a guided projectile that records the steering commands it is given.
package com.fs.starfarer.api.combat;

import java.util.*;

public class MissileAPI extends DamagingProjectileAPI {
    protected int empResistance;
    protected float flightTime;
    protected MissileAIPlugin missileAI;
    protected final List<ShipCommand> commands = new ArrayList<>();
    public MissileAPI() { }
    public MissileAPI(ShipAPI source, WeaponAPI weapon, String projectileSpecId, DamageAPI damage) { super(source, weapon, projectileSpecId, damage); }
    public int getEmpResistance() { return empResistance; }
    public void setEmpResistance(int empResistance) { this.empResistance = empResistance; }
    public float getFlightTime() { return flightTime; }
    /**
     * Ignored here, and getFlightTime stays 0 because nothing advances it; in the game flight time
     * grows and the missile expires past its maximum.
     */
    public void setMaxFlightTime(float maxFlightTime) { }
    public void setSpriteAlphaOverride(float spriteAlphaOverride) { }
    /** Records the command; tests read them from getCommands(). */
    public void giveCommand(ShipCommand command) { commands.add(command); }
    public List<ShipCommand> getCommands() { return commands; }
    public MissileAIPlugin getMissileAI() { return missileAI; }
    public void setMissileAI(MissileAIPlugin missileAI) { this.missileAI = missileAI; }
}
