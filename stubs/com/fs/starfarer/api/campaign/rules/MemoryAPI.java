// Stand-in for com.fs.starfarer.api.campaign.rules.MemoryAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign.rules;


public class MemoryAPI {
    public void set(String key, Object value) { }
    public boolean contains(String key) { return false; }
    public Object get(String key) { return null; }
}
