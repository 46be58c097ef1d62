// Stand-in for com.fs.starfarer.api.impl.campaign.procgen.StarSystemGenerator (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.procgen;

import java.util.*;

public class StarSystemGenerator {
    public static Random random;
}
