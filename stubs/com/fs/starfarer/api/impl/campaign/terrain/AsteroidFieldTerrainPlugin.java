// Stand-in for com.fs.starfarer.api.impl.campaign.terrain.AsteroidFieldTerrainPlugin: only holds the asteroid field parameters' type; the stand-in draws no terrain, so they are not kept.
package com.fs.starfarer.api.impl.campaign.terrain;

public class AsteroidFieldTerrainPlugin {
    public static class AsteroidFieldParams {
        public AsteroidFieldParams(float minRadius, float maxRadius, int minAsteroids, int maxAsteroids, float minSize, float maxSize, String name) { }
    }
}
