/*
 * Shows the galaxy map as a scrollable, zoomable layout of star-system toggle buttons, with the
 * player's ship icon parked on the current system, and lets the player pick a neighbouring system,
 * fly there and open the current one. Views are bound in init during onCreate, but positions are
 * applied once in onWindowFocusChanged, after layout has measured the buttons. A tap goes through
 * onClick to beaconPressed, which selects a system and on a repeated tap either starts
 * travelAnimation or opens the system screen. travelAnimation moves the ship, drains fuel on a
 * CountDownTimer, then calls distanceCalculator to restyle and enable only the systems next to the
 * new position. Game state such as fuel, the current system, exploration and coordinates lives in
 * static Vars fields shared with other screens, and a static resumeZone flag makes onResume
 * refresh the map after a pause.
 */
package com.ixsazo.starjumper.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.res.ResourcesCompat;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.debugging.CrashHandler;
import com.ixsazo.starjumper.debugging.DebugMode;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.drawables.SpaceDrawables;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Serves as the single click listener for every button, dispatching on the view id, and as the
 * long-click listener of the centre button, where repeated long presses open the debug console.
 */
public class GalaxyMap extends Activity implements View.OnClickListener, View.OnLongClickListener {
    RelativeLayout gameScreen;
    /**
     * Each bound label N shows Vars.beaconName[N * 9], so system 2 reads index 18 and system 25
     * reads index 225; the same times-nine step indexes Vars.beaconInfo in setupBackgrounds.
     */
    TextView endX, endY, mapCorner, completion, systemLabel1, systemLabel2, systemLabel3, systemLabel4, systemLabel5, systemLabel6, systemLabel7, systemLabel8, systemLabel9,
            systemLabel10, systemLabel11, systemLabel12, systemLabel13, systemLabel14, systemLabel15, systemLabel16, systemLabel17, systemLabel18, systemLabel19, systemLabel20,
            systemLabel21, systemLabel22, systemLabel23, systemLabel24, systemLabel25, hullTv, FuelTv, HullAmount, FuelAmount, levelTv, fuelRatesTest, level_up_text, infoText;
    /**
     * Counts long presses on the centre button; any normal click resets it to 0, so the presses
     * must come without a click between them.
     */
    int activateConsoleTries = 0;
    /**
     * itemSize and textheight are measured once the window has focus and are used as the x and y
     * offsets that place each label next to its beacon button.
     */
    int selection_X = 0, selection_Y = 0, itemSize = 0, textheight = 0;
    Button ship = null, travel = null, back = null, zoomOut = null;
    ImageButton options = null, bZoom = null, center = null;
    /**
     * Milliseconds of travel per pixel of straight-line distance, multiplied into the timer and
     * animation duration in travelAnimation; onCreate lowers it from the Vars default.
     */
    int TRAVEL_DUR_MULTIPLIER = Vars.TRAVEL_DURATION_GALAXY;
    /**
     * Guards the one-time layout work in onWindowFocusChanged, which the framework calls again
     * each time focus is gained or lost.
     */
    boolean gotSizes = false;
    /**
     * Logical ship position in layout coordinates, used as the start of the next flight and as the
     * point to centre on; travelAnimation sets it to the destination as soon as a flight begins.
     */
    float p_X, p_Y;
    ImageView infoIcon, playerShip, selection, helpView;
    ToggleButton beaconButton1, beaconButton2, beaconButton3, beaconButton4, beaconButton5, beaconButton6, beaconButton7, beaconButton8, beaconButton9,
            beaconButton10, beaconButton11, beaconButton12, beaconButton13, beaconButton14, beaconButton15, beaconButton16, beaconButton17, beaconButton18,
            beaconButton19, beaconButton20, beaconButton21, beaconButton22, beaconButton23, beaconButton24, beaconButton25;
    int[][] beaconUnlocked;
    float[][] systemCoord;
    ProgressBar travelBar, hullBar, fuelBar, expBar;
    /**
     * Both start at the saved system; targetSystem then follows the last beacon tapped while
     * currentSystem changes only when a flight starts.
     */
    int currentSystem = Vars.currentSystem, targetSystem = Vars.currentSystem;
    private ScrollView vScroll;
    private HorizontalScrollView hScroll;
    /**
     * Number of 100 ms timer ticks elapsed in the current flight, used as the travel bar's
     * progress.
     */
    int tick = 0;
    /**
     * Kept as a field so onBackPressed can cancel a flight's timer that is still running.
     */
    CountDownTimer travelTime;
    /**
     * Red progress drawable loaded once in init and applied from the timer ticks when fuel drops
     * under 20.
     */
    Drawable pBarRed;
    /**
     * animationFinished is false while a flight runs, which blocks travel and opening in
     * beaconPressed; openCurrentBeacon is armed by the first tap on the current system so the
     * second tap opens it.
     */
    boolean openMenu = false, animationFinished = true, openCurrentBeacon = false;
    float deltaX, deltaY;
    /**
     * Last non-current system tapped, or -1 before any; tapping that same system again starts the
     * flight.
     */
    int travelToBeacon = -1, invertTick;
    /**
     * Touch-drag state for onTouchEvent: the last finger position, which is moved forward on each
     * move event so every scroll step uses only the new delta.
     */
    private float touchDownX;
    private float touchDownY;
    private float curX;
    private float curY;
    private float windowX = 0;
    private float windowY = 0;
    /**
     * Holds the activity as a Context so the anonymous console-button listener in onCreate can
     * pass it to Screen.
     */
    private Context GalaxyContext = this;
    RelativeLayout g_menus;
    SoundPool soundPool;
    /**
     * Explored share in tenths of a percent, so 164 is displayed as 16.4 %.
     */
    int precentageExplored = 0;
    /**
     * 2 is the normal scale of 1, 1 is 1.25 and 3 is 0.75, as set by zoomGalaxyOut.
     */
    int zoomLevel = 2, maxTd = Vars.reachDistanceGalaxy;

