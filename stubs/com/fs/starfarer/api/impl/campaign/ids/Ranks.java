// Stand-in for com.fs.starfarer.api.impl.campaign.ids.Ranks: rank and post ids.
package com.fs.starfarer.api.impl.campaign.ids;

public class Ranks {
    public static String SPACE_SAILOR = "spaceSailor";
    public static String CITIZEN = "citizen";
}
