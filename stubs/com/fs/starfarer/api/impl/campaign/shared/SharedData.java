// Stand-in for com.fs.starfarer.api.impl.campaign.shared.SharedData: the static shared campaign data with the person-bounty data.
package com.fs.starfarer.api.impl.campaign.shared;

public class SharedData {
    protected static SharedData data = new SharedData();
    protected final PersonBountyEventData personBountyEventData = new PersonBountyEventData();
    public static SharedData getData() { return data; }
    /** For tests: starts from fresh shared data. */
    public static void reset() { data = new SharedData(); }
    public PersonBountyEventData getPersonBountyEventData() { return personBountyEventData; }
}
