// Stand-in for com.fs.starfarer.api.characters.SkillSpecAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.characters;


public class SkillSpecAPI {

}
