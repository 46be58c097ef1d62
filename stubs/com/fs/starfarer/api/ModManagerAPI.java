// Stand-in for com.fs.starfarer.api.ModManagerAPI: the game's mod manager, here a set of enabled mod ids.
package com.fs.starfarer.api;

import java.util.*;

public class ModManagerAPI {
    protected final Set<String> enabled = new HashSet<>();
    public boolean isModEnabled(String id) { return enabled.contains(id); }
    public void setModEnabled(String id, boolean on) { if (on) enabled.add(id); else enabled.remove(id); }
}
