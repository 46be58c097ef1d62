// Stand-in for com.fs.starfarer.api.impl.combat.dem.DEMScript: a combat plugin stepping a DEM missile through WAIT, FIRE and DONE each frame.
package com.fs.starfarer.api.impl.combat.dem;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseEveryFrameCombatPlugin;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.input.InputEventAPI;
import java.util.List;

public class DEMScript extends BaseEveryFrameCombatPlugin {
    public enum State { WAIT, FIRE, DONE }
    protected State state = State.WAIT;
    protected MissileAPI missile;
    protected ShipAPI ship;
    protected WeaponAPI weapon;
    /** Seconds spent in WAIT before firing, and seconds of firing before DONE. */
    protected float delay = 0.5f, firingTime = 1f;
    protected float elapsed, elapsedFiring;

    public DEMScript(MissileAPI missile, ShipAPI ship, WeaponAPI weapon) { this.missile = missile; this.ship = ship; this.weapon = weapon; }

    /** Skips paused frames; removes itself once the missile is out of play; else steps the state. */
    @Override
    public void advance(float amount, List<InputEventAPI> events) {
        CombatEngineAPI engine = Global.getCombatEngine();
        if (engine.isPaused()) return;
        if (!engine.isEntityInPlay(missile)) { engine.removePlugin(this); return; }
        if (state == State.WAIT) {
            elapsed += amount;
            if (elapsed >= delay) state = State.FIRE;
        } else if (state == State.FIRE) {
            elapsedFiring += amount;
            if (elapsedFiring >= firingTime) state = State.DONE;
        }
    }
    public State getState() { return state; }
}
