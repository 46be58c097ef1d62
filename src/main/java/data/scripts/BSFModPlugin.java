/*
 * Hooks the mod into the game's lifecycle. On application start it initialises the shader library
 * and reads this mod's texture data, but only when the "shaderLib" mod is enabled. A new game
 * first reserves place names so procedural generation will not reuse them, then runs onGameLoad
 * with afterNewGameLoad cleared. Each load generates the faction's systems once per save, marked
 * by CLASS_MARK in the sector's persistent data, and re-registers resource deposit mappings.
 * Missiles with one projectile id get a custom point-defence AI.
 */
package data.scripts;

import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.PluginPick;
import com.fs.starfarer.api.campaign.CampaignPlugin;
import com.fs.starfarer.api.combat.MissileAIPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.impl.campaign.econ.ResourceDepositsCondition;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BarEventManager;
import com.fs.starfarer.api.impl.campaign.procgen.ProcgenUsedNames;
import com.fs.starfarer.api.impl.campaign.shared.SharedData;

import data.campaign.bar.events.BSF_Event_SigmaCreator;
import data.scripts.ai.BSF_antiMissileAI;

import org.dark.shaders.util.ShaderLib;
import org.dark.shaders.util.TextureData;

public class BSFModPlugin extends BaseModPlugin
{
    /**
     * Key in the sector's persistent data whose true value records that the faction's systems
     * already exist in this save.
     */
    public final static String CLASS_MARK = "BSFModPlugin";
    public static final String PD_MISSILE_ID = "BSF_flare_active";
    
    @Override
    public void onApplicationLoad()
    {
        boolean hasGraphicsLib = Global.getSettings().getModManager().isModEnabled("shaderLib");
        if (hasGraphicsLib)
        {
            ShaderLib.init();
            TextureData.readTextureDataCSV("data/config/light/BSF_texture_data.csv");
        }
    }
    
    @Override
    public void onNewGame()
    {
        //链外的地区要加在这
        ProcgenUsedNames.notifyUsed("Suhang");
        ProcgenUsedNames.notifyUsed("Blueye");
        ProcgenUsedNames.notifyUsed("Coral Reef");
        ProcgenUsedNames.notifyUsed("Sapphire");
        ProcgenUsedNames.notifyUsed("RefugeWorld");
        ProcgenUsedNames.notifyUsed("Ruby");
        ProcgenUsedNames.notifyUsed("Aquamarine");
        ProcgenUsedNames.notifyUsed("Amber");
        ProcgenUsedNames.notifyUsed("Amber-I");
        ProcgenUsedNames.notifyUsed("Amber-II");
        ProcgenUsedNames.notifyUsed("Cobblestone");

        // The flag is lowered only around this nested call, so that call skips adding the bar
        // event creator; it is raised again so any later onGameLoad call adds it.
        afterNewGameLoad = false;
        onGameLoad(true);
        afterNewGameLoad = true;
    }

    /**
     * Stays true except while onNewGame's own nested onGameLoad call runs.
     */
    boolean afterNewGameLoad = true;
    @Override
    public void onGameLoad(boolean newGame)
    {
        // generate the faction's systems only once per save
        boolean generated = false;
        // A save with no CLASS_MARK key leaves generated false, so generation runs.
        if (Global.getSector().getPersistentData().containsKey(CLASS_MARK)) {
            generated = (boolean) Global.getSector().getPersistentData().get(CLASS_MARK);

        }
        
        if (!generated){
            // The mark is written before generating, so later loads of this save skip this block.
            Global.getSector().getPersistentData().put(CLASS_MARK, true);
            // NEX() picks the generator: BSF_NEXGenerate when the "nexerelin" mod is enabled,
            // BSF_NormalGenerate otherwise.
            if (NEX()) new BSF_NEXGenerate().generate(Global.getSector());
            else new BSF_NormalGenerate().generate(Global.getSector());

            // The faction joins person bounties only in this once-per-save block.
            SharedData.getData().getPersonBountyEventData().addParticipatingFaction("BlueSeaFisher");
        }
        
        // The deposit mappings are static maps held only in memory, so they are re-put on every
        // load as well as on F8 reload.
        onDevModeF8Reload();

        if (afterNewGameLoad) {
            BarEventManager manager = BarEventManager.getInstance();

            // The check stops repeated loads in one session from adding a second creator of the
            // same class.
            if (!manager.hasEventCreator(BSF_Event_SigmaCreator.class)) {
                manager.addEventCreator(new BSF_Event_SigmaCreator());
            }
        }
    }
    
    @Override
    public void onDevModeF8Reload()
    {
        // register the mod's resource conditions and their commodities
        ResourceDepositsCondition.COMMODITY.put("BSF_freshwaterLake", "BSF_NeonCarp");
        ResourceDepositsCondition.MODIFIER.put("BSF_freshwaterLake", 4);
        ResourceDepositsCondition.INDUSTRY.put("BSF_NeonCarp", "aquaculture");
        ResourceDepositsCondition.BASE_MODIFIER.put("BSF_NeonCarp", 0);
        ResourceDepositsCondition.BASE_ZERO.add("BSF_NeonCarp");
        
        ResourceDepositsCondition.COMMODITY.put("BSF_warmSea", "BSF_InstantNoodles");
        ResourceDepositsCondition.MODIFIER.put("BSF_warmSea", 1);
        ResourceDepositsCondition.INDUSTRY.put("BSF_InstantNoodles", "lightindustry");
        ResourceDepositsCondition.BASE_MODIFIER.put("BSF_InstantNoodles", 3);
        ResourceDepositsCondition.BASE_ZERO.add("BSF_InstantNoodles");
    }
    
    @Override
    public PluginPick<MissileAIPlugin> pickMissileAI(MissileAPI missile, ShipAPI launchingShip)
    {
        PluginPick<MissileAIPlugin> picked = null;

        // Only PD_MISSILE_ID gets a pick; any other missile returns null, so this plugin makes no
        // choice for it.
        switch (missile.getProjectileSpecId()) {
            case PD_MISSILE_ID:
                // MOD_SPECIFIC priority lets this AI win over the default AI for this missile.
                picked = new PluginPick<>(new BSF_antiMissileAI(missile, launchingShip), CampaignPlugin.PickPriority.MOD_SPECIFIC);
                break;
            default:
                break;
        }

        return picked;
    }
    
    public static boolean NEX()
    {
        // Reads the mod manager on every call, nothing is cached.
        return Global.getSettings().getModManager().isModEnabled("nexerelin");
    }
}
