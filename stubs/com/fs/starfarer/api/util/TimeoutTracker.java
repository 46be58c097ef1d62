// Stand-in for com.fs.starfarer.api.util.TimeoutTracker: items that each drop out when their own timeout runs down.
package com.fs.starfarer.api.util;

import java.util.*;

public class TimeoutTracker<T> {
    protected final Map<T, Float> remaining = new LinkedHashMap<>();
    /** Timeout drawn in [minTimeout, maxTimeout]; re-adding an item keeps the longer of its two timeouts. */
    public void add(T item, float minTimeout, float maxTimeout) {
        float t = minTimeout + Misc.random.nextFloat() * (maxTimeout - minTimeout);
        remaining.merge(item, t, Math::max);
    }
    public void advance(float days) {
        remaining.replaceAll((k, v) -> v - days);
        remaining.values().removeIf(v -> v <= 0f);
    }
    public List<T> getItems() { return new ArrayList<>(remaining.keySet()); }
}
