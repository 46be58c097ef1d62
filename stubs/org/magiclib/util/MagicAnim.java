// Stand-in for org.magiclib.util.MagicAnim (the game's API or a mod library), written for this build from the mod's calls.
package org.magiclib.util;


public class MagicAnim {
    public static float smoothNormalizeRange(float x, float min, float max) { return 0f; }
}
