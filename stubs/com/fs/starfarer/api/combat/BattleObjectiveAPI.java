// Stand-in for com.fs.starfarer.api.combat.BattleObjectiveAPI: a capture point on the battle map, only listed by the mod.
package com.fs.starfarer.api.combat;

public class BattleObjectiveAPI {
}
