// Stand-in for org.magiclib.util.MagicIncompatibleHullmods (the game's API or a mod library), written for this build from the mod's calls.
package org.magiclib.util;

import com.fs.starfarer.api.combat.ShipVariantAPI;

public class MagicIncompatibleHullmods {
    public static void removeHullmodWithWarning(ShipVariantAPI variant, String toRemove, String removeCause) { }
}
