package data.scripts.weapons;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.EveryFrameWeaponEffectPlugin;
import com.fs.starfarer.api.combat.OnFireEffectPlugin;
import com.fs.starfarer.api.combat.WeaponAPI;

import java.awt.Color;

import org.lazywizard.lazylib.combat.CombatUtils;
import org.magiclib.util.MagicLensFlare;
import org.magiclib.util.MagicRender;

/**
 * Adds a lens flare on this weapon's own projectiles near the muzzle on the frame it is fully
 * charged, and attaches one BSF_cassowaryProjectileScript to each fired shot, measured from where
 * it was fired.
 */
public class BSF_cassowaryFire implements EveryFrameWeaponEffectPlugin, OnFireEffectPlugin {
	
	@Override
    public void advance(float amount, CombatEngineAPI engine, WeaponAPI weapon) {
        // don't bother with any of this if combat is paused
        if (engine.isPaused() || weapon.getShip().getOriginalOwner() == -1) return;
        if (MagicRender.screenCheck(0.25f, weapon.getLocation())) {
            if (weapon.getChargeLevel() == 1) {
                for (DamagingProjectileAPI p : CombatUtils.getProjectilesWithinRange(weapon.getLocation(), 100f)) {
                    // Other weapons' shots within the 100 range are ignored.
                    if (p.getWeapon()!=weapon) continue;
                    MagicLensFlare.createSharpFlare(engine, weapon.getShip(), p.getLocation(), 3f, 1f, 0f, new Color(255, 114, 0, 151), new Color(255, 203, 0, 151));
                }
            }
        }
    }

    @Override
    public void onFire(DamagingProjectileAPI projectile, WeaponAPI weapon, CombatEngineAPI engine) {
        engine.addPlugin(new BSF_cassowaryProjectileScript(projectile, projectile.getLocation()));
    }
}
