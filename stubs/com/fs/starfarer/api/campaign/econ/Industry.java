// Stand-in for com.fs.starfarer.api.campaign.econ.Industry (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign.econ;


public class Industry {
    protected String aICoreId;
    public void setAICoreId(String aiCoreId) { this.aICoreId = aiCoreId; }
}
