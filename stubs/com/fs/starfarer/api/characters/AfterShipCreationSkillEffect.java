// Stand-in for com.fs.starfarer.api.characters.AfterShipCreationSkillEffect: a skill effect applied to a ship after it is built.
package com.fs.starfarer.api.characters;

import com.fs.starfarer.api.combat.ShipAPI;

public interface AfterShipCreationSkillEffect {
    void applyEffectsAfterShipCreation(ShipAPI ship, String id);
    void unapplyEffectsAfterShipCreation(ShipAPI ship, String id);
}
