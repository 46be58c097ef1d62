// Stand-in for com.fs.starfarer.api.combat.CombatEngineAPI: the battle's lists of entities and plugins; damage lowers hitpoints, visuals are only recorded.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.input.InputEventAPI;
import com.fs.starfarer.api.loading.DamagingExplosionSpec;
import com.fs.starfarer.api.loading.WeaponSlotAPI;
import com.fs.starfarer.api.loading.WeaponSpecAPI;
import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class CombatEngineAPI {
    /** A drawing call: kind is "smooth", "hit", "smoke", "nebula", "explosion" or "muzzleFlash"; only a nebula keeps its velocity. */
    public record Effect(String kind, Vector2f location, float size, Vector2f velocity) { }
    /** Damage dealt: kind is "damage" (applyDamage), "arc" or "arcPierceShields". */
    public record Hit(String kind, CombatEntityAPI target, float damage, float emp, DamageType type, Object source) { }
    public record Explosion(DamagingExplosionSpec spec, ShipAPI source, Vector2f location) { }
    public record Status(String title, String data, boolean isDebuff) { }

    protected final Map<String, Object> customData = new HashMap<>();
    protected ShipAPI playerShip;
    protected boolean paused;
    protected final List<ShipAPI> ships = new ArrayList<>();
    protected final List<MissileAPI> missiles = new ArrayList<>();
    protected final List<DamagingProjectileAPI> projectiles = new ArrayList<>();
    protected final List<BattleObjectiveAPI> objectives = new ArrayList<>();
    protected final List<BaseEveryFrameCombatPlugin> plugins = new ArrayList<>();
    protected final List<BaseCombatLayeredRenderingPlugin> layeredPlugins = new ArrayList<>();
    protected final Map<Integer, CombatFleetManagerAPI> fleetManagers = new HashMap<>();
    protected final Map<Integer, FogOfWarAPI> fogs = new HashMap<>();
    protected final Map<Object, Status> statuses = new LinkedHashMap<>();
    protected final List<Effect> effects = new ArrayList<>();
    protected final List<Hit> hits = new ArrayList<>();
    protected final List<Explosion> explosions = new ArrayList<>();

    /** The host's frame: every plugin's advance(amount, events), then every layered plugin's advance; safe against removal. */
    public void advance(float amount) {
        // Each plugin is handed an empty list of input events, whereas the game passes that
        // frame's keyboard and mouse events.
        for (BaseEveryFrameCombatPlugin p : new ArrayList<>(plugins)) if (plugins.contains(p)) p.advance(amount, new ArrayList<InputEventAPI>());
        for (BaseCombatLayeredRenderingPlugin p : new ArrayList<>(layeredPlugins)) {
            if (p.isExpired()) layeredPlugins.remove(p); else p.advance(amount);
        }
    }
    /** Puts a ship, missile or other projectile into its list. */
    public void addEntity(CombatEntityAPI entity) {
        if (entity instanceof ShipAPI s) ships.add(s);
        else if (entity instanceof MissileAPI m) missiles.add(m);
        else if (entity instanceof DamagingProjectileAPI p) projectiles.add(p);
    }
    public void removeEntity(CombatEntityAPI entity) { ships.remove(entity); missiles.remove(entity); projectiles.remove(entity); }
    public boolean isEntityInPlay(CombatEntityAPI entity) { return ships.contains(entity) || missiles.contains(entity) || projectiles.contains(entity); }
    public List<ShipAPI> getShips() { return ships; }
    public List<MissileAPI> getMissiles() { return missiles; }
    public List<DamagingProjectileAPI> getProjectiles() { return projectiles; }
    public List<BattleObjectiveAPI> getObjectives() { return objectives; }
    public Map<String, Object> getCustomData() { return customData; }
    public ShipAPI getPlayerShip() { return playerShip; }
    public void setPlayerShip(ShipAPI playerShip) { this.playerShip = playerShip; }
    public boolean isPaused() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }
    public CombatFleetManagerAPI getFleetManager(int owner) { return fleetManagers.computeIfAbsent(owner, o -> new CombatFleetManagerAPI()); }
    public FogOfWarAPI getFogOfWar(int owner) { return fogs.computeIfAbsent(owner, o -> new FogOfWarAPI()); }
    public void addPlugin(BaseEveryFrameCombatPlugin plugin) { plugins.add(plugin); }
    public void removePlugin(BaseEveryFrameCombatPlugin plugin) { plugins.remove(plugin); }
    public List<BaseEveryFrameCombatPlugin> getPlugins() { return plugins; }
    public void addLayeredRenderingPlugin(BaseCombatLayeredRenderingPlugin plugin) { layeredPlugins.add(plugin); }
    public List<BaseCombatLayeredRenderingPlugin> getLayeredRenderingPlugins() { return layeredPlugins; }
    /**
     * The status stays until another call replaces it under the same key, and spriteName is
     * dropped; the game shows a status only for frames in which it is called again.
     */
    public void maintainStatusForPlayerShip(Object key, String spriteName, String title, String data, boolean isDebuff) { statuses.put(key, new Status(title, data, isDebuff)); }
    public Map<Object, Status> getStatuses() { return statuses; }

    /**
     * Takes the full amount straight off hitpoints, ignoring shields, armor, damage type, point,
     * bypassShields and dealsSoftFlux, and empAmount only goes into the record; the game runs a
     * hit through shields, armor and damage-type modifiers.
     */
    public void applyDamage(CombatEntityAPI entity, Vector2f point, float damageAmount, DamageType damageType, float empAmount, boolean bypassShields, boolean dealsSoftFlux, Object source) {
        damage("damage", entity, damageAmount, empAmount, damageType, source);
    }
    /**
     * No arc is drawn and no shield can stop it here; the target loses the damage just as with
     * applyDamage.
     */
    public void spawnEmpArc(ShipAPI damageSource, Vector2f point, CombatEntityAPI pointAnchor, CombatEntityAPI empTargetEntity, DamageType damageType, float damAmount, float empDamAmount, float maxRange, String impactSoundId, float thickness, Color fringe, Color core) {
        damage("arc", empTargetEntity, damAmount, empDamAmount, damageType, damageSource);
    }
    public void spawnEmpArcPierceShields(ShipAPI damageSource, Vector2f point, CombatEntityAPI pointAnchor, CombatEntityAPI empTargetEntity, DamageType damageType, float damAmount, float empDamAmount, float maxRange, String impactSoundId, float thickness, Color fringe, Color core) {
        damage("arcPierceShields", empTargetEntity, damAmount, empDamAmount, damageType, damageSource);
    }
    protected void damage(String kind, CombatEntityAPI target, float amount, float emp, DamageType type, Object source) {
        if (target != null) target.setHitpoints(Math.max(0f, target.getHitpoints() - amount));
        hits.add(new Hit(kind, target, amount, emp, type, source));
    }
    public List<Hit> getHits() { return hits; }
    /**
     * Only recorded here, so nothing is damaged, whereas the game's explosion damages entities
     * within its radius.
     */
    public void spawnDamagingExplosion(DamagingExplosionSpec spec, ShipAPI source, Vector2f location, boolean canDamageSource) {
        explosions.add(new Explosion(spec, source, new Vector2f(location)));
    }
    public List<Explosion> getExplosions() { return explosions; }

    /** A MissileAPI (into getMissiles) when the weapon is a missile weapon, else a DamagingProjectileAPI (into getProjectiles). */
    public CombatEntityAPI spawnProjectile(ShipAPI ship, WeaponAPI weapon, String weaponId, Vector2f point, float angle, Vector2f shipVelocity) {
        DamageAPI base = weapon != null ? weapon.getDamage() : null;
        DamageAPI damage = base != null ? new DamageAPI(base.getBaseDamage(), base.getType()) : new DamageAPI();
        boolean missile = weapon != null && weapon.getType() == WeaponAPI.WeaponType.MISSILE;
        DamagingProjectileAPI p = missile ? new MissileAPI(ship, weapon, weaponId, damage) : new DamagingProjectileAPI(ship, weapon, weaponId, damage);
        if (point != null) p.getLocation().set(point);
        if (shipVelocity != null) p.getVelocity().set(shipVelocity);
        p.setFacing(angle);
        addEntity(p);
        return p;
    }

    public void addSmoothParticle(Vector2f loc, Vector2f vel, float size, float brightness, float duration, Color color) { effect("smooth", loc, size); }
    public void addHitParticle(Vector2f loc, Vector2f vel, float size, float brightness, float duration, Color color) { effect("hit", loc, size); }
    public void addSmokeParticle(Vector2f loc, Vector2f vel, float size, float opacity, float duration, Color color) { effect("smoke", loc, size); }
    public void addNebulaParticle(Vector2f loc, Vector2f vel, float size, float endSizeMult, float rampUpFraction, float fullBrightnessFraction, float totalDuration, Color color) { effects.add(new Effect("nebula", new Vector2f(loc), size, new Vector2f(vel))); }
    public void spawnExplosion(Vector2f loc, Vector2f vel, Color color, float size, float maxDuration) { effect("explosion", loc, size); }
    public void spawnMuzzleFlashOrSmoke(ShipAPI ship, WeaponSlotAPI slot, WeaponSpecAPI spec, int barrel, float targetAngle) { effect("muzzleFlash", ship.getLocation(), 0f); }
    protected void effect(String kind, Vector2f loc, float size) { effects.add(new Effect(kind, loc == null ? null : new Vector2f(loc), size, null)); }
    public List<Effect> getEffects() { return effects; }
}
