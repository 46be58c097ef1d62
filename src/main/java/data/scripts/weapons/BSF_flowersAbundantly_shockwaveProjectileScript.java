/*
 * Gives one projectile a delayed blast: when its weapon fires, the shockwave script below attaches
 * this plugin, which waits each frame until the projectile has left play or dealt damage. At that
 * moment it draws a sprite and a ripple, spawns a prebuilt fragmentation explosion at the
 * projectile's position, plays a sound, and removes both the projectile and itself. The explosion
 * spec is built once in the constructor and reused by that single detonation.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseEveryFrameCombatPlugin;
import com.fs.starfarer.api.combat.CollisionClass;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.input.InputEventAPI;
import com.fs.starfarer.api.loading.DamagingExplosionSpec;

import data.hullmods.BSF_telepresenceShortrangeTransition;

import java.awt.Color;
import java.util.List;

import org.apache.log4j.Logger;
import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_flowersAbundantly_shockwaveProjectileScript extends BaseEveryFrameCombatPlugin

{
    private static final Logger log = Global.getLogger(BSF_flowersAbundantly_shockwaveProjectileScript.class);
    private final DamagingProjectileAPI proj;
    private final CombatEngineAPI engine;
    private final ShipAPI ship;
    private final String id = "BSF_antiAirCloudProjectileScript";
    /**
     * Built in the constructor from fixed numbers, so every projectile's blast has the same radius
     * and damage whatever the weapon's own stats.
     */
    private final DamagingExplosionSpec explosion;

    public BSF_flowersAbundantly_shockwaveProjectileScript(DamagingProjectileAPI proj) {
        this.proj = proj;
        this.ship = proj.getSource();
        this.engine = Global.getCombatEngine();
        // Feeds both the maximum damage (400) and the minimum damage at the blast's edge (400 / 2
        // = 200).
        float shotDamage = 400f;

        // Read in DamagingExplosionSpec's order: 0.1 s duration, 100 radius, 50 core radius,
        // 400/200 max/min damage, NO_FF collision against ships and FIGHTER collision against
        // fighters, then particle size, size range, duration and count, and the particle and
        // explosion colours.
        this.explosion = new DamagingExplosionSpec(
                0.1f,
                100f,
                50f,
                shotDamage,
                shotDamage / 2f,
                CollisionClass.PROJECTILE_NO_FF,
                CollisionClass.PROJECTILE_FIGHTER,
                1f,
                3f,
                0.2f,
                3,
                new Color(255, 44, 25, 185),
                new Color(255, 193, 35, 105)
        );
        explosion.setDamageType(DamageType.FRAGMENTATION);
        explosion.setDetailedExplosionFlashRadius(200f);
    }

    public void advance(float amount, List<InputEventAPI> events) {
        if (engine.isPaused()) {
            return;
        }

        // Either exit counts: a hit, or the projectile expiring or being removed elsewhere, still
        // detonates. Removing the plugin here makes the blast happen once.
        if (!engine.isEntityInPlay(proj) || proj.didDamage()) {
            explosion();
            engine.removeEntity(proj);
            engine.removePlugin(this);
        }
    }
    private void explosion()
    {
        MagicRender.battlespace(Global.getSettings().getSprite("fx", "BSF_cassowary_explosion"),
                proj.getLocation(), new Vector2f(),
                new Vector2f(100f, 100f),
                new Vector2f(25f, 25f),
                360f * (float) Math.random(), 0,  new Color(172,137,255, 155),
                false, 0.2f, 1.3f , 1f);

        BSF_telepresenceShortrangeTransition.easyRippleOut(proj.getLocation(), null, 200, 200, 0.5f, 120f);

        // A new vector is passed so the explosion is placed at a copy of the projectile's
        // position, not at the vector the projectile owns.
        this.engine.spawnDamagingExplosion(explosion,ship, new Vector2f(proj.getLocation()), false);

        Global.getSoundPlayer().playSound("devastator_explosion", 1f, 10f, proj.getLocation(), new Vector2f());

    }

}
