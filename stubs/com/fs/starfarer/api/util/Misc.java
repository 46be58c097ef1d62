// Stand-in for com.fs.starfarer.api.util.Misc (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.util;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.impl.campaign.terrain.DebrisFieldTerrainPlugin;
import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class Misc {
    public static Random random;
    public static Vector2f ZERO = new Vector2f();
    public static Color getHighlightColor() { return null; }
    public static Color getNegativeHighlightColor() { return null; }
    public static Color setAlpha(Color color, int alpha) { return null; }
    public static SectorEntityToken addDebrisField(StarSystemAPI loc, DebrisFieldTerrainPlugin.DebrisFieldParams params, Random random) { return null; }
}
