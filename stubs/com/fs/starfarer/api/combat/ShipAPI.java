// Stand-in for com.fs.starfarer.api.combat.ShipAPI: the game's ship in combat (size, sides, captain, variant, stats, systems, weapons, listeners); blocked commands are recorded.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.graphics.SpriteAPI;
import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class ShipAPI extends CombatEntityAPI {
    private static int nextId;
    protected int originalOwner;
    protected PersonAPI captain;
    protected ShipAPI.HullSize hullSize;
    protected ShipEngineControllerAPI engineController = new ShipEngineControllerAPI();
    protected FluxTrackerAPI fluxTracker = new FluxTrackerAPI();
    protected MutableShipStatsAPI mutableStats = new MutableShipStatsAPI();
    protected FighterWingAPI wing;
    protected final List<FighterWingAPI> allWings = new ArrayList<>();
    protected boolean alive = true;
    protected ShipVariantAPI variant = new ShipVariantAPI();
    protected List<WeaponAPI> allWeapons = new ArrayList<>();
    protected final List<Object> listeners = new ArrayList<>();
    protected final Set<String> tags = new HashSet<>();
    protected String fleetMemberId;
    protected Map<String,Object> customData = new HashMap<>();
    protected ShipSystemAPI phaseCloak;
    /**
     * Never null here, and there is no setter, whereas in the game a ship without a system returns
     * null.
     */
    protected ShipSystemAPI system = new ShipSystemAPI();
    protected ShipSystemAPI travelDrive = new ShipSystemAPI();
    protected float angularVelocity;
    protected boolean phased, hulk, shuttlePod, fighter, landing, retreating;
    protected SpriteAPI spriteAPI;
    protected Vector2f renderOffset = new Vector2f();
    protected String id = "ship_" + (++nextId);
    protected ShipHullSpecAPI hullSpec;
    protected ShipAIPlugin shipAI;
    protected ShipAPI shipTarget;
    protected final List<ShipCommand> blockedCommands = new ArrayList<>();

    /** A ship of that size and side (owner and original owner); its stats know the ship and its variant. */
    public ShipAPI(HullSize hullSize, int owner) {
        this.hullSize = hullSize; this.owner = owner; this.originalOwner = owner;
        mutableStats.setEntity(this); mutableStats.setVariant(variant);
    }
    public void addListener(Object listener) { listeners.add(listener); }
    public void removeListener(Object listener) { listeners.remove(listener); }
    public void removeListenerOfClass(Class<?> c) { listeners.removeIf(c::isInstance); }
    public boolean hasListenerOfClass(Class<?> c) { return !getListeners(c).isEmpty(); }
    public <T> List<T> getListeners(Class<T> c) {
        List<T> out = new ArrayList<>();
        for (Object l : listeners) if (c.isInstance(l)) out.add(c.cast(l));
        return out;
    }
    public int getOriginalOwner() { return originalOwner; }
    public PersonAPI getCaptain() { return captain; }
    public ShipAPI.HullSize getHullSize() { return hullSize; }
    public ShipEngineControllerAPI getEngineController() { return engineController; }
    public FluxTrackerAPI getFluxTracker() { return fluxTracker; }
    public MutableShipStatsAPI getMutableStats() { return mutableStats; }
    public FighterWingAPI getWing() { return wing; }
    /** The wings this ship launched. */
    public List<FighterWingAPI> getAllWings() { return allWings; }
    /** False once set dead, made a hulk, or its hitpoints (when a maximum is set) reach 0. */
    public boolean isAlive() { return alive && !hulk && (maxHitpoints <= 0 || hitpoints > 0); }
    public ShipVariantAPI getVariant() { return variant; }
    public List<WeaponAPI> getAllWeapons() { return allWeapons; }
    public String getFleetMemberId() { return fleetMemberId; }
    public Map<String,Object> getCustomData() { return customData; }
    public void setCustomData(String key, Object data) { customData.put(key, data); }
    public ShipSystemAPI getPhaseCloak() { return phaseCloak; }
    public float getAngularVelocity() { return angularVelocity; }
    public boolean isPhased() { return phased || (phaseCloak != null && phaseCloak.isActive()); }
    public float getFluxLevel() { return fluxTracker.getFluxLevel(); }
    public SpriteAPI getSpriteAPI() { return spriteAPI; }
    public ShipSystemAPI getSystem() { return system; }
    public Vector2f getRenderOffset() { return renderOffset; }
    public String getId() { return id; }
    public ShipSystemAPI getTravelDrive() { return travelDrive; }
    /**
     * Draws nothing here; in the game it makes the ship's sprite jitter.
     */
    public void setJitter(Object source, Color color, float intensity, int copies, float minRange, float range) { }
    /**
     * The command is recorded and never cleared, and nothing reads the list to stop it; in the
     * game the block lapses after one frame.
     */
    public void blockCommandForOneFrame(ShipCommand command) { blockedCommands.add(command); }
    public boolean hasTag(String tag) { return tags.contains(tag); }
    public boolean isHulk() { return hulk; }
    public boolean isShuttlePod() { return shuttlePod; }
    public boolean isFighter() { return fighter; }
    public boolean isDestroyer() { return !fighter && hullSize == HullSize.DESTROYER; }
    public boolean isFrigate() { return !fighter && hullSize == HullSize.FRIGATE; }
    /**
     * Null unless set here; a ship in the game always has a hull spec.
     */
    public ShipHullSpecAPI getHullSpec() { return hullSpec; }
    public void setShipTarget(ShipAPI ship) { this.shipTarget = ship; }
    public ShipAPI getShipTarget() { return shipTarget; }
    public void useSystem() { if (system != null) system.use(); }
    public ShipAIPlugin getShipAI() { return shipAI; }
    public boolean isLanding() { return landing; }
    public boolean isRetreating() { return retreating; }

    public void setOriginalOwner(int originalOwner) { this.originalOwner = originalOwner; }
    public void setCaptain(PersonAPI captain) { this.captain = captain; }
    public void setVariant(ShipVariantAPI variant) { this.variant = variant; mutableStats.setVariant(variant); }
    public void setWing(FighterWingAPI wing) { this.wing = wing; }
    public void setAlive(boolean alive) { this.alive = alive; }
    /** Adds the weapon and makes this ship its owner. */
    public void addWeapon(WeaponAPI weapon) { allWeapons.add(weapon); weapon.setShip(this); }
    public void addTag(String tag) { tags.add(tag); }
    public void setFleetMemberId(String fleetMemberId) { this.fleetMemberId = fleetMemberId; }
    public void setPhaseCloak(ShipSystemAPI phaseCloak) { this.phaseCloak = phaseCloak; }
    public void setSpriteAPI(SpriteAPI spriteAPI) { this.spriteAPI = spriteAPI; }
    /** A fighter keeps its hull size but is then neither frigate nor destroyer. */
    public void setFighter(boolean fighter) { this.fighter = fighter; }
    public void setHullSpec(ShipHullSpecAPI hullSpec) { this.hullSpec = hullSpec; }
    public void setShipAI(ShipAIPlugin shipAI) { this.shipAI = shipAI; }
    public void setRetreating(boolean retreating) { this.retreating = retreating; }
    public List<ShipCommand> getBlockedCommands() { return blockedCommands; }
    /**
     * Lacks the game's FIGHTER and DEFAULT sizes, so a fighter here is marked by the fighter flag
     * instead of its hull size.
     */
    public enum HullSize { FRIGATE, DESTROYER, CRUISER, CAPITAL_SHIP }
}
