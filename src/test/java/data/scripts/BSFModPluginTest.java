/*
 * Loads the mod plugin through the host and checks what it does on application load, on a new game
 * and on loading a save, with and without other mods enabled. It also checks the flare
 * projectile's missile AI by running combat frames. Each sector test shares the newGame helper.
 * That helper runs onNewGame before onGameLoad(true) and checks in between that no bar event
 * creator is registered yet.
 */
package data.scripts;

import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.*;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.combat.*;
import com.fs.starfarer.api.impl.campaign.econ.ResourceDepositsCondition;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BarEventManager;
import com.fs.starfarer.api.impl.campaign.procgen.ProcgenUsedNames;
import com.fs.starfarer.api.impl.campaign.shared.SharedData;
import com.fs.starfarer.api.impl.campaign.world.TTBlackSite;
import data.BSF_TestBase;
import data.campaign.bar.events.BSF_Event_SigmaCreator;
import data.scripts.ai.BSF_antiMissileAI;
import host.HostExample;
import java.util.List;
import org.dark.shaders.util.ShaderLib;
import org.dark.shaders.util.TextureData;
import org.junit.jupiter.api.Test;

class BSFModPluginTest extends BSF_TestBase {
    private BaseModPlugin newGame() throws Exception {
        // The bar event creator list must still be empty at this point, so the creator is only
        // added by onGameLoad.
        BaseModPlugin plugin = HostExample.loadMod();
        plugin.onNewGame();
        assertTrue(BarEventManager.getInstance().getCreators().isEmpty());
        plugin.onGameLoad(true);
        return plugin;
    }

    @Test
    void applicationLoadReadsLightDataOnlyWithShaderLib() throws Exception {
        HostExample.loadMod();
        // Without shaderLib enabled, loading the mod neither initialises ShaderLib nor reads any
        // light data lines.
        assertFalse(ShaderLib.initialized);
        assertTrue(TextureData.LINES.isEmpty());
        Global.getSettings().getModManager().setModEnabled("shaderLib", true);
        HostExample.loadMod();
        assertTrue(ShaderLib.initialized);
        // With shaderLib enabled, the light data file is read; the expected contents are just its
        // header row.
        assertEquals(List.of("id,type,map,path"), TextureData.LINES);
    }

    @Test
    void newGameBuildsTheSectorOnce() throws Exception {
        newGame();
        assertTrue(ProcgenUsedNames.USED.containsAll(List.of("Blueye", "Cobblestone")));
        assertEquals(List.of("Suhang", "Refuge World"), sector.getStarSystems().stream().map(StarSystemAPI::getName).toList());
        StarSystemAPI suhang = sector.getStarSystem("Suhang"), refuge = sector.getStarSystem("Refuge World");
        // Suhang and Refuge World hold eleven planets between them.
        assertEquals(11, suhang.getPlanets().size() + refuge.getPlanets().size());
        MarketAPI blueye = sector.getEconomy().getMarket("blueyeMarket");
        assertEquals(3, sector.getEconomy().getMarketsCopy().size());
        assertEquals("BlueSeaFisher", blueye.getFactionId());
        assertTrue(blueye.hasCondition("BSF_freshwaterLake") && blueye.hasSubmarket("generic_military"));
        assertEquals("gamma_core", blueye.getIndustry("militarybase").getAICoreId());
        assertNotNull(suhang.getEntityById("suhang_relay"));
        assertNotNull(refuge.getEntityById("bsf_refuge_jumpPoint"));
        PlanetAPI aquamarine = (PlanetAPI) refuge.getEntityById("bsf_refuge_aquamarine");
        assertTrue(aquamarine.getMarket().hasCondition("ruins_vast") && aquamarine.getMarket().hasCondition("BSF_warmSea"));
        assertFalse(sector.getEconomy().getMarket("sapphireMarket").hasCondition("BSF_warmSea"));
        // Three derelicts are placed at the black site, and the second one orbits the amber planet
        // at radius 700.
        assertEquals(3, TTBlackSite.DERELICTS.size());
        OrbitAPI amberWreck = TTBlackSite.DERELICTS.get(1).entity().getOrbit();
        assertEquals("bsf_refuge_amber", amberWreck.getFocus().getId());
        assertEquals(700f, amberWreck.getRadius());
        List<CampaignFleetAPI> fleets = refuge.getEntities().stream()
                .filter(e -> e instanceof CampaignFleetAPI).map(e -> (CampaignFleetAPI) e).toList();
        // Refuge World holds exactly one fleet, and its assignment targets the aquamarine planet.
        assertEquals(1, fleets.size());
        CampaignFleetAPI specter = fleets.get(0);
        assertEquals("BlueSeaFisher", specter.getFactionId());
        assertEquals("BSF_specter_standard", specter.getFleetData().getMembersListCopy().get(0).getVariantId());
        assertEquals(aquamarine, specter.getAssignments().get(0).target());
        FactionAPI bsf = sector.getFaction("BlueSeaFisher");
        assertEquals(RepLevel.VENGEFUL, bsf.getRelationshipLevel("pirates"));
        assertEquals(RepLevel.WELCOMING, bsf.getRelationshipLevel("TDB"));
        assertTrue(SharedData.getData().getPersonBountyEventData().getParticipatingFactions().contains("BlueSeaFisher"));
        assertEquals("BSF_InstantNoodles", ResourceDepositsCondition.COMMODITY.get("BSF_warmSea"));
        assertEquals("aquaculture", ResourceDepositsCondition.INDUSTRY.get("BSF_NeonCarp"));
        // After onGameLoad(true) exactly one bar creator exists, and it is the sigma creator.
        assertEquals(1, BarEventManager.getInstance().getCreators().size());
        assertInstanceOf(BSF_Event_SigmaCreator.class, BarEventManager.getInstance().getCreators().get(0));
    }

