// Stand-in for com.fs.starfarer.api.loading.WeaponSlotAPI: the game's weapon slot, known by its id.
package com.fs.starfarer.api.loading;

public class WeaponSlotAPI {
    protected String id;
    public WeaponSlotAPI(String id) { this.id = id; }
    public String getId() { return id; }
}
