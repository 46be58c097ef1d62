// Stand-in for com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventWithPerson: a bar event with a person made from the subclass's faction, portrait and gender.
package com.fs.starfarer.api.impl.campaign.intel.bar.events;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.InteractionDialogAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.campaign.rules.MemoryAPI;
import com.fs.starfarer.api.characters.FullName;
import com.fs.starfarer.api.characters.PersonAPI;
import java.util.*;

/**
 * Holds the market, person and dialog a bar event uses, with done and no-continue flags.
 */
public class BaseBarEventWithPerson {
    protected MarketAPI market;
    protected PersonAPI person;
    protected InteractionDialogAPI dialog;
    protected boolean done;
    protected boolean noContinue;

    public BaseBarEventWithPerson() { }
    public boolean shouldShowAtMarket(MarketAPI market) { return true; }
    /** Makes a new person from the getPerson* answers and keeps the market. */
    protected void regen(MarketAPI market) {
        // Rank and post are never applied here, unlike the game, which sets them on the person.
        person = Global.getFactory().createPerson();
        person.setFaction(getPersonFaction());
        person.setPortraitSprite(getPersonPortrait());
        person.setGender(getPersonGender());
        this.market = market;
    }
    public void addPromptAndOption(InteractionDialogAPI dialog, Map<String, MemoryAPI> memoryMap) { this.dialog = dialog; }
    public void init(InteractionDialogAPI dialog, Map<String, MemoryAPI> memoryMap) { this.dialog = dialog; }
    public void optionSelected(String optionText, Object optionData) { }
    protected String getPersonFaction() { return null; }
    protected String getPersonRank() { return null; }
    protected String getPersonPost() { return null; }
    protected String getPersonPortrait() { return null; }
    protected FullName.Gender getPersonGender() { return FullName.Gender.ANY; }
    public boolean isDone() { return done; }
    public boolean isNoContinue() { return noContinue; }
    public PersonAPI getPerson() { return person; }
    public MarketAPI getMarket() { return market; }
}
