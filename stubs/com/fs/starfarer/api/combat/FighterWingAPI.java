// Stand-in for com.fs.starfarer.api.combat.FighterWingAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import java.util.*;

public class FighterWingAPI {
    protected List<ShipAPI> wingMembers = new ArrayList<>();
    protected ShipAPI sourceShip;
    public List<ShipAPI> getWingMembers() { return wingMembers; }
    public ShipAPI getSourceShip() { return sourceShip; }
}
