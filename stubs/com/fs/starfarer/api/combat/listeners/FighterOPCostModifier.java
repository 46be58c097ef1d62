// Stand-in for com.fs.starfarer.api.combat.listeners.FighterOPCostModifier: a ship listener that changes the ordnance cost of fighter wings.
package com.fs.starfarer.api.combat.listeners;

import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.loading.FighterWingSpecAPI;

public interface FighterOPCostModifier {
    int getFighterOPCost(MutableShipStatsAPI stats, FighterWingSpecAPI fighter, int currCost);
}
