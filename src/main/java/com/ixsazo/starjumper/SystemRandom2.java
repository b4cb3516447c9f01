/*
 * Shows one star system as a scrollable map of nine beacon toggles and moves the player ship
 * between them, burning fuel while it flies. init wires the views and reads the shared Vars state.
 * onWindowFocusChanged runs once after layout to place the beacons, fly the ship to beacon 1 and
 * lock any beacon out of reach. Beacon taps go through beaconPressed, which either selects a
 * beacon, starts a flight or explores it. Exploring opens a fight, trade or dialog screen
 * according to the beacon's state. The openingMenu and exploringBeacon flags tell onPause whether
 * a leave is temporary, so the activity is kept, or final, so it finishes.
 */
package com.ixsazo.starjumper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.activities.MainActivity;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.drawables.SpaceDrawables;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

public class SystemRandom2 extends Activity implements View.OnClickListener{
    ImageView playerShip, selection, helpView;
    ProgressBar fuelBar, travelBar, hullBar, expBar;
    Button ship, travel, back;
    TextView FuelAmount, FuelTv, HullAmount, hullTv,
             beaconNameTv, levelTv,
             beaconInformation;
    ToggleButton beaconButton1, beaconButton2, beaconButton3,
                 beaconButton4, beaconButton5, beaconButton6,
                 beaconButton7, beaconButton8, beaconButton9;
    ImageButton options;
    RelativeLayout background, g_menus;
    Drawable pBarRed;
    /**
     * travelToBeacon holds the beacon armed by a first tap while idle, and -1 means none.
     * beaconResID is indexed by global beacon number, so it fits beacon numbers 0 to 243.
     */
    int selectionWidth, selectionHeight, travelToBeacon = -1, firstBeacon, beaconResID[];
    /**
     * Only rows 1 to 9 are used, one per beacon toggle; column 1 holds the on-screen x and column
     * 2 the y.
     */
    float[][] beaconsCoord;
    private float mx, my, curX, curY;
    private ScrollView vScroll;
    private HorizontalScrollView hScroll;
    boolean updateViews = false, animationFinished = false;
    CountDownTimer travelTime;
    public boolean reInit = true;
    boolean openingMenu = false, exploringBeacon = false;
    /**
     * Milliseconds of flight per pixel of straight-line distance.
     */
    int TRAVEL_DUR_MULTIPLIER = 20;
    boolean gotSizes = false;
    /**
     * Local beacon slots 1 to 9 within this system, not global beacon numbers; a global number is
     * firstBeacon - 1 + slot.
     */
    int currentBeacon = 1, targetBeacon = 1;
    ObjectAnimator levelUp;
    TextView level_up_text, srLevelUPReminder;
    float selection_X, selection_Y, p_X = 0, p_Y = 0, deltaX, deltaY;
    int tick = 0, distanceTraveled;
    /**
     * Static, so the flag outlives this instance: onPause sets it and the next onResume consumes
     * it to refresh the stats.
     */
    private static boolean resumeSys = false;
    private float windowX = 0, windowY = 0;
    boolean positionsChanged = false;
    /**
     * Copied from Vars once, when the activity is constructed, so later changes to
     * Vars.reachDistance do not reach this screen.
     */
    int maxTd = Vars.reachDistance;
    boolean openCurrentBeacon = false;

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        setContentView(R.layout.activity_system_random2);
        g_menus = (RelativeLayout)findViewById(R.id.g_menus);
        vScroll = (ScrollView)findViewById(R.id.vScroll);
        hScroll = (HorizontalScrollView)findViewById(R.id.hScroll);
        init();
    }

    /**
     * Opens the console screen whenever the framework builds the options menu. It sets openingMenu
     * so onPause keeps this activity alive instead of finishing it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        openActivity("ConsoleScreen");
        openingMenu = true;
        return true;
    }

    /**
     * Drag-scrolls both scroll views by the finger's movement. ACTION_MOVE scrolls by the change
     * since the last event and then re-bases mx and my. ACTION_UP applies only the last small
     * remainder. Returning true consumes every touch so the gesture keeps arriving.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mx = event.getX();
                my = event.getY();
                break;
            case MotionEvent.ACTION_UP: {
                float curX = event.getX();
                float curY = event.getY();
                vScroll.scrollBy((int) (mx - curX), (int) (my - curY));
                hScroll.scrollBy((int) (mx - curX), (int) (my - curY));
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float curX = event.getX();
                float curY = event.getY();
                vScroll.scrollBy((int) (mx - curX), (int) (my - curY));
                hScroll.scrollBy((int) (mx - curX), (int) (my - curY));
                mx = curX;
                my = curY;
                break;
            }
        }
        return true;
    }

    /**
     * Every system owns nine consecutive global beacons. For example, system 3 gives (3-1)*9+1 =
     * 19, so its slots 1 to 9 are beacons 19 to 27.
     */
    private void init() {
        firstBeacon = ((Vars.currentSystem-1)*9 )+1;
        Log.d("First Beacon: ", String.valueOf(firstBeacon));
        beaconsCoord = new float[10][10];
        beaconResID = new int[244];
        background = (RelativeLayout)findViewById(R.id.background);

        ship = (Button)findViewById(R.id.ship);
        ship.setTextSize(20);
        travel = (Button)findViewById(R.id.travel);
        travel.setTextSize(20);
        back = (Button)findViewById(R.id.back);

        ship.setOnClickListener(this);
        travel.setOnClickListener(this);
        back.setOnClickListener(this);

        options = (ImageButton)findViewById(R.id.menu);
        options.setOnClickListener(this);

        FuelAmount = (TextView)findViewById(R.id.fuel_amount);

        beaconNameTv = (TextView)findViewById(R.id.beacon_name);

        levelTv = (TextView)findViewById(R.id.sr_level);
        level_up_text = (TextView)findViewById(R.id.level_up_text);

        levelTv.setTypeface(MainActivity.pixel);

        srLevelUPReminder = (TextView)findViewById(R.id.sr_level_up_txt);
        srLevelUPReminder.setTypeface(MainActivity.pixel);

        beaconNameTv.setTypeface(MainActivity.pixel);

        level_up_text.setTypeface(MainActivity.pixel);

        selection = (ImageView)findViewById(R.id.selectionb);

        playerShip = (ImageView)findViewById(R.id.playerShip);
        playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE, false));

        travelBar = (ProgressBar)findViewById(R.id.travelBar);
        hullBar = (ProgressBar)findViewById(R.id.hull_bar);
        fuelBar = (ProgressBar)findViewById(R.id.shields_bar);
        expBar = (ProgressBar)findViewById(R.id.sr_exp_bar);
        travelBar.setVisibility(View.INVISIBLE);

        beaconInformation = (TextView)findViewById(R.id.beacon_information);
        beaconInformation.setTypeface(MainActivity.pixel);

        // The same test appears again in beaconPressed, so the label stays in step whenever a
        // beacon is selected.
        if (Vars.CARGO[0] == 54 || Vars.SENSORS_TYPE == 4) {
            beaconInformation.setVisibility(View.VISIBLE);
            beaconInformation.setText("SHIP DETECTED");
        }
        else {
            beaconInformation.setVisibility(View.INVISIBLE);
        }

        beaconButton1 = (ToggleButton)findViewById(R.id.beacon1);
        beaconButton1.setOnClickListener(this);
        // Slot 1 starts checked because the ship begins at currentBeacon = 1.
        beaconButton1.setChecked(true);
        beaconButton2 = (ToggleButton)findViewById(R.id.beacon12);
        beaconButton2.setOnClickListener(this);
        beaconButton3 = (ToggleButton)findViewById(R.id.beacon13);
        beaconButton3.setOnClickListener(this);
        beaconButton4 = (ToggleButton)findViewById(R.id.beacon14);
        beaconButton4.setOnClickListener(this);
        beaconButton5 = (ToggleButton)findViewById(R.id.beacon15);
        beaconButton5.setOnClickListener(this);
        beaconButton6 = (ToggleButton)findViewById(R.id.beacon16);
        beaconButton6.setOnClickListener(this);
        beaconButton7 = (ToggleButton)findViewById(R.id.beacon17);
        beaconButton7.setOnClickListener(this);
        beaconButton8 = (ToggleButton)findViewById(R.id.beacon18);
        beaconButton8.setOnClickListener(this);
        beaconButton9 = (ToggleButton)findViewById(R.id.beacon19);
        beaconButton9.setOnClickListener(this);

        // onWindowFocusChanged does its one-time layout only while this flag is true, and onPause
        // clears it when the activity is finished.
        positionsChanged = true;

        background.setBackgroundResource(SpaceDrawables.getBackground(Vars.systemInfo[Vars.currentSystem]));


        hullTv = (TextView)findViewById(R.id.hull_text);
        FuelTv = (TextView)findViewById(R.id.shields_text);
        HullAmount = (TextView)findViewById(R.id.hull_amount);
        FuelAmount = (TextView)findViewById(R.id.fuel_amount);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/pixel1.ttf");

        hullTv.setTypeface(tf);
        FuelTv.setTypeface(tf);

        HullAmount.setTypeface(tf);
        FuelAmount.setTypeface(tf);

        ship.setTypeface(tf);


        // The fuel bar turns blue only here, at 100 fuel or more. The red state set during flight
        // is not undone elsewhere in this class.
        if (Vars.currentFuel >= 100) {
            FuelAmount.setTextColor(Color.WHITE);
            fuelBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_blue));
        }



        expBar.setMax(Vars.PLAYER_NEEDED_EXP);
        expBar.setProgress(Vars.PLAYER_EXP);

        fuelBar.setMax((int) Vars.maxFuel);

        fuelBar.setProgress((int)Vars.currentFuel);
        FuelAmount.setText(String.valueOf((int)Vars.currentFuel));

        pBarRed = getResources().getDrawable(R.drawable.progress_bar_red_black);

        // Labels the starting slot with its global number, which is firstBeacon for slot 1.
        beaconNameTv.setText(String.valueOf(firstBeacon-1+currentBeacon)+"."+Vars.beaconName[firstBeacon-1+currentBeacon] );

        SoundEffects.currentVolume = SoundEffects.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);

        SoundEffects.maxVolume = SoundEffects.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        helpView = (ImageView)findViewById(R.id.system_help_view);
        helpView.setVisibility(View.INVISIBLE);

        // Any value of 1 or more shows the help overlay. Values 2, 3 and 4 pick an image and
        // advance the counter, so each of those steps shows once. Other values show the overlay
        // without changing it.
        if (Vars.TUTORIAL_map >=1) {
            helpView.setVisibility(View.VISIBLE);
            switch (Vars.TUTORIAL_map) {
                case 2:
                    helpView.setImageResource(R.drawable.img_help2);
                    Vars.TUTORIAL_map++;
                    break;
                case 3:
                    helpView.setImageResource(R.drawable.img_help4);
                    Vars.TUTORIAL_map++;
                    break;
                case 4:
                    helpView.setImageResource(R.drawable.img_help16);
                    Vars.TUTORIAL_map++;
                    break;
            }
            // One tap anywhere on the overlay hides it. Returning true keeps every touch from
            // reaching the map underneath.
            helpView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        helpView.setVisibility(View.INVISIBLE);
                        Log.d("Map Tutorial: ", String.valueOf(Vars.TUTORIAL_map));
                    }
                    return true;
                }
            });
        }
        updateViews();
    }

    /**
     * Refreshes the art of all nine beacons from Vars.beaconInfo, which another screen may have
     * changed while this one was hidden. It does not change whether a beacon can be clicked.
     */
    private void updateBeaconDrawables() {
        changeDrawable(beaconButton1, firstBeacon);
        changeDrawable(beaconButton2, firstBeacon+1);
        changeDrawable(beaconButton3, firstBeacon+2);
        changeDrawable(beaconButton4, firstBeacon+3);
        changeDrawable(beaconButton5, firstBeacon+4);
        changeDrawable(beaconButton6, firstBeacon+5);
        changeDrawable(beaconButton7, firstBeacon+6);
        changeDrawable(beaconButton8, firstBeacon+7);
        changeDrawable(beaconButton9, firstBeacon+8);

        // Shows a "+" while more than 9 crew upgrade points are waiting; otherwise the marker is
        // removed from the layout with GONE.
        if (Vars.UPG_CREW_POINTS > 9) level_up_text.setText("+");
        else level_up_text.setVisibility(View.GONE);
    }

    /**
     * Column 4 of beaconInfo picks the art family: 3 uses trader art, 1 uses completed art, and
     * any other value uses the normal art. Column 0 selects the variant within that family. The
     * chosen id is cached in beaconResID so distanceCalculator can restore it after unlocking a
     * beacon.
     */
    private void changeDrawable(View b, int beaconNo) {
        if (Vars.beaconInfo[beaconNo][4] == 3) beaconResID[beaconNo] = SpaceDrawables.getBeaconTraderBackground(Vars.beaconInfo[beaconNo][0]);
        else if (Vars.beaconInfo[beaconNo][4] == 1) beaconResID[beaconNo] = SpaceDrawables.getBeaconCompletedBackground(Vars.beaconInfo[beaconNo][0]);
        else beaconResID[beaconNo] = SpaceDrawables.getBeaconBackground(Vars.beaconInfo[beaconNo][0]);
        b.setBackgroundResource(beaconResID[beaconNo]);
    }

    /**
     * Does the same as changeDrawable and also moves the toggle. It subtracts the view's laid-out
     * position from the stored coordinate and records the result in beaconsCoord[number]. For
     * example, a toggle laid out at x 40 with a stored x of 300 ends at x 260.
     */
    private void setupBackground(View b, int beaconNo, int number) {

        if (Vars.beaconInfo[beaconNo][4] == 3) beaconResID[beaconNo] = SpaceDrawables.getBeaconTraderBackground(Vars.beaconInfo[beaconNo][0]);
        else if (Vars.beaconInfo[beaconNo][4] == 1) beaconResID[beaconNo] = SpaceDrawables.getBeaconCompletedBackground(Vars.beaconInfo[beaconNo][0]);
        else
            beaconResID[beaconNo] = SpaceDrawables.getBeaconBackground(Vars.beaconInfo[beaconNo][0]);

        b.setBackgroundResource(beaconResID[beaconNo]);

        b.setX(Vars.beaconCoord[beaconNo][0]-b.getX());
        b.setY(Vars.beaconCoord[beaconNo][1]-b.getY());

        beaconsCoord[number][1] = b.getX();
        beaconsCoord[number][2] = b.getY();

        Log.d("b1X:", String.valueOf(beaconsCoord[number][1]));
        Log.d("b1Y:", String.valueOf(beaconsCoord[number][2]));

        Log.d("Beacon no: ", String.valueOf(beaconNo));
        Log.d("background set: ", String.valueOf(beaconResID[beaconNo]));
        Log.d("X: ", String.valueOf(Vars.beaconCoord[beaconNo][0] ));
        Log.d("Y: ", String.valueOf(Vars.beaconCoord[beaconNo][1]));
    }

    /**
     * Runs its body only once per layout. gotSizes blocks repeats, and positionsChanged, set in
     * init, allows the first run. Waiting for focus means playerShip.getX/getY and the toggles'
     * positions come from a finished layout.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (!gotSizes && positionsChanged){
            gotSizes = true;

            p_X = playerShip.getX();
            p_Y = playerShip.getY();

            Log.d("PX:", String.valueOf(p_X));
            Log.d("PY:", String.valueOf(p_Y));

            selection.setX(beaconsCoord[1][1]);
            selection.setY(beaconsCoord[1][2]);

            // Places all nine toggles; this must come before the flight and distance checks below,
            // which read beaconsCoord.
            setupBackground(beaconButton1, firstBeacon, 1);
            setupBackground(beaconButton2, firstBeacon+1, 2);
            setupBackground(beaconButton3, firstBeacon+2, 3);
            setupBackground(beaconButton4, firstBeacon+3, 4);
            setupBackground(beaconButton5, firstBeacon+4, 5);
            setupBackground(beaconButton6, firstBeacon+5, 6);
            setupBackground(beaconButton7, firstBeacon+6, 7);
            setupBackground(beaconButton8, firstBeacon+7, 8);
            setupBackground(beaconButton9, firstBeacon+8, 9);

            // Selects slot 1 while animationFinished is still false, so this only moves the
            // highlight and cannot start a flight or explore.
            beaconPressed(currentBeacon, beaconButton1);
            // Starts the ship 50 pixels left and 80 pixels below its laid-out spot, then flies it
            // in to beacon 1. travelAnimation sets p_X and p_Y to the destination before
            // distanceCalculator runs.
            travelAnimation(p_X-50, p_Y+80, beaconsCoord[1][1], beaconsCoord[1][2]);

            distanceCalculator();
        }
    }

    /**
     * Locks or unlocks each of the nine toggles by its truncated distance from the ship's p_X and
     * p_Y. A beacon must be strictly closer than maxTd, so a distance equal to maxTd locks it. An
     * unlocked toggle gets its cached art back from beaconResID.
     */
    private void distanceCalculator() {

        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[1][1], (int)beaconsCoord[1][2]) < maxTd) {
            beaconButton1.setBackgroundResource(beaconResID[firstBeacon]);
            beaconButton1.setClickable(true);
        }
        else {
            beaconButton1.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton1.setClickable(false);
        }
        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[2][1], (int)beaconsCoord[2][2]) < maxTd) {
            beaconButton2.setBackgroundResource(beaconResID[firstBeacon+1]);
            beaconButton2.setClickable(true);
        }
        else {
            beaconButton2.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton2.setClickable(false);
        }
        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[3][1], (int)beaconsCoord[3][2]) < maxTd) {
            beaconButton3.setBackgroundResource(beaconResID[firstBeacon+2]);
            beaconButton3.setClickable(true);
        }
        else {
            beaconButton3.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton3.setClickable(false);
        }
        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[4][1], (int)beaconsCoord[4][2]) < maxTd) {
            beaconButton4.setBackgroundResource(beaconResID[firstBeacon+3]);
            beaconButton4.setClickable(true);
        }
        else {
            beaconButton4.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton4.setClickable(false);
        }
        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[5][1], (int)beaconsCoord[5][2]) < maxTd) {
            beaconButton5.setBackgroundResource(beaconResID[firstBeacon+4]);
            beaconButton5.setClickable(true);
        }
        else {
            beaconButton5.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton5.setClickable(false);
        }
        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[6][1], (int)beaconsCoord[6][2]) < maxTd) {
            beaconButton6.setBackgroundResource(beaconResID[firstBeacon+5]);
            beaconButton6.setClickable(true);
        }
        else {
            beaconButton6.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton6.setClickable(false);
        }
        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[7][1], (int)beaconsCoord[7][2]) < maxTd) {
            beaconButton7.setBackgroundResource(beaconResID[firstBeacon+6]);
            beaconButton7.setClickable(true);
        }
        else {
            beaconButton7.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton7.setClickable(false);
        }
        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[8][1], (int)beaconsCoord[8][2]) < maxTd) {
            beaconButton8.setBackgroundResource(beaconResID[firstBeacon+7]);
            beaconButton8.setClickable(true);
        }
        else {
            beaconButton8.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton8.setClickable(false);
        }
        if (distanceBetweenPoints((int)p_X, (int)p_Y, (int)beaconsCoord[9][1], (int)beaconsCoord[9][2]) < maxTd) {
            beaconButton9.setBackgroundResource(beaconResID[firstBeacon+8]);
            beaconButton9.setClickable(true);
        }
        else {
            beaconButton9.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
            beaconButton9.setClickable(false);
        }
    }

    /**
     * Builds the target class from a fixed package prefix plus the given simple name. If that
     * class cannot be loaded, the stack trace is printed and no screen opens, but callers have
     * already set their flags.
     */
    private void openActivity(String activity) {
        Class activiti;
        try {
            activiti = Class.forName("com.ixsazo.starexplorer."+activity);
            Intent open = new Intent(this, activiti);
            startActivity(open);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each beacon toggle maps to its slot number 1 to 9 and plays the same select sound. The menu
     * and ship buttons set openingMenu before opening their screen so onPause keeps this activity.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {

            case R.id.menu:
                openingMenu = true;
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                openActivity("Options");
                break;
            case R.id.beacon1:
                beaconPressed(1, beaconButton1);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.beacon12:
                beaconPressed(2, beaconButton2);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.beacon13:
                beaconPressed(3, beaconButton3);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.beacon14:
                beaconPressed(4, beaconButton4);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.beacon15:
                beaconPressed(5, beaconButton5);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.beacon16:
                beaconPressed(6, beaconButton6);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.beacon17:
                beaconPressed(7, beaconButton7);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.beacon18:
                beaconPressed(8, beaconButton8);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.beacon19:
                beaconPressed(9, beaconButton9);
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                break;
            case R.id.travel:

                // The ship already sits at the selected beacon, so this explores it. The slot
                // turns into a global number: with firstBeacon 19 and slot 4, Vars.currentBeacon
                // becomes 22.
                if (currentBeacon == targetBeacon) {
                    if (Vars.SOUND)
                        SoundEffects.getSoundPool().play(Vars.soundID[21], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                    Vars.currentBeacon = firstBeacon - 1 + currentBeacon;

                    Log.d("EXPLORING BEACON:", String.valueOf(currentBeacon));

                    // The AI is set up from column 2 for every beacon state. The fight branch sets
                    // it up again after storing AI_TYPE.
                    Vars.setupAI(Vars.getAI_INFO(Vars.beaconInfo[Vars.currentBeacon][2]));
                    if (Vars.beaconInfo[Vars.currentBeacon][4] == 2) { //FIGHT
                        exploringBeacon = true;
                        Vars.FIGHT_AI = true;
                        Vars.AI_TYPE = Vars.beaconInfo[Vars.currentBeacon][2];
                        Vars.setupAI(Vars.getAI_INFO(Vars.AI_TYPE));

                        openActivity("GameScreen");
                    } else if (Vars.beaconInfo[Vars.currentBeacon][4] == 3) { // TRADE
                        exploringBeacon = true;
                        openActivity("Trade");
                    } else if (Vars.beaconInfo[Vars.currentBeacon][4] != 1) { // DIALOG, completed beacons open nothing
                        exploringBeacon = true;
                        openActivity("DialogScreen");
                    }
                }


                // This cannot follow the explore block above in the same tap, because that block
                // changes neither slot. With zero fuel the ship does not move, and the button
                // simply does nothing.
                if (currentBeacon != targetBeacon && (Vars.currentFuel>0)) {
                    Log.d("target beacon: ", String.valueOf(targetBeacon));
                    if (Vars.SOUND)
                        SoundEffects.getSoundPool().play(Vars.soundID[25], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                    travelAnimation(p_X, p_Y, beaconsCoord[targetBeacon][1], beaconsCoord[targetBeacon][2]);
                    // The slot is marked as reached at the start of the flight, not its end.
                    // animationFinished, cleared in travelAnimation, is what keeps beaconPressed
                    // from acting until the flight ends.
                    currentBeacon = targetBeacon;
                    travel.setTextSize(18);
                }

                break;

            case R.id.ship:
                openingMenu = true;
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                openActivity("FrMenuShip");
                break;

            case R.id.back:
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                // The override below only calls super, so this is the normal back behaviour, which
                // leads on to onPause and finish.
                onBackPressed();
                break;
        }
    }

    /**
     * A ToggleButton flips its own state before this listener runs, and this method then unchecks
     * all nine. The movable selection image, resized to the tapped view, marks the choice instead.
     */
    private void beaconPressed(int beaconNo, View view) {
        targetBeacon = beaconNo;

        selection_X = view.getX();
        selection_Y = view.getY();

        selectionWidth = view.getMeasuredWidth();
        selectionHeight = view.getMeasuredHeight();

        beaconButton1.setChecked(false);
        beaconButton2.setChecked(false);
        beaconButton3.setChecked(false);
        beaconButton4.setChecked(false);
        beaconButton5.setChecked(false);
        beaconButton6.setChecked(false);
        beaconButton7.setChecked(false);
        beaconButton8.setChecked(false);
        beaconButton9.setChecked(false);

        Log.d("Target beacon: ", String.valueOf(targetBeacon));

        selection.setX(selection_X);
        selection.setY(selection_Y);

        selection.getLayoutParams().height = selectionHeight;
        selection.getLayoutParams().width = selectionWidth;

        if (Vars.CARGO[0] == 54 || Vars.SENSORS_TYPE == 4) {
            beaconInformation.setVisibility(View.VISIBLE);
            beaconInformation.setText("SHIP DETECTED");
        }
        else {
            beaconInformation.setVisibility(View.INVISIBLE);
        }

        // While idle, tapping the current beacon twice explores it. The first tap arms
        // openCurrentBeacon and the second clears it and opens the screen. During a flight a tap
        // here only moves the highlight.
        if (targetBeacon == currentBeacon) {

            if (animationFinished) {
                travel.setBackgroundResource(R.drawable.b_explore);

                if (!openCurrentBeacon) openCurrentBeacon = true;

                else if (openCurrentBeacon) {
                    openCurrentBeacon = false;
                    if (Vars.SOUND)
                        SoundEffects.getSoundPool().play(Vars.soundID[21], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                    Vars.currentBeacon = firstBeacon - 1 + currentBeacon;

                    exploringBeacon = true;
                    Vars.setupAI(Vars.getAI_INFO(Vars.beaconInfo[Vars.currentBeacon][2]));

                    if (Vars.beaconInfo[Vars.currentBeacon][4] == 2) { // FIGHT
                        Vars.FIGHT_AI = true;
                        Vars.AI_TYPE = Vars.beaconInfo[Vars.currentBeacon][2];
                        Vars.setupAI(Vars.getAI_INFO(Vars.AI_TYPE));
                        openActivity("GameScreen");
                        exploringBeacon = true;
                    }
                    else if (Vars.beaconInfo[Vars.currentBeacon][4] == 3) { // TRADE
                        openActivity("Trade");
                        exploringBeacon = true;
                    }
                    else if (Vars.beaconInfo[Vars.currentBeacon][4] != 1) { // DIALOG, completed beacons open nothing
                        openActivity("DialogScreen");
                        exploringBeacon = true;
                    }
                }
            }

            // This runs even when nothing is opened, so Vars.currentBeacon always follows the
            // ship's slot after a tap on it.
            Vars.currentBeacon = firstBeacon - 1 + currentBeacon;
            Log.d("Current beacon: ", String.valueOf(Vars.currentBeacon));
        }
        else {
            // While idle, the first tap on another beacon records it in travelToBeacon and the
            // second tap on that same beacon flies there. Flight also needs fuel above zero, and
            // the travel button offers the same move in one tap.
            if (animationFinished) {
                if (travelToBeacon == targetBeacon && (Vars.currentFuel>0)) {
                    travelAnimation(p_X, p_Y, beaconsCoord[targetBeacon][1], beaconsCoord[targetBeacon][2]);
                    currentBeacon = targetBeacon;
                }
                else if (travelToBeacon != targetBeacon) travelToBeacon = targetBeacon;
            }
            travel.setBackgroundResource(R.drawable.b_go);
        }

        // The label follows the selected slot, not the ship. Slot 2 with firstBeacon 19 shows "20.
        // " followed by the name.
        beaconNameTv.setText(String.valueOf(firstBeacon - 1 + targetBeacon)+". "+Vars.beaconName[firstBeacon-1+targetBeacon] );

    }

    /**
     * Flight time grows with distance: from (0,0) to (300,400) the distance is 500, so the flight
     * takes 500 * 20 = 10000 ms. Passing true asks ShipsDrawables for the in-flight icon, and
     * onFinish switches back to false.
     */
    private void travelAnimation(float curX, float curY, float destX, float destY ) {
        playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE, true));

        int duration = distanceBetweenPoints((int)curX, (int)curY, (int)destX, (int)destY);
        duration = duration * TRAVEL_DUR_MULTIPLIER;

        Log.d("CurrX:", String.valueOf(curX));
        Log.d("curY:", String.valueOf(curY));
        Log.d("destX:", String.valueOf(destX));
        Log.d("destY:", String.valueOf(destY));

        ObjectAnimator travelX = ObjectAnimator.ofFloat(playerShip, "translationX", curX, destX);
        travelX.setDuration(duration);
        ObjectAnimator travelY = ObjectAnimator.ofFloat(playerShip, "translationY", curY, destY);
        travelY.setDuration(duration);

        deltaX = destX - curX;
        deltaY = destY - curY;

        // The radians from atan2 are turned into degrees. For example, straight down (dx 0,
        // dy 100) gives 90.
        double rotAngleDegrees = Math.toDegrees(Math.atan2(deltaY, deltaX));
        Log.d("Rotation: ", String.valueOf(rotAngleDegrees));

        // The rotation always starts from 0 degrees and reaches the heading within 50 ms, well
        // before the move ends.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(playerShip, "rotation", 0 ,(float)(rotAngleDegrees));
        rotate.setDuration(50);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(travelX, travelY,  rotate );
        set.start();

        // p_X and p_Y jump to the destination as soon as the flight starts, so any distance check
        // before onFinish measures from where the ship is going.
        p_X = destX;
        p_Y = destY;

        tick = 0;
        travelBar.setVisibility(View.VISIBLE);
        // The bar counts 100 ms ticks, so the 10000 ms example gets a maximum of 100. A
        // zero-distance flight gives a maximum of 0 and a timer that finishes at once.
        travelBar.setMax(duration / 100);
        travelBar.setProgress(0);
        // The travel button stays unclickable and animationFinished stays false until onFinish.
        // This is what blocks a second flight from being started mid-flight.
        travel.setClickable(false);
        animationFinished = false;
        travelTime = new CountDownTimer(duration, 100) {
            // Burns Vars.fuelRateSystem per tick while fuel is above zero and sets it to exactly 0
            // otherwise, so longer flights cost more fuel. Below 20 the fuel text and bar turn
            // red.
            @Override
            public void onTick(long millisUntilFinished) {
                tick++;

                travelBar.setProgress(tick);

                if (Vars.currentFuel>0) Vars.currentFuel -= Vars.fuelRateSystem;
                else Vars.currentFuel = 0;

                fuelBar.setProgress((int)Vars.currentFuel);
                FuelAmount.setText(String.valueOf((int)Vars.currentFuel));

                if (Vars.currentFuel < 20) {
                    FuelAmount.setTextColor(Color.RED);

                    fuelBar.setProgressDrawable(pBarRed);
                }
            }

            // Ends the flight: the bar hides, the travel button works again, and it shows explore
            // if the selection is the reached beacon. Locks are then recomputed from the new
            // position.
            @Override
            public void onFinish() {
                travelBar.setVisibility(View.INVISIBLE);
                travel.setClickable(true);
                if (targetBeacon == currentBeacon) travel.setBackgroundResource(R.drawable.b_explore);

                animationFinished = true;
                playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE, false));

                distanceCalculator();
            }
        };
        travelTime.start();
    }

    /**
     * Slides the top menu group down from 80 pixels above its place over 1.5 seconds, used when
     * returning from another screen.
     */
    private void animateMenu() {
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(g_menus, "translationY", -80f, 0f);
        moveDown.setDuration(1500);
        moveDown.start();
    }

    /**
     * Straight-line distance truncated to an int. From (0,0), the point (3,4) gives 5 and the
     * point (1,1) gives 1.414, which becomes 1.
     */
    private int distanceBetweenPoints(int aX, int aY, int bX, int bY) {
        return (int) Math.sqrt( Math.pow(aX-bX, 2) + Math.pow(aY-bY, 2) );
    }

    /**
     * finish() does not return, so the rest still runs. A currentActivity of 1 or 3 chooses the
     * backward or forward transition, refreshes the beacon art and slides the menu in. Setting it
     * to 2 records this screen as the current one.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Vars.EXIT_APP || Vars.EXIT_TO_MENU) finish();

        if (Vars.currentActivity == 1) {
            overridePendingTransition(R.anim.activity_open_scale_back, R.anim.activity_close_scale_back);
            updateBeaconDrawables();
            animateMenu();
        }
        else if (Vars.currentActivity == 3) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
            updateBeaconDrawables();
            animateMenu();
        }

        Vars.currentActivity  = 2;
        // resumeSys is only set by onPause, so the stats refresh only when coming back from a
        // pause, not on the first resume after onCreate.
        if (resumeSys) {
            updateViews();
            Vars.currentActivity  = 2;
            updateBeaconDrawables();
            resumeSys = false;
        }
    }

    /**
     * Copies fuel, hull, experience and level from Vars into the bars and labels. Fuel is
     * truncated to an int for display.
     */
    private void updateViews() {
        fuelBar.setMax((int) Vars.maxFuel);
        fuelBar.setProgress((int) Vars.currentFuel);

        hullBar.setMax(Vars.HULL_MAX);
        hullBar.setProgress(Vars.HULL_CURRENT);

        HullAmount.setText(String.valueOf(Vars.HULL_CURRENT));
        FuelAmount.setText(String.valueOf((int)Vars.currentFuel));

        expBar.setMax(Vars.PLAYER_NEEDED_EXP);
        expBar.setProgress(Vars.PLAYER_EXP);

        levelTv.setText(String.valueOf(Vars.PLAYER_LEVEL));
        // Unlike updateBeaconDrawables, this keeps the reminder's space with INVISIBLE rather than
        // removing it.
        if (Vars.UPG_CREW_POINTS > 9) srLevelUPReminder.setVisibility(View.VISIBLE);
        else srLevelUPReminder.setVisibility(View.INVISIBLE);
    }

    /**
     * A pause that no menu or exploring flag caused, such as the home or back button, finishes
     * this activity. It also resets the layout flags, so a new instance lays the map out again.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumeSys = true;
        if (!openingMenu && !exploringBeacon) {
            openingMenu=false;
            Log.d("Transition happening: ", String.valueOf(openingMenu));
            overridePendingTransition(R.anim.activity_open_scale_back, R.anim.activity_close_scale_back);
            reInit = true;
            gotSizes = false;
            positionsChanged = false;
            finish();
        }

        // The flags are cleared after each pause, so every path that leaves the activity must set
        // them again just before starting the next screen.
        if (openingMenu || exploringBeacon) {
            openingMenu = false;
            exploringBeacon = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
