// Stand-in for com.fs.starfarer.api.impl.campaign.ids.Ranks (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.ids;


public class Ranks {
    public static String SPACE_SAILOR;
    public static String CITIZEN;
}
