/*
 * Raises energy weapon damage by 10 percent, and after ship creation counts how many of five fixed
 * slots hold beam and non-beam weapons. The counts are instance fields that
 * applyEffectsAfterShipCreation resets and refills and getDescriptionParam reads back, so the
 * description shows the latest call's result.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import java.util.HashMap;
import java.util.Map;

public class BSF_test extends BaseHullMod {

    private static final Map<String, Float> mag = new HashMap<>();
    public static final int INTERCEPTOR_COST_PERCENT = 50;
    public static final int FIGHTER_COST_PERCENT = 100;
    public static final int BOMBER_COST_PERCENT = 300;
    public static final float DAMAGE_BONUS_PERCENT = 10f;

    //数え上げカウント
    int beamNum = 0;
    int notBeamNum = 0;

    static {
        mag.put("crew", 250f);
        mag.put("cargo_value", -230f);
        mag.put("armor_value", -100f);

        mag.put("crew_req", 20f);
        mag.put("cargo_desc", 230f);
        mag.put("armor_desc", 100f);
    }


    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {
        // Percent bonus under the mod id: a 100-damage energy shot becomes 110.
        stats.getEnergyWeaponDamageMult().modifyPercent(id, DAMAGE_BONUS_PERCENT);
    }


    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        if (index == 0) return "" + beamNum;
        if (index == 1) return "" + notBeamNum;
        if (index == 2) return "" + notBeamNum;
        if (index == 3) return "" + notBeamNum;
        // Fixed text, not taken from any constant.
        if (index == 4) return "50%";
        return null;
    }

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        // Reset first so a repeated call does not add onto the earlier count.
        beamNum = 0;
        notBeamNum = 0;

        // A slot with a null spec counts in neither total; a beam in WS0001 and a missile in
        // WS0003 give beamNum 1 and notBeamNum 1.
        if (ship.getVariant().getWeaponSpec("WS0001") != null) {
            if (ship.getVariant().getWeaponSpec("WS0001").isBeam()) {
                beamNum++;
            } else {
                notBeamNum++;
            }
        }
        if (ship.getVariant().getWeaponSpec("WS0002") != null) {
            if (ship.getVariant().getWeaponSpec("WS0002").isBeam()) {
                beamNum++;
            } else {
                notBeamNum++;
            }
        }
        if (ship.getVariant().getWeaponSpec("WS0003") != null) {
            if (ship.getVariant().getWeaponSpec("WS0003").isBeam()) {
                beamNum++;
            } else {
                notBeamNum++;
            }
        }
        if (ship.getVariant().getWeaponSpec("WS0004") != null) {
            if (ship.getVariant().getWeaponSpec("WS0004").isBeam()) {
                beamNum++;
            } else {
                notBeamNum++;
            }
        }
        if (ship.getVariant().getWeaponSpec("WS0005") != null) {
            if (ship.getVariant().getWeaponSpec("WS0005").isBeam()) {
                beamNum++;
            } else {
                notBeamNum++;
            }
        }
    }

}
