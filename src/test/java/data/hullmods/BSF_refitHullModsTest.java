/*
 * Checks several refit-time hull mods on ships built through the host. The checks cover stat
 * changes that depend on the weapons or wings fitted, tooltip content, cargo moved in and out of
 * the player fleet, and incompatible mods being stripped. The helpers mount weapons or mods on a
 * bare ship and rebuild it, so each hull mod runs the way it would after a refit.
 */
package data.hullmods;

import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.campaign.CargoAPI;
import com.fs.starfarer.api.campaign.CargoStackAPI;
import com.fs.starfarer.api.combat.DamageAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.combat.ShipHullSpecAPI;
import com.fs.starfarer.api.combat.ShipVariantAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponSize;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponType;
import com.fs.starfarer.api.combat.listeners.FighterOPCostModifier;
import com.fs.starfarer.api.loading.FighterWingSpecAPI;
import com.fs.starfarer.api.loading.WeaponSpecAPI;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import data.BSF_TestBase;
import host.HostExample;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.magiclib.util.MagicIncompatibleHullmods;

class BSF_refitHullModsTest extends BSF_TestBase {
    /**
     * Adds each hull mod id to the variant, then rebuilds the ship so that the mods apply their
     * effects.
     */
    private static ShipAPI build(ShipAPI s, String... mods) {
        for (String id : mods) s.getVariant().addMod(id);
        return HostExample.buildShip(s);
    }

    /**
     * Creates a weapon with high-explosive damage of the given amount and mounts it on the ship; a
     * null type is allowed and used for weapons tested only by their beam flags.
     */
    private static WeaponAPI weapon(ShipAPI s, String id, WeaponType type, WeaponSize size, float damage) {
        WeaponAPI w = new WeaponAPI(id, type, size);
        w.setDamage(new DamageAPI(damage, DamageType.HIGH_EXPLOSIVE));
        s.addWeapon(w);
        return w;
    }

    /**
     * Renders a hull mod's extra description for a cruiser at width 300 and returns the filled
     * tooltip for inspection.
     */
    private static TooltipMakerAPI tooltip(String mod, ShipAPI s) {
        TooltipMakerAPI t = new TooltipMakerAPI();
        HostExample.hullMod(mod).addPostDescriptionSection(t, HullSize.CRUISER, s, 300f, false);
        return t;
    }

    /**
     * Adds up the sizes of all cargo stacks whose weapon id matches, so split stacks still count
     * as one total.
     */
    private static float count(CargoAPI cargo, String id) {
        float n = 0;
        for (CargoStackAPI s : cargo.getStacksCopy()) if (s.getWeaponSpecIfWeapon().getWeaponId().equals(id)) n += s.getSize();
        return n;
    }

    @Test
    void fuelSet() {
        // safetyoverrides and auxiliary_fuel_tanks both clash with the fuel set, so only
        // BSF_fuel_set should remain.
        ShipAPI s = ship(HullSize.CRUISER, 0, 0, 0, "safetyoverrides", "auxiliary_fuel_tanks", "BSF_fuel_set");
        MutableShipStatsAPI st = s.getMutableStats();
        assertEquals(-230f, st.getCargoMod().getFlatBonus());
        assertEquals(-150f, st.getArmorBonus().getFlatBonus());
        assertEquals(420f, st.getFuelMod().getFlatBonus());
        assertEquals(List.of("BSF_fuel_set"), List.copyOf(s.getVariant().getHullMods()));
        assertEquals(2, MagicIncompatibleHullmods.WARNINGS.size());
        var mod = HostExample.hullMod("BSF_fuel_set");
        // The parameters match the applied values (420 fuel, 230 cargo, 150 armor), and the hull
        // size argument may be null.
        assertEquals(List.of("420", "230", "150"), List.of(mod.getDescriptionParam(0, null), mod.getDescriptionParam(1, null), mod.getDescriptionParam(2, null)));
    }