    @Override
    public void onCreate(Bundle savedInstaceState) {
        // Builds the map screen: binds views, fills their values, then adjusts the travel speed
        // factor for upgrades and adds a console button in debug mode.
        super.onCreate(savedInstaceState);
        //adds default crash handler
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, GalaxyMap.class));
        // The content view must be set before init, because init looks up every view by id and
        // would get null otherwise.
        setContentView(R.layout.activity_galaxy_map);
        g_menus = (RelativeLayout) findViewById(R.id.g_menus);
        init();
        vScroll = (ScrollView) findViewById(R.id.vScroll);
        hScroll = (HorizontalScrollView) findViewById(R.id.hScroll);

        //Every five engine levels reduce the travel duration multiplier by 2.
        TRAVEL_DUR_MULTIPLIER = TRAVEL_DUR_MULTIPLIER - ((Vars.UPG_ENGINES_LEVEL / 5) * 2);
        //Travel time is reduced by 25% if the travel achievement is obtained.
        if (Vars.ACH_TRAVEL == 1) {
            // The quarter is taken with integer division, so a multiplier of 10 loses 10 / 4 = 2
            // and becomes 8.
            TRAVEL_DUR_MULTIPLIER = TRAVEL_DUR_MULTIPLIER - (TRAVEL_DUR_MULTIPLIER / 4);
        }

        // In debug mode a console button is created in code and pinned to the bottom-right of the
        // map layout through RelativeLayout rules.
        if (DebugMode.isEnabled()) {
            DebugMode.enableDebugMode();
            //create console button in galaxy screen
            // create the RelativeLayout.LayoutParams
            Button btnOpenConsole = new Button(GalaxyContext);
            RelativeLayout.LayoutParams btnConsoleParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // addRule is how you tell the RelativeLayout how to position the view
            btnConsoleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            btnConsoleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            btnOpenConsole.setLayoutParams(btnConsoleParams);
            btnOpenConsole.setBackgroundResource(R.drawable.b_console);
            btnOpenConsole.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                Screen.openConosle(GalaxyContext);
                }
            });
            gameScreen.addView(btnOpenConsole);
        }
    }

    /**
     * Returns true without adding any items, so the activity's options menu is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Binds and styles the views, sets up the tutorial overlay, attaches click listeners and fills
     * bars and texts; it runs once from onCreate, after setContentView.
     */
    private void init() {
        soundPool = SoundEffects.getSoundPool();
        // The ratio of the current to the maximum music-stream volume is stored in SoundEffects
        // for other sound playback code to read.
        SoundEffects.currentVolume = SoundEffects.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.maxVolume = SoundEffects.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;
        fuelRatesTest = (TextView) findViewById(R.id.fuel_rates_test);
        // Makes the hardware volume keys change the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        gameScreen = (RelativeLayout) findViewById(R.id.galaxy_screen);
        endX = (TextView) findViewById(R.id.galaxy_end_x);
        endY = (TextView) findViewById(R.id.galaxy_end_y);
        mapCorner = (TextView) findViewById(R.id.galaxy_corner);
        // The reminder text stays hidden until showInformation shows it; tapping it runs the
        // dismiss case in onClick.
        infoText = (TextView) findViewById(R.id.gm_level_up_reminder);
        infoText.setTypeface(MainActivity.pixel);
        infoText.setOnClickListener(this);
        infoText.setVisibility(View.INVISIBLE);

        completion = (TextView) findViewById(R.id.gm_completion);
        completion.setTypeface(MainActivity.pixel);
        bZoom = (ImageButton) findViewById(R.id.gm_zoom);
        bZoom.setOnClickListener(this);
        zoomOut = (Button) findViewById(R.id.zoom_out);
        zoomOut.setOnClickListener(this);
        center = (ImageButton) findViewById(R.id.gm_center);
        center.setOnClickListener(this);
        center.setOnLongClickListener(this);
        infoIcon = (ImageView) findViewById(R.id.gm_info);
        infoIcon.setVisibility(View.INVISIBLE);
        helpView = (ImageView) findViewById(R.id.galaxy_help_view);
        helpView.setVisibility(View.INVISIBLE);
        // Tutorial step 0 removes the overlay from layout entirely; steps 1, 4 and 5 show a help
        // image and move the counter on, with step 5 resetting it to 0 to end the tutorial, and
        // other positive steps only make the overlay visible.
        if(Vars.TUTORIAL_map == 0 ){helpView.setVisibility(View.GONE);}
        if(Vars.TUTORIAL_map > 0){
        helpView.setVisibility(View.VISIBLE);switch (Vars.TUTORIAL_map) {
            case 1:
                helpView.setImageResource(R.drawable.img_help1);
                Vars.TUTORIAL_map++;
                break;
            case 4:
                helpView.setImageResource(R.drawable.img_help4);
                Vars.TUTORIAL_map++;
                break;
            case 5:
                helpView.setImageResource(R.drawable.img_help17);
                Vars.TUTORIAL_map = 0;
                break;
        }
        // The overlay hides itself on touch-down and consumes every touch it receives, so taps on
        // it do not reach the views underneath while it is shown.
        helpView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    helpView.setVisibility(View.INVISIBLE);
                }
                return true;
            }
        });}

        // Only the labels of systems 2 to 5, 8 to 11, 14 to 17, 20 to 23 and 25 are bound and
        // named; these are the systems this screen positions and restyles.
        systemLabel2 = (TextView) findViewById(R.id.system2);
        systemLabel2.setText(Vars.beaconName[18]);
        systemLabel3 = (TextView) findViewById(R.id.system3);
        systemLabel3.setText(Vars.beaconName[27]);
        systemLabel4 = (TextView) findViewById(R.id.system4);
        systemLabel4.setText(Vars.beaconName[36]);
        systemLabel5 = (TextView) findViewById(R.id.system5);
        systemLabel5.setText(Vars.beaconName[45]);

        systemLabel8 = (TextView) findViewById(R.id.system8);
        systemLabel8.setText(Vars.beaconName[72]);
        systemLabel9 = (TextView) findViewById(R.id.system9);
        systemLabel9.setText(Vars.beaconName[81]);
        systemLabel10 = (TextView) findViewById(R.id.system10);
        systemLabel10.setText(Vars.beaconName[90]);
        systemLabel11 = (TextView) findViewById(R.id.system11);
        systemLabel11.setText(Vars.beaconName[99]);

        systemLabel14 = (TextView) findViewById(R.id.system14);
        systemLabel14.setText(Vars.beaconName[126]);
        systemLabel15 = (TextView) findViewById(R.id.system15);
        systemLabel15.setText(Vars.beaconName[135]);
        systemLabel16 = (TextView) findViewById(R.id.system16);
        systemLabel16.setText(Vars.beaconName[144]);
        systemLabel17 = (TextView) findViewById(R.id.system17);
        systemLabel17.setText(Vars.beaconName[153]);

        systemLabel20 = (TextView) findViewById(R.id.system20);
        systemLabel20.setText(Vars.beaconName[180]);
        systemLabel21 = (TextView) findViewById(R.id.system21);
        systemLabel21.setText(Vars.beaconName[189]);
        systemLabel22 = (TextView) findViewById(R.id.system22);
        systemLabel22.setText(Vars.beaconName[198]);
        systemLabel23 = (TextView) findViewById(R.id.system23);
        systemLabel23.setText(Vars.beaconName[207]);

        systemLabel25 = (TextView) findViewById(R.id.system25);
        systemLabel25.setText(Vars.beaconName[225]);

        hullTv = (TextView) findViewById(R.id.hull_text);
        FuelTv = (TextView) findViewById(R.id.shields_text);
        HullAmount = (TextView) findViewById(R.id.hull_amount);
        FuelAmount = (TextView) findViewById(R.id.fuel_amount);
        levelTv = (TextView) findViewById(R.id.gm_exp);
        levelTv.setTypeface(MainActivity.pixel);
        expBar = (ProgressBar) findViewById(R.id.gm_exp_bar);
        ship = (Button) findViewById(R.id.ship);
        // TextView.setTextSize with one float argument uses scaled pixels, so the ship button's
        // text follows the user's font-size setting.
        ship.setTextSize(20);
        travel = (Button) findViewById(R.id.travel);
        travel.setTextSize(20);
        back = (Button) findViewById(R.id.back);
        ship.setOnClickListener(this);
        travel.setOnClickListener(this);
        back.setOnClickListener(this);
        options = (ImageButton) findViewById(R.id.menu);
        options.setOnClickListener(this);
        playerShip = (ImageView) findViewById(R.id.playerShip);
        // The false argument selects the idle ship icon; travelAnimation switches to the true
        // variant for the length of a flight and back in onFinish.
        playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE, false));
        selection = (ImageView) findViewById(R.id.selectionbtn);
        travelBar = (ProgressBar) findViewById(R.id.travelBar);
        hullBar = (ProgressBar) findViewById(R.id.hull_bar);
        fuelBar = (ProgressBar) findViewById(R.id.shields_bar);
        // The travel bar is hidden until a flight starts and is hidden again when the flight's
        // timer finishes.
        travelBar.setVisibility(View.INVISIBLE);
        // Listeners go to the same seventeen beacon buttons that get labels; onClick maps each id
        // to its system number.
        beaconButton2 = (ToggleButton) findViewById(R.id.beacon2);
        beaconButton2.setOnClickListener(this);
        beaconButton3 = (ToggleButton) findViewById(R.id.beacon3);
        beaconButton3.setOnClickListener(this);
        beaconButton4 = (ToggleButton) findViewById(R.id.beacon4);
        beaconButton4.setOnClickListener(this);
        beaconButton5 = (ToggleButton) findViewById(R.id.beacon5);
        beaconButton5.setOnClickListener(this);
        beaconButton8 = (ToggleButton) findViewById(R.id.beacon8);
        beaconButton8.setOnClickListener(this);
        beaconButton9 = (ToggleButton) findViewById(R.id.beacon9);
        beaconButton9.setOnClickListener(this);
        beaconButton10 = (ToggleButton) findViewById(R.id.beacon10);
        beaconButton10.setOnClickListener(this);
        beaconButton11 = (ToggleButton) findViewById(R.id.beacon11);
        beaconButton11.setOnClickListener(this);
        beaconButton14 = (ToggleButton) findViewById(R.id.beacon14);
        beaconButton14.setOnClickListener(this);
        beaconButton15 = (ToggleButton) findViewById(R.id.beacon15);
        beaconButton15.setOnClickListener(this);
        beaconButton16 = (ToggleButton) findViewById(R.id.beacon16);
        beaconButton16.setOnClickListener(this);
        beaconButton17 = (ToggleButton) findViewById(R.id.beacon17);
        beaconButton17.setOnClickListener(this);
        beaconButton20 = (ToggleButton) findViewById(R.id.beacon20);
        beaconButton20.setOnClickListener(this);
        beaconButton21 = (ToggleButton) findViewById(R.id.beacon21);
        beaconButton21.setOnClickListener(this);
        beaconButton22 = (ToggleButton) findViewById(R.id.beacon22);
        beaconButton22.setOnClickListener(this);
        beaconButton23 = (ToggleButton) findViewById(R.id.beacon23);
        beaconButton23.setOnClickListener(this);
        beaconButton25 = (ToggleButton) findViewById(R.id.beacon25);
        beaconButton25.setOnClickListener(this);
        // updateViews runs at the end of init and sets the fuel colours again using its own
        // threshold of 40, so its choice is the one on screen when init ends.
        if (Vars.currentFuel >= 100.00) {
            FuelAmount.setTextColor(Color.WHITE);
            fuelBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_blue));
        }
        // The pixel font is loaded from assets each time init runs and is applied to the status
        // texts and the ship button.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/pixel1.ttf");
        hullTv.setTypeface(tf);
        FuelTv.setTypeface(tf);
        HullAmount.setTypeface(tf);
        FuelAmount.setTypeface(tf);
        ship.setTypeface(tf);
        // Slides the top menu bar in; onResume repeats this when returning from certain screens.
        animateMenu();
