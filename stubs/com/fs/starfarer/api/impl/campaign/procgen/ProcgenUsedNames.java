// Stand-in for com.fs.starfarer.api.impl.campaign.procgen.ProcgenUsedNames (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.procgen;


public class ProcgenUsedNames {
    public static void notifyUsed(String name) { }
}
