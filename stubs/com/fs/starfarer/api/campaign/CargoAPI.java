// Stand-in for com.fs.starfarer.api.campaign.CargoAPI: cargo as commodity quantities by id plus a list of weapon stacks.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.loading.WeaponSpecAPI;
import java.util.*;

public class CargoAPI {
    protected final Map<String, Float> commodities = new HashMap<>();
    protected final List<CargoStackAPI> stacks = new ArrayList<>();
    /** Adds to the weapon stack of that id, or makes a new stack with WeaponSpecAPI.forId(id). */
    public void addWeapons(String id, int count) {
        for (CargoStackAPI s : stacks) {
            if (s.isWeaponStack() && id.equals(s.getWeaponSpecIfWeapon().getWeaponId())) { s.add(count); return; }
        }
        stacks.add(new CargoStackAPI(WeaponSpecAPI.forId(id), count));
    }
    public void addCommodity(String commodityId, float quantity) { commodities.merge(commodityId, quantity, Float::sum); }
    /** Never goes below 0. */
    public void removeCommodity(String id, float quantity) { commodities.put(id, Math.max(0f, getCommodityQuantity(id) - quantity)); }
    public float getCommodityQuantity(String id) { return commodities.getOrDefault(id, 0f); }
    public List<CargoStackAPI> getStacksCopy() { return new ArrayList<>(stacks); }
    public void removeStack(CargoStackAPI stack) { stacks.remove(stack); }
}
