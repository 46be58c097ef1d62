// Stand-in for com.fs.starfarer.api.impl.combat.BaseShipSystemScript: base of ship system scripts; applies nothing itself.
package com.fs.starfarer.api.impl.combat;

import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.plugins.ShipSystemStatsScript;

/**
 * Empty apply and unapply hooks; getStatusData returns null for every index.
 */
public class BaseShipSystemScript implements ShipSystemStatsScript {
    public void apply(MutableShipStatsAPI stats, String id, ShipSystemStatsScript.State state, float effectLevel) { }
    public void unapply(MutableShipStatsAPI stats, String id) { }
    public ShipSystemStatsScript.StatusData getStatusData(int index, ShipSystemStatsScript.State state, float effectLevel) { return null; }
}
