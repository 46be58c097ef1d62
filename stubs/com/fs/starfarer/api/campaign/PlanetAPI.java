// Stand-in for com.fs.starfarer.api.campaign.PlanetAPI: a planet or star entity with type, radius, spec and custom description id.
package com.fs.starfarer.api.campaign;

public class PlanetAPI extends SectorEntityToken {
    protected final String typeId;
    protected final float radius;
    protected final PlanetSpecAPI spec = new PlanetSpecAPI();
    protected String customDescriptionId;
    protected int specChangesApplied;
    public PlanetAPI(String id, String name, String typeId, float radius) {
        super(id, name, null, null);
        this.typeId = typeId; this.radius = radius;
    }
    public void setCustomDescriptionId(String customDescriptionId) { this.customDescriptionId = customDescriptionId; }
    public String getCustomDescriptionId() { return customDescriptionId; }
    public float getRadius() { return radius; }
    public PlanetSpecAPI getSpec() { return spec; }
    /** Only counts the calls. */
    public void applySpecChanges() { specChangesApplied++; }
    public int getSpecChangesApplied() { return specChangesApplied; }
    public String getTypeId() { return typeId; }
}
