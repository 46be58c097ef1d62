// Stand-in for com.fs.starfarer.api.impl.campaign.terrain.DebrisFieldTerrainPlugin: the debris field parameters' type with the two fields the mod sets, and the sources.
package com.fs.starfarer.api.impl.campaign.terrain;

public class DebrisFieldTerrainPlugin {
    public enum DebrisFieldSource { MIXED }
    public static class DebrisFieldParams {
        public DebrisFieldTerrainPlugin.DebrisFieldSource source;
        public long baseSalvageXP;
        public DebrisFieldParams(float bandWidthInEngine, float density, float lastsDays, float glowsDays) { }
    }
}
