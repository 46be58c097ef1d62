// Stand-in for com.fs.starfarer.api.campaign.PlanetSpecAPI: a planet's look (glow, colours), kept in fields.
package com.fs.starfarer.api.campaign;

import java.awt.Color;

public class PlanetSpecAPI {
    protected String glowTexture;
    protected Color glowColor, planetColor, cloudColor, atmosphereColor;
    protected boolean useReverseLightForGlow;
    public void setGlowTexture(String glowTexture) { this.glowTexture = glowTexture; }
    public String getGlowTexture() { return glowTexture; }
    public void setGlowColor(Color glowColor) { this.glowColor = glowColor; }
    public Color getGlowColor() { return glowColor; }
    public void setUseReverseLightForGlow(boolean useReverseLightForGlow) { this.useReverseLightForGlow = useReverseLightForGlow; }
    public void setPlanetColor(Color planetColor) { this.planetColor = planetColor; }
    public Color getPlanetColor() { return planetColor; }
    public void setCloudColor(Color cloudColor) { this.cloudColor = cloudColor; }
    public void setAtmosphereColor(Color atmosphereColor) { this.atmosphereColor = atmosphereColor; }
}
