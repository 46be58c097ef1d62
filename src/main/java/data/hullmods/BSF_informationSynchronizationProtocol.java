/*
 * Grants a ship combat bonuses that scale with how many ships of each hull size its side has in a
 * shared network. The per-side data is stored by other code in the combat engine's custom data.
 * Each frame, advanceInCombat picks a side key from the ship's owner and fetches the
 * BSF_core.BSF_Inner record stored under it. It caps each count at 5 plus the number of civilian
 * ships, then turns the counts into range, flux, speed and fighter-replacement modifiers, and
 * shows them on the HUD for the player's ship. The applicability and creation methods keep this
 * mod apart from BSF_core and from the external support node mod.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import java.awt.Color;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.magiclib.util.MagicIncompatibleHullmods;

public class BSF_informationSynchronizationProtocol extends BaseHullMod {
    private static final Logger log = Global.getLogger(BSF_informationSynchronizationProtocol.class);
    /**
     * Custom-data keys for each side's network record; they also serve as the modifier id, so
     * every ship with this mod on one side writes its bonuses under the same id.
     */
    private static final String id_player="BSF_core_player";
    private static final String id_enemy="BSF_core_enemy";
    /**
     * Custom-data key read only by the tooltip, for the per-type ship limit it displays.
     */
    private static final String idLimit = "BSF_coreLimit";
    /**
     * Per-ship bonus amounts: each capital adds 1 range percent on top of a 4 point base, each
     * cruiser 150 flux capacity, each destroyer 10 dissipation, each frigate 1 max speed, and each
     * carrier 2.5 percent replacement rate.
     */
    private static final float CAPITAL_SHIPMODIFY = 1f;
    private static final float CRUISERMODIFY = 150f;
    private static final float DESTROYERMODIFY = 10f;
    private static final int   FRIGATEMODIFY = 1;
    private static final float RATE_INCREASE_MODIFIER = 2.5f;

    @Override
    public boolean shouldAddDescriptionToTooltip(HullSize hullSize, ShipAPI ship, boolean isForModSpec) {
        // Hides the standard description in the hullmod spec view and shows it on ship tooltips.
        return !isForModSpec;
    }

    @Override
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        // The displayed limit comes from the engine's custom data when that key is present, and
        // otherwise defaults to 5.
        int maxLimit = 0;
        final CombatEngineAPI engine = Global.getCombatEngine();
        if (!engine.getCustomData().containsKey(idLimit)) {
            maxLimit = 5;
        }else {
            maxLimit = (int) engine.getCustomData().get(idLimit);
        }
        tooltip.addSectionHeading("具体效果", Alignment.TMID, 4f);
        tooltip.addPara("第一艘接入网络的主力舰使本舰增加5%实弹武器射程，在此基础上后续每艘额外增加1%",  new Color(106, 168, 79, 255), 4f);
        tooltip.addPara("每艘接入网络的巡洋舰使本舰增加150点幅能容量", new Color(106, 168, 79, 255), 4f);
        tooltip.addPara("每艘接入网络的驱逐舰使本舰增加10点幅能耗散",  new Color(106, 168, 79, 255), 4f);
        tooltip.addPara("每艘接入网络的护卫舰使本舰增加1点最大航速", new Color(106, 168, 79, 255), 4f);
        tooltip.addPara("每种舰船等级的初始增幅数量上限为" + maxLimit + "艘同种舰船",  new Color(217, 217, 217, 255), 4f);
        // Each step of the chain is null-checked; the carrier section appears only when the
        // variant's hint list, rendered as text, contains CARRIER.
        if (ship != null && ship.getMutableStats() != null && ship.getMutableStats().getVariant() != null
                && ship.getMutableStats().getVariant().getHints() != null
                && ship.getMutableStats().getVariant().getHints().toString().contains("CARRIER")) {
            tooltip.addSectionHeading("航母效果", Alignment.TMID, 4f);
            tooltip.addPara("每艘接入网络的航母使本舰增加2%战机整备速率", new Color(106, 168, 79, 255), 4f);
        }
        tooltip.addPara("-本插件无法独立建立战场链接网络，当场上无我方蓝海渔业舰船时无效", new Color(200, 0, 0, 255), 4f);
        tooltip.addPara("-外接支援节点与信息同步协议只能选择其中一种", new Color(200, 0, 0, 255), 4f);
    }

    @Override
    public String getDescriptionParam(final int index, final ShipAPI.HullSize hullSize) {
        // Fills description placeholders 0 to 3; any other index gets null.
        if (index == 0) return "战场链接网络";
        if (index == 1) return "战场链接网络";
        if (index == 2) return "蓝海渔业舰船";
        if (index == 3) return "一半";
        return null;
    }

    @Override
    public void advanceInCombat(ShipAPI ship, float amount) {
        // Ships owned by neither side 0 nor side 1 map to the dead key and get no bonuses.
        if (sideKey(ship).contains("dead")) {
            return;
        }
        final CombatEngineAPI engine = Global.getCombatEngine();
        // With no network record for this side, the method returns before touching any stat.
        if (!engine.getCustomData().containsKey(sideKey(ship))) {
            return;
        }
        // The record is expected to hold a list for each hull size queried below; a missing list
        // would throw when it is sized.
        final BSF_core.BSF_Inner inner = (BSF_core.BSF_Inner) engine.getCustomData().get(sideKey(ship));
        Map<HullSize,List<ShipAPI>> shipsMap = inner.shipsMap;
        Map<HullSize,List<ShipAPI>> carrierMap = inner.carrierMap;
        List<ShipAPI> civilianList = inner.civilianList;

        //上限随民用船数量增加
        int maxLimit = 5 + civilianList.size();

        //每种舰船数量不超过上限
        int capitalShipNum = shipsMap.get(HullSize.CAPITAL_SHIP).size();
        int cruiserNum = shipsMap.get(HullSize.CRUISER).size();
        int destroyerNum = shipsMap.get(HullSize.DESTROYER).size();
        int frigateNum = shipsMap.get(HullSize.FRIGATE).size();
        int capitalCarrierNum = carrierMap.get(HullSize.CAPITAL_SHIP).size();
        int cruiserCarrierNum = carrierMap.get(HullSize.CRUISER).size();
        int destroyerCarrierNum = carrierMap.get(HullSize.DESTROYER).size();
        // Only capital, cruiser and destroyer carriers are summed, so frigate carriers add nothing
        // to the carrier count.
        int carrierNum = capitalCarrierNum + cruiserCarrierNum + destroyerCarrierNum;

        // Every count is clamped to the same limit; with 2 civilian ships the limit is 7, so 10
        // cruisers count as 7 and give 1050 flux capacity.
        if (capitalShipNum > maxLimit) {
            capitalShipNum = maxLimit;
        }

        if (cruiserNum > maxLimit) {
            cruiserNum = maxLimit;
        }

        if (destroyerNum > maxLimit) {
            destroyerNum = maxLimit;
        }

        if (frigateNum > maxLimit) {
            frigateNum = maxLimit;
        }

        if (carrierNum > maxLimit) {
            carrierNum = maxLimit;
        }

        if (capitalShipNum == 1) {
            ship.getMutableStats().getBallisticWeaponRangeBonus().modifyPercent(sideKey(ship), 5f);
        }else {
            // Two or more capital ships give count plus 4 percent, so 2 ships give 6% and 5 ships
            // give 9%; with none the bonus is set to 0 instead of being removed.
            ship.getMutableStats().getBallisticWeaponRangeBonus().modifyPercent(sideKey(ship), capitalShipNum > 0 ? CAPITAL_SHIPMODIFY * capitalShipNum + 4f : 0f);
        }
        // Modifiers are reapplied every frame under the side key, so each call replaces the
        // previous value instead of stacking, and a count that drops to 0 sets that bonus to 0.
        ship.getMutableStats().getFluxCapacity().modifyFlat(sideKey(ship), CRUISERMODIFY * cruiserNum);
        ship.getMutableStats().getFluxDissipation().modifyFlat(sideKey(ship), DESTROYERMODIFY * destroyerNum);
        ship.getMutableStats().getMaxSpeed().modifyFlat(sideKey(ship), FRIGATEMODIFY * frigateNum);
        // The carrier bonus goes into a dynamic stat looked up by name; 4 carriers give 10
        // percent.
        ship.getMutableStats().getDynamic().getStat("replacement_rate_increase_mult").modifyPercent(sideKey(ship), RATE_INCREASE_MODIFIER * carrierNum);

        //优化HUD
        if (ship == engine.getPlayerShip()) {
            if (capitalShipNum > 0) {
                // The displayed range uses count plus 4, which for a single capital ship matches
                // the 5 percent applied above.
                engine.maintainStatusForPlayerShip("BSF_core1","graphics/icons/hullsys/recall_device.png","集中火控指挥", "实弹射程增加：" + (capitalShipNum * CAPITAL_SHIPMODIFY + 4f) + "%", false);
            }
            if (cruiserNum > 0) {
                engine.maintainStatusForPlayerShip("BSF_core2","graphics/icons/hullsys/recall_device.png","深海幅能扩容", "幅能容量增加：" + cruiserNum * CRUISERMODIFY, false);
            }
            if (destroyerNum > 0) {
                engine.maintainStatusForPlayerShip("BSF_core3","graphics/icons/hullsys/recall_device.png","潮汐幅散强化", "幅能耗散增加：" + destroyerNum * DESTROYERMODIFY, false);
            }
            if (frigateNum > 0) {
                engine.maintainStatusForPlayerShip("BSF_core4","graphics/icons/hullsys/recall_device.png","战场侦查机动", "最大速度增加：" + frigateNum * FRIGATEMODIFY, false);
            }
            if (carrierNum > 0) {
                engine.maintainStatusForPlayerShip("BSF_core5","graphics/icons/hullsys/recall_device.png","额外战机储备", "整备速率提高：" + carrierNum * RATE_INCREASE_MODIFIER + "%", false);
            }
        }

    }

    /**
     * Maps owner 0 to the player key, owner 1 to the enemy key, and any other owner to dead.
     */
    private static String sideKey(ShipAPI ship) {
        if (ship.getOwner() == 0) {
            return id_player;
        }else if (ship.getOwner() == 1) {
            return id_enemy;
        } else {
            return "dead";
        }
    }

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        // Building a ship with this mod strips the external support node with a warning, so the
        // two never stay together.
        if (ship.getVariant().getHullMods().contains("BSF_externalSupportNode")) {
            MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(), "BSF_externalSupportNode", "BSF_informationSynchronizationProtocol");
        }
    }

    @Override
    public boolean isApplicableToShip(ShipAPI ship) {
        // Ships already carrying BSF_core are rejected, and getUnapplicableReason returns its
        // message in exactly that case and null otherwise.
        return !ship.getVariant().getHullMods().contains("BSF_core");
    }

    @Override
    public String getUnapplicableReason(ShipAPI ship) {
        if (ship.getVariant().getHullMods().contains("BSF_core")) {
            return "不能为已经加入战场链接网络的舰船重复接入";
        }else {
            return null;
        }
    }
}
