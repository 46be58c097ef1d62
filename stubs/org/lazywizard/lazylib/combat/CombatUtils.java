// Stand-in for org.lazywizard.lazylib.combat.CombatUtils: LazyLib's searches of the combat engine's lists, done for real.
package org.lazywizard.lazylib.combat;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import java.util.*;
import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class CombatUtils {
    /** Projectiles and missiles of Global.getCombatEngine() whose location is within range of the point. */
    public static List<DamagingProjectileAPI> getProjectilesWithinRange(Vector2f location, float range) {
        CombatEngineAPI engine = Global.getCombatEngine();
        List<DamagingProjectileAPI> all = new ArrayList<>(engine.getProjectiles()), found = new ArrayList<>();
        all.addAll(engine.getMissiles());
        for (DamagingProjectileAPI p : all) if (MathUtils.getDistance(p, location) <= range) found.add(p);
        return found;
    }
}
