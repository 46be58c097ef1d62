// Stand-in for com.fs.starfarer.api.characters.PersonAPI: a person with name, portrait, gender, faction, AI core id and stats.
package com.fs.starfarer.api.characters;

public class PersonAPI {
    protected final MutableCharacterStatsAPI stats = new MutableCharacterStatsAPI();
    protected FullName name;
    protected FullName.Gender gender;
    protected String portraitSprite, aiCoreId, factionId;
    public MutableCharacterStatsAPI getStats() { return stats; }
    public void setName(FullName name) { this.name = name; }
    public FullName getName() { return name; }
    public void setPortraitSprite(String portraitSprite) { this.portraitSprite = portraitSprite; }
    public String getPortraitSprite() { return portraitSprite; }
    public void setGender(FullName.Gender gender) { this.gender = gender; }
    public FullName.Gender getGender() { return gender; }
    public void setAICoreId(String aiCoreId) { this.aiCoreId = aiCoreId; }
    public String getAICoreId() { return aiCoreId; }
    /**
     * The game keeps the personality on the person; this stub drops it.
     */
    public void setPersonality(String personality) { }
    public void setFaction(String factionId) { this.factionId = factionId; }
    public String getFactionId() { return factionId; }
}
