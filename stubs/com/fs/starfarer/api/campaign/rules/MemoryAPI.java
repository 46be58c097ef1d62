// Stand-in for com.fs.starfarer.api.campaign.rules.MemoryAPI: an entity's memory, a plain key-value map.
package com.fs.starfarer.api.campaign.rules;

import java.util.*;

public class MemoryAPI {
    protected final Map<String, Object> data = new HashMap<>();
    public void set(String key, Object value) { data.put(key, value); }
    public boolean contains(String key) { return data.containsKey(key); }
    public Object get(String key) { return data.get(key); }
}
