// Stand-in for com.fs.starfarer.api.campaign.OrbitAPI: a circular orbit, kept as focus, start angle and radius.
package com.fs.starfarer.api.campaign;

public class OrbitAPI {
    protected final SectorEntityToken focus;
    protected final float angle, radius;
    public OrbitAPI(SectorEntityToken focus, float angle, float radius) {
        this.focus = focus; this.angle = angle; this.radius = radius;
    }
    public SectorEntityToken getFocus() { return focus; }
    public float getAngle() { return angle; }
    public float getRadius() { return radius; }
}
