// The one short example that plays the game's part on the stand-in: it loads the mod through mod_info.json, starts
// a new game, visits Blueye's bar and runs a few combat frames, printing what the mod did. Its static methods are
// the host's steps (DESIGN.md "The host's part"), which the tests call too.

package host;

import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.InteractionDialogAPI;
import com.fs.starfarer.api.campaign.OptionPanelAPI;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.characters.AfterShipCreationSkillEffect;
import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.listeners.AdvanceableListener;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BarEventManager;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventCreator;
import com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventWithPerson;

import data.characters.skills.BSF_sigmaHacking;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.json.JSONObject;

/**
 * Each static method is one step the game takes for the mod; the tests call the same methods, so
 * changing the order of steps here changes what they check.
 */
public class HostExample {
    /** The game keeps one instance of each hull mod; a hull mod's id is its class name in data.hullmods. */
    private static final Map<String, BaseHullMod> HULL_MODS = new HashMap<>();
    /** The skills whose effects act on a captain's ship, by skill id. */
    private static final Map<String, AfterShipCreationSkillEffect> SKILLS = Map.of("BSF_sigmaHacking", new BSF_sigmaHacking.Level6());

    /** Reads mod_info.json, creates its modPlugin by name and calls onApplicationLoad. */
    public static BaseModPlugin loadMod() throws Exception {
        // The path is relative, so it resolves against the working directory; run from the folder
        // that holds mod_info.json.
        JSONObject info = new JSONObject(new String(Files.readAllBytes(Paths.get("mod_info.json")), StandardCharsets.UTF_8));
        // The class named by modPlugin needs a no-argument constructor; any reflection failure is
        // thrown out of this method.
        BaseModPlugin plugin = (BaseModPlugin) Class.forName(info.getString("modPlugin")).getDeclaredConstructor().newInstance();
        plugin.onApplicationLoad();
        return plugin;
    }

