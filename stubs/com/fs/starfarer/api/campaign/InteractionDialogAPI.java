// Stand-in for com.fs.starfarer.api.campaign.InteractionDialogAPI: a dialog with its target entity and recording text, option and visual panels.
package com.fs.starfarer.api.campaign;

public class InteractionDialogAPI {
    protected final SectorEntityToken interactionTarget;
    protected final TextPanelAPI textPanel = new TextPanelAPI();
    protected final OptionPanelAPI optionPanel = new OptionPanelAPI();
    protected final VisualPanelAPI visualPanel = new VisualPanelAPI();
    public InteractionDialogAPI(SectorEntityToken interactionTarget) { this.interactionTarget = interactionTarget; }
    public SectorEntityToken getInteractionTarget() { return interactionTarget; }
    public TextPanelAPI getTextPanel() { return textPanel; }
    public OptionPanelAPI getOptionPanel() { return optionPanel; }
    public VisualPanelAPI getVisualPanel() { return visualPanel; }
}
