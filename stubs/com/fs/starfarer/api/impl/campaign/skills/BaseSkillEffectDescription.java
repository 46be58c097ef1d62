// Stand-in for com.fs.starfarer.api.impl.campaign.skills.BaseSkillEffectDescription: a skill effect's tooltip base with text and highlight colours.
package com.fs.starfarer.api.impl.campaign.skills;

import com.fs.starfarer.api.characters.LevelBasedEffect;
import com.fs.starfarer.api.characters.MutableCharacterStatsAPI;
import com.fs.starfarer.api.characters.SkillSpecAPI;
import com.fs.starfarer.api.ui.TooltipMakerAPI;
import java.awt.Color;

/**
 * Keeps the stats and skill from init, with white text and yellow highlight colours.
 */
public class BaseSkillEffectDescription {
    protected Color tc = Color.WHITE;
    protected Color hc = Color.YELLOW;
    protected MutableCharacterStatsAPI stats;
    protected SkillSpecAPI skill;
    public BaseSkillEffectDescription() { }
    public void init(MutableCharacterStatsAPI stats, SkillSpecAPI skill) { this.stats = stats; this.skill = skill; }
    public void createCustomDescription(MutableCharacterStatsAPI stats, SkillSpecAPI skill, TooltipMakerAPI info, float width) { }
    public LevelBasedEffect.ScopeDescription getScopeDescription() { return LevelBasedEffect.ScopeDescription.PILOTED_SHIP; }
}
