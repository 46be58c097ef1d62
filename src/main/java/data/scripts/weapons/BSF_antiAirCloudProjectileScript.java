/*
 * Follows one projectile and turns its end into a flak cloud. On the first frame the shot leaves
 * play or has dealt damage, it spawns a fragmentation explosion with a sprite, sound and glow. It
 * then removes the shot, sets boomFlag and remembers the location. While timer stays within
 * DURATION, hostile air targets within 50 units of that spot each take 600 fragmentation damage
 * once, but only if the source ship is a fighter. After that the plugin removes itself.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseEveryFrameCombatPlugin;
import com.fs.starfarer.api.combat.CollisionClass;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.input.InputEventAPI;
import com.fs.starfarer.api.loading.DamagingExplosionSpec;

import data.scripts.util.BSF_search;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_antiAirCloudProjectileScript extends BaseEveryFrameCombatPlugin {
	private static final Logger log = Global.getLogger(BSF_antiAirCloudProjectileScript.class);
	
    private final DamagingProjectileAPI proj;
    private final CombatEngineAPI engine;
    
    private final ShipAPI ship;
    private final String id="BSF_antiAirCloudProjectileScript";
    private final DamagingExplosionSpec explosion;
    private final float DURATION=2.5f;

    boolean boomFlag=false;
    /**
     * Accumulates from the plugin's first unpaused frame, not from the explosion, so the cloud
     * lasts only for whatever remains of the 2.5 s.
     */
    float timer=0f;
    /**
     * Holds targets already hit by the cloud, so each takes the 600 damage at most once however
     * many frames it stays inside.
     */
    List<CombatEntityAPI> damaged=new ArrayList<>();
    Vector2f projNow;
	
    public BSF_antiAirCloudProjectileScript(DamagingProjectileAPI proj) {
        this.proj = proj;

        ship = proj.getSource();
        this.engine = Global.getCombatEngine();

        float shotDamage = proj.getDamage().getDamage();
        // A 0.1 s blast of radius 100 with a core of 50, dealing full shot damage in the core and
        // half at the edge. A 200-damage shot does 200 down to 100.
        explosion = new DamagingExplosionSpec(0.1f, 100f, 50f, shotDamage, shotDamage/2, CollisionClass.PROJECTILE_NO_FF, CollisionClass.PROJECTILE_FIGHTER, 1, 3, 0.2f, 3, new Color(255, 44, 25, 185), new Color(255, 193, 35, 105));
        explosion.setDamageType(DamageType.FRAGMENTATION);
        explosion.setDetailedExplosionFlashRadius(200f);
    }

    @Override
    public void advance(float amount, List<InputEventAPI> events) {
        // don't bother with any of this if combat is paused
        if (engine.isPaused()) 
            return;

        // boomFlag makes the detonation run once; without it, every later frame would see the shot
        // out of play and explode again.
        if(
            (
            false==boomFlag && // has not exploded AND
            (
            !(engine.isEntityInPlay(proj)) || // proj does not exist, can be caught by shield, etc
            proj.didDamage() // proj hit something
            )
            )
        )
        {
            explosion();
            engine.removeEntity(proj);
            boomFlag=true;
            // The cloud's search centre comes from here rather than from the removed projectile's
            // later state.
            projNow=proj.getLocation();
        }
        timer+=amount;
        if(boomFlag&&timer<=this.DURATION){

            List<CombatEntityAPI> targets=BSF_search.getSpecifiedRangeHostileAirTargetsAll(proj,projNow,50f);
            // Returning here also skips the removal branch, which cannot apply anyway while timer
            // is within DURATION.
            if(targets.isEmpty()) return;
            for(CombatEntityAPI tmp:targets){
                // damaged keeps each target to one hit for the whole cloud.
                if(!damaged.contains(tmp)&&ship.isFighter()){
                    engine.applyDamage(tmp, tmp.getLocation(), 600, DamageType.FRAGMENTATION, 0, false, true, proj.getWeapon().getShip());
                    // Targets the hit has already destroyed are not stored.
                    if(!tmp.isExpired())damaged.add(tmp);
                }

            }

        }//////////////////END ON EXPLODE
        else if(
            boomFlag&&
            timer>this.DURATION
        )
        {
            // Runs on the first frame after DURATION has passed with the explosion done. A shot
            // that never detonates keeps the plugin until it leaves play.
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
                new Vector2f(25f,25f),
                (360f * (float)Math.random()), 
                0, 
                new Color(73, 73, 73, 155), 
                false, 
                0.2f,       //fadein
                1.3f,
                1f);        //fadeout

        // Passing a new vector gives the explosion its own copy of the position, so it does not
        // track the projectile's location object.
        engine.spawnDamagingExplosion(explosion, ship, new Vector2f(proj.getLocation()), false);
        Global.getSoundPlayer().playSound("devastator_explosion", 1, 10f, proj.getLocation(), new Vector2f());

        engine.addHitParticle(new Vector2f(proj.getLocation()), new Vector2f(), 100f, 2f, 2f, new Color(238, 58, 58, 136));
    }
}
