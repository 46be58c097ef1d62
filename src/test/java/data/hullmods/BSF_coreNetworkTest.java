/*
 * Checks how ships carrying the core network hull mods are grouped per side and what stat bonuses
 * they receive once combat frames run. Ships are placed with the base class's ship helper, and a
 * few frames are run. The tests then read three things: the per-side tally kept in the engine's
 * custom data under keys such as "BSF_core_player", each ship's mutable stats, and the player's
 * status lines. Bonuses appear one frame after the ships exist, so most checks run two frames
 * first.
 */
package data.hullmods;

import static com.fs.starfarer.api.combat.ShipAPI.HullSize.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.FighterWingAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.ui.TooltipMakerAPI;
import data.BSF_TestBase;
import host.HostExample;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.magiclib.util.MagicIncompatibleHullmods;

class BSF_coreNetworkTest extends BSF_TestBase {
    /**
     * Expected refusal text from both the support node and the protocol mods when the target ship
     * already carries a network mod.
     */
    private static final String REASON = "不能为已经加入战场链接网络的舰船重复接入";

    /**
     * Advances the shared engine by n frames of 0.1 seconds each; one frame is not enough for
     * bonuses to show, as the support node test confirms.
     */
    private void frames(int n) {
        for (int i = 0; i < n; i++) HostExample.combatFrame(engine, 0.1f);
    }

    /**
     * Builds an owner-1 ship with BSF_core and tags its variant with the CARRIER hint, which
     * separates carriers from plain core ships in these tests.
     */
    private ShipAPI carrier(ShipAPI.HullSize size) {
        ShipAPI s = ship(size, 1, 0, 0, "BSF_core");
        s.getVariant().setHints(List.of("CARRIER"));
        return s;
    }

    /**
     * Reads the per-side tally object the hull mod stores in the engine's custom data; the key
     * names the side, for example "BSF_core_player" for owner 0.
     */
    private BSF_core.BSF_Inner tally(String side) {
        return (BSF_core.BSF_Inner) engine.getCustomData().get(side);
    }

    /**
     * Returns the text of the player status entry with the given key, so these checks only make
     * sense after a player ship has been set and a frame has run.
     */
    private String status(String key) {
        return engine.getStatuses().get(key).data();
    }

