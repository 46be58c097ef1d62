// Stand-in for com.fs.starfarer.api.combat.BaseEveryFrameCombatPlugin: base of combat plugins the engine advances each frame.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.input.InputEventAPI;
import java.util.List;

public class BaseEveryFrameCombatPlugin {
    public void advance(float amount, List<InputEventAPI> events) { }
}
