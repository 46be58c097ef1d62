package data.scripts;

import com.fs.starfarer.api.campaign.SectorAPI;

import data.scripts.world.systems.BSF_CoreGalaxy;
import data.scripts.world.systems.BSF_RefugeWorld;

/**
 * Used instead of BSF_NormalGenerate when Nexerelin is enabled: the same systems are built, and
 * the starting relations are left to Nexerelin, which sets them itself.
 */
public class BSF_NEXGenerate extends BSF_NormalGenerate
{
    /**
     * Does not call super.generate; only these two systems are built here.
     */
    @Override
    public void generate(final SectorAPI sector)
    {
        new BSF_CoreGalaxy().generate(sector);
        new BSF_RefugeWorld().generate(sector);
    }
}
