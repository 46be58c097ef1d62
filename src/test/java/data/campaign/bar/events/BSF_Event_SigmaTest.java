/*
 * Checks the Sigma bar event two ways: through HostExample.visitBar, which always takes the first
 * option until the event is done, and by selecting options by hand to reach the refusal path. Each
 * test first builds a new game on the fresh sector that BSF_TestBase sets up, which is what makes
 * blueyeMarket exist.
 */
package data.campaign.bar.events;

import static data.scripts.util.BSF_stringsManager.txt;
import static org.junit.jupiter.api.Assertions.*;

import com.fs.starfarer.api.campaign.InteractionDialogAPI;
import com.fs.starfarer.api.campaign.OptionPanelAPI.Option;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BarEventManager;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventWithPerson;
import com.fs.starfarer.api.impl.campaign.intel.contacts.ContactIntel;
import data.BSF_TestBase;
import data.campaign.bar.events.BSF_Event_Sigma.OptionId;
import data.scripts.BSFModPlugin;
import host.HostExample;
import java.util.HashMap;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BSF_Event_SigmaTest extends BSF_TestBase {
    private MarketAPI blueye;
    private InteractionDialogAPI dialog;

    /**
     * onNewGame must run before onGameLoad so the market exists to be looked up; the one dialog is
     * shared by every visit in a test, so its paragraphs and options pile up across visits.
     */
    @BeforeEach
    void newGame() {
        BSFModPlugin plugin = new BSFModPlugin();
        plugin.onNewGame();
        plugin.onGameLoad(true);
        blueye = sector.getEconomy().getMarket("blueyeMarket");
        dialog = new InteractionDialogAPI(blueye.getPrimaryEntity());
    }

    @Test
    void acceptedAtBlueyeGrantsShipContactAndOfficer() {
        // A market of another faction, used to show that the relation alone is not enough.
        MarketAPI other = new MarketAPI("other", "Other", 5);
        other.setFactionId("hegemony");
        // At 0.69 the event is not shown at Blueye, while at 0.7 it is, so the relation needed
        // lies above 0.69 and at most 0.7.
        sector.getFaction("BlueSeaFisher").getRelToPlayer().setRel(0.69f);
        // visitBar only adds the prompt when shouldShowAtMarket passes, so these two refused
        // visits write nothing and the prompt is paragraph 0 later.
        assertNull(HostExample.visitBar(blueye, dialog));
        sector.getFaction("BlueSeaFisher").getRelToPlayer().setRel(0.7f);
        assertNull(HostExample.visitBar(other, dialog));
        BaseBarEventWithPerson event = HostExample.visitBar(blueye, dialog);
        // Taking the first option each time walks the accept path: ACCEPT is listed before REFUSE,
        // and after it LAST before REFUSE.
        assertTrue(event.isDone() && event.isNoContinue());
        assertEquals(List.of(txt("BSF_SigmaPrompt"), txt("BSF_SigmaConversation1"), txt("BSF_SigmaConversation2"),
                txt("BSF_SigmaConversation3"), txt("BSF_SigmaConversation4"), txt("BSF_Accept1"), txt("BSF_Last1")),
                dialog.getTextPanel().getParagraphs().subList(0, 7));
        assertEquals("BSF_redbrilliantmeteor_Hull",
                sector.getPlayerFleet().getFleetData().getMembersListCopy().get(0).getVariantId());
        // Accepting adds one potential contact, placed at Blueye.
        ContactIntel.Contact contact = ContactIntel.POTENTIAL_CONTACTS.get(0);
        assertEquals(blueye, contact.market());
        assertEquals("阿紫", contact.person().getName().getLast());
        PersonAPI officer = sector.getPlayerFleet().getFleetData().getOfficersCopy().get(0).getPerson();
        // The officer joins with BSF_sigmaHacking at level 2 and the same name as the person shown
        // in the event.
        assertEquals(2f, officer.getStats().getSkillLevel("BSF_sigmaHacking"));
        assertEquals(event.getPerson().getName(), officer.getName());
        // Only an accepted event is recorded as interacted with; the refusal test checks that this
        // list stays empty.
        assertEquals(List.of(event), BarEventManager.getInstance().getInteractedWith());
    }

    @Test
    void refusingGrantsNothingAndDoesNotNotify() {
        // Made straight from the creator, so shouldShowAtMarket is never asked and the relation
        // does not matter here.
        BSF_Event_Sigma event = new BSF_Event_SigmaCreator().createBarEvent();
        event.addPromptAndOption(dialog, new HashMap<>());
        assertEquals(List.of(new Option(txt("BSF_SigmaPromptOption"), event)), dialog.getOptionPanel().getOptions());
        event.init(dialog, new HashMap<>());
        assertEquals(event.getPerson(), dialog.getVisualPanel().getShownPerson());
        // The prompt option's data is the event itself, so selecting it starts the conversation.
        event.optionSelected(null, event);
        assertEquals(List.of(new Option(txt("BSF_SigmaConversationOption1"), OptionId.ACCEPT),
                new Option(txt("BSF_SigmaConversationOption2"), OptionId.REFUSE)), dialog.getOptionPanel().getOptions());
        // REFUSE is still offered after accepting, which lets this test back out at the last step.
        event.optionSelected(null, OptionId.ACCEPT);
        assertEquals(List.of(OptionId.LAST, OptionId.REFUSE),
                dialog.getOptionPanel().getOptions().stream().map(Option::data).toList());
        // Refusing after ACCEPT still ends the event, yet grants no ship or contact and records no
        // interaction.
        event.optionSelected(null, OptionId.REFUSE);
        assertTrue(event.isDone() && event.isNoContinue());
        assertTrue(sector.getPlayerFleet().getFleetData().getMembersListCopy().isEmpty());
        assertTrue(ContactIntel.POTENTIAL_CONTACTS.isEmpty());
        assertTrue(BarEventManager.getInstance().getInteractedWith().isEmpty());
    }
}
