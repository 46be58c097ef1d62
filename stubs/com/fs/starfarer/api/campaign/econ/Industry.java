// Stand-in for com.fs.starfarer.api.campaign.econ.Industry: an industry of a market with its id and AI core id.
package com.fs.starfarer.api.campaign.econ;

public class Industry {
    protected final String id;
    protected String aiCoreId;
    public Industry(String id) { this.id = id; }
    public String getId() { return id; }
    public void setAICoreId(String aiCoreId) { this.aiCoreId = aiCoreId; }
    public String getAICoreId() { return aiCoreId; }
}
