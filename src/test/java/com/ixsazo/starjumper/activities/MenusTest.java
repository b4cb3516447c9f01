/*
 * Robolectric tests of the secondary screens (Options, Scores, About, PauseScreen and the console
 * reached from the menu), each built straight from the state setUp leaves. These screens read and
 * write static Vars fields, so setUp reinitialises them, turns sound off and clears both exit
 * flags before each test. The helpers read a TextView's text or a ProgressBar's position and click
 * by id.
 */
package com.ixsazo.starjumper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.debugging.ConsoleScreen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Before
    public void setUp() {
        Vars.initVariables();
        Vars.SOUND = false;
        Vars.EXIT_APP = false;
        Vars.EXIT_TO_MENU = false;
        SoundEffects.setAudioManager((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int progress(Activity a, int id) {
        return ((ProgressBar) a.findViewById(id)).getProgress();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void optionsChangeSpeedDifficultyHelpSoundAndShowTopics() {
        Vars.GAME_SPEED = 1.0;
        Vars.GAME_DIFFICULTY = 2;
        Options o = Robolectric.buildActivity(Options.class).setup().get();
        // Speed level 2 is GAME_SPEED 1.0; each increase takes 0.25 off the speed and adds 1 to
        // the bar.
        assertEquals(2, progress(o, R.id.speed_bar));
        click(o, R.id.speed_increase);
        assertEquals(0.75, Vars.GAME_SPEED, 0);
        assertEquals(3, progress(o, R.id.speed_bar));
        click(o, R.id.increase_diff);
        assertEquals(3, Vars.GAME_DIFFICULTY);
        assertEquals(3, progress(o, R.id.difficulty_bar));
        // From the defaults, the help toggle switches off and leaves TUTORIAL_map at 0.
        click(o, R.id.btn_help);
        assertEquals(0, Vars.TUTORIAL_map);
        assertEquals("Help\nOFF", text(o, R.id.btn_help));
        click(o, R.id.option_open_help);
        assertEquals(View.VISIBLE, o.findViewById(R.id.game_manual).getVisibility());
        click(o, R.id.topic_combat);
        assertEquals(o.getString(R.string.topic_combat), text(o, R.id.help_text_view));
        // Sound starts off after setUp, so one click turns it on.
        click(o, R.id.btn_sound);
        assertTrue(Vars.SOUND);
        assertEquals("Sound\nON", text(o, R.id.btn_sound));
    }

    @Test
    public void helpToggleFollowsItsLabelWhenOnlyTheMapHelpWasSeen() {
        // Map help is seen but combat help is pending, and the label reads ON. The first click
        // clears both, and the second sets map help back to 1.
        Vars.TUTORIAL_map = 0;
        Vars.TUTORIAL_combat = 1;
        Options o = Robolectric.buildActivity(Options.class).setup().get();
        assertEquals("Help\nON", text(o, R.id.btn_help));
        click(o, R.id.btn_help);
        assertEquals("Help\nOFF", text(o, R.id.btn_help));
        assertEquals(0, Vars.TUTORIAL_combat);
        click(o, R.id.btn_help);
        assertEquals("Help\nON", text(o, R.id.btn_help));
        assertEquals(1, Vars.TUTORIAL_map);
    }

    @Test
    public void speedAndDifficultyStayWithinTheirBounds() {
        Options o = Robolectric.buildActivity(Options.class).setup().get();
        // Five clicks each way check the limits: speed stops at 0.5 (bar 4) and 1.25 (bar 1),
        // difficulty at 4 and 1. The bar is 1 + (1.25 - speed) / 0.25, so a speed of 0.5 gives 4.
        for (int i = 0; i < 5; i++) {
            click(o, R.id.speed_increase);
            click(o, R.id.increase_diff);
        }
        assertEquals(0.5, Vars.GAME_SPEED, 0);
        assertEquals(4, Vars.GAME_DIFFICULTY);
        assertEquals(4, progress(o, R.id.speed_bar));
        assertEquals(4, progress(o, R.id.difficulty_bar));
        for (int i = 0; i < 5; i++) {
            click(o, R.id.speed_decrease);
            click(o, R.id.decrease_diff);
        }
        assertEquals(1.25, Vars.GAME_SPEED, 0);
        assertEquals(1, Vars.GAME_DIFFICULTY);
        assertEquals(1, progress(o, R.id.speed_bar));
        assertEquals(1, progress(o, R.id.difficulty_bar));
    }

    @Test
    public void scoresShowTopShipStatisticsAndAchievementText() {
        Vars.STAT_TOP_SHIP = "Nova";
        Vars.STAT_TOP_SCORE = 1234;
        // 3725 s is 1 h, 2 min and 5 s, shown as 01:02:05.
        Vars.STAT_TIME_SEC = 3725;
        Vars.ACH_TRAVEL = 1;
        Scores s = Robolectric.buildActivity(Scores.class).setup().get();
        assertEquals("Nova", text(s, R.id.top_ship_name));
        assertEquals("1234", text(s, R.id.best_score));
        assertTrue(text(s, R.id.stat_one).contains("TIME FIGHTING: 01:02:05"));
        ImageButton travel = (ImageButton) s.findViewById(R.id.ach_travel);
        // ACH_TRAVEL at 1 shows the checked travel icon.
        assertEquals(R.drawable.ach_travelling_checked, shadowOf(travel.getDrawable()).getCreatedFromResId());
        // While the achievements panel is open, close_stats does not finish the screen; after the
        // panel is closed, it does.
        click(s, R.id.achievements_btn);
        click(s, R.id.close_stats);
        assertFalse(s.isFinishing());
        click(s, R.id.ach_travel);
        assertEquals(s.getString(R.string.ach12), text(s, R.id.txt_ach_description));
        click(s, R.id.btn_close_ach);
        click(s, R.id.close_stats);
        assertTrue(s.isFinishing());
    }

    @Test
    public void aboutSwitchesBetweenCreditsAndChangeLog() {
        About a = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("Credits", text(a, R.id.about_title));
        assertEquals(a.getString(R.string.faq), text(a, R.id.about_content));
        click(a, R.id.btn_change_log);
        assertEquals(a.getString(R.string.change_log), text(a, R.id.about_content));
        // While the change log shows, the button offers Credits to switch back.
        assertEquals("Credits", text(a, R.id.btn_change_log));
        click(a, R.id.btn_change_log);
        assertEquals(a.getString(R.string.faq), text(a, R.id.about_content));
    }

    @Test
    public void pauseNoReturnsYesExitsAndExitToMenuUnwinds() {
        // The menu is kept as a controller so that pause().resume() runs its resume code, where
        // the exit flags take effect.
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        PauseScreen p = Robolectric.buildActivity(PauseScreen.class).setup().get();
        // No just closes the pause screen and sets no exit flag.
        click(p, R.id.exit_no);
        assertTrue(p.isFinishing());
        assertFalse(Vars.EXIT_APP || Vars.EXIT_TO_MENU);
        p = Robolectric.buildActivity(PauseScreen.class).setup().get();
        click(p, R.id.exit_to_menu);
        assertTrue(p.isFinishing() && Vars.EXIT_TO_MENU);
        // On resume the menu clears EXIT_TO_MENU and stays open; with EXIT_APP set, it finishes
        // instead.
        menu.pause().resume();
        assertFalse(Vars.EXIT_TO_MENU || menu.get().isFinishing());
        p = Robolectric.buildActivity(PauseScreen.class).setup().get();
        click(p, R.id.exit_yes);
        assertTrue(p.isFinishing() && Vars.EXIT_APP);
        menu.pause().resume();
        assertTrue(menu.get().isFinishing());
    }

    @Test
    public void twoLongPressesOnAboutOpenTheConsole() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        View about = m.findViewById(R.id.btn_about);
        // Each long press is consumed, and the second one opens ConsoleScreen.
        assertTrue(about.performLongClick());
        assertTrue(about.performLongClick());
        assertEquals(ConsoleScreen.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }
}
