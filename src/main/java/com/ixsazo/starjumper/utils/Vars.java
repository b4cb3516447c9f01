/*
 * Keeps the whole game's state in public static fields of one class: the player ship, crew, cargo,
 * galaxy map, traders, current enemy, statistics and achievement flags. Static helpers read and
 * update those fields, so every caller works on the same copy. initVariables must run first,
 * because it allocates the map, trader and weapon tables and creates the Random behind rand, which
 * most helpers call. A new run goes through generateNewGame to reset the player and
 * generateRandomGalaxy to fill the beacon and system arrays and number the traders, whose rows
 * setupTraderStock fills; for a fight, getAI_INFO builds a stat array that setupAI copies into the
 * ENEMY_ fields and scales by achievements and difficulty. saveGame writes all of it as
 * comma-separated lines to a private file and to SAVE_BUFFER.
 */
package com.ixsazo.starjumper.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.debugging.DebugMode;
import com.ixsazo.starjumper.gmduel.DuelRules;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Every field and every method except getPx is static, so one copy of the state lives as long as
 * the process. Values carry over from one run to the next unless generateNewGame,
 * generateRandomGalaxy or setupAI overwrites them.
 */
public class Vars {	

	public static int AD_CALL_NO  	 = 1;
	public static int AD_FREQ        = 5;
	public static String AD_UNIT_ID1 = "AD_UNIT_ID_1_PLACEHOLDER";
	public static String AD_UNIT_ID2 = "AD_UNIT_ID_2_PLACEHOLDER";
	public static String AD_TEST_LG  = "TEST_DEVICE_ID_PLACEHOLDER";	
	public static InterstitialAd pubInterstitialAd;
	
	public static int CONSOLE_ACTIVATION_TAPS =2;
	
	public static boolean EXIT_APP=false;
	public static boolean EXIT_TO_MENU = false;
	public static boolean EXIT_ENCOUNTER=false;
	/**
	 * saveGame writes TUTORIAL_combat and the four menu flags, but not TUTORIAL_map.
	 */
	public static int TUTORIAL_map=0;
	public static int TUTORIAL_combat=0;
	public static int TUTORIAL_menu0=1;
	public static int TUTORIAL_menu1=1;
	public static int TUTORIAL_menu2=1;
	public static int TUTORIAL_menu3=1;
	/**
	 * generateNewGame sets this to true, and saveGame stores it as the second field of the first
	 * save line.
	 */
	public static boolean NEW_GAME=true;
	public static boolean REPEAT_ENCOUNTER=false;
	public static int BUGS_SUBMITTED=0;
	public static int GAMES_OPENED = 0;
	/**
	 * GAIN_EXP sets this to 1 on a level-up; nothing in this class sets it back to 0.
	 */
	public static int SHOW_INFO    = 0; //this is for printing various info on screen
	
	public static boolean END_OUT_OF_FUEL=false; //to end the game if the player runs out of fuel on warp.
	
	public static StringBuffer LOAD_BUFFER= new StringBuffer(); //buffer for loading saved game
	/**
	 * saveGame clears this and appends the same text it writes to the file. The header lines are
	 * appended before the file is opened, and the beacon block and the system and trader block
	 * only after their writes succeed, so after a failed open it holds just the header.
	 */
	public static StringBuffer SAVE_BUFFER= new StringBuffer(); //buffer for saving the game
	
	public static String BUG_CURRENT_ACTIVITY  = "none";
	public static String BUG_CURRENT_FUNCTION  = "none";
	/**
	 * log writes indexes 0..3 only, so index 4 keeps "end" as a fixed terminator after the four
	 * entries.
	 */
	public static String[] BUG_FUNCTION_LOG    = {" 0","0","0","0","end"}; //keeps the last four logged entries
	public static String BUG_INFO="no info";
	public static boolean GOD_MODE=false;
	
	/**
	 * Allocated [30][14] in initVariables; the row is a trader number from generateRandomGalaxy
	 * and the column is a shop slot. setupTraderStock fills slots 1..12, setTraderToZero clears
	 * 0..12, and saveGame stores rows 1..29, slots 1..12. TRADER_PRICES and TRADER_STOCK share
	 * this layout, so the three tables line up cell by cell.
	 */
	public static int TRADER_ITEMS[][];
	public static int TRADER_PRICES[][];
	public static int TRADER_STOCK[][];
	/**
	 * getRandomSecondName draws its characters from this string by position.
	 */
	static String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWQYZ0123456789";
	/**
	 * Scratch result of getRandomSecondName; each call rebuilds it starting from a single space.
	 */
	static String Chars;
	/**
	 * Cached from alphabet in initVariables, and 0 until that runs.
	 */
	static int alphabet_len;
	public static  int[] soundID = new int[30];
	/**
	 * Allocated as [201][5] by DECLARE_WEAPON_STATS and indexed directly by weapon item id
	 * (100..185).
	 */
	public static int[][] WEAPON_STATS;
	/**
	 * saveGame stores this in the last header line, next to the current system and beacon.
	 */
	public static int currentActivity=0;
	public static boolean firstRun = true; //setup variables one on first run of the app.
	/**
	 * Cleared by generateNewGame and saved as the last field of the run-counter line.
	 */
	public static boolean GOT_SENSORS4 = false;
	
	/**
	 * Shifts the four entries one place toward index 0, dropping the oldest, and puts the new one
	 * at index 3, so index 3 is always the latest. From the initial state, log("a") then log("b")
	 * leave "0","0","a","b","end".
	 */
	public static void log(String al){
		BUG_FUNCTION_LOG[0]=BUG_FUNCTION_LOG[1];
		BUG_FUNCTION_LOG[1]=BUG_FUNCTION_LOG[2];
		BUG_FUNCTION_LOG[2]=BUG_FUNCTION_LOG[3];
		BUG_FUNCTION_LOG[3]=al;
	}

	/**
	 * Adds exp and grants at most one level per call, carrying the remainder. Example: at 230 of
	 * 240, a gain of 30 gives 260, which passes the threshold. The level rises by one, 20 carries
	 * over, the next threshold becomes 250, 30 crew points are added and SHOW_INFO is raised. A
	 * single gain larger than two thresholds leaves PLAYER_EXP above the new threshold until
	 * another call.
	 */
	public static void GAIN_EXP(int exp){
		PLAYER_EXP+=exp;
		if(PLAYER_EXP>=PLAYER_NEEDED_EXP){ //level up
			// The threshold is subtracted before it grows, so the carry-over is measured against
			// the old threshold.
			PLAYER_LEVEL++; PLAYER_EXP-=PLAYER_NEEDED_EXP; PLAYER_NEEDED_EXP+=10;
			UPG_CREW_POINTS+=30;
			SHOW_INFO=1;
		} 
}
	/**
	 * Rebuilds CURRENT_SCORE from run counters, then moves it 10% up on a win or down on a loss.
	 * Example: 10 beacons (100), 3 ships destroyed (6), 1 captured (4), level 2 (100), 20 exp, no
	 * crew points, crew sizes 50+15+5+3 (73), all upgrades at level 1 (0) and 250 materials (25)
	 * give 328. A win makes that 360, a loss 296.
	 */
	public static void calculateScore(boolean win){
		// Reset first because every later step adds to the field instead of assigning it.
		CURRENT_SCORE=0;
		CURRENT_SCORE+=BEACONS_EXPLORED*10;
		CURRENT_SCORE+=FIGHT_SCORE;
		CURRENT_SCORE+=Vars.SHIPS_DESTROYED*2;
		CURRENT_SCORE+=Vars.SHIPS_CAPTURED*4;
		CURRENT_SCORE+=Vars.PLAYER_LEVEL*50;
		CURRENT_SCORE+=Vars.PLAYER_EXP;
		CURRENT_SCORE+=Vars.UPG_CREW_POINTS*10;
		CURRENT_SCORE+=crew_combat_SIZE+crew_engineering_SIZE+crew_science_SIZE+crew_medical_SIZE;
		// Each upgrade starts at level 1, so subtracting 4 makes a fresh ship contribute 0, and
		// every level gained above that adds 5.
		CURRENT_SCORE+=(UPG_HULL_LEVEL+UPG_SHIELDS_LEVEL+UPG_ENGINES_LEVEL+UPG_WEAPONS_LEVEL-4)*5;
		// Integer division: 9 materials add nothing, 250 add 25.
		CURRENT_SCORE+=(MATERIALS_FOUND + MATERIALS_FROM_TRADE)/10;
		
		
		// The cast truncates the 10% part, so a total of 15 gains or loses only 1.
		if(win){ CURRENT_SCORE+=(int)(CURRENT_SCORE*0.1);}
		else{    CURRENT_SCORE-=(int)(CURRENT_SCORE*0.1);}
		
	}
	
	/**
	 * Allocates every array that the map, trader and weapon helpers index, and creates the Random
	 * behind rand. It must run before generateNewGame, generateRandomGalaxy, setupTraderStock or
	 * any rand call. Calling it again replaces the arrays with fresh zeroed ones, discarding a
	 * generated galaxy and all trader stock.
	 */
	public static void initVariables(){		
		alphabet_len = alphabet.length();
		// Has 250 names, though generateRandomGalaxy and saveGame use only indexes 1..225.
		beaconName = new String[250];
		// The only assignment of random; rand throws NullPointerException until this has run.
		random = new Random();
		// System arrays have 26 entries so system numbers 1..25 can index them directly; the
		// generator never writes index 0.
		systemInfo = new int[26]; 
		systemCoord = new int[26][3];
		systemExploration = new int [26];
		systemHasTrader = new int [26];
		systemBeaconsNo = new int [26];
		// Beacon rows run to 243, but the generator and saveGame touch only 1..225.
		beaconCoord = new int [244][2]; //x and y
		beaconInfo = new int [244][20]; //[0]type [1]encounter number [2]AI [3]system of the beacon [4]beacon cleared [5]trader number
		beaconAI_info = new int [244][60];
		galaxyMapWidth = 1600; //  map dimensions in dp
		galaxyMapHeight = 1000;
		// Ten slots; generateNewGame sets slots 0..5 and saveGame stores the same six.
		shipUpgrades = new int[10];
		traderItems = new int[20][10];
		// Thirty rows leave room for trader numbers below 30; the generator hands out at most 28.
		TRADER_ITEMS= new int[30][14];
		TRADER_PRICES= new int[30][14];
		TRADER_STOCK= new int[30][14];
		// Rebuilds the weapon table on every call, so any runtime change to WEAPON_STATS is lost
		// when initVariables runs again.
		DECLARE_WEAPON_STATS();
	}
	
	/**
	 * Resets per-run player state to starting values. It leaves the galaxy arrays, lifetime STAT_
	 * fields, achievement flags, HULL_MAX, HULL_CURRENT, SHIELDS_MAX, SHIELDS_CURRENT,
	 * currentFuel, maxFuel, SENSORS_TYPE and PLAYER_SHIP_TYPE as they were. It writes into
	 * shipUpgrades, so initVariables must already have run; the Activity is used only for display
	 * metrics.
	 */
	public static void generateNewGame(Activity activ){
		
		NEW_GAME=true;
		SHIP_LEVEL=0;
		CURRENT_SCORE=0;
		// These are the counters calculateScore sums, so zeroing them here makes a new run start
		// at score 0.
		SHIPS_DESTROYED=0; SHIPS_CAPTURED=0; MATERIALS_FOUND=0; MATERIALS_FROM_TRADE=0; FIGHT_SCORE=0;
		PRECENTAGE_EXPLORED=0; BEACONS_EXPLORED=0; 
		GOT_SENSORS4 = false;

		//ACH NEW GAME PENALTIES
		Vars.iACH_ANY_SHIP_DESTROYED = 0;
		// The duel counters are reset together, so the arena starts at level 1 with no damage,
		// time or score.
		DUEL_DAMAGE_TAKEN=0;  DUEL_DAMAGE_DONE=0; DUEL_SCORE=0; DUEL_TIME=0; DUEL_CURRENT_LEVEL=1; DUEL_CURRENT_TIME=0;
		DUEL_CURRENT_DAMAGE=0;
		
		// Beacon 9 is an index that generateRandomGalaxy fills as a system beacon (9 % 9 == 0).
		currentSystem = 2;
		currentBeacon = 9;
		// Item 51 is the module that addSystemUpgrade maps to SENSORS_TYPE 1. The id is written
		// directly, without calling addSystemUpgrade, and slots 6..9 keep whatever they held.
		shipUpgrades[0]= 51; //starting module:player base sensors 
		shipUpgrades[1]=-1;
		shipUpgrades[2]=-1;
		shipUpgrades[3]=-2;
		shipUpgrades[4]=-2;
		shipUpgrades[5]=-2;
		// Empties all 16 cargo slots, including the starting items from the CARGO and CARGO_AMOUNT
		// initializers, so a new run begins with an empty hold.
		for (int i=0;i<16;i++){
			CARGO[i]=0;
			CARGO_AMOUNT[i]=0;
		}
		
		// Crew skills restart at 10, not the initializers' 50; crew_disease and the four
		// crew_*_SIZE counts are not reset here.
		crew_offense=10;
		crew_defense=10;
		crew_piloting=10;
		crew_maintenence=10;
		crew_research=10;
	    crew_technology=10;
	    crew_medical=10;
	    UPG_CREW_POINTS=0;
	    crew_unasigned=0;
		
		
		//get display metrics and set up corresponding fuel use
	    DisplayMetrics metrics = activ.getResources().getDisplayMetrics();
	    // Pixel height divided by density gives dp, so fuel rates follow physical screen size
	    // rather than resolution. Example: 1920 px at density 3.0 is 640 dp, which gives
	    // fuelRateSystem 0.448 and fuelRateGalaxy 1.408.
	    float dpHeight = metrics.heightPixels / metrics.density;
	    float dpWidth = metrics.widthPixels / metrics.density;
	    fuelRateSystem = 0.0007*dpHeight;
	    fuelRateGalaxy = 0.0022*dpHeight;

		
	    // Upgrade levels restart at 1, the baseline that calculateScore subtracts.
	    UPG_HULL_LEVEL=1; UPG_SHIELDS_LEVEL=1; UPG_WEAPONS_LEVEL=1; UPG_ENGINES_LEVEL=1;
	    // The weapons upgrade cost here is 90, while the field initializer is 95.
	    UPG_HULL_COST=100; UPG_SHIELDS_COST=110; UPG_WEAPONS_COST=90; UPG_ENGINES_COST=75; 
	    // A new run starts with 100 materials, not the initializer's 3500.
	    MATERIALS=100;
	    PLAYER_LEVEL=1; PLAYER_EXP=0; PLAYER_NEEDED_EXP=240;
	    
	    // Clears the module effects that addSystemUpgrade can set, but HULL_MAX and SHIELDS_MAX
	    // keep any module bonuses already added.
	    DROP_SHIELDS=0; HULL_ARMOUR=0; HULL_REFLECT_LASER=false;HULL_MAG_ARMOUR=0;
	    SHIELD_ARMOUR=0; SHIELD_ABSORB=0; SHIELD_FAST = false; SHIELD_HEAVY=false; SHIELD_REGEN_RATE_BONUS=0; SHIELD_REGEN_AMOUNT_BONUS=0;
	    // POWER_BONUS and POWER_PENALTY go back to 20, which drops the effect of modules 91 and
	    // 90.
	    POWER_BONUS=20; POWER_PENALTY=20;
	    
	    // Restores rows 1..4 to the baseline that addSystemUpgrade adds to and removeSystemUpgrade
	    // subtracts from; row 0 is left alone. Rows 1 and 2 get accuracy 0 here, while the array
	    // initializer gives them 0.05.
	    WEAPONS_BONUSES[1][0]=1.0; WEAPONS_BONUSES[1][1]=0; WEAPONS_BONUSES[1][2]=1;WEAPONS_BONUSES[1][3]=1;WEAPONS_BONUSES[1][4]=1;WEAPONS_BONUSES[1][5]=0;
	    WEAPONS_BONUSES[2][0]=1.0; WEAPONS_BONUSES[2][1]=0; WEAPONS_BONUSES[2][2]=1;WEAPONS_BONUSES[2][3]=1;WEAPONS_BONUSES[2][4]=1;WEAPONS_BONUSES[2][5]=0;
	    WEAPONS_BONUSES[3][0]=1.0; WEAPONS_BONUSES[3][1]=0.2; WEAPONS_BONUSES[3][2]=1;WEAPONS_BONUSES[3][3]=1;WEAPONS_BONUSES[3][4]=1;WEAPONS_BONUSES[3][5]=0;
	    WEAPONS_BONUSES[4][0]=1.0; WEAPONS_BONUSES[4][1]=0.5; WEAPONS_BONUSES[4][2]=1;WEAPONS_BONUSES[4][3]=1;WEAPONS_BONUSES[4][4]=1;WEAPONS_BONUSES[4][5]=0;
	    // Boarding cool time restarts at 70, not the initializer's 80; modules 95 and 96 halve or
	    // double these two values.
	    W_BOARD_COOL=70; W_BOARD_AMOUNT=30;
	    // Both become 1, replacing the 5 they hold from class initialization.
	    DAMAGE_BONUS=1; COOL_BONUS=1;
		
	}
	
	/**
	 * Shared by every random helper; being private, other classes reach it only through rand and
	 * the helpers built on it.
	 */
	private static Random random;	
	/**
	 * Not a constant: RandStock sets it to 2 or 1 from ACH_SHOPPING on each call for item ids
	 * below 52.
	 */
	static int stockScale=1; //stock multiplier on traders: 1=normal 2=double stock
	public static int[][] ENEMY_STATS;
	/**
	 * The generator writes rand(1,21) for systems 1..24 and 100 for the central system 25.
	 */
	public static int[] systemInfo; //indexed by system number 1-25
	/**
	 * generateRandomGalaxy resets each system's entry to 0, and saveGame stores them.
	 */
	public static int[] systemExploration;
	public static int[] systemHasTrader;
	/**
	 * Indexed [system][1] for x and [system][2] for y, in pixels (dp grid cells scaled by
	 * density); column 0 is never written.
	 */
	public static int[][] systemCoord;
	public static int[][] traderItems;
	/**
	 * Position inside a system view in screen pixels: [beacon][0] is x and [beacon][1] is y.
	 */
	public static int[][] beaconCoord;
	/**
	 * Column 1 set to 1000 marks a hidden beacon. The generator leaves those out of
	 * systemBeaconsNo, and getRewards returns only zeros for encounter 1000.
	 */
	public static int[][] beaconInfo;
	public static int[][] beaconAI_info;
	/**
	 * Set for beacons 1..225; system beacons carry the system name.
	 */
	public static String[] beaconName;

	/**
	 * Map size in dp, set in initVariables; the generator divides it into a 6 by 6 grid.
	 */
	public static int galaxyMapWidth;
	public static int galaxyMapHeight;
	/**
	 * Must be set before generateRandomGalaxy, which places beacons and scales travel durations
	 * from these values.
	 */
	public static int screenWidth;
	public static int screenHeight;
	public static int actualScreenHeight;

	/**
	 * Ten module slots holding item ids (51 and up) or the negative markers written by
	 * generateNewGame.
	 */
	public static int[] shipUpgrades;
	
	//PUBLIC VARS
	public static int BEACONS_EXPLORED=0;
	public static double GAME_SPEED=0.75;
	/**
	 * setupAI and RandItemVal compare this against Var.EASY(), Var.HARD() and Var.VERY_HARD(). Any
	 * other value leaves enemies unscaled, and every value except HARD and VERY_HARD gets the
	 * normal price band.
	 */
	public static int GAME_DIFFICULTY=2;
	public static int PLAYER_LEVEL=1; //level of player. Gain EXP.
	public static int PLAYER_EXP=0;
	/**
	 * GAIN_EXP raises this by 10 on every level-up.
	 */
	public static int PLAYER_NEEDED_EXP=240;  //needed to gain level
	public static boolean SELL=false;               //sell on trade menu?
	public static int EXP_explore=14;
	public static int EXP_destroy=9;
	public static int EXP_capture=14;
	public static int EXP_speech=4;
	public static boolean SOUND=true;
	
