// Stand-in for com.fs.starfarer.api.campaign.econ.EconomyAPI: the sector's markets by id.
package com.fs.starfarer.api.campaign.econ;

import java.util.*;

public class EconomyAPI {
    protected final Map<String, MarketAPI> markets = new LinkedHashMap<>();
    public MarketAPI getMarket(String id) { return markets.get(id); }
    /** Keyed by market id, so adding the same market again keeps one entry. */
    public void addMarket(MarketAPI market, boolean withJunkAndChatter) { markets.put(market.getId(), market); }
    public List<MarketAPI> getMarketsCopy() { return new ArrayList<>(markets.values()); }
}
