// Stand-in for com.fs.starfarer.api.combat.DamageType: the kinds of damage.
package com.fs.starfarer.api.combat;

public enum DamageType {
    FRAGMENTATION, HIGH_EXPLOSIVE, ENERGY
}
