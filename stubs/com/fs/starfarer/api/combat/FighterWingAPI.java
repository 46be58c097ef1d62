// Stand-in for com.fs.starfarer.api.combat.FighterWingAPI: the game's fighter wing (its members and the carrier that launched it).
package com.fs.starfarer.api.combat;

import java.util.*;

public class FighterWingAPI {
    protected List<ShipAPI> wingMembers = new ArrayList<>();
    protected ShipAPI sourceShip;
    /** A wing launched by sourceShip, and listed among its wings. */
    public FighterWingAPI(ShipAPI sourceShip) { this.sourceShip = sourceShip; sourceShip.getAllWings().add(this); }
    public List<ShipAPI> getWingMembers() { return wingMembers; }
    public ShipAPI getSourceShip() { return sourceShip; }
}
