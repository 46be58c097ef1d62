/*
 * Calls two ship-system scripts' apply and unapply directly on a ship's stats. The
 * flowers-abundantly test builds a cruiser with the flare launcher in slot WS0003 and checks the
 * volley fired on IN/ACTIVE, the mobility bonuses per state, their removal, and that firing
 * repeats. The support-navigation test checks that a fighter's system boosts its carrier's top
 * speed and not the fighter's own.
 */
package data.shipsystems.scripts;

import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.combat.*;
import com.fs.starfarer.api.graphics.SpriteAPI;
import com.fs.starfarer.api.loading.WeaponSlotAPI;
import com.fs.starfarer.api.plugins.ShipSystemStatsScript.State;

import data.BSF_TestBase;
import data.scripts.weapons.BSF_flowersAbundantly_shockwaveProjectileScript;

import org.junit.jupiter.api.Test;

class BSF_shipSystemsTest extends BSF_TestBase {
    /**
     * Counts engine projectiles whose spec id matches exactly.
     */
    private long shots(String specId) {
        return engine.getProjectiles().stream().filter(p -> specId.equals(p.getProjectileSpecId())).count();
    }

    @Test
    void flowersAbundantly() {
        ShipAPI ship = ship(ShipAPI.HullSize.CRUISER, 0, 0, 0);
        ship.setHullSpec(new ShipHullSpecAPI("BSF_hull", "hull.png"));
        ship.setSpriteAPI(new SpriteAPI("hull", 100, 80));
        WeaponAPI sys = new WeaponAPI("BSF_flarelauncher", WeaponAPI.WeaponType.BALLISTIC, WeaponAPI.WeaponSize.SMALL);
        sys.setSlot(new WeaponSlotAPI("WS0003"));
        ship.addWeapon(new WeaponAPI("WS0001", WeaponAPI.WeaponType.BALLISTIC, WeaponAPI.WeaponSize.SMALL));
        ship.addWeapon(sys);
        ship.getFluxTracker().setFluxLevel(0.5f);
        MutableShipStatsAPI stats = ship.getMutableStats();
        BSF_flowersAbundantly script = new BSF_flowersAbundantly();

        // IN then ACTIVE fires one volley of 40 (16 active flares, 8 shockwave shots, 16 shining
        // flares), all from the system weapon; each shockwave shot gets its own projectile script.
        script.apply(stats, "fa", State.IN, 0.5f);
        script.apply(stats, "fa", State.ACTIVE, 1f);
        assertEquals(16, shots("BSF_flarelauncher_active"));
        assertEquals(8, shots("BSF_flowersAbundantly_shockwave"));
        assertEquals(16, shots("BSF_flarelauncher_shining"));
        assertTrue(engine.getProjectiles().stream().allMatch(p -> p.getWeapon() == sys));
        assertEquals(8, engine.getPlugins().stream().filter(p -> p instanceof BSF_flowersAbundantly_shockwaveProjectileScript).count());
        assertEquals(600f, stats.getMaxSpeed().getFlatBonus());
        assertEquals(1200f, stats.getDeceleration().getFlatBonus());
        assertEquals(30f, stats.getTurnAcceleration().getFlatBonus());
        assertEquals(200f, stats.getTurnAcceleration().getPercentMod());
        assertEquals(20f, stats.getMaxTurnRate().getFlatBonus());
        assertEquals(100f, stats.getMaxTurnRate().getPercentMod());

        // OUT drops the speed bonus, brings max turn rate to zero and moves the 1200 flat bonus
        // onto acceleration.
        script.apply(stats, "fa", State.OUT, 0.5f);
        assertEquals(0f, stats.getMaxSpeed().getFlatBonus());
        assertEquals(0f, stats.getMaxTurnRate().getModifiedValue());
        assertEquals(1200f, stats.getAcceleration().getFlatBonus());
        script.unapply(stats, "fa");
        assertEquals(0f, stats.getAcceleration().getFlatBonus() + stats.getDeceleration().getFlatBonus() + stats.getTurnAcceleration().getPercentMod());
        // After unapply, IN on the same instance fires 40 more (80 in all), and a new instance
        // under id fb adds another 40 (120).
        script.apply(stats, "fa", State.IN, 0.5f);
        assertEquals(80, engine.getProjectiles().size());
        new BSF_flowersAbundantly().apply(stats, "fb", State.IN, 0.5f);
        assertEquals(120, engine.getProjectiles().size());
        // Only index 0 yields status data for this system; index 1 gives null.
        assertEquals("机动性提升", script.getStatusData(0, State.ACTIVE, 1f).text);
        assertNull(script.getStatusData(1, State.ACTIVE, 1f));
    }

    @Test
    void supportNavigation() {
        ShipAPI carrier = ship(ShipAPI.HullSize.CRUISER, 0, 0, 0);
        ShipAPI fighter = ship(ShipAPI.HullSize.FRIGATE, 0, 100, 0);
        fighter.setFighter(true);
        // The wing's source ship is the carrier.
        fighter.setWing(new FighterWingAPI(carrier));
        BSF_supportNavigation script = new BSF_supportNavigation();
        // Applied to the fighter's stats, the +50 top speed lands on the carrier, and unapply on
        // the fighter's stats takes it back.
        script.apply(fighter.getMutableStats(), "sn", State.ACTIVE, 1f);
        assertEquals(50f, carrier.getMutableStats().getMaxSpeed().getFlatBonus());
        assertEquals(0f, fighter.getMutableStats().getMaxSpeed().getFlatBonus());
        script.unapply(fighter.getMutableStats(), "sn");
        assertEquals(0f, carrier.getMutableStats().getMaxSpeed().getFlatBonus());
        // Two status lines at indices 0 and 1; index 2 gives null.
        assertEquals("提高机动性", script.getStatusData(0, State.ACTIVE, 1f).text);
        assertEquals("+50 最高航速", script.getStatusData(1, State.ACTIVE, 1f).text);
        assertNull(script.getStatusData(2, State.ACTIVE, 1f));
    }
}