    @Test
    void coreTalliesEachSideAndGivesBonuses() {
        List<ShipAPI> side = new ArrayList<>();
        // Owner-0 ships, 100 units apart along x: two capitals, a cruiser, a destroyer and a
        // frigate, so every hull class is represented on that side.
        for (ShipAPI.HullSize s : new ShipAPI.HullSize[] {CAPITAL_SHIP, CAPITAL_SHIP, CRUISER, DESTROYER, FRIGATE}) {
            side.add(ship(s, 0, side.size() * 100, 0, "BSF_core"));
        }
        // Owner 2 puts this frigate on a side of its own, so it must not share in the owner-0
        // bonuses.
        ShipAPI neutral = ship(FRIGATE, 2, 0, 0, "BSF_core");
        engine.setPlayerShip(side.get(0));
        frames(2);
        // Every owner-0 core ship gets the same side-wide bonuses, not just the ship of the
        // matching class.
        for (ShipAPI s : side) {
            MutableShipStatsAPI st = s.getMutableStats();
            assertEquals(12, st.getBallisticWeaponRangeBonus().getPercentMod());
            assertEquals(300, st.getFluxCapacity().getFlatBonus());
            assertEquals(20, st.getFluxDissipation().getFlatBonus());
            assertEquals(2, st.getMaxSpeed().getFlatBonus());
        }
        // The tally lists capitals in the order they were created, which confirms the grouping is
        // by hull size.
        assertEquals(List.of(side.get(0), side.get(1)), tally("BSF_core_player").shipsMap.get(CAPITAL_SHIP));
        assertEquals(0, neutral.getMutableStats().getMaxSpeed().getFlatBonus());
        assertEquals("实弹射程增加：12.0%", status("BSF_core1"));
        assertEquals("幅能容量增加：300.0", status("BSF_core2"));
        assertEquals("幅能耗散增加：20.0", status("BSF_core3"));
        assertEquals("最大速度增加：2", status("BSF_core4"));

        // Killing the only cruiser empties its list, and the flux capacity bonus falls to zero for
        // the whole side, so that bonus depends on cruisers being present.
        side.get(2).setAlive(false);
        frames(2);
        assertTrue(tally("BSF_core_player").shipsMap.get(CRUISER).isEmpty());
        assertEquals(0, side.get(0).getMutableStats().getFluxCapacity().getFlatBonus());

        ShipAPI c = carrier(CAPITAL_SHIP);
        // A fighter attached to the capital carrier's wing; fighter-side bonuses are read from it
        // later.
        ShipAPI fighter = new ShipAPI(FRIGATE, 1);
        new FighterWingAPI(c).getWingMembers().add(fighter);
        // Cruiser, destroyer and frigate carriers join c on side 1, while plain is a side-1 core
        // ship without the carrier hint.
        List<ShipAPI> others = new ArrayList<>(List.of(carrier(CRUISER), carrier(DESTROYER), carrier(FRIGATE)));
        ShipAPI plain = ship(FRIGATE, 1, 0, 0, "BSF_core");
        frames(2);
        MutableShipStatsAPI st = c.getMutableStats();
        // With four carriers, c already has the autofire and anti-fighter bonuses, but the
        // replacement rate bonus is still zero.
        assertEquals(0.5f, st.getAutofireAimAccuracy().getFlatBonus());
        assertEquals(1.25f, st.getDamageToFighters().getMult());
        assertEquals(0, st.getDynamic().getStat("replacement_rate_increase_mult").getPercentMod());
        // Owner-0 ships have no carriers, so carrier bonuses do not leak across sides.
        assertEquals(0, side.get(0).getMutableStats().getAutofireAimAccuracy().getFlatBonus());
        // Two more capital carriers raise the side's carrier total to 15 points, enough to unlock
        // the replacement rate, wing range and fighter bonuses.
        others.add(carrier(CAPITAL_SHIP));
        others.add(carrier(CAPITAL_SHIP));
        frames(2);
        assertEquals(10, st.getDynamic().getStat("replacement_rate_increase_mult").getPercentMod());
        assertEquals(2000, st.getFighterWingRange().getFlatBonus());
        // Wing range is given only to carriers; the non-carrier plain ship stays at zero.
        assertEquals(0, plain.getMutableStats().getFighterWingRange().getFlatBonus());
        assertEquals(50, fighter.getMutableStats().getMaxSpeed().getFlatBonus());
        assertEquals(0.85f, fighter.getMutableStats().getShieldDamageTakenMult().getMult());
        engine.setPlayerShip(c);
        frames(1);
        // The point total appears in the status line only once a carrier is the player ship; 15
        // meets the 14-point tier that the tooltip lists for the fighter speed bonus.
        assertEquals("整航母点数获得：[15]点", status("BSF_core5"));
        // Removing every other carrier drops the total below the tiers, so the tiered bonuses are
        // taken back, including the fighter's shield multiplier.
        for (ShipAPI o : others) o.setAlive(false);
        frames(2);
        assertEquals(0, st.getDynamic().getStat("replacement_rate_increase_mult").getPercentMod());
        assertEquals(0, st.getFighterWingRange().getFlatBonus());
        assertEquals(1f, fighter.getMutableStats().getShieldDamageTakenMult().getMult());
        // With the last carrier dead, the plain ship is checked to hold no anti-fighter or
        // autofire bonus.
        c.setAlive(false);
        frames(2);
        assertEquals(1f, plain.getMutableStats().getDamageToFighters().getMult());
        assertEquals(0, plain.getMutableStats().getAutofireAimAccuracy().getFlatBonus());

        TooltipMakerAPI tip = new TooltipMakerAPI();
        BaseHullMod core = HostExample.hullMod("BSF_core");
        // The tooltip is built from a dead carrier, so its fixed text does not depend on the ship
        // being alive.
        core.addPostDescriptionSection(tip, CAPITAL_SHIP, c, 400, false);
        assertTrue(tip.getParagraphs().contains("每种舰船等级的初始增幅数量上限为5艘同种舰船"));
        assertTrue(tip.getParagraphs().contains("{14}点：战机速度增加{50}"));
    }

