// Stand-in for com.fs.starfarer.api.impl.campaign.terrain.AsteroidFieldTerrainPlugin: only holds the asteroid field parameters.
package com.fs.starfarer.api.impl.campaign.terrain;


public class AsteroidFieldTerrainPlugin {
    public static class AsteroidFieldParams {
        public float minRadius;
        public float maxRadius;
        public int minAsteroids;
        public int maxAsteroids;
        public float minSize;
        public float maxSize;
        public String name;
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
