// Stand-in for com.fs.starfarer.api.campaign.SectorAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.campaign.econ.EconomyAPI;
import com.fs.starfarer.api.characters.MutableCharacterStatsAPI;
import java.util.*;

public class SectorAPI {
    protected MutableCharacterStatsAPI playerStats;
    protected CampaignFleetAPI playerFleet;
    protected EconomyAPI economy;
    protected Map<String,Object> persistentData = new HashMap<>();
    protected List<StarSystemAPI> starSystems = new ArrayList<>();
    public MutableCharacterStatsAPI getPlayerStats() { return playerStats; }
    public FactionAPI getFaction(String factionId) { return null; }
    public CampaignFleetAPI getPlayerFleet() { return playerFleet; }
    public EconomyAPI getEconomy() { return economy; }
    public Map<String,Object> getPersistentData() { return persistentData; }
    public StarSystemAPI createStarSystem(String name) { return null; }
    public List<StarSystemAPI> getStarSystems() { return starSystems; }
}
