// Stand-in for com.fs.starfarer.api.impl.campaign.intel.bar.events.BarEventManager: the bar's event creators and the events interacted with.
package com.fs.starfarer.api.impl.campaign.intel.bar.events;

import java.util.*;

public class BarEventManager {
    protected static BarEventManager instance;
    protected final List<BaseBarEventCreator> creators = new ArrayList<>();
    protected final List<BaseBarEventWithPerson> interactedWith = new ArrayList<>();

    public static BarEventManager getInstance() {
        if (instance == null) instance = new BarEventManager();
        return instance;
    }
    /** For tests: the next getInstance() makes a fresh manager. */
    public static void reset() { instance = null; }
    public void notifyWasInteractedWith(BaseBarEventWithPerson event) { interactedWith.add(event); }
    public List<BaseBarEventWithPerson> getInteractedWith() { return interactedWith; }
    /** True when a creator of exactly this class is registered. */
    public boolean hasEventCreator(Class<?> clazz) {
        for (BaseBarEventCreator c : creators) if (c.getClass() == clazz) return true;
        return false;
    }
    public void addEventCreator(BaseBarEventCreator creator) { creators.add(creator); }
    public List<BaseBarEventCreator> getCreators() { return creators; }
}
