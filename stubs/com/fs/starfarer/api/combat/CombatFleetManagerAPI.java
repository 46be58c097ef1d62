// Stand-in for com.fs.starfarer.api.combat.CombatFleetManagerAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class CombatFleetManagerAPI {

}
