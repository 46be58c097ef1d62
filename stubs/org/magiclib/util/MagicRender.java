// Stand-in for org.magiclib.util.MagicRender: MagicLib's sprite drawing; nothing is drawn, each call is recorded in DRAWN.
package org.magiclib.util;

import com.fs.starfarer.api.combat.CombatEngineLayers;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.graphics.SpriteAPI;
import java.awt.Color;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

/**
 * Each call adds one Drawn entry instead of drawing, while MagicLib animates sprites over time;
 * the fade, motion and jitter arguments are all ignored.
 */
public class MagicRender {
    /** kind is "battlespace", "objectspace" (location = the anchor's) or "sharpFlare" (MagicLensFlare, sprite null). */
    public record Drawn(String kind, SpriteAPI sprite, Vector2f location) { }
    public static final List<Drawn> DRAWN = new ArrayList<>();
    /** There is no screen: everything counts as on it. */
    public static boolean screenCheck(float distance, Vector2f point) { return true; }
    public static void battlespace(SpriteAPI sprite, Vector2f loc, Vector2f vel, Vector2f size, Vector2f growth, float angle, float spin, Color color, boolean additive, float fadein, float full, float fadeout) {
        record("battlespace", sprite, loc);
    }
    public static void battlespace(SpriteAPI sprite, Vector2f loc, Vector2f vel, Vector2f size, Vector2f growth, float angle, float spin, Color color, boolean additive, float jitterRange, float jitterTilt, float flickerRange, float flickerMedian, float maxDelay, float fadein, float full, float fadeout, CombatEngineLayers layer) {
        record("battlespace", sprite, loc);
    }
    public static void objectspace(SpriteAPI sprite, CombatEntityAPI anchor, Vector2f offset, Vector2f vel, Vector2f size, Vector2f growth, float angle, float spin, boolean parent, Color color, float jitterRange, float jitterTilt, float flickerRange, float flickerMedian, float maxDelay, float fadein, float full, float fadeout, boolean fadeOnDeath, CombatEngineLayers layer, int srcBlend, int destBlend) {
        // The offset is ignored, so the anchor's own location is what gets recorded.
        record("objectspace", sprite, anchor.getLocation());
    }
    static void record(String kind, SpriteAPI sprite, Vector2f loc) { DRAWN.add(new Drawn(kind, sprite, loc == null ? null : new Vector2f(loc))); }
}
