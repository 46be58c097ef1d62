// Stand-in for com.fs.starfarer.api.impl.campaign.terrain.BaseRingTerrain (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.terrain;

import com.fs.starfarer.api.campaign.SectorEntityToken;

public class BaseRingTerrain {
    public static class RingParams {
        protected float bandWidthInEngine;
        protected float middleRadius;
        protected SectorEntityToken relatedEntity;
        protected String name;
        public RingParams(float bandWidthInEngine, float middleRadius, SectorEntityToken relatedEntity, String name) {
            this.bandWidthInEngine = bandWidthInEngine;
            this.middleRadius = middleRadius;
            this.relatedEntity = relatedEntity;
            this.name = name;
        }
    }
}
