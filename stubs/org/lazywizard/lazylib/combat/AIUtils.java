// Stand-in for org.lazywizard.lazylib.combat.AIUtils (the game's API or a mod library), written for this build from the mod's calls.
package org.lazywizard.lazylib.combat;

import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import java.util.*;

public class AIUtils {
    public static List<ShipAPI> getNearbyEnemies(CombatEntityAPI entity, float range) { return null; }
    public static List<MissileAPI> getNearbyEnemyMissiles(CombatEntityAPI entity, float range) { return null; }
    public static boolean canUseSystemThisFrame(ShipAPI ship) { return false; }
}
