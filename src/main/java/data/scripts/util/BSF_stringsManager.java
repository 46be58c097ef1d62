/*
 * Fetches display text by id from the "BlueSeaFisher" category of the game's settings strings.
 */
package data.scripts.util;

import com.fs.starfarer.api.Global;

public class BSF_stringsManager 
{
    private static final String CATEGORY = "BlueSeaFisher";

    public static String txt(String id)
    {
        return Global.getSettings().getString(CATEGORY, id);
    }
}
