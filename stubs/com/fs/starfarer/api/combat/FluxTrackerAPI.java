// Stand-in for com.fs.starfarer.api.combat.FluxTrackerAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import java.awt.Color;

public class FluxTrackerAPI {
    protected float fluxLevel;
    protected boolean overloadedOrVenting;
    public void beginOverloadWithTotalBaseDuration(float totalDuration) { }
    public void playOverloadSound() { }
    public void showOverloadFloatyIfNeeded(String text, Color color, float yOffset, boolean alwaysShow) { }
    public float getFluxLevel() { return fluxLevel; }
    public boolean isOverloadedOrVenting() { return overloadedOrVenting; }
}
