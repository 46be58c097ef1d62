// Stand-in for com.fs.starfarer.api.campaign.VisualPanelAPI: records the person last shown.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.characters.PersonAPI;

public class VisualPanelAPI {
    protected PersonAPI shownPerson;
    public void showPersonInfo(PersonAPI person, boolean minimalMode) { shownPerson = person; }
    public PersonAPI getShownPerson() { return shownPerson; }
}
