/*
 * Static lookups over the current combat engine's ships and missiles. Each call scans the engine's
 * live lists and returns a new list, empty but never null when nothing matches. Friend and foe are
 * decided by comparing owner with the given entity's owner, and radius tests use LazyLib's
 * distance from an entity to a point with a strict "<" check. getMajorWeapons works only on the
 * given ship's weapon list.
 */
package data.scripts.util;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class BSF_search 
{
    public static List<ShipAPI> getEnemiesOnMap(final CombatEntityAPI entity) 
    {
        final List<ShipAPI> ships = Global.getCombatEngine().getShips();
        // Capacity starts at half the ship count plus one, for example 6 for 10 ships; the list
        // still grows if more enemies are found.
        final List<ShipAPI> enemies = new ArrayList<>(ships.size() / 2 + 1);//对面不会比自己方多
        for (final ShipAPI tmp : ships) {
            // Keeps only ships with another owner that are not hulks, shuttle pods or fighters.
            if (tmp.getOwner() == entity.getOwner() || tmp.isHulk() || tmp.isShuttlePod() || tmp.isFighter()) continue;
            enemies.add(tmp);
        }
        return enemies;
    }
    
    @NotNull
    public static List<ShipAPI> getSpecifiedRangeEnemies(final CombatEntityAPI entity, final Vector2f targetLP, final float range)
    {
        float distance = 0;
        final List<ShipAPI> enemiesInRange = new ArrayList<>();
        for(final ShipAPI tmp : Global.getCombatEngine().getShips())    
        {
            if(tmp.getOwner() == entity.getOwner() || tmp.isHulk() || tmp.isShuttlePod() || tmp.isFighter()) continue;
            distance = MathUtils.getDistance(tmp, targetLP);
            // Strict comparison: a ship exactly at range distance is left out.
            if(distance < range)
            {
                enemiesInRange.add(tmp);
            }
        }
        return enemiesInRange;
    }

    @NotNull
    public static List<CombatEntityAPI> getSpecifiedRangeHostileAirTargetsAll(final CombatEntityAPI entity, final Vector2f targetLP, final float range)
    {
        final List<CombatEntityAPI> enemiesInRange = new ArrayList<>();
        // Fighters are gathered first, then missiles, so every fighter comes before every missile
        // in the result.
        for(final ShipAPI tmp : Global.getCombatEngine().getShips())    //炸弹、导弹、贫穷战斗机都参与计算
        {
            if(tmp.getOwner() == entity.getOwner() || tmp.isHulk()) continue;
            if (!tmp.isFighter()) continue;
            
            final float distance = MathUtils.getDistance(tmp, targetLP);
            if(distance < range) enemiesInRange.add(tmp);
        }
        for (final MissileAPI tmp : Global.getCombatEngine().getMissiles()) {
            // Missiles are filtered by owner only, with no other state checked.
            if (tmp.getOwner() == entity.getOwner()) continue;
            
            final float distance = MathUtils.getDistance(tmp, targetLP);
            if (distance < range) enemiesInRange.add(tmp);
        }
        return enemiesInRange;
    }
    
    @NotNull
    public static List<ShipAPI> getSpecifiedRangeShipAll(final Vector2f targetLP, final float range)
    {
        float distance = 0;
        List<ShipAPI> shipInRange = new ArrayList<>();
        for(ShipAPI tmp : Global.getCombatEngine().getShips())    
        {
            distance = MathUtils.getDistance(tmp, targetLP);
            if(distance < range)
            {
                shipInRange.add(tmp);
            }
        }
        return shipInRange;
    }

    @NotNull
    public static List<CombatEntityAPI> getSpecifiedRangeAirDefense(final CombatEntityAPI entity, final Vector2f targetLP, final float range)
    {
        float distance = 0;
        final List<CombatEntityAPI> enemiesInRange = new ArrayList<>();
        for(ShipAPI tmp : Global.getCombatEngine().getShips())    //战斗机
        {
            // Unlike getSpecifiedRangeHostileAirTargetsAll, fighters are not filtered on isHulk
            // here.
            if(tmp.getOwner() == entity.getOwner()) continue;
            if (!tmp.isFighter()) continue;
            
            distance = MathUtils.getDistance(tmp, targetLP);
            if(distance < range) enemiesInRange.add(tmp);
        }
        for (MissileAPI missile : Global.getCombatEngine().getMissiles()) {//导弹
            if (missile.getOwner() == entity.getOwner()) continue;
            
            distance = MathUtils.getDistance(missile, targetLP);
            if (distance < range) enemiesInRange.add(missile);
        }
        return enemiesInRange;
    }

    @NotNull
    public static List<ShipAPI> getSpecifiedRangeFriendlySmallShipsAll(CombatEntityAPI entity, final Vector2f targetLP, final float range)
    {
        float distance = 0;
        List<ShipAPI> shipInRange = new ArrayList<>();
        for(ShipAPI tmp : Global.getCombatEngine().getShips())    
        {
            distance = MathUtils.getDistance(tmp, targetLP);
            if(distance < range)
            {
                // The entity itself is included when it is a ship listed by the engine and is a
                // frigate or destroyer within range, since it shares its own owner.
                if(tmp.getOwner() == entity.getOwner())
                    if(tmp.isDestroyer() || tmp.isFrigate())
                        shipInRange.add(tmp);
            }
        }
        return shipInRange;
    }

    @NotNull
    public static List<ShipAPI> getSpecifiedRangeFriendlyFighterAll(final CombatEntityAPI entity, final Vector2f targetLP, final float range)
    {
        float distance = 0;
        List<ShipAPI> shipInRange = new ArrayList<>();
        for(ShipAPI tmp : Global.getCombatEngine().getShips())    
        {
            distance = MathUtils.getDistance(tmp, targetLP);
            if(distance < range)
            {
                // Owner and fighter checks run only after the distance test passes; the result is
                // the same as checking them first.
                if(tmp.getOwner() == entity.getOwner())
                    if(tmp.isFighter()) shipInRange.add(tmp);
            }
        }
        return shipInRange;
    }
    
    @NotNull
    public static List<WeaponAPI> getMajorWeapons(ShipAPI ship){
        List<WeaponAPI> largestWeapons = new ArrayList<>();
        WeaponAPI.WeaponSize largestSize = WeaponAPI.WeaponSize.SMALL;
        // Only non-decorative ballistic weapons without the PD hint count; with none the result is
        // empty.
        for (WeaponAPI w : ship.getAllWeapons()) {//找最大尺寸的动能武器
            if (w.isDecorative() || w.hasAIHint(WeaponAPI.AIHints.PD) || w.getType() != WeaponAPI.WeaponType.BALLISTIC) continue;
            
            // Sizes are compared by enum ordinal, so a larger size clears the list and an equal
            // size joins it. For sizes SMALL, LARGE, MEDIUM, LARGE in that order the result is the
            // two LARGE weapons.
            if (w.getSize().ordinal() >= largestSize.ordinal()) {
                if (w.getSize().ordinal() > largestSize.ordinal()) largestWeapons.clear();
                largestSize = w.getSize();
                largestWeapons.add(w);
            }
        }
        return largestWeapons;
    }

    @NotNull
    public static List<ShipAPI> getFighters(ShipAPI carrier){
        final List<ShipAPI> result = new ArrayList<>();
        for (ShipAPI ship : Global.getCombatEngine().getShips()) {
            // Wing membership is matched by reference to carrier; fighters with no wing are
            // skipped before getSourceShip is called.
            if (!ship.isFighter() || ship.getWing() == null || ship.getWing().getSourceShip() != carrier) continue;
            
            result.add(ship);
        }
        return result;
    }
}