	//Statistics
	public static String STAT_TOP_SHIP="No log";
	public static int GAMES_FINISHED=0;
	public static int SHIPS_UNLOCKED=1;
	public static int STAT_LOCATIONS_EXPLORED=0;
	public static int STAT_TOP_SCORE=0;
	/**
	 * These two are long, unlike the other counters.
	 */
	public static long STAT_DAMAGE_RECIVED=0;
	public static long STAT_DAMAGE_DEALT=0;
	public static int STAT_SHIPS_DESTROYED=0;
	public static int STAT_SHIPS_CAPTURED=0;
	public static int STAT_ENEMY_CREW_DEFEATED=0;
	public static int STAT_PLAYER_CREW_LOST=0;
	public static int STAT_MATERIALS_COLECTED=0;
	public static int STAT_TRADE_MATERIALS_COLECTED=0;
	public static int STAT_TRADE_ITEMS_SOLD=0;
	public static int STAT_TRADE_ITEMS_BOUGHT=0;
	/**
	 * saveGame stores STAT_TIME_SEC but not STAT_TIME_MIN.
	 */
	public static int STAT_TIME_MIN=0;
	public static int STAT_TIME_SEC=0;
	public static int STAT_SHIP_UPGRADES=0;  //no of upgrades researched
	public static int STAT_FUEL_FOUND=0;
	public static int STAT_FUEL_USED=0;
	public static int STAT_SPEECH_CHECKS=0;
	public static int STAT_SYSTEMS_EQUIPPED=0;
	public static int STAT_SHOTS_FIRED=0;
	
	//DUEL MODE
	public static int GAME_MODE=1;  // 1=ADVENTURE 2=ARENA
	/**
	 * Chooses the weapons a type 6 trader offers, through DuelRules.getRandomWeapon;
	 * generateNewGame resets it to 1.
	 */
	public static int DUEL_CURRENT_LEVEL=1; 
	public static int DUEL_TIME=0;
	public static int DUEL_DAMAGE_DONE=0; public static int DUEL_DAMAGE_TAKEN=0; public static int DUEL_SCORE=0;	public static int DUEL_CURRENT_DAMAGE=0; public static int DUEL_CURRENT_TIME=0;
	
	
	/***** ACHIEVEMENTS *******/
	
	public static int NewAchievementUnlocked=0;
	
	/**
	 * Starts at -1. The code here only tests these flags for == 1: ACH_NO_TIME in setRewardAmount,
	 * ACH_REDSHIRTS in setupTraderStock and ACH_SHOPPING in RandStock. All twelve are saved in the
	 * statistics line.
	 */
	public static int ACH_TOP_GRADE_WEAPONRY = -1;
	public static int ACH_IRON_CURTAIN = -1;
	public static int ACH_SPACE_BUCKLER = -1;
	public static int ACH_NO_TIME = -1;
	public static int ACH_RAILGUN_FTW = -1;
	public static int ACH_LUCKY_SHOT = -1;
	public static int ACH_HANDS_UP = -1;
	public static int ACH_ELITE_TROOPS = -1;
	public static int ACH_REDSHIRTS =   -1;
	public static int ACH_CAPITALISM =  -1;
	public static int ACH_SHOPPING =    -1;
	public static int ACH_TRAVEL =    -1;
	
	//int in achievement
	public static int iACH_TOP_GRADE_WEAPONRY = 1500;
	public static int iACH_NO_TIME = 10;
	public static double iACH_RAILGUN_FTW = .5;
	/**
	 * The only threshold value written in this class: generateNewGame resets it and saveGame
	 * stores it in the first line.
	 */
	public static int iACH_ANY_SHIP_DESTROYED = 0;
	public static int iACH_REDSHIRTS = 100;
	public static int iACH_CAPITALISM = 50000;
	public static int iACH_SHOPPING = 1000;
	public static int iACH_TRAVEL = 500;
	
	
	//PLAYER VARS
	public static int currentZone=1;
	/**
	 * generateNewGame starts a run in system 2 at beacon 9; saveGame stores this with
	 * currentBeacon.
	 */
	public static int currentSystem=1;
	public static int currentBeacon;
	/**
	 * checkForOutOfFuel treats zero or less as empty unless a fuel pack is carried.
	 */
	public static double currentFuel=200;
	public static double maxFuel=200;
	/**
	 * generateRandomGalaxy recomputes both durations from screenWidth, so these initializers hold
	 * only until then.
	 */
	public static int TRAVEL_DURATION_SYSTEM = 11; //time to travel between beacons in seconds
	public static int TRAVEL_DURATION_GALAXY = 20; //time to travel between systems in seconds
	/**
	 * generateNewGame replaces both rates with values scaled by screen height in dp.
	 */
	public static double fuelRateGalaxy=0.25;
	public static double fuelRateSystem=0.095;
	public static int reachDistance =10000;
	public static int reachDistanceGalaxy=10000;
	
	/**
	 * Values 1..5 select a ship image in getPlayerShipType; other values fall back to ship 1.
	 */
	public static int PLAYER_SHIP_TYPE=1;
	public static int SHIP_LEVEL=0; // SHIP LEVEL = no of technology researched :)
	
	/**
	 * Modules 75, 76 and 80 raise max and current hull together; module 84 doubles SHIELDS_MAX and
	 * refills SHIELDS_CURRENT.
	 */
	public static int HULL_MAX=300;
	public static int HULL_CURRENT=300;
	public static int SHIELDS_MAX=200;
	public static int SHIELDS_CURRENT=200;
	public static int SPECIAL1=0;
	public static int SPECIAL2=0;
	public static int SPECIAL3 = 0;
	/**
	 * First field of the first save line. The save format does not escape commas, so a comma in
	 * this name, in STAT_TOP_SHIP or in a beacon name adds an extra field to its line.
	 */
	public static String PLAYER_NAME = "UNS Orion";
	public static int PLAYER_INFAMY=0;
	public static int PLAYER_HONOR=0;
	/**
	 * GAIN_EXP adds 30 per level, and calculateScore counts each point as 10.
	 */
	public static int UPG_CREW_POINTS=0;
	public static int current_damage;
	public static int repair_cost;
	//PLAYER CREW
	public static int crew_unasigned=10;
	public static int crew_offense=50;
	public static int crew_defense=50;
	/**
	 * Raises both bounds of the reward code 6 roll in setRewardAmount by a quarter of this value.
	 */
	public static int crew_piloting=50;
	/**
	 * REPAIR_COST source 1 bills damage minus damage times this / 200, so at 50 the billed damage
	 * drops by a quarter.
	 */
	public static int crew_maintenence=50;
	/**
	 * getItemBaseValue scales relic prices by 2.5% per point, and reward code 8 adds crew_research
	 * / 100.
	 */
	public static int crew_research=50;
	public static int crew_technology=50;
	public static int crew_medical=50;
	public static int crew_disease=50;
	/**
	 * The four *_SIZE counts add one point each to calculateScore and are saved; generateNewGame
	 * does not reset them.
	 */
	public static int crew_combat_SIZE=50;
	public static int crew_engineering_SIZE=15;
	public static int crew_science_SIZE=5;
	public static int crew_medical_SIZE=3;
	
	//[type][0]=damage bonus [1]=hit accuracy [2]double hit [3]triple hit [4]cool bonus [5]attack power cost bonus
	public static double[][] WEAPONS_BONUSES = {
		{1.0, 0.0, 1.0, 1.0, 1.0, 0.0},
		{1.0, 0.05, 1.0, 1.0, 1.0, 0.0},
		{1.0, 0.05, 1.0, 1.0, 1.0, 0.0},
		{1.0, 0.2, 1.0, 1.0, 1.0, 0.0},
		{1.0, 0.5, 1.0, 1.0, 1.0, 0.0}
	};
	
	public static int PERK_autopilot=0;
	public static int DROP_SHIELDS=0;
	public static double HULL_ARMOUR=0;
	public static boolean HULL_REFLECT_LASER=false;
	public static int HULL_MAG_ARMOUR=0;
	public static double SHIELD_ARMOUR=0;
	public static int SHIELD_ABSORB=0;  //absorbs with each shot
	public static boolean SHIELD_FAST=false;// stronger regen rate
	public static boolean SHIELD_HEAVY=false; //higher capacity
	public static double SHIELD_REGEN_RATE_BONUS=0;
	public static double SHIELD_REGEN_AMOUNT_BONUS=0;
	public static int POWER_BONUS=20;
	public static int POWER_PENALTY=20;
	public static int DEFAULT_TARGET=0; //what to target as default - 0=hull 1=shields
	public static int DEFAULT_POWER=0; //redirect to what power automaticly? - 0=offence 1=defense 2=engines
	
