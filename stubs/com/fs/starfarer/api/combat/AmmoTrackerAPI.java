// Stand-in for com.fs.starfarer.api.combat.AmmoTrackerAPI: the game's ammo count of a weapon.
package com.fs.starfarer.api.combat;

public class AmmoTrackerAPI {
    protected int ammo;
    public void setAmmo(int ammo) { this.ammo = ammo; }
    public int getAmmo() { return ammo; }
}
