package data.scripts.weapons;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.EveryFrameWeaponEffectPlugin;
import com.fs.starfarer.api.combat.WeaponAPI;

import java.awt.Color;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

/**
 * Every frame it emits white nebula puffs from the weapon, sized by ship speed.
 */
public class BSF_cleave implements EveryFrameWeaponEffectPlugin{

    @Override
    public void advance(float amount, CombatEngineAPI engine, WeaponAPI weapon) {

        if (engine.isPaused()) return;

        // Speed is capped at 100, so the size range tops out at 35 to 70.
        float speed = weapon.getShip().getVelocity().length();
        float opacity = MathUtils.getRandomNumberInRange(0.2f, 1f);
        float duration = MathUtils.getRandomNumberInRange(0.4f, 0.8f);

        //set up the fire point with an offset for the particle effect
        Vector2f firePoint = weapon.getFirePoint(0);
        Vector2f offset = new Vector2f(firePoint.getX()/5f, firePoint.getY()/5f);
        // A velocity of 2 along the weapon's aim, so the puffs drift out from the weapon.
        Vector2f offsetPoint = MathUtils.getPoint(new Vector2f(), 2, weapon.getCurrAngle());

        //speed cap
        if (speed > 100) speed = 100;

        // spawn visible particles
        engine.addNebulaParticle(
            weapon.getLocation(),
            offsetPoint,
            MathUtils.getRandomNumberInRange(speed/4+10f, speed/2+20f),
            0.7f,
            0.25f,
            opacity,
            duration, Color.white
        );
    }
}
