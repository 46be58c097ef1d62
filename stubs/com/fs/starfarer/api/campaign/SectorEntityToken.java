// Stand-in for com.fs.starfarer.api.campaign.SectorEntityToken: an entity of the campaign map holding id, name, faction, market, orbit, location and memory.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.campaign.rules.MemoryAPI;
import com.fs.starfarer.api.combat.StatBonus;
import org.lwjgl.util.vector.Vector2f;

public class SectorEntityToken {
    protected String id, name, factionId;
    protected MarketAPI market;
    protected OrbitAPI orbit;
    protected StarSystemAPI containingLocation;
    protected final Vector2f location = new Vector2f();
    protected final MemoryAPI memoryWithoutUpdate = new MemoryAPI();
    protected final StatBonus detectedRangeMod = new StatBonus();

    public SectorEntityToken() { }
    public SectorEntityToken(String id, String name, String factionId) {
        this.id = id; this.name = name; this.factionId = factionId;
    }
    public String getId() { return id; }
    public String getName() { return name; }
    public String getFactionId() { return factionId; }
    public void setFaction(String factionId) { this.factionId = factionId; }
    public MarketAPI getMarket() { return market; }
    public void setMarket(MarketAPI market) { this.market = market; }
    public StarSystemAPI getContainingLocation() { return containingLocation; }
    public void setContainingLocation(StarSystemAPI location) { this.containingLocation = location; }
    public Vector2f getLocation() { return location; }
    public void setLocation(float x, float y) { location.set(x, y); }
    public OrbitAPI getOrbit() { return orbit; }
    /** Keeps the orbit and places the entity once at its starting point on it (no motion afterwards). */
    public void setOrbit(OrbitAPI orbit) {
        this.orbit = orbit;
        if (orbit != null && orbit.getFocus() != null) {
            double a = Math.toRadians(orbit.getAngle());
            Vector2f f = orbit.getFocus().getLocation();
            location.set(f.x + (float) (orbit.getRadius() * Math.cos(a)), f.y + (float) (orbit.getRadius() * Math.sin(a)));
        }
    }
    /**
     * orbitDays is ignored: the entity is placed once at its start point and stays there, while in
     * the game it keeps circling the focus over that period.
     */
    public void setCircularOrbit(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) {
        setOrbit(new OrbitAPI(focus, angle, orbitRadius));
    }
    public void setCircularOrbitPointingDown(SectorEntityToken focus, float angle, float orbitRadius, float orbitDays) {
        setOrbit(new OrbitAPI(focus, angle, orbitRadius));
    }
    public MemoryAPI getMemoryWithoutUpdate() { return memoryWithoutUpdate; }
    /**
     * The game keeps these three settings on the entity; this stub drops them.
     */
    public void setSensorProfile(Float sensorProfile) { }
    public void setDiscoverable(Boolean discoverable) { }
    public void setDiscoveryXP(Float discoveryXP) { }
    public StatBonus getDetectedRangeMod() { return detectedRangeMod; }
}
