// Stand-in for com.fs.starfarer.api.loading.HullModSpecAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.loading;


public class HullModSpecAPI {
    protected String displayName;
    public String getDisplayName() { return displayName; }
}
