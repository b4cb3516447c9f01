/*
 * Robolectric tests that walk the exploration flow (menu loading, NewGame, GalaxyMap and
 * SystemRandom) and check the static game state in Vars after each step. start() builds the menu
 * and pumps the main looper until loading ends. newGalaxy() adds a freshly generated game, and
 * opened() pops the next started activity by its simple name. Because Vars is shared static state,
 * each test sets the fields it needs before building an activity, and that activity reads them in
 * its setup. Beacon indices follow one layout throughout: system k owns indices 9k-8 to 9k, with
 * its star at 9k.
 */
package com.ixsazo.starjumper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** New game, galaxy map, star system, continue; fuel, galaxy generation and save rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ExplorationTest {

    /** MainActivity's start: the loading task (encounters, Vars, save file) and the menu. */
    private MainActivity start() throws InterruptedException {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        // Waits in simulated 100 ms steps, at most 200 of them, until the start button shows, the
        // progress dialog has closed and the sound pool exists. If that never happens, the menu is
        // returned anyway and the caller's assertions fail.
        for (int i = 0; i < 200 && (menu.findViewById(R.id.start).getVisibility() != View.VISIBLE
                || MainActivity.progressDialog.isShowing() || SoundEffects.getSoundPool() == null); i++) {
            run(100);
        }
        return menu;
    }

    /** Lets the main looper's clock run, and background tasks with it. */
    private static void run(long ms) throws InterruptedException {
        // Advances in 100 ms steps, so ms is rounded up to a multiple of 100: run(150) moves the
        // clock 200 ms and run(0) not at all. idleFor only moves the looper clock, so the 2 ms
        // real sleep per step gives background threads wall time; run(30000) sleeps about 600 ms
        // in total.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(2);
        }
    }

    /** A generated exploration game past its opening dialogue, as NewGame and DialogScreen leave it. */
    private MainActivity newGalaxy() throws InterruptedException {
        MainActivity menu = start();
        Vars.generateNewGame(menu);
        Vars.generateRandomGalaxy(menu);
        Vars.NEW_GAME = false;
        Vars.TUTORIAL_map = 0;
        return menu;
    }

    /**
     * Pops the next started activity from the shadow's queue, so each call moves on to the next
     * one, and null means nothing more was started. The regex keeps only the text after the last
     * dot, turning .activities.GalaxyMap into GalaxyMap.
     */
    private static String opened(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", ""); // latest first
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The id of the toggle of beacon n (1..9) in SystemRandom. */
    private static int beaconId(int n) {
        // Beacons 2 to 9 use the ids beacon12 to beacon19, so the array maps n to its id by
        // position n - 1. An n outside 1..9 throws ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.beacon1, R.id.beacon12, R.id.beacon13, R.id.beacon14, R.id.beacon15,
                R.id.beacon16, R.id.beacon17, R.id.beacon18, R.id.beacon19};
        return ids[n - 1];
    }

    /** The first beacon (1..8) of the current system that is not hidden. */
    private static int shownBeacon() {
        // Index of beacon 1 of the current system: for system 2, (2 - 1) * 9 + 1 = 10.
        int first = (Vars.currentSystem - 1) * 9 + 1;
        int n = 1;
        while (Vars.beaconInfo[first - 1 + n][1] == 1000) n++;
        return n;
    }

    @Test
    public void newGameWithTypedNameAndSecondShipReachesGalaxyMap() throws InterruptedException {
        start();
        // Two unlocked ships let the next-ship button reach ship 2.
        Vars.SHIPS_UNLOCKED = 2;
        NewGame newGame = Robolectric.buildActivity(NewGame.class).setup().get();
        newGame.findViewById(R.id.ibtn_next).performClick();
        newGame.findViewById(R.id.ibtn_next_ship).performClick();
        ((EditText) newGame.findViewById(R.id.etxt_name)).setText("Nomad");
        newGame.findViewById(R.id.ibtn_next).performClick();
        newGame.findViewById(R.id.ibtn_next).performClick();
        String next = null;
        // The map starts only after further work, so this polls for up to 100 steps of 100 ms
        // until an activity has been started.
        for (int i = 0; i < 100 && next == null; i++) {
            run(100);
            next = opened(newGame);
        }
        assertEquals("GalaxyMap", next);
        assertEquals("Nomad", Vars.PLAYER_NAME);
        assertEquals(2, Vars.PLAYER_SHIP_TYPE);
        assertEquals(49, Vars.CARGO[0]); // ship 2's fuel cell, kept over the generated game
        assertEquals(99, Vars.UPG_SHIELDS_COST);
        GalaxyMap map = Robolectric.buildActivity(GalaxyMap.class).setup().get();
        assertEquals("225", text(map, R.id.hull_amount));
        // System 2's label shows the name of its star, kept at index 9 * 2 = 18.
        assertNotNull(Vars.beaconName[18]);
        assertEquals(Vars.beaconName[18], text(map, R.id.system2));
    }

    @Test
    public void galaxyTravelSpendsFuelAndOpensTheStarSystem() throws InterruptedException {
        newGalaxy();
        GalaxyMap map = Robolectric.buildActivity(GalaxyMap.class).setup().windowFocusChanged(true).get();
        double fuel = Vars.currentFuel;
        map.findViewById(R.id.beacon3).performClick();
        map.findViewById(R.id.travel).performClick();
        // currentSystem changes at the click, before the flight animation runs; the fuel is spent
        // during the animation.
        assertEquals(3, Vars.currentSystem);
        run(30000);
        assertTrue(map.animationFinished);
        // Fuel burned is the animation's tick count times fuelRateGalaxy, and the label shows the
        // remaining fuel truncated to an int.
        assertEquals(fuel - map.tick * Vars.fuelRateGalaxy, Vars.currentFuel, 1e-6);
        assertEquals(String.valueOf((int) Vars.currentFuel), text(map, R.id.fuel_amount));
        // With the ship arrived, the same travel button now opens the star system.
        map.findViewById(R.id.travel).performClick();
        assertEquals("SystemRandom", opened(map));
    }

    @Test
    public void systemTravelBetweenBeaconsAndOpeningAFightBeacon() throws InterruptedException {
        newGalaxy();
        int n = shownBeacon();
        // Global index of beacon n in the current system, e.g. system 2, beacon 3 gives 9 + 3 =
        // 12. SystemRandom's currentBeacon holds the local n, while Vars.currentBeacon holds this
        // global index.
        int beacon = (Vars.currentSystem - 1) * 9 + n;
        Vars.beaconInfo[beacon][4] = 2; // a fight beacon
        SystemRandom system = Robolectric.buildActivity(SystemRandom.class).setup().windowFocusChanged(true).get();
        run(30000); // the ship flies onto the star
        double fuel = Vars.currentFuel;
        View toggle = system.findViewById(beaconId(n));
        // Two clicks on the same toggle send the ship to beacon n, which currentBeacon then holds.
        toggle.performClick();
        toggle.performClick();
        assertEquals(n, system.currentBeacon);
        run(30000);
        // In-system travel burns fuel at fuelRateSystem per animation tick, as galaxy travel does
        // at its own rate.
        assertEquals(fuel - system.tick * Vars.fuelRateSystem, Vars.currentFuel, 1e-6);
        // Cleared first, so the assertion below shows that opening the beacon sets it.
        Vars.FIGHT_AI = false;
        // Two more clicks on the beacon the ship is at open its encounter: GameScreen for fight
        // type 2, with the enemy type read from column 2.
        toggle.performClick();
        toggle.performClick();
        assertEquals("GameScreen", Screen.CURRENT_ACTIVITY);
        assertEquals(beacon, Vars.currentBeacon);
        assertTrue(Vars.FIGHT_AI);
        assertEquals(Vars.beaconInfo[beacon][2], Vars.AI_TYPE);
    }

    @Test
    public void travelIsRefusedAtZeroFuel() throws InterruptedException {
        newGalaxy();
        Vars.currentFuel = 0;
        GalaxyMap map = Robolectric.buildActivity(GalaxyMap.class).setup().windowFocusChanged(true).get();
        map.findViewById(R.id.beacon3).performClick();
        map.findViewById(R.id.beacon3).performClick();
        map.findViewById(R.id.travel).performClick();
        // With no fuel the travel click is refused: the ship stays in system 2, where newGalaxy
        // leaves it, and no flight animation is left running.
        assertEquals(2, Vars.currentSystem);
        assertTrue(map.animationFinished);
        Vars.CARGO[0] = 49; // a fuel cell in cargo: out of fuel, but the run goes on
        SystemRandom system = Robolectric.buildActivity(SystemRandom.class).setup().windowFocusChanged(true).get();
        run(30000);
        View toggle = system.findViewById(beaconId(shownBeacon()));
        toggle.performClick();
        toggle.performClick();
        system.findViewById(R.id.travel).performClick();
        // The same refusal holds inside a system: the ship stays at beacon 9, the star it arrived
        // at, and the fuel stays exactly 0.
        assertEquals(9, system.currentBeacon);
        assertEquals(0, Vars.currentFuel, 0);
    }

    @Test
    public void eachSystemReachesItsNeighboursOnTheMapGrid() throws InterruptedException {
        MainActivity menu = newGalaxy();
        // The systems the map shows are columns 1 to 4 of the 6-wide grid plus the core, 25.
        int[] shown = {2, 3, 4, 5, 8, 9, 10, 11, 14, 15, 16, 17, 20, 21, 22, 23, 25};
        for (int from : shown) {
            Vars.currentSystem = from;
            // A map is built for each origin, so its reach is worked out for that currentSystem.
            GalaxyMap map = Robolectric.buildActivity(GalaxyMap.class).setup().windowFocusChanged(true).get();
            for (int to : shown) {
                // Column and row distances on the 6-wide grid: system 9 sits at column 2, row 1,
                // and system 16 at column 3, row 2, so they are neighbours.
                int dc = Math.abs((from - 1) % 6 - (to - 1) % 6), dr = Math.abs((from - 1) / 6 - (to - 1) / 6);
                // When either end is the core, the other end is found from the sum: 25 + 9 = 34,
                // 25 + 10 = 35, 25 + 15 = 40 and 25 + 16 = 41, while from == to covers the core
                // itself. The core's own grid cell is not used.
                boolean near = from == 25 || to == 25 // the core links only to 9, 10, 15 and 16
                        ? from == to || from + to == 34 || from + to == 35 || from + to == 40 || from + to == 41
                        : dc <= 1 && dr <= 1;
                // Looks up the id by its resource name, so "beacon9" gives R.id.beacon9.
                int id = menu.getResources().getIdentifier("beacon" + to, "id", menu.getPackageName());
                // Only reachable systems are clickable; the message names the pair that failed.
                assertEquals(from + " to " + to, near, map.findViewById(id).isClickable());
            }
        }
    }

    @Test
    public void galaxyGenerationGivesTheScreensWhatTheyRelyOn() throws InterruptedException {
        MainActivity menu = newGalaxy();
        // Under the mdpi qualifier the density is 1, so dp and px bounds coincide here.
        float density = menu.getResources().getDisplayMetrics().density;
        for (int round = 0; round < 20; round++) {
            Vars.generateRandomGalaxy(menu);
            int counted = 0;
            // Shared across all systems of one round, so a trader number other than 0 may appear
            // at only one beacon in the whole galaxy.
            boolean[] trader = new boolean[30];
            for (int k = 1; k <= 25; k++) {
                int star = 9 * k, hidden = 0;
                assertNotNull(Vars.beaconName[star]);
                assertTrue(Vars.beaconInfo[star][1] != 1000);
                for (int b = star - 8; b <= star; b++) {
                    if (Vars.beaconInfo[b][1] == 1000) hidden++;
                    assertNotNull(Vars.beaconName[b]);
                    // Column 4, which the fight test sets to 2 and the save test to 1, starts at 0
                    // on every beacon.
                    assertEquals(0, Vars.beaconInfo[b][4]);
                    assertTrue(Vars.beaconCoord[b][0] >= 0 && Vars.beaconCoord[b][0] < Vars.screenWidth);
                    assertTrue(Vars.beaconCoord[b][1] >= 0 && Vars.beaconCoord[b][1] < Vars.screenHeight);
                    int t = Vars.beaconInfo[b][5];
                    assertTrue(t >= 0 && t <= 28 && (t == 0 || !trader[t]));
                    trader[t] = true;
                }
                // The stored count is the number of beacons not hidden, which is at least 5 of the
                // 9.
                assertEquals(9 - hidden, Vars.systemBeaconsNo[k]);
                assertTrue(Vars.systemBeaconsNo[k] >= 5);
                if (k < 25) { // inside its cell of the 6 x 6 grid, row 0 left free
                    int cellX = Vars.galaxyMapWidth / 6, cellY = Vars.galaxyMapHeight / 6;
                    int col = (k - 1) % 6, row = (k - 1) / 6 + 1;
                    // Each bound keeps a 10 dp margin inside the cell, converted with density. For
                    // k = 9 (column 2, row 2) on a 600 dp wide map, x lies in 210..290 dp.
                    assertTrue(Vars.systemCoord[k][1] >= (int) ((col * cellX + 10) * density));
                    assertTrue(Vars.systemCoord[k][1] <= (int) (((col + 1) * cellX - 10) * density));
                    assertTrue(Vars.systemCoord[k][2] >= (int) ((row * cellY + 10) * density));
                    assertTrue(Vars.systemCoord[k][2] <= (int) (((row + 1) * cellY - 10) * density));
                    // Only systems in columns 1 to 4 are counted, and the core is left out.
                    if (col != 0 && col != 5) counted += Vars.systemBeaconsNo[k];
                }
            }
            // The core sits at the map's centre, in pixels.
            assertEquals((int) (Vars.galaxyMapWidth / 2 * density), Vars.systemCoord[25][1]);
            assertEquals((int) (Vars.galaxyMapHeight / 2 * density), Vars.systemCoord[25][2]);
            assertEquals(counted, Vars.NO_OF_BEACONS);
        }
    }

    @Test
    public void saveIsReadBackByTheLoadingTask() throws InterruptedException {
        MainActivity menu = newGalaxy();
        // These values are set by hand so that each field read back after loading must come from
        // the save.
        Vars.PLAYER_NAME = "Nomad";
        Vars.PLAYER_SHIP_TYPE = 3;
        Vars.currentFuel = 123.5;
        Vars.HULL_CURRENT = 210;
        Vars.MATERIALS = 777;
        Vars.PLAYER_LEVEL = 4;
        Vars.currentSystem = 9;
        Vars.CARGO[5] = 49;
        Vars.CARGO_AMOUNT[5] = 3;
        Vars.beaconInfo[80][4] = 1;
        Vars.systemExploration[9] = 2;
        // Index 80 is system 9's beacon 8 (8 * 9 + 8) and index 77 is its beacon 5. The generated
        // name, coordinates and hidden mark are captured to show that the galaxy layout itself is
        // saved and loaded, not regenerated.
        String name = Vars.beaconName[80];
        int x = Vars.systemCoord[9][1], beaconY = Vars.beaconCoord[80][1], hidden = Vars.beaconInfo[77][1];
        Vars.saveGame(menu);

        // Overwritten after saving, so the checks below prove the loading task restored them.
        Vars.PLAYER_NAME = "other";
        Vars.currentFuel = 1;
        Vars.CARGO[5] = 0;
        // start() reruns MainActivity's loading task, which reads the save file.
        start();
        assertEquals("Nomad", Vars.PLAYER_NAME);
        assertEquals(3, Vars.PLAYER_SHIP_TYPE);
        assertEquals(123.5, Vars.currentFuel, 0);
        assertEquals(210, Vars.HULL_CURRENT);
        assertEquals(777, Vars.MATERIALS);
        assertEquals(4, Vars.PLAYER_LEVEL);
        assertEquals(9, Vars.currentSystem);
        assertEquals(49, Vars.CARGO[5]);
        assertEquals(3, Vars.CARGO_AMOUNT[5]);
        assertEquals(1, Vars.beaconInfo[80][4]);
        assertEquals(2, Vars.systemExploration[9]);
        assertEquals(name, Vars.beaconName[80]);
        assertEquals(x, Vars.systemCoord[9][1]);
        assertEquals(beaconY, Vars.beaconCoord[80][1]);
        assertEquals(hidden, Vars.beaconInfo[77][1]);
        assertFalse(Vars.NEW_GAME);
    }

    @Test
    public void continueOpensTheGalaxyMapOrTheStarSystem() throws InterruptedException {
        newGalaxy();
        GalaxyMap map = Robolectric.buildActivity(GalaxyMap.class).setup().windowFocusChanged(true).get();
        map.findViewById(R.id.beacon8).performClick();
        map.findViewById(R.id.travel).performClick(); // travel saves the game
        // Changed after the save, so the load must restore 8.
        Vars.currentSystem = 2;
        MainActivity menu = start();
        assertEquals(8, Vars.currentSystem);
        menu.findViewById(R.id.continue_game).performClick();
        // Continue from the map starts exactly one screen.
        assertEquals("GalaxyMap", opened(menu));
        assertNull(opened(menu));

        SystemRandom system = Robolectric.buildActivity(SystemRandom.class).setup().get();
        Vars.saveGame(system); // as the encounter does, while in the system
        // After a save made from the system screen, continue starts both screens.
        menu = start();
        menu.findViewById(R.id.continue_game).performClick();
        assertEquals("SystemRandom", opened(menu)); // the latest, over the map
        assertEquals("GalaxyMap", opened(menu));
    }
}
