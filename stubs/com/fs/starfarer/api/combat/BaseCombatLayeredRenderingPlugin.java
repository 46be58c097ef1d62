// Stand-in for com.fs.starfarer.api.combat.BaseCombatLayeredRenderingPlugin: base of plugins that draw on combat layers; does nothing itself.
package com.fs.starfarer.api.combat;

import java.util.EnumSet;

public class BaseCombatLayeredRenderingPlugin {
    public void advance(float amount) { }
    public EnumSet<CombatEngineLayers> getActiveLayers() { return EnumSet.noneOf(CombatEngineLayers.class); }
    public float getRenderRadius() { return 0f; }
    public boolean isExpired() { return false; }
    public void render(CombatEngineLayers layer, ViewportAPI viewport) { }
}
