// Stand-in for com.fs.starfarer.api.combat.ShipHullSpecAPI: the game's hull spec, here its hull id and sprite name.
package com.fs.starfarer.api.combat;

public class ShipHullSpecAPI {
    protected String hullId;
    protected String spriteName;
    public ShipHullSpecAPI(String hullId, String spriteName) { this.hullId = hullId; this.spriteName = spriteName; }
    public String getHullId() { return hullId; }
    public String getSpriteName() { return spriteName; }
}
