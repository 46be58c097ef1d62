/*
 * Converts a ship for carrier duty. It adds crew capacity and one fighter bay, cuts cargo and
 * armor, and raises the OP cost of bombers, fighters and interceptors by fixed percentages. One
 * static map holds the numbers both for the stat changes and for the description text. After the
 * ship is created, two conflicting hullmods are removed from the variant.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import java.util.HashMap;
import java.util.Map;

import org.magiclib.util.MagicIncompatibleHullmods;

public class BSF_hangar_set extends BaseHullMod  {
	
	/**
	 * Keys ending in _value are the signed amounts that get applied, and _desc keys hold positive
	 * copies for the text. crew_req appears only in the description, and crew is used in both
	 * places.
	 */
	private static final Map<String, Float> mag = new HashMap<>();
	static {
		mag.put("crew", 250f);
		mag.put("cargo_value", -230f);
		mag.put("armor_value", -100f);
		
		mag.put("crew_req", 20f);
		mag.put("cargo_desc", 230f);
		mag.put("armor_desc", 100f);
	}
	public static final int INTERCEPTOR_COST_PERCENT = 50;
	public static final int FIGHTER_COST_PERCENT = 100;
	public static final int BOMBER_COST_PERCENT = 300;
	
	public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id) {
		
		//crew
		float crew = mag.get("crew");
		stats.getMaxCrewMod().modifyFlat(id, crew);
        
		//cargo
		float cargo = mag.get("cargo_value");
		stats.getCargoMod().modifyFlat(id, cargo);

		//armor
		float armor = mag.get("armor_value");
		stats.getArmorBonus().modifyFlat(id, armor);

		// fighters
		stats.getNumFighterBays().modifyFlat(id, 1);

		// These are percent modifiers, so bombers cost 300% more, fighters 100% more and
		// interceptors 50% more.
		stats.getDynamic().getMod("bomber_cost_mod").modifyPercent(id, BOMBER_COST_PERCENT);
		stats.getDynamic().getMod("fighter_cost_mod").modifyPercent(id, FIGHTER_COST_PERCENT);
		stats.getDynamic().getMod("interceptor_cost_mod").modifyPercent(id, INTERCEPTOR_COST_PERCENT);
	}  


	@Override
	public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {

		// Each index fills the matching placeholder in the hullmod description text.
		if (index == 0) return "" + mag.get("crew_req").intValue();
		if (index == 1) return "" + mag.get("crew").intValue();
		if (index == 2) return BOMBER_COST_PERCENT + "%";
		if (index == 3) return FIGHTER_COST_PERCENT + "%";
		if (index == 4) return INTERCEPTOR_COST_PERCENT + "%";
		if (index == 5) return "" + mag.get("cargo_desc").intValue();
		if (index == 6) return "" + mag.get("armor_desc").intValue();

		// Indices outside 0 to 6 get no text.
		return null;
	}

	// other hullmods incompatibility

	@Override
	public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
		// Any conflicting hullmod is removed from the variant with a warning, and the warning
		// names BSF_hangar_set as the cause.
		if (ship.getVariant().getHullMods().contains("additional_berthing")) {
			MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(),
					"additional_berthing",
					"BSF_hangar_set");
		}
		if (ship.getVariant().getHullMods().contains("converted_hangar")) {
			MagicIncompatibleHullmods.removeHullmodWithWarning(ship.getVariant(),
					"converted_hangar",
					"BSF_hangar_set");
		}
	}
	
	/**
	 * Returning true marks this hullmod as changing OP costs, in line with the fighter cost
	 * modifiers applied above.
	 */
	@Override
	public boolean affectsOPCosts() {
		return true;
	}
}
