// Stand-in for com.fs.starfarer.api.characters.AfterShipCreationSkillEffect (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.characters;

import com.fs.starfarer.api.combat.ShipAPI;

public interface AfterShipCreationSkillEffect {
    void applyEffectsAfterShipCreation(ShipAPI ship, String id);
    void unapplyEffectsAfterShipCreation(ShipAPI ship, String id);
}
