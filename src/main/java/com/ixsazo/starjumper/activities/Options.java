/*
 * Options screen for combat speed, difficulty, sound, tutorial help and a topic-based manual.
 * Every control writes straight into static Vars fields, and the two progress bars are redrawn
 * from them by updateView after each change. The manual is an overlay layout. While it is open,
 * both close buttons are made unclickable until its own close button hides it. A click sound plays
 * before any button's action.
 */
package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

public class Options extends Activity implements View.OnClickListener {

    Button tGeneral, tCombat, tExploration, tUpgrading, tSystems, tCrew, tCargo, tAch, tDuel;
    Button btnHelp, btnSound;
    Button showManual, closeManual, close2;
    ImageButton increaseSpeed, decreaseSpeed, increaseDiff, decreaseDiff, close1;
    Switch tooltips, sound;
    ProgressBar speedBar, diffBar;
    TextView helpText, optionsTitle, combatSpeed, combatDiff;

    /**
     * manual is the help overlay, toggled between VISIBLE and INVISIBLE by option_open_help and
     * close_manual.
     */
    RelativeLayout manual, rlMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        initViews();
    }

    /**
     * Runs from onCreate after setContentView. It loads the volume, looks up and wires all views,
     * and sets the Help and Sound labels from the current Vars. It sets both bar maxima before
     * updateView draws the current levels.
     */
    private void initViews() {
        //volume control
        SoundEffects.currentVolume = SoundEffects.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.maxVolume = SoundEffects.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC); // Volume controll should match music stream

        increaseSpeed = (ImageButton) findViewById(R.id.speed_increase);
        decreaseSpeed = (ImageButton) findViewById(R.id.speed_decrease);
        increaseDiff = (ImageButton) findViewById(R.id.increase_diff);
        decreaseDiff = (ImageButton) findViewById(R.id.decrease_diff);

        manual = (RelativeLayout)findViewById(R.id.game_manual);
        // The manual starts hidden. The close buttons are left clickable until option_open_help
        // disables them.
        manual.setVisibility(View.INVISIBLE);

        helpText = (TextView) findViewById(R.id.help_text_view);
        helpText.setText("Choose any topic on the left.");

        btnHelp = (Button) findViewById(R.id.btn_help);
        btnHelp.setOnClickListener(this);
        // Relies on the static MainActivity.pixel typeface, the same font FrMenuShip loads by
        // itself from fonts/pixel1.ttf.
        btnHelp.setTypeface(MainActivity.pixel);
        // The label reads OFF only when both flags are 0 or below. The btn_help handler uses the
        // same test, so the label and the next toggle agree.
        if (Vars.TUTORIAL_combat <=0 && Vars.TUTORIAL_map<=0) {
            btnHelp.setText("Help\nOFF");
        } else {
            btnHelp.setText("Help\nON");
        }

        btnSound = (Button) findViewById(R.id.btn_sound);
        btnSound.setOnClickListener(this);
        btnSound.setTypeface(MainActivity.pixel);
        // The label is read from Vars.SOUND here, and the btn_sound case flips flag and label
        // together, so the two stay matched.
        if (Vars.SOUND) {
            btnSound.setText("Sound\nON");
        } else {
            btnSound.setText("Sound\nOFF");
        }

        showManual = (Button) findViewById(R.id.option_open_help);
        showManual.setOnClickListener(this);
        closeManual = (Button) findViewById(R.id.close_manual);
        closeManual.setOnClickListener(this);

        tGeneral = (Button) findViewById(R.id.topic_general);
        tGeneral.setOnClickListener(this);

        tCombat = (Button) findViewById(R.id.topic_combat);
        tCombat.setOnClickListener(this);

        tExploration = (Button) findViewById(R.id.topic_exploration);
        tExploration.setOnClickListener(this);

        tUpgrading = (Button) findViewById(R.id.topic_ship);
        tUpgrading.setOnClickListener(this);

        tSystems = (Button) findViewById(R.id.topic_systems);
        tSystems.setOnClickListener(this);

        tCrew = (Button) findViewById(R.id.topic_crew);
        tCrew.setOnClickListener(this);

        tCargo = (Button) findViewById(R.id.topic_cargo);
        tCargo.setOnClickListener(this);

        tAch = (Button) findViewById(R.id.topic_ach);
        tAch.setOnClickListener(this);

        tDuel = (Button) findViewById(R.id.topic_duel);
        tDuel.setOnClickListener(this);

        close1 = (ImageButton) findViewById(R.id.close1);
        close2 = (Button) findViewById(R.id.close2);
        optionsTitle = (TextView) findViewById(R.id.options_tv);

        combatSpeed = (TextView) findViewById(R.id.combat_speed_tv);
        combatDiff = (TextView) findViewById(R.id.option_difficulty_tv);

        combatSpeed.setTypeface(MainActivity.pixel);
        combatDiff.setTypeface(MainActivity.pixel);
        optionsTitle.setTypeface(MainActivity.pixel);

        increaseSpeed.setOnClickListener(this);
        decreaseSpeed.setOnClickListener(this);
        increaseDiff.setOnClickListener(this);
        decreaseDiff.setOnClickListener(this);
        close1.setOnClickListener(this);
        close2.setOnClickListener(this);

        speedBar = (ProgressBar) findViewById(R.id.speed_bar);
        // Each bar uses steps 1 to 4, one per level. updateView never sets 0, so at least one step
        // shows whenever a value matches.
        speedBar.setMax(4);
        diffBar = (ProgressBar) findViewById(R.id.difficulty_bar);
        diffBar.setMax(4);

        updateView();
    }

    /**
     * Speed fills inversely to GAME_SPEED: 1.25 gives 1 and 0.5 gives 4. Steps of 0.25 are exact
     * in binary, so the equality tests hold if GAME_SPEED starts at one of the four values. A
     * difficulty or speed that matches no branch leaves its bar unchanged.
     */
    private void updateView() {
        if(Vars.GAME_SPEED == 1.25) {
           speedBar.setProgress(1);
        } else if (Vars.GAME_SPEED == 1.0) {
            speedBar.setProgress(2);
        } else if (Vars.GAME_SPEED == 0.75) {
            speedBar.setProgress(3);
        } else if (Vars.GAME_SPEED == 0.5) {
            speedBar.setProgress(4);
        }

        if (Vars.GAME_DIFFICULTY == Var.EASY()) {
            diffBar.setProgress(1);
        } else if (Vars.GAME_DIFFICULTY == Var.NORMAL()) {
            diffBar.setProgress(2);
        } else if (Vars.GAME_DIFFICULTY == Var.HARD()) {
            diffBar.setProgress(3);
        } else if (Vars.GAME_DIFFICULTY == Var.VERY_HARD()) {
            diffBar.setProgress(4);
        }
    }

    /**
     * Sound plays before the switch, using the flag's old value. Turning sound off still plays one
     * click, while turning it on plays none.
     */
    public void onClick(View view) {
        if (Vars.SOUND) {
            SoundEffects.getSoundPool().play(Vars.soundID[22], SoundEffects.volume, SoundEffects.volume, 0, 0, 1.0f);
        }
        switch (view.getId()) {
            case R.id.close2: onBackPressed(); break;
            // The decrease button raises GAME_SPEED by 0.25, up to 1.25, which lowers the bar. For
            // example, 1.0 becomes 1.25 and the bar goes from 2 to 1.
            case R.id.speed_decrease: if(Vars.GAME_SPEED<1.25){
                Vars.GAME_SPEED += .25;
                updateView();
            }break;
            // The increase button lowers GAME_SPEED by 0.25, down to 0.5, which fills the bar. For
            // example, 0.75 becomes 0.5 and the bar goes from 3 to 4.
            case R.id.speed_increase: if(Vars.GAME_SPEED>0.5){
                Vars.GAME_SPEED -= .25;
                updateView();
            } break;
            case R.id.close1: onBackPressed(); break;
            // Difficulty moves one step at a time and is kept from EASY to VERY_HARD by these two
            // guards. The bar then shows whichever of the four named levels the new value equals.
            case R.id.decrease_diff: if(Vars.GAME_DIFFICULTY > Var.EASY()) {
                Vars.GAME_DIFFICULTY--;
                updateView();
            } break;
            case R.id.increase_diff: if(Vars.GAME_DIFFICULTY < Var.VERY_HARD()) {
                Vars.GAME_DIFFICULTY++;
                updateView();
            } break;
            // The close buttons are disabled so the screen cannot be left while the manual covers
            // it. close_manual makes them clickable again.
            case R.id.option_open_help:
                manual.setVisibility(View.VISIBLE);
                close1.setClickable(false);
                close2.setClickable(false);
                break;
            case R.id.btn_sound:
                if (Vars.SOUND) {
                    Vars.SOUND = false;
                    btnSound.setText("Sound\nOFF");
                } else {
                    Vars.SOUND = true;
                    btnSound.setText("Sound\nON");
                }
                break;
            case R.id.btn_help:
                // If both flags are 0 or below, every tutorial flag, including the four ship-menu
                // pages, is set back to 1. Otherwise all of them are cleared.
                if (Vars.TUTORIAL_combat <=0 && Vars.TUTORIAL_map<=0) {
                    btnHelp.setText("Help\nON");
                    Vars.TUTORIAL_map = 1;// exploration tutorial
                    Vars.TUTORIAL_combat = 1;//combat tutorials
                    Vars.TUTORIAL_menu0 = 1;//menu's ship
                    Vars.TUTORIAL_menu1 = 1;
                    Vars.TUTORIAL_menu2 = 1;
                    Vars.TUTORIAL_menu3 = 1;
                } else {
                    btnHelp.setText("Help\nOFF");
                    // Clearing to 0 makes the shared test true, so the next tap and the next
                    // initViews both read Help as OFF.
                    Vars.TUTORIAL_map = 0;
                    Vars.TUTORIAL_combat = 0;
                    Vars.TUTORIAL_menu0 = 0;
                    Vars.TUTORIAL_menu1 = 0;
                    Vars.TUTORIAL_menu2 = 0;
                    Vars.TUTORIAL_menu3 = 0;
                }
                break;
            case R.id.close_manual:
                manual.setVisibility(View.INVISIBLE);
                close1.setClickable(true);
                close2.setClickable(true);
                break;
            // Each topic button puts its string resource in the single help text view, replacing
            // the earlier topic or the initial prompt.
            case R.id.topic_general: helpText.setText(R.string.topic_general1); break;
            case R.id.topic_ach: helpText.setText(R.string.topic_achievements); break;
            case R.id.topic_exploration: helpText.setText(R.string.topic_exploration); break;
            case R.id.topic_duel: helpText.setText(R.string.topic_duel); break;
            case R.id.topic_combat: helpText.setText(R.string.topic_combat); break;
            case R.id.topic_ship: helpText.setText(R.string.topic_upgrade); break;
            case R.id.topic_systems: helpText.setText(R.string.topic_systems); break;
            case R.id.topic_crew: helpText.setText(R.string.topic_crew); break;
            case R.id.topic_cargo: helpText.setText(R.string.topic_cargo); break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plays the open-menu animation each time the screen comes to the front.
        this.overridePendingTransition(R.anim.activ_open_menu,R.anim.activ_none);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the close-menu animation on every pause, including the one caused by finishing
        // through either close button.
        this.overridePendingTransition(R.anim.activ_none,R.anim.activ_close_menu);
    }

    /**
     * Only the default behaviour, which finishes the activity. Both close buttons call this, so
     * they behave like the system back key.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
}
