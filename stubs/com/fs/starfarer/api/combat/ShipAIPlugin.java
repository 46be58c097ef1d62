// Stand-in for com.fs.starfarer.api.combat.ShipAIPlugin: the game's ship AI; the mod only checks a ship has one.
package com.fs.starfarer.api.combat;

public class ShipAIPlugin {
}
