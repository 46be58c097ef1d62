// Stand-in for com.fs.starfarer.api.util.TimeoutTracker (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.util;

import java.util.*;

public class TimeoutTracker<T> {
    protected List<T> items = new ArrayList<>();
    public TimeoutTracker() {

    }
    public void add(T item, float minTimeout, float maxTimeout) { }
    public void advance(float days) { }
    public List<T> getItems() { return items; }
}
