/*
 * Charges a per-ship meter on qualifying hits. Each time the meter passes 100%, it adds 8 rounds
 * to every BSF_lycosa weapon on the ship, and it also draws a glow while the ship system is in
 * use. A per-ship ModState lives in a map stored in the combat engine's custom data under
 * "BSF_soyoMod". advanceInCombat creates that state, caches the weapon list and runs the hit
 * cooldown and glow timers. The damage listener added at ship creation reads and updates the same
 * state. Hits landing before the ship's first combat frame find no state and are ignored.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEngineLayers;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.listeners.DamageDealtModifier;
import com.fs.starfarer.api.graphics.SpriteAPI;
import com.fs.starfarer.api.util.Misc;
import com.fs.starfarer.combat.entities.DamagingExplosion;

import data.scripts.util.BSF_stringsManager;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.util.vector.Vector2f;
import org.magiclib.util.MagicRender;

public class BSF_soyo extends BaseHullMod {
    /**
     * Seconds the timer must reach before a hit adds charge.
     */
    public static final float COLDTIME = 0.4f;
    /**
     * Charge percent added per counted hit.
     */
    public static final float CHARGE = 4f;
    /**
     * Seconds the glow lasts after the system was last seen active.
     */
    public static final float DURATION = 4.5f;

    private static final String buffId = "BSF_soyo_Buff";
    private static final String weaponId = "BSF_lycosa";
    @Override
    public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
        super.applyEffectsAfterShipCreation(ship, id);
        // The listener is bound to this ship and finds the ship's state by that reference.
        ship.addListener(new BSF_soyoHitListener(ship));
    }

    @Override
    public void advanceInCombat(ShipAPI ship, float amount) {
        if (ship == null) {
            return;
        }
        if (!ship.isAlive()) {
            return;
        }
        CombatEngineAPI engine = Global.getCombatEngine();
        if (engine == null) return;
        if (!engine.getCustomData().containsKey("BSF_soyoMod")) {
            engine.getCustomData().put("BSF_soyoMod", new HashMap<ShipAPI, ModState>());
        }

        // The map is keyed by ShipAPI, so every ship with this mod shares the one map but has its
        // own state.
        Map<ShipAPI, ModState> currState = (Map) engine.getCustomData().get("BSF_soyoMod");

        if (!currState.containsKey(ship)) {
            currState.put(ship, new ModState());
        }
        // The weapon list is cached once, on the first frame, and the listener reloads ammo only
        // from this cached list.
        if (!currState.get(ship).isActive) {
            currState.get(ship).weapons = ship.getAllWeapons();
            currState.get(ship).isActive = true;
        }
        if (currState.get(ship).isActive) {
            currState.get(ship).timer += amount;

            // The timer is capped at COLDTIME. A hit counts only when the timer has reached that
            // cap, so charging is limited to one hit per 0.4 s.
            if (currState.get(ship).timer >= COLDTIME) {
                currState.get(ship).timer = COLDTIME;
            }
        }
        if (ship == engine.getPlayerShip()) {
            // Charge is a float, so the status reads like "12.0%".
            engine.maintainStatusForPlayerShip(buffId, "graphics/icons/hullsys/recall_device.png", BSF_stringsManager.txt("BSF_soyo_1"), currState.get(ship).charge + "%", false);
        }

        ModState state = currState.get(ship);
        // While the system is active, effectTime is reset every frame, so the 4.5 s glow counts
        // from the last active frame.
        if (ship.getSystem().isActive()) {
            state.systemON = true;
            state.effectTime = 0;
        }
        if (state.systemON) {
            state.effectTime += amount;
            state.systemEffect = 1;
            if (state.effectTime >= DURATION) {
                state.systemON = false;
            }
        } else {
            state.systemEffect = 0;
        }

        SpriteAPI effect1 = Global.getSettings().getSprite("fx", "BSF_lionfish_glow1");
        Vector2f size = new Vector2f(effect1.getWidth(), effect1.getHeight());
        // Both sprites are drawn every frame; when systemEffect is 0 their alpha is 0, so nothing
        // shows. With the glow on, their alphas are 10 and 5 out of 255.
        MagicRender.objectspace(effect1, ship, new Vector2f(), new Vector2f(), size, ship.getRenderOffset(), -180f, 0f, true, Misc.setAlpha(Color.WHITE, (int) (10f * state.systemEffect)), 3f, 0, 1f, 1f, 0f, 0.3f, 0.3f, 0.4f, true, CombatEngineLayers.ABOVE_SHIPS_LAYER, 770, 1);
        SpriteAPI effect2 = Global.getSettings().getSprite("fx", "BSF_lionfish_glow2");
        MagicRender.objectspace(effect2, ship, new Vector2f(), new Vector2f(), size, ship.getRenderOffset(), -180f, 0f, true, Misc.setAlpha(Color.WHITE, (int) (5f * state.systemEffect)), 3f, 1, 1f, 1f, 0f, 0.3f, 0.3f, 0.4f, true, CombatEngineLayers.ABOVE_SHIPS_LAYER, 770, 1);

    }

   @Override
   public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
       if (index == 0) {
           // Float concatenation gives "0.4" followed by the looked-up unit; index 1 likewise
           // gives "4.0%".
           return COLDTIME + BSF_stringsManager.txt("second");
       }
       if (index == 1) {
           return CHARGE + "%";
       }
       if (index == 2) {
           return "100%";
       }
       if (index == 3) {
           return BSF_stringsManager.txt("BSF_soyo_2");
       }


       return null;
   }


    public static class BSF_soyoHitListener implements DamageDealtModifier {
        private final ShipAPI ship;

        public BSF_soyoHitListener(ShipAPI ship) {
            this.ship = ship;
        }

        @Override
        public String modifyDamageDealt(Object param, CombatEntityAPI target, DamageAPI damage, Vector2f point, boolean shieldHit) {
            if (Global.getCombatEngine() == null) {
                return null;
            }
            CombatEngineAPI engine = Global.getCombatEngine();

            if (!engine.getCustomData().containsKey("BSF_soyoMod")) {
                return null;
            }

            Map<ShipAPI, ModState> currState = (Map) engine.getCustomData().get("BSF_soyoMod");
            if (!currState.containsKey(ship)) {
                return null;
            }
            ModState shipState = currState.get(ship);
            // Only direct, non-missile projectiles striking a ship count. Missiles, projectiles
            // from missiles, explosions and hits on other targets return null.
            if (param == null) {
                return null;
            }
            if (!(param instanceof DamagingProjectileAPI)) {
                return null;
            }
            if (!(target instanceof ShipAPI)) {
                return null;
            }
            if (param instanceof MissileAPI) {
                return null;
            }
            if(((DamagingProjectileAPI) param).isFromMissile()){
                return null;
            }
            if (param instanceof DamagingExplosion) {
                return null;
            }
            // Example: 25 counted hits bring charge to 100, which is not above 100. The 26th hit
            // makes it 104, adds 8 ammo to each BSF_lycosa and leaves 4.
            if (shipState.timer >= COLDTIME) {
                shipState.charge += CHARGE;
                if (shipState.charge > 100) {
                    for (WeaponAPI weapon : shipState.weapons) {
                        if (weapon.getId().equals(weaponId)) {
                            weapon.getAmmoTracker().setAmmo(weapon.getAmmoTracker().getAmmo() + 8);
                        }
                    }
                    shipState.charge -= 100f;
                }

                // Resetting the timer starts the next 0.4 s cooldown.
                shipState.timer = 0;
            }
            // This id is returned for every qualifying projectile hit, including one inside the
            // cooldown, while the damage itself is left unchanged.
            return ship.getId() + "_BSF_soyoHitListener";
        }
    }

    private static final class ModState {
        /**
         * Set once the weapon list has been cached.
         */
        boolean isActive = false;
        List<WeaponAPI> weapons;
        float timer = 0f;
        float alphaForVisual = 0f;
        float charge = 0;
        // The glow of this ship's system effect.
        float systemEffect = 0;
        /**
         * Seconds since the system was last seen active; systemON clears once this reaches
         * DURATION.
         */
        float effectTime = 0;
        boolean systemON = false;
    }
}
