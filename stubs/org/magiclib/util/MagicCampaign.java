// Stand-in for org.magiclib.util.MagicCampaign (the game's API or a mod library), written for this build from the mod's calls.
package org.magiclib.util;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import java.util.*;

public class MagicCampaign {
    public static MarketAPI addSimpleMarket(SectorEntityToken primaryEntity, String marketId, String marketName, int marketSize, String factionId, boolean isFreeport, boolean isHidden, List<String> conditions, List<String> industries, boolean hasStorage, boolean paidForStorage, boolean hasBlackmarket, boolean hasOpenmarket, boolean hasMilitarymarket, boolean isAbandonedStation) { return null; }
    public static void hyperspaceCleanup(StarSystemAPI system) { }
}
