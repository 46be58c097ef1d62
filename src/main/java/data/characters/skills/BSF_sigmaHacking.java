/*
 * Captain skill that hacks enemy ships from the piloted ship. Level6 attaches one
 * BSF_sigmaHackingTakenMod listener to the ship after creation, removes it again, and writes the
 * tooltip. The listener counts combat time and fires at once, then every 120 seconds. Each firing
 * picks a random enemy from BSF_search, flames out its engines, overloads it for a time set by the
 * captain's level minus resistances, and reveals the fog of war around it. Until that time passes,
 * it keeps forcing the flameout and the reveal.
 */
package data.characters.skills;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.characters.AfterShipCreationSkillEffect;
import com.fs.starfarer.api.characters.LevelBasedEffect;
import com.fs.starfarer.api.characters.MutableCharacterStatsAPI;
import com.fs.starfarer.api.characters.SkillSpecAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatFleetManagerAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.listeners.AdvanceableListener;
import com.fs.starfarer.api.impl.campaign.skills.BaseSkillEffectDescription;
import com.fs.starfarer.api.ui.TooltipMakerAPI;

import data.scripts.util.BSF_search;
import data.scripts.util.BSF_stringsManager;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.lwjgl.util.vector.Vector2f;

public class BSF_sigmaHacking {

    /**
     * Hull-size resistance subtracted from overload seconds: a frigate resists 3 and a capital
     * ship 0, so larger hulls are overloaded longer.
     */
    private static final Map<ShipAPI.HullSize, Float> mag = new HashMap<>();

    static {
        mag.put(ShipAPI.HullSize.FRIGATE, 3f);
        mag.put(ShipAPI.HullSize.DESTROYER, 2f);
        mag.put(ShipAPI.HullSize.CRUISER, 1f);
        mag.put(ShipAPI.HullSize.CAPITAL_SHIP, 0f);
    }

    public static final Color OVERLOAD_COLOR = new Color(101, 249, 101,255);
    public static final float SECONDS_PER_PROC = 120f;
    public static float INSTA_REPAIR = 0.25f;
    public static float CREW_LOSS_REDUCTION = 50f;
    public static float MODULE_REPAIR_BONUS = 50f;
    public static float HULL_DAMAGE_REDUCTION = 25f;
    public static class Level6 extends BaseSkillEffectDescription implements AfterShipCreationSkillEffect {

        public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
            // One listener per ship, each with its own countdown and target state.
            ship.addListener(new BSF_sigmaHackingTakenMod(ship));
        }

        public void unapplyEffectsAfterShipCreation(ShipAPI ship, String id) {
            // Removes by class, so every listener of this type on the ship is removed.
            ship.removeListenerOfClass(BSF_sigmaHackingTakenMod.class);
        }

        public void apply(MutableShipStatsAPI stats, ShipAPI.HullSize hullSize, String id, float level) {
        }

        public void unapply(MutableShipStatsAPI stats, ShipAPI.HullSize hullSize, String id) {
        }

        public String getEffectDescription(float level) {
            return null;
        }

        @Override
        public void createCustomDescription(MutableCharacterStatsAPI stats, SkillSpecAPI skill, TooltipMakerAPI info, float width) {
            init(stats,skill);
            // Uses the same formula as advance before any resistance; a level 5 captain gives
            // 5*2+3 = 13 seconds.
            float time = stats.getLevel() * 2f + 3f;
            info.addPara(BSF_stringsManager.txt("BSF_sigmaHackingDescribe1") + (int) SECONDS_PER_PROC + BSF_stringsManager.txt("BSF_sigmaHackingDescribe2"), 0f, hc,hc);
            info.addPara(BSF_stringsManager.txt("BSF_sigmaHackingDescribe3") + time + BSF_stringsManager.txt("BSF_sigmaHacking2"), 0f, tc,tc);
        }

