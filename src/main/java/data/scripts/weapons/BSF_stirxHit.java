/*
 * Adds bonus fragmentation damage when a projectile hits a ship's hull, scaled against size.
 * Fighters take a flat 150; other ships take 60 minus one percent of their max hitpoints, which
 * reaches zero at 6000 hitpoints. When there is bonus damage it is applied at the hit point, shown
 * as floating text and marked with a smoke sprite.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.OnHitEffectPlugin;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.listeners.ApplyDamageResultAPI;

import java.awt.Color;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_stirxHit implements OnHitEffectPlugin {
    /**
     * Colour of the floating number for fighter hits; COLOR is used for the other ships.
     */
    public static final Color FIGHTER_HIT_COLOR = new Color(255, 153, 0, 255);
    public static final Color COLOR = new Color(255, 255, 0, 255);

    public void onHit(DamagingProjectileAPI projectile, CombatEntityAPI target, Vector2f point, boolean shieldHit, ApplyDamageResultAPI damageResult,CombatEngineAPI engine) {
        ShipAPI ship = null;
        float extraDamage = 0;
        boolean fighterHit = false;
        if (target instanceof ShipAPI) {
            ship = (ShipAPI) target;
        }
        if (ship!=null){
            if (ship.isFighter()) {
                extraDamage = 150;
                fighterHit = true;
            } else if (target.getMaxHitpoints()<=6000) {
                extraDamage = 60-target.getMaxHitpoints()*0.01f;
            }

            // Shield hits get no bonus, and the (int) cast truncates, so 1550 hitpoints gives 44.5
            // and deals 44.
            if (extraDamage>0 && !shieldHit) {
                float size = MathUtils.getRandomNumberInRange(48,64);
                // Dealt as fragmentation with zero EMP and without bypassing shields, credited to
                // the projectile's source ship.
                engine.applyDamage(target,
                        point,
                        (int)extraDamage,
                        DamageType.FRAGMENTATION,
                        0,
                        false,
                        false,
                        projectile.getSource());
                if (fighterHit) {
                    // The number shown matches the truncated damage; fighters get a double mark
                    // and smaller text than other ships.
                    ship.getFluxTracker().showOverloadFloatyIfNeeded((int)extraDamage + "！！",  FIGHTER_HIT_COLOR, 4F, false);
                } else {
                    ship.getFluxTracker().showOverloadFloatyIfNeeded((int)extraDamage + "！", COLOR, 6F, false);
                }
                MagicRender.battlespace(
                        Global.getSettings().getSprite("fx", "blast_smoke"),
                        point, new Vector2f(),
                        new Vector2f(size, size),
                        new Vector2f(32, 32),
                        360f * (float)Math.random(), //angle
                        0f,
                        new Color(255 , 194 , 50 , 125),
                        false,
                        0f,
                        0.1f,
                        0.2f
                );
            }
        }
    }
}
