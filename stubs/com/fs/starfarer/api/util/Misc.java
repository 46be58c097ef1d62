// Stand-in for com.fs.starfarer.api.util.Misc: the game's grab-bag of static helpers the mod uses (random source, colours, debris fields).
package com.fs.starfarer.api.util;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.impl.campaign.terrain.DebrisFieldTerrainPlugin;
import java.awt.Color;
import java.util.Random;
import org.lwjgl.util.vector.Vector2f;

public class Misc {
    public static Random random = new Random();
    public static Vector2f ZERO = new Vector2f();
    /**
     * Fixed colour here; the game takes its highlight colour from its settings.
     */
    public static Color getHighlightColor() { return new Color(255, 200, 0); }
    /** The colour with its alpha replaced (clamped to 0..255). */
    public static Color setAlpha(Color color, int alpha) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.max(0, Math.min(255, alpha)));
    }
    /** Adds a "debris_field" terrain to the system (see StarSystemAPI.addTerrain) and returns its entity. */
    public static SectorEntityToken addDebrisField(StarSystemAPI loc, DebrisFieldTerrainPlugin.DebrisFieldParams params, Random random) {
        return loc.addTerrain("debris_field", params);
    }
}
