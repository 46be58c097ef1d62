// Stand-in for com.fs.starfarer.api.characters.RelationshipAPI: a standing value from -1 to 1.
package com.fs.starfarer.api.characters;

public class RelationshipAPI {
    protected float rel;
    public float getRel() { return rel; }
    public void setRel(float rel) { this.rel = rel; }
}
