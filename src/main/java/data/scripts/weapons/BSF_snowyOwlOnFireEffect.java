/*
 * On each shot of the weapon, registers a new BSF_snowyOwlProjectileScript for that projectile as
 * a combat engine plugin, so every projectile gets a script of its own.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.OnFireEffectPlugin;
import com.fs.starfarer.api.combat.WeaponAPI;

/**
 * Attaches one BSF_snowyOwlProjectileScript to each fired projectile.
 */
public class BSF_snowyOwlOnFireEffect implements OnFireEffectPlugin {
    @Override
    public void onFire(DamagingProjectileAPI projectile, WeaponAPI weapon, CombatEngineAPI engine) {
        engine.addPlugin(new BSF_snowyOwlProjectileScript(projectile));
    }
}
