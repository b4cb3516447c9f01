/*
 * Robolectric tests that drive the trade screen and the ship menu by clicking views looked up by
 * resource name, then check the static game state in Vars. Before each test, newExploreGame resets
 * Vars to a fresh explore game with sound off, 500 materials, 10 of 100 fuel, four fitted weapon
 * types, and a trader at the current beacon stocked in slots 1, 5 and 6. tap clicks a view and
 * then runs the main looper, so posted UI work is done before any assertion. text reads a
 * TextView. Because Vars is static and shared, every test depends on this reset running first.
 */
package com.ixsazo.starjumper.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Trade and ship menu, through Trade, FrMenuShip and their fragments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ShipTradeTest {

    /**
     * One index serves two purposes: it is written into column 5 of the beacon's info and used as
     * the row in TRADER_ITEMS, TRADER_PRICES and TRADER_STOCK.
     */
    static final int TRADER = 3;

    @Before
    public void newExploreGame() {
        Vars.initVariables();
        Vars.generateNewGame(Robolectric.buildActivity(Activity.class).get());
        Vars.GAME_MODE = Var.GAME_MODE_EXPLORE();
        Vars.SOUND = false;
        SoundEffects.setAudioManager((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
        // All tutorial counters are set to zero so each test starts from the same tutorial state.
        Vars.TUTORIAL_menu0 = Vars.TUTORIAL_menu1 = Vars.TUTORIAL_menu2 = Vars.TUTORIAL_menu3 = 0;
        // Fixed weapon types make the assertions exact; slot 0 holds 100, which comes back to
        // cargo when a weapon is swapped in, and slot 1 holds 125, which the plasma view shows.
        Vars.WEAPON_TYPE = new int[]{100, 125, 150, 175};
        Vars.MATERIALS = 500;
        Vars.currentFuel = 10;
        Vars.maxFuel = 100;
        // a trader already visited at the current beacon: fuel, a hull kit and a laser
        Vars.beaconInfo[Vars.currentBeacon][5] = TRADER;
        stock(1, 6, 12, 30);
        stock(5, 24, 30, 2);
        stock(6, 105, 200, 1);
    }

    /**
     * Writes one trader slot across the three parallel arrays, which must stay aligned by slot
     * index.
     */
    static void stock(int slot, int item, int price, int amount) {
        Vars.TRADER_ITEMS[TRADER][slot] = item;
        Vars.TRADER_PRICES[TRADER][slot] = price;
        Vars.TRADER_STOCK[TRADER][slot] = amount;
    }

    static void tap(Activity a, String id) {
        // Resolving the id by name lets tests click buttons without an R.id constant; idling the
        // looper afterwards runs the click's queued work.
        a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tradeBuysFuelAndAnItemAndSellsOne() {
        Trade trade = Robolectric.buildActivity(Trade.class).setup().get();
        tap(trade, "m1");
        tap(trade, "buy");
        // One fuel purchase costs the listed 12 and raises fuel from 10 to 35.
        assertEquals(35, Vars.currentFuel, 0.001);
        tap(trade, "m5");
        tap(trade, "buy");
        assertEquals(24, Vars.CARGO[0]);
        assertEquals(1, Vars.CARGO_AMOUNT[0]);
        // 500 minus 12 for fuel and 30 for the item leaves 458.
        assertEquals(500 - 12 - 30, Vars.MATERIALS);

        tap(trade, "sell_tab");
        tap(trade, "c1");
        tap(trade, "sell");
        assertEquals(0, Vars.CARGO[0]);
        assertEquals(500 - 12 - 30 + 15, Vars.MATERIALS); // the trader lists it: half its price
        // The trade screen shows materials as a bare number, while the ship menu prefixes it with
        // "Materials: ".
        assertEquals(String.valueOf(Vars.MATERIALS), text(trade, R.id.materials));
    }

    @Test
    public void leavingATraderWithoutFuelOrAFuelCellEndsTheRun() {
        // With zero fuel and a fresh cargo that has no fuel cell, pressing exit must open
        // EndEncounterScreen.
        Vars.currentFuel = 0;
        Trade trade = Robolectric.buildActivity(Trade.class).setup().get();
        tap(trade, "exit");
        assertEquals(EndEncounterScreen.class.getName(), shadowOf(trade).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shipMenuBuysALevelSpendsACrewPointAndEquipsFromCargo() {
        Vars.UPG_CREW_POINTS = 10;
        Vars.CARGO[0] = 105;
        Vars.CARGO_AMOUNT[0] = 1;
        int hullMax = Vars.HULL_MAX;
        // Cargo slot 0 holds item 105, the laser, ready to be equipped.
        FrMenuShip menu = Robolectric.buildActivity(FrMenuShip.class).setup().get();

        tap(menu, "plus_hull");
        assertEquals(2, Vars.UPG_HULL_LEVEL);
        // Buying the hull level costs 100, so 500 becomes 400, and HULL_MAX rises by 20.
        assertEquals(400, Vars.MATERIALS);
        assertEquals(hullMax + 20, Vars.HULL_MAX);
        assertEquals("Materials: 400", text(menu, R.id.materials));

        tap(menu, "crew");
        tap(menu, "increase_offense");
        assertEquals(20, Vars.crew_offense);
        // Ten crew points are all spent on one offense increase.
        assertEquals(0, Vars.UPG_CREW_POINTS);

        tap(menu, "info");
        tap(menu, "c1");
        tap(menu, "use");
        assertEquals(105, Vars.WEAPON_TYPE[0]);
        // Using the cargo weapon swaps it with weapon slot 0, and the old type 100 returns to
        // cargo.
        assertEquals(100, Vars.CARGO[0]);
    }

    @Test
    public void theSystemsTabStillWorksAfterThePauseOfTheShipMenu() {
        ActivityController<FrMenuShip> controller = Robolectric.buildActivity(FrMenuShip.class).setup();
        // The pause and resume cycle checks that the systems tab's buttons still respond
        // afterwards.
        controller.pause().resume();
        tap(controller.get(), "plus_hull");
        assertEquals(2, Vars.UPG_HULL_LEVEL);
        assertEquals("Materials: 400", text(controller.get(), R.id.materials));
    }

    @Test
    public void removingTheHullModuleTakesItsHullBackAlsoWhenTheHullIsLow() {
        Vars.CARGO[0] = 75;
        Vars.CARGO_AMOUNT[0] = 1;
        int hullMax = Vars.HULL_MAX;
        FrMenuShip menu = Robolectric.buildActivity(FrMenuShip.class).setup().get();
        tap(menu, "info");
        tap(menu, "c1");
        tap(menu, "use");
        // Fitting hull module 75 raises HULL_MAX by 150.
        assertEquals(hullMax + 150, Vars.HULL_MAX);
        // Hull is set below the raised maximum before the module is removed, so removal must still
        // take back the full 150.
        Vars.HULL_CURRENT = 200;
        tap(menu, "weapons");
        tap(menu, "sys2");
        tap(menu, "uninstall_system");
        assertEquals(hullMax, Vars.HULL_MAX);
        // The removed module returns to cargo slot 0.
        assertEquals(75, Vars.CARGO[0]);
    }

    @Test
    public void aWeaponOnTheShipShowsItsNameAndDamage() {
        FrMenuShip menu = Robolectric.buildActivity(FrMenuShip.class).setup().get();
        tap(menu, "weapons");
        tap(menu, "frw_ship_plasma");
        assertEquals(NameGenerator.getItemName(125), text(menu, R.id.name));
        assertEquals(String.valueOf(Vars.WEAPON_STATS[125][0]), text(menu, R.id.weapon_dmg));
    }

    @Test
    public void systemLevelsNeedMoreMaterialsThanTheCostWhichThenGrows() {
        // Materials equal to the hull cost (100) are not enough, so the level stays at 1 and
        // nothing is spent.
        Vars.MATERIALS = Vars.UPG_HULL_COST;
        FrMenuShip menu = Robolectric.buildActivity(FrMenuShip.class).setup().get();
        tap(menu, "plus_hull");
        assertEquals(1, Vars.UPG_HULL_LEVEL);
        assertEquals(100, Vars.MATERIALS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the materials blink ends

        // With 76 materials, the engine level costs 75 and leaves 1, the cost rises to 82, and
        // maxFuel grows from 100 to 110.
        Vars.MATERIALS = 76;
        tap(menu, "plus_engines");
        assertEquals(2, Vars.UPG_ENGINES_LEVEL);
        assertEquals(1, Vars.MATERIALS);
        assertEquals(82, Vars.UPG_ENGINES_COST);
        assertEquals(110, Vars.maxFuel, 0.001);
    }

    @Test
    public void buyingPaysTheListedPriceAndLowersTheTradersStockUnlessMaterialsAreShort() {
        // One material short of the price of 200: nothing is bought and the stock stays at 1.
        Vars.MATERIALS = 199;
        Trade trade = Robolectric.buildActivity(Trade.class).setup().get();
        tap(trade, "m6");
        tap(trade, "buy");
        assertEquals(199, Vars.MATERIALS);
        assertEquals(0, Vars.CARGO[0]);
        assertEquals(1, Vars.TRADER_STOCK[TRADER][6]);

        // Unlike system levels, an exact match of materials and price is enough for a purchase.
        Vars.MATERIALS = 200;
        tap(trade, "buy");
        assertEquals(0, Vars.MATERIALS);
        assertEquals(105, Vars.CARGO[0]);
        assertEquals(0, Vars.TRADER_STOCK[TRADER][6]);
        assertEquals(0, Vars.TRADER_ITEMS[TRADER][6]); // sold out: gone from the trader
    }

    @Test
    public void equippingAWeaponSwapsItWithTheFittedOneAndSellingFreesTheSlot() {
        // Cargo holds weapon 110 in slot 0 and item 12 in slot 1, which the trader does not list.
        Vars.CARGO[0] = 110;
        Vars.CARGO_AMOUNT[0] = 1;
        Vars.CARGO[1] = 12;
        Vars.CARGO_AMOUNT[1] = 1;
        Trade trade = Robolectric.buildActivity(Trade.class).setup().get();
        tap(trade, "sell_tab");
        tap(trade, "c1");
        tap(trade, "equip");
        assertEquals(110, Vars.WEAPON_TYPE[0]);
        assertEquals(100, Vars.CARGO[0]);
        // Equipping from the sell tab swaps item 110 with the fitted type 100, and the amount
        // stays 1.
        assertEquals(1, Vars.CARGO_AMOUNT[0]);

        tap(trade, "c2");
        tap(trade, "sell");
        assertEquals(0, Vars.CARGO[1]);
        assertEquals(500 + Vars.getItemBaseValue(12), Vars.MATERIALS); // not listed: its base value
    }
}
