/*
 * Builds a crash report from an uncaught exception's stack trace, the last activity name and a
 * five-entry function trace from Vars. Logger writes it both as a startup crash message and to the
 * log. The handler then starts the activity class given to the constructor with
 * FLAG_ACTIVITY_CLEAR_TOP and kills its own process.
 */
package com.ixsazo.starjumper.debugging;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixsazo.starjumper.utils.Vars;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context contextA;
    private final Class<?> activitate;
    /**
     * Holds the most recently built crash text; it is reset to empty and rebuilt on each crash.
     */
    public static String errorLog;


    public CrashHandler(Context context, Class<?> activity) {
        contextA = context;
        activitate = activity;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        errorLog = "";
        errorLog = Log.getStackTraceString(e); //create error message
        errorLog += "\n Last activity: "+ Vars.BUG_CURRENT_ACTIVITY;
        errorLog += "\n Function trace:\n "+Vars.BUG_FUNCTION_LOG[0]+" -> "+Vars.BUG_FUNCTION_LOG[1];
        errorLog += " -> "+Vars.BUG_FUNCTION_LOG[2]+" -> "+Vars.BUG_FUNCTION_LOG[3]+" -> "+Vars.BUG_FUNCTION_LOG[4];
        errorLog += "\n";
        Logger.writeStartupCrashMessage(contextA,errorLog);
        Logger.writeMessageToLog(contextA,errorLog,true);
        // restart the given activity, then end the crashed process
        Intent intent = new Intent (contextA, activitate);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        contextA.startActivity(intent);
        // Both log writes happen before this line, because nothing after killing the process is
        // run.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
