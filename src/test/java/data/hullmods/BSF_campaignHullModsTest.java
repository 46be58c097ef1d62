/*
 * Checks BSF_mineralCompressionStorage in two parts. HostExample.buildShip toggles the BSF_zipOn
 * and BSF_zipOff markers on the fleet member's variant. The fleet effect moves ore and rare ore
 * between fleet cargo and each member, and the tooltip reads the stored amounts back.
 */
package data.hullmods;

import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.campaign.CampaignFleetAPI;
import com.fs.starfarer.api.campaign.CargoAPI;
import com.fs.starfarer.api.combat.HullModFleetEffect;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.fleet.FleetMemberType;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import data.BSF_TestBase;
import host.HostExample;

import java.util.List;

import org.junit.jupiter.api.Test;

class BSF_campaignHullModsTest extends BSF_TestBase {
    private static final String MCS = "BSF_mineralCompressionStorage";

    /**
     * Shares the member's variant object and id, so markers the hull mod adds to the ship's
     * variant show up on the member too.
     */
    private ShipAPI memberShip(FleetMemberAPI m) {
        ShipAPI s = new ShipAPI(ShipAPI.HullSize.CRUISER, 0);
        s.setVariant(m.getVariant());
        s.setFleetMemberId(m.getId());
        return s;
    }

    private FleetMemberAPI member(CampaignFleetAPI fleet, String... mods) {
        FleetMemberAPI m = new FleetMemberAPI(FleetMemberType.SHIP, "BSF_hull");
        for (String id : mods) m.getVariant().addMod(id);
        fleet.getFleetData().addFleetMember(m);
        return m;
    }

    /**
     * Reads a member's storage state through the hull mod's post-description tooltip section.
     */
    private List<String> tooltip(FleetMemberAPI m) {
        TooltipMakerAPI t = new TooltipMakerAPI();
        HostExample.hullMod(MCS).addPostDescriptionSection(t, ShipAPI.HullSize.CRUISER, memberShip(m), 300f, false);
        return t.getParagraphs();
    }

    @Test
    void mineralStorageTogglesAtRefit() {
        FleetMemberAPI m = member(sector.getPlayerFleet(), MCS);
        // A member with neither marker gets BSF_zipOn on its first build.
        ShipAPI ship = HostExample.buildShip(memberShip(m));
        assertTrue(m.getVariant().hasHullMod("BSF_zipOn"));
        HostExample.buildShip(ship);
        assertFalse(m.getVariant().hasHullMod("BSF_zipOff"));
        // Rebuilding while BSF_zipOn is present leaves it on and sets cargo capacity to a flat
        // -1000.
        assertEquals(-1000f, ship.getMutableStats().getCargoMod().getFlatBonus());
        // Removing a marker, as in refit, makes the next build add the other one, so on and off
        // alternate.
        m.getVariant().getHullMods().remove("BSF_zipOn");
        HostExample.buildShip(ship);
        assertTrue(m.getVariant().hasHullMod("BSF_zipOff"));
        m.getVariant().getHullMods().remove("BSF_zipOff");
        HostExample.buildShip(ship);
        assertTrue(m.getVariant().hasHullMod("BSF_zipOn"));

        // A ship with no fleet member id gets no marker, only the mod itself.
        ShipAPI stranger = ship(ShipAPI.HullSize.CRUISER, 0, 0, 0, MCS);
        assertEquals(List.of(MCS), List.copyOf(stranger.getVariant().getHullMods()));
    }

    @Test
    void mineralStorageLoadsAndUnloadsInCampaign() {
        CampaignFleetAPI fleet = sector.getPlayerFleet();
        CargoAPI cargo = fleet.getCargo();
        FleetMemberAPI mothballed = member(fleet, MCS, "BSF_zipOn");
        mothballed.setMothballed(true);
        FleetMemberAPI a = member(fleet, MCS, "BSF_zipOn"), b = member(fleet, MCS, "BSF_zipOn");
        cargo.addCommodity("ore", 10000);
        cargo.addCommodity("rare_ore", 500);
        HullModFleetEffect effect = (HullModFleetEffect) HostExample.hullMod(MCS);
        effect.advanceInCampaign(fleet);
        // 10000 ore and 500 rare ore in cargo: member a fills its 10000 space with ore, b takes
        // the 500 rare ore and has 9500 left, and the mothballed member stores nothing.
        assertEquals(List.of("储存状态", "已储存矿石：10000", "剩余空间：0"), tooltip(a));
        assertEquals(List.of("储存状态", "已储存稀有矿石：500", "剩余空间：9500"), tooltip(b));
        assertEquals(List.of("储存状态", "当前未储存任何矿物", "剩余空间：10000"), tooltip(mothballed));

        cargo.addCommodity("ore", 300);
        cargo.addCommodity("rare_ore", 100);
        effect.advanceInCampaign(fleet);
        // A second pass leaves the new 300 ore and 100 rare ore in cargo, even though b shows 9500
        // space.
        assertEquals(300f, cargo.getCommodityQuantity("ore"));
        assertEquals(100f, cargo.getCommodityQuantity("rare_ore"));

        a.getVariant().getHullMods().remove("BSF_zipOn");
        a.getVariant().addMod("BSF_zipOff");
        effect.advanceInCampaign(fleet);
        effect.advanceInCampaign(fleet);
        // With a switched to BSF_zipOff, two passes return its ore: 300 + 10000 = 10300 in cargo,
        // and a's space is back to 10000.
        assertEquals(10300f, cargo.getCommodityQuantity("ore"));
        assertEquals("剩余空间：10000", tooltip(a).get(2));
    }
}
