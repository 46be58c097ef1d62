// Stand-in for com.fs.starfarer.api.impl.campaign.rulecmd.salvage.special.ShipRecoverySpecial: only holds the derelict ship conditions.
package com.fs.starfarer.api.impl.campaign.rulecmd.salvage.special;


public class ShipRecoverySpecial {
    public enum ShipCondition { BATTERED }
}
