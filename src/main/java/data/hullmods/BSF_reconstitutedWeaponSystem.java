/*
 * Swaps the weapons in the two hand slots, GUN_LEFT and GUN_RIGHT, for dedicated replacements and
 * keeps the player's cargo in step. Before the ship is built, each slot is checked. A weapon
 * lacking both accepted tags is returned to cargo and removed. A listed source weapon is replaced
 * by the weapon its selector map names. After the ship is built, replacement weapons found in the
 * player's cargo are turned back into their source weapons, and two conflicting hull mods are
 * stripped. CAN_USE and the two selector maps are filled in the constructor and share the same ten
 * source ids.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CargoStackAPI;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import data.scripts.util.BSF_stringsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.magiclib.util.MagicIncompatibleHullmods;

public class BSF_reconstitutedWeaponSystem extends BaseHullMod {

    /**
     * Source weapon ids that trigger a swap; it holds exactly the keys of both selector maps.
     */
    private final List<String> CAN_USE = new ArrayList<>();
    /**
     * Maps a source weapon id to the replacement put in the left slot, e.g. BSF_albatross to
     * BSFRWS_HarpoonGun. Each replacement id appears once, so getKey can reverse the mapping.
     */
    private final Map<String, String> LEFT_SELECTOR;
    /**
     * Same ten pairs as LEFT_SELECTOR, used for the right slot.
     */
    private final Map<String, String> RIGHT_SELECTOR;

    public BSF_reconstitutedWeaponSystem() {
        CAN_USE.add("BSF_ravenMK3");
        CAN_USE.add("whiteStork");
        CAN_USE.add("BSF_corvus");
        CAN_USE.add("BSF_sturnusX4");
        CAN_USE.add("BSF_focused_thermal_ray");
        CAN_USE.add("BSF_tarantulapod");
        CAN_USE.add("francolin");
        CAN_USE.add("BSF_jackdaw");
        CAN_USE.add("BSF_albatross");
        CAN_USE.add("BSF_pelican");

        LEFT_SELECTOR = new HashMap<>();
        LEFT_SELECTOR.put("BSF_ravenMK3", "BSFRWS_TripleShotgun");
        LEFT_SELECTOR.put("whiteStork", "BSFRWS_SemiAutomaticSniper");
        LEFT_SELECTOR.put("BSF_corvus", "BSFRWS_MagneticrailShotgun");
        LEFT_SELECTOR.put("BSF_sturnusX4", "BSFRWS_QuadrupleGatlingMachinegun");
        LEFT_SELECTOR.put("BSF_focused_thermal_ray", "BSFRWS_PlasmaWelding");
        LEFT_SELECTOR.put("BSF_tarantulapod", "BSFRWS_Tarantula");
        LEFT_SELECTOR.put("francolin", "BSFRWS_EnergyPistol");
        LEFT_SELECTOR.put("BSF_jackdaw", "BSFRWS_AssaultRifle");
        LEFT_SELECTOR.put("BSF_albatross", "BSFRWS_HarpoonGun");
        LEFT_SELECTOR.put("BSF_pelican", "BSFRWS_RotaryHowitzer");

        RIGHT_SELECTOR = new HashMap<>();
        RIGHT_SELECTOR.put("BSF_ravenMK3", "BSFRWS_TripleShotgun");
        RIGHT_SELECTOR.put("whiteStork", "BSFRWS_SemiAutomaticSniper");
        RIGHT_SELECTOR.put("BSF_corvus", "BSFRWS_MagneticrailShotgun");
        RIGHT_SELECTOR.put("BSF_sturnusX4", "BSFRWS_QuadrupleGatlingMachinegun");
        RIGHT_SELECTOR.put("BSF_focused_thermal_ray", "BSFRWS_PlasmaWelding");
        RIGHT_SELECTOR.put("BSF_tarantulapod", "BSFRWS_Tarantula");
        RIGHT_SELECTOR.put("francolin", "BSFRWS_EnergyPistol");
        RIGHT_SELECTOR.put("BSF_jackdaw", "BSFRWS_AssaultRifle");
        RIGHT_SELECTOR.put("BSF_albatross", "BSFRWS_HarpoonGun");
        RIGHT_SELECTOR.put("BSF_pelican", "BSFRWS_RotaryHowitzer");

    }

    private static final String lefthandID = "GUN_LEFT";
    private static final String righthandID = "GUN_RIGHT";
    @Override
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {
        // Each slot is handled only when it holds a weapon; an empty slot is left as it is.
        if (stats.getVariant().getWeaponSpec(lefthandID) != null) {
            String selected = stats.getVariant().getWeaponSpec(lefthandID).getWeaponId();
            // A weapon carrying either tag counts as accepted; anything else is refunded and
            // removed.
            if (!stats.getVariant().getWeaponSpec(lefthandID).hasTag("blueseafisher")&&!stats.getVariant().getWeaponSpec(lefthandID).hasTag("BSFRWS")) {
                //非法输入，直接退了
                if (Global.getSector() != null && Global.getSector().getPlayerFleet() != null && Global.getSector().getPlayerFleet().getCargo() != null) {
                    // The refund is skipped when there is no sector, player fleet or cargo, but
                    // the slot is still cleared below.
                    Global.getSector().getPlayerFleet().getCargo().addWeapons(selected, 1);
                }
                stats.getVariant().clearSlot(lefthandID);
                // Groups are regenerated after a removal, but not after a swap below, where the
                // slot is refilled at once.
                stats.getVariant().autoGenerateWeaponGroups();
            } else {
                // An accepted weapon is swapped only if it is a listed source, so a slot already
                // holding a replacement is not swapped again. Example: BSF_corvus becomes
                // BSFRWS_MagneticrailShotgun.
                if (CAN_USE.contains(stats.getVariant().getWeaponSpec(lefthandID).getWeaponId())) {
                    stats.getVariant().clearSlot(lefthandID);
                    String toInstallLeft = LEFT_SELECTOR.get(selected);
                    stats.getVariant().addWeapon(lefthandID, toInstallLeft);
                }
            }
        }
        // The right slot repeats the left-slot steps, using RIGHT_SELECTOR.
        if (stats.getVariant().getWeaponSpec(righthandID) != null) {
            String selected = stats.getVariant().getWeaponSpec(righthandID).getWeaponId();
            if (!stats.getVariant().getWeaponSpec(righthandID).hasTag("blueseafisher")&&!stats.getVariant().getWeaponSpec(righthandID).hasTag("BSFRWS")) {
                //非法输入，直接退了
                if (Global.getSector() != null && Global.getSector().getPlayerFleet() != null && Global.getSector().getPlayerFleet().getCargo() != null) {
                    Global.getSector().getPlayerFleet().getCargo().addWeapons(selected, 1);
                }
                stats.getVariant().clearSlot(righthandID);
                stats.getVariant().autoGenerateWeaponGroups();
            } else {
                if (CAN_USE.contains(stats.getVariant().getWeaponSpec(righthandID).getWeaponId())) {
                    stats.getVariant().clearSlot(righthandID);
                    String toInstallRight = RIGHT_SELECTOR.get(selected);
                    stats.getVariant().addWeapon(righthandID, toInstallRight);
                }
            }
        }
    }

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        // The cargo pass runs only when the original owner is negative; other owners skip it.
        if(ship.getOriginalOwner()<0){
            if (Global.getSector() != null && Global.getSector().getPlayerFleet() != null && Global.getSector().getPlayerFleet().getCargo() != null && Global.getSector().getPlayerFleet().getCargo().getStacksCopy() != null && !Global.getSector().getPlayerFleet().getCargo().getStacksCopy().isEmpty()) {
                // Example: a stack of 3 BSFRWS_HarpoonGun is removed and 3 BSF_albatross are
                // added. The float stack size is cast to int, dropping any fraction.
                for (CargoStackAPI s : Global.getSector().getPlayerFleet().getCargo().getStacksCopy()) {
                    if (s.isWeaponStack() && LEFT_SELECTOR.containsValue(s.getWeaponSpecIfWeapon().getWeaponId())) {
                        Global.getSector().getPlayerFleet().getCargo().removeStack(s);
                        // getKey cannot return null here, because containsValue has just matched
                        // this id.
                        String sourceWeapon = getKey(LEFT_SELECTOR,s.getWeaponSpecIfWeapon().getWeaponId());
                        // One source weapon is given back for each weapon in the removed stack.
                        Global.getSector().getPlayerFleet().getCargo().addWeapons(sourceWeapon, (int) s.getSize());
                    } else if (s.isWeaponStack() && RIGHT_SELECTOR.containsValue(s.getWeaponSpecIfWeapon().getWeaponId())) {
                        // The right map is consulted only when the left one had no match for the
                        // stack.
                        Global.getSector().getPlayerFleet().getCargo().removeStack(s);
                        String sourceWeapon = getKey(RIGHT_SELECTOR,s.getWeaponSpecIfWeapon().getWeaponId());
                        Global.getSector().getPlayerFleet().getCargo().addWeapons(sourceWeapon, (int) s.getSize());
                    }
                }
            }
        }
        //存在指定危害性插hullmod直接退
        if (ship.getVariant().getHullMods().contains("safetyoverrides")) {
            // The two incompatible mods are checked separately, so a variant carrying both loses
            // both, each through its own warning call.
            MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(), "safetyoverrides", "BSF_reconstitutedWeaponSystem");
        }
        if (ship.getVariant().getHullMods().contains("unstable_injector")) {
            MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(), "unstable_injector", "BSF_reconstitutedWeaponSystem");
        }
    }

    @Override
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        // Indexes 0 and 1 return strings looked up by the two removed hull mod ids; any other
        // index returns null.
        if (index == 0) {
            return BSF_stringsManager.txt("safetyoverrides");
        }
        if (index == 1) {
            return BSF_stringsManager.txt("unstable_injector");
        }

        return null;
    }

    /**
     * Reverse lookup that returns the key of the first entry whose value equals the given one, or
     * null if none does. Values must be non-null because equals is called on them. Example:
     * BSFRWS_HarpoonGun gives BSF_albatross.
     */
    public <K, V> K getKey(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
