// Stand-in for com.fs.starfarer.api.combat.FluxTrackerAPI: the game's flux tracker (flux level, overload); floaty texts are recorded.
package com.fs.starfarer.api.combat;

import java.awt.Color;
import java.util.*;

public class FluxTrackerAPI {
    protected float fluxLevel;
    protected boolean overloadedOrVenting;
    protected float overloadDuration;
    protected final List<String> floatyTexts = new ArrayList<>();
    /**
     * The overload never ends here because no time passes; in the game it wears off after the
     * duration.
     */
    public void beginOverloadWithTotalBaseDuration(float totalDuration) { overloadDuration = totalDuration; overloadedOrVenting = true; }
    /**
     * Plays nothing in this stub.
     */
    public void playOverloadSound() { }
    public void showOverloadFloatyIfNeeded(String text, Color color, float yOffset, boolean alwaysShow) { floatyTexts.add(text); }
    public float getFluxLevel() { return fluxLevel; }
    public void setFluxLevel(float fluxLevel) { this.fluxLevel = fluxLevel; }
    public boolean isOverloadedOrVenting() { return overloadedOrVenting; }
    public void setOverloadedOrVenting(boolean overloadedOrVenting) { this.overloadedOrVenting = overloadedOrVenting; }
    public float getOverloadDuration() { return overloadDuration; }
    public List<String> getFloatyTexts() { return floatyTexts; }
}
