// Stand-in for com.fs.starfarer.api.characters.PersonAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.characters;


public class PersonAPI {
    protected MutableCharacterStatsAPI stats;
    protected FullName name;
    protected String portraitSprite;
    protected FullName.Gender gender;
    protected String aICoreId;
    protected String personality;
    public void setPortraitSprite(String portraitSprite) { this.portraitSprite = portraitSprite; }
    public void setName(FullName name) { this.name = name; }
    public void setAICoreId(String aiCoreId) { this.aICoreId = aiCoreId; }
    public MutableCharacterStatsAPI getStats() { return stats; }
    public void setPersonality(String personality) { this.personality = personality; }
    public FullName getName() { return name; }
    public String getPortraitSprite() { return portraitSprite; }
    public void setGender(FullName.Gender gender) { this.gender = gender; }
    public FullName.Gender getGender() { return gender; }
}