//        to set progress bar to red when fuel is less than 20
        pBarRed = getResources().getDrawable(R.drawable.progress_bar_red_black);
        // Fills the experience, fuel and hull bars, the explored percentage and the fuel colour
        // from Vars.
        updateViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                curX = event.getX();
                curY = event.getY();
                // Scrolling by the previous minus the current position makes the content follow
                // the finger: dragging 30 px to the right gives -30, which scrolls the view back
                // by 30.
                vScroll.scrollBy((int) (touchDownX - curX), (int) (touchDownY - curY));
                hScroll.scrollBy((int) (touchDownX - curX), (int) (touchDownY - curY));

                // Moving the reference point forward means the next move event scrolls only by the
                // new distance rather than the total since touch-down.
                touchDownX = curX;
                touchDownY = curY;
                break;
            case MotionEvent.ACTION_UP:
                curX = event.getX();
                curY = event.getY();
                vScroll.scrollBy((int) (touchDownX - curX), (int) (touchDownY - curY));
                hScroll.scrollBy((int) (touchDownX - curX), (int) (touchDownY - curY));

                // After the gesture, the map corner marker's position is recorded as the window
                // position.
                windowX = mapCorner.getX();
                windowY = mapCorner.getY();
                break;
        }
        // Returning true claims the gesture at touch-down; without it the activity would not
        // receive the following move and up events.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!gotSizes) {
            gotSizes = true;
            p_X = playerShip.getX();
            p_Y = playerShip.getY();
            // The label's y offset is the button height minus the label height, so a 48 px button
            // and a 20 px label give 28 and the label's bottom lines up with the button's bottom.
            itemSize = beaconButton2.getMeasuredHeight();
            textheight = itemSize - systemLabel2.getMeasuredHeight();
            setSystemCoordinates();
            // Vars.systemCoord[n][1] is the x and [n][2] the y of system n; the ship, the
            // selection frame and p_X/p_Y are all set to the current system's point.
            playerShip.setX(Vars.systemCoord[Vars.currentSystem][1]);
            playerShip.setY(Vars.systemCoord[Vars.currentSystem][2]);
            selection.setX(Vars.systemCoord[Vars.currentSystem][1]);
            selection.setY(Vars.systemCoord[Vars.currentSystem][2]);
            p_X = Vars.systemCoord[Vars.currentSystem][1];
            p_Y = Vars.systemCoord[Vars.currentSystem][2];
            fuelBar.setMax((int) Vars.maxFuel);
            fuelBar.setProgress((int) Vars.currentFuel);
            FuelAmount.setText(String.valueOf((int) Vars.currentFuel));
            // Selecting the current system at start arms openCurrentBeacon and shows the explore
            // icon, so one more tap on it or the travel button opens it.
            beaconPressed(currentSystem);

            windowX = mapCorner.getX();
            windowY = mapCorner.getY();
            // Restyles every beacon by reachability from the current system, enabling only the
            // neighbouring ones.
            distanceCalculator();
            // The size, density and fuel-rate text is written in both branches and hidden just
            // below; a width of 3000 px would show 0.2 and about 0.567 as the two rates. Only a
            // new game opens the dialog screen.
            if (Vars.NEW_GAME){
                double GalaxySize = gameScreen.getMeasuredWidth();
                DisplayMetrics metrics = this.getResources().getDisplayMetrics();
                int density = metrics.densityDpi;
                double FUELrSys = 600/GalaxySize;
                double FUELrGal = 1700/GalaxySize;
                fuelRatesTest.setText("Size: "+String.valueOf(GalaxySize)+"\nDensity: "+String.valueOf(density)+"\nSystem : "+String.valueOf(FUELrSys)+"\nGalaxy : "+String.valueOf(FUELrGal));
                Screen.openActivity(this, "DialogScreen");
            } else {
                double GalaxySize = gameScreen.getMeasuredWidth();
                double FUELrSys = 600/GalaxySize;
                double FUELrGal = 1700/GalaxySize;
                DisplayMetrics metrics = this.getResources().getDisplayMetrics();
                int density = metrics.densityDpi;
                fuelRatesTest.setText("Size: "+String.valueOf(GalaxySize)+"\nDensity: "+String.valueOf(density)+"\nSystem : "+String.valueOf(FUELrSys)+"\nGalaxy : "+String.valueOf(FUELrGal));
            }
            // Centres the view on the ship through the same path as the centre button, which also
            // resets the console tap count and plays the click sound when sound is on.
            if (hasWindowFocus()) onClick(center);
            fuelRatesTest.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Places each bound beacon button at its system's coordinates and its label to the right by
     * one button height and lower by textheight; it needs the sizes measured in
     * onWindowFocusChanged.
     */
    private void setSystemCoordinates() {
        beaconButton2.setX(Vars.systemCoord[2][1]);
        beaconButton2.setY(Vars.systemCoord[2][2]);
        beaconButton3.setX(Vars.systemCoord[3][1]);
        beaconButton3.setY(Vars.systemCoord[3][2]);
        beaconButton4.setX(Vars.systemCoord[4][1]);
        beaconButton4.setY(Vars.systemCoord[4][2]);
        beaconButton5.setX(Vars.systemCoord[5][1]);
        beaconButton5.setY(Vars.systemCoord[5][2]);

        beaconButton8.setX(Vars.systemCoord[8][1]);
        beaconButton8.setY(Vars.systemCoord[8][2]);
        beaconButton9.setX(Vars.systemCoord[9][1]);
        beaconButton9.setY(Vars.systemCoord[9][2]);
        beaconButton10.setX(Vars.systemCoord[10][1]);
        beaconButton10.setY(Vars.systemCoord[10][2]);
        beaconButton11.setX(Vars.systemCoord[11][1]);
        beaconButton11.setY(Vars.systemCoord[11][2]);

        beaconButton14.setX(Vars.systemCoord[14][1]);
        beaconButton14.setY(Vars.systemCoord[14][2]);
        beaconButton15.setX(Vars.systemCoord[15][1]);
        beaconButton15.setY(Vars.systemCoord[15][2]);
        beaconButton16.setX(Vars.systemCoord[16][1]);
        beaconButton16.setY(Vars.systemCoord[16][2]);
        beaconButton17.setX(Vars.systemCoord[17][1]);
        beaconButton17.setY(Vars.systemCoord[17][2]);

        beaconButton20.setX(Vars.systemCoord[20][1]);
        beaconButton20.setY(Vars.systemCoord[20][2]);
        beaconButton21.setX(Vars.systemCoord[21][1]);
        beaconButton21.setY(Vars.systemCoord[21][2]);
        beaconButton22.setX(Vars.systemCoord[22][1]);
        beaconButton22.setY(Vars.systemCoord[22][2]);
        beaconButton23.setX(Vars.systemCoord[23][1]);
        beaconButton23.setY(Vars.systemCoord[23][2]);

        beaconButton25.setX(Vars.systemCoord[25][1]);
        beaconButton25.setY(Vars.systemCoord[25][2]);

        systemLabel2.setX(Vars.systemCoord[2][1] + itemSize);
        systemLabel2.setY(Vars.systemCoord[2][2] + textheight);
        systemLabel3.setX(Vars.systemCoord[3][1] + itemSize);
        systemLabel3.setY(Vars.systemCoord[3][2] + textheight);
        systemLabel4.setX(Vars.systemCoord[4][1] + itemSize);
        systemLabel4.setY(Vars.systemCoord[4][2] + textheight);
        systemLabel5.setX(Vars.systemCoord[5][1] + itemSize);
        systemLabel5.setY(Vars.systemCoord[5][2] + textheight);

        systemLabel8.setX(Vars.systemCoord[8][1] + itemSize);
        systemLabel8.setY(Vars.systemCoord[8][2] + textheight);
        systemLabel9.setX(Vars.systemCoord[9][1] + itemSize);
        systemLabel9.setY(Vars.systemCoord[9][2] + textheight);
        systemLabel10.setX(Vars.systemCoord[10][1] + itemSize);
        systemLabel10.setY(Vars.systemCoord[10][2] + textheight);
        systemLabel11.setX(Vars.systemCoord[11][1] + itemSize);
        systemLabel11.setY(Vars.systemCoord[11][2] + textheight);

        systemLabel14.setX(Vars.systemCoord[14][1] + itemSize);
        systemLabel14.setY(Vars.systemCoord[14][2] + textheight);
        systemLabel15.setX(Vars.systemCoord[15][1] + itemSize);
        systemLabel15.setY(Vars.systemCoord[15][2] + textheight);
        systemLabel16.setX(Vars.systemCoord[16][1] + itemSize);
        systemLabel16.setY(Vars.systemCoord[16][2] + textheight);
        systemLabel17.setX(Vars.systemCoord[17][1] + itemSize);
        systemLabel17.setY(Vars.systemCoord[17][2] + textheight);

        systemLabel20.setX(Vars.systemCoord[20][1] + itemSize);
        systemLabel20.setY(Vars.systemCoord[20][2] + textheight);
        systemLabel21.setX(Vars.systemCoord[21][1] + itemSize);
        systemLabel21.setY(Vars.systemCoord[21][2] + textheight);
        systemLabel22.setX(Vars.systemCoord[22][1] + itemSize);
        systemLabel22.setY(Vars.systemCoord[22][2] + textheight);
        systemLabel23.setX(Vars.systemCoord[23][1] + itemSize);
        systemLabel23.setY(Vars.systemCoord[23][2] + textheight);

        systemLabel25.setX(Vars.systemCoord[25][1] + itemSize);
        systemLabel25.setY(Vars.systemCoord[25][2] + textheight);
    }

    /**
     * Restyles the beacons by calling distanceCalculator; onResume uses it after a pause.
     */
    private void setupAllStarDrawables() {
        distanceCalculator();
    }

    /**
     * Resizes the map layout to the galaxy dimensions stored in Vars and invalidates it so it
     * redraws.
     */
    private void makeLayoutBigger() {
        Point point = new Point();
        point.x = Vars.galaxyMapWidth;
        point.y = Vars.galaxyMapHeight;
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.galaxy_screen);
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        lp.height = point.y;
        lp.width = point.x;
        layout.setLayoutParams(lp);
        layout.invalidate();
    }

    /**
     * Chooses the beacon background from the first beacon slot of the system, at index beaconNo *
     * 9, using the completed variant when the system's exploration count is exactly 9.
     */
    private void setupBackgrounds(ToggleButton beaconStar, int beaconNo) {
//        TO CHECK THE BEACON EXPLORATION AND SET THE CORRECT BACKGROUND FOR EACH BEACON.
        if (Vars.systemExploration[beaconNo] == 9) {
            beaconStar.setBackgroundResource(SpaceDrawables.getBeaconCompletedBackground(Vars.beaconInfo[beaconNo * 9][0]));
        } else {
            beaconStar.setBackgroundResource(SpaceDrawables.getBeaconBackground(Vars.beaconInfo[beaconNo * 9][0]));
        }
    }

    /**
     * Copies the player's stats from Vars into the bars and texts; called at the end of init and
     * again from onResume after a pause.
     */
    private void updateViews() {
        expBar.setMax(Vars.PLAYER_NEEDED_EXP);
        expBar.setProgress(Vars.PLAYER_EXP);
        levelTv.setText(String.valueOf(Vars.PLAYER_LEVEL));
        fuelBar.setMax((int) Vars.maxFuel);
        fuelBar.setProgress((int) Vars.currentFuel);
        hullBar.setMax(Vars.HULL_MAX);
        hullBar.setProgress(Vars.HULL_CURRENT);
        HullAmount.setText(String.valueOf(Vars.HULL_CURRENT));
        FuelAmount.setText(String.valueOf((int) Vars.currentFuel));
        if (Vars.BEACONS_EXPLORED >= 1) {
            // Works in tenths of a percent with integer maths: 37 explored of 225 beacons gives
            // 37000 / 225 = 164, displayed as 16.4 %.
            precentageExplored = (Vars.BEACONS_EXPLORED * 1000) / Vars.NO_OF_BEACONS;
            Vars.PRECENTAGE_EXPLORED = precentageExplored;
            completion.setText("Explored: " + String.valueOf(precentageExplored / 10) + "." + String.valueOf((precentageExplored % 10)) + " %");
        } else {
            completion.setText("Explored: 0.0 %");
        }
        // The message shows UPG_CREW_POINTS / 10, so requiring more than 9 makes the displayed
        // count at least 1; 25 points show as 2.
        if (Vars.UPG_CREW_POINTS > 9) {
            showInformation(1);
        }

        // At 40 or more fuel the bar is blue with white text, otherwise red; the tick code in
        // travelAnimation uses 20 as its own red threshold.
        if (Vars.currentFuel >= 40) {
            FuelAmount.setTextColor(Color.WHITE);
            fuelBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_bar_blue, null));
        } else {
            FuelAmount.setTextColor(Color.RED);
            fuelBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_bar_red_black, null));
        }
    }

    /**
     * Steps the map scale through 1, 1.25, 0.75 and back to 1 over 500 ms per press; each
     * animation starts from the scale the previous press ended on, so the zoomLevel order 2, 1, 3,
     * 2 must be kept.
     */
    private void zoomGalaxyOut() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transX, transY;
        if (zoomLevel == 2) {
//            enlarge the map
            transX = ObjectAnimator.ofFloat(gameScreen, "scaleX", 1f, 1.25f);
            transY = ObjectAnimator.ofFloat(gameScreen, "scaleY", 1f, 1.25f);
            zoomLevel--;
        } else if (zoomLevel == 1) {
//            zoom out further.
            transX = ObjectAnimator.ofFloat(gameScreen, "scaleX", 1.25f, 0.75f);
            transY = ObjectAnimator.ofFloat(gameScreen, "scaleY", 1.25f, 0.75f);
            zoomLevel = 3;
        } else {
//            back to normal size
            transX = ObjectAnimator.ofFloat(gameScreen, "scaleX", 0.75f, 1f);
            transY = ObjectAnimator.ofFloat(gameScreen, "scaleY", 0.75f, 1f);
            zoomLevel--;
        }
        set.setDuration(500);
        set.playTogether(transX, transY);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
