/*
 * Draws impact visuals where the projectile lands, only when that point passes MagicRender's
 * on-screen check: three stacked glows, grey smoke and yellow flares. It changes neither damage
 * nor the target.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.OnHitEffectPlugin;
import com.fs.starfarer.api.combat.listeners.ApplyDamageResultAPI;

import java.awt.Color;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_LyzexHit implements OnHitEffectPlugin {
    private final int NUM_PARTICLES = 24;
    private final Color PARTICLE_COLOR = new Color(243, 194, 0, 255);

    @Override
    public void onHit(DamagingProjectileAPI projectile, CombatEntityAPI target, Vector2f point, boolean shieldHit, ApplyDamageResultAPI damageResult, CombatEngineAPI engine) {
        if (MagicRender.screenCheck(0.2f, point)) {

            // The white glow lasts 0.5 s, while the larger yellow and red glows fade after 0.3 s
            // and 0.1 s, leaving a brief, bright core.
            engine.addSmoothParticle(point, new Vector2f(), 100f, 2f, 0.5f, Color.WHITE);
            engine.addSmoothParticle(point, new Vector2f(), 200f, 2f, 0.3f, Color.YELLOW);
            engine.addSmoothParticle(point, new Vector2f(), 200f, 2f, 0.1f, Color.RED);

            // Smoke
            for (int i = 0; i < 30; i++) {
                Vector2f loc = MathUtils.getRandomPointInCircle(point, 40f);
                // The cone spans facing+90 to facing+270, the half-circle behind the shot's
                // direction, so smoke drifts back from the impact at up to 15 speed.
                Vector2f vel = MathUtils.getRandomPointInCone(new Vector2f(), 15f, projectile.getFacing() + 90f, projectile.getFacing() + 270f);
                engine.addSmokeParticle(loc, vel, MathUtils.getRandomNumberInRange(30, 60), 1f, MathUtils.getRandomNumberInRange(2, 5), new Color(70, 70, 70, MathUtils.getRandomNumberInRange(8, 32)));
            }

            // Flares
            for (int x = 0; x < NUM_PARTICLES; x++) {
                // A 50-degree wedge centred on facing+180 sends flares back along the incoming
                // path; the speed limit grows with x, from 0 up to 460.
                Vector2f vel2 = MathUtils.getRandomPointInCone(new Vector2f(), x * 20, projectile.getFacing() + 155, projectile.getFacing() + 205);
                // Duration falls as x rises, so faster flares fade sooner: x=0 lasts 2 s and x=10
                // lasts 1 s.
                engine.addHitParticle(point, vel2, 7f, 1f, 2f - x / 10f, PARTICLE_COLOR);
            }
        }
    }
}
