// Stand-in for com.fs.starfarer.api.combat.EveryFrameWeaponEffectPlugin: a weapon's hook, run by the host each combat frame.
package com.fs.starfarer.api.combat;

public interface EveryFrameWeaponEffectPlugin {
    void advance(float amount, CombatEngineAPI engine, WeaponAPI weapon);
}
