// Stand-in for com.fs.starfarer.api.impl.campaign.shared.SharedData (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.shared;


public class SharedData {
    protected PersonBountyEventData personBountyEventData;
    public static SharedData getData() { return null; }
    public PersonBountyEventData getPersonBountyEventData() { return personBountyEventData; }
}
