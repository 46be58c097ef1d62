// Stand-in for com.fs.starfarer.api.SoundPlayerAPI: plays nothing, records the ids of the sounds asked for.
package com.fs.starfarer.api;

import java.util.*;
import org.lwjgl.util.vector.Vector2f;

public class SoundPlayerAPI {
    protected final List<String> played = new ArrayList<>();
    public void playSound(String id, float pitch, float volume, Vector2f loc, Vector2f vel) { played.add(id); }
    public List<String> getPlayed() { return played; }
}
