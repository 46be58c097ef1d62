/*
 * A hullmod that, during combat, registers its ship in per-side ship lists held in the combat
 * engine's custom data under keys that BSF_core objects occupy. The lists are grouped by hull size
 * and split into carriers and other ships, and a ship is removed once it dies. The tooltip
 * describes the contribution by carrier hint or hull size. After ship creation it strips the
 * information synchronization protocol hullmod, and it is refused on ships that already carry
 * BSF_core.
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

public class BSF_externalSupportNode extends BaseHullMod {

    private static final Logger log = Global.getLogger(BSF_externalSupportNode.class);

    /**
     * Custom-data keys for each side's BSF_core.BSF_Inner; sideKey picks id_player for owner 0 and
     * id_enemy for every other owner value.
     */
    private static final String id_player = "BSF_core_player";
    private static final String id_enemy = "BSF_core_enemy";

    private static final float CAPITAL_SHIPMODIFY = 2;
    private static final float CRUISERMODIFY = 300;
    private static final float DESTROYERMODIFY = 20;
    private static final int FRIGATEMODIFY = 2;
    private static final float RATE_INCREASE_MODIFIER = 5f;

    @Override
    public boolean shouldAddDescriptionToTooltip(ShipAPI.HullSize hullSize, ShipAPI ship, boolean isForModSpec) {
        // The description text appears in the ship's tooltip but not in the mod-spec view.
        return !isForModSpec;
    }

    @Override
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, ShipAPI.HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        // A null anywhere along ship, stats, variant or hints means there is no concrete ship to
        // inspect, so only the generic description is shown.
        if (ship == null || ship.getMutableStats() == null || ship.getMutableStats().getVariant() == null || ship.getMutableStats().getVariant().getHints() == null) {
            tooltip.addPara("将本舰的数据加入蓝海渔业战场链接网络之中，为其他蓝海渔业舰船提供额外加成。", new Color(106, 168, 79, 255), 4f);
        } else {
            tooltip.addSectionHeading("具体效果", Alignment.TMID, 4f);
            // The carrier test matches "CARRIER" anywhere in the string form of the hint
            // collection, and it takes precedence over hull size, mirroring advanceInCombat.
            if (ship.getMutableStats().getVariant().getHints().toString().contains("CARRIER")) {
                tooltip.addPara("为己方阵营蓝海渔业舰船增加5%战机整备速率", new Color(106, 168, 79, 255), 4);
            } else {
                switch (ship.getHullSize()) {
                    case CAPITAL_SHIP:
                        tooltip.addPara("第一艘主力舰将为己方阵营蓝海渔业舰船增加10%实弹武器射程，在此基础上后续每艘额外增加2%", new Color(106, 168, 79, 255), 4);
                        break;
                    case CRUISER:
                        tooltip.addPara("为己方阵营蓝海渔业舰船增加300点幅能容量", new Color(106, 168, 79, 255), 4);
                        break;
                    case DESTROYER:
                        tooltip.addPara("为己方阵营蓝海渔业舰船增加20点幅能耗散", new Color(106, 168, 79, 255), 4);
                        break;
                    case FRIGATE:
                        tooltip.addPara("为己方阵营蓝海渔业舰船增加2点最大航速", new Color(106, 168, 79, 255), 4);
                        break;
                    // Covers any hull size other than the four warship sizes, such as fighters.
                    default:
                        tooltip.addPara("无法将本舰的数据加入蓝海渔业战场链接网络之中，不提供任何额外加成。", new Color(200, 0, 0, 255), 4);
                        break;
                }
            }
        }

        // Both warnings are appended whichever branch above ran.
        tooltip.addPara("-本插件无法独立建立战场链接网络，当场上无我方蓝海渔业舰船时无效", new Color(200, 0, 0, 255), 4f);
        tooltip.addPara("-外接支援节点与信息同步协议只能选择其中一种", new Color(200, 0, 0, 255), 4f);
    }

    public void advanceInCombat(ShipAPI ship, float amount) {
        CombatEngineAPI engine = Global.getCombatEngine();
        HullSize hullSize = ship.getHullSize();
        // Only the four warship sizes continue; any other size returns before the custom data is
        // touched.
        if (hullSize == null || hullSize != HullSize.FRIGATE && hullSize != HullSize.DESTROYER && hullSize != HullSize.CRUISER && hullSize != HullSize.CAPITAL_SHIP)
            return;
        boolean isCarrier = ship.getMutableStats().getVariant().getHints().toString().contains("CARRIER");
        // Without a BSF_Inner for this side nothing is tracked; the cast below requires the stored
        // value to be exactly that type.
        if (!engine.getCustomData().containsKey(sideKey(ship))) return;
        BSF_core.BSF_Inner inner = (BSF_core.BSF_Inner) engine.getCustomData().get(sideKey(ship));
        Map<HullSize, List<ShipAPI>> shipsMap = inner.shipsMap;
        Map<HullSize, List<ShipAPI>> carrierMap = inner.carrierMap;
        // Lists are looked up by this ship's hull size, so both maps must hold a list for each of
        // the four sizes, or the contains calls below throw a NullPointerException.
        List<ShipAPI> groupShipsList = shipsMap.get(hullSize);
        List<ShipAPI> groupCarrierList = carrierMap.get(hullSize);
        if (isCarrier) {
            // A carrier is only added while in play and alive, and is removed once dead, so it
            // appears in its list at most once.
            if (!engine.isEntityInPlay(ship) || !ship.isAlive()) {
                if (!ship.isAlive() && groupCarrierList.contains(ship)) {
                    groupCarrierList.remove(ship);
                }
                return;
            }
            if (sideKey(ship).contains("dead")) return;
            if (!groupCarrierList.contains(ship))
                groupCarrierList.add(ship);
        } else {
            // Non-carriers are added before the liveness check, so a dead ship is added and
            // removed in the same call, while a ship that is alive but out of play stays listed.
            if (!groupShipsList.contains(ship))
                groupShipsList.add(ship);
            if (!engine.isEntityInPlay(ship) || !ship.isAlive()) {
                if (!ship.isAlive() && groupShipsList.contains(ship)) {
                    groupShipsList.remove(ship);
                }
                return;
            }
        }
    }

    private static String sideKey(ShipAPI ship) {
        if (ship.getOwner() == 0) {
            return id_player;
        } else {
            return id_enemy;
        }
    }

    /**
     * Indices 0 to 3 fill the description placeholders; any other index yields null.
     */
    public String getDescriptionParam(int index, HullSize hullSize) {
        if (index == 0) return "战场链接网络";
        if (index == 1) return "蓝海渔业舰船";
        if (index == 2) return "战场链接网络";
        if (index == 3) return "战场链接网络";
        return null;
    }

    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        // Enforces the exclusivity stated in the tooltip: installing this mod removes the
        // information synchronization protocol and shows a warning.
        if (ship.getVariant().getHullMods().contains("BSF_informationSynchronizationProtocol")) {
            MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(), "BSF_informationSynchronizationProtocol", "BSF_externalSupportNode");
        }
    }

    @Override
    public boolean isApplicableToShip(ShipAPI ship) {
        // Uses the same hullmod id as getUnapplicableReason, so a reason is returned exactly when
        // this check refuses the ship.
        return !ship.getVariant().getHullMods().contains("BSF_core");
    }

    @Override
    public String getUnapplicableReason(ShipAPI ship) {
        if (ship.getVariant().getHullMods().contains("BSF_core"))
            return "不能为已经加入战场链接网络的舰船重复接入";
        return null;
    }
}