    @Test
    void testHullModCountsSlots() {
        // Registers a spec whose true flag marks it as a beam, so slots can be filled by id.
        WeaponSpecAPI.register(new WeaponSpecAPI("BSF_testBeam", true));
        ShipAPI s = new ShipAPI(HullSize.CRUISER, 0);
        // Four slots hold the beam and WS0002 holds a non-beam gun, yet the mod is expected to
        // report 3 and 1, so not every beam slot is counted.
        for (String slot : new String[] {"WS0001", "WS0003", "WS0004", "WS0006"}) s.getVariant().addWeapon(slot, "BSF_testBeam");
        s.getVariant().addWeapon("WS0002", "lightmg");
        build(s, "BSF_test");
        assertEquals(1.1f, s.getMutableStats().getEnergyWeaponDamageMult().getModifiedValue(), 1e-6f);
        var mod = HostExample.hullMod("BSF_test");
        assertEquals("3", mod.getDescriptionParam(0, null));
        assertEquals("1", mod.getDescriptionParam(1, null));
    }

    @Test
    void opticalRefractor() {
        ShipAPI s = new ShipAPI(HullSize.CRUISER, 0);
        // Three weapons of no type: beam0 is not flagged as a beam but is a burst beam, and beam1
        // and beam2 are beams.
        for (int i = 0; i < 3; i++) weapon(s, "beam" + i, null, WeaponSize.SMALL, 0).setBeam(i > 0);
        s.getAllWeapons().get(0).setBurstBeam(true);
        weapon(s, "gun", WeaponType.BALLISTIC, WeaponSize.SMALL, 0);
        weapon(s, "pod", WeaponType.MISSILE, WeaponSize.SMALL, 0);
        // A decorative mount must be left out of both counts.
        weapon(s, "deco", null, WeaponSize.SMALL, 0).setDecorative(true);
        MutableShipStatsAPI st = build(s, "BSF_opticalRefractor").getMutableStats();
        assertEquals(60f, st.getBeamWeaponRangeBonus().getPercentMod());
        assertEquals(1.15f, st.getEnergyWeaponDamageMult().getModifiedValue(), 1e-6f);
        assertEquals(1.2f, st.getMaxRecoilMult().getModifiedValue(), 1e-6f);
        assertEquals(0.9f, st.getEnergyRoFMult().getModifiedValue(), 1e-6f);
        // The tooltip counts 3 beams, so the burst beam counts as one, and 2 non-beams, the
        // ballistic gun and the missile pod, with the decorative mount left out.
        assertEquals(List.of("当前效果", "本舰装备光束武器3门", "能量武器伤害增加：15.0%", "光束武器射程增加：60.0%",
                "本舰装备非光束武器2门", "武器后坐力增加：20%", "能量武器射速降低：10.0%"), tooltip("BSF_opticalRefractor", s).getParagraphs());
    }

    @Test
    void fullyChargedCharge() {
        ShipAPI s = new ShipAPI(HullSize.CRUISER, 0);
        // Only large ballistic weapons without a PD hint are boosted; medium, PD and missile
        // mounts act as controls.
        WeaponAPI big = weapon(s, "big", WeaponType.BALLISTIC, WeaponSize.LARGE, 400);
        WeaponAPI heavy = weapon(s, "heavy", WeaponType.BALLISTIC, WeaponSize.LARGE, 800);
        WeaponAPI medium = weapon(s, "medium", WeaponType.BALLISTIC, WeaponSize.MEDIUM, 400);
        WeaponAPI pd = weapon(s, "pd", WeaponType.BALLISTIC, WeaponSize.LARGE, 400);
        pd.addAIHint(WeaponAPI.AIHints.PD);
        WeaponAPI missile = weapon(s, "missile", WeaponType.MISSILE, WeaponSize.LARGE, 400);
        build(s, "BSF_fullyChargedCharge");
        // The boost depends on base damage: 400 times 1.5 gives 600, while 800 times 1.3 gives
        // 1040.
        assertEquals(600f, big.getDamage().getDamage(), 1e-3f);
        assertEquals(1040f, heavy.getDamage().getDamage(), 1e-3f);
        for (WeaponAPI w : List.of(medium, pd, missile)) assertEquals(400f, w.getDamage().getDamage());
        // The tooltip shows one cargo display for each boosted weapon, in mount order.
        List<CargoAPI> shown = tooltip("BSF_fullyChargedCharge", s).getShownCargo();
        assertEquals(2, shown.size());
        assertEquals(1f, count(shown.get(0), "big"));
        assertEquals(1f, count(shown.get(1), "heavy"));
    }

