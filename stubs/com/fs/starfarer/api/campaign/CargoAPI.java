// Stand-in for com.fs.starfarer.api.campaign.CargoAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import java.util.*;

public class CargoAPI {
    protected List<CargoStackAPI> stacksCopy = new ArrayList<>();
    public void addWeapons(String id, int count) { }
    public void addCommodity(String commodityId, float quantity) { }
    public void removeCommodity(String id, float quantity) { }
    public float getCommodityQuantity(String id) { return 0f; }
    public List<CargoStackAPI> getStacksCopy() { return stacksCopy; }
    public void removeStack(CargoStackAPI stack) { }
}
