/*
 * Runs a ship system that, on the first apply call of each activation, launches a fan of decoy
 * flares and shockwave projectiles from the weapon in slot WS0003. For as long as the system runs,
 * it then draws a faint blue copy of the hull beneath the ship and raises its speed, acceleration
 * and turn limits. The public ready flag is the latch between those phases: apply clears it after
 * the volley and unapply sets it again, so the volley repeats once per activation. All stat
 * changes are keyed by the id the game passes in, which is what unapply uses to remove them.
 */
package data.shipsystems.scripts;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEngineLayers;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.FluxTrackerAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.OnFireEffectPlugin;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.impl.combat.BaseShipSystemScript;
import com.fs.starfarer.api.plugins.ShipSystemStatsScript;

import data.hullmods.BSF_telepresenceShortrangeTransition;
import data.scripts.util.BSF_stringsManager;
import data.scripts.weapons.BSF_flowersAbundantly_shockwaveScript;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_flowersAbundantly extends BaseShipSystemScript {
    /**
     * Last weapon found in slot WS0003 during a volley; it is only assigned inside the slot match,
     * so it stays null until a matching slot is seen.
     */
    private WeaponAPI launcher;
    /**
     * The once-per-activation latch of this ship's system.
     */
    public boolean ready = true;
    /**
     * Base launch offsets in degrees from the ship's facing, keyed 0 to 15. Keys come in mirrored
     * pairs: each even key points to one side and the following odd key gives the same angle to
     * the other side, so every band fills both flanks symmetrically.
     */
    private static final Map<Integer, Float> LAUNCH_ANGLE = new HashMap<>(16);

    static {
        LAUNCH_ANGLE.put(0, 39.5f);
        LAUNCH_ANGLE.put(1, -39.5f);
        LAUNCH_ANGLE.put(2, 56.5f);
        LAUNCH_ANGLE.put(3, -56.5f);
        LAUNCH_ANGLE.put(4, 73.5f);
        LAUNCH_ANGLE.put(5, -73.5f);
        LAUNCH_ANGLE.put(6, 90.5f);
        LAUNCH_ANGLE.put(7, -90.5f);
        LAUNCH_ANGLE.put(8, 107.5f);
        LAUNCH_ANGLE.put(9, -107.5f);
        LAUNCH_ANGLE.put(10, 123.5f);
        LAUNCH_ANGLE.put(11, -123.5f);
        LAUNCH_ANGLE.put(12, 146.5f);
        LAUNCH_ANGLE.put(13, -146.5f);
        LAUNCH_ANGLE.put(14, 163.5f);
        LAUNCH_ANGLE.put(15, -163.5f);
    }

    @Override
    public void apply(MutableShipStatsAPI stats, String id, ShipSystemStatsScript.State state, float effectLevel) {
        CombatEngineAPI engine = Global.getCombatEngine();
        // 从 stats 对象获取游戏实体
        ShipAPI ship = (ShipAPI) stats.getEntity();
        // Without a ship there is nothing to launch from or to modify, so the whole call is
        // skipped.
        if (ship == null)
        {
            return;
        }
        // Only the first call after the latch is reset launches; the ripple, sized at twice the
        // collision radius, marks that moment.
        if (ready) {
            // 爆闪
            BSF_telepresenceShortrangeTransition.easyRippleOut(ship.getLocation(), new Vector2f(), ship.getCollisionRadius() * 2, 100f,
                    1f, 20f);
            // The volley size stays 8 when the flux level is exactly 0, since no branch below
            // matches it. It becomes 40 for any positive flux level because every branch assigns
            // the same value. A count of 8 covers only indices 0 to 7, all red decoys.
            int count = 8;
            FluxTrackerAPI flux = ship.getFluxTracker();
            for (WeaponAPI w : ship.getAllWeapons()) {
                // The volley sits inside this match, so it fires once for each weapon mounted in
                // WS0003; with none, nothing is launched but ready is still cleared below.
                if ("WS0003".equals(w.getSlot().getId())) {
                    launcher = w;

                    if (flux.getFluxLevel() > 0 && flux.getFluxLevel() <= 0.25f)
                        count = 40;
                    else if (flux.getFluxLevel() > 0.25f && flux.getFluxLevel() <= 0.5f)
                        count = 40;
                    else if (flux.getFluxLevel() > 0.5f && flux.getFluxLevel() <= 0.8f)
                        count = 40;
                    else if (flux.getFluxLevel() > 0.8f)
                        count = 40;


                    // Index bands: 0 to 15 red decoys, 16 to 23 shockwaves, 24 to 39 shining
                    // decoys; each band maps back onto LAUNCH_ANGLE keys by subtracting its start,
                    // so any band reaching past key 15 would get a null angle and fail on
                    // unboxing.
                    for (int i = 0; i < count; ++i) {
                        // Copy of i that is shifted down to a LAUNCH_ANGLE key inside the
                        // shockwave and shining bands.
                        int index = i;
                        if (index < 16) {
                            //红色诱饵
                            engine.spawnProjectile(
                                    ship,
                                    launcher,
                                    "BSF_flarelauncher_active",
                                    launcher.getLocation(),
                                    ship.getFacing() + LAUNCH_ANGLE.get(index),
                                    null
                            );
                            // Muzzle flash along the same heading as the decoy, from the
                            // launcher's first barrel (index 0).
                            engine.spawnMuzzleFlashOrSmoke(
                                    ship,
                                    launcher.getSlot(),
                                    launcher.getSpec(),
                                    0,
                                    ship.getFacing() + LAUNCH_ANGLE.get(index)
                            );
                        } else if (16 <= index && index < 24) {
                            // The shockwave band uses keys 0 to 7 only, the inner eight angles
                            // from ±39.5 to ±90.5.
                            index -= 16;
                            // Each shockwave heading is pulled 25 degrees toward the bow: key 0
                            // gives facing + 39.5 - 25 = facing + 14.5 and key 1 gives facing -
                            // 39.5 + 25 = facing - 14.5, so the eight shots span ±14.5 to ±65.5.
                            DamagingProjectileAPI projectile = (DamagingProjectileAPI) engine.spawnProjectile(
                                    ship,
                                    launcher,
                                    "BSF_flowersAbundantly_shockwave",
                                    launcher.getLocation(),
                                    LAUNCH_ANGLE.get(index) > 0 ?
                                            ship.getFacing() + LAUNCH_ANGLE.get(index) - 25 :
                                            ship.getFacing() + LAUNCH_ANGLE.get(index) + 25
                                    ,
                                    null
                            );
                            // The shockwave's on-fire behaviour is run by hand on the projectile
                            // just spawned, with no weapon passed in.
                            OnFireEffectPlugin plugin = new BSF_flowersAbundantly_shockwaveScript();
                            plugin.onFire(projectile, null, engine);
                            engine.spawnMuzzleFlashOrSmoke(
                                    ship,
                                    launcher.getSlot(),
                                    launcher.getSpec(),
                                    0,
                                    LAUNCH_ANGLE.get(index) > 0 ?
                                            ship.getFacing() + LAUNCH_ANGLE.get(index) - 25 :
                                            ship.getFacing() + LAUNCH_ANGLE.get(index) + 25
                            );
                        } else if (24 <= index && index < 40) {
                            // Shining decoys reuse all sixteen keys, each pushed 10 degrees
                            // further from the bow: key 0 gives facing + 49.5 and key 15 gives
                            // facing - 173.5.
                            index -= 24;
                            //发光诱饵
                            engine.spawnProjectile(
                                    ship,
                                    launcher,
                                    "BSF_flarelauncher_shining",
                                    launcher.getLocation(),
                                    LAUNCH_ANGLE.get(index) > 0 ?
                                            ship.getFacing() + LAUNCH_ANGLE.get(index) + 10 :
                                            ship.getFacing() + LAUNCH_ANGLE.get(index) - 10
                                    ,
                                    null
                            );
                            engine.spawnMuzzleFlashOrSmoke(
                                    ship,
                                    launcher.getSlot(),
                                    launcher.getSpec(),
                                    0,
                                    LAUNCH_ANGLE.get(index) > 0 ?
                                            ship.getFacing() + LAUNCH_ANGLE.get(index) + 10 :
                                            ship.getFacing() + LAUNCH_ANGLE.get(index) - 10
                            );
                        }
                    }
                }
            }
            // Cleared even if no launcher matched, so later calls in this activation skip the
            // volley until unapply resets the latch.
            ready = false;
        }
        // Runs on every apply call, not only the first, so each call drops another translucent
        // blue copy of the hull sprite at the ship's current position, leaving a trail while the
        // system is on. The angle subtracts 90 from the facing to line the sprite up with the
        // hull.
        MagicRender.battlespace(
                Global.getSettings().getSprite(ship.getHullSpec().getSpriteName()),
                new Vector2f(ship.getLocation().getX(), ship.getLocation().getY()),
                new Vector2f(0, 0),
                new Vector2f(ship.getSpriteAPI().getWidth(), ship.getSpriteAPI().getHeight()),
                new Vector2f(0, 0),
                ship.getFacing() - 90,
                0, //angularvel
                new Color(12, 107, 241, 55),
                true,
                0,
                0,
                0,
                0,
                1f,
                0.1f,
                0.1f,
                1,
                CombatEngineLayers.BELOW_SHIPS_LAYER
        );
        // While winding down, only the speed and turn-rate caps are removed. The acceleration,
        // deceleration and turn-acceleration bonuses stay until unapply, so the ship can shed the
        // extra speed quickly.
        if (state == ShipSystemStatsScript.State.OUT) {
            stats.getMaxSpeed().unmodify(id); // to slow down ship to its maximum "combat" speed
            stats.getMaxTurnRate().unmodify(id);
        } else {
            stats.getMaxSpeed().modifyFlat(id, 600f);
            stats.getAcceleration().modifyFlat(id, 1200f);
            // Deceleration and turn acceleration scale with effectLevel: at 0.5, deceleration
            // gains 600 and turn acceleration gains 15 flat plus 100 percent. The speed,
            // acceleration and turn-rate bonuses apply in full from the start.
            stats.getDeceleration().modifyFlat(id, 1200f * effectLevel);
            stats.getTurnAcceleration().modifyFlat(id, 30f * effectLevel);
            stats.getTurnAcceleration().modifyPercent(id, 200f * effectLevel);
            stats.getMaxTurnRate().modifyFlat(id, 20f);
            stats.getMaxTurnRate().modifyPercent(id, 100f);
            //小粒子效果
            engine.addSmoothParticle(ship.getLocation(),
                    new Vector2f(),
                    MathUtils.getRandomNumberInRange(4f, 10f),
                    1,
                    MathUtils.getRandomNumberInRange(0.4f, 1), new Color(12, 67, 111));
        }
    }

    /**
     * Removes every modifier that apply may have added under this id, including the ones left in
     * place during the OUT state.
     */
    @Override
    public void unapply(MutableShipStatsAPI stats, String id) {
        // Also resets the latch so the next activation fires again.
        stats.getMaxSpeed().unmodify(id); // to slow down ship to its maximum "combat" speed
        stats.getMaxTurnRate().unmodify(id);
        stats.getTurnAcceleration().unmodify(id);
        stats.getAcceleration().unmodify(id);
        stats.getDeceleration().unmodify(id);
        ready = true;
    }

    /**
     * Reports a single status line, whose text is looked up by key from the strings manager; any
     * other index yields null.
     */
    @Override
    public StatusData getStatusData(int index, ShipSystemStatsScript.State state, float effectLevel) {
        if (index == 0) {
            return new StatusData(BSF_stringsManager.txt("BSF_flowersAbundantly_1"), false);
        }
        return null;
    }
}
