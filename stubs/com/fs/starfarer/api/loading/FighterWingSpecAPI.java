// Stand-in for com.fs.starfarer.api.loading.FighterWingSpecAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.loading;


public class FighterWingSpecAPI {
    protected String id;
    public String getId() { return id; }
}
