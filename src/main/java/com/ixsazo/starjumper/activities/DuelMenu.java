/*
 * Runs the duel mode's hub screen between fights. It shows the player's hull, score, stats and
 * elapsed time, previews the next AI enemy with its power, and opens the fight, options, ship menu
 * and trade screens. onCreate wires the views, then picks the next enemy for
 * Vars.DUEL_CURRENT_LEVEL through DuelRules and stores the chosen AI in shared Vars fields.
 * onResume redraws the hull bar every time. Then, depending on Screen.CURRENT_ACTIVITY, it either
 * refreshes the stats and the enemy after an encounter or plays the entry animation.
 */
package com.ixsazo.starjumper.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.gmduel.DuelRules;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

public class DuelMenu extends Activity implements View.OnClickListener{

	//Static
	public static int CURRENT_LEVEL = 1;
	
	//Objects
	RelativeLayout rlContainer;
	RelativeLayout rlHull;
	ImageButton ibtnMenu;
	
	Fragment fragment;
	FragmentTransaction fragmentTransaction;
	
	Button btnShipMenu;
	Button btnTrade;
	
	Button btnUpgrades;
	Button btnShip;
	Button btnCrew;
	Button btnCargo;
	Button btnExit;
	
	TextView tvHullAmount;
	TextView tvHullTxt;
	TextView tvScore;
	TextView tvStats;
	TextView tvNextEnemy;
	TextView txtThreat;
	
	/**
	 * Hull bar; its max, progress and colour are reset from Vars on every onResume by updateViews.
	 */
	ProgressBar pbHullAmount;
	ProgressBar pbThreat;
	ImageView ivNextEnemy;
	
	Button btnNextFight;
	
	/**
	 * Shared pool taken from SoundEffects and used by onClick to play the button sound.
	 */
	SoundPool soundPool;	

