/*
 * Draws a blue impact flash, an explosion and five drifting nebula sparks at each hit point, and
 * on about three hits in ten against a ship that are not shield hits it also fires an energy EMP
 * arc at the same spot. The game calls onHit once per hit, and the plugin keeps no state between
 * calls.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.OnHitEffectPlugin;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.listeners.ApplyDamageResultAPI;
import com.fs.starfarer.api.util.Misc;

import data.scripts.util.BSF_Color;

import java.awt.Color;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class TDB_onHit1 implements OnHitEffectPlugin {

    //spread of hit sparks around the weapon's current angle
    private final float arcSpread=360f;

    public TDB_onHit1() {
    }
    public void onHit(DamagingProjectileAPI projectile, CombatEntityAPI target, Vector2f point, boolean shieldHit, ApplyDamageResultAPI damageResult, CombatEngineAPI engine) {
        engine.addSmoothParticle(point,
                Misc.ZERO,
                200,
                0.5f,
                0.1f,
                BSF_Color.TDBblue3);
        engine.addHitParticle(point,
                Misc.ZERO,
                150f,
                0.5F,
                0.25f,
                BSF_Color.TDBblue);
        //fetch weapon angle so sparks can be spread randomly around it
        float angle=projectile.getWeapon().getCurrAngle();

        engine.spawnExplosion(point,
                new Vector2f(),
                BSF_Color.TDBblue,
                100,
                1.5f
        );
        //hit spark graphics
        for (int x=0;x<5;x++) {
            // Each spark's velocity is a point 50 units from the origin at a random angle between
            // angle-360 and angle+360, a 720-degree span, so sparks drift at speed 50 in any
            // direction whatever the weapon faces.
            engine.addNebulaParticle(point,
                    MathUtils.getPointOnCircumference(null, 50, MathUtils.getRandomNumberInRange(angle + arcSpread, angle - arcSpread)),
                    50f,
                    0.5f,
                    0.25f,
                    0f,
                    1.5f,
                    BSF_Color.TDBblue3);
        }
        //uses the emp effects and handles spawning EMP arcs
        if((float)Math.random()>0.7f && !shieldHit && target instanceof ShipAPI){
            DamageType damageType =DamageType.ENERGY;
            float emp =projectile.getEmpAmount();
            float dam=100f;
        // The arc runs from the impact point to the target, deals a flat 100 energy damage plus
        // the projectile's own EMP value and passes through shields; the 100000 range keeps
        // distance from limiting it.
        engine.spawnEmpArcPierceShields(projectile.getSource(),
                    point,
                    target,
                    target,
                    damageType,
                    dam,
                    emp,//emp damage
                    100000f,//max range
                    "tachyon_lance_emp_impact",
                    30f, //thickness
                    new Color(25,100,155,255),
                    BSF_Color.TDBwhite
            );
        }
    }
}
