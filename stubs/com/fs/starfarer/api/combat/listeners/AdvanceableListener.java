// Stand-in for com.fs.starfarer.api.combat.listeners.AdvanceableListener: a ship listener the host advances each combat frame.
package com.fs.starfarer.api.combat.listeners;

public interface AdvanceableListener {
    void advance(float amount);
}
