// Stand-in for com.fs.starfarer.api.combat.MissileAIPlugin: a missile's guidance, run by the host each frame.
package com.fs.starfarer.api.combat;

public interface MissileAIPlugin {
    void advance(float amount);
}
