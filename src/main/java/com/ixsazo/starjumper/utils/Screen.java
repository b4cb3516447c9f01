/*
 * Opens game screens by building the activity class from a simple name in the activities package
 * and starting it with an Intent. It also tracks the name in the static `CURRENT_ACTIVITY`. A
 * lookup failure is printed and written through `Logger` instead of being thrown.
 */
package com.ixsazo.starjumper.utils;

import android.content.Context;
import android.content.Intent;

import com.ixsazo.starjumper.debugging.Logger;

import java.util.ArrayList;

public class Screen {

    public static String CURRENT_ACTIVITY = "MainActivity";
    public static ArrayList<String> ACTIVITY_LIST;

    public Screen (){
        // The static list stays null until a `Screen` is constructed, and each construction
        // replaces it with a fresh list holding the current name.
        ACTIVITY_LIST = new ArrayList<String>();
        ACTIVITY_LIST.add(CURRENT_ACTIVITY);
    }

    public static void openActivity(Context context, String activity){
        // Change the Current Activity to the activity being called
        CURRENT_ACTIVITY = activity;
        Class activ = null;
        try {
            // Resolve the activity class by its simple name
            activ = Class.forName("com.ixsazo.starjumper.activities." + activity);
            Intent open = new Intent(context, activ);
            context.startActivity(open);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Logger.writeMessageToLog(context, "Failed to open activity: " + activity, true);
        }

    }

    public class ActivityID {
        private int mainActivity = 10;
        private int newGame = 11;
        private int scores = 12;
        private int about = 13;
    }

    public static void openConosle(Context context) {
        Class activ = null;
        try {
            // Uses the same reflective path as `openActivity` but does not touch
            // `CURRENT_ACTIVITY`.
            activ = Class.forName("com.ixsazo.starjumper.debugging.ConsoleScreen");
            Intent open = new Intent(context, activ);
            context.startActivity(open);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Logger.writeMessageToLog(context, "Failed to open activity: ConsoleScreen", true);
        }
        return;
    }
}
