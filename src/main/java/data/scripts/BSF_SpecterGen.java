package data.scripts;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CampaignFleetAPI;
import com.fs.starfarer.api.campaign.FleetAssignment;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.fleet.FleetMemberType;

/**
 * The Specter guard fleet: one BSF_specter_standard of BlueSeaFisher that stays at its planet.
 */
public class BSF_SpecterGen
{
    public static final String FACTION = "BlueSeaFisher";
    public static final String VARIANT = "BSF_specter_standard";

    /**
     * Puts the fleet in the planet's star system at the planet, guarding it with no end.
     */
    public static CampaignFleetAPI addFleet(PlanetAPI planet)
    {
        CampaignFleetAPI fleet = Global.getFactory().createEmptyFleet(FACTION, "Specter", true);
        fleet.getFleetData().addFleetMember(Global.getFactory().createFleetMember(FleetMemberType.SHIP, VARIANT));
        // The fleet joins the planet's location first, then is placed on the planet.
        planet.getContainingLocation().addEntity(fleet);
        fleet.setLocation(planet.getLocation().x, planet.getLocation().y);
        // Float.MAX_VALUE as the duration keeps the assignment from running out in any real game.
        fleet.addAssignment(FleetAssignment.DEFEND_LOCATION, planet, Float.MAX_VALUE);
        return fleet;
    }
}
