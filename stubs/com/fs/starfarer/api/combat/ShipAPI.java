// Stand-in for com.fs.starfarer.api.combat.ShipAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.graphics.SpriteAPI;
import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class ShipAPI extends CombatEntityAPI {
    protected int originalOwner;
    protected PersonAPI captain;
    protected ShipAPI.HullSize hullSize;
    protected ShipEngineControllerAPI engineController;
    protected FluxTrackerAPI fluxTracker;
    protected MutableShipStatsAPI mutableStats;
    protected FighterWingAPI wing;
    protected boolean alive;
    protected ShipVariantAPI variant;
    protected List<WeaponAPI> allWeapons = new ArrayList<>();
    protected String fleetMemberId;
    protected Map<String,Object> customData = new HashMap<>();
    protected ShipSystemAPI phaseCloak;
    protected float angularVelocity;
    protected boolean phased;
    protected float fluxLevel;
    protected SpriteAPI spriteAPI;
    protected ShipSystemAPI system;
    protected Vector2f renderOffset = new Vector2f();
    protected String id;
    protected ShipSystemAPI travelDrive;
    protected float collisionRadius;
    protected boolean hulk;
    protected boolean shuttlePod;
    protected boolean fighter;
    protected boolean destroyer;
    protected boolean frigate;
    protected ShipHullSpecAPI hullSpec;
    protected ShipAIPlugin shipAI;
    protected boolean landing;
    protected boolean retreating;
    protected ShipAPI shipTarget;
    public void addListener(Object listener) { }
    public void removeListener(Object listener) { }
    public void removeListenerOfClass(Class<?> c) { }
    public boolean hasListenerOfClass(Class<?> c) { return false; }
    public <T> List<T> getListeners(Class<T> c) { return null; }
    public int getOriginalOwner() { return originalOwner; }
    public PersonAPI getCaptain() { return captain; }
    public ShipAPI.HullSize getHullSize() { return hullSize; }
    public ShipEngineControllerAPI getEngineController() { return engineController; }
    public FluxTrackerAPI getFluxTracker() { return fluxTracker; }
    public MutableShipStatsAPI getMutableStats() { return mutableStats; }
    public FighterWingAPI getWing() { return wing; }
    public boolean isAlive() { return alive; }
    public ShipVariantAPI getVariant() { return variant; }
    public List<WeaponAPI> getAllWeapons() { return allWeapons; }
    public String getFleetMemberId() { return fleetMemberId; }
    public Map<String,Object> getCustomData() { return customData; }
    public void setCustomData(String key, Object data) { }
    public ShipSystemAPI getPhaseCloak() { return phaseCloak; }
    public float getAngularVelocity() { return angularVelocity; }
    public boolean isPhased() { return phased; }
    public float getFluxLevel() { return fluxLevel; }
    public SpriteAPI getSpriteAPI() { return spriteAPI; }
    public ShipSystemAPI getSystem() { return system; }
    public Vector2f getRenderOffset() { return renderOffset; }
    public String getId() { return id; }
    public ShipSystemAPI getTravelDrive() { return travelDrive; }
    public float getCollisionRadius() { return collisionRadius; }
    public void setJitter(Object source, Color color, float intensity, int copies, float minRange, float range) { }
    public void blockCommandForOneFrame(ShipCommand command) { }
    public boolean hasTag(String tag) { return false; }
    public boolean isHulk() { return hulk; }
    public boolean isShuttlePod() { return shuttlePod; }
    public boolean isFighter() { return fighter; }
    public boolean isDestroyer() { return destroyer; }
    public boolean isFrigate() { return frigate; }
    public ShipHullSpecAPI getHullSpec() { return hullSpec; }
    public void setShipTarget(ShipAPI ship) { this.shipTarget = ship; }
    public void useSystem() { }
    public ShipAIPlugin getShipAI() { return shipAI; }
    public boolean isLanding() { return landing; }
    public boolean isRetreating() { return retreating; }
    public enum HullSize { FRIGATE, DESTROYER, CRUISER, CAPITAL_SHIP }
}
