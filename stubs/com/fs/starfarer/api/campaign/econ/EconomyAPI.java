// Stand-in for com.fs.starfarer.api.campaign.econ.EconomyAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign.econ;


public class EconomyAPI {
    public MarketAPI getMarket(String id) { return null; }
    public void addMarket(MarketAPI market, boolean withJunkAndChatter) { }
}
