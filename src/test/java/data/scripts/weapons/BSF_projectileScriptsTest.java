/*
 * Drives projectile scripts attached by on-fire effects, moving shells by hand and stepping combat
 * frames to see when they burst or arc. fire() mounts a fresh weapon with 1000 range and 100 HE
 * damage on the source, spawns a shell at (x, 0) and hands it to the effect. frameAt() moves the
 * shell and runs one 0.1 s frame. Tests then check explosions, hits and whether the shell is still
 * in play, and for three of the scripts that no engine plugin remains afterwards.
 */
package data.scripts.weapons;

import static com.fs.starfarer.api.combat.ShipAPI.HullSize.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.combat.*;
import data.BSF_TestBase;
import host.HostExample;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

class BSF_projectileScriptsTest extends BSF_TestBase {
    private DamagingProjectileAPI fire(OnFireEffectPlugin effect, ShipAPI source, float x) {
        WeaponAPI w = new WeaponAPI("w", WeaponAPI.WeaponType.BALLISTIC, WeaponAPI.WeaponSize.SMALL);
        w.setRange(1000f);
        w.setDamage(new DamageAPI(100f, DamageType.HIGH_EXPLOSIVE));
        source.addWeapon(w);
        DamagingProjectileAPI p = (DamagingProjectileAPI) engine.spawnProjectile(source, w, "w", new Vector2f(x, 0), 0f, null);
        effect.onFire(p, w, engine);
        return p;
    }

    private void frameAt(DamagingProjectileAPI p, float x) {
        p.setLocation(x, 0);
        HostExample.combatFrame(engine, 0.1f);
    }

    private ShipAPI air(float x) {
        ShipAPI f = ship(FRIGATE, 1, x, 0);
        f.setFighter(true);
        return f;
    }

    @Test
    void cassowaryBurstsPastSeventyPercentOfRangeByItsRoll() {
        // The test draws its own roll from seed 3 to match the one the script makes after
        // MathUtils is seeded with 3; nextInt(101) gives a value from 0 to 100.
        MathUtils.setSeed(3);
        int roll = new Random(3).nextInt(101);
        ShipAPI src = ship(FRIGATE, 0, 0, 0);
        DamagingProjectileAPI p = fire(new BSF_cassowaryFire(), src, 100);
        // The burst distance is 700 (70% of the 1000 range) plus 3 per roll point, measured from
        // the firing spot at x = 100. One unit short of it the shell stays; one unit past it, it
        // bursts.
        frameAt(p, 100 + 700 + 3 * roll - 1);
        assertTrue(engine.getExplosions().isEmpty() && engine.isEntityInPlay(p));
        frameAt(p, 100 + 700 + 3 * roll + 1);
        assertEquals(1, engine.getExplosions().size());
        assertFalse(engine.isEntityInPlay(p));
        assertTrue(engine.getPlugins().isEmpty());
        DamagingProjectileAPI shortShell = fire(new BSF_cassowaryFire(), src, 0);
        // A fading shell bursts even at 650, short of the 700 base distance.
        shortShell.setFading(true);
        frameAt(shortShell, 650);
        assertEquals(1, engine.getExplosions().size());
        assertFalse(engine.isEntityInPlay(shortShell));
    }

    @Test
    void deepbombBurstsByAnEnemyAndCoolsDownPhaseCloaks() {
        ShipAPI enemy = ship(CRUISER, 1, 1000, 0);
        ShipSystemAPI cloak = new ShipSystemAPI();
        cloak.setState(ShipSystemAPI.State.ACTIVE);
        enemy.setPhaseCloak(cloak);
        // An air target sits at 300, but the shell passing it there does not burst; the burst
        // comes at 850, 150 from the cruiser at 1000.
        air(300);
        DamagingProjectileAPI p = fire(new BSF_deepbombOnFireEffect(), ship(FRIGATE, 0, 0, 0), 0);
        frameAt(p, 300);
        assertTrue(engine.getExplosions().isEmpty());
        frameAt(p, 850);
        assertEquals(1, engine.getExplosions().size());
        assertFalse(engine.isEntityInPlay(p));
        // The burst puts the enemy's active phase cloak on a 10 s cooldown and ends its phasing.
        assertEquals(10f, cloak.getCooldownRemaining());
        assertTrue(cloak.isCoolingDown() && !enemy.isPhased());
        assertTrue(engine.getPlugins().isEmpty());
    }

    @Test
    void snowyOwlArcsEmpToAirTargetsOnceOneIsWithin50() {
        // Air targets sit at 240 and 290. The non-fighter frigate at 210 is nearer the shell at
        // 200 but gets no arc.
        ShipAPI near = air(240), far = air(290);
        ship(FRIGATE, 1, 210, 0);
        DamagingProjectileAPI p = fire(new BSF_snowyOwlOnFireEffect(), ship(FRIGATE, 0, 0, 0), 0);
        // At 170 the nearest air target is 70 away, too far. At 200 it is 40 away, within 50, so
        // both air targets get a 50-EMP arc and the shell is removed.
        frameAt(p, 170);
        assertTrue(engine.getHits().isEmpty());
        frameAt(p, 200);
        assertEquals(List.of(near, far), engine.getHits().stream().map(CombatEngineAPI.Hit::target).toList());
        assertTrue(engine.getHits().stream().allMatch(h -> h.kind().equals("arc") && h.emp() == 50f));
        assertFalse(engine.isEntityInPlay(p));
    }

    @Test
    void antiAirCloudHitsEachAirTargetOnce() {
        ShipAPI src = ship(FRIGATE, 0, 0, 0);
        src.setFighter(true);
        // Air targets at 1020 and 980 and the enemy missile at (1000, 30) are hit; the fighter at
        // 1080 is not.
        ShipAPI a = air(1020), b = air(980);
        air(1080);
        MissileAPI m = new MissileAPI();
        m.setOwner(1);
        m.setLocation(1000, 30);
        engine.addEntity(m);
        DamagingProjectileAPI p = fire(new BSF_antiAirCloudOnFireEffect(), src, 1000);
        // The shell is flagged as having dealt damage before any frame runs.
        p.setDidDamage(true);
        for (int i = 0; i < 6; i++) HostExample.combatFrame(engine, 0.5f);
        assertEquals(1, engine.getExplosions().size());
        // Over six 0.5 s frames each target is hit exactly once, for 600 damage.
        assertEquals(List.of(a, b, m), engine.getHits().stream().map(CombatEngineAPI.Hit::target).toList());
        assertTrue(engine.getHits().stream().allMatch(h -> h.damage() == 600f));
        assertTrue(engine.getPlugins().isEmpty());
    }
}
