/*
 * Robolectric tests of MainActivity's start-up work and side features: loading, exit and relaunch,
 * the bug-report mail, the rate prompt kept in the apprater preferences, the crash handler and the
 * log file. start() builds the menu and advances the main looper in 100 ms steps, at most 100 of
 * them, until the start button shows. Unlike the exploration helper, it neither sleeps nor waits
 * for the progress dialog or the sound pool.
 */
package com.ixsazo.starjumper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.bugreporter.SendMail;
import com.ixsazo.starjumper.debugging.CrashHandler;
import com.ixsazo.starjumper.debugging.Logger;
import com.ixsazo.starjumper.gmexplore.Encounters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Start, bug report, rate prompt, crash handler and log. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        for (int i = 0; i < 100 && menu.findViewById(R.id.start).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return menu;
    }

    @Test
    public void menuShowsAfterLoadingAndStartOpensNewGame() {
        MainActivity menu = start();
        // The loading task leaves Encounters.prog set.
        assertNotNull(Encounters.prog);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.start).getVisibility());
        menu.findViewById(R.id.start).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals("com.ixsazo.starjumper.activities.NewGame", next.getComponent().getClassName());
    }

    @Test
    public void menuOpensAgainAfterExit() {
        MainActivity menu = start();
        menu.findViewById(R.id.exit_main_menu).performClick();
        assertTrue(menu.isFinishing());
        // A fresh launch through the package's launch intent gives a menu that is not finishing
        // after the earlier exit.
        Intent launch = menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName());
        assertFalse(Robolectric.buildActivity(MainActivity.class, launch).setup().get().isFinishing());
    }

    @Test
    public void bugReportMailCarriesTheLog() {
        MainActivity menu = start();
        Logger.writeMessageToLog(menu, "engine exploded", true);
        // The mail goes through a chooser wrapping an ACTION_SEND whose text starts with the
        // report and carries the logged message.
        SendMail.sendWithApp(menu, "report");
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("report"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("engine exploded"));
    }

    @Test
    public void ratePromptComesAfterEnoughLaunchesAndDays() {
        // Built but not set up, so the menu's start-up code does not run before the preferences
        // are seeded.
        SharedPreferences prefs = Robolectric.buildActivity(MainActivity.class).get()
                .getSharedPreferences("apprater", 0);
        // Seeds five launches with the first one four days back. The next start shows no prompt
        // and the one after does; once the rate button opens the store page, the prompt stops
        // appearing.
        prefs.edit().putLong("launch_count", 5)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
        start();
        assertNull(ratePrompt());
        MainActivity menu = start();
        AlertDialog prompt = ratePrompt();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals("market://details?id=com.ixsazo.starjumper", store.getDataString());
        start();
        assertNull(ratePrompt());
    }

    private AlertDialog ratePrompt() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The loading dialog is a ProgressDialog, itself an AlertDialog, so it and any hidden
        // dialog count as no prompt.
        return d instanceof ProgressDialog || d == null || !d.isShowing() ? null : d;
    }

    @Test
    public void crashHandlerIsSetAndTheLogFileWritten() {
        MainActivity menu = start();
        // start() installs CrashHandler as the default handler, and log entries go to seLog.txt in
        // the files directory.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Logger.writeMessageToLog(menu, "first entry", false);
        assertTrue(Logger.readLogFile(menu).contains("first entry"));
        assertTrue(new java.io.File(menu.getFilesDir(), "seLog.txt").exists());
    }
}
