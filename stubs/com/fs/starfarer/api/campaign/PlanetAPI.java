// Stand-in for com.fs.starfarer.api.campaign.PlanetAPI: a planet or star entity with type, radius and spec.
package com.fs.starfarer.api.campaign;

public class PlanetAPI extends SectorEntityToken {
    protected final String typeId;
    protected final float radius;
    protected final PlanetSpecAPI spec = new PlanetSpecAPI();
    public PlanetAPI(String id, String name, String typeId, float radius) {
        super(id, name, null);
        this.typeId = typeId; this.radius = radius;
    }
    public void setCustomDescriptionId(String customDescriptionId) { }
    public float getRadius() { return radius; }
    public PlanetSpecAPI getSpec() { return spec; }
    /**
     * Does nothing here; in the game it applies spec edits to the planet's look.
     */
    public void applySpecChanges() { }
    public String getTypeId() { return typeId; }
}
