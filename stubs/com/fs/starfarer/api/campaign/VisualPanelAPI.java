// Stand-in for com.fs.starfarer.api.campaign.VisualPanelAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.characters.PersonAPI;

public class VisualPanelAPI {
    public void showPersonInfo(PersonAPI person, boolean minimalMode) { }
}
