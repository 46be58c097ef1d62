/*
 * Builds the Refuge World system, whose intel is kept off the map: an orange star with outer bands
 * and belts, a lava planet with a custom glow, a terran planet with a condition-only market, a
 * recoloured gas giant with two moons and two trojan asteroid fields, and a hand-made jump point
 * with a planet orbiting it. It also adds three derelict ships, a debris field, a relay, two
 * stable locations and a gate. It then walks every star system already in the sector and adds
 * BSF_warmSea to each terran planet that has a market, so it only reaches systems generated before
 * it. Hyperspace jump points are generated and cleaned up last.
 */
package data.scripts.world.systems;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.JumpPointAPI;
import com.fs.starfarer.api.campaign.OrbitAPI;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.procgen.StarSystemGenerator;
import com.fs.starfarer.api.impl.campaign.procgen.themes.SalvageSpecialAssigner;
import com.fs.starfarer.api.impl.campaign.rulecmd.salvage.special.ShipRecoverySpecial;
import com.fs.starfarer.api.impl.campaign.terrain.AsteroidFieldTerrainPlugin;
import com.fs.starfarer.api.impl.campaign.terrain.BaseRingTerrain;
import com.fs.starfarer.api.impl.campaign.terrain.DebrisFieldTerrainPlugin;
import com.fs.starfarer.api.impl.campaign.world.TTBlackSite;
import com.fs.starfarer.api.util.Misc;

import data.scripts.BSF_SpecterGen;

import java.awt.Color;

import org.apache.log4j.Logger;
import org.magiclib.util.MagicCampaign;

public class BSF_RefugeWorld {

    private static final Logger log = Global.getLogger(BSF_RefugeWorld.class);

