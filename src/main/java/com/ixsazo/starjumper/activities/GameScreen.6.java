package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Battle screen: player and enemy stats, weapon cooldowns, the enemy's firing and boarding
 * decisions, and the display of messages.
 */
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

    Button leave; //flee

    //TOP FRAME - ENEMY
    ImageView ico_enemy_boarders;
    TextView enemy_crew_boarded, enemy_crew;
    TextView dodgeEnemy;
    ProgressBar eHull, eShields;
    TextView e_hullTxt, e_ShieldsTxt, statusDefending, statsAttacking;


    //MID FRAME - PLAYER
    ProgressBar pHull, pShields;
    TextView p_hullTxt, p_ShieldsTxt;

    //BOTTOM FRAME - WEAPONS MESSAGE SYSTEM
    ProgressBar laserBar;
    ProgressBar plasmaBar;
    ProgressBar missileBar;
    ProgressBar railBar;
    ProgressBar boardBar;
    TextView crew_boarded; //text
    TextView message; //text

    //SOUNDS
    SoundPool soundPool;

    //TEXT DISPLAY
    int stringPos = 0;
    String[] txt;

    TextView critical_messageTv; //text
    CountDownTimer critMessageTimer;

    //STATS : ENEMY
    int ENEMY_HULL = Vars.ENEMY_HULL;
    int ENEMY_SHIELDS = ENEMY_SHIELDS_MAX;
    int ENEMY_CREW = Vars.ENEMY_CREW;
    /**
     * Weapons health is kept at ten points per level, so the cooldown formulas divide by 10 to
     * count the levels lost.
     */
    int ENEMY_WEAPONS_SYS = Vars.ENEMY_WEAPONS_LVL * 10;
    int ENEMY_ENGINES_health = ENEMY_ENGINES_SYS;
    int ENEMY_WEAPONS_health = ENEMY_WEAPONS_SYS;
    /**
     * Dodge is in tenths of a percent, checked against rand(0, 1000). Example: engines level 5 and
     * piloting 10 give 100 + 20 = 120, about a 12% miss chance for enemy shots.
     */
    int DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2);
    /**
     * Java runs field initializers top to bottom and rejects forward references, so this line must
     * stay below the fields it reads. Example: engines health 30 and crew 50 give 60 + 10 = 70,
     * which is 7.0%.
     */
    int DODGE_ENEMY = (ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5);

    //PLAYER WEAPONS
    //weapons ready
    boolean laserReady = false;
    boolean plasmaReady = false;
    boolean missileReady = false;
    boolean railReady = false;
    boolean boardReady = false;

    //ENEMY AI
    //weapons ready
    boolean E_laserReady = false;
    boolean E_plasma1Ready = false;
    boolean E_plasma2Ready = false;
    boolean E_missileReady = false;
    boolean E_boardReady = false;

    //player weapon cooldowns
    int laserCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1];
    int plasmaCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1];
    int missileCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1];
    int railCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1];
    /**
     * Each point of crew_defense cuts half a percent off the boarding cooldown. Example: base 300
     * and defense 50 give 300 - 75 = 225; defense 200 would make it 0.
     */
    int boardCool = Vars.W_BOARD_COOL - (Vars.W_BOARD_COOL * Vars.crew_defense / 200);

    //weapon cooldowns
    int E_laserCool = Vars.ENEMY_LASER_COOL;
    int E_laserDmg = Vars.ENEMY_LASER_DMG;
    int E_plasma1Cool = Vars.ENEMY_PLASMA1_COOL;
    int E_plasma2Cool = Vars.ENEMY_PLASMA2_COOL;
    int E_missileCool = Vars.ENEMY_MISSILE_COOL;
    int E_boardCool = Vars.ENEMY_BOARD_COOL;


    int E_boardAmount = 30;
    int CREW_BOARDING = 0;
    int ENEMY_CREW_ONSHIP_ESTIMATE = 0;
    int ENEMY_CREW_ONSHIP = ENEMY_CREW;
    int ENEMY_CREW_BOARDING = 0;
    String boardingStatsTxt = " ";


    /**
     * At level 0 the value is 110. updateViews compares fleeTimer against it to label the flee
     * button.
     */
    int fleeCool = 110 - (Vars.UPG_ENGINES_LEVEL * 5);// 60 if engines at level 10
    int fleeTimer = 0;

    int TICKS = 0;

    int playerCrewPower = 0;
    int playerBoardingPower = 0;
    int enemyBoardingPower = 0;

    int eBoard = 0;

    /**
     * Runs one round of enemy decisions: fire whatever is ready, then recompute enemy dodge, then
     * decide on boarding.
     */
    private void enemyAI() {
        Vars.log("enemyAI()");
        //if weapons offline then set cooldowns to base times
        if (ENEMY_WEAPONS_health <= 0) {
            // These resets are not multiplied by GAME_SPEED. A weapon that fires below overwrites
            // its reset with the scaled formula.
            E_laserCool = Vars.ENEMY_LASER_COOL;
            E_plasma1Cool = Vars.ENEMY_PLASMA1_COOL;
            E_plasma2Cool = Vars.ENEMY_PLASMA2_COOL;
            E_missileCool = Vars.ENEMY_MISSILE_COOL;
        }
        //LASER (always hit)
        if (E_laserReady) {
            enemy_fire_laser();
            damagePlayer(E_laserDmg, 1);
            E_laserReady = false;
            // refactor cooldown for enemy based on enemy weapons damage

            //if player crew is boarding then increase cooldowns
            if (CREW_BOARDING > 0) {
                // Integer math, left to right. Example: weapons level 5 (50) at health 30 loses 2
                // levels, so a base of 20 gives 20 + 2 * 20 / 2 = 40. Each boarding player crew
                // member adds 1, and the total is then scaled by GAME_SPEED.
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
            // Plasma and missile shots can be dodged. The laser above skips this check.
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
            // While player crew is aboard, enemy crew no longer adds to enemy dodge. Only engine
            // health counts.
            DODGE_ENEMY = (ENEMY_ENGINES_health * 2);
        } else {
            DODGE_ENEMY = (ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5);
        }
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
                // This branch only runs when the enemy has more than E_boardAmount crew on its own
                // ship.
                switch (Vars.ENEMY_BOARD_TACTICS) {
                    case 1: //quite random
                        // About a 1 in 50 chance per call, and only with at least 100 crew aboard
                        // and no player boarders.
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
            // Reinforcing or retreating needs boarding to be ready and more than 10 enemy crew
            // left on their ship.
            if(E_boardReady && ENEMY_CREW_ONSHIP > 10) { //aggressive only if there are more than 10 of them :)
                switch (Vars.ENEMY_BOARD_TACTICS) {
                    case 1: //retreat when outnumbered
                        // Tactic 1 pulls back first when the player's boarding power exceeds the
                        // enemy crew still on its ship.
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
                        // Boarders hold position when the player has more crew boarding than the
                        // enemy has at home, but enemy boarders are stronger.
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
                        // Tactic 3 sends more boarders whenever player crew power exceeds enemy
                        // boarding power.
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
        Vars.log("enemy_board()");
        //if there is less crew left on ship than default boarding amount then board with remaining crew (-10)
        eBoard = E_boardAmount <= (ENEMY_CREW_ONSHIP - 10) ? E_boardAmount : (ENEMY_CREW_ONSHIP - 10);
        ENEMY_CREW_BOARDING += eBoard;
        ENEMY_CREW_ONSHIP -= eBoard;
        // The estimate moves in step with the true count, so sensor readouts follow boarding
        // moves.
        ENEMY_CREW_ONSHIP_ESTIMATE -= eBoard;
        if (ENEMY_CREW_BOARDING < 0)
            ENEMY_CREW_BOARDING = 0;
        if (ENEMY_CREW_ONSHIP < 0)
            ENEMY_CREW_ONSHIP = 0;
        E_boardReady = false;
        // Both boarding and retreat use up the board-ready flag and restart the unscaled cooldown.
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

    private int enemyEstimate(int estimate) {
        Vars.log("enemyEstimate()");
        int enemyET = estimate;
        // Mode 1 is off by 1 to 20 either way, mode 2 by 1 to 5, and any other value gives the
        // exact count. The argument only picks the mode.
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

        // Bars update only while cooling, so a ready weapon's bar keeps its last value.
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

        // While the player is boarding, even the lowest sensors show the estimate instead of "?".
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
                // Dodge is kept in tenths, so 125 shows as "12.5%".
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

    private void displayM(String info) {
        Vars.log("displayM()");
        // Three lines of messages are shown. Early calls fill the slots in order; after that, each
        // new message shifts the lines up and takes the bottom slot.
        if (stringPos > 3) {
            txt[0] = txt[1];
            txt[1] = txt[2];
            txt[2] = info;
        } else {
            txt[stringPos] = info;
            stringPos++;
        }
        message.setText(txt[0] + "\n" + txt[1] + "\n" + txt[2]);
    }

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


}
