/*
 * Runs one ship-to-ship encounter as an Activity, reading the player's ship, crew and upgrades and
 * the enemy's stats from the static Vars fields and writing results back to them when the fight
 * ends. onCreate must run its setup in order: perks adjust cooldowns, gameSpeedFactor scales them,
 * initViews sizes the bars, then animations, sound and the enemy are prepared. GameLoop starts a
 * CountDownTimer whose 100 ms ticks drive cooldowns, shield regeneration, repairs, enemy AI,
 * boarding rounds and screen refresh. Button clicks and projectile animation endings apply damage
 * through damageEnemy and damagePlayer. checkEnemyDefeat and checkPlayerDefeat call end(), which
 * records stats and animates into the end-of-encounter screen.
 */
package com.ixsazo.starjumper.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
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
import com.ixsazo.starjumper.drawables.ItemsDrawables;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.drawables.SpaceDrawables;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

import java.util.Random;

/**
 * The activity is its own click and long-click listener for every combat button, so onClick and
 * onLongClick switch on the view id to decide what a press does.
 */
@SuppressWarnings("deprecation")
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

	/**
	 * Taken from SoundEffects in setupSound; every play call on it is guarded by Vars.SOUND, so a
	 * muted game never touches it.
	 */
	SoundPool soundPool;
	/**
	 * Builds the frame animations that setupAnimations attaches to views, so it is created only
	 * after initViews has found or created those views.
	 */
	private CombatAnim anim;
	
	// COMBAT
	AnimationDrawable anim_laser = null, anim_E_laser = null;
	/**
	 * Enemy description for Vars.AI_TYPE. Slots 20, 25 and 30 choose which layout sprite each
	 * enemy weapon flies, and slots 5 to 8 are compared with a threshold in enemy_prepare to
	 * decide which buff icons stay visible.
	 */
	int[] ai;
	/**
	 * Damage totals for this encounter only; end() adds them to the game-wide statistics, uses
	 * them for the fight score and then zeroes them.
	 */
	int STAT_dmg_received = 0;
	int STAT_dmg_dealt = 0;
	/**
	 * Pixel jitter applied around an aim point, so a target centre of 500 becomes a random value
	 * from rand(480, 520).
	 */
	int w_SPREAD = 20;

	/**
	 * Projectile flight times in milliseconds, longer at a higher GAME_SPEED; gameSpeedFactor
	 * recomputes them with the same formulas. Miss animations double them so the shot flies past
	 * at the same pace.
	 */
	int W_PLASMA_SPEED = (int) (800.0 * Vars.GAME_SPEED), W_MISSILE_SPEED = (int) (1300.0 * Vars.GAME_SPEED),
			W_RAILGUN_SPEED = (int) (300.0 * Vars.GAME_SPEED);
	/**
	 * Ticks between boarding fight rounds; 10 ticks at the 100 ms tick rate is one round per
	 * second before gameSpeedFactor scales it.
	 */
	int BOARDING_TIME = 10;
	
	/**
	 * Ticks between player shield regenerations. With shields level 3 and a regen bonus of 0.1, 61
	 * - 3 - (int)(6.1) gives 52.
	 */
	int SHIELD_REGEN_TIME = 61 - Vars.UPG_SHIELDS_LEVEL - (int) (61.0 * Vars.SHIELD_REGEN_RATE_BONUS);
	/**
	 * Restore value for SHIELD_REGEN_TIME after a broken shield system is repaired, since a shield
	 * hit sets the interval to 1000; gameSpeedFactor refreshes it after scaling.
	 */
	int SHIELD_REGEN_TIME_COPY = SHIELD_REGEN_TIME;
	/**
	 * Shield points added per regeneration. Maintenance crew 10 and shields level 3 give (10 / 5 +
	 * 1) + 3 / 2 = 3 + 1 = 4.
	 */
	int SHIELD_REGEN_AMOUNT = ((Vars.crew_maintenence / 5) + 1) + Vars.UPG_SHIELDS_LEVEL / 2;

	// ENEMY STATS
	int ENEMY_HULL = Vars.ENEMY_HULL;
	/**
	 * The maximum caps enemyShieldRegen; the current value starts full and enemy_prepare then
	 * subtracts any shield damage carried over from before the fight.
	 */
	int ENEMY_SHIELDS_MAX = Vars.ENEMY_SHIELDS;
	int ENEMY_SHIELDS = ENEMY_SHIELDS_MAX;
	/**
	 * Total living enemy crew, whether on its own ship or boarding the player's. It falls with
	 * every kill, and a value below 1 with no enemy boarders means capture.
	 */
	int ENEMY_CREW = Vars.ENEMY_CREW;  // also used for dodge calc
	/**
	 * Enemy system maximum health is ten per level, so level 3 gives 30; the same values cap
	 * repairs in repairEnemySystem.
	 */
	int ENEMY_ENGINES_SYS = Vars.ENEMY_ENGINES_LVL * 10;
	int ENEMY_WEAPONS_SYS = Vars.ENEMY_WEAPONS_LVL * 10;
	int ENEMY_SHIELDS_SYS = Vars.ENEMY_SHIELDS_LVL * 10;
	/**
	 * Current enemy system health. Reaching zero starts that system's repair countdown, and the
	 * weapons and engines values also drive enemy cooldown length and dodge.
	 */
	int ENEMY_ENGINES_health = ENEMY_ENGINES_SYS;
	int ENEMY_WEAPONS_health = ENEMY_WEAPONS_SYS;
	int ENEMY_SHIELDS_health = ENEMY_SHIELDS_SYS;

	/**
	 * TARGET 1 is hull, 2 weapons, 3 shields and 4 engines. POWER 1 is balanced, 2 weapons, 3
	 * shields and 4 engines. Both are set by the selection buttons.
	 */
	int TARGET = 1, POWER = 1;
	/**
	 * Each system's power level is 1 (reduced), 2 (normal) or 3 (boosted), set by powerHandler.
	 * powerBonus and powerPenalty are percentages applied to damage, shields, cooldowns and dodge.
	 */
	int powerEngines = 2, powerWeapons = 2, powerShields = 2, powerBonus = Vars.POWER_BONUS, powerPenalty = Vars.POWER_PENALTY;
	/**
	 * Dodge values are in tenths of a percent and are compared with rand(0, 1000). Engines level 2
	 * and piloting 15 give 40 + 30 = 70, shown as 7.0 %. An enemy with engines health 30 and 100
	 * crew gets 60 + 20 = 80.
	 */
	int DODGE_PLAYER = ((Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2)), // Piloting crew helps dodge
			DODGE_PLAYER_INIT = DODGE_PLAYER,
			DODGE_ENEMY = ((ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5)); // Only using ENEMY_CREW as AI skill, 20%
																								// of AI skill
	boolean laserReady = false, plasmaReady = false, missileReady = false, railReady = false, boardReady = false,
			E_laserReady = false, E_plasma1Ready = false, E_plasma2Ready = false, E_missileReady = false,
			E_boardReady = false;
	
	/**
	 * canExit lets onBackPressed leave instead of opening the pause screen. encounterEnded is set
	 * by end() and stops the defeat checks from ending the encounter twice.
	 */
	boolean showTarget = true, showPower = false, canExit = false, destroyEnemy = false, encounterEnded = false;

	/**
	 * Base cooldown in ticks for the equipped weapon, read from column 1 of its WEAPON_STATS row.
	 */
	int laserCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1]; 
	/**
	 * With a 100-tick base and weapons level 4, 100 - (int)(100 * 0.1) gives 90 ticks.
	 */
	int laserCoolTime = laserCool - (int) (laserCool * ((double) Vars.UPG_WEAPONS_LEVEL * 0.025)); // 1/40th of cooling time per weapons level

	/**
	 * Plasma, missile and railgun cooldowns follow the laser's formula, each indexed by its own
	 * slot in Vars.WEAPON_TYPE.
	 */
	int plasmaCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1]; 
	int plasmaCoolTime = plasmaCool - (int) (plasmaCool * ((double) Vars.UPG_WEAPONS_LEVEL * 0.025));

	int missileCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1]; 
	int missileCoolTime = missileCool - (int) (missileCool * ((double) Vars.UPG_WEAPONS_LEVEL * 0.025));

	int railCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1]; 
	int railCoolTime = railCool - (int) (railCool * ((double) Vars.UPG_WEAPONS_LEVEL * 0.025));

	/**
	 * Defence crew shortens the boarding cooldown. A base of 200 with crew_defense 50 gives 200 -
	 * 200 * 50 / 200 = 150; the multiplication happens before the integer division, so no
	 * precision is lost to an early truncation.
	 */
	int boardCool = Vars.W_BOARD_COOL - Vars.W_BOARD_COOL * Vars.crew_defense / 200;
	/**
	 * boardCool counts down each tick, while boardCoolTime keeps the full value that a board or
	 * recall order resets it to.
	 */
	int boardCoolTime = boardCool; 
	/**
	 * Combat crew sent or recalled per board order; setupSystemAndPerks adds half of crew_offense,
	 * so offense 40 adds 20.
	 */
	int boardAmount = Vars.W_BOARD_AMOUNT;
	
	/**
	 * One-use perk flag. The first successful boarding order kills a tenth of the enemy crew on
	 * its ship and then clears it.
	 */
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

	/**
	 * Ticks until the enemy may board, and the 30 crew sent per enemy boarding. A cooldown of -1
	 * never becomes ready.
	 */
	int E_boardCool = Vars.ENEMY_BOARD_COOL, E_boardAmount = 30;

	/**
	 * Fraction of each enemy hit that passes through the player's shields straight to the hull in
	 * damagePlayer.
	 */
	double E_weapon_penetration = Vars.ENEMY_PENETRATION;

	/**
	 * Cumulative casualties for this encounter. The player's are split by combat, engineering,
	 * science and medical. They feed the boarding status texts and the crew report given to
	 * EndEncounterScreen.
	 */
	int CREW_HURT = 0, CREW_C_HURT = 0, CREW_E_HURT = 0, CREW_S_HURT = 0, CREW_M_HURT = 0, ENEMY_CREW_HURT = 0;
	/**
	 * Player combat crew currently fighting aboard the enemy ship. They are no longer counted in
	 * CREW_C_ONSHIP or CREW_ALL_ONSHIP.
	 */
	int CREW_BOARDING = 0;
	/**
	 * Player crew aboard the player's ship, by role. Only combat crew can board, and enemy
	 * boarders kill from these pools.
	 */
	int CREW_C_ONSHIP = Vars.crew_combat_SIZE, CREW_E_ONSHIP = Vars.crew_engineering_SIZE,
			CREW_S_ONSHIP = Vars.crew_science_SIZE, CREW_M_ONSHIP = Vars.crew_medical_SIZE;
	/**
	 * Kept equal to the four role counts by adjusting it in the same steps. When it and
	 * CREW_BOARDING both fall below 1, the ship counts as captured.
	 */
	int CREW_ALL_ONSHIP = CREW_C_ONSHIP + CREW_E_ONSHIP + CREW_S_ONSHIP + CREW_M_ONSHIP;

	/**
	 * Enemy crew count shown to the player when sensors cannot show the exact figure;
	 * enemyEstimate refreshes it with a wide or a narrow error.
	 */
	int ENEMY_CREW_ONSHIP_ESTIMATE = 0;
	/**
	 * Enemy crew still on the enemy ship. Together with ENEMY_CREW_BOARDING, which counts enemies
	 * aboard the player's ship, it makes up ENEMY_CREW while the fight lasts.
	 */
	int ENEMY_CREW_ONSHIP = ENEMY_CREW;
	int ENEMY_CREW_BOARDING = 0;

	/**
	 * Upper bound of the enemy's random bonus in each boarding round, so rand(3, 20) with the
	 * value 10.
	 */
	int ENEMY_CREW_STRENGTH = 10;

	/**
	 * Boarding status word chosen each round in crewFightCalculator and shown by updateViews.
	 */
	String boardingStatsTxt = " ";

	String ENEMY_NAME = "Enemy ship";

	// SHIP SYSTEMS
	int ENGINES_HEALTH_MAX = Vars.UPG_ENGINES_LEVEL * 20 + 100, ENGINES_HEALTH = ENGINES_HEALTH_MAX;
	/**
	 * Player system maximum health is 100 plus 20 per upgrade level, so shields level 2 gives 140.
	 * Enemy hits subtract raw damage, and zero health starts a SYSTEM_REPAIR_TIME countdown.
	 */
	int SHIELDS_HEALTH_MAX = Vars.UPG_SHIELDS_LEVEL * 20 + 100, SHIELDS_HEALTH = SHIELDS_HEALTH_MAX;
	int WEAPONS_HEALTH_MAX = Vars.UPG_WEAPONS_LEVEL * 20 + 100, WEAPONS_HEALTH = WEAPONS_HEALTH_MAX;

	/**
	 * Half the maintenance crew is taken off, and gameSpeedFactor then scales the result; 50 - 10/2
	 * at speed 1.0 gives 45.
	 */
	int SYSTEM_REPAIR_TIME = Vars.SYSTEM_REPAIR_TIME - (Vars.crew_maintenence / 2),
			Enemy_system_repair_time = Vars.ENEMY_SYSTEM_REPAIR_TIME;
	/**
	 * Repair countdowns in ticks. A system is restored on the tick after its counter reaches zero
	 * while its health is still zero.
	 */
	int ENGINES_REPAIR = 0, Enemy_engine_repair = 0, SHIELDS_REPAIR = 0, Enemy_shields_repair = 0, WEAPONS_REPAIR = 0,
			Enemy_weapons_repair = 0;

	/**
	 * Weapon knocked out by a weapons system hit: 1 laser, 2 plasma, 3 missile, 4 railgun, 0 none.
	 * While set, weaponsCooling holds that weapon at its full cooldown.
	 */
	int WEAPON1_DAMAGED = 0, WEAPON2_DAMAGED = 0;

	/**
	 * Ticks before fleeing is allowed; engines level 4 gives 110 - 20 = 90 ticks, nine seconds.
	 * Duel mode raises it to 100000.
	 */
	int fleeCool = 110 - (Vars.UPG_ENGINES_LEVEL * 5);
	/**
	 * Counts ticks since the fight started or since a failed escape, and is compared with
	 * fleeCool.
	 */
	int fleeTimer = 0;

	long time = 0;
	/**
	 * Derived from TICKS on each tick for the clock text.
	 */
	int minutes = 0, seconds = 0;
	/**
	 * The timer runs for 600000 ms, ten minutes, ticking every 100 ms; TICKS counts the ticks
	 * handled and is not reset when a paused timer is restarted.
	 */
	int GAME_TIME = 600000, UPDATE_RATE = 100, TICKS = 0;
	/**
	 * GAME_TIME_STARTED must stay true for a tick to do work. TIMER_STARTED_ONCE makes the first
	 * resume play the enter animation only once. GAME_PAUSED starts true so the first GameLoop
	 * call passes its guard.
	 */
	boolean GAME_TIME_STARTED = false;
	boolean TIMER_STARTED_ONCE = false;
	boolean GAME_PAUSED = true;

	/**
	 * Next free message slot for displayM; once it passes 2 the log scrolls instead.
	 */
	int stringPos = 0;

	int shipWidth = 0, shipHeight = 0;
	double ratio = 0.0;
	/**
	 * Extra or withheld shield points from the last regeneration; kept only for the log line.
	 */
	int shieldRegenBonus = 0;
	/**
	 * Boarding scores recomputed in each crewFightCalculator round; enemyAI's boarding tactics
	 * compare the last values.
	 */
	int playerCrewPower = 0, killChance = 0, playerBoardingPower = 0, enemyCrewPower = 0, enemyBoardingPower = 0;
	/**
	 * hurt is the kill count of the current boarding roll; eBoard is the crew moved by the last
	 * enemy_board or enemy_retreat.
	 */
	int hurt = 0, eBoard = 0;
	/**
	 * Working values for one damageEnemy call, taken from the weapon's bonus row.
	 */
	double shieldPenetration = 0.0, weaponShieldDamage = 0.0, weaponHullDamage = 0.0;
	int weaponCrewDamage = 0;
	/**
	 * Working value for the railgun achievement check.
	 */
	double tempRaligunAch = 0.0;
	/**
	 * An engines hit overloads the enemy when rand(0, chance) < 5: 5 in 1001 at 1000, and 5 in 101
	 * once the Lucky Shot perk sets it to 100.
	 */
	int engineOverloadChance = 1000;
	/**
	 * Damage passing through the player's shields to the hull within one damagePlayer call.
	 */
	double dmgP = 0.0;
	/**
	 * Set when the enemy hull is gone while its boarders remain, so the destroy animation is not
	 * replayed and the final outcome can still be reported as destroyed.
	 */
	boolean enemyShipDestroyed = false;

	StringBuilder builder;
	/**
	 * Three visible lines of the scrolling message log; displayM shifts them.
	 */
	String[] txt;

	// GUI
	ImageView playerShip, playerShields, enemyShip, enemyShields, LASER_img, PLASMA_img, MISSILE_img, RAILGUN_img, ico_enemy_boarders, ico_crew_boarded,
			hit_pImg_shields, hit_pImg_hull, hit_eImg_shields, hit_eImg_hull,boarding_flash, boarded_flash,
			explosionPlasmaP1, explosionPlasma1Enemy, explosionPlasma2Enemy, explosionRailP1, explosionMissileP1,
			explosionMissileEnemy, sprite_E_laser, buff_engines, buff_shields, buff_weapons, buff_armour, icoCrewOnShip, icoEnemyCrewOnShip;
	/**
	 * Panels that enterAnimation slides in and finishAnimation slides out; tradeWithAi hides the
	 * combat ones.
	 */
	RelativeLayout crewHolder, enemyCrewHolder, background, gameScreen, boardedCrewHolder;
	LinearLayout powerHolder, targetHolder, weaponsHolder, wLoadHolder;
	RelativeLayout specialsHolder;
	RelativeLayout barTop;
	TextView playerName, enemyName, critical_messageTv, statusDefending, statsAttacking, target_focus, boardingSymbol, boardedSymbol, crew_on_ship, crew_boarded, dodge, dodgeEnemy, crew_combat, crew_engineering, crew_science, crew_medical, enemy_crew_boarded, enemy_crew, message, timer,
			p_hullTxt, p_ShieldsTxt, e_hullTxt, e_ShieldsTxt;

	ToggleButton power_all, power_weapons, power_shields, power_engines, t_hull, t_weapons, t_shields, t_engines;
	Button autoFireOnShip, leave, trade;

	/**
	 * Centre of the player's ship in screen pixels, captured on the first window focus; enemy
	 * shots are aimed around it.
	 */
	int player_centerX, player_centerY;
	/**
	 * player_W_center is half the plasma sprite's height, subtracted from aim points so the
	 * projectile's middle lands on the target.
	 */
	float player_W_center, enemyW, enemyH, enemyX, enemyY;
	/**
	 * Centre of the enemy ship; player shots are aimed around it.
	 */
	int targetX, targetY;

	// projectile start and destination coordinates
	float player_missileX, player_missileY, player_plasmaX, player_plasmaY, player_railX, player_railY;
	/**
	 * Impact points of the player's last shots, stored so that onAnimationStart can place the lock
	 * icon and explosion view there.
	 */
	float p_MissileDestX, p_MissileDestY, p_RailDestX, p_RailDestY, p_plasmaDestX, p_plasmaDestY;
	/**
	 * Start positions of the enemy weapon sprites from onWindowFocusChanged; the offsets are fixed
	 * at 1 and used as the start translation of some shots.
	 */
	float enemy_missileX, enemy_missileY, enemy_missile_offset, enemy_plasma1X, enemy_plasma1Y, enemy_plasma1_offset,
			enemy_plasma2X, enemy_plasma2Y, enemy_plasma2_offset, enemy_w5_X, enemy_w5_Y, enemy_w6_X, enemy_w6_Y;
	/**
	 * Impact points of the enemy's last hits, used by the enemy explosion methods.
	 */
	float E_MissileDestX, E_MissileDestY, E_Plasma1DestX, E_Plasma1DestY, E_Plasma2DestX, E_Plasma2DestY,
			E_w5DestX, E_w5DestY, E_w6DestX, E_w6DestY;
	int E_missile_location, Eplasma1_location, Eplasma2_location;

	/**
	 * Each weapon button is paired with a ProgressBar whose maximum is that weapon's cooldown, so
	 * the bar drains as the weapon cools.
	 */
	ImageButton pause, laser, plasma, missile, rail, board, special2, special3, special4, show_power_options, show_target_options;
	ProgressBar pShields, pHull, eShields, eHull, laserBar, plasmaBar,
			missileBar, railBar, boardBar, special2Bar, special3Bar, special4Bar;

	/**
	 * Animators live in these fields only while a shot is being built; each fire method nulls them
	 * after starting its AnimatorSet, which keeps its own references.
	 */
	ObjectAnimator anim_plasmaX, anim_plasmaY, anim_missileX, anim_missileY, anim_railX, anim_railY, anim_plasmaRot,
			anim_missileRot, anim_railRot;
	ObjectAnimator anim_E_plasma1X, anim_E_plasma1Y, anim_E_plasma2X, anim_E_plasma2Y, anim_E_missileX, anim_E_missileY, anim_E_plasma1Rot,
			anim_E_plasma2Rot, anim_E_missileRot;
	ObjectAnimator anim_E_w5X, anim_E_w5Y, anim_E_w6X, anim_E_w6Y, anim_E_w5Rot, anim_E_w6Rot;

	/**
	 * Created in onCreate before anything calls rand.
	 */
	Random random;

	/**
	 * helpView is the tutorial overlay, and its touches advance the tutorial steps.
	 */
	ImageView helpView, sprite_laser, sprite_plasma, sprite_missile, sprite_rail, sprite_E_plasma1, sprite_E_plasma2, sprite_E_missile, sprite_E_weapon5, sprite_E_weapon6;

	int laserFrameTime = (int)(30.0 * Vars.GAME_SPEED);
	
	/**
	 * Coordinates are captured only on the first focus change, because views have no position
	 * until layout; later focus changes, such as returning from the pause screen, keep them.
	 */
	boolean gotCoord;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Everything below needs the Activity set up by the superclass, so this call comes first.
		super.onCreate(savedInstanceState);
		
		// Records the current screen for the game's crash and debug logging.
		Vars.BUG_CURRENT_ACTIVITY = "GameScreen.java";
		Vars.log("onCreate()");
		// Replaces the process-wide uncaught exception handler with a CrashHandler tied to this
		// activity.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, GameScreen.class));
		
		// The layout must exist before initViews looks up any view.
		setContentView(R.layout.activity_encounter);
		Screen.CURRENT_ACTIVITY = "GameScreen";

		// Loaded before initViews, whose sprite selection reads ai[20], ai[25] and ai[30].
		ai = Vars.getAI_INFO(Vars.AI_TYPE);

		Vars.currentActivity = 1;

		// rand depends on this, and initViews (sensors type 2) and enemy_prepare (enemyEstimate)
		// already call it.
		random = new Random();

		builder = new StringBuilder();
		builder.setLength(0);

		// All four slots start as a space so the first messages show blank lines around them
		// instead of "null".
		txt = new String[4];
		
		txt[0] = " ";
		txt[1] = " ";
		txt[2] = " ";
		txt[3] = " ";

		// Order matters: perks multiply the upgrade-adjusted cooldowns, gameSpeedFactor then
		// scales those results, and initViews sizes the progress bars with the final values.
		setupSystemAndPerks();

		gameSpeedFactor();
		initViews();
		// CombatAnim's drawables are attached to views found or created in initViews, so it comes
		// after.
		anim = new CombatAnim(this); // combat animator

		setupAnimations();
		setupSound();

		// Uses enemyShip, enemyShields, the buff icons and the name label, so it must follow
		// initViews.
		enemy_prepare();

		// Replays the saved power and target choices through onClick, which needs the listeners,
		// the toggles, the sound pool and the animation helpers already set up.
		setupDefalutTargetAndPower();

		// dialogue flag is cleared after the first encounter
		if(displayDialogue){
			// The flag is static, so it survives into later encounters in the same process, and
			// only the first encounter sees it set.
			displayDialogue = false;
		}
			
		// Duel encounters cannot be left before they are decided.
		if (Vars.GAME_MODE == Var.GAME_MODE_DUEL())
			setupDuelMode();
	}



	/**
	 * Each CombatAnim call builds one AnimationDrawable that is then set as the background of its
	 * sprite or explosion view. The two destroy animations are built here but attached only when a
	 * ship is destroyed.
	 */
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

	/**
	 * Values 1 to 4 click the matching button, so the click handler also plays the selection sound
	 * when sound is on, runs the hide animation and saves the same value back to Vars. Any other
	 * value, such as the 0 set for ship type 6, leaves the balanced power and hull target chosen
	 * in initViews.
	 */
	private void setupDefalutTargetAndPower() {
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

	/**
	 * 100000 ticks is far beyond the 6000 ticks of the ten-minute timer, so the flee label never
	 * turns ready.
	 */
	private void setupDuelMode() {
		leave.setVisibility(View.INVISIBLE);
		leave.setClickable(false);
		fleeCool = 100000;
	}

	/**
	 * The volume ratio computed here is used for both channels of every sound played in this
	 * activity.
	 */
	private void setupSound() {
		// sound pool and music stream volume
		soundPool = SoundEffects.getSoundPool();

		// Current and maximum of the music stream, whose ratio gives the playback volume.
		SoundEffects.currentVolume = SoundEffects.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
		SoundEffects.maxVolume = SoundEffects.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;

		// Lets the hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}







	/**
	 * Static, so it is shared across instances and cleared by the first onCreate.
	 */
	static boolean displayDialogue = true;
									
	/**
	 * gameTimer drives the combat ticks; critMessageTimer blinks and then hides the latest
	 * critical message.
	 */
	CountDownTimer gameTimer, critMessageTimer;
	/**
	 * A startTransition immediately followed by reverseTransition gives a brief flash, used for
	 * hits and boarding alarms.
	 */
	TransitionDrawable alarm_boarding, alarm_boarded, hit_p_hull, hit_p_shields, hit_e_shields, hit_e_hull;

	/**
	 * Column 4 of each weapon's bonus row multiplies its cooldown; a 90-tick laser with a 0.8
	 * factor becomes 72. Rows 1 to 4 are laser, plasma, missile and railgun.
	 */
	private void setupSystemAndPerks() {
		Vars.log("setupSystemAndPerks()");
		// SYSTEM COOL DOWN BONUSES IF ANY
		laserCool = laserCoolTime = (int)(laserCoolTime * Vars.WEAPONS_BONUSES[1][4]);
		plasmaCool = plasmaCoolTime = (int)(plasmaCoolTime * Vars.WEAPONS_BONUSES[2][4]);
		// Only the missile's reset value changes here; missileCool takes a new value in
		// gameSpeedFactor only when the scaled time is at most 1000.
		missileCoolTime = (int)(missileCoolTime * Vars.WEAPONS_BONUSES[3][4]);
		railCool = railCoolTime = (int)(railCoolTime * Vars.WEAPONS_BONUSES[4][4]);
		// PERKS
		if (Vars.SHIELD_FAST) {SHIELD_REGEN_AMOUNT = (Vars.SHIELDS_MAX / 60); SHIELD_REGEN_TIME = 10;}
		// A 200000-tick interval and zero amount keep the shields from regenerating within the
		// ten-minute timer.
		if (Vars.SHIELD_HEAVY) {SHIELD_REGEN_TIME = 200000; SHIELD_REGEN_AMOUNT = 0;}
		// Magnetic armour also starts the fight with the shields empty, and repairPlayerSystem
		// keeps regeneration off after a shield repair.
		if (Vars.HULL_MAG_ARMOUR > 0) {SHIELD_REGEN_TIME = 200000; SHIELD_REGEN_AMOUNT = 0; Vars.SHIELDS_CURRENT = 0;}
		boardAmount += (Vars.crew_offense/2);
		// Only a value of 1 enables the perk for this fight.
		if (Vars.ACH_HANDS_UP == 1) AchievementHandsUp = true;
	}

	/**
	 * An enemy cooldown of -1 marks a weapon the enemy does not have and is left untouched. Others
	 * are multiplied by GAME_SPEED, so a 40-tick laser at speed 1.5 becomes 60, and the Init copy
	 * keeps that value for weaponsCooling to reset to.
	 */
	private void gameSpeedFactor() {
		Vars.log("gameSpeedFactor()");
		if (E_laserCool != -1) {E_laserCool = (int) (E_laserCool * Vars.GAME_SPEED); E_laserCoolInit = E_laserCool;}
		if (E_plasma1Cool != -1) {E_plasma1Cool = (int) (E_plasma1Cool * Vars.GAME_SPEED); E_plasma1CoolInit = E_plasma1Cool;}
		if (E_plasma2Cool != -1) {E_plasma2Cool = (int) (E_plasma2Cool * Vars.GAME_SPEED); E_plasma2CoolInit = E_plasma2Cool;}
		if (E_missileCool != -1) {E_missileCool = (int) (E_missileCool * Vars.GAME_SPEED); E_missileCoolInit = E_missileCool;}
		// The copy is refreshed so a later shield repair restores the scaled interval, not the
		// unscaled one.
		SHIELD_REGEN_TIME = (int)(SHIELD_REGEN_TIME * Vars.GAME_SPEED); SHIELD_REGEN_TIME_COPY = SHIELD_REGEN_TIME;
		W_PLASMA_SPEED = (int) (800.0 * Vars.GAME_SPEED); W_MISSILE_SPEED = (int) (1300.0 * Vars.GAME_SPEED); W_RAILGUN_SPEED = (int) (300.0 * Vars.GAME_SPEED);
		// Each counter is set equal to its scaled reset value, so the weapon's first cooldown and
		// its progress bar maximum agree.
		laserCoolTime = (int)(laserCoolTime * Vars.GAME_SPEED); laserCool = laserCoolTime; Log.d("Laser coolTime ", String.valueOf(laserCoolTime)); plasmaCoolTime = (int)(plasmaCoolTime * Vars.GAME_SPEED); plasmaCool = plasmaCoolTime; Log.d("Plasma coolTime ", String.valueOf(plasmaCoolTime));
		// If the scaled missile time is above 1000, missileCool keeps its unscaled initial value.
		railCoolTime = (int)(railCoolTime*Vars.GAME_SPEED); railCool = railCoolTime; missileCoolTime = (int) (missileCoolTime * Vars.GAME_SPEED); if (missileCoolTime <= 1000) missileCool = missileCoolTime;
		boardCool = (int) (boardCool * Vars.GAME_SPEED);
		// Boarding rounds and both sides' repair times are stretched by the same speed factor as
		// everything else.
		boardCoolTime = boardCool; BOARDING_TIME = (int)(BOARDING_TIME*Vars.GAME_SPEED); SYSTEM_REPAIR_TIME = (int)(SYSTEM_REPAIR_TIME*Vars.GAME_SPEED); Enemy_system_repair_time = (int)(Enemy_system_repair_time*Vars.GAME_SPEED);
	}

    /**
     * Finds every view, sets the starting texts, images, bar limits and visibilities, registers
     * this activity as the listener, and sets up the tutorial overlay. It runs before
     * enemy_prepare and setupAnimations, which rely on the views it finds and creates.
     */
    private void initViews(){
        Vars.log("initViews()");
        // The special actions layout.
        specialsHolder = (RelativeLayout) findViewById(R.id.specials_layout);
        // The layout where the game is displayed.
        gameScreen = (RelativeLayout) findViewById(R.id.game_screen);
        // The button to pause the fight/battle.
        pause = (ImageButton)findViewById(R.id.pause);
        pause.setOnClickListener(this);
        // Background image that changes based on where the player is.
        background = (RelativeLayout) findViewById(R.id.background);
        // The background image follows the info for the star system the player is in.
        background.setBackgroundResource(SpaceDrawables.getBackground(Vars.systemInfo[Vars.currentSystem]));

        // All four buff icons start as laid out; enemy_prepare removes those the enemy has not
        // earned.
        buff_weapons = (ImageView) findViewById(R.id.enemy_buff_weapons);
        buff_shields = (ImageView) findViewById(R.id.enemy_buff_shields);
        buff_armour = (ImageView) findViewById(R.id.enemy_buff_armour);
        buff_engines = (ImageView) findViewById(R.id.enemy_buff_engines);

        // The main weaponsHolder for the player (buttons, select who, etc.)
        targetHolder = (LinearLayout) findViewById(R.id.target_holder);
        powerHolder = (LinearLayout) findViewById(R.id.power_holder);
        weaponsHolder = (LinearLayout) findViewById(R.id.buttons_holder);
        wLoadHolder = (LinearLayout) findViewById(R.id.loading_holder);
        // Shows what are the targets for the player (hull, shields, weapons, engines, etc.).
        target_focus = (TextView) findViewById(R.id.target_focus);
        // Top bar.
        barTop = (RelativeLayout) findViewById(R.id.bar_top);
        // Show the dodge chance of the enemy.
        dodgeEnemy = (TextView) findViewById(R.id.dodge_enemy);
        // Show the player's dodge chance.
        dodge = (TextView) findViewById(R.id.dodge);
        // A single press fires every ready weapon, because the handler calls onClick for each
        // weapon button in turn.
        autoFireOnShip = (Button) findViewById(R.id.fire_on_ship);
        autoFireOnShip.setOnClickListener(this);
        // Displays critical messages such as Hull Breach, Shields Down, etc.
        critical_messageTv = (TextView) findViewById(R.id.critical_message);
        critical_messageTv.setVisibility(View.INVISIBLE);
        critical_messageTv.setTypeface(MainActivity.pixel);
        // Crew panel
        // Holds all of the icons and player info regarding crew numbers
        crewHolder = (RelativeLayout) findViewById(R.id.crew_holder);
        // Holds all the info regarding the enemy and boarders
        enemyCrewHolder = (RelativeLayout) findViewById(R.id.enemy_crew_holder);
        // Holds all the info regarding the boarders
        boardedCrewHolder = (RelativeLayout) findViewById(R.id.boarder_crew_holder);
        // The crew panel starts hidden.
        crewHolder.setVisibility(View.INVISIBLE);
        ico_crew_boarded = (ImageView) findViewById(R.id.ico_crew_boarded);
        // Boarder icon by offence: above 60 uses the strongest image, above 30 the middle one,
        // otherwise the layout's default.
        if(Vars.crew_offense > 60){
            ico_crew_boarded.setBackgroundResource(R.drawable.ico_crew_player3);
        }else if(Vars.crew_offense > 30){
            ico_crew_boarded.setBackgroundResource(R.drawable.ico_crew_player2);
        }
        // Image of the player crew (number of player crew currently on player's ship)
        icoCrewOnShip = (ImageView) findViewById(R.id.ico_crew_onship);
        if(Vars.crew_defense > 60){
            icoCrewOnShip.setBackgroundResource(R.drawable.ico_crew_player000);
        }else if(Vars.crew_defense > 30){
            icoCrewOnShip.setBackgroundResource(R.drawable.ico_crew_player00);
        }
        // Image of the enemy ship crew (number of enemy crew currently on enemy's ship)
        icoEnemyCrewOnShip = (ImageView) findViewById(R.id.ico_enemycrewonship);
        // Enemy crew icon by size: above 250 the largest image, above 150 the middle one.
        if(ENEMY_CREW > 250){
            icoEnemyCrewOnShip.setBackgroundResource(R.drawable.ico_crew_enemy000);
        }else if(ENEMY_CREW > 150){
            icoEnemyCrewOnShip.setBackgroundResource(R.drawable.ico_crew_enemy00);
        }
        ico_crew_boarded.setVisibility(View.INVISIBLE);
        ico_enemy_boarders = (ImageView) findViewById(R.id.ico_enemy_boarders);
        ico_enemy_boarders.setVisibility(View.INVISIBLE);
        enemy_crew_boarded = (TextView) findViewById(R.id.enemy_boarders);
        crew_on_ship = (TextView) findViewById(R.id.player_crew_onboard);
        statusDefending = (TextView) findViewById(R.id.on_ship_stats);
        statsAttacking = (TextView) findViewById(R.id.boarding_stats);
        crew_boarded = (TextView) findViewById(R.id.crew_boarded);
        crew_boarded.setText("-");
        crew_boarded.setVisibility(View.INVISIBLE);
        enemy_crew = (TextView) findViewById(R.id.enemy_crew);
        ico_enemy_boarders.setVisibility(View.INVISIBLE);
        enemy_crew_boarded.setVisibility(View.INVISIBLE);
        statusDefending.setVisibility(View.INVISIBLE);
        boardingSymbol = (TextView) findViewById(R.id.boarding_symbol);
        boardedSymbol = (TextView) findViewById(R.id.boarded_symbol);
        boardingSymbol.setVisibility(View.INVISIBLE);
        boardedSymbol.setVisibility(View.INVISIBLE);

        // --------------------------------------------- //
        // ***** See Vars class for weapons stats ******
        // -------- WEAPON COOLDOWN BARS -------- //
        // Laser
        laserBar = (ProgressBar) findViewById(R.id.laser_bar);
        // This maximum is replaced further down by laserCool, and that later value is the one the
        // bar keeps. The same holds for the plasma, missile and railgun bars.
        laserBar.setMax(laserCoolTime);
        // Plasma bolt
        plasmaBar = (ProgressBar) findViewById(R.id.plasma_bar);
        // These maximums are replaced further down as well, which the existing note explains for
        // the laser.
        plasmaBar.setMax(plasmaCoolTime);
        // Missile launcher
        missileBar = (ProgressBar) findViewById(R.id.missile_bar);
        missileBar.setMax(missileCoolTime);
        // Railgun
        railBar = (ProgressBar) findViewById(R.id.rail_bar);
        railBar.setMax(railCoolTime);
        // Boarding; boarding cooldown
        boardBar = (ProgressBar) findViewById(R.id.board_bar);
        boardBar.setMax(boardCool);
        // --------------------------------------------- //

        // Blend view for player hull
        hit_pImg_hull = (ImageView) findViewById(R.id.hit_player_h);
        // Blend view for player shields
        hit_pImg_shields = (ImageView) findViewById(R.id.hit_player_s);
        // Blend view for enemy hull
        hit_eImg_hull = (ImageView) findViewById(R.id.hit_enemy_h);
        // Blend view for enemy shields
        hit_eImg_shields = (ImageView) findViewById(R.id.hit_enemy_s);
        // Actual picture of the player shields
        playerShields = (ImageView) findViewById(R.id.player_shields_img);
        // Set the shields type for the current player ship
        playerShields.setImageResource(ShipsDrawables.getPlayerShieldsType(Vars.PLAYER_SHIP_TYPE));
        // Set to visible if player has shields left
        if(Vars.SHIELDS_CURRENT > 0){
            playerShields.setVisibility(View.VISIBLE);
        }else{
            // No shields, won't show the shields bubble
            playerShields.setVisibility(View.INVISIBLE);
        }
        // Actual picture of the enemy shields
        enemyShields = (ImageView) findViewById(R.id.enemy_shields_img);
        enemyShields.setVisibility(View.INVISIBLE);
        // Player and enemy hull and shields blend view backgrounds
        hit_p_hull = (TransitionDrawable)hit_pImg_hull.getBackground();
        hit_p_shields = (TransitionDrawable)hit_pImg_shields.getBackground();
        hit_e_hull = (TransitionDrawable)hit_eImg_hull.getBackground();
        hit_e_shields = (TransitionDrawable)hit_eImg_shields.getBackground();
        // Boarding alarms
        boarded_flash = (ImageView) findViewById(R.id.alarm_boarded);
        alarm_boarded = (TransitionDrawable) boarded_flash.getBackground();
        boarding_flash = (ImageView) findViewById(R.id.alarm_boarding);
        alarm_boarding = (TransitionDrawable) boarding_flash.getBackground();

        // Explosions
        // Weapons
        explosionPlasmaP1 = new ImageView(this);
        // Explosion views are created in code and added to the game screen; setupAnimations gives
        // them backgrounds, and the fire methods move them to each impact point.
        gameScreen.addView(explosionPlasmaP1);
        explosionMissileP1 = new ImageView(this);
        gameScreen.addView(explosionMissileP1);
        explosionRailP1 = new ImageView(this);
        gameScreen.addView(explosionRailP1);
        // Enemy weapons
        explosionPlasma1Enemy = new ImageView(this);
        gameScreen.addView(explosionPlasma1Enemy);
        explosionPlasma2Enemy = new ImageView(this);
        gameScreen.addView(explosionPlasma2Enemy);
        explosionMissileEnemy = new ImageView(this);
        gameScreen.addView(explosionMissileEnemy);
        // --------------------------------------------- //

        // Weapon progress bars
        // Laser
        laserBar.setMax(laserCool);
        laserBar.setProgress(0);
        // Plasma bolt
        plasmaBar.setMax(plasmaCool);
        plasmaBar.setProgress(0);
        // Missile launcher
        missileBar.setMax(missileCool);
        missileBar.setProgress(0);
        // Railgun
        railBar.setMax(railCool);
        railBar.setProgress(0);
        // Boarding; boarding cooldown
        boardBar.setMax(boardCool);
        boardBar.setProgress(0);
        // --------------------------------------------- //

        // Load player and enemy hull and shields
        pHull =     (ProgressBar) findViewById(R.id.hull_bar);
        pShields =  (ProgressBar) findViewById(R.id.shields_bar);
        eHull =     (ProgressBar) findViewById(R.id.enemy_hull_bar);
        eShields =  (ProgressBar) findViewById(R.id.enemy_shields_bar);
        // The enemy maximums are set from the undamaged values, because enemy_prepare subtracts
        // carried-over damage only after this method.
        pHull.setMax(Vars.HULL_MAX);
        pHull.setProgress(Vars.HULL_CURRENT);
        pShields.setMax(Vars.SHIELDS_MAX);
        pShields.setProgress(Vars.SHIELDS_CURRENT);
        eHull.setMax(ENEMY_HULL);
        eHull.setProgress(ENEMY_HULL);
        eShields.setMax(ENEMY_SHIELDS);
        eShields.setProgress(ENEMY_SHIELDS);

        // Give player the option to leave or flee from combat
        leave = (Button) findViewById(R.id.flee);
        leave.setOnClickListener(this);
        trade = (Button) findViewById(R.id.trade);
        // In a fight the leave button starts as a dash, and updateViews later shows FLEE or dots;
        // outside a fight it reads LEAVE.
        if(Vars.FIGHT_AI){
            leave.setText("-");
        }else{
            leave.setText("LEAVE");
        }

        // Sprites
        // Player sprite if fired weapon
        sprite_laser =      (ImageView) findViewById(R.id.sprite_laser);
        sprite_plasma =     (ImageView) findViewById(R.id.sprite_plasma);
        sprite_missile =    (ImageView) findViewById(R.id.sprite_missile);
        sprite_rail =       (ImageView) findViewById(R.id.sprite_rail);
        // Enemy sprite if fired weapon
        sprite_E_laser =    (ImageView) findViewById(R.id.e_laser);
        // ai[20] chooses the sprite flown by the first enemy weapon slot, 1 to 5 matching the five
        // sprites in the layout. Any other value keeps the usual plasma sprite, so a value of 3
        // makes this slot fire the missile image.
        switch (ai[20]){
            case 1:
                sprite_E_plasma1 = (ImageView) findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_plasma1 = (ImageView) findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_plasma1 = (ImageView) findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_plasma1 =  (ImageView) findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_plasma1 =  (ImageView) findViewById(R.id.e_weapon6);
                break;
            default:
                sprite_E_plasma1 =  (ImageView) findViewById(R.id.e_plasma1);
                break;
        }
        switch (ai[25]){
            case 1:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_weapon6);
                break;
            default:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_plasma2);
                break;
        }
        switch (ai[30]){
            case 1:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_weapon6);
                break;
            default:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_missile);
                break;
        }
        enemyShip = (ImageView) findViewById(R.id.enemy_ship);
        // Hidden until enemy_prepare shows it for a real enemy.
        enemyShip.setVisibility(View.INVISIBLE);
        playerShip = (ImageView) findViewById(R.id.player_ship);
        playerShip.setImageResource(ShipsDrawables.getPlayerShipType(Vars.PLAYER_SHIP_TYPE, true));

        // Stats
        dodgeEnemy.setTypeface(MainActivity.pixel);
        // Tenths of a percent shown as a decimal, so 85 becomes "Dodge: 8.5%".
        dodgeEnemy.setText("Dodge: "+String.valueOf(DODGE_ENEMY/10)+"."+String.valueOf(DODGE_ENEMY%10)+"%");
        // Crew types (combat, engineering, science, medical)
        crew_combat = (TextView) findViewById(R.id.crew_combat);
        crew_engineering = (TextView) findViewById(R.id.crew_engineering);
        crew_science = (TextView) findViewById(R.id.crew_science);
        crew_medical = (TextView) findViewById(R.id.crew_medical);
        // View how many enemy crew
        switch(Vars.SENSORS_TYPE){
            case 1:
                // Basic sensors (view ?)
                enemy_crew.setText("?");
                break;
            case 2:
                // Intermediate sensors (shows within 30 crew up or down)
                enemy_crew.setText(String.valueOf(rand((ENEMY_CREW - 30), (ENEMY_CREW+30)))+"?");
                break;
            case 3:
                // Scanners (shows exact amount)
                enemy_crew.setText(String.valueOf(ENEMY_CREW));
                break;
            default:
                break;
        }
        p_hullTxt = (TextView) findViewById(R.id.hull);
        p_hullTxt.setText(String.valueOf(Vars.HULL_CURRENT));
        p_hullTxt.setTypeface(MainActivity.pixel);
        p_ShieldsTxt = (TextView) findViewById(R.id.shields);
        p_ShieldsTxt.setText(String.valueOf(Vars.SHIELDS_CURRENT));
        p_ShieldsTxt.setTypeface(MainActivity.pixel);
        e_hullTxt = (TextView) findViewById(R.id.enemy_hull);
        e_hullTxt.setText(String.valueOf(ENEMY_HULL));
        e_hullTxt.setTypeface(MainActivity.pixel);
        e_ShieldsTxt = (TextView) findViewById(R.id.enemy_shields);
        e_ShieldsTxt.setText(String.valueOf(ENEMY_SHIELDS));
        e_ShieldsTxt.setTypeface(MainActivity.pixel);
        playerName = (TextView) findViewById(R.id.player_name);
        playerName.setText(Vars.PLAYER_NAME);
        playerName.setTypeface(MainActivity.pixel);
        enemyName = (TextView) findViewById(R.id.enemy_name);
        enemyName.setText(ENEMY_NAME);
        enemyName.setTypeface(MainActivity.pixel);
        message = (TextView) findViewById(R.id.messages);
        timer = (TextView) findViewById(R.id.timer);
        timer.setTypeface(MainActivity.pixel);

        // Update the screen (crew on ships setting)
        crew_on_ship.setText(String.valueOf(CREW_ALL_ONSHIP));


        // ----------------------------- //
        // show targeting options
        show_target_options = (ImageButton)findViewById(R.id.open_targeting);
        // show power options
        show_power_options = (ImageButton)findViewById(R.id.open_power);
        // target options
        t_hull = (ToggleButton)findViewById(R.id.target_hull);
        t_weapons = (ToggleButton)findViewById(R.id.target_weapons);
        t_shields = (ToggleButton)findViewById(R.id.target_shields);
        t_engines = (ToggleButton)findViewById(R.id.target_engines);
        show_power_options.setOnClickListener(this);
        show_target_options.setOnClickListener(this);
        show_target_options.setBackgroundResource(R.drawable.target_hull2);
        show_power_options.setBackgroundResource(R.drawable.b_power_none2);
        t_hull.setOnClickListener(this);
        t_weapons.setOnClickListener(this);
        t_shields.setOnClickListener(this);
        t_engines.setOnClickListener(this);
        // Hull targeting and balanced power are checked here as defaults;
        // setupDefalutTargetAndPower may then apply the saved choices.
        t_hull.setChecked(true);
        power_all = (ToggleButton)findViewById(R.id.power_all);
        power_all.setOnClickListener(this);
        power_weapons = (ToggleButton)findViewById(R.id.power_weapons);
        power_weapons.setOnClickListener(this);
        // hide power to shields for ship type 6
        power_shields = (ToggleButton)findViewById(R.id.power_shields);
        power_shields.setOnClickListener(this);
        // Ship type 6 has no shield power option: the button is hidden and moved to the front of
        // the power row.
        if(Vars.PLAYER_SHIP_TYPE == 6){
            power_shields.setVisibility(View.INVISIBLE);
            powerHolder.removeView(power_shields);
            powerHolder.addView(power_shields, 0);
            // Default power can't go to shields on this ship
            if(Vars.DEFAULT_POWER == 3){
                // Resetting the saved default means setupDefalutTargetAndPower clicks no power
                // button for this ship.
                Vars.DEFAULT_POWER = 0;
            }
        }
        power_engines = (ToggleButton)findViewById(R.id.power_engines);
        power_engines.setOnClickListener(this);
        power_all.setChecked(true);

        // Target starts at hull.
        target_focus.setText("Target: HULL");
        target_focus.setTypeface(MainActivity.pixel);
        // -------------------------------
        dodge.setText("Dodge: "+String.valueOf(DODGE_PLAYER/10)+"."+String.valueOf(DODGE_PLAYER%10)+" %");
        dodge.setTypeface(MainActivity.pixel);

        // -- INITIALIZE WEAPONS -----
        laser =  (ImageButton)findViewById(R.id.laser);
        plasma =    (ImageButton)findViewById(R.id.plasma);
        missile = (ImageButton)findViewById(R.id.missile);
        rail =    (ImageButton)findViewById(R.id.railgun);
        board =  (ImageButton)findViewById(R.id.board);
        laser.setOnClickListener(this);
        plasma.setOnClickListener(this);
        missile.setOnClickListener(this);
        rail.setOnClickListener(this);
        board.setOnClickListener(this);
        // A long press on board recalls boarders instead of sending them.
        board.setOnLongClickListener(this);
        // Reset images to base
        laser.setImageResource(R.drawable.b_w_laser3);
        plasma.setImageResource(R.drawable.b_w_plasma3);
        missile.setImageResource(R.drawable.b_w_missile3);
        rail.setImageResource(R.drawable.b_w_rail3);
        board.setImageResource(R.drawable.b_w_board3);
        // Hide the weapon sprites
        sprite_E_plasma1.setVisibility(View.INVISIBLE);
        sprite_E_plasma2.setVisibility(View.INVISIBLE);
        sprite_E_missile.setVisibility(View.INVISIBLE);
        sprite_plasma.setVisibility(View.INVISIBLE);
        sprite_missile.setVisibility(View.INVISIBLE);
        sprite_rail.setVisibility(View.INVISIBLE);

        // Show selected weapons types on weaponsHolder
        LASER_img = (ImageView) findViewById(R.id.w_p_laser);
        PLASMA_img = (ImageView) findViewById(R.id.w_p_plasma);
        MISSILE_img =(ImageView) findViewById(R.id.w_p_missile);
        RAILGUN_img = (ImageView) findViewById(R.id.w_p_railgun);
        // Change according to what player currently has equipped
        LASER_img.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[0]));
        PLASMA_img.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[1]));
        MISSILE_img.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[2]));
        RAILGUN_img.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[3]));

        // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        // Remove weapons from combat view if player doesn't have them (type = 0)
        if (Vars.W_LASER_TYPE == 0) {
            // laser
            laser.setVisibility(View.INVISIBLE);
            // A weapon type of 0 means the slot is empty, so its button and cooldown bar are
            // hidden.
            laserBar.setVisibility(View.INVISIBLE);
        }
        if (Vars.W_PLASMA_TYPE == 0) {
            // plasma
            plasma.setVisibility(View.INVISIBLE);
            plasmaBar.setVisibility(View.INVISIBLE);
        }
        if (Vars.W_MISSILE_TYPE == 0) {
            // missile
            missile.setVisibility(View.INVISIBLE);
            missileBar.setVisibility(View.INVISIBLE);
        }
        if (Vars.W_RAILGUN_TYPE == 0) {
            // railgun
            rail.setVisibility(View.INVISIBLE);
            railBar.setVisibility(View.INVISIBLE);
        }
        // ----------------------------

        // set up for tutorials
        helpView = (ImageView) findViewById(R.id.game_screen_help);
        helpView.setVisibility(View.INVISIBLE);
        // Combat tutorial steps run over several encounters. Steps 1, 2, 4 and 6 show a help
        // image, hide the controls not yet explained and advance by one; touches then step through
        // the odd numbers and start GameLoop on the even ones. An encounter starting at 2 shows
        // help10, a touch shows help11 at step 4, and the next touch starts the fight. Step 8
        // resets the tutorial to 0.
        if(Vars.TUTORIAL_combat > 0){
            helpView.setVisibility(View.VISIBLE);

            // hide areas not covered by the current tutorial step
            switch (Vars.TUTORIAL_combat){
                case 1:
                    helpView.setImageResource(R.drawable.img_help3);

                    show_power_options.setVisibility(View.INVISIBLE);
                    show_target_options.setVisibility(View.INVISIBLE);
                    boardBar.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                    crewHolder.setVisibility(View.INVISIBLE);
                    enemyCrewHolder.setVisibility(View.INVISIBLE);
                    target_focus.setVisibility(View.INVISIBLE);

                    Vars.TUTORIAL_combat++;
                    break;
                case 2:
                    helpView.setImageResource(R.drawable.img_help10);
                    powerHolder.setVisibility(View.INVISIBLE);

                    show_power_options.setVisibility(View.INVISIBLE);
                    boardBar.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                    crewHolder.setVisibility(View.INVISIBLE);
                    enemyCrewHolder.setVisibility(View.INVISIBLE);

                    Vars.TUTORIAL_combat++;
                    break;
                case 4:
                    helpView.setImageResource(R.drawable.img_help12);
                    boardBar.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                    crewHolder.setVisibility(View.INVISIBLE);
                    enemyCrewHolder.setVisibility(View.INVISIBLE);

                    Vars.TUTORIAL_combat++;
                    break;
                case 6:
                    helpView.setImageResource(R.drawable.img_help14);

                    Vars.TUTORIAL_combat++;
                    break;
                default:
                    break;
            }
            // enterAnimation starts the loop only when the tutorial is at 0, so during the
            // tutorial the fight waits for the touch that hides the overlay.
            helpView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == android.view.MotionEvent.ACTION_DOWN){
                        Log.d("Combat Tutorial: ", String.valueOf(Vars.TUTORIAL_combat));
                        switch (Vars.TUTORIAL_combat){
                            case 2:
                                GameLoop();
                                helpView.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                helpView.setImageResource(R.drawable.img_help11);
                                Vars.TUTORIAL_combat++;
                                break;
                            case 4:
                                GameLoop();
                                helpView.setVisibility(View.INVISIBLE);
                                break;
                            case 5:
                                helpView.setImageResource(R.drawable.img_help13);
                                Vars.TUTORIAL_combat++;
                                break;
                            case 6:
                                GameLoop();
                                helpView.setVisibility(View.INVISIBLE);
                                break;
                            case 7:
                                helpView.setImageResource(R.drawable.img_help15);
                                Vars.TUTORIAL_combat++;
                                break;
                            case 8:
                                Vars.TUTORIAL_combat = 0;
                                GameLoop();
                                helpView.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                    return true; // consume the touch
                }
            });
        }

    }

    /**
     * Repeats the sprite choice without defaults, so ai values outside 1 to 5 keep what initViews
     * chose. Then it hides everything for an empty encounter, prunes buff icons, sets the enemy's
     * images and name, and applies damage carried in from before the fight.
     */
    private void enemy_prepare(){
        Vars.log("enemy_prepare()");
        // pick the sprite for each enemy weapon slot by its weapon type
        switch (ai[20]) {
            case 1:
                sprite_E_plasma1 = findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_plasma1 = findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_plasma1 = findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_plasma1 = findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_plasma1 = findViewById(R.id.e_weapon6);
                break;
        }
        switch (ai[25]) {
            case 1:
                sprite_E_plasma2 = findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_plasma2 = findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_plasma2 = findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_plasma2 = findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_plasma2 = findViewById(R.id.e_weapon6);
                break;
        }
        switch (ai[30]) {
            case 1:
                sprite_E_missile = findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_missile = findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_missile = findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_missile = findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_missile = findViewById(R.id.e_weapon6);
                break;
        }
        // The first crew estimate uses the wide error of 1 to 20.
        ENEMY_CREW_ONSHIP_ESTIMATE = enemyEstimate(1);

        // AI type 0 means no enemy ship, so its ship, name, dodge, targeting and crew panels are
        // hidden.
        if(Vars.AI_TYPE == 0) {
            enemyShip.setVisibility(View.INVISIBLE);
            enemyShields.setVisibility(View.INVISIBLE);
            enemyName.setText(" ");
            dodgeEnemy.setText(" ");
            target_focus.setText(" ");
            crewHolder.setVisibility(View.INVISIBLE);
            targetHolder.setVisibility(View.INVISIBLE);
            boardedCrewHolder.setVisibility(View.INVISIBLE);
        }

        // Guards the division below against zero explored beacons.
        if(Vars.BEACONS_EXPLORED <=0) Vars.BEACONS_EXPLORED = 1;

        // Early in a galaxy the ratio is at least 2 and icons need 15 in their ai slot to stay;
        // later the bar drops to 10. For 20 beacons, 12 explored gives 1 and uses 10, while 5
        // explored gives 4 and uses 15.
        if((Vars.NO_OF_BEACONS/Vars.BEACONS_EXPLORED) < 2){
            if (ai[5] < 10) buff_weapons.setVisibility(View.GONE);
            if (ai[6] < 10) buff_shields.setVisibility(View.GONE);
            if (ai[7] < 10) buff_engines.setVisibility(View.GONE);
            if (ai[8] < 10) buff_armour.setVisibility(View.GONE);
        }
        else {
            if (ai[5] < 15) buff_weapons.setVisibility(View.GONE);
            if (ai[6] < 15) buff_shields.setVisibility(View.GONE);
            if (ai[7] < 15) buff_engines.setVisibility(View.GONE);
            if (ai[8] < 15) buff_armour.setVisibility(View.GONE);
        }

        enemyShields.setImageResource(ShipsDrawables.getEnemyShieldsDrawable(Vars.AI_TYPE));
        enemyShip.setImageResource(ShipsDrawables.getEnemyShipDrawable(Vars.AI_TYPE));
        enemyName.setText(NameGenerator.getEnemyShipName(Vars.AI_TYPE));

        // Damage done to this enemy before the fight is applied once and then cleared, so the next
        // encounter starts fresh.
        ENEMY_SHIELDS = ENEMY_SHIELDS - Vars.DAMAGE_ENEMY_SHIELDS;
        ENEMY_HULL = ENEMY_HULL - Vars.DAMAGE_ENEMY_HULL;
        Vars.DAMAGE_ENEMY_HULL = 0;
        Vars.DAMAGE_ENEMY_SHIELDS = 0;

        // These AI types are drones: they cannot be boarded, and losing their crew does not count
        // as a capture.
        if (Vars.AI_TYPE == 8 || Vars.AI_TYPE == 9 ||Vars.AI_TYPE == 19 ||Vars.AI_TYPE == 29) enemy_is_drone = true;

        if(Vars.AI_TYPE != 0) enemyShip.setVisibility(View.VISIBLE);

        // The shield bubble shows only if carried damage left shields above zero.
        if(ENEMY_SHIELDS > 0) enemyShields.setVisibility(View.VISIBLE);
        else enemyShields.setVisibility(View.INVISIBLE);
        Log.d("AI TYPE  ", String.valueOf(Vars.AI_TYPE));
    }

    /**
     * Runs on the first focus change, when layout has measured the views, and stores every
     * position the projectile animations aim from or at. Later calls do nothing, whether focus is
     * gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!gotCoord) {
            Vars.log("onWindowFocusChanged()");
            gotCoord = true;
            enemyX = enemyShip.getX();
            enemyY = enemyShip.getY();
            enemyH = enemyShip.getMeasuredHeight();
            enemyW = enemyShip.getMeasuredWidth();
            // get offsets
            enemy_plasma1_offset = 1;
            enemy_plasma2_offset = 1;
            enemy_missile_offset = 1;
            Log.d("oWFC :Plasma1 off:", String.valueOf(enemy_plasma1_offset));
            // Centre of the enemy ship: an x of 600 and a width of 200 give a targetX of 700.
            targetX = (int)(enemyX + (enemyW/2));
            targetY = (int)(enemyY + (enemyH/2));
            Log.d("TargetX: ", String.valueOf(targetX));
            Log.d("TargetY: ", String.valueOf(targetY));
            // get player weapons sprites x / y
            player_plasmaX = sprite_plasma.getX();
            player_plasmaY = sprite_plasma.getY();
            // get enemy weapons sprites x / y
            enemy_plasma1X = sprite_E_plasma1.getX();
            enemy_plasma1Y = sprite_E_plasma1.getY();
            enemy_plasma2X = sprite_E_plasma2.getX();
            enemy_plasma2Y = sprite_E_plasma2.getY();
            enemy_missileX = sprite_E_missile.getX();
            enemy_missileY = sprite_E_missile.getY();
            Log.d("enemy missile x / y",String.valueOf(enemy_missileX)+" / "+String.valueOf(enemy_missileY));
            // player
            player_W_center = sprite_plasma.getMeasuredHeight() / 2;
            player_missileX = sprite_missile.getX();
            player_missileY = sprite_missile.getY();
            player_railX = sprite_rail.getX();
            player_railY = sprite_rail.getY();
            // Centre of the player's ship, used to aim the enemy's shots.
            player_centerX = (int)playerShip.getX() + (playerShip.getMeasuredWidth() / 2);
            player_centerY = (int)playerShip.getY() + (playerShip.getMeasuredHeight() / 2);
            Log.d("PLAYER_CENTER X: ",String.valueOf(player_centerX));
            Log.d("PLAYER_CENTER Y: ",String.valueOf(player_centerY));
        }
    }

    /**
     * The guard allows only one timer: it passes only when the fight is paused and no timer is
     * running. Fresh starts, tutorial starts and restarts after onPause all come through here, and
     * each one starts a full ten-minute countdown while TICKS carries on.
     */
    private void GameLoop(){
        Vars.log("GameLoop()");
            if (GAME_PAUSED && !GAME_TIME_STARTED) {
                encounterEnded = false;
                Log.d(" -------- ", "TIMER STARTED");
                GAME_PAUSED = false;
                GAME_TIME_STARTED = true;
                displayM("Ship engaged");
                // The timer ticks on the main thread, as do clicks and animator callbacks, so they
                // interleave but never run at the same time.
                gameTimer = new CountDownTimer(GAME_TIME, UPDATE_RATE) {
                    public void onTick(long millisUntilFinished) {
                        if (GAME_TIME_STARTED) {
                            Vars.log("onTick()");
                            TICKS++;
                            fleeTimer++;
                            // Ten ticks make a second, so TICKS 725 gives minutes 1 and seconds
                            // (725 - 600) / 10 = 12, shown as 1:12.
                            minutes = TICKS / 600;
                            seconds = (TICKS - (minutes * 600)) / 10;

                            // Repairs are counted before weapons cool, so a weapon repaired on
                            // this tick starts cooling on the same tick.
                            repairPlayerSystem();
                            repairEnemySystem();

                            // Seconds below 10 are padded, giving 1:05 rather than 1:5.
                            if (seconds <= 9) {
                                timer.setText(String.valueOf(minutes) + ":0" + String.valueOf(seconds));
                            } else {
                                timer.setText(String.valueOf(minutes) + ":" + String.valueOf(seconds));
                            }

                            // The enemy acts every second tick, five times a second, and only
                            // while its hull holds.
                            if (TICKS % 2 == 0 && ENEMY_HULL > 0) {
                                enemyAI();
                            }
                            weaponsCooling();
                            // Power on the shields shortens the regeneration interval by the bonus,
                            // down to one tick; power taken off them lengthens it by the penalty.
                            if(powerShields == 3) {
                                if (TICKS % Math.max(1, SHIELD_REGEN_TIME - powerBonus) == 0) {
                                    playerShieldRegen();
                                }
                            }else if(powerShields == 1) {
                                if (TICKS % (SHIELD_REGEN_TIME + powerPenalty) == 0) {
                                    playerShieldRegen();
                                }
                            } else {
                                // At normal power, regeneration fires on multiples of the
                                // interval; with 52 that is ticks 52, 104 and so on.
                                if (TICKS % SHIELD_REGEN_TIME == 0) {
                                    playerShieldRegen();
                                }
                            }

                            // Because % binds tighter than -, this holds when TICKS % 61 equals
                            // ENEMY_SHIELDS_health / 10. Regeneration then happens once per 61
                            // ticks at a point set by shield health; health 30 fires at ticks 3,
                            // 64, 125 and so on.
                            if (TICKS % 61 - (ENEMY_SHIELDS_health / 10) == 0 && ENEMY_SHIELDS_health > 0 && ENEMY_HULL > 0) {
                                enemyShieldRegen();
                            }

                            // A boarding round is fought every BOARDING_TIME ticks while either
                            // side has crew aboard the other's ship.
                            if ((CREW_BOARDING > 0 || ENEMY_CREW_BOARDING > 0) && TICKS % BOARDING_TIME == 0) crewFightCalculator();

                            // Views are refreshed every other tick, five times a second.
                            if (TICKS % 2 == 0) updateViews();
                        } else {
                            // Clearing the flag, as onPause and end() do, makes the next tick
                            // cancel this timer.
                            gameTimer.cancel();
                        }
                    }
                    // Runs when the ten minutes expire, or when end() calls it directly. It only
                    // announces the end and resets the flags, and decides no outcome.
                    public void onFinish() {
                        displayM("Confrontation ended");
                        timer.setText("-");
                        GAME_TIME_STARTED = false;
                        GAME_PAUSED = true;
                    }
                };
                gameTimer.start();
            }
    }

    /**
     * Counts every cooldown down by one tick. A player weapon listed as damaged is held at its
     * full cooldown instead. A weapon that reaches zero is flagged ready once, which swaps in its
     * ready image and bar style, and stays ready until fired.
     */
    private void weaponsCooling(){
        if(laserCool > 0 ) {
            if(WEAPON1_DAMAGED != 1 && WEAPON2_DAMAGED != 1) {
                laserCool--;
            }else{
                laserCool = laserCoolTime;
            }
        }else{
            if(!laserReady) {
                laserReady = true;
                laser.setImageResource(R.drawable.btn_laser);
                laserBar.setProgress(100);
                laserBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap_ready));
            }
        }
        if(plasmaCool > 0 ) {
            if(WEAPON1_DAMAGED != 2 && WEAPON2_DAMAGED != 2) {
                plasmaCool--;
            }else{
                plasmaCool = plasmaCoolTime;
            }
        }else{
            if(!plasmaReady) {
                plasmaReady = true;
                plasma.setImageResource(R.drawable.btn_plasma);
                plasmaBar.setProgress(100);
                plasmaBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap_ready));
            }
        }
        if(missileCool > 0 ) {
            if(WEAPON1_DAMAGED != 3 && WEAPON2_DAMAGED != 3) {
                missileCool--;
            }else{
                missileCool = missileCoolTime;
            }
        }else{
            if(!missileReady) {
                missileReady = true;
                missile.setImageResource(R.drawable.btn_missile);
                missileBar.setProgress(100);
                missileBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap_ready));
            }
        }
        if(railCool > 0 ) {
            if(WEAPON1_DAMAGED != 4 && WEAPON2_DAMAGED != 4) {
                railCool--;
            }else{
                railCool = railCoolTime;
            }
        }else{
            if(!railReady) {
                railReady = true;
                rail.setImageResource(R.drawable.btn_railgun);
                railBar.setProgress(100);
                railBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap_ready));
            }
        }
        if(boardCool > 0) {
            boardCool--;
        }else{
            if(!boardReady) {
                boardReady = true;
                board.setImageResource(R.drawable.btn_board);
                boardBar.setProgress(100);
                boardBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap_ready));
            }
        }
        // Enemy weapons cool only while the enemy weapons system has health; otherwise each tick
        // resets them to their scaled start values. A cooldown of -1 never passes the > 0 test and
        // is excluded from becoming ready.
        if(ENEMY_WEAPONS_health > 0) {
            if (E_laserCool > 0) {
                E_laserCool--;
            } else {
                if (!E_laserReady && E_laserCool != -1) {
                    E_laserReady = true;
                }
            }
            if (E_plasma1Cool > 0) {
                E_plasma1Cool--;
            } else {
                if (!E_plasma1Ready && E_plasma1Cool != -1) {
                    E_plasma1Ready = true;
                }
            }
            if (E_plasma2Cool > 0) {
                E_plasma2Cool--;
            } else {
                if (!E_plasma2Ready && E_plasma2Cool != -1) {
                    E_plasma2Ready = true;
                }
            }
            if (E_missileCool > 0) {
                E_missileCool--;
            } else {
                if (!E_missileReady && E_missileCool != -1) {
                    E_missileReady = true;
                }
            }
        }else {
            E_laserCool = E_laserCoolInit;
            E_plasma1Cool = E_plasma1CoolInit;
            E_plasma2Cool = E_plasma2CoolInit;
            E_missileCool = E_missileCoolInit;
        }
        // The enemy board cooldown runs even while its weapons are down; checkEnemyDefeat sets it
        // to 20000 to keep a wrecked ship from boarding.
        if(E_boardCool > 0) {
            E_boardCool--;
        }else{
            if(!E_boardReady && E_boardCool != -1) {
                E_boardReady = true;
            }
        }
    }

    /**
     * Adds one regeneration step and caps it at the maximum. With an amount of 4 and a power bonus
     * of 20, boosted shields gain 4 + ((int)0.8 + 1) = 5. With a penalty of 20, reduced shields
     * gain 4 - (int)0.8 = 4.
     */
    private void playerShieldRegen(){
        if(Vars.SHIELDS_CURRENT < Vars.SHIELDS_MAX){
            if(powerShields== 3){ // max shield power regenerates faster
                shieldRegenBonus = (int)((double)SHIELD_REGEN_AMOUNT * (double)powerBonus / 100.0) + 1;
                Vars.SHIELDS_CURRENT += SHIELD_REGEN_AMOUNT + shieldRegenBonus;
            }else if(powerShields == 1){
                shieldRegenBonus = (int)((double)SHIELD_REGEN_AMOUNT * (double)powerPenalty / 100.0);
                Vars.SHIELDS_CURRENT += SHIELD_REGEN_AMOUNT - shieldRegenBonus;
            }else {
                Vars.SHIELDS_CURRENT += SHIELD_REGEN_AMOUNT;
            }
            if(Vars.SHIELDS_CURRENT > Vars.SHIELDS_MAX) Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;
        }
        Log.d("Shield regen bonus", String.valueOf(shieldRegenBonus));
        // The bubble is refreshed even when the shields were already full.
        if(Vars.SHIELDS_CURRENT > 0) playerShields.setVisibility(View.VISIBLE);
        else playerShields.setVisibility(View.INVISIBLE);
    }

    /**
     * Enemy shields gain one point plus a tenth of shield system health each step, so health 30
     * adds 4, capped at the maximum.
     */
    private void enemyShieldRegen() {
        if (ENEMY_SHIELDS < ENEMY_SHIELDS_MAX) {
            ENEMY_SHIELDS += ((ENEMY_SHIELDS_health / 10) + 1);
            if (ENEMY_SHIELDS > ENEMY_SHIELDS_MAX) {
                ENEMY_SHIELDS = ENEMY_SHIELDS_MAX;
            }
        }//endregen shields
        // A wrecked ship shows no bubble, even with shield points left.
        if (ENEMY_SHIELDS > 0 && ENEMY_HULL > 0) {
            enemyShields.setVisibility(View.VISIBLE);
        } else {
            enemyShields.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plays one boarding round. First the player's boarders fight the crew on the enemy ship, then
     * the player's crew fights enemy boarders. Both sides roll random power, kills are capped at
     * three per side per round, status texts are chosen, empty sides are reset, and the defeat
     * checks run.
     */
    private void crewFightCalculator() {
        Vars.log("crewFightCalculator()");
        /////////////////////////////////////////CREW BOARDING ENEMY SHIP////////////////////////////////////////////////
        if (CREW_BOARDING > 0 && ENEMY_CREW > 0) { //CREW ATTACKING ENEMY SHIP
            alarm_boarding.startTransition(300);
            alarm_boarding.reverseTransition(300);
            // During an attack the crew estimate narrows to within 5.
            ENEMY_CREW_ONSHIP_ESTIMATE = enemyEstimate(2);

            //calculate scores for offence and defence
            enemyCrewPower = ENEMY_CREW_ONSHIP;
            playerBoardingPower = CREW_BOARDING;


            //FIGHT ROUND
            //ENEMY CREW
            enemyCrewPower += rand(ENEMY_CREW_STRENGTH / 3, ENEMY_CREW_STRENGTH + 10);
            //PLAYER CREW
            playerBoardingPower += rand(Vars.crew_offense / 3, Vars.crew_offense + 10);
            //make the fight slightly harder
            playerBoardingPower = playerBoardingPower * 5 / (Vars.GAME_DIFFICULTY + 2); //divided by game difficulty
            if (ENEMY_HULL <= 0) {
                // Boarders on a ship whose hull is gone gain power divided by difficulty, so 56 at
                // difficulty 2 becomes 84.
                playerBoardingPower += (playerBoardingPower / Vars.GAME_DIFFICULTY); //if the enemy ship has no hull, receive boost
            }
            if (enemyCrewPower < 0) {
                enemyCrewPower = 0;
            }

            //BOARDING EXTRAS
            if (Vars.ACH_ELITE_TROOPS == 1) {
                // With the elite troops perk, each round deals 10 damage to one enemy system
                // chosen at random from the three. A system driven to zero starts its repair
                // countdown unless one is already running.
                switch (rand(0, 2)) { // NADS to enemy ship systems
                    case 0:
                        if (ENEMY_WEAPONS_health > 0) {
                            ENEMY_WEAPONS_health -= 10;
                        }
                        if (ENEMY_WEAPONS_health <= 0 && Enemy_weapons_repair < 1) {    //system destoyed
                            ENEMY_WEAPONS_health = 0;
                            Enemy_weapons_repair = Enemy_system_repair_time;
                            displayM("enemy weapons offline!");
                        }
                        break;
                    case 1:
                        if (ENEMY_SHIELDS_health > 0) {
                            ENEMY_SHIELDS_health -= 10;
                        }
                        if (ENEMY_SHIELDS_health <= 0 && Enemy_shields_repair < 1) {    //system destoyed
                            ENEMY_SHIELDS_health = 0;
                            Enemy_shields_repair = Enemy_system_repair_time;
                            displayM("enemy shields damaged!");
                        }
                        break;
                    case 2:
                        if (ENEMY_ENGINES_health > 0) {
                            ENEMY_ENGINES_health -= 10;
                        }
                        if (ENEMY_ENGINES_health <= 0 && Enemy_engine_repair < 1) {    //system destroyed
                            ENEMY_ENGINES_health = 0;
                            Enemy_engine_repair = Enemy_system_repair_time;
                            displayM("enemy engines offline!");
                        }
                        break;
                }
            }//end elite troops

            //KILL ENEMY CREW
            killChance = rand(0, 100);
            hurt = 0;	//STORE THE AMOUNT OF DAMAGE
            if (playerBoardingPower > killChance && ENEMY_CREW_ONSHIP > 0) {
                // Kills scale with the power ratio; 56 against an enemy power of 40 gives 56 / 41
                // + 1 = 2. The result is capped at the crew left on the ship and at three.
                hurt = playerBoardingPower / (enemyCrewPower + 1) + 1;
                if (hurt > ENEMY_CREW_ONSHIP) {
                    hurt = ENEMY_CREW_ONSHIP; //cant kill more than on ship
                }
                if (hurt > 3) {
                    hurt = 3;  //damage 3 MAX per round
                }
                //KILL THE ENEMY CREW
                ENEMY_CREW -= hurt;
                ENEMY_CREW_ONSHIP -= hurt;
                ENEMY_CREW_HURT += hurt;	//TOTAL NEEDED FOR FIGHT ROUNDS
                Vars.STAT_ENEMY_CREW_DEFEATED += hurt;
            }

            //PLAYER CREW LOOSES
            killChance = rand(0, Vars.crew_defense * 2 + 100);
            if (killChance < enemyCrewPower) {    //loose 1 player crew boarding
                CREW_BOARDING -= 1;
                CREW_C_HURT += 1;
                CREW_HURT += 1;
            }

            // The first condition that matches sets the status word. The counts are cumulative for
            // the encounter and include losses from both the attack and the defence.
            if (CREW_HURT * 2 < ENEMY_CREW_HURT && playerBoardingPower > enemyCrewPower * 2) {
                boardingStatsTxt = "+WINNING+";
            } else if (CREW_HURT < ENEMY_CREW_HURT && playerBoardingPower > enemyCrewPower) {
                boardingStatsTxt = "WINNING";
            } else if (CREW_HURT > ENEMY_CREW_HURT && playerBoardingPower > enemyCrewPower) {
                boardingStatsTxt = "ADVANTAGE";
            } else if (CREW_HURT - 3 < ENEMY_CREW_HURT && CREW_HURT + 3 > ENEMY_CREW_HURT && playerBoardingPower + 5 > enemyCrewPower && playerBoardingPower - 5 < enemyCrewPower) {
                boardingStatsTxt = "STALEMATE";
            } else if (CREW_HURT < ENEMY_CREW_HURT && CREW_BOARDING < ENEMY_CREW) {
                boardingStatsTxt = "OUTNUMBERED";
            } else if (CREW_HURT > ENEMY_CREW_HURT * 1.5 && playerBoardingPower * 1.5 < enemyCrewPower) {
                boardingStatsTxt = "CERTAIN DEFEAT";
            } else if (CREW_HURT > ENEMY_CREW_HURT * 2 && playerBoardingPower < enemyCrewPower) {
                boardingStatsTxt = "HEAVY LOSES";
            } else if (CREW_HURT > ENEMY_CREW_HURT && playerBoardingPower < enemyCrewPower) {
                boardingStatsTxt = "LOOSING";
            }
            // With no boarders left, the estimate falls back to the wide error.
            if (CREW_BOARDING <= 0) {
                ENEMY_CREW_ONSHIP_ESTIMATE = enemyEstimate(1);
            }
        }//ENDCREWATTACK

        // Clamps keep rolls and enemy crew losses from leaving negative counts.
        if (CREW_BOARDING < 0) {
            CREW_BOARDING = 0;
        }
        if (ENEMY_CREW < 0) {
            ENEMY_CREW = 0;
        }
        if (ENEMY_CREW_ONSHIP < 0) {
            ENEMY_CREW_ONSHIP = 0;
        }

        //////////////////////////////////////////ENEMY CREW BOARDING SHIP//////////////////////////////////////////////////
        if (ENEMY_CREW_BOARDING > 0) {
            alarm_boarded.startTransition(300);
            alarm_boarded.reverseTransition(300);
            boardedSymbol.setVisibility(View.VISIBLE);
            enemy_crew_boarded.setVisibility(View.VISIBLE);
            ico_enemy_boarders.setVisibility(View.VISIBLE);
            enemy_crew_boarded.setText(String.valueOf(ENEMY_CREW_BOARDING));
            crew_on_ship.setText(String.valueOf(CREW_ALL_ONSHIP));

            //calculate scores for offence and defence
            playerCrewPower = CREW_ALL_ONSHIP + rand((Vars.crew_defense / 3) + 1, Vars.crew_defense + 15);
            //make fight slightly harder for player
            playerBoardingPower = playerBoardingPower * 5 / (Vars.GAME_DIFFICULTY + 2);

            // Enemy boarders add rand(1, 15) to their headcount.
            enemyBoardingPower = ENEMY_CREW_BOARDING + rand(1, 15);
            //KILL ROLL
            killChance = rand(1, enemyBoardingPower); //how easy to kill
            hurt = 0;
            if (playerCrewPower >= killChance) {   //HURT BOARDING ENEMY CREW
                // A power of 50 against 30 boarders gives 50 / 30 + 1 = 2 kills, capped at the
                // boarders present and at three.
                hurt = playerCrewPower / ENEMY_CREW_BOARDING + 1; //number of enemy crew to kill = attacker player/enemy boarding
                if (hurt > ENEMY_CREW_BOARDING) {
                    hurt = ENEMY_CREW_BOARDING;		//cant kill more than on board
                }
                if (hurt > 3) {
                    hurt = 3;  //damage 3 MAX per round
                }
                //KILL ENEMY CREW
                ENEMY_CREW -= hurt;
                Vars.STAT_ENEMY_CREW_DEFEATED += hurt;
                ENEMY_CREW_BOARDING -= hurt;
                ENEMY_CREW_HURT += hurt;
                if (ENEMY_CREW_BOARDING < 0) {
                    ENEMY_CREW_BOARDING = 0; //cant have less than zero boarders
                }
            }//END KILL ENEMY BOARDER

            // HURT PLAYERS ONSHIP (NO DEFENSE)
            killChance = rand(1, playerCrewPower);
            // Boarders kill one defender when their power reaches rand(1, playerCrewPower).
            if (enemyBoardingPower >= killChance && CREW_ALL_ONSHIP > 0) {
                // Rolls 1, 2 and 3 hit engineering, science and medical first. The other seven
                // rolls hit combat crew first. Each branch falls through the other roles when the
                // chosen one is empty.
                switch (rand(1, 10)) {
                    case 1:
                        if (CREW_E_ONSHIP > 0) {
                            CREW_E_ONSHIP -= 1;
                            CREW_E_HURT += 1;
                            CREW_HURT += 1;
                            CREW_ALL_ONSHIP--;
                        } else {
                            if (CREW_C_ONSHIP > 0) {
                                CREW_C_ONSHIP -= 1;
                                CREW_C_HURT += 1;
                                CREW_HURT += 1;
                                CREW_ALL_ONSHIP--;
                            }
                            else {
                                if (CREW_S_ONSHIP > 0) {
                                    CREW_S_ONSHIP -= 1;
                                    CREW_S_HURT += 1;
                                    CREW_HURT += 1;
                                    CREW_ALL_ONSHIP--;
                                } else {
                                    if (CREW_M_ONSHIP > 0) {
                                        CREW_M_ONSHIP -= 1;
                                        CREW_M_HURT += 1;
                                        CREW_HURT += 1;
                                        CREW_ALL_ONSHIP--;
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        if (CREW_S_ONSHIP > 0) {
                            CREW_S_ONSHIP -= 1;
                            CREW_S_HURT += 1;
                            CREW_HURT += 1;
                            CREW_ALL_ONSHIP--;
                        } else {
                            if (CREW_C_ONSHIP > 0) {
                                CREW_C_ONSHIP -= 1;
                                CREW_C_HURT += 1;
                                CREW_HURT += 1;
                                CREW_ALL_ONSHIP--;
                            }
                            else {
                                if (CREW_E_ONSHIP > 0) {
                                    CREW_E_ONSHIP -= 1;
                                    CREW_E_HURT += 1;
                                    CREW_HURT += 1;
                                    CREW_ALL_ONSHIP--;
                                } else {
                                    if (CREW_M_ONSHIP > 0) {
                                        CREW_M_ONSHIP -= 1;
                                        CREW_M_HURT += 1;
                                        CREW_HURT += 1;
                                        CREW_ALL_ONSHIP--;
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        if (CREW_M_ONSHIP > 0) {
                            CREW_M_ONSHIP -= 1;
                            CREW_M_HURT += 1;
                            CREW_HURT += 1;
                            CREW_ALL_ONSHIP--;
                        } else {
                            if (CREW_C_ONSHIP > 0) {
                                CREW_C_ONSHIP -= 1;
                                CREW_C_HURT += 1;
                                CREW_HURT += 1;
                                CREW_ALL_ONSHIP--;
                            }
                            else {
                                if (CREW_S_ONSHIP > 0) {
                                    CREW_S_ONSHIP -= 1;
                                    CREW_S_HURT += 1;
                                    CREW_HURT += 1;
                                    CREW_ALL_ONSHIP--;
                                } else {
                                    if (CREW_E_ONSHIP > 0) {
                                        CREW_E_ONSHIP -= 1;
                                        CREW_E_HURT += 1;
                                        CREW_HURT += 1;
                                        CREW_ALL_ONSHIP--;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        if (CREW_C_ONSHIP > 0) {
                            CREW_C_ONSHIP -= 1;
                            CREW_C_HURT += 1;
                            CREW_HURT += 1;
                            CREW_ALL_ONSHIP--;
                        } else {
                            if (CREW_E_ONSHIP > 0) {
                                CREW_E_ONSHIP -= 1;
                                CREW_E_HURT += 1;
                                CREW_HURT += 1;
                                CREW_ALL_ONSHIP--;
                            }
                            else {
                                if (CREW_S_ONSHIP > 0) {
                                    CREW_S_ONSHIP -= 1;
                                    CREW_S_HURT += 1;
                                    CREW_HURT += 1;
                                    CREW_ALL_ONSHIP--;
                                } else {
                                    if (CREW_M_ONSHIP > 0) {
                                        CREW_M_ONSHIP -= 1;
                                        CREW_M_HURT += 1;
                                        CREW_HURT += 1;
                                        CREW_ALL_ONSHIP--;
                                    }
                                }
                            }
                        }
                        break;
                }//end switch
            }
            if (CREW_ALL_ONSHIP < 0) {
                CREW_ALL_ONSHIP = 0;    //cant have less than zero crew onship
            }
            if (ENEMY_CREW_BOARDING < 0) {
                ENEMY_CREW_BOARDING = 0;
            }

            // Fewer than 10 defenders against 10 or more boarders always reads as LOOSING SHIP;
            // otherwise the first matching condition sets the text.
            if (CREW_ALL_ONSHIP < 10 && ENEMY_CREW_BOARDING > 9) {
                statusDefending.setText("LOOSING SHIP");
            } else if (CREW_HURT < ENEMY_CREW_HURT && playerCrewPower > enemyBoardingPower * 2) {
                statusDefending.setText("+WINNING+");
            } else if (CREW_HURT < ENEMY_CREW_HURT && playerCrewPower > enemyBoardingPower) {
                statusDefending.setText("WINNING");
            } else if (CREW_HURT > ENEMY_CREW_HURT && playerCrewPower > enemyBoardingPower) {
                statusDefending.setText("ADVANTAGE");
            } else if (CREW_HURT - 2 < ENEMY_CREW_HURT && CREW_HURT + 2 > ENEMY_CREW_HURT && playerCrewPower + 3 > enemyBoardingPower && playerCrewPower - 3 < enemyBoardingPower) {
                statusDefending.setText("STALEMATE");
            } else if (CREW_HURT < ENEMY_CREW_HURT && CREW_BOARDING < ENEMY_CREW) {
                statusDefending.setText("OUTNUMBERED");
            } else if (CREW_HURT > ENEMY_CREW_HURT * 1.5 && playerCrewPower * 1.5 < enemyBoardingPower) {
                statusDefending.setText("CERTAIN DEFEAT");
            } else if (CREW_HURT > ENEMY_CREW_HURT * 2 && playerCrewPower < enemyBoardingPower) {
                statusDefending.setText("HEAVY LOSES");
            } else if (CREW_HURT > ENEMY_CREW_HURT && playerCrewPower < enemyBoardingPower) {
                statusDefending.setText("LOOSING");
            }


        }

        // Hides the intruder display once no enemy boarders remain.
        if (ENEMY_CREW_BOARDING <= 0) {
            boardedSymbol.setVisibility(View.INVISIBLE);
            ico_enemy_boarders.setVisibility(View.INVISIBLE);
            enemy_crew_boarded.setVisibility(View.INVISIBLE);
            statusDefending.setVisibility(View.INVISIBLE);
        }

        // RESET BOARDING CALCULATIONS
        if (CREW_BOARDING <= 0) {
            boardingSymbol.setVisibility(View.INVISIBLE);
            ico_crew_boarded.setVisibility(View.INVISIBLE);
            crew_boarded.setVisibility(View.INVISIBLE);
            statsAttacking.setVisibility(View.VISIBLE);
        }
        // Scores of sides with no crew left are zeroed, so enemyAI's tactics do not compare stale
        // values.
        if (CREW_BOARDING <= 0) {
            playerBoardingPower = 0;
        }
        if (CREW_ALL_ONSHIP <= 0) {
            playerCrewPower = 0;
        }
        if (ENEMY_CREW_BOARDING <= 0) {
            enemyBoardingPower = 0;
        }
        if (ENEMY_CREW_ONSHIP <= 0) {
            enemyCrewPower = 0;
        }
        //RESET BOARDING SYMBOLS
        if (CREW_BOARDING <= 0) {
            statsAttacking.setText(" ");
        }
        //CHECK IS ANYONE HAS BEEN DEFEATED
        checkPlayerDefeat();
        checkEnemyDefeat();
    }//end boarding calculator

    /**
     * Runs every second tick. It fires each ready enemy weapon, resets its cooldown from weapon
     * system health and player boarders, rolls player dodge for projectiles, recomputes enemy
     * dodge, and then decides whether to send or recall boarders.
     */
    private void enemyAI() {
        Vars.log("enemyAI()");
        //if weapons offline then set cooldowns to base times
        if (ENEMY_WEAPONS_health <= 0) {
            // With weapons offline the cooldowns go back to the unscaled Vars values on every
            // call.
            E_laserCool = Vars.ENEMY_LASER_COOL;
            E_plasma1Cool = Vars.ENEMY_PLASMA1_COOL;
            E_plasma2Cool = Vars.ENEMY_PLASMA2_COOL;
            E_missileCool = Vars.ENEMY_MISSILE_COOL;
        }
        //LASER (always hit)
        if (E_laserReady) {
            // The laser is not rolled against dodge: its animation plays and damage applies at
            // once as weapon 1.
            enemy_fire_laser();
            damagePlayer(E_laserDmg, 1);
            E_laserReady = false;
            // refactor cooldown for enemy based on enemy weapons damage

            //if player crew is boarding then increase cooldowns
            if (CREW_BOARDING > 0) {
                // Each level of missing weapon health adds half a base cooldown, and each player
                // boarder adds a tick. A base of 40, system 30 and health 10 give 40 + 2 * 40 / 2
                // = 80, plus 5 boarders makes 85. The compound *= then multiplies by GAME_SPEED
                // and truncates back to an int.
                E_laserCool = Vars.ENEMY_LASER_COOL + CREW_BOARDING + (((ENEMY_WEAPONS_SYS / 10) - (ENEMY_WEAPONS_health / 10)) * Vars.ENEMY_LASER_COOL / 2); //adds 1/2 seconds per level under 100%
                E_laserCool *= Vars.GAME_SPEED;
            } else {
                E_laserCool = Vars.ENEMY_LASER_COOL + (((ENEMY_WEAPONS_SYS / 10) - (ENEMY_WEAPONS_health / 10)) * Vars.ENEMY_LASER_COOL / 2); //adds 1/2 seconds per level under 100%
                E_laserCool *= Vars.GAME_SPEED;
            }
        }
        //PLASMA1 (may miss)
        if (E_plasma1Ready) {
            if (CREW_BOARDING > 0) {
                E_plasma1Cool = Vars.ENEMY_PLASMA1_COOL + CREW_BOARDING + (((ENEMY_WEAPONS_SYS / 10) - (ENEMY_WEAPONS_health / 10)) * Vars.ENEMY_PLASMA1_COOL / 2); //adds 1/2 seconds per level under 100%
                E_plasma1Cool *= Vars.GAME_SPEED;
            } else {
                E_plasma1Cool = Vars.ENEMY_PLASMA1_COOL + (((ENEMY_WEAPONS_SYS / 10) - (ENEMY_WEAPONS_health / 10)) * Vars.ENEMY_PLASMA1_COOL / 2); //adds 1/2 seconds per level under 100%
                E_plasma1Cool *= Vars.GAME_SPEED;
            }
            E_plasma1Ready = false;
            // The player dodges when rand(0, 1000) is at most DODGE_PLAYER, so 70 dodges 71 times
            // in 1001. A hit applies its damage only when the projectile animation ends.
            if (rand(0, 1000) <= DODGE_PLAYER) {
                enemy_fire_plasma1_miss();
            } else {
                enemy_fire_plasma1();
            }
        }
        //PLASMA2 (may miss)
        if (E_plasma2Ready) {
            if (CREW_BOARDING > 0) {
                E_plasma2Cool = Vars.ENEMY_PLASMA2_COOL + CREW_BOARDING + (((ENEMY_WEAPONS_SYS / 10) - (ENEMY_WEAPONS_health / 10)) * Vars.ENEMY_PLASMA2_COOL / 2); //adds 1/2 seconds per level under 100%
                E_plasma2Cool *= Vars.GAME_SPEED;
            } else {
                E_plasma2Cool = Vars.ENEMY_PLASMA2_COOL + (((ENEMY_WEAPONS_SYS / 10) - (ENEMY_WEAPONS_health / 10)) * Vars.ENEMY_PLASMA2_COOL / 2); //adds 1/2 seconds per level under 100%
                E_plasma2Cool *= Vars.GAME_SPEED;
            }
            E_plasma2Ready = false;
            if (rand(0, 1000) <= DODGE_PLAYER) {
                enemy_fire_plasma2_miss();
            } else {
                enemy_fire_plasma2();
            }
        }
        //MISSILE (may miss)
        if (E_missileReady) {
            if (CREW_BOARDING > 0) {
                E_missileCool = Vars.ENEMY_MISSILE_COOL + CREW_BOARDING + (((ENEMY_WEAPONS_SYS / 10) - (ENEMY_WEAPONS_health / 10)) * Vars.ENEMY_MISSILE_COOL / 2);
                E_missileCool *= Vars.GAME_SPEED;
            } else {
                E_missileCool = Vars.ENEMY_MISSILE_COOL + (((ENEMY_WEAPONS_SYS / 10) - (ENEMY_WEAPONS_health / 10)) * Vars.ENEMY_MISSILE_COOL / 2);
                E_missileCool *= Vars.GAME_SPEED;
            }
            E_missileReady = false;
            if (rand(0, 1000) <= DODGE_PLAYER) {
                enemy_fire_missile_miss();
            } else {
                enemy_fire_missile();
            }
        }

        //ENEMY CREW ADDS TO DODGE UNLESS PLAYER CREW IS BOARDING
        if (CREW_BOARDING > 0) {
            DODGE_ENEMY = (ENEMY_ENGINES_health * 2);
        } else {
            DODGE_ENEMY = (ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5);
        }
        // Enemy engines offline means no enemy dodge.
        if (ENEMY_ENGINES_health <= 0) {
            DODGE_ENEMY = 0;
            DODGE_ENEMY = 0;
        }


        /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        //ENEMY BOARDING STARTS HERE
        /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        //IF ENEMY CREW NOT BOARDING
        if (ENEMY_CREW_BOARDING <= 0) {
            //RANDOMLY BOARD PLAYER SHIP
            if (E_boardReady && ENEMY_CREW_ONSHIP > E_boardAmount) { // only if there are some crew to send
                // An enemy with more than E_boardAmount crew aboard and a ready cooldown rolls to
                // board. Tactics 1 is 1 in 50 per AI call and needs 100 crew and no player
                // boarders, tactics 2 is 1 in 25 with 40 crew, and tactics 3 is 1 in 10.
                switch (Vars.ENEMY_BOARD_TACTICS) {
                    case 1: //quite random
                        if (rand(1, 50) <= 1 && ENEMY_CREW_ONSHIP >= 100 && CREW_BOARDING == 0) {
                            displayM("intruders detected");
                            displayCriticalMessage("INTRUDERS DETECTED!");
                            enemy_board();
                        }
                        break;
                    case 2:
                        if (rand(1, 25) <= 1 && ENEMY_CREW_ONSHIP >= 40) {
                            displayM("intruders detected");
                            displayCriticalMessage("INTRUDERS DETECTED!");
                            enemy_board();
                        }
                        break;
                    case 3: //quite high probability - horde style ;-)
                        if (rand(1, 10) <= 1) {
                            displayM("intruders detected");
                            displayCriticalMessage("INTRUDERS DETECTED!");
                            enemy_board();
                        }
                        break;
                }
            }
            //IF ENEMY CREW BOARDING
        } else {
            // With boarders already aboard and more than 10 crew at home, the enemy reinforces or
            // recalls. Tactics 1 retreats when outmatched and reinforces when strong, tactics 2
            // weighs crew counts and power ratios, and tactics 3 reinforces whenever the defenders
            // are stronger.
            if(E_boardReady && ENEMY_CREW_ONSHIP > 10) { //aggressive only if there are more than 10 of them :)
                switch (Vars.ENEMY_BOARD_TACTICS) {
                    case 1: //retreat when outnumbered
                        if (playerBoardingPower > ENEMY_CREW_ONSHIP) {
                            enemy_retreat();
                        } else if (enemyBoardingPower * 3 < playerCrewPower && ENEMY_CREW_ONSHIP <= E_boardAmount*4 && E_boardReady) {
                            enemy_retreat();
                        } else if (enemyBoardingPower * 2 < playerCrewPower && ENEMY_CREW_ONSHIP <= E_boardAmount*3 && E_boardReady) {
                            enemy_retreat();
                        } else if (enemyBoardingPower * 2 < playerCrewPower && ENEMY_CREW_ONSHIP <= E_boardAmount*3 && E_boardReady) {
                            enemy_retreat();

                        }else if (enemyBoardingPower * 3 > playerCrewPower && ENEMY_CREW_ONSHIP >= E_boardAmount*3&& E_boardReady) {
                            enemy_board();
                        }
                        break;
                    case 2:
                        // Under tactics 2 this branch leaves the boarders in place and takes no
                        // action.
                        if (CREW_BOARDING > ENEMY_CREW_ONSHIP && enemyBoardingPower > playerCrewPower) {
                            //keep boarders where they are
                        } else if (CREW_BOARDING > ENEMY_CREW_ONSHIP && enemyBoardingPower < playerCrewPower) {
                            enemy_retreat();
                        } else if (playerCrewPower > enemyBoardingPower * 3 && ENEMY_CREW_ONSHIP < E_boardAmount*3) {
                            enemy_retreat();
                        } else if (playerCrewPower > enemyBoardingPower * 2 && ENEMY_CREW_ONSHIP < E_boardAmount*2) {
                            enemy_retreat();
                        } else if (playerCrewPower > enemyBoardingPower * 3 && ENEMY_CREW_ONSHIP > E_boardAmount*3) {
                            enemy_board();
                        } else if (playerCrewPower > enemyBoardingPower * 2 && ENEMY_CREW_ONSHIP > E_boardAmount*2) {
                            enemy_board();
                        } else if (playerCrewPower > enemyBoardingPower && ENEMY_CREW_ONSHIP > E_boardAmount) {
                            enemy_board();
                        }
                        break;
                    case 3:
                        if (playerCrewPower > enemyBoardingPower) {
                            enemy_board();
                        }
                        break;
                }
            }
        }

    }

    //send boarders
    private void enemy_board() {
        // Moves up to E_boardAmount crew onto the player's ship, keeping at least 10 at home when
        // fewer are available. With 35 aboard and an amount of 30, 30 <= 25 fails, so 25 board and
        // 10 stay. The cooldown resets to the Vars value and the intruder display is shown.
        Vars.log("enemy_board()");
        //if there is less crew left on ship than default boarding amount then board with remaining crew (-10)
        eBoard = E_boardAmount <= (ENEMY_CREW_ONSHIP - 10) ? E_boardAmount : (ENEMY_CREW_ONSHIP - 10);
        ENEMY_CREW_BOARDING += eBoard;
        ENEMY_CREW_ONSHIP -= eBoard;
        ENEMY_CREW_ONSHIP_ESTIMATE -= eBoard;
        if (ENEMY_CREW_BOARDING < 0)
            ENEMY_CREW_BOARDING = 0;
        if (ENEMY_CREW_ONSHIP < 0)
            ENEMY_CREW_ONSHIP = 0;
        E_boardReady = false;
        E_boardCool = Vars.ENEMY_BOARD_COOL;
        ico_enemy_boarders.setVisibility(View.VISIBLE);
        enemy_crew_boarded.setVisibility(View.VISIBLE);
        statusDefending.setVisibility(View.VISIBLE);
        Log.d("B- ENEMY boarding ", String.valueOf(ENEMY_CREW_BOARDING));
        Log.d("B-  on ship:", String.valueOf(ENEMY_CREW_ONSHIP));
    }

    private void enemy_retreat() {
        Vars.log("enemy_retreat()");
        //bring back at most the default boarding amount
        eBoard = E_boardAmount <= ENEMY_CREW_BOARDING ? E_boardAmount : ENEMY_CREW_BOARDING;
        ENEMY_CREW_ONSHIP += eBoard;
        ENEMY_CREW_BOARDING -= eBoard;
        ENEMY_CREW_ONSHIP_ESTIMATE += eBoard;
        if (ENEMY_CREW_BOARDING <= 0) {
            ENEMY_CREW_BOARDING = 0;
            ico_enemy_boarders.setVisibility(View.INVISIBLE);
            enemy_crew_boarded.setVisibility(View.INVISIBLE);
            statusDefending.setVisibility(View.INVISIBLE);
        }
        if (ENEMY_CREW_ONSHIP < 0)
            ENEMY_CREW_ONSHIP = 0;
        E_boardReady = false;
        E_boardCool = Vars.ENEMY_BOARD_COOL;
        Log.d("R- ENEMY boarding ", String.valueOf(ENEMY_CREW_BOARDING));
        Log.d("R- on ship:", String.valueOf(ENEMY_CREW_ONSHIP));

    }

    /**
     * Mode 1 returns the enemy on-ship crew off by 1 to 20 either way, mode 2 off by 1 to 5, and
     * any other mode the exact count. rand(1, 2) only yields 1 or 2, so the modes with an error
     * never return the exact value, and a small crew can give a negative estimate.
     */
    private int enemyEstimate(int estimate) {
        Vars.log("enemyEstimate()");
        int enemyET = estimate;
        switch (estimate) { //1 - estimate with wide error, 2 - with narrow error, else exact
            /////////
            case 1:
                switch (rand(1, 2)) {
                    case 1:
                        enemyET = ENEMY_CREW_ONSHIP + rand(1, 20);
                        break;
                    case 2:
                        enemyET = ENEMY_CREW_ONSHIP - rand(1, 20);
                        break;
                }
                break;
            /////////
            case 2:
                switch (rand(1, 2)) {
                    case 1:
                        enemyET = ENEMY_CREW_ONSHIP + rand(1, 5);
                        break;
                    case 2:
                        enemyET = ENEMY_CREW_ONSHIP - rand(1, 5);
                        break;
                }
                break;
            /////////
            default:
                enemyET = ENEMY_CREW_ONSHIP;
                break;
        }
        return enemyET;
    }

    /**
     * Copies hull, shields and cooldowns into bars and labels. The cooldown bars show ticks
     * remaining and are skipped for ready weapons, so their ready look stays. It then refreshes
     * the crew count, enemy dodge, target text, boarding status and flee label, all limited by
     * sensor quality.
     */
    private void updateViews() {
        //update views
        pHull.setProgress(Vars.HULL_CURRENT);
        pShields.setProgress(Vars.SHIELDS_CURRENT);
        eHull.setProgress(ENEMY_HULL);
        eShields.setProgress(ENEMY_SHIELDS);
        p_hullTxt.setText(String.valueOf(Vars.HULL_CURRENT));
        p_ShieldsTxt.setText(String.valueOf(Vars.SHIELDS_CURRENT));
        e_hullTxt.setText(String.valueOf(ENEMY_HULL));
        e_ShieldsTxt.setText(String.valueOf(ENEMY_SHIELDS));

        if (!laserReady) {
            laserBar.setProgress(laserCool);
        }

        if (!plasmaReady) {
            plasmaBar.setProgress(plasmaCool);
        }

        if (!missileReady) {
            missileBar.setProgress(missileCool);
        }

        if (!railReady) {
            railBar.setProgress(railCool);
        }

        if (!boardReady) {
            boardBar.setProgress(boardCool);
        }
        crew_boarded.setText(String.valueOf(CREW_BOARDING));

        // While boarders are aboard, basic sensors show the narrow estimate and better sensors the
        // true count.
        if (CREW_BOARDING > 0) {
            /// show enemy crew
            if (Vars.SENSORS_TYPE == 1) {
                enemy_crew.setText(String.valueOf(ENEMY_CREW_ONSHIP_ESTIMATE + "?"));
            } else {
                enemy_crew.setText(String.valueOf(ENEMY_CREW_ONSHIP));
            }
        } else {

            //PROGRESSIVE SENSORS
            //CREW GUESSTIMATES
            if (Vars.SENSORS_TYPE == 1) {
                enemy_crew.setText("?");
                dodgeEnemy.setText("Dodge: ? %");
            } else if (Vars.SENSORS_TYPE == 2) {
                enemy_crew.setText(String.valueOf(ENEMY_CREW_ONSHIP_ESTIMATE + "?"));
                dodgeEnemy.setText("Dodge: " + String.valueOf(DODGE_ENEMY / 10) + "." + String.valueOf(DODGE_ENEMY % 10) + "%");
            } else if (Vars.SENSORS_TYPE >= 3) {
                enemy_crew.setText(String.valueOf(ENEMY_CREW_ONSHIP));
                dodgeEnemy.setText("Dodge: " + String.valueOf(DODGE_ENEMY / 10) + "." + String.valueOf(DODGE_ENEMY % 10) + "%");
            }
        }
        targetText();
        statsAttacking.setText(boardingStatsTxt);


        //fleeing
        if (fleeTimer >= fleeCool) {
            leave.setText(" FLEE ");
        } else {
            leave.setText(" ... ");
        }
    }

    /**
     * Keeps a three-line rolling log: the first three messages fill the slots in order, and each
     * later one shifts the others up, so A, B, C followed by D shows B, C, D.
     */
    private void displayM(String info) {
        Vars.log("displayM()");
        if (stringPos > 2) {
            txt[0] = txt[1];
            txt[1] = txt[2];
            txt[2] = info;
        } else {
            txt[stringPos] = info;
            stringPos++;
        }
        message.setText(txt[0] + "\n" + txt[1] + "\n" + txt[2]);
    }

    /**
     * Plays the alert, shows the text, and starts a 3.5 s timer ticking every 500 ms. The timer
     * alternates red and white by TICKS parity and hides the text at the end; TICKS advances only
     * while the combat timer runs.
     */
    private void displayCriticalMessage(String message) {
        Vars.log("displayCriticalMessage()");
        //play sound
        if (Vars.SOUND)
            soundPool.play(Vars.soundID[5], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f); //alert

        //display message for given time
        critical_messageTv.setVisibility(View.VISIBLE);
        critical_messageTv.setText(message);
        //turn off after a while
        critMessageTimer = new CountDownTimer(3500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                //blink
                if (TICKS % 2 == 0)
                    critical_messageTv.setTextColor(Color.RED);
                else
                    critical_messageTv.setTextColor(Color.WHITE);
            }

            @Override
            public void onFinish() {
                critical_messageTv.setVisibility(View.INVISIBLE);
            }
        };
        critMessageTimer.start();
    }

	/**
	 * Turns a weapon's base damage into hull, shield and crew damage. It adds upgrade, permanent
	 * bonus, perk and power modifiers, applies system targeting effects, and then lets the shields
	 * absorb and leak damage before the rest reaches the hull. The weapon argument is the bonus
	 * row: 1 laser, 2 plasma, 3 missile, 4 railgun.
	 */
	private void damageEnemy(int dmg, int weapon) {
		Vars.log("damageEnemy()");
		// weapon upgrades should affect damage only
		dmg = dmg + (int) (Vars.UPG_WEAPONS_LEVEL * dmg * 0.05);

		// Base 20 at weapons level 4 becomes 20 + (int)(4) = 24, and a 1.25 bonus then gives 30.
		dmg = (int) (dmg * Vars.WEAPONS_BONUSES[weapon][0]); // permanent
																// damage bonus
																// for that
																// weapon

		if (Vars.ACH_TOP_GRADE_WEAPONRY == 1) {
			// The perk doubles a hit with rand(0, 100) < 5, five chances in 101.
			if (rand(0, 100) < 5) {
				dmg *= 2;
				displayM("Double Damage!");
			}
		}

		// apply power settings for weapons
		// minus bonus for wrong power settings
		if (powerWeapons == 3)// more power = +% to dmg
			dmg += (powerBonus * dmg) / 100;
		else if (powerWeapons == 1)// less power = -% to dmg
			dmg -= (powerPenalty * dmg) / 100;

		// determine vars
		shieldPenetration = Vars.WEAPONS_BONUSES[weapon][1];

		// Column 1 is the share that passes shields, columns 2 and 3 scale hull and shield damage,
		// and column 5 is the centre of the crew damage roll.
		weaponHullDamage = (int) (dmg * Vars.WEAPONS_BONUSES[weapon][2]);
		weaponShieldDamage = (int) (dmg * Vars.WEAPONS_BONUSES[weapon][3]);

		// Crew damage is rolled within 5 of the base and then raised by medical crew, so a roll of
		// 10 with medical 20 becomes 12.
		weaponCrewDamage = rand(
				(int) Vars.WEAPONS_BONUSES[weapon][5] - 5,
				(int) Vars.WEAPONS_BONUSES[weapon][5] + 5);
		weaponCrewDamage = weaponCrewDamage // crew bonus for medical
				+ (int) (weaponCrewDamage * Vars.crew_medical * 0.01);

		// An achievement value of -1 means locked and 0 means unlocked. NewAchievementUnlocked
		// holds the new one's id, or 100 if another is already waiting.
		if (Vars.ACH_TOP_GRADE_WEAPONRY == -1) {
			if (weaponHullDamage > Vars.iACH_TOP_GRADE_WEAPONRY
					|| weaponShieldDamage >= Vars.iACH_TOP_GRADE_WEAPONRY) {
				Vars.ACH_TOP_GRADE_WEAPONRY = 0;

				if (Vars.NewAchievementUnlocked == 0) {
					Vars.NewAchievementUnlocked = 1;
				} else {
					Vars.NewAchievementUnlocked = 100;
				}
			}
		}

		// system targeting only applies for targets other than 0 and 1
		if (TARGET != 0 && TARGET != 1) {
			// Only weapons, shields and engines targeting, 2 to 4, change damage here; hull
			// targeting skips this block.
			switch (TARGET) {
			case 1:// HULL TARGETING

				weaponHullDamage *= Vars.DMG_HULL_BONUS;
				break;
			case 2:// WEAPON TARGETING

				if (ENEMY_WEAPONS_health > 0) {
					// A hit of 30 on a system of 30 removes 30 / 10 + 3 + 1 = 7 health; zero
					// starts the repair countdown only if none is running.
					ENEMY_WEAPONS_health -= ((dmg / 10) + ((ENEMY_WEAPONS_SYS / 10)) + 1);
				}

				if (ENEMY_WEAPONS_health <= 0) {
					if (Enemy_weapons_repair < 1) {
						ENEMY_WEAPONS_health = 0;
						Enemy_weapons_repair = Enemy_system_repair_time;
						displayM("enemy weapons offline!");
					}
				}

				break;
			case 3:// SHIELD TARGETING
				weaponShieldDamage *= Vars.DMG_SHIELDS_BONUS;

				// Shield targeting boosts shield damage and wears down the shield system. A
				// wrecked shield system may also drop the current shields, when Vars.rand(1, 100)
				// < DROP_SHIELDS.
				ENEMY_SHIELDS_health -= (dmg / 10) + ((ENEMY_SHIELDS_SYS / 10)) + 1;
				if (ENEMY_SHIELDS_health <= 0) {
					ENEMY_SHIELDS_health = 0;
					Enemy_shields_repair = Enemy_system_repair_time;

					if (Vars.rand(1, 100) < Vars.DROP_SHIELDS)
						ENEMY_SHIELDS = 0;
					displayM("enemy shields damaged!");
				}
				break;
			case 4:// ENGINES TARGETING

				// Engine targeting wears the engines the same way, and a wrecked engine starts its
				// repair countdown.
				ENEMY_ENGINES_health -= (dmg / 10) + ((ENEMY_ENGINES_SYS / 10)) + 1;
				if (ENEMY_ENGINES_health <= 0) {
					ENEMY_ENGINES_health = 0;

					Enemy_engine_repair = Enemy_system_repair_time;

					displayM("enemy engines offline!");
				}

				if (Vars.ACH_LUCKY_SHOT == 1)
					engineOverloadChance = 100;

				// An overload wipes out the enemy's hull and shields, hits the player for rand(45,
				// 80) as weapon 0 so the laser reflection does not apply, and zeroes this shot's
				// own damage.
				if (rand(0, engineOverloadChance) < 5) {
					ENEMY_HULL -= ENEMY_HULL;
					ENEMY_SHIELDS -= ENEMY_SHIELDS;

					displayM("! ENEMY ENGINE OVERLOAD !");

					displayCriticalMessage("! ENEMY ENGINE OVERLOAD !");

					damagePlayer(rand(45, 80), 0); // the overload also hits the player

					weaponShieldDamage = 0;
					weaponHullDamage = 0;
					// 6. Lucky Shot
					if (Vars.ACH_LUCKY_SHOT == -1) {
						Vars.ACH_LUCKY_SHOT = 0;
						if (Vars.NewAchievementUnlocked == 0)
							Vars.NewAchievementUnlocked = 6;
						else
							Vars.NewAchievementUnlocked = 100;
					}

				}
				break;
			default:
				// MISSED!!
				displayM("MISSED");
			}
		}

		// While enemy shields are up, the penetrating share goes straight to the hull and the rest
		// hits the shields. A hull value of 30 and shield value of 20 at 0.2 penetration take 6
		// from the hull, leaving 24 hull damage, and take 16 from the shields. Compound
		// subtraction from an int field truncates the double result.
		if (ENEMY_SHIELDS > 0) {

			ENEMY_HULL -= (weaponHullDamage * shieldPenetration);

			STAT_dmg_dealt += (weaponHullDamage * shieldPenetration);

			// remove the pen dmg amount from the total weapon shield dmg
			weaponHullDamage = weaponHullDamage
					- (weaponHullDamage * shieldPenetration);
			weaponShieldDamage = weaponShieldDamage
					- (weaponShieldDamage * shieldPenetration);

			ENEMY_SHIELDS -= weaponShieldDamage;

			STAT_dmg_dealt += weaponShieldDamage;

			// Damage beyond the remaining shields is added to the hull damage, and with the
			// shields now at zero the block below applies it in this same call. Shields of 10 hit
			// for 16 leave 24 + 6 = 30 for the hull.
			if (ENEMY_SHIELDS < 0) {
				weaponHullDamage += -ENEMY_SHIELDS;
				ENEMY_CREW_ONSHIP -= (weaponCrewDamage / 2);
				ENEMY_CREW_HURT -= (weaponCrewDamage / 2);
				weaponCrewDamage = 0;
				ENEMY_SHIELDS = 0;
			}

			hit_e_shields.startTransition(250);
			hit_e_shields.reverseTransition(250);

			// 5. Railgun for the win!
			if (Vars.ACH_RAILGUN_FTW == -1) {
				// Railgun achievement: on a hull kill, the shields left multiplied by the Vars
				// factor must reach half the maximum shields.
				tempRaligunAch = ENEMY_SHIELDS;
				tempRaligunAch *= Vars.iACH_RAILGUN_FTW;
				if (ENEMY_HULL <= 0 && tempRaligunAch >= ENEMY_SHIELDS_MAX / 2) {
					Vars.ACH_RAILGUN_FTW = 0;

					if (Vars.NewAchievementUnlocked == 0) {
						Vars.NewAchievementUnlocked = 5;// railgun for the win
					} else { // currently won an achievement
						Vars.NewAchievementUnlocked = 100; // signal a save is
															// needed
					}

				}
			}
		}

		// With the shields down, the hull takes all remaining hull damage and the crew its full
		// crew damage.
		if (ENEMY_SHIELDS <= 0) {

			if (weaponHullDamage > 0) {
				ENEMY_HULL -= weaponHullDamage;
				STAT_dmg_dealt += weaponHullDamage;

				hit_e_hull.startTransition(250);
				hit_e_hull.reverseTransition(250);
				ENEMY_CREW_ONSHIP -= weaponCrewDamage;
				ENEMY_CREW_HURT -= weaponCrewDamage;
				weaponCrewDamage = 0;
			}
		}

		if (ENEMY_SHIELDS > 0 && ENEMY_HULL > 0) {
			enemyShields.setVisibility(View.VISIBLE);
		} else
			enemyShields.setVisibility(View.INVISIBLE);

		// The hull is clamped at zero before the defeat check, which decides between destruction
		// and a wreck with boarders.
		if (ENEMY_HULL < 0)
			ENEMY_HULL = 0;

		checkEnemyDefeat();
	}

	/**
	 * Weapon 0 is an engine overload, 1 the laser, 2 plasma and 3 the missile. A reflected laser
	 * sends 75 % back to the enemy through damageEnemy; 20 gives the enemy 20 - 20 / 4 = 15 and
	 * leaves the player 5. God mode skips the rest.
	 */
	private void damagePlayer(int dmg, int weapon) {
		Vars.log("damagePlayer()");
		double tempDmg = 0;
		if (weapon == 1) { // laser
			if (Vars.HULL_REFLECT_LASER) { // this upgrade reflects part of
											// the laser damage back at the
											// enemy

				tempDmg = dmg / 4;
				damageEnemy(((int) (dmg - tempDmg)), 1);
				dmg /= 4;
			}
		}

		if (!Vars.GOD_MODE) {

			// first target a system
			damagePlayerSystem(rand(1, 3), dmg);

			// shields are online
			if (Vars.SHIELDS_CURRENT > 0) {
				// apply shield power system
				if (powerShields == 3)// more power = +% shields
					dmg -= (powerBonus * dmg) / 100;
				else if (powerShields == 1)// less power = -% shields
					dmg += (powerPenalty * dmg) / 200;

				// apply shield absorb
				dmg = dmg - (Vars.SHIELD_ABSORB);

				// apply shield armour
				dmg = dmg - (int) (dmg * Vars.SHIELD_ARMOUR);

				// apply the enemy weapon penetration
				dmgP = dmg * E_weapon_penetration;
				// apply the hull armour to the rest
				dmgP = dmgP - (dmgP * Vars.HULL_ARMOUR);
				// whatever is left damages the hull
				Vars.HULL_CURRENT -= (int) dmgP;
				// current shield damage
				dmg -= (int) dmgP;

				// The shields always take at least one point from a hit.
				if (dmg < 1)
					dmg = 1;

				// the shields will take what they can
				if (Vars.SHIELDS_CURRENT < dmg) {
					// shields went negative so they've just failed.
					Vars.SHIELDS_CURRENT -= dmg;
					// When the shields cannot hold the hit, the overflow goes to the hull after
					// hull armour, unless the Iron Curtain perk cancels it. The Space Buckler perk
					// may refill the shields.
					STAT_dmg_received += dmg;
					dmg = Math.abs(Vars.SHIELDS_CURRENT);
					Vars.SHIELDS_CURRENT = 0;

					// apply hull armour to the damage the shields could not take
					dmg = dmg - (int) (dmg * Vars.HULL_ARMOUR);

					// 3. Iron Curtain
					if (Vars.ACH_IRON_CURTAIN == 1) {
						if (rand(0, 100) < 5) {
							dmg = 0;
							displayM("Iron Curtain Activated!");
						}
					}
					// 7. Space Buckler
					if (Vars.ACH_SPACE_BUCKLER == 1) {
						if (rand(0, 100) < 5) {
							Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;
							displayM("Space buckler Activated!");
						}
					}
					Vars.HULL_CURRENT -= dmg;
					STAT_dmg_received += dmg;

					dmg = 0;

					// play hull hit animation ready for next use
					hit_p_hull.startTransition(250);
					hit_p_hull.reverseTransition(250);

					hit_p_shields.startTransition(250);
					hit_p_shields.reverseTransition(250);

				} else {
					// shields took the impact

					if (SHIELDS_REPAIR > 0)
						dmg += dmg / 5;

					Vars.SHIELDS_CURRENT -= dmg;
					STAT_dmg_received += dmg;

					hit_p_shields.startTransition(250);
					hit_p_shields.reverseTransition(250);

					if (Vars.SHIELDS_CURRENT <= 0) {
						Vars.SHIELDS_CURRENT = 0;

						// 7. Space Buckler
						if (Vars.ACH_SPACE_BUCKLER == 1) {
							if (rand(0, 100) < 5) {
								Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;
								displayM("Space buckler Activated!");
							}
						}
					}
				}

			}

			// shields were not online at start of attack,
			// or shields went out during damge calculation above
			// 3. Iron Curtain
			if ((Vars.SHIELDS_CURRENT <= 0) && (dmg > 0)) {
				dmg = dmg - (int) (dmg * Vars.HULL_ARMOUR);

				if (Vars.ACH_IRON_CURTAIN == 1) {
					if (rand(0, 100) < 5) {
						dmg = 0;
						displayM("Iron Curtain Activated!");
					}
				}

				Vars.HULL_CURRENT -= dmg;
				STAT_dmg_received += dmg;

				// play hull hit animation ready for next use
				hit_p_hull.startTransition(250);
				hit_p_hull.reverseTransition(250);
			}

			// redraw the player's shields
			if (Vars.SHIELDS_CURRENT > 0)
				playerShields.setVisibility(View.VISIBLE);
			else
				playerShields.setVisibility(View.INVISIBLE);

			// Every hit ends with the player defeat check.
			checkPlayerDefeat();
		}// end of god mode != true
	}

	/**
	 * Applies a hit to one ship system. At zero the system is disabled and a repair countdown
	 * starts: broken engines set dodge to 0, broken shields slow regeneration to every 1000 ticks,
	 * and broken weapons knock out one weapon, or two on hard difficulty.
	 */
	private void damagePlayerSystem(int system, int dmg) {
		Vars.log("damagePlayerSystem()");
		// On ship type 6 a shield hit has even odds of hitting the engines instead. The else
		// belongs to the inner if, so system stays 2 otherwise.
		if (Vars.PLAYER_SHIP_TYPE == 6 && system == 2) // shield hits may go to the engines instead
			if (rand(1, 2) == 1)
				system = 1;
			else
				system = 2;

		switch (system) {

		case 1: // ENGINES

			if (ENGINES_HEALTH > 0) {
				ENGINES_HEALTH -= dmg;
				// System is at or below 0% health
				if (ENGINES_HEALTH <= 0) {
					ENGINES_HEALTH = 0;
					ENGINES_REPAIR = SYSTEM_REPAIR_TIME;
					DODGE_PLAYER = 0;
					dodge.setText("Dodge: 0 %");
					displayM("engines damaged");

					displayCriticalMessage("ENGINES DAMGED");
				}
			}

			break;
		case 2: // SHIELDS
			if (SHIELDS_HEALTH > 0) {
				SHIELDS_HEALTH -= dmg;
				if (SHIELDS_HEALTH <= 0) {
					SHIELDS_HEALTH = 0;
					SHIELDS_REPAIR = SYSTEM_REPAIR_TIME;
					SHIELD_REGEN_TIME = 1000; // slow down regen
					displayM("shields damaged");

					displayCriticalMessage("SHIELDS DAMGED");
				}
			}

			break;
		case 3:// WEAPONS
			if (WEAPONS_HEALTH > 0) {
				WEAPONS_HEALTH -= dmg;
				// System is at or below 0% health
				if (WEAPONS_HEALTH <= 0) {
					WEAPONS_HEALTH = 0;
					WEAPONS_REPAIR = SYSTEM_REPAIR_TIME;
					// The knocked-out weapon is chosen from 1 to 4 and loses its ready state.
					// weaponsCooling replaces its 1000 cooldown with the full reset value on every
					// tick until the weapons system is repaired.
					WEAPON1_DAMAGED = rand(1, 4);
					// update weapons windows to show
					// weapons are on repair status

					switch (WEAPON1_DAMAGED) {
					case 1:
						laser.setImageResource(R.drawable.b_w_laser4);
						laserCool = 1000;
						laserReady = false;
						displayM("laser gun damaged");
						break;
					case 2:
						plasma.setImageResource(R.drawable.b_w_plasma4);
						plasmaCool = 1000;
						plasmaReady = false;
						displayM("plasma cannon damaged");
						break;
					case 3:
						missile.setImageResource(R.drawable.b_w_missile4);
						missileCool = 1000;
						missileReady = false;
						displayM("missile cannon damaged");
						break;
					case 4:
						rail.setImageResource(R.drawable.b_w_rail4);
						railCool = 1000;
						railReady = false;
						displayM("railgun damaged");
						break;
					}

					if (Vars.GAME_DIFFICULTY > Var.NORMAL()) {

						// The second weapon always comes from the other pair: a first pick of 1 or
						// 2 gives 3 or 4, and the reverse, so the two never match.
						if (WEAPON1_DAMAGED < 3) {
							WEAPON2_DAMAGED = rand(3, 4);
						} else {
							WEAPON2_DAMAGED = rand(1, 2);
						}

						switch (WEAPON2_DAMAGED) {
						case 1:
							laser.setImageResource(R.drawable.b_w_laser4);
							laserCool = 1000;
							laserReady = false;
							displayM("laser gun damaged");
							break;
						case 2:
							plasma.setImageResource(R.drawable.b_w_plasma4);
							plasmaCool = 1000;
							plasmaReady = false;
							displayM("plasma cannon damaged");
							break;
						case 3:
							missile.setImageResource(R.drawable.b_w_missile4);
							missileCool = 1000;
							missileReady = false;
							displayM("missile cannon damaged");
							break;
						case 4:
							rail.setImageResource(R.drawable.b_w_rail4);
							railCool = 1000;
							railReady = false;
							displayM("railgun damaged");
							break;
						}
					}
					displayCriticalMessage("WEAPONS DAMAGED");
				}// end of system off
			}// end of system != 0

			break;
		}// end of player system damage

	}

    /**
     * Counts down the repair time of the player's systems and restores each broken system once repaired.
     */
    private void repairPlayerSystem() {
        // Each broken system counts its repair time down one tick at a time and is restored on the
        // next tick, so 45 ticks means a restore on the 46th. powerHandler then reapplies the
        // current power mode to refresh icons and dodge.
        if (ENGINES_REPAIR >= 1) { ENGINES_REPAIR--; }
            else if (ENGINES_HEALTH <= 0) {
                ENGINES_REPAIR = 0;
                DODGE_PLAYER = DODGE_PLAYER_INIT;
                ENGINES_HEALTH = ENGINES_HEALTH_MAX;
                powerHandler();
                dodge.setText("Dodge: " + String.valueOf(DODGE_PLAYER / 10) + "." + String.valueOf(DODGE_PLAYER % 10) + "%");
            }
        if (SHIELDS_REPAIR >= 1) { SHIELDS_REPAIR--; }
            else if (SHIELDS_HEALTH <= 0) {
                SHIELDS_REPAIR = 0;
                SHIELDS_HEALTH = SHIELDS_HEALTH_MAX;
                powerHandler();
                // With magnetic armour the shields stay without regeneration even after repair.
                if(Vars.HULL_MAG_ARMOUR > 0) {
                    SHIELD_REGEN_TIME = 200000; //special for mag hull shields don't regen unless fixed
                } else {
                    SHIELD_REGEN_TIME = SHIELD_REGEN_TIME_COPY;
                }
            }
        if (WEAPONS_REPAIR >= 1) { WEAPONS_REPAIR--; }
            else if (WEAPONS_HEALTH <= 0) {
                WEAPONS_REPAIR = 0;
                WEAPONS_HEALTH = WEAPONS_HEALTH_MAX;
                powerHandler();
                // The damaged weapons get their cooling image back, and clearing the markers lets
                // them cool from the full reset value they were held at.
                switch (WEAPON1_DAMAGED) { // repair weapons
                    case 1:
                        laser.setImageResource(R.drawable.b_w_laser3);
                        break;
                    case 2:
                        plasma.setImageResource(R.drawable.b_w_plasma3);
                        break;
                    case 3:
                        missile.setImageResource(R.drawable.b_w_missile3);
                        break;
                    case 4:
                        rail.setImageResource(R.drawable.b_w_rail3);
                        break;
                }
                if (WEAPON2_DAMAGED != 0) {
                    switch (WEAPON2_DAMAGED) { // repair weapons
                        case 1:
                            laser.setImageResource(R.drawable.b_w_laser3);
                            break;
                        case 2:
                            plasma.setImageResource(R.drawable.b_w_plasma3);
                            break;
                        case 3:
                            missile.setImageResource(R.drawable.b_w_missile3);
                            break;
                        case 4:
                            rail.setImageResource(R.drawable.b_w_rail3);
                            break;
                    }
                }
                WEAPON1_DAMAGED = 0;
                WEAPON2_DAMAGED = 0;
            }
    }

    /**
     * Uses the same countdown-then-restore pattern for the enemy's systems. A restored system
     * returns to full health, and restored engines also bring back the enemy's dodge.
     */
    private void repairEnemySystem() {
        if (Enemy_weapons_repair >= 1) {
            Enemy_weapons_repair--;
        } else if (ENEMY_WEAPONS_health <= 0) {
            Enemy_weapons_repair = 0;
            ENEMY_WEAPONS_health = ENEMY_WEAPONS_SYS;
        }
        if (Enemy_shields_repair >= 1) {
            Enemy_shields_repair--;
        } else if (ENEMY_SHIELDS_health <= 0) {
            Enemy_shields_repair = 0;
            ENEMY_SHIELDS_health = ENEMY_SHIELDS_SYS;
        }
        if (Enemy_engine_repair >= 1) {
            Enemy_engine_repair--;
        } else if (ENEMY_ENGINES_health <= 0) {
            ENEMY_ENGINES_health = ENEMY_ENGINES_SYS;
            Enemy_engine_repair = 0;
            DODGE_ENEMY = (ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5);
        }
    }

    /**
     * Checks whether the enemy ship was destroyed or captured and ends the encounter if so.
     */
    private void checkEnemyDefeat() {
        // The first check ends a destroyed ship with no enemy boarders: player boarders aboard it
        // are lost and the outcome is 1. The second ends a non-drone enemy with no crew anywhere
        // as a capture, or as destroyed if the wreck happened earlier. The third wrecks a ship
        // whose boarders are still fighting, disables the player's weapons and kills its remaining
        // crew, so the fight continues on the player's ship.
        Vars.log("checkEnemyDefeat()");
        if(!encounterEnded) {
            if (ENEMY_HULL <= 0 && ENEMY_CREW_BOARDING <= 0) { // ship destroyed and no crew boarding
                if (CREW_BOARDING < 0) {
                    CREW_BOARDING = 0;
                }
                // Boarders still on a destroyed ship are removed from the combat crew and counted
                // as hurt.
                Vars.crew_combat_SIZE = Vars.crew_combat_SIZE - CREW_BOARDING;
                CREW_C_HURT = CREW_C_HURT + CREW_BOARDING;
                CREW_BOARDING = 0;
                destroyEnemy = true;
                if (!enemyShipDestroyed) {
                    enemyDestroyAnim();
                }
                updateViews();
                displayM("Enemy ship destroyed!");
                Vars.showDestroyReward = true;
                end(1);
            } else if ((ENEMY_CREW < 1 && ENEMY_CREW_BOARDING < 1) && (!enemy_is_drone)) { // alien captured
                Vars.showCaptureReward = true;
                updateViews();
                displayM("Enemy ship captured!");
                if(!enemyShipDestroyed) {
                    end(2);
                } else {
                    end(1);
                }
            } else if (ENEMY_HULL <= 0 && !enemyShipDestroyed) { // enemy's hull is destroyed but enemy crew is still boarding
                enemyDestroyAnim();
                enemyShipDestroyed = true;
                //disable all buttons and show enemy is destroyed
                laser.setClickable(false);
                plasma.setClickable(false);
                missile.setClickable(false);
                rail.setClickable(false);
                board.setClickable(false);
                //disable boarding
                E_boardCool = 20000;
                E_boardReady = false;
                //disable shields
                enemyShields.setVisibility(View.INVISIBLE); //ship destroyed >> shields destroyed
                ENEMY_SHIELDS_health = -1; //no shield regen
                //crew left on the destroyed ship is lost
                ENEMY_CREW_HURT = ENEMY_CREW_HURT + ENEMY_CREW_ONSHIP;
                ENEMY_CREW = ENEMY_CREW - ENEMY_CREW_ONSHIP;
                ENEMY_CREW_ONSHIP = 0;
                displayM("Enemy ship destroyed");
                displayCriticalMessage("Enemies still on ship!");

            }
        }
    }

    /**
     * Checks whether the player's ship was destroyed or captured and ends the encounter if so.
     */
    private void checkPlayerDefeat(){
        // Checks for a destroyed hull (outcome -1) and then for a ship with no crew aboard and
        // none boarding (outcome -2, captured).
        Vars.log("checkPlayerDefeat()");
        // Once end() has run, a later hit or a second condition in the same hit ends nothing more.
        if(!encounterEnded && Vars.HULL_CURRENT <=0) {
            updateViews();
            displayM("Ship destroyed! ");
            Log.d("checkPDefeat()destroy", "call  end()");
            playerDestroyAnim();
            end(-1);
        }
      	if(!encounterEnded && (CREW_ALL_ONSHIP < 1) && (CREW_BOARDING < 1)) {
            updateViews();
            Log.d("checkPDefeat()capture", "call  end()");
            displayM("Your ship was captured");

            displayCriticalMessage("Your ship was captured!");

            end(-2);
        }
    }

    /**
     * Called once per encounter with -2 (player captured), -1 (player destroyed), 0 (fled), 1
     * (enemy destroyed) or 2 (enemy captured). It stops the timer, records stats, score,
     * achievements, beacon state and crew losses, disables the weapon buttons, and animates into
     * the end screen unless the player fled.
     */
    private void end(int outcome) { //called at the end of an encounter
        Vars.log("end()");
        if(GAME_TIME_STARTED) {
            GAME_TIME_STARTED = false;
            gameTimer.cancel();
            // Cancelling a CountDownTimer does not call onFinish, so it is called directly to show
            // the closing message and reset the flags.
            gameTimer.onFinish();
        }
        encounterEnded = true;
        Vars.STAT_DAMAGE_DEALT += STAT_dmg_dealt;
        Vars.STAT_DAMAGE_RECIVED += STAT_dmg_received;
        if(Vars.GAME_MODE == Var.GAME_MODE_DUEL()) {
            Vars.DUEL_CURRENT_DAMAGE = STAT_dmg_dealt;
            Vars.DUEL_CURRENT_TIME = TICKS;
            Vars.DUEL_TIME += TICKS;
            Vars.DUEL_DAMAGE_DONE += STAT_dmg_dealt;
            Vars.DUEL_DAMAGE_TAKEN += STAT_dmg_received;
        }
        // The score rewards damage dealt and penalises damage taken and time, with a floor of
        // player level + 10. Dealt 3000, received 200 over 600 ticks gives 300 - 20 - 60 = 220,
        // and difficulty 3 makes 330. A score of -40 at level 5 becomes 15.
        int fightScore = (STAT_dmg_dealt / 10) - (STAT_dmg_received / 10) - (TICKS / 10);
        if(fightScore < (Vars.PLAYER_LEVEL + 10)) {
            fightScore = Vars.PLAYER_LEVEL + 10;
        }
        fightScore = (Vars.GAME_DIFFICULTY * fightScore)/2;
        Vars.FIGHT_SCORE += fightScore;
        STAT_dmg_dealt = 0; STAT_dmg_received = 0;
        Vars.STAT_TIME_SEC += TICKS / 10;
        int fightTicks = TICKS; // kept for the achievement checks below
        TICKS = 0;
        enemyShields.setVisibility(View.INVISIBLE);
        // The shields left are kept for the Space Buckler check, and the shields are refilled for
        // the next encounter.
        int shieldsLeft = Vars.SHIELDS_CURRENT; // kept for the achievement checks below
        Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;

        if(outcome < 0) {
            playerShields.setVisibility(View.INVISIBLE);
        } else if(outcome > 0) {
            if(Vars.ACH_IRON_CURTAIN == -1) {
                if(Vars.HULL_CURRENT >= (Vars.HULL_MAX - 1)) {
                    Vars.ACH_IRON_CURTAIN = 0;
                    if(Vars.NewAchievementUnlocked == 0) {
                        Vars.NewAchievementUnlocked = 2;
                    } else { Vars.NewAchievementUnlocked = 100; }
                }
            }
            if(Vars.ACH_SPACE_BUCKLER == -1) {
                if(shieldsLeft >= (Vars.SHIELDS_MAX - 1)) {
                    if(Vars.SHIELDS_MAX > 0) {
                        Vars.ACH_SPACE_BUCKLER = 0;
                        if (Vars.NewAchievementUnlocked == 0) {
                            Vars.NewAchievementUnlocked = 2;
                        } else { Vars.NewAchievementUnlocked = 100; }
                    }
                }
            }
            //SHORT FIGHT!
            if (Vars.ACH_NO_TIME == -1) {
                // The quick-fight achievement compares the fight's ticks with the target seconds
                // times 10, scaled by game speed.
                if (fightTicks <= (Vars.iACH_NO_TIME * 10 * Vars.GAME_SPEED)) {
                    Vars.ACH_NO_TIME = 0;
                    if (Vars.NewAchievementUnlocked == 0) {
                        Vars.NewAchievementUnlocked = 4;
                    } else { Vars.NewAchievementUnlocked = 100; }
                }
            }
        }


        // Column 4 of the beacon info records the result: -1 lost, 2 fled, 1 won. A win also
        // counts towards the system's exploration.
        switch(outcome) {
            case -2: //player's ship was captured
            case -1: //player's ship was destroyed
                Vars.beaconInfo[Vars.currentBeacon][4] = -1;
                break;
            case 0: //0 = flee (ignore or jump away)
                Vars.beaconInfo[Vars.currentBeacon][4] = 2;
                Vars.STAT_PLAYER_CREW_LOST = Vars.STAT_PLAYER_CREW_LOST + CREW_HURT;
                break;
            case 1: //1 = destroyed enemy
            case 2: //2 = captured enemy ship
                Vars.beaconInfo[Vars.currentBeacon][4] = 1;
                Vars.systemExploration[Vars.currentSystem] = Vars.systemExploration[Vars.currentSystem] + 1;
                break;
        }
        // Boarders still out are returned in the combat crew count for the end screen.
        EndEncounterScreen.setupCrewStats(CREW_C_ONSHIP + CREW_BOARDING, CREW_E_ONSHIP, CREW_S_ONSHIP, CREW_M_ONSHIP,
                CREW_C_HURT, CREW_E_HURT, CREW_S_HURT, CREW_M_HURT, outcome);
        //disable buttons (won't be needed until the next encounter)
        laser.setClickable(false); plasma.setClickable(false); missile.setClickable(false); rail.setClickable(false);
        laser.setImageResource(R.drawable.b_w_laser3); plasma.setImageResource(R.drawable.b_w_plasma3);
        missile.setImageResource(R.drawable.b_w_missile3); rail.setImageResource(R.drawable.b_w_rail3);
        laserBar.setProgress(0);  plasmaBar.setProgress(0);
        missileBar.setProgress(0); railBar.setProgress(0);
        boardBar.setProgress(0);
        statsAttacking.setText(" ");
        Vars.FIGHT_AI = false;
        Vars.TRADE_AI = false;
        leave.setText("LEAVE");

        // A flee skips the closing animation; the flee handler leaves through onBackPressed
        // itself.
        if(outcome != 0) {
            finishAnimation(outcome);
        }

        //enable exiting the activity
        canExit = true;
    }

    /**
     * Shows the chosen target. For systems, basic sensors show only question marks, medium ones
     * show the system level, and full sensors show current health with its maximum.
     */
    private void targetText() {
        Vars.log("targetText()");
        switch(TARGET) {
            case 1:
                target_focus.setText("Target: HULL");
                target_focus.setTextColor(Color.RED);
                break;
            case 2:
                if(Vars.SENSORS_TYPE == 1) {
                    target_focus.setText("Target: WEAPONS  ? / (?)");
                } else if(Vars.SENSORS_TYPE == 2) {
                    target_focus.setText("Target: WEAPONS  ? (" + String.valueOf(ENEMY_WEAPONS_SYS) + ")");
                } else if(Vars.SENSORS_TYPE >= 3) {
                    target_focus.setText("Target: WEAPONS  " + String.valueOf(ENEMY_WEAPONS_health) + " (" + String.valueOf(ENEMY_WEAPONS_SYS) +")");
                }
                break;
            case 3:
                if(Vars.SENSORS_TYPE == 1) {
                    target_focus.setText("Target: SHIELDS  ? / (?)");
                } else if(Vars.SENSORS_TYPE == 2) {
                    target_focus.setText("Target: SHIELDS  ? (" + String.valueOf(ENEMY_SHIELDS_SYS / 10) + ")");
                } else if(Vars.SENSORS_TYPE >= 3) {
                    target_focus.setText("Target: SHIELDS  " + String.valueOf(ENEMY_SHIELDS_health) + " (" + String.valueOf(ENEMY_SHIELDS_SYS)+")");
                }
                break;
            case 4:
                if(Vars.SENSORS_TYPE == 1) {
                    target_focus.setText("Target: ENGINES  ? / (?)");
                } else if(Vars.SENSORS_TYPE == 2) {
                    target_focus.setText("Target: ENGINES  ? (" + String.valueOf(ENEMY_ENGINES_SYS / 10) + ")");
                } else if(Vars.SENSORS_TYPE >= 3) {
                    target_focus.setText("Target: ENGINES  " + String.valueOf(ENEMY_ENGINES_health) + " (" + String.valueOf(ENEMY_ENGINES_SYS)+")");
                }
                break;
        }
    }

    /**
     * Applies the selected power distribution to the systems and updates the dodge chance.
     */
    private void powerHandler() {
        // Reads the first checked power toggle, sets the three power levels and icons, and
        // recomputes dodge. Engines 2 and piloting 15 give 70 balanced. Weapons power with penalty
        // 20 gives 40 + 30 * 20 / 100 = 46, shields power gives 70 * 20 / 100 = 14, and engines
        // power with bonus 20 gives 70 + 200 = 270, all capped at 650.
        Vars.log("powerHandler()");
        if(power_all.isChecked()) {
            power_weapons.setBackgroundResource(R.drawable.b_power_w2);
            powerWeapons = 2;
            power_shields.setBackgroundResource(R.drawable.b_power_s2);
            powerShields = 2;
            power_engines.setBackgroundResource(R.drawable.b_power_e2);
            powerEngines = 2;
            DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2);
            show_power_options.setBackgroundResource(R.drawable.b_power_none2);
        } else if(power_weapons.isChecked()) {
            power_weapons.setBackgroundResource(R.drawable.b_power_w3);
            powerWeapons = 3;
            power_shields.setBackgroundResource(R.drawable.b_power_s1);
            powerShields = 1;
            power_engines.setBackgroundResource(R.drawable.b_power_e1);
            powerEngines = 1;
            DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2 * powerPenalty / 100);
            show_power_options.setBackgroundResource(R.drawable.b_power_w3);
        } else if(power_shields.isChecked()) {
            power_weapons.setBackgroundResource(R.drawable.b_power_w1);
            powerWeapons = 1;
            power_shields.setBackgroundResource(R.drawable.b_power_s3);
            powerShields = 3;
            power_engines.setBackgroundResource(R.drawable.b_power_e1);
            powerEngines = 1;
            DODGE_PLAYER = ((Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2)) * powerPenalty / 100;
            show_power_options.setBackgroundResource(R.drawable.b_power_s3);
        } else if(power_engines.isChecked()) {
            power_weapons.setBackgroundResource(R.drawable.b_power_w1);
            powerWeapons = 1;
            power_shields.setBackgroundResource(R.drawable.b_power_s1);
            powerShields = 1;
            power_engines.setBackgroundResource(R.drawable.b_power_e3);
            powerEngines = 3;
            show_power_options.setBackgroundResource(R.drawable.b_power_e3);
            DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2) + powerBonus * 10;

            if(DODGE_PLAYER > 650) { DODGE_PLAYER = 650;}
        }
        // Broken-system icons are set after the mode icons so that they take precedence. Dodge
        // stays 0 while the engines are down.
        if(ENGINES_HEALTH <= 0) { power_engines.setBackgroundResource(R.drawable.b_power_e4); DODGE_PLAYER = 0; }
        if(SHIELDS_HEALTH <= 0) { power_shields.setBackgroundResource(R.drawable.b_power_s4); }
        if(WEAPONS_HEALTH <= 0) { power_weapons.setBackgroundResource(R.drawable.b_power_w4); }

        if(DODGE_PLAYER > 650) {
            DODGE_PLAYER = 650;
        }
        dodge.setText("DODGE: " + String.valueOf(DODGE_PLAYER / 10) + "." + String.valueOf(DODGE_PLAYER % 10) + " %");
    }

    /**
     * Switches the screen into trading: the trade button appears and the targeting, power, weapon
     * and enemy crew panels are hidden.
     */
    private void tradeWithAi() {
        Vars.log("tradeWithAi()");

        trade.setClickable(true);
        trade.setVisibility(View.VISIBLE);
        target_focus.setVisibility(View.INVISIBLE);
        targetHolder.setVisibility(View.INVISIBLE);
        powerHolder.setVisibility(View.INVISIBLE);
        dodgeEnemy.setVisibility(View.INVISIBLE);
        weaponsHolder.setVisibility(View.INVISIBLE);
        wLoadHolder.setVisibility(View.INVISIBLE);

        enemyCrewHolder.setVisibility(View.INVISIBLE);

        Vars.TRADE_AI = false;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
//---------------------------------------------------------------------------------------------------OTHER BTNS
            case R.id.flee:

                // Fleeing needs the flee timer ready, no enemy boarders and working engines.
                // Better dodge than the enemy escapes for certain; otherwise the chance is engines
                // level * 2 + piloting, so level 3 and piloting 20 give 26 > rand(1, 100), 25 %. A
                // failure restarts the flee timer.
                if ((fleeTimer >= fleeCool) && (ENEMY_CREW_BOARDING <= 0) && (ENGINES_HEALTH > 0)) {//---------FLEE

                    //if player have better dodge than enemy - will flee 100%
                    if (DODGE_PLAYER > DODGE_ENEMY) {
                        canExit = true;
                        // end(0) runs only if the encounter is still open, and canExit lets
                        // onBackPressed close the screen.
                        if (!encounterEnded) end(0);
                        onBackPressed();

                    } else if ((Vars.UPG_ENGINES_LEVEL * 2 + Vars.crew_piloting) > rand(1, 100)) {//if player have worse dodge than enemy - flee chance depends on engine/pilot levels
                        canExit = true;
                        if (!encounterEnded) end(0);
                        onBackPressed();

                    } else {

                        if (!canExit) {
                            displayCriticalMessage("Could not escape !");
                            fleeTimer = 0;
                            leave.setText(" ");
                        } else onBackPressed();

                    }
                } else if (ENGINES_HEALTH <= 0) displayCriticalMessage("Engines damaged!");
                else if (fleeTimer < fleeCool) {
                    displayCriticalMessage("Engines not ready!");
                    leave.setText(" ");
                } else if (ENEMY_CREW_BOARDING > 0) {
                    displayCriticalMessage("Enemies still on ship!");
                    leave.setText(" ");
                }

                break;
            case R.id.pause:

                openActivity("PauseScreen");

                break;
            case R.id.fire_on_ship:

                // Each call checks its own weapon's readiness, so only ready weapons fire, in the
                // order laser, plasma, railgun, missile.
                onClick(laser);
                onClick(plasma);
                onClick(rail);
                onClick(missile);

                break;
            case R.id.open_power:

                //PWR BUTTON clicked
                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                powerHolder.setVisibility(View.VISIBLE);
                animShowPowerOptions();
                // Reapplying power refreshes the icons in case repairs or damage changed them
                // while the panel was closed.
                powerHandler();

                break;

            //--------------------------------------------------------------------------------------------------WEAPON BUTTONS
            case R.id.laser:
                Vars.log("onClick(laser)");

                // Firing needs a ready weapon, crew aboard or the autopilot perk, and a living
                // enemy hull. The laser has no projectile, so its damage applies at once.
                if (laserReady && (CREW_ALL_ONSHIP > 0 || Vars.PERK_autopilot == 1) && ENEMY_HULL > 0) {

                    if (Vars.SOUND)
                        soundPool.play(Vars.soundID[6], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                    laserAnim();

                    damageEnemy(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][0], 1);
                    laserReady = false;

                    // Boosted weapons power shortens the next cooldown by the bonus; 72 ticks with
                    // bonus 20 becomes 72 - 14 = 58.
                    if (powerWeapons == 3)
                        laserCool = laserCoolTime - (powerBonus * laserCoolTime / 100);
                    else laserCool = laserCoolTime;

                    laser.setImageResource(R.drawable.b_w_laser3);
                    laserBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap));
                    Log.d("+W+ LASER COOL: ", String.valueOf(laserCool));
                } else if (CREW_ALL_ONSHIP < 1) {
                    displayCriticalMessage(" No crew on ship !");
                }
                break;
            case R.id.plasma:
                Vars.log("onClick(plasma)");

                if (plasmaReady && (CREW_ALL_ONSHIP > 0 || Vars.PERK_autopilot == 1) && ENEMY_HULL > 0) {
                    if (Vars.SOUND)
                        soundPool.play(Vars.soundID[7], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                    // Projectiles hit when rand(0, 1000) exceeds enemy dodge, so a dodge of 80
                    // misses 81 times in 1001. Hit damage applies when the hit animation ends.
                    if (rand(0, 1000) > DODGE_ENEMY) plasmaAnim();
                    else {
                        plasmaAnimMiss();
                        displayM("Plasma missed");
                    }

                    plasmaReady = false;

                    if (powerWeapons == 3)
                        plasmaCool = plasmaCoolTime - (powerBonus * plasmaCoolTime / 100);
                    else plasmaCool = plasmaCoolTime;

                    plasma.setImageResource(R.drawable.b_w_plasma3);
                    plasmaBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap));
                    Log.d("+W+ PLASMA COOL: ", String.valueOf(plasmaCool));
                } else if (CREW_ALL_ONSHIP < 1) {
                    displayCriticalMessage(" No crew on ship !");
                }
                break;
            case R.id.missile:
                Vars.log("onClick(missile)");

                if (missileReady && (CREW_ALL_ONSHIP > 0 || Vars.PERK_autopilot == 1) && ENEMY_HULL > 0) {
                    if (Vars.SOUND)
                        soundPool.play(Vars.soundID[9], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                    // Missile fire follows the same dodge roll and cooldown rules as plasma.
                    if (rand(0, 1000) > DODGE_ENEMY) missileAnim();
                    else {
                        missileAnimMiss();
                        displayM("Missile missed");
                    }

                    if (powerWeapons == 3)
                        missileCool = missileCoolTime - (powerBonus * missileCoolTime / 100);
                    else missileCool = missileCoolTime;

                    missileReady = false;
                    missile.setImageResource(R.drawable.b_w_missile3);
                    missileBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap));
                } else if (CREW_ALL_ONSHIP < 1) {
                    displayCriticalMessage(" No crew on ship !");
                }
                break;
            case R.id.railgun:
                Vars.log("onClick(railgun)");

                if (railReady && (CREW_ALL_ONSHIP > 0 || Vars.PERK_autopilot == 1) && ENEMY_HULL > 0) {
                    if (Vars.SOUND)
                        soundPool.play(Vars.soundID[13], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                    // Railgun fire follows the same dodge roll and cooldown rules as plasma.
                    if (rand(0, 1000) > DODGE_ENEMY) railgunAnim();
                    else {
                        railgunAnimMiss();
                        displayM("Railgun missed");
                    }

                    if (powerWeapons == 3)
                        railCool = railCoolTime - (powerBonus * railCoolTime / 100);
                    else railCool = railCoolTime;

                    railReady = false;
                    rail.setImageResource(R.drawable.b_w_rail3);
                    railBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap));
                } else if (CREW_ALL_ONSHIP < 1) {
                    displayCriticalMessage(" No crew on ship !");
                }
                break;
            case R.id.power_weapons:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[3], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                // Each power button checks only itself before calling powerHandler, which reads
                // the toggles. POWER and the saved default change together, so the next encounter
                // starts in the same mode.
                animHidePowerOptions();
                POWER = 2;
                Vars.DEFAULT_POWER = 2;
                power_all.setChecked(false);
                power_weapons.setChecked(true);
                power_shields.setChecked(false);
                power_engines.setChecked(false);

                powerHandler();
                break;
            case R.id.power_shields:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[3], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                animHidePowerOptions();
                POWER = 3;
                Vars.DEFAULT_POWER = 3;
                power_all.setChecked(false);
                power_weapons.setChecked(false);
                power_shields.setChecked(true);
                power_engines.setChecked(false);

                powerHandler();
                break;
            case R.id.power_engines:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[3], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                animHidePowerOptions();
                POWER = 4;
                Vars.DEFAULT_POWER = 4;
                power_all.setChecked(false);
                power_weapons.setChecked(false);
                power_shields.setChecked(false);
                power_engines.setChecked(true);

                powerHandler();
                break;
            case R.id.power_all:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[3], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                animHidePowerOptions();
                POWER = 1;
                Vars.DEFAULT_POWER = 1;
                power_all.setChecked(true);
                power_weapons.setChecked(false);
                power_shields.setChecked(false);
                power_engines.setChecked(false);

                powerHandler();
                break;
            case R.id.open_targeting:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                targetHolder.setVisibility(View.VISIBLE);
                animShowTargetOptions();
                break;
            //------------------------------------------------------------------------------------crew
            case R.id.board:
                Vars.log("onClick(board)");

                // Boarding needs a ready cooldown, an open encounter and a non-drone enemy.
                if (boardReady && !encounterEnded && !enemy_is_drone) {
                    // At least three combat crew are needed, and one always stays home: 10 crew
                    // with an amount of 35 sends 9, while 50 crew send 35.
                    if (CREW_C_ONSHIP > 2) {
                        if (CREW_C_ONSHIP < boardAmount + 1) {
                            CREW_BOARDING += (CREW_C_ONSHIP - 1);
                            CREW_ALL_ONSHIP -= (CREW_C_ONSHIP - 1);
                            CREW_C_ONSHIP -= (CREW_C_ONSHIP - 1);
                        } else {
                            CREW_BOARDING += boardAmount;
                            CREW_C_ONSHIP -= boardAmount;
                            CREW_ALL_ONSHIP -= boardAmount;
                        }

                        if (Vars.SOUND)
                            soundPool.play(Vars.soundID[23], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                        // The Hands Up perk kills a tenth of the enemy's on-ship crew on the first
                        // boarding, then turns off.
                        if (AchievementHandsUp) {
                            int dmgEnemyCrew = ENEMY_CREW_ONSHIP / 10;
                            ENEMY_CREW -= dmgEnemyCrew;
                            ENEMY_CREW_ONSHIP -= dmgEnemyCrew;
                            ENEMY_CREW_HURT -= dmgEnemyCrew;
                            AchievementHandsUp = false;
                            displayM("Hands Up Activated!");
                        }

                        ico_crew_boarded.setVisibility(View.VISIBLE);
                        crew_boarded.setVisibility(View.VISIBLE);
                        statsAttacking.setVisibility(View.VISIBLE);
                        boardingSymbol.setVisibility(View.VISIBLE);

                        ENEMY_CREW_ONSHIP_ESTIMATE = enemyEstimate(2);

                        Log.d("CREW BOARDING: ", String.valueOf(CREW_BOARDING));
                        Log.d("CREW ALL ONSHIP: ", String.valueOf(CREW_ALL_ONSHIP));

                        boardReady = false;
                        boardCool = boardCoolTime;
                        crew_on_ship.setText(String.valueOf(CREW_ALL_ONSHIP));
                        board.setImageResource(R.drawable.b_w_board3);
                        boardBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.custom_pb_weap));
                    } else {
                        displayM("Too few combat crew to board");
                        displayCriticalMessage("Too few combat crew to board!");
                    }
                } else {
                    displayM("Can't board a drone!");
                    displayCriticalMessage("Can't board a drone!");
                }
                break;
            //---------------------------------------------------------------------------------------------------------------TARGET SELECTION
            case R.id.target_weapons:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                // Each target button sets and saves its target, checks only itself and refreshes
                // the target label.
                TARGET = 2;
                Vars.DEFAULT_TARGET = 2;
                animHideTargetOptions();
                t_hull.setChecked(false);
                t_weapons.setChecked(true);
                t_shields.setChecked(false);
                t_engines.setChecked(false);

                show_target_options.setBackgroundResource(R.drawable.target_weapons2);

                targetText();

                break;
            case R.id.target_shields:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                TARGET = 3;
                Vars.DEFAULT_TARGET = 3;
                animHideTargetOptions();
                t_hull.setChecked(false);
                t_weapons.setChecked(false);
                t_shields.setChecked(true);
                t_engines.setChecked(false);

                show_target_options.setBackgroundResource(R.drawable.target_shields2);

                targetText();

                break;
            case R.id.target_engines:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                TARGET = 4;
                Vars.DEFAULT_TARGET = 4;
                animHideTargetOptions();
                t_hull.setChecked(false);
                t_weapons.setChecked(false);
                t_shields.setChecked(false);
                t_engines.setChecked(true);

                show_target_options.setBackgroundResource(R.drawable.target_engines2);

                targetText();

                break;
            case R.id.target_hull:

                if (Vars.SOUND)
                    soundPool.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                TARGET = 1;
                Vars.DEFAULT_TARGET = 1;
                t_hull.setChecked(true);
                t_weapons.setChecked(false);
                t_shields.setChecked(false);
                t_engines.setChecked(false);

                animHideTargetOptions();

                show_target_options.setBackgroundResource(R.drawable.target_hull2);

                targetText();

                break;
        }
    }

    /**
     * A long press on board recalls up to boardAmount boarders, using the same cooldown as
     * boarding; 50 boarding with an amount of 35 brings 35 home. Returning true consumes the press
     * so no click follows.
     */
    @Override
    public boolean onLongClick(View v) {

        switch (v.getId()) {

            case R.id.board:
                //-------------------------------------------------------------------UNBOARD - LONG PRESS

                if (boardReady && CREW_BOARDING > 0) {

                    if (CREW_BOARDING > boardAmount) {
                        CREW_C_ONSHIP += boardAmount;
                        CREW_BOARDING -= boardAmount;
                        CREW_ALL_ONSHIP += boardAmount;
                    } else {
                        CREW_C_ONSHIP += CREW_BOARDING;
                        CREW_ALL_ONSHIP += CREW_BOARDING;
                        CREW_BOARDING -= CREW_BOARDING;
                    }

                    if (CREW_BOARDING <= 0) {
                        statsAttacking.setText(" ");
                        // With all boarders home, medium or better sensors show the enemy's true
                        // crew count.
                        if (Vars.SENSORS_TYPE >= 2)
                            ENEMY_CREW_ONSHIP_ESTIMATE = ENEMY_CREW_ONSHIP;

                        ico_crew_boarded.setVisibility(View.INVISIBLE);
                        crew_boarded.setVisibility(View.INVISIBLE);
                        statsAttacking.setVisibility(View.INVISIBLE);
                        boardingSymbol.setVisibility(View.INVISIBLE);
                    }

                    if (Vars.SOUND)
                        soundPool.play(Vars.soundID[23], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                    crew_on_ship.setText(String.valueOf(CREW_ALL_ONSHIP));
                    crew_combat.setText(String.valueOf(CREW_C_ONSHIP));
                    crew_boarded.setText(String.valueOf(CREW_BOARDING));

                    Log.d("CREW on E ship: ", String.valueOf(CREW_BOARDING));
                    Log.d("CREW ON P SHIP: ", String.valueOf(CREW_C_ONSHIP));

                    // After the encounter ends, recalls do not restart the board cooldown.
                    if (!encounterEnded) {
                        boardReady = false;
                        boardCool = boardCoolTime;
                        board.setImageResource(R.drawable.b_w_board3);
                    }
                }
                break;
        }

        return true;
    }

    /** Show the Power distribution options */
    private void animShowPowerOptions() {
        Vars.log("animShowPowerOptions()");

        /*Slide the power buttons from power_all's position back into place.*/
        ObjectAnimator anim_engines = ObjectAnimator.ofFloat(power_engines, "translationY", power_all.getY(), 0);
        ObjectAnimator anim_shields = ObjectAnimator.ofFloat(power_shields, "translationY", power_all.getY(), 0);
        ObjectAnimator anim_weapons = ObjectAnimator.ofFloat(power_weapons, "translationY", power_all.getY(), 0);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.playTogether(anim_engines, anim_shields, anim_weapons);
        set.start();
    }

    /** Show the Target options */
    private void animShowTargetOptions() {
        Vars.log("animShowTargetOptions()");

        /*Slide the target buttons from power_all's position back into place.*/
        ObjectAnimator anim_w = ObjectAnimator.ofFloat(t_weapons, "translationY", power_all.getY(), 0);
        ObjectAnimator anim_e = ObjectAnimator.ofFloat(t_engines, "translationY", power_all.getY(), 0);
        ObjectAnimator anim_s = ObjectAnimator.ofFloat(t_shields, "translationY", power_all.getY(), 0);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.playTogether(anim_w, anim_e, anim_s);
        set.start();
    }

    /** Hide the Power distribution options */
    private void animHidePowerOptions() {
        Vars.log("animHidePowerOptions()");

        /*Slide the power buttons down to power_all's position.*/
        ObjectAnimator anim_engines = ObjectAnimator.ofFloat(power_engines, "translationY", 0, power_all.getY());
        ObjectAnimator anim_shields = ObjectAnimator.ofFloat(power_shields, "translationY", 0, power_all.getY());
        ObjectAnimator anim_weapons = ObjectAnimator.ofFloat(power_weapons, "translationY", 0, power_all.getY());

        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.playTogether(anim_engines, anim_shields, anim_weapons);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}
            @Override
            public void onAnimationEnd(Animator animator) {
                powerHolder.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animator) {}
            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        set.start();
    }

    /** Hide the Target options */
    private void animHideTargetOptions() {
        Vars.log("animHideTargetOptions()");

        /*Slide the target buttons down to power_all's position.*/
        ObjectAnimator anim_w = ObjectAnimator.ofFloat(t_weapons, "translationY", 0, power_all.getY());
        ObjectAnimator anim_s = ObjectAnimator.ofFloat(t_shields, "translationY", 0, power_all.getY());
        ObjectAnimator anim_e = ObjectAnimator.ofFloat(t_engines, "translationY", 0, power_all.getY());

        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.playTogether(anim_e, anim_s, anim_w);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}
            @Override
            public void onAnimationEnd(Animator animator) {
                targetHolder.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animator) {}
            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        set.start();
    }

    /**
     * Laser Animation
     */
    private void laserAnim() {
        anim.playerLaser.stop();
        anim.playerLaser.start();
    }

    /**
     * Plasma Animation
     */
    private void plasmaAnim() {

        // calculate a random destination from our target, first choose where to hit
        float destX = rand(targetX - (int)player_W_center-w_SPREAD, targetX -(int)player_W_center+w_SPREAD);
        float destY = rand(targetY - (int)player_W_center-w_SPREAD, targetY -(int)player_W_center+w_SPREAD);

        p_plasmaDestX = destX;
        p_plasmaDestY = destY;

        anim_plasmaX = ObjectAnimator.ofFloat(sprite_plasma, "translationX", 0, (destX - player_plasmaX));
        anim_plasmaX.setDuration(W_PLASMA_SPEED);

        anim_plasmaY = ObjectAnimator.ofFloat(sprite_plasma, "translationY", 0, (destY - player_plasmaY));
        anim_plasmaY.setDuration(W_PLASMA_SPEED);

        // calculate the rotation direction of the plasma shell
        float deltaX = destX-player_plasmaX;
        float deltaY = destY-player_plasmaY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_plasmaRot = ObjectAnimator.ofFloat(sprite_plasma, "rotation", 0, rotAngleDegrees);
        anim_plasmaRot.setDuration(0);

        AnimatorSet plasmaSet = new AnimatorSet();
        plasmaSet.playTogether(anim_plasmaX, anim_plasmaY, anim_plasmaRot);
        plasmaSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_plasma.setVisibility(View.VISIBLE);
                explosionPlasmaP1.setX(p_plasmaDestX);
                explosionPlasmaP1.setY(p_plasmaDestY);
                explosionPlasmaP1.setBackgroundResource(R.drawable.ico_plasma_lock);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_plasma.setVisibility(View.INVISIBLE);
                playerPlasmaExplosionAnim();
                // damage enemy
                damageEnemy(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][0], 2);
                // pick the sound by whether the enemy's shields are still up
                if (ENEMY_SHIELDS > 0) {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[17], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                } else {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[16], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        plasmaSet.start();

        // The AnimatorSet holds its own references, so the fields are cleared once it has started.
        anim_plasmaX = null;
        anim_plasmaY = null;
        anim_plasmaRot = null;
    }

    /**
     * Plasma Animation - MISS
     */
    private void plasmaAnimMiss() {

        // calculate a random destination near our target
        float destX = rand(targetX-w_SPREAD, targetX+w_SPREAD);
        float destY = rand(targetY-w_SPREAD, targetY+w_SPREAD);

        anim_plasmaX = ObjectAnimator.ofFloat(sprite_plasma, "translationX", 0, (destX - player_plasmaX)*2);
        anim_plasmaX.setDuration(W_PLASMA_SPEED*2);

        anim_plasmaY = ObjectAnimator.ofFloat(sprite_plasma, "translationY", 0, (destY - player_plasmaY)*2);
        anim_plasmaY.setDuration(W_PLASMA_SPEED*2);

        // calculate the rotation direction of the plasma shell
        float deltaX = destX-player_plasmaX;
        float deltaY = destY-player_plasmaY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_plasmaRot = ObjectAnimator.ofFloat(sprite_plasma, "rotation", 0, rotAngleDegrees);
        anim_plasmaRot.setDuration(0);

        AnimatorSet plasmaSet = new AnimatorSet();
        plasmaSet.playTogether(anim_plasmaX, anim_plasmaY, anim_plasmaRot);
        plasmaSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_plasma.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_plasma.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        plasmaSet.start();

        anim_plasmaX = null;
        anim_plasmaY = null;
        anim_plasmaRot = null;
    }

    /**
     * Missile Animation
     */
    private void missileAnim() {

        // calculate a random destination from our target, first choose where to hit
        float destX = rand(targetX -(int)player_W_center-w_SPREAD, targetX -(int)player_W_center+w_SPREAD);
        // Both bounds are equal, so rand returns exactly targetY - player_W_center + w_SPREAD.
        float destY = rand(targetY -(int)player_W_center+w_SPREAD, targetY -(int)player_W_center+w_SPREAD);

        p_MissileDestX = destX;
        p_MissileDestY = destY;

        anim_missileX = ObjectAnimator.ofFloat(sprite_missile, "translationX", 0, (destX - player_missileX));
        anim_missileX.setDuration(W_MISSILE_SPEED);

        anim_missileY = ObjectAnimator.ofFloat(sprite_missile, "translationY", 0, (destY - player_missileY));
        anim_missileY.setDuration(W_MISSILE_SPEED);

        // calculate the rotation direction of the missile shell
        float deltaX = destX-player_missileX;
        float deltaY = destY-player_missileY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_missileRot = ObjectAnimator.ofFloat(sprite_missile, "rotation", 0, rotAngleDegrees);
        anim_missileRot.setDuration(100);

        AnimatorSet missileSet = new AnimatorSet();
        missileSet.playTogether(anim_missileX, anim_missileY, anim_missileRot);
        missileSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_missile.setVisibility(View.VISIBLE);
                explosionMissileP1.setX(p_MissileDestX);
                explosionMissileP1.setY(p_MissileDestY);
                explosionMissileP1.setBackgroundResource(R.drawable.ico_missile_lock);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_missile.setVisibility(View.INVISIBLE);
                playerMissileExplosionAnim();
                // damage enemy
                damageEnemy(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][0], 3);
                // pick the sound by whether the enemy's shields are still up
                if (ENEMY_SHIELDS > 0) {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[12], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                } else {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[11], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        missileSet.start();

        anim_missileX = null;
        anim_missileY = null;
        anim_missileRot = null;
    }

    /**
     * Missile Animation - MISS
     */
    private void missileAnimMiss() {

        // calculate a random destination near our target
        float destX = rand(targetX-w_SPREAD, targetX+w_SPREAD);
        float destY = rand(targetY-w_SPREAD, targetY+w_SPREAD);

        anim_missileX = ObjectAnimator.ofFloat(sprite_missile, "translationX", 0, (destX - player_missileX)*2);
        anim_missileX.setDuration(W_MISSILE_SPEED*2);

        anim_missileY = ObjectAnimator.ofFloat(sprite_missile, "translationY", 0, (destY - player_missileY));
        anim_missileY.setDuration(W_MISSILE_SPEED*2);

        // calculate the rotation direction of the missile shell
        float deltaX = destX-player_missileX;
        float deltaY = destY-player_missileY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_missileRot = ObjectAnimator.ofFloat(sprite_missile, "rotation", 0, rotAngleDegrees);
        anim_missileRot.setDuration(0);

        AnimatorSet missileSet = new AnimatorSet();
        missileSet.playTogether(anim_missileX, anim_missileY, anim_missileRot);
        missileSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_missile.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_missile.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        missileSet.start();

        anim_missileX = null;
        anim_missileY = null;
        anim_missileRot = null;
    }


    /**
     * Railgun Animation
     */
    private void railgunAnim() {

        // calculate a random destination from our target, first choose where to hit
        float destX = rand(targetX -(int)player_W_center-w_SPREAD, targetX -(int)player_W_center+w_SPREAD);
        // Both bounds are equal, so the vertical aim point has no random spread.
        float destY = rand(targetY -(int)player_W_center+w_SPREAD, targetY -(int)player_W_center+w_SPREAD);

        p_RailDestX = destX;
        p_RailDestY = destY;

        anim_railX = ObjectAnimator.ofFloat(sprite_rail, "translationX", 0, (destX - player_railX));
        anim_railX.setDuration(W_RAILGUN_SPEED);

        anim_railY = ObjectAnimator.ofFloat(sprite_rail, "translationY", 0, (destY - player_railY));
        anim_railY.setDuration(W_RAILGUN_SPEED);

        // calculate the rotation direction of the railgun shell
        float deltaX = destX-player_railX;
        float deltaY = destY-player_railY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_railRot = ObjectAnimator.ofFloat(sprite_rail, "rotation", 0, rotAngleDegrees);
        anim_railRot.setDuration(100);

        AnimatorSet railSet = new AnimatorSet();
        railSet.playTogether(anim_railX, anim_railY, anim_railRot);
        railSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_rail.setVisibility(View.VISIBLE);
                explosionRailP1.setX(p_RailDestX);
                explosionRailP1.setY(p_RailDestY);
                explosionRailP1.setBackgroundResource(R.drawable.ico_railgun_lock);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_rail.setVisibility(View.INVISIBLE);
                playerRailExplosionAnim();
                // damage enemy
                damageEnemy(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][0], 4);
                // pick the sound by whether the enemy's shields are still up
                if (ENEMY_SHIELDS > 0) {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[17], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                } else {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[16], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        railSet.start();

        anim_railX = null;
        anim_railY = null;
        anim_railRot = null;
    }

    /**
     * Railgun Animation - MISS
     */
    private void railgunAnimMiss() {

        // calculate a random destination near our target
        float destX = rand(targetX -(int)player_W_center-w_SPREAD, targetX -(int)player_W_center+w_SPREAD);
        float destY = rand(targetY -(int)player_W_center+w_SPREAD, targetY -(int)player_W_center+w_SPREAD);

        anim_railX = ObjectAnimator.ofFloat(sprite_rail, "translationX", 0, (destX - player_railX)*2);
        anim_railX.setDuration(W_RAILGUN_SPEED*2);

        anim_railY = ObjectAnimator.ofFloat(sprite_rail, "translationY", 0, (destY - player_railY)*2);
        anim_railY.setDuration(W_RAILGUN_SPEED*2);

        // calculate the rotation direction of the railgun shell
        float deltaX = destX-player_railX;
        float deltaY = destY-player_railY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_railRot = ObjectAnimator.ofFloat(sprite_rail, "rotation", 0, rotAngleDegrees);
        anim_railRot.setDuration(100);

        AnimatorSet railSet = new AnimatorSet();
        railSet.playTogether(anim_railX, anim_railY, anim_railRot);
        railSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_rail.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_rail.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        railSet.start();

        anim_railX = null;
        anim_railY = null;
        anim_railRot = null;
    }

    /**
     * Plays the Players Plasma Explosion
     */
    private void playerPlasmaExplosionAnim() {
        explosionPlasmaP1.setBackground(anim.playerPlasmaExplosion);
        anim.playerPlasmaExplosion.stop();
        anim.playerPlasmaExplosion.start();
    }

    /**
     * Plays the Players Missile Explosion
     */
    private void playerMissileExplosionAnim() {
        explosionMissileP1.setBackground(anim.playerMissileExplosion);
        anim.playerMissileExplosion.stop();
        anim.playerMissileExplosion.start();
    }

    /**
     * Plays the Players Railgun Explosion
     */
    private void playerRailExplosionAnim() {
        explosionRailP1.setBackground(anim.playerRailExplosion);
        anim.playerRailExplosion.stop();
        anim.playerRailExplosion.start();
    }


    /**
     * Hides the weapon icons, blanks the ship image and plays the destruction frames as its
     * background.
     */
    private void playerDestroyAnim() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[18], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        LASER_img.setVisibility(View.INVISIBLE);
        PLASMA_img.setVisibility(View.INVISIBLE);
        MISSILE_img.setVisibility(View.INVISIBLE);
        RAILGUN_img.setVisibility(View.INVISIBLE);
        playerShip.setImageResource(R.drawable.enemy_none);
        playerShip.setBackground(anim.playerDestroy);
        anim.playerDestroy.start();
    }

    /**
     * Clears destroyEnemy and swaps the enemy image for the destruction frames.
     */
    private void enemyDestroyAnim() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[18], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        destroyEnemy = false;
        enemyShip.setImageResource(R.drawable.enemy_none);
        enemyShip.setBackground(anim.enemyDestroy);
        anim.enemyDestroy.start();
    }


    /**
     * Enemy Laser
     */
    private void enemy_fire_laser() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[6], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //show enemy laser anim
        anim.enemyLaser.stop();
        anim.enemyLaser.start();
    }

    /**
     * ENEMY Plasma1 w/explosion and base damage
     */
    private void enemy_fire_plasma1() {
        // Aims from the enemy sprite towards the player centre within w_SPREAD, stores the impact
        // point for the explosion, and applies plasma damage as weapon 2 when the flight ends.
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[7], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for plasma ball to enter player area
        float destX = rand((int) enemy_plasma1X - player_centerX - w_SPREAD, (int) enemy_plasma1X - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_plasma1Y - player_centerY - w_SPREAD, (int) enemy_plasma1Y - player_centerY + w_SPREAD);
        E_Plasma1DestX = enemy_plasma1X - destX;
        E_Plasma1DestY = enemy_plasma1Y * 2 + destY;

        anim_E_plasma1X = ObjectAnimator.ofFloat(sprite_E_plasma1, "translationX", 0, -destX);
        anim_E_plasma1X.setDuration(W_PLASMA_SPEED);

        anim_E_plasma1Y = ObjectAnimator.ofFloat(sprite_E_plasma1, "translationY", 0, enemy_plasma1Y + destY);
        anim_E_plasma1Y.setDuration(W_PLASMA_SPEED);

        float dx = destX - enemy_plasma1X;
        float dy = destY - enemy_plasma1Y;
        double rotAngleDegrees = (double) (Math.atan2(dy, dx) / 180 * 100);

        Log.d("ENEMY Plasma Rot: ", String.valueOf(rotAngleDegrees));

        anim_E_plasma1Rot = ObjectAnimator.ofFloat(sprite_E_plasma1, "rotation", 0, (float) rotAngleDegrees);
        anim_E_plasma1Rot.setDuration(0);

        AnimatorSet enemyPlasma1Set = new AnimatorSet();
        enemyPlasma1Set.playTogether(anim_E_plasma1X, anim_E_plasma1Y, anim_E_plasma1Rot);

        enemyPlasma1Set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_plasma1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_plasma1.setVisibility(View.INVISIBLE);
                enemyPlasma1ExplosionAnim();
                //Shield code for E_plasma1
                if (Vars.SHIELDS_CURRENT > 0) {
                    if (Vars.SOUND) {
                        soundPool.play(Vars.soundID[17], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                    }
                } else if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[16], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
                damagePlayer(E_plasma1Dmg, 2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        enemyPlasma1Set.start();
        anim_E_plasma1X = null;
        anim_E_plasma1Y = null;
        anim_E_plasma1Rot = null;
    }

    /*
    * ENEMY Plasma1 that misses
    */
    private void enemy_fire_plasma1_miss() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[7], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for an enemy shot that's off course.
        float destX = rand((int) enemy_plasma1X - player_centerX - w_SPREAD, (int) enemy_plasma1X - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_plasma1Y - player_centerY - w_SPREAD, (int) enemy_plasma1Y - player_centerY + w_SPREAD);

        anim_E_plasma1X = ObjectAnimator.ofFloat(sprite_E_plasma1, "translationX", enemy_plasma1_offset, -destX * 2);
        anim_E_plasma1X.setDuration(W_PLASMA_SPEED * 2);

        anim_E_plasma1Y = ObjectAnimator.ofFloat(sprite_E_plasma1, "translationY", 0, -destY - enemy_plasma1Y);
        anim_E_plasma1Y.setDuration(W_PLASMA_SPEED * 2);

        float dx = destX - enemy_plasma1X;
        float dy = destY - enemy_plasma1Y;
        float rotAng_E_plasma1 = (float) (Math.atan2(dy, dx) / 180 * 100);
        rotAng_E_plasma1 = Math.abs(rotAng_E_plasma1);

        Log.d("ENEMY Plasma Rot: ", String.valueOf(rotAng_E_plasma1));

        anim_E_plasma1Rot = ObjectAnimator.ofFloat(sprite_E_plasma1, "rotation", 0, rotAng_E_plasma1);
        anim_E_plasma1Rot.setDuration(0);

        AnimatorSet enemyPlasma1Set = new AnimatorSet();
        enemyPlasma1Set.playTogether(anim_E_plasma1X, anim_E_plasma1Y, anim_E_plasma1Rot);

        enemyPlasma1Set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_plasma1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_plasma1.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        enemyPlasma1Set.start();
        anim_E_plasma1X = null;
        anim_E_plasma1Y = null;
        anim_E_plasma1Rot = null;
    }

    /**
     * ENEMY Plasma 2 hit
     */
    private void enemy_fire_plasma2() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[8], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for plasma ball to enter player area
        float destX = rand((int) enemy_plasma2X - player_centerX - w_SPREAD, (int) enemy_plasma2X - player_centerX + w_SPREAD);
        float destY = Math.abs(rand((int) enemy_plasma2Y - player_centerY - w_SPREAD, (int) enemy_plasma2Y - player_centerY + w_SPREAD));

        E_Plasma2DestX = enemy_plasma2X - destX;
        E_Plasma2DestY = enemy_plasma2Y + destY;

        anim_E_plasma2X = ObjectAnimator.ofFloat(sprite_E_plasma2, "translationX", enemy_plasma2_offset, -destX);
        anim_E_plasma2X.setDuration(W_PLASMA_SPEED);

        anim_E_plasma2Y = ObjectAnimator.ofFloat(sprite_E_plasma2, "translationY", 0, destY);
        anim_E_plasma2Y.setDuration(W_PLASMA_SPEED);

        float dx = destX - enemy_plasma2X;
        float dy = destY - enemy_plasma2Y;
        double rotAngleDegrees = (float) (Math.atan2(dy, dx) / 180 * Math.PI);

        anim_E_plasma2Rot = ObjectAnimator.ofFloat(sprite_E_plasma2, "rotation", 0, (float) rotAngleDegrees);
        anim_E_plasma2Rot.setDuration(0);

        AnimatorSet enemyPlasma2Set = new AnimatorSet();
        enemyPlasma2Set.playTogether(anim_E_plasma2X, anim_E_plasma2Y, anim_E_plasma2Rot);

        enemyPlasma2Set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_plasma2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_plasma2.setVisibility(View.INVISIBLE);
                enemyPlasma2ExplosionAnim();
                //Shield code for E_plasma2
                if (Vars.SHIELDS_CURRENT > 0) {
                    if (Vars.SOUND) {
                        soundPool.play(Vars.soundID[17], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                    }
                } else if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[16], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
                damagePlayer(E_plasma2Dmg, 2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        enemyPlasma2Set.start();
        anim_E_plasma2X = null;
        anim_E_plasma2Y = null;
        anim_E_plasma2Rot = null;
    }

    /**
     * ENEMY plasma2 miss
     */
    private void enemy_fire_plasma2_miss() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[8], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for an enemy shot that's off course.
        float destX = rand((int) enemy_plasma2X - player_centerX - w_SPREAD, (int) enemy_plasma2X - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_plasma2Y - player_centerY - w_SPREAD, (int) enemy_plasma2Y - player_centerY + w_SPREAD);

        anim_E_plasma2X = ObjectAnimator.ofFloat(sprite_E_plasma2, "translationX", enemy_plasma2_offset, -destX * 2);
        anim_E_plasma2X.setDuration(W_PLASMA_SPEED * 2);

        anim_E_plasma2Y = ObjectAnimator.ofFloat(sprite_E_plasma2, "translationY", 0, (-destY - enemy_plasma2Y) * 2);
        anim_E_plasma2Y.setDuration(W_PLASMA_SPEED * 2);

        float dx = destX - enemy_plasma2X;
        float dy = destY - enemy_plasma2Y;
        float rotAngleDegrees = (float) (Math.atan2(dy, dx) / 180 * 100);

        anim_E_plasma2Rot = ObjectAnimator.ofFloat(sprite_E_plasma2, "rotation", 0, (float) rotAngleDegrees);
        anim_E_plasma2Rot.setDuration(0);

        AnimatorSet enemyPlasma2Set = new AnimatorSet();
        enemyPlasma2Set.playTogether(anim_E_plasma2X, anim_E_plasma2Y, anim_E_plasma2Rot);

        enemyPlasma2Set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_plasma2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_plasma2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        enemyPlasma2Set.start();
        anim_E_plasma2X = null;
        anim_E_plasma2Y = null;
        anim_E_plasma2Rot = null;
    }

    /**
     * ENEMY Missile w/explosion
     */
    private void enemy_fire_missile() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[10], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for missile to enter player area
        float destX = rand((int) enemy_missileX - player_centerX - w_SPREAD, (int) enemy_missileX - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_missileY - player_centerY - w_SPREAD, (int) enemy_missileY - player_centerY + w_SPREAD);
        E_MissileDestX = enemy_missileX - destX;
        E_MissileDestY = enemy_missileY - destY;
        anim_E_missileX = ObjectAnimator.ofFloat(sprite_E_missile, "translationX", enemy_missile_offset, -destX);
        anim_E_missileX.setDuration(W_MISSILE_SPEED);

        anim_E_missileY = ObjectAnimator.ofFloat(sprite_E_missile, "translationY", 0, -destY);
        anim_E_missileY.setDuration(W_MISSILE_SPEED);

        float dx = destX - enemy_missileX;
        float dy = destY - enemy_missileY;
        float rotAngleDegrees = (float) Math.atan2(dy, dx) * -2;

        Log.d("ENEMY MISSILE Rot: ", String.valueOf(rotAngleDegrees));

        anim_E_missileRot = ObjectAnimator.ofFloat(sprite_E_missile, "rotation", 0, (float) rotAngleDegrees);
        anim_E_missileRot.setDuration(0);

        AnimatorSet enemymissileSet = new AnimatorSet();
        enemymissileSet.playTogether(anim_E_missileX, anim_E_missileY, anim_E_missileRot);

        enemymissileSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_missile.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_missile.setVisibility(View.INVISIBLE);
                enemyMissileExplosionAnim();
                //Shield code for E_missile
                if (Vars.SHIELDS_CURRENT > 0) {
                    if (Vars.SOUND) {
                        soundPool.play(Vars.soundID[11], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                    }
                } else if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[12], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
                damagePlayer(E_missileDmg, 3);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        enemymissileSet.start();
        anim_E_missileX = null;
        anim_E_missileY = null;
        anim_E_missileRot = null;
    }

    /**
     * ENEMY missile miss
     */
    private void enemy_fire_missile_miss() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[10], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for an enemy shot that's off course.
        float destX = rand((int) enemy_missileX - player_centerX - w_SPREAD, (int) enemy_missileX - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_missileY - player_centerY - w_SPREAD, (int) enemy_missileY - player_centerY + w_SPREAD);

        anim_E_missileX = ObjectAnimator.ofFloat(sprite_E_missile, "translationX", enemy_missile_offset, -destX * 2);
        anim_E_missileX.setDuration(W_MISSILE_SPEED * 2);

        anim_E_missileY = ObjectAnimator.ofFloat(sprite_E_missile, "translationY", 0, -destY);
        anim_E_missileY.setDuration(W_MISSILE_SPEED * 2);

        float dx = destX - enemy_missileX;
        float dy = destY - enemy_missileY;
        float rotAngleDegrees = (float) (Math.atan2(dy, dx) / 180 * 10);

        anim_E_missileRot = ObjectAnimator.ofFloat(sprite_E_missile, "rotation", 0, (float) rotAngleDegrees);
        anim_E_missileRot.setDuration(0);

        AnimatorSet enemymissileSet = new AnimatorSet();
        enemymissileSet.playTogether(anim_E_missileX, anim_E_missileY, anim_E_missileRot);

        enemymissileSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_missile.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_missile.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        enemymissileSet.start();
        anim_E_missileX = null;
        anim_E_missileY = null;
        anim_E_missileRot = null;
    }

    /*==============================================
     *  EXPLOSION ANIM METHODS
     *
     * ==============================================
     */

    /**
     * EXPLOSIONS
     */
    private void enemyPlasma1ExplosionAnim() {
        explosionPlasma1Enemy.setX(E_Plasma1DestX);
        explosionPlasma1Enemy.setY(E_Plasma1DestY);
        explosionPlasma1Enemy.setBackground(anim.enemyPlasma1Explosion);
        anim.enemyPlasma1Explosion.stop();
        anim.enemyPlasma1Explosion.start();
    }

    private void enemyPlasma2ExplosionAnim() {
        explosionPlasma2Enemy.setX(E_Plasma2DestX);
        explosionPlasma2Enemy.setY(E_Plasma2DestY);
        explosionPlasma2Enemy.setBackground(anim.enemyPlasma2Explosion);
        anim.enemyPlasma2Explosion.stop();
        anim.enemyPlasma2Explosion.start();
    }

    private void enemyMissileExplosionAnim() {
        explosionMissileEnemy.setX(E_MissileDestX);
        explosionMissileEnemy.setY(E_MissileDestY);
        explosionMissileEnemy.setBackground(anim.enemyMissileExplosion);
        anim.enemyMissileExplosion.stop();
        anim.enemyMissileExplosion.start();
    }

    /**
     * Slides the combat panels in over 1.5 s. In a fight outside the tutorial, GameLoop starts
     * when the slide ends and FIGHT_AI is cleared.
     */
    private void enterAnimation() {
        Vars.log("enterAnimation()");
        ObjectAnimator
                moveUpButonsW = ObjectAnimator.ofFloat(weaponsHolder, "translationY", new float[]{100, 0}),
                moveUpButonsP = ObjectAnimator.ofFloat(specialsHolder, "translationY", new float[]{100, 0}),
                moveUpLoadW = ObjectAnimator.ofFloat(wLoadHolder, "translationY", new float[]{100, 0}),
                moveUpTarget = ObjectAnimator.ofFloat(target_focus, "translationY", new float[]{100, 0}),
                moveDownBarTop = ObjectAnimator.ofFloat(barTop, "translationY", new float[]{-100, 0}),
                moveRightCrewH = ObjectAnimator.ofFloat(crewHolder, "translationX", new float[]{-200, 0}),
                moveLeftECrewH = ObjectAnimator.ofFloat(enemyCrewHolder, "translationX", new float[]{200, 0}),
                moveRightPdodge = ObjectAnimator.ofFloat(dodge, "translationX", new float[]{-100, 0}),
                moveLeftEdodge = ObjectAnimator.ofFloat(dodgeEnemy, "translationX", new float[]{+100, 0});

        AnimatorSet oneTimeSet = new AnimatorSet();
        oneTimeSet.playTogether(moveUpButonsW, moveUpButonsP, moveUpLoadW,
                moveUpTarget, moveDownBarTop, moveRightCrewH, moveLeftECrewH,
                moveRightPdodge, moveLeftEdodge);
        oneTimeSet.setDuration(1500);

        // Start the game loop only after the enter animation has ended
        oneTimeSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (Vars.FIGHT_AI && Vars.TUTORIAL_combat == 0) {
                    GameLoop();
                    Vars.FIGHT_AI = false;
                    Log.d("FIGHT AI ", String.valueOf(Vars.FIGHT_AI));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        oneTimeSet.start();
    }

    /**
     * 1 (enemy destroyed) renames the enemy "Debris" and slides the controls and enemy panel away,
     * and 2 (captured) does the same but leaves the enemy crew panel. A negative outcome slides
     * away the player's controls and crew panel. Each opens EndEncounterScreen when its slide
     * ends, and 0 plays nothing.
     */
    private void finishAnimation(int x) {
        Vars.log("finishAnimation()");

        if (x == 1)    // enemy destroyed
        {
            enemyName.setText(" Debris");
            ObjectAnimator
                    moveDownButonsTargets = ObjectAnimator.ofFloat(specialsHolder, "translationY", new float[]{0, 200}),
                    moveDownButonsPower = ObjectAnimator.ofFloat(weaponsHolder, "translationY", new float[]{0, 200}),
                    moveDownLoadWeapons = ObjectAnimator.ofFloat(wLoadHolder, "translationY", new float[]{0, 200}),
                    moveDownTarget = ObjectAnimator.ofFloat(target_focus, "translationY", new float[]{0, 200}),
                    moveRightECrewH = ObjectAnimator.ofFloat(enemyCrewHolder, "translationX", new float[]{0, 300}),
                    moveRightEdodge = ObjectAnimator.ofFloat(dodgeEnemy, "translationX", new float[]{0, 300});

            AnimatorSet oneTimeFinishSet = new AnimatorSet();
            oneTimeFinishSet.playTogether(moveDownButonsTargets, moveDownLoadWeapons,
                    moveDownButonsPower, moveDownTarget, moveRightECrewH,
                    moveRightEdodge);
            oneTimeFinishSet.setDuration(1500);

            // Open the end screen once the animation has ended
            oneTimeFinishSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    openActivity("EndEncounterScreen");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            oneTimeFinishSet.start();
        } else if (x == 2)
        {
            enemyName.setText(" ");
            ObjectAnimator
                    moveDownButonsTargets = ObjectAnimator.ofFloat(specialsHolder, "translationY", new float[]{0, 200}),
                    moveDownButonsPower = ObjectAnimator.ofFloat(weaponsHolder, "translationY", new float[]{0, 200}),
                    moveDownLoadWeapons = ObjectAnimator.ofFloat(wLoadHolder, "translationY", new float[]{0, 200}),
                    moveDownTarget = ObjectAnimator.ofFloat(target_focus, "translationY", new float[]{0, 200}),
                    moveRightEdodge = ObjectAnimator.ofFloat(dodgeEnemy, "translationX", new float[]{0, 300});

            AnimatorSet oneTimeFinishSet = new AnimatorSet();
            oneTimeFinishSet.playTogether(moveDownButonsTargets, moveDownLoadWeapons,
                    moveDownButonsPower, moveDownTarget,
                    moveRightEdodge);
            oneTimeFinishSet.setDuration(1500);

            // Open the end screen once the animation has ended
            oneTimeFinishSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    openActivity("EndEncounterScreen");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            oneTimeFinishSet.start();
        } else if (x < 0)
        {
            ObjectAnimator
                    moveDownButonsWeapons = ObjectAnimator.ofFloat(weaponsHolder, "translationY", new float[]{0, 200}),
                    moveDownButonsTargets = ObjectAnimator.ofFloat(targetHolder, "translationY", new float[]{0, 200}),
                    moveDownLoadWeapons = ObjectAnimator.ofFloat(wLoadHolder, "translationY", new float[]{0, 200}),
                    moveDownTarget = ObjectAnimator.ofFloat(target_focus, "translationY", new float[]{0, 200}),
                    moveLeftCrewH = ObjectAnimator.ofFloat(crewHolder, "translationX", new float[]{0, -700}),
                    moveLeftPdodge = ObjectAnimator.ofFloat(dodge, "translationX", new float[]{-0, -400});

            AnimatorSet oneTimeFinishSet = new AnimatorSet();
            oneTimeFinishSet.playTogether(moveDownButonsWeapons, moveDownButonsTargets,
                    moveDownLoadWeapons, moveDownTarget, moveLeftCrewH,
                    moveLeftPdodge);
            oneTimeFinishSet.setDuration(1500);

            // Open the end screen once the animation has ended
            oneTimeFinishSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    openActivity("EndEncounterScreen");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            oneTimeFinishSet.start();
        }
    }

    // APP STATE METHODS ....................
    @Override
    public void onResume() {
        // finish() does not stop this method; the rest still runs before the activity closes.
        super.onResume();

        if (Vars.EXIT_APP || Vars.EXIT_TO_MENU) {
            finish();
        }

        // MAIN UPDATE LOOP
        if (!encounterEnded) {
            // The first resume of a fight plays the enter animation, which starts the loop, or
            // opens trading. Later resumes, such as returning from the pause screen, restart
            // GameLoop if a real enemy is present.
            if (!GAME_TIME_STARTED && !TIMER_STARTED_ONCE) {
                if (Vars.FIGHT_AI) {
                    TIMER_STARTED_ONCE = true;
                    Vars.dialogClosed = false;
                    //Only play enter/exit aminations in Combat
                    if (!Vars.TRADE_AI) {
                        enterAnimation();
                    }
                } else if (Vars.TRADE_AI) {
                    tradeWithAi();
                }
            } else if (GAME_PAUSED && Vars.AI_TYPE != 0) {
                // start game loop
                GameLoop();
            }
        }

        if (Vars.EXIT_ENCOUNTER) {
            Vars.EXIT_ENCOUNTER = false;

            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Setting GAME_PAUSED and clearing GAME_TIME_STARTED lets onResume take the restart
        // branch, where GameLoop's guard sees this state and starts a new timer.
        GAME_PAUSED = true;

        // The running timer's next tick sees the cleared flag and cancels itself.
        if (GAME_TIME_STARTED) {
            GAME_TIME_STARTED = false;
        }
    }

    @Override
    public void onBackPressed() {
        // During a fight, back opens the pause screen instead of leaving.
        if (canExit || encounterEnded) {
            super.onBackPressed();
            finish();
        } else {
            openActivity("PauseScreen");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Vars.log("onDestroy()");
    }

    /**
     * Returns a value from min to max inclusive, so rand(480, 520) is nextInt(41) + 480. A max
     * below min gives nextInt a bound of zero or less, which throws IllegalArgumentException.
     */
    public int rand(int min, int max) {
        Vars.log("rand()");

        return random.nextInt(max - min + 1) + min;
    }


    /**
     * Screen opens the activity by its name.
     */
    private void openActivity(String activity) {
        Vars.log("openActivity()");
        Screen.openActivity(this, activity);
    }

    /**
     * Shows a spinner dialog that cannot be cancelled, runs initViews in doInBackground with any
     * exception caught and ignored, and dismisses the dialog afterwards if it is still showing.
     */
    private class Load extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            MainActivity.progressDialog = new ProgressDialog(GameScreen.this);
            MainActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            MainActivity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MainActivity.progressDialog.setMessage("Generating new galaxy...");
            MainActivity.progressDialog.setCancelable(false);
            MainActivity.progressDialog.setIndeterminate(false);
            MainActivity.progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            if (MainActivity.progressDialog != null && MainActivity.progressDialog.isShowing()) {
                MainActivity.progressDialog.dismiss();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                synchronized (this) {
                    initViews();
                }
            } catch (Exception e) {

            }
            return null;
        }
    }
}
