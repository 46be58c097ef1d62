/*
 * Bar event offered only at BlueSeaFisher markets while the player's relation with that faction is
 * at least 0.7, built around a character tagged with an alpha core and a secretary contact. regen
 * builds both people once per market. addPromptAndOption then shows a green prompt whose option
 * data is the event itself, and init jumps straight to the CONVERSATION stage. optionSelected
 * drives every later stage by OptionId: CONVERSATION offers accept or refuse, ACCEPT offers to
 * continue or refuse, and LAST grants a ship, a potential contact and an officer modelled on the
 * character, before END closes the event and reports the interaction.
 */
package data.campaign.bar.events;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CampaignFleetAPI;
import com.fs.starfarer.api.campaign.InteractionDialogAPI;
import com.fs.starfarer.api.campaign.OptionPanelAPI;
import com.fs.starfarer.api.campaign.TextPanelAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.campaign.rules.MemoryAPI;
import com.fs.starfarer.api.characters.FullName;
import com.fs.starfarer.api.characters.OfficerDataAPI;
import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.fleet.FleetMemberType;
import com.fs.starfarer.api.impl.campaign.DebugFlags;
import com.fs.starfarer.api.impl.campaign.ids.Ranks;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BarEventManager;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventWithPerson;
import com.fs.starfarer.api.impl.campaign.intel.contacts.ContactIntel;
import com.fs.starfarer.api.plugins.OfficerLevelupPlugin;

