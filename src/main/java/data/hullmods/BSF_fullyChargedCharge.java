/*
 * A hullmod that raises the damage of the ship's major weapons, as chosen by
 * BSF_search.getMajorWeapons, by a percent that depends on each weapon's base damage. Its tooltip
 * replaces the standard description with cargo icons of those weapons.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CargoAPI;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import data.scripts.util.BSF_search;

import java.util.List;

public class BSF_fullyChargedCharge extends BaseHullMod {

    public static final float BONUS_LARGE = 50.0F;
    public static final float BONUS_SMALL = 30.0F;

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        List<WeaponAPI> majorWeapons = BSF_search.getMajorWeapons(ship);
        for (WeaponAPI weapon : majorWeapons) {
            float damage = weapon.getDamage().getDamage();
            // weapons whose boosted damage would exceed 1000 get the smaller bonus
            if ((damage * 150 / 100) > 1000.0F) {

                weapon.getDamage().getModifier().modifyPercent(id, BONUS_SMALL);

            } else {
                weapon.getDamage().getModifier().modifyPercent(id, BONUS_LARGE);
            }

        }
    }

    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        return null;
    }

    public boolean shouldAddDescriptionToTooltip(ShipAPI.HullSize hullSize, ShipAPI ship, boolean isForModSpec) {
        // The standard description is suppressed, which is why getDescriptionParam returns null
        // for every index.
        return false;
    }

    @Override
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        float opad = 10f;

        tooltip.addSectionHeading("本舰主炮", Alignment.MID, opad);

        List<WeaponAPI> majorWeapons = BSF_search.getMajorWeapons(ship);

        if (!majorWeapons.isEmpty()) {
            for (WeaponAPI w : majorWeapons) {
                // A throwaway cargo holding one copy of the weapon lets showCargo draw its icon,
                // so each major weapon gets its own row.
                CargoAPI fakeCargo = Global.getFactory().createCargo(false);
                fakeCargo.addWeapons(w.getId(), 1);
                tooltip.showCargo(fakeCargo, 1, true, opad);
            }
        }
    }
}
