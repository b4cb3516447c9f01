/*
 * Shows the ship menu as a tabbed screen. Four toggle buttons swap a fragment in one container,
 * and an exit button closes the activity. The chosen tab is held in currentView, which decides
 * whether a tap replaces the fragment and which button stays checked. First visits to the menu and
 * to the weapons, crew and cargo tabs show a help image while the matching Vars tutorial flag is
 * 1, and clear that flag. The menu click sounds use the volume worked out in init from the music
 * stream.
 */
package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.debugging.CrashHandler;
import com.ixsazo.starjumper.fragments.FragCargo;
import com.ixsazo.starjumper.fragments.FragCrew;
import com.ixsazo.starjumper.fragments.FragSystems;
import com.ixsazo.starjumper.fragments.FragWeapons;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

public class FrMenuShip extends Activity implements View.OnClickListener {

    ToggleButton systems;
    ToggleButton weapons;
    ToggleButton crew;
    ToggleButton info;
    Fragment fragment;
    Button exit;
    FragmentTransaction fragmentTransaction;
    ImageView unasigned_points;
    ImageView shipHelpView;
    /**
     * Tab code used by onClick and init: 1 systems, 2 weapons, 3 crew, 4 cargo. A tap on the tab
     * that is already current skips the fragment swap.
     */
    private int currentView; // Systems view by default

    public FrMenuShip() {currentView = 1;}//Systems view by default