import data.scripts.util.BSF_stringsManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class BSF_Event_Sigma extends BaseBarEventWithPerson{

    /**
     * Secondary person created in regen and passed to ContactIntel as a potential contact when the
     * LAST stage runs.
     */
    protected PersonAPI BSF_Fishergirl = null;
    /**
     * The officer and its data are only created in the LAST stage; before that both stay null.
     */
    protected PersonAPI officer = null;
    protected CampaignFleetAPI playerFleet = null;
    protected OfficerDataAPI officerData = null;

    @Override
    public boolean shouldShowAtMarket(MarketAPI market) {
        if (!super.shouldShowAtMarket(market)) return false;
        // Exact, case-sensitive match on the faction id, so markets of any other faction never get
        // this event.
        if (!market.getFactionId().contentEquals("BlueSeaFisher")) return false; // Only show at BlueSeaFisher markets

        if (Global.getSector().getPlayerStats().getLevel() < 0 && !(DebugFlags.BAR_DEBUG)) return false;
        // Requires good standing with BlueSeaFisher
        if (Global.getSector().getFaction("BlueSeaFisher").getRelToPlayer().getRel()<0.7f) return false;
        return true;
    }

    // Prepare the events people/portraits at this point for whichever market its offering at
    @Override
    protected void regen(MarketAPI market) {
        // Rebuilding only when the market differs keeps the same people across repeated prompts at
        // one market, while a new market gets fresh ones.
        if (this.market != market) {
            super.regen(market);
            // The portrait, name and core tag set here replace whatever super.regen produced from
            // the getPerson* overrides below.
            person.setPortraitSprite(Global.getSettings().getSpriteName("SigmaEvent","BSF_Sigma"));
            person.setName(new FullName(BSF_stringsManager.txt("BSF_SigmaFirstName"), BSF_stringsManager.txt("BSF_SigmaLastName"), FullName.Gender.FEMALE));
            person.setAICoreId("alpha_core");

            BSF_Fishergirl = Global.getFactory().createPerson();
            BSF_Fishergirl.setPortraitSprite(Global.getSettings().getSpriteName("SigmaEvent","BSF_Fishergirl"));
            // The secretary is a plain factory person with no faction, rank or post set here.
            BSF_Fishergirl.setName(new FullName("蓝海渔业秘书","阿紫", FullName.Gender.FEMALE));
        }
    }

    // Highlight the new bar-event option
    @Override
    public void addPromptAndOption(InteractionDialogAPI dialog, Map<String, MemoryAPI> memoryMap) {
        super.addPromptAndOption(dialog, memoryMap);
        // regen has to run before the option is added so that person and BSF_Fishergirl exist when
        // init and the LAST stage use them.
        regen(dialog.getInteractionTarget().getMarket());
        TextPanelAPI text = dialog.getTextPanel();
        text.addPara(BSF_stringsManager.txt("BSF_SigmaPrompt"), new Color(101, 249, 101, 255));
        Color optionColor = new Color(101, 249, 101, 255);
        // The option data is this event rather than an OptionId, so optionSelected ignores this
        // option and the bar event framework handles it.
        dialog.getOptionPanel().addOption(BSF_stringsManager.txt("BSF_SigmaPromptOption"), this, optionColor, null);
    }

    // Executed when the player selects the new bar-event
    @Override
    public void init(InteractionDialogAPI dialog, Map<String, MemoryAPI> memoryMap) {
        super.init(dialog, memoryMap);
        // Resetting done lets the dialog continue, because REFUSE and END set it to true.
        done = false;


        // Shows the regenerated character's portrait and info in the visual panel for the whole
        // conversation.
        dialog.getVisualPanel().showPersonInfo(person, true);

        // immediately start the first conversation stage.
        optionSelected(null, OptionId.CONVERSATION);
    }

    /**
     * Stage keys used as option data; optionSelected has no case for CONTRACT, so selecting it
     * would only clear the options.
     */
    public enum OptionId {
        CONVERSATION,
        ACCEPT,
        REFUSE,
        CONTRACT,
        LAST,
        END
    }

    private static final Logger log = Global.getLogger(BSF_Event_Sigma.class);

    // Executed when the player selects any of the options created during this conversation
    @Override
    public void optionSelected(String optionText, Object optionData) {
        // Anything that is not an OptionId, such as the prompt option's event object, leaves the
        // dialog untouched.
        if (!(optionData instanceof OptionId)) return;

        OptionId option = (OptionId) optionData;

        OptionPanelAPI options = dialog.getOptionPanel();
        TextPanelAPI text = dialog.getTextPanel();

        // clear prior options
        options.clearOptions();

        // Each case writes its text and adds the next options; after the clear above, a case that
        // adds none leaves no options to choose.
        switch (option) {
            case CONVERSATION:
                text.addPara(BSF_stringsManager.txt("BSF_SigmaConversation1"));
                text.addPara(BSF_stringsManager.txt("BSF_SigmaConversation2"));
                text.addPara(BSF_stringsManager.txt("BSF_SigmaConversation3"));
                text.addPara(BSF_stringsManager.txt("BSF_SigmaConversation4"));
                options.addOption(BSF_stringsManager.txt("BSF_SigmaConversationOption1"), OptionId.ACCEPT);
                options.addOption(BSF_stringsManager.txt("BSF_SigmaConversationOption2"), OptionId.REFUSE);
                break;
            case ACCEPT:
                text.addPara(BSF_stringsManager.txt("BSF_Accept1"));
                // Continuing is shown in gold and goes to LAST, while the red option gives the
                // same exit as a plain refusal.
                options.addOption(BSF_stringsManager.txt("BSF_Accept2"), OptionId.LAST, new Color(241, 194, 50, 255), null);
                options.addOption(BSF_stringsManager.txt("BSF_Accept3"), OptionId.REFUSE, new Color(255, 0, 0, 255), null);
                break;
            case LAST:
                text.addPara(BSF_stringsManager.txt("BSF_Last1"));
                options.addOption(BSF_stringsManager.txt("BSF_Last2"), OptionId.END);

                // The reward ship is added straight to the player fleet's data.
                FleetMemberAPI member = Global.getFactory().createFleetMember(FleetMemberType.SHIP, "BSF_redbrilliantmeteor_Hull");
                Global.getSector().getPlayerFleet().getFleetData().addFleetMember(member);
                // Both skills are set to level 2 on the new officer below.
                List<String> skillIds = new ArrayList<>();
                skillIds.add("BSF_sigmaHacking");
                skillIds.add("gunnery_implants");
                log.info("text=="+text);
                // Passes 100 as the chance value and ties the contact to the market with id
                // blueyeMarket; the text panel is given so the contact can report to the player.
                ContactIntel.addPotentialContact(100f,BSF_Fishergirl, Global.getSector().getEconomy().getMarket("blueyeMarket"), text);

                officer = Global.getFactory().createPerson();
                // Officer data is created for the new person, but the fleet is given the person
                // itself further down.
                officerData = Global.getFactory().createOfficerData(officer);
                for(String skillId : skillIds){
                    officer.getStats().setSkillLevel(skillId, 2.0f);
                }

                OfficerLevelupPlugin plugin = (OfficerLevelupPlugin)Global.getSettings().getPlugin("officerLevelUp");
                // Adds the XP the level-up plugin lists for level 1, on top of the skills set
                // directly above.
                officer.getStats().addXP(plugin.getXPForLevel(1));
                officer.setPersonality("reckless");
                // Name, portrait and gender are copied from the bar character, so the officer
                // looks like the person the player met.
                officer.setName(person.getName());
                officer.setPortraitSprite(person.getPortraitSprite());
                officer.setGender(person.getGender());

                this.playerFleet = Global.getSector().getPlayerFleet();
                playerFleet.getFleetData().addOfficer(officer);
                break;
            case REFUSE:
                // Ends the dialog without notifying BarEventManager, unlike END.
                noContinue = true;
                done = true;
                break;
            case END:
                noContinue = true;
                done = true;
                // Reports the interaction to BarEventManager, which only happens on this path.
                BarEventManager.getInstance().notifyWasInteractedWith(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected String getPersonFaction() {
        return "BlueSeaFisher";
    }

    @Override
    protected String getPersonRank() {
        return Ranks.SPACE_SAILOR;
    }

    @Override
    protected String getPersonPost() {
        return Ranks.CITIZEN;
    }

    @Override
    protected String getPersonPortrait() {
        // Returning null is acceptable here because regen always sets the portrait sprite
        // afterwards.
        return null;
    }

    @Override
    protected FullName.Gender getPersonGender() {
        // regen gives the person a FEMALE FullName, which fixes the gender left open here.
        return FullName.Gender.ANY;
    }

}
