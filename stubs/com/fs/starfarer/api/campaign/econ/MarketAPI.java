// Stand-in for com.fs.starfarer.api.campaign.econ.MarketAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign.econ;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.combat.MutableStat;

public class MarketAPI {
    protected String factionId;
    protected MutableStat tariff = new MutableStat();
    protected SectorEntityToken primaryEntity;
    protected boolean planetConditionMarketOnly;
    public String getFactionId() { return factionId; }
    public void setPrimaryEntity(SectorEntityToken primaryEntity) { this.primaryEntity = primaryEntity; }
    public MutableStat getTariff() { return tariff; }
    public Industry getIndustry(String id) { return null; }
    public void setPlanetConditionMarketOnly(boolean planetConditionMarketOnly) { this.planetConditionMarketOnly = planetConditionMarketOnly; }
    public void addCondition(String id) { }
}
