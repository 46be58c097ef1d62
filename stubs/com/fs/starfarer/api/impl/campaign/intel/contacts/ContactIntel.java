// Stand-in for com.fs.starfarer.api.impl.campaign.intel.contacts.ContactIntel: records each potential contact offered.
package com.fs.starfarer.api.impl.campaign.intel.contacts;

import com.fs.starfarer.api.campaign.TextPanelAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.characters.PersonAPI;
import java.util.*;

/**
 * Appends each offer to a static list, ignoring the text panel.
 */
public class ContactIntel {
    public record Contact(float probability, PersonAPI person, MarketAPI market) { }
    public static final List<Contact> POTENTIAL_CONTACTS = new ArrayList<>();
    public static void addPotentialContact(float probability, PersonAPI contact, MarketAPI market, TextPanelAPI text) {
        POTENTIAL_CONTACTS.add(new Contact(probability, contact, market));
    }
}
