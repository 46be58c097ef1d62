// Stand-in for com.fs.starfarer.api.combat.CombatEngineLayers (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public enum CombatEngineLayers {
    BELOW_SHIPS_LAYER, ABOVE_SHIPS_LAYER
}
