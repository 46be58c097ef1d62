// Stand-in for com.fs.starfarer.api.impl.campaign.DebugFlags: the game's debug switches, off here.
package com.fs.starfarer.api.impl.campaign;

public class DebugFlags {
    public static boolean BAR_DEBUG = false;
}
