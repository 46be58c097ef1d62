// Stand-in for com.fs.starfarer.api.impl.campaign.DebugFlags (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign;


public class DebugFlags {
    public static boolean BAR_DEBUG;
}
