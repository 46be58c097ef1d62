/*
 * A fighter ship system that lends speed to the carrier its wing came from: while the system is
 * active, the source ship's max speed gets a flat +50 under the system's id, and unapply removes
 * that modifier from the same ship. The two status entries are fixed strings, reading as more
 * maneuverability and +50 max speed.
 */
package data.shipsystems.scripts;

import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.impl.combat.BaseShipSystemScript;
import com.fs.starfarer.api.plugins.ShipSystemStatsScript;

public class BSF_supportNavigation extends BaseShipSystemScript {

    @Override
    public void apply(MutableShipStatsAPI stats, String id, State state, float effectLevel) {
        ShipAPI ship = (ShipAPI) stats.getEntity();
        MutableShipStatsAPI motherShip = ship.getWing().getSourceShip().getMutableStats();
        motherShip.getMaxSpeed().modifyFlat(id, 50f);
    }

    @Override
    public void unapply(MutableShipStatsAPI stats, String id) {
        ShipAPI ship = (ShipAPI) stats.getEntity();
        ShipAPI motherShip = ship.getWing().getSourceShip();
        motherShip.getMutableStats().getMaxSpeed().unmodify(id);
    }

    @Override
    public StatusData getStatusData(int index, State state, float effectLevel) {
        if (index == 0) {
            return new StatusData("提高机动性", false);
        }
        if (index == 1) {
            return new StatusData("+50 最高航速", false);
        }
        return null;
    }
}
