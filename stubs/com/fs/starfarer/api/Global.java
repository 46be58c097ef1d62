// Stand-in for com.fs.starfarer.api.Global: the host's static access point, holding the stand-in objects that tests and the example set.
package com.fs.starfarer.api;

import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import org.apache.log4j.Logger;

public class Global {
    private static SectorAPI sector;
    private static SettingsAPI settings = new SettingsAPI();
    private static FactoryAPI factory = new FactoryAPI();
    private static CombatEngineAPI combatEngine;
    private static SoundPlayerAPI soundPlayer = new SoundPlayerAPI();

    public static SectorAPI getSector() { return sector; }
    public static SettingsAPI getSettings() { return settings; }
    public static FactoryAPI getFactory() { return factory; }
    public static Logger getLogger(Class<?> c) { return Logger.getLogger(c); }
    public static CombatEngineAPI getCombatEngine() { return combatEngine; }
    public static SoundPlayerAPI getSoundPlayer() { return soundPlayer; }

    public static void setSector(SectorAPI value) { sector = value; }
    public static void setSettings(SettingsAPI value) { settings = value; }
    public static void setCombatEngine(CombatEngineAPI value) { combatEngine = value; }
}
