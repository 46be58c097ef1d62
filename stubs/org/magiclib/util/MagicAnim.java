// Stand-in for org.magiclib.util.MagicAnim: MagicLib's easing maths, done for real.
package org.magiclib.util;

public class MagicAnim {
    /** x clamped to [min, max], normalised to [0, 1], then smoothstepped (3t² - 2t³). */
    public static float smoothNormalizeRange(float x, float min, float max) {
        float t = (Math.max(min, Math.min(max, x)) - min) / (max - min);
        return t * t * (3f - 2f * t);
    }
}
