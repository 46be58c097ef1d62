// Stand-in for com.fs.starfarer.api.BaseModPlugin: the game's base mod plugin with empty lifecycle hooks.
package com.fs.starfarer.api;

import com.fs.starfarer.api.combat.MissileAIPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;

public class BaseModPlugin {
    public BaseModPlugin() { }
    public void onApplicationLoad() { }
    public void onNewGame() { }
    public void onGameLoad(boolean newGame) { }
    public void onDevModeF8Reload() { }
    public PluginPick<MissileAIPlugin> pickMissileAI(MissileAPI missile, ShipAPI launchingShip) { return null; }
}
