package com.ixsazo.starjumper.bugreporter;

import android.content.Context;
import android.content.Intent;

import com.ixsazo.starjumper.activities.MainActivity;
import com.ixsazo.starjumper.debugging.Logger;

/**
 * Sends a bug report, the message followed by the game's log, through a mail app of the player's
 * choice.
 */
public class SendMail {

    public static void sendWithApp(Context context, String message) {
        Intent mail = new Intent(Intent.ACTION_SEND);
        mail.setType("message/rfc822");
        mail.putExtra(Intent.EXTRA_SUBJECT, "Star Jumper bug report");
        mail.putExtra(Intent.EXTRA_TEXT, message + "\n" + Logger.readLogFile(context));
        context.startActivity(((MainActivity) context).createEmailOnlyChooserIntent(mail, "Send bug report"));
    }
}
