// Stand-in for org.lazywizard.lazylib.combat.AIUtils: LazyLib's AI helpers, searching the combat engine's lists for real.
package org.lazywizard.lazylib.combat;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipSystemAPI;
import java.util.*;
import org.lazywizard.lazylib.MathUtils;

public class AIUtils {
    /** Live, non-hulk ships of another owner within range (centre to centre). */
    public static List<ShipAPI> getNearbyEnemies(CombatEntityAPI entity, float range) {
        List<ShipAPI> found = new ArrayList<>();
        for (ShipAPI s : Global.getCombatEngine().getShips())
            if (s.getOwner() != entity.getOwner() && s.isAlive() && !s.isHulk() && MathUtils.getDistance(s, entity) <= range) found.add(s);
        return found;
    }
    /** Unexpired missiles of another owner within range. */
    public static List<MissileAPI> getNearbyEnemyMissiles(CombatEntityAPI entity, float range) {
        List<MissileAPI> found = new ArrayList<>();
        for (MissileAPI m : Global.getCombatEngine().getMissiles())
            if (m.getOwner() != entity.getOwner() && !m.isExpired() && MathUtils.getDistance(m, entity) <= range) found.add(m);
        return found;
    }
    /** True when the ship has a system that is neither active nor cooling down, and is not overloaded or venting. */
    public static boolean canUseSystemThisFrame(ShipAPI ship) {
        ShipSystemAPI system = ship.getSystem();
        return system != null && !system.isActive() && !system.isCoolingDown()
                && (ship.getFluxTracker() == null || !ship.getFluxTracker().isOverloadedOrVenting());
    }
}