        public LevelBasedEffect.ScopeDescription getScopeDescription() {
            return LevelBasedEffect.ScopeDescription.PILOTED_SHIP;
        }

    }
    public static class BSF_sigmaHackingTakenMod implements AdvanceableListener {
        protected final ShipAPI ship;
        /**
         * Each listener keeps its own countdown. Starting above 120 makes the first advance fire at
         * once.
         */
        protected float sinceProc = SECONDS_PER_PROC+1f;
        /**
         * Stays false until the first firing, so the first hack ignores hull and captain
         * resistance.
         */
        boolean isPrepared = false;
        /**
         * The combat engine is captured when the listener is built, so the listener only works in
         * the combat it was created in.
         */
        protected final CombatEngineAPI engine = Global.getCombatEngine();
        protected CombatFleetManagerAPI owner;
        protected ShipAPI lastTarget;
        float lastOverloadTime = 0;

        public BSF_sigmaHackingTakenMod(ShipAPI ship) {
            this.ship = ship;
            this.owner = engine.getFleetManager(this.ship.getOriginalOwner());
        }

        public void advance(float amount) {
            sinceProc += amount;
            if (sinceProc > SECONDS_PER_PROC) {
                float overloadTime = 0f;
                float resist = 0f;
                // A fresh Random on each firing, so target choice is not reproducible.
                Random random = new Random();
                List<ShipAPI> targetList = BSF_search.getEnemiesOnMap(ship);
                int targetCount = targetList.size();
                // With no enemies, sinceProc keeps growing, so the hack fires on the first frame
                // an enemy exists.
                if (targetCount > 0) {
                    ShipAPI target = targetList.get(random.nextInt(targetCount));
                    lastTarget = target;
                    // The level is read from the piloting captain at the moment of firing.
                    int sigmaLevel = ship.getCaptain().getStats().getLevel();
                    if (isPrepared){
                        resist += mag.get(target.getHullSize());                      //船级抗性
                        if (target.getCaptain() != null){
                            resist += 5;                //存在指挥官抗性
                        }
                    }

                    // Example: a level 5 captain hitting a destroyer with a captain after the
                    // first firing gives 10-(2+5)+3 = 6 seconds; a level 1 captain on a captained
                    // frigate gives 2-8+3 = -3, which the next line raises to 2.
                    overloadTime = sigmaLevel * 2f - resist + 3f;
                    // Only values of 1 or less are replaced with 2, so a result between 1 and 2 is
                    // kept as it is.
                    if (overloadTime <=1f){overloadTime = 2;}         //下限过载2秒
                    target.getEngineController().forceFlameout();
                    target.getFluxTracker().beginOverloadWithTotalBaseDuration(overloadTime);
                    target.getFluxTracker().playOverloadSound();
                    target.getFluxTracker().showOverloadFloatyIfNeeded(BSF_stringsManager.txt("BSF_sigmaHacking1") + overloadTime + BSF_stringsManager.txt("BSF_sigmaHacking2"), OVERLOAD_COLOR, 8f, true);
                    // Kept so the follow-up block below knows how long to keep this target
                    // disabled.
                    lastOverloadTime = overloadTime;
                    Vector2f targetLocation = target.getLocation();
                    // Refreshes owner from the ship's current owner, replacing the value taken
                    // from the original owner in the constructor.
                    owner = engine.getFleetManager(ship.getOwner());
                    if (targetLocation != null && owner != null && engine.getFogOfWar(ship.getOwner()) != null) {
                        engine.getFogOfWar(ship.getOwner()).revealAroundPoint(owner, targetLocation.x, targetLocation.y, 1000f);
                    }
                    // Restarts the 120-second countdown only when a target was actually hit.
                    sinceProc = 0f;
                    isPrepared = true;
                }
            }
            // Keep the last target's engines down and revealed while its overload lasts
            if (sinceProc < lastOverloadTime) {
                // sinceProc is never negative and lastOverloadTime starts at 0, so this block only
                // runs after a firing has set lastTarget, and then for overloadTime seconds.
                lastTarget.getEngineController().forceFlameout();
                if (engine.getFogOfWar(ship.getOwner()) !=null ) {
                    engine.getFogOfWar(ship.getOwner()).revealAroundPoint(owner, lastTarget.getLocation().x, lastTarget.getLocation().y, 1000f);
                }
            }
        }
    }
}
