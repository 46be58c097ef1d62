// Stand-in for com.fs.starfarer.api.campaign.OptionPanelAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import java.awt.Color;

public class OptionPanelAPI {
    public void clearOptions() { }
    public void addOption(String text, Object data) { }
    public void addOption(String text, Object data, Color color, String tooltip) { }
}
