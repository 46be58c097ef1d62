/*
 * Lets ships in the player fleet compress ore or rare ore out of cargo into a per-ship store of up
 * to 10000 units, and release it back. Each member's store is a LoadState kept in the player
 * fleet's memory, under the prefix plus the member id. getLoadState creates it on first access,
 * and callers mutate it in place. Two companion mods set the mode: refitting adds whichever of
 * BSF_zipOn or BSF_zipOff was not added last time. Every campaign tick, advanceInCampaign loads or
 * unloads each eligible member according to which of the two it carries, and the tooltip reads the
 * same state to show contents and free space.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CampaignFleetAPI;
import com.fs.starfarer.api.campaign.CargoAPI;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.HullModFleetEffect;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipVariantAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import static data.scripts.util.BSF_stringsManager.txt;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BSF_mineralCompressionStorage extends BaseHullMod implements HullModFleetEffect {
    public static String ID = "BSF_mineralCompressionStorage";
    /**
     * Capacity per ship in commodity units; the two occupancy values feed only the description
     * text.
     */
    public final static int MAX_SPACE = 10000;
    public final static int CARGO_OCCUPY_FROM = 10;
    public final static int CARGO_OCCUPY_TO = 1;
    public final static Logger log = Global.getLogger(BSF_mineralCompressionStorage.class);
    public static final String HULLMOD_ID = "BSF_mineralCompressionStorage";
    public static final String HULLMOD_LOAD_ID = "BSF_zipOn";
    public static final String HULLMOD_UNLOAD_ID = "BSF_zipOff";
    /**
     * Memory keys are this prefix plus the fleet member id, so each member maps to one LoadState.
     */
    public static final String FLEET_MEMORY_KEY_PREFIX = "$BSF_mineralCompressionStorage_";

    @Override
    public String getDescriptionParam(final int index, final ShipAPI.HullSize hullSize) {
        if (index == 0) return MAX_SPACE + "";
        if (index == 1) return CARGO_OCCUPY_FROM + "";
        if (index == 2) return CARGO_OCCUPY_TO + "";
        return null;
    }

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        ShipVariantAPI variant = ship.getVariant();
        // If either mode mod is already present nothing is added, so a repeated creation pass
        // cannot stack both.
        if (variant.hasHullMod(HULLMOD_LOAD_ID) || variant.hasHullMod(HULLMOD_UNLOAD_ID)) return;  // 有这两个的话直接看别的了

        if (Global.getSector() == null) return;
        CampaignFleetAPI fleet = Global.getSector().getPlayerFleet();
        if (fleet == null) return;
        // Only ships found in the player fleet get a mode mod; any other ship returns here.
        FleetMemberAPI member = getFleetMemberIfInPlayer(ship);
        if (member == null) return;

        // 没加就加上，加过就按舰队状态加上对面的装
        LoadState state = getLoadState(fleet, member);
        // The mode toggles from the last mod added. The first refit sees an empty lastHullmod and
        // installs zipOn; after zipOn, the next one installs zipOff; after zipOff, it installs
        // zipOn again.
        String toInstall = HULLMOD_LOAD_ID;
        if (state.getLastHullmod() != null && state.getLastHullmod().contentEquals(HULLMOD_LOAD_ID)) {
            toInstall = HULLMOD_UNLOAD_ID;
        }
        variant.addMod(toInstall);
        // Recording the choice in the shared state is what lets the next refit pick the opposite
        // mode.
        state.setLastHullmod(toInstall);
    }

    @Override
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        if (ship == null) return;
        if (Global.getSector() == null) return;
        CampaignFleetAPI fleet = Global.getSector().getPlayerFleet();
        if (fleet == null) return;
        FleetMemberAPI self = getFleetMemberIfInPlayer(ship);
        if (self == null) return;
        LoadState state = getLoadState(fleet, self);

        tooltip.addSectionHeading(txt("BSF_mcstorage_1"), Alignment.TMID, 4f);
        // EMPTY and any unmatched type fall through to the empty message.
        switch (state.getType()) {
            case ORE:
                tooltip.addPara(txt("BSF_mcstorage_3") + state.getNum(), new Color(120, 209, 29, 255), 4f);
                break;
            case RARE_ORE:
                tooltip.addPara(txt("BSF_mcstorage_4") + state.getNum(), new Color(120, 209, 29, 255), 4f);
                break;
            case EMPTY:
            default:
                tooltip.addPara(txt("BSF_mcstorage_2"), new Color(120, 209, 29, 255), 4f);
        }
        // Free space is capacity minus the stored count; 3000 stored shows 7000.
        tooltip.addPara(txt("BSF_mcstorage_5") + (MAX_SPACE - state.getNum()), new Color(217, 217, 217, 255), 4f);
    }

    @Override
    public boolean withAdvanceInCampaign() {
        // Campaign ticks drive all loading and unloading, while fleet sync stays off and its
        // handler does nothing.
        return true;
    }

    @Override
    public boolean withOnFleetSync() {
        return false;
    }

    @Override
    public void advanceInCampaign(CampaignFleetAPI fleet) {
        // Only the player fleet is processed, matching where the states are stored.
        if (!fleet.isPlayerFleet()) return;

        List<FleetMemberAPI> validStorage = new ArrayList<>();
        // 有效的舰船列表
        for (FleetMemberAPI member : fleet.getFleetData().getMembersListCopy()) {
            // Mothballed ships and ships that cannot deploy for combat are skipped, so their
            // stores stay untouched until they qualify again.
            if (!member.isMothballed() &&
                    member.canBeDeployedForCombat() &&
                    member.getVariant().hasHullMod(HULLMOD_ID)) { // 标准
                validStorage.add(member);  // 加入
            }
        }

        CargoAPI cargo = fleet.getCargo();
        for (FleetMemberAPI member : validStorage) {
            LoadState state = getLoadState(fleet, member);
            // Unloading returns the whole store to cargo at once; EMPTY is skipped, so its none
            // commodity never reaches cargo.
            if (member.getVariant().hasHullMod(HULLMOD_UNLOAD_ID)) {
                if (state.getType() != LoadState.LoadType.EMPTY) {
                    cargo.addCommodity(state.getType().getCommodity(), state.getNum());
                    state.setType(LoadState.LoadType.EMPTY);
                    state.setNum(0);
                }
            } else if (member.getVariant().hasHullMod(HULLMOD_LOAD_ID)) {
                // Cargo quantities are read per member and truncated to int, so members later in
                // the list see only what earlier ones left.
                int oreNum = (int) cargo.getCommodityQuantity(LoadState.LoadType.ORE.getCommodity());
                int rareOreNum = (int) cargo.getCommodityQuantity(LoadState.LoadType.RARE_ORE.getCommodity());
                // Ore takes priority: while any ore is in cargo, rare ore is never considered, and
                // a ship already holding rare ore loads nothing that tick.
                if (oreNum > 0) {
                    if (state.getType() == LoadState.LoadType.EMPTY || state.getType() == LoadState.LoadType.ORE) {
                        // Loads up to the free space: with 12000 ore in cargo and 4000 stored,
                        // 6000 move, leaving 6000 in cargo and the store full at 10000.
                        int emptySpace = MAX_SPACE - state.getNum();
                        int toLoad = Math.min(oreNum, emptySpace);
                        state.setType(LoadState.LoadType.ORE);
                        state.setNum(state.getNum() + toLoad);
                        cargo.removeCommodity(LoadState.LoadType.ORE.getCommodity(), toLoad);
                    }
                } else if (rareOreNum > 0) {
                    if (state.getType() == LoadState.LoadType.EMPTY || state.getType() == LoadState.LoadType.RARE_ORE) {
                        int emptySpace = MAX_SPACE - state.getNum();
                        int toLoad = Math.min(rareOreNum, emptySpace);
                        state.setType(LoadState.LoadType.RARE_ORE);
                        state.setNum(state.getNum() + toLoad);
                        cargo.removeCommodity(LoadState.LoadType.RARE_ORE.getCommodity(), toLoad);
                    }
                }
            }
        }

    }

    @Override
    public void onFleetSync(CampaignFleetAPI fleet) {

    }

    private FleetMemberAPI getFleetMemberIfInPlayer(ShipAPI ship) {
        // Matches on fleet member id and returns null when the ship's id is not in the player
        // fleet.
        CampaignFleetAPI fleet = Global.getSector().getPlayerFleet();
        if (fleet == null) return null;
        for (FleetMemberAPI member : fleet.getFleetData().getMembersListCopy()) {
            if (member.getId().equals(ship.getFleetMemberId())) {
                return member;
            }
        }
        return null;
    }

    private LoadState getLoadState(CampaignFleetAPI fleet, FleetMemberAPI member) {
        String key = FLEET_MEMORY_KEY_PREFIX + member.getId();

        // Creates and stores an empty state on first access; later calls return that same object,
        // so setters on it persist in memory.
        if (!fleet.getMemoryWithoutUpdate().contains(key)) {
            fleet.getMemoryWithoutUpdate().set(key, new LoadState());
        }
        return (LoadState) fleet.getMemoryWithoutUpdate().get(key);
    }

    /**
     * Per-member store holding one commodity type, its amount, and the mode mod last installed.
     */
    public static class LoadState {
        public enum LoadType {
            EMPTY("none"),
            ORE("ore"),
            RARE_ORE("rare_ore");

            /**
             * Commodity id passed to the cargo API for this type.
             */
            final String commodity;

            LoadType(String commodity) {
                this.commodity = commodity;
            }

            public String getCommodity() {
                return commodity;
            }
        }
        LoadType type = LoadType.EMPTY;
        int num = 0;
        /**
         * An empty string means no mode mod has been installed yet, which makes the first refit
         * choose zipOn.
         */
        String lastHullmod = "";

        public LoadState() {
        }

        public LoadType getType() {
            return type;
        }

        public void setType(LoadType type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getLastHullmod() {
            return lastHullmod;
        }

        public void setLastHullmod(String lastHullmod) {
            this.lastHullmod = lastHullmod;
        }
    }
}
