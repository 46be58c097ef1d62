// Stand-in for com.fs.starfarer.api.campaign.CargoStackAPI: a cargo stack; a weapon stack holds its WeaponSpecAPI and a size.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.loading.WeaponSpecAPI;

public class CargoStackAPI {
    protected final WeaponSpecAPI weaponSpec;
    protected float size;
    public CargoStackAPI(WeaponSpecAPI weaponSpec, float size) { this.weaponSpec = weaponSpec; this.size = size; }
    public boolean isWeaponStack() { return weaponSpec != null; }
    public WeaponSpecAPI getWeaponSpecIfWeapon() { return weaponSpec; }
    public float getSize() { return size; }
    public void add(float quantity) { size += quantity; }
}
