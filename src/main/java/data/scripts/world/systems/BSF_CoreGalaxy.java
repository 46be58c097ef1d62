/*
 * Builds the Suhang star system in one pass: a yellow star with a ring terrain, dust bands and
 * asteroid belts; three planets, each given a BlueSeaFisher market that joins the sector economy;
 * a salvageable debris field; a relay, nav buoy and sensor array; and an inactive gate. Most
 * objects orbit the star, but Coral Reef, the nav buoy and the gate orbit Blueye, so Blueye must
 * exist before them. MagicCampaign.hyperspaceCleanup runs last, once every object is placed.
 */
package data.scripts.world.systems;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.procgen.StarSystemGenerator;
import com.fs.starfarer.api.impl.campaign.procgen.themes.SalvageSpecialAssigner;
import com.fs.starfarer.api.impl.campaign.terrain.BaseRingTerrain;
import com.fs.starfarer.api.impl.campaign.terrain.DebrisFieldTerrainPlugin;
import com.fs.starfarer.api.util.Misc;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import org.magiclib.util.MagicCampaign;

public class BSF_CoreGalaxy{

    public void generate(SectorAPI sector){
        StarSystemAPI system = sector.createStarSystem("Suhang");
        // The system's position on the hyperspace map.
        system.getLocation().set(14500, 7000);
        system.setBackgroundTextureFilename("graphics/backgrounds/background2.jpg");


        // Star of radius 600 with a corona of 350; it is the orbit focus for most objects below.
        PlanetAPI suhang_star = system.initStar("Suhang", "star_yellow", 600, 350);
        system.setLightColor(new Color(123,166,196));

        // The Beach
        SectorEntityToken ring = system.addTerrain("ring", new BaseRingTerrain.RingParams(1656, 1800, null, "The Beach"));
        // The ring terrain is 1656 wide around a middle radius of 1800, so it covers about 972 to
        // 2628 from the star; orbit radius 0 keeps it centred on the star.
        ring.setCircularOrbit(suhang_star, 0, 0, 100);
        // These four bands at 1400 to 1700 are visuals drawn inside that terrain; the band index
        // picks a strip of the rings_dust0 texture and the last value is each band's orbit period
        // in days.
        system.addRingBand(suhang_star, "misc", "rings_dust0", 256f, 0, Color.white, 256f, 1400, 80f);
        system.addRingBand(suhang_star, "misc", "rings_dust0", 256f, 1, Color.lightGray, 256f, 1500, 120f);
        system.addRingBand(suhang_star, "misc", "rings_dust0", 256f, 2, Color.white, 256f, 1600, 160f);
        system.addRingBand(suhang_star, "misc", "rings_dust0", 256f, 1, Color.white, 256f, 1700, 80f);
        // Two belts of 100 asteroids, each 128 wide, at 1600 and 1900, with each asteroid taking
        // 150 to 250 days per orbit.
        system.addAsteroidBelt(suhang_star, 100, 1600, 128, 150, 250, "asteroid_belt", null);
        system.addAsteroidBelt(suhang_star, 100, 1900, 128, 150, 250, "asteroid_belt", null);

        //Starcordon
        system.addAsteroidBelt(suhang_star, 100, 5000, 300, 100, 190, "asteroid_belt", "Starcordon");
        // These bands sit on the Starcordon belt at 5000 and just beyond it at 5100, giving the
        // belt a visible texture.
        system.addRingBand(suhang_star, "misc", "rings_asteroids0", 256f, 0, Color.GRAY, 256f, 5000, 201f, null, null);
        system.addRingBand(suhang_star, "misc", "rings_asteroids0", 256f, 1, Color.GRAY, 256f, 5100, 225f, null, null);

        //Blueye
        PlanetAPI blueye = system.addPlanet("bsf_planet_blueye", suhang_star, "Blueye", "terran", 215, 150, 3500, 365f);
        blueye.setFaction("BlueSeaFisher");
        blueye.setCustomDescriptionId("bsf_planet_blueye");

        // Builds a size-7 market on Blueye from the condition ids and industry ids listed; every
        // id must exist in the game data.
        MarketAPI blueyeMarket = MagicCampaign.addSimpleMarket(
                blueye, "blueyeMarket", blueye.getName(),
                7, "BlueSeaFisher", false,
                false,

                new ArrayList<>(Arrays.asList(
                        "population_7",
                        "habitable",
                        "mild_climate",
                        "water_surface",
                        "BSF_freshwaterLake",
                        "BSF_warmSea"
                )),

                new ArrayList<>(Arrays.asList(
                        "population",
                        "megaport",
                        "starfortress_mid",
                        "militarybase",
                        "waystation",
                        "aquaculture",
                        "orbitalworks",
                        "lightindustry",
                        "heavybatteries",
                        "BSF_OCHproductionLine"
                )),

                true, true, true, true, true, false
        );

        // Links the market back to Blueye before it joins the economy.
        blueyeMarket.setPrimaryEntity(blueye);
        // Adds a flat 0.3 to the tariff under the source id blueyeMarket; the other two markets
        // reuse that id, but each market has its own tariff stat, so the modifiers do not stack
        // across markets.
        blueyeMarket.getTariff().modifyFlat("blueyeMarket", 0.3f);

        Global.getSector().getEconomy().addMarket(blueyeMarket, true);

        // Relies on the militarybase entry in the industry list above; if that entry is removed,
        // getIndustry has no industry to return here, so the list and this line must change
        // together.
        blueyeMarket.getIndustry("militarybase").setAICoreId("gamma_core");

        // Coral Reef
        PlanetAPI coralReef = system.addPlanet("bsf_planet_coralreef", blueye, "Coral Reef", "barren", 90, 60, 1000, 30);
        // Coral Reef orbits Blueye, not the star, 1000 from it with a 30-day period and a starting
        // angle of 90.
        coralReef.setFaction("BlueSeaFisher");
        coralReef.setCustomDescriptionId("bsf_planet_coralreef");

        MarketAPI coralReefMarket = MagicCampaign.addSimpleMarket(
                coralReef, "coralReefMarket", coralReef.getName(),
                5, "BlueSeaFisher", false,
                false,

                new ArrayList<>(Arrays.asList(
                        "population_5",
                        "ore_moderate",
                        "rare_ore_moderate",
                        "no_atmosphere",
                        "volatiles_diffuse"
                )),

                new ArrayList<>(Arrays.asList(
                        "population",
                        "battlestation_mid",
                        "spaceport",
                        "militarybase",
                        "refining",
                        "orbitalworks",
                        "heavybatteries"
                )),

                true, true, true, true, true, false
        );

        coralReefMarket.getTariff().modifyFlat("blueyeMarket", 0.3f);
        Global.getSector().getEconomy().addMarket(coralReefMarket, true);

        // Sapphire
        PlanetAPI sapphire = system.addPlanet("bsf_planet_sapphire", suhang_star,"Sapphire", "cryovolcanic", 80, 180, 6000, 90);
        // Sapphire is the outermost planet, orbiting at 6000 every 90 days, beyond the Starcordon
        // belt at 5000.
        sapphire.setFaction("BlueSeaFisher");
        sapphire.setCustomDescriptionId("bsf_planet_sapphire");

        MarketAPI sapphireMarket = MagicCampaign.addSimpleMarket(
                sapphire, "sapphireMarket", sapphire.getName(),
                5, "BlueSeaFisher", false,
                false,

                new ArrayList<>(Arrays.asList(
                        "population_5",
                        "ore_abundant",
                        "rare_ore_abundant",
                        "no_atmosphere",
                        "cold",
                        "volatiles_abundant"
                )),

                new ArrayList<>(Arrays.asList(
                        "population",
                        "orbitalstation_mid",
                        "spaceport",
                        "fuelprod",
                        "mining",
                        "grounddefenses"
                )),

                true, true, true, true, false, false
        );

        sapphireMarket.getTariff().modifyFlat("blueyeMarket", 0.3f);
        Global.getSector().getEconomy().addMarket(sapphireMarket, true);


        system.autogenerateHyperspaceJumpPoints(true, true);

        // debris field
        DebrisFieldTerrainPlugin.DebrisFieldParams params = new DebrisFieldTerrainPlugin.DebrisFieldParams(
                150f, // field radius - should not go above 1000 for performance reasons
                1f, // density, visual - affects number of debris pieces
                10000000f, // duration in days
                0f); // days the field will keep generating glowing pieces
        // The ten-million-day duration keeps the field from expiring in any real game span.
        params.source = DebrisFieldTerrainPlugin.DebrisFieldSource.MIXED;
        params.baseSalvageXP = 500; // base salvage XP

        // The shared StarSystemGenerator.random drives the field's random layout.
        SectorEntityToken debris = Misc.addDebrisField(system, params, StarSystemGenerator.random);

        // Gives the field one of the salvage specials used for debris fields.
        SalvageSpecialAssigner.assignSpecialForDebrisField(debris);

        // Sensor profile and the discoverable flag are first set to null and then set again: the
        // field ends discoverable for 200 XP, with a sensor profile of 1 and 2000 added to its
        // detected range under the source id gen.
        debris.setSensorProfile(null);
        debris.setDiscoverable(null);
        debris.setDiscoverable(true);
        debris.setDiscoveryXP(200f);
        debris.setSensorProfile(1f);
        debris.getDetectedRangeMod().modifyFlat("gen", 2000f);
        // The field orbits the star at 1600, inside The Beach ring, starting at angle 55 with a
        // 250-day period.
        debris.setCircularOrbit(suhang_star, 55, 1600, 250);


        // SUHANG_RELAY
        SectorEntityToken suhang_relay
                = system.addCustomEntity(
                "suhang_relay",
                "中央广播电台",
                "comm_relay",
                "BlueSeaFisher"
        );

        suhang_relay.getMemoryWithoutUpdate().set("$patrolAllowTOff", true);
        // The pointing-down orbit keeps the relay turned toward the star as it circles at 2800
        // every 160 days.
        suhang_relay.setCircularOrbitPointingDown(
                suhang_star,
                30,
                2800,
                160
        );


        //SUHANG_BUOY
        SectorEntityToken suhang_buoy
                = system.addCustomEntity(
                "suhang_buoy",
                "北斗导航信标",
                "nav_buoy",
                "BlueSeaFisher"
        );

        suhang_buoy.getMemoryWithoutUpdate().set("$patrolAllowTOff", true);

        // The buoy orbits Blueye at 1000, the same radius as Coral Reef but with a 90-day period
        // instead of 30.
        suhang_buoy.setCircularOrbitPointingDown(
                blueye,
                30,
                1000,
                90
        );

        //suhang_array
        SectorEntityToken suhang_array
                = system.addCustomEntity(
                "suhang_array",
                "天眼传感系统",
                "sensor_array",
                "BlueSeaFisher"
        );

        suhang_array.getMemoryWithoutUpdate().set("$patrolAllowTOff", true);

        // The array orbits the star at 4500, between Blueye at 3500 and the Starcordon belt at
        // 5000, once every 360 days.
        suhang_array.setCircularOrbitPointingDown(
                suhang_star,
                45,
                4500,
                360
        );

        SectorEntityToken gate = system.addCustomEntity("Blueye_gate", // unique id
                "蓝色眼睛星门", // name - if null, defaultName from custom_entities.json will be used
                "inactive_gate", // type of object, defined in custom_entities.json
                null); // faction

        // The gate orbits Blueye 4000 from it, and Blueye is 3500 from the star, so the gate
        // ranges between 500 and 7500 from the star.
        gate.setCircularOrbit(blueye, 0, 4000, 360);

        //Done
        MagicCampaign.hyperspaceCleanup(system);
    }
}
