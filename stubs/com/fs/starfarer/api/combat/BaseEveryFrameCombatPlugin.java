// Stand-in for com.fs.starfarer.api.combat.BaseEveryFrameCombatPlugin (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.input.InputEventAPI;
import java.util.*;

public class BaseEveryFrameCombatPlugin {
    public BaseEveryFrameCombatPlugin() {

    }
    public void advance(float amount, List<InputEventAPI> events) { }
}
