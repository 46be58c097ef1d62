// Stand-in for com.fs.starfarer.api.characters.LevelBasedEffect: only holds the scope descriptions.
package com.fs.starfarer.api.characters;


public class LevelBasedEffect {
    public enum ScopeDescription { PILOTED_SHIP }
}
