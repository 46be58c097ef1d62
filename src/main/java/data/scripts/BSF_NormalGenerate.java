/*
 * Builds the faction's star systems, the core galaxy first and then the refuge world, and then
 * sets the faction's starting relations with five other factions. BSFModPlugin uses it once per
 * save when the "nexerelin" mod is not enabled.
 */
package data.scripts;

import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.RepLevel;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorGeneratorPlugin;

import data.scripts.world.systems.BSF_CoreGalaxy;
import data.scripts.world.systems.BSF_RefugeWorld;

public class BSF_NormalGenerate implements SectorGeneratorPlugin
{
    public void generate(final SectorAPI sector)
    {
        new BSF_CoreGalaxy().generate(sector);
        new BSF_RefugeWorld().generate(sector);
        relationAdj(sector);
    }

    protected void relationAdj(SectorAPI sector)
    {
        // Each call sets one fixed relation level; factions not listed keep their existing
        // relation to BlueSeaFisher.
        FactionAPI BSF = sector.getFaction("BlueSeaFisher");
        BSF.setRelationship("luddic_church", RepLevel.INHOSPITABLE);
        BSF.setRelationship("luddic_path", RepLevel.HOSTILE);
        BSF.setRelationship("persean", RepLevel.FAVORABLE);
        BSF.setRelationship("pirates", RepLevel.VENGEFUL);
        BSF.setRelationship("TDB", RepLevel.WELCOMING);
    }
}
