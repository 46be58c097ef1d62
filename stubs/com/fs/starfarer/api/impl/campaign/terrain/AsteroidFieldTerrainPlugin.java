// Stand-in for com.fs.starfarer.api.impl.campaign.terrain.AsteroidFieldTerrainPlugin (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.terrain;


public class AsteroidFieldTerrainPlugin {
    public static class AsteroidFieldParams {
        protected float minRadius;
        protected float maxRadius;
        protected int minAsteroids;
        protected int maxAsteroids;
        protected float minSize;
        protected float maxSize;
        protected String name;
        public AsteroidFieldParams(float minRadius, float maxRadius, int minAsteroids, int maxAsteroids, float minSize, float maxSize, String name) {
            this.minRadius = minRadius;
            this.maxRadius = maxRadius;
            this.minAsteroids = minAsteroids;
            this.maxAsteroids = maxAsteroids;
            this.minSize = minSize;
            this.maxSize = maxSize;
            this.name = name;
        }
    }
}
