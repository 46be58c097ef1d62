// Stand-in for org.magiclib.util.MagicLensFlare: MagicLib's lens flares; nothing is drawn, each flare is recorded in MagicRender.DRAWN.
package org.magiclib.util;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import java.awt.Color;
import org.lwjgl.util.vector.Vector2f;

public class MagicLensFlare {
    public static void createSharpFlare(CombatEngineAPI engine, ShipAPI origin, Vector2f point, float thickness, float length, float angle, Color fringeColor, Color coreColor) {
        MagicRender.record("sharpFlare", null, point);
    }
}
