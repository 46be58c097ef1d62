// Stand-in for org.magiclib.util.MagicCampaign: MagicLib's market builder (market, conditions, industries, submarkets on the entity, added to the economy) and a hyperspace cleanup that has nothing to clean here.
package org.magiclib.util;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import java.util.*;

public class MagicCampaign {

    /** Submarket ids: "storage", "black_market", "open_market", "generic_military". */
    public static MarketAPI addSimpleMarket(SectorEntityToken primaryEntity, String marketId, String marketName, int marketSize, String factionId, boolean isFreeport, boolean isHidden, List<String> conditions, List<String> industries, boolean hasStorage, boolean paidForStorage, boolean hasBlackmarket, boolean hasOpenmarket, boolean hasMilitarymarket, boolean isAbandonedStation) {
        // isFreeport, isHidden, paidForStorage and isAbandonedStation are ignored here; MagicLib
        // applies them to the market.
        MarketAPI market = Global.getFactory().createMarket(marketId, marketName, marketSize);
        market.setFactionId(factionId);
        if (conditions != null) for (String c : conditions) market.addCondition(c);
        if (industries != null) for (String i : industries) market.addIndustry(i);
        if (hasStorage) market.addSubmarket("storage");
        if (hasBlackmarket) market.addSubmarket("black_market");
        if (hasOpenmarket) market.addSubmarket("open_market");
        if (hasMilitarymarket) market.addSubmarket("generic_military");
        market.setPrimaryEntity(primaryEntity);
        primaryEntity.setMarket(market);
        Global.getSector().getEconomy().addMarket(market, true);
        return market;
    }
    public static void hyperspaceCleanup(StarSystemAPI system) { }
}
