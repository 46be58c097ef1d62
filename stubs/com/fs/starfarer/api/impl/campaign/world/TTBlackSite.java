// Stand-in for com.fs.starfarer.api.impl.campaign.world.TTBlackSite (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.world;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.impl.campaign.rulecmd.salvage.special.ShipRecoverySpecial;

public class TTBlackSite {
    public static void addDerelict(StarSystemAPI system, SectorEntityToken focus, String variantId, String name, String id, ShipRecoverySpecial.ShipCondition condition, float orbitRadius, boolean recoverable) { }
}
