// Stand-in for com.fs.starfarer.api.combat.AmmoTrackerAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class AmmoTrackerAPI {
    protected int ammo;
    public void setAmmo(int ammo) { this.ammo = ammo; }
    public int getAmmo() { return ammo; }
}
