// Stand-in for com.fs.starfarer.api.impl.campaign.shared.PersonBountyEventData: the set of factions that post person bounties.
package com.fs.starfarer.api.impl.campaign.shared;

import java.util.*;

public class PersonBountyEventData {
    protected final Set<String> participatingFactions = new HashSet<>();
    public void addParticipatingFaction(String factionId) { participatingFactions.add(factionId); }
    public Set<String> getParticipatingFactions() { return participatingFactions; }
}