//                store the player ship's current position
                p_X = playerShip.getX();
                p_Y = playerShip.getY();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }
        });
        set.start();
    }

    @Override
    public boolean onLongClick(View view) {
        activateConsoleTries++;
        if (activateConsoleTries >= Vars.CONSOLE_ACTIVATION_TAPS) {
            Screen.openConosle(this);
        }
        // Returning true consumes the long press, so the centre button's normal click does not
        // also fire.
        return true;
    }

    @Override
    public void onClick(View view) {
        // Any normal click breaks a run of long presses toward opening the console.
        activateConsoleTries = 0;
        switch (view.getId()) {
            case R.id.menu:
                // The flag is set before the options screen opens.
                openMenu = true;
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[2], 1, 1, 1, 0, 1f);
                }
                Screen.openActivity(this, "Options");
                break;
            // Each beacon case passes its system number to beaconPressed and then plays the
            // selection sound when sound is on.
            case R.id.beacon1:
                beaconPressed(1);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon2:
                beaconPressed(2);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon3:
                beaconPressed(3);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon4:
                beaconPressed(4);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon5:
                beaconPressed(5);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon6:
                beaconPressed(6);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon7:
                beaconPressed(7);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon8:
                beaconPressed(8);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon9:
                beaconPressed(9);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon10:
                beaconPressed(10);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon11:
                beaconPressed(11);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon12:
                beaconPressed(12);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon13:
                beaconPressed(13);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon14:
                beaconPressed(14);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon15:
                beaconPressed(15);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon16:
                beaconPressed(16);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon17:
                beaconPressed(17);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon18:
                beaconPressed(18);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon19:
                beaconPressed(19);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon20:
                beaconPressed(20);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon21:
                beaconPressed(21);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon22:
                beaconPressed(22);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon23:
                beaconPressed(23);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon24:
                beaconPressed(24);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;
            case R.id.beacon25:
                beaconPressed(25);
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[1], 1, 1, 1, 0, 1f);
                }
                break;

            case R.id.travel:
                if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[25], 1, 1, 1, 0, 1f);
                }
