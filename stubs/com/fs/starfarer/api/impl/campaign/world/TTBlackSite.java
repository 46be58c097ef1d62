// Stand-in for com.fs.starfarer.api.impl.campaign.world.TTBlackSite: its derelict helper, which adds a wreck entity orbiting the focus and records the ship it holds.
package com.fs.starfarer.api.impl.campaign.world;

import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.impl.campaign.procgen.StarSystemGenerator;
import com.fs.starfarer.api.impl.campaign.rulecmd.salvage.special.ShipRecoverySpecial;
import java.util.*;

public class TTBlackSite {
    public record Derelict(SectorEntityToken entity, String variantId, ShipRecoverySpecial.ShipCondition condition, boolean recoverable) { }
    public static final List<Derelict> DERELICTS = new ArrayList<>();

    /** A custom entity in the system, on a circular orbit of orbitRadius around focus at a random angle. */
    public static void addDerelict(StarSystemAPI system, SectorEntityToken focus, String variantId, String name, String id, ShipRecoverySpecial.ShipCondition condition, float orbitRadius, boolean recoverable) {
        SectorEntityToken e = system.addCustomEntity(id, name, "wreck", null);
        e.setCircularOrbit(focus, StarSystemGenerator.random.nextFloat() * 360f, orbitRadius, orbitRadius / 10f);
        DERELICTS.add(new Derelict(e, variantId, condition, recoverable));
    }
}
