// Stand-in for com.fs.starfarer.api.characters.FullName: a person's first and last name and gender.
package com.fs.starfarer.api.characters;

public class FullName {
    protected final String first, last;
    protected final FullName.Gender gender;
    public FullName(String first, String last, FullName.Gender gender) { this.first = first; this.last = last; this.gender = gender; }
    public String getFirst() { return first; }
    public String getLast() { return last; }
    public FullName.Gender getGender() { return gender; }
    public enum Gender { FEMALE, ANY }
}
