// Stand-in for com.fs.starfarer.api.PluginPick (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api;

import com.fs.starfarer.api.campaign.CampaignPlugin;

public class PluginPick<T> {
    protected T plugin;
    protected CampaignPlugin.PickPriority priority;
    public PluginPick(T plugin, CampaignPlugin.PickPriority priority) {
        this.plugin = plugin;
        this.priority = priority;
    }
}
