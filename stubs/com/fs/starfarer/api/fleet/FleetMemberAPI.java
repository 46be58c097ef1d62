// Stand-in for com.fs.starfarer.api.fleet.FleetMemberAPI: a ship in a fleet with a unique id, its variant, a mothballed flag and deployability.
package com.fs.starfarer.api.fleet;

import com.fs.starfarer.api.combat.ShipVariantAPI;

public class FleetMemberAPI {
    private static int nextId;
    protected final String id = "member_" + (++nextId);
    protected final FleetMemberType type;
    protected final String variantId;
    protected ShipVariantAPI variant;
    protected boolean mothballed, canBeDeployedForCombat = true;

    /** The variant holds the variant id as its hull id. */
    public FleetMemberAPI(FleetMemberType type, String variantId) {
        this.type = type; this.variantId = variantId;
        this.variant = new ShipVariantAPI(variantId);
    }
    public String getId() { return id; }
    public FleetMemberType getType() { return type; }
    public String getVariantId() { return variantId; }
    public ShipVariantAPI getVariant() { return variant; }
    public void setVariant(ShipVariantAPI variant) { this.variant = variant; }
    public boolean isMothballed() { return mothballed; }
    public void setMothballed(boolean mothballed) { this.mothballed = mothballed; }
    /**
     * This is always true in this stub, even for a mothballed ship, which the game would not
     * deploy.
     */
    public boolean canBeDeployedForCombat() { return canBeDeployedForCombat; }
}
