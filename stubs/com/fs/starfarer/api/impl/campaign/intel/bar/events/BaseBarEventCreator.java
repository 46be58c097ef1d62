// Stand-in for com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventCreator: the base creator of a bar event; creates nothing by default.
package com.fs.starfarer.api.impl.campaign.intel.bar.events;

public class BaseBarEventCreator {
    public BaseBarEventCreator() { }
    public BaseBarEventWithPerson createBarEvent() { return null; }
    public boolean isPriority() { return false; }
    public float getBarEventFrequencyWeight() { return 10f; }
    public float getBarEventAcceptedTimeoutDuration() { return 30f; }
}
