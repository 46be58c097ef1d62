// Stand-in for org.lazywizard.lazylib.combat.CombatUtils (the game's API or a mod library), written for this build from the mod's calls.
package org.lazywizard.lazylib.combat;

import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class CombatUtils {
    public static List<DamagingProjectileAPI> getProjectilesWithinRange(Vector2f location, float range) { return null; }
}
