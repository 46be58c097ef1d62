/*
 * Each frame, takes the candidates BSF_search returns within the missile's weapon range, turns
 * toward the closest one and then accelerates. No target is remembered between calls, so the
 * choice is made fresh every frame.
 */
package data.scripts.ai;

import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.MissileAIPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipCommand;

import data.scripts.util.BSF_search;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

/**
 * Steers an active flare at the nearest hostile missile or fighter within its weapon's range;
 * with nothing in range it flies straight on.
 */
public class BSF_antiMissileAI implements MissileAIPlugin
{
    private final MissileAPI missile;

    public BSF_antiMissileAI(MissileAPI missile, ShipAPI launchingShip)
    {
        this.missile = missile;
    }

    @Override
    public void advance(float amount)
    {
        Vector2f here = missile.getLocation();
        CombatEntityAPI target = null;
        // Starts at Float.MAX_VALUE so the first candidate always wins; with strict less-than, of
        // two at equal distance the earlier one in the list is kept.
        float closest = Float.MAX_VALUE;
        for (CombatEntityAPI tmp : BSF_search.getSpecifiedRangeAirDefense(missile, here, missile.getWeapon().getRange())) {
            float distance = MathUtils.getDistance(tmp, here);
            if (distance < closest) {
                closest = distance;
                target = tmp;
            }
        }
        if (target != null) {
            Vector2f there = target.getLocation();
            float angle = (float) Math.toDegrees(Math.atan2(there.y - here.y, there.x - here.x));
            // Signed shortest turn from the facing to the bearing: a missile at (0, 0) facing 0
            // with a target at (0, 100) has bearing 90 and turn +90, so TURN_LEFT; a turn of
            // exactly 0 gives no turn command.
            float rotation = MathUtils.getShortestRotation(missile.getFacing(), angle);
            if (rotation > 0) missile.giveCommand(ShipCommand.TURN_LEFT);
            else if (rotation < 0) missile.giveCommand(ShipCommand.TURN_RIGHT);
        }
        // Given on every frame, with or without a target.
        missile.giveCommand(ShipCommand.ACCELERATE);
    }
}
