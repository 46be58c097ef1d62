// Stand-in for com.fs.starfarer.api.campaign.SectorAPI: the campaign sector holding player stats and fleet, factions, economy, persistent data and star systems.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.campaign.econ.EconomyAPI;
import com.fs.starfarer.api.characters.MutableCharacterStatsAPI;
import java.util.*;

public class SectorAPI {
    protected MutableCharacterStatsAPI playerStats = new MutableCharacterStatsAPI();
    protected CampaignFleetAPI playerFleet = new CampaignFleetAPI("player", "Player Fleet", true);
    protected final EconomyAPI economy = new EconomyAPI();
    protected final Map<String, FactionAPI> factions = new HashMap<>();
    protected final Map<String, Object> persistentData = new HashMap<>();
    protected final List<StarSystemAPI> starSystems = new ArrayList<>();

    public MutableCharacterStatsAPI getPlayerStats() { return playerStats; }
    /** Made on first use and kept. */
    public FactionAPI getFaction(String factionId) { return factions.computeIfAbsent(factionId, FactionAPI::new); }
    public CampaignFleetAPI getPlayerFleet() { return playerFleet; }
    public EconomyAPI getEconomy() { return economy; }
    public Map<String, Object> getPersistentData() { return persistentData; }
    public StarSystemAPI createStarSystem(String name) {
        StarSystemAPI s = new StarSystemAPI(name);
        starSystems.add(s);
        return s;
    }
    public List<StarSystemAPI> getStarSystems() { return starSystems; }
    public StarSystemAPI getStarSystem(String name) {
        for (StarSystemAPI s : starSystems) if (s.getName().equals(name)) return s;
        return null;
    }
}
