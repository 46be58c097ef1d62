// Stand-in for com.fs.starfarer.api.campaign.InteractionDialogAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.campaign;


public class InteractionDialogAPI {
    protected SectorEntityToken interactionTarget;
    protected TextPanelAPI textPanel;
    protected OptionPanelAPI optionPanel;
    protected VisualPanelAPI visualPanel;
    public SectorEntityToken getInteractionTarget() { return interactionTarget; }
    public TextPanelAPI getTextPanel() { return textPanel; }
    public OptionPanelAPI getOptionPanel() { return optionPanel; }
    public VisualPanelAPI getVisualPanel() { return visualPanel; }
}
