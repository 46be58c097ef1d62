// Stand-in for com.fs.starfarer.api.impl.campaign.procgen.ProcgenUsedNames: the set of names procedural generation must not reuse.
package com.fs.starfarer.api.impl.campaign.procgen;

import java.util.*;

public class ProcgenUsedNames {
    protected static final Set<String> used = new HashSet<>();
    public static void notifyUsed(String name) { used.add(name); }
    public static boolean isUsed(String name) { return used.contains(name); }
}
