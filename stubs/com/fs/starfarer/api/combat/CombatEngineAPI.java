// Stand-in for com.fs.starfarer.api.combat.CombatEngineAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.loading.DamagingExplosionSpec;
import com.fs.starfarer.api.loading.WeaponSlotAPI;
import com.fs.starfarer.api.loading.WeaponSpecAPI;
import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class CombatEngineAPI {
    protected Map<String,Object> customData = new HashMap<>();
    protected ShipAPI playerShip;
    protected boolean paused;
    protected List<ShipAPI> ships = new ArrayList<>();
    protected List<MissileAPI> missiles = new ArrayList<>();
    protected List<BattleObjectiveAPI> objectives = new ArrayList<>();
    public CombatFleetManagerAPI getFleetManager(int owner) { return null; }
    public FogOfWarAPI getFogOfWar(int owner) { return null; }
    public Map<String,Object> getCustomData() { return customData; }
    public boolean isEntityInPlay(CombatEntityAPI entity) { return false; }
    public ShipAPI getPlayerShip() { return playerShip; }
    public void maintainStatusForPlayerShip(Object key, String spriteName, String title, String data, boolean isDebuff) { }
    public void addLayeredRenderingPlugin(BaseCombatLayeredRenderingPlugin plugin) { }
    public boolean isPaused() { return paused; }
    public List<ShipAPI> getShips() { return ships; }
    public List<MissileAPI> getMissiles() { return missiles; }
    public List<BattleObjectiveAPI> getObjectives() { return objectives; }
    public void addSmoothParticle(Vector2f loc, Vector2f vel, float size, float brightness, float duration, Color color) { }
    public void addHitParticle(Vector2f loc, Vector2f vel, float size, float brightness, float duration, Color color) { }
    public void addSmokeParticle(Vector2f loc, Vector2f vel, float size, float opacity, float duration, Color color) { }
    public void addNebulaParticle(Vector2f loc, Vector2f vel, float size, float endSizeMult, float rampUpFraction, float fullBrightnessFraction, float totalDuration, Color color) { }
    public void applyDamage(CombatEntityAPI entity, Vector2f point, float damageAmount, DamageType damageType, float empAmount, boolean bypassShields, boolean dealsSoftFlux, Object source) { }
    public void removeEntity(CombatEntityAPI entity) { }
    public void addPlugin(BaseEveryFrameCombatPlugin plugin) { }
    public void removePlugin(BaseEveryFrameCombatPlugin plugin) { }
    public void spawnDamagingExplosion(DamagingExplosionSpec spec, ShipAPI source, Vector2f location, boolean canDamageSource) { }
    public void spawnEmpArc(ShipAPI damageSource, Vector2f point, CombatEntityAPI pointAnchor, CombatEntityAPI empTargetEntity, DamageType damageType, float damAmount, float empDamAmount, float maxRange, String impactSoundId, float thickness, Color fringe, Color core) { }
    public void spawnEmpArcPierceShields(ShipAPI damageSource, Vector2f point, CombatEntityAPI pointAnchor, CombatEntityAPI empTargetEntity, DamageType damageType, float damAmount, float empDamAmount, float maxRange, String impactSoundId, float thickness, Color fringe, Color core) { }
    public CombatEntityAPI spawnProjectile(ShipAPI ship, WeaponAPI weapon, String weaponId, Vector2f point, float angle, Vector2f shipVelocity) { return null; }
    public void spawnMuzzleFlashOrSmoke(ShipAPI ship, WeaponSlotAPI slot, WeaponSpecAPI spec, int barrel, float targetAngle) { }
    public void spawnExplosion(Vector2f loc, Vector2f vel, Color color, float size, float maxDuration) { }
}
