// Stand-in for com.fs.starfarer.api.impl.campaign.terrain.DebrisFieldTerrainPlugin (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.terrain;


public class DebrisFieldTerrainPlugin {
    public enum DebrisFieldSource { MIXED }
    public static class DebrisFieldParams {
        protected float bandWidthInEngine;
        protected float density;
        protected float lastsDays;
        protected float glowsDays;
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
