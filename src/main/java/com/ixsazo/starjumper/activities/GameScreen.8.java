package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Core battle screen of an encounter. Players choose a target, fire weapons and distribute power
 * until one of the ships is destroyed or captured, or the player leaves.
 */
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

    int STAT_dmg_received = 0; int STAT_dmg_dealt = 0;
    /**
     * Example: shields level 3 with a 0.1 bonus gives 61 - 3 - 6 = 52.
     */
    int SHIELD_REGEN_TIME = (61 - Vars.UPG_SHIELDS_LEVEL - (int) (61.0 * Vars.SHIELD_REGEN_RATE_BONUS));
    /**
     * Kept so the normal regen time can be restored after the mag-armour override below.
     */
    int SHIELD_REGEN_TIME_COPY = SHIELD_REGEN_TIME;
    // ENEMY
    int ENEMY_HULL = Vars.ENEMY_HULL;
    int ENEMY_CREW = Vars.ENEMY_CREW;
    /**
     * Enemy system strength is level times 10: level 3 gives 30.
     */
    int ENEMY_ENGINES_SYS = Vars.ENEMY_ENGINES_LVL * 10;
    int ENEMY_WEAPONS_SYS = Vars.ENEMY_WEAPONS_LVL * 10;
    int ENEMY_SHIELDS_SYS = Vars.ENEMY_SHIELDS_LVL * 10;
    int ENEMY_ENGINES_health = ENEMY_ENGINES_SYS;
    int ENEMY_WEAPONS_health = ENEMY_WEAPONS_SYS;
    int ENEMY_SHIELDS_health = ENEMY_SHIELDS_SYS;

    //target
    int TARGET = 1;

    //power distribution
    int powerEngines = 2;
    int powerWeapons = 2;
    int powerShields = 2;
    int powerBonus = Vars.POWER_BONUS;
    int powerPenalty = Vars.POWER_PENALTY;

    /**
     * Example: engines level 2 and piloting 5 give 40 + 10 = 50, shown as 5.0%.
     */
    int DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2);// +/- 0.1% == 1
    int DODGE_PLAYER_INIT = DODGE_PLAYER;
    /**
     * Same tenth-of-a-percent units as the player: engines 30 and crew 20 give 60 + 4 = 64, which
     * is 6.4%.
     */
    int DODGE_ENEMY = (ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5);
    boolean E_boardReady = false;
    boolean canExit = false;
    boolean destroyEnemy = false;
    boolean encounterEnded = false;
    boolean enemy_is_drone = false;
    int E_boardCool = Vars.ENEMY_BOARD_COOL;
    // CREW HURT
    int CREW_HURT = 0; int CREW_C_HURT = 0; int CREW_E_HURT = 0; int CREW_S_HURT = 0;
    int CREW_M_HURT = 0; int ENEMY_CREW_HURT = 0;
    int CREW_BOARDING = 0;
    //CREW ON SHIP
    int CREW_C_ONSHIP = Vars.crew_combat_SIZE; int CREW_E_ONSHIP = Vars.crew_engineering_SIZE;
    int CREW_S_ONSHIP = Vars.crew_science_SIZE; int CREW_M_ONSHIP = Vars.crew_medical_SIZE;
    int CREW_ALL_ONSHIP = CREW_C_ONSHIP + CREW_E_ONSHIP + CREW_S_ONSHIP + CREW_M_ONSHIP;
    int ENEMY_CREW_ONSHIP = ENEMY_CREW;
    int ENEMY_CREW_BOARDING = 0;

    // PLAYER
    //system health
    int ENGINES_HEALTH_MAX = (Vars.UPG_ENGINES_LEVEL * 20) + 100;
    int ENGINES_HEALTH = ENGINES_HEALTH_MAX;
    int SHIELDS_HEALTH_MAX =  (Vars.UPG_SHIELDS_LEVEL * 20) + 100;
    int SHIELDS_HEALTH = SHIELDS_HEALTH_MAX;
    int WEAPONS_HEALTH_MAX = (Vars.UPG_WEAPONS_LEVEL * 20) + 100;
    int WEAPONS_HEALTH = WEAPONS_HEALTH_MAX;
    //repair time
    int ENGINES_REPAIR = 0;
    int Enemy_engine_repair = 0;
    int SHIELDS_REPAIR = 0;
    int Enemy_shields_repair = 0;
    int WEAPONS_REPAIR = 0;
    int Enemy_weapons_repair = 0;
    //weapons
    int WEAPON1_DAMAGED = 0;
    int WEAPON2_DAMAGED = 0;
    //time
    int TICKS = 0;
    boolean GAME_TIME_STARTED = false;
    boolean enemyShipDestroyed = false;
    // ui variables
    Button leave;
    TextView target_focus;
    TextView dodge;
    TextView statsAttacking;
    ImageView playerShields; ImageView enemyShields;
    ImageButton laser; ImageButton plasma; ImageButton missile;
    ImageButton rail; ImageButton board;
    ProgressBar laserBar; ProgressBar plasmaBar;
    ProgressBar missileBar; ProgressBar railBar; ProgressBar boardBar;
    ToggleButton power_engines; ToggleButton power_weapons; ToggleButton power_shields; ToggleButton power_all;
    ImageButton show_power_options;
    CountDownTimer gameTimer; //game time keeping

    /**
     * Counts down the repair time of the player's systems and restores each broken system once repaired.
     */
    private void repairPlayerSystem() {
        // A system comes back only on the call after its counter reaches 0, and only while its
        // health is still 0 or below.
        if (ENGINES_REPAIR >= 1) { ENGINES_REPAIR--; }
            else if (ENGINES_HEALTH <= 0) {
                ENGINES_REPAIR = 0;
                DODGE_PLAYER = DODGE_PLAYER_INIT;
                ENGINES_HEALTH = ENGINES_HEALTH_MAX;
                // This recomputes DODGE_PLAYER from the checked power toggle, so the reset above
                // lasts only when no toggle is checked.
                powerHandler();
                // Dodge is kept in tenths of a percent: 123 is shown as "12.3%".
                dodge.setText("Dodge: " + String.valueOf(DODGE_PLAYER / 10) + "." + String.valueOf(DODGE_PLAYER % 10) + "%");
            }
        if (SHIELDS_REPAIR >= 1) { SHIELDS_REPAIR--; }
            else if (SHIELDS_HEALTH <= 0) {
                SHIELDS_REPAIR = 0;
                SHIELDS_HEALTH = SHIELDS_HEALTH_MAX;
                powerHandler();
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
                // Codes 1 to 4 are laser, plasma, missile and rail. 0 matches no case, so no icon
                // changes.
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
                // Both slots are cleared only after their icons have been restored.
                WEAPON1_DAMAGED = 0;
                WEAPON2_DAMAGED = 0;
            }
    }
    /**
     * Same countdown rule as the player's repair: a system is restored once its counter is 0 and
     * its health is 0 or below.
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
            // Dodge is recomputed from the restored engine health.
            DODGE_ENEMY = (ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5);
        }
    }

    /**
     * Checks whether the enemy ship was destroyed or captured and ends the encounter if so.
     */
    private void checkEnemyDefeat() {
        Vars.log("checkEnemyDefeat()");
        if(!encounterEnded) {
            // The destroyed test runs first. It also closes a fight in which the hull fell earlier
            // while enemies were still boarding, once the last boarder is gone; the animation is
            // then skipped because enemyShipDestroyed is already set.
            if (ENEMY_HULL <= 0 && ENEMY_CREW_BOARDING <= 0) { // ship destroyed and no crew boarding
                // A negative count is clamped so that subtracting it cannot add combat crew.
                if (CREW_BOARDING < 0) {
                    CREW_BOARDING = 0;
                }
                Vars.crew_combat_SIZE = Vars.crew_combat_SIZE - CREW_BOARDING;
                CREW_C_HURT = CREW_C_HURT - CREW_BOARDING;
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
                // Crew still aboard the wrecked ship count as hurt and are removed. Only the
                // boarders then decide the outcome.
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
        Vars.log("checkPlayerDefeat()");
        if(Vars.HULL_CURRENT <=0) {
            updateViews();
            displayM("Ship destroyed! ");
            Log.d("checkPDefeat()destroy", "call  end()");
            playerDestroyAnim();
            end(-1);
        }
      	// The player's ship counts as captured once no crew is left aboard and none is away
      	// boarding.
      	if(((CREW_ALL_ONSHIP < 1) && (CREW_BOARDING < 1))) {
            updateViews();
            Log.d("checkPDefeat()capture", "call  end()");
            displayM("Your ship was captured");

            displayCriticalMessage("Your ship was captured!");

            end(-2);
        }
    }

    /**
     * Outcome codes: -2 player captured, -1 player destroyed, 0 fled, 1 enemy destroyed, 2 enemy
     * captured.
     */
    private void end(int outcome) { //called at the end of an encounter
        Vars.log("end()");
        if(GAME_TIME_STARTED) {
            GAME_TIME_STARTED = false;
            // Cancelling a CountDownTimer does not run onFinish, so it is called by hand. The
            // GAME_TIME_STARTED flag makes this happen at most once.
            gameTimer.cancel();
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
        // Score example: 500 dealt, 200 received, 300 ticks gives 50 - 20 - 30 = 0. That is raised
        // to the floor of PLAYER_LEVEL + 10 (15 at level 5), then scaled by difficulty with
        // integer division: difficulty 3 gives 45 / 2 = 22.
        int fightScore = (STAT_dmg_dealt / 10) - (STAT_dmg_received / 10) - (TICKS / 10);
        if(fightScore < (Vars.PLAYER_LEVEL + 10)) {
            fightScore = Vars.PLAYER_LEVEL + 10;
        }
        fightScore = (Vars.GAME_DIFFICULTY * fightScore)/2;
        Vars.FIGHT_SCORE += fightScore;
        // Totals are cleared after being added, so a repeated end() adds nothing more to them.
        STAT_dmg_dealt = 0; STAT_dmg_received = 0;
        Vars.STAT_TIME_SEC += TICKS / 10;
        int fightTicks = TICKS; // kept for the achievement checks below
        TICKS = 0;
        enemyShields.setVisibility(View.INVISIBLE);
        int shieldsLeft = Vars.SHIELDS_CURRENT; // kept for the achievement checks below
        Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;

        if(outcome < 0) {
            playerShields.setVisibility(View.INVISIBLE);
        } else if(outcome > 0) {
            if(Vars.ACH_IRON_CURTAIN == -1) {
                // A hull within one point of its maximum still counts as undamaged.
                if(Vars.HULL_CURRENT >= (Vars.HULL_MAX - 1)) {
                    Vars.ACH_IRON_CURTAIN = 0;
                    // 0 means no unlock is pending. A second unlock in the same fight replaces the
                    // pending value with 100.
                    if(Vars.NewAchievementUnlocked == 0) {
                        Vars.NewAchievementUnlocked = 2;
                    } else { Vars.NewAchievementUnlocked = 100; }
                }
            }
            if(Vars.ACH_SPACE_BUCKLER == -1) {
                if(shieldsLeft >= (Vars.SHIELDS_MAX - 1)) {
                    // Without this guard a ship with no shields (0 >= -1) would always earn the
                    // achievement.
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
                // Example: a 30-second target at game speed 1 allows up to 300 ticks.
                if (fightTicks <= (Vars.iACH_NO_TIME * 10 * Vars.GAME_SPEED)) {
                    Vars.ACH_NO_TIME = 0;
                    if (Vars.NewAchievementUnlocked == 0) {
                        Vars.NewAchievementUnlocked = 4;
                    } else { Vars.NewAchievementUnlocked = 100; }
                }
            }
        }


        switch(outcome) {
            case -2: //player's ship was captured
            case -1: //player's ship was destroyed
                // Column 4 of the beacon records the result: -1 lost, 2 fled, 1 won.
                Vars.beaconInfo[Vars.currentBeacon][4] = -1;
                break;
            case 0: //0 = flee (ignore or jump away)
                Vars.beaconInfo[Vars.currentBeacon][4] = 2;
                // Crew losses are added to the statistic only in this branch.
                Vars.STAT_PLAYER_CREW_LOST = Vars.STAT_PLAYER_CREW_LOST + CREW_HURT;
                break;
            case 1: //1 = destroyed enemy
            case 2: //2 = captured enemy ship
                Vars.beaconInfo[Vars.currentBeacon][4] = 1;
                Vars.systemExploration[Vars.currentSystem] = Vars.systemExploration[Vars.currentSystem] + 1;
                break;
        }
        // The boarding party is counted with the combat crew still aboard.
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

        // Fleeing plays no finish animation.
        if(outcome != 0) {
            finishAnimation(outcome);
        }

        //enable exiting the activity
        canExit = true;
    }

    /**
     * TARGET 1 to 4 is hull, weapons, shields, engines. Sensor type 1 hides both values, type 2
     * shows the maximum only, and type 3 or higher shows current and maximum.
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
        // Only the first checked toggle applies, in the order all, weapons, shields, engines. If
        // none is checked, the power levels and dodge keep their old values.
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
            // The penalty is a percentage applied to the piloting part only. Level 2, piloting 5
            // and penalty 50 give 40 + 5 = 45.
            DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2 * powerPenalty / 100);
            show_power_options.setBackgroundResource(R.drawable.b_power_w3);
        } else if(power_shields.isChecked()) {
            power_weapons.setBackgroundResource(R.drawable.b_power_w1);
            powerWeapons = 1;
            power_shields.setBackgroundResource(R.drawable.b_power_s3);
            powerShields = 3;
            power_engines.setBackgroundResource(R.drawable.b_power_e1);
            powerEngines = 1;
            // Here the penalty scales the whole dodge: the same inputs give 50 * 50 / 100 = 25.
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
            // Each bonus point adds 1.0%: a bonus of 5 adds 50.
            DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2) + powerBonus * 10;

            if(DODGE_PLAYER > 650) { DODGE_PLAYER = 650;}
        }
        // Broken-system icons are set after the mode icons so that they take precedence.
        if(ENGINES_HEALTH <= 0) { power_engines.setBackgroundResource(R.drawable.b_power_e4); }
        if(SHIELDS_HEALTH <= 0) { power_shields.setBackgroundResource(R.drawable.b_power_s4); }
        if(WEAPONS_HEALTH <= 0) { power_weapons.setBackgroundResource(R.drawable.b_power_w4); }

        // The 65.0% cap applies to every mode, not only to engines.
        if(DODGE_PLAYER > 650) {
            DODGE_PLAYER = 650;
        }
        dodge.setText("DODGE: " + String.valueOf(DODGE_PLAYER / 10) + "." + String.valueOf(DODGE_PLAYER % 10) + " %");
    }
}
