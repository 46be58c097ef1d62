// Stand-in for org.magiclib.util.MagicRender (the game's API or a mod library), written for this build from the mod's calls.
package org.magiclib.util;

import com.fs.starfarer.api.combat.CombatEngineLayers;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.graphics.SpriteAPI;
import java.awt.Color;
import org.lwjgl.util.vector.Vector2f;

public class MagicRender {
    public static boolean screenCheck(float distance, Vector2f point) { return false; }
    public static void battlespace(SpriteAPI sprite, Vector2f loc, Vector2f vel, Vector2f size, Vector2f growth, float angle, float spin, Color color, boolean additive, float fadein, float full, float fadeout) { }
    public static void battlespace(SpriteAPI sprite, Vector2f loc, Vector2f vel, Vector2f size, Vector2f growth, float angle, float spin, Color color, boolean additive, float jitterRange, float jitterTilt, float flickerRange, float flickerMedian, float maxDelay, float fadein, float full, float fadeout, CombatEngineLayers layer) { }
    public static void objectspace(SpriteAPI sprite, CombatEntityAPI anchor, Vector2f offset, Vector2f vel, Vector2f size, Vector2f growth, float angle, float spin, boolean parent, Color color, float jitterRange, float jitterTilt, float flickerRange, float flickerMedian, float maxDelay, float fadein, float full, float fadeout, boolean fadeOnDeath, CombatEngineLayers layer, int srcBlend, int destBlend) { }
}
