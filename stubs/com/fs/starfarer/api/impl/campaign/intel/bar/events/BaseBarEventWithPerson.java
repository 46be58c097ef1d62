// Stand-in for com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventWithPerson (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.intel.bar.events;

import com.fs.starfarer.api.campaign.InteractionDialogAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.campaign.rules.MemoryAPI;
import com.fs.starfarer.api.characters.FullName;
import com.fs.starfarer.api.characters.PersonAPI;
import java.util.*;

public class BaseBarEventWithPerson {
    protected String personFaction;
    protected String personRank;
    protected String personPost;
    protected String personPortrait;
    protected FullName.Gender personGender;
    public BaseBarEventWithPerson() {

    }
    protected MarketAPI market;
    protected PersonAPI person;
    protected InteractionDialogAPI dialog;
    protected boolean done;
    protected boolean noContinue;
    public boolean shouldShowAtMarket(MarketAPI market) { return false; }
    protected void regen(MarketAPI market) { }
    public void addPromptAndOption(InteractionDialogAPI dialog, Map<String,MemoryAPI> memoryMap) { }
    public void init(InteractionDialogAPI dialog, Map<String,MemoryAPI> memoryMap) { }
    public void optionSelected(String optionText, Object optionData) { }
    protected String getPersonFaction() { return personFaction; }
    protected String getPersonRank() { return personRank; }
    protected String getPersonPost() { return personPost; }
    protected String getPersonPortrait() { return personPortrait; }
    protected FullName.Gender getPersonGender() { return personGender; }
}
