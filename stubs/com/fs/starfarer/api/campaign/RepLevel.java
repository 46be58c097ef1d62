// Stand-in for com.fs.starfarer.api.campaign.RepLevel: the reputation levels between factions.
package com.fs.starfarer.api.campaign;


public enum RepLevel {
    VENGEFUL, HOSTILE, INHOSPITABLE, FAVORABLE, WELCOMING
}
