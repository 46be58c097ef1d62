// Stand-in for com.fs.starfarer.api.campaign.OrbitAPI: a circular orbit, kept as focus, start angle, radius, period and pointing-down flag.
package com.fs.starfarer.api.campaign;

public class OrbitAPI {
    protected final SectorEntityToken focus;
    protected final float angle, radius, days;
    protected final boolean pointingDown;
    public OrbitAPI(SectorEntityToken focus, float angle, float radius, float days, boolean pointingDown) {
        this.focus = focus; this.angle = angle; this.radius = radius; this.days = days; this.pointingDown = pointingDown;
    }
    public SectorEntityToken getFocus() { return focus; }
    public float getAngle() { return angle; }
    public float getRadius() { return radius; }
    public float getDays() { return days; }
    public boolean isPointingDown() { return pointingDown; }
}
