// Stand-in for com.fs.starfarer.api.campaign.TextPanelAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import java.awt.Color;

public class TextPanelAPI {
    public void addPara(String text) { }
    public void addPara(String text, Color color) { }
}
