/*
 * Ties a ship's stat bonuses to which wings it carries from a fixed set of five, and reprices
 * fighter wings so that this set is cheaper and every other wing costs more.
 * applyEffectsBeforeShipCreation registers one shared FighterOPCostModifier on the stats. It then
 * walks the variant's wings, looks each up in VALID_FIGHTERS and applies the hull-size value from
 * the matching effect table under UNIQUE_ID. affectsOPCosts returning true goes with that cost
 * listener. The tooltip states the cost rules, lists the five types with the first wing slot's
 * type highlighted, and adds that type's effect text.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipVariantAPI;
import com.fs.starfarer.api.combat.listeners.FighterOPCostModifier;
import com.fs.starfarer.api.loading.FighterWingSpecAPI;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.TooltipMakerAPI;
import com.fs.starfarer.api.util.Misc;

import data.scripts.util.BSF_stringsManager;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class BSF_ospreyFusionFramework extends BaseHullMod {

    // Global

    public final String UNIQUE_ID = "BSF_ospreyFusionFramework";
    /**
     * Shown in the tooltip as the surcharge on other wings, matching the 1.5 factor used in
     * FrameworkFighterOPCostModifier.
     */
    public static final int EXTRA_FIGHTER_COST_PERCENT = 50;


    // Fighter Type

    public enum FighterType {
        /**
         * Each type selects one effect table below and one switch branch in both
         * applyEffectsBeforeShipCreation and the tooltip.
         */
        NAVIGATOR,
        INDICATOR,
        DEFENDER,
        EMPATTACKER,
        INTERFERENCE
    }

    /**
     * Keys are wing ids, compared against both variant.getWings() entries and
     * FighterWingSpecAPI.getId(). Only these five wings get effects and the 6 OP discount.
     */
    public static final Map<String, FighterType> VALID_FIGHTERS = new HashMap<>();

    static {
        VALID_FIGHTERS.put("BSF_alaskan_wing", FighterType.NAVIGATOR);
        VALID_FIGHTERS.put("BSF_goldenRetriever_wing", FighterType.INDICATOR);
        VALID_FIGHTERS.put("BSF_samoyed_wing", FighterType.DEFENDER);
        VALID_FIGHTERS.put("BSF_husky_wing", FighterType.EMPATTACKER);
        VALID_FIGHTERS.put("BSF_germanGhepherds_wing", FighterType.INTERFERENCE);
    }


    // Effect

    public static final Map<ShipAPI.HullSize, Float> NAVIGATOR_EFFECT_PERCENT = new HashMap<>();

    static {
        // Flat units added to max speed and acceleration, larger for smaller hulls: 25 on a
        // frigate down to 10 on a capital.
        NAVIGATOR_EFFECT_PERCENT.put(ShipAPI.HullSize.FRIGATE, 25f);
        NAVIGATOR_EFFECT_PERCENT.put(ShipAPI.HullSize.DESTROYER, 20f);
        NAVIGATOR_EFFECT_PERCENT.put(ShipAPI.HullSize.CRUISER, 15f);
        NAVIGATOR_EFFECT_PERCENT.put(ShipAPI.HullSize.CAPITAL_SHIP, 10f);
    }

    /**
     * One percent used for deceleration, turn rate and turn acceleration, whatever the hull size.
     */
    public static final float MOTILITY_EFFECT_PERCENT = 20f;

    public static final Map<ShipAPI.HullSize, Float> INDICATOR_EFFECT_PERCENT = new HashMap<>();

    static {
        // Percent range bonus given to ballistic, energy and beam weapons alike.
        INDICATOR_EFFECT_PERCENT.put(ShipAPI.HullSize.FRIGATE, 5f);
        INDICATOR_EFFECT_PERCENT.put(ShipAPI.HullSize.DESTROYER, 5f);
        INDICATOR_EFFECT_PERCENT.put(ShipAPI.HullSize.CRUISER, 10f);
        INDICATOR_EFFECT_PERCENT.put(ShipAPI.HullSize.CAPITAL_SHIP, 15f);
    }

    public static final Map<ShipAPI.HullSize, Float> DEFENDER_EFFECT_PERCENT = new HashMap<>();

    static {
        // Percent bonus to both flux capacity and dissipation, equal for all sizes.
        DEFENDER_EFFECT_PERCENT.put(ShipAPI.HullSize.FRIGATE, 10f);
        DEFENDER_EFFECT_PERCENT.put(ShipAPI.HullSize.DESTROYER, 10f);
        DEFENDER_EFFECT_PERCENT.put(ShipAPI.HullSize.CRUISER, 10f);
        DEFENDER_EFFECT_PERCENT.put(ShipAPI.HullSize.CAPITAL_SHIP, 10f);
    }

    public static final Map<ShipAPI.HullSize, Float> EMPATTACKER_EFFECT_PERCENT = new HashMap<>();

    static {
        // Percent of EMP damage removed: a capital with this wing takes 0.5× EMP damage, and a
        // frigate takes 0.9×.
        EMPATTACKER_EFFECT_PERCENT.put(ShipAPI.HullSize.FRIGATE, 10f);
        EMPATTACKER_EFFECT_PERCENT.put(ShipAPI.HullSize.DESTROYER, 20f);
        EMPATTACKER_EFFECT_PERCENT.put(ShipAPI.HullSize.CRUISER, 30f);
        EMPATTACKER_EFFECT_PERCENT.put(ShipAPI.HullSize.CAPITAL_SHIP, 50f);
    }

    public static final Map<ShipAPI.HullSize, Float> INTERFERENCE_EFFECT_PERCENT = new HashMap<>();

    static {
        // Used as a flat dissipation amount. Because it is applied with modifyFlat, it sits
        // alongside the DEFENDER percent modifier on the same stat.
        INTERFERENCE_EFFECT_PERCENT.put(ShipAPI.HullSize.FRIGATE, 50f);
        INTERFERENCE_EFFECT_PERCENT.put(ShipAPI.HullSize.DESTROYER, 100f);
        INTERFERENCE_EFFECT_PERCENT.put(ShipAPI.HullSize.CRUISER, 200f);
        INTERFERENCE_EFFECT_PERCENT.put(ShipAPI.HullSize.CAPITAL_SHIP, 300f);
    }


    // Fighter Opcost Modifier

    public static final FrameworkFighterOPCostModifier fighterOPCostModifier = new FrameworkFighterOPCostModifier();

    /**
     * One stateless instance is shared by every ship, and it prices each wing on the stats it is
     * registered with.
     */
    public static class FrameworkFighterOPCostModifier implements FighterOPCostModifier {
        @Override
        public int getFighterOPCost(MutableShipStatsAPI stats, FighterWingSpecAPI fighter, int currCost) {
            // Example: a valid wing costing 10 costs 4. For other wings, 10 becomes 15, and 7
            // becomes 10 because the int cast truncates 10.5.
            if (VALID_FIGHTERS.containsKey(fighter.getId())) {
                // Valid fighters cost 6 OP less
                return currCost - 6;
            }
            // 50% extra ops cost for other fighters
            return (int) (currCost * 1.5f);
        }
    }

    public static final Logger log = Global.getLogger(BSF_ospreyFusionFramework.class);


    // Applies effects on ship before ship creation

    @Override
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {

        // Add a FighterOPCostModifier

        if (!stats.hasListenerOfClass(FrameworkFighterOPCostModifier.class))
            stats.addListener(fighterOPCostModifier);

        // Apply effects based on current fighters

        ShipVariantAPI variant = stats.getVariant();
        // A null variant still gets the cost listener, since that is added first, but no stat
        // effects.
        if (variant == null) return;

        // Detect all the chosen fighters

        for (String wingId : variant.getWings()) {

            // If it is not a valid fighter, skip it

            if (!VALID_FIGHTERS.containsKey(wingId)) continue;

            // Detect the fighter type and apply effects

            switch (VALID_FIGHTERS.get(wingId)) {
                // Every modifier uses UNIQUE_ID rather than the id parameter. Two wings of the
                // same type therefore replace each other's modifier with the same value instead of
                // stacking, while wings of different types each add their own.
                case NAVIGATOR:
                    // Speed bonus
                    float effect = NAVIGATOR_EFFECT_PERCENT.get(hullSize);
                    // Flat speed on ship
                    stats.getMaxSpeed().modifyFlat(UNIQUE_ID, effect);
                    // Acceleration gets the same flat number as speed, for example +20 on a
                    // destroyer.
                    stats.getAcceleration().modifyFlat(UNIQUE_ID, effect);
                    // Percentage motility bonus
                    stats.getDeceleration().modifyPercent(UNIQUE_ID, MOTILITY_EFFECT_PERCENT);
                    stats.getMaxTurnRate().modifyPercent(UNIQUE_ID, MOTILITY_EFFECT_PERCENT);
                    stats.getTurnAcceleration().modifyPercent(UNIQUE_ID, MOTILITY_EFFECT_PERCENT);
                    break;

                // For example, a capital gets 15% more range on all three weapon kinds.
                case INDICATOR:
                    // Range bonus
                    effect = INDICATOR_EFFECT_PERCENT.get(hullSize);
                    // Apply bonus on every weapon
                    stats.getBallisticWeaponRangeBonus().modifyPercent(UNIQUE_ID, effect);
                    stats.getEnergyWeaponRangeBonus().modifyPercent(UNIQUE_ID, effect);
                    stats.getBeamWeaponRangeBonus().modifyPercent(UNIQUE_ID, effect);
                    break;

                case DEFENDER:
                    // Flux capacity and dissipation bonus
                    effect = DEFENDER_EFFECT_PERCENT.get(hullSize);
                    // Apply bonus
                    stats.getFluxCapacity().modifyPercent(UNIQUE_ID, effect);
                    stats.getFluxDissipation().modifyPercent(UNIQUE_ID, effect);
                    break;

                case EMPATTACKER:
                    // EMP damage reduction
                    effect = EMPATTACKER_EFFECT_PERCENT.get(hullSize);
                    // Apply reduction
                    stats.getEmpDamageTakenMult().modifyMult(UNIQUE_ID, 1f - 0.01f * effect);
                    break;

                // Flat addition: a cruiser gains 200 dissipation, on top of any DEFENDER percent
                // bonus.
                case INTERFERENCE:
                    // Flat flux dissipation bonus
                    effect = INTERFERENCE_EFFECT_PERCENT.get(hullSize);
                    // Apply bonus
                    stats.getFluxDissipation().modifyFlat(UNIQUE_ID, effect);
                    break;
            }
        }
    }

    // Enable OPs affect

    @Override
    public boolean affectsOPCosts() {
        // Tells the game that this hull mod changes OP costs, which the registered
        // FighterOPCostModifier does.
        return true;
    }

    // Unused

    @Override
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
        // Returns null for every index; all tooltip text comes from addPostDescriptionSection
        // instead.
        return null;
    }


    // Adds descriptions for section like note, automatically filled once appliend to a ship

    @Override
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        // The highlighted "6" matches the discount subtracted in getFighterOPCost.
        tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_9"), 5f, Misc.getHighlightColor(), "6");
        tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_10"), 5f, Misc.getHighlightColor(), EXTRA_FIGHTER_COST_PERCENT + "%");
        // Description header
        tooltip.addSectionHeading(BSF_stringsManager.txt("BSF_oFF_1"), Alignment.TMID, 4f);

        String wing = null;

        // With no ship, only the two cost lines and the first heading are shown.
        if (ship == null) return;
        // Only the first wing slot decides which type is highlighted and described, and its id
        // must be non-empty.
        if (ship.getMutableStats().getVariant().getWings() != null && !ship.getMutableStats().getVariant().getWings().isEmpty() && !ship.getMutableStats().getVariant().getWings().get(0).isEmpty())
            wing = ship.getMutableStats().getVariant().getWings().get(0);

        // Navigator
        if (wing != null && VALID_FIGHTERS.get(wing) != null && VALID_FIGHTERS.get(wing).equals(FighterType.NAVIGATOR))
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_2"), new Color(106, 168, 79, 255), 4f);
        else
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_2"), new Color(168, 168, 168, 255), 4f);

        // Indicator
        if (wing != null && VALID_FIGHTERS.get(wing) != null && VALID_FIGHTERS.get(wing).equals(FighterType.INDICATOR))
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_3"), new Color(224, 39, 39, 255), 4f);
        else
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_3"), new Color(168, 168, 168, 255), 4f);

        // Defender
        if (wing != null && VALID_FIGHTERS.get(wing) != null && VALID_FIGHTERS.get(wing).equals(FighterType.DEFENDER))
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_4"), new Color(18, 112, 234, 255), 4f);
        else
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_4"), new Color(168, 168, 168, 255), 4f);

        // EMP Attacker
        if (wing != null && VALID_FIGHTERS.get(wing) != null && VALID_FIGHTERS.get(wing).equals(FighterType.EMPATTACKER))
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_12"), new Color(18, 234, 202, 255), 4f);
        else
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_12"), new Color(168, 168, 168, 255), 4f);

        // Interference
        if (wing != null && VALID_FIGHTERS.get(wing) != null && VALID_FIGHTERS.get(wing).equals(FighterType.INTERFERENCE))
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_13"), new Color(234, 198, 18, 255), 4f);
        else
            tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_13"), new Color(168, 168, 168, 255), 4f);

        // Effect header
        if (wing != null && VALID_FIGHTERS.get(wing) != null) {
            // The effect section appears only when the first wing is one of the five. An unknown
            // or absent wing ends the tooltip after the greyed type list.
            tooltip.addSectionHeading(BSF_stringsManager.txt("BSF_oFF_5"), Alignment.TMID, 4f);
            // Effect description
            switch (VALID_FIGHTERS.get(wing)) {
                // Each case prints one effect paragraph, and all five use the same colour.
                case NAVIGATOR:
                    tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_6"), new Color(255, 193, 35, 255), 4f);
                    break;
                case INDICATOR:
                    tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_7"), new Color(255, 193, 35, 255), 4f);
                    break;
                case DEFENDER:
                    tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_8"), new Color(255, 193, 35, 255), 4f);
                    break;
                case EMPATTACKER:
                    tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_11"), new Color(255, 193, 35, 255), 4f);
                    break;
                case INTERFERENCE:
                    tooltip.addPara(BSF_stringsManager.txt("BSF_oFF_14"), new Color(255, 193, 35, 255), 4f);
                    break;
            }
        }
    }
}
