// Stand-in for com.fs.starfarer.api.combat.ShipVariantAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.loading.WeaponSpecAPI;
import java.util.*;

public class ShipVariantAPI {
    protected Collection<String> hullMods = new ArrayList<>();
    protected Object hints;
    protected List<String> wings = new ArrayList<>();
    public Collection<String> getHullMods() { return hullMods; }
    public boolean hasHullMod(String id) { return false; }
    public void addMod(String modId) { }
    public Object getHints() { return hints; }
    public List<String> getWings() { return wings; }
    public WeaponSpecAPI getWeaponSpec(String slotId) { return null; }
    public void clearSlot(String slotId) { }
    public void autoGenerateWeaponGroups() { }
    public void addWeapon(String slotId, String weaponId) { }
}
