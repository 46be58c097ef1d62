// Stand-in for com.fs.starfarer.api.impl.hullmods.BaseLogisticsHullMod: the base of logistics hull mods, a BaseHullMod with no effects of its own.
package com.fs.starfarer.api.impl.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;

public class BaseLogisticsHullMod extends BaseHullMod {
    public BaseLogisticsHullMod() { }
}
