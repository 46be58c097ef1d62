/*
 * Rewards beam weapons and penalises every other weapon on the ship, scaling each effect by how
 * many weapons of each kind are mounted. getBeamWeaponState counts non-decorative weapons into
 * beam and non-beam totals. applyEffectsAfterShipCreation turns those totals into stat modifiers.
 * addPostDescriptionSection runs the same count to print the resulting totals in the tooltip. The
 * per-weapon percentages are the four constants, which getDescriptionParam restates as fixed
 * strings.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import data.scripts.util.BSF_stringsManager;

import java.awt.Color;

public class BSF_opticalRefractor extends BaseHullMod {

    // Constants

    public static final float DAMAGE_BONUS_PERCENT = 5f;
    public static final float RANGE_BONUS_PERCENT = 20f;
    /**
     * These two rates apply per non-beam weapon, while the two above apply per beam weapon.
     */
    public static final float FIRERATE_REDUCTION_PERCENT = 5f;
    public static final float RECOIL_INCREASE_PERCENT = 10f;


    /**
     * No stat changes happen here; every effect comes from counting the fitted weapons in
     * applyEffectsAfterShipCreation.
     */
    @Override
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {
    }


    // Apply effects after ship creation

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        int[] beamWeaponState = getBeamWeaponState(ship);
        int beamNum = beamWeaponState[0];
        int beamNotNum =  beamWeaponState[1];
        if (beamNum != 0) {
            // Example: 3 beams give modifyPercent of 60 on beam range and 15 on energy damage. A
            // zero count skips its modifiers entirely.
            ship.getMutableStats().getBeamWeaponRangeBonus().modifyPercent(id, RANGE_BONUS_PERCENT * beamNum);
            ship.getMutableStats().getEnergyWeaponDamageMult().modifyPercent(id, DAMAGE_BONUS_PERCENT * beamNum);
        }

        if (beamNotNum != 0) {
            ship.getMutableStats().getMaxRecoilMult().modifyPercent(id, RECOIL_INCREASE_PERCENT * beamNotNum);
            // Fire rate uses a multiplier rather than a percent: 4 non-beam weapons give 1 + 4 ×
            // -5 × 0.01 = 0.8.
            ship.getMutableStats().getEnergyRoFMult().modifyMult(id, 1f + (beamNotNum * -FIRERATE_REDUCTION_PERCENT * 0.01f));
        }
    }

    @Override
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        // These strings restate the constants and must be edited along with them.
        if (index == 0) return "5%"; // Damage bonus
        if (index == 1) return "20%"; // Range bonus
        if (index == 2) return "10%"; // Non-beam recoil increase
        if (index == 3) return "5%"; // Non-beam fire rate reduction
        return null;
    }


    // Adds descriptions for note, automatically filled once appliend to a ship

    @Override
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        tooltip.addSectionHeading(BSF_stringsManager.txt("BSF_orefractor_1"), Alignment.TMID, 4f);

        int[] beamWeaponState = getBeamWeaponState(ship);
        int beamNum = beamWeaponState[0];
        int beamNotNum =  beamWeaponState[1];

        if (beamNum != 0) {
            tooltip.addPara(BSF_stringsManager.txt("BSF_orefractor_2") + beamNum + BSF_stringsManager.txt("BSF_orefractor_3"), new Color(217, 217, 217, 255), 4f);
            tooltip.addPara(BSF_stringsManager.txt("BSF_orefractor_4") + DAMAGE_BONUS_PERCENT * beamNum + "%", new Color(106, 168, 79, 255), 4f);
            tooltip.addPara(BSF_stringsManager.txt("BSF_orefractor_5") + RANGE_BONUS_PERCENT * beamNum + "%", new Color(106, 168, 79, 255), 4f);
        }

        // Lines are printed only for weapon kinds that are present, using the same products
        // applied to the stats; for example, 2 non-beam weapons show 20% recoil and 10% fire rate.
        if (beamNotNum != 0) {
            tooltip.addPara(BSF_stringsManager.txt("BSF_orefractor_6") + beamNotNum + BSF_stringsManager.txt("BSF_orefractor_3"), new Color(217, 217, 217, 255), 4f);
            tooltip.addPara(BSF_stringsManager.txt("BSF_orefractor_7") + 10 * beamNotNum + "%", new Color(203, 29, 29, 255), 4f);
            tooltip.addPara(BSF_stringsManager.txt("BSF_orefractor_8") + beamNotNum * FIRERATE_REDUCTION_PERCENT + "%", new Color(203, 29, 29, 255), 4f);
        }
    }

    public static int[] getBeamWeaponState(ShipAPI ship) {
        // A null ship yields {0, 0}, so callers skip every modifier and tooltip line.
        if (ship == null) return new int[]{0, 0};
        int beamNum = 0;
        int beamNotNum = 0;
        for (WeaponAPI weapon : ship.getAllWeapons()) {
            if (weapon.isDecorative()) continue;

            // Burst beams count as beams, and decorative weapons are left out of both totals.
            // Index 0 of the result holds beams and index 1 holds everything else.
            if (!weapon.isBeam() && !weapon.isBurstBeam()) {
                beamNotNum++;
            } else {
                beamNum++;
            }
        }
        return new int[]{beamNum, beamNotNum};
    }
}
