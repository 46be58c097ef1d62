// Stand-in for org.lazywizard.lazylib.MathUtils (the game's API or a mod library), written for this build from the mod's calls.
package org.lazywizard.lazylib;

import com.fs.starfarer.api.combat.CombatEntityAPI;
import org.lwjgl.util.vector.Vector2f;

public class MathUtils {
    public static float getShortestRotation(float currAngle, float destAngle) { return 0f; }
    public static float clampAngle(float angle) { return 0f; }
    public static Vector2f getPoint(Vector2f center, float radius, float angle) { return null; }
    public static int getRandomNumberInRange(int min, int max) { return 0; }
    public static float getRandomNumberInRange(float min, float max) { return 0f; }
    public static float getDistance(CombatEntityAPI obj1, CombatEntityAPI obj2) { return 0f; }
    public static float getDistance(CombatEntityAPI entity, Vector2f loc) { return 0f; }
    public static float getDistance(Vector2f vector1, Vector2f vector2) { return 0f; }
    public static Vector2f getRandomPointInCircle(Vector2f center, float radius) { return null; }
    public static Vector2f getRandomPointInCone(Vector2f center, float radius, float minAngle, float maxAngle) { return null; }
    public static Vector2f getPointOnCircumference(Vector2f center, float radius, float angle) { return null; }
}
