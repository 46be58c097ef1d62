// Stand-in for com.fs.starfarer.api.loading.HullModSpecAPI: the game's hull mod spec, here only its display name.
package com.fs.starfarer.api.loading;

public class HullModSpecAPI {
    protected String displayName;
    public HullModSpecAPI(String displayName) { this.displayName = displayName; }
    public String getDisplayName() { return displayName; }
}
