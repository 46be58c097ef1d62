// Stand-in for com.fs.starfarer.api.impl.campaign.procgen.ProcgenUsedNames: the set of names procedural generation must not reuse.
package com.fs.starfarer.api.impl.campaign.procgen;

import java.util.*;

public class ProcgenUsedNames {
    public static final Set<String> USED = new HashSet<>();
    public static void notifyUsed(String name) { USED.add(name); }
}
