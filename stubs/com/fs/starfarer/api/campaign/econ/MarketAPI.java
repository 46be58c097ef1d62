// Stand-in for com.fs.starfarer.api.campaign.econ.MarketAPI: a market with id, name, size, faction, primary entity, tariff, conditions, industries and submarkets.
package com.fs.starfarer.api.campaign.econ;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.combat.MutableStat;
import java.util.*;

public class MarketAPI {
    protected final String id, name;
    protected final int size;
    protected String factionId;
    protected SectorEntityToken primaryEntity;
    protected final MutableStat tariff = new MutableStat();
    protected final List<String> conditions = new ArrayList<>(), submarkets = new ArrayList<>();
    protected final List<Industry> industries = new ArrayList<>();

    public MarketAPI(String id, String name, int size) { this.id = id; this.name = name; this.size = size; }
    public String getId() { return id; }
    public String getName() { return name; }
    public int getSize() { return size; }
    public String getFactionId() { return factionId; }
    public void setFactionId(String factionId) { this.factionId = factionId; }
    public SectorEntityToken getPrimaryEntity() { return primaryEntity; }
    public void setPrimaryEntity(SectorEntityToken primaryEntity) { this.primaryEntity = primaryEntity; }
    public MutableStat getTariff() { return tariff; }
    /** Conditions are kept as ids in the order added; adding one twice keeps both. */
    public void addCondition(String id) { conditions.add(id); }
    public boolean hasCondition(String id) { return conditions.contains(id); }
    public List<String> getConditions() { return conditions; }
    public void addIndustry(String id) { industries.add(new Industry(id)); }
    /** The industry added with that id, or null. */
    public Industry getIndustry(String id) {
        for (Industry i : industries) if (i.getId().equals(id)) return i;
        return null;
    }
    public void addSubmarket(String id) { submarkets.add(id); }
    public boolean hasSubmarket(String id) { return submarkets.contains(id); }
    /**
     * Ignored here; the game keeps this flag on the market.
     */
    public void setPlanetConditionMarketOnly(boolean value) { }
}
