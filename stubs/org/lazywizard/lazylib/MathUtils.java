// Stand-in for org.lazywizard.lazylib.MathUtils: LazyLib's vector and angle maths (angles in degrees), done for real.
package org.lazywizard.lazylib;

import com.fs.starfarer.api.combat.CombatEntityAPI;
import java.util.Random;
import org.lwjgl.util.vector.Vector2f;

public class MathUtils {
    protected static final Random RNG = new Random();
    /** For tests: makes the following random numbers repeatable. */
    public static void setSeed(long seed) { RNG.setSeed(seed); }
    /** Signed turn in (-180, 180] from currAngle to destAngle; positive is counter-clockwise. */
    public static float getShortestRotation(float currAngle, float destAngle) {
        float d = clampAngle(destAngle - currAngle);
        return d > 180f ? d - 360f : d;
    }
    /** The angle brought into [0, 360). */
    public static float clampAngle(float angle) {
        float a = angle % 360f;
        return a < 0f ? a + 360f : a;
    }
    public static Vector2f getPoint(Vector2f center, float radius, float angle) { return getPointOnCircumference(center, radius, angle); }
    /** A null center is the origin. */
    public static Vector2f getPointOnCircumference(Vector2f center, float radius, float angle) {
        double a = Math.toRadians(angle);
        float x = center == null ? 0f : center.x, y = center == null ? 0f : center.y;
        return new Vector2f(x + (float) (radius * Math.cos(a)), y + (float) (radius * Math.sin(a)));
    }
    /** Inclusive of both ends. */
    public static int getRandomNumberInRange(int min, int max) {
        if (max < min) { int t = min; min = max; max = t; }
        return min + RNG.nextInt(max - min + 1);
    }
    public static float getRandomNumberInRange(float min, float max) { return min + RNG.nextFloat() * (max - min); }
    /**
     * Measured centre to centre here; LazyLib subtracts both entities' collision radii.
     */
    public static float getDistance(CombatEntityAPI obj1, CombatEntityAPI obj2) { return getDistance(obj1.getLocation(), obj2.getLocation()); }
    public static float getDistance(CombatEntityAPI entity, Vector2f loc) { return getDistance(entity.getLocation(), loc); }
    public static float getDistance(Vector2f vector1, Vector2f vector2) { return (float) Math.hypot(vector1.x - vector2.x, vector1.y - vector2.y); }
    public static Vector2f getRandomPointInCircle(Vector2f center, float radius) { return getRandomPointInCone(center, radius, 0f, 360f); }
    /** Uniform over the circle's sector between minAngle and maxAngle. */
    public static Vector2f getRandomPointInCone(Vector2f center, float radius, float minAngle, float maxAngle) {
        return getPointOnCircumference(center, radius * (float) Math.sqrt(RNG.nextFloat()), getRandomNumberInRange(minAngle, maxAngle));
    }
}
