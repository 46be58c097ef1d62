package data;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.SettingsAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.impl.campaign.econ.ResourceDepositsCondition;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BarEventManager;
import com.fs.starfarer.api.impl.campaign.intel.contacts.ContactIntel;
import com.fs.starfarer.api.impl.campaign.procgen.ProcgenUsedNames;
import com.fs.starfarer.api.impl.campaign.shared.SharedData;
import com.fs.starfarer.api.impl.campaign.world.TTBlackSite;

import host.HostExample;

import org.dark.shaders.distortion.DistortionShader;
import org.dark.shaders.util.ShaderLib;
import org.dark.shaders.util.TextureData;
import org.junit.jupiter.api.BeforeEach;
import org.magiclib.util.MagicIncompatibleHullmods;
import org.magiclib.util.MagicRender;

/**
 * The one shared setup for the stand-in: each test starts with fresh settings, sector and combat
 * engine, and with none of the records another test left.
 */
public abstract class BSF_TestBase {
    protected SectorAPI sector;
    protected CombatEngineAPI engine;

    /**
     * These records are static, so without clearing them one test's events, contacts, drawings and
     * warnings would carry into the next.
     */
    @BeforeEach
    void newHost() {
        Global.setSettings(new SettingsAPI());
        sector = new SectorAPI();
        Global.setSector(sector);
        engine = new CombatEngineAPI();
        Global.setCombatEngine(engine);
        BarEventManager.reset();
        SharedData.reset();
        ProcgenUsedNames.USED.clear();
        ResourceDepositsCondition.COMMODITY.clear();
        ResourceDepositsCondition.INDUSTRY.clear();
        ContactIntel.POTENTIAL_CONTACTS.clear();
        TTBlackSite.DERELICTS.clear();
        MagicRender.DRAWN.clear();
        MagicIncompatibleHullmods.WARNINGS.clear();
        DistortionShader.ADDED.clear();
        TextureData.LINES.clear();
        // Cleared so the shader library's one-time setup runs again for this test.
        ShaderLib.initialized = false;
    }

    /** A ship of that size and side at (x, y), in the engine and built with those hull mods as the host builds it. */
    protected ShipAPI ship(ShipAPI.HullSize size, int owner, float x, float y, String... hullMods) {
        // Adds the ship to the engine before building it, as main does, so effects applied during
        // the build can find it among the engine's ships.
        ShipAPI ship = new ShipAPI(size, owner);
        ship.setLocation(x, y);
        for (String id : hullMods) ship.getVariant().addMod(id);
        engine.addEntity(ship);
        return HostExample.buildShip(ship);
    }
}
