/*
 * Applies side-wide combat bonuses that grow with how many ships of each hull size carry this
 * hullmod on one side. Each frame, advanceInCombat registers the ship in a per-side BSF_Inner held
 * in the combat engine's custom data and drops it once it dies. It then clamps every size count to
 * the limit and sets only this ship's own stat modifiers from those counts and from summed carrier
 * points. sideKey supplies both the custom data key and the modifier id, so all ships of a side
 * share one tally. The tooltip section prints fixed text plus the stored limit.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.FighterWingAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.ui.Alignment;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import data.scripts.util.BSF_Color;
import data.scripts.util.BSF_stringsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class BSF_core extends BaseHullMod {
    /**
     * Per-side registry shared by every ship with this hullmod on that side. The first such ship
     * to advance creates it, and it stays in the engine's custom data for the rest of the battle.
     * Its lists change only through the add and remove calls in advanceInCombat.
     */
    public static class BSF_Inner{
        /**
         * Non-carrier ships grouped by hull size. A ship appears at most once, since it is added
         * only when absent.
         */
        public final Map<HullSize, List<ShipAPI>> shipsMap=new HashMap<>();
        public final Map<HullSize,List<ShipAPI>>carrierMap=new HashMap<>();
        public final ArrayList<ShipAPI>civilianList=new ArrayList<>();
        /**
         * Starting cap before civilianList adds to it in advanceInCombat.
         */
        public final int baseLimit=5;
        /**
         * Every size has a carrier list; frigate carriers are listed but add no carrier points.
         */
        BSF_Inner(){
            shipsMap.put(HullSize.FRIGATE,new ArrayList<>());
            shipsMap.put(HullSize.CRUISER,new ArrayList<>());
            shipsMap.put(HullSize.DESTROYER,new ArrayList<>());
            shipsMap.put(HullSize.CAPITAL_SHIP,new ArrayList<>());
            carrierMap.put(HullSize.FRIGATE,new ArrayList<>());
            carrierMap.put(HullSize.CRUISER,new ArrayList<>());
            carrierMap.put(HullSize.DESTROYER,new ArrayList<>());
            carrierMap.put(HullSize.CAPITAL_SHIP,new ArrayList<>());
        }
    }
    private static final Logger log = Global.getLogger(BSF_core.class);
    /**
     * Each string serves as the custom data key for a side's tally and also as the source id of
     * every stat modifier set here. A ship's modify and unmodify calls therefore always hit the
     * same entry.
     */
    private static final String id_player = "BSF_core_player";
    private static final String id_enemy = "BSF_core_enemy";
    private static final String idLimit = "BSF_coreLimit";
    /**
     * Per-ship steps: range percent per capital, flat flux capacity per cruiser, flat dissipation
     * per destroyer and flat top speed per frigate.
     */
    private static final float CAPITAL_SHIPMODIFY=2;
    private static final float  CRUISERMODIFY=300;
    private static final float DESTROYERMODIFY=20;
    private static final int FRIGATEMODIFY=2;
    private static final float  RATE_INCREASE_MODIFIER=5;
    /**
     * Multiplied by the clamped carrier count of that size when carrierNum is summed.
     */
    private static final int CAPITAL_SHIPCARRIERNUM=4;
    private static final int CRUISERCARRIERNUM=2;
    private static final int DESTROYERCARRIERNUM=1;

    @Override
    public boolean shouldAddDescriptionToTooltip(HullSize hullSize, ShipAPI ship, boolean isForModSpec) {
        // Leaves out the standard description when the tooltip is built for the mod spec rather
        // than for a ship.
        return !isForModSpec;
    }

    @Override
    public void addPostDescriptionSection(TooltipMakerAPI tooltip, HullSize hullSize, ShipAPI ship, float width, boolean isForModSpec) {
        int maxLimit=0;
        CombatEngineAPI engine= Global.getCombatEngine();
        // Outside combat, or before anything stored this key, the tooltip falls back to 5,
        // matching baseLimit.
        if(!engine.getCustomData().containsKey(idLimit)){
            maxLimit=5;
        }
        else{
            maxLimit=(int)engine.getCustomData().get(idLimit);
        }
        // The bonus lines below are literal text. Changing the constants or tier thresholds in
        // advanceInCombat does not change what they show.
        tooltip.addSectionHeading(BSF_stringsManager.txt("SpecificEffects"), Alignment.TMID,4f);
        tooltip.addPara("第一艘蓝海渔业主力舰增加10%实弹武器射程，在此基础上后续每艘额外增加2%",
                BSF_Color.BSF_buff,4f);
        tooltip.addPara("每艘蓝海渔业巡洋舰增加300点幅能容量",
                BSF_Color.BSF_buff,4f);
        tooltip.addPara("每艘蓝海渔业驱逐舰增加20点幅能耗散",
                BSF_Color.BSF_buff,4f);
        tooltip.addPara("每艘蓝海渔业护卫舰增加2点最大航速",
                BSF_Color.BSF_buff,4f);
        tooltip.addPara("每种舰船等级的初始增幅数量上限为" +maxLimit+"艘同种舰船",
                BSF_Color.BSF_text1,4f);

        tooltip.addSectionHeading(BSF_stringsManager.txt("BSF_hullmod_ifcarrier"),Alignment.TMID,4f);
        // Each {%s} is filled in order by the trailing strings, drawn in the highlight color.
        tooltip.addPara("每艘蓝海渔业航母分别增加{%s}/{%s}/{%s}/{%s} 点航母作战点数，根据我方航母作战点数总和提供以下加成：",
                4f,BSF_Color.BSF_buff,BSF_Color.BSF_hl,"0","1","2","4"
        );
        tooltip.addPara("{%s}点：增加{%s}点防伤害",4f,BSF_Color.BSF_buff,
                BSF_Color.BSF_hl,"1","5%");
        tooltip.addPara("{%s}点：自动射击精度提高{%s}",4f,BSF_Color.BSF_buff,
                BSF_Color.BSF_hl,"2","20%");
        tooltip.addPara("{%s}点：增加{%s}点防伤害",4f,BSF_Color.BSF_buff,
                BSF_Color.BSF_hl,"4","25%");
        tooltip.addPara("{%s}点：自动射击精度提高{%s}",4f,BSF_Color.BSF_buff,
                BSF_Color.BSF_hl,"6","50%");
        tooltip.addPara("{%s}点：我方战机减伤{%s}",4f,BSF_Color.BSF_buff,
                BSF_Color.BSF_hl,"8","15%");
        tooltip.addPara("{%s}点：整备率增加{%s}",4f,BSF_Color.BSF_buff,
                BSF_Color.BSF_hl,"10","10%");
        tooltip.addPara("{%s}点：航母的战机指挥范围增加{%s}单位",4f,BSF_Color.BSF_buff,
                BSF_Color.BSF_hl,"12","2000");
        tooltip.addPara("{%s}点：战机速度增加{%s}",4f,BSF_Color.BSF_buff,
                BSF_Color.BSF_hl,"14","50");

    }

    @Override
    public void advanceInCombat(ShipAPI ship, float amount) {
       // A ship owned by neither side returns before any tally is created or any stat is touched.
       if(sideKey(ship).contains("dead")){
           return;
       }
        CombatEngineAPI engine=Global.getCombatEngine();
        ShipAPI.HullSize hullSize=ship.getHullSize();
        // Carrier status is read from the variant's hints rendered as text, so any hint whose name
        // contains CARRIER counts. A carrier is tallied only in carrierMap and never adds to the
        // hull-size bonuses.
        boolean isCarrier=ship.getMutableStats().getVariant().getHints().toString().contains("CARRIER");
        // The first ship of a side to advance creates the tally, and later ships of that side
        // reuse it.
        if(!engine.getCustomData().containsKey(sideKey(ship))){
            BSF_Inner tally=new BSF_Inner();
            engine.getCustomData().put(sideKey(ship),tally);
        }
        BSF_Inner inner=(BSF_Inner)engine.getCustomData().get(sideKey(ship));
        Map<HullSize,List<ShipAPI>>shipsMap=inner.shipsMap;
        Map<ShipAPI.HullSize,List<ShipAPI>>carrierMap=inner.carrierMap;
        List<ShipAPI>civilianList=inner.civilianList;

        // each civilian ship raises the per-size cap by two
        int limit=inner.baseLimit+civilianList.size()*2;
        List<ShipAPI>groupShipsList=shipsMap.get(hullSize);
        List<ShipAPI>groupCarrierList=carrierMap.get(hullSize);

        if(!isCarrier){
            // A ship that is out of play but still alive returns here without being removed, so it
            // keeps counting; only a dead ship leaves the list. In both cases it gets no stat
            // update this frame.
            if(!engine.isEntityInPlay(ship)||!ship.isAlive()){
                if(!ship.isAlive()&&groupShipsList.contains(ship)){
                    groupShipsList.remove(ship);
                }
                return;
            }

            if(sideKey(ship).contains("dead")){
                return;
            }
            // Registration happens on each ship's own frame, so a newcomer's count reaches the
            // others only when they next advance.
            if(!groupShipsList.contains(ship)){
                groupShipsList.add(ship);
            }
        }
        else {
            if (!engine.isEntityInPlay(ship) || !ship.isAlive()) {
                if (!ship.isAlive() && groupCarrierList.contains(ship)) {
                    groupCarrierList.remove(ship);
                }
                return;
            }
            if (sideKey(ship).contains("dead")) {
                return;
            }
            if (!groupCarrierList.contains(ship)) {
                groupCarrierList.add(ship);
            }
        }
        // Counts are read after this ship registered, so it counts itself. Each count is then
        // clamped to limit; for example, 7 cruisers with a limit of 5 give 5 * 300 = 1500 flux
        // capacity.
        int capitalShipNum=shipsMap.get(HullSize.CAPITAL_SHIP).size();
        int cruiserNum = shipsMap.get(HullSize.CRUISER).size();
        int destroyerNum = shipsMap.get(HullSize.DESTROYER).size();
        int frigateNum = shipsMap.get(HullSize.FRIGATE).size();
        int capitalCarrierNum=carrierMap.get(HullSize.CAPITAL_SHIP).size();
        int cruiserCarrierNum = carrierMap.get(HullSize.CRUISER).size();
        int destroyerCarrierNum = carrierMap.get(HullSize.DESTROYER).size();
        if (capitalShipNum>limit) {
            capitalShipNum=limit;
        }
        if(cruiserNum>limit){
            cruiserNum=limit;
        }
        if(destroyerNum>limit){
            destroyerNum=limit;
        }
        if(frigateNum>limit){
            frigateNum=limit;
        }
        if (capitalCarrierNum>limit) {
            capitalCarrierNum=limit;
        }
        if(cruiserCarrierNum>limit){
            cruiserCarrierNum=limit;
        }
        if(destroyerCarrierNum>limit){
            destroyerCarrierNum=limit;
        }
        // Worked sum: one capital carrier and two destroyer carriers give 4 + 2 = 6 points. That
        // reaches the 1.25 damage tier and the 0.5 accuracy tier but not the fighter tiers.
        int carrierNum=capitalCarrierNum*CAPITAL_SHIPCARRIERNUM+cruiserCarrierNum*CRUISERCARRIERNUM+destroyerCarrierNum*DESTROYERCARRIERNUM;
        int fighterNum=0;
        // Range bonus is a percent: 10% with one capital, and 8 + 2n% for n of two or more, so 2
        // capitals give 12% and 5 give 18%.
        if(capitalShipNum==0){
            ship.getMutableStats().getBallisticWeaponRangeBonus().unmodify(sideKey(ship));
        }else if(capitalShipNum==1){
            ship.getMutableStats().getBallisticWeaponRangeBonus().modifyPercent(sideKey(ship),10);
        }else{
            ship.getMutableStats().getBallisticWeaponRangeBonus().modifyPercent(sideKey(ship),8+CAPITAL_SHIPMODIFY*capitalShipNum);
        }
        // These flat bonuses are set even when the count is zero, where they add nothing, rather
        // than being removed.
        ship.getMutableStats().getFluxCapacity().modifyFlat(sideKey(ship),CRUISERMODIFY*cruiserNum);
        ship.getMutableStats().getFluxDissipation().modifyFlat(sideKey(ship),DESTROYERMODIFY*destroyerNum);
        ship.getMutableStats().getMaxSpeed().modifyFlat(sideKey(ship),FRIGATEMODIFY*frigateNum);

        // Tiers use the same modifier id, so a higher tier overwrites a lower one rather than
        // stacking: at 4 or more points the multiplier is 1.25, not 1.05 times 1.25. A tier the
        // points fall below is removed.
        if(carrierNum>=1){
            ship.getMutableStats().getDamageToFighters().modifyMult(sideKey(ship),1.05f);
            ship.getMutableStats().getDamageToMissiles().modifyMult(sideKey(ship),1.05f);
        }else{
            ship.getMutableStats().getDamageToFighters().unmodify(sideKey(ship));
            ship.getMutableStats().getDamageToMissiles().unmodify(sideKey(ship));
        }
        if(carrierNum>=2){
            ship.getMutableStats().getAutofireAimAccuracy().modifyFlat(sideKey(ship),0.2f);
        }else{
            ship.getMutableStats().getAutofireAimAccuracy().unmodify(sideKey(ship));
        }
        // The 4 and 6 tiers need no else branch. When points fall below them, the 1 and 2 tiers
        // above still run every frame under the same id and put back 1.05 and 0.2.
        if(carrierNum>=4){
            ship.getMutableStats().getDamageToFighters().modifyMult(sideKey(ship),1.25f);
            ship.getMutableStats().getDamageToMissiles().modifyMult(sideKey(ship),1.25f);
        }
        if(carrierNum>=6){
            ship.getMutableStats().getAutofireAimAccuracy().modifyFlat(sideKey(ship),0.5f);
        }
        // fighterNum records the highest fighter tier reached, 1 at 8 points and 2 at 14. It is
        // applied to the members of the ship's wings below.
        if(carrierNum>=8) {
            fighterNum=1;
        }
        if(carrierNum>=10){
            // Set as a percent on the named dynamic stat for every ship of the side, carrier or
            // not. The tier-12 wing range below also requires this ship itself to be a carrier.
            ship.getMutableStats().getDynamic().getStat("replacement_rate_increase_mult").modifyPercent(sideKey(ship), 10f);       }else{
            ship.getMutableStats().getDynamic().getStat("replacement_rate_increase_mult").unmodify(sideKey(ship));
        }
        if(carrierNum>=12&&isCarrier){
            ship.getMutableStats().getFighterWingRange().modifyFlat(sideKey(ship),2000f);
        }else{
            ship.getMutableStats().getFighterWingRange().unmodify(sideKey(ship));
        }
        if(carrierNum>=14) {
            fighterNum=2;
        }

        // The bonuses reach the fighters of every wing this ship launched.
        for(FighterWingAPI wing:ship.getAllWings()){
            List<ShipAPI>wingMembers=wing.getWingMembers();
            for(ShipAPI member:wingMembers){
                // Case 1 breaks out to the block after the switch, which gives 0.85 damage taken
                // on shield, hull, armor and EMP. Case 2 also adds 50 top speed before reaching
                // that block. Any other value strips all five modifiers and skips the block
                // through continue.
                switch (fighterNum){
                    case 1:
                        break;
                    case 2:
                        member.getMutableStats().getMaxSpeed().modifyFlat(sideKey(ship),50);
                        break;
                    default:
                        member.getMutableStats().getMaxSpeed().unmodify(sideKey(ship));
                        member.getMutableStats().getShieldDamageTakenMult().unmodify(sideKey(ship));
                        member.getMutableStats().getHullDamageTakenMult().unmodify(sideKey(ship));
                        member.getMutableStats().getArmorDamageTakenMult().unmodify(sideKey(ship));
                        member.getMutableStats().getEmpDamageTakenMult().unmodify(sideKey(ship));
                        continue;
                }
                member.getMutableStats().getShieldDamageTakenMult().modifyMult(sideKey(ship),0.85f);
                member.getMutableStats().getHullDamageTakenMult().modifyMult(sideKey(ship),0.85f);
                member.getMutableStats().getArmorDamageTakenMult().modifyMult(sideKey(ship),0.85f);
                member.getMutableStats().getEmpDamageTakenMult().modifyMult(sideKey(ship),0.85f);
            }
        }

        // Status lines go only to the player's flagship and must be sent every frame to stay
        // shown. Distinct keys keep the five entries apart. The range text uses 8 + 2n, which for
        // one capital also gives the applied 10.
        if(ship==engine.getPlayerShip()){
            if(capitalShipNum>0){
                engine.maintainStatusForPlayerShip("BSF_core1","graphics/icons/hullsys/recall_device.png",
                        "集中火控指挥",
                        "实弹射程增加："+(8 + CAPITAL_SHIPMODIFY * capitalShipNum) +"%",false);
            }
            if (cruiserNum>0) {
                engine.maintainStatusForPlayerShip("BSF_core2", "graphics/icons/hullsys/recall_device.png",
                        "深海幅能扩容",
                        "幅能容量增加：" + CRUISERMODIFY * cruiserNum, false);
            }
            if (destroyerNum>0) {
                engine.maintainStatusForPlayerShip("BSF_core3", "graphics/icons/hullsys/recall_device.png",
                        "潮汐幅散强化",
                        "幅能耗散增加：" + DESTROYERMODIFY * destroyerNum, false);
            }
            if (frigateNum>0) {
                engine.maintainStatusForPlayerShip("BSF_core4", "graphics/icons/hullsys/recall_device.png",
                        "战场侦查机动",
                        "最大速度增加：" + FRIGATEMODIFY * frigateNum, false);
            }
            if (carrierNum>0) {
                engine.maintainStatusForPlayerShip("BSF_core5", "graphics/icons/hullsys/recall_device.png",
                        "额外战机储备",
                        "整航母点数获得：[" + carrierNum + "]点", false);
            }
        }
    }

    // custom data key for the ship's side; "dead" when it belongs to neither side
    static String sideKey(ShipAPI ship){
        // Owner 0 is the player's side and owner 1 is the enemy side.
        if(ship.getOwner()==0){
            return id_player;
        }
        else if(ship.getOwner()==1){
            return id_enemy;
        }
        return "dead";
    }
}
