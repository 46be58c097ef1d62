// Stand-in for com.fs.starfarer.api.ModManagerAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api;


public class ModManagerAPI {
    public boolean isModEnabled(String id) { return false; }
}
