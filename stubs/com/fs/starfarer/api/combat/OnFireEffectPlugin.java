// Stand-in for com.fs.starfarer.api.combat.OnFireEffectPlugin: a weapon's hook, run by the host when it fires a shot.
package com.fs.starfarer.api.combat;

public interface OnFireEffectPlugin {
    void onFire(DamagingProjectileAPI projectile, WeaponAPI weapon, CombatEngineAPI engine);
}
