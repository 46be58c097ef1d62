/*
 * Checks the combat hull mods by building ships through BSF_TestBase.ship, stepping
 * HostExample.combatFrame, and reading back stat bonuses, the engine's status lines, damage
 * listener effects, a layered rendering plugin and ship moves. Damage is simulated by calling a
 * ship's DamageDealtModifier listeners directly rather than by firing.
 */
package data.hullmods;

import static com.fs.starfarer.api.combat.ShipAPI.HullSize.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseCombatLayeredRenderingPlugin;
import com.fs.starfarer.api.combat.CombatEngineLayers;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipCommand;
import com.fs.starfarer.api.combat.ShipSystemAPI;
import com.fs.starfarer.api.combat.ShipSystemAPI.State;
import com.fs.starfarer.api.combat.ViewportAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.listeners.DamageDealtModifier;
import com.fs.starfarer.api.graphics.SpriteAPI;
import com.fs.starfarer.combat.entities.DamagingExplosion;
import data.BSF_TestBase;
import host.HostExample;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class BSF_combatHullModsTest extends BSF_TestBase {
    private void frames(int n, float amount) {
        for (int i = 0; i < n; i++) HostExample.combatFrame(engine, amount);
    }

    /**
     * Calls each DamageDealtModifier on the source the way a landed hit would, with a new
     * DamageAPI at the target's location and no shield hit.
     */
    private void hit(ShipAPI source, Object param, CombatEntityAPI target) {
        for (DamageDealtModifier m : source.getListeners(DamageDealtModifier.class)) {
            m.modifyDamageDealt(param, target, new DamageAPI(), target.getLocation(), false);
        }
    }

    /**
     * The data line of the engine status under that key; it fails if no status was shown.
     */
    private String status(String key) {
        return engine.getStatuses().get(key).data();
    }

    @Test
    void pendulumSpeedOnlyWhileSystemIdle() {
        ShipAPI s = ship(FRIGATE, 0, 0, 0, "BSF_pendulumFluxPipeline");
        engine.setPlayerShip(s);
        MutableShipStatsAPI st = s.getMutableStats();
        // Each state gets one frame, and the bonus read afterwards is 50 only for IDLE, so a bonus
        // from an earlier idle frame must be removed once the system leaves IDLE.
        for (State state : State.values()) {
            s.getSystem().setState(state);
            frames(1, 0.1f);
            float bonus = state == State.IDLE ? 50 : 0;
            assertEquals(bonus, st.getMaxSpeed().getFlatBonus(), state.name());
            assertEquals(bonus, st.getAcceleration().getFlatBonus(), state.name());
        }
        // s was made the player ship before its status is read.
        assertEquals("航速加成", engine.getStatuses().get("BSF_pendulumFluxPipeline").title());
        assertEquals("最大航速与加速度提升", status("BSF_pendulumFluxPipeline"));
    }

    @Test
    void undercarriageBoostUnlessSupportCarrierNear() {
        ShipAPI s = ship(FRIGATE, 0, 0, 0, "BSF_undercarriageControl");
        // An enemy carrier at 100 and an allied carrier also tagged COMBAT at 100 do not count as
        // support, and the plain carrier at 600 is too far, so the boost applies.
        ship(CRUISER, 1, 100, 0).addTag("CARRIER");
        ShipAPI combat = ship(CRUISER, 0, 0, 100);
        combat.addTag("CARRIER");
        combat.addTag("COMBAT");
        ShipAPI far = ship(CRUISER, 0, 0, 600);
        far.addTag("CARRIER");
        frames(1, 0.1f);
        MutableShipStatsAPI st = s.getMutableStats();
        assertEquals(200, st.getMaxSpeed().getFlatBonus());
        assertEquals(200, st.getAcceleration().getFlatBonus());
        // Deceleration is cut to 0.1 times and both turn rates are halved while boosted.
        assertEquals(0.1f, st.getDeceleration().getMult(), 1e-6);
        assertEquals(0.5f, st.getTurnAcceleration().getMult());
        assertEquals(0.5f, st.getMaxTurnRate().getMult());
        // At 400 the carrier is near enough: every bonus drops to 0 and all three multipliers
        // return to 1, so support range lies between 400 and 600.
        far.setLocation(0, 400);
        frames(1, 0.1f);
        assertEquals(0, st.getMaxSpeed().getFlatBonus() + st.getAcceleration().getFlatBonus());
        assertEquals(1, st.getDeceleration().getMult() * st.getTurnAcceleration().getMult() * st.getMaxTurnRate().getMult());
    }

    @Test
    void soyoChargesOnHitsAndRefillsLycosa() {
        ShipAPI s = ship(CRUISER, 0, 0, 0, "BSF_soyo");
        WeaponAPI lycosa = new WeaponAPI("BSF_lycosa", WeaponAPI.WeaponType.BALLISTIC, WeaponAPI.WeaponSize.MEDIUM);
        WeaponAPI other = new WeaponAPI("BSF_other", WeaponAPI.WeaponType.BALLISTIC, WeaponAPI.WeaponSize.MEDIUM);
        s.addWeapon(lycosa);
        s.addWeapon(other);
        engine.setPlayerShip(s);
        ShipAPI target = ship(FRIGATE, 1, 500, 0);
        DamagingProjectileAPI shot = new DamagingProjectileAPI(s, lycosa, "shot", null);
        // 25 frames with two lycosa hits each bring the charge to 100.0% by the next frame.
        for (int i = 0; i < 25; i++) {
            frames(1, 0.4f);
            hit(s, shot, target);
            hit(s, shot, target);
        }
        frames(1, 0.4f);
        assertEquals("100.0%", status("BSF_soyo_Buff"));
        assertEquals(0, lycosa.getAmmoTracker().getAmmo());
        hit(s, shot, target);
        // At full charge the next hit refills only the weapon with id BSF_lycosa, to 8; the other
        // ballistic stays at 0.
        assertEquals(8, lycosa.getAmmoTracker().getAmmo());
        assertEquals(0, other.getAmmoTracker().getAmmo());
        frames(1, 0.4f);
        // The charge starts over after the refill and reads 4.0% after one hit.
        assertEquals("4.0%", status("BSF_soyo_Buff"));

        DamagingProjectileAPI fromMissile = new DamagingProjectileAPI(s, null, "sub", null);
        fromMissile.setFromMissile(true);
        MissileAPI missile = new MissileAPI(s, null, "m", null);
        // Hits carried by a missile, by a projectile from a missile, by an explosion, or landing
        // on a missile are mixed here with one plain shot on the ship; the charge only moves from
        // 4.0% to 8.0%.
        hit(s, missile, target);
        hit(s, fromMissile, target);
        hit(s, new DamagingExplosion(), target);
        hit(s, shot, missile);
        hit(s, shot, target);
        frames(1, 0.4f);
        assertEquals("8.0%", status("BSF_soyo_Buff"));
    }

    @Test
    void ghostSharkBonesFollowMotionAndPhase() {
        ShipAPI s = ship(CRUISER, 0, 0, 0, "BSF_ghostShark");
        ShipSystemAPI cloak = new ShipSystemAPI();
        s.setPhaseCloak(cloak);
        s.setSpriteAPI(new SpriteAPI("ship", 100, 200));
        s.setFacing(90);
        s.getVelocity().set(0, 100);
        List<String> played = Global.getSoundPlayer().getPlayed();
        // Cleared so the sound counts below start from zero.
        played.clear();
        frames(2, 0.1f);
        List<BaseCombatLayeredRenderingPlugin> plugins = engine.getLayeredRenderingPlugins();
        // One rendering plugin after two frames; the later check shows the count stays 1 rather
        // than growing each frame.
        assertEquals(1, plugins.size());
        SpriteAPI bone = Global.getSettings().getSprites().stream().filter(x -> x.getName().endsWith("bone_1.png")).findFirst().get();
        Runnable render = () -> plugins.get(0).render(CombatEngineLayers.ABOVE_SHIPS_LAYER, new ViewportAPI());
        render.run();
        assertEquals(1, bone.getAngle(), 1e-4);
        // Moving forward for 0.2 s turns the bone to 1 degree, and while not phased it is drawn at
        // alpha 0.
        assertEquals(0, bone.getAlphaMult());
        cloak.setState(State.ACTIVE);
        frames(2, 0.1f);
        render.run();
        assertEquals(7, bone.getAngle(), 1e-4);
        assertEquals(1, bone.getAlphaMult());
        // After two active frames the bone is at 7 degrees and fully shown, and the diving sound
        // played once on entering phase.
        assertEquals(1, Collections.frequency(played, "BSF_specter_diving"));
        s.getFluxTracker().setFluxLevel(0.65f);
        render.run();
        // Flux level 0.65 halves the alpha, and with flux at 0.2 and phase effect level 0.8 the
        // alpha follows the effect level instead.
        assertEquals(0.5f, bone.getAlphaMult(), 1e-4);
        s.getFluxTracker().setFluxLevel(0.2f);
        cloak.setEffectLevel(0.8f);
        render.run();
        assertEquals(0.8f, bone.getAlphaMult(), 1e-4);
        cloak.setState(State.IDLE);
        frames(1, 0.1f);
        cloak.setState(State.ACTIVE);
        frames(1, 0.1f);
        // Leaving phase and entering it again plays the diving sound a second time.
        assertEquals(2, Collections.frequency(played, "BSF_specter_diving"));
        assertEquals(1, plugins.size());
    }

    @Test
    void tacticalTransitionMovesSmallAlliesOnce() {
        // s on side 0 and top on side 1 carry the mod and run their travel drives; foe carries it
        // too but never runs its drive.
        ShipAPI s = ship(CRUISER, 0, 0, -4000, "BSF_tacticalGroupTransition");
        ShipAPI frigate = ship(FRIGATE, 0, 100, -3000);
        ShipAPI destroyer = ship(DESTROYER, 0, 0, -4500);
        ShipAPI cruiser = ship(CRUISER, 0, 200, -4000);
        ShipAPI far = ship(FRIGATE, 0, 0, 1500);
        ShipAPI foe = ship(DESTROYER, 1, 0, -3500, "BSF_tacticalGroupTransition");
        ShipAPI top = ship(CRUISER, 1, 0, 4000, "BSF_tacticalGroupTransition");
        ShipAPI topFrigate = ship(FRIGATE, 1, 0, 3000);
        frigate.getVelocity().set(30, 30);
        s.getTravelDrive().setState(State.ACTIVE);
        top.getTravelDrive().setState(State.ACTIVE);
        frames(2, 0.5f);
        s.getTravelDrive().setState(State.IDLE);
        top.getTravelDrive().setState(State.IDLE);
        frames(4, 0.5f);
        // Four frames after the drive goes idle nothing has moved yet; the move comes on the
        // fifth.
        assertEquals(-3000, frigate.getLocation().y);
        frames(1, 0.5f);
        // Only frigates and destroyers near a carrier of the mod are moved: the frigate to y 200,
        // the destroyer from -4500 to -1300, and top's frigate to -200, and the frigate's velocity
        // is zeroed.
        assertEquals(200, frigate.getLocation().y);
        assertEquals(-1300, destroyer.getLocation().y);
        assertEquals(-200, topFrigate.getLocation().y);
        assertEquals(0, frigate.getVelocity().length());
        frames(6, 0.5f);
        // Six more frames change nothing, so each transition moves ships once; the cruiser, the
        // distant frigate and foe never move.
        assertEquals(200, frigate.getLocation().y);
        assertEquals(-4000, cruiser.getLocation().y);
        assertEquals(1500, far.getLocation().y);
        assertEquals(-3500, foe.getLocation().y);
    }

    @Test
    void telepresenceJumpsOrBoosts() {
        ShipAPI a = ship(FRIGATE, 0, 3000, 3000, "BSF_telepresenceShortrangeTransition");
        ShipAPI b = ship(FRIGATE, 0, -3000, 3000, "BSF_telepresenceShortrangeTransition");
        engine.setPlayerShip(b);
        a.getVelocity().set(0, 300);
        a.getTravelDrive().setState(State.ACTIVE);
        b.getTravelDrive().setState(State.ACTIVE);
        frames(1, 0.5f);
        // While the travel drive is active nothing moves.
        assertEquals(3000, a.getLocation().y);
        a.getTravelDrive().setState(State.IDLE);
        b.getTravelDrive().setState(State.IDLE);
        frames(1, 0.5f);
        MutableShipStatsAPI sa = a.getMutableStats(), sb = b.getMutableStats();
        assertEquals(0, a.getLocation().x);
        // When the drive ends, a, which is not the player ship, jumps from (3000, 3000) to (0,
        // -600) with velocity zeroed, DECELERATE blocked and deceleration raised by 120000.
        assertEquals(-600, a.getLocation().y);
        assertEquals(0, a.getVelocity().length());
        assertEquals(List.of(ShipCommand.DECELERATE), a.getBlockedCommands());
        assertEquals(120000, sa.getDeceleration().getFlatBonus());
        assertEquals(3000, b.getLocation().y);
        // b, the player ship, stays put and gets +57 max speed with a status line instead.
        assertEquals(57, sb.getMaxSpeed().getFlatBonus());
        assertEquals("最大航速提升", status("BSF_telepresenceShortrangeTransition"));
        frames(1, 0.5f);
        assertEquals(120000, sa.getDeceleration().getFlatBonus());
        frames(1, 0.5f);
        // a's deceleration bonus holds for one more frame and is gone a frame later, while b's
        // speed bonus has fallen from 57 to 51 over those 1 s.
        assertEquals(0, sa.getDeceleration().getFlatBonus() + sa.getMaxSpeed().getFlatBonus());
        assertEquals(51, sb.getMaxSpeed().getFlatBonus());
        frames(18, 0.5f);
        // Nine more seconds clear both b's max speed bonus and its zero-flux speed boost.
        assertEquals(0, sb.getMaxSpeed().getFlatBonus() + sb.getZeroFluxSpeedBoost().getFlatBonus());
    }
}
