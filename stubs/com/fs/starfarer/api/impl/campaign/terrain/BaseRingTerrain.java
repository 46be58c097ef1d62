// Stand-in for com.fs.starfarer.api.impl.campaign.terrain.BaseRingTerrain: only holds the ring terrain parameters' type; the stand-in draws no terrain, so they are not kept.
package com.fs.starfarer.api.impl.campaign.terrain;

import com.fs.starfarer.api.campaign.SectorEntityToken;

public class BaseRingTerrain {
    public static class RingParams {
        public RingParams(float bandWidthInEngine, float middleRadius, SectorEntityToken relatedEntity, String name) { }
    }
}
