// Stand-in for com.fs.starfarer.api.impl.campaign.terrain.DebrisFieldTerrainPlugin: only holds the debris field parameters and sources.
package com.fs.starfarer.api.impl.campaign.terrain;


public class DebrisFieldTerrainPlugin {
    public enum DebrisFieldSource { MIXED }
    public static class DebrisFieldParams {
        public float bandWidthInEngine;
        public float density;
        public float lastsDays;
        public float glowsDays;
        public DebrisFieldTerrainPlugin.DebrisFieldSource source;
        public long baseSalvageXP;
        public DebrisFieldParams(float bandWidthInEngine, float density, float lastsDays, float glowsDays) {
            this.bandWidthInEngine = bandWidthInEngine;
            this.density = density;
            this.lastsDays = lastsDays;
            this.glowsDays = glowsDays;
        }
    }
}
