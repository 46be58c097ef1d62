// Stand-in for com.fs.starfarer.api.combat.listeners.FighterOPCostModifier (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat.listeners;

import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.loading.FighterWingSpecAPI;

public interface FighterOPCostModifier {
    int getFighterOPCost(MutableShipStatsAPI stats, FighterWingSpecAPI fighter, int currCost);
}
