package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.media.SoundPool;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

/**
 * This screen runs a combat encounter. One click listener handles fleeing, firing, power,
 * targeting and boarding, and long press is used for unboarding.
 */
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

    //ENEMY STATS
    int ENEMY_HULL = Vars.ENEMY_HULL;
    /**
     * Boarding, the bonus above and crew damage reduce ENEMY_CREW as the fight goes on.
     */
    int ENEMY_CREW = Vars.ENEMY_CREW;

    //POWER STATS
    int TARGET = 1, POWER = 1, powerWeapons = 2, powerBonus = Vars.POWER_BONUS,
            DODGE_PLAYER = Vars.UPG_ENGINES_LEVEL * 20 + Vars.crew_piloting * 2,
            DODGE_ENEMY = ENEMY_ENGINES_health * 2 + ENEMY_CREW / 5;

    LinearLayout powerHolder, targetHolder, wLoadHolder, weaponsHolder;

    ToggleButton power_all, power_engines, power_shields, power_weapons, t_engines, t_shields, t_weapons, t_hull;
    ProgressBar laserBar, plasmaBar, missileBar, railBar, boardBar;

    //WEAPON STATS
    boolean laserReady = false, plasmaReady = false, missileReady = false, railReady = false, boardReady = false, canExit = false, encounterEnded = false;
    /**
     * Each cooldown starts as the base value from WEAPON_STATS[type][1], and each weapons upgrade
     * level cuts it by 2.5%, truncated. For example, base 200 at level 4 gives 200 - (int)(200 *
     * 0.1) = 180. Field initializers run in textual order, so each *CoolTime reads its *Cool field
     * before firing overwrites it. After the first shot, *Cool is the live countdown and *CoolTime
     * is the fixed reset value.
     */
    int laserCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1],
            laserCoolTime = laserCool - (int) (laserCool * (Vars.UPG_WEAPONS_LEVEL * 0.025)),
            plasmaCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1],
            plasmaCoolTime = plasmaCool - (int) (plasmaCool * (Vars.UPG_WEAPONS_LEVEL * 0.025)),
            missileCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1],
            missileCoolTime = missileCool - (int) (missileCool * (Vars.UPG_WEAPONS_LEVEL * 0.025)),
            railCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1],
            railCoolTime = railCool - (int) (railCool * (Vars.UPG_WEAPONS_LEVEL * 0.025)),
            boardCool = Vars.W_BOARD_COOL - Vars.W_BOARD_COOL * Vars.crew_defense / 200,
            boardCoolTime = boardCool,
            boardAmount = Vars.W_BOARD_AMOUNT;

    SoundPool soundPool;

    TextView target_focus, crew_on_ship, crew_combat, crew_boarded, statsAttacking, boardingSymbol, dodgeEnemy;

    RelativeLayout enemyCrewHolder;

    Button leave, trade;

    ImageButton laser, plasma, missile, rail, show_target_options, board;

    ImageView ico_crew_boarded;

    boolean AchievementHandsUp = false, enemy_is_drone = false;

    /**
     * CREW_ALL_ONSHIP must stay equal to the four on-ship counts. Boarding moves crew out of
     * CREW_C_ONSHIP and CREW_ALL_ONSHIP into CREW_BOARDING, and unboarding moves them back, so all
     * three must change together.
     */
    int ENEMY_CREW_HURT = 0,
            CREW_BOARDING = 0,
            CREW_C_ONSHIP = Vars.crew_combat_SIZE,

    CREW_ALL_ONSHIP = CREW_C_ONSHIP
            + CREW_E_ONSHIP + CREW_S_ONSHIP + CREW_M_ONSHIP,

    ENEMY_CREW_ONSHIP_ESTIMATE = 0,
            ENEMY_CREW_ONSHIP = ENEMY_CREW,
            ENEMY_CREW_BOARDING = 0,

    ENGINES_HEALTH = ENGINES_HEALTH_MAX, fleeCool = 110 - Vars.UPG_ENGINES_LEVEL * 5, fleeTimer = 0;//to scale with upgrade

    /**
     * Replaces the combat controls with the trade button. Clearing Vars.TRADE_AI means this switch
     * happens once per time the flag is set.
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

                // Fleeing needs the flee timer at or past fleeCool, no enemy boarders on the ship
                // and working engines. The else-if chain below reports only the first failed
                // condition, with engine damage checked first.
                if ((fleeTimer >= fleeCool) && (ENEMY_CREW_BOARDING <= 0) && (ENGINES_HEALTH > 0)) {//---------FLEE

                    //if player have better dodge than enemy - will flee 100%
                    if (DODGE_PLAYER > DODGE_ENEMY) {
                        canExit = true;
                        // encounterEnded guards end(0) so the encounter is closed only once.
                        if (!encounterEnded) end(0);
                        onBackPressed();

                    } else if ((Vars.UPG_ENGINES_LEVEL * 2 + Vars.crew_piloting) > rand(1, 100)) {//if player have worse dodge than enemy - flee chance depends on engine/pilot levels
                        canExit = true;
                        if (!encounterEnded) end(0);
                        onBackPressed();

                    } else {

                        // After a successful flee has set canExit, a later failed roll still
                        // leaves the screen instead of resetting the timer.
                        if (!canExit) {
                            displayCriticalMessage("Could not escape !");
                            // A failed roll restarts the flee wait from zero.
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

                // Each weapon handler fires only if that weapon is ready, so unready weapons are
                // skipped. With no crew, each handler shows the no-crew message again.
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
                powerHandler();

                break;

            //--------------------------------------------------------------------------------------------------WEAPON BUTTONS
            case R.id.laser:
                Vars.log("onClick(laser)");

                // A weapon fires only when it is ready, the enemy hull is above zero, and there is
                // crew on ship or the autopilot perk is active. The laser has no dodge roll,
                // unlike the other weapons.
                if (laserReady && (CREW_ALL_ONSHIP > 0 || Vars.PERK_autopilot == 1) && ENEMY_HULL > 0) {

                    if (Vars.SOUND)
                        soundPool.play(Vars.soundID[6], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                    laserAnim();

                    damageEnemy(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][0], 1);
                    laserReady = false;

                    // With powerWeapons at 3, the reset cooldown drops by powerBonus percent using
                    // integer math. For example, 180 with a bonus of 20 gives 180 - 36 = 144.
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

                    // The shot lands only when rand(0, 1000) exceeds DODGE_ENEMY, so enemy dodge
                    // works on a scale of 1000. A DODGE_ENEMY of 50 makes roughly 5% of shots
                    // miss.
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

                animHidePowerOptions();
                // The choice is also stored in the static Vars.DEFAULT_POWER, which outlives this
                // activity instance.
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

                if (boardReady && !encounterEnded && !enemy_is_drone) {
                    // At least three combat crew are needed, and one always stays aboard. With 4
                    // on ship and boardAmount 5, 3 board and 1 stays. With 8 on ship and
                    // boardAmount 5, exactly 5 board.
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

                        // This is a one-shot bonus that removes a tenth of the enemy crew on ship,
                        // rounded down: 25 gives 2. Clearing the flag means it applies to the
                        // first boarding only.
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
                        // Restarting the countdown here blocks both boarding and unboarding until
                        // boardReady is set again.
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

                // The target is mirrored into the static Vars.DEFAULT_TARGET in the same way.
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

    @Override
    public boolean onLongClick(View v) {

        switch (v.getId()) {

            case R.id.board:
                //-------------------------------------------------------------------UNBOARD - LONG PRESS

                if (boardReady && CREW_BOARDING > 0) {

                    // Each long press brings back at most boardAmount crew. With 7 boarding and
                    // boardAmount 5, one press returns 5, leaving 2, and the next press returns
                    // those 2.
                    if (CREW_BOARDING > boardAmount) {
                        CREW_C_ONSHIP += boardAmount;
                        CREW_BOARDING -= boardAmount;
                        CREW_ALL_ONSHIP += boardAmount;
                    } else {
                        CREW_C_ONSHIP += CREW_BOARDING;
                        CREW_ALL_ONSHIP += CREW_BOARDING;
                        CREW_BOARDING -= CREW_BOARDING;
                    }

                    // When no crew remain aboard the enemy, the boarding indicators are hidden.
                    // With sensors type 2 or higher, the estimate becomes the exact enemy count.
                    if (CREW_BOARDING <= 0) {
                        statsAttacking.setText(" ");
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

                    // Once the encounter has ended, unboarding does not restart the cooldown, so
                    // crew can be called back with repeated presses.
                    if (!encounterEnded) {
                        boardReady = false;
                        boardCool = boardCoolTime;
                        board.setImageResource(R.drawable.b_w_board3);
                    }
                }
                break;
        }

        // Returning true consumes every long press, so no regular click follows it.
        return true;
    }
}
