// Stand-in for com.fs.starfarer.api.campaign.PlanetSpecAPI: a planet's look (glow, colours); the setters keep nothing.
package com.fs.starfarer.api.campaign;

import java.awt.Color;

public class PlanetSpecAPI {
    public void setGlowTexture(String glowTexture) { }
    public void setGlowColor(Color glowColor) { }
    public void setUseReverseLightForGlow(boolean useReverseLightForGlow) { }
    public void setPlanetColor(Color planetColor) { }
    public void setCloudColor(Color cloudColor) { }
    public void setAtmosphereColor(Color atmosphereColor) { }
}
