// Stand-in for com.fs.starfarer.api.loading.WeaponSlotAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.loading;


public class WeaponSlotAPI {
    protected String id;
    public String getId() { return id; }
}
