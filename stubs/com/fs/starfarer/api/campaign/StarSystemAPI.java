// Stand-in for com.fs.starfarer.api.campaign.StarSystemAPI: a star system keeping its star, planets, custom entities, added entities, terrain, ring bands, belts and jump-point requests in lists.
package com.fs.starfarer.api.campaign;

import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class StarSystemAPI {
    public record Terrain(String terrainId, Object param, SectorEntityToken entity) { }
    public record RingBand(SectorEntityToken focus, String key, int bandIndex, float middleRadius, float orbitDays, String terrainId, String name) { }
    public record AsteroidBelt(SectorEntityToken focus, int numAsteroids, float orbitRadius, float width, String terrainId, String name) { }
    public record JumpPointRequest(boolean atGasGiants, boolean fringe) { }

    protected final String name;
    protected final Vector2f location = new Vector2f();
    protected PlanetAPI star;
    protected final List<PlanetAPI> planets = new ArrayList<>();
    protected final List<SectorEntityToken> customEntities = new ArrayList<>(), entities = new ArrayList<>();
    protected final List<Terrain> terrain = new ArrayList<>();
    protected final List<RingBand> ringBands = new ArrayList<>();
    protected final List<AsteroidBelt> asteroidBelts = new ArrayList<>();
    protected final List<JumpPointRequest> jumpPointRequests = new ArrayList<>();
    protected String backgroundTextureFilename;
    protected Color lightColor;
    protected Boolean doNotShowIntelFromThisLocationOnMap;

    public StarSystemAPI(String name) { this.name = name; }
    public String getName() { return name; }
    public Vector2f getLocation() { return location; }
    public void setBackgroundTextureFilename(String backgroundTextureFilename) { this.backgroundTextureFilename = backgroundTextureFilename; }
    public String getBackgroundTextureFilename() { return backgroundTextureFilename; }
    public void setLightColor(Color lightColor) { this.lightColor = lightColor; }
    public void setDoNotShowIntelFromThisLocationOnMap(Boolean value) { this.doNotShowIntelFromThisLocationOnMap = value; }
    public Boolean getDoNotShowIntelFromThisLocationOnMap() { return doNotShowIntelFromThisLocationOnMap; }

    /** The star is a PlanetAPI named after the system, and is the first entry of getPlanets(). */
    public PlanetAPI initStar(String id, String type, float radius, float coronaSize) {
        star = new PlanetAPI(id, name, type, radius);
        star.setContainingLocation(this);
        planets.add(star);
        return star;
    }
    public PlanetAPI getStar() { return star; }
    public PlanetAPI addPlanet(String id, SectorEntityToken focus, String name, String type, float angle, float radius, float orbitRadius, float orbitDays) {
        PlanetAPI p = new PlanetAPI(id, name, type, radius);
        p.setContainingLocation(this);
        p.setCircularOrbit(focus, angle, orbitRadius, orbitDays);
        planets.add(p);
        return p;
    }
    public List<PlanetAPI> getPlanets() { return planets; }
    public SectorEntityToken addCustomEntity(String id, String name, String type, String factionId) {
        SectorEntityToken e = new SectorEntityToken(id, name, type, factionId);
        e.setContainingLocation(this);
        customEntities.add(e);
        return e;
    }
    public List<SectorEntityToken> getCustomEntities() { return customEntities; }
    /** For entities made elsewhere (jump points, fleets). */
    public void addEntity(SectorEntityToken entity) {
        entity.setContainingLocation(this);
        entities.add(entity);
    }
    public List<SectorEntityToken> getEntities() { return entities; }
    /** Returns a new entity (id null, type terrainId) and records it with its params. */
    public SectorEntityToken addTerrain(String terrainId, Object param) {
        SectorEntityToken e = new SectorEntityToken(null, null, terrainId, null);
        e.setContainingLocation(this);
        terrain.add(new Terrain(terrainId, param, e));
        return e;
    }
    public List<Terrain> getTerrain() { return terrain; }
    public void addRingBand(SectorEntityToken focus, String category, String key, float bandWidthInTexture, int bandIndex, Color color, float bandWidthInEngine, float middleRadius, float orbitDays) {
        addRingBand(focus, category, key, bandWidthInTexture, bandIndex, color, bandWidthInEngine, middleRadius, orbitDays, null, null);
    }
    public void addRingBand(SectorEntityToken focus, String category, String key, float bandWidthInTexture, int bandIndex, Color color, float bandWidthInEngine, float middleRadius, float orbitDays, String terrainId, String optionalName) {
        ringBands.add(new RingBand(focus, key, bandIndex, middleRadius, orbitDays, terrainId, optionalName));
    }
    public List<RingBand> getRingBands() { return ringBands; }
    public void addAsteroidBelt(SectorEntityToken focus, int numAsteroids, float orbitRadius, float width, float minOrbitDays, float maxOrbitDays, String terrainId, String optionalName) {
        asteroidBelts.add(new AsteroidBelt(focus, numAsteroids, orbitRadius, width, terrainId, optionalName));
    }
    public List<AsteroidBelt> getAsteroidBelts() { return asteroidBelts; }
    public void autogenerateHyperspaceJumpPoints(boolean generateEntrancesAtGasGiants, boolean generateFringeJumpPoint) {
        jumpPointRequests.add(new JumpPointRequest(generateEntrancesAtGasGiants, generateFringeJumpPoint));
    }
    public List<JumpPointRequest> getJumpPointRequests() { return jumpPointRequests; }
    /** First planet, custom entity, added entity or terrain entity with this id, or null. */
    public SectorEntityToken getEntityById(String id) {
        List<SectorEntityToken> all = new ArrayList<>(planets);
        all.addAll(customEntities);
        all.addAll(entities);
        for (Terrain t : terrain) all.add(t.entity());
        for (SectorEntityToken e : all) if (id.equals(e.getId())) return e;
        return null;
    }
}
