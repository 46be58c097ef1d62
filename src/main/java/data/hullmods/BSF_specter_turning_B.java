/*
 * Hull mod with no effects, sorted at 2000 in display category 3.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;

public class BSF_specter_turning_B extends BaseHullMod {

    public int getDisplaySortOrder() {
        return 2000;
    }

    public int getDisplayCategoryIndex() {
        return 3;
    }

}
