// Stand-in for com.fs.starfarer.api.SettingsAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api;

import com.fs.starfarer.api.graphics.SpriteAPI;
import com.fs.starfarer.api.loading.HullModSpecAPI;

public class SettingsAPI {
    protected ModManagerAPI modManager;
    public String getSpriteName(String category, String id) { return null; }
    public Object getPlugin(String id) { return null; }
    public SpriteAPI getSprite(String filename) { return null; }
    public SpriteAPI getSprite(String category, String key) { return null; }
    public ModManagerAPI getModManager() { return modManager; }
    public String getString(String category, String id) { return null; }
    public HullModSpecAPI getHullModSpec(String modId) { return null; }
}
