// Stand-in for com.fs.starfarer.api.impl.campaign.procgen.themes.SalvageSpecialAssigner: salvage specials are the game's content, so assigning one does nothing here.
package com.fs.starfarer.api.impl.campaign.procgen.themes;

import com.fs.starfarer.api.campaign.SectorEntityToken;

public class SalvageSpecialAssigner {
    public static void assignSpecialForDebrisField(SectorEntityToken entity) { }
}
