// Stand-in for com.fs.starfarer.api.campaign.FleetDataAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import java.util.*;

public class FleetDataAPI {
    protected List<FleetMemberAPI> membersListCopy = new ArrayList<>();
    public void addFleetMember(FleetMemberAPI member) { }
    public void addOfficer(PersonAPI person) { }
    public List<FleetMemberAPI> getMembersListCopy() { return membersListCopy; }
}
