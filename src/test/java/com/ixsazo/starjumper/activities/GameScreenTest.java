/*
 * Robolectric tests of the combat screen GameScreen, driven through its public fields and buttons.
 * setUp rebuilds Vars and the sound state for a fight at a beacon against enemy type 2. openFight
 * builds the activity and advances the clock past the entry animation. holdEnemyFire silences the
 * enemy, so a test fires single enemy shots by setting a ready flag and advancing the clock. Time
 * is simulated only: idle advances the main looper, and waits convert ticks to milliseconds at 100
 * ms per tick. Outcomes are read from EndEncounterScreen statics and Vars.beaconInfo.
 */
package com.ixsazo.starjumper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /**
     * Captured at construction and restored in tearDown, so a handler installed during a fight
     * does not carry over to later tests in the same JVM.
     */
    private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Kept so a test can pause and resume the same GameScreen.
     */
    private ActivityController<GameScreen> controller;

    @Before
    public void setUp() {
        // What MainActivity's loading and sound setup give every screen.
        Vars.initVariables();
        SoundEffects.setSoundPool(new SoundPool(15, AudioManager.STREAM_MUSIC, 1));
        SoundEffects.setAudioManager((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
        // Full hull and shields, 20 combat crew and combat help off, so each test starts from one
        // known state.
        Vars.HULL_CURRENT = Vars.HULL_MAX;
        Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;
        Vars.crew_combat_SIZE = 20;
        Vars.TUTORIAL_combat = 0;
        Vars.DEFAULT_POWER = 0;
        Vars.DEFAULT_TARGET = 0;
        Vars.PLAYER_SHIP_TYPE = 1;
        // A fight at a beacon, set up as SystemRandom and DialogScreen do.
        Vars.FIGHT_AI = true;
        Vars.TRADE_AI = false;
        Vars.AI_TYPE = 2;
        // Loads the stats of enemy type 2 before GameScreen reads them.
        Vars.setupAI(Vars.getAI_INFO(Vars.AI_TYPE));
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    private static void idle(long millis) {
        // Runs every main-looper task that falls due within the window; the fight's ticks advance
        // only through this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the fight and waits for the enter animation to start the game loop. */
    private GameScreen openFight() {
        controller = Robolectric.buildActivity(GameScreen.class).setup();
        // 1600 ms covers the entry animation, after which GAME_TIME_STARTED is set.
        idle(1600);
        return controller.get();
    }

    /** Stops the enemy's own shots so a test fires them itself. */
    private static void holdEnemyFire(GameScreen gs) {
        // With -1 cooldowns and every ready flag false, no enemy weapon or boarding party fires by
        // itself. A test then sets one E_*Ready flag to fire a single shot on the next tick.
        gs.E_laserCool = gs.E_plasma1Cool = gs.E_plasma2Cool = gs.E_missileCool = gs.E_boardCool = -1;
        gs.E_laserReady = gs.E_plasma1Ready = gs.E_plasma2Ready = gs.E_missileReady = gs.E_boardReady = false;
    }

    private static String startedActivity(GameScreen gs) {
        // Pops the next started activity and throws NullPointerException if none was started.
        return shadowOf(gs).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fightStartsAndTheLaserDamagesTheEnemy() {
        GameScreen gs = openFight();
        assertTrue(gs.GAME_TIME_STARTED);
        idle(4000); // the laser cools down
        int shields = gs.ENEMY_SHIELDS;
        gs.findViewById(R.id.laser).performClick();
        idle(200);
        // Both the field and its label drop below the old value.
        assertTrue(gs.ENEMY_SHIELDS < shields);
        assertTrue(Integer.parseInt(((TextView) gs.findViewById(R.id.enemy_shields)).getText().toString()) < shields);
    }

    @Test
    public void damageGoesToShieldsThenHull() {
        GameScreen gs = openFight();
        holdEnemyFire(gs);
        // With 10 shields, one enemy laser shot lowers the shields only.
        Vars.SHIELDS_CURRENT = 10;
        int hull = Vars.HULL_CURRENT;
        gs.E_laserReady = true;
        idle(200);
        assertTrue(Vars.SHIELDS_CURRENT < 10);
        // With 1 shield, the hit empties the shields and the rest reaches the hull in the same
        // shot.
        Vars.SHIELDS_CURRENT = 1;
        gs.E_laserReady = true;
        idle(200);
        assertEquals(0, Vars.SHIELDS_CURRENT);
        assertTrue(Vars.HULL_CURRENT < hull);

        gs.ENEMY_SHIELDS = 1;
        int enemyHull = gs.ENEMY_HULL;
        // Setting laserReady skips the cooldown. The player's hit lands inside performClick with
        // no idle, and likewise spills from 1 shield into the hull.
        gs.laserReady = true;
        gs.findViewById(R.id.laser).performClick();
        assertEquals(0, gs.ENEMY_SHIELDS);
        assertTrue(gs.ENEMY_HULL < enemyHull);
    }

    @Test
    public void damagedSystemsAreRepaired() {
        GameScreen gs = openFight();
        holdEnemyFire(gs);
        // Enemy weapons targeted and knocked out, then back after their repair time.
        gs.findViewById(R.id.target_weapons).performClick();
        gs.ENEMY_WEAPONS_health = 1;
        gs.laserReady = true;
        gs.findViewById(R.id.laser).performClick();
        assertEquals(0, gs.ENEMY_WEAPONS_health);
        // Repair time is counted in 100 ms ticks, and 300 ms more gives the last tick room.
        idle(gs.Enemy_weapons_repair * 100L + 300);
        assertEquals(gs.ENEMY_WEAPONS_SYS, gs.ENEMY_WEAPONS_health);
        // Silenced again so only the shot set below hits the player.
        holdEnemyFire(gs);
        // A player system hit at 1 health goes down, then comes back at full health.
        gs.ENGINES_HEALTH = gs.SHIELDS_HEALTH = gs.WEAPONS_HEALTH = 1;
        gs.E_laserReady = true;
        idle(200);
        holdEnemyFire(gs);
        // Records which system the hit took out: 1 engines, 2 shields, 3 weapons, checked in that
        // order, with 0 meaning none. It indexes the arrays below, whose slot 0 is unused.
        int down = gs.ENGINES_HEALTH == 0 ? 1 : gs.SHIELDS_HEALTH == 0 ? 2 : gs.WEAPONS_HEALTH == 0 ? 3 : 0;
        assertTrue(down > 0);
        idle(gs.SYSTEM_REPAIR_TIME * 100L + 300);
        int[] health = {0, gs.ENGINES_HEALTH, gs.SHIELDS_HEALTH, gs.WEAPONS_HEALTH};
        int[] max = {0, gs.ENGINES_HEALTH_MAX, gs.SHIELDS_HEALTH_MAX, gs.WEAPONS_HEALTH_MAX};
        assertEquals(max[down], health[down]);
    }

    @Test
    public void enemyDestroyedOrCapturedEndsTheEncounter() {
        GameScreen gs = openFight();
        holdEnemyFire(gs);
        // With enemy shields at 0 and hull at 1, one laser hit destroys the ship. Outcome 1
        // follows, the beacon's column 4 becomes 1, and the end screen starts within 1600 ms.
        gs.ENEMY_SHIELDS = 0;
        gs.ENEMY_HULL = 1;
        gs.CREW_BOARDING = 5; // a boarding party is lost with the ship
        gs.laserReady = true;
        gs.findViewById(R.id.laser).performClick();
        idle(1600);
        assertEquals(1, EndEncounterScreen.outcome);
        assertEquals(5, EndEncounterScreen.crewHurt);
        assertEquals(1, Vars.beaconInfo[Vars.currentBeacon][4]);
        assertEquals(EndEncounterScreen.class.getName(), startedActivity(gs));

        // Called again to reset the static state before a second fight in the same test.
        setUp();
        gs = openFight();
        holdEnemyFire(gs);
        // With no enemy crew left, the next laser hit ends the fight as captured, outcome 2.
        gs.ENEMY_CREW = 0;
        gs.laserReady = true;
        gs.findViewById(R.id.laser).performClick();
        idle(1600);
        assertEquals(2, EndEncounterScreen.outcome);
        assertEquals(EndEncounterScreen.class.getName(), startedActivity(gs));
    }

    @Test
    public void playerDestroyedOrCapturedLosesTheEncounter() {
        GameScreen gs = openFight();
        holdEnemyFire(gs);
        // At 0 shields and 1 hull, one enemy shot ends the fight as destroyed (outcome -1) and
        // marks the beacon -1.
        Vars.SHIELDS_CURRENT = 0;
        Vars.HULL_CURRENT = 1;
        gs.E_laserReady = true;
        idle(1800);
        assertEquals(-1, EndEncounterScreen.outcome);
        assertEquals(-1, Vars.beaconInfo[Vars.currentBeacon][4]);
        assertEquals(EndEncounterScreen.class.getName(), startedActivity(gs));

        setUp();
        gs = openFight();
        holdEnemyFire(gs);
        // With no crew on board, the next enemy hit ends the fight as captured, outcome -2.
        gs.CREW_ALL_ONSHIP = 0;
        gs.E_laserReady = true;
        idle(1800);
        assertEquals(-2, EndEncounterScreen.outcome);
        assertEquals(EndEncounterScreen.class.getName(), startedActivity(gs));

        // A hit that does both ends the encounter once, as destroyed.
        setUp();
        gs = openFight();
        holdEnemyFire(gs);
        Vars.HULL_CURRENT = 1;
        Vars.SHIELDS_CURRENT = gs.CREW_ALL_ONSHIP = 0;
        // A loss adds (PLAYER_LEVEL + 10) * GAME_DIFFICULTY / 2 to FIGHT_SCORE, e.g. 11 at level
        // 1, difficulty 2. Getting that sum once and a single started activity show that only one
        // ending ran.
        int score = Vars.FIGHT_SCORE;
        gs.E_laserReady = true;
        idle(1800);
        assertEquals(-1, EndEncounterScreen.outcome);
        assertEquals(score + (Vars.PLAYER_LEVEL + 10) * Vars.GAME_DIFFICULTY / 2, Vars.FIGHT_SCORE);
        assertEquals(EndEncounterScreen.class.getName(), startedActivity(gs));
        assertNull(shadowOf(gs).getNextStartedActivity());
    }

    @Test
    public void aTraderEncounterShowsTheTradeButton() {
        Vars.FIGHT_AI = false;
        Vars.TRADE_AI = true;
        // A trade encounter is built without openFight; the plain build is enough to show the
        // button.
        GameScreen gs = Robolectric.buildActivity(GameScreen.class).setup().get();
        assertEquals(View.VISIBLE, gs.findViewById(R.id.trade).getVisibility());
    }

    @Test
    public void gameSpeedAndWeaponsLevelScaleRepairAndCooldownOnce() {
        double speed = Vars.GAME_SPEED;
        Vars.GAME_SPEED = 0.5;
        Vars.UPG_WEAPONS_LEVEL = 10;
        Vars.crew_maintenence = 10;
        GameScreen gs = openFight();
        // Restored right after creation, so only values computed during setup see the 0.5 speed.
        Vars.GAME_SPEED = speed;
        // (120 - 10 / 2) ticks of repair, halved once
        assertEquals(57, gs.SYSTEM_REPAIR_TIME);
        // the laser's cooldown, 25% less at weapons level 10, halved once
        int cool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1];
        // Repair is 120 - 10 / 2 = 115, times 0.5 is 57.5, truncated to 57; scaling twice would
        // give 28. For the laser the 25% cut is truncated first, so a cooldown of 30 gives 30 - 7
        // = 23, then 11.
        assertEquals((int) ((cool - (int) (cool * 0.25)) * 0.5), gs.laserCoolTime);
    }

    @Test
    public void shieldsRegenerateWithPowerOnWeaponsAndBrokenEnginesKeepDodgeAtZero() {
        GameScreen gs = openFight();
        holdEnemyFire(gs);
        // Moving power to weapons leaves one unit on the shields.
        gs.findViewById(R.id.power_weapons).performClick();
        assertEquals(1, gs.powerShields);
        Vars.SHIELDS_CURRENT = 0;
        // Regeneration takes SHIELD_REGEN_TIME plus powerPenalty ticks at 100 ms each, with 200 ms
        // to spare.
        idle((gs.SHIELD_REGEN_TIME + gs.powerPenalty) * 100L + 200);
        assertTrue(Vars.SHIELDS_CURRENT > 0);

        gs.ENGINES_HEALTH = 0;
        // A long repair time keeps the engines broken while all power is applied.
        gs.ENGINES_REPAIR = 1000;
        gs.findViewById(R.id.power_all).performClick();
        assertEquals(0, gs.DODGE_PLAYER);
    }

    @Test
    public void theLatestThreeMessagesShowInOrder() {
        GameScreen gs = openFight();
        holdEnemyFire(gs);
        // Three boarding attempts each add one message: a drone refusal, a refusal for too few
        // combat crew with boarding ready, then a drone refusal again. The panel lists them oldest
        // first, one per line.
        gs.enemy_is_drone = true;
        gs.findViewById(R.id.board).performClick();
        gs.enemy_is_drone = false;
        gs.CREW_C_ONSHIP = 0;
        gs.boardReady = true;
        gs.findViewById(R.id.board).performClick();
        gs.enemy_is_drone = true;
        gs.findViewById(R.id.board).performClick();
        assertEquals("Can't board a drone!\nToo few combat crew to board\nCan't board a drone!",
                ((TextView) gs.findViewById(R.id.messages)).getText().toString());
    }

    @Test
    public void shipType6KeepsPowerOffItsShields() {
        Vars.PLAYER_SHIP_TYPE = 6;
        Vars.DEFAULT_POWER = 3;
        GameScreen gs = openFight();
        // With ship type 6 and default power 3, the shields toggle stays unchecked and the shields
        // get 2 units.
        assertFalse(gs.power_shields.isChecked());
        assertEquals(2, gs.powerShields);
    }

    @Test
    public void fightGoesOnAfterAPause() {
        GameScreen gs = openFight();
        holdEnemyFire(gs);
        gs.findViewById(R.id.pause).performClick();
        // The pause button starts PauseScreen, and pausing the controller then stops the ticks.
        assertEquals(PauseScreen.class.getName(), startedActivity(gs));
        controller.pause();
        idle(1000);
        int ticks = gs.TICKS;
        idle(1000);
        assertEquals(ticks, gs.TICKS);
        controller.resume();
        idle(1000);
        assertTrue(gs.GAME_TIME_STARTED);
        // About 10 ticks in 1000 ms after resume, with one tick of slack.
        assertTrue(gs.TICKS >= ticks + 9);
    }
}
