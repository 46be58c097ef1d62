// Stand-in for com.fs.starfarer.api.campaign.FleetDataAPI: a fleet's members and officers in lists.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.characters.OfficerDataAPI;
import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import java.util.*;

public class FleetDataAPI {
    protected final List<FleetMemberAPI> members = new ArrayList<>();
    protected final List<OfficerDataAPI> officers = new ArrayList<>();
    public void addFleetMember(FleetMemberAPI member) { members.add(member); }
    public List<FleetMemberAPI> getMembersListCopy() { return new ArrayList<>(members); }
    public void addOfficer(PersonAPI person) { officers.add(new OfficerDataAPI(person)); }
    public List<OfficerDataAPI> getOfficersCopy() { return new ArrayList<>(officers); }
}
