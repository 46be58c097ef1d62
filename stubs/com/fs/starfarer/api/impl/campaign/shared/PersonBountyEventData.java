// Stand-in for com.fs.starfarer.api.impl.campaign.shared.PersonBountyEventData (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.shared;


public class PersonBountyEventData {
    public void addParticipatingFaction(String factionId) { }
}
