/*
 * Draws a star system map of nine beacons, lets the player pick one, flies the ship there while
 * draining fuel, and opens the matching encounter screen (fight, trade, dialog or end of run) for
 * the beacon the ship is on. onCreate runs init, which wires every view. Beacon placement waits
 * for onWindowFocusChanged, because view positions only exist after layout; it stores each
 * beacon's coordinates in beaconsCoord and flies the ship onto beacon 9. Taps go through onClick
 * to beaconPressed and travelAnimation, and game state is read from and written to the static
 * Vars. onPause finishes the activity unless openingMenu or exploringBeacon was set just before
 * another screen opened, and onResume uses resumeSys to refresh the bars and beacon drawables.
 */
package com.ixsazo.starjumper.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.debugging.CrashHandler;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.drawables.SpaceDrawables;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Serves as the click listener for every button and beacon toggle on the screen; onClick tells
 * them apart by view id.
 */
public class SystemRandom extends Activity implements View.OnClickListener {

	// window layout stuff
	RelativeLayout background, g_menus;
	ImageView selection,playerShip;
	Button ship,travel,back;
	ProgressBar travelBar,hullBar,fuelBar,expBar;
	TextView beaconNameTv,beaconInformation,FuelTv,HullAmount,hullTv,FuelAmount,levelTv,infoText,level_up_text;
	ImageView infoIcon;
    ImageView helpView;
	ObjectAnimator levelUp;

	// options
	ImageButton options;

	// beacon positions/resources
	float deltaX,deltaY,p_Y,p_X,selection_X,selection_Y;
	/**
	 * Rows are map positions 1 to 9. Columns 1 and 2 hold x and y as written by setupBackground.
	 * distanceCalculator, beaconPressed and travelAnimation read them back by map position.
	 */
	float[][] beaconsCoord;
	/**
	 * Indexed by global beacon number, not map position. It caches the drawable chosen by
	 * changeDrawable or setupBackground so distanceCalculator can restore it when a beacon is
	 * within reach.
	 */
	int[] beaconResID;
	/**
	 * firstBeacon is the global number of map position 1. travelToBeacon remembers the last tapped
	 * beacon other than the current one, so a second tap on it starts travel; -1 means none has
	 * been tapped yet.
	 */
	int firstBeacon,selectionWidth,selectionHeight,travelToBeacon=-1;
	int distanceTraveled;
	public boolean reInit=true;
	boolean updateViews=false;
	ToggleButton beaconToggle1,beaconToggle2,beaconToggle3,beaconToggle4,beaconToggle5,
			beaconToggle6,beaconToggle7,beaconToggle8,beaconToggle9;
	
	// set when the activity is paused, so onResume() refreshes the views
	private static boolean resumeSys=false;
	/**
	 * Set just before another screen is opened, so the following onPause keeps this activity alive
	 * instead of finishing it; onPause clears both afterwards.
	 */
	boolean openingMenu=false,exploringBeacon=false;
	
	/**
	 * currentBeacon and targetBeacon are map positions 1 to 9, and the global number is
	 * (firstBeacon-1)+position. Both start at 9, where the ship lands in onWindowFocusChanged.
	 * tick counts travel timer ticks for travelBar.
	 */
	int currentBeacon=9,targetBeacon=9,tick=0;

    /**
     * Reach radius in pixels, compared against distanceBetweenPoints results in
     * distanceCalculator.
     */
    int maxTd=Vars.reachDistance;
	/**
	 * Loaded once in init and reused whenever fuel drops into the red range.
	 */
	Drawable pBarRed;

