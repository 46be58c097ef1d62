// Stand-in for com.fs.starfarer.api.combat.ShipHullSpecAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class ShipHullSpecAPI {
    protected String hullId;
    protected String spriteName;
    public String getHullId() { return hullId; }
    public String getSpriteName() { return spriteName; }
}
