// Stand-in for com.fs.starfarer.api.combat.ShipEngineControllerAPI: the game's engine controller; a forced flameout is recorded.
package com.fs.starfarer.api.combat;

public class ShipEngineControllerAPI {
    protected boolean flamedOut;
    public void forceFlameout() { flamedOut = true; }
    public boolean isFlamedOut() { return flamedOut; }
}