//                if not in the same system as target
                if (currentSystem != targetSystem && Vars.currentFuel > 0) {
                    travelAnimation(p_X, p_Y, Vars.systemCoord[targetSystem][1], Vars.systemCoord[targetSystem][2]);
                    //set new current system
                    currentSystem = targetSystem;
                    Vars.currentSystem = currentSystem;
                    Vars.saveGame(this);

                } else if (currentSystem == targetSystem) {
                    Vars.currentSystem = currentSystem;
                    if(currentSystem != 25){
                        Screen.openActivity(this, "SystemRandom");
                    } else{
                        if (Vars.SENSORS_TYPE == 4) {
                            Vars.currentSystem = currentSystem;
                            Screen.openActivity(this, "SystemRandom");
                        } else{
                            Screen.openActivity(this, "DialogScreen");
                        }
                    }
                }
                break;
            case R.id.ship:
                Screen.openActivity(this, "FrMenuShip");
                if (Vars.SOUND) {soundPool.play(Vars.soundID[2], 1, 1, 1, 0, 1f);}
                break;
            case R.id.back:
                if (Vars.SOUND) {soundPool.play(Vars.soundID[2], 1, 1, 1, 0, 1f);}
                // Goes through the overridden onBackPressed, which first cancels a running flight
                // timer.
                onBackPressed();
                break;
            case R.id.gm_level_up_reminder:
                // Tapping the reminder text hides both it and its icon.
                infoText.setVisibility(View.INVISIBLE);
                infoIcon.setVisibility(View.INVISIBLE);
                break;
            case R.id.gm_center:
                if (Vars.SOUND) {soundPool.play(Vars.soundID[2], 1, 1, 1, 0, 1f);}
                switch (zoomLevel){
//                    scroll so that the player ship is centered, scaled for the zoom level
                    case 1:
                        // Scrolls so the ship sits mid-screen, applying a factor of 0.75, 1 or
                        // 1.25 by zoom level: with p_Y at 1200 and a screen height of 800, level 2
                        // scrolls to 800 and level 3 to (1200 - 400) * 1.25 = 1000.
                        vScroll.scrollTo(0, (int)((p_Y - (Vars.actualScreenHeight / 2))*0.75));
                        hScroll.scrollTo((int)((p_X - (Vars.screenWidth / 2))*0.75), 0);
                        break;
                    case 2:
                        vScroll.scrollTo(0, (int) (p_Y - (Vars.actualScreenHeight / 2)));
                        hScroll.scrollTo((int) (p_X - (Vars.screenWidth / 2)), 0);
                        break;
                    case 3:
                        vScroll.scrollTo(0, (int)((p_Y - (Vars.actualScreenHeight / 2))*1.25));
                        hScroll.scrollTo((int)((p_X - (Vars.screenWidth / 2))*1.25), 0);
                        break;
                }
                break;
            case R.id.gm_zoom:
                zoomGalaxyOut();
                break;
            default:
                break;
        }
    }

    /**
     * Starts an activity given its class name relative to the app package; if the class is not
     * found, the stack trace is printed and nothing opens.
     */
    private void openActivity(String activity) {
        try {
            Class activ = Class.forName("com.ixsazo.starjumper." + activity);
            Intent open = new Intent(this, activ);
            startActivity(open);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a tap on a system: marks it with the selection frame, records it as the target and,
     * depending on earlier taps and whether a flight is running, arms, opens or travels.
     */
    private void beaconPressed(int beaconNo) {
        // Every beacon toggle is unchecked, which also undoes the checked state the tapped toggle
        // just got from its click; the selection image shows the choice instead.
        beaconButton2.setChecked(false);
        beaconButton3.setChecked(false);
        beaconButton4.setChecked(false);
        beaconButton5.setChecked(false);
        beaconButton8.setChecked(false);
        beaconButton9.setChecked(false);
        beaconButton10.setChecked(false);
        beaconButton11.setChecked(false);
        beaconButton14.setChecked(false);
        beaconButton15.setChecked(false);
        beaconButton16.setChecked(false);
        beaconButton17.setChecked(false);
        beaconButton20.setChecked(false);
        beaconButton21.setChecked(false);
        beaconButton22.setChecked(false);
        beaconButton23.setChecked(false);
        beaconButton25.setChecked(false);
        if(beaconNo != 25){
            // The frame sits 2 px up and left of the system's stored coordinate; for system 25 it
            // is placed at the button's actual position.
            selection.setX(Vars.systemCoord[beaconNo][1]-2);
            selection.setY(Vars.systemCoord[beaconNo][2]-2);
        } else {
            selection.setX(beaconButton25.getX());
            selection.setY(beaconButton25.getY());
        }
        // The target is recorded even during a flight, which is why the timer's onFinish checks
        // whether target and current still match.
        targetSystem = beaconNo;
        if (targetSystem == currentSystem) {
            // While a flight runs, taps only move the selection and target; arming, opening and
            // travelling wait for animationFinished.
            if (animationFinished) {
                if (!openCurrentBeacon) {
                    // First tap on the current system only arms it; the second tap opens the
                    // system screen, or for system 25 the dialog screen unless SENSORS_TYPE is 4
                    // or debug mode is on.
                    openCurrentBeacon = true;
                } else if (openCurrentBeacon) {
                    if(currentSystem != 25){
                        openCurrentBeacon = false;
                        Vars.currentSystem = currentSystem;
                        Screen.openActivity(this, "SystemRandom");
                    } else{
                            if (Vars.SENSORS_TYPE == 4 || DebugMode.isEnabled()) {
                                openCurrentBeacon = false;
                                Vars.currentSystem = currentSystem;
                                Screen.openActivity(this, "SystemRandom");
                            } else{
                                openCurrentBeacon = false;
                                Vars.currentSystem = currentSystem;
                                Screen.openActivity(this, "DialogScreen");
                            }

                    }
                }
                travel.setBackgroundResource(R.drawable.b_explore);
            }
        } else {
            // Selecting another system disarms the current one, so opening it again needs two
            // fresh taps.
            openCurrentBeacon = false;
            if (animationFinished) {
                // First tap on a new system only remembers it; tapping it again with fuel above 0
                // starts the flight and saves the new current system. Example: at 8, tap 9 stores
                // 9, and tapping 9 again flies there.
                if (travelToBeacon != targetSystem) {
                    travelToBeacon = targetSystem;
                } else if (travelToBeacon == targetSystem && Vars.currentFuel > 0) {
                    //second tap on the same target starts the travel
                    currentSystem = targetSystem;
                    Vars.currentSystem = currentSystem;
                    travelAnimation(p_X, p_Y, Vars.systemCoord[targetSystem][1], Vars.systemCoord[targetSystem][2]);
                    Vars.saveGame(this);
                }
            }
            // The go icon is shown for any non-current target, even while a flight is running.
            travel.setBackgroundResource(R.drawable.b_go);
        }
    }

    /**
     * Flies the ship icon from one point to another with a duration of distance times
     * TRAVEL_DUR_MULTIPLIER ms and drains fuel every 100 ms until the flight ends.
     */
    private void travelAnimation(final float curX, final float curY, final float destX, final float destY) {
        playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE, true));
        // Example: a 300 px trip with a multiplier of 10 lasts 3000 ms, giving a travel bar
        // maximum of 30 and about 30 fuel deductions.
        int duration = distanceBetweenPoints((int) curX, (int) curY, (int) destX, (int) destY);
//        to add a slower or faster travel animation based on the distance
        duration = duration * TRAVEL_DUR_MULTIPLIER;
        // Translation is animated from the start point to the destination plus 2 px on each axis.
        ObjectAnimator travelX = ObjectAnimator.ofFloat(playerShip, "translationX", curX, destX + 2);
        travelX.setDuration(duration);
        ObjectAnimator travelY = ObjectAnimator.ofFloat(playerShip, "translationY", curY, destY + 2);
        travelY.setDuration(duration);
//        rotate to travel direction
        deltaX = destX - curX;
        deltaY = destY - curY;
        // atan2 with screen y growing downward gives the heading that the rotation property uses:
        // a move of +100, +100 gives 45 degrees, and a move of -100, 0 gives 180. Each flight
        // turns from 0 over 50 ms.
        double rotAngleDegrees = Math.toDegrees(Math.atan2(deltaY,deltaX));
        ObjectAnimator rotate = ObjectAnimator.ofFloat(playerShip, "rotation", 0, (float) rotAngleDegrees);
        rotate.setDuration(50);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(travelX, travelY, rotate);
        set.start();
//        set new position
        p_X = destX;
        p_Y = destY;
        tick = 0;
        travelBar.setVisibility(View.VISIBLE);
        travelBar.setMax(duration/100);
        travelBar.setProgress(0);
//        disable travel button
        travel.setClickable(false);
        animationFinished = false;
        // Ticks fire about every 100 ms for the flight's duration; onFinish restores the controls.
        travelTime = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                tick++;
                travelBar.setProgress(tick);
                // A tick with fuel above 0 subtracts the whole rate, which can take fuel below
                // zero once; the following tick sets it to 0.
                if (Vars.currentFuel > 0) {
                    Vars.currentFuel = Vars.currentFuel - Vars.fuelRateGalaxy;
                } else {
                    Vars.currentFuel = 0;
                }
                fuelBar.setProgress((int) Vars.currentFuel);
                FuelAmount.setText(String.valueOf((int) Vars.currentFuel));
                // The bar turns red under 20 during the flight; updateViews decides the colour
                // with its own threshold later.
                if (Vars.currentFuel < 20) {
                    FuelAmount.setTextColor(Color.RED);
                    fuelBar.setProgressDrawable(pBarRed);
                }
            }

            @Override
            public void onFinish() {
                travelBar.setVisibility(View.INVISIBLE);
                travel.setClickable(true);
                // The explore icon comes back only if no other system was selected during the
                // flight.
                if (targetSystem == currentSystem) {
                    travel.setBackgroundResource(R.drawable.b_explore);
                }
                animationFinished = true;
                playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE, false));
                // Reachability is recomputed from the new current system, so only its neighbours
                // become clickable.
                distanceCalculator();
            }
        };
        travelTime.start();
    }

    /**
     * Slides the top menu bar from 80 px above its place down to rest over 1.5 s.
     */
    private void animateMenu() {
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(g_menus, "translationY", -80, 0);
        moveDown.setDuration(1500);
        moveDown.start();
    }

    /**
     * Styles every bound beacon from its neighbourhood to the current system, its exploration and
     * whether it has a trader, and enables only the neighbours.
     */
    private void distanceCalculator() {
        setSystemDrawable(2, beaconButton2);
        setSystemDrawable(3, beaconButton3);
        setSystemDrawable(4, beaconButton4);
        setSystemDrawable(5, beaconButton5);
        setSystemDrawable(8, beaconButton8);
        setSystemDrawable(9, beaconButton9);
        setSystemDrawable(10, beaconButton10);
        setSystemDrawable(11, beaconButton11);
        setSystemDrawable(14, beaconButton14);
        setSystemDrawable(15, beaconButton15);
        setSystemDrawable(16, beaconButton16);
        setSystemDrawable(17, beaconButton17);
        setSystemDrawable(20, beaconButton20);
        setSystemDrawable(21, beaconButton21);
        setSystemDrawable(22, beaconButton22);
        setSystemDrawable(23, beaconButton23);
        setSystemDrawable(25, beaconButton25);
    }

    private boolean checkDistance(int system) {
        if (currentSystem == 25) {
            return (currentSystem == system || system == 9 || system == 10 || system == 15 || system == 16);
        } else if (system == 25) {
            return (currentSystem == system || currentSystem == 9 || currentSystem == 10 || currentSystem == 15 || currentSystem == 16);
        } else if (currentSystem == 1) {
            return (currentSystem == system || system == 2 || system == 8 || system == 7);
        } else if (currentSystem == 6) {
            return (currentSystem == system || system == 5 || system == 11 || system == 12);
        } else if (currentSystem == 7) {
            return (currentSystem == system || system == 1 || system == 2 || system == 8 || system == 14 || system == 13);
        } else if (currentSystem == 12) {
            return (currentSystem == system || system == 6 || system == 5 || system == 11 || system == 17 || system == 18);
        } else if (currentSystem == 13) {
            return (currentSystem == system || system == 7 || system == 8 || system == 14 || system == 19 || system == 20);
        } else if (currentSystem == 18) {
            return (currentSystem == system || system == 11 || system == 2 || system == 17 || system == 23 || system == 24);
        } else if (currentSystem == 19) {
            return (currentSystem == system || system == 13 || system == 14 || system == 20);
        } else
//  neighbouring systems on the map grid are 1, 5, 6 or 7 apart
            return (currentSystem == system || currentSystem - 1 == system || currentSystem - 5 == system || currentSystem - 6 == system || currentSystem - 7 == system || currentSystem + 1 == system || currentSystem + 5 == system || currentSystem + 6 == system || currentSystem + 7 == system);
    }

    /**
     * Tells whether a system is the current one or a neighbour on a grid where rows are six
     * systems apart, so neighbours differ by 1, 5, 6 or 7, and system 25 links only to 9, 10, 15
     * and 16.
     */
    private boolean checkDistanceFree(int system) {
        if (currentSystem == 25) {
            return (currentSystem == system || system == 9 || system == 10 || system == 15 || system == 16);
        } else if (system == 25) {
            return (currentSystem == system || currentSystem == 9 || currentSystem == 10 || currentSystem == 15 || currentSystem == 16);
        } else if (currentSystem == 2) {
            return (currentSystem == system || system == 3 || system == 8 || system == 9);
        } else if (currentSystem == 5) {
            return (currentSystem == system || system == 4 || system == 10 || system == 11);
        } else if (currentSystem == 8) {
            return (currentSystem == system || system == 2 || system == 3 || system == 9 || system == 14 || system == 15);
        } else if (currentSystem == 11) {
            return (currentSystem == system || system == 5 || system == 4 || system == 10 || system == 16 || system == 17);
        } else if (currentSystem == 14) {
            return (currentSystem == system || system == 8 || system == 9 || system == 15 || system == 20 || system == 21);
        } else if (currentSystem == 17) {
            return (currentSystem == system || system == 10 || system == 11 || system == 16 || system == 22 || system == 23);
        } else if (currentSystem == 20) {
            return (currentSystem == system || system == 14 || system == 15 || system == 21);
        } else
//  neighbouring systems on the map grid are 1, 5, 6 or 7 apart
            return (currentSystem == system || (currentSystem - 1) == system || (currentSystem - 5) == system || (currentSystem - 6) == system || (currentSystem - 7) == system || (currentSystem + 1) == system || (currentSystem + 5) == system || (currentSystem + 6) == system || (currentSystem + 7) == system);
    }

    /**
     * Reachable systems get one of four bright backgrounds and are made clickable; the rest get
     * the matching dim background and stop taking clicks.
     */
    private void setSystemDrawable(int system, ToggleButton sysButton) {
        if (checkDistanceFree(system)) {
//            fully explored and has a trader
            if (Vars.systemExploration[system] >= Vars.systemBeaconsNo[system] && Vars.systemHasTrader[system] == 1) {
                sysButton.setBackgroundResource(R.drawable.beacon_2);
            }
//            or system fully explored
            else if (Vars.systemExploration[system] >= Vars.systemBeaconsNo[system]) {
                sysButton.setBackgroundResource(R.drawable.beacon_3);
            }
//            or system has a trader
            else if (Vars.systemHasTrader[system] == 1) {
                sysButton.setBackgroundResource(R.drawable.beacon_4);
            }
//none of the previous
            else {
                sysButton.setBackgroundResource(R.drawable.beacon_1);
            }
            sysButton.setClickable(true);
        } else {
//            fully explored and has a trader
            if (Vars.systemExploration[system] >= Vars.systemBeaconsNo[system] && Vars.systemHasTrader[system] == 1) {
                sysButton.setBackgroundResource(R.drawable.beacon_6);
            }
//            or system fully explored
            else if (Vars.systemExploration[system] >= Vars.systemBeaconsNo[system]) {
                sysButton.setBackgroundResource(R.drawable.beacon_7);
            }
//            or system has a trader
            else if (Vars.systemHasTrader[system] == 1) {
                sysButton.setBackgroundResource(R.drawable.beacon_8);
            }
//none of the previous
            else {
                sysButton.setBackgroundResource(R.drawable.beacon_5);
            }
            sysButton.setClickable(false);
        }
    }

    /**
     * Straight-line distance truncated to an int, so (0, 0) to (300, 400) gives 500.
     */
    private int distanceBetweenPoints(int aX, int aY, int bX, int bY) {
//        a^2 + b^2 = c^2
        return (int) Math.sqrt(Math.pow((aX - bX), 2) + Math.pow((aY - bY), 2));
    }

    /**
     * Shows the reminder icon and a message for info codes 1, 2 and 10, then clears Vars.SHOW_INFO
     * so onResume does not show it again; any other code shows both views with the text unchanged.
     */
    private void showInformation(int info) {
        infoIcon.setVisibility(View.VISIBLE);
        infoText.setVisibility(View.VISIBLE);
        switch (info) {
            case 1:
                infoText.setText("LEVEL UP!\n" + String.valueOf(Vars.UPG_CREW_POINTS / 10) + " crew points to distribute!");
                break;
            case 2:
                infoText.setText("You have: " + String.valueOf(Vars.UPG_CREW_POINTS / 10) + " crew points to distribute!");
                break;
            case 10:
                infoText.setText("You found advanced sensors that\n will allow you to explore the galactic core,\nequip them from the cargo bay");
        }
        Vars.SHOW_INFO = 0;
    }

    private static int showAD = 0;
    @Override
    public void onResume() {
        super.onResume();
        if (Vars.SHOW_INFO != 0) {
            showInformation(Vars.SHOW_INFO);
        }
        //if exit_app finish and go to main menu
        if (Vars.EXIT_APP || Vars.EXIT_TO_MENU) {
            // finish only requests closing, so the rest of onResume still runs.
            finish();
        }
        // When Vars.currentActivity holds 2 or 4, values left by other screens, the menu slides in
        // again before the value is set to 3 for this screen.
        if (Vars.currentActivity == 2 || Vars.currentActivity == 4) {
            animateMenu();
        }
        Vars.currentActivity = 3;
        // A resume without a pause before it, the one right after onCreate, skips the refresh
        // because init has just filled the views.
        if (resumeZone) {
            updateViews();
            setupAllStarDrawables();
            resumeZone = false;
        }
    }

    /**
     * Static, so it outlives any one instance; a new instance created after an earlier one paused
     * also refreshes on its first resume.
     */
    private static boolean resumeZone = false;

    @Override
    public void onPause() {
        super.onPause();
        resumeZone = true;
    }

    @Override
    public void onBackPressed() {
        if(!animationFinished){
            travelTime.cancel();
        }
        super.onBackPressed();
    }
}
