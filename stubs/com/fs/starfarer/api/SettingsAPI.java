// Stand-in for com.fs.starfarer.api.SettingsAPI: the game's settings; strings from data/strings/strings.json, a mod manager, sprites, hull mod specs and plugins by id.
package com.fs.starfarer.api;

import com.fs.starfarer.api.graphics.SpriteAPI;
import com.fs.starfarer.api.loading.HullModSpecAPI;
import com.fs.starfarer.api.plugins.OfficerLevelupPlugin;
import java.nio.file.*;
import java.util.*;
import org.json.JSONObject;

public class SettingsAPI {
    protected ModManagerAPI modManager = new ModManagerAPI();
    protected JSONObject strings;
    protected final Map<String, HullModSpecAPI> hullModSpecs = new HashMap<>();
    protected final Map<String, Object> plugins = new HashMap<>();

    public SettingsAPI() {
        // Stand-in level-up curve: XP for a level is level*level*1000, a plain increasing number.
        plugins.put("officerLevelUp", new OfficerLevelupPlugin());
    }
    public String getSpriteName(String category, String id) { return category + "/" + id; }
    public Object getPlugin(String id) { return plugins.get(id); }
    protected final List<SpriteAPI> sprites = new ArrayList<>();
    /** A new sprite named by the file, kept in getSprites() for tests to read. */
    public SpriteAPI getSprite(String filename) { SpriteAPI s = new SpriteAPI(filename, 0f, 0f); sprites.add(s); return s; }
    public List<SpriteAPI> getSprites() { return sprites; }
    /**
     * This stub ignores both ids and gives a blank sprite, unlike the game, which gives the sprite
     * configured for them.
     */
    public SpriteAPI getSprite(String category, String key) { return new SpriteAPI(); }
    public ModManagerAPI getModManager() { return modManager; }

    /** Reads data/strings/strings.json (working directory) once; a missing category or id throws a JSONException. */
    public String getString(String category, String id) {
        if (strings == null) {
            try { strings = new JSONObject(Files.readString(Path.of("data/strings/strings.json"))); }
            catch (java.io.IOException e) { throw new RuntimeException("cannot read data/strings/strings.json", e); }
        }
        return strings.getJSONObject(category).getString(id);
    }

    /** Made on first use and kept; its display name is the id. */
    public HullModSpecAPI getHullModSpec(String modId) { return hullModSpecs.computeIfAbsent(modId, HullModSpecAPI::new); }
}
