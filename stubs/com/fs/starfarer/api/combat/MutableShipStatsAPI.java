// Stand-in for com.fs.starfarer.api.combat.MutableShipStatsAPI: the game's ship stats, one MutableStat/StatBonus per getter, plus dynamic stats, variant, entity and listeners.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.util.DynamicStatsAPI;
import java.util.*;

public class MutableShipStatsAPI {
    protected StatBonus ballisticWeaponRangeBonus = new StatBonus();
    protected StatBonus beamWeaponRangeBonus = new StatBonus();
    protected StatBonus energyWeaponRangeBonus = new StatBonus();
    protected StatBonus missileWeaponRangeBonus = new StatBonus();
    protected StatBonus beamPDWeaponRangeBonus = new StatBonus();
    protected StatBonus nonBeamPDWeaponRangeBonus = new StatBonus();
    protected StatBonus fighterWingRange = new StatBonus();
    protected StatBonus cargoMod = new StatBonus();
    protected StatBonus armorBonus = new StatBonus();
    protected StatBonus fuelMod = new StatBonus();
    protected StatBonus maxCrewMod = new StatBonus();
    /**
     * These base values start at 0 here, whereas in the game they come from the hull spec and
     * variant; only the multiplier stats below start at 1.
     */
    protected MutableStat numFighterBays = new MutableStat();
    protected MutableStat fluxCapacity = new MutableStat();
    protected MutableStat fluxDissipation = new MutableStat();
    protected MutableStat maxSpeed = new MutableStat();
    protected MutableStat acceleration = new MutableStat();
    protected MutableStat deceleration = new MutableStat();
    protected MutableStat maxTurnRate = new MutableStat();
    protected MutableStat turnAcceleration = new MutableStat();
    protected MutableStat damageToFighters = new MutableStat(1f);
    protected MutableStat damageToMissiles = new MutableStat(1f);
    protected MutableStat autofireAimAccuracy = new MutableStat();
    protected MutableStat shieldDamageTakenMult = new MutableStat(1f);
    protected MutableStat hullDamageTakenMult = new MutableStat(1f);
    protected MutableStat armorDamageTakenMult = new MutableStat(1f);
    protected MutableStat empDamageTakenMult = new MutableStat(1f);
    protected MutableStat energyWeaponDamageMult = new MutableStat(1f);
    protected MutableStat maxRecoilMult = new MutableStat(1f);
    protected MutableStat energyRoFMult = new MutableStat(1f);
    protected MutableStat zeroFluxSpeedBoost = new MutableStat();
    protected DynamicStatsAPI dynamic = new DynamicStatsAPI();
    protected ShipVariantAPI variant = new ShipVariantAPI();
    protected CombatEntityAPI entity;
    /**
     * Listeners are only stored and looked up here; nothing in the stub calls them, while the game
     * invokes them when the matching event or calculation happens.
     */
    protected final List<Object> listeners = new ArrayList<>();
    public StatBonus getBallisticWeaponRangeBonus() { return ballisticWeaponRangeBonus; }
    public StatBonus getBeamWeaponRangeBonus() { return beamWeaponRangeBonus; }
    public StatBonus getEnergyWeaponRangeBonus() { return energyWeaponRangeBonus; }
    public StatBonus getMissileWeaponRangeBonus() { return missileWeaponRangeBonus; }
    public StatBonus getBeamPDWeaponRangeBonus() { return beamPDWeaponRangeBonus; }
    public StatBonus getNonBeamPDWeaponRangeBonus() { return nonBeamPDWeaponRangeBonus; }
    public StatBonus getFighterWingRange() { return fighterWingRange; }
    public StatBonus getCargoMod() { return cargoMod; }
    public StatBonus getArmorBonus() { return armorBonus; }
    public StatBonus getFuelMod() { return fuelMod; }
    public StatBonus getMaxCrewMod() { return maxCrewMod; }
    public MutableStat getNumFighterBays() { return numFighterBays; }
    public MutableStat getFluxCapacity() { return fluxCapacity; }
    public MutableStat getFluxDissipation() { return fluxDissipation; }
    public MutableStat getMaxSpeed() { return maxSpeed; }
    public MutableStat getAcceleration() { return acceleration; }
    public MutableStat getDeceleration() { return deceleration; }
    public MutableStat getMaxTurnRate() { return maxTurnRate; }
    public MutableStat getTurnAcceleration() { return turnAcceleration; }
    public MutableStat getDamageToFighters() { return damageToFighters; }
    public MutableStat getDamageToMissiles() { return damageToMissiles; }
    public MutableStat getAutofireAimAccuracy() { return autofireAimAccuracy; }
    public MutableStat getShieldDamageTakenMult() { return shieldDamageTakenMult; }
    public MutableStat getHullDamageTakenMult() { return hullDamageTakenMult; }
    public MutableStat getArmorDamageTakenMult() { return armorDamageTakenMult; }
    public MutableStat getEmpDamageTakenMult() { return empDamageTakenMult; }
    public MutableStat getEnergyWeaponDamageMult() { return energyWeaponDamageMult; }
    public MutableStat getMaxRecoilMult() { return maxRecoilMult; }
    public MutableStat getEnergyRoFMult() { return energyRoFMult; }
    public MutableStat getZeroFluxSpeedBoost() { return zeroFluxSpeedBoost; }
    public DynamicStatsAPI getDynamic() { return dynamic; }
    public ShipVariantAPI getVariant() { return variant; }
    public CombatEntityAPI getEntity() { return entity; }
    public void setVariant(ShipVariantAPI variant) { this.variant = variant; }
    public void setEntity(CombatEntityAPI entity) { this.entity = entity; }
    public boolean hasListenerOfClass(Class<?> c) { return !getListeners(c).isEmpty(); }
    public void addListener(Object listener) { listeners.add(listener); }
    public <T> List<T> getListeners(Class<T> c) {
        List<T> out = new ArrayList<>();
        for (Object l : listeners) if (c.isInstance(l)) out.add(c.cast(l));
        return out;
    }
}
