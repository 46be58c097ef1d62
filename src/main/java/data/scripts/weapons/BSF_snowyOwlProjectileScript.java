/*
 * Turns one projectile into a proximity burst. Each frame the plugin asks BSF_search for entities
 * within 100 units of the projectile; if any of them lies closer than lead (50) to the stored
 * location, it fires a weak EMP arc at every entity in that list, draws an explosion sprite and
 * removes the projectile and itself. A fading projectile is removed without a burst, and the
 * plugin drops itself once the projectile is out of play or has done damage.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseEveryFrameCombatPlugin;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.input.InputEventAPI;

import data.scripts.util.BSF_search;

import java.awt.Color;
import java.util.List;

import org.apache.log4j.Logger;
import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_snowyOwlProjectileScript extends BaseEveryFrameCombatPlugin {

    private static final Logger log = Global.getLogger(BSF_snowyOwlProjectileScript.class);
    private final DamagingProjectileAPI proj;
    private final CombatEngineAPI engine;
    private final ShipAPI ship;
    private final String id = "BSF_snowyOwlProjectileScript";
    /**
     * Holds the vector returned by getLocation in the constructor and is used as the distance
     * origin and arc source.
     */
    private final Vector2f location;

    /**
     * Each arc does 1 energy damage and 50 EMP; lead is the trigger distance, half the 100-unit
     * search radius.
     */
    private final float dam = 1f;
    private final float emp = 50f;
    private final float lead = 50f;

    public BSF_snowyOwlProjectileScript(DamagingProjectileAPI proj) {
        this.proj = proj;
        this.ship = proj.getSource();
        this.engine = Global.getCombatEngine();
        this.location = proj.getLocation();
    }

    @Override
    public void advance(float amount, List<InputEventAPI> events) {
        if (engine.isPaused()) {
            return;
        }

        List<CombatEntityAPI> targets = BSF_search.getSpecifiedRangeAirDefense(ship, proj.getLocation(), 100f);

        boolean fire = false;

        if (targets != null) {
            float distance;

            for (CombatEntityAPI tmp : targets) {
                // A target 40 units away triggers the burst; one at 60 stays in the list but does
                // not trigger it on its own.
                distance = MathUtils.getDistance(tmp, location);
                if (distance < lead) {
                    fire = true;
                }
            }

        }
            // fire can only be true when targets is non-null, so looping over targets here is
            // safe.
            if (fire)
            {
                // Arcs go to every entity in the list, including those beyond lead, so one trigger
                // can strike up to the whole 100-unit search result.
                for (CombatEntityAPI tmp : targets) {
                    engine.spawnEmpArc(proj.getSource(), location, tmp, tmp,
                            DamageType.ENERGY,
                            dam,
                            emp,
                            100000f,
                            "tachyon_lance_emp_impact",
                            20f,
                            new Color(25,100,155,105),
                            new Color(255,255,255,105)
                            );
                }

                float size = MathUtils.getRandomNumberInRange(96,128);

                MagicRender.battlespace(
                        Global.getSettings().getSprite("fx", "BSF_snowyOwl_explosion"),
                        location,
                        new Vector2f(),
                        new Vector2f(size,size),
                        new Vector2f(100,100),
                        360f * (float)Math.random(), //angle
                        0f,
                        new Color(175 , 110 , 255 , 105),
                        false,
                        0f,
                        0.1f,
                        0.4f
                        );

                engine.removeEntity(proj);
                engine.removePlugin(this);
            }

        // Removing the projectile as it starts to fade means it never reaches the end of its
        // range; the plugin itself is dropped by the check below once the projectile is out of
        // play.
        if (proj.isFading()) {
            engine.removeEntity(proj);
        }

        if (!engine.isEntityInPlay(proj) || proj.didDamage()) {
            engine.removePlugin(this);
        }
    }

}
