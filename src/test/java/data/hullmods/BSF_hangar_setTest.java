/*
 * Checks that the hangar set hull mod changes a cruiser's crew, cargo, armor, fighter bay and
 * fighter cost stats. It also checks that the mod strips the two clashing hull mods, leaves a
 * MagicLib warning naming itself for each, and exposes the expected description parameters.
 */
package data.hullmods;

import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.combat.*;
import data.BSF_TestBase;
import host.HostExample;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.magiclib.util.MagicIncompatibleHullmods;

class BSF_hangar_setTest extends BSF_TestBase {
    @Test
    void hangarSetChangesStatsAndRemovesClashingModsNamingItself() {
        // additional_berthing and converted_hangar are listed after the hangar set so that both
        // clash with it.
        ShipAPI ship = ship(ShipAPI.HullSize.CRUISER, 0, 0, 0, "BSF_hangar_set", "additional_berthing", "converted_hangar");
        MutableShipStatsAPI s = ship.getMutableStats();
        assertEquals(250f, s.getMaxCrewMod().getFlatBonus());
        assertEquals(-230f, s.getCargoMod().getFlatBonus());
        assertEquals(-100f, s.getArmorBonus().getFlatBonus());
        assertEquals(1f, s.getNumFighterBays().getFlatBonus());
        assertEquals(300f, s.getDynamic().getMod("bomber_cost_mod").getPercentMod());
        assertEquals(100f, s.getDynamic().getMod("fighter_cost_mod").getPercentMod());
        assertEquals(50f, s.getDynamic().getMod("interceptor_cost_mod").getPercentMod());
        assertEquals(List.of("BSF_hangar_set"), new ArrayList<>(ship.getVariant().getHullMods()));
        assertEquals(2, MagicIncompatibleHullmods.WARNINGS.size());
        assertTrue(MagicIncompatibleHullmods.WARNINGS.stream().allMatch(w -> w.endsWith("incompatible with BSF_hangar_set")));
        // The seven parameters mirror the applied values, such as 250 crew and 230 cargo; index 7
        // is past the end and must return null.
        String[] params = {"20", "250", "300%", "100%", "50%", "230", "100", null};
        for (int i = 0; i < params.length; i++) assertEquals(params[i], HostExample.hullMod("BSF_hangar_set").getDescriptionParam(i, ship.getHullSize()));
    }
}
