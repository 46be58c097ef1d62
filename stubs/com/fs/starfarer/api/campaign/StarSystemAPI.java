// Stand-in for com.fs.starfarer.api.campaign.StarSystemAPI: a star system keeping its planets (star first), custom entities and added entities in lists.
package com.fs.starfarer.api.campaign;

import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class StarSystemAPI {
    protected final String name;
    protected final Vector2f location = new Vector2f();
    protected final List<PlanetAPI> planets = new ArrayList<>();
    protected final List<SectorEntityToken> customEntities = new ArrayList<>(), entities = new ArrayList<>();

    public StarSystemAPI(String name) { this.name = name; }
    public String getName() { return name; }
    public Vector2f getLocation() { return location; }
    public void setBackgroundTextureFilename(String backgroundTextureFilename) { }
    public void setLightColor(Color lightColor) { }
    public void setDoNotShowIntelFromThisLocationOnMap(Boolean value) { }

    /** The star is a PlanetAPI named after the system, and is the first entry of getPlanets(). */
    public PlanetAPI initStar(String id, String type, float radius, float coronaSize) {
        PlanetAPI star = new PlanetAPI(id, name, type, radius);
        star.setContainingLocation(this);
        planets.add(star);
        return star;
    }
    public PlanetAPI addPlanet(String id, SectorEntityToken focus, String name, String type, float angle, float radius, float orbitRadius, float orbitDays) {
        PlanetAPI p = new PlanetAPI(id, name, type, radius);
        p.setContainingLocation(this);
        p.setCircularOrbit(focus, angle, orbitRadius, orbitDays);
        planets.add(p);
        return p;
    }
    public List<PlanetAPI> getPlanets() { return planets; }
    public SectorEntityToken addCustomEntity(String id, String name, String type, String factionId) {
        SectorEntityToken e = new SectorEntityToken(id, name, factionId);
        e.setContainingLocation(this);
        customEntities.add(e);
        return e;
    }
    /** For entities made elsewhere (jump points, fleets). */
    public void addEntity(SectorEntityToken entity) {
        entity.setContainingLocation(this);
        entities.add(entity);
    }
    public List<SectorEntityToken> getEntities() { return entities; }
    /** A new entity (no id) in this system; the params are not kept. */
    public SectorEntityToken addTerrain(String terrainId, Object param) {
        SectorEntityToken e = new SectorEntityToken(null, null, null);
        e.setContainingLocation(this);
        return e;
    }
    /**
     * Ring bands and asteroid belts add nothing to the system here; in the game they add terrain
     * entities.
     */
    public void addRingBand(SectorEntityToken focus, String category, String key, float bandWidthInTexture, int bandIndex, Color color, float bandWidthInEngine, float middleRadius, float orbitDays) { }
    public void addRingBand(SectorEntityToken focus, String category, String key, float bandWidthInTexture, int bandIndex, Color color, float bandWidthInEngine, float middleRadius, float orbitDays, String terrainId, String optionalName) { }
    public void addAsteroidBelt(SectorEntityToken focus, int numAsteroids, float orbitRadius, float width, float minOrbitDays, float maxOrbitDays, String terrainId, String optionalName) { }
    /**
     * Creates no jump points here; in the game it adds them to this system and to hyperspace.
     */
    public void autogenerateHyperspaceJumpPoints(boolean generateEntrancesAtGasGiants, boolean generateFringeJumpPoint) { }
    /** First planet, custom entity or added entity with this id, or null. */
    public SectorEntityToken getEntityById(String id) {
        List<SectorEntityToken> all = new ArrayList<>(planets);
        all.addAll(customEntities);
        all.addAll(entities);
        for (SectorEntityToken e : all) if (id.equals(e.getId())) return e;
        return null;
    }
}
