// Stand-in for com.fs.starfarer.api.combat.listeners.DamageDealtModifier: a ship listener the host asks before its damage lands.
package com.fs.starfarer.api.combat.listeners;

import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageAPI;
import org.lwjgl.util.vector.Vector2f;

public interface DamageDealtModifier {
    String modifyDamageDealt(Object param, CombatEntityAPI target, DamageAPI damage, Vector2f point, boolean shieldHit);
}