    @Test
    void ospreyFusionFramework() {
        String[] wings = {"BSF_alaskan_wing", "BSF_goldenRetriever_wing", "BSF_samoyed_wing", "BSF_husky_wing", "BSF_germanGhepherds_wing", "talon_wing"};
        // Expected values per row: speed and acceleration bonus, energy range percent, flat
        // dissipation, and EMP damage taken multiplier. Row 0 is for a frigate and row 1 for a
        // capital ship.
        float[][] expected = {{25, 5, 50, 0.9f}, {10, 15, 300, 0.5f}};
        HullSize[] sizes = {HullSize.FRIGATE, HullSize.CAPITAL_SHIP};
        for (int i = 0; i < 2; i++) {
            ShipAPI s = new ShipAPI(sizes[i], 0);
            s.getVariant().getWings().addAll(List.of(wings));
            // Building twice checks that a rebuild does not register a second fighter cost
            // listener.
            MutableShipStatsAPI st = build(build(s, "BSF_ospreyFusionFramework")).getMutableStats();
            float[] e = expected[i];
            assertEquals(e[0], st.getMaxSpeed().getFlatBonus());
            assertEquals(e[0], st.getAcceleration().getFlatBonus());
            assertEquals(20f, st.getMaxTurnRate().getPercentMod());
            assertEquals(e[1], st.getEnergyWeaponRangeBonus().getPercentMod());
            assertEquals(10f, st.getFluxCapacity().getPercentMod());
            assertEquals(e[2], st.getFluxDissipation().getFlatBonus());
            assertEquals(e[3], st.getEmpDamageTakenMult().getMult(), 1e-6f);
            List<FighterOPCostModifier> costs = st.getListeners(FighterOPCostModifier.class);
            assertEquals(1, costs.size());
            // A listed wing costing 10 is priced at 4, while talon_wing, which is not listed, is
            // priced at 10 instead of 7.
            assertEquals(4, costs.get(0).getFighterOPCost(st, new FighterWingSpecAPI("BSF_husky_wing"), 10));
            assertEquals(10, costs.get(0).getFighterOPCost(st, new FighterWingSpecAPI("talon_wing"), 7));
        }
        ShipAPI s = new ShipAPI(HullSize.CRUISER, 0);
        s.getVariant().getWings().add("BSF_goldenRetriever_wing");
        TooltipMakerAPI t = tooltip("BSF_ospreyFusionFramework", s);
        Color grey = new Color(168, 168, 168, 255);
        // Colors 3 to 7 belong to the five wing lines; only the line for the installed golden
        // retriever wing, the second, is red.
        assertEquals(List.of(grey, new Color(224, 39, 39, 255), grey, grey, grey), t.getColors().subList(3, 8));
        assertEquals("按舰船等级使实弹、能量与光束武器射程提升5%/5%/10%/15%", t.getParagraphs().get(9));
        s.getVariant().getWings().set(0, "talon_wing");
        t = tooltip("BSF_ospreyFusionFramework", s);
        // With only an unlisted wing fitted, the tooltip loses its tenth paragraph and every wing
        // line stays grey.
        assertEquals(8, t.getParagraphs().size());
        assertEquals(List.of(grey, grey, grey, grey, grey), t.getColors().subList(3, 8));
    }

