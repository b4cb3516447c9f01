/*
 * Tests duel mode: the DuelMenu screen before and after a fight, and the level tables and fight
 * score of DuelRules. newDuelGame resets the static state in Vars for duel mode. The first two
 * tests then play fights by hand, storing each result with EndEncounterScreen.setupCrewStats and
 * building the end screen, and read the level, materials and score that result leaves.
 */
package com.ixsazo.starjumper.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.gmduel.DuelRules;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/** Duel mode: DuelMenu and the rules of gmduel/DuelRules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DuelTest {

    static void newDuelGame() {
        Vars.initVariables();
        // Only created, not set up: generateNewGame gets an activity that has run no lifecycle
        // call.
        Vars.generateNewGame(Robolectric.buildActivity(Activity.class).get());
        Vars.GAME_MODE = Var.GAME_MODE_DUEL();
        Vars.SOUND = false;
        SoundEffects.setAudioManager((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
    }

    @Test
    public void nextBattleFightsTheLevelsEnemyAndAWinRaisesLevelScoreAndRewards() {
        newDuelGame();
        // DuelMenu is built as if reached from the NewGame screen.
        Screen.CURRENT_ACTIVITY = "NewGame";
        ActivityController<DuelMenu> controller = Robolectric.buildActivity(DuelMenu.class).setup();
        DuelMenu menu = controller.get();
        assertEquals(DuelRules.getNextEnemy(1), Vars.AI_TYPE);
        assertEquals("Enemy power: 65", ((TextView) menu.findViewById(R.id.txt_threat)).getText().toString());

        menu.findViewById(R.id.btn_next_battle).performClick();
        assertEquals(GameScreen.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming the menu around the end screen mirrors leaving it for the fight;
        // the labels checked below are read after resume.
        controller.pause();
        EndEncounterScreen.setupCrewStats(65, 15, 10, 10, 0, 0, 0, 0, Var.OUTCOME_WIN_DESTROY()); // as GameScreen ends a won fight
        Robolectric.buildActivity(EndEncounterScreen.class).setup();
        controller.resume();

        assertEquals(2, Vars.DUEL_CURRENT_LEVEL);
        // The new game's 100 materials plus level 1's reward.
        assertEquals(100 + DuelRules.getMaterials(1), Vars.MATERIALS);
        assertEquals("Score:\n" + Vars.DUEL_SCORE, ((TextView) menu.findViewById(R.id.txt_score)).getText().toString());
        assertTrue(Vars.DUEL_SCORE > 0);
        assertEquals("Next enemy:\n" + NameGenerator.getEnemyShipName(DuelRules.getNextEnemy(2)),
                ((TextView) menu.findViewById(R.id.txt_next_enemy)).getText().toString());
    }

    @Test
    public void aCaptureScoresTheEnemyJustFoughtAndADefeatShowsTheScoreWithItsLastFight() {
        newDuelGame();
        Vars.DUEL_CURRENT_LEVEL = 1;
        // Zero damage and time, matching the last two arguments of the expected scores.
        Vars.DUEL_SCORE = Vars.DUEL_CURRENT_DAMAGE = Vars.DUEL_CURRENT_TIME = 0;

        EndEncounterScreen.setupCrewStats(65, 15, 10, 10, 0, 0, 0, 0, Var.OUTCOME_WIN_CAPTURE());
        Robolectric.buildActivity(EndEncounterScreen.class).setup();
        // The capture is scored with outcome 2, the level 1 enemy's power and no damage or time.
        int score = DuelRules.currentFightScore(2, DuelRules.getEnemyPower(1), 0, 0);
        assertEquals(score, Vars.DUEL_SCORE);

        EndEncounterScreen.setupCrewStats(65, 15, 10, 10, 0, 0, 0, 0, Var.OUTCOME_LOOSE_DESTROYED());
        EndEncounterScreen end = Robolectric.buildActivity(EndEncounterScreen.class).setup().get();
        // The capture moved the duel to level 2, so the defeat is scored against that level's
        // enemy, and the end screen shows the running total.
        score += DuelRules.currentFightScore(-1, DuelRules.getEnemyPower(2), 0, 0);
        assertEquals(String.valueOf(score), ((TextView) end.findViewById(R.id.ee_loot1_amount)).getText().toString());
    }

    @Test
    public void eachLevelHasItsOwnEnemyAndThePowerNeverFalls() {
        Set<Integer> enemies = new HashSet<>();
        // Levels 1 to 31 each get a different enemy and a power no lower than the level before.
        for (int level = 1; level <= 31; level++) {
            enemies.add(DuelRules.getNextEnemy(level));
            if (level > 1) assertTrue(DuelRules.getEnemyPower(level) >= DuelRules.getEnemyPower(level - 1));
        }
        assertEquals(31, enemies.size());
        assertEquals(65, DuelRules.getEnemyPower(1));
        assertEquals(50, DuelRules.getNextEnemy(31));
        assertEquals(1663, DuelRules.getEnemyPower(31));
        // Past level 31 the tables give enemy 1 with power 1.
        assertEquals(1, DuelRules.getNextEnemy(32));
        assertEquals(1, DuelRules.getEnemyPower(32));
    }

    @Test
    public void rewardsByLevel() {
        int m = Var.DUEL_MATERIALS(), w = Var.DUEL_WEAPON();
        // Each array is materials, weapon, then one further reward: a weapon at 3 and 12, a point
        // at 7, crew at 10, a system at 12 and 20.
        assertArrayEquals(new int[]{m, 0, 0}, DuelRules.getNextRewards(1));
        assertArrayEquals(new int[]{m, w, 0}, DuelRules.getNextRewards(3));
        assertArrayEquals(new int[]{m, 0, Var.DUEL_SYSTEM()}, DuelRules.getNextRewards(20));
        assertArrayEquals(new int[]{m, 0, Var.DUEL_CREW()}, DuelRules.getNextRewards(10));
        assertArrayEquals(new int[]{m, 0, Var.DUEL_POINT()}, DuelRules.getNextRewards(7));
        assertArrayEquals(new int[]{m, w, Var.DUEL_SYSTEM()}, DuelRules.getNextRewards(12));
        assertEquals(175, DuelRules.getMaterials(5));
    }

    @Test
    public void aNewTraderEveryFiveLevels() {
        // Trader 1 up to level 4, 2 from level 5, 3 at 14 and 6 at 29, then 1 again at 30.
        assertEquals(1, DuelRules.getTrader(4));
        assertEquals(2, DuelRules.getTrader(5));
        assertEquals(3, DuelRules.getTrader(14));
        assertEquals(6, DuelRules.getTrader(29));
        assertEquals(1, DuelRules.getTrader(30));
    }

    @Test
    public void fightScore() {
        assertEquals(365, DuelRules.currentFightScore(2, 130, 255, 100));
        assertEquals(250, DuelRules.currentFightScore(1, 130, 0, 100)); // an outcome of 1 keeps only the time bonus
        assertEquals(10, DuelRules.currentFightScore(2, 10, 500, 700)); // no less than 10, no bonus past 600
    }
}
