// Stand-in for com.fs.starfarer.api.combat.listeners.DamageDealtModifier (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat.listeners;

import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageAPI;
import org.lwjgl.util.vector.Vector2f;

public interface DamageDealtModifier {
    String modifyDamageDealt(Object param, CombatEntityAPI target, DamageAPI damage, Vector2f point, boolean shieldHit);
}
