/*
 * Adds a ship carrying this hull mod to its side's civilian list during combat and shows a fixed
 * tooltip paragraph. The list belongs to a BSF_core.BSF_Inner object held in the combat engine's
 * custom data under a per-side key, so nothing is added until that object has been stored.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import java.awt.Color;
import java.util.List;

import org.apache.log4j.Logger;

public class BSF_recruitmentProcessingUnit extends BaseHullMod {
    private static final Logger log = Global.getLogger(BSF_recruitmentProcessingUnit.class);

    private static final String id_player = "BSF_core_player";
    private static final String id_enemy = "BSF_core_enemy";

    @Override
    public boolean shouldAddDescriptionToTooltip(ShipAPI.HullSize hullSize, ShipAPI ship, boolean isForModSpec) {
        // The standard description is shown everywhere except in the mod-spec view.
        return !isForModSpec;
    }

    @Override
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        tooltip.addSectionHeading("具体效果", Alignment.TMID, 4f);
        // The paragraph text is hard-coded, not loaded through the strings manager.
        tooltip.addPara("当其在场时增加2点本阵营战场链接网络的上限,但不能单独建立战场链接网络。对通过信息同步协议接入的非蓝海舰船提供的额外上限减半。",new Color(217, 217, 217, 255),4f);
    }

    @Override
    public void advanceInCombat(ShipAPI ship, float amount) {
        if (sideKey(ship).contains("dead")) {
            return;
        }
        CombatEngineAPI engine = Global.getCombatEngine();
        if (!engine.getCustomData().containsKey(sideKey(ship))) {
            return;
        }
        BSF_core.BSF_Inner inner = (BSF_core.BSF_Inner) engine.getCustomData().get(sideKey(ship));
        List<ShipAPI> civilianList = inner.civilianList;
        // Ships that are out of play or destroyed are never added.
        if (!engine.isEntityInPlay(ship) || !ship.isAlive()) {
            if (!ship.isAlive() && civilianList.contains(ship)) {
            }
            return;
        }
        if (sideKey(ship).contains("dead")) {
            return;
        }
        // The contains check keeps each ship in the list once, although this runs every frame.
        if (!civilianList.contains(ship)) {
            civilianList.add(ship);
        }
    }

    /**
     * Owner 0 maps to the player key and 1 to the enemy key. Any other owner maps to "dead", which
     * callers treat as a reason to stop.
     */
    private static String sideKey(ShipAPI ship) {
        if (ship.getOwner() == 0) {
            return id_player;
        } else if (ship.getOwner() == 1) {
            return id_enemy;
        }
        return "dead";
    }
}
