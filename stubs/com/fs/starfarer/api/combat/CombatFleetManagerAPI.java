// Stand-in for com.fs.starfarer.api.combat.CombatFleetManagerAPI: one side's fleet manager, only passed around by the mod.
package com.fs.starfarer.api.combat;

public class CombatFleetManagerAPI {
}
