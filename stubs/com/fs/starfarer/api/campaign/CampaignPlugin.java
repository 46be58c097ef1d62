// Stand-in for com.fs.starfarer.api.campaign.CampaignPlugin: only holds the plugin pick priorities.
package com.fs.starfarer.api.campaign;


public class CampaignPlugin {
    public enum PickPriority { MOD_SPECIFIC }
}
