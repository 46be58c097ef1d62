// Stand-in for com.fs.starfarer.api.characters.FullName (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.characters;


public class FullName {
    protected String first;
    protected String last;
    protected FullName.Gender gender;
    public FullName(String first, String last, FullName.Gender gender) {
        this.first = first;
        this.last = last;
        this.gender = gender;
    }
    public enum Gender { FEMALE, ANY }
}
