/*
 * Runs four on-hit effects against the test engine and checks the visual effects, damage hits,
 * floaty texts and sounds they record. shot() builds one weapon at first use and mounts it on a
 * new owner-0 frigate, so every shot in a test has the same source ship. Results are read from the
 * engine's effect and hit lists, with effects filtered by their kind string.
 */
package data.scripts.weapons;

import static com.fs.starfarer.api.combat.ShipAPI.HullSize.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.*;
import data.BSF_TestBase;
import java.util.List;
import org.lwjgl.util.vector.Vector2f;
import org.junit.jupiter.api.Test;

class BSF_onHitEffectsTest extends BSF_TestBase {
    private final Vector2f point = new Vector2f(10, 20);

    /**
     * Null until the first shot() call creates it; later calls reuse it.
     */
    private WeaponAPI weapon;

    private DamagingProjectileAPI shot(float emp) {
        if (weapon == null) {
            weapon = new WeaponAPI("gun", WeaponAPI.WeaponType.BALLISTIC, WeaponAPI.WeaponSize.SMALL);
            ship(FRIGATE, 0, 0, 0).addWeapon(weapon);
        }
        DamagingProjectileAPI p = new DamagingProjectileAPI(weapon.getShip(), weapon, "gun", null);
        p.setEmpAmount(emp);
        return p;
    }

    /**
     * Counts recorded effects whose kind string matches exactly.
     */
    private long count(String kind) {
        return engine.getEffects().stream().filter(e -> e.kind().equals(kind)).count();
    }

    @Test
    void lyzexHitDrawsFlashesSmokeAndFlares() {
        new BSF_LyzexHit().onHit(shot(0), ship(CRUISER, 1, 0, 0), point, false, null, engine);
        // One hull hit on a ship is expected to give 3 smooth particles, 30 smoke puffs and 24 hit
        // particles.
        assertEquals(List.of(3L, 30L, 24L), List.of(count("smooth"), count("smoke"), count("hit")));
    }

    @Test
    void stirxHitBonusByTarget() {
        BSF_stirxHit hit = new BSF_stirxHit();
        ShipAPI fighter = ship(FRIGATE, 1, 0, 0), small = ship(CRUISER, 1, 0, 0), big = ship(CAPITAL_SHIP, 1, 0, 0);
        fighter.setFighter(true);
        fighter.setMaxHitpoints(300);
        small.setMaxHitpoints(2000);
        big.setMaxHitpoints(6000);
        // The fighter, the 2000-hp cruiser and the 6000-hp capital are hit on hull; then the
        // fighter is hit on shields and a missile is hit, and neither of those adds a bonus hit.
        for (ShipAPI t : List.of(fighter, small, big)) hit.onHit(shot(0), t, point, false, null, engine);
        hit.onHit(shot(0), fighter, point, true, null, engine);
        hit.onHit(shot(0), new MissileAPI(), point, false, null, engine);
        // Only two bonus hits result: 150 fragmentation on the fighter and 40 on the 2000-hp
        // cruiser, while the 6000-hp capital gets none.
        assertEquals(2, engine.getHits().size());
        assertEquals(150f, engine.getHits().get(0).damage());
        assertEquals(DamageType.FRAGMENTATION, engine.getHits().get(0).type());
        assertSame(small, engine.getHits().get(1).target());
        assertEquals(40f, engine.getHits().get(1).damage());
        // 2000 − 40 = 1960, so the bonus damage comes off hull hitpoints.
        assertEquals(1960f, small.getHitpoints());
        // The fighter's text ends in two full-width exclamation marks and the cruiser's in one.
        assertEquals(List.of("150！！"), fighter.getFluxTracker().getFloatyTexts());
        assertEquals(List.of("40！"), small.getFluxTracker().getFloatyTexts());
    }

    @Test
    void sonarArcsOnHullHitsOfShips() {
        BSF_sonar_transmitterOnHitEffect sonar = new BSF_sonar_transmitterOnHitEffect();
        ShipAPI target = ship(CRUISER, 1, 0, 0);
        target.setMaxHitpoints(5000);
        List<String> sounds = Global.getSoundPlayer().getPlayed();
        int played = sounds.size();
        // An unfaded hull hit on a ship with 30 EMP on the shot spawns three arcs, each with 100
        // damage and 60 EMP.
        sonar.onHit(shot(30), target, point, false, null, engine);
        assertEquals(3, engine.getHits().size());
        engine.getHits().forEach(h -> assertEquals(List.of("arc", 100f, 60f), List.of(h.kind(), h.damage(), h.emp())));
        // 5000 − 3 × 100 = 4700, so each arc's damage comes off hitpoints.
        assertEquals(4700f, target.getHitpoints());
        engine.getHits().clear();
        DamagingProjectileAPI fading = shot(30);
        fading.setFading(true);
        // A fading shot gives eight arcs instead, with no damage and EMP equal to the shot's 30.
        sonar.onHit(fading, target, point, false, null, engine);
        assertEquals(8, engine.getHits().size());
        engine.getHits().forEach(h -> assertEquals(List.of(0f, 30f), List.of(h.damage(), h.emp())));
        engine.getHits().clear();
        sonar.onHit(shot(30), target, point, true, null, engine);
        sonar.onHit(shot(30), new MissileAPI(), point, false, null, engine);
        assertTrue(engine.getHits().isEmpty());
        // Only two plays over four calls, which matches the two calls that produced arcs.
        assertEquals(List.of("BSF_sonar_onHit", "BSF_sonar_onHit"), sounds.subList(played, sounds.size()));
    }

    @Test
    void tdbHitEffectsAndPiercingArcs() {
        TDB_onHit1 tdb = new TDB_onHit1();
        ShipAPI target = ship(CRUISER, 1, 0, 0);
        // Two hundred shield hits and one missile hit leave the hit list empty.
        for (int i = 0; i < 200; i++) tdb.onHit(shot(25), target, point, true, null, engine);
        tdb.onHit(shot(25), new MissileAPI(), point, false, null, engine);
        assertTrue(engine.getHits().isEmpty());
        for (int i = 0; i < 199; i++) tdb.onHit(shot(25), target, point, false, null, engine);
        // 200 + 1 + 199 = 400 on-hit calls give 400 each of smooth, hit and explosion effects and
        // 2000 nebula puffs. That is one of each and five nebula per call, shield, missile and
        // hull alike.
        assertEquals(List.of(400L, 400L, 400L, 2000L), List.of(count("smooth"), count("hit"), count("explosion"), count("nebula")));
        // Arcs are random: the test allows between 21 and 119 piercing arcs from the 199 hull
        // hits, each with 100 damage and the shot's 25 EMP.
        assertTrue(engine.getHits().size() > 20 && engine.getHits().size() < 120, "arcs: " + engine.getHits().size());
        engine.getHits().forEach(h -> assertEquals(List.of("arcPierceShields", 100f, 25f), List.of(h.kind(), h.damage(), h.emp())));
    }
}
