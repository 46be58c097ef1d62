// Stand-in for com.fs.starfarer.api.combat.HullModFleetEffect (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.campaign.CampaignFleetAPI;

public interface HullModFleetEffect {
    void advanceInCampaign(CampaignFleetAPI fleet);
    boolean withAdvanceInCampaign();
    boolean withOnFleetSync();
    void onFleetSync(CampaignFleetAPI fleet);
}
