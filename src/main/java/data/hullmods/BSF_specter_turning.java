/*
 * Cycles a hull between three paired weapon loadouts for its WS_LEFT and WS_RIGHT slots, recording
 * the chosen loadout as a marker hull mod. Before ship creation, a variant with no marker gets the
 * loadout after the one its left slot holds, or a random one when that slot is empty, and both
 * slots are refilled. After creation, safetyoverrides is removed. For a negative original owner,
 * all six loadout weapons are also taken out of the player's cargo without anything given in their
 * place.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CargoStackAPI;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipVariantAPI;

import data.scripts.util.BSF_stringsManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.lazywizard.lazylib.MathUtils;
import org.magiclib.util.MagicIncompatibleHullmods;

public class BSF_specter_turning extends BaseHullMod {

    private final Set<String> BLOCKED_HULLMODS = new HashSet<>();
    /**
     * Maps loadout index 0, 1 or 2 to the left weapon id; RIGHT_SELECTOR pairs the same indices
     * with right weapon ids.
     */
    private final Map<Integer, String> LEFT_SELECTOR;
    private final Map<Integer, String> RIGHT_SELECTOR;
    /**
     * Maps the current left weapon to the next index, cycling 3-gun to 4-gun to 5-gun and back to
     * 3-gun.
     */
    private final Map<String, Integer> SWITCH_TO;
    /**
     * Maps a loadout index to its marker hull mod id; a marker on a variant stops any further
     * switching.
     */
    private final Map<Integer, String> SWITCH;

    public BSF_specter_turning()
    {
        BLOCKED_HULLMODS.add("safetyoverrides");

        LEFT_SELECTOR = new HashMap<>();
        LEFT_SELECTOR.put(0, "BSF_specter_3gun_left");
        LEFT_SELECTOR.put(1, "BSF_specter_4gun_left");
        LEFT_SELECTOR.put(2, "BSF_specter_5gun_left");

        RIGHT_SELECTOR = new HashMap<>();
        RIGHT_SELECTOR.put(0, "BSF_specter_3gun_right");
        RIGHT_SELECTOR.put(1, "BSF_specter_4gun_right");
        RIGHT_SELECTOR.put(2, "BSF_specter_5gun_right");

        SWITCH_TO = new HashMap<>();
        SWITCH_TO.put("BSF_specter_3gun_left", 1);
        SWITCH_TO.put("BSF_specter_4gun_left", 2);
        SWITCH_TO.put("BSF_specter_5gun_left", 0);

        SWITCH = new HashMap<>();
        SWITCH.put(0, "BSF_specter_turning_A");
        SWITCH.put(1, "BSF_specter_turning_B");
        SWITCH.put(2, "BSF_specter_turning_C");

    }

    private static final Logger log = Global.getLogger(BSF_specter_turning.class);
    private static final String leftslotID = "WS_LEFT";
    private static final String rightslotID = "WS_RIGHT";

    @Override
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {
        ShipVariantAPI variant = stats.getVariant();
        boolean toSwitch = true;
        // Any one of the three markers is enough to skip the switch.
        for (int i = 0; i < SWITCH.size(); i++) {
            if (variant.getHullMods().contains(SWITCH.get(i))) {
                toSwitch = false;
            }
        }
        if (toSwitch) {
            boolean random = false;
            int selected;
            if (variant.getWeaponSpec(leftslotID) != null) {
                // A filled left slot must hold one of the three SWITCH_TO keys, since the
                // looked-up Integer is unboxed to int. Example: BSF_specter_4gun_left gives index
                // 2, so marker C and the 5-gun pair are installed.
                selected = SWITCH_TO.get(variant.getWeaponSpec(leftslotID).getWeaponId());
            } else {
                // LazyLib's integer range is inclusive, so this yields 0, 1 or 2.
                selected = MathUtils.getRandomNumberInRange(0, SWITCH_TO.size() - 1);
                random = true;
            }
            variant.addMod(SWITCH.get(selected));
            // Both slots are cleared before either is refilled, so the pair always matches the
            // chosen index.
            variant.clearSlot(leftslotID);
            variant.clearSlot(rightslotID);
            String toInstallLeft = LEFT_SELECTOR.get(selected);
            String toInstallRight = RIGHT_SELECTOR.get(selected);
            variant.addWeapon(leftslotID, toInstallLeft);
            variant.addWeapon(rightslotID, toInstallRight);
            if (random) {
                variant.autoGenerateWeaponGroups();
            }
        }
    }

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        // Each blocked mod present is removed with a warning that names this hull mod.
        for (String tmp : this.BLOCKED_HULLMODS) {
            if (ship.getVariant().getHullMods().contains(tmp)) {
                MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(),
                        tmp,
                        "BSF_specter_turning");
            }
        }
        if (ship.getOriginalOwner() < 0) {
            if (Global.getSector() != null && Global.getSector().getPlayerFleet() != null && Global.getSector().getPlayerFleet().getCargo() != null && Global.getSector().getPlayerFleet().getCargo().getStacksCopy() != null && !Global.getSector().getPlayerFleet().getCargo().getStacksCopy().isEmpty()) {
                for (CargoStackAPI s : Global.getSector().getPlayerFleet().getCargo().getStacksCopy()) {
                    // A stack is removed if it holds any of the six loadout weapons, left or
                    // right.
                    if (s.isWeaponStack() && (LEFT_SELECTOR.containsValue(s.getWeaponSpecIfWeapon().getWeaponId()) || RIGHT_SELECTOR.containsValue(s.getWeaponSpecIfWeapon().getWeaponId()))) {
                        Global.getSector().getPlayerFleet().getCargo().removeStack(s);
                    }
                }
            }
        }
    }

    @Override
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        if (index == 0) {
            return BSF_stringsManager.txt("BSF_specter_turning_warning");
        }
        if (index == 1) {
            // Index 1 reads the display name from the safetyoverrides hull mod spec.
            return Global.getSettings().getHullModSpec("safetyoverrides").getDisplayName();
        }

        return null;
    }

    @Override
    public boolean isApplicableToShip(ShipAPI ship) {
        // Only hulls whose id begins with "BSF_" accept this mod.
        return ship.getHullSpec().getHullId().startsWith("BSF_");

    }
}
