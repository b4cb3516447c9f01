package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Activity that runs one timed ship encounter. All game state advances on CountDownTimer ticks,
 * and the activity is its own click and long-click listener.
 */
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

    ImageButton laser, plasma, missile, rail, board;
    ImageView buff_weapons, buff_shields, buff_engines, buff_armour, enemyShields;

    int[] ai;
    float player_plasmaX, enemy_plasma1X, enemy_plasma2X, enemy_missileX, player_missileX, player_railX, player_W_center, enemy_plasma1_offset, enemy_plasma2_offset, enemy_missile_offset, enemyX, enemyY, enemyH, enemyW, player_plasmaY, player_missileY, player_railY, enemy_plasma1Y, enemy_plasma2Y, enemy_missileY;
    ImageView enemyShip;
    ProgressBar laserBar, plasmaBar, missileBar, railBar, boardBar;
    ImageView sprite_plasma, sprite_E_plasma1, sprite_E_plasma2, sprite_E_missile, sprite_missile, sprite_rail;
    /**
     * SHIELD_REGEN_TIME is the number of ticks between player shield regens. For example, with
     * shield level 5 and a regen bonus of 0.1, it is 61 - 5 - (int)6.1 = 50 ticks, which is 5
     * seconds at 100 ms per tick.
     */
    int BOARDING_TIME = 10, SHIELD_REGEN_TIME = 61 - Vars.UPG_SHIELDS_LEVEL - (int)(61.0 * Vars.SHIELD_REGEN_RATE_BONUS), ENEMY_HULL = Vars.ENEMY_HULL, ENEMY_SHIELDS = ENEMY_SHIELDS_MAX, ENEMY_WEAPONS_health = ENEMY_WEAPONS_SYS, ENEMY_SHIELDS_health = ENEMY_SHIELDS_SYS;
    /**
     * powerShields 2 is the normal regen rate, 3 applies powerBonus and 1 applies powerPenalty,
     * both in playerShieldRegen.
     */
    int powerShields = 2, powerBonus = Vars.POWER_BONUS, powerPenalty = Vars.POWER_PENALTY;

    boolean laserReady = false, plasmaReady = false, missileReady = false, railReady = false, boardReady = false, E_laserReady = false, E_plasma1Ready = false, E_plasma2Ready = false, E_missileReady = false, E_boardReady = false, encounterEnded = false, enemy_is_drone = false;
    /**
     * Each cooldown drops 2.5% per weapons upgrade level, truncated. For example, base 80 at level
     * 4 gives 80 - (int)8.0 = 72 ticks. The first countdown starts from the unreduced base; the
     * reduced ...CoolTime is only what a damaged weapon is reset to. boardCool below loses
     * crew_defense/200 of its base in integer math, so base 100 with defense 50 gives 75. The
     * E_...Init copies keep the enemy base cooldowns so they can be restored while enemy weapons
     * are down.
     */
    int laserCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1], laserCoolTime = laserCool - (int)(laserCool * (Vars.UPG_WEAPONS_LEVEL * .025)), plasmaCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1], plasmaCoolTime = plasmaCool - (int)(plasmaCool * (Vars.UPG_WEAPONS_LEVEL * .025)), missileCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1], missileCoolTime = missileCool - (int)(missileCool * (Vars.UPG_WEAPONS_LEVEL * .025)), railCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1], railCoolTime = railCool - (int)(railCool * (Vars.UPG_WEAPONS_LEVEL * .025)),

    //Reduction of boarding cooldown
    boardCool = Vars.W_BOARD_COOL - ((Vars.W_BOARD_COOL * Vars.crew_defense) / 200), E_laserCool = Vars.ENEMY_LASER_COOL, E_laserCoolInit = Vars.ENEMY_LASER_COOL, E_plasma1Cool = Vars.ENEMY_PLASMA1_COOL, E_plasma1CoolInit = Vars.ENEMY_PLASMA1_COOL, E_plasma2Cool = Vars.ENEMY_PLASMA2_COOL, E_plasma2CoolInit = Vars.ENEMY_PLASMA2_COOL, E_missileCool = Vars.ENEMY_MISSILE_COOL, E_missileCoolInit = Vars.ENEMY_MISSILE_COOL,CREW_BOARDING = 0, ENEMY_CREW_ONSHIP_ESTIMATE = 0, ENEMY_CREW_BOARDING = 0, fleeTimer = 0 ;
    RelativeLayout crewHolder, boardedCrewHolder;
    LinearLayout targetHolder;
    ImageView playerShip;
    TextView timer, dodgeEnemy, enemyName, target_focus;
    /**
     * At 100 ms per tick there are 10 ticks per second and 600 per minute, which the clock math in
     * onTick depends on. GAME_TIME of 600000 ms caps an encounter at 10 minutes.
     */
    int  minutes = 0, seconds = 0, GAME_TIME = 600000, UPDATE_RATE= 100, TICKS = 0;
    /**
     * This starting pair is what lets the first GameLoop call create and start the timer.
     */
    boolean GAME_TIME_STARTED = false, GAME_PAUSED = true;
    int targetY, player_centerY, targetX, player_centerX;
    boolean gotCoord;
    CountDownTimer gameTimer;

    /**
     * Sets up the enemy for this encounter. ai slots 20, 25 and 30 select the sprite for each
     * enemy weapon by type 1 to 5. Any other value leaves that sprite field unchanged.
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
        ENEMY_CREW_ONSHIP_ESTIMATE = enemyEstimate(1);

        // AI_TYPE 0 hides all enemy UI. The ship is shown again further down only for a nonzero
        // type.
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

        // Keeps the integer division below from dividing by zero.
        if(Vars.BEACONS_EXPLORED <=0) Vars.BEACONS_EXPLORED = 1;

        // Integer ratio. With 10 beacons and 6 explored it is 1, so a buff icon stays visible at
        // an ai value of 10 or more. Earlier in a run it needs 15 or more.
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

        // Damage carried in Vars is applied once and then zeroed, so a later setup does not
        // subtract it again.
        ENEMY_SHIELDS = ENEMY_SHIELDS - Vars.DAMAGE_ENEMY_SHIELDS;
        ENEMY_HULL = ENEMY_HULL - Vars.DAMAGE_ENEMY_HULL;
        Vars.DAMAGE_ENEMY_HULL = 0;
        Vars.DAMAGE_ENEMY_SHIELDS = 0;

        if (Vars.AI_TYPE == 8 || Vars.AI_TYPE == 9 ||Vars.AI_TYPE == 19 ||Vars.AI_TYPE == 29) enemy_is_drone = true;

        if(Vars.AI_TYPE != 0) enemyShip.setVisibility(View.VISIBLE);

        // The shield image shows only if shields remain after the carried damage.
        if(ENEMY_SHIELDS > 0) enemyShields.setVisibility(View.VISIBLE);
        else enemyShields.setVisibility(View.INVISIBLE);
        Log.d("AI TYPE  ", String.valueOf(Vars.AI_TYPE));
    }
    /**
     * Views have their measured size and position by the first focus gain. gotCoord keeps later
     * focus changes from recapturing coordinates.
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
            // The aim point is the enemy ship's center. For example, x 400 and width 200 give 500.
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
            // The player center is computed like the enemy target, using integer pixels.
            player_centerX = (int)playerShip.getX() + (playerShip.getMeasuredWidth() / 2);
            player_centerY = (int)playerShip.getY() + (playerShip.getMeasuredHeight() / 2);
            Log.d("PLAYER_CENTER X: ",String.valueOf(player_centerX));
            Log.d("PLAYER_CENTER Y: ",String.valueOf(player_centerY));
        }
    }

    /**
     * Starts the encounter timer only when none is running. onFinish restores GAME_PAUSED and
     * clears GAME_TIME_STARTED, which allows a new start.
     */
    private void GameLoop(){
        Vars.log("GameLoop()");
            if (GAME_PAUSED && !GAME_TIME_STARTED) {
                encounterEnded = false;
                Log.d(" -------- ", "TIMER STARTED");
                GAME_PAUSED = false;
                GAME_TIME_STARTED = true;
                displayM("Ship engaged");
                gameTimer = new CountDownTimer(GAME_TIME, UPDATE_RATE) {
                    public void onTick(long millisUntilFinished) {
                        // Clearing GAME_TIME_STARTED elsewhere stops the timer on its next tick.
                        if (GAME_TIME_STARTED) {
                            Vars.log("onTick()");
                            TICKS++;
                            fleeTimer++;
                            // For example, TICKS 1234 gives minutes 2 and seconds (1234 - 1200) /
                            // 10 = 3, shown as "2:03".
                            minutes = TICKS / 600;
                            seconds = (TICKS - (minutes * 600)) / 10;

                            repairPlayerSystem();
                            repairEnemySystem();

                            // Zero-pads single-digit seconds.
                            if (seconds <= 9) {
                                timer.setText(String.valueOf(minutes) + ":0" + String.valueOf(seconds));
                            } else {
                                timer.setText(String.valueOf(minutes) + ":" + String.valueOf(seconds));
                            }

                            // The enemy acts every second tick (200 ms) and only while its hull is
                            // above 0.
                            if (TICKS % 2 == 0 && ENEMY_HULL > 0) {
                                enemyAI();
                            }
                            weaponsCooling();
                            if(powerShields == 3) {
                                if (TICKS % SHIELD_REGEN_TIME - powerBonus == 0) {
                                    playerShieldRegen();
                                }
                            }else if(powerShields == 1) {
                                if (TICKS % SHIELD_REGEN_TIME + powerPenalty == 0) {
                                    playerShieldRegen();
                                }
                            } else {
                                if (TICKS % SHIELD_REGEN_TIME == 0) {
                                    playerShieldRegen();
                                }
                            }

                            if (TICKS % 61 - (ENEMY_SHIELDS_health / 10) == 0 && ENEMY_SHIELDS_health > 0 && ENEMY_HULL > 0) {
                                enemyShieldRegen();
                            }

                            // Crew fights resolve once per BOARDING_TIME ticks (1 second) while
                            // either side has crew boarding.
                            if ((CREW_BOARDING > 0 || ENEMY_CREW_BOARDING > 0) && TICKS % BOARDING_TIME == 0) crewFightCalculator();

                            // Views refresh every other tick.
                            if (TICKS % 2 == 0) updateViews();
                        } else {
                            gameTimer.cancel();
                        }
                    }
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
     * Runs every tick. Each counter drops by one until it reaches 0, then sets its ready flag and
     * updates the UI once. A weapon whose number (1 laser, 2 plasma, 3 missile, 4 rail) matches
     * WEAPON1_DAMAGED or WEAPON2_DAMAGED is held at its full reduced cooldown.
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
        // Boarding cooldown is never held back by weapon damage.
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
        // Enemy weapons cool only while the enemy weapons system has health. Otherwise every
        // counter is reset to its base each tick, so cooling restarts from scratch afterwards. A
        // counter at -1 never sets its ready flag.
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
        // Enemy boarding cools regardless of weapons system health.
        if(E_boardCool > 0) {
            E_boardCool--;
        }else{
            if(!E_boardReady && E_boardCool != -1) {
                E_boardReady = true;
            }
        }
    }

    /**
     * Adds one regen step if shields are below max, then clamps to max. With an amount of 10:
     * powerShields 3 and bonus 25 add 10 + ((int)2.5 + 1) = 13, while powerShields 1 and penalty
     * 30 add 10 - 3 = 7. The shield image visibility is updated even when shields were already
     * full.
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
        if(Vars.SHIELDS_CURRENT > 0) playerShields.setVisibility(View.VISIBLE);
        else playerShields.setVisibility(View.INVISIBLE);
    }
}