	public void onCreate(Bundle savedInstaceState){
		super.onCreate(savedInstaceState);

		// Set before the crash handler is installed, so a report raised from here on names this
		// screen.
		Vars.BUG_CURRENT_ACTIVITY ="SystemRandom.java";
		Vars.log("onCreate()");
		
		// add crash handler
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, SystemRandom.class));

		// Must run before init, since every findViewById in init needs this layout to be inflated.
		setContentView(R.layout.activity_system_random);
			
		g_menus=(RelativeLayout) findViewById(R.id.g_menus);
		// str builder
		builder=new StringBuilder();
		// The multiplier field's initializer has already run by this point, so the adjustments
		// below start from Vars.TRAVEL_DURATION_SYSTEM.
		init();
		
		// engine upgrade level cuts travel time
		TRAVEL_DUR_MULTIPLIER=TRAVEL_DUR_MULTIPLIER-(Vars.UPG_ENGINES_LEVEL/5);

		// if player have travel achievement reduce travel time by 25%
		if(Vars.ACH_TRAVEL==1){
			// Both divisions are on ints and truncate. With a multiplier of 20 and engines level
			// 10, the value becomes 20-2=18, and the achievement then takes off 18/4=4, leaving
			// 14. Engine levels below 5 change nothing.
			TRAVEL_DUR_MULTIPLIER=TRAVEL_DUR_MULTIPLIER-(TRAVEL_DUR_MULTIPLIER/4);
		}
	}
	
	/**
	 * Milliseconds of travel per pixel of distance, since travelAnimation multiplies the pixel
	 * distance by this value.
	 */
	int TRAVEL_DUR_MULTIPLIER=Vars.TRAVEL_DURATION_SYSTEM;
	
	/**
	 * Makes the layout-dependent setup in onWindowFocusChanged run once per instance; onPause
	 * resets it.
	 */
	boolean gotSizes=false;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any items.
		return true;
	}

	/**
	 * Looks up the views, registers this activity as their click listener, applies fonts, fills
	 * the bars and sets up the tutorial overlay. Beacon placement is left to onWindowFocusChanged,
	 * because view coordinates are not known yet.
	 */
	private void init(){

		Vars.log("init()");
		
		// == calculate first beacon in any system based on system number ==
		// (Vars.currentSystem -1) * number of beacons (9) + 1
		firstBeacon=((Vars.currentSystem)-1) * 9 +1;
		
		// For system 3, firstBeacon is 19, so map positions 1 to 9 are global beacons 19 to 27.
		beaconsCoord=new float[10][10]; // max 9 beacons per system
		// The highest index written is firstBeacon+8; system 27 gives 26*9+9 = 243, the last slot
		// of 244.
		beaconResID=new int[244]; // max 243 beacons

		background=(RelativeLayout) findViewById(R.id.background);

		// buttons
		ship=(Button) findViewById(R.id.ship);
		ship.setTextSize(20.0F);
		travel=(Button) findViewById(R.id.travel);
		travel.setTextSize(20.0F);
		back=(Button) findViewById(R.id.back);
		ship.setOnClickListener(this);
		travel.setOnClickListener(this);
		back.setOnClickListener(this);

		// options
		options=(ImageButton) findViewById(R.id.menu);
		options.setOnClickListener(this);

		FuelAmount=(TextView) findViewById(R.id.fuel_amount);
		beaconNameTv=(TextView) findViewById(R.id.beacon_name);
		levelTv=(TextView) findViewById(R.id.sr_level);
		level_up_text=(TextView) findViewById(R.id.level_up_text);
		levelTv.setTypeface(MainActivity.pixel);
		infoText =(TextView) findViewById(R.id.sr_level_up_txt);
		infoText.setTypeface(MainActivity.pixel);
		infoText.setOnClickListener(this);
		// Hidden until showInformation shows both the text and the icon; tapping the text hides
		// both again in onClick.
		infoText.setVisibility(View.INVISIBLE);
		infoIcon=(ImageView) findViewById(R.id.sr_info);
		infoIcon.setVisibility(View.INVISIBLE);
		beaconNameTv.setTypeface(MainActivity.pixel);
		level_up_text.setTypeface(MainActivity.pixel);
		
		selection=(ImageView) findViewById(R.id.selectionb);
		playerShip=(ImageView) findViewById(R.id.playerShip);
		playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE,false));

		// bars
		travelBar=(ProgressBar) findViewById(R.id.travelBar);
		hullBar=(ProgressBar) findViewById(R.id.hull_bar);
		fuelBar=(ProgressBar) findViewById(R.id.shields_bar);
		expBar=(ProgressBar) findViewById(R.id.sr_exp_bar);
		// Shown only while travelAnimation's timer runs.
		travelBar.setVisibility(View.INVISIBLE);

		beaconInformation=(TextView) findViewById(R.id.beacon_information);
		beaconInformation.setTypeface(MainActivity.pixel);
		// show ship sensor if cargo bay contains trader contract
		if(Vars.CARGO[0]== 54|| // trader contract mission
					Vars.SENSORS_TYPE==4)  // advanced sensors equipped
		{
			// beaconPressed repeats this check and refines the text from column 5 of the selected
			// beacon.
			beaconInformation.setVisibility(View.VISIBLE);
			beaconInformation.setText("SHIP DETECTED");
		}
		else{
			beaconInformation.setVisibility(View.INVISIBLE);
		}

		// beacons press events
		beaconToggle1=(ToggleButton) findViewById(R.id.beacon1);
		beaconToggle1.setOnClickListener(this);
		// beaconPressed later clears the checked state of all nine toggles; the selection image
		// marks the choice instead.
		beaconToggle1.setChecked(true);
		beaconToggle2=(ToggleButton) findViewById(R.id.beacon12);
		beaconToggle2.setOnClickListener(this);
		beaconToggle3=(ToggleButton) findViewById(R.id.beacon13);
		beaconToggle3.setOnClickListener(this);
		beaconToggle4=(ToggleButton) findViewById(R.id.beacon14);
		beaconToggle4.setOnClickListener(this);
		beaconToggle5=(ToggleButton) findViewById(R.id.beacon15);
		beaconToggle5.setOnClickListener(this);
		beaconToggle6=(ToggleButton) findViewById(R.id.beacon16);
		beaconToggle6.setOnClickListener(this);
		beaconToggle7=(ToggleButton) findViewById(R.id.beacon17);
		beaconToggle7.setOnClickListener(this);
		beaconToggle8=(ToggleButton) findViewById(R.id.beacon18);
		beaconToggle8.setOnClickListener(this);
		beaconToggle9=(ToggleButton) findViewById(R.id.beacon19);
		beaconToggle9.setOnClickListener(this);
		
		// Lets onWindowFocusChanged do its one-time placement; onPause clears it when the activity
		// finishes.
		positionsChanged=true;

			// set background - based on current solar system
			background.setBackgroundResource(SpaceDrawables.getBackground(Vars.systemInfo[Vars.currentSystem]));
		
		// now get current values of shields,hull,fuel
		hullTv=(TextView) findViewById(R.id.hull_text);
		FuelTv=(TextView) findViewById(R.id.shields_text);
		HullAmount=(TextView) findViewById(R.id.hull_amount);
		FuelAmount=(TextView) findViewById(R.id.fuel_amount);

		// use pixel as font for this screen
		Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/pixel1.ttf");
		hullTv.setTypeface(tf);
		FuelTv.setTypeface(tf);
		HullAmount.setTypeface(tf);
		FuelAmount.setTypeface(tf);
		ship.setTypeface(tf);

		// fuel color indicator
		if(Vars.currentFuel>=100){
			// Only the white/blue case is set here, with a threshold of 100. updateViews at the
			// end of init checks again with a threshold of 40 and sets red below it.
			FuelAmount.setTextColor(Color.WHITE);
			fuelBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(),
				R.drawable.progress_bar_blue, null));
		}

		expBar.setMax(Vars.PLAYER_NEEDED_EXP);
		expBar.setProgress(Vars.PLAYER_EXP);

        // Fuel is a floating value, so the casts truncate it for the bar and label; 57.9 shows as
        // 57.
        fuelBar.setMax((int)Vars.maxFuel);
        fuelBar.setProgress((int)Vars.currentFuel);
        FuelAmount.setText(String.valueOf((int)Vars.currentFuel));
        pBarRed= ResourcesCompat.getDrawable(getResources(),
                    R.drawable.progress_bar_red_black, null);

        // Shows "number.name" for map position 9. In system 1 this is global beacon 9. Later
        // labels set by beaconPressed show only the name.
        beaconNameTv.setText(String.valueOf((firstBeacon-1)+currentBeacon)+"."+Vars.beaconName[(firstBeacon-1)+currentBeacon]);

        // sound
		SoundEffects.currentVolume = SoundEffects.getAudioManager()
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.maxVolume = SoundEffects.getAudioManager()
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        
        // This ratio is passed as both the left and right volume in every sound played on this
        // screen.
        SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;
        // Makes the hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // tutorial overlay
        helpView = (ImageView)findViewById(R.id.system_help_view);
        helpView.setVisibility(View.INVISIBLE);
        // Steps run as follows. At 2, image 2 is shown and the step moves to 3. At 3, the layout's
        // own image is shown, and a tap switches it to image 16 and moves to 4. At 4, image 4 is
        // shown and the step moves to 5. At 5, image 17 is shown and the tutorial resets to 0. Any
        // value of 1 or more makes the overlay visible.
        if(Vars.TUTORIAL_map>=1){
            helpView.setVisibility(View.VISIBLE);
            // pick the tutorial image for the current step
            switch (Vars.TUTORIAL_map) {
                case 2:
                    helpView.setImageResource(R.drawable.img_help2);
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
                default:
                    break;
            }
            // on press show the next step or make it disappear
            helpView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Every event is consumed by returning true, so touches do not reach the map
                    // under the overlay. A down event at step 3 shows the next image; any other
                    // down event hides the overlay.
                    if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                        if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                            if (Vars.TUTORIAL_map == 3) {
                                helpView.setImageResource(R.drawable.img_help16);
                                Vars.TUTORIAL_map++;
                            }  else {
                                helpView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    return true;
                }
            });
        }

        // Fills the hull, experience and level fields that init does not set, and recolors fuel
        // with the 40 threshold.
        updateViews();
	}
	
	// update specific beacons drawable, called from onResume()
	private void updateBeaconDrawables() {
		// Runs on resume, because an encounter screen may have changed a beacon's status (column
		// 4) or removed it (column 1 set to 1000).
		Vars.log("updateBeaconDrawables()");
		
		changeDrawable(beaconToggle1, firstBeacon);
		changeDrawable(beaconToggle2, firstBeacon + 1);
		changeDrawable(beaconToggle3, firstBeacon + 2);
		changeDrawable(beaconToggle4, firstBeacon + 3);
		changeDrawable(beaconToggle5, firstBeacon + 4);
		changeDrawable(beaconToggle6, firstBeacon + 5);
		changeDrawable(beaconToggle7, firstBeacon + 6);
		changeDrawable(beaconToggle8, firstBeacon + 7);
		changeDrawable(beaconToggle9, firstBeacon + 8);
		
		// crew points indicator
		if(Vars.UPG_CREW_POINTS>9){
			level_up_text.setText("+");
			level_up_text.setVisibility(View.VISIBLE);
		}else{
			level_up_text.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Column 1 equal to 1000 hides the beacon entirely. Otherwise column 4 chooses the trader
	 * drawable (3), the completed drawable (1) or the normal one, with column 0 passed to the
	 * drawable lookup. Unlike setupBackground, the view is not moved.
	 */
	private void changeDrawable(View beaconView, int beaconNo) {
		if (Vars.beaconInfo[beaconNo][1] != 1000) {
			if (Vars.beaconInfo[beaconNo][4]==3){
				// different drawable for trade beacons
				beaconResID[beaconNo] = SpaceDrawables.getBeaconTraderBackground(Vars.beaconInfo[beaconNo][0]);
			} else {
				if (Vars.beaconInfo[beaconNo][4]==1){  // complete planets and stations
                    beaconResID[beaconNo]=SpaceDrawables.getBeaconCompletedBackground(Vars.beaconInfo[beaconNo][0]);
                }
                else{
                    beaconResID[beaconNo] = SpaceDrawables.getBeaconBackground(Vars.beaconInfo[beaconNo][0]);
                }
			}
			beaconView.setBackgroundResource(beaconResID[beaconNo]);
		} else {
			beaconView.setVisibility(View.GONE);
		}
	}

	/**
	 * Chooses the drawable the same way as changeDrawable, without the 1000 check, then moves the
	 * view. The new x is the stored coordinate minus the view's current x: a view at 50 with
	 * coordinate 200 ends at 150. The resulting x and y go into row `number` of beaconsCoord.
	 */
	private void setupBackground(View beaconView, int beaconNo, int number) {
			// pick different drawable for trade beacons
			if (Vars.beaconInfo[beaconNo][4]==3){
				beaconResID[beaconNo] = SpaceDrawables.getBeaconTraderBackground(Vars.beaconInfo[beaconNo][0]);
			}
			else{
                if (Vars.beaconInfo[beaconNo][4]==1){  // complete planets and stations
                    beaconResID[beaconNo]=SpaceDrawables.getBeaconCompletedBackground(Vars.beaconInfo[beaconNo][0]);
                }
                else{
                    beaconResID[beaconNo] = SpaceDrawables.getBeaconBackground(Vars.beaconInfo[beaconNo][0]);
                }
            }
			beaconView.setBackgroundResource(beaconResID[beaconNo]);
			beaconView.setX(Vars.beaconCoord[beaconNo][0] - beaconView.getX());
			beaconView.setY(Vars.beaconCoord[beaconNo][1] - beaconView.getY());
		// store coordinates for each beacon on the system map
			beaconsCoord[number][1] = beaconView.getX();
			beaconsCoord[number][2] = beaconView.getY();
	}

	/**
	 * animationFinished stays false until the first travel timer finishes, and beaconPressed
	 * ignores travel and explore requests while it is false.
	 */
	boolean positionsChanged=false, // flag used to set player's position
			animationFinished=false;
			
	/**
	 * Layout-dependent setup. Window focus arrives after the views are measured and placed, so
	 * getX/getY return real positions here. The guards keep it to once per instance.
	 */
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		if(!gotSizes && positionsChanged){
			Vars.log("onWindowFocusChanged()");
			
			gotSizes=true;
			// * get player ship initial position *
			p_X=playerShip.getX();
			p_Y=playerShip.getY(); 		
			// place selection at last beacon location
			selection.setX(beaconsCoord[9][1]);
			selection.setY(beaconsCoord[9][2]);
			// In system 25, only the ninth beacon is placed. The other eight become invisible,
			// which also stops them receiving taps.
			if(Vars.currentSystem!=25){
				setupBackground(beaconToggle1, firstBeacon, 1);
				setupBackground(beaconToggle2, firstBeacon + 1, 2);
				setupBackground(beaconToggle3, firstBeacon + 2, 3);
				setupBackground(beaconToggle4, firstBeacon + 3, 4);
				setupBackground(beaconToggle5, firstBeacon + 4, 5);
				setupBackground(beaconToggle6, firstBeacon + 5, 6);
				setupBackground(beaconToggle7, firstBeacon + 6, 7);
				setupBackground(beaconToggle8, firstBeacon + 7, 8);
				setupBackground(beaconToggle9, firstBeacon + 8, 9);
			
			}else{  // galaxy center exception
				beaconToggle1.setVisibility(View.INVISIBLE);
				beaconToggle2.setVisibility(View.INVISIBLE);
				beaconToggle3.setVisibility(View.INVISIBLE);
				beaconToggle4.setVisibility(View.INVISIBLE);
				beaconToggle5.setVisibility(View.INVISIBLE);
				beaconToggle6.setVisibility(View.INVISIBLE);
				beaconToggle7.setVisibility(View.INVISIBLE);
				beaconToggle8.setVisibility(View.INVISIBLE);
				setupBackground(beaconToggle9, firstBeacon + 8, 9);
			}
			// move player icon from just below the last beacon onto it
			beaconPressed(9,beaconToggle9);
			// The ship starts 100 px below beacon 9 and flies onto it. currentBeacon is already 9,
			// so the beaconPressed call just before this only selects it.
			travelAnimation(beaconsCoord[9][1],beaconsCoord[9][2]+100, beaconsCoord[9][1],beaconsCoord[9][2]);

		}
	}
	
	// get distance between player ship and current beacon
	private void distanceCalculator(){
		
		// DISTANCE FUNCTION
			// this function will tell how 'far' each beacon is from the ship, and enable/disable
			// beacons based on that. It works basically as Pitagoras algorithm:
		
			// * assuming that ship is on point A and beacon on point B, then distance between
			// the ship and the beacon is AB =
			// AB= sqrt( (Ax-Bx)^2 + (Ay-By)^2 )
			
			// a beacon is reachable if its distance is below maxTd
					
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[1][1],(int)beaconsCoord[1][2])<maxTd){
				// Within reach, the drawable cached in beaconResID is restored and taps are
				// enabled. Otherwise a locked drawable is shown and taps are disabled. Example:
				// ship at (0,0), beacon at (300,400), distance 500, reachable only if maxTd is
				// above 500.
				beaconToggle1.setBackgroundResource(beaconResID[firstBeacon]);
				beaconToggle1.setClickable(true);
			}else{
				beaconToggle1.setBackgroundResource(R.drawable.beacon_1);
				beaconToggle1.setClickable(false);
			}	
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[2][1],(int)beaconsCoord[2][2])<maxTd){
				beaconToggle2.setBackgroundResource(beaconResID[firstBeacon + 1]);
				beaconToggle2.setClickable(true);
			}else{
				beaconToggle2.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
				beaconToggle2.setClickable(false);
			}	
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[3][1],(int)beaconsCoord[3][2])<maxTd){
				beaconToggle3.setBackgroundResource(beaconResID[firstBeacon + 2]);
				beaconToggle3.setClickable(true);
			}else{
				beaconToggle3.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
				beaconToggle3.setClickable(false);
			}	
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[4][1],(int)beaconsCoord[4][2])<maxTd){
				beaconToggle4.setBackgroundResource(beaconResID[firstBeacon + 3]);
				beaconToggle4.setClickable(true);
			}else{
				beaconToggle4.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
				beaconToggle4.setClickable(false);
			}	
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[5][1],(int)beaconsCoord[5][2])<maxTd){
				beaconToggle5.setBackgroundResource(beaconResID[firstBeacon + 4]);
				beaconToggle5.setClickable(true);
			}else{
				beaconToggle5.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
				beaconToggle5.setClickable(false);
			}
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[6][1],(int)beaconsCoord[6][2])<maxTd){
				beaconToggle6.setBackgroundResource(beaconResID[firstBeacon + 5]);
				beaconToggle6.setClickable(true);
			}else{
				beaconToggle6.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
				beaconToggle6.setClickable(false);
			}	
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[7][1],(int)beaconsCoord[7][2])<maxTd){
				beaconToggle7.setBackgroundResource(beaconResID[firstBeacon + 6]);
				beaconToggle7.setClickable(true);
			}else{
				beaconToggle7.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
				beaconToggle7.setClickable(false);
			}
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[8][1],(int)beaconsCoord[8][2])<maxTd){
				beaconToggle8.setBackgroundResource(beaconResID[firstBeacon + 7]);
				beaconToggle8.setClickable(true);
			}else{
				beaconToggle8.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
				beaconToggle8.setClickable(false);
			}	
			if(distanceBetweenPoints((int)p_X,(int)p_Y,(int)beaconsCoord[9][1],(int)beaconsCoord[9][2])<maxTd){
				beaconToggle9.setBackgroundResource(beaconResID[firstBeacon + 8]);
				beaconToggle9.setClickable(true);
			}else{
				beaconToggle9.setBackgroundResource(R.drawable.b_toggle_beacon_locked);
				beaconToggle9.setClickable(false);
			}	
	}
	
	// open provided activity
		private void openActivity(String activity){
			// Used by the travel timer's onFinish, where `this` would refer to the timer.
			Vars.log("openActivity()");
			Screen.openActivity(this, activity);
		}
		/**
		 * Created in onCreate and cleared at the start of each showInformation call.
		 */
		StringBuilder builder;

        // prevent multiple clicks from performing same action
        boolean openCurrentBeacon=false;
