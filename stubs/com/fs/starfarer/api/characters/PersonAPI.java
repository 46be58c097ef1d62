// Stand-in for com.fs.starfarer.api.characters.PersonAPI: a person with name, portrait, gender, faction, rank, post, personality, AI core id and stats.
package com.fs.starfarer.api.characters;

public class PersonAPI {
    protected final MutableCharacterStatsAPI stats = new MutableCharacterStatsAPI();
    protected FullName name;
    protected FullName.Gender gender;
    protected String portraitSprite, aiCoreId, personality, factionId, rankId, postId;
    public MutableCharacterStatsAPI getStats() { return stats; }
    public void setName(FullName name) { this.name = name; }
    public FullName getName() { return name; }
    public void setPortraitSprite(String portraitSprite) { this.portraitSprite = portraitSprite; }
    public String getPortraitSprite() { return portraitSprite; }
    public void setGender(FullName.Gender gender) { this.gender = gender; }
    public FullName.Gender getGender() { return gender; }
    public void setAICoreId(String aiCoreId) { this.aiCoreId = aiCoreId; }
    public String getAICoreId() { return aiCoreId; }
    public void setPersonality(String personality) { this.personality = personality; }
    public String getPersonality() { return personality; }
    public void setFaction(String factionId) { this.factionId = factionId; }
    public String getFactionId() { return factionId; }
    public void setRankId(String rankId) { this.rankId = rankId; }
    public String getRankId() { return rankId; }
    public void setPostId(String postId) { this.postId = postId; }
    public String getPostId() { return postId; }
}
