// Stand-in for com.fs.starfarer.api.combat.listeners.ApplyDamageResultAPI: the result of a hit, passed to on-hit effects; nothing is read from it.
package com.fs.starfarer.api.combat.listeners;

public class ApplyDamageResultAPI {
}
