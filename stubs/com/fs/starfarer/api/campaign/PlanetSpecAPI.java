// Stand-in for com.fs.starfarer.api.campaign.PlanetSpecAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import java.awt.Color;

public class PlanetSpecAPI {
    protected String glowTexture;
    protected Color glowColor;
    protected boolean useReverseLightForGlow;
    protected Color planetColor;
    protected Color cloudColor;
    protected Color atmosphereColor;
    public void setGlowTexture(String glowTexture) { this.glowTexture = glowTexture; }
    public void setGlowColor(Color glowColor) { this.glowColor = glowColor; }
    public void setUseReverseLightForGlow(boolean useReverseLightForGlow) { this.useReverseLightForGlow = useReverseLightForGlow; }
    public void setPlanetColor(Color planetColor) { this.planetColor = planetColor; }
    public void setCloudColor(Color cloudColor) { this.cloudColor = cloudColor; }
    public void setAtmosphereColor(Color atmosphereColor) { this.atmosphereColor = atmosphereColor; }
}
