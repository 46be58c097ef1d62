// Stand-in for com.fs.starfarer.api.impl.campaign.skills.BaseSkillEffectDescription (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.impl.campaign.skills;

import com.fs.starfarer.api.characters.LevelBasedEffect;
import com.fs.starfarer.api.characters.MutableCharacterStatsAPI;
import com.fs.starfarer.api.characters.SkillSpecAPI;
import com.fs.starfarer.api.ui.TooltipMakerAPI;
import java.awt.Color;

public class BaseSkillEffectDescription {
    protected LevelBasedEffect.ScopeDescription scopeDescription;
    public BaseSkillEffectDescription() {

    }
    protected Color tc;
    protected Color hc;
    public void init(MutableCharacterStatsAPI stats, SkillSpecAPI skill) { }
    public void createCustomDescription(MutableCharacterStatsAPI stats, SkillSpecAPI skill, TooltipMakerAPI info, float width) { }
    public LevelBasedEffect.ScopeDescription getScopeDescription() { return scopeDescription; }
}
