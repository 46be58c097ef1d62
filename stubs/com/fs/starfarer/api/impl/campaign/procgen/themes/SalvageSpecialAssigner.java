// Stand-in for com.fs.starfarer.api.impl.campaign.procgen.themes.SalvageSpecialAssigner: records the debris fields given a salvage special.
package com.fs.starfarer.api.impl.campaign.procgen.themes;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import java.util.*;

public class SalvageSpecialAssigner {
    public static final List<SectorEntityToken> ASSIGNED = new ArrayList<>();
    public static void assignSpecialForDebrisField(SectorEntityToken entity) { ASSIGNED.add(entity); }
}
