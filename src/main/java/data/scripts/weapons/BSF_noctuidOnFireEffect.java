/*
 * Sets up each missile from the noctuid weapon: it raises the missile's EMP resistance, then, when
 * the firing weapon has a ship, attaches BSF_noctuidEffectScript to drive the missile's DEM phases
 * and fade-out.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.OnFireEffectPlugin;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.impl.combat.dem.DEMScript;

public class BSF_noctuidOnFireEffect implements OnFireEffectPlugin {

    @Override
    public void onFire(final DamagingProjectileAPI projectile, WeaponAPI weapon, final CombatEngineAPI engine) {
        // The cast assumes the weapon fires missiles; any other projectile type would throw here.
        MissileAPI missile = (MissileAPI) projectile;
        // Applied before the ship check, so the missile keeps this resistance even when no script
        // is attached.
        missile.setEmpResistance(5);

        ShipAPI ship = null;
        if (weapon != null) {
            ship = weapon.getShip();
        }
        // Without a launching ship no script is added and the missile keeps its default behaviour.
        if (ship == null) return;

        DEMScript script = new BSF_noctuidEffectScript(missile, ship, weapon);

        Global.getCombatEngine().addPlugin(script);
    }
}