    /** The hull mod of that id, or null for a marker id with no class (such as BSF_zipOff). */
    public static BaseHullMod hullMod(String id) {
        // computeIfAbsent records nothing when the lambda returns null, so an id with no class is
        // looked up by reflection again on every call.
        return HULL_MODS.computeIfAbsent(id, key -> {
            try {
                return (BaseHullMod) Class.forName("data.hullmods." + key).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        });
    }

    /** Builds a ship: each hull mod's effects before creation, then after it, then the captain's skills. */
    public static ShipAPI buildShip(ShipAPI ship) {
        MutableShipStatsAPI stats = ship.getMutableStats();
        // Iterates a copy because an effect may add or remove hull mods
        // (BSF_mineralCompressionStorage adds BSF_zipOn); mods added here are not applied in this
        // pass.
        for (String id : new ArrayList<>(ship.getVariant().getHullMods())) {
            if (hullMod(id) != null) hullMod(id).applyEffectsBeforeShipCreation(ship.getHullSize(), stats, id);
        }
        // Runs only after every mod's before-creation effect, so an after-creation effect sees all
        // stat changes from every mod.
        for (String id : new ArrayList<>(ship.getVariant().getHullMods())) {
            if (hullMod(id) != null) hullMod(id).applyEffectsAfterShipCreation(ship, id);
        }
        PersonAPI captain = ship.getCaptain();
        if (captain != null) {
            // A skill applies only when the captain's level in it is above 0; its id is passed as
            // the effect id.
            SKILLS.forEach((id, skill) -> {
                if (captain.getStats().getSkillLevel(id) > 0) skill.applyEffectsAfterShipCreation(ship, id);
            });
        }
        return ship;
    }

    /** One combat frame: the combat plugins, each ship's hull mods and listeners, and the missiles' AIs. */
    public static void combatFrame(CombatEngineAPI engine, float amount) {
        // Engine plugins run before hull mods and listeners in the same frame; the copies below
        // let them add or remove ships and missiles mid-frame.
        engine.advance(amount);
        for (ShipAPI ship : new ArrayList<>(engine.getShips())) {
            for (String id : new ArrayList<>(ship.getVariant().getHullMods())) {
                if (hullMod(id) != null) hullMod(id).advanceInCombat(ship, amount);
            }
            for (AdvanceableListener listener : ship.getListeners(AdvanceableListener.class)) listener.advance(amount);
        }
        for (MissileAPI missile : new ArrayList<>(engine.getMissiles())) {
            if (missile.getMissileAI() != null) missile.getMissileAI().advance(amount);
        }
    }

    /** At a market's bar: shows each creator's event where it wants to be shown, picks it, then the first option until done. */
    public static BaseBarEventWithPerson visitBar(MarketAPI market, InteractionDialogAPI dialog) {
        // Only the first creator whose event is non-null and wants this market is shown; null when
        // none does.
        for (BaseBarEventCreator creator : BarEventManager.getInstance().getCreators()) {
            BaseBarEventWithPerson event = creator.createBarEvent();
            if (event == null || !event.shouldShowAtMarket(market)) continue;
            event.addPromptAndOption(dialog, new HashMap<>());
            event.init(dialog, new HashMap<>());
            // Assumes the event offers at least one option until it reports done; option 0 is
            // taken every time, which is the accept path for the Sigma event.
            while (!event.isDone()) {
                OptionPanelAPI.Option option = dialog.getOptionPanel().getOptions().get(0);
                event.optionSelected(option.text(), option.data());
            }
            return event;
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.WARN);
        // The sector must be set before the mod loads, since the plugin's new-game steps read it
        // through Global.
        Global.setSector(new SectorAPI());
        BaseModPlugin plugin = loadMod();
        plugin.onNewGame();
        plugin.onGameLoad(true);
        SectorAPI sector = Global.getSector();
        for (StarSystemAPI system : sector.getStarSystems()) {
            System.out.println("Star system " + system.getName());
            for (PlanetAPI planet : system.getPlanets()) {
                MarketAPI market = planet.getMarket();
                System.out.println("  " + planet.getName() + " (" + planet.getTypeId() + ")"
                        + (market == null ? "" : ", market " + market.getId() + " " + market.getConditions()));
            }
        }
        FactionAPI faction = sector.getFaction("BlueSeaFisher");
        for (String other : new String[] {"luddic_church", "luddic_path", "persean", "pirates", "TDB"}) {
            System.out.println("BlueSeaFisher and " + other + ": " + faction.getRelationshipLevel(other));
        }

        // The Sigma test shows 0.69 is too low to show the event and 0.7 is enough; 0.8 clears
        // that.
        faction.getRelToPlayer().setRel(0.8f);
        MarketAPI blueye = sector.getEconomy().getMarket("blueyeMarket");
        InteractionDialogAPI dialog = new InteractionDialogAPI(blueye.getPrimaryEntity());
        visitBar(blueye, dialog);
        dialog.getTextPanel().getParagraphs().forEach(line -> System.out.println("  | " + line));
        sector.getPlayerFleet().getFleetData().getMembersListCopy().forEach(m -> System.out.println("Gained ship " + m.getVariantId()));
        // Assumes the bar visit added an officer; get(0) throws on an empty list.
        PersonAPI sigma = sector.getPlayerFleet().getFleetData().getOfficersCopy().get(0).getPerson();
        System.out.println("Gained officer " + sigma.getName().getFirst() + ", skills BSF_sigmaHacking " + sigma.getStats().getSkillLevel("BSF_sigmaHacking"));

        CombatEngineAPI engine = new CombatEngineAPI();
        Global.setCombatEngine(engine);
        for (int i = 0; i < 4; i++) {
            // i % 2 alternates capital ship and cruiser, i / 2 puts ships 0 and 1 on side 0 and
            // ships 2 and 3 on side 1.
            ShipAPI ship = new ShipAPI(i % 2 == 0 ? ShipAPI.HullSize.CAPITAL_SHIP : ShipAPI.HullSize.CRUISER, i / 2);
            ship.getVariant().addMod("BSF_core");
            // Positions: (0, 0), (500, 0), (1000, 3000), (1500, 3000).
            ship.setLocation(i * 500f, i / 2 * 3000f);
            if (i == 0) ship.setCaptain(sigma);
            // The ship joins the engine before its effects are applied, the same order the tests'
            // ship helper uses.
            engine.addEntity(ship);
            buildShip(ship);
        }
        engine.setPlayerShip(engine.getShips().get(0));
        // Three frames of 0.1 s give 0.3 s of combat.
        for (int frame = 0; frame < 3; frame++) combatFrame(engine, 0.1f);
        for (ShipAPI ship : engine.getShips()) {
            MutableShipStatsAPI stats = ship.getMutableStats();
            System.out.println("Side " + ship.getOwner() + " " + ship.getHullSize() + ": flux capacity +" + stats.getFluxCapacity().getFlatBonus()
                    + ", dissipation +" + stats.getFluxDissipation().getFlatBonus() + ", ballistic range +" + stats.getBallisticWeaponRangeBonus().getPercentMod() + "%"
                    + (ship.getFluxTracker().isOverloadedOrVenting() ? ", overloaded for " + ship.getFluxTracker().getOverloadDuration() + " s" : ""));
        }
    }
}
