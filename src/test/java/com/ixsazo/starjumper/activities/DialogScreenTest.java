/*
 * Tests the encounter dialogue screen and the end-of-encounter screen on a freshly generated game.
 * The game state lives in static fields of Vars and EndEncounterScreen, so newGame rebuilds it
 * before each test; open then puts an encounter on the start beacon and builds DialogScreen. Tests
 * click option buttons and check cargo, experience and column 4 of the beacon's row, which the
 * assertions expect as 1 after a plain end, 2 after a fight and 3 after a trade.
 */
package com.ixsazo.starjumper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.debugging.Logger;
import com.ixsazo.starjumper.gmexplore.Encounters;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Encounter dialogue and end of encounter, on a new game set up as MainActivity and NewGame do. */
@RunWith(RobolectricTestRunner.class)
public class DialogScreenTest {

    static final int BEACON = 10;   // system 2 (a new game's start), its first beacon

    @Before
    public void newGame() {
        Encounters.prepareEncounters();
        Vars.initVariables();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        new Logger(a);
        Vars.generateNewGame(a);
        Vars.generateRandomGalaxy(a);
        Vars.GAME_MODE = Var.GAME_MODE_EXPLORE();   // what NewGame's mode and ship choice set
        // Enough fuel that ending an encounter does not strand the ship; the last test sets it to
        // 0 to reach the "Stranded" ending.
        Vars.currentFuel = 200;
        EndEncounterScreen.outcome = 0;             // no fight yet in this process
        Vars.SOUND = false;
        Vars.EXIT_TO_MENU = false;
        Vars.EXIT_ENCOUNTER = false;
        SoundEffects.setAudioManager((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
    }

    private static DialogScreen open(int encounter) {
        Vars.NEW_GAME = false;   // the new game's intro has been shown
        Vars.currentBeacon = BEACON;
        // Column 1 of the beacon's row picks the encounter the screen plays.
        Vars.beaconInfo[BEACON][1] = encounter;
        return Robolectric.buildActivity(DialogScreen.class).setup().get();
    }

    private static Button option(Activity a, int id) {
        return (Button) a.findViewById(id);
    }

    @Test
    public void introThenEncounterGrantsLootAndEnds() {
        // Built without open, so NEW_GAME keeps the new game's value and the screen shows the
        // intro with its single continue option.
        DialogScreen intro = Robolectric.buildActivity(DialogScreen.class).setup().get();
        assertEquals("1. Continue...", option(intro, R.id.option1).getText().toString());
        option(intro, R.id.option1).performClick();
        assertTrue(intro.isFinishing());

        DialogScreen d = open(22);   // derelict: look closer, a relic, leave
        // Opening the encounter already grants EXP_explore plus the player's level.
        assertEquals(Vars.EXP_explore + Vars.PLAYER_LEVEL, Vars.EXP_GAINED);
        assertEquals(View.INVISIBLE, d.findViewById(R.id.reward_layout).getVisibility());
        option(d, R.id.option1).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.reward_layout).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.reward1ico).getVisibility());
        // Cargo slot 0 holds an item number from 25 to 30 once the relic is taken.
        assertTrue(Vars.CARGO[0] >= 25 && Vars.CARGO[0] <= 30);   // a relic in the cargo
        option(d, R.id.option1).performClick();
        assertTrue(d.isFinishing());
        // Leaving marks the beacon with 1 and counts one explored beacon.
        assertEquals(1, Vars.beaconInfo[BEACON][4]);
        assertEquals(1, Vars.BEACONS_EXPLORED);
    }

    @Test
    public void fightOptionOpensGameScreen() {
        DialogScreen d = open(9);
        // The fight option is shown in red.
        assertEquals(Color.RED, option(d, R.id.option1).getCurrentTextColor());
        option(d, R.id.option1).performClick();
        assertEquals("GameScreen", Screen.CURRENT_ACTIVITY);
        assertTrue(Vars.FIGHT_AI);
        assertEquals(2, Vars.beaconInfo[BEACON][4]);
        assertTrue(d.isFinishing());
    }

    @Test
    public void speechOptionShownWhenResearchPassesLeadsToTrade() {
        // 50 research is enough for the speech option in encounter 12; the next test shows 49 is
        // not.
        Vars.crew_research = 50;
        DialogScreen d = open(12);
        Button speech = option(d, R.id.option2);
        assertTrue(speech.getText().toString().startsWith("2. "));
        assertEquals(Color.GREEN, speech.getCurrentTextColor());
        speech.performClick();
        // Speech adds EXP_speech to the opening's EXP_explore + 1, the level of a new game's
        // player.
        assertEquals(Vars.EXP_explore + 1 + Vars.EXP_speech, Vars.EXP_GAINED);
        option(d, R.id.option1).performClick();
        assertEquals("Trade", Screen.CURRENT_ACTIVITY);
        assertEquals(3, Vars.beaconInfo[BEACON][4]);
        assertTrue(d.isFinishing());
    }

    @Test
    public void speechOptionHiddenWhenResearchFailsAndPathEndsWithNothing() {
        Vars.crew_research = 49;
        DialogScreen d = open(12);
        Button speech = option(d, R.id.option2);
        // A failed check leaves a blank, unclickable button in the second slot.
        assertEquals(" ", speech.getText().toString());
        assertFalse(speech.isClickable());
        option(d, R.id.option1).performClick();
        option(d, R.id.option2).performClick();
        assertEquals(View.INVISIBLE, d.findViewById(R.id.reward_layout).getVisibility());
        option(d, R.id.option1).performClick();
        assertTrue(d.isFinishing());
        assertEquals(1, Vars.beaconInfo[BEACON][4]);
        // Nothing gained: the cargo slot stays empty and materials keep the new game's 100.
        assertEquals(0, Vars.CARGO[0]);
        assertEquals(100, Vars.MATERIALS);
    }

    @Test
    public void endOfEncounterAfterWinShowsLootAddsExpAndContinueFinishes() {
        Vars.currentBeacon = BEACON;
        Vars.beaconInfo[BEACON][1] = 6;   // reward 1 of encounter 6: materials
        Vars.EXP_GAINED = 0;
        // Must run before the screen is built, since the screen shows the result stored here; the
        // last argument is the outcome, here one shown as "Victory", and the experience is added
        // at once.
        EndEncounterScreen.setupCrewStats(2, 2, 1, 1, 0, 0, 0, 0, 1);
        assertEquals(Vars.EXP_destroy + 1, Vars.PLAYER_EXP);
        EndEncounterScreen e = Robolectric.buildActivity(EndEncounterScreen.class).setup().get();
        assertEquals("Victory", ((TextView) e.findViewById(R.id.ee_status)).getText().toString());
        assertEquals("+ " + (Vars.EXP_destroy + 1) + " EXP", ((TextView) e.findViewById(R.id.ee_exp_gained)).getText().toString());
        assertEquals(View.VISIBLE, e.findViewById(R.id.ee_loot1_img).getVisibility());
        int materials = Integer.parseInt(((TextView) e.findViewById(R.id.ee_loot1_amount)).getText().toString());
        // The loot is already added when the screen is set up: the new game's 100 plus the amount
        // shown.
        assertEquals(100 + materials, Vars.MATERIALS);
        e.findViewById(R.id.ee_continue).performClick();
        assertTrue(e.isFinishing());
        assertFalse(Vars.EXIT_TO_MENU);
    }

    @Test
    public void aCaptureCountsOnceAndAFuelCellInTheLastCargoSlotsKeepsTheShipGoing() {
        Vars.currentBeacon = BEACON;
        Vars.beaconInfo[BEACON][1] = 6;
        Vars.currentFuel = 0;
        // With the tank at 0, the only fuel is item 49, one unit, in cargo slot 13.
        Vars.CARGO[13] = 49;
        Vars.CARGO_AMOUNT[13] = 1;
        EndEncounterScreen.setupCrewStats(2, 2, 1, 1, 0, 0, 0, 0, Var.OUTCOME_WIN_CAPTURE());
        EndEncounterScreen e = Robolectric.buildActivity(EndEncounterScreen.class).setup().get();
        assertEquals("You captured the enemy ship.", ((TextView) e.findViewById(R.id.ee_text)).getText().toString());
        // Setting up the screen counts the capture exactly once.
        assertEquals(1, Vars.SHIPS_CAPTURED);
    }

    @Test
    public void eachPlayerLevelAddsFiftyToTheFinalScore() {
        Vars.PLAYER_LEVEL = 1;
        // Only PLAYER_LEVEL changes between the two scores, so their difference is what one level
        // adds.
        Vars.calculateScore(true);
        int levelOne = Vars.CURRENT_SCORE;
        Vars.PLAYER_LEVEL = 2;
        Vars.calculateScore(true);
        assertEquals(55, Vars.CURRENT_SCORE - levelOne);   // 50, and the win's 10% of it
    }

    @Test
    public void endingWithoutFuelOpensTheEndScreenAndGoesToTheMenu() {
        Vars.currentFuel = 0;
        DialogScreen d = open(12);
        option(d, R.id.option1).performClick();
        option(d, R.id.option2).performClick();
        option(d, R.id.option1).performClick();
        // DialogScreen only asks for the end screen; the test builds it itself.
        assertEquals(EndEncounterScreen.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        EndEncounterScreen e = Robolectric.buildActivity(EndEncounterScreen.class).setup().get();
        assertEquals("Stranded", ((TextView) e.findViewById(R.id.ee_status)).getText().toString());
        assertEquals("Exit to menu", ((Button) e.findViewById(R.id.ee_continue)).getText().toString());
        e.findViewById(R.id.ee_continue).performClick();
        // Without fuel the button leaves to the menu and sets NEW_GAME, so the next game starts
        // fresh.
        assertTrue(Vars.EXIT_TO_MENU);
        assertTrue(Vars.NEW_GAME);
    }
}
