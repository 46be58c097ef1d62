// Stand-in for com.fs.starfarer.api.campaign.CampaignFleetAPI: a fleet entity with its fleet data, cargo, player flag and assignments.
package com.fs.starfarer.api.campaign;

import java.util.*;

public class CampaignFleetAPI extends SectorEntityToken {
    public record Assignment(FleetAssignment assignment, SectorEntityToken target, float duration) { }
    protected final FleetDataAPI fleetData = new FleetDataAPI();
    protected CargoAPI cargo = new CargoAPI();
    protected boolean playerFleet;
    protected final List<Assignment> assignments = new ArrayList<>();

    public CampaignFleetAPI(String factionId, String name, boolean playerFleet) {
        super(null, name, factionId);
        this.playerFleet = playerFleet;
    }
    public FleetDataAPI getFleetData() { return fleetData; }
    public boolean isPlayerFleet() { return playerFleet; }
    public CargoAPI getCargo() { return cargo; }
    /**
     * Only records the order; in the game the fleet's AI then carries it out.
     */
    public void addAssignment(FleetAssignment assignment, SectorEntityToken target, float duration) {
        assignments.add(new Assignment(assignment, target, duration));
    }
    public List<Assignment> getAssignments() { return assignments; }
}
