/*
 * Checks that the jamming beam cuts every weapon range bonus of the ship it hits to 85% while hits
 * keep landing, and restores them once a full second passes with no hit. Each loop pass gives the
 * effect one 0.25 s frame and then runs the host's combat frame, so timers and listeners on the
 * target advance.
 */
package data.scripts.weapons;

import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.combat.*;
import data.BSF_TestBase;
import host.HostExample;
import java.util.List;
import org.junit.jupiter.api.Test;

class BSF_FCJammingBeamEffectTest extends BSF_TestBase {
    @Test
    void rangesAre085WhileHitAndBackASecondAfterTheLastHit() {
        ShipAPI target = ship(ShipAPI.HullSize.CRUISER, 1, 0, 0);
        MutableShipStatsAPI s = target.getMutableStats();
        List<StatBonus> ranges = List.of(s.getBallisticWeaponRangeBonus(), s.getBeamWeaponRangeBonus(), s.getEnergyWeaponRangeBonus(),
                s.getMissileWeaponRangeBonus(), s.getBeamPDWeaponRangeBonus(), s.getNonBeamPDWeaponRangeBonus());
        BeamAPI beam = new BeamAPI(new WeaponAPI("jam", WeaponAPI.WeaponType.BALLISTIC, WeaponAPI.WeaponSize.SMALL), new DamageAPI());
        beam.setDamageTarget(target);
        BSF_FCJammingBeamEffect effect = new BSF_FCJammingBeamEffect();
        // Damage ticks on frames 0 and 2; the last hit is then 1 s old after frame 5.
        for (int i = 0; i < 6; i++) {
            // A nonzero dps duration marks a frame in which the beam deals damage; all other
            // frames count as time without a hit.
            beam.getDamage().setDpsDuration(i == 0 || i == 2 ? 0.25f : 0f);
            effect.advance(0.25f, engine, beam);
            HostExample.combatFrame(engine, 0.25f);
            for (StatBonus r : ranges) assertEquals(i < 5 ? 850f : 1000f, r.computeEffective(1000f), 0.01f);
        }
        // Restoring the ranges also takes the damage-taken listener off the target.
        assertFalse(target.hasListenerOfClass(BSF_FCJammingBeamEffect.BSF_FCJammingBeamDamageTakenMod.class));
    }
}
