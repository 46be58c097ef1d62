// Stand-in for com.fs.starfarer.api.campaign.OptionPanelAPI: records the options shown (text and data) in order.
package com.fs.starfarer.api.campaign;

import java.awt.Color;
import java.util.*;

public class OptionPanelAPI {
    public record Option(String text, Object data) { }
    protected final List<Option> options = new ArrayList<>();
    public void clearOptions() { options.clear(); }
    public void addOption(String text, Object data) { options.add(new Option(text, data)); }
    /**
     * Colour and tooltip are dropped here; the game shows them with the option.
     */
    public void addOption(String text, Object data, Color color, String tooltip) { options.add(new Option(text, data)); }
    public List<Option> getOptions() { return options; }
}
