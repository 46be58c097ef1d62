/*
 * Drives a proximity bomb. At creation the shot's velocity is doubled and the source ship's
 * velocity is subtracted. Each frame, any non-hulk, non-shuttle, non-fighter ship of another owner
 * within 200 units sets it off. A shot that fades is removed instead, and once it is out of play
 * or has dealt damage it explodes at its last location. The explosion sends a ripple, puts the
 * phase cloak of each ship the search returns within 200 units on a 10 s cooldown, drops any that
 * are phased out of phase, and deals fixed energy damage.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseEveryFrameCombatPlugin;
import com.fs.starfarer.api.combat.CollisionClass;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.input.InputEventAPI;
import com.fs.starfarer.api.loading.DamagingExplosionSpec;

import data.hullmods.BSF_telepresenceShortrangeTransition;
import data.scripts.util.BSF_search;

import java.awt.Color;
import java.util.List;

import org.apache.log4j.Logger;
import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class BSF_deepbombProjectileScript extends BaseEveryFrameCombatPlugin {
	private static final Logger log = Global.getLogger(BSF_deepbombProjectileScript.class);

    private final DamagingProjectileAPI proj;
    private final CombatEngineAPI engine;
    private final ShipAPI ship;
    private final String id = "BSF_deepbombProjectileScript";
    private final DamagingExplosionSpec explosion;

    public BSF_deepbombProjectileScript(DamagingProjectileAPI proj) {
        this.proj=proj;

        ship = proj.getSource();
        this.engine = Global.getCombatEngine();

        // For a shot moving (300,0) from a ship moving (100,0): scaling gives (600,0), and
        // subtracting the ship leaves (500,0).
        proj.getVelocity().scale(2f);
        Vector2f speed=new Vector2f(proj.getVelocity().x-proj.getSource().getVelocity().x,proj.getVelocity().y-proj.getSource().getVelocity().y);
        proj.getVelocity().set(speed);

        // Damage is fixed at 200 in the 125-unit core, falling to 100 at the 200-unit edge,
        // whatever the shot's own damage.
        explosion = new DamagingExplosionSpec(
            0.1f,
            200f,
            125f,
            200f,
            100f,
            CollisionClass.PROJECTILE_NO_FF,
            CollisionClass.PROJECTILE_FIGHTER,
            3.0f,
            3f,
            0.5f,
            10,
            new Color(161, 178, 255, 255),
            new Color(MathUtils.getRandomNumberInRange(189, 229), MathUtils.getRandomNumberInRange(105, 145), MathUtils.getRandomNumberInRange(215, 255), 255)
        );
        explosion.setDamageType(DamageType.ENERGY);
    }

    @Override
    public void advance(float amount, List<InputEventAPI> events) {
        // don't bother with any of this if combat is paused
        if (engine.isPaused()) return;

        List<ShipAPI> ships = BSF_search.getSpecifiedRangeEnemies(ship, proj.getLocation(), 200f);
        if (ships != null) {
            for (ShipAPI tmp : ships) {
                // Repeats the owner check on each returned ship, so only ships of another owner
                // can trigger the bomb.
                if (tmp.getOwner() != ship.getOwner()) {
                    // Hulks, shuttle pods and fighters are passed over, so the bomb waits for a
                    // live warship in range.
                    if (!tmp.isHulk() && !tmp.isShuttlePod() && !tmp.isFighter()) {
                        explosion();
                        engine.removeEntity(proj);
                        engine.removePlugin(this);
                        return;
                    }
                }
            }
        }
        // Fading shots are removed rather than left to expire, so the out-of-play check below
        // detonates them too.
        if (proj.isFading()) {
            engine.removeEntity(proj);
        }
        // A proximity detonation has already returned above, so this path covers hits, removals
        // and fades. In each case the bomb explodes, at its last location.
        if (!(engine.isEntityInPlay(proj)) || // proj does not exist, can be caught by shield, etc
            proj.didDamage() // proj hit something
        ){
            explosion();
            engine.removePlugin(this);
        }
    }

    private void explosion() {
        BSF_telepresenceShortrangeTransition.easyRippleOut(
            proj.getLocation(),
            null,
            300f, // mid of border blending
            800f, // end of border blending
            1f, // how long it fades away
            60f
        );

        List<ShipAPI> ships = BSF_search.getSpecifiedRangeEnemies(ship, proj.getLocation(), 200f);
        for (ShipAPI tmp : ships) {
            if (tmp.getPhaseCloak()!=null) {
                // The 10 s cooldown applies to every ship with a phase cloak in range, whether or
                // not it is phased.
                tmp.getPhaseCloak().setCooldownRemaining(10f);
                if (tmp.isPhased())
                    tmp.getPhaseCloak().deactivate();
            }
        }

        // Spawned after the phase lock, so the damage can reach ships it has just forced out of
        // phase.
        engine.spawnDamagingExplosion(explosion, ship, new Vector2f(proj.getLocation()), false);

        engine.addHitParticle(new Vector2f(proj.getLocation()), new Vector2f(), 1000f, 3.6f, 0.2f, Color.RED);
    }
}
