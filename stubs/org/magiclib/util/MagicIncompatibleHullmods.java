// Stand-in for org.magiclib.util.MagicIncompatibleHullmods: removes a hull mod that clashes with another and logs the warning.
package org.magiclib.util;

import com.fs.starfarer.api.combat.ShipVariantAPI;
import java.util.*;
import org.apache.log4j.Logger;

public class MagicIncompatibleHullmods {
    protected static final Logger LOG = Logger.getLogger(MagicIncompatibleHullmods.class);
    /** The warnings logged so far, oldest first. */
    public static final List<String> WARNINGS = new ArrayList<>();
    public static void removeHullmodWithWarning(ShipVariantAPI variant, String toRemove, String removeCause) {
        variant.getHullMods().remove(toRemove);
        String warning = "Hull mod " + toRemove + " removed: incompatible with " + removeCause;
        WARNINGS.add(warning);
        LOG.warn(warning);
    }
}
