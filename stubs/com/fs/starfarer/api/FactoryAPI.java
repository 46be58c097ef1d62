// Stand-in for com.fs.starfarer.api.FactoryAPI: the game's factory of plain campaign objects (people, fleet members, cargo, markets, fleets, jump points, orbits).
package com.fs.starfarer.api;

import com.fs.starfarer.api.campaign.CampaignFleetAPI;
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
    public PersonAPI createPerson() { return new PersonAPI(); }
    public FleetMemberAPI createFleetMember(FleetMemberType type, String variantOrWingId) { return new FleetMemberAPI(type, variantOrWingId); }
    public OfficerDataAPI createOfficerData(PersonAPI person) { return new OfficerDataAPI(person); }
    /**
     * unlimitedStacks is ignored in this stub; in the game it lets stacks exceed their normal
     * size.
     */
    public CargoAPI createCargo(boolean unlimitedStacks) { return new CargoAPI(); }
    public MarketAPI createMarket(String id, String name, int size) { return new MarketAPI(id, name, size); }
    public JumpPointAPI createJumpPoint(String id, String name) { return new JumpPointAPI(id, name); }
    /**
     * orbitDays is ignored in this stub; in the game it sets the orbital period.
     */
    public OrbitAPI createCircularOrbit(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) {
        return new OrbitAPI(focus, angle, orbitRadius);
    }
    /** An empty, non-player fleet of the faction; aiMode is ignored here. */
    public CampaignFleetAPI createEmptyFleet(String factionId, String name, boolean aiMode) { return new CampaignFleetAPI(factionId, name, false); }
}
