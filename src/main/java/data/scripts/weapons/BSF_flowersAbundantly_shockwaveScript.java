/*
 * Hooks the shockwave weapon so that each projectile it fires gets its own
 * BSF_flowersAbundantly_shockwaveProjectileScript, which owns the rest of that projectile's life
 * and its detonation.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.OnFireEffectPlugin;
import com.fs.starfarer.api.combat.WeaponAPI;

import org.apache.log4j.Logger;

public class BSF_flowersAbundantly_shockwaveScript implements OnFireEffectPlugin {
    private static final Logger log = Global.getLogger(BSF_flowersAbundantly_shockwaveScript.class);
    @Override
    public void onFire(DamagingProjectileAPI projectile, WeaponAPI weapon, CombatEngineAPI engine) {
        // One plugin per shot; the plugin removes itself after its blast.
        engine.addPlugin(new BSF_flowersAbundantly_shockwaveProjectileScript(projectile));
    }
}
