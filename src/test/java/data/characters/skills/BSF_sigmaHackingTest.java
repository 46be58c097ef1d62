/*
 * Checks the BSF_sigmaHacking skill end to end: HostExample.buildShip applies its effect to any
 * ship whose captain has the skill above 0, and HostExample.combatFrame then advances the listener
 * that effect attaches. The captain's level sets the overload length, and repeat overloads on the
 * same target get shorter but never below 2 s.
 */
package data.characters.skills;

import static data.scripts.util.BSF_stringsManager.txt;
import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.characters.SkillSpecAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.ui.TooltipMakerAPI;
import data.BSF_TestBase;
import data.characters.skills.BSF_sigmaHacking.BSF_sigmaHackingTakenMod;
import host.HostExample;
import java.util.List;
import org.junit.jupiter.api.Test;

class BSF_sigmaHackingTest extends BSF_TestBase {
    /**
     * The captain's level is what varies between tests; the skill level is fixed at 2.
     */
    private ShipAPI sigmaShip(int level) {
        PersonAPI sigma = new PersonAPI();
        sigma.getStats().setLevel(level);
        sigma.getStats().setSkillLevel("BSF_sigmaHacking", 2f);
        ShipAPI ship = new ShipAPI(HullSize.CAPITAL_SHIP, 0);
        ship.setCaptain(sigma);
        engine.addEntity(ship);
        return HostExample.buildShip(ship);
    }

    /**
     * An enemy on side 1 at (1000, 0) with a captain of its own.
     */
    private ShipAPI enemy(HullSize size) {
        ShipAPI enemy = ship(size, 1, 1000, 0);
        enemy.setCaptain(new PersonAPI());
        return enemy;
    }

    @Test
    void overloadsAnEnemyThenAddsResistances() {
        ShipAPI own = sigmaShip(5);
        assertTrue(own.hasListenerOfClass(BSF_sigmaHackingTakenMod.class));
        // A side 1 fighter, nearer than the cruiser, used to show that fighters are passed over.
        ShipAPI fighter = ship(HullSize.FRIGATE, 1, 0, 500);
        fighter.setFighter(true);
        ShipAPI target = enemy(HullSize.CRUISER);
        // A 121 s frame is longer than the 120 s period the tooltip gives, and one frame yields
        // one overload: 13 s at captain level 5, with one floaty text.
        HostExample.combatFrame(engine, 121f);
        assertEquals(13f, target.getFluxTracker().getOverloadDuration());
        assertTrue(target.getEngineController().isFlamedOut());
        assertEquals(List.of(txt("BSF_sigmaHacking1") + "13.0" + txt("BSF_sigmaHacking2")), target.getFluxTracker().getFloatyTexts());
        // The first reveal for side 0 is the target's x and y followed by 1000.
        assertArrayEquals(new float[] {1000f, 0f, 1000f}, engine.getFogOfWar(0).getReveals().get(0));
        assertFalse(fighter.getFluxTracker().isOverloadedOrVenting());
        HostExample.combatFrame(engine, 1f);
        // The reveal list keeps growing in the next frame even though no new overload happens.
        assertEquals(3, engine.getFogOfWar(0).getReveals().size());
        HostExample.combatFrame(engine, 119.5f);
        // With 241.5 s passed, a second overload fires on the same target and is shorter, 7 s
        // instead of 13 s.
        assertEquals(7f, target.getFluxTracker().getOverloadDuration());
    }

    @Test
    void overloadLastsAtLeastTwoSeconds() {
        sigmaShip(1);
        ShipAPI target = enemy(HullSize.FRIGATE);
        HostExample.combatFrame(engine, 121f);
        // At captain level 1 the first overload is 5 s; the second would be shorter still, and it
        // is held at the 2 s floor.
        assertEquals(5f, target.getFluxTracker().getOverloadDuration());
        HostExample.combatFrame(engine, 121f);
        assertEquals(2f, target.getFluxTracker().getOverloadDuration());
    }

    @Test
    void eachShipKeepsItsOwnCountdown() {
        sigmaShip(5);
        sigmaShip(5);
        ShipAPI target = enemy(HullSize.CAPITAL_SHIP);
        HostExample.combatFrame(engine, 1f);
        // Two skilled ships each overload the target within the first second, so their countdowns
        // are separate rather than shared.
        assertEquals(2, target.getFluxTracker().getFloatyTexts().size());
    }

    @Test
    void tooltipGivesProcTimeAndDuration() {
        PersonAPI sigma = new PersonAPI();
        sigma.getStats().setLevel(5);
        TooltipMakerAPI info = new TooltipMakerAPI();
        // At level 5 the tooltip states the 120 s period and the same 13.0 s duration that the
        // overload uses.
        new BSF_sigmaHacking.Level6().createCustomDescription(sigma.getStats(), new SkillSpecAPI(), info, 300f);
        assertEquals(List.of(txt("BSF_sigmaHackingDescribe1") + "120" + txt("BSF_sigmaHackingDescribe2"),
                txt("BSF_sigmaHackingDescribe3") + "13.0" + txt("BSF_sigmaHacking2")), info.getParagraphs());
    }
}
