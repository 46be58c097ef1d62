// Stand-in for com.fs.starfarer.api.impl.combat.dem.DEMScript (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.combat.dem;

import com.fs.starfarer.api.combat.BaseEveryFrameCombatPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;

public class DEMScript extends BaseEveryFrameCombatPlugin {
    protected ShipAPI ship;
    protected WeaponAPI weapon;
    protected DEMScript.State state;
    protected MissileAPI missile;
    protected float firingTime;
    protected float elapsedFiring;
    public DEMScript(MissileAPI missile, ShipAPI ship, WeaponAPI weapon) {
        this.missile = missile;
        this.ship = ship;
        this.weapon = weapon;
    }
    public void advance(float amount) { }
    public enum State { DONE }
}
