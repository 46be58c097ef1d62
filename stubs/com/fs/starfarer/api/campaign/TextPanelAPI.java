// Stand-in for com.fs.starfarer.api.campaign.TextPanelAPI: records each paragraph's text in a list.
package com.fs.starfarer.api.campaign;

import java.awt.Color;
import java.util.*;

public class TextPanelAPI {
    protected final List<String> paragraphs = new ArrayList<>();
    public void addPara(String text) { paragraphs.add(text); }
    /**
     * Colour is ignored here.
     */
    public void addPara(String text, Color color) { paragraphs.add(text); }
    public List<String> getParagraphs() { return paragraphs; }
}
