// Stand-in for com.fs.starfarer.api.FactoryAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api;

import com.fs.starfarer.api.campaign.CargoAPI;
import com.fs.starfarer.api.campaign.JumpPointAPI;
import com.fs.starfarer.api.campaign.OrbitAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.characters.OfficerDataAPI;
import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.fleet.FleetMemberType;

public class FactoryAPI {
    public PersonAPI createPerson() { return null; }
    public FleetMemberAPI createFleetMember(FleetMemberType type, String variantOrWingId) { return null; }
    public OfficerDataAPI createOfficerData(PersonAPI person) { return null; }
    public CargoAPI createCargo(boolean unlimitedStacks) { return null; }
    public MarketAPI createMarket(String id, String name, int size) { return null; }
    public JumpPointAPI createJumpPoint(String id, String name) { return null; }
    public OrbitAPI createCircularOrbit(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) { return null; }
}
