// Stand-in for com.fs.starfarer.api.impl.campaign.intel.bar.events.BarEventManager (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.intel.bar.events;


public class BarEventManager {
    public static BarEventManager getInstance() { return null; }
    public void notifyWasInteractedWith(BaseBarEventWithPerson event) { }
    public boolean hasEventCreator(Class<?> clazz) { return false; }
    public void addEventCreator(BaseBarEventCreator creator) { }
}
