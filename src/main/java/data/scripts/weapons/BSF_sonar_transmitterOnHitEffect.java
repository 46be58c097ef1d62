/*
 * Adds EMP arcs when a sonar projectile strikes a ship's hull or armour. Shield hits and targets
 * that are not ships get nothing. How the arcs are split depends on whether the projectile was
 * fading when it hit: a fading shot gives many damage-free arcs, a fresh shot gives fewer arcs
 * that carry damage and doubled EMP.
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

import org.lwjgl.util.vector.Vector2f;

public class BSF_sonar_transmitterOnHitEffect implements OnHitEffectPlugin {
    @Override
    public void onHit(DamagingProjectileAPI projectile, CombatEntityAPI target, Vector2f point, boolean shieldHit, ApplyDamageResultAPI damageResult,CombatEngineAPI engine) {
        if (shieldHit) return;

        if (target instanceof ShipAPI)
        {
            // Each arc's EMP is taken from the projectile, so weapon or ship modifiers to EMP
            // carry into the arcs.
            float emp = projectile.getEmpAmount();
            // Example with 200 EMP: a fading hit gives 8 arcs of 200 EMP (1600 total, no damage);
            // a normal hit gives 3 arcs of 100 damage and 400 EMP (300 damage, 1200 EMP).
            if (projectile.isFading())
            {
                for(int i = 0; i< 8f; i ++)
                engine.spawnEmpArc(projectile.getSource(), point, target, target,
                        DamageType.ENERGY,
                        0,
                        emp,
                        100000f,
                        "tachyon_lance_emp_impact",
                        15f,
                        new Color(30,237,255,240),
                        new Color(255,255,255,255)
                    );
            }else {

                for(int i = 0; i< 3f; i ++)
                engine.spawnEmpArc(projectile.getSource(), point, target, target,
                        DamageType.ENERGY,
                        100, // damage
                    emp *2f, //emp
                    100000f, // max range
                    "tachyon_lance_emp_impact",
                    15f, // thickness
                    new Color(106,106,255,240),
                    new Color(255,255,255,255)
                );
            }
            // Played for both branches, at the projectile's position rather than the hit point.
            Global.getSoundPlayer().playSound("BSF_sonar_onHit", 1.1F, 10.0F, projectile.getLocation(), new Vector2f());
        }
    }
}