    @Test
    void loadingASaveRebuildsNothing() throws Exception {
        newGame();
        // A fresh plugin loading an existing save must not add systems, derelicts or bar creators
        // a second time.
        HostExample.loadMod().onGameLoad(false);
        assertEquals(2, sector.getStarSystems().size());
        assertEquals(3, TTBlackSite.DERELICTS.size());
        assertEquals(1, BarEventManager.getInstance().getCreators().size());
    }

    @Test
    void nexerelinBuildsSystemsWithoutRelations() throws Exception {
        Global.getSettings().getModManager().setModEnabled("nexerelin", true);
        newGame();
        assertEquals(2, sector.getStarSystems().size());
        assertNotNull(sector.getEconomy().getMarket("blueyeMarket"));
        // With nexerelin enabled the systems and markets are still built, but the faction
        // relations are left unset.
        assertNull(sector.getFaction("BlueSeaFisher").getRelationshipLevel("pirates"));
    }

    @Test
    void flareSteersAtNearestHostileInRange() {
        BSFModPlugin plugin = new BSFModPlugin();
        ShipAPI own = ship(ShipAPI.HullSize.FRIGATE, 0, 0, 0);
        WeaponAPI weapon = new WeaponAPI("BSF_flare", WeaponAPI.WeaponType.MISSILE, WeaponAPI.WeaponSize.SMALL);
        weapon.setRange(500f);
        // Only the active flare projectile gets the anti-missile AI; other projectile ids get null
        // back.
        assertNull(plugin.pickMissileAI(new MissileAPI(own, weapon, "harpoon", null), own));
        MissileAPI flare = new MissileAPI(own, weapon, "BSF_flare_active", null);
        engine.addEntity(flare);
        flare.setMissileAI(plugin.pickMissileAI(flare, own).plugin);
        assertInstanceOf(BSF_antiMissileAI.class, flare.getMissileAI());
        // A friendly fighter and an enemy non-fighter ship are placed on the field, and neither
        // should be steered toward.
        ship(ShipAPI.HullSize.FRIGATE, 0, 0, -50).setFighter(true);
        ship(ShipAPI.HullSize.FRIGATE, 1, 0, -100);
        MissileAPI far = new MissileAPI(), near = new MissileAPI();
        far.setOwner(1);
        // This enemy missile is 600 units away, beyond the 500 range, so the flare only
        // accelerates.
        far.setLocation(0, -600);
        engine.addEntity(far);
        assertEquals(List.of(ShipCommand.ACCELERATE), steer(flare));
        near.setOwner(1);
        near.setLocation(0, -300);
        engine.addEntity(near);
        // An enemy fighter 200 units away is nearer than the missile at 300, so the flare turns
        // toward the fighter.
        ShipAPI fighter = ship(ShipAPI.HullSize.FRIGATE, 1, 0, 200);
        fighter.setFighter(true);
        assertEquals(List.of(ShipCommand.TURN_LEFT, ShipCommand.ACCELERATE), steer(flare));
        engine.removeEntity(fighter);
        // Once the fighter is gone, the missile at 300 is the nearest target in range, and the
        // turn direction flips.
        assertEquals(List.of(ShipCommand.TURN_RIGHT, ShipCommand.ACCELERATE), steer(flare));
    }

    /**
     * Clears the flare's commands, runs one 0.1-second frame, and returns only the commands its AI
     * issued in that frame.
     */
    private List<ShipCommand> steer(MissileAPI flare) {
        flare.getCommands().clear();
        HostExample.combatFrame(engine, 0.1f);
        return flare.getCommands();
    }
}