    public void generate(SectorAPI sector) {
        // Star
        StarSystemAPI system = sector.createStarSystem("Refuge World");
        system.setDoNotShowIntelFromThisLocationOnMap(true);
        system.getLocation().set(24500, -18000);
        system.setBackgroundTextureFilename("graphics/backgrounds/background5.jpg");

        PlanetAPI refugeWorld_star = system.initStar("refuge world", "star_orange", 1000, 350);
        system.setLightColor(new Color(123, 166, 196));

        // Ruby
        PlanetAPI bsf_refuge_ruby = system.addPlanet("bsf_refuge_ruby", refugeWorld_star, "Ruby", "lava", 0, 110, 1800, 80);
        // These spec edits to the glow texture, colour and reverse lighting take effect only after
        // applySpecChanges is called.
        bsf_refuge_ruby.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "banded"));
        bsf_refuge_ruby.getSpec().setGlowColor(new Color(255, 40, 10, 200));
        bsf_refuge_ruby.getSpec().setUseReverseLightForGlow(true);
        bsf_refuge_ruby.applySpecChanges();

        // Seven visual bands from 8200 to 8750 alternate dust and asteroid textures; two asteroid
        // bands share radius 8400 but use different band indices.
        system.addRingBand(refugeWorld_star, "misc", "rings_dust0", 256f, 0, Color.white, 256f, 8200, 80f);
        system.addRingBand(refugeWorld_star, "misc", "rings_asteroids0", 256f, 1, Color.white, 256f, 8400, 100f);
        system.addRingBand(refugeWorld_star, "misc", "rings_dust0", 256f, 1, Color.white, 256f, 8300, 100f);
        system.addRingBand(refugeWorld_star, "misc", "rings_asteroids0", 256f, 2, Color.white, 256f, 8400, 100f);
        system.addRingBand(refugeWorld_star, "misc", "rings_dust0", 256f, 1, Color.white, 256f, 8500, 100f);
        system.addRingBand(refugeWorld_star, "misc", "rings_asteroids0", 256f, 3, Color.white, 256f, 8600, 130f);
        system.addRingBand(refugeWorld_star, "misc", "rings_dust0", 256f, 1, Color.white, 256f, 8750, 80f);

        // Belts at 8300, 8500 and 8700 hold 100, 140 and 80 asteroids, each 180 wide, with orbit
        // periods of 100-140, 120-160 and 140-180 days, so the outer belts turn more slowly.
        system.addAsteroidBelt(refugeWorld_star, 100, 8300, 180, 100, 140, "asteroid_belt", null);
        system.addAsteroidBelt(refugeWorld_star, 140, 8500, 180, 120, 160, "asteroid_belt", null);
        system.addAsteroidBelt(refugeWorld_star, 80, 8700, 180, 140, 180, "asteroid_belt", null);


        // The Shire
        SectorEntityToken ring1 = system.addTerrain("ring", new BaseRingTerrain.RingParams(900, 8500, null, "守护之森"));
        // The ring terrain is 900 wide around 8500, covering about 8050 to 8950, which takes in
        // the bands and belts above.
        ring1.setCircularOrbit(refugeWorld_star, 0, 0, 100);

        // Aquamarine
        PlanetAPI bsf_refuge_aquamarine = system.addPlanet("bsf_refuge_aquamarine", refugeWorld_star, "Aquamarine", "terran", 215, 150, 3500, 365);

        // A size-0 market that only holds planet conditions; setPrimaryEntity and setMarket below
        // link it and the planet both ways, and the market is never added to the economy.
        MarketAPI aquamarine_market = Global.getFactory().createMarket("aquamarine_market", bsf_refuge_aquamarine.getName(), 0);
        aquamarine_market.setPlanetConditionMarketOnly(true);
        aquamarine_market.addCondition("ruins_vast");
        aquamarine_market.addCondition("habitable");
        aquamarine_market.addCondition("mild_climate");
        aquamarine_market.addCondition("farmland_rich");
        aquamarine_market.addCondition("rare_ore_moderate");
        aquamarine_market.addCondition("ore_moderate");
        aquamarine_market.addCondition("organics_common");
        aquamarine_market.setPrimaryEntity(bsf_refuge_aquamarine);
        bsf_refuge_aquamarine.setMarket(aquamarine_market);

        // Places a battered derelict in orbit at twice Aquamarine's radius, 300 for its 150; the
        // last argument is true about 10% of the time, drawn afresh for each derelict.
        TTBlackSite.addDerelict(system, bsf_refuge_aquamarine,
                "BSF_tridacna_standard",
                "机动要塞-砗磲",
                "BSF_tridacna",
                ShipRecoverySpecial.ShipCondition.BATTERED,
                bsf_refuge_aquamarine.getRadius() * 2f,
                Math.random() < 0.1
        );

        BSF_SpecterGen.addFleet(bsf_refuge_aquamarine);

        // Amber
        PlanetAPI bsf_refuge_amber = system.addPlanet("bsf_refuge_amber", refugeWorld_star, "Amber", "gas_giant", 60, 350, 7000, 500);
        // The cloud and atmosphere reuse the planet's orange at alpha 150, and applySpecChanges
        // then shows all three colours.
        bsf_refuge_amber.getSpec().setPlanetColor(new Color(250, 180, 120, 255));
        bsf_refuge_amber.getSpec().setCloudColor(new Color(250, 180, 120, 150));
        bsf_refuge_amber.getSpec().setAtmosphereColor(new Color(250, 180, 120, 150));
        bsf_refuge_amber.applySpecChanges();

        // Twice Amber's radius of 350 puts this derelict at 700, the same distance at which
        // Amber-I orbits Amber.
        TTBlackSite.addDerelict(system, bsf_refuge_amber,
                "BSF_scholar_standard",
                "海 虎",
                "BSF_scholar",
                ShipRecoverySpecial.ShipCondition.BATTERED,
                bsf_refuge_amber.getRadius() * 2f,
                Math.random() < 0.1
        );

        //Amber-I
        system.addPlanet("bsf_refuge_amber_i", bsf_refuge_amber, "Amber-I", "toxic_cold", 20, 50, 700, 30);

        //Amber-II
        system.addPlanet("bsf_refuge_amber_ii", bsf_refuge_amber, "Amber-II", "barren-bombarded", 40, 30, 920, 90);

        // Ice and dust bands at 850 and 975 sit on either side of Amber-II's 920 orbit.
        system.addRingBand(bsf_refuge_amber, "misc", "rings_ice0", 256f, 3, Color.white, 256f, 850, 30f, "ring", null);
        system.addRingBand(bsf_refuge_amber, "misc", "rings_dust0", 256f, 2, Color.white, 256f, 975, 33f, "ring", null);

        // Only size and asteroid counts are set here; the orbits below place both fields.
        SectorEntityToken bsf_refuge_amber_belt_i = system.addTerrain("asteroid_field",
                new AsteroidFieldTerrainPlugin.AsteroidFieldParams(
                        500f, // min radius
                        700f, // max radius
                        20, // min asteroid count
                        30, // max asteroid count
                        4f, // min asteroid radius
                        16f, // max asteroid radius
                        "L4 小行星带"));
        SectorEntityToken bsf_refuge_amber_belt_ii = system.addTerrain("asteroid_field",
                new AsteroidFieldTerrainPlugin.AsteroidFieldParams(
                        500f, // min radius
                        900f, // max radius
                        20, // min asteroid count
                        30, // max asteroid count
                        4f, // min asteroid radius
                        16f, // max asteroid radius
                        "L5 小行星带"));

        // Both fields share Amber's 7000 radius and 500-day period. The L4 field starts at 120°
        // and the L5 field at 0° against Amber's 60°, so they stay 60° ahead and behind.
        bsf_refuge_amber_belt_i.setCircularOrbit(refugeWorld_star, 120, 7000, 500);
        bsf_refuge_amber_belt_ii.setCircularOrbit(refugeWorld_star, 0, 7000, 500);

        // 回溪鱼窟
        JumpPointAPI bsf_refuge_jumpPoint = Global.getFactory().createJumpPoint("bsf_refuge_jumpPoint", "边缘跳跃点");
        // The jump point orbits the star at 9000, just past the 8950 outer edge of the ring
        // terrain, once every 600 days.
        OrbitAPI orbit2 = Global.getFactory().createCircularOrbit(refugeWorld_star, 0, 9000, 600);
        bsf_refuge_jumpPoint.setOrbit(orbit2);
        bsf_refuge_jumpPoint.setRelatedPlanet(bsf_refuge_aquamarine);
        bsf_refuge_jumpPoint.setStandardWormholeToHyperspaceVisual();
        // The jump point is added to the system before Cobblestone, which uses it as its orbit
        // focus.
        system.addEntity(bsf_refuge_jumpPoint);

        // Cobblestone orbits the jump point itself, 550 from it every 56 days, so its path travels
        // with the jump point's 9000-radius orbit.
        PlanetAPI bsf_refuge_cobblestone = system.addPlanet("bsf_refuge_cobblestone", bsf_refuge_jumpPoint, "Cobblestone", "rocky_metallic", 40, 100, 550, 56);

        // Cobblestone's radius of 100 puts this derelict 200 from it.
        TTBlackSite.addDerelict(system, bsf_refuge_cobblestone,
                "BSF_fantasticfishXIV_standard",
                "幻音~杂鱼~",
                "BSF_fantasticfishXIV",
                ShipRecoverySpecial.ShipCondition.BATTERED,
                bsf_refuge_cobblestone.getRadius() * 2f,
                Math.random() < 0.1
        );

        // debris field
        DebrisFieldTerrainPlugin.DebrisFieldParams params = new DebrisFieldTerrainPlugin.DebrisFieldParams(
                150f, // field radius - should not go above 1000 for performance reasons
                1f, // density, visual - affects number of debris pieces
                10000000f, // duration in days
                0f); // days the field will keep generating glowing pieces
        params.source = DebrisFieldTerrainPlugin.DebrisFieldSource.MIXED;
        params.baseSalvageXP = 500; // base salvage XP

        // Same field settings as in Suhang; it orbits at 1600, 600 beyond the star's 1000 radius
        // and just inside Ruby's 1800 orbit.
        SectorEntityToken debris = Misc.addDebrisField(system, params, StarSystemGenerator.random);

        SalvageSpecialAssigner.assignSpecialForDebrisField(debris);

        debris.setDiscoverable(true);
        debris.setDiscoveryXP(200f);
        debris.setSensorProfile(1f);
        debris.getDetectedRangeMod().modifyFlat("gen", 2000f);
        debris.setCircularOrbit(refugeWorld_star, 55, 1600, 250);

        // comm relay
        SectorEntityToken bsf_refuge_relay = system.addCustomEntity("bsf_refuge_relay", null, "comm_relay", null);
        bsf_refuge_relay.getMemoryWithoutUpdate().set("$patrolAllowTOff", true);
        bsf_refuge_relay.setCircularOrbitPointingDown(refugeWorld_star, 30, 2800, 160);

        // stable locations
        SectorEntityToken bsf_refuge_stable_location1 = system.addCustomEntity("bsf_refuge_stable_location1", null, "stable_location", null);
        bsf_refuge_stable_location1.getMemoryWithoutUpdate().set("$patrolAllowTOff", true);
        // The first stable location orbits Aquamarine 1000 from it; the second orbits the star at
        // 4500.
        bsf_refuge_stable_location1.setCircularOrbitPointingDown(bsf_refuge_aquamarine, 30, 1000, 90);

        SectorEntityToken bsf_refuge_stable_location2 = system.addCustomEntity("bsf_refuge_stable_location2", null, "stable_location", null);
        bsf_refuge_stable_location2.getMemoryWithoutUpdate().set("$patrolAllowTOff", true);
        bsf_refuge_stable_location2.setCircularOrbitPointingDown(refugeWorld_star, 45, 4500, 360);

        SectorEntityToken gate = system.addCustomEntity("bsf_refuge_gate", null, "inactive_gate", null);
        // The gate orbits Aquamarine 4000 from it, so with Aquamarine at 3500 it ranges up to 7500
        // from the star, past Amber's 7000 orbit.
        gate.setCircularOrbit(bsf_refuge_aquamarine, 0, 4000, 360);

        // Only systems that exist when this runs are visited; any terran planet with a market
        // gains BSF_warmSea, including Aquamarine through its condition-only market.
        for (StarSystemAPI starSystem : sector.getStarSystems()) {
            for (PlanetAPI p : starSystem.getPlanets()) {
                if ("terran".equals(p.getTypeId()) && p.getMarket() != null) {
                    p.getMarket().addCondition("BSF_warmSea");
                }
            }
        }

        // Runs after the hand-made jump point and every other object are placed.
        system.autogenerateHyperspaceJumpPoints(true, false);

        MagicCampaign.hyperspaceCleanup(system);
    }
}
