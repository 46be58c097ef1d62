/*
 * Detonates a shot at a random point in the last 30% of its weapon's range. A roll from 0 to 100
 * is fixed when the shot is fired. Each frame, the distance beyond 70% of range is mapped onto
 * 0–100 over the remaining 30%, and once that progress reaches the roll the shot explodes and is
 * removed along with this plugin. A shot that starts fading still explodes if it is past 70% of
 * range, and otherwise vanishes silently. The plugin also removes itself once the shot is out of
 * play or has dealt damage.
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

import java.awt.Color;
import java.util.List;

import org.apache.log4j.Logger;
import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_cassowaryProjectileScript extends BaseEveryFrameCombatPlugin {
	private static final Logger log = Global.getLogger(BSF_cassowaryProjectileScript.class);
	
    private final DamagingProjectileAPI proj;
    private final CombatEngineAPI engine;
    
    private final ShipAPI ship;
    private final String id="BSF_cassowaryProjectileScript";
    private final DamagingExplosionSpec explosion;
    private final Vector2f projStart;
    private final int roll;
    private final float shotDamage;
	
    public BSF_cassowaryProjectileScript(DamagingProjectileAPI proj, Vector2f projStart) {
        this.proj = proj;

        ship = proj.getSource();
        this.engine = Global.getCombatEngine();
        // Copied because the caller passes the projectile's live location; without the copy the
        // start point would move with the shot and distance would stay near zero.
        this.projStart = new Vector2f(projStart);
        // Each shot gets a single roll, so its burst point is decided once at firing rather than
        // re-rolled every frame.
        roll = MathUtils.getRandomNumberInRange(0, 100);

        float shotDamage = proj.getDamage().getDamage();
        this.shotDamage = shotDamage;
        // Radius 150 with a core of 50, dealing double shot damage in the core and half at the
        // edge. A 300-damage shot does 600 down to 150, as high-explosive damage.
        explosion = new DamagingExplosionSpec(0.1f, 150f, 50f, shotDamage * 2f, shotDamage / 2, CollisionClass.PROJECTILE_NO_FF, CollisionClass.PROJECTILE_FIGHTER, 1, 3, 0.2f, 3, new Color(255, 44, 25, 125), new Color(246, 165, 38, 75));
        explosion.setDamageType(DamageType.HIGH_EXPLOSIVE);
        explosion.setDetailedExplosionFlashRadius(400f);
    }

    @Override
    public void advance(float amount, List<InputEventAPI> events) {
        // don't bother with any of this if combat is paused
        if (engine.isPaused()) return;
        
        Vector2f projNow=proj.getLocation();
        float distance = MathUtils.getDistance(projNow, projStart);
        float burstStretch = (float) (proj.getWeapon().getRange() * 0.3);
        if (distance >= (float) (proj.getWeapon().getRange() * 0.7)) {
            // With range 1000, burstStretch is 300; at distance 850, progress is (850-700)/300*100
            // = 50, so a roll of 50 bursts there. A roll of 0 bursts at 700 and a roll of 100 at
            // about 1000. The int cast truncates fractions.
            int progress = (int) ((distance - (float) (proj.getWeapon().getRange() * 0.7)) / burstStretch * 100f);
            if (roll <= progress) {
                explosion();
                engine.removeEntity(proj);
                engine.removePlugin(this);
                return;
            }
        }
        // Fading comes before a roll is met only for high rolls or short flights; the range check
        // keeps shots that fade early from exploding.
        if(proj.isFading()){
            if (distance >= (float) (proj.getWeapon().getRange() * 0.7)) {
                explosion();
            }
            engine.removeEntity(proj);
        }
        // Covers shots removed above or hit by something, so the plugin does not outlive its
        // projectile.
        if(
            !(engine.isEntityInPlay(proj)) || // proj does not exist, can be caught by shield, etc
            proj.didDamage() // proj hit something
        )
        {
            engine.removePlugin(this);
        }
    }
    
    private void explosion() {
        // visual explosion

        float size = MathUtils.getRandomNumberInRange(128, 160);

        MagicRender.battlespace(
                Global.getSettings().getSprite("fx","BSF_cassowary_explosion"), 
                proj.getLocation(), 
                new Vector2f(),
                new Vector2f(size, size), 
                new Vector2f(32f,32f),
                (360f * (float)Math.random()), 
                0, 
                new Color(255, 194, 50, 125), 
                false, 
                0.2f,       //fadein
                0.8f,
                1f);        //fadeout

        engine.spawnDamagingExplosion(explosion, ship, new Vector2f(proj.getLocation()), false);
        Global.getSoundPlayer().playSound("devastator_explosion", 1, 10f, proj.getLocation(), new Vector2f());

        // A short orange flash at the burst, separate from the explosion's own visuals.
        engine.addHitParticle(new Vector2f(proj.getLocation()), new Vector2f(), 50f, 2f, 0.2f, new Color(255, 126, 0, 136));
    }
}
