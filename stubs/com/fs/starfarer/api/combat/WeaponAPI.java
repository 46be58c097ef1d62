// Stand-in for com.fs.starfarer.api.combat.WeaponAPI: the game's weapon on a ship (id, spec, slot, type, size, flags, aim and cooldown state).
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.graphics.SpriteAPI;
import com.fs.starfarer.api.loading.WeaponSlotAPI;
import com.fs.starfarer.api.loading.WeaponSpecAPI;
import java.util.*;
import org.lwjgl.util.vector.Vector2f;

/**
 * Keeps each weapon property in a plain field with a setter, so callers build the weapon's state
 * by hand.
 */
public class WeaponAPI {
    protected DamageAPI damage = new DamageAPI();
    protected String id;
    protected boolean decorative, beam, burstBeam;
    protected AmmoTrackerAPI ammoTracker = new AmmoTrackerAPI();
    protected WeaponAPI.WeaponType type;
    protected WeaponAPI.WeaponSize size;
    protected final Set<AIHints> aiHints = EnumSet.noneOf(AIHints.class);
    protected ShipAPI ship;
    protected Vector2f location = new Vector2f();
    protected float chargeLevel, currAngle, range, cooldownRemaining;
    protected WeaponSlotAPI slot;
    protected SpriteAPI sprite;
    protected WeaponSpecAPI spec;
    /** Spec from WeaponSpecAPI.forId(id) (beam flag copied); slot id = weapon id until setSlot. */
    public WeaponAPI(String id, WeaponType type, WeaponSize size) {
        this.id = id; this.type = type; this.size = size;
        this.spec = WeaponSpecAPI.forId(id); this.beam = spec.isBeam(); this.slot = new WeaponSlotAPI(id);
    }
    public DamageAPI getDamage() { return damage; }
    public String getId() { return id; }
    public boolean isDecorative() { return decorative; }
    public boolean isBeam() { return beam; }
    public boolean isBurstBeam() { return burstBeam; }
    public AmmoTrackerAPI getAmmoTracker() { return ammoTracker; }
    public boolean hasAIHint(WeaponAPI.AIHints hint) { return aiHints.contains(hint); }
    public WeaponAPI.WeaponType getType() { return type; }
    public WeaponAPI.WeaponSize getSize() { return size; }
    public ShipAPI getShip() { return ship; }
    public Vector2f getLocation() { return location; }
    public float getChargeLevel() { return chargeLevel; }
    /**
     * The barrel index is ignored: every barrel gives the weapon's location, unlike the game,
     * where each barrel has its own fire point.
     */
    public Vector2f getFirePoint(int barrel) { return location; }
    public float getCurrAngle() { return currAngle; }
    public WeaponSlotAPI getSlot() { return slot; }
    public SpriteAPI getSprite() { return sprite; }
    public WeaponSpecAPI getSpec() { return spec; }
    public float getRange() { return range; }
    public float getCooldownRemaining() { return cooldownRemaining; }
    public void setDamage(DamageAPI damage) { this.damage = damage; }
    public void setDecorative(boolean decorative) { this.decorative = decorative; }
    public void setBeam(boolean beam) { this.beam = beam; }
    public void setBurstBeam(boolean burstBeam) { this.burstBeam = burstBeam; }
    public void addAIHint(AIHints hint) { aiHints.add(hint); }
    public void setShip(ShipAPI ship) { this.ship = ship; }
    public void setChargeLevel(float chargeLevel) { this.chargeLevel = chargeLevel; }
    public void setSlot(WeaponSlotAPI slot) { this.slot = slot; }
    public void setSprite(SpriteAPI sprite) { this.sprite = sprite; }
    public void setRange(float range) { this.range = range; }
    public void setCooldownRemaining(float cooldownRemaining) { this.cooldownRemaining = cooldownRemaining; }
    public enum WeaponSize { SMALL, MEDIUM, LARGE }
    public enum AIHints { PD }
    public enum WeaponType { BALLISTIC, MISSILE }
}
