package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import com.ixsazo.starjumper.utils.Vars;

public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

	int W_PLASMA_SPEED = (int) (800.0 * Vars.GAME_SPEED),
			W_MISSILE_SPEED = (int) (1300.0 * Vars.GAME_SPEED),
			W_RAILGUN_SPEED = (int) (300.0 * Vars.GAME_SPEED),
			BOARDING_TIME = 10, SHIELD_REGEN_TIME = (61 - Vars.UPG_SHIELDS_LEVEL) - (int) (61.0 * Vars.SHIELD_REGEN_RATE_BONUS), SHIELD_REGEN_TIME_COPY = SHIELD_REGEN_TIME,
			SHIELD_REGEN_AMOUNT = ((Vars.crew_maintenence / 5) + 1) + (Vars.UPG_SHIELDS_LEVEL / 2);
	/**
	 * Each weapons upgrade level cuts the cooldown by 2.5%, e.g. cool 1000 at level 4 gives 1000 -
	 * 100 = 900.
	 */
	int laserCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1], laserCoolTime = laserCool - ((int) (laserCool * (Vars.UPG_WEAPONS_LEVEL * 0.025)));// LASER
	int plasmaCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1], plasmaCoolTime = plasmaCool - ((int) (plasmaCool * (Vars.UPG_WEAPONS_LEVEL * 0.025)));// PLASMA
	int missileCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1], missileCoolTime = missileCool - ((int) (missileCool * (Vars.UPG_WEAPONS_LEVEL * 0.025)));
	int railCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1], railCoolTime = railCool - ((int) (railCool * (Vars.UPG_WEAPONS_LEVEL * 0.025)));
	/**
	 * Defense shortens boarding cooldown by half its value in percent, e.g. 400 with defense 50
	 * gives 400 - 100 = 300.
	 */
	int boardCool = Vars.W_BOARD_COOL - (Vars.W_BOARD_COOL * Vars.crew_defense / 200), boardCoolTime = boardCool;// BOARD-REPAIR
	int boardAmount = Vars.W_BOARD_AMOUNT;
	boolean AchievementHandsUp = false;	// ACHIEVEMENTS
	int E_laserCool = Vars.ENEMY_LASER_COOL, E_laserCoolInit = Vars.ENEMY_LASER_COOL, E_plasma1Cool = Vars.ENEMY_PLASMA1_COOL, E_plasma1CoolInit = Vars.ENEMY_PLASMA1_COOL, E_plasma2Cool = Vars.ENEMY_PLASMA2_COOL, E_plasma2CoolInit = Vars.ENEMY_PLASMA2_COOL, E_missileCool = Vars.ENEMY_MISSILE_COOL, E_missileCoolInit = Vars.ENEMY_MISSILE_COOL;
	int SYSTEM_REPAIR_TIME = (int)((Vars.SYSTEM_REPAIR_TIME - (Vars.crew_maintenence/2)) * Vars.GAME_SPEED), Enemy_system_repair_time = Vars.ENEMY_SYSTEM_REPAIR_TIME;

	private void setupSystemAndPerks() {
		Vars.log("setupSystemAndPerks()");
		// SYSTEM COOL DOWN BONUSES IF ANY
		laserCool = laserCoolTime = (int)(laserCool * Vars.WEAPONS_BONUSES[1][4]);
		plasmaCool = plasmaCoolTime = (int)(plasmaCool * Vars.WEAPONS_BONUSES[2][4]);
		missileCoolTime = (int)(missileCoolTime * Vars.WEAPONS_BONUSES[3][4]);
		railCool = railCoolTime = (int)(railCool * Vars.WEAPONS_BONUSES[4][4]);
		// PERKS
		if (Vars.SHIELD_FAST) {SHIELD_REGEN_AMOUNT = (Vars.SHIELDS_MAX / 60); SHIELD_REGEN_TIME = 10;}
		// Comes after SHIELD_FAST, so heavy shields override it: the huge interval and zero amount
		// stop regeneration.
		if (Vars.SHIELD_HEAVY) {SHIELD_REGEN_TIME = 200000; SHIELD_REGEN_AMOUNT = 0;}
		if (Vars.HULL_MAG_ARMOUR > 0) {SHIELD_REGEN_TIME = 200000; SHIELD_REGEN_AMOUNT = 0; Vars.SHIELDS_CURRENT = 0;}
		boardAmount += (Vars.crew_offense/2);
		if (Vars.ACH_HANDS_UP == 1) AchievementHandsUp = true;
	}

	/**
	 * Multiplies the current cooldowns and times by GAME_SPEED again on each call, so a second
	 * call scales them twice; values set earlier by perks get scaled too.
	 */
	private void gameSpeedFactor() {
		Vars.log("gameSpeedFactor()");
		// A value of -1 is kept as it is rather than scaled.
		if (E_laserCool != -1) {E_laserCool = (int) (E_laserCool * Vars.GAME_SPEED); E_laserCoolInit = E_laserCool;}
		if (E_plasma1Cool != -1) {E_plasma1Cool = (int) (E_plasma1Cool * Vars.GAME_SPEED); E_plasma1CoolInit = E_plasma1Cool;}
		if (E_plasma2Cool != -1) {E_plasma2Cool = (int) (E_plasma2Cool * Vars.GAME_SPEED); E_plasma2CoolInit = E_plasma2Cool;}
		if (E_missileCool != -1) {E_missileCool = (int) (E_missileCool * Vars.GAME_SPEED); E_missileCoolInit = E_missileCool;}
		SHIELD_REGEN_TIME = (int)(SHIELD_REGEN_TIME * Vars.GAME_SPEED); SHIELD_REGEN_TIME_COPY = SHIELD_REGEN_TIME;
		W_PLASMA_SPEED = (int) (800.0 * Vars.GAME_SPEED); W_MISSILE_SPEED = (int) (1300.0 * Vars.GAME_SPEED); W_RAILGUN_SPEED = (int) (300.0 * Vars.GAME_SPEED);
		laserCoolTime = (int)(laserCoolTime * Vars.GAME_SPEED); laserCool = laserCoolTime; Log.d("Laser coolTime ", String.valueOf(laserCoolTime)); plasmaCoolTime = (int)(plasmaCoolTime * Vars.GAME_SPEED); plasmaCool = plasmaCoolTime; Log.d("Plasma coolTime ", String.valueOf(plasmaCoolTime));
		// missileCool takes the scaled time only when it is at most 1000; otherwise it keeps its
		// earlier value.
		railCoolTime = (int)(railCoolTime*Vars.GAME_SPEED); railCool = railCoolTime; missileCoolTime = (int) (missileCoolTime * Vars.GAME_SPEED); if (missileCoolTime <= 1000) missileCool = missileCoolTime;
		boardCool = (int) (boardCool * Vars.GAME_SPEED);
		boardCoolTime = boardCool; BOARDING_TIME = (int)(BOARDING_TIME*Vars.GAME_SPEED); SYSTEM_REPAIR_TIME = (int)(SYSTEM_REPAIR_TIME*Vars.GAME_SPEED); Enemy_system_repair_time = (int)(Enemy_system_repair_time*Vars.GAME_SPEED);
	}

}
