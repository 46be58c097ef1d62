// Stand-in for com.fs.starfarer.api.combat.ShipSystemAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class ShipSystemAPI {
    protected boolean stateActive;
    protected boolean coolingDown;
    protected boolean chargedown;
    protected boolean chargeup;
    protected boolean active;
    protected float effectLevel;
    protected float cooldownRemaining;
    public boolean isStateActive() { return stateActive; }
    public boolean isCoolingDown() { return coolingDown; }
    public boolean isChargedown() { return chargedown; }
    public boolean isChargeup() { return chargeup; }
    public boolean isActive() { return active; }
    public float getEffectLevel() { return effectLevel; }
    public void setCooldownRemaining(float cooldownRemaining) { this.cooldownRemaining = cooldownRemaining; }
    public void deactivate() { }
}
