/*
 * Counts launches in the private preferences file "apprater" and shows a rating dialog once a
 * launch is at least the seventh and comes at least three days after the first recorded one.
 * app_launched saves the new count before checking and hands its editor to showRateDialog, whose
 * buttons write through that same editor: "Rate" and "No thanks" set the stop flag, "Later" zeroes
 * both counters.
 */
package com.ixsazo.starjumper.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the game's launches and, once enough launches and days have passed since the first one,
 * asks the player to rate the game. "No thanks" and rating stop the prompt for good; "Later"
 * starts the count again.
 */
public class AppRater {

    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 7;

    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
        if (prefs.getBoolean("dontshowagain", false)) return;

        SharedPreferences.Editor editor = prefs.edit();
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);
        long firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first launch is recorded yet, which is also what "Later" writes back, so
        // the clock starts again on the next launch.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunch);
        }
        editor.apply();

        // Both limits must hold: a seventh launch on day two shows nothing, and the dialog comes
        // on the first later launch at least 3 × 86,400,000 = 259,200,000 ms after the first.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000L) {
            showRateDialog(context, editor);
        }
    }

    private static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        new AlertDialog.Builder(context)
                .setTitle("Rate Star Jumper")
                .setMessage("If you enjoy the game, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before the store opens, so the dialog does not return
                        // even when no app handles the link.
                        editor.putBoolean("dontshowagain", true).apply();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No app on this device can open the store link.
                        }
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // With both at zero the next launch counts as 1 and takes a new
                        // first-launch time, so seven more launches and three more days are
                        // needed.
                        editor.putLong("launch_count", 0).putLong("date_firstlaunch", 0).apply();
                    }
                })
                .setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        editor.putBoolean("dontshowagain", true).apply();
                    }
                })
                .show();
    }
}
