// Stand-in for com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventCreator (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.intel.bar.events;


public class BaseBarEventCreator {
    protected boolean priority;
    protected float barEventFrequencyWeight;
    protected float barEventAcceptedTimeoutDuration;
    public BaseBarEventCreator() {

    }
    public BaseBarEventWithPerson createBarEvent() { return null; }
    public boolean isPriority() { return priority; }
    public float getBarEventFrequencyWeight() { return barEventFrequencyWeight; }
    public float getBarEventAcceptedTimeoutDuration() { return barEventAcceptedTimeoutDuration; }
}
