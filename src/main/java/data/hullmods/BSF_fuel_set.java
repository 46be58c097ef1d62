/*
 * A logistics hullmod that trades cargo space and armor for fuel capacity, with all three flat
 * amounts kept in one static table read by both the stat code and the tooltip. After ship creation
 * it strips safety overrides and auxiliary fuel tanks from the variant, each with a warning.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.impl.hullmods.BaseLogisticsHullMod;

import java.util.HashMap;
import java.util.Map;

import org.magiclib.util.MagicIncompatibleHullmods;

public class BSF_fuel_set extends BaseLogisticsHullMod {

    /**
     * The signed *_value entries are applied to stats, while the positive *_desc entries repeat
     * them for display, so changing an amount means editing both keys.
     */
    private static final Map<String, Float> mag = new HashMap<>();
    static {
        mag.put("fuel", 420f);
        mag.put("cargo_value", -230f);
        mag.put("armor_value", -150f);
        mag.put("cargo_desc", 230f);
        mag.put("armor_desc", 150f);
    }
    @Override
    public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
        float cargo = mag.get("cargo_value");
        // Flat modifiers tagged with id; with the table as filled, fuel rises by 420, cargo falls
        // by 230 and armor falls by 150.
        stats.getCargoMod().modifyFlat(id, cargo);

        float armor = mag.get("armor_value");
        stats.getArmorBonus().modifyFlat(id, armor);

        float fuel = mag.get("fuel");
        stats.getFuelMod().modifyFlat(id, fuel);
    }

    public String getDescriptionParam(int index, HullSize hullSize) {
        // intValue truncates the float, so 420f is shown as "420"; any index above 2 returns null.
        if (index == 0) return "" + mag.get("fuel").intValue();
        if (index == 1) return "" + mag.get("cargo_desc").intValue();
        if (index == 2) return "" + mag.get("armor_desc").intValue();
        return null;
    }

    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        if (ship.getVariant().getHullMods().contains("safetyoverrides")) {
            MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(), "safetyoverrides", "BSF_fuel_set");
        }
        if (ship.getVariant().getHullMods().contains("auxiliary_fuel_tanks")) {
            MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(), "auxiliary_fuel_tanks", "BSF_fuel_set");
        }
    }
}
