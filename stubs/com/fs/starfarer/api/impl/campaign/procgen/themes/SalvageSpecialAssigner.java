// Stand-in for com.fs.starfarer.api.impl.campaign.procgen.themes.SalvageSpecialAssigner (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.procgen.themes;

import com.fs.starfarer.api.campaign.SectorEntityToken;

public class SalvageSpecialAssigner {
    public static void assignSpecialForDebrisField(SectorEntityToken entity) { }
}
