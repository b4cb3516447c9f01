package com.ixsazo.starjumper.activities;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.animations.CombatAnim;
import com.ixsazo.starjumper.debugging.CrashHandler;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

import java.util.Random;

public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

	SoundPool soundPool;
	private CombatAnim anim;
	
	// COMBAT
	AnimationDrawable anim_laser = null, anim_E_laser = null;
	int[] ai;
	int STAT_dmg_received = 0;
	int STAT_dmg_dealt = 0;
	int w_SPREAD = 20;

	/**
	 * Projectile speeds scale with the game speed and are truncated to int; a GAME_SPEED of 0.5
	 * gives plasma 400, missile 650 and railgun 150.
	 */
	int W_PLASMA_SPEED = (int) (800.0 * Vars.GAME_SPEED), W_MISSILE_SPEED = (int) (1300.0 * Vars.GAME_SPEED),
			W_RAILGUN_SPEED = (int) (300.0 * Vars.GAME_SPEED);
	int BOARDING_TIME = 10;
	
	/**
	 * Each shield upgrade level takes one off the regen time, and the bonus rate takes a fraction
	 * of 61; level 3 with a 0.1 bonus gives 61 - 3 - 6 = 52.
	 */
	int SHIELD_REGEN_TIME = 61 - Vars.UPG_SHIELDS_LEVEL - (int) (61.0 * Vars.SHIELD_REGEN_RATE_BONUS);
	/**
	 * Field initializers run in declaration order, so this holds the value computed above.
	 */
	int SHIELD_REGEN_TIME_COPY = SHIELD_REGEN_TIME;
	/**
	 * Uses integer division; maintenance 12 and shields level 3 give (12/5 + 1) + 3/2 = 3 + 1 = 4.
	 */
	int SHIELD_REGEN_AMOUNT = ((Vars.crew_maintenence / 5) + 1) + Vars.UPG_SHIELDS_LEVEL / 2;

	// ENEMY STATS
	int ENEMY_HULL = Vars.ENEMY_HULL;
	int ENEMY_SHIELDS_MAX = Vars.ENEMY_SHIELDS;
	int ENEMY_SHIELDS = ENEMY_SHIELDS_MAX;
	int ENEMY_CREW = Vars.ENEMY_CREW;  // also used for dodge calc
	/**
	 * Each enemy system has 10 health per level, and its health below starts at that maximum.
	 */
	int ENEMY_ENGINES_SYS = Vars.ENEMY_ENGINES_LVL * 10;
	int ENEMY_WEAPONS_SYS = Vars.ENEMY_WEAPONS_LVL * 10;
	int ENEMY_SHIELDS_SYS = Vars.ENEMY_SHIELDS_LVL * 10;
	int ENEMY_ENGINES_health = ENEMY_ENGINES_SYS;
	int ENEMY_WEAPONS_health = ENEMY_WEAPONS_SYS;
	int ENEMY_SHIELDS_health = ENEMY_SHIELDS_SYS;

	int TARGET = 1, POWER = 1;
	int powerEngines = 2, powerWeapons = 2, powerShields = 2, powerBonus = Vars.POWER_BONUS, powerPenalty = Vars.POWER_PENALTY;
	/**
	 * Engines level 2 and piloting 5 give a dodge of 40 + 10 = 50.
	 */
	int DODGE_PLAYER = ((Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2)), // Piloting crew helps dodge
			DODGE_PLAYER_INIT = DODGE_PLAYER,
			DODGE_ENEMY = ((ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5)); // Only using ENEMY_CREW as AI skill, 20%
																								// of AI skill
	boolean laserReady = false, plasmaReady = false, missileReady = false, railReady = false, boardReady = false,
			E_laserReady = false, E_plasma1Ready = false, E_plasma2Ready = false, E_missileReady = false,
			E_boardReady = false;
	
	boolean showTarget = true, showPower = false, canExit = false, destroyEnemy = false, encounterEnded = false;

	int laserCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1]; 
	/**
	 * Weapon stat index 1 is the base cooling time, cut by 2.5% per weapons level; 200 at level 4
	 * gives 200 - 20 = 180.
	 */
	int laserCoolTime = laserCool - (int) (laserCool * ((double) Vars.UPG_WEAPONS_LEVEL * 0.025)); // 1/40th of cooling time per weapons level

	int plasmaCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1]; 
	int plasmaCoolTime = plasmaCool - (int) (plasmaCool * ((double) Vars.UPG_WEAPONS_LEVEL * 0.025));

	int missileCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1]; 
	int missileCoolTime = missileCool - (int) (missileCool * ((double) Vars.UPG_WEAPONS_LEVEL * 0.025));

	int railCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1]; 
	int railCoolTime = railCool - (int) (railCool * ((double) Vars.UPG_WEAPONS_LEVEL * 0.025));

	/**
	 * Multiplying before dividing keeps precision; a cool of 100 with defense 50 gives 100 -
	 * 5000/200 = 75.
	 */
	int boardCool = Vars.W_BOARD_COOL - Vars.W_BOARD_COOL * Vars.crew_defense / 200;
	int boardCoolTime = boardCool; 
	int boardAmount = Vars.W_BOARD_AMOUNT;
	
	boolean AchievementHandsUp = false;

	// ------------------------ ENEMY WEAPON STATS ----------------------------//

	// for drone ships
	boolean enemy_is_drone = false;

	// laser
	int E_laserCool = Vars.ENEMY_LASER_COOL, E_laserDmg = Vars.ENEMY_LASER_DMG, E_laserCoolInit = Vars.ENEMY_LASER_COOL;
	// plasma1
	int E_plasma1Cool = Vars.ENEMY_PLASMA1_COOL, E_plasma1Dmg = Vars.ENEMY_PLASMA1_DMG,
			E_plasma1CoolInit = Vars.ENEMY_PLASMA1_COOL;
	// plasma2
	int E_plasma2Cool = Vars.ENEMY_PLASMA2_COOL, E_plasma2Dmg = Vars.ENEMY_PLASMA2_DMG,
			E_plasma2CoolInit = Vars.ENEMY_PLASMA2_COOL;
	// missile
	int E_missileCool = Vars.ENEMY_MISSILE_COOL, E_missileDmg = Vars.ENEMY_MISSILE_DMG,
			E_missileCoolInit = Vars.ENEMY_MISSILE_COOL;

	int E_boardCool = Vars.ENEMY_BOARD_COOL, E_boardAmount = 30;

	double E_weapon_penetration = Vars.ENEMY_PENETRATION;

	int CREW_HURT = 0, CREW_C_HURT = 0, CREW_E_HURT = 0, CREW_S_HURT = 0, CREW_M_HURT = 0, ENEMY_CREW_HURT = 0;
	int CREW_BOARDING = 0;
	int CREW_C_ONSHIP = Vars.crew_combat_SIZE, CREW_E_ONSHIP = Vars.crew_engineering_SIZE,
			CREW_S_ONSHIP = Vars.crew_science_SIZE, CREW_M_ONSHIP = Vars.crew_medical_SIZE;
	/**
	 * This is computed once from the starting crew sizes, so it needs to be declared after the
	 * per-type counts.
	 */
	int CREW_ALL_ONSHIP = CREW_C_ONSHIP + CREW_E_ONSHIP + CREW_S_ONSHIP + CREW_M_ONSHIP;

	int ENEMY_CREW_ONSHIP_ESTIMATE = 0;
	int ENEMY_CREW_ONSHIP = ENEMY_CREW;
	int ENEMY_CREW_BOARDING = 0;

	int ENEMY_CREW_STRENGTH = 10;

	String boardingStatsTxt = " ";

	String ENEMY_NAME = "Enemy ship";

	// SHIP SYSTEMS
	int ENGINES_HEALTH_MAX = Vars.UPG_ENGINES_LEVEL * 20 + 100, ENGINES_HEALTH = ENGINES_HEALTH_MAX;
	int SHIELDS_HEALTH_MAX = Vars.UPG_SHIELDS_LEVEL * 20 + 100, SHIELDS_HEALTH = SHIELDS_HEALTH_MAX;
	int WEAPONS_HEALTH_MAX = Vars.UPG_WEAPONS_LEVEL * 20 + 100, WEAPONS_HEALTH = WEAPONS_HEALTH_MAX;

	/**
	 * Half the maintenance crew is taken off before scaling; 50 - 10/2 at speed 1.0 gives 45.
	 */
	int SYSTEM_REPAIR_TIME = (int) ((Vars.SYSTEM_REPAIR_TIME - (Vars.crew_maintenence / 2))*Vars.GAME_SPEED),
			Enemy_system_repair_time = Vars.ENEMY_SYSTEM_REPAIR_TIME;
	int ENGINES_REPAIR = 0, Enemy_engine_repair = 0, SHIELDS_REPAIR = 0, Enemy_shields_repair = 0, WEAPONS_REPAIR = 0,
			Enemy_weapons_repair = 0;

	int WEAPON1_DAMAGED = 0, WEAPON2_DAMAGED = 0;

	/**
	 * Each engines level cuts the flee cooldown by 5; level 4 gives 90.
	 */
	int fleeCool = 110 - (Vars.UPG_ENGINES_LEVEL * 5);
	int fleeTimer = 0;

	long time = 0;
	int minutes = 0, seconds = 0;
	int GAME_TIME = 600000, UPDATE_RATE = 100, TICKS = 0;
	boolean GAME_TIME_STARTED = false;
	boolean TIMER_STARTED_ONCE = false;
	boolean GAME_PAUSED = true;

	int stringPos = 0;

	int shipWidth = 0, shipHeight = 0;
	double ratio = 0.0;
	int shieldRegenBonus = 0;
	int playerCrewPower = 0, killChance = 0, playerBoardingPower = 0, enemyCrewPower = 0, enemyBoardingPower = 0;
	int hurt = 0, eBoard = 0;
	double shieldPenetration = 0.0, weaponShieldDamage = 0.0, weaponHullDamage = 0.0;
	int weaponCrewDamage = 0;
	double tempRaligunAch = 0.0;
	int engineOverloadChance = 1000;
	double dmgP = 0.0;
	boolean enemyShipDestroyed = false;

	StringBuilder builder;
	String[] txt;

	// GUI
	ImageView playerShip, playerShields, enemyShip, enemyShields, LASER_img, PLASMA_img, MISSILE_img, RAILGUN_img, ico_enemy_boarders, ico_crew_boarded,
			hit_pImg_shields, hit_pImg_hull, hit_eImg_shields, hit_eImg_hull,boarding_flash, boarded_flash,
			explosionPlasmaP1, explosionPlasma1Enemy, explosionPlasma2Enemy, explosionRailP1, explosionMissileP1,
			explosionMissileEnemy, sprite_E_laser, buff_engines, buff_shields, buff_weapons, buff_armour, icoCrewOnShip, icoEnemyCrewOnShip;
	RelativeLayout crewHolder, enemyCrewHolder, background, gameScreen, boardedCrewHolder;
	LinearLayout powerHolder, targetHolder, weaponsHolder, wLoadHolder;
	RelativeLayout specialsHolder;
	RelativeLayout barTop;
	TextView playerName, enemyName, critical_messageTv, statusDefending, statsAttacking, target_focus, boardingSymbol, boardedSymbol, crew_on_ship, crew_boarded, dodge, dodgeEnemy, crew_combat, crew_engineering, crew_science, crew_medical, enemy_crew_boarded, enemy_crew, message, timer,
			p_hullTxt, p_ShieldsTxt, e_hullTxt, e_ShieldsTxt;

	ToggleButton power_all, power_weapons, power_shields, power_engines, t_hull, t_weapons, t_shields, t_engines;
	Button autoFireOnShip, leave, trade;

	int player_centerX, player_centerY;
	float player_W_center, enemyW, enemyH, enemyX, enemyY;
	int targetX, targetY;

	// projectile start and destination coordinates
	float player_missileX, player_missileY, player_plasmaX, player_plasmaY, player_railX, player_railY;
	float p_MissileDestX, p_MissileDestY, p_RailDestX, p_RailDestY, p_plasmaDestX, p_plasmaDestY;
	float enemy_missileX, enemy_missileY, enemy_missile_offset, enemy_plasma1X, enemy_plasma1Y, enemy_plasma1_offset,
			enemy_plasma2X, enemy_plasma2Y, enemy_plasma2_offset, enemy_w5_X, enemy_w5_Y, enemy_w6_X, enemy_w6_Y;
	float E_MissileDestX, E_MissileDestY, E_Plasma1DestX, E_Plasma1DestY, E_Plasma2DestX, E_Plasma2DestY,
			E_w5DestX, E_w5DestY, E_w6DestX, E_w6DestY;
	int E_missile_location, Eplasma1_location, Eplasma2_location;

	ImageButton pause, laser, plasma, missile, rail, board, special2, special3, special4, show_power_options, show_target_options;
	ProgressBar pShields, pHull, eShields, eHull, laserBar, plasmaBar,
			missileBar, railBar, boardBar, special2Bar, special3Bar, special4Bar;

	ObjectAnimator anim_plasmaX, anim_plasmaY, anim_missileX, anim_missileY, anim_railX, anim_railY, anim_plasmaRot,
			anim_missileRot, anim_railRot;
	ObjectAnimator anim_E_plasma1X, anim_E_plasma1Y, anim_E_plasma2X, anim_E_plasma2Y, anim_E_missileX, anim_E_missileY, anim_E_plasma1Rot,
			anim_E_plasma2Rot, anim_E_missileRot;
	ObjectAnimator anim_E_w5X, anim_E_w5Y, anim_E_w6X, anim_E_w6Y, anim_E_w5Rot, anim_E_w6Rot;

	Random random;

	ImageView helpView, sprite_laser, sprite_plasma, sprite_missile, sprite_rail, sprite_E_plasma1, sprite_E_plasma2, sprite_E_missile, sprite_E_weapon5, sprite_E_weapon6;

	/**
	 * The laser frame duration scales with game speed in the same way as the projectile speeds.
	 */
	int laserFrameTime = (int)(30.0 * Vars.GAME_SPEED);
	
	boolean gotCoord;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Vars.BUG_CURRENT_ACTIVITY = "GameScreen.java";
		Vars.log("onCreate()");
		// The crash handler is installed before the layout is inflated, so crashes during setup
		// are reported as well.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, GameScreen.class));
		
		setContentView(R.layout.activity_encounter);
		Screen.CURRENT_ACTIVITY = "GameScreen";

		ai = Vars.getAI_INFO(Vars.AI_TYPE);

		Vars.currentActivity = 1;

		random = new Random();

		builder = new StringBuilder();
		builder.setLength(0);

		txt = new String[4];
		
		txt[0] = " ";
		txt[1] = " ";
		txt[2] = " ";
		txt[3] = " ";

		setupSystemAndPerks();

		gameSpeedFactor();
		// The views have to exist before the animator and animation setup, because setupAnimations
		// sets backgrounds on them.
		initViews();
		anim = new CombatAnim(this); // combat animator

		setupAnimations();
		setupSound();

		enemy_prepare();

		// This goes after initViews, because it clicks the power and target toggle buttons.
		setupDefalutTargetAndPower();

		// dialogue flag is cleared after the first encounter
		if(displayDialogue){
			displayDialogue = false;
		}
			
		// Duel setup runs last, so its flee cooldown replaces the one based on engines level.
		if (Vars.GAME_MODE == Var.GAME_MODE_DUEL())
			setupDuelMode();
	}



	private void setupAnimations() {
		// ANIMATIONS SETUP
		// -------------------------------------------------->
		anim.playerLaserAnim();
		sprite_laser.setBackground(anim.playerLaser);

		anim.playerPlasmaExplosionAnim();
		explosionPlasmaP1.setBackground(anim.playerPlasmaExplosion);

		anim.playerMissileExplosionAnim();
		explosionMissileP1.setBackground(anim.playerMissileExplosion);

		anim.playerRailExplosionAnim();
		explosionRailP1.setBackground(anim.playerRailExplosion);

		anim.enemyLaserAnim();
		sprite_E_laser.setBackground(anim.enemyLaser);

		anim.enemyPlasma1ExplosionAnim();
		explosionPlasma1Enemy.setBackground(anim.enemyPlasma1Explosion);

		anim.enemyPlasma2ExplosionAnim();
		explosionPlasma2Enemy.setBackground(anim.enemyPlasma2Explosion);

		anim.enemyMissileExplosionAnim();
		explosionMissileEnemy.setBackground(anim.enemyMissileExplosion);

		anim.playerDestroyAnim();
		anim.enemyDestroyAnim();
	}

	private void setupDefalutTargetAndPower() {
		// Any value other than 1 to 4 selects no default, so no power button is clicked.
		switch(Vars.DEFAULT_POWER){
		case 1: this.onClick(power_all); break;
		case 2: this.onClick(power_weapons); break;
		case 3: this.onClick(power_shields); break;
		case 4: this.onClick(power_engines); break;
		}
		
		switch(Vars.DEFAULT_TARGET){
		case 1: this.onClick(t_hull);break;
		case 2: this.onClick(t_weapons);break;
		case 3: this.onClick(t_shields);break;
		case 4: this.onClick(t_engines);break;
		}
		
	}

	private void setupDuelMode() {
		leave.setVisibility(View.INVISIBLE);
		leave.setClickable(false);
		// This moves the flee cooldown far beyond the normal range of 110 minus five per engines
		// level.
		fleeCool = 100000;
	}

	private void setupSound() {
		// sound pool and music stream volume
		soundPool = SoundEffects.getSoundPool();

		SoundEffects.currentVolume = SoundEffects.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
		SoundEffects.maxVolume = SoundEffects.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;

		// While this screen is showing, the volume keys control the music stream used for sound.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}







	static boolean displayDialogue = true;
									
	CountDownTimer gameTimer, critMessageTimer;
	TransitionDrawable alarm_boarding, alarm_boarded, hit_p_hull, hit_p_shields, hit_e_shields, hit_e_hull;

}
