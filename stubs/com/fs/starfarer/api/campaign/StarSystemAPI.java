// Stand-in for com.fs.starfarer.api.campaign.StarSystemAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class StarSystemAPI {
    protected Vector2f location = new Vector2f();
    protected List<PlanetAPI> planets = new ArrayList<>();
    protected String backgroundTextureFilename;
    protected Color lightColor;
    protected Boolean doNotShowIntelFromThisLocationOnMap;
    public Vector2f getLocation() { return location; }
    public void setBackgroundTextureFilename(String backgroundTextureFilename) { this.backgroundTextureFilename = backgroundTextureFilename; }
    public PlanetAPI initStar(String id, String type, float radius, float coronaSize) { return null; }
    public void setLightColor(Color lightColor) { this.lightColor = lightColor; }
    public SectorEntityToken addTerrain(String terrainId, Object param) { return null; }
    public void addRingBand(SectorEntityToken focus, String category, String key, float bandWidthInTexture, int bandIndex, Color color, float bandWidthInEngine, float middleRadius, float orbitDays) { }
    public void addRingBand(SectorEntityToken focus, String category, String key, float bandWidthInTexture, int bandIndex, Color color, float bandWidthInEngine, float middleRadius, float orbitDays, String terrainId, String optionalName) { }
    public void addAsteroidBelt(SectorEntityToken focus, int numAsteroids, float orbitRadius, float width, float minOrbitDays, float maxOrbitDays, String terrainId, String optionalName) { }
    public PlanetAPI addPlanet(String id, SectorEntityToken focus, String name, String type, float angle, float radius, float orbitRadius, float orbitDays) { return null; }
    public void autogenerateHyperspaceJumpPoints(boolean generateEntrancesAtGasGiants, boolean generateFringeJumpPoint) { }
    public SectorEntityToken addCustomEntity(String id, String name, String type, String factionId) { return null; }
    public void setDoNotShowIntelFromThisLocationOnMap(Boolean doNotShowIntelFromThisLocationOnMap) { this.doNotShowIntelFromThisLocationOnMap = doNotShowIntelFromThisLocationOnMap; }
    public void addEntity(SectorEntityToken entity) { }
    public List<PlanetAPI> getPlanets() { return planets; }
}