@Override
public void onClick(View v) {
	// Beacon toggles pass their map position to beaconPressed and then play sound 1. The menu and
	// ship buttons set openingMenu first, so the onPause that follows keeps this activity.
	switch (v.getId()) {
	
	// options button
	case R.id.menu:
		Vars.log("onClick(menu)");
		// Must be set before Screen.openActivity, because onPause runs as the new screen comes up.
		openingMenu=true;
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		Screen.openActivity(this, "Options");
		break;
	
	// toggle buttons
	case R.id.beacon1:
		beaconPressed(1,beaconToggle1);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.beacon12:
		beaconPressed(2,beaconToggle2);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.beacon13:
		beaconPressed(3,beaconToggle3);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.beacon14:
		beaconPressed(4,beaconToggle4);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.beacon15:
		beaconPressed(5,beaconToggle5);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.beacon16:
		beaconPressed(6,beaconToggle6);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.beacon17:
		beaconPressed(7,beaconToggle7);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.beacon18:
		beaconPressed(8,beaconToggle8);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.beacon19:
		beaconPressed(9,beaconToggle9);
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		break;
	case R.id.travel:
		Vars.log("onClick(travel)");
		
		// == initial check ==
		// check whether player selected current beacon as destination/clicked '?'
		if(currentBeacon == targetBeacon){
			// The selected beacon is where the ship already sits, so the button acts as explore.
			if(Vars.SOUND){
				SoundEffects.getSoundPool().play(Vars.soundID[21], SoundEffects.volume,
						SoundEffects.volume, 0, 0, 1);
			}
			
			// set current beacon (constant beacon number for planets/stations)
			Vars.currentBeacon=(firstBeacon-1)+currentBeacon;
			// Column 2 picks the AI setup. Column 4 then routes the visit: 2 opens a fight, 3
			// trade, 1 a completed beacon, and anything else dialog. With REPEAT_ENCOUNTER set,
			// every beacon opens dialog.
			Vars.setupAI(Vars.getAI_INFO(Vars.beaconInfo[Vars.currentBeacon][2]));
			
			// player can repeat encounters if in normal difficulty mode
			if(!Vars.REPEAT_ENCOUNTER){
				
				// fight
				if(Vars.beaconInfo[Vars.currentBeacon][4]==2){
					// Fights also set FIGHT_AI and copy column 2 into AI_TYPE before the game
					// screen opens.
					exploringBeacon=true;
					Vars.FIGHT_AI=true;
					Vars.AI_TYPE=Vars.beaconInfo[Vars.currentBeacon][2];
					Vars.setupAI(Vars.getAI_INFO(Vars.AI_TYPE));
					Screen.openActivity(this, "GameScreen");
				// free trade post
				} else if (Vars.beaconInfo[Vars.currentBeacon][4]==3){
					exploringBeacon=true;
						Screen.openActivity(this, "Trade");
				// completed beacon
				} else if (Vars.beaconInfo[Vars.currentBeacon][4]==1){
					// out of fuel ends the run
					if(Vars.currentFuel<1 && noFuelInCargo()){
						// A completed beacon with fuel left opens nothing, so the player stays on
						// the map.
						exploringBeacon=true;
						Screen.openActivity(this, "EndEncounterScreen");
					}
				// talk
				} else {
					exploringBeacon=true;
					Screen.openActivity(this, "DialogScreen");
				}	
			}
			else{
				exploringBeacon=true;
				Screen.openActivity(this, "DialogScreen");
			}

		}else if (currentBeacon != targetBeacon && Vars.currentFuel >0) {

			// Travel is allowed whenever a different beacon is selected and fuel is above 0; no
			// second tap is needed here, unlike in beaconPressed.
			if(Vars.SOUND){
				SoundEffects.getSoundPool().play(Vars.soundID[25], SoundEffects.volume,
						SoundEffects.volume, 0, 0, 1);
			}
			
			// == construct travel animation ==
			// from the last stored ship position to the selected beacon
			travelAnimation(p_X,p_Y,  beaconsCoord[targetBeacon][1],beaconsCoord[targetBeacon][2]);
			// currentBeacon is updated as soon as the flight starts, not on arrival, so onFinish
			// checks the destination beacon.
			currentBeacon=targetBeacon;
			travel.setTextSize(18.0F);
		}

		if(Vars.currentFuel<1 && noFuelInCargo()){
			// Runs after either branch: with less than 1 fuel and none in cargo, the run ends
			// whatever was selected.
			exploringBeacon=true;
			Screen.openActivity(this, "EndEncounterScreen");
		}
		break;

	case R.id.ship:
		Vars.log("onClick(ship)");
		// Same reason as the options button: keeps this activity alive while the ship screen is
		// open.
		openingMenu=true;
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		Screen.openActivity(this, "FrMenuShip");
		break;
	case R.id.back:
		Vars.log("onClick(back)");
		if(Vars.SOUND){
			SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1);
		}
		// Neither flag is set here, so the following onPause cancels the travel timer and
		// finishes.
		onBackPressed();
		break;

	case R.id.sr_level_up_txt:
		Vars.log("onClick(level up text)");
		// Hides the message shown by showInformation.
		infoText.setVisibility(View.INVISIBLE);
		infoIcon.setVisibility(View.INVISIBLE);
		break;
		
	default:
		break;
	}
}



	/**
	 * Records the target and moves the selection over it, then updates the sensor text. If the
	 * target is the current beacon, the first tap after arrival arms openCurrentBeacon and a
	 * second tap opens the encounter. Otherwise the first tap stores travelToBeacon and a second
	 * tap on the same beacon starts travel. Ends by labelling the target.
	 */
	private void beaconPressed(int beaconNo, View beaconView) {
		Vars.log("beaconPressed()");
		
		targetBeacon = beaconNo;
		// change selection gfx beacon
		selection_X = beaconView.getX() - 1;
		selection_Y = beaconView.getY() - 1;
		selectionWidth = beaconView.getMeasuredWidth();
		selectionHeight = beaconView.getMeasuredHeight();
		// Clears every toggle so none stays checked; the selection image marks the chosen beacon.
		beaconToggle1.setChecked(false);
		beaconToggle2.setChecked(false);
		beaconToggle3.setChecked(false);
		beaconToggle4.setChecked(false);
		beaconToggle5.setChecked(false);
		beaconToggle6.setChecked(false);
		beaconToggle7.setChecked(false);
		beaconToggle8.setChecked(false);
		beaconToggle9.setChecked(false);
		// move selection gfx to clicked beacon
		selection.setX(selection_X);
		selection.setY(selection_Y);
		selection.getLayoutParams().height = selectionHeight;
		selection.getLayoutParams().width = selectionWidth;

		// if player carries a trade contract or advanced sensors, display ship sensor
		if ((Vars.CARGO[0] == 54) || (Vars.SENSORS_TYPE == 4)) {
			beaconInformation
					.setVisibility(View.VISIBLE);

			// Column 5 drives the sensor text. Above 0 gives "Possible trade vessel", below 0
			// gives "Ship detected", and 0 leaves the previous text. The lookup uses
			// the tapped target.
			if (Vars.beaconInfo[firstBeacon - 1 + targetBeacon][5]>0) {
				beaconInformation.setText("Possible trade vessel");
			} else {
				if (Vars.beaconInfo[firstBeacon - 1 + targetBeacon][5]!=0) {
					beaconInformation.setText("Ship detected");
				}
			}
		}
		else{
			beaconInformation.setVisibility(View.INVISIBLE);
		}
		// if beacon is current beacon, go to encounter if player clicked '?'
		if (targetBeacon == currentBeacon) {

				// Before the first flight finishes, tapping the current beacon only selects it.
				if(animationFinished) {
					travel.setBackgroundResource(R.drawable.b_explore);

					// Example: at beacon 4, the first tap on 4 arms the flag and the second opens
					// the encounter and disarms it. Tapping any other beacon in between disarms it
					// as well.
					if(!openCurrentBeacon){
						openCurrentBeacon=true;
					}else{
						if(openCurrentBeacon){
							openCurrentBeacon=false;
							if(Vars.SOUND)
								SoundEffects
								.getSoundPool()
								.play(Vars.soundID[21],
										SoundEffects.volume,
										SoundEffects.volume, 0, 0,
										1);
							   // Routes by column 4 in the same way as the travel button's explore
							   // case.
							   Vars.currentBeacon=(firstBeacon-1)+currentBeacon;
							   exploringBeacon=true;
							   Vars.setupAI(Vars.getAI_INFO(Vars.beaconInfo[Vars.currentBeacon][2]));
							
							   // player can repeat encounters if in normal difficulty mode
							   if(!Vars.REPEAT_ENCOUNTER){
								   // fight
								   if(Vars.beaconInfo[Vars.currentBeacon][4]==2){
										   Vars.FIGHT_AI=true;
										   Vars.AI_TYPE=Vars.beaconInfo[Vars.currentBeacon][2];
										   Screen.openActivity(this, "GameScreen");
										   exploringBeacon=true;
								        // trade
								   } else if (Vars.beaconInfo[Vars.currentBeacon][4]==3){
								      	   Screen.openActivity(this, "Trade");
									       exploringBeacon=true;
								   // completed beacon
								   } else if (Vars.beaconInfo[Vars.currentBeacon][4]==1){
                                     // out of fuel ends the run
                                       if(Vars.currentFuel<1 && noFuelInCargo()){
                                           exploringBeacon=true;
                                           Screen.openActivity(this, "EndEncounterScreen");
                                       }
								   }else{
									       Screen.openActivity(this, "DialogScreen");
									       exploringBeacon=true;
								   }
							   }else{
								   Screen.openActivity(this, "DialogScreen");
								   exploringBeacon=true;
							   }
						}
					}	
				}
			 // Runs on every tap of the current beacon, even when nothing opens.
			 Vars.currentBeacon=(firstBeacon-1)+currentBeacon;
			 			
		} else {
				// Any tap on another beacon cancels a pending two-tap explore.
				openCurrentBeacon=false;
				// launch travelAnimation() if previous travelAnimation finished
				if (animationFinished) {
					// this is where the player presses the same beacon twice.
					if (travelToBeacon == targetBeacon) {
						// Second consecutive tap on the same beacon: tapping 4 then 4 again flies
						// to 4, but tapping 4 then 5 only remembers 5. Travel needs fuel above 0.
						if (Vars.currentFuel> 0) {
							travelAnimation(p_X,p_Y,  beaconsCoord[targetBeacon][1],beaconsCoord[targetBeacon][2]);
							currentBeacon = targetBeacon;
						}
					} else {
						if (travelToBeacon != targetBeacon) {
							// First tap on a new beacon only remembers it.
							travelToBeacon = targetBeacon;
						}
					}
					
					if(Vars.currentFuel<1 && noFuelInCargo()){
						// Same end-of-run check as the travel button, made after any travel
						// started here.
						exploringBeacon=true;
						Screen.openActivity(this, "EndEncounterScreen");
					}
				}
				// Shows the go button for any beacon other than the current one, whether or not
				// travel started.
				travel.setBackgroundResource(R.drawable.b_go);
		}
		// Unlike the label set in init, this one has no beacon number in front of the name.
		beaconNameTv.setText(Vars.beaconName[(firstBeacon-1)+targetBeacon]);
	}
	
	private void travelAnimation(float curX, float curY, float destX, float destY) {
				
		Vars.log("travelAnimation()");
		// The icon lookup gets true during flight; onFinish sets it back with false.
		playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE,true));
		
		// pitagoras algorithm to set speed based on starting ship and next beacon positions
		int duration = distanceBetweenPoints((int) curX, (int) curY, (int) destX, (int) destY);
			// the higher the multiplier, the slower the animation will be
		duration = duration * TRAVEL_DUR_MULTIPLIER;
		// Example: a 500 px hop with multiplier 10 lasts 5000 ms on both axes, so x and y arrive
		// together along a straight line.
		ObjectAnimator travelX = ObjectAnimator.ofFloat(playerShip,
				"translationX", curX, destX);
		travelX.setDuration(duration);
		ObjectAnimator travelY = ObjectAnimator.ofFloat(playerShip,
				"translationY", curY, destY);
		travelY.setDuration(duration);
		
		deltaX = destX - curX;
		deltaY = destY - curY;
		// atan2 gives radians, which are turned into degrees. Example: moving straight down
		// (deltaX 0, deltaY 100) gives 90. The rotation always animates from 0 over 50 ms.
		double rotAngleDegrees = Math.toDegrees(Math.atan2(deltaY, deltaX));
		 ObjectAnimator rotate = ObjectAnimator.ofFloat(playerShip, "rotation", 0,
				
				 (float) rotAngleDegrees);
		 rotate.setDuration(50);
		 
		// Movement and rotation start at the same moment; the 50 ms rotation settles long before
		// the move ends.
		AnimatorSet set = new AnimatorSet();
		set.playTogether(travelX, travelY,rotate);
		set.start();

		// only the final value is stored as the new ship position
		p_X = destX;
		p_Y = destY;
		// show progress bar and start animation - set it's max value to travelAnimation duration
		tick=0;
		// The timer ticks every 100 ms, so the bar's maximum is duration/100; 5000 ms gives a
		// maximum of 50, reached at about the last tick.
		travelBar.setVisibility(View.VISIBLE);
		travelBar.setMax(duration/100);
		travelBar.setProgress(0);
		// The travel button stays disabled until onFinish enables it again.
		travel.setClickable(false);
				
		// Makes beaconPressed ignore travel and explore taps while the ship is moving.
		animationFinished =false;
		
		// Each tick removes Vars.fuelRateSystem fuel, so a longer flight uses more fuel. Roughly
		// duration/100 ticks occur, about 50 for a 5000 ms flight.
		travelTime = new CountDownTimer(duration, 100) {
			
			@Override
			public void onTick(long millisUntilFinished) {
				tick++;
				travelBar.setProgress(tick);
				
				// drain fuel while travelling and update the fuel indicator
					if(Vars.currentFuel>0){
						Vars.currentFuel=Vars.currentFuel-Vars.fuelRateSystem;
					}else{
						Vars.currentFuel=0;
					}
					fuelBar.setProgress((int)Vars.currentFuel);
					FuelAmount.setText(String.valueOf((int)Vars.currentFuel));
					
					// Turns red below 20 during travel, while updateViews uses 40.
					if(Vars.currentFuel<20){
						FuelAmount.setTextColor(Color.RED);
						fuelBar.setProgressDrawable(pBarRed);	
					}
			}

			@Override
			public void onFinish() {
				travelBar.setVisibility(View.INVISIBLE);
				travel.setClickable(true);
				// If another beacon was tapped mid-flight, beaconPressed has already shown go, so
				// explore is shown only when the target is still the arrival beacon.
				if (targetBeacon == currentBeacon) {
					travel.setBackgroundResource(R.drawable.b_explore);
				}
				// Lets beaconPressed start travel or explore again.
				animationFinished = true;
				playerShip.setImageResource(ShipsDrawables.getPlayerShipIcon(Vars.PLAYER_SHIP_TYPE,false));
				// out of fuel on a completed beacon ends the run
				if(Vars.currentFuel<1 && noFuelInCargo()){
					// Checks the beacon the ship has just arrived at.
					if(Vars.beaconInfo[(firstBeacon-1)+currentBeacon][4]==1){
						openActivity("EndEncounterScreen");
					}
				}
			}
		};
		
		travelTime.start();

		
	}

	/**
	 * Kept as a field so onPause can cancel a flight in progress.
	 */
	CountDownTimer travelTime;

	/**
	 * Slides g_menus from 80 px above its layout position into place over 1.5 s; onResume calls it
	 * after returning from screens 1 and 3.
	 */
	private void animateMenu() {
		// == animate menus (slide down movement)
		// NOTE: these are calculated relatively to their current position set in the .xml
		
		Vars.log("animateMenu()");
		ObjectAnimator moveDown = ObjectAnimator.ofFloat(g_menus, "translationY",
				-80, 0);
		moveDown.setDuration(1500);
		moveDown.start();
	}

	/**
	 * Straight-line distance truncated to an int: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives
	 * 1.
	 */
	private int distanceBetweenPoints(int aX, int aY, int bX, int bY) {
		Vars.log("distanceBetweenPoints()");
		
		return (int) Math.sqrt(Math.pow(aX - bX, 2.0d)
				+ Math.pow(aY - bY, 2.0d));
	}
	
	// when activity is resumed from pause/options
	@Override
	public void onResume() {
		super.onResume();
		// finish() does not return from this method, so the rest of onResume still runs.
		if (Vars.EXIT_APP
				|| Vars.EXIT_TO_MENU) {
			finish();
		}
        // An unlocked achievement alone also triggers the message; SHOW_INFO 0 then adds no info
        // line.
        if(Vars.SHOW_INFO!=0 || Vars.NewAchievementUnlocked!=0)    showInformation(Vars.SHOW_INFO);
		// Vars.currentActivity still holds the id of the previous screen here. Ids 1 and 3 choose
		// different transitions, and this screen then marks itself as 2.
		if (Vars.currentActivity ==1) {
			overridePendingTransition(R.anim.activity_open_scale_back,
					R.anim.activity_close_scale_back);
			updateBeaconDrawables();
			animateMenu();
		} else if (Vars.currentActivity == 3) {
			overridePendingTransition(R.anim.activity_open_scale,
				R.anim.activity_close_scale);
			updateBeaconDrawables();
			animateMenu();
			updateBeaconDrawables();
		}

		// set this screen as current screen
		Vars.currentActivity = 2;
		// onPause sets this on every pause, so every resume after a pause refreshes the bars and
		// beacon drawables once and clears the flag.
		if(resumeSys){
			updateViews();
			Vars.currentActivity = 2;
			updateBeaconDrawables();
			resumeSys=false;
		}
	}

    /**
     * Reads hull, fuel, experience and level from Vars. Fuel at 40 or more shows white/blue, and
     * anything lower shows red.
     */
    private void updateViews(){
        // now get current values of hull,fuel,exp
        fuelBar.setMax((int)Vars.maxFuel);
        fuelBar.setProgress((int)Vars.currentFuel);
        hullBar.setMax(Vars.HULL_MAX);
        hullBar.setProgress(Vars.HULL_CURRENT);
        HullAmount.setText(String.valueOf(Vars.HULL_CURRENT));
        FuelAmount.setText(String.valueOf((int)Vars.currentFuel));
        expBar.setMax(Vars.PLAYER_NEEDED_EXP);
        expBar.setProgress(Vars.PLAYER_EXP);
        levelTv.setText(String.valueOf(Vars.PLAYER_LEVEL));
        //fuel color indicator
        if(Vars.currentFuel>=40.0){
            FuelAmount.setTextColor(Color.WHITE);
            fuelBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.progress_bar_blue, null));

        }else if(Vars.currentFuel<40.0) {
            FuelAmount.setTextColor(Color.RED);
            fuelBar.setProgressDrawable(pBarRed);
        }
    }

    /**
     * Builds one message: an optional achievement line (the counter is cleared once read), an info
     * line chosen by code, then a dismiss hint. It shows the text and icon with a horizontal grow,
     * and resets SHOW_INFO. Example: code 1 with UPG_CREW_POINTS 20 reads "2 crew points to
     * distribute!".
     */
    private void showInformation(int info){
        builder.setLength(0);
        if(Vars.NewAchievementUnlocked!=0){
            switch(Vars.NewAchievementUnlocked){
                case 1:
                    builder.append("Achievement unlocked!\n"+"+Top Grade Weaponry");
                    break;
                case 2:
                    builder.append("Achievement unlocked!\n"+"+Iron Curtain");
                    break;
                case 3:
                    builder.append("Achievement unlocked!\n"+"+Space Buckler");
                    break;
                case 4:
                    builder.append("Achievement unlocked!\n"+"+No time for this...");
                    break;
                case 5:
                    builder.append("Achievement unlocked!\n"+"+Railgun FTW");
                    break;
                case 6:
                    builder.append("Achievement unlocked!\n"+"+Lucky shot I guess..");
                    break;
                case 7:
                    builder.append("Achievement unlocked!\n"+"+Hands Up!");
                    break;
                case 8:
                    builder.append("Achievement unlocked!\n"+"+Elite troops");
                    break;
                case 9:
                    builder.append("Achievement unlocked!\n"+"+Stop hiring red shirts!");
                    break;
                case 10:
                    builder.append("Achievement unlocked!\n"+"+Capitalism at its finest");
                    break;
                case 11:
                    builder.append("Achievement unlocked!\n"+"+Shopping spree");
                    break;
                case 12:
                    builder.append("Achievement unlocked!\n"+"+I like to travel");
                    break;
                case 100:
                    builder.append("Multiple achievements unlocked!");
                    break;
            }
            // Separates the achievement line from the info line; an achievement code not listed
            // adds only this newline.
            builder.append("\n");
            Vars.NewAchievementUnlocked=0;
        }
        infoIcon.setVisibility(View.VISIBLE);
        infoText.setVisibility(View.VISIBLE);
        // Code 0 and any unlisted code add nothing here, leaving just the achievement text and the
        // hint.
        switch(info){
            case 1: builder.append("LEVEL UP!\n"+String.valueOf(Vars.UPG_CREW_POINTS/10)+" crew points to distribute!");
                break;
            case 2: builder.append("You have: "+String.valueOf(Vars.UPG_CREW_POINTS/10)+" crew points to distribute!");
                break;
            case 10: builder.append("You found advanced sensors that\n will allow you to explore the galactic core,\nequip them from the cargo bay");
                break;
            default:
                break;
        }
        builder.append("\n(tap to dismiss)");
        infoText.setText(builder.toString());
        // Scales horizontally from 0 to full width over 500 ms.
        ObjectAnimator grow =  ObjectAnimator.ofFloat(infoText, "scaleX", 0.0f,1.0f);
        grow.setDuration(500);
        grow.start();
        Vars.SHOW_INFO=0;
    }

	//  -- activity init prevention --
	
	// stop activity from living on stack unless going to a menu or exploring a beacon
		@Override
		public void onPause() {
			// Leaving for anything other than a menu or an encounter (back, home, another app)
			// resets the layout flags, cancels the flight timer and finishes. A fresh instance
			// then lays out the map again.
			super.onPause();

			// assume return to ship screen or return from options
			resumeSys=true;
			
			if(!openingMenu && !exploringBeacon){
				openingMenu=false;
				overridePendingTransition(R.anim.activity_open_scale_back, R.anim.activity_close_scale_back);
			
				// assume return to main menu
				reInit=true;gotSizes=false;
				positionsChanged=false;
				if(travelTime!=null){
					travelTime.cancel();
				}
				finish();
			}
			// Cleared so that the next pause with no screen opened finishes the activity.
			if(openingMenu || exploringBeacon){
				openingMenu=false;
				exploringBeacon=false;
			}
			

		}

		/**
		 * Returns false when any cargo slot holds item 49, so an empty cargo bay counts as no
		 * fuel.
		 */
		private boolean noFuelInCargo(){
			// Callers combine this with currentFuel<1, so the run ends only when both the tank and
			// the cargo are out of fuel.
			return !Vars.isItemInCargo(49);
		}

		@Override
		public void onBackPressed() {
			// Adds nothing of its own; onPause does the cleanup when the activity leaves.
			super.onBackPressed();
		}

}
