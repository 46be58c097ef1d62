// Stand-in for com.fs.starfarer.api.campaign.CampaignPlugin (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;


public class CampaignPlugin {
    public enum PickPriority { MOD_SPECIFIC }
}
