// Stand-in for com.fs.starfarer.api.fleet.FleetMemberType: the kinds of fleet members.
package com.fs.starfarer.api.fleet;


public enum FleetMemberType {
    SHIP
}
