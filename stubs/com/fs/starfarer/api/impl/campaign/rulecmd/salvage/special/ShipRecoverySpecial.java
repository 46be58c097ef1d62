// Stand-in for com.fs.starfarer.api.impl.campaign.rulecmd.salvage.special.ShipRecoverySpecial (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.rulecmd.salvage.special;


public class ShipRecoverySpecial {
    public enum ShipCondition { BATTERED }
}
