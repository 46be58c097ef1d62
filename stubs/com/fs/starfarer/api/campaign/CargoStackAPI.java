// Stand-in for com.fs.starfarer.api.campaign.CargoStackAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.loading.WeaponSpecAPI;

public class CargoStackAPI {
    protected boolean weaponStack;
    protected WeaponSpecAPI weaponSpecIfWeapon;
    public boolean isWeaponStack() { return weaponStack; }
    public WeaponSpecAPI getWeaponSpecIfWeapon() { return weaponSpecIfWeapon; }
}
