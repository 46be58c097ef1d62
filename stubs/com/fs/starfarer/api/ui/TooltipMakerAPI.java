// Stand-in for com.fs.starfarer.api.ui.TooltipMakerAPI: records each heading and paragraph as text (highlights put in for %s) with its colour, and each cargo shown.
package com.fs.starfarer.api.ui;

import com.fs.starfarer.api.campaign.CargoAPI;
import java.awt.Color;
import java.util.*;

public class TooltipMakerAPI {
    protected final List<String> paragraphs = new ArrayList<>();
    protected final List<CargoAPI> shownCargo = new ArrayList<>();
    protected final List<Color> colors = new ArrayList<>();
    public void addSectionHeading(String str, Alignment align, float pad) { paragraphs.add(str); colors.add(null); }
    public void addPara(String str, Color color, float pad) { paragraphs.add(str); colors.add(color); }
    public void addPara(String format, float pad, Color hl, String... highlights) { paragraphs.add(fill(format, highlights)); colors.add(hl); }
    public void addPara(String format, float pad, Color color, Color hl, String... highlights) { paragraphs.add(fill(format, highlights)); colors.add(color); }
    public void showCargo(CargoAPI cargo, int max, boolean sort, float pad) { shownCargo.add(cargo); }
    public List<String> getParagraphs() { return paragraphs; }
    public List<CargoAPI> getShownCargo() { return shownCargo; }
    /** Each paragraph's colour, in paragraph order (the highlight colour for a formatted one, null for a heading). */
    public List<Color> getColors() { return colors; }

    /** Each highlight replaces the next "%s"; other text, "%" included, is kept as is. */
    protected static String fill(String format, String... highlights) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (String h : highlights == null ? new String[0] : highlights) {
            int at = format.indexOf("%s", from);
            if (at < 0) break;
            out.append(format, from, at).append(h);
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }
}