    @Override
    public void onCreate(Bundle savedInstaceState){
        super.onCreate(savedInstaceState);

        //handle uncaught exceptions
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, MainActivity.class));

        // Must come before init, because init looks up every view in this layout with findViewById
        // and would get null without it.
        setContentView(R.layout.activity_ship_fragment);

       init();
    }

    /**
     * Wires the buttons, help overlay and crew icon, picks or restores the fragment, syncs the
     * toggles to currentView, applies the font and loads the volume. It runs once per onCreate, so
     * a recreated activity gets all of it again.
     */
    public void init(){

        // Init toggle buttons
        systems = (ToggleButton) findViewById(R.id.systems);
        systems.setOnClickListener(this);

        weapons = (ToggleButton) findViewById(R.id.weapons);
        weapons.setOnClickListener(this);

        crew = (ToggleButton) findViewById(R.id.crew);
        crew.setOnClickListener(this);

        info = (ToggleButton) findViewById(R.id.info);
        info.setOnClickListener(this);

        exit = (Button) findViewById(R.id.exit);
        exit.setOnClickListener(this);

        shipHelpView = (ImageView) findViewById(R.id.ship_help_view);
        // The flag is cleared as soon as the image is shown, so this page appears only on the
        // first entry while the flag is 1. Otherwise the overlay is GONE, and a later tab tutorial
        // can make it visible again.
        if (Vars.TUTORIAL_menu0 == 1) { // first tutorial page on entering the ship's menus
            shipHelpView.setImageResource(R.drawable.img_help5);
            Vars.TUTORIAL_menu0 = 0;
        } else {
            shipHelpView.setVisibility(View.GONE);
        }
        // A press hides the overlay as INVISIBLE rather than GONE, so onClick can show it again
        // with another image. Returning true consumes every event the overlay receives, so that
        // tap does not reach the views behind it.
        shipHelpView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shipHelpView.setVisibility(View.INVISIBLE);
                }
                return true;
            }
        });

        // show the icon when there are crew points left to assign
        unasigned_points = (ImageView) findViewById(R.id.unasigned_points);
        // Either test alone is enough. For example, crew_unasigned 0 with UPG_CREW_POINTS 10 still
        // shows the icon. The icon is set only here and hidden in onClick, so it is not re-checked
        // until init runs again.
        if (Vars.UPG_CREW_POINTS > 9 || Vars.crew_unasigned > 0) {
            unasigned_points.setVisibility(View.VISIBLE);
        } else {
            unasigned_points.setVisibility(View.INVISIBLE);
        }

        // Init Ship mod choice fragment with systems view, unless one was restored from saved state
        Fragment restored = getFragmentManager().findFragmentById(R.id.container);
        // After recreation, the fragment manager has already put the previous fragment back in the
        // container. Adding a new FragSystems would stack a second fragment, so the restored one
        // is kept and currentView is set from its type. A FragSystems, or any other type, leaves
        // the constructor's 1.
        if (restored != null) {
            fragment = restored;
            if (restored instanceof FragWeapons) {
                currentView = 2;
            } else if (restored instanceof FragCrew) {
                currentView = 3;
            } else if (restored instanceof FragCargo) {
                currentView = 4;
            }
        } else {
            fragment = new FragSystems();
            fragmentTransaction = getFragmentManager().beginTransaction().add(R.id.container, fragment);
            fragmentTransaction.commit();
        }

        // Exactly one toggle ends up checked, matching currentView. For example, a restored
        // FragCrew gives 3, so only crew is checked.
        systems.setChecked(currentView == 1);
        weapons.setChecked(currentView == 2);
        crew.setChecked(currentView == 3);
        info.setChecked(currentView == 4);

        // Set up custom font
        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/pixel1.ttf");
        systems.setTypeface(tf);
        weapons.setTypeface(tf);
        crew.setTypeface(tf);
        info.setTypeface(tf);
        exit.setTypeface(tf);

        //set Sound Effects
        SoundEffects.currentVolume = SoundEffects.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
        // These static SoundEffects values are shared with the other screens. volume is what every
        // play call in onClick passes as both the left and right level.
        SoundEffects.maxVolume = SoundEffects.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC); // Volume controll should match music stream
    }


    /**
     * Each tab case follows the same steps. If the tab is new, it sets currentView, replaces the
     * container's fragment, unchecks the other three tabs and may show that tab's tutorial image.
     * It then always re-checks the tapped tab and plays soundID[2] when Vars.SOUND is on. Exit
     * plays soundID[1] instead and finishes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.systems:
                //stop more than once
                if(currentView != 1) {
                    // Display systems upgrades view
                    currentView = 1;
                    fragment = new FragSystems();
                    fragmentTransaction = getFragmentManager().beginTransaction().replace(R.id.container, fragment);
                    fragmentTransaction.commit();

                    // ToggleButton flips itself on click, so the other tabs are cleared here and the
                    // tapped one is checked below, also when it was already selected.
                    weapons.setChecked(false);
                    crew.setChecked(false);
                    info.setChecked(false);
                }
                systems.setChecked(true);
                if (Vars.SOUND) {
                    SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1.0f);
                }
                break;
            case R.id.weapons:
                //stop more than once
                if (currentView != 2) {
                    // Display weapons upgrades view
                    currentView = 2;
                    fragment = new FragWeapons();
                    fragmentTransaction = getFragmentManager().beginTransaction().replace(R.id.container, fragment);
                    fragmentTransaction.commit();

                    systems.setChecked(false);
                    crew.setChecked(false);
                    info.setChecked(false);

                    // Checked only inside the switch branch, so tapping the already current
                    // weapons tab never shows this page. Setting the flag to 0 limits it to one
                    // showing.
                    if (Vars.TUTORIAL_menu1 == 1) {// weapons menu tutorial
                        shipHelpView.setVisibility(View.VISIBLE);
                        shipHelpView.setImageResource(R.drawable.img_help6);
                        Vars.TUTORIAL_menu1 = 0;
                    }
                }
                weapons.setChecked(true);
                if (Vars.SOUND) {
                    SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1.0f);
                }
                break;
            case R.id.crew:
                //stop more than once
                if (currentView != 3) {
                    // Display crew view
                    currentView = 3;
                    fragment = new FragCrew();
                    fragmentTransaction = getFragmentManager().beginTransaction().replace(R.id.container, fragment);
                    fragmentTransaction.commit();

                    systems.setChecked(false);
                    weapons.setChecked(false);
                    info.setChecked(false);

                    if (Vars.TUTORIAL_menu2 == 1) {// crew menu tutorial
                        shipHelpView.setVisibility(View.VISIBLE);
                        shipHelpView.setImageResource(R.drawable.img_help7);
                        Vars.TUTORIAL_menu2 = 0;
                    }
                }
                // The crew icon is hidden on every crew tap, including a repeat tap on the current
                // crew tab. Nothing in this class shows it again before the next init.
                crew.setChecked(true);
                // hide novelty icon
                unasigned_points.setVisibility(View.INVISIBLE);

                if (Vars.SOUND) {
                    SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1.0f);
                }
                break;
            case R.id.info:
                //stop more than once
                if (currentView != 4) {
                    // Display Cargo info
                    currentView = 4;
                    fragment = new FragCargo();
                    fragmentTransaction = getFragmentManager().beginTransaction().replace(R.id.container, fragment);
                    fragmentTransaction.commit();

                    systems.setChecked(false);
                    weapons.setChecked(false);
                    crew.setChecked(false);

                    if (Vars.TUTORIAL_menu3 == 1) {// cargo menu tutorial
                        shipHelpView.setVisibility(View.VISIBLE);
                        shipHelpView.setImageResource(R.drawable.img_help8);
                        Vars.TUTORIAL_menu3 = 0;
                    }
                }
                info.setChecked(true);
                if (Vars.SOUND) {
                    SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1.0f);
                }
                break;
            case R.id.exit:
                if (Vars.SOUND) {
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1.0f);
                }
                // The sound starts before finish, so the exit click is requested before the
                // activity closes.
                finish();
                break;
        }
    }

    /**
     * Only defers to Activity; no tab state is saved here. After recreation, the tab is recovered
     * from the restored fragment in init.
     */
    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