	/**
	 * The order matters: sound and views are set up before setupNextEnemy and updateScreen write
	 * into the views, and the new-game save runs last, after the next enemy has been loaded into
	 * Vars.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duel);
		
		//Setup sound stuff
		initSound();
		
		//Init views
		initViews();
		
		//Setup next enemy
		setupNextEnemy();
		
		//Update ships statistics
		updateScreen();
		
		//Check if it's a new game
		checkNewGame();
	}
	
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									NEW GAME FUNCTION
	//**********************************************************************************************************************	
	private void checkNewGame(){
		// The flag is cleared before saving, so later creations of this screen skip this branch
		// instead of saving again.
		if (Vars.NEW_GAME) {
			Vars.NEW_GAME = false;
			Vars.saveGame(this);
		}
	}
		
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									INIT SOUND
	//**********************************************************************************************************************
	@SuppressWarnings("deprecation")
	private void initSound() {
		//Init the sound pool
		soundPool = SoundEffects.getSoundPool();

		//Sort out the volume variables
		SoundEffects.currentVolume = SoundEffects.getAudioManager()
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		SoundEffects.maxVolume = SoundEffects.getAudioManager()
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// This is the level passed to every SoundPool.play call in onClick: the current music
		// stream volume divided by that stream's maximum.
		SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;

		//Let the volume keys control the music stream
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									INIT VIEWS
	//**********************************************************************************************************************
	private void initViews() {
		
		//Init the layouts
		rlContainer = (RelativeLayout) findViewById(R.id.rl_container);
		rlHull = (RelativeLayout) findViewById(R.id.rl_hull_back);
		
		//Init the buttons
		//Menu
		ibtnMenu = (ImageButton) findViewById(R.id.btn_menu);		
		// The menu, exit, ship menu, trade and next-battle buttons all share this activity's
		// onClick, which tells them apart by view id.
		ibtnMenu.setOnClickListener(this);
		
		//Exit
		btnExit = (Button) findViewById(R.id.btn_exit);
		btnExit.setOnClickListener(this);
		
		//Ship Menu
		btnShipMenu = (Button) findViewById(R.id.btn_ship_menu);
		btnShipMenu.setOnClickListener(this);
		// Text views and buttons here use the shared pixel typeface held by MainActivity.
		btnShipMenu.setTypeface(MainActivity.pixel);
		
		//Trade
		btnTrade = (Button) findViewById(R.id.btn_trade);
		btnTrade.setOnClickListener(this);
		btnTrade.setTypeface(MainActivity.pixel);
		
		//Textviews
		//Hull amount
		tvHullAmount = (TextView) findViewById(R.id.txt_hull_amount);
		tvHullAmount.setTypeface(MainActivity.pixel);
		//Hull text
		tvHullTxt = (TextView) findViewById(R.id.txt_hull_text);
		tvHullTxt.setTypeface(MainActivity.pixel);
		//Scores
		tvScore = (TextView) findViewById(R.id.txt_score);
		tvScore.setTypeface(MainActivity.pixel);
		//Stats
		tvStats = (TextView) findViewById(R.id.txt_stats);
		tvStats.setTypeface(MainActivity.pixel);
		//Next enemy
		tvNextEnemy = (TextView) findViewById(R.id.txt_next_enemy);
		tvNextEnemy.setTypeface(MainActivity.pixel);
		//Threat
		txtThreat = (TextView) findViewById(R.id.txt_threat);
		txtThreat.setTypeface(MainActivity.pixel);
		
		//Image view
		//Enemy ship preview
		ivNextEnemy = (ImageView) findViewById(R.id.img_next_enemy);
		
		//Process bars
		//Hull amount
		pbHullAmount = (ProgressBar) findViewById(R.id.pb_hull_amount);
		//Threat
		pbThreat = (ProgressBar)findViewById(R.id.pb_threat);
		// Scale for the threat bar: the enemy power set in setupNextEnemy is shown against a
		// maximum of 1600, so a power of 400 fills a quarter of the bar.
		pbThreat.setMax(1600);
		
		//Next enemy btn
		btnNextFight = (Button) findViewById(R.id.btn_next_battle);
		btnNextFight.setOnClickListener(this);
		btnNextFight.setTypeface(MainActivity.pixel);
	}

	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									SETUP NEXT ENEMy
	//**********************************************************************************************************************
	private void setupNextEnemy() {

		//Set the FIGHT_AI variable in the vars class
		Vars.FIGHT_AI = true;				
		
		//Get the threat level of the next encounter
		int threatLevel = DuelRules.getEnemyPower(Vars.DUEL_CURRENT_LEVEL);
		// Both the power shown here and the AI type picked next come from the same duel level.
		// Vars.AI_TYPE must be assigned before setupAI, the preview image and the name lookup
		// below, because each of them reads it.
		pbThreat.setProgress(threatLevel);
		txtThreat.setText("Enemy power: " + String.valueOf(threatLevel));
		
		//Set the AI type
		Vars.AI_TYPE = DuelRules.getNextEnemy(Vars.DUEL_CURRENT_LEVEL);
		
		//Load this AI's stats
		Vars.setupAI(Vars.getAI_INFO(Vars.AI_TYPE));
		
		//Show preview of the next ship
		ivNextEnemy.setImageResource(ShipsDrawables.getEnemyShipDrawable(Vars.AI_TYPE));
		
		tvNextEnemy.setText("Next enemy:" + "\n" + NameGenerator.getEnemyShipName(Vars.AI_TYPE));
	}
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									UPDATE SCREEN
	//**********************************************************************************************************************	
	private void updateScreen() {
		//Time
		int totalSeconds = Vars.DUEL_TIME / 10;
		// DUEL_TIME is divided by 10 to get whole seconds, which are then split into parts. For
		// example, 37265 gives 3726 s: hours 3726/3600 = 1, minutes (3726 % 3600)/60 = 126/60 = 2,
		// seconds 3726 % 60 = 6.
		int hours = totalSeconds / 3600;
		int minutes = (totalSeconds % 3600) / 60;
		int seconds = totalSeconds % 60;
		String stringTime = "";
		// Each part below 10 gets a leading zero, so the example above prints 01:02:06. Hours are
		// not capped, so 100 hours or more print three digits.
		if(hours > 9){
			stringTime = String.valueOf(hours) + ":";
		}else{
			stringTime = "0" + String.valueOf(hours) + ":";
		}		
		if(minutes > 9){
			stringTime += String.valueOf(minutes) + ":";
		}else{
			stringTime += "0" + String.valueOf(minutes) + ":";
		}
		if(seconds > 9){
			stringTime += String.valueOf(seconds);
		}else{
			stringTime += "0" + String.valueOf(seconds);
		}
		
		//Score
		tvScore.setText("Score:" + "\n" + Vars.DUEL_SCORE);
		// Ships defeated is one less than the current level, so level 1 shows 0.
		tvStats.setText("Ships defeated:" + "\n" + String.valueOf(Vars.DUEL_CURRENT_LEVEL-1) + "\n" + 
					"Damage done:" + "\n" + String.valueOf(Vars.DUEL_DAMAGE_DONE) + "\n" + 
					"Damage taken:" + "\n" + String.valueOf(Vars.DUEL_DAMAGE_TAKEN) + "\n" + 
					"Total Time:" + "\n" + stringTime);
	}

	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									ON CLICK
	//**********************************************************************************************************************	
	@Override
	public void onClick(View v) {
		//Play button sound
		if (Vars.SOUND) {
			// Before the switch, any click plays sound soundID[1] when sound is on, at the shared
			// volume on both channels, priority 0, no loop and normal rate.
			soundPool.play(Vars.soundID[1], SoundEffects.volume,
					SoundEffects.volume, 0, 0, 1f);
		}
		
		//Check what button has been pressed
		switch (v.getId()) {
		
		//Start next fight
		case R.id.btn_next_battle:
			// Starts the next fight, with the enemy already set up in Vars by setupNextEnemy.
			Screen.openActivity(this, "GameScreen");
			break;
			
		//Open options screen
		case R.id.btn_menu:
			Screen.openActivity(this, "Options");
			break;
			
		//Return to menu screen
		case R.id.btn_exit:
			// Exit goes through onBackPressed, which also calls finish.
			onBackPressed();
			break;
			
		//Open the ship menu
		case R.id.btn_ship_menu:
			Screen.openActivity(this, "FrMenuShip");
			break;
			
		//Open trade screen
		case R.id.btn_trade:
			// Drops the *new* badge that onResume adds every fifth level, then opens the trade
			// screen.
			btnTrade.setText("Trade");
			Screen.openActivity(this, "Trade");
			break;

		default:
			break;
		}
	}
	
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									CHANGE BUTTONS DRAWABLE
	//**********************************************************************************************************************
	private void changeShipMenuBtnDrawables(int buttonId){
		//Drawables
		//Upgrades
		if(buttonId == 1){
			btnUpgrades.setBackgroundResource(R.drawable.window_btn_12_darkblue);
		}else{
			btnUpgrades.setBackgroundResource(R.drawable.window_btn_1_darkblue);
		}
		//Ship
		if(buttonId == 2){
			btnShip.setBackgroundResource(R.drawable.window_btn_12_darkblue);
		}else{
			btnShip.setBackgroundResource(R.drawable.window_btn_1_darkblue);
		}
		//Crew
		if(buttonId == 3){
			btnCrew.setBackgroundResource(R.drawable.window_btn_12_darkblue);
		}else{
			btnCrew.setBackgroundResource(R.drawable.window_btn_1_darkblue);
		}
		//Cargo
		if(buttonId == 4){
			btnCargo.setBackgroundResource(R.drawable.window_btn_12_darkblue);
		}else{
			btnCargo.setBackgroundResource(R.drawable.window_btn_1_darkblue);
		}		
	}
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									OPEN ANIMATION
	//**********************************************************************************************************************	
	private void openAnimation() {
		
		// Slides the container in from 600 px to the left while fading it in, and the hull panel
		// from 800 px to the left. The three buttons come in from 300 px to the right. All of them
		// play together over 750 ms.
		ObjectAnimator animRlContainerGoRight = ObjectAnimator.ofFloat(rlContainer, "translationX", -600, 0);
		ObjectAnimator animRlHullGoRight = ObjectAnimator.ofFloat(rlHull, "translationX", -800, 0);
		ObjectAnimator animRlContainerFadeIn = ObjectAnimator.ofFloat(rlContainer, "alpha", 0f, 1f);
		
		ObjectAnimator animBtnShipMenuGoLeft = ObjectAnimator.ofFloat(btnShipMenu, "translationX", 300, 0);
		ObjectAnimator animBtnTradeGoLeft = ObjectAnimator.ofFloat(btnTrade, "translationX", 300, 0);
		ObjectAnimator animBtnNextBattleGoLeft = ObjectAnimator.ofFloat(btnNextFight, "translationX", 300, 0);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(animRlContainerGoRight, animRlHullGoRight, animRlContainerFadeIn, 
				animBtnShipMenuGoLeft, animBtnTradeGoLeft, animBtnNextBattleGoLeft);
		set.setDuration(750);
		set.start();
	}
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									TRADE BUTTON SHAKE ANIMATION
	//**********************************************************************************************************************	
	private void tradeBtnAnimation() {
		
		// Shakes the trade button 10 px either way in five steps played one after another. The
		// set's 100 ms duration applies to each step, so the whole shake lasts 500 ms and ends
		// back at 0.
		ObjectAnimator anim1 = ObjectAnimator.ofFloat(btnTrade, "translationX", 0, -10);
		ObjectAnimator anim2 = ObjectAnimator.ofFloat(btnTrade, "translationX", -10, 10);
		ObjectAnimator anim3 = ObjectAnimator.ofFloat(btnTrade, "translationX", 10, -10);
		ObjectAnimator anim4 = ObjectAnimator.ofFloat(btnTrade, "translationX", -10, 10);
		ObjectAnimator anim5 = ObjectAnimator.ofFloat(btnTrade, "translationX", 10, 0);

		AnimatorSet set = new AnimatorSet();
		set.playSequentially(anim1, anim2, anim3, anim4, anim5);
		set.setDuration(100);
		set.start();
	}
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									UPDATE VIEWS
	//**********************************************************************************************************************	
	@SuppressWarnings("deprecation")
	private void updateViews() {
		
		//Hull
		pbHullAmount.setMax(Vars.HULL_MAX);
		// The max is set before the progress, so the new value is measured against the current
		// HULL_MAX rather than the old maximum.
		pbHullAmount.setProgress(Vars.HULL_CURRENT);

		// The colour bands use integer thresholds. With HULL_MAX 100, a hull of 25 or less is red,
		// 26 to 50 is yellow and above 50 is green. With HULL_MAX 10, the red limit is 10/4 = 2.
		if (Vars.HULL_CURRENT <= Vars.HULL_MAX / 4) {
			pbHullAmount.setProgressDrawable(ResourcesCompat.getDrawable(
					getResources(), R.drawable.progress_bar_red_black, null));
		} else if (Vars.HULL_CURRENT <= Vars.HULL_MAX / 2) {
			pbHullAmount.setProgressDrawable(ResourcesCompat.getDrawable(
					getResources(), R.drawable.progress_bar_yellow, null));
		} else {
			pbHullAmount.setProgressDrawable(ResourcesCompat.getDrawable(
					getResources(), R.drawable.progress_bar_green, null));
		}

		tvHullAmount.setText(String.valueOf(Vars.HULL_CURRENT));
	}
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									ON RESUME
	//**********************************************************************************************************************	
	@Override
	public void onResume() {
		super.onResume();
		
		//Update stats
		updateViews();
		
		// When either exit flag in Vars is set, this screen finishes as well. The rest of onResume
		// still runs before the activity goes away.
		if (Vars.EXIT_APP || Vars.EXIT_TO_MENU) {
			this.finish();
		}
		
		// This branch handles the return from an encounter. The marker is reset to this screen,
		// then the stats are redrawn and a new enemy is set up for the current DUEL_CURRENT_LEVEL.
		if(Screen.CURRENT_ACTIVITY == "EndEncounterScreen"){
			Screen.CURRENT_ACTIVITY = "DuelMenu";
			
			//Update ships statistics
			updateScreen();
			
			//Setup next enemy!
			setupNextEnemy();
			
		}else if(Screen.CURRENT_ACTIVITY.equals("DuelMenu") || Screen.CURRENT_ACTIVITY.equals("MainActivity") 
				 || Screen.CURRENT_ACTIVITY.equals("NewGame")){
			
			// Entry from this screen, the main menu or a new game plays the slide-in animation.
			openAnimation();
			
			// On every fifth level (5, 10, 15…), while the marker reads DuelMenu, the trade button
			// shakes and shows a *new* badge. Because this is an else-if after the encounter
			// branch, the badge never appears on the same resume that handled the encounter.
			if(Vars.DUEL_CURRENT_LEVEL%5==0 && Screen.CURRENT_ACTIVITY.equals("DuelMenu")){
				tradeBtnAnimation();
				btnTrade.setText("*new*\nTrade");
			}
		}
	}
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									ON PAUSE
	//**********************************************************************************************************************	
	@Override
	public void onPause() {
		super.onPause();
	}
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//									ON BACK PRESSED
	//**********************************************************************************************************************	
	@Override
	public void onBackPressed() {
		// Both the back key and the exit button end here, and either way this screen closes.
		super.onBackPressed();
		finish();
	}
	//**********************************************************************************************************************	
	
}
