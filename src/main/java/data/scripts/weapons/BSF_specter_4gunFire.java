/*
 * Splits each shot into eight: the fired projectile is replaced by eight new ones of the same
 * weapon id at its location, each turned by a random angle and carrying one eighth of the damage.
 * Headings follow the source ship's facing, not the weapon's aim.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.OnFireEffectPlugin;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.util.Misc;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BSF_specter_4gunFire implements OnFireEffectPlugin {
    private static final Logger log = Global.getLogger(BSF_specter_4gunFire.class);
    /**
     * One spread width per spawned shot, indexed by the loop counter, so the list must hold at
     * least as many entries as the loop runs.
     */
    private static final List<Integer> spreadWidths = Arrays.asList(30,20,10,10,30,20,10,10);
    @Override
    public void onFire(DamagingProjectileAPI projectile, WeaponAPI weapon, CombatEngineAPI engine) {
        for (int i = 0; i < 8; ++i)
        {
            // The offset lies in [-width/2, width/2): a width of 30 gives up to ±15 degrees, a
            // width of 10 up to ±5.
            final float angle = ((Misc.random.nextFloat() - 0.5f) * spreadWidths.get(i));
            DamagingProjectileAPI p = (DamagingProjectileAPI) engine.spawnProjectile(
                    projectile.getSource(),
                    weapon,
                    weapon.getId(),
                    projectile.getLocation(),
                    projectile.getSource().getFacing() + angle,
                    projectile.getSource().getVelocity()
            );
            // Eight shots at 0.125 each add up to the base damage of a single shot.
            p.getDamage().getModifier().modifyMult("spawn", 0.125f);
        }
        // Removed after spawning so only the eight split shots remain.
        engine.removeEntity(projectile);
    }
}
