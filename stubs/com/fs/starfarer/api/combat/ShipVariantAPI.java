// Stand-in for com.fs.starfarer.api.combat.ShipVariantAPI: the game's ship variant (hull mods, hints, wings, weapons per slot id).
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.loading.WeaponSpecAPI;
import java.util.*;

/**
 * Keeps hull mods without duplicates, hints, wings and one weapon spec per slot id.
 */
public class ShipVariantAPI {
    protected Collection<String> hullMods = new ArrayList<>();
    protected Object hints = new LinkedHashSet<String>();
    protected List<String> wings = new ArrayList<>();
    protected final Map<String, WeaponSpecAPI> weapons = new LinkedHashMap<>();
    protected int weaponGroupsGenerated;
    protected String hullId;
    public ShipVariantAPI() { }
    public ShipVariantAPI(String hullId) { this.hullId = hullId; }
    public String getHullId() { return hullId; }
    public Collection<String> getHullMods() { return hullMods; }
    public boolean hasHullMod(String id) { return hullMods.contains(id); }
    public void addMod(String modId) { if (!hullMods.contains(modId)) hullMods.add(modId); }
    public Object getHints() { return hints; }
    public void setHints(Object hints) { this.hints = hints; }
    public List<String> getWings() { return wings; }
    public WeaponSpecAPI getWeaponSpec(String slotId) { return weapons.get(slotId); }
    public void clearSlot(String slotId) { weapons.remove(slotId); }
    /**
     * Counts calls; the game instead builds weapon groups.
     */
    public void autoGenerateWeaponGroups() { weaponGroupsGenerated++; }
    public int getWeaponGroupsGenerated() { return weaponGroupsGenerated; }
    public void addWeapon(String slotId, String weaponId) { weapons.put(slotId, WeaponSpecAPI.forId(weaponId)); }
}