    @Test
    void supportNodeJoinsTheCoreListsOfItsSide() {
        ShipAPI node = ship(CRUISER, 0, 0, 0, "BSF_externalSupportNode");
        // The support node ship is a cruiser and the core ship is a destroyer, both owner 0.
        ShipAPI core = ship(DESTROYER, 0, 100, 0, "BSF_core");
        frames(1);
        assertEquals(0, core.getMutableStats().getFluxCapacity().getFlatBonus());
        frames(1);
        // After the second frame the core ship gets the cruiser and destroyer bonuses, so the
        // support node ship counts as a cruiser in its side's core lists.
        assertEquals(300, core.getMutableStats().getFluxCapacity().getFlatBonus());
        assertEquals(20, core.getMutableStats().getFluxDissipation().getFlatBonus());

        // When both network mods are listed, the later one (the protocol) is stripped and a
        // MagicLib incompatibility warning is recorded.
        ShipAPI both = ship(FRIGATE, 1, 0, 0, "BSF_externalSupportNode", "BSF_informationSynchronizationProtocol");
        assertFalse(both.getVariant().hasHullMod("BSF_informationSynchronizationProtocol"));
        assertTrue(MagicIncompatibleHullmods.WARNINGS.contains(
                "Hull mod BSF_informationSynchronizationProtocol removed: incompatible with BSF_externalSupportNode"));
        BaseHullMod mod = HostExample.hullMod("BSF_externalSupportNode");
        // A ship that already has BSF_core is refused with REASON; the support node ship itself is
        // accepted with no reason.
        assertFalse(mod.isApplicableToShip(core));
        assertEquals(REASON, mod.getUnapplicableReason(core));
        assertTrue(mod.isApplicableToShip(node));
        assertNull(mod.getUnapplicableReason(node));
    }

    @Test
    void protocolGivesHalfTheNetworkBonuses() {
        ShipAPI proto = ship(FRIGATE, 0, 0, 0, "BSF_informationSynchronizationProtocol");
        ShipAPI core = null;
        // The loop leaves core pointing at the last ship it made, the frigate.
        for (ShipAPI.HullSize s : new ShipAPI.HullSize[] {CAPITAL_SHIP, CRUISER, DESTROYER, FRIGATE}) core = ship(s, 0, 0, 0, "BSF_core");
        // An extra cruiser core ship tagged as a carrier, so the protocol ship also picks up a
        // replacement rate share.
        ship(CRUISER, 0, 0, 0, "BSF_core").getVariant().setHints(List.of("CARRIER"));
        // The protocol ship is made the player ship so that its BSF_core5 status line can be read.
        engine.setPlayerShip(proto);
        frames(2);
        MutableShipStatsAPI st = proto.getMutableStats();
        assertEquals(5, st.getBallisticWeaponRangeBonus().getPercentMod());
        assertEquals(150, st.getFluxCapacity().getFlatBonus());
        assertEquals(10, st.getFluxDissipation().getFlatBonus());
        assertEquals(1, st.getMaxSpeed().getFlatBonus());
        assertEquals(2.5f, st.getDynamic().getStat("replacement_rate_increase_mult").getPercentMod());
        assertEquals("整备速率提高：2.5%", status("BSF_core5"));

        // With the order reversed, the support node is the one removed, so whichever network mod
        // is listed first survives.
        ShipAPI both = ship(FRIGATE, 1, 0, 0, "BSF_informationSynchronizationProtocol", "BSF_externalSupportNode");
        assertFalse(both.getVariant().hasHullMod("BSF_externalSupportNode"));
        assertTrue(MagicIncompatibleHullmods.WARNINGS.contains(
                "Hull mod BSF_externalSupportNode removed: incompatible with BSF_informationSynchronizationProtocol"));
        BaseHullMod mod = HostExample.hullMod("BSF_informationSynchronizationProtocol");
        // Core ships are refused by the protocol mod with the same REASON text.
        assertFalse(mod.isApplicableToShip(core));
        assertEquals(REASON, mod.getUnapplicableReason(core));
    }

    @Test
    void recruitmentUnitRaisesTheCoreCap() {
        ShipAPI civ = ship(CRUISER, 0, 0, 500, "BSF_recruitmentProcessingUnit");
        frames(1);
        // A recruitment unit with no core ships on the field creates no tally after a frame.
        assertTrue(engine.getCustomData().isEmpty());
        List<ShipAPI> frigates = new ArrayList<>();
        // Seven frigates per side: indices 0 to 6 are owner 0, where the recruitment unit is, and
        // indices 7 to 13 are owner 1.
        for (int i = 0; i < 14; i++) frigates.add(ship(FRIGATE, i / 7, i * 100, 0, "BSF_core"));
        frames(2);
        assertEquals(List.of(civ), tally("BSF_core_player").civilianList);
        // The owner-0 frigates get 14 speed and the owner-1 frigates get 10. That fits 2 per
        // counted frigate: 7 are counted on the unit's side and only 5 without it.
        for (int i = 0; i < 14; i++) assertEquals(i < 7 ? 14 : 10, frigates.get(i).getMutableStats().getMaxSpeed().getFlatBonus());
    }
}
