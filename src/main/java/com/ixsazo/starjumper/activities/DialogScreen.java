/*
 * Runs one beacon encounter as a branching dialogue screen. onCreate picks a fixed message (new
 * game, galactic core without level 4 sensors, ship destroyed or captured) or loads the
 * encounter's text and progression tables from Encounters, keyed by the beacon's encounter id, and
 * displayDialogue draws the current node. Each button click goes through choiceSelected, which
 * reads the progression code of the chosen option to jump to another node, start a fight, open
 * trading or end the encounter. Reward nodes show and grant items at the same moment they are
 * drawn. All game progress lives in the shared static Vars, which is saved at set points, and an
 * interstitial ad is loaded up front and may be shown when the encounter ends.
 */
package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.drawables.ItemsDrawables;
import com.ixsazo.starjumper.drawables.SpaceDrawables;
import com.ixsazo.starjumper.gmexplore.Encounters;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds one encounter at a time; the node index next and the two tables must stay in step, because
 * every render and click reads the same row of both.
 */
public class DialogScreen extends Activity implements View.OnClickListener{
	// ALTER ENVIRONMENT - the player has to make a choice
	// create new dialog - use [][] progression and [][] text

	Encounters		handler;
	ImageView		enemyIcon, reward1ico, reward2ico, reward3ico;
	TextView		dialog, reward1tv, reward2tv, reward3tv;
	RelativeLayout 	rewardsLayout;
	Button			option1, option2, option3;
	/**
	 * Row per dialogue node: column 0 is the node's text id and columns 1 to 3 are the text ids of
	 * the three options, all resolved through Encounters.
	 */
	int[][]			text;
	/**
	 * Same row layout as text; columns 1 to 3 hold a code per option: 0 ends, 1 to 24 jumps to
	 * that row, 25 to 49 is a gated speech jump, 50 to 55 ends with loot, 100 to 115 starts a
	 * fight, 150 opens trading.
	 */
	int[][]			progression;
	/**
	 * Current row in text and progression; starts at 0 and is only replaced with a progression
	 * code from 1 to 49.
	 */
	int				next;
	/**
	 * When true, any button closes the screen without consulting progression; set by every
	 * fixed-message branch in onCreate.
	 */
	boolean			exitDialogue = false;
	int				reward1=0, reward2=0, reward3=0;
	int				reward1Amount=0, reward2Amount=0, reward3Amount=0, itemSlot=0; 
	/**
	 * Static so it keeps its value across instances; set by onBackPressed so that onPause does not
	 * finish the dialogue while the pause screen is on top.
	 */
	public static boolean	pausedGame = false;
	private InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog);
		Vars.BUG_CURRENT_ACTIVITY = DialogScreen.class.getSimpleName() + ".java";
		Vars.log("onCreate()");
		rewardsLayout = (RelativeLayout) findViewById(R.id.reward_layout);
		reward1ico = (ImageView) findViewById(R.id.reward1ico);
		reward2ico = (ImageView) findViewById(R.id.reward2ico);
		reward3ico = (ImageView) findViewById(R.id.reward3ico);
		enemyIcon = (ImageView) findViewById(R.id.enemy_icon);
		enemyIcon.setVisibility(View.GONE);
		reward1tv = (TextView) findViewById(R.id.reward1amount);
		reward2tv = (TextView) findViewById(R.id.reward2amount);
		reward3tv = (TextView) findViewById(R.id.reward3amount);
		option1 = (Button) findViewById(R.id.option1);
		option1.setOnClickListener(this);
		option2 = (Button) findViewById(R.id.option2);
		option2.setOnClickListener(this);
		option3 = (Button) findViewById(R.id.option3);
		option3.setOnClickListener(this);
		dialog = (TextView) findViewById(R.id.dialog);
		// set sound effects volume
		SoundEffects.currentVolume = SoundEffects.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
	    SoundEffects.maxVolume = SoundEffects.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		text = new int[50][4];
		progression = new int[50][4];
		// Column 1 of the current beacon's row is its encounter id; the same id later selects the
		// rewards in displayRewards.
		progression = Encounters.getProgression(Vars.beaconInfo[Vars.currentBeacon][1]);
		text = Encounters.getEncounterText(Vars.beaconInfo[Vars.currentBeacon][1]);
		next = 0;
		enemyIcon.setVisibility(View.VISIBLE);
		enemyIconSetBack();
		dialog.setTypeface(MainActivity.pixel);
		option1.setTypeface(MainActivity.pixel);
		option2.setTypeface(MainActivity.pixel);
		option3.setTypeface(MainActivity.pixel);
		rewardsLayout.setVisibility(View.INVISIBLE);
		// The order of these checks sets priority: a new game message wins over the core check,
		// which wins over the lost-ship message, and only the last two branches rewrite the
		// encounter.
		if(Vars.NEW_GAME){
			enemyIcon.setVisibility(View.GONE);
			dialog.setText(" Captain, you have been given command of our new ship "+Vars.PLAYER_NAME+" . Your mission is to explore the marked solar systems in this galaxy and reach the galactic core. Good luck !");
			option1.setText("1. Continue...");
			Vars.NEW_GAME = false;
			exitDialogue = true;
		}
		else if(Vars.currentSystem == 25 && Vars.SENSORS_TYPE != 4){
			enemyIcon.setVisibility(View.GONE);
			if(Vars.isItemInCargo(54))
				dialog.setText(" The amount of interference found near the galactic core would make any attempt to approach almost impossible. Lucky for us that we found some sensors that will help us navigate, we only have to equip them from the cargo.");
			else
				dialog.setText(" The amount of interference found near the galactic core would make any attempt to approach almost impossible. We need to find some very powerful sensors to help us navigate.");
			option1.setText("1. Leave");
			exitDialogue = true;
		}
		else if(Vars.playerShipCaptured || Vars.playerShipDestroyed){
			if(Vars.playerShipDestroyed){
				enemyIcon.setVisibility(View.GONE);
				dialog.setText(" Your ship has been destroyed, all crew members are lost.");
				option1.setText("BACK TO MAIN MENU");
				// EXIT_TO_MENU also makes onResume finish this screen whenever it returns to the
				// front.
				Vars.EXIT_TO_MENU = true;
			}
			else if(Vars.playerShipCaptured){
				enemyIcon.setVisibility(View.GONE);
				dialog.setText(" Your ship has been captured, all crew members are held as hostages by the enemy. Their fate is unknown.");
				option1.setText("BACK TO MAIN MENU");
				Vars.EXIT_TO_MENU = true;
			}
		}
		// player is in the galactic core system and is equipped with level 4 sensors
			else if(Vars.currentSystem == 25 && Vars.SENSORS_TYPE == 4){
				// The beacon's encounter id is overwritten so that reward lookups by beaconInfo
				// use encounter 101 too, not the one loaded above.
				Vars.beaconInfo[Vars.currentBeacon][1] = 101;
				progression = Encounters.getProgression(101);
				text = Encounters.getEncounterText(101);
				displayDialogue();
			}
		// encounter that gives lvl 4 sensors
		else if(Vars.BEACONS_EXPLORED >= Vars.NO_OF_BEACONS-10 && !Vars.GOT_SENSORS4){
			Vars.beaconInfo[Vars.currentBeacon][1] = 100;
			progression = Encounters.getProgression(100);
			text = Encounters.getEncounterText(100);
			Vars.beaconInfo[Vars.currentBeacon][1] = 100;
			Vars.GOT_SENSORS4 = true;
			displayDialogue();
		}
		else
			displayDialogue();
		// Runs for every branch, so an enemy is rolled and explore experience granted even for
		// fixed messages.
		setupENEMY(); 
		Vars.saveGame(this);
		loadAd();
	}
	
	/**
	 * Column 2 of the beacon row caches the enemy type, so reopening the same beacon reuses it;
	 * values below 1 mean none was chosen yet.
	 */
	private void setupENEMY() {
		Vars.log("setupENEMY()");
		if(Vars.beaconInfo[Vars.currentBeacon][2] < 1){	// this enemy was not yet generated
			Vars.AI_TYPE = -1;
			// Keeps drawing until getRandomEnemy yields a positive type, since 0 or less would
			// read as not yet generated.
			while(Vars.AI_TYPE < 1){
				Vars.AI_TYPE =  Vars.getRandomEnemy(Vars.BEACONS_EXPLORED);
			}
			Vars.beaconInfo[Vars.currentBeacon][2] = Vars.AI_TYPE; 
		}
		else
			Vars.AI_TYPE = Vars.beaconInfo[Vars.currentBeacon][2];
		Vars.setupAI(Vars.getAI_INFO(Vars.AI_TYPE));
		// save investigate explore exp to be accesed in the EXP Screen
		Vars.GAIN_EXP(Vars.EXP_explore+Vars.PLAYER_LEVEL);
		// Sets rather than adds, so the experience shown later starts from the explore amount;
		// speech choices add to it in choiceSelected.
		Vars.EXP_GAINED = Vars.EXP_explore+Vars.PLAYER_LEVEL;
		Vars.BUG_INFO = String.valueOf(Vars.AI_TYPE);
	}
	/**
	 * Draws node next: the main text, then each option by its code, then colours, then rewards if
	 * column 1 holds a reward code.
	 */
	private void displayDialogue() {
		Vars.log("displayDialogue()");
		dialog.setText("	"+Encounters.getText(text[next][0]).replaceAll("’", "'"));
		// A blank option whose code is a plain jump or end is shown but made unclickable.
		if(Encounters.getOptionText(text[next][1]) == " " && progression[next][1] <= 24){
			option1.setText(Encounters.getOptionText(text[next][1])); 
			option1.setClickable(false);
		}
		else if(progression[next][1] > 24 && progression[next][1] < 50){	// speech option
			if(speechCheck(progression[next][1])){
				option1.setClickable(true);
				option1.setText("1. "+Encounters.getOptionText(text[next][1]).replaceAll("’", "'"));
			}
			else{
				option1.setText(" ");
				option1.setClickable(false);
			}
		}
		else{
			option1.setClickable(true);
			option1.setText("1. "+Encounters.getOptionText(text[next][1]).replaceAll("’", "'"));
		}
		if(Encounters.getOptionText(text[next][2]) == " " && progression[next][2] <= 24){
			option2.setText(" ");
			option2.setClickable(false);
		}
		else if(progression[next][2] > 24 && progression[next][2] < 50){	// speech option
			if(speechCheck(progression[next][2])){
				option2.setClickable(true);
				option2.setText("2. "+Encounters.getOptionText(text[next][2]).replaceAll("’", "'"));
			}
			else{
				option2.setText(" ");
				option2.setClickable(false);
			}
		}
		else{
			option2.setClickable(true);
			option2.setText("2. "+Encounters.getOptionText(text[next][2]).replaceAll("’", "'"));
		}
		if(Encounters.getOptionText(text[next][3]) == " " && progression[next][3] <= 24){
			option3.setText(Encounters.getOptionText(text[next][3]).replaceAll("’", "'"));
			option3.setClickable(false);
		}
		else if(progression[next][3] > 24 && progression[next][3] < 50){	// speech option
			if(speechCheck(progression[next][3])){
				option3.setClickable(true);
				option3.setText("3. "+Encounters.getOptionText(text[next][3]).replaceAll("’", "'"));
			}
			else{
				option3.setText(" ");
				option3.setClickable(false);
			}
		}
		else{
			option3.setClickable(true);
			option3.setText("3. "+Encounters.getOptionText(text[next][3]).replaceAll("’", "'"));
		}
		setTxtColor(option1,1);
		setTxtColor(option2,2);
		setTxtColor(option3,3);
		// Only option 1's code decides whether rewards appear; codes 50, 51 and 52 select reward
		// set 1, 2 or 3 for this encounter.
		if(progression[next][1] == 50){
			rewardsLayout.setVisibility(View.VISIBLE);
			displayRewards(1);
		}
		else if(progression[next][1] == 51){
			rewardsLayout.setVisibility(View.VISIBLE);
			displayRewards(2);
		}
		else if(progression[next][1] == 52){
			rewardsLayout.setVisibility(View.VISIBLE);
			displayRewards(3);
		}
	}
	/**
	 * Maps a speech code to one stat threshold; codes 25 to 47 each test a single value, for
	 * example 29 needs crew_piloting of at least 25 and 30 at least 50, while any other code
	 * fails.
	 */
	private boolean speechCheck(int type) {
		boolean result = true;	// does the player fulfill the speech requirement - default true
		Vars.log("speechCheck()");
		switch(type){
			case 25:
				if(Vars.shipUpgrades[0] < 52) result = false;
				break;
			case 26:
				if(Vars.shipUpgrades[0] < 53) result = false;
				break;
			case 27:
				if(Vars.crew_offense < 40) result = false;
				break;
			case 28:
				if(Vars.crew_defense < 40) result = false;
				break;
			case 29:
				if(Vars.crew_piloting < 25) result = false;
				break;
			case 30:
				if(Vars.crew_piloting < 50) result = false;
				break;
			case 31: 
				if(Vars.crew_maintenence < 25) result = false;
				break;
			case 32: 
				if(Vars.crew_maintenence < 50) result = false;
				break;
			case 33:
				if(Vars.crew_research < 25) result = false;
				break;
			case 34:
				if(Vars.crew_research < 50) result = false;
				break;
			case 35: 
				if(Vars.crew_technology < 25) result = false;
				break;
			case 36: 
				if(Vars.crew_technology < 50) result = false;
				break;
			case 37:
				if(Vars.crew_medical < 25) result = false;
				break;
			case 38:
				if(Vars.crew_medical < 50) result = false;
				break;
			case 39: 
				if(Vars.UPG_HULL_LEVEL < 7) result = false;
				break;
			case 40: 
				if(Vars.UPG_HULL_LEVEL < 15) result = false;
				break;
			case 41: 
				if(Vars.UPG_SHIELDS_LEVEL < 7) result = false;
				break;
			case 42: 
				if(Vars.UPG_SHIELDS_LEVEL < 15) result = false;
				break;
			case 43: 
				if(Vars.UPG_WEAPONS_LEVEL < 7) result = false;
				break;
			case 44: 
				if(Vars.UPG_WEAPONS_LEVEL < 15) result = false;
				break;
			case 45: 
				if(Vars.UPG_ENGINES_LEVEL < 7) result = false;
				break;
			case 46: 
				if(Vars.UPG_ENGINES_LEVEL < 15) result = false;
				break;
			case 47: 
				if(Vars.MATERIALS < 50) result = false;
				break;
			default: 
				result = false;
				break;
		}
		return result;
	}
	/**
	 * Colours by code: below 25 white, 25 to 46 green, 100 to 115 red, anything else (47 to 99,
	 * 116 and up such as 150) white.
	 */
	private void setTxtColor(TextView option, int op) {
		// green text for speech options, red for fights
		Vars.log("setTxtColor()");
		if(progression[next][op] < 25)
			option.setTextColor(Color.WHITE);
		else if(progression[next][op] < 47){
			option.setTextColor(Color.GREEN);
		}
		else if(progression[next][op] >= 100 && progression[next][op] <= 115){
			option.setTextColor(Color.RED);
		}
		else
			option.setTextColor(Color.WHITE);
	}
	/**
	 * reward is the set number 1 to 3; Vars.getRewards returns three item ids for this encounter
	 * and set, with 0 meaning an empty slot.
	 */
	private void displayRewards(int reward) {
		Vars.log("displayRewards()");
		// declared rewards and amounts
		int[] rewards = Vars.getRewards(Vars.beaconInfo[Vars.currentBeacon][1], reward);
		reward1 = rewards[0];
		reward2 = rewards[1];
		reward3 = rewards[2];
		// Id 201 is swapped for a weapon scaled to progress before amounts are fixed, so display
		// and grant use the same resolved id.
		if(reward1 == 201) reward1 = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED);
		if(reward2 == 201) reward2 = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED);
		if(reward3 == 201) reward3 = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED);
		reward1Amount = Vars.setRewardAmount(reward1);
		reward2Amount = Vars.setRewardAmount(reward2);
		reward3Amount = Vars.setRewardAmount(reward3);
		// Display runs before granting so that "OWNED" or "CARGO FULL" written by givePlayerRewars
		// replaces the amount label, and so hull percentages are shown from the hull value before
		// the loss.
		setupRewardDisplay(reward1ico, reward1tv, reward1, reward1Amount);
		setupRewardDisplay(reward2ico, reward2tv, reward2, reward2Amount);
		setupRewardDisplay(reward3ico, reward3tv, reward3, reward3Amount);
		givePlayerRewars(reward1, reward1Amount, reward1tv);
		givePlayerRewars(reward2, reward2Amount, reward2tv);
		givePlayerRewars(reward3, reward3Amount, reward3tv);
	}
	/**
	 * Fills one reward slot; id 0 hides it, and an amount of -1 shows the item's name in smaller
	 * text instead of a number.
	 */
	private void setupRewardDisplay(ImageView ico, TextView tv, int itemID, int amount) {
		Vars.log("setupRewardDisplay()");
		if(itemID == 0){
			ico.setVisibility(View.GONE);
			tv.setVisibility(View.GONE);
		}
		else{
			ico.setVisibility(View.VISIBLE);
			tv.setVisibility(View.VISIBLE);
			ico.setImageResource(ItemsDrawables.getDrawableID(itemID));
			if(amount != -1){
				// Item 8 shows a tenth of its amount, for example 30 shows "3"; ids -4 and -5 show
				// a double, for example a current hull of 200 shows "30.0" and "50.0".
				if(itemID == 8)
					tv.setText(String.valueOf((amount/10)));
				else if(itemID == -4)	// lose 15% of hull
					tv.setText(String.valueOf(Vars.HULL_CURRENT*0.15));
				else if(itemID == -5)	// lose 25% of hull
					tv.setText(String.valueOf(Vars.HULL_CURRENT*0.25));
				else
					tv.setText(String.valueOf(amount));
			}
			else{
				tv.setTextSize(12);
				tv.setText(NameGenerator.getItemName(itemID));
			}	
		}
	}
	/**
	 * Applies one reward to Vars: negative ids are penalties, 6, 7, 8 and 10 are counters, and 11
	 * to 201 go into cargo; ids outside these cases change nothing.
	 */
	private void givePlayerRewars(int reward, int amount, TextView mess) {
		Vars.log("givePlayerRewars()");
		// SPECIAL REWARDS
		if(reward == 54){	// sensors
			Vars.SHOW_INFO = 10;
		}
		// REMOVE PARTIAL REWARD
		if(reward == -250){
			Vars.MATERIALS-=250;
		}
		if(reward == -100){
			Vars.MATERIALS-=100;
		}
		// Fuel never drops below 1 from this penalty, for example 15 fuel becomes 1 rather than
		// -5.
		if(reward == -20){	// REMOVE ROCKET FUEL
			Vars.currentFuel-=20;
			if(Vars.currentFuel < 1)
				Vars.currentFuel = 1;
		}
		if(reward == -50){	// REMOVE MATERIALS
			Vars.MATERIALS-=50;
		}
		if(reward == -5){	// lose 25% of hull
			// The cast truncates, for example hull 150 becomes 150 - 37.5 = 112.5, stored as 112.
			Vars.HULL_CURRENT = (int) (Vars.HULL_CURRENT - Vars.HULL_CURRENT*0.25);
		}
		if(reward == -4){	// lose 15% of hull
			Vars.HULL_CURRENT = (int) (Vars.HULL_CURRENT - Vars.HULL_CURRENT*0.15);
		}
		// Example: amount 5 with combat 2, engineering 1, science 4 leaves combat 0, engineering 0
		// and science 2; any shortfall left after science is dropped.
		if(reward == -3){	// remove crew: combat first, then engineering, then science
			if(Vars.crew_combat_SIZE >= amount){
				Vars.crew_combat_SIZE -= amount;
				amount = 0;
			}
			else{
				amount -= Vars.crew_combat_SIZE;
				Vars.crew_combat_SIZE = 0;
				if(Vars.crew_engineering_SIZE >= amount){
					Vars.crew_engineering_SIZE -= amount;
					amount = 0;
				}
				else{
					amount -= Vars.crew_engineering_SIZE;
					Vars.crew_engineering_SIZE = 0;
				}
				if(Vars.crew_science_SIZE >= amount){
					Vars.crew_science_SIZE -= amount;
					amount = 0;
				}
				else{
					Vars.crew_science_SIZE = 0;
					amount = 0;
				}
			}
		}
		// SET AMOUNT OF ITEM REWARDED
		if(amount == -1) amount=1;
		if(reward==10){	// materials
			Vars.MATERIALS +=amount;
			Vars.MATERIALS_FOUND+=amount;
			Vars.STAT_MATERIALS_COLECTED +=amount;
		}
		else if(reward==6){	// fuel rockets
			// Fuel is capped at maxFuel, so a reward larger than the free capacity only fills the
			// tank.
			Vars.currentFuel +=amount;
			if(Vars.currentFuel > Vars.maxFuel)
				Vars.currentFuel = Vars.maxFuel;
		}
		else if(reward==7){	// crew replacement
			Vars.crew_unasigned += amount;
		}
		else if(reward==8){	// crew points
			Vars.UPG_CREW_POINTS += amount;
			Vars.SHOW_INFO = 2;
		}
		// SET THE REWARD
		else if(reward >= 11 && reward <=201){	// items other than special
			itemSlot= hasSpace(reward);
			if(itemSlot != -1){	// check if there is cargo space
				// Ids 100 to 201 are single-unit items: a slot already holding the same id shows
				// "OWNED" and adds nothing, otherwise the slot gets the item with amount 1.
				if(reward >= 100 && reward <= 201){
					if(reward == Vars.CARGO[itemSlot])
						mess.setText("OWNED");
					else{
						Vars.CARGO[itemSlot] = reward;
						Vars.CARGO_AMOUNT[itemSlot] = 1;
					}
				}
				else{	// regular item
					// Lower ids stack: hasSpace returns the slot already holding the item first,
					// so amounts accumulate there.
					Vars.CARGO[itemSlot] = reward;
					Vars.CARGO_AMOUNT[itemSlot] += amount; 
				}
			}
			else 
				mess.setText("CARGO FULL");
		}		
	}
	
	
	// click listener for the buttons
	@Override 
	public void onClick(View v) {
		Vars.log("onClick()");
		if(Vars.SOUND)
			SoundEffects.getSoundPool().play(Vars.soundID[22], SoundEffects.volume, SoundEffects.volume, 0, 0, 1.0f);
		// Fixed-message screens only close; encounter nodes route the clicked button to its option
		// number.
		if(exitDialogue == false){
			switch(v.getId()){
				case R.id.option3:
					choiceSelected(3);
					break;
				case R.id.option2:
					choiceSelected(2);
					break;
				case R.id.option1:
					choiceSelected(1);
					break;
			}
		}
		else 
		{
			exitDialogue = false;
			finish();	// close activity
		}
	}
	// handle click listener event
	private void choiceSelected(int option) {
		Vars.log("choiceSelected("+String.valueOf(option)+")");
		if(progression[next][option] > 0 && progression[next][option] < 25){
			next = progression[next][option];
			displayDialogue();
		}
		else if(progression[next][option] > 0 && progression[next][option] < 50){	// speech options give a little bit of extra exp
			next = progression[next][option];
			Vars.GAIN_EXP(Vars.EXP_speech+(Vars.PLAYER_LEVEL/2));
			Vars.EXP_GAINED += Vars.EXP_speech+(Vars.PLAYER_LEVEL/2);
			displayDialogue();
		}
		else if(progression[next][option] >= 100 && progression[next][option] <= 115){
			// start fight with player specified conditions
			switch(progression[next][option]){
				case 102: Vars.HULL_CURRENT -= (Vars.HULL_CURRENT/5); break;				// lose 20% of current HULL
				case 104: Vars.SHIELDS_CURRENT -= (Vars.SHIELDS_CURRENT/5); break;			// lose 20% of current SHIELDS
				case 110: Vars.DAMAGE_ENEMY_HULL += (Vars.ENEMY_HULL/5); break;			// deal 20% of enemy HULL as damage
				case 112: Vars.DAMAGE_ENEMY_SHIELDS += (Vars.ENEMY_SHIELDS/5); break;	// deal 20% of enemy SHIELDS as damage
			}
			Vars.FIGHT_AI = true;
			Vars.dialogClosed = true;
			// Column 4 of the beacon row records its outcome: 2 fight, 3 trader, 1 done.
			Vars.beaconInfo[Vars.currentBeacon][4] = 2;	// fight at that beacon
			Vars.BEACONS_EXPLORED++;
			Vars.STAT_LOCATIONS_EXPLORED++;
			openActivity("GameScreen");
			finish();
		}
		else if(progression[next][option] == 150){	// proceede to trade
			Vars.FIGHT_AI = false;
			Vars.dialogClosed = true;
			Vars.beaconInfo[Vars.currentBeacon][4] = 3;	// this beacon is a trader
			Vars.systemExploration[Vars.currentSystem]++;
			Vars.BEACONS_EXPLORED++;
			Vars.STAT_LOCATIONS_EXPLORED++;
			Vars.systemHasTrader[Vars.currentSystem]=1;
			// Saved before opening the trade screen so the trader flag and counters survive.
			Vars.saveGame(this);
			openActivity("Trade");
			finish();
		}
		else if(progression[next][option] >= 50 && progression[next][option] <= 55){	// end of encounter with loot
			Vars.FIGHT_AI = false;
			Vars.beaconInfo[Vars.currentBeacon][4] = 1;	// done at that beacon
			Vars.systemExploration[Vars.currentSystem]++;
			Vars.BEACONS_EXPLORED++;
			Vars.STAT_LOCATIONS_EXPLORED++;
			// Unlocks the travel achievement once; NewAchievementUnlocked becomes 12 if nothing is
			// pending and 100 otherwise.
			if(Vars.ACH_TRAVEL == -1 && Vars.STAT_LOCATIONS_EXPLORED >= Vars.iACH_TRAVEL){
				Vars.ACH_TRAVEL = 0;
				if(Vars.NewAchievementUnlocked == 0)
					Vars.NewAchievementUnlocked = 12;
				else
					Vars.NewAchievementUnlocked = 100;
			}
			Vars.saveGame(this);
			if(checkForOutOfFuel())
				openActivity("EndEncounterScreen");
			else{
				// An ad is shown when the call counter is a multiple of AD_FREQ, for example with
				// AD_FREQ 3 on calls 0, 3 and 6, and only if it has loaded.
				if(Vars.AD_CALL_NO % Vars.AD_FREQ == 0)
					showAd();
				Vars.AD_CALL_NO+=1;
			}
			finish();
		}
		else if(progression[next][option] == 0){	// end of encounter
			Vars.FIGHT_AI = false;
			Vars.beaconInfo[Vars.currentBeacon][4] = 1;	// done at that beacon
			Vars.systemExploration[Vars.currentSystem]++;
			Vars.BEACONS_EXPLORED++;
			Vars.STAT_LOCATIONS_EXPLORED++;
			Vars.saveGame(this);
			if(checkForOutOfFuel())
				openActivity("EndEncounterScreen");
			else
				if(Vars.AD_CALL_NO % Vars.AD_FREQ == 0)
					showAd();
			Vars.AD_CALL_NO+=1;
			finish();
		}
	}
	
	/**
	 * Returns true when fuel is 0 or less and no cargo slot holds item 49.
	 */
	private boolean checkForOutOfFuel() {	// return true if player has to be alerted
		// A true result makes choiceSelected open EndEncounterScreen instead of showing an ad.
		boolean result = false;
		Vars.log("checkForOutOfFuel()");
		if(Vars.currentFuel <= 0){
			if(Vars.isItemInCargo(49)){ // item 49 in cargo means no alert is needed
				return result;
			}
			result = true;
		}
		else
			result = false;
		return result;
	}
	
	/**
	 * Column 0 of the beacon row selects the background drawn in the enemy icon.
	 */
	private void enemyIconSetBack() {
		Vars.log("enemyIconSetBack()");
		enemyIcon.setImageResource(SpaceDrawables.getBeaconBackground(Vars.beaconInfo[Vars.currentBeacon][0]));
	}
	
	// check for free or existing item in CARGO
	private int hasSpace(int itemID) {
		Vars.log("hasSpace()");
		for(int i=0; i<=15;i++){
			if(itemID == Vars.CARGO[i])	// this has precedent over the free space
				return i;
		}
		// With no matching slot the first empty one is used; for item 54 a full cargo returns slot
		// 0 instead of -1.
		for(int i = 0; i<= 15; i++){
			if(Vars.CARGO[i] == 0){
				return i;
			}
			else if(itemID == 54){
				if(i == 15)
					return 0;
			}
		}
		return -1;
	}		
	
	
	// load the interstitial ad
	private void loadAd() {
		// Created in onCreate so it can be loading while the player reads; showAd depends on this
		// having run.
		mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Vars.AD_UNIT_ID1);
		AdRequest adRequest  = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").addTestDevice(Vars.AD_TEST_LG).build();
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new AdListener(){
			       @Override
			       public void onAdLoaded() {
			           super.onAdLoaded();
			       }
			   });
	}
	// show the ad
	private void showAd(){
		// An ad that has not finished loading is skipped without retry.
		if(mInterstitialAd.isLoaded())
			mInterstitialAd.show();
	}
	
	private void openActivity(String activity) {
		Vars.log("openActivity()");
		Screen.openActivity(this, activity);
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Either exit flag closes this screen as soon as it comes back to the front.
		if(Vars.EXIT_APP)
			finish();
		else if(Vars.EXIT_TO_MENU)
			finish();
		overridePendingTransition(R.anim.activ_open_dialog, R.anim.activ_none);
	}
	
	@Override
    public void onPause() {
          super.onPause();
          // Leaving the foreground for any reason other than the pause screen finishes this
          // activity, with a fight or trade transition when FIGHT_AI or TRADE_AI is set.
          if(!pausedGame)
          {
			if(Vars.FIGHT_AI == true || Vars.TRADE_AI == true)
				overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
			else
				overridePendingTransition(R.anim.activ_none, R.anim.activ_close_dialog);
			pausedGame = false;
			finish();	// close only when not paused		
          }
    }
	@Override
    public void onDestroy() {
          super.onDestroy();
    }
	@Override
   public void onBackPressed() {
        pausedGame = true;	// back opens the pause screen instead of leaving the dialog
        openActivity("PauseScreen");
   }
}
