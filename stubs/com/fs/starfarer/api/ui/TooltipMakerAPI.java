// Stand-in for com.fs.starfarer.api.ui.TooltipMakerAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.ui;

import com.fs.starfarer.api.campaign.CargoAPI;
import java.awt.Color;

public class TooltipMakerAPI {
    public void addSectionHeading(String str, Alignment align, float pad) { }
    public void addPara(String str, Color color, float pad) { }
    public void addPara(String format, float pad, Color hl, String... highlights) { }
    public void addPara(String format, float pad, Color color, Color hl, String... highlights) { }
    public void showCargo(CargoAPI cargo, int max, boolean sort, float pad) { }
}