    @Test
    void specterTurning() {
        // Player cargo starts with one 4-gun left piece and one lightmg, so later checks can see
        // what the hull mod takes or returns.
        sector.getPlayerFleet().getCargo().addWeapons("BSF_specter_4gun_left", 1);
        sector.getPlayerFleet().getCargo().addWeapons("lightmg", 1);
        ShipAPI s = new ShipAPI(HullSize.CRUISER, 0);
        ShipVariantAPI v = s.getVariant();
        v.addWeapon("WS_LEFT", "BSF_specter_3gun_left");
        build(s, "BSF_specter_turning", "safetyoverrides");
        assertFalse(v.hasHullMod("safetyoverrides"));
        // Each step gives the marker mod expected after a rebuild and the gun count it maps to: B
        // is 4, C is 5, A is 3, and the cycle wraps back to B.
        String[][] cycle = {{"BSF_specter_turning_B", "4"}, {"BSF_specter_turning_C", "5"}, {"BSF_specter_turning_A", "3"}, {"BSF_specter_turning_B", "4"}};
        for (String[] step : cycle) {
            assertEquals(List.of("BSF_specter_turning", step[0]), List.copyOf(v.getHullMods()));
            assertEquals("BSF_specter_" + step[1] + "gun_left", v.getWeaponSpec("WS_LEFT").getWeaponId());
            assertEquals("BSF_specter_" + step[1] + "gun_right", v.getWeaponSpec("WS_RIGHT").getWeaponId());
            // Rebuilding while a marker is present keeps the same weapons; character 12 of the
            // weapon id is the gun count digit.
            HostExample.buildShip(s);
            assertEquals(step[1].charAt(0), v.getWeaponSpec("WS_LEFT").getWeaponId().charAt(12));
            // Removing the marker and rebuilding moves the ship on to the next stage of the cycle.
            v.getHullMods().remove(step[0]);
            HostExample.buildShip(s);
        }
        // Cycling through the stages neither regenerates weapon groups nor touches the 4-gun piece
        // in cargo.
        assertEquals(0, v.getWeaponGroupsGenerated());
        assertEquals(1f, count(sector.getPlayerFleet().getCargo(), "BSF_specter_4gun_left"));

        // Original owner -1 with a cleared slot and no marker takes a different path: the mod
        // picks a marker and fits the matching guns.
        s.setOriginalOwner(-1);
        v.clearSlot("WS_LEFT");
        v.getHullMods().removeIf(id -> id.startsWith("BSF_specter_turning_"));
        HostExample.buildShip(s);
        String marker = v.getHullMods().stream().filter(id -> id.startsWith("BSF_specter_turning_")).findFirst().orElseThrow();
        // Character 20 is the marker letter, so A, B and C must match 3, 4 and 5 guns.
        assertEquals("ABC".indexOf(marker.charAt(20)) + 3, v.getWeaponSpec("WS_LEFT").getWeaponId().charAt(12) - '0');
        assertEquals(1, v.getWeaponGroupsGenerated());
        // On this path the 4-gun piece is taken from cargo and groups are regenerated once, while
        // the lightmg stays in cargo.
        assertEquals(0f, count(sector.getPlayerFleet().getCargo(), "BSF_specter_4gun_left"));
        assertEquals(1f, count(sector.getPlayerFleet().getCargo(), "lightmg"));

        s.setHullSpec(new ShipHullSpecAPI("BSF_specter", null));
        assertTrue(HostExample.hullMod("BSF_specter_turning").isApplicableToShip(s));
        s.setHullSpec(new ShipHullSpecAPI("onslaught", null));
        assertFalse(HostExample.hullMod("BSF_specter_turning").isApplicableToShip(s));
    }

    @Test
    void reconstitutedWeaponSystem() {
        // The two specs are registered with different third arguments, and only the left slot's
        // weapon is swapped for the other spec.
        WeaponSpecAPI.register(new WeaponSpecAPI("BSF_corvus", false, "blueseafisher"));
        WeaponSpecAPI.register(new WeaponSpecAPI("BSFRWS_MagneticrailShotgun", false, "BSFRWS"));
        CargoAPI cargo = sector.getPlayerFleet().getCargo();
        // Three harpoon guns in cargo are expected to be replaced by three BSF_albatross.
        cargo.addWeapons("BSFRWS_HarpoonGun", 3);
        ShipAPI s = new ShipAPI(HullSize.CRUISER, -1);
        ShipVariantAPI v = s.getVariant();
        v.addWeapon("GUN_LEFT", "BSF_corvus");
        v.addWeapon("GUN_RIGHT", "lightmg");
        build(s, "BSF_reconstitutedWeaponSystem", "safetyoverrides", "unstable_injector");
        // The left gun is converted and the right slot is emptied, with its lightmg returned to
        // cargo.
        assertEquals("BSFRWS_MagneticrailShotgun", v.getWeaponSpec("GUN_LEFT").getWeaponId());
        assertNull(v.getWeaponSpec("GUN_RIGHT"));
        assertEquals(1, v.getWeaponGroupsGenerated());
        assertEquals(1f, count(cargo, "lightmg"));
        assertEquals(0f, count(cargo, "BSFRWS_HarpoonGun"));
        assertEquals(3f, count(cargo, "BSF_albatross"));
        assertEquals(List.of("BSF_reconstitutedWeaponSystem"), List.copyOf(v.getHullMods()));
        // A second build changes nothing and does not return the lightmg again.
        HostExample.buildShip(s);
        assertEquals("BSFRWS_MagneticrailShotgun", v.getWeaponSpec("GUN_LEFT").getWeaponId());
        assertEquals(1f, count(cargo, "lightmg"));
    }
}
