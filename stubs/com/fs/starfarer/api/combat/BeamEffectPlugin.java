// Stand-in for com.fs.starfarer.api.combat.BeamEffectPlugin: a beam weapon's hook, run by the host each frame the beam fires.
package com.fs.starfarer.api.combat;

public interface BeamEffectPlugin {
    void advance(float amount, CombatEngineAPI engine, BeamAPI beam);
}
