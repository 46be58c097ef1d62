// Stand-in for com.fs.starfarer.api.combat.WeaponAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.graphics.SpriteAPI;
import com.fs.starfarer.api.loading.WeaponSlotAPI;
import com.fs.starfarer.api.loading.WeaponSpecAPI;
import org.lwjgl.util.vector.Vector2f;

public class WeaponAPI {
    protected DamageAPI damage;
    protected String id;
    protected boolean decorative;
    protected boolean beam;
    protected boolean burstBeam;
    protected AmmoTrackerAPI ammoTracker;
    protected WeaponAPI.WeaponType type;
    protected WeaponAPI.WeaponSize size;
    protected ShipAPI ship;
    protected Vector2f location = new Vector2f();
    protected float chargeLevel;
    protected float currAngle;
    protected WeaponSlotAPI slot;
    protected SpriteAPI sprite;
    protected WeaponSpecAPI spec;
    protected float range;
    protected float cooldownRemaining;
    public DamageAPI getDamage() { return damage; }
    public String getId() { return id; }
    public boolean isDecorative() { return decorative; }
    public boolean isBeam() { return beam; }
    public boolean isBurstBeam() { return burstBeam; }
    public AmmoTrackerAPI getAmmoTracker() { return ammoTracker; }
    public boolean hasAIHint(WeaponAPI.AIHints hint) { return false; }
    public WeaponAPI.WeaponType getType() { return type; }
    public WeaponAPI.WeaponSize getSize() { return size; }
    public ShipAPI getShip() { return ship; }
    public Vector2f getLocation() { return location; }
    public float getChargeLevel() { return chargeLevel; }
    public Vector2f getFirePoint(int barrel) { return null; }
    public float getCurrAngle() { return currAngle; }
    public WeaponSlotAPI getSlot() { return slot; }
    public SpriteAPI getSprite() { return sprite; }
    public WeaponSpecAPI getSpec() { return spec; }
    public float getRange() { return range; }
    public float getCooldownRemaining() { return cooldownRemaining; }
    public enum WeaponSize { SMALL }
    public enum AIHints { PD }
    public enum WeaponType { BALLISTIC, MISSILE }
}
