// Stand-in for com.fs.starfarer.api.campaign.FactionAPI: a faction with its relationship levels to other factions and its standing with the player.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.characters.RelationshipAPI;
import java.util.*;

public class FactionAPI {
    protected final String id;
    protected final Map<String, RepLevel> relationships = new HashMap<>();
    protected final RelationshipAPI relToPlayer = new RelationshipAPI();
    public FactionAPI(String id) { this.id = id; }
    public String getId() { return id; }
    public void setRelationship(String id, RepLevel level) { relationships.put(id, level); }
    /** The level last set for that faction, or null. */
    public RepLevel getRelationshipLevel(String id) { return relationships.get(id); }
    public RelationshipAPI getRelToPlayer() { return relToPlayer; }
}
