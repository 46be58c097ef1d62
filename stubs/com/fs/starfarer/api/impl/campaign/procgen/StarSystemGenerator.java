// Stand-in for com.fs.starfarer.api.impl.campaign.procgen.StarSystemGenerator: only its shared random source.
package com.fs.starfarer.api.impl.campaign.procgen;

import java.util.*;

public class StarSystemGenerator {
    public static Random random = new Random();
}
