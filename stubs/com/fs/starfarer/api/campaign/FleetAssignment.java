// Stand-in for com.fs.starfarer.api.campaign.FleetAssignment: the kinds of orders a campaign fleet can be given.
package com.fs.starfarer.api.campaign;

public enum FleetAssignment {
    ORBIT_PASSIVE, DEFEND_LOCATION
}
