// Stand-in for com.fs.starfarer.api.combat.FogOfWarAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;


public class FogOfWarAPI {
    public void revealAroundPoint(Object source, float x, float y, float radius) { }
}
