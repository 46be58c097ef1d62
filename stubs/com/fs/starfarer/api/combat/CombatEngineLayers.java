// Stand-in for com.fs.starfarer.api.combat.CombatEngineLayers: the draw layers of combat.
package com.fs.starfarer.api.combat;

public enum CombatEngineLayers {
    BELOW_SHIPS_LAYER, ABOVE_SHIPS_LAYER
}
