// Stand-in for com.fs.starfarer.api.campaign.FactionAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.characters.RelationshipAPI;

public class FactionAPI {
    protected RelationshipAPI relToPlayer;
    public void setRelationship(String id, RepLevel level) { }
    public RelationshipAPI getRelToPlayer() { return relToPlayer; }
}
