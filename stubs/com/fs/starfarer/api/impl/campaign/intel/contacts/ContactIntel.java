// Stand-in for com.fs.starfarer.api.impl.campaign.intel.contacts.ContactIntel (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.intel.contacts;

import com.fs.starfarer.api.campaign.TextPanelAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.characters.PersonAPI;

public class ContactIntel {
    public static void addPotentialContact(float probability, PersonAPI contact, MarketAPI market, TextPanelAPI text) { }
}
