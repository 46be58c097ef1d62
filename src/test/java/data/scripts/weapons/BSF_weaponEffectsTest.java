/*
 * Covers weapon scripts that act on fire or every frame: a shot split, a missile's DEM run,
 * shockwave bursts, a charge flare, a smoke puff and a sliding crane sprite. weapon() mounts a
 * small weapon in a named slot, with a 10×40 sprite and 80 HE damage, so tests can read sprite
 * centres and damage; frames() steps the host's combat frame n times. Results are read from the
 * engine's projectiles, plugins, explosions and effects, and from MagicRender's drawn list.
 */
package data.scripts.weapons;

import static com.fs.starfarer.api.combat.ShipAPI.HullSize.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.combat.*;
import com.fs.starfarer.api.graphics.SpriteAPI;
import com.fs.starfarer.api.impl.combat.dem.DEMScript;
import com.fs.starfarer.api.loading.WeaponSlotAPI;
import data.BSF_TestBase;
import host.HostExample;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.magiclib.util.MagicRender;

class BSF_weaponEffectsTest extends BSF_TestBase {
    private WeaponAPI weapon(ShipAPI ship, String slot, WeaponAPI.WeaponType type) {
        WeaponAPI w = new WeaponAPI("w", type, WeaponAPI.WeaponSize.SMALL);
        // The slot id matters: the crane test tells crane, part and hook apart by the GC, GC_0 and
        // GC_1 ids.
        w.setSlot(new WeaponSlotAPI(slot));
        w.setSprite(new SpriteAPI("s", 10, 40));
        w.setDamage(new DamageAPI(80, DamageType.HIGH_EXPLOSIVE));
        ship.addWeapon(w);
        return w;
    }

    private void frames(int n, float amount) {
        for (int i = 0; i < n; i++) HostExample.combatFrame(engine, amount);
    }

    @Test
    void specterGunSplitsShotIntoEight() {
        ShipAPI ship = ship(CRUISER, 0, 0, 0);
        ship.setFacing(30);
        WeaponAPI gun = weapon(ship, "WS1", WeaponAPI.WeaponType.BALLISTIC);
        DamagingProjectileAPI shot = (DamagingProjectileAPI) engine.spawnProjectile(ship, gun, "w", null, 30, null);
        // After the split the engine holds eight projectiles, all from the gun. Each carries 10
        // damage, the 80 shared eight ways, with a facing within 15° of 30.
        new BSF_specter_4gunFire().onFire(shot, gun, engine);
        assertEquals(8, engine.getProjectiles().size());
        for (DamagingProjectileAPI p : engine.getProjectiles()) {
            assertSame(gun, p.getWeapon());
            assertEquals(10f, p.getDamage().getDamage(), 1e-4);
            assertEquals(30f, p.getFacing(), 15f);
        }
    }

    @Test
    void noctuidMissileFadesAfterDem() {
        ShipAPI ship = ship(CRUISER, 0, 0, 0);
        WeaponAPI launcher = weapon(ship, "WS1", WeaponAPI.WeaponType.MISSILE);
        MissileAPI missile = (MissileAPI) engine.spawnProjectile(ship, launcher, "w", null, 0, null);
        new BSF_noctuidOnFireEffect().onFire(missile, launcher, engine);
        // On fire the missile gets EMP resistance 5, and a DEM script becomes the engine's first
        // plugin.
        assertEquals(5, missile.getEmpResistance());
        DEMScript dem = (DEMScript) engine.getPlugins().get(0);
        // Damage stays at 80 for the first 0.5 s and falls to 44 at 1 s, halfway between 80 and 8.
        // It reaches 8 when the DEM is done at 1.5 s, with collision turned off by then.
        frames(2, 0.25f);
        assertEquals(80f, missile.getDamage().getDamage(), 1e-3);
        frames(2, 0.25f);
        assertEquals(44f, missile.getDamage().getDamage(), 1e-3);
        frames(2, 0.25f);
        assertEquals(DEMScript.State.DONE, dem.getState());
        assertEquals(8f, missile.getDamage().getDamage(), 1e-3);
        assertEquals(CollisionClass.NONE, missile.getCollisionClass());
        // The missile stays in play for six more 0.25 s frames after DEM ends and is gone after
        // the seventh.
        frames(6, 0.25f);
        assertTrue(engine.isEntityInPlay(missile));
        frames(1, 0.25f);
        assertFalse(engine.isEntityInPlay(missile));
        MissileAPI loose = new MissileAPI();
        int plugins = engine.getPlugins().size();
        // With no weapon, the missile still gets the EMP resistance but no DEM plugin is added.
        new BSF_noctuidOnFireEffect().onFire(loose, null, engine);
        assertEquals(5, loose.getEmpResistance());
        assertEquals(plugins, engine.getPlugins().size());
    }

