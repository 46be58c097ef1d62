// Stand-in for com.fs.starfarer.api.combat.BaseCombatLayeredRenderingPlugin (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import java.util.*;

public class BaseCombatLayeredRenderingPlugin {
    protected EnumSet<CombatEngineLayers> activeLayers;
    protected float renderRadius;
    protected boolean expired;
    public BaseCombatLayeredRenderingPlugin() {

    }
    public void advance(float amount) { }
    public EnumSet<CombatEngineLayers> getActiveLayers() { return activeLayers; }
    public float getRenderRadius() { return renderRadius; }
    public boolean isExpired() { return expired; }
    public void render(CombatEngineLayers layer, ViewportAPI viewport) { }
}
