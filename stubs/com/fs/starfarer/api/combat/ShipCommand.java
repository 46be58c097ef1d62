// Stand-in for com.fs.starfarer.api.combat.ShipCommand: the game's ship commands that the mod blocks or gives.
package com.fs.starfarer.api.combat;

public enum ShipCommand {
    ACCELERATE, DECELERATE, TURN_LEFT, TURN_RIGHT
}
