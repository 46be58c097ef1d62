// Stand-in for com.fs.starfarer.api.combat.ShipSystemAPI: the game's ship system (or phase cloak, travel drive) as a state with an effect level.
package com.fs.starfarer.api.combat;

public class ShipSystemAPI {
    public enum State { IDLE, IN, ACTIVE, OUT, COOLDOWN }
    protected State state = State.IDLE;
    protected float effectLevel;
    protected float cooldownRemaining;
    protected int useCount;
    public boolean isStateActive() { return state == State.ACTIVE; }
    public boolean isCoolingDown() { return state == State.COOLDOWN; }
    public boolean isChargedown() { return state == State.OUT; }
    public boolean isChargeup() { return state == State.IN; }
    public boolean isActive() { return state == State.IN || state == State.ACTIVE || state == State.OUT; }
    public float getEffectLevel() { return effectLevel; }
    public void setCooldownRemaining(float cooldownRemaining) { this.cooldownRemaining = cooldownRemaining; }
    public float getCooldownRemaining() { return cooldownRemaining; }
    /** Ends at once: COOLDOWN if a cooldown remains, else IDLE; effect level 0. */
    public void deactivate() { state = cooldownRemaining > 0 ? State.COOLDOWN : State.IDLE; effectLevel = 0; }
    public State getState() { return state; }
    /** ACTIVE sets the effect level to 1, IDLE and COOLDOWN to 0; IN and OUT keep it. */
    public void setState(State state) {
        this.state = state;
        if (state == State.ACTIVE) effectLevel = 1; else if (state == State.IDLE || state == State.COOLDOWN) effectLevel = 0;
    }
    public void setEffectLevel(float effectLevel) { this.effectLevel = effectLevel; }
    public int getUseCount() { return useCount; }
    // ShipAPI.useSystem: counts the use; toggles off when active, on (ACTIVE) when idle, nothing while cooling down.
    void use() {
        useCount++;
        if (isActive()) deactivate(); else if (state == State.IDLE) setState(State.ACTIVE);
    }
}
