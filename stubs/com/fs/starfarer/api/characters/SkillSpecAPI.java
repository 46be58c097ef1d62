// Stand-in for com.fs.starfarer.api.characters.SkillSpecAPI: a skill spec, only passed around.
package com.fs.starfarer.api.characters;


public class SkillSpecAPI {

}
