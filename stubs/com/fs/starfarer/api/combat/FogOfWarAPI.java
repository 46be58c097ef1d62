// Stand-in for com.fs.starfarer.api.combat.FogOfWarAPI: one side's fog of war; records each reveal as {x, y, radius}.
package com.fs.starfarer.api.combat;

import java.util.*;

public class FogOfWarAPI {
    protected final List<float[]> reveals = new ArrayList<>();
    public void revealAroundPoint(Object source, float x, float y, float radius) { reveals.add(new float[] {x, y, radius}); }
    public List<float[]> getReveals() { return reveals; }
}
