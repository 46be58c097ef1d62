// Stand-in for com.fs.starfarer.api.loading.WeaponSpecAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.loading;


public class WeaponSpecAPI {
    protected String weaponId;
    protected boolean beam;
    public String getWeaponId() { return weaponId; }
    public boolean hasTag(String tag) { return false; }
    public boolean isBeam() { return beam; }
}
