// Stand-in for com.fs.starfarer.api.combat.HullModFleetEffect: a hull mod's fleet-wide hooks, run by the host in the campaign.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.campaign.CampaignFleetAPI;

public interface HullModFleetEffect {
    void advanceInCampaign(CampaignFleetAPI fleet);
    boolean withAdvanceInCampaign();
    boolean withOnFleetSync();
    void onFleetSync(CampaignFleetAPI fleet);
}
