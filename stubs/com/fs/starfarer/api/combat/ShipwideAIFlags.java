// Stand-in for com.fs.starfarer.api.combat.ShipwideAIFlags: the game's AI flags handed to ship-system AIs (unused by the mod).
package com.fs.starfarer.api.combat;

public class ShipwideAIFlags {
}