    @Test
    void shockwaveShotsExplodeWhenHittingOrLeaving() {
        ShipAPI ship = ship(CRUISER, 0, 0, 0);
        WeaponAPI gun = weapon(ship, "WS1", WeaponAPI.WeaponType.BALLISTIC);
        BSF_flowersAbundantly_shockwaveScript onFire = new BSF_flowersAbundantly_shockwaveScript();
        DamagingProjectileAPI hit = (DamagingProjectileAPI) engine.spawnProjectile(ship, gun, "w", null, 0, null);
        DamagingProjectileAPI gone = (DamagingProjectileAPI) engine.spawnProjectile(ship, gun, "w", null, 0, null);
        onFire.onFire(hit, gun, engine);
        onFire.onFire(gone, gun, engine);
        frames(1, 0.1f);
        assertTrue(engine.getExplosions().isEmpty());
        // A hit at (100, 50) with damage dealt gives a 400 fragmentation burst at that spot and
        // removes the shot.
        hit.setLocation(100, 50);
        hit.setDidDamage(true);
        frames(1, 0.1f);
        assertEquals(1, engine.getExplosions().size());
        CombatEngineAPI.Explosion blast = engine.getExplosions().get(0);
        assertEquals(List.of(400f, DamageType.FRAGMENTATION, 100f, 50f), List.of(blast.spec().getMaxDamage(), blast.spec().getDamageType(), blast.location().x, blast.location().y));
        assertFalse(engine.isEntityInPlay(hit));
        // A shot taken out of play without hitting also bursts within two frames; after that no
        // plugin is left.
        engine.removeEntity(gone);
        frames(2, 0.1f);
        assertEquals(2, engine.getExplosions().size());
        assertTrue(engine.getPlugins().isEmpty());
    }

    @Test
    void cassowaryFlaresOwnShotsAtFullCharge() {
        ShipAPI ship = ship(CRUISER, 0, 0, 0);
        WeaponAPI gun = weapon(ship, "WS1", WeaponAPI.WeaponType.BALLISTIC), other = weapon(ship, "WS2", WeaponAPI.WeaponType.BALLISTIC);
        // The gun has shots at 60 and 150 from the origin, and the other weapon's shot stays at
        // the origin.
        engine.spawnProjectile(ship, gun, "w", null, 0, null).setLocation(60, 0);
        engine.spawnProjectile(ship, gun, "w", null, 0, null).setLocation(0, 150);
        engine.spawnProjectile(ship, other, "w", null, 0, null);
        BSF_cassowaryFire effect = new BSF_cassowaryFire();
        gun.setChargeLevel(0.9f);
        effect.advance(0.1f, engine, gun);
        assertTrue(MagicRender.DRAWN.isEmpty());
        // At charge 0.9 nothing is drawn. At 1 only the gun's shot at 60 gets a flare; neither the
        // shot at 150 nor the other weapon's shot is drawn.
        gun.setChargeLevel(1);
        effect.advance(0.1f, engine, gun);
        assertEquals(1, MagicRender.DRAWN.size());
        assertEquals(60f, MagicRender.DRAWN.get(0).location().x);
    }

    @Test
    void cleavePuffFollowsSpeed() {
        ShipAPI ship = ship(CRUISER, 0, 0, 0);
        WeaponAPI w = weapon(ship, "WS1", WeaponAPI.WeaponType.BALLISTIC);
        w.getLocation().set(1000, 500);
        BSF_cleave cleave = new BSF_cleave();
        // Forty effects come from 41 calls, so the paused call is expected to add none.
        engine.setPaused(true);
        cleave.advance(0.1f, engine, w);
        engine.setPaused(false);
        for (int i = 0; i < 20; i++) cleave.advance(0.1f, engine, w);
        // Once the ship moves at 600, the puffs grow: the first 20, made while the ship stands
        // still, are 10–20 in size, and the last 20 are 35–70. The first puff drifts at speed 2.
        ship.getVelocity().set(600, 0);
        for (int i = 0; i < 20; i++) cleave.advance(0.1f, engine, w);
        assertEquals(40, engine.getEffects().size());
        assertEquals(2f, engine.getEffects().get(0).velocity().length(), 1e-4);
        for (int i = 0; i < 40; i++) {
            float size = engine.getEffects().get(i).size();
            assertTrue(i < 20 ? size >= 10 && size <= 20 : size >= 35 && size <= 70, "size " + size);
        }
    }

    @Test
    void gantryCraneSlidesPartsAndHook() {
        ShipAPI ship = ship(CAPITAL_SHIP, 0, 0, 0);
        // The WS1 weapon is not part of the crane, and its sprite must stay untouched.
        WeaponAPI crane = weapon(ship, "GC", WeaponAPI.WeaponType.BALLISTIC), part = weapon(ship, "GC_0", WeaponAPI.WeaponType.BALLISTIC),
                hook = weapon(ship, "GC_1", WeaponAPI.WeaponType.BALLISTIC), other = weapon(ship, "WS1", WeaponAPI.WeaponType.BALLISTIC);
        BSF_gantryCrane effect = new BSF_gantryCrane();
        java.util.Map<Integer, List<Float>> at = new java.util.HashMap<>();
        // Over 200 steps of 0.1 s, y is the part's vertical offset (0–290) and x the hook's
        // horizontal offset (0–180). The crane's own sprite follows the part.
        for (int i = 1; i <= 200; i++) {
            effect.advance(0.1f, engine, crane);
            float y = part.getSprite().getCenterY() - 20, x = 20 - hook.getSprite().getCenterX();
            if (i == 1) assertEquals(List.of(0f, 0f), List.of(part.getSprite().getCenterY(), hook.getSprite().getCenterX()));
            else assertTrue(y >= 0 && y <= 290 && x >= 0 && x <= 180 && y == crane.getSprite().getCenterY() - 20);
            at.put(i, List.of(y, x));
        }
        // The samples show the motion repeats after 100 steps (10 s): step 45 equals step 145,
        // both offsets are 0 at 75, and at 125 the part is out while the hook is home. Between 101
        // and 105 the part is still moving out.
        assertTrue(at.get(45).get(0) > 0 && at.get(45).get(1) > 0);
        assertEquals(at.get(45), at.get(145));
        assertEquals(List.of(0f, 0f), at.get(75));
        assertTrue(at.get(125).get(0) > 0 && at.get(125).get(1) == 0);
        assertTrue(at.get(101).get(0) < at.get(105).get(0));
        assertEquals(0f, other.getSprite().getCenterY());
    }
}
