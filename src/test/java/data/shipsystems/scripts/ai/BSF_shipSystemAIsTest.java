/*
 * Drives two ship-system AIs frame by frame and checks when they use or switch the system. The
 * phase perturbation bomb AI is judged by use count, against an overloaded target and a phase ship
 * at changing distances. The transform AI is judged by whether the system is active as enemy
 * distance, flux level and retreat change.
 */
package data.shipsystems.scripts.ai;

import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.combat.*;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponType;

import data.BSF_TestBase;

import org.junit.jupiter.api.Test;

class BSF_shipSystemAIsTest extends BSF_TestBase {
    private WeaponAPI gun(WeaponType type, float range) {
        WeaponAPI w = new WeaponAPI("BSF_gun", type, WeaponAPI.WeaponSize.MEDIUM);
        w.setRange(range);
        return w;
    }

    @Test
    void phasePerturbationBomb() {
        ShipAPI me = ship(ShipAPI.HullSize.CRUISER, 0, 0, 0);
        ShipAPI target = ship(ShipAPI.HullSize.CRUISER, 1, 0, 1000);
        ShipAPI phase = ship(ShipAPI.HullSize.FRIGATE, 1, 0, 2500, "phasefield");
        target.getFluxTracker().setOverloadedOrVenting(true);
        ShipSystemAPI sys = me.getSystem();
        BSF_AI_phasePerturbationBomb ai = new BSF_AI_phasePerturbationBomb();
        ai.init(me, sys, new ShipwideAIFlags(), engine);

        // With the phase ship 2500 away nothing fires. Moved to 1500, the system fires once and
        // the phase ship becomes this ship's target.
        ai.advance(0.1f, null, null, target);
        assertEquals(0, sys.getUseCount());
        phase.setLocation(0, 1500);
        ai.advance(0.1f, null, null, target);
        assertEquals(1, sys.getUseCount());
        assertSame(phase, me.getShipTarget());
        // One more frame and then COOLDOWN: neither triggers a second use.
        ai.advance(0.1f, null, null, target);
        sys.setState(ShipSystemAPI.State.COOLDOWN);
        ai.advance(0.1f, null, null, target);
        assertEquals(1, sys.getUseCount());

        sys.setState(ShipSystemAPI.State.IDLE);
        // Back to IDLE, the system fires again with the phase ship 5100 away while the target is
        // overloaded or venting.
        phase.setLocation(0, 5100);
        ai.advance(0.1f, null, null, target);
        assertEquals(2, sys.getUseCount());
        sys.setState(ShipSystemAPI.State.IDLE);
        // Once the target is neither overloaded nor venting, the AI does not fire.
        target.getFluxTracker().setOverloadedOrVenting(false);
        ai.advance(0.1f, null, null, target);
        assertEquals(2, sys.getUseCount());
    }

    @Test
    void transformAI() {
        ShipAPI me = ship(ShipAPI.HullSize.CRUISER, 0, 0, 0);
        me.setShipAI(new ShipAIPlugin());
        WeaponAPI pd = gun(WeaponType.BALLISTIC, 3000);
        pd.addAIHint(WeaponAPI.AIHints.PD);
        for (WeaponAPI w : new WeaponAPI[] {gun(WeaponType.BALLISTIC, 600), gun(WeaponType.BALLISTIC, 1000),
                gun(WeaponType.BALLISTIC, 150), gun(WeaponType.MISSILE, 3000), pd}) me.addWeapon(w);
        ShipAPI enemy = ship(ShipAPI.HullSize.CRUISER, 1, 0, 1050);
        ShipSystemAPI sys = me.getSystem();
        BlueSeaFisher_transformAI ai = new BlueSeaFisher_transformAI();
        ai.init(me, sys, new ShipwideAIFlags(), engine);

        // mean range 800: folds beyond 1000, unfolds within 720
        ai.advance(5f, null, null, null);
        assertFalse(sys.isActive());
        ai.advance(0.6f, null, null, null);
        assertTrue(sys.isActive());
        // At 750 it stays active.
        enemy.setLocation(0, 750);
        ai.advance(2.3f, null, null, null);
        assertTrue(sys.isActive());
        // At 700 it stays active under 0.8 flux and turns off once flux is 0.5.
        enemy.setLocation(0, 700);
        me.getFluxTracker().setFluxLevel(0.8f);
        ai.advance(0.3f, null, null, null);
        assertTrue(sys.isActive());
        me.getFluxTracker().setFluxLevel(0.5f);
        ai.advance(0.3f, null, null, null);
        assertFalse(sys.isActive());

        ai.advance(2.3f, null, null, null);
        assertFalse(sys.isActive());
        // Retreating turns it back on with the enemy still at 700.
        me.setRetreating(true);
        ai.advance(0.3f, null, null, null);
        assertTrue(sys.isActive());
    }
}
