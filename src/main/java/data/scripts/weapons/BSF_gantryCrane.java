/*
 * Animates a gantry turret by sliding weapon sprites on a repeating ten-second cycle. On the first
 * active frame it collects every weapon on the ship whose slot id contains this weapon's slot id
 * (this weapon included) and picks from them a hook, the last such weapon whose slot id contains
 * "_1". Later frames move two progress values, rate for all parts and hookRate for the hook, from
 * the whole seconds of elapsed time, and shift the sprite centres by smoothed versions of them.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.EveryFrameWeaponEffectPlugin;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;

import java.util.ArrayList;
import java.util.List;

import org.magiclib.util.MagicAnim;

public class BSF_gantryCrane implements EveryFrameWeaponEffectPlugin {

    private boolean runOnce = false;

    private ShipAPI ship;
    private final List<WeaponAPI> parts = new ArrayList<>();//weapons on this turret
    private List<WeaponAPI> weapons;
    private WeaponAPI hook;

    /**
     * Both progress values start at 1, so the crane begins fully extended before the first retract
     * phase.
     */
    private float rate = 1;
    private float hookRate = 1;
    private float time = 0;
    private boolean slideOpen = false;
    private boolean hookOpen = false;

    public void advance(float amount, CombatEngineAPI engine, WeaponAPI weapon) {
        // Accumulated before the pause check, so the cycle clock keeps the engine-supplied amount
        // even on paused frames.
        time+=amount;
        if (Global.getCombatEngine().isPaused()) {
            return;
        }
        // The ship==null check repeats the setup until the weapon is attached to a ship; the setup
        // frame returns before any animation.
        if (!runOnce || ship==null) {
            ship = weapon.getShip();
            weapons = ship.getAllWeapons();

            for (WeaponAPI gantryWeapon : weapons) {
                if (gantryWeapon.getSlot().getId().contains(weapon.getSlot().getId())) {
                    parts.add(gantryWeapon);
                }
            }

            for (WeaponAPI part : parts) {
                if (part.getSlot().getId().contains("_1")) {
                    hook = part;
                }
            }

            runOnce = true;
            return;
        }
        // Computed from last frame's values, before this frame's update below, so the drawn offset
        // lags the progress values by one frame.
        float smoothSlide = MagicAnim.smoothNormalizeRange(rate,0,4);
        float smoothHookSlide = MagicAnim.smoothNormalizeRange(hookRate,0,4);

        // With s = (int)time % 10: s 0-4 extends the slide, s 3-4 also extends the hook; s 5-9
        // retracts, with the hook shrinking only in s 5-7. For example time 13.4 gives s 3, so
        // both grow by amount, capped at 1.
        if ((int)time%10<5){
            rate = Math.min(1, rate + amount);
            slideOpen = true;
            if ((int)time%10>2){
                hookRate = Math.min(1, hookRate + amount);
                hookOpen = true;
            }
        }else if ((int)time%10>=5){
            // This reads hookRate, not rate, so the main slide starts retracting from the hook's
            // value.
            rate = Math.max(0,hookRate - amount);
            if (rate==0){
                slideOpen = false;
            }
            if ((int)time%10<8) {
                hookRate = Math.max(0, hookRate - amount);
                if (hookRate == 0) {
                    hookOpen = false;
                }
            }
        }

        // Each part's vertical centre is pushed by up to 290 times the smoothed slide, and snaps
        // back to the sprite's middle once slideOpen is cleared.
        if (slideOpen) {
            for (WeaponAPI part:parts) {
                part.getSprite().setCenterY(part.getSprite().getHeight()/2f+smoothSlide*290);
            }
        } else {
            for (WeaponAPI part:parts) {
                part.getSprite().setCenterY(part.getSprite().getHeight()/2f);
            }
        }

        // The hook is shifted sideways by up to 180 times its own smoothed value; hook must have
        // been found during setup or this dereference fails.
        if (hookOpen) {
            hook.getSprite().setCenterX(hook.getSprite().getHeight()/2f-smoothHookSlide*180);
        } else {
            hook.getSprite().setCenterX(hook.getSprite().getHeight()/2f);
        }
    }
}
