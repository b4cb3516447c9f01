/*
 * Runs the game's start menu. It restores the saved game into the shared static Vars fields, loads
 * the sounds, plays a splash animation and then sends menu buttons to other screens through
 * Screen.openActivity. onCreate starts a background task that reads the comma-separated save file
 * line by line and hands each line, by its number, to one of the load methods. Meanwhile a second
 * thread fills a SoundPool and the UI thread binds the views in init. When the window first gains
 * focus, the screen sizes are stored in Vars and the splash runs; its end reveals the menu
 * buttons. A missing save is replaced by a two-line default file and marks the game as new, which
 * disables continue and sends start straight to the new-game screen.
 */
package com.ixsazo.starjumper.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.bugreporter.SendMail;
import com.ixsazo.starjumper.debugging.CrashHandler;
import com.ixsazo.starjumper.debugging.DebugMode;
import com.ixsazo.starjumper.debugging.Logger;
import com.ixsazo.starjumper.gmexplore.Encounters;
import com.ixsazo.starjumper.utils.AppRater;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Stack;

/**
 * Acts as click and long-click listener for its own menu buttons. init registers it, and onClick
 * dispatches on the view id.
 */
public class MainActivity extends Activity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Holds the activity itself, so anonymous listeners and the sound thread can pass a Context
     * without writing MainActivity.this.
     */
    public final Context context = this;

    /**
     * Background loader. onPreExecute and onProgressUpdate run on the UI thread and drive the
     * static progressDialog, doInBackground reads or creates the save, and onPostExecute closes
     * the dialog. Each progress update carries two values: a percentage and a stage code from 1 to
     * 4 that picks the dialog message.
     */
    private class LoadGameStuff extends AsyncTask<Void, Integer, Void>
    {
        @Override
        protected void onPreExecute()
        {

            // The dialog is stored in the static field so that onPostExecute and the activity's
            // onPause can both dismiss it. It cannot be cancelled, so the user cannot leave it
            // before loading ends. The bar runs from 0 to 100, matching the percentages sent by
            // publishProgress.
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setMessage("Please wait. Loading game...");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
        }
        @Override
        protected Void doInBackground(Void... voids)
        {
            // Every step sits inside one try, so doInBackground always returns null and
            // onPostExecute still runs after an error.
            try
            {
                // Locks the task object itself, not the activity, so only another block
                // synchronized on this same task instance would wait.
                synchronized (this)
                {
                    // Encounters and Vars are prepared before the save is read, so values parsed
                    // from the file are written after whatever these calls set.
                    Encounters.prepareEncounters();
                    publishProgress(2, 1); // 2% of progress, 1 - preparing encounters
                    publishProgress(5, 2); // 5% of progress, 2 - checking text
                    Vars.initVariables();
                    publishProgress(10, 3); // 10% of progress, 3 - loading save
                    // start loading game
                    // check if data file exists
                    String fileName = "seSave.txt";
                    // Resolves the save name inside the app's private files directory, the same
                    // path that fileExists checks.
                    File file = getBaseContext().getFileStreamPath(fileName);
                    // If the file exists, each line is parsed into Vars; otherwise a default file
                    // is written and the game is marked new.
                    if (fileExists(fileName))
                    {
                        Log.d("CHECK ", " SAVE FILE FOUND");
                        // open the file to read
                        BufferedReader reader = null;
                        try
                        {
                            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                            String line = "";
                            int count = 1;
                            Vars.LOAD_BUFFER.setLength(0); // reset load buffer for new data
                            // readLine strips the line ending, so the last field of a line carries
                            // no newline into the loaders.
                            while ((line = reader.readLine()) != null)
                            {
                                // write each data line to the load buffer for debugging, then split it
                                Vars.LOAD_BUFFER.append(count + ": " + line + "\n");
                                // Fields are split on every comma, so no stored value may contain
                                // one. String.split also drops trailing empty fields, so a line
                                // ending in empty values gives a shorter array; the loader catches
                                // the index error and keeps the fields parsed before it.
                                String[] split = line.split(",");

                                // send each calculated part for processing the save file
                                if (count == 1)
                                {
                                    // load player and stats settings
                                    loadPlayerStats(split);
                                    publishProgress(15, 3); // 15% of progress, 3 - loading save
                                } else if (count == 2) {
                                    // load game statistics and achievments data
                                    loadGameStatistics(split);
                                    publishProgress(20, 3); // 20% of progress, 3 - loading save
                                } else if ((count >= 3) && (count <= 7)) {
                                    // load player ship data - 3 current stats, 4 upgrades, 5 crew, 6 cargo, 7 cargo amount
                                    loadShipStats(count - 2, split);
                                    publishProgress(30, 3); // 30% of progress, 3 - loading save
                                } else if ((count >= 8) && (count <= 12)) {
                                    // load weapons and bonuses
                                    loadWeaponsBonusesAndPerks(count - 7, split);
                                    publishProgress(40, 3); // 40% of progress, 3 - loading save
                                } else if (count == 13) {
                                    // load current game data
                                    loadCurrentGameStats(split);
                                    publishProgress(50, 3); // 50% of progress, 3 - loading save
                                } else if ((count >= 14) && (count <= 238)) {
                                    loadBeaconsInformation(count - 13, split);
                                    publishProgress(60, 3); // 60% of progress, 3 - loading save
                                } else if ((count >= 239) && (count <= 263)) {
                                    loadSystemsInformation(count - 238, split);
                                    publishProgress(70, 3); // 70% of progress, 3 - loading save
                                } else if ((count >= 264) && (count <= 292)) {
                                    // load trader items
                                    loadTradersItems(count - 263, split);
                                } else if ((count >= 293) && (count <= 321)) {
                                    // load trader prices
                                    loadTradersPrices(count - 292, split);
                                    publishProgress(80, 3); // 80% of progress, 3 - loading save
                                } else if ((count >= 322) && (count <= 350)) {
                                    // load trader stock
                                    loadTradersStock(count - 321, split);
                                    publishProgress(90, 3); // 90% of progress, 3 - loading save
                                }
                                // Incremented after dispatch, so lines past 350 are still added to
                                // LOAD_BUFFER and counted but reach no loader.
                                count++;
                            }
                        } catch (FileNotFoundException e)
                        {
                            // An error while opening or reading ends the loop. Values already
                            // parsed from earlier lines stay in Vars.
                            e.printStackTrace();
                        } catch (IOException i)
                        {
                            i.printStackTrace();
                        } finally
                        {
                            // reader stays null if the FileInputStream constructor threw, so close
                            // is only tried on a reader that was opened.
                            if (reader != null)
                            {
                                try
                                {
                                    reader.close();
                                } catch (IOException i)
                                {
                                    i.printStackTrace();
                                }
                            }
                        }
                        Vars.GAMES_OPENED++;
                    } else {
                        // create file so it viewable in other apps.
                        // data will be populated when saving
                        file = new File(getFilesDir(), fileName);
                        // try to write/create an empty save
                        FileOutputStream outputStream = null;
                        StringBuilder sB = new StringBuilder();
                        sB.append("No Name,true,1,1,0,80,0,2,1,1,true,0,0,1,0,0,0,0,0,0,0,1,1,0,0,0,0\n");
                        sB.append("No log,0,0,0,0,0,0,0,0,0,0,0,0,0,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1\n");

                        // These flags are set in memory as well as written to the file, because
                        // this run does not read the file back.
                        Vars.TUTORIAL_combat = 1;
                        Vars.TUTORIAL_map = 1;
                        Vars.NEW_GAME = true;
                        try
                        {
                            // openFileOutput writes into the app's files directory, the same place
                            // getFileStreamPath and getFilesDir point to, so the next launch finds
                            // this file through fileExists.
                            outputStream = openFileOutput(fileName, Context.MODE_PRIVATE);
                            outputStream.write(sB.toString().getBytes());
                            outputStream.flush();
                            outputStream.close();
                        } catch (FileNotFoundException e)
                        {
                            e.printStackTrace();
                        } catch (IOException i)
                        {
                            i.printStackTrace();
                        } finally
                        {
                            if (outputStream != null)
                            {
                                try
                                {
                                    outputStream.close();
                                } catch (IOException i)
                                {
                                    i.printStackTrace();
                                }
                            }
                        }
                    }
                    // Sent from both branches, so the bar reaches 100 whether the save was loaded
                    // or created.
                    publishProgress(100, 4); // 100% of progress, 4 - done
                }
            }
            catch (Exception e)
            {
                // An exception not caught further in, for example from
                // Encounters.prepareEncounters or Vars.initVariables, ends the work early. The
                // task still completes and onPostExecute dismisses the dialog.
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onProgressUpdate(Integer... values)
        {
            // values[0] is the percentage and values[1] the stage code. A code outside 1 to 4
            // leaves the previous message in place.
            MainActivity.progressDialog.setProgress(values[0]);
            switch (values[1])
            {
                case 1:
                    progressDialog.setMessage("Preparing encounters...");
                    break;
                case 2:
                    progressDialog.setMessage("Checking text...");
                    break;
                case 3:
                    progressDialog.setMessage("Loading save...");
                    break;
                case 4:
                    progressDialog.setMessage("Done !");
                    break;
            }
        }
        /**
         * Checks isShowing, so a dialog already dismissed by onPause is not dismissed again.
         */
        @Override
        protected void onPostExecute(Void result)
        {
            // when everything is done dismiss the loading dialog
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Static mode field of this class; the continue logic in onClick reads Vars.GAME_MODE instead.
     */
    public static int GAME_MODE = 0;

    // The views we need to create from custom xml layout file
    RelativeLayout allScreen, screen, newGameScreen, dialog;
    /**
     * All of these are bound in init. init runs in onCreate, before onResume, makeButtonsVisible
     * or any click can use them.
     */
    Button startNewGame, start, continueGame, exit, yes, no, close, scores, btnAbout, btnBugReport, showBonuses;
    ImageButton nextShip, previousShip, ibtnModeDuel, ibtnModeExploration;
    TextView choose, dialogText, hullTv, hullAmount, shieldsTv, shieldsAmount, shipInfo1, shipInfo2, chooseSihipTv;
    ProgressBar hull, shields;
    ImageView shipView, logo, logoBack, logoShip;
    EditText shipName;
    // sound pool for the game sounds
    SoundPool soundP;
    // variables
    boolean showStats = false;
    public static String android_id;
    /**
     * Loaded from assets in init. The debug label in onCreate uses it, so init must run before
     * that block.
     */
    public static Typeface pixel;
    int shipSelected = 1;
    boolean nameEdited = false; // if enetered name for new ship
    boolean saveFileExists = false;

    /**
     * Counts long presses for the hidden console: two in a row open it, and any click handled by
     * onClick resets the count.
     */
    int CONSOLE_TRIES = 0, CONSOLE_MAX_TRIES = 2;

    Context mainContext = this;

    /**
     * Static so the inner task and the lifecycle methods share one dialog. It stays null until the
     * loader's onPreExecute runs.
     */
    public static ProgressDialog progressDialog;

    // onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setups a CrashHandler for uncaught exceptions
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, MainActivity.class));
        // The content view must be set before the findViewById calls below and in init.
        setContentView(R.layout.activity_main);
        // initialize debugging
        new Logger(this);
        // begin logging
        Logger.writeMessageToLog(this, "" + " Game Started --------", true);

        // screen is the play area and allScreen the whole window layout; onWindowFocusChanged
        // measures both.
        screen = (RelativeLayout) findViewById(R.id.actual_screen);
        allScreen = (RelativeLayout) findViewById(R.id.screen);
        // LOAD THE SCREEN FIRST BEFORE LOADING THE REST OF THE STUFF
        new Screen();
        // LOAD SAVE AND STUFF IN THE BACKGROUND
        // This will ensure that the screen is properly loaded
        // before other stuff is loaded it, thus avoiding the
        // splash screen freezing on the screen
        new LoadGameStuff().execute();
        // LOAD SOUNDS AND INITIALIZE
        loadSoundAndInit();
        // initialize buttons and text views
        init();
        // Debug extras are built after init because the label uses the pixel typeface that init
        // loads.
        if (DebugMode.isEnabled())
        {
            TextView tvDebug = new TextView(context);
            RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tvDebug.setLayoutParams(tvParams);
            tvDebug.setText("DEBUG MODE ON");
            tvDebug.setTextColor(Color.parseColor("#ffffff"));
            tvDebug.setTypeface(MainActivity.pixel);
            allScreen.addView(tvDebug);

            // Both debug buttons are added to allScreen with rules that pin them to opposite
            // corners: mail at top right, console at bottom left.
            Button btnSendMail = new Button(context);
            RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            btnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            btnSendMail.setLayoutParams(btnParams);
            btnSendMail.setBackgroundResource(R.drawable.b_mail);
            btnSendMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    SendMail.sendWithApp(context, "");
                }
            });
            allScreen.addView(btnSendMail);

            Button btnOpenConsole = new Button(context);
            RelativeLayout.LayoutParams btnConsoleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            btnConsoleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            btnConsoleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            btnOpenConsole.setLayoutParams(btnConsoleParams);
            btnOpenConsole.setBackgroundResource(R.drawable.b_console);
            btnOpenConsole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    Screen.openConosle(context);
                }
            });
            allScreen.addView(btnOpenConsole);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds no items; returning true only lets the menu be displayed.
        return true;
    }

    /**
     * Guards onWindowFocusChanged so that screen sizes are stored and the splash runs once, not on
     * every later focus gain.
     */
    private boolean measured = false;

    @Override
    public boolean onLongClick(View v)
    {
        // Returns true, so the long press is consumed and no click follows it.
        CONSOLE_TRIES ++;
        // With CONSOLE_MAX_TRIES at 2, the first long press only counts and the second opens the
        // console, after which counting starts again from zero. Only the about and bug-report
        // buttons have this listener.
        if (CONSOLE_TRIES >= CONSOLE_MAX_TRIES)
        {
            CONSOLE_TRIES = 0;
            Screen.openConosle(this);
        }
        return true;
    }


    /* Creating and initializing the needed elements - buttons */

    private void init()
    {
        // get and set new game layout and dialog:
        //   hide them! (we only need them when starting a new game or ending a game)
        newGameScreen = (RelativeLayout) findViewById(R.id.new_game_layout);
        dialog = (RelativeLayout) findViewById(R.id.new_game_dialog);
        dialog.setVisibility(RelativeLayout.INVISIBLE);
        newGameScreen.setVisibility(RelativeLayout.INVISIBLE);
        // get and set Buttons

        // START BUTTON !!!
        start = (Button)findViewById(R.id.start);
        start.setOnClickListener(this);

        // CONTINUE BUTTON !!!
        continueGame = (Button) findViewById(R.id.continue_game);
        continueGame.setOnClickListener(this);
        // check the game finished status. if it's finished, disable - else enable
        if (!Vars.NEW_GAME)
        {
            // makeButtonsVisible and onResume set the continue button again from Vars.NEW_GAME,
            // and lines further down hide it and turn off clicks until the splash ends. So this
            // block only picks the initial background.
            continueGame.setClickable(true);
            continueGame.setBackgroundResource(R.drawable.b_menu_continue);
        } else {
            continueGame.setClickable(false);
            continueGame.setBackgroundResource(R.drawable.bs_continue1);
        }

        // START NEW GAME BUTTON !!!
        startNewGame = (Button) findViewById(R.id.ng_start_game);
        startNewGame.setOnClickListener(this);

        // CLOSE BUTTON !!! (CANCEL)
        close = (Button) findViewById(R.id.ng_close);
        close.setOnClickListener(this);
        // SCORES BUTTON
        scores = (Button) findViewById(R.id.open_scores);
        scores.setOnClickListener(this);
        // EXIT BUTTON !!!
        exit = (Button) findViewById(R.id.exit_main_menu);
        exit.setOnClickListener(this);
        // CONFIRM YES BUTTON !!!
        yes = (Button) findViewById(R.id.ngd_continue);
        yes.setOnClickListener(this);
        // CONFIRM NO BUTTON !!!
        no = (Button) findViewById(R.id.ngd_cancel);
        no.setOnClickListener(this);
        // DIALOG TEXT
        dialogText = (TextView) findViewById(R.id.ng_dialog);
        // ABOUT BUTTON
        btnAbout = (Button) findViewById(R.id.btn_about);
        // About starts hidden and takes both click and long click. The bug-report button starts
        // hidden and gets only the long-click listener, so a long press on either one feeds the
        // console counter.
        btnAbout.setOnClickListener(this);
        btnAbout.setVisibility(RelativeLayout.INVISIBLE);
        btnAbout.setOnLongClickListener(this);
        // BUG REPOPRT BUTTON
        btnBugReport = (Button) findViewById(R.id.btn_bug_report);
        btnBugReport.setVisibility(RelativeLayout.INVISIBLE);
        btnBugReport.setOnLongClickListener(this);
        // SHOW BONUSES BUTTON !!!
        showBonuses = (Button) findViewById(R.id.ng_show_bonuses);
        showBonuses.setOnClickListener(this);
        // Hull and shields title text
        hullTv = (TextView) findViewById(R.id.ng_hull);
        hullAmount = (TextView) findViewById(R.id.ng_hull_amount);
        shieldsTv = (TextView) findViewById(R.id.ng_shields);
        shieldsAmount = (TextView) findViewById(R.id.ng_shields_amount);

        // choose ship text
        chooseSihipTv = (TextView) findViewById(R.id.chooseshiptv);

        /* SHIP PANEL */
        // get and set Buttons
        // !!!!! NEXT SHIP !!!!!!
        nextShip = (ImageButton) findViewById(R.id.ng_next);
        nextShip.setOnClickListener(this);
        // !!!!! PREVIOUS SHIP !!!!!
        previousShip = (ImageButton) findViewById(R.id.ng_prev);
        previousShip.setOnClickListener(this);
        // !!!!! ENTER SHIP NAME !!!!!
        shipName = (EditText) findViewById(R.id.ng_ship_name);
        // get and set Image
        // SHIP IMAGE
        shipView = (ImageView) findViewById(R.id.ng_ship_view);
        // get and set text views
        start.setVisibility(RelativeLayout.INVISIBLE);
        scores.setVisibility(RelativeLayout.INVISIBLE);
        // CHOOSE SHIP TEXT !!!!!!!!!!
        choose = (TextView) findViewById(R.id.choose);
        shipInfo1 = (TextView) findViewById(R.id.ng_info1);
        shipInfo2 = (TextView) findViewById(R.id.ng_info2);
        // SETUP FONT
        String pixelPath = "fonts/pixel1.ttf";
        Typeface.createFromAsset(getAssets(), "fonts/comic1.ttf");
        pixel = Typeface.createFromAsset(getAssets(), pixelPath);
        // SET FONTS
        chooseSihipTv.setTypeface(pixel);
        start.setTypeface(pixel);
        continueGame.setTypeface(pixel);
        choose.setTypeface(pixel);
        scores.setTypeface(pixel);
        exit.setTypeface(pixel);
        dialogText.setTypeface(pixel);
        yes.setTypeface(pixel);
        no.setTypeface(pixel);
        hullTv.setTypeface(pixel);
        hullAmount.setTypeface(pixel);
        shieldsTv.setTypeface(pixel);
        shieldsAmount.setTypeface(pixel);
        // SETUP BARS
        hull = (ProgressBar) findViewById(R.id.ng_hull_bar);
        shields = (ProgressBar) findViewById(R.id.ng_shields_bar);
        // Bars run from 0 to 20. setShipSTATS divides hull and shields by 25 to fit, so 300 hull
        // shows as 12 of 20 and 500 would fill the bar.
        hull.setMax(20);
        shields.setMax(20);

        // hide the remaining menu buttons until the splash screen ends
        exit.setVisibility(RelativeLayout.INVISIBLE);
        // Continue stays hidden and unclickable until makeButtonsVisible, which turns clicks back
        // on only when a saved game exists.
        continueGame.setVisibility(RelativeLayout.INVISIBLE);
        continueGame.setClickable(false);
        shipName.setTypeface(pixel);
        shipInfo1.setTypeface(pixel);
        shipInfo2.setTypeface(pixel);

        // The logo ---
        logoBack = (ImageView) findViewById(R.id.logo_back);
        // The logo background fills the whole parent during the splash and is removed in
        // makeButtonsVisible.
        logoBack.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        logoBack.setBackgroundResource(R.drawable.logo_back);
        logo = (ImageView) findViewById(R.id.logo);
        logo.setVisibility(RelativeLayout.INVISIBLE);
        logoShip = (ImageView) findViewById(R.id.logo_ship);
        shipInfo2.setVisibility(TextView.INVISIBLE);
        // --------------

        ibtnModeDuel = (ImageButton) findViewById(R.id.b_mode_duel);
        ibtnModeDuel.setOnClickListener(this);
        ibtnModeExploration = (ImageButton) findViewById(R.id.b_mode_explore);
        ibtnModeExploration.setOnClickListener(this);
    }

    // SOUND FIRST
    private void loadSoundAndInit()
    {
        // second thread for loading sound files
        Runnable run = new Runnable() {
            @Override
            public void run() {
                //run main code
                synchronized (this) {
                    SoundEffects sfx = new SoundEffects();

                    soundP = new SoundPool(15, AudioManager.STREAM_MUSIC, 1);
                    // max streams(int), stream type(int), source quality (int)
                    // load sound

                    // MAIN MENU
                    Vars.soundID[1] = soundP.load(context, R.raw.bip_click, 1); // <- BUTTONS
                    // Slots 1 to 25 receive the ids returned by SoundPool.load, which onClick
                    // passes to play; slot 0 is not filled here. SoundPool loads asynchronously,
                    // so a play call made before a sample finishes loading plays nothing.
                    Vars.soundID[2] = soundP.load(context, R.raw.bip_select, 1); // <- BUTTONS

                    // COMBAT
                    Vars.soundID[3] = soundP.load(context, R.raw.power1, 1);
                    Vars.soundID[4] = soundP.load(context, R.raw.power2, 1);
                    Vars.soundID[5] = soundP.load(context, R.raw.alarm_low2, 1); // <- LOW HULL
                    // weapons
                    Vars.soundID[6] = soundP.load(context, R.raw.laser_fire1, 1); // <- LASER FIRE
                    Vars.soundID[7] = soundP.load(context, R.raw.plasma_fire1, 1); // <- PLASMA FIRE
                    Vars.soundID[8] = soundP.load(context, R.raw.plasma_fire2, 1); // <- PLASMA FIRE
                    Vars.soundID[9] = soundP.load(context, R.raw.missile_fire1, 1); // <- MISSILE FIRE
                    Vars.soundID[10] = soundP.load(context, R.raw.missile_fire2, 1); // <- MISSILE FIRE
                    Vars.soundID[11] = soundP.load(context, R.raw.missile_hit1, 1); // <- MISSILE HIT
                    Vars.soundID[12] = soundP.load(context, R.raw.missile_hit2, 1); // <- MISSILE HIT
                    Vars.soundID[13] = soundP.load(context, R.raw.rail_fire1, 1); // <- RAIL FIRE
                    Vars.soundID[14] = soundP.load(context, R.raw.rail_fire2, 1); // <- RAIL FIRE
                    Vars.soundID[15] = soundP.load(context, R.raw.rail_fire3, 1); // <- RAIL FIRE
                    // hits
                    Vars.soundID[16] = soundP.load(context, R.raw.hit_hull1, 1); // <- HULL HIT
                    Vars.soundID[17] = soundP.load(context, R.raw.shield_hit1, 1); // <- shield HIT
                    // destroy ship explosion
                    Vars.soundID[18] = soundP.load(context, R.raw.destroy_ship1, 1); // <- ship DESTROYED
                    Vars.soundID[19] = soundP.load(context, R.raw.destroy_ship2, 1); // <- ship DESTROYED

                    Vars.soundID[20] = soundP.load(context, R.raw.alarm_low1, 1); // <- LOW WARNING

                    Vars.soundID[21] = soundP.load(context, R.raw.dialog_show, 1); // <- DIALOG SHOW
                    Vars.soundID[22] = soundP.load(context, R.raw.dialog_select, 1); // <- DIALOG SELECT
                    Vars.soundID[23] = soundP.load(context, R.raw.teleport1, 1); // <- TELEPORT SOUND
                    Vars.soundID[24] = soundP.load(context, R.raw.upgrade1, 1); // <- UPGRADE COMPLETE

                    Vars.soundID[25] = soundP.load(context, R.raw.fly1, 1); // <- FLY SOUND

                    // load sounds to class
                    sfx.setSoundPool(soundP);

                }
            }
        };
        // execute second thread
        new Thread(run).start();

        // sound manager and volume
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Volume setup runs on the UI thread right after the loader thread starts and does not
        // wait for it.
        SoundEffects.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Playback volume is the ratio of current to maximum music-stream volume. onClick passes
        // it as both left and right volume to play.
        SoundEffects.volume = (SoundEffects.currentVolume / SoundEffects.maxVolume);
        // Makes the hardware volume keys adjust the music stream while this activity is in front;
        // it is the same stream the SoundPool plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        SoundEffects.setAudioManager(audioManager);
    }

    /**
     * Called once from onWindowFocusChanged, after the screen size is known, because the logo and
     * ship travel distances come from Vars.screenHeight and Vars.screenWidth.
     */
    private void splashScreen()
    {
        // load logo / splash screen
        logo.setVisibility(RelativeLayout.VISIBLE);

        // fade OUT background
        // rise logo up
        // fly ship from the left across the screen
        //  logo Y from h/2 to Y 0px
        ObjectAnimator
                fadeBack = ObjectAnimator.ofFloat(logoBack, "alpha", 1, 0.2f),
                fadeLogo = ObjectAnimator.ofFloat(logo, "translationY", Vars.screenHeight/2, 0),
                shipFly = ObjectAnimator.ofFloat(logoShip, "translationX", -100, Vars.screenWidth + 300);
        // Hardware layers let the alpha and translation changes be redrawn from a cached layer
        // while the animation runs.
        logoBack.setLayerType(RelativeLayout.LAYER_TYPE_HARDWARE, null);
        logo.setLayerType(RelativeLayout.LAYER_TYPE_HARDWARE, null);
        logoShip.setLayerType(RelativeLayout.LAYER_TYPE_HARDWARE, null);

        // All three animators last 4000 ms and start together, so the listener on fadeBack alone
        // marks the end of the splash.
        fadeBack.setDuration(4000);
        fadeLogo.setDuration(4000);
        shipFly.setDuration(4000);

        fadeBack.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator)
            {

            }
            @Override
            public void onAnimationEnd(Animator animator)
            {
                // Reveals the menu only after the fade completes, so no menu button can be pressed
                // during the splash.
                makeButtonsVisible();
                //call AppRater to decide if aplication should be rated, and count launches
                AppRater.app_launched(mainContext);
            }

            @Override
            public void onAnimationCancel(Animator animator)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animator)
            {

            }
        });

        // Worked example: with screenWidth 1080, the ship moves from -100 to 1380 px of
        // translation, past the right edge, while the logo rises from half the screen height to
        // its layout position.
        fadeBack.start();
        fadeLogo.start();
        shipFly.start();
    }

    /**
     * Does its work on the first focus gain because layout sizes have been measured by then;
     * during onCreate the measured sizes are still zero.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if (!measured)
        {
            // get screen dimentions and pixels
            Vars.screenWidth = (int) screen.getMeasuredWidth();
            // for corect positioning we need always the same screen height - this includes soft key bar on Android 4+
            Vars.actualScreenHeight = (int) allScreen.getMeasuredHeight();
            // Vars.screenHeight is used to resize the play area or hide it from the soft key bar
            Vars.screenHeight = (int) screen.getMeasuredHeight();
            // Set before splashScreen is called, so a focus change during the animation finds the
            // flag set and cannot start the splash again.
            measured = true;
            // do splash stuff
            splashScreen();
        }
    }

    // function to check is save file exists
    public boolean fileExists(String fileName)
    {
        // getFileStreamPath only builds the path; exists() does the check and returns false for a
        // missing file.
        File file = getBaseContext().getFileStreamPath(fileName);
        return file.exists();
    }
    /* Functions for loading saved data */
    public void loadPlayerStats(String[] split)
    {
        // Expects 27 fields, indices 0 to 26. Fields are assigned in order inside one try, so a
        // bad value stops at that field: earlier fields keep their new values and later ones keep
        // what they held before.
        try
        {
            Vars.PLAYER_NAME = split[0];
            Vars.NEW_GAME = Boolean.parseBoolean(split[1]);
            Vars.PLAYER_SHIP_TYPE = Integer.parseInt(split[2]);
            Vars.PLAYER_LEVEL = Integer.parseInt(split[3]);
            Vars.PLAYER_EXP = Integer.parseInt(split[4]);
            Vars.PLAYER_NEEDED_EXP = Integer.parseInt(split[5]);
            Vars.MATERIALS = Integer.parseInt(split[6]);
            Vars.GAME_DIFFICULTY = Integer.parseInt(split[7]);
            Vars.GAME_SPEED = Double.parseDouble(split[8]);
            Vars.TUTORIAL_map = Integer.parseInt(split[9]);
            Vars.TUTORIAL_combat = Integer.parseInt(split[9]);
            Vars.SOUND = Boolean.parseBoolean(split[10]);
            Vars.BEACONS_EXPLORED = Integer.parseInt(split[11]);
            Vars.GAMES_FINISHED = Integer.parseInt(split[12]);
            Vars.SHIPS_UNLOCKED = Integer.parseInt(split[13]);
            Vars.BUGS_SUBMITTED = Integer.parseInt(split[14]);
            // GAMES_OPENED is restored here and then raised by one in doInBackground after the
            // whole file has been read.
            Vars.GAMES_OPENED = Integer.parseInt(split[15]);
            Vars.TUTORIAL_menu1 = Integer.parseInt(split[16]);
            Vars.TUTORIAL_menu2 = Integer.parseInt(split[17]);
            Vars.TUTORIAL_menu3 = Integer.parseInt(split[18]);
            Vars.TUTORIAL_menu0 = Integer.parseInt(split[19]);
            Vars.iACH_ANY_SHIP_DESTROYED = Integer.parseInt(split[20]);
            // game mode and duel data
            Vars.GAME_MODE = Integer.parseInt(split[21]);
            Vars.DUEL_CURRENT_LEVEL = Integer.parseInt(split[22]);
            Vars.DUEL_SCORE = Integer.parseInt(split[23]);
            Vars.DUEL_DAMAGE_DONE = Integer.parseInt(split[24]);
            Vars.DUEL_DAMAGE_TAKEN = Integer.parseInt(split[25]);
            Vars.DUEL_TIME = Integer.parseInt(split[26]);

        } catch (Exception e)
        {
            Logger.writeMessageToLog(context, e.toString(), true);
            e.printStackTrace();
        }
    }
    public void loadGameStatistics(String[] split)
    {
        // Expects 26 fields. STAT_TOP_SHIP is text, the two damage totals are parsed as long and
        // the rest as int. Fields 14 to 25 are achievement states, which setShipSTATS and
        // setupAchievementsEffects compare with 1.
        try
        {
            Vars.STAT_TOP_SHIP = split[0];
            Vars.STAT_TOP_SCORE = Integer.parseInt(split[1]);
            Vars.STAT_DAMAGE_RECIVED = Long.parseLong(split[2]);
            Vars.STAT_DAMAGE_DEALT = Long.parseLong(split[3]);
            Vars.STAT_SHIPS_DESTROYED = Integer.parseInt(split[4]);
            Vars.STAT_SHIPS_CAPTURED = Integer.parseInt(split[5]);
            Vars.STAT_ENEMY_CREW_DEFEATED = Integer.parseInt(split[6]);
            Vars.STAT_PLAYER_CREW_LOST = Integer.parseInt(split[7]);
            Vars.STAT_MATERIALS_COLECTED = Integer.parseInt(split[8]);
            Vars.STAT_TRADE_MATERIALS_COLECTED = Integer.parseInt(split[9]);
            Vars.STAT_TRADE_ITEMS_BOUGHT = Integer.parseInt(split[10]);
            Vars.STAT_TRADE_ITEMS_SOLD = Integer.parseInt(split[11]);
            Vars.STAT_LOCATIONS_EXPLORED = Integer.parseInt(split[12]);
            Vars.STAT_TIME_SEC = Integer.parseInt(split [13]);
            // achievements
            Vars.ACH_TOP_GRADE_WEAPONRY = Integer.parseInt(split[14]);
            Vars.ACH_IRON_CURTAIN = Integer.parseInt(split[15]);
            Vars.ACH_SPACE_BUCKLER = Integer.parseInt(split[16]);
            Vars.ACH_NO_TIME = Integer.parseInt(split[17]);
            Vars.ACH_RAILGUN_FTW = Integer.parseInt(split[18]);
            Vars.ACH_LUCKY_SHOT = Integer.parseInt(split[19]);
            Vars.ACH_HANDS_UP = Integer.parseInt(split[20]);
            Vars.ACH_ELITE_TROOPS = Integer.parseInt(split[21]);
            Vars.ACH_REDSHIRTS = Integer.parseInt(split[22]);
            Vars.ACH_CAPITALISM = Integer.parseInt(split[23]);
            Vars.ACH_SHOPPING = Integer.parseInt(split[24]);
            Vars.ACH_TRAVEL = Integer.parseInt(split[25]);
        } catch (Exception e)
        {
            e.printStackTrace();
            Logger.writeMessageToLog(this, e.toString(), true);
        }
    }
    public void loadShipStats(int line, String[] split) // <- 3 from count
    {
        try
        {
            switch (line)
            {
                case 1: // CURRENT STATS
                    Vars.HULL_CURRENT = Integer.parseInt(split[0]);
                    Vars.HULL_MAX = Integer.parseInt(split[1]);
                    Vars.SHIELDS_CURRENT = Integer.parseInt(split[2]);
                    Vars.SHIELDS_MAX = Integer.parseInt(split[3]);
                    Vars.currentFuel = Double.parseDouble(split[4]);
                    Vars.maxFuel = Double.parseDouble(split[5]);
                    Vars.fuelRateGalaxy = Double.parseDouble(split[6]);
                    Vars.fuelRateSystem = Double.parseDouble(split[7]);
                    Vars.crew_combat_SIZE = Integer.parseInt(split[8]);
                    Vars.crew_engineering_SIZE = Integer.parseInt(split[9]);
                    Vars.crew_science_SIZE = Integer.parseInt(split[10]);
                    Vars.crew_medical_SIZE = Integer.parseInt(split[11]);
                    break;
                // The upgrade line needs 24 fields: four levels, four costs, six shipUpgrades
                // slots, four WEAPON_TYPE slots, then the boarding, bonus and default settings.
                case 2: // UPGRADES LVL
                    Vars.UPG_HULL_LEVEL = Integer.parseInt(split[0]);
                    Vars.UPG_SHIELDS_LEVEL = Integer.parseInt(split[1]);
                    Vars.UPG_WEAPONS_LEVEL = Integer.parseInt(split[2]);
                    Vars.UPG_ENGINES_LEVEL = Integer.parseInt(split[3]);
                    Vars.UPG_HULL_COST = Integer.parseInt(split[4]);
                    Vars.UPG_SHIELDS_COST = Integer.parseInt(split[5]);
                    Vars.UPG_WEAPONS_COST = Integer.parseInt(split[6]);
                    Vars.UPG_ENGINES_COST = Integer.parseInt(split[7]);
                    Vars.shipUpgrades[0] = Integer.parseInt(split[8]);
                    Vars.shipUpgrades[1] = Integer.parseInt(split[9]);
                    Vars.shipUpgrades[2] = Integer.parseInt(split[10]);
                    Vars.shipUpgrades[3] = Integer.parseInt(split[11]);
                    Vars.shipUpgrades[4] = Integer.parseInt(split[12]);
                    Vars.shipUpgrades[5] = Integer.parseInt(split[13]);
                    Vars.WEAPON_TYPE[0] = Integer.parseInt(split[14]);
                    Vars.WEAPON_TYPE[1] = Integer.parseInt(split[15]);
                    Vars.WEAPON_TYPE[2] = Integer.parseInt(split[16]);
                    Vars.WEAPON_TYPE[3] = Integer.parseInt(split[17]);
                    Vars.W_BOARD_COOL = Integer.parseInt(split[18]);
                    Vars.W_BOARD_AMOUNT = Integer.parseInt(split[19]);
                    Vars.DAMAGE_BONUS = Double.parseDouble(split[20]);
                    Vars.COOL_BONUS = Double.parseDouble(split[21]);
                    Vars.DEFAULT_POWER = Integer.parseInt(split[22]);
                    Vars.DEFAULT_TARGET = Integer.parseInt(split[23]);
                    break;
                case 3: // SHIP CREW STATS
                    Vars.crew_offense = Integer.parseInt(split[0]);
                    Vars.crew_defense = Integer.parseInt(split[1]);
                    Vars.crew_piloting = Integer.parseInt(split[2]);
                    Vars.crew_maintenence = Integer.parseInt(split[3]);
                    Vars.crew_research = Integer.parseInt(split[4]);
                    Vars.crew_technology = Integer.parseInt(split[5]);
                    Vars.crew_medical = Integer.parseInt(split[6]);
                    Vars.UPG_CREW_POINTS = Integer.parseInt(split[7]);
                    // '8' << - unasigned crew
                    Vars.crew_unasigned = Integer.parseInt(split[8]);
                    break;
                case 4: // CARGO LIST
                    // Reads exactly 16 entries. A line with fewer fields throws at the first
                    // missing index, which the catch logs, leaving earlier cargo slots updated and
                    // later ones unchanged. Extra fields are ignored.
                    for (int x = 0; x < 16; x++)
                    {
                        Vars.CARGO[x] = Integer.parseInt(split[x]);
                    }
                    break;
                case 5: // CARGO AMOUNT
                    for (int x = 0; x < 16; x++)
                    {
                        Vars.CARGO_AMOUNT[x] = Integer.parseInt(split[x]);
                    }
                    break;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            Logger.writeMessageToLog(context, e.toString(), true);
        }
    }
    public void loadWeaponsBonusesAndPerks(int line, String[] split) // <- 8 from count
    {
        try
        {
            // line is the save line minus 7. Cases 1 to 4 fill rows 1 to 4 of WEAPONS_BONUSES with
            // six values each, and case 5 restores the 14-field perk line. Row 0 of the table is
            // not touched.
            switch (line)
            {
                case 1:
                    Vars.WEAPONS_BONUSES[1][0] = Double.parseDouble(split[0]);
                    Vars.WEAPONS_BONUSES[1][1] = Double.parseDouble(split[1]);
                    Vars.WEAPONS_BONUSES[1][2] = Double.parseDouble(split[2]);
                    Vars.WEAPONS_BONUSES[1][3] = Double.parseDouble(split[3]);
                    Vars.WEAPONS_BONUSES[1][4] = Double.parseDouble(split[4]);
                    Vars.WEAPONS_BONUSES[1][5] = Double.parseDouble(split[5]);
                    break;
                case 2:
                    Vars.WEAPONS_BONUSES[2][0] = Double.parseDouble(split[0]);
                    Vars.WEAPONS_BONUSES[2][1] = Double.parseDouble(split[1]);
                    Vars.WEAPONS_BONUSES[2][2] = Double.parseDouble(split[2]);
                    Vars.WEAPONS_BONUSES[2][3] = Double.parseDouble(split[3]);
                    Vars.WEAPONS_BONUSES[2][4] = Double.parseDouble(split[4]);
                    Vars.WEAPONS_BONUSES[2][5] = Double.parseDouble(split[5]);

                    break;
                case 3:
                    Vars.WEAPONS_BONUSES[3][0] = Double.parseDouble(split[0]);
                    Vars.WEAPONS_BONUSES[3][1] = Double.parseDouble(split[1]);
                    Vars.WEAPONS_BONUSES[3][2] = Double.parseDouble(split[2]);
                    Vars.WEAPONS_BONUSES[3][3] = Double.parseDouble(split[3]);
                    Vars.WEAPONS_BONUSES[3][4] = Double.parseDouble(split[4]);
                    Vars.WEAPONS_BONUSES[3][5] = Double.parseDouble(split[5]);
                    break;
                case 4:
                    Vars.WEAPONS_BONUSES[4][0] = Double.parseDouble(split[0]);
                    Vars.WEAPONS_BONUSES[4][1] = Double.parseDouble(split[1]);
                    Vars.WEAPONS_BONUSES[4][2] = Double.parseDouble(split[2]);
                    Vars.WEAPONS_BONUSES[4][3] = Double.parseDouble(split[3]);
                    Vars.WEAPONS_BONUSES[4][4] = Double.parseDouble(split[4]);
                    Vars.WEAPONS_BONUSES[4][5] = Double.parseDouble(split[5]);
                    break;
                case 5: // PERKS
                    Vars.SENSORS_TYPE = Integer.parseInt(split[0]);
                    Vars.PERK_autopilot= Integer.parseInt(split[1]);
                    Vars.DROP_SHIELDS = Integer.parseInt(split[2]);
                    Vars.HULL_ARMOUR = Double.parseDouble(split[3]);
                    Vars.HULL_REFLECT_LASER = Boolean.parseBoolean(split[4]);
                    Vars.HULL_MAG_ARMOUR = Integer.parseInt(split[5]);
                    Vars.SHIELD_ARMOUR = Double.parseDouble(split[6]);
                    Vars.SHIELD_ABSORB = Integer.parseInt(split[7]);
                    Vars.SHIELD_FAST = Boolean.parseBoolean(split[8]);
                    Vars.SHIELD_HEAVY = Boolean.parseBoolean(split[9]);
                    Vars.SHIELD_REGEN_RATE_BONUS = Double.parseDouble(split[10]);
                    Vars.SHIELD_REGEN_AMOUNT_BONUS = Double.parseDouble(split[11]);
                    Vars.POWER_BONUS = Integer.parseInt(split[12]);
                    Vars.POWER_PENALTY = Integer.parseInt(split[13]);

                    break;
            }
        } catch (Exception e)
        {
            // Errors here are only printed; the player, statistics and ship loaders also write
            // them through the Logger.
            e.printStackTrace();
        }
    }
    public void loadCurrentGameStats(String[] split) // <- 13 from count
    {
        // Expects 12 fields. The currentActivity restored here decides, in onClick, whether
        // continuing opens the system screen as well as the map.
        try
        {
            Vars.SHIPS_DESTROYED = Integer.parseInt(split[0]);
            Vars.SHIPS_CAPTURED = Integer.parseInt(split[1]);
            Vars.MATERIALS_FOUND = Integer.parseInt(split[2]);
            Vars.PRECENTAGE_EXPLORED = Integer.parseInt(split[3]);
            Vars.currentSystem = Integer.parseInt(split[4]);
            Vars.currentBeacon = Integer.parseInt(split[5]);
            Vars.currentActivity = Integer.parseInt(split[6]);
            Vars.NO_OF_BEACONS = Integer.parseInt(split[7]);
            Vars.FIGHT_SCORE = Integer.parseInt(split[8]);
            Vars.MATERIALS_FROM_TRADE = Integer.parseInt(split[9]);
            Vars.SHIP_LEVEL = Integer.parseInt(split[10]);
            Vars.GOT_SENSORS4 = Boolean.parseBoolean(split[11]);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void loadBeaconsInformation(int line, String[] split)
    {
        // line runs from 1 to 225. Each line holds nine fields: six beaconInfo ints, an x and y
        // coordinate, then the name. If the name is empty, String.split drops that trailing field,
        // split[8] is out of range, and the caught error leaves the old name in place.
        try
        {
            // beacon(i)(j) arrays
            for (int j = 0; j < 6; j ++)
                Vars.beaconInfo[line][j] = Integer.parseInt(split[j]);

            Vars.beaconCoord[line][0] = Integer.parseInt(split[6]);
            Vars.beaconCoord[line][1] = Integer.parseInt(split[7]);
            Vars.beaconName[line] = split[8];
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void loadSystemsInformation(int line, String[] split)
    {
        // line runs from 1 to 25, one system per line with six fields.
        try
        {
            // arrays
            Vars.systemInfo[line] = Integer.parseInt(split[0]);
            Vars.systemCoord[line][1] = Integer.parseInt(split[1]);
            Vars.systemCoord[line][2] = Integer.parseInt(split[2]);
            // advanced data about system
            Vars.systemExploration[line] = Integer.parseInt(split[3]);
            Vars.systemHasTrader[line] = Integer.parseInt(split[4]);
            Vars.systemBeaconsNo[line] = Integer.parseInt(split[5]);


        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    public void loadTradersItems(int line, String[] split)
    {
        try
        {
            // line = x - 263
            for (int t = 1; t <= 12; t++)
            {
                int value = Integer.parseInt(split[t - 1]); // index t <- to adjust to split array
                // put value into the buffer
                Vars.TRADER_ITEMS[line][t] = value;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Same layout as loadTradersItems; the row is the save line minus 292.
     */
    public void loadTradersPrices(int line, String[] split)
    {
        try
        {
            for (int t = 1; t <= 12; t++)
            {
                int value = Integer.parseInt(split[t - 1]); // index t <- to adjust to split array
                // put value into the buffer
                Vars.TRADER_PRICES[line][t] = value;

            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    public void loadTradersStock(int line, String[] split)
    {
        try
        {
            for (int t = 1; t <= 12; t++)
            {
                int value = Integer.parseInt(split[t - 1]); // index t <- to adjust to split array
                // put value into the buffer
                Vars.TRADER_STOCK[line][t] = value;
            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /* ON START / CONTINUE BUTTON PRESSED */

    @Override
    public void onClick (View v)
    {
        // Any click handled here breaks a run of long presses, so the console needs two long
        // presses with no click between them.
        CONSOLE_TRIES = 0;
        switch (v.getId())
        {
            case R.id.start:
                // soundP is assigned on the sound thread, and soundID[1] is the button click sound
                // loaded there.
                if (Vars.SOUND)
                    soundP.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                // checks if new or continue game?
                if (Vars.NEW_GAME)
                {
                    Screen.openActivity(this, "NewGame");
                } else { // ASK FOR CONFIRMATION
                    // A saved game exists, so starting over needs confirmation. The dialog is
                    // shown, and start, scores and exit stay unclickable until yes or no restores
                    // them.
                    dialog.setVisibility(RelativeLayout.VISIBLE);
                    start.setClickable(false);
                    scores.setClickable(false);
                    exit.setClickable(false);
                }
            break;
            case R.id.btn_bug_report:
                // Writes the startup crash message to the log, then runs the continue code below.
                Logger.writeStartupCrashMessage(this, "");
                // falls through to continue the game
            case R.id.continue_game:
                if (!Vars.NEW_GAME)
                {
                    // Explore mode opens the galaxy map and duel mode the duel menu. Any other mode
                    // does nothing.
                    if (Vars.GAME_MODE == Var.GAME_MODE_EXPLORE())
                    {
                        // Activity code 2, restored from the current-game save line, means the
                        // player was inside a system: the map is opened first and the system
                        // screen second.
                        if (Vars.currentActivity == 2) // continue in system mode
                        {
                            Screen.openActivity(this, "GalaxyMap"); // open map - continue
                            Screen.openActivity(this, "SystemRandom"); // open system - continue
                        } else {
                            Screen.openActivity(this, "GalaxyMap"); // default - open map
                        }
                    } else if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()) {
                        // Duel mode goes straight to the duel menu, whatever currentActivity
                        // holds.
                        Screen.openActivity(this, "DuelMenu");
                    }
                } else {
                    // With no saved game, only the disabled look is applied again.
                    continueGame.setBackgroundResource(R.drawable.bs_continue1);
                }
                break;
            case R.id.exit_main_menu:
                finish();
                break;
            case R.id.open_scores:
                if (Vars.SOUND)
                    soundP.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                Screen.openActivity(this, "Scores");
                break;
            case R.id.btn_about:
                Screen.openActivity(this, "About");
                break;
            case R.id.ngd_continue: // from new game dialog, confirmed to start new game
                if (Vars.SOUND)
                    soundP.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                dialog.setVisibility(RelativeLayout.GONE);
                // OPEN NEW GAME ACTIVITY AND RUN INIT NEW GAME
                // clear and init file
                Vars.NEW_GAME = true;
                File file = new File(getFilesDir(), "seSave.txt");
                // NEW_GAME is set before Vars.saveGame is called, so the save made here sees the
                // new-game state.
                Vars.saveGame(this);
                Screen.openActivity(this, "NewGame");
                // Clickability is restored here because the start case turned it off when it
                // showed the dialog.
                start.setClickable(true);
                scores.setClickable(true);
                exit.setClickable(true);
                break;
            case R.id.ngd_cancel: // from new game dialog, cancel the new game feature
                dialog.setVisibility(RelativeLayout.GONE);
                // Cancel also makes continue clickable again, since the dialog only appears when a
                // saved game exists.
                continueGame.setClickable(true);
                start.setClickable(true);
                scores.setClickable(true);
                exit.setClickable(true);
                break;

        }
    }

    /**
     * Each achievement field holding exactly 1 grants its bonus once per call. Railgun adds 0.10
     * to column 1 of all four weapon rows, capitalism adds 500 materials, and redshirts adds 10
     * combat crew and 5 to each other crew group. Calling it twice adds the bonuses twice; once
     * setShipSTATS has turned those 1s into 0, a call grants nothing.
     */
    private void setupAchievementsEffects()
    {
        if (Vars.ACH_RAILGUN_FTW == 1)
        {
            Vars.WEAPONS_BONUSES[1][1] += 0.10;
            Vars.WEAPONS_BONUSES[2][1] += 0.10;
            Vars.WEAPONS_BONUSES[3][1] += 0.10;
            Vars.WEAPONS_BONUSES[4][1] += 0.10;
        }
        if (Vars.ACH_CAPITALISM == 1)
        {
            // give materials
            Vars.MATERIALS += 500;
        }
        if (Vars.ACH_REDSHIRTS == 1)
        {
            // add bonus crew
            Vars.crew_combat_SIZE += 10;
            Vars.crew_engineering_SIZE += 5;
            Vars.crew_science_SIZE += 5;
            Vars.crew_medical_SIZE += 5;
        }
    }

    /**
     * Sets defaults first, then the switch overrides them for ship types 1 to 5 and fills the two
     * info labels. Any other type keeps the defaults and leaves the labels as they were. A default
     * a case does not override carries through, such as the 200 fuel for types 2 to 5.
     */
    private void setShipSTATS(int shipTypeLoaded)
    {
        // reset all the ship stats
        Vars.currentFuel = 200;
        Vars.maxFuel = 200;

        Vars.WEAPONS_BONUSES[1][0] = 1;
        Vars.WEAPONS_BONUSES[2][0] = 1;
        Vars.WEAPONS_BONUSES[3][0] = 1;
        Vars.WEAPONS_BONUSES[4][0] = 1;

        Vars.UPG_HULL_COST = 100;
        Vars.UPG_SHIELDS_COST = 110;
        Vars.UPG_WEAPONS_COST = 90;
        Vars.UPG_ENGINES_COST = 75;

        Vars.HULL_ARMOUR = 0;
        Vars.crew_maintenence = 10;
        // Only cargo slots 0 and 1 are cleared; the others keep whatever the save or an earlier
        // call left.
        Vars.CARGO[0] = 0;
        Vars.CARGO_AMOUNT[0] = 0;

        Vars.CARGO[1] = 0;
        Vars.CARGO_AMOUNT[1] = 0;

        Vars.MATERIALS = 100;

        Vars.shipUpgrades[0] = 51;
        Vars.shipUpgrades[1] = -1;
        Vars.SENSORS_TYPE = 1;

        switch (shipTypeLoaded)
        {
            case 1:
                shipInfo1.setText(" Crew: 100 ");
                shipInfo2.setText("BONUSES:" + "\n + 25 fuel capacity" + "\n + 5% hull armour" + "\n +5% railgun damage " + "\n 2 fuel cells");
                Vars.HULL_CURRENT = 300;
                Vars.HULL_MAX = 300;
                Vars.SHIELDS_CURRENT = 200;
                Vars.SHIELDS_MAX = 200;

                Vars.currentFuel = 225;
                Vars.maxFuel = 225;

                Vars.crew_combat_SIZE = 65;
                Vars.crew_engineering_SIZE = 15;
                Vars.crew_maintenence = 10;
                Vars.crew_science_SIZE = 10;
                Vars.crew_medical_SIZE = 10;

                Vars.UPG_HULL_COST = 100;
                Vars.UPG_SHIELDS_COST = 110;
                Vars.UPG_WEAPONS_COST = 90;
                Vars.UPG_ENGINES_COST = 75;

                Vars.HULL_ARMOUR = 0.05;
                Vars.WEAPONS_BONUSES[1][0] = 1.05;

                Vars.CARGO[0] = 49;
                Vars.CARGO_AMOUNT[0] = 2;
                Vars.MATERIALS = 100;
                break;
            case 2:
                shipInfo1.setText(" Crew: 120 ");
                shipInfo2.setText("BONUSES:" + "\n + 5% weapons damage" + "\n 10% cheaper shield upgrades" + "\n 1 fuel cell ");
                Vars.HULL_CURRENT = 250;
                Vars.HULL_MAX = 250;
                Vars.SHIELDS_CURRENT = 325;
                Vars.SHIELDS_MAX = 325;

                Vars.crew_combat_SIZE = 75;
                Vars.crew_engineering_SIZE = 20;
                Vars.crew_maintenence = 10;
                Vars.crew_science_SIZE = 10;
                Vars.crew_medical_SIZE = 15;

                Vars.WEAPONS_BONUSES[1][0] = 1.08;
                Vars.WEAPONS_BONUSES[2][0] = 1.08;
                Vars.WEAPONS_BONUSES[3][0] = 1.08;
                Vars.WEAPONS_BONUSES[4][0] = 1.08;

                Vars.UPG_SHIELDS_COST = 99;

                Vars.CARGO[0] = 49;
                Vars.CARGO_AMOUNT[0] = 1;
                break;
            case 3:
                shipInfo1.setText(" Crew: 50 ");
                shipInfo2.setText("BONUSES:" + "\n + 25% laser damage " + "\n +15% hull armour" + "\n 10% cheaper hull upgrades" + "\n 10% more expensive shield upgrades");
                Vars.HULL_CURRENT = 425;
                Vars.HULL_MAX = 425;
                Vars.SHIELDS_CURRENT = 150;
                Vars.SHIELDS_MAX = 150;
                Vars.HULL_ARMOUR= 0.15;

                Vars.crew_combat_SIZE = 30;
                Vars.crew_engineering_SIZE = 10;
                Vars.crew_maintenence = 10;
                Vars.crew_science_SIZE = 5;
                Vars.crew_medical_SIZE = 5;

                Vars.WEAPONS_BONUSES[1][0] = 1.25;

                Vars.UPG_HULL_COST = 90;
                Vars.UPG_SHIELDS_COST = 121;
                break;
            case 4:
                shipInfo1.setText(" Crew: 90 ");
                shipInfo2.setText("BONUSES:" + "\n + 15% weapons damage " + "\n 15% cheaper weapon upgrades" + "\nstart with maintenance lvl 3");
                Vars.HULL_CURRENT = 275;
                Vars.HULL_MAX = 275;
                Vars.SHIELDS_CURRENT = 175;
                Vars.SHIELDS_MAX = 175;
                Vars.HULL_ARMOUR = 0.15;

                Vars.crew_combat_SIZE = 60;
                Vars.crew_engineering_SIZE = 15;
                Vars.crew_maintenence = 30;
                Vars.crew_science_SIZE = 5;
                Vars.crew_medical_SIZE = 10;

                Vars.WEAPONS_BONUSES[1][0] = 1.15;
                Vars.WEAPONS_BONUSES[2][0] = 1.15;
                Vars.WEAPONS_BONUSES[3][0] = 1.15;
                Vars.WEAPONS_BONUSES[4][0] = 1.15;

                Vars.UPG_WEAPONS_COST = 76;
                break;
            case 5:
                shipInfo1.setText(" Crew: 80 ");
                shipInfo2.setText("BONUSES:" + "\n + 150 starting materials " + "\n 10% cheaper engine upgrades" + "\n improved sensors " + "\n improved hull system");
                Vars.HULL_CURRENT = 250;
                Vars.HULL_MAX = 250;
                Vars.SHIELDS_CURRENT = 350;
                Vars.SHIELDS_MAX = 350;

                Vars.crew_combat_SIZE = 50;
                Vars.crew_engineering_SIZE = 10;
                Vars.crew_maintenence = 10;
                Vars.crew_science_SIZE = 5;
                Vars.crew_medical_SIZE = 15;

                Vars.UPG_ENGINES_COST = 67;

                Vars.MATERIALS = 250;

                Vars.CARGO[0] = 49;
                Vars.CARGO_AMOUNT[0] = 1;

                Vars.shipUpgrades[0] = 52;
                Vars.shipUpgrades[1] = 75;
                break;
        }
        // For an unknown type, HULL_CURRENT and SHIELDS_CURRENT are never set in this method, so
        // the labels show whatever they held before.
        hullAmount.setText(String.valueOf(Vars.HULL_CURRENT));
        shieldsAmount.setText(String.valueOf(Vars.SHIELDS_CURRENT));

        // Integer division by 25 maps stats onto the 0..20 bars and drops the remainder: type 3
        // hull 425 gives 17, type 5 shields 350 gives 14, and 275 hull gives 11.
        hull.setProgress(Vars.HULL_CURRENT/25);
        shields.setProgress(Vars.SHIELDS_CURRENT/25);

        // Every achievement passes through resetAchievement, which turns a value of 1 into 0 and
        // leaves other values unchanged.
        Vars.ACH_TOP_GRADE_WEAPONRY = resetAchievement(Vars.ACH_TOP_GRADE_WEAPONRY);
        Vars.ACH_IRON_CURTAIN = resetAchievement(Vars.ACH_IRON_CURTAIN);
        Vars.ACH_SPACE_BUCKLER = resetAchievement(Vars.ACH_SPACE_BUCKLER);
        Vars.ACH_NO_TIME = resetAchievement(Vars.ACH_NO_TIME);
        Vars.ACH_RAILGUN_FTW = resetAchievement(Vars.ACH_RAILGUN_FTW);
        Vars.ACH_LUCKY_SHOT = resetAchievement(Vars.ACH_LUCKY_SHOT);
        Vars.ACH_HANDS_UP = resetAchievement(Vars.ACH_HANDS_UP);
        Vars.ACH_ELITE_TROOPS  = resetAchievement(Vars.ACH_ELITE_TROOPS);
        Vars.ACH_REDSHIRTS = resetAchievement(Vars.ACH_REDSHIRTS);
        Vars.ACH_CAPITALISM = resetAchievement(Vars.ACH_CAPITALISM);
        Vars.ACH_SHOPPING = resetAchievement(Vars.ACH_SHOPPING);
        Vars.ACH_TRAVEL = resetAchievement(Vars.ACH_TRAVEL);
    }
    private int resetAchievement(int ACHIEVEMENT)
    {
        // Only 1 is cleared; 0 stays 0, and any other value, such as 2, is kept.
        return (ACHIEVEMENT == 1) ? 0 : ACHIEVEMENT;
    }

    private void makeButtonsVisible()
    {
        // GONE removes the splash images from layout entirely before the menu buttons are shown.
        logoBack.setVisibility(RelativeLayout.GONE);
        logoShip.setVisibility(RelativeLayout.GONE);

        start.setVisibility(RelativeLayout.VISIBLE);
        continueGame.setVisibility(RelativeLayout.VISIBLE);
        btnAbout.setVisibility(RelativeLayout.VISIBLE);
        // Reads Vars.NEW_GAME as it stands when the splash ends. Without a saved game, continue
        // becomes visible but stays unclickable, as init left it.
        if (!Vars.NEW_GAME)
        {
            continueGame.setBackgroundResource(R.drawable.b_menu_continue);
            continueGame.setClickable(true);
        }
        scores.setVisibility(RelativeLayout.VISIBLE);
        exit.setVisibility(RelativeLayout.VISIBLE);
    }

    /**
     * Builds a chooser limited to apps that handle a mailto SENDTO intent, giving each one its own
     * copy of source pinned to its package. Stack.remove(0) takes the first app found as the
     * chooser's main intent, and the rest become initial intents. If no app handles mailto, a
     * plain chooser over source is returned.
     */
    public Intent createEmailOnlyChooserIntent(Intent source, CharSequence chooserTitle)
    {
        Stack<Intent> intents = new Stack<Intent>();
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@domain.com", null));
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(i, 0);

        for (ResolveInfo ri : activities)
        {
            Intent target = new Intent(source);
            target.setPackage(ri.activityInfo.packageName);
            intents.add(target);
        }

        if (!intents.isEmpty())
        {
            Intent chooserIntent = Intent.createChooser(intents.remove(0), chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));
            return chooserIntent;
        } else {
            return Intent.createChooser(source, chooserTitle);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Records this screen in Screen.CURRENT_ACTIVITY each time it comes back to the front.
        Screen.CURRENT_ACTIVITY = "MainActivity";
        // if game is finished, disable continue button
        if (!Vars.NEW_GAME)
        {
            continueGame.setBackgroundResource(R.drawable.b_menu_continue);
            continueGame.setClickable(true);
        } else {
            continueGame.setBackgroundResource(R.drawable.bs_continue1);
            continueGame.setClickable(false);
        }
        // EXIT_APP is a one-shot flag: it is cleared before finish, so a later MainActivity does
        // not close right away.
        if (Vars.EXIT_APP)
        {
            Vars.EXIT_APP = false;
            finish();
        }
        if (Vars.EXIT_TO_MENU)
        {
            // EXIT_TO_MENU is only cleared, since reaching onResume already shows the menu.
            Vars.EXIT_TO_MENU = false;

        }
        // Picks the animation for the transition back into this screen.
        overridePendingTransition(R.anim.activity_open_scale_back, R.anim.activity_close_scale_back);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        overridePendingTransition(R.anim.activity_open_scale,
                R.anim.activity_close_scale);
        // Dismissing on pause keeps the static dialog from staying on this activity's window while
        // another screen covers it. The isShowing check in onPostExecute then skips it.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onBackPressed()
    {
        // Keeps the default behaviour, which finishes this activity.
        super.onBackPressed();
    }

}