	/**
	 * Item id per slot, 0 for an empty slot; CARGO_AMOUNT holds the count at the same index.
	 * generateNewGame clears both, so these starting items matter only until a new run is
	 * generated.
	 */
	public static int[] CARGO = {49,118,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	public static int[] CARGO_AMOUNT = {3,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	/**
	 * addSystemUpgrade sets this to 1..4 for modules 51..54. removeSystemUpgrade has no case for
	 * those ids, so removing a sensor module leaves the value unchanged.
	 */
	public static int SENSORS_TYPE=1;
	
	/**
	 * Multiplies the billed damage in REPAIR_COST; at 0.5, 100 billed hull points cost 50.
	 */
	public static double repairBaseCost=0.5;
	
	public static int MATERIALS=3500;
	public static int UPG_MAX=    	20;
	public static int UPG_HULL_COST=	100;
	public static int UPG_HULL_LEVEL=1;
	public static int UPG_SHIELDS_COST=110;
	public static int UPG_SHIELDS_LEVEL=1;
	public static int UPG_ENGINES_COST=75;
	public static int UPG_ENGINES_LEVEL=1;
	public static int UPG_WEAPONS_COST=95;
	public static int UPG_WEAPONS_LEVEL=1;
	/**
	 * Evaluated once at class load, when UPG_WEAPONS_LEVEL is 1, so both start at 5 and do not
	 * follow later level changes; generateNewGame sets them to 1.
	 */
	public static double DAMAGE_BONUS=UPG_WEAPONS_LEVEL*5; //damage bonus to ship weapons
	public static double COOL_BONUS=UPG_WEAPONS_LEVEL*5;    //cooling time bonus to ship weapons
	
	public static int[] WEAPONS = {1,1,1,1,1};
	public static int W_LASER_TYPE=1;
	public static int W_MISSILE_TYPE=1;
	public static int W_PLASMA_TYPE=1;
	public static int W_RAILGUN_TYPE=1;
	public static double DMG_HULL_BONUS=1.25;
	public static double DMG_SHIELDS_BONUS=1.25;
	/**
	 * The first ids of the four weapon blocks (100, 125, 150, 175) used by getItemBaseValue,
	 * DECLARE_WEAPON_STATS and getLevelDependentWeapon; saveGame stores them in the upgrade line.
	 */
	public static int[] WEAPON_TYPE = {100,125,150,175};
	/**
	 * Module 95 halves this with integer division and its removal doubles it, which restores the
	 * value only if it was even: 75 becomes 37, then 74.
	 */
	public static int W_BOARD_COOL=80;
	public static int W_BOARD_AMOUNT=30;
	
	
	
	
	/**
	 * setupAI copies ai[0] here, so this holds the enemy number last loaded.
	 */
	public static int AI_TYPE = 3;
	public static int AI_SHIELD_IMAGE;
	public static int AI_SHIP_IMAGE;
	
	// combat related
	public static boolean FIGHT_AI = false; // is player AI in a fight
	public static boolean TRADE_AI = false; // or a trader
	
		public static int SYSTEM_REPAIR_TIME=120; //time in sec to repair system
		/**
		 * setupAI loads this from ai[9] and halves it with integer division on HARD and VERY_HARD.
		 */
		public static int ENEMY_SYSTEM_REPAIR_TIME=120;
	
		/**
		 * Defaults only: setupAI overwrites every ENEMY_ field here except ENEMY_BOARD_COOL and
		 * the two DAMAGE_ENEMY_ counters.
		 */
		public static int ENEMY_HULL=150;
		public static int ENEMY_SHIELDS=200;
		public static double ENEMY_HULL_ARMOUR=0;
		public static int ENEMY_CREW=50;
		public static int ENEMY_BOARD_COOL=50;
		public static int ENEMY_BOARD_TACTICS=2;
		public static int ENEMY_LASER_TYPE=4;
		public static int ENEMY_LASER_DMG=10;
		/**
		 * -1 is the no-limit cool marker; setupAI's HARD and VERY_HARD cool reductions skip it, so
		 * it stays -1.
		 */
		public static int ENEMY_LASER_COOL=-1;
		public static int ENEMY_PLASMA1_TYPE=1;
		public static int ENEMY_PLASMA1_DMG=40;
		public static int ENEMY_PLASMA1_COOL=25;
		public static int ENEMY_PLASMA1_OFFSET=1;
		public static int ENEMY_PLASMA2_TYPE=1;
		public static int ENEMY_PLASMA2_DMG=30;
		public static int ENEMY_PLASMA2_COOL=-1;  //no limit
		public static int ENEMY_PLASMA2_OFFSET=1;
		public static int ENEMY_MISSILE_TYPE=4;
		public static int ENEMY_MISSILE_DMG=50;
		public static int ENEMY_MISSILE_COOL=-1; //no limit
		public static int ENEMY_MISSILE_OFFSET=1;
		public static int ENEMY_WEAPONS_LVL=5;
		public static int ENEMY_SHIELDS_LVL=3;
		public static int ENEMY_ENGINES_LVL=6;
		public static double ENEMY_PENETRATION=0; //ignores this percent of damage on enemy [HULL]
		public static int DAMAGE_ENEMY_HULL=0;
		public static int DAMAGE_ENEMY_SHIELDS=0;
	
	public static boolean dialogClosed=false;
	public static boolean showDestroyReward=false;
	public static boolean showCaptureReward=false;
	public static boolean playerShipDestroyed=false;
	public static boolean playerShipCaptured=false;
	public static int EXP_GAINED = 0;
	public static int CURRENT_SCORE=0;
	public static int SHIPS_DESTROYED=0;
	public static int SHIPS_CAPTURED=0;
	public static int MATERIALS_FOUND=0; //from mining
	public static int MATERIALS_FROM_TRADE=0;
	public static int PRECENTAGE_EXPLORED=0;
	public static int FIGHT_SCORE=0;
	/**
	 * getAI_INFO assigns a new 50-slot array here on every call, so an array returned earlier
	 * keeps its values after the next call.
	 */
	static int[] ai;
	public static int[] systemBeaconsNo; //to keep the number of beacons in the system (excluding hiden ones)
	/**
	 * generateRandomGalaxy sets this to 1 both before and after generating.
	 */
	public static int traderNO=1;  //first trader will be 1
	
	
	public static int NO_OF_BEACONS=217; // set up in generateRandomGalaxy
	
	/**
	 * setupAI applies its extra enemy scaling only when both this and ACH_DIFFICULTY_INCREASE are
	 * above 0.
	 */
	public static int ACHIEVEMENTS_ACTIVATED=0; //no of achievements activated -> increases AI difficulty
	public static double ACH_DIFFICULTY_INCREASE = 0;
	
	/**
	 * Fills 225 beacon slots in 25 groups of nine. Index x with x % 9 == 0 is the system beacon
	 * for system x / 9, and x-8..x-1 are that system's ordinary beacons, generated before it. Each
	 * beacon gets a type, encounter, AI number, trader number and position; each system gets a map
	 * cell, hidden beacons and a visible-beacon count. It needs initVariables first and
	 * screenWidth and screenHeight set, and uses the Activity only for display density.
	 */
	public static void generateRandomGalaxy(Activity activ){ //System Numbers and beaconInfo[i][1] are here enCounter 
		
		//---------CREATE RANDOM GALAXY
				Context context =  activ;
				// Density converts the dp grid below into pixel coordinates for systemCoord.
				DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			
					//SET UP galaxy quadrants
					int incrX = 0;
					// The row counter starts at 1, so the top row of the 6 by 6 grid stays empty
					// and the 24 grid systems fill rows 1..4.
					int incrY = 1;
					// Cell size in dp: a 1600 by 1000 map gives cells of 266 by 166.
					int galaxyXincrement = Vars.galaxyMapWidth/6;
					int galaxyYincrement = Vars.galaxyMapHeight/6;
					
					// Counts system beacons as they are reached, so it equals x / 9 at each one.
					int systemNo=1;
				
					// The first ordinary beacon's area is the left quarter of the screen width and
					// the top half of the height, shrunk by 40 px on the far sides.
					int areaXstart = 0;
					int areaXend = Vars.screenWidth / 4 -40;
					int areaYstart = 0;
					int areaYend = Vars.screenHeight /2 -40;
					traderNO=1;
					
					// This count and the two entries below only seed system 1; the loop recomputes
					// that system's info and count, like every other system's, when it reaches
					// beacon 9.
					int BEACONSinSYS = rand(5, 9);
					int i=9-BEACONSinSYS;    
							Vars.systemInfo[1]=rand(1,16);	
							Vars.systemBeaconsNo[1]=BEACONSinSYS;
							
						// Travel times shrink as the screen widens, with 800 px as the reference
						// width: at 1600 px a trip within a system takes 5 s (5.5 truncated) and a
						// trip between systems 10 s.
						double TD = 11.0/Vars.screenWidth*800;
						Vars.TRAVEL_DURATION_SYSTEM= (int)TD;
						TRAVEL_DURATION_GALAXY=(int)(20.0/Vars.screenWidth*800);
					
					// Index 225 is the last system beacon and gets the galaxy-core override at the
					// end of its branch.
					for (int x=1;x<=225;x++){
						// Marks every beacon as not cleared, so regenerating resets progress on
						// all of them.
						Vars.beaconInfo[x][4]=0;  //beacon cleared
					// System beacon branch: fixed position, random type and encounter, optional
					// trader, hidden beacons and map coordinates.
					if (x%9==0){  //this is a system beacon
						systemExploration[x/9]=0; 
						systemHasTrader[x/9]=0;
						// Every system beacon shares this spot near the screen centre, offset 30
						// px left and 60 px up.
						beaconCoord[x][0] = Vars.screenWidth / 2 - 30;
						beaconCoord[x][1] = Vars.screenHeight / 2 - 60;
						//----types used in galaxy
						beaconInfo[x][0] = rand(100, 113); //SYSTEM BEACON
						//--------------
						beaconInfo[x][1] = rand(1,30); //story
						//-------add AI
						beaconInfo[x][2] = Vars.setBeaconAI(beaconInfo[x][1]);
						
						// beaconHasTrader draws a random number on every call for a trader
						// encounter, so these checks consume values from the shared Random; here
						// only a non-zero result matters.
						if (Vars.beaconHasTrader(beaconInfo[x][1])!=0){ // is a trader in system?
							// Trader numbers 1..28 are handed out. Once traderNO reaches 29, any
							// further trader encounter is redrawn, so trader numbers stay inside
							// the 30-row trader tables.
							if(traderNO>=29){ //regenerate encounter in case of over 29 traders.
								while (Vars.beaconHasTrader(beaconInfo[x][1])!=0) beaconInfo[x][1] = rand(1, 30);
								// The AI number is recomputed because it came from the encounter
								// that was just replaced.
								beaconInfo[x][2] = Vars.setBeaconAI(beaconInfo[x][1]);
								beaconInfo[x][5]=0;
							}
							else {
								// The trader number links this beacon to a row of TRADER_ITEMS,
								// TRADER_PRICES and TRADER_STOCK.
								beaconInfo[x][5]=traderNO;
								// Only clears the row; this method never calls setupTraderStock.
								Vars.setTraderToZero(traderNO); //clear existing trader...
								traderNO++;
							}
						} else beaconInfo[x][5]=0; //no trader in this system
						
						// Stores the beacon's own index, both here and for ordinary beacons below.
						beaconInfo[x][3]=x; //system of this beacon
						// Only names 1..50 are drawn here; getRandomStarName(-1) is used for the
						// core at x == 225.
						beaconName[x] = Vars.getRandomStarName(rand(1,50));  //beaconName used for system name
						// Resets the placement area, so the next system's ordinary beacons again
						// start in the top-left quarter.
						areaXstart = 0;
						areaXend = Vars.screenWidth / 4 -40;
						areaYstart = 0;
						areaYend = Vars.screenHeight /2 -40;
						// Overwrites any earlier value for this system, including the seed written
						// for system 1 before the loop.
						systemInfo[x/9]=rand(1,21); //get rand system
						
						//trader tuning
						switch(beaconInfo[x][5]){
						case 14:	beaconInfo[x][0] = 11;
								break;
						case 15:	beaconInfo[x][0] = 11;
								break;
						case 16:	beaconInfo[x][0] = 10;
								break;
						case 17: 	beaconInfo[x][0] = 9;
								break;
						default: break;
						}
						
					//hide a few beacons
						BEACONSinSYS=9;
					// Makes up to four draws of a beacon one to eight places back. Repeated draws
					// hit the same beacon, so fewer may end up hidden. Only column 1 changes, so a
					// hidden beacon keeps its type, AI number and trader number.
					int BEACONStoHIDE = Vars.rand(0,4);  
					while(BEACONStoHIDE>0){
						BEACONStoHIDE--;
						int I = Vars.rand(1,8);  
						Vars.beaconInfo[x-I][1]=1000;
					}
						
					// Counts hidden beacons among the eight: draws of 2, 5 and 2 hide two beacons
					// and leave 7 visible.
					for (int s=1;s<=8;s++){	
							if (beaconInfo[x-s][1]==1000) BEACONSinSYS--;
						}
					systemBeaconsNo[x/9]=BEACONSinSYS;
						
						// set up system coordinates
						int galaxyAreaStartX = (incrX * galaxyXincrement) + 10;
						int galaxyAreaEndX= ((1 + incrX) * galaxyXincrement) -10;
						int galaxyAreaStartY= (incrY * galaxyYincrement) +10;
						int galaxyAreaEndY= ((incrY+1) * galaxyYincrement) -10;
						
						// In debug mode each system sits at the exact cell centre, so layouts
						// repeat from run to run.
						if(DebugMode.isEnabled()) {
							systemCoord[systemNo][1]=(int) ((galaxyAreaStartX * metrics.density + (int) (galaxyAreaEndX * metrics.density)) / 2.0F);
							systemCoord[systemNo][2]=(int) ((galaxyAreaStartY * metrics.density + (int) (galaxyAreaEndY * metrics.density)) / 2.0F);
						} else {
							// A random point in the cell, converted to pixels with density.
							systemCoord[systemNo][1]=rand((int) (galaxyAreaStartX * metrics.density), (int) (galaxyAreaEndX * metrics.density));
							systemCoord[systemNo][2]=rand( (int) (galaxyAreaStartY * metrics.density),  (int) (galaxyAreaEndY * metrics.density));																				
						}						
						// After six systems the column index wraps and the row advances.
						incrX++;
						systemNo++;
						if(incrX>=6){ //next row
							incrY++;
							incrX = 0;
						} 
					// The core is the 25th system; its grid position from above is replaced with
					// the map centre.
					if (x==225){ //last system is central
						beaconName[x] = Vars.getRandomStarName(-1); 
						// Map centre in pixels: 800 and 500 dp at density 2.0 give 1600 and 1000.
						systemCoord[25][1]=(int) (Vars.galaxyMapWidth/2 *metrics.density); //center galaxy
						systemCoord[25][2]=(int) (Vars.galaxyMapHeight/2 *metrics.density);
						// Type 99, encounter 13 and AI 50 override what this branch drew above; AI
						// 50 matches getAI_INFO's case 50.
						systemInfo[x/9]=100; //special system
						beaconInfo[x][0] = 99;//galaxy core
						//------------
						beaconInfo[x][1] = 13;//boss
						//-------------------------add AI
						beaconInfo[x][2] = 50;
					}
						
				} else { //this is a random beacon
					// A uniform point inside the current area, which moves after every ordinary
					// beacon.
					beaconCoord[x][0] = rand(areaXstart, areaXend); //get random position on map
					beaconCoord[x][1] = rand(areaYstart, areaYend);
					
					// One beacon in five becomes a type 1 beacon with an encounter in 150..160;
					// the rest get a type in 10..44 and an encounter in 50..98.
					if(rand(1,5)==1){ //got a beacon!
						beaconInfo[x][0] = 1; //BEACON
						beaconInfo[x][1] = rand(150,160); //story
						beaconName[x] = NameGenerator.getRandomBeaconName(rand(1,7));
						} else {
							
						//--------------
						beaconInfo[x][0] = rand(10, 44); //get random encounter
						//--------------
						beaconInfo[x][1] = rand(50, 98); //story
						beaconName[x] = "Planet " + NameGenerator.getRandomPlanetName(rand(1,250));
						}
					//-------add AI
					beaconInfo[x][2] = Vars.setBeaconAI(beaconInfo[x][1]);
					beaconInfo[x][3]=x; //setup system for this beacon
					
					if (Vars.beaconHasTrader(beaconInfo[x][1])!=0){ // is a trader in system?
						// Same trader cap as for system beacons, but the redraw stays in 50..98,
						// where encounters 69, 70 and 86 carry traders.
						if(traderNO>=29){ //regenerate encounter in case of over 29 traders.
							while (Vars.beaconHasTrader(beaconInfo[x][1])!=0) beaconInfo[x][1] = rand(50,98);
							beaconInfo[x][2] = Vars.setBeaconAI(beaconInfo[x][1]);
							beaconInfo[x][5]=0;
						}
						else {
							beaconInfo[x][5]=traderNO;
							Vars.setTraderToZero(traderNO); //clear existing trader...
							traderNO++;
						}
					} else {
						beaconInfo[x][5]=0; //no trader in this system
					}
					
					// Placement walks across the screen by the parity of the global index x: an
					// even x moves the area a quarter-width right into the top band, an odd x
					// moves it into the bottom band. On a 1280 by 720 screen, x=1 lands in x
					// 0..280, y 0..320; x=2 lands in y 400..512; the area then becomes x 320..600,
					// y 30..360.
					if (x % 2 == 0) {
						areaXstart = areaXend + 40;
						areaXend = areaXend + Vars.screenWidth / 4;
						areaYend = Vars.screenHeight /2;
						areaYstart = 30;
						if (areaXend > Vars.screenWidth) {
							// Keeps the area on screen once four columns are used: on a 1280 px
							// screen an end of 1560 is pulled back to 1152.
							areaXend = Vars.screenWidth - Vars.screenWidth / 10;
						}
						// If the start has passed the clamped end, the area moves back one
						// quarter-width from the end: 832 in the same example.
						if (areaXstart > areaXend) {
							areaXstart = areaXend - Vars.screenWidth / 4;
						}
					} else {
						// Odd x: the bottom band starts 40 px below mid-height.
						areaYstart = Vars.screenHeight /2 + 40;
						// Doubles the current end and subtracts a tenth of the width: 360 + 360 -
						// 128 gives 592 on a 1280 by 720 screen.
						areaYend = areaYend + areaYend - Vars.screenWidth / 10;
					}
				}
					}
					
			//update total no of beacons in galaxy
				traderNO=1;
				// Sums visible beacons only for systems 2..5, 8..11, 14..17 and 20..23. The left
				// and right grid columns (1, 6, 7, 12, 13, 18, 19, 24) and the core (25) are left
				// out, so eight visible beacons in each counted system give 128.
				NO_OF_BEACONS=0;
				for(int d=1;d<=24;d++) {
					if (d!=1&&d!=6&&d!=7&&d!=12&&d!=13&&d!=18&&d!=19&&d!=24) NO_OF_BEACONS+=systemBeaconsNo[d];
					}	
	}
		
		
		/**
		 * Clears slots 0..12 of one trader row in all three tables; slot 13 keeps its value. tNo
		 * must be 0..29.
		 */
		public static void setTraderToZero(int tNo){
					for(int a=0;a<13;a++){
						TRADER_ITEMS[tNo][a]=0;
						TRADER_PRICES[tNo][a]=0;
						TRADER_STOCK[tNo][a]=0;
					}
		}
		
	/**
	 * Builds a stat array for an enemy number, the numbering that getRandomEnemy and setBeaconAI
	 * return. Numbers without a case (0, -1, 10, 18, 19 and any other) take the default, which
	 * repeats case 1. setupAI reads only indexes 0..9, 11..13, 16..18, 20..23, 25..28 and 30, so
	 * values at 14, 15, 19, 24 and 29 never reach the enemy fields.
	 */
	public static int[] getAI_INFO(int no){
		// [0]type [1]hull [2]shields [3]crew [4]boarding tactics [5]weapon level [6]shield level [7]engine level
		// [8]hull armour % [9]seconds to repair a system [11..13]laser type, damage, cool time
		// [16..18,20]plasma 1 type, damage, cool time, offset [21..23,25]plasma 2 type, damage, cool time, offset
		// [26..28,30]missile type, damage, cool time, offset
		ai = new int[50];
		
		switch(no){
			
		// Weakest regular entry: 200 hull, 150 shields, no laser damage and one 20-damage plasma
		// on a 45 cool. It is in getRandomEnemy's first two pools and is also what the default
		// case builds.
		case 1:
				ai[0]=1;
				ai[1] = 200;
				ai[2] = 150;
				ai[3] = 50;
				ai[4] = 1;
				
				ai[5] = 2;
				ai[6] = 2;
				ai[7] = 2;
				ai[8] = 0;
				                 
				ai[9] = 120;
				
				ai[11] = 1;
				ai[12] = 0;
				ai[13] = -1;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 20;
				ai[18] = 45;
				ai[19] = 100;
 				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;

		// In the first two pools; adds a 10-damage laser on a 38 cool, and its engines are at 5
		// against 2 for case 1.
		case 2:
				ai[0]=2;
				ai[1] = 280;
				ai[2] = 220;
				ai[3] = 40;
				ai[4] = 1;
				
				ai[5] = 3;
				ai[6] = 3;
				ai[7] = 5;
				ai[8] = 0;
				                 
				ai[9] = 80;
				
				ai[11] = 1;
				ai[12] = 10;
				ai[13] = 38;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 20;
				ai[18] = 65;
				ai[19] = 100;
 				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
		
		// In the second and third pools; 350 hull, 280 shields, laser 12 on a 40 cool and plasma
		// 25 on a 45 cool.
		case 3:
				ai[0]=3;
				ai[1] = 350;
				ai[2] = 280;
				ai[3] = 55;
				ai[4] = 1;
				
				ai[5] = 4;
				ai[6] = 4;
				ai[7] = 10;
				ai[8] = 0;
				                 
				ai[9] = 70;
				
				ai[11] = 1;
				ai[12] = 12;
				ai[13] = 40;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 25;
				ai[18] = 45;
				ai[19] = 100;
 				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
					
		// In the second and third pools, and the first entry with a missile (40 damage, 100 cool);
		// plasma 2 has 1 damage with the -1 marker. On HARD, setupAI turns the 400 hull into 600
		// and the laser's 40 cool into 28.
		case 4:
				ai[0]=4;
				ai[1] = 400;
				ai[2] = 390;
				ai[3] = 70;
				ai[4] = 1;
				
				ai[5] = 5;
				ai[6] = 5;
				ai[7] = 4;
				ai[8] = 0;
				                 
				ai[9] = 90;
				
				ai[11] = 1;
				ai[12] = 15;
				ai[13] = 40;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 40;
				ai[18] = 70;
				ai[19] = 100;
 				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 1;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 40;
				ai[28] = 100;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;	
				
		// In the third and fourth pools; weapons level 15 becomes 30 after setupAI's +15, and its
		// 140 crew is double case 4's.
		case 5:
			ai[0]=5;
			ai[1] = 760;
			ai[2] = 450;
			ai[3] = 140;
			ai[4] = 1;
			
			ai[5] = 15;
			ai[6] = 6;
			ai[7] = 10;
			ai[8] = 0;
			                 
			ai[9] = 60;
			
			ai[11] = 1;
			ai[12] = 0;
			ai[13] = -1;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 20;
			ai[18] = 50;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 30;
			ai[23] = 90;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 50;
			ai[28] = 100;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
				
		// In the fourth and fifth pools; all four weapon groups deal damage: laser 20/50, plasma
		// 20/50 and 30/90, missile 50/100.
		case 6:
			ai[0]=6;
			ai[1] = 900;
			ai[2] = 800;
			ai[3] = 150;
			ai[4] = 1;
			
			ai[5] = 10;
			ai[6] = 9;
			ai[7] = 6;
			ai[8] = 0;
			                 
			ai[9] = 60;
			
			ai[11] = 1;
			ai[12] = 20;
			ai[13] = 50;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 20;
			ai[18] = 50;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 30;
			ai[23] = 90;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 50;
			ai[28] = 100;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
			
		// In the fifth and sixth pools, and one of the three results of setBeaconAI's case 100;
		// boarding tactics 2 with 300 crew and 1300 hull.
		case 7:
			ai[0]=7;
			ai[1] = 1300;
			ai[2] = 950;
			ai[3] = 300;
			ai[4] = 2;
			
			ai[5] = 12;
			ai[6] = 11;
			ai[7] = 5;
			ai[8] = 0;
			                 
			ai[9] = 60;
			
			ai[11] = 1;
			ai[12] = 35;
			ai[13] = 100;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 25;
			ai[18] = 70;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 30;
			ai[23] = 90;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 70;
			ai[28] = 120;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;	
			
		// Hull-only enemy for the first two pools and for setBeaconAI's encounters 5 and 9: no
		// shields, crew or boarding, 15% armour and only a 15-damage laser.
		case 8:
			ai[0]=8;
			ai[1] = 190;
			ai[2] = 0;
			ai[3] = 0;
			ai[4] = 0;
			
			ai[5] = 2;
			ai[6] = 0;
			ai[7] = 15;
			ai[8] = 15;
			                 
			ai[9] = 60;
			
			ai[11] = 1;
			ai[12] = 15;
			ai[13] = 25;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 0;
			ai[18] = -1;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 0;
			ai[23] = -1;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 0;
			ai[28] = -1;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
			
			
		// Paired with case 8 for the same encounters; 450 hull, 15% armour and a 30/30 laser,
		// still with no shields or crew.
		case 9:
			ai[0]=9;
			ai[1] = 450;
			ai[2] = 0;
			ai[3] = 0;
			ai[4] = 0;
			
			ai[5] = 4;
			ai[6] = 0;
			ai[7] = 18;
			ai[8] = 15;
			                 
			ai[9] = 60;
			
			ai[11] = 1;
			ai[12] = 30;
			ai[13] = 30;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 0;
			ai[18] = -1;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 0;
			ai[23] = -1;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 0;
			ai[28] = -1;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
			
		// In the first two pools; shields outweigh hull (300 against 250), and the laser is its
		// only damaging weapon, 25 on a 60 cool.
		case 11:
			ai[0]=11;
			ai[1] = 250;
			ai[2] = 300;
			ai[3] = 40;
			ai[4] = 1;
			
			ai[5] = 3;
			ai[6] = 4;
			ai[7] = 2;
			ai[8] = 0;
			                 
			ai[9] = 120;
			
			ai[11] = 1;
			ai[12] = 25;
			ai[13] = 60;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 0;
			ai[18] = -1;
			ai[19] = 100;
 				
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 0;
			ai[23] = -1;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 0;
			ai[28] = -1;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
			
		// In the second and third pools; 500 shields on 250 hull, laser 18/70 and plasma 30/85.
		case 12:
			ai[0]=12;
			ai[1] = 250;
			ai[2] = 500;
			ai[3] = 45;
			ai[4] = 1;
			
			ai[5] = 3;
			ai[6] = 5;
			ai[7] = 10;
			ai[8] = 0;
			                 
			ai[9] = 70;
			
			ai[11] = 1;
			ai[12] = 18;
			ai[13] = 70;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 30;
			ai[18] = 85;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 0;
			ai[23] = -1;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 0;
			ai[28] = -1;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;	
			
		// In the second and third pools; boarding tactics 2 with 120 crew and shields level 10,
		// but only plasma 1 deals damage.
		case 13:
			ai[0]=13;
			ai[1] = 350;
			ai[2] = 500;
			ai[3] = 120;
			ai[4] = 2;
			
			ai[5] = 5;
			ai[6] = 10;
			ai[7] = 2;
			ai[8] = 0;
			                 
			ai[9] = 100;
			
			ai[11] = 1;
			ai[12] = 0;
			ai[13] = -1;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 25;
			ai[18] = 50;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 0;
			ai[23] = -1;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 0;
			ai[28] = -1;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
				
		// In the third and fourth pools; 800 shields, laser 35/80 and plasma 45/90.
		case 14:
			ai[0]=14;
			ai[1] = 380;
			ai[2] = 800;
			ai[3] = 80;
			ai[4] = 1;
			
			ai[5] = 6;
			ai[6] = 8;
			ai[7] = 10;
			ai[8] = 0;
			                 
			ai[9] = 80;
			
			ai[11] = 1;
			ai[12] = 35;
			ai[13] = 80;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 45;
			ai[18] = 90;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 0;
			ai[23] = -1;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 0;
			ai[28] = -1;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;		
			
			
		// In the second and third pools; tactics 2 with 130 crew, and the laser is its only
		// damaging weapon, 25 on a 40 cool.
		case 15:
			ai[0]=15;
			ai[1] = 350;
			ai[2] = 600;
			ai[3] = 130;
			ai[4] = 2;
			
			ai[5] = 5;
			ai[6] = 6;
			ai[7] = 10;
			ai[8] = 0;
			                 
			ai[9] = 100;
			
			ai[11] = 1;
			ai[12] = 25;
			ai[13] = 40;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 0;
			ai[18] = -1;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 0;
			ai[23] = -1;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 0;
			ai[28] = -1;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
				
			
		// In the fourth and fifth pools; 1200 shields, all four groups armed, missile 80 on a 140
		// cool.
		case 16:
			ai[0]=16;
			ai[1] = 600;
			ai[2] = 1200;
			
			ai[3] = 135;
			ai[4] = 1;
			
			ai[5] = 6;
			ai[6] = 8;
			ai[7] = 10;
			ai[8] = 0;
			                 
			ai[9] = 50;
			
			ai[11] = 1;
			ai[12] = 35;
			ai[13] = 100;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 20;
			ai[18] = 60;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 30;
			ai[23] = 80;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 80;
			ai[28] = 140;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
			
		// In the sixth and seventh pools; 1800 shields, levels 12/12/11 and every weapon group
		// armed.
		case 17:
			ai[0]=17;
			ai[1] = 650;
			ai[2] = 1800;
			ai[3] = 200;
			ai[4] = 2;
			
			ai[5] = 12;
			ai[6] = 12;
			ai[7] = 11;
			ai[8] = 0;
			                 
			ai[9] = 50;
			
			ai[11] = 1;
			ai[12] = 35;
			ai[13] = 85;
			ai[14] = 100;
			
			ai[15] = 0;
			ai[16] = 1;
			ai[17] = 25;
			ai[18] = 60;
			ai[19] = 100;
			
			ai[20] = 1;
			ai[21] = 1;
			ai[22] = 45;
			ai[23] = 80;
			ai[24] = 100;
			
			ai[25] = 2;
			ai[26] = 1;
			ai[27] = 80;
			ai[28] = 125;
			ai[29] = 100;
			
			ai[30] = 3;
			
			break;
				
			
			//special enemies
			case 20:
				// First special entry, drawn in the fourth and fifth pools; its 100-damage laser
				// is far above the regular entries' 35 at most, and it has 5% armour.
				ai[0]=20;
				ai[1] = 900;
				ai[2] = 800;
				ai[3] = 100;
				ai[4] = 1;
				
				ai[5] = 10;
				ai[6] = 10;
				ai[7] = 4;
				ai[8] = 5;
				                 
				ai[9] = 100;
				
				ai[11] = 1;
				ai[12] = 100;
				ai[13] = 80;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 10;
				ai[18] = 30;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
			
			// In the fifth and sixth pools; like case 20 with more hull, shields and crew and a
			// 120-damage laser.
			case 21:
				ai[0]=21;
				ai[1] = 1000;
				ai[2] = 1120;
				ai[3] = 200;
				ai[4] = 1;
				
				ai[5] = 10;
				ai[6] = 10;
				ai[7] = 4;
				ai[8] = 5;
				                 
				ai[9] = 100;
				
				ai[11] = 1;
				ai[12] = 120;
				ai[13] = 80;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 15;
				ai[18] = 40;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
				
			// In the sixth and seventh pools, and a result of setBeaconAI's case 100; 2100
			// shields, 10% armour, laser 120/80 and a second plasma at 20/60.
			case 22:
				ai[0]=22;
				ai[1] = 1500;
				ai[2] = 2100;
				ai[3] = 210;
				ai[4] = 1;
				
				ai[5] = 12;
				ai[6] = 15;
				ai[7] = 6;
				ai[8] = 10;
				                 
				ai[9] = 90;
				
				ai[11] = 1;
				ai[12] = 120;
				ai[13] = 80;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 15;
				ai[18] = 40;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 20;
				ai[23] = 60;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;	
				
			// In the sixth and seventh pools, and a result of setBeaconAI's case 100; 2800 shields
			// and a laser of 100 on a 75 cool.
			case 23:
				ai[0]=23;
				ai[1] = 1200;
				ai[2] = 2800;
				ai[3] = 250;
				ai[4] = 1;
				
				ai[5] = 14;
				ai[6] = 15;
				ai[7] = 8;
				ai[8] = 10;
				                 
				ai[9] = 90;
				
				ai[11] = 1;
				ai[12] = 100;
				ai[13] = 75;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 20;
				ai[18] = 40;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 25;
				ai[23] = 55;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;	
				
			// Only in the last pool; 3500 shields, levels 20/20/13 and a single 340-damage laser
			// on a 70 cool.
			case 24:
				ai[0]=24;
				ai[1] = 1800;
				ai[2] = 3500;
				ai[3] = 300;
				ai[4] = 1;
				
				ai[5] = 20;
				ai[6] = 20;
				ai[7] = 13;
				ai[8] = 15;
				                 
				ai[9] = 80;
				
				ai[11] = 1;
				ai[12] = 340;
				ai[13] = 70;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 0;
				ai[18] = -1;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;

			// In the third and fourth pools; no laser damage, plasma 30/40, a missile of 60 on a
			// 45 cool and 15% armour.
			case 25:
				ai[0]=25;
				ai[1] = 500;
				ai[2] = 750;
				ai[3] = 120;
				ai[4] = 2;
				
				ai[5] = 10;
				ai[6] = 10;
				ai[7] = 6;
				ai[8] = 15;
				                 
				ai[9] = 80;
				
				ai[11] = 1;
				ai[12] = 0;
				ai[13] = -1;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 30;
				ai[18] = 40;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 60;
				ai[28] = 45;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
				
			// In the fifth and sixth pools; no shields but 1550 hull and 20% armour. Plasma 1's
			// offset (index 20) is 4 and the missile offset (index 30) is 5, against 1 and 3 in
			// most entries.
			case 26:
				ai[0]=26;
				ai[1] = 1550;
				ai[2] = 0;
				ai[3] = 180;
				ai[4] = 1;
				
				ai[5] = 10;
				ai[6] = 0;
				ai[7] = 10;
				ai[8] = 20;
				                 
				ai[9] = 100;
				
				ai[11] = 1;
				ai[12] = 0;
				ai[13] = -1;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 20;
				ai[18] = 34;
				ai[19] = 100;
				
				ai[20] = 4;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 22;
				ai[28] = 46;
				ai[29] = 100;
				
				ai[30] = 5;
				
				break;
				
			// In the last pool; 3700 hull, no shields, 25% armour, laser type 4 and a 150-damage
			// missile on a 120 cool.
			case 27:
				ai[0]=27;
				ai[1] = 3700;
				ai[2] = 0;
				ai[3] = 260;
				ai[4] = 1;
				
				ai[5] = 16;
				ai[6] = 0;
				ai[7] = 16;
				ai[8] = 25;
				                 
				ai[9] = 100;
				
				ai[11] = 4;
				ai[12] = 20;
				ai[13] = 34;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 0;
				ai[18] = -1;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 22;
				ai[23] = 42;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 150;
				ai[28] = 120;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
				
			// In the last pool; 5300 hull, 30% armour, a missile of 170 on an 80 cool and a second
			// plasma at 46/42.
			case 28:
				ai[0]=28;
				ai[1] = 5300;
				ai[2] = 0;
				ai[3] = 320;
				ai[4] = 1;
				
				ai[5] = 20;
				ai[6] = 0;
				ai[7] = 16;
				ai[8] = 30;
				                 
				ai[9] = 90;
				
				ai[11] = 4;
				ai[12] = 35;
				ai[13] = 36;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 0;
				ai[18] = -1;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 46;
				ai[23] = 42;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 170;
				ai[28] = 80;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
				
			// In the third and fourth pools; no shields and no crew, with 25% armour and a 45/30
			// laser of type 4.
			case 29:
				ai[0]=29;
				ai[1] = 980;
				ai[2] = 0;
				ai[3] = 0;
				ai[4] = 1;
				
				ai[5] = 10;
				ai[6] = 0;
				ai[7] = 20;
				ai[8] = 25;
				                 
				ai[9] = 100;
				
				ai[11] = 4;
				ai[12] = 45;
				ai[13] = 30;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 0;
				ai[18] = -1;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
				
			// In the third and fourth pools; light hull but levels 16/15/20, a laser of type 3
			// with no damage, plasma 30/30 and missile 25/40.
			case 30:
				ai[0]=30;
				ai[1] = 450;
				ai[2] = 250;
				ai[3] = 60;
				ai[4] = 2;
				
				ai[5] = 16;
				ai[6] = 15;
				ai[7] = 20;
				ai[8] = 10;
				                 
				ai[9] = 50;
				
				ai[11] = 3;
				ai[12] = 0;
				ai[13] = -1;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 30;
				ai[18] = 30;
				ai[19] = 100;
				
				ai[20] = 4;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 25;
				ai[28] = 40;
				ai[29] = 100;
				
				ai[30] = 5;
				
				break;
				
			// In the fourth and fifth pools; all groups armed, plasma 2 offset (index 25) of 4,
			// missile offset 5, and 40-second repairs.
			case 31:
				ai[0]=31;
				ai[1] = 650;
				ai[2] = 400;
				ai[3] = 65;
				ai[4] = 2;
				
				ai[5] = 20;
				ai[6] = 18;
				ai[7] = 18;
				ai[8] = 10;
				                 
				ai[9] = 40;
				
				ai[11] = 4;
				ai[12] = 20;
				ai[13] = 40;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 24;
				ai[18] = 45;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 28;
				ai[23] = 50;
				ai[24] = 100;
				
				ai[25] = 4;
				ai[26] = 1;
				ai[27] = 34;
				ai[28] = 60;
				ai[29] = 100;
				
				ai[30] = 5;
				
				break;
				
			// In the fifth and sixth pools; case 31 scaled up to 950 hull, weapons level 25 and
			// 20% armour.
			case 32:
				ai[0]=32;
				ai[1] = 950;
				ai[2] = 650;
				ai[3] = 90;
				ai[4] = 2;
				
				ai[5] = 25;
				ai[6] = 18;
				ai[7] = 18;
				ai[8] = 20;
				                 
				ai[9] = 40;
				
				ai[11] = 4;
				ai[12] = 20;
				ai[13] = 40;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 28;
				ai[18] = 43;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 32;
				ai[23] = 50;
				ai[24] = 100;
				
				ai[25] = 4;
				ai[26] = 1;
				ai[27] = 45;
				ai[28] = 60;
				ai[29] = 100;
				
				ai[30] = 5;
				
				break;
				
			// In the sixth and seventh pools; 30-second repairs, the shortest in the table, and a
			// missile of 70 on a 70 cool.
			case 33:
				ai[0]=33;
				ai[1] = 1300;
				ai[2] = 950;
				ai[3] = 140;
				ai[4] = 2;
				
				ai[5] = 25;
				ai[6] = 20;
				ai[7] = 17;
				ai[8] = 20;
				                 
				ai[9] = 30;
				
				ai[11] = 4;
				ai[12] = 32;
				ai[13] = 45;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 36;
				ai[18] = 42;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 42;
				ai[23] = 60;
				ai[24] = 100;
				
				ai[25] = 4;
				ai[26] = 1;
				ai[27] = 70;
				ai[28] = 70;
				ai[29] = 100;
				
				ai[30] = 5;
				
				break;
				
			// Matches the AI number given to the central beacon at index 225; 2850 hull, 3800
			// shields, levels 30/30/15, 25% armour and a 150-damage laser.
			case 50:
				ai[0]=50;
				ai[1] = 2850;
				ai[2] = 3800;
				ai[3] = 400;
				ai[4] = 2;
				
				ai[5] = 30;
				ai[6] = 30;
				ai[7] = 15;
				ai[8] = 25;
				                 
				ai[9] = 60;
				
				ai[11] = 4;
				ai[12] = 150;
				ai[13] = 40;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 70;
				ai[18] = 30;
				ai[19] = 100;
				
				ai[20] = 4;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 70;
				ai[28] = 35;
				ai[29] = 100;
				
				ai[30] = 5;
				
				break;
				
			// Identical to case 1, so any unknown number still yields a complete enemy.
			default: 
				ai[0]=1;
				ai[1] = 200;
				ai[2] = 150;
				ai[3] = 50;
				ai[4] = 1;
				
				ai[5] = 2;
				ai[6] = 2;
				ai[7] = 2;
				ai[8] = 0;
				                 
				ai[9] = 120;
				
				ai[11] = 1;
				ai[12] = 0;
				ai[13] = -1;
				ai[14] = 100;
				
				ai[15] = 0;
				ai[16] = 1;
				ai[17] = 20;
				ai[18] = 45;
				ai[19] = 100;
				
				ai[20] = 1;
				ai[21] = 1;
				ai[22] = 0;
				ai[23] = -1;
				ai[24] = 100;
				
				ai[25] = 2;
				ai[26] = 1;
				ai[27] = 0;
				ai[28] = -1;
				ai[29] = 100;
				
				ai[30] = 3;
				
				break;
		}
		
		// The same array also stays in the static ai field.
		return ai;
	}
	
	/**
	 * Copies an AI array into the ENEMY_ fields, then scales them first by the achievement
	 * increase and then by difficulty, so the two effects multiply. Example, case 4 on HARD with
	 * no achievement bonus: hull 400 becomes 600, shields 390 become 585, the laser goes from 15
	 * to 22 damage with its 40 cool cut to 28, repair time 90 halves to 45, and weapons level 5
	 * becomes 5+15+10 = 30.
	 */
	public static void setupAI(int ai[]){
		AI_TYPE = ai[0];
		
		//ENEMY HULL STATS                               
		ENEMY_HULL = ai[1];
		ENEMY_SHIELDS = ai[2];
		ENEMY_CREW = ai[3];
		ENEMY_BOARD_TACTICS = ai[4];
		// Every enemy gets 15 weapon levels on top of its table value.
		ENEMY_WEAPONS_LVL = ai[5]+15;
		ENEMY_SHIELDS_LVL = ai[6];
		ENEMY_ENGINES_LVL = ai[7];
		ENEMY_HULL_ARMOUR = ai[8];
		// The table stores whole percents, so 15 becomes 0.15.
		ENEMY_HULL_ARMOUR*=0.01; //%
		ENEMY_SYSTEM_REPAIR_TIME = ai[9];
		
		
				ENEMY_LASER_TYPE = ai[11];
				ENEMY_LASER_DMG = ai[12];
				ENEMY_LASER_COOL = ai[13];
				
				ENEMY_PLASMA1_TYPE = ai[16];
				ENEMY_PLASMA1_DMG = ai[17];
				ENEMY_PLASMA1_COOL = ai[18];
				ENEMY_PLASMA1_OFFSET = ai[20];
				
				ENEMY_PLASMA2_TYPE = ai[21];
				ENEMY_PLASMA2_DMG = ai[22];
				ENEMY_PLASMA2_COOL = ai[23];
				ENEMY_PLASMA2_OFFSET = ai[25];
				
				ENEMY_MISSILE_TYPE = ai[26];
				ENEMY_MISSILE_DMG = ai[27];
				ENEMY_MISSILE_COOL = ai[28];
				ENEMY_MISSILE_OFFSET = ai[30];
				
		// Reset on every call like the copied fields, so scaling never builds up across fights.
		ENEMY_PENETRATION =  0.05;  // %
		
		// Example with ACH_DIFFICULTY_INCREASE at 0.2: hull 400 gains 80, weapons level 20 gains 2
		// at half the rate, and penetration becomes 0.051.
		if (ACHIEVEMENTS_ACTIVATED > 0 && ACH_DIFFICULTY_INCREASE > 0) {
			ENEMY_HULL+=(int) (ENEMY_HULL * ACH_DIFFICULTY_INCREASE);
			ENEMY_SHIELDS+=(int) (ENEMY_SHIELDS * ACH_DIFFICULTY_INCREASE);
			ENEMY_WEAPONS_LVL+=(int) (ENEMY_WEAPONS_LVL * (ACH_DIFFICULTY_INCREASE/2.0));
			ENEMY_SHIELDS_LVL+=(int) (ENEMY_SHIELDS_LVL * (ACH_DIFFICULTY_INCREASE/2.0));
			ENEMY_ENGINES_LVL+=(int) (ENEMY_ENGINES_LVL * (ACH_DIFFICULTY_INCREASE/2.0));
			ENEMY_CREW+=(int) (ENEMY_CREW * (ACH_DIFFICULTY_INCREASE/2.0));
			// A tenth of the rate: 0.05 * 0.2 / 10 adds 0.001.
			ENEMY_PENETRATION+=(ENEMY_PENETRATION*ACH_DIFFICULTY_INCREASE/10.0);
		}
		
		//Difficulty modifiers
		if (Vars.GAME_DIFFICULTY == Var.EASY()) { //decrease
			// EASY turns off boarding tactics, trims hull and shields by 15% and weapon damage by
			// 10%, truncating: a 15-damage laser loses 1.
			ENEMY_BOARD_TACTICS=0;
			ENEMY_HULL         -= (int)(ENEMY_HULL * 0.15);
			ENEMY_SHIELDS      -= (int)(ENEMY_SHIELDS *0.15);
			ENEMY_LASER_DMG    -= (int)(ENEMY_LASER_DMG *0.10);
			ENEMY_PLASMA1_DMG  -= (int)(ENEMY_PLASMA1_DMG *0.10);
			ENEMY_PLASMA2_DMG  -= (int)(ENEMY_PLASMA2_DMG *0.10);
			ENEMY_MISSILE_DMG  -= (int)(ENEMY_MISSILE_DMG *0.10);
			
		} else if (Vars.GAME_DIFFICULTY == Var.HARD()) {
			// HARD adds half to hull, shields and every damage, truncating: a 15-damage laser
			// becomes 22.
			ENEMY_HULL         += (int)(ENEMY_HULL * 0.5);
			ENEMY_SHIELDS      += (int)(ENEMY_SHIELDS *0.5);
			ENEMY_LASER_DMG    += (int)(ENEMY_LASER_DMG *0.5);
			ENEMY_PLASMA1_DMG  += (int)(ENEMY_PLASMA1_DMG *0.5);
			ENEMY_PLASMA2_DMG  += (int)(ENEMY_PLASMA2_DMG *0.5);
			ENEMY_MISSILE_DMG  += (int)(ENEMY_MISSILE_DMG *0.5);
			// Assigned, not added, so any achievement increase to penetration is replaced on HARD;
			// VERY_HARD does the same with 0.15.
			ENEMY_PENETRATION  = 0.1;
			// Integer halving: 90 becomes 45, and 45 would become 22.
			ENEMY_SYSTEM_REPAIR_TIME/=2;
		
			// The -1 marker is skipped; other cools drop by 30%, truncated, so 40 becomes 28 and
			// 45 becomes 32.
			if (ENEMY_LASER_COOL != -1) 	  ENEMY_LASER_COOL-= (int) (ENEMY_LASER_COOL*0.3);
			if (ENEMY_PLASMA1_COOL != -1) 	  ENEMY_PLASMA1_COOL-= (int) (ENEMY_PLASMA1_COOL*0.3);
			if (ENEMY_PLASMA2_COOL != -1) 	  ENEMY_PLASMA2_COOL-= (int) (ENEMY_PLASMA2_COOL*0.3);
			if (ENEMY_MISSILE_COOL != -1)	  ENEMY_MISSILE_COOL-= (int) (ENEMY_MISSILE_COOL*0.3);
			
			// The crew bonus is random, 15 to 25 inclusive.
			ENEMY_CREW+=rand(15,25);
			
			ENEMY_WEAPONS_LVL+=10;
			ENEMY_SHIELDS_LVL+=5;
			ENEMY_ENGINES_LVL+=5;
		} else if (Vars.GAME_DIFFICULTY == Var.VERY_HARD()) {
			ENEMY_HULL         += (int)(ENEMY_HULL * 0.75);
			ENEMY_SHIELDS      += (int)(ENEMY_SHIELDS *0.75);
			// Multiplying by 1 and adding doubles each damage: 15 becomes 30.
			ENEMY_LASER_DMG    += (int)(ENEMY_LASER_DMG *1);
			ENEMY_PLASMA1_DMG  += (int)(ENEMY_PLASMA1_DMG *1);
			ENEMY_PLASMA2_DMG  += (int)(ENEMY_PLASMA2_DMG *1);
			ENEMY_MISSILE_DMG  += (int)(ENEMY_MISSILE_DMG *1);
			ENEMY_PENETRATION =  0.15;
			// Adds 20 percentage points: 0.15 armour becomes 0.35.
			ENEMY_HULL_ARMOUR += 0.2;
			ENEMY_SYSTEM_REPAIR_TIME/=2;
			// A 35% cut: 40 becomes 26.
			if (ENEMY_LASER_COOL != -1) 	  ENEMY_LASER_COOL-= (int) (ENEMY_LASER_COOL*0.35);
			if (ENEMY_PLASMA1_COOL != -1) 	  ENEMY_PLASMA1_COOL-= (int) (ENEMY_PLASMA1_COOL*0.35);
			if (ENEMY_PLASMA2_COOL != -1) 	  ENEMY_PLASMA2_COOL-= (int) (ENEMY_PLASMA2_COOL*0.35);
			if (ENEMY_MISSILE_COOL != -1)	  ENEMY_MISSILE_COOL-= (int) (ENEMY_MISSILE_COOL*0.35);
			ENEMY_CREW+=rand(25,50);
			// Only values below 3 are raised, so this step never lifts tactics above 3.
			if (ENEMY_BOARD_TACTICS < 3)      ENEMY_BOARD_TACTICS++;
			
			ENEMY_WEAPONS_LVL+=20;
			ENEMY_SHIELDS_LVL+=10;
			ENEMY_ENGINES_LVL+=10;
		}
		
		
	}
	
	/**
	 * Returns a multiplier of 1 plus 5% per activated achievement, so 4 achievements give 1.2. It
	 * only reads ACHIEVEMENTS_ACTIVATED and changes no field.
	 */
	public static double difficultyIncreaseByAch() {
		double def = 1.0;
		double diffIncrease = 0.05;
		return def + ACHIEVEMENTS_ACTIVATED * diffIncrease;
	}
	
	/**
	 * Picks an enemy number from a pool chosen by progress, in steps of 16 completed beacons.
	 * Neighbouring pools overlap, so enemies carry over from one pool to the next. Example: 40
	 * beacons uses the third pool of ten. Negative input takes the first pool, and 96 or more
	 * always uses the last pool, since the final two lists are the same.
	 */
	public static int getRandomEnemy(int completedBeacons){
				int NO=5;
				if (completedBeacons<16){
					NO=5;
					int en[] = new int [NO];
					en[0]=1;	en[1]=8;	en[2]=11;
					en[3]=2;	en[4]=9;
					// randA draws uniformly among the first NO entries, so each listed number has
					// a 1 in 5 chance here.
					return randA(NO,en);
				} else 
				if (completedBeacons<32){
					NO=10;
					int en[] = new int [NO];
					en[0]=1;	en[1]=8;	en[2]=11;
					en[3]=2;	en[4]=9;	en[5]=13;
					en[6]=12;	en[7]=3;	en[8]=15;
					en[9]=4;
					return randA(NO,en);
				} else 
				if (completedBeacons<48){
					NO=10;
					int en[] = new int [NO];
					en[0]=13;	en[1]=12;	en[2]=3;
					en[3]=15;	en[4]=4;	en[5]=14;
					en[6]=30;	en[7]=25;	en[8]=5;
					en[9]=29;
					return randA(NO,en);
				} else 
				if (completedBeacons<64){
					NO=9;
					int en[] = new int [NO];
					en[0]=14;	en[1]=30;	en[2]=25;	en[3]=5;
					en[4]=29;	en[5]=20;	en[6]=31;	en[7]=6;
					en[8]=16;
					return randA(NO,en);
				} else
				if (completedBeacons<80){
					NO=8;
					int en[] = new int [NO];
					en[0]=20;	en[1]=31;	en[2]=6;	en[3]=16;
					en[4]=26;	en[5]=21;	en[6]=7;	en[7]=32;
					return randA(NO,en);
				} else
				if (completedBeacons<96){
					NO=8;
					int en[] = new int [NO];
					en[0]=26;	en[1]=21;	en[2]=7;	en[3]=32;
					en[4]=17;	en[5]=33;	en[6]=22;	en[7]=23;
					return randA(NO,en);
				} else 
				if (completedBeacons<112){
					NO=7;
					int en[] = new int [NO];
					en[0]=17;	en[1]=33;	en[2]=22;	en[3]=23;
					en[4]=27;	en[5]=24;	en[6]=28;
					return randA(NO,en);
				} else {   
					NO=7;
					int en[] = new int [NO];
					en[0]=17;	en[1]=33;	en[2]=22;	en[3]=23;
					en[4]=27;	en[5]=24;	en[6]=28;
					return randA(NO,en);
				}
	}
	
	/**
	 * Returns a weapon item id. One of four blocks (100 lasers, 125 ammo based, 150 plasma, 175
	 * beam, as DECLARE_WEAPON_STATS labels them) is picked with equal odds, then an id inside a
	 * window that rises with progress in steps of 16. At 40 beacons a laser comes from 104..108.
	 * setupTraderStock passes BEACONS_EXPLORED+18, which puts trader stock about one step ahead of
	 * rewards.
	 */
	public static int getLevelDependentWeapon(int completedBeacons){
		
		if (completedBeacons<16){  //0 - 16
			switch(rand(1,4)){
			case 1: return rand(100,104);
			case 2: return rand(125,129);
			case 3: return rand(150,152);
			case 4: return rand(175,177);
			}
		} else if (completedBeacons<32){  //16-32
			switch(rand(1,4)){
			case 1: return rand(102,106);
			case 2: return rand(125,131);
			case 3: return rand(152,154);
			case 4: return rand(175,178);
			}
				
		} else if (completedBeacons<48){  //32-48
			switch(rand(1,4)){
			case 1: return rand(104,108);
			case 2: return rand(127,133);
			case 3: return rand(152,156);
			case 4: return rand(175,179);
			}
				
		} else if (completedBeacons<64){  //48-64
			switch(rand(1,4)){
			case 1: return rand(104,110);
			case 2: return rand(127,135);
			case 3: return rand(154,158);
			case 4: return rand(176,180);
			}
				
		} else if (completedBeacons<80){  //64-80
			switch(rand(1,4)){
			case 1: return rand(106,112);
			case 2: return rand(129,137);
			case 3: return rand(154,160);
			case 4: return rand(176,181);
			}
				
		} else if (completedBeacons<96){  //80-96
			switch(rand(1,4)){
			case 1: return rand(106,114);
			case 2: return rand(129,139);
			case 3: return rand(156,162);
			case 4: return rand(177,182);
			}
				
		} else if (completedBeacons<112){  //96-112
			switch(rand(1,4)){
			case 1: return rand(108,116);
			case 2: return rand(131,141);
			case 3: return rand(156,164);
			case 4: return rand(177,183);
			}
				
		} else {							//112 and more
			switch(rand(1,4)){
			case 1: return rand(110,120);
			case 2: return rand(133,144);
			case 3: return rand(158,169);
			case 4: return rand(178,185);
			}
			
		}
		// Reached only if no case returned, and rand(1,4) always yields one of the four handled
		// values.
		return 100;
	}
	
	/**
	 * Ignores its argument and always returns 54, the module that addSystemUpgrade maps to
	 * SENSORS_TYPE 4.
	 */
	public static int getLevelDependentSystem(int currentBeacon){
		return 54;
	}
	
	/**
	 * Turns a reward code into an amount. -50, -75, -125 and -20 come back unchanged, -25 and -15
	 * become that share of current hull, and 6..24 and 49 get amounts from rolls or player state.
	 * Item ids 25..50 (except 49), 51..99 and 100..199 give -1; any other code, such as -4, 0,
	 * 1..5 or 9, gives 1. 49 is tested before the 25..50 range, so it rolls 1..3 instead of giving
	 * -1.
	 */
	public static int setRewardAmount(int reward){
		if (reward==-50 || reward==-75 || reward==-125) {
			//hull damage
		} else if (reward==-25) {
			// Proportional to current hull, so the loss shrinks as the ship weakens: 300 hull
			// gives 75.
			reward = (int) (HULL_CURRENT * 0.25);
		} else if (reward==-20) {
			//shield drain
		} else if (reward==-15) {
			reward = (int) (HULL_CURRENT * 0.15);
		} else if (reward==-3) {
			reward=rand(2,7);
		} else if (reward==10) {
			// The range grows with exploration: 40 beacons give rand(30, 50). With ACH_NO_TIME at
			// 1 the roll gains a tenth, so 40 becomes 44.
			int rewardTemp = rand(BEACONS_EXPLORED / 2 + 10,  BEACONS_EXPLORED + 20 - BEACONS_EXPLORED / 4);
			if(ACH_NO_TIME==1){
				rewardTemp = rewardTemp+rewardTemp/10; }
			reward = rewardTemp;
		} else if (reward==6) {
			// At piloting 10 the range is 17..32.
			reward = rand(15+crew_piloting/4, 30+crew_piloting/4);
		} else if (reward==7) {
			reward = rand(1, BEACONS_EXPLORED/10+10);
		} else if (reward==8) {
			// Integer division: below 100 research this adds nothing and the result is 10.
			reward = crew_research/100+10;
		} else if (reward==11) {
			reward = rand(2, 5);
		} else if (reward==12) {
			reward = rand(1, 3);
		} else if (reward==13) {
			reward = 1;
		} else if (reward>=14 && reward<=16) {
			// The upper bound grows by one per 40 beacons: 80 explored gives rand(2, 6).
			reward = rand(2, BEACONS_EXPLORED/40+4);
		} else if (reward>=17 && reward<=20) {
			reward = rand(1, 2);
		} else if (reward>=21 && reward<=24) {
			reward = rand(1, 5);
		} else if (reward==49) {
			// Fuel pack count, 1..3.
			reward = rand(1, 3);
		} else if (reward>=25 && reward<=50) {
			// Item ids give -1 instead of a count.
			reward = -1;
		} else if (reward>=51 && reward<=99) {
			//ship upgrades
			reward = -1;
		} else if (reward>=100 && reward<=199) {
			//weapons
			reward = -1;
		} else { reward=1; }
		
		return reward;
	}
	
	/**
	 * Maps ship type 1..5 to its drawable, using the locked art when available is false. Any other
	 * type falls back to ship 1, whose locked and unlocked images are the same.
	 */
	public static int getPlayerShipType(int type, boolean available) {
		int[] shipType = {
			R.drawable.ship_player_1,
			R.drawable.ship_player_2,
			R.drawable.ship_player_3,
			R.drawable.ship_player_4,
			R.drawable.ship_player_5
		};
		
		int[] shipTypeLocked = {
			R.drawable.ship_player_1,
			R.drawable.ship_player_2_locked,
			R.drawable.ship_player_3_locked,
			R.drawable.ship_player_4_locked,
			R.drawable.ship_player_5_locked
		};
		
		if (available) {
			switch (type) {
				case 2: return shipType[1];
				case 3: return shipType[2];
				case 4: return shipType[3];
				case 5: return shipType[4];
			}
			return shipType[0];
		} else {
			switch (type) {
				case 2: return shipTypeLocked[1];
				case 3: return shipTypeLocked[2];
				case 4: return shipTypeLocked[3];
				case 5: return shipTypeLocked[4];
			}
			return shipTypeLocked[0];
		}		
	}

	/**
	 * Base price per item id before RandItemVal spreads it; unknown ids return 0, as do several
	 * listed ones. Relics 25..30 scale with crew_research: at research 40, id 25 is 60 * 1.0 + 60
	 * = 120 and id 30 is 63 + 275 = 338.
	 */
	public static int getItemBaseValue(int itemNo) {
		switch (itemNo) {
		case 1:			return 100;
		case 2:			return 120;
		case 3:			return 200;
			
		case 4:			return 250;
		case 5:			return 10;
		case 6:			return 10;
		case 7:			return 8;
		
		case 11:			return 20;
		case 12:			return 50;
		case 13:			return 150;
		
		case 14:			return 15;
		case 15:			return 8;
		case 16:			return 20;
		case 17:			return 30;
		case 18:			return 60;
		case 19:			return 95;
		case 20:			return 160;
		case 21:			return 35;
		case 22:			return 90;
		case 23:			return 40;
		case 24:			return 25;
		case 25:			return (int) (60 * ((crew_research*0.025))+60);
		case 26:			return (int) (95 * ((crew_research*0.025))+95);
		case 27:			return (int) (105 * ((crew_research*0.025))+105);
		case 28:			return (int) (50 * ((crew_research*0.025))+50);
		case 29:			return (int) (65 * ((crew_research*0.025))+65);
		case 30:			return (int) (63 * ((crew_research*0.025))+275);
			
		case 49:			return 40;// - fuelpack
		
		case 51:			return 100;
		case 52:			return 200;
		case 53:			return 250;
		case 54:			return 400;
		case 55:			return 200;
		case 56:			return 600;
		case 57:			return 300;
		case 58:			return 450;
		case 59:			return 500;
		case 60:			return 250;
		case 61:			return 300;
		case 62:			return 600;
		case 63:			return 500;
		case 64:			return 0;
		case 65:			return 300;
		case 66:			return 200;
		case 67:			return 800;
		case 68:			return 400;
		case 69:			return 0;
		case 70:			return 250;
		case 71:			return 550;
		case 72:			return 650;
		case 73:			return 350;
		case 74:			return 0;
		case 75:			return 200;
			
		case 76:			return 320;
		case 77:			return 450;
		case 78:			return 600;
		case 79:			return 380;
		case 80:			return 1900;
		case 81:			return 580;
		case 82:			return 400;
		case 83:			return 400;
		case 84:			return 2500;
		case 85:			return 0;
		case 86:			return 0;
		case 87:			return 0;
		case 88:			return 0;
		case 89:			return 0;
		case 90:			return 200;
		case 91:			return 400;
			
		case 92:			return 0;
		case 93:			return 0;
		case 94:			return 0;
		case 95:			return 360;
		case 96:			return 350;
		
		//--------------WEAPONS
		case 100:			return 100;
		case 101:			return 130;
		case 102:			return 150;
		case 103:			return 165;
		case 104:			return 155;
		case 105:			return 200;
		case 106:			return 235;
		case 107:			return 275;
		case 108:			return 245;
		case 109:			return 275;
		case 110:			return 345;
		case 111:			return 285;
		case 112:			return 285;
		case 113:			return 325;
		case 114:			return 335;
		case 115:			return 350;
		case 116:			return 455;
		case 117:			return 375;
		case 118:			return 420;
		case 119:			return 475;
		case 120:			return 495;
			
		case 125:			return 165;
		case 126:			return 200;
		case 127:			return 225;
		case 128:			return 260;
		case 129:			return 185;
		case 130:			return 220;
		case 131:			return 285;
		case 132:			return 330;
		case 133:			return 325;
		case 134:			return 365;
		case 135:			return 370;
		case 136:			return 370;
		case 137:			return 375;
		case 138:			return 385;
		case 139:			return 405;
		case 140:			return 460;
		case 141:			return 510;
		case 142:			return 425;
		case 143:			return 450;
		case 144:			return 460;
			
		case 150:			return 240;
		case 151:			return 245;
		case 152:			return 255;
		case 153:			return 265;
		case 154:			return 270;
		case 155:			return 290;
		case 156:			return 305;
		case 157:			return 300;
		case 158:			return 355;
		case 159:			return 365;
		case 160:			return 360;
		case 161:			return 380;
		case 162:			return 400;
		case 163:			return 410;
		case 164:			return 445;
		case 165:			return 450;
		case 166:			return 475;
		case 167:			return 505;
		case 168:			return 550;
		case 169:			return 610;
		case 170:			return 0;
			
		case 175:			return 120;
		case 176:			return 180;
		case 177:			return 210;
		case 178:			return 230;
		case 179:			return 260;
		case 180:			return 280;
		case 181:			return 315;
		case 182:			return 310;
		case 183:			return 325;
		case 184:			return 330;
		case 185:			return 355;
		case 186:			return 0;
	}
		return 0;
	}
	
	/**
	 * Applies a module's effect to the shared ship fields; removeSystemUpgrade undoes each case
	 * with the opposite change. Most cases add or subtract, so fitting the same module twice
	 * stacks, while 51..54, 58, 79, 81 and 83 assign fixed values. Ids without a case, such as 64
	 * or 69, change nothing.
	 */
	public static void addSystemUpgrade(int upgrade) {
		switch (upgrade) {
			//Sensors
			case 51: SENSORS_TYPE=1;   break;
			case 52: SENSORS_TYPE=2;   break;
			case 53: SENSORS_TYPE=3;   break;
			case 54: SENSORS_TYPE=4;   break;
			//Weapons
			case 55: WEAPONS_BONUSES[1][0]+=0.25;   break;
			// Adds 3600 to row 1's cool bonus (column 4 in the key above the array) and 20% damage
			// to rows 2..4.
			case 56: WEAPONS_BONUSES[1][4]+=3600; WEAPONS_BONUSES[2][0]+=0.20;
					 WEAPONS_BONUSES[3][0]+=0.20; WEAPONS_BONUSES[4][0]+=0.20;   break;
			case 57: WEAPONS_BONUSES[1][1]+=1;   break;
			case 58: WEAPONS_BONUSES[1][2]=0; WEAPONS_BONUSES[1][3]=3;   break;
			// Row 1 loses 0.9 from its damage multiplier and gains 20 in column 5, the attack
			// power cost bonus.
			case 59: WEAPONS_BONUSES[1][0]-=0.90; WEAPONS_BONUSES[1][5]+=20;  break;
			case 60: WEAPONS_BONUSES[2][0]+=0.25;   break;
			case 61: WEAPONS_BONUSES[2][0]+=0.10; WEAPONS_BONUSES[2][1]+=0.50; WEAPONS_BONUSES[2][4]+=0.35;  break;
			case 62: WEAPONS_BONUSES[2][2]+=0.50;   break;
			case 63: WEAPONS_BONUSES[2][5]+=30;   break;
			case 65: WEAPONS_BONUSES[3][0]+=0.25;   break;
			case 66: WEAPONS_BONUSES[3][2]-=0.75; WEAPONS_BONUSES[3][3]+=2;   break;
			// Row 3 gains 6 on its damage multiplier and 3600 on its cool bonus; removal subtracts
			// the same amounts.
			case 67: WEAPONS_BONUSES[3][0]+=6;  WEAPONS_BONUSES[3][4]+=3600;  break;
			case 68: WEAPONS_BONUSES[3][0]-=0.65; WEAPONS_BONUSES[3][4]-=0.40; WEAPONS_BONUSES[3][5]+=30;  break;
			case 70: WEAPONS_BONUSES[4][0]+=0.25;   break;
			case 71: WEAPONS_BONUSES[4][1]+=0.35; WEAPONS_BONUSES[4][2]+=0.10;   break;
			case 72: WEAPONS_BONUSES[4][1]+=0.15; WEAPONS_BONUSES[4][2]+=0.20;   break;
			case 73: WEAPONS_BONUSES[4][4]-=0.25;   break;
		
			
			//Defensive
			case 75: HULL_MAX+=150; HULL_CURRENT+=150;   break;
			case 76: HULL_MAX+=250; HULL_CURRENT+=250;   break;
			case 77: HULL_ARMOUR+=0.15;   break;
			case 78: HULL_ARMOUR+=0.2;   break;
			case 79: HULL_REFLECT_LASER=true;   break;
			// Adds 2000 to max and current hull and sets HULL_MAG_ARMOUR to the same 2000; removal
			// sets it back to 0.
			case 80: HULL_MAX+=2000; HULL_CURRENT+=2000;  HULL_MAG_ARMOUR=2000;  break;
			
			case 81: SHIELD_ABSORB=10;   break;
			case 82: SHIELD_REGEN_AMOUNT_BONUS+=0.5;   break;
			case 83: SHIELD_FAST=true;   break;
			// Doubles capacity and refills it: a 200 maximum becomes 400, with current shields at
			// 400.
			case 84: SHIELD_HEAVY=true; SHIELDS_MAX*=2; SHIELDS_CURRENT=SHIELDS_MAX;  break;
			
			//Power System
			case 90: POWER_PENALTY-=19;   break;
			// From generateNewGame's reset values, module 90 drops POWER_PENALTY from 20 to 1 and
			// module 91 lifts POWER_BONUS from 20 to 30.
			case 91: POWER_BONUS+=10;   break;
			
			// Integer halving: 70 becomes 35.
			case 95: W_BOARD_COOL/=2;   break;
			case 96: W_BOARD_AMOUNT*=2;   break;
		}	
	}
	
	/**
	 * Reverses addSystemUpgrade case by case. Sensor modules 51..54 have no case here, and 58
	 * writes 1 back to both columns instead of restoring the previous values.
	 */
	public static void removeSystemUpgrade(int upgrade) {
		switch (upgrade) {
			
			//Weapons
			case 55: WEAPONS_BONUSES[1][0]-=0.25;   break;
			case 56: WEAPONS_BONUSES[1][4]-=3600; WEAPONS_BONUSES[2][0]-=0.20;
					 WEAPONS_BONUSES[3][0]-=0.20; WEAPONS_BONUSES[4][0]-=0.20;   break;
			case 57: WEAPONS_BONUSES[1][1]-=1;   break;
			case 58: WEAPONS_BONUSES[1][2]=1; WEAPONS_BONUSES[1][3]=1;   break;
			case 59: WEAPONS_BONUSES[1][0]+=0.90; WEAPONS_BONUSES[1][5]-=20;  break;
			case 60: WEAPONS_BONUSES[2][0]-=0.25;   break;
			case 61: WEAPONS_BONUSES[2][0]-=0.10;  WEAPONS_BONUSES[2][1]-=0.50; WEAPONS_BONUSES[2][4]-=0.35;  break;
			case 62: WEAPONS_BONUSES[2][2]-=0.50;   break;
			case 63: WEAPONS_BONUSES[2][5]-=30;   break;
			case 65: WEAPONS_BONUSES[3][0]-=0.25;   break;
			case 66: WEAPONS_BONUSES[3][2]+=0.75; WEAPONS_BONUSES[3][3]-=2;   break;
			case 67: WEAPONS_BONUSES[3][0]-=6;  WEAPONS_BONUSES[3][4]-=3600;  break;
			case 68: WEAPONS_BONUSES[3][0]+=0.65; WEAPONS_BONUSES[3][4]+=0.40; WEAPONS_BONUSES[3][5]-=30;  break;
			case 70: WEAPONS_BONUSES[4][0]-=0.25;   break;
			case 71: WEAPONS_BONUSES[4][1]-=0.35; WEAPONS_BONUSES[4][2]-=0.10;   break;
			case 72: WEAPONS_BONUSES[4][1]-=0.15; WEAPONS_BONUSES[4][2]-=0.20;   break;
			case 73: WEAPONS_BONUSES[4][4]+=0.25;   break;
		
			
			//Defensive
			case 75: HULL_MAX-=150; HULL_CURRENT-=150;  if (HULL_CURRENT < 1) { HULL_CURRENT = 1; }    break;
			// Removing a hull module lowers current hull along with max but clamps it at 1, so
			// removal never leaves the ship at zero: 100 current minus 250 gives 1.
			case 76: HULL_MAX-=250; HULL_CURRENT-=250; if (HULL_CURRENT < 1) { HULL_CURRENT = 1; }  break;
			case 77: HULL_ARMOUR-=0.15;   break;
			case 78: HULL_ARMOUR-=0.2;   break;
			case 79: HULL_REFLECT_LASER=false;   break;
			case 80: HULL_MAX-=2000; HULL_CURRENT-=2000; HULL_MAG_ARMOUR=0; if (HULL_CURRENT < 1) { HULL_CURRENT = 1; } break;
			
			
			case 81: SHIELD_ABSORB=0;   break;
			case 82: SHIELD_REGEN_AMOUNT_BONUS-=0.5;   break;
			case 83: SHIELD_FAST=false;   break;
			// SHIELDS_CURRENT is not changed here, so it can stay above the halved maximum.
			case 84: SHIELD_HEAVY=false; SHIELDS_MAX/=2;   break;
			
			//Power System
			case 90: POWER_PENALTY+=19;   break;
			case 91: POWER_BONUS-=10;   break;
			
			// Doubling undoes module 95 exactly only when the original value was even, because the
			// halving rounded down.
			case 95: W_BOARD_COOL*=2;   break;
			// Integer halving of the doubled amount: 60 returns to 30.
			case 96: W_BOARD_AMOUNT/=2;   break;
	}	
}

	/**
	 * Any fuel pack (item 49) in cargo means the player is not out of fuel, whatever currentFuel
	 * says.
	 */
	public static boolean checkForOutOfFuel() {
		if (isItemInCargo(49)) return false;
		// Zero or negative fuel counts as out.
		if(currentFuel<=0.0) return true; else return false;
	}
	
	/**
	 * Repair cost for the current hull damage, HULL_MAX minus HULL_CURRENT. Source 1 discounts
	 * crew_maintenence / 200 of the damage and source 2 discounts baseCost percent; any other
	 * source returns 0. The discount is computed in integers before repairBaseCost multiplies: 100
	 * damage with maintenance 50 gives (100 - 25) * 0.5 = 37.
	 */
	public static int REPAIR_COST(int source, int baseCost){		
		int repair=0;
		int damage=HULL_MAX-HULL_CURRENT;
		switch(source){
		case 1: repair=(int)(repairBaseCost*(damage-damage*crew_maintenence/200));  break;
		// baseCost 20 on 100 damage gives (100 - 20) * 0.5 = 40.
		case 2: repair=(int)(repairBaseCost*(damage-damage*baseCost/100));  break;
		}
		return repair;
	}
	
	/**
	 * Fills the weapon table by item id, columns 0..2 only. Columns 3 and 4, and every id outside
	 * the four blocks (such as 121..124, 145..149, 171..174 and 186 up), stay 0. Column 2 is 100
	 * for every weapon, and the whole array is rebuilt on each call.
	 */
	public static void DECLARE_WEAPON_STATS(){
		WEAPON_STATS = new int[201][5];
					//lasers
					WEAPON_STATS[100][0]=10;  WEAPON_STATS[100][1]=30;   WEAPON_STATS[100][2]=100;
					WEAPON_STATS[101][0]=17;  WEAPON_STATS[101][1]=35;   WEAPON_STATS[101][2]=100;
					WEAPON_STATS[102][0]=24;  WEAPON_STATS[102][1]=40;   WEAPON_STATS[102][2]=100;
					WEAPON_STATS[103][0]=35;  WEAPON_STATS[103][1]=50;   WEAPON_STATS[103][2]=100;
					WEAPON_STATS[104][0]=26;  WEAPON_STATS[104][1]=45;   WEAPON_STATS[104][2]=100;
					WEAPON_STATS[105][0]=38;  WEAPON_STATS[105][1]=52;   WEAPON_STATS[105][2]=100;
					WEAPON_STATS[106][0]=46;  WEAPON_STATS[106][1]=55;   WEAPON_STATS[106][2]=100;
					WEAPON_STATS[107][0]=46;  WEAPON_STATS[107][1]=48;   WEAPON_STATS[107][2]=100;
					WEAPON_STATS[108][0]=26;  WEAPON_STATS[108][1]=30;   WEAPON_STATS[108][2]=100;
					WEAPON_STATS[109][0]=28;  WEAPON_STATS[109][1]=29;   WEAPON_STATS[109][2]=100;
					WEAPON_STATS[110][0]=33;  WEAPON_STATS[110][1]=28;   WEAPON_STATS[110][2]=100;
					WEAPON_STATS[111][0]=27;  WEAPON_STATS[111][1]=27;   WEAPON_STATS[111][2]=100;
					WEAPON_STATS[112][0]=60;  WEAPON_STATS[112][1]=60;   WEAPON_STATS[112][2]=100;
					WEAPON_STATS[113][0]=60;  WEAPON_STATS[113][1]=60;   WEAPON_STATS[113][2]=100;
					WEAPON_STATS[114][0]=64;  WEAPON_STATS[114][1]=56;   WEAPON_STATS[114][2]=100;
					WEAPON_STATS[115][0]=65;  WEAPON_STATS[115][1]=54;   WEAPON_STATS[115][2]=100;
					WEAPON_STATS[116][0]=42;  WEAPON_STATS[116][1]=28;   WEAPON_STATS[116][2]=100;
					WEAPON_STATS[117][0]=88;  WEAPON_STATS[117][1]=70;   WEAPON_STATS[117][2]=100;
					WEAPON_STATS[118][0]=70;  WEAPON_STATS[118][1]=50;   WEAPON_STATS[118][2]=100;
					WEAPON_STATS[119][0]=74;  WEAPON_STATS[119][1]=48;   WEAPON_STATS[119][2]=100;
					WEAPON_STATS[120][0]=78;  WEAPON_STATS[120][1]=50;   WEAPON_STATS[120][2]=100;
					//ammo based
					WEAPON_STATS[125][0]=40;  WEAPON_STATS[125][1]=65;   WEAPON_STATS[125][2]=100;
					WEAPON_STATS[126][0]=48;  WEAPON_STATS[126][1]=67;   WEAPON_STATS[126][2]=100;
					WEAPON_STATS[127][0]=65;  WEAPON_STATS[127][1]=80;   WEAPON_STATS[127][2]=100;
					WEAPON_STATS[128][0]=60;  WEAPON_STATS[128][1]=65;   WEAPON_STATS[128][2]=100;
					WEAPON_STATS[129][0]=27;  WEAPON_STATS[129][1]=40;   WEAPON_STATS[129][2]=100;
					WEAPON_STATS[130][0]=30;  WEAPON_STATS[130][1]=38;   WEAPON_STATS[130][2]=100;
					WEAPON_STATS[131][0]=37;  WEAPON_STATS[131][1]=37;   WEAPON_STATS[131][2]=100;
					WEAPON_STATS[132][0]=45;  WEAPON_STATS[132][1]=40;   WEAPON_STATS[132][2]=100;
					WEAPON_STATS[133][0]=66;  WEAPON_STATS[133][1]=60;   WEAPON_STATS[133][2]=100;
					WEAPON_STATS[134][0]=95;  WEAPON_STATS[134][1]=85;   WEAPON_STATS[134][2]=100;
					WEAPON_STATS[135][0]=130;  WEAPON_STATS[135][1]=105;   WEAPON_STATS[135][2]=100;
					WEAPON_STATS[136][0]=110;  WEAPON_STATS[136][1]=88;   WEAPON_STATS[136][2]=100;
					WEAPON_STATS[137][0]=73;  WEAPON_STATS[137][1]=58;   WEAPON_STATS[137][2]=100;
					WEAPON_STATS[138][0]=80;  WEAPON_STATS[138][1]=62;   WEAPON_STATS[138][2]=100;
					WEAPON_STATS[139][0]=81;  WEAPON_STATS[139][1]=60;   WEAPON_STATS[139][2]=100;
					WEAPON_STATS[140][0]=168;  WEAPON_STATS[140][1]=120;   WEAPON_STATS[140][2]=100;
					WEAPON_STATS[141][0]=210;  WEAPON_STATS[141][1]=128;   WEAPON_STATS[141][2]=100;
					WEAPON_STATS[142][0]=82;  WEAPON_STATS[142][1]=58;   WEAPON_STATS[142][2]=100;
					WEAPON_STATS[143][0]=90;  WEAPON_STATS[143][1]=61;   WEAPON_STATS[143][2]=100;
					WEAPON_STATS[144][0]=105;  WEAPON_STATS[144][1]=70;   WEAPON_STATS[144][2]=100;
					//plasma
					WEAPON_STATS[150][0]=85;  WEAPON_STATS[150][1]=100;   WEAPON_STATS[150][2]=100;
					WEAPON_STATS[151][0]=82;  WEAPON_STATS[151][1]=95;   WEAPON_STATS[151][2]=100;
					WEAPON_STATS[152][0]=50;  WEAPON_STATS[152][1]=55;   WEAPON_STATS[152][2]=100;
					WEAPON_STATS[153][0]=85;  WEAPON_STATS[153][1]=92;   WEAPON_STATS[153][2]=100;
					WEAPON_STATS[154][0]=57;  WEAPON_STATS[154][1]=58;   WEAPON_STATS[154][2]=100;
					WEAPON_STATS[155][0]=88;  WEAPON_STATS[155][1]=90;   WEAPON_STATS[155][2]=100;
					WEAPON_STATS[156][0]=68;  WEAPON_STATS[156][1]=65;   WEAPON_STATS[156][2]=100;
					WEAPON_STATS[157][0]=145;  WEAPON_STATS[157][1]=140;   WEAPON_STATS[157][2]=100;
					WEAPON_STATS[158][0]=85;  WEAPON_STATS[158][1]=70;   WEAPON_STATS[158][2]=100;
					WEAPON_STATS[159][0]=168;  WEAPON_STATS[159][1]=135;   WEAPON_STATS[159][2]=100;
					WEAPON_STATS[160][0]=140;  WEAPON_STATS[160][1]=115;   WEAPON_STATS[160][2]=100;
					WEAPON_STATS[161][0]=256;  WEAPON_STATS[161][1]=200;   WEAPON_STATS[161][2]=100;
					WEAPON_STATS[162][0]=320;  WEAPON_STATS[162][1]=240;   WEAPON_STATS[162][2]=100;
					WEAPON_STATS[163][0]=150;  WEAPON_STATS[163][1]=110;   WEAPON_STATS[163][2]=100;
					WEAPON_STATS[164][0]=322;  WEAPON_STATS[164][1]=220;   WEAPON_STATS[164][2]=100;
					WEAPON_STATS[165][0]=280;  WEAPON_STATS[165][1]=190;   WEAPON_STATS[165][2]=100;
					WEAPON_STATS[166][0]=170;  WEAPON_STATS[166][1]=110;   WEAPON_STATS[166][2]=100;
					WEAPON_STATS[167][0]=220;  WEAPON_STATS[167][1]=135;   WEAPON_STATS[167][2]=100;
					WEAPON_STATS[168][0]=560;  WEAPON_STATS[168][1]=320;   WEAPON_STATS[168][2]=100;
					WEAPON_STATS[169][0]=380;  WEAPON_STATS[169][1]=200;   WEAPON_STATS[169][2]=100;
					WEAPON_STATS[170][0]=0;  WEAPON_STATS[170][1]=100;   WEAPON_STATS[170][2]=100;
					//beam
					WEAPON_STATS[175][0]=25;  WEAPON_STATS[175][1]=55;   WEAPON_STATS[175][2]=100;
					WEAPON_STATS[176][0]=35;  WEAPON_STATS[176][1]=53;   WEAPON_STATS[176][2]=100;
					WEAPON_STATS[177][0]=38;  WEAPON_STATS[177][1]=50;   WEAPON_STATS[177][2]=100;
					WEAPON_STATS[178][0]=40;  WEAPON_STATS[178][1]=48;   WEAPON_STATS[178][2]=100;
					WEAPON_STATS[179][0]=64;  WEAPON_STATS[179][1]=70;   WEAPON_STATS[179][2]=100;
					WEAPON_STATS[180][0]=90;  WEAPON_STATS[180][1]=92;   WEAPON_STATS[180][2]=100;
					WEAPON_STATS[181][0]=60;  WEAPON_STATS[181][1]=55;   WEAPON_STATS[181][2]=100;
					WEAPON_STATS[182][0]=78;  WEAPON_STATS[182][1]=73;   WEAPON_STATS[182][2]=100;
					WEAPON_STATS[183][0]=82;  WEAPON_STATS[183][1]=73;   WEAPON_STATS[183][2]=100;
					WEAPON_STATS[184][0]=126;  WEAPON_STATS[184][1]=112;   WEAPON_STATS[184][2]=100;
					WEAPON_STATS[185][0]=48;  WEAPON_STATS[185][1]=40;   WEAPON_STATS[185][2]=100;


	}
	
	/**
	 * Returns a uniform integer in low..high inclusive; when low is not below high it returns low,
	 * since nextInt(1) is always 0. rand(5, 9) gives 5..9, and rand(7, 3) gives 7. random must
	 * already exist from initVariables.
	 */
	public static int rand(int low, int high) {
		int temp;
		if (low >= high) {
			temp = low;
		} else {
			temp = high;
		}
		return random.nextInt(temp - low + 1) + low;
	}

	/**
	 * Uniform pick among the first totalNo entries; a totalNo above the array length can throw,
	 * and a totalNo of 0 or less reads index 0.
	 */
	public static int randA(int totalNo, int numbers[]) {
		//random element among the first totalNo entries
		return numbers[rand(0,totalNo-1)];
	}
	
	/**
	 * Maps an encounter number to an AI number in getAI_INFO's numbering: 0 for a fixed set of
	 * encounters, 8 or 9 with equal odds for encounters 5 and 9, one of 7, 22 or 23 for 100, and
	 * -1 for everything else. getAI_INFO's default case covers both 0 and -1.
	 */
	public static int setBeaconAI(int encounterNo) {
		switch (encounterNo) {
		
		case 100:
			switch (rand(1,3)) {
				case 1: return 7;
				case 2: return 22;
				case 3: return 23;
				case 4: return 27;
				case 5: return 32;
			}
			return -1;
		case 6:
		case 7:
		case 8:
		case 15:
		case 16:
		case 17:
		case 18:
			return 0;
		case 25:
			return 0;
		case 22:
			return 0;
		case 20:
			return 0;
		case 5:
			// rand(8, 9) yields only 8 or 9, so the trailing return 0 is a fallback.
			int XR=rand(8,9);
			switch (XR) {
				case 8:
					return 8;
				case 9:
					return 9;
			}
			return 0;
		case 29:
			return 0;
		case 9:
			int INC=rand(8,9);
			switch (INC) {
				case 8:
					return 8;
				case 9:
					return 9;
			}
			return 0;	
			
		default: return -1;
		}
	}
	
	/**
	 * Returns a trader type 1..5 for encounters 12, 26, 69 and 70, 3 for 86, and 0 otherwise.
	 * Unlike beaconHasTrader, it has no entries for 21 and 152.
	 */
	public static int setBeaconTrader(int encounterNo) {
		switch(encounterNo){
		case 12: return rand(1,5);
		case 26: return rand(1,5);
		case 69: return rand(1,5);
		case 70: return rand(1,5);
		case 86: return 3;
	default: return 0;
		}
	}
	
	/**
	 * A non-zero result means the encounter carries a trader, and the generator tests only for
	 * non-zero. Each call for a trader encounter draws from the shared Random, so extra calls
	 * shift every later random value.
	 */
	public static int beaconHasTrader(int encounter){
		switch(encounter){
		case 12: return rand(1,5);
		case 21: return rand(1,5);
		case 26: return rand(1,5);
		case 69: return rand(1,5);
		case 70: return rand(1,5);
		case 152: return rand(1,5);
		case 86: return 3;
	default: return 0;
		}
	}
	
	/**
	 * Builds one trader's offer for a trader type and stores it in row index of the three trader
	 * tables. In the local table, column 1 is the item id, column 2 the price and column 3 the
	 * stock, with one row per shop slot. No case writes row 4, so slot 4 is always stored empty,
	 * and rows 13..16 are never copied. Types 0, 1 and any unknown value build the same mix.
	 */
	public static void setupTraderStock(int traderType, int index){
		// 17 rows by 4 columns; Java starts it zeroed, so any slot a type leaves out stays 0.
		int[][] tI  = new int[17][4];
		//generate array for trader [item][1-ID|2-Price|3-Quantity]
		for(int l=0;l<17;l++) for (int f=0;f<4;f++) tI[l][f]=0;
		//local items array
		switch(traderType){
		case 0: //items traders have 
				tI[1][1] = 5;		tI[1][2] = rand(15,20);       tI[1][3]= 99;
				tI[2][1] = 6;		tI[2][2] = rand(10,18);   	  tI[2][3]= rand(20,40);
				tI[3][1] = 7;		tI[3][2] = rand(5,12);   	  tI[3][3]= rand(12,35);
				//weapons
				tI[5][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[5][2] = RandItemVal(tI[5][1]);   	  tI[5][3]= 1;// - weapon
				tI[6][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[6][2] = RandItemVal(tI[6][1]);   	  tI[6][3]= 1;// - weapon
				//modules
				tI[7][1] = RandSys();		tI[7][2] = RandItemVal(tI[7][1]);   	  tI[7][3]= 1;
				tI[8][1] = RandSys();		tI[8][2] = RandItemVal(tI[8][1]);   	  tI[8][3]= 1;
				//merchandise
				tI[9][1] = RandMerchendise();		tI[9][2] = RandItemVal(tI[9][1]);   	  tI[9][3]= RandStock(tI[9][1]);
				tI[10][1] = RandMerchendise();		tI[10][2] = RandItemVal(tI[10][1]);   	  tI[10][3]= RandStock(tI[10][1]);
				// The discount targets item 7 in every type that sells it: slot 3 here, slot 1 in
				// type 4 and slot 2 in type 6. A price of 12 loses 3.
				if (Vars.ACH_REDSHIRTS==1) tI[3][2]-=tI[3][2]/4; //25% discount
				break;
			
		case 1: //items traders have 
			tI[1][1] = 5;		tI[1][2] = rand(15,20);       tI[1][3]= 99;
			tI[2][1] = 6;		tI[2][2] = rand(10,18);   	  tI[2][3]= rand(20,40);
			tI[3][1] = 7;		tI[3][2] = rand(5,12);   	  tI[3][3]= rand(12,35);
			//weapons
			tI[5][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[5][2] = RandItemVal(tI[5][1]);   	  tI[5][3]= 1;// - weapon
			tI[6][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[6][2] = RandItemVal(tI[6][1]);   	  tI[6][3]= 1;// - weapon
			//modules
			tI[7][1] = RandSys();		tI[7][2] = RandItemVal(tI[7][1]);   	  tI[7][3]= 1;
			tI[8][1] = RandSys();		tI[8][2] = RandItemVal(tI[8][1]);   	  tI[8][3]= 1;
			//merchandise
			tI[9][1] = RandMerchendise();		tI[9][2] = RandItemVal(tI[9][1]);   	  tI[9][3]= RandStock(tI[9][1]);
			tI[10][1] = RandMerchendise();		tI[10][2] = RandItemVal(tI[10][1]);   	  tI[10][3]= RandStock(tI[10][1]);
			if (Vars.ACH_REDSHIRTS==1) tI[3][2]-=tI[3][2]/4; //25% discount
				break;
		case 2: //items traders have 
				// Type 2 sells item 5 at a fixed price of 10 and offers four weapons, two modules
				// with RandStock quantities and two merchandise slots.
				tI[1][1] = 5;		tI[1][2] = 10;       tI[1][3]= 99;
				tI[2][1] = 6;		tI[2][2] = rand(10,18);   	  tI[2][3]= rand(20,40);
				tI[3][1] = 7;		tI[3][2] = rand(5,12);   	  tI[3][3]= rand(12,35);
				//weapons
				tI[5][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[5][2] = RandItemVal(tI[5][1]);   	  tI[5][3]= 1;// - weapon
				tI[6][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[6][2] = RandItemVal(tI[6][1]);   	  tI[6][3]= 1;// - weapon
				tI[7][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[7][2] = RandItemVal(tI[7][1]);   	  tI[7][3]= 1;// - weapon
				tI[8][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[8][2] = RandItemVal(tI[8][1]);   	  tI[8][3]= 1;// - weapon
				//modules
				tI[9][1] = RandSys();		tI[9][2] = RandItemVal(tI[9][1]);   	  tI[9][3]= RandStock(tI[9][1]);
				tI[10][1] = RandSys();		tI[10][2] = RandItemVal(tI[10][1]);   	  tI[10][3]= RandStock(tI[10][1]);
				//merchandise
				tI[11][1] = RandMerchendise();		tI[11][2] = RandItemVal(tI[11][1]);   	  tI[11][3]= RandStock(tI[11][1]);
				tI[12][1] = RandMerchendise();		tI[12][2] = RandItemVal(tI[12][1]);   	  tI[12][3]= RandStock(tI[12][1]);
				if (Vars.ACH_REDSHIRTS==1) tI[3][2]-=tI[3][2]/4; //25% discount
				break;
		case 3: //items traders have 
			// Type 3 sells only item 6 and six merchandise slots; the zeroed slots 2, 3, 11 and 12
			// show as empty.
			tI[1][1] = 6;		tI[1][2] = rand(10,18);   	  tI[1][3]= rand(20,40);
			//no modules, weapons
			tI[2][1] = 0;		tI[2][2] = 0;   	  tI[2][3]= 0;
			tI[3][1] = 0;		tI[3][2] = 0;   	  tI[3][3]= 0;
			//merchandise
			tI[5][1] = Vars.RandMerchendise();		tI[5][2] = RandItemVal(tI[5][1]);   	  tI[5][3]= RandStock(tI[5][1]);
			tI[6][1] = Vars.RandMerchendise();		tI[6][2] = RandItemVal(tI[6][1]);   	  tI[6][3]= RandStock(tI[6][1]);
			tI[7][1] = Vars.RandMerchendise();		tI[7][2] = RandItemVal(tI[7][1]);   	  tI[7][3]= RandStock(tI[7][1]);
			tI[8][1] = Vars.RandMerchendise();		tI[8][2] = RandItemVal(tI[8][1]);   	  tI[8][3]= RandStock(tI[8][1]);
			tI[9][1] = Vars.RandMerchendise();		tI[9][2] = RandItemVal(tI[9][1]);   	  tI[9][3]= RandStock(tI[9][1]);
			tI[10][1] = Vars.RandMerchendise();		tI[10][2] = RandItemVal(tI[10][1]);   	  tI[10][3]= RandStock(tI[10][1]);
			tI[11][1] = 0;		tI[11][2] = 0;   	  tI[11][3]= 0;
			tI[12][1] = 0;		tI[12][2] = 0;   	  tI[12][3]= 0;
			
			break;
		case 4: //items traders have
			// Type 4 prices item 7 through RandItemVal and RandStock, then offers five weapons and
			// three modules.
			tI[1][1] = 7;		tI[1][2] = Vars.RandItemVal(7);   	  tI[1][3]= Vars.RandStock(7);
			//no modules, weapons
			tI[2][1] = 0;		tI[2][2] = 0;   	  tI[2][3]= 0;
			tI[3][1] = 0;		tI[3][2] = 0;   	  tI[3][3]= 0;
			//weapon traders have
			tI[5][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[5][2] = RandItemVal(tI[5][1]);   	  tI[5][3]= 1;// - weapon
			tI[6][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[6][2] = RandItemVal(tI[6][1]);   	  tI[6][3]= 1;// - weapon
			tI[7][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[7][2] = RandItemVal(tI[7][1]);   	  tI[7][3]= 1;// - weapon
			tI[8][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[8][2] = RandItemVal(tI[8][1]);   	  tI[8][3]= 1;// - weapon
			tI[9][1] = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[9][2] = RandItemVal(tI[9][1]);   	  tI[9][3]= 1;// - weapon
			//modules
			tI[10][1] = Vars.RandSys();		tI[10][2] = RandItemVal(tI[10][1]);   	  tI[10][3]= RandStock(tI[10][1]);
			tI[11][1] = Vars.RandSys();		tI[11][2] = RandItemVal(tI[11][1]);   	  tI[11][3]= RandStock(tI[11][1]);
			tI[12][1] = Vars.RandSys();		tI[12][2] = RandItemVal(tI[12][1]);   	  tI[12][3]= RandStock(tI[12][1]);
			if (Vars.ACH_REDSHIRTS==1) tI[1][2]-=tI[1][2]/4; //25% discount

			break;
		case 5: //items traders have 
			// Type 5 offers items 5 and 6, four modules and two merchandise slots.
			tI[1][1] = 5;		tI[1][2] = RandItemVal(5);   	  tI[1][3]= 99;
			tI[2][1] = 6;		tI[2][2] = RandItemVal(6);   	  tI[2][3]= RandStock(6);
			tI[3][1] = 0;		tI[3][2] = 0;   	  tI[3][3]= 0;
			//modules
			tI[5][1] = Vars.RandSys();		tI[5][2] = RandItemVal(tI[5][1]);   	  tI[5][3]= 1;
			tI[6][1] = Vars.RandSys();		tI[6][2] = RandItemVal(tI[6][1]);   	  tI[6][3]= 1;
			tI[7][1] = Vars.RandSys();		tI[7][2] = RandItemVal(tI[7][1]);   	  tI[7][3]= 1;
			tI[8][1] = Vars.RandSys();		tI[8][2] = RandItemVal(tI[8][1]);   	  tI[8][3]= 1;
			//merchandise
			tI[9][1] = Vars.RandMerchendise();		tI[9][2] = RandItemVal(tI[9][1]);   	  tI[9][3]= RandStock(tI[9][1]);
			tI[10][1] = Vars.RandMerchendise();		tI[10][2] = RandItemVal(tI[10][1]);   	  tI[10][3]= RandStock(tI[10][1]);
			tI[11][1] = 0;		tI[11][2] = 0;   	  tI[11][3]= 0;
			tI[12][1] = 0;		tI[12][2] = 0;   	  tI[12][3]= 0;
			break;
		case 6:
			// RandStock(99) takes the branch for ids of 52 and above, so item 5 gets a stock of 1
			// here, while item 7 gets its usual roll plus 20.
			tI[1][1] = 5;		tI[1][2] = getItemBaseValue(5);   	  tI[1][3]= RandStock(99);
			tI[2][1] = 7;		tI[2][2] =  getItemBaseValue(7);   	  tI[2][3]= RandStock(7)+20;
			tI[3][1] = 0;		tI[3][2] = 0;   	  tI[3][3]= 0;
			
			//weapons that will not be dependent on current progression but on duel level
			tI[5][1] = DuelRules.getRandomWeapon(Vars.DUEL_CURRENT_LEVEL);		tI[5][2] = getItemBaseValue(tI[5][1]);   	  tI[5][3]= 1;// - weapon
			tI[6][1] = DuelRules.getRandomWeapon(Vars.DUEL_CURRENT_LEVEL);		tI[6][2] = getItemBaseValue(tI[6][1]);   	  tI[6][3]= 1;// - weapon
			tI[7][1] = DuelRules.getRandomWeapon(Vars.DUEL_CURRENT_LEVEL);		tI[7][2] = getItemBaseValue(tI[7][1]);   	  tI[7][3]= 1;// - weapon
			tI[8][1] = DuelRules.getRandomWeapon(Vars.DUEL_CURRENT_LEVEL);		tI[8][2] = getItemBaseValue(tI[8][1]);   	  tI[8][3]= 1;// - weapon
			//modules
			tI[9][1] = Vars.RandSys();		tI[9][2] = getItemBaseValue(tI[9][1]);   	  tI[9][3]= 1;
			tI[10][1] = Vars.RandSys();		tI[10][2] = getItemBaseValue(tI[10][1]);   	  tI[10][3]= 1;
			tI[11][1] = Vars.RandSys();		tI[11][2] = getItemBaseValue(tI[11][1]);   	  tI[11][3]= 1;
			tI[12][1] = Vars.RandSys();		tI[12][2] = getItemBaseValue(tI[12][1]);   	  tI[12][3]= 1;

			if (Vars.ACH_REDSHIRTS==1) tI[2][2]-=tI[2][2]/4; //25% discount
		break;
		
		default: //items traders have 
			tI[1][1] = 5;		tI[1][2] = rand(15,20);       tI[1][3]= 99;
			tI[2][1] = 6;		tI[2][2] = rand(10,18);   	  tI[2][3]= rand(20,40);
			tI[3][1] = 7;		tI[3][2] = rand(5,12);   	  tI[3][3]= rand(12,35);
			//weapons
			tI[5][1] = getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[5][2] = RandItemVal(tI[5][1]);   	  tI[5][3]= 1;// - weapon
			tI[6][1] = getLevelDependentWeapon(Vars.BEACONS_EXPLORED+18);		tI[6][2] = RandItemVal(tI[6][1]);   	  tI[6][3]= 1;// - weapon
			//modules
			tI[7][1] = RandSys();		tI[7][2] = RandItemVal(tI[7][1]);   	  tI[7][3]= 1;
			tI[8][1] = RandSys();		tI[8][2] = RandItemVal(tI[8][1]);   	  tI[8][3]= 1;
			//merchandise
			tI[9][1] = RandMerchendise();		tI[9][2] = RandItemVal(tI[9][1]);   	  tI[9][3]= RandStock(tI[9][1]);
			tI[10][1] = RandMerchendise();		tI[10][2] = RandItemVal(tI[10][1]);   	  tI[10][3]= RandStock(tI[10][1]);
			if (Vars.ACH_REDSHIRTS==1) tI[3][2]-=tI[3][2]/4; //25% discount
			break;
		}
		//--------- 	
		TRADER_ITEMS[index][1]=tI[1][1];  TRADER_PRICES[index][1]=tI[1][2]; TRADER_STOCK[index][1]=tI[1][3];//-----trader item 1
		TRADER_ITEMS[index][2]=tI[2][1];  TRADER_PRICES[index][2]=tI[2][2]; TRADER_STOCK[index][2]=tI[2][3];//-----trader item 2
		TRADER_ITEMS[index][3]=tI[3][1];  TRADER_PRICES[index][3]=tI[3][2]; TRADER_STOCK[index][3]=tI[3][3];//-----trader item 3
		TRADER_ITEMS[index][4]=tI[4][1];  TRADER_PRICES[index][4]=tI[4][2]; TRADER_STOCK[index][4]=tI[4][3];//-----trader item 4
		TRADER_ITEMS[index][5]=tI[5][1];  TRADER_PRICES[index][5]=tI[5][2]; TRADER_STOCK[index][5]=tI[5][3];//-----trader item 5
		TRADER_ITEMS[index][6]=tI[6][1];  TRADER_PRICES[index][6]=tI[6][2]; TRADER_STOCK[index][6]=tI[6][3];//-----trader item 6
		TRADER_ITEMS[index][7]=tI[7][1];  TRADER_PRICES[index][7]=tI[7][2]; TRADER_STOCK[index][7]=tI[7][3];//-----trader item 7
		TRADER_ITEMS[index][8]=tI[8][1];  TRADER_PRICES[index][8]=tI[8][2]; TRADER_STOCK[index][8]=tI[8][3];//-----trader item 8
		TRADER_ITEMS[index][9]=tI[9][1];  TRADER_PRICES[index][9]=tI[9][2]; TRADER_STOCK[index][9]=tI[9][3];//-----trader item 9
		TRADER_ITEMS[index][10]=tI[10][1];  TRADER_PRICES[index][10]=tI[10][2]; TRADER_STOCK[index][10]=tI[10][3];//-----trader item 10
		TRADER_ITEMS[index][11]=tI[11][1];  TRADER_PRICES[index][11]=tI[11][2]; TRADER_STOCK[index][11]=tI[11][3];//-----trader item 11
		TRADER_ITEMS[index][12]=tI[12][1];  TRADER_PRICES[index][12]=tI[12][2]; TRADER_STOCK[index][12]=tI[12][3];//-----trader item 12
	}
	
	/**
	 * Random price around getItemBaseValue: ids below 50 get a wider band than modules and
	 * weapons, and HARD and VERY_HARD shift the band upward. Normal difficulty, item 22 (base 90):
	 * rand(51, 135). VERY_HARD, weapon 100 (base 100): rand(90, 150). A base of 0 gives 0.
	 */
	public static int RandItemVal(int itemID){
		if(GAME_DIFFICULTY == Var.VERY_HARD()){
			if (itemID<50)    return rand((int)(getItemBaseValue(itemID)/1.4),(int)(getItemBaseValue(itemID)*1.6));
			else return rand((int)(getItemBaseValue(itemID)/1.1),(int)(getItemBaseValue(itemID)*1.5));
		} else if(GAME_DIFFICULTY == Var.HARD()){
			if (itemID<50)    return rand((int)(getItemBaseValue(itemID)/1.5),(int)(getItemBaseValue(itemID)*1.5));
			else return rand((int)(getItemBaseValue(itemID)/1.2),(int)(getItemBaseValue(itemID)*1.4));
		} else {  //normal
			if (itemID<50)    return rand((int)(getItemBaseValue(itemID)/1.75),(int)(getItemBaseValue(itemID)*1.5));
			else return rand((int)(getItemBaseValue(itemID)/1.3),(int)(getItemBaseValue(itemID)*1.3));	
		}		
	}
	
	/**
	 * Uniform pick among 13 ids: merchandise 11..18 and 21..24, plus item 49.
	 */
	public static int RandMerchendise(){
		int en[] = new int [13];
		en[0]=11;	en[1]=12;	en[2]=13;	en[3]=14;	en[4]=15;
		en[5]=16;	en[6]=17;	en[7]=49;	en[8]=21;	en[9]=22;
		en[10]=18;	en[11]=23;	en[12]=24;	

		return randA(13, en);
	}
	
	/**
	 * Draws a module id with rand(1, 35). Rolls 29 and 30 keep the starting 84, and 32 and 33 both
	 * give 91, so those two ids come up 2 times in 35 and the rest once in 35. Ids 51, 54, 64, 69,
	 * 74, 85..89 and 92..94 are never drawn.
	 */
	public static int RandSys(){
		int ID=84;
		switch(rand(1,35)){
		case 1: ID=52; break;
		case 2: ID=53;  break;
		case 3: ID=55;  break;
		case 4: ID=56;  break;
		case 5: ID=57;  break;
		case 6: ID=58;  break;
		case 7: ID=59;  break;
		case 8: ID=60;  break;
		case 9: ID=61;  break;
		case 10: ID=62;  break;
		case 11: ID=63;  break;
		case 12: ID=65;  break;
		case 13: ID=66;  break;
		case 14: ID=67;  break;
		case 15: ID=68;  break;
		case 16: ID=70;  break;
		case 17: ID=71;  break;
		case 18: ID=72;  break;
		case 19: ID=73;  break;
		case 20: ID=75;  break;
		case 21: ID=76;  break;
		case 22: ID=77;  break;
		case 23: ID=78;  break;
		case 24: ID=79;  break;
		case 25: ID=80;  break;
		case 26: ID=81;  break;
		case 27: ID=82;  break;
		case 28: ID=83;  break;
		case 29: 
			break;
		case 30:
			break;
		case 31: ID=90;  break;
		case 32: ID=91;  break;
		case 33: ID=91;break;
		case 34: ID=95;  break;
		case 35: ID=96;  break;
		}
		return ID;
	}
	
	/**
	 * Stock for an item id. Merchandise and items 6 and 7 get a random range, doubled when
	 * ACH_SHOPPING is 1; every other id, including 5, 49 and all ids from 52, gets 1. With the
	 * bonus, item 6 gets 100..180.
	 */
	public static int RandStock(int itemID){
		int stock=1; //init 1
		if (itemID<52){
			if(ACH_SHOPPING==1) stockScale=2; else stockScale=1;
			switch(itemID){
			case 6:  stock=rand(stockScale*50,stockScale*90);break;
			case 7:  stock=rand(stockScale*20, stockScale*60);break;
			case 11:  stock=rand(stockScale*8,stockScale*16);break;
			case 12:  stock=rand(stockScale*5,stockScale*10);break;
			case 13:  stock=rand(stockScale*2,stockScale*5);break;
			case 14:  stock=rand(stockScale*15,stockScale*30);break;
			case 15:  stock=rand(stockScale*35,stockScale*40);break;
			case 16:  stock=rand(stockScale*12,stockScale*25);break;
			case 17:  stock=rand(stockScale*5,stockScale*12);break;
			case 18:  stock=rand(stockScale*2,stockScale*7);break;
			case 21:  stock=rand(stockScale*4,stockScale*10);break;
			case 22:  stock=rand(stockScale*2,stockScale*7);break;
			case 23:  stock=rand(stockScale*5,stockScale*12);break;
			case 24:  stock=rand(stockScale*8,stockScale*15);break;
			}
		}
		return stock;
	}
	
	/**
	 * Returns up to three reward codes, in slots 0..2, for an encounter and the option taken; slot
	 * 3 is always 0. The codes follow the scheme setRewardAmount reads: amounts such as 6, 7, 8
	 * and 10, negatives for losses, and item ids. An unlisted option of a listed encounter gives
	 * all zeros, and an unlisted encounter gets one of nine random bundles.
	 */
	public static int[] getRewards(int encounter, int reward){
		int rew[] = new int [4];
		switch(encounter){
		case 6:
			switch(reward){
			case 1: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 8; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 17; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 7:
			switch(reward){
			case 1: rew[0] = 18; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 8; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 17; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 8:
			switch(reward){
			case 1: rew[0] = 6; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 20; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 17:
			switch(reward){
			case 1: rew[0] = 7; rew[1] = 8; rew[2]=0; break;
			case 2: rew[0] = 8; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 18:
			switch(reward){
			case 1: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 7; rew[1] = 8; rew[2]=0; break;
			case 3: rew[0] = 7; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 20:
			switch(reward){
			// Relics, weapons, modules and merchandise are drawn at call time, so asking twice can
			// give different ids.
			case 1: rew[0] = getRandomRelic(); rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 8; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = getLevelDependentWeapon(BEACONS_EXPLORED); rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 22:
			switch(reward){
			case 1: rew[0] = getRandomRelic(); rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 23:
			switch(reward){
			case 1: rew[0] = 10; rew[1] = getRandomRelic(); rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = getRandomRelic(); rew[2]=getRandomRelic(); break;
			}
			break;
			
		case 24:
			switch(reward){
			case 1: rew[0] = RandMerchendise(); rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = 18; rew[2]=8; break;
			}
			break;
			
		case 25:
			switch(reward){
			case 1: rew[0] = 90; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 53:
			switch(reward){
			// -4 has no case in setRewardAmount, so it becomes 1 there.
			case 1: rew[0] = 10; rew[1] = -4; rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = 7; rew[2]=0; break;
			case 3: rew[0] = -3; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 57:
			switch(reward){
			case 1: rew[0] = 10; rew[1] = RandMerchendise(); rew[2]=-20; break;
			case 2: rew[0] = RandMerchendise(); rew[1] = RandMerchendise(); rew[2]=0; break;
			case 3: rew[0] = -50; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 59:
			// Encounters 59, 75 and 100 ignore the option and always give the same bundle.
			rew[0] = 21; rew[1] = 0; rew[2]=0;
			break;
			
		case 60:
			switch(reward){
			case 1: rew[0] = RandMerchendise(); rew[1] = 6; rew[2]=-20; break;
			case 2: rew[0] = 8; rew[1] = -20; rew[2]=0; break;
			case 3: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			}		
			break;
			
		case 63:
			switch(reward){
			case 1: rew[0] = getRandomRelic(); rew[1] = 6; rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = RandSys(); rew[1] = 0; rew[2]=0; break;
			}
			break;
			
			
		case 66:
			switch(reward){
			case 1: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = 6; rew[2]=0; break;
			case 3: rew[0] = 7; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 67:
			switch(reward){
			case 1: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = RandMerchendise(); rew[2]=0; break;
			case 3: rew[0] = 19; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 70:
			switch(reward){
			case 1: rew[0] = 10; rew[1] = 11; rew[2]=0; break;
			case 2: rew[0] = 12; rew[1] = 13; rew[2]=0; break;
			case 3: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 72:
			switch(reward){
			case 1: rew[0] = 23; rew[1] = 24; rew[2]=0; break;
			case 2: rew[0] = 23; rew[1] = 24; rew[2]=0; break;
			case 3: rew[0] = -4; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 74:
			switch(reward){
			case 1: rew[0] = 18; rew[1] = 11; rew[2]=0; break;
			case 2: rew[0] = 15; rew[1] = 18; rew[2]=11; break;
			case 3: rew[0] = -3; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 75:		
				rew[0] = RandSys(); rew[1] = 0; rew[2]=0;
			break;
			
		case 76:
			switch(reward){
			case 1: rew[0] = getLevelDependentWeapon(BEACONS_EXPLORED); rew[1] = RandSys(); rew[2]=0; break;
			case 2: rew[0] = getLevelDependentWeapon(BEACONS_EXPLORED); rew[1] = RandSys(); rew[2]=0; break;
			}
			break;
			
		case 77:
			switch(reward){
			case 1: rew[0] = RandMerchendise(); rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 7; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 79:
			switch(reward){
			case 1: rew[0] = 49; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 49; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 49; rew[1] = 6; rew[2]=0; break;
			}
			break;
			
		case 80:
			switch(reward){
			case 1: rew[0] = -3; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 22; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 17; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 83:
			switch(reward){
			case 1: rew[0] = RandAllReward(); rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = RandAllReward(); rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = -4; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 84:
			switch(reward){
			case 1: rew[0] = -3; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = -4; rew[1] = -3; rew[2]=0; break;
			case 3: rew[0] = 8; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 85:
			switch(reward){
			case 1: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 6; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = rand(17,19); rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 87:
			switch(reward){
			case 1: rew[0] = getRandomRelic(); rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 89:
			switch(reward){
			case 1: rew[0] = 6; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = -4; rew[1] = -4; rew[2]=0; break;
			case 3: rew[0] = 7; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 96:
			switch(reward){
			case 1: rew[0] = 17; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 97:
			switch(reward){
			case 1: rew[0] = RandMerchendise(); rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = RandMerchendise(); rew[1] = 10; rew[2]=0; break;
			}
			break;
			
		case 100:
			// Module 54, code 10 and a weapon chosen at current progress.
			rew[0] = 54; rew[1] = 10; rew[2]=getLevelDependentWeapon(BEACONS_EXPLORED);
			break;
			
		case 150:
			switch(reward){
			case 1: rew[0] = 10; rew[1] = 49; rew[2]=0; break;
			case 2: rew[0] = rand(17,18); rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 155:
			switch(reward){
			case 1: rew[0] = 10; rew[1] = RandAllReward(); rew[2]=0; break;
			case 2: rew[0] = 10; rew[1] = RandAllReward(); rew[2]=0; break;
			case 3: rew[0] = 10; rew[1] = -4; rew[2]=-3; break;
			}
			break;
			
		case 156:
			switch(reward){
			case 1: rew[0] = 7; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 7; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		case 160:
			switch(reward){
			case 1: rew[0] = 6; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		// Encounter 1000 marks a hidden beacon and yields nothing for any option.
		case 1000:
			switch(reward){
			case 1: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			case 2: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			case 3: rew[0] = 0; rew[1] = 0; rew[2]=0; break;
			}
			break;
			
		default:
			// Each of the nine bundles has a 1 in 9 chance; roll 4 gives code 10 plus two random
			// items.
			switch(rand(1,9)){
			case 1: rew[0] = 10; rew[1] = 0; rew[2]=0; break;
				case 2: rew[0] = 10; rew[1] = 6; rew[2]=0; break;
				case 3: rew[0] = 10; rew[1] = getRandomReward(); rew[2]=0; break;
				case 4: rew[0] = 10; rew[1] = getRandomReward(); rew[2]=getRandomReward(); break;
			case 5: rew[0] = 6; rew[1] = getRandomReward(); rew[2]=getRandomReward(); break;
			case 6: rew[0] = 6; rew[1] = getRandomReward(); rew[2]=0; break;
			case 7: rew[0] = 6; rew[1] = 0; rew[2]=0; break;
			case 8: rew[0] = getRandomReward(); rew[1] = getRandomReward(); rew[2]=0; break;
			case 9: rew[0] = getRandomReward(); rew[1] = getRandomReward(); rew[2]=getRandomReward(); break;
			}
			break;
		
		
		}
		return rew;
	}
	
	/**
	 * Returns 6 on a 1, merchandise on a 2, a weapon on a 3, a module on a 4 and code 10 on a 5 or
	 * 6, so 10 comes up a third of the time.
	 */
	public static int RandAllReward(){
		int rew=6;
		switch(rand(1,6)){
		case 1: break;
		case 2: rew=RandMerchendise(); break;
		case 3: rew=getLevelDependentWeapon(BEACONS_EXPLORED); break;
		case 4: rew=RandSys(); break;
		default: rew=10; break;
		}
		return rew;
	}
	
	/**
	 * Returns merchandise 4 times in 9, a weapon 3 in 9 and a module 2 in 9; rand(1, 9) never
	 * reaches the default.
	 */
	public static int getRandomReward(){
		int reward = 0;
		switch(rand(1,9)){
		case 1: reward=RandMerchendise(); break;
		case 2: reward=RandMerchendise(); break;
		case 3: reward=RandMerchendise(); break;
		case 4: reward=RandMerchendise(); break;
		case 5: reward=getLevelDependentWeapon(BEACONS_EXPLORED); break;
		case 6: reward=getLevelDependentWeapon(BEACONS_EXPLORED); break;
		case 7: reward=getLevelDependentWeapon(BEACONS_EXPLORED); break;
		case 8: reward=RandSys(); break;
		case 9: reward=RandSys(); break;
		default: reward=RandMerchendise(); break;
		}
		return reward;
	}
	
	/**
	 * One of relic ids 25..30 with equal odds; these are the ids whose price scales with
	 * crew_research.
	 */
	public static int getRandomRelic(){
		switch(rand(1,6)){
		case 1: return 25;
		case 2: return 26;
		case 3: return 27;
		case 4: return 28;
		case 5: return 29;
		case 6: return 30;
		}
		return 25;
	}
	
	/**
	 * An instance method, unlike the rest: dp times density, so 10 dp at density 2.0 is 20 px.
	 */
	public float getPx(Context context,float value) {
		// convert dip to pixel
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return value * metrics.density;
	}
	
	/**
	 * Builds a leading space plus noOfChars random characters from alphabet, so the result is one
	 * character longer than asked, and 0 gives " ". It needs initVariables for alphabet_len and
	 * random.
	 */
	public static String getRandomSecondName(int noOfChars) {
		Chars = " ";
		for (int i = 0; i < noOfChars; i++) {
			Chars = Chars + alphabet.charAt(rand(0, alphabet_len-1));
		}
		return Chars;
	}

	/**
	 * Names exist for 1..52 and for -1, the core; anything else returns "unknown". The generator
	 * draws only 1..50.
	 */
	public static String getRandomStarName(int name) {
		switch(name){
		case 1: return "Aalderiun";
		case 2: return "Abuga";
		case 3: return "Acyka";
		case 4: return "Aduntu";
		case 5: return "Alandab";
		case 6: return "Ahelon";
		case 7: return "Akgur";
		case 8: return "Akurgh";
		case 9: return "Aiudus";
		case 10: return "Aloonyan";
		case 11: return "Anumba";
		case 12: return "Boondu";
		case 13: return "Baashul";
		case 14: return "Bdunkar";
		case 15: return "Bistar";
		case 16: return "Belon";
		case 17: return "Bhui";
		case 18: return "Buzurg";
		case 19: return "Bkruy";
		case 20: return "Calund";
		case 21: return "Cburk";
		case 22: return "Caelius";
		case 23: return "Cfer";
		case 24: return "Cuinta";
		case 25: return "Cestar";
		case 26: return "Cunston";
		case 27: return "Cespui";
		case 28: return "Dragon";
		case 29: return "Draanuia";
		case 30: return "Deestun";
		case 31: return "Duiala";
		case 32: return "Duburundum";
		case 33: return "Defaios";
		case 34: return "Deferis";
		case 35: return "Denensum";
		case 36: return "Etar";
		case 37: return "Eburindunum";
		case 38: return "Ebastiol";
		case 39: return "Eferia";
		case 40: return "Eferiumm";
		case 41: return "Eter";
		case 42: return "Emnumberumn";
		case 43: return "Oris";
		case 44: return "Helon";
		case 45: return "Tabeka";
		case 46: return "Trekar";
		case 47: return "Tyun";
		case 48: return "Turus";
		case 49: return "Unera";
		case 50: return "Veron";
		case 51: return "Veneras";
		case 52: return "Vartu";
		case -1: return "Galactic core";
		}
		return "unknown";
	}
	
	/**
	 * Linear scan of all 16 slots. An itemID of 0 matches any empty slot, so it returns true
	 * whenever the hold has room.
	 */
	public static boolean isItemInCargo(int itemID){
		for (int i=0;i<CARGO.length;i++){
			if (CARGO[i]==itemID) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Formats as HH:MM:SS with zero padding, without capping hours at two digits: 3725 gives
	 * 01:02:05 and 360000 gives 100:00:00.
	 */
	public static String convertSecondsToTime(int sec){
		String time = ""; 
		int hours = sec / 3600; int minutes = ((sec / 60) % 60); 
		int seconds = sec % 60;
		if (hours<10) time +="0";
		time += String.valueOf(hours) + ":" ;
		
		if (minutes<10) time +="0";
		time += String.valueOf(minutes) + ":" ;
		
		if (seconds<10) time +="0";
		time += String.valueOf(seconds);
		return time;	
	}
	
	/**
	 * Writes the whole game as comma-separated lines to the private file seSave.txt, replacing its
	 * content, and mirrors the text into SAVE_BUFFER. Header lines come first (settings,
	 * statistics and achievements, hull and fuel, upgrades, crew skills, cargo ids, cargo amounts,
	 * four weapon-bonus rows, module effects, run counters). Then come 225 beacon lines, 25 system
	 * lines and 29 lines each of trader items, prices and stock. This field order is the file
	 * format, and I/O errors are printed and swallowed, so the caller cannot tell that a save
	 * failed.
	 */
	public static void saveGame(Context context){
		//SaveVariables here
		SAVE_BUFFER.setLength(0);
		// One buffer is reused for each block: filled, written, appended to SAVE_BUFFER, then
		// cleared.
		StringBuffer buffer = new StringBuffer();
			buffer.setLength(0);
			int i;
			// Booleans print as true or false and doubles with a decimal point, so each field has
			// to be parsed by its own type.
			buffer.append(
					PLAYER_NAME+","+NEW_GAME+","+PLAYER_SHIP_TYPE+","+PLAYER_LEVEL+","+PLAYER_EXP+","+PLAYER_NEEDED_EXP+","+MATERIALS+","+
					GAME_DIFFICULTY+","+GAME_SPEED+","+TUTORIAL_combat+","+
					SOUND+","+BEACONS_EXPLORED+","+GAMES_FINISHED+","+SHIPS_UNLOCKED+","+BUGS_SUBMITTED+","+GAMES_OPENED+","+
					TUTORIAL_menu1+","+TUTORIAL_menu2+","+TUTORIAL_menu3+","+TUTORIAL_menu0+","+
					iACH_ANY_SHIP_DESTROYED+","+GAME_MODE+","+DUEL_CURRENT_LEVEL+","+DUEL_SCORE+","+DUEL_DAMAGE_DONE+","+DUEL_DAMAGE_TAKEN+","+DUEL_TIME+"\n");
			buffer.append(
					STAT_TOP_SHIP+","+STAT_TOP_SCORE+","+STAT_DAMAGE_RECIVED+","+STAT_DAMAGE_DEALT+","+
					STAT_SHIPS_DESTROYED+","+STAT_SHIPS_CAPTURED+","+STAT_ENEMY_CREW_DEFEATED +","+STAT_PLAYER_CREW_LOST+","+
					STAT_MATERIALS_COLECTED+","+STAT_TRADE_MATERIALS_COLECTED+","+STAT_TRADE_ITEMS_BOUGHT+","+
					STAT_TRADE_ITEMS_SOLD+","+STAT_LOCATIONS_EXPLORED+","+STAT_TIME_SEC+","+
					ACH_TOP_GRADE_WEAPONRY+","+ACH_IRON_CURTAIN+","+ACH_SPACE_BUCKLER+","+ACH_NO_TIME+","+ACH_RAILGUN_FTW+","+
					ACH_LUCKY_SHOT+","+ACH_HANDS_UP+","+ACH_ELITE_TROOPS+","+ACH_REDSHIRTS+","+ACH_CAPITALISM+","+ACH_SHOPPING+","+ACH_TRAVEL+"\n");
			
			buffer.append(
					HULL_CURRENT+","+HULL_MAX+","+SHIELDS_CURRENT+","+SHIELDS_MAX+","+currentFuel+","+maxFuel+","+fuelRateGalaxy+","+fuelRateSystem+","+
					crew_combat_SIZE+","+crew_engineering_SIZE+","+crew_science_SIZE+","+crew_medical_SIZE+
					"\n");
			
			buffer.append(
					UPG_HULL_LEVEL+","+UPG_SHIELDS_LEVEL+","+UPG_WEAPONS_LEVEL+","+UPG_ENGINES_LEVEL+","+UPG_HULL_COST+","+UPG_SHIELDS_COST+","+UPG_WEAPONS_COST+","+UPG_ENGINES_COST+","+
					shipUpgrades[0]+","+shipUpgrades[1]+","+shipUpgrades[2]+","+shipUpgrades[3]+","+shipUpgrades[4]+","+shipUpgrades[5]+","+
					WEAPON_TYPE[0]+","+WEAPON_TYPE[1]+","+WEAPON_TYPE[2]+","+WEAPON_TYPE[3]+","+W_BOARD_COOL+","+W_BOARD_AMOUNT+","+DAMAGE_BONUS+","+COOL_BONUS+","+DEFAULT_POWER+","+DEFAULT_TARGET+
							"\n");
			
			buffer.append(
					crew_offense+","+crew_defense+","+crew_piloting+","+crew_maintenence+","+
					crew_research+","+crew_technology+","+crew_medical+","+UPG_CREW_POINTS+","+crew_unasigned+
					"\n");
			
			// Each value is followed by a comma, so the cargo lines end in a trailing comma, as do
			// the trader lines below.
			for (i=0;i<16;i++){
				buffer.append(CARGO[i]+",");
			}
			buffer.append("\n");
			for (i=0;i<16;i++){
				buffer.append(CARGO_AMOUNT[i]+",");
			}
			buffer.append("\n");
			
			// Rows 1..4 only; row 0 of WEAPONS_BONUSES is not saved.
			for (i=1;i<5;i++){
				buffer.append(
						WEAPONS_BONUSES[i][0]+","+WEAPONS_BONUSES[i][1]+","+WEAPONS_BONUSES[i][2]+","+
						WEAPONS_BONUSES[i][3]+","+WEAPONS_BONUSES[i][4]+","+WEAPONS_BONUSES[i][5]+"\n"
				);
			}
			buffer.append(
					SENSORS_TYPE+","+PERK_autopilot+","+DROP_SHIELDS+","+
					HULL_ARMOUR+","+HULL_REFLECT_LASER+","+HULL_MAG_ARMOUR+","+
					SHIELD_ARMOUR+","+SHIELD_ABSORB+","+SHIELD_FAST+","+SHIELD_HEAVY+","+
					SHIELD_REGEN_RATE_BONUS+","+SHIELD_REGEN_AMOUNT_BONUS+","+
					POWER_BONUS+","+POWER_PENALTY+
					"\n");
			//-----------------------------------------
			
			buffer.append(SHIPS_DESTROYED+","+SHIPS_CAPTURED+","+MATERIALS_FOUND+","+PRECENTAGE_EXPLORED+","+
					currentSystem +","+ currentBeacon +","+ currentActivity+","+NO_OF_BEACONS+","+FIGHT_SCORE+","+
					MATERIALS_FROM_TRADE+","+SHIP_LEVEL+","+ GOT_SENSORS4+
					"\n");
			
			// The header text goes into SAVE_BUFFER before the file is opened.
			SAVE_BUFFER.append(buffer.toString());
			
			FileOutputStream outputStream = null;
			try {
				// MODE_PRIVATE truncates the existing file, so a failure after this point can
				// leave a partial save.
				outputStream = context.openFileOutput("seSave.txt", Context.MODE_PRIVATE);
				outputStream.write(buffer.toString().getBytes());
				buffer.setLength(0);
				//Beacons
				for (i=1;i<=225;i++){
					// Indexes 1..225, the beacons generateRandomGalaxy fills; names are appended
					// as they are.
					buffer.append(beaconInfo[i][0]+","+beaconInfo[i][1]
							+","+beaconInfo[i][2]+","+beaconInfo[i][3]+","+beaconInfo[i][4]+","+beaconInfo[i][5]
							+","+beaconCoord[i][0]+","+beaconCoord[i][1]+","+beaconName[i]+"\n");
				}
				outputStream.write(buffer.toString().getBytes());
				SAVE_BUFFER.append(buffer.toString());
					buffer.setLength(0);
				
				//SystemInfo
				for (i=1;i<=25;i++){
					buffer.append(
							systemInfo[i]+","+systemCoord[i][1]+","+systemCoord[i][2]+","+
							systemExploration[i]+","+systemHasTrader[i]+","+systemBeaconsNo[i]+"\n");
				}
				
				// Trader rows 1..29, slots 1..12, the slots setupTraderStock fills.
				for (i=1;i<=29;i++) {
					for (int j=1;j<=12;j++) {
						buffer.append(TRADER_ITEMS[i][j] + ",");
					}
					buffer.append("\n");
				}
				
				for (i=1;i<=29;i++) {
					for (int j=1;j<=12;j++) {
						buffer.append(TRADER_PRICES[i][j] + ",");
					}
					buffer.append("\n");
				}
				
				for (i=1;i<=29;i++) {
					for (int j=1;j<=12;j++) {
						buffer.append(TRADER_STOCK[i][j] + ",");
					}
					buffer.append("\n");
				}				
				outputStream.write(buffer.toString().getBytes());
				SAVE_BUFFER.append(buffer.toString());
				outputStream.flush();
				// The stream is closed here and again in finally; a second close of a closed
				// stream has no effect.
				outputStream.close();
			} catch (FileNotFoundException e) {
				// FileNotFoundException is caught before the general IOException handler and
				// treated the same way.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Runs on every path, including after an exception thrown in the middle of a
				// write.
				if (outputStream != null) {
					try { outputStream.close(); } catch (IOException e) { e.printStackTrace(); }
				}
			}
			
	}
	
}
