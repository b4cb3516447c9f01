package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixsazo.starjumper.utils.Vars;

public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * ENEMY_SHIELDS can start from ENEMY_SHIELDS_MAX because that field is declared earlier in the
     * same statement, so it is already set when this one is initialised.
     */
    int ENEMY_HULL = Vars.ENEMY_HULL, ENEMY_SHIELDS_MAX = Vars.ENEMY_SHIELDS, ENEMY_SHIELDS = ENEMY_SHIELDS_MAX, ENEMY_CREW = Vars.ENEMY_CREW, ENEMY_ENGINES_health = ENEMY_ENGINES_SYS, ENEMY_WEAPONS_health = ENEMY_WEAPONS_SYS, ENEMY_SHIELDS_health = ENEMY_SHIELDS_SYS;
    /**
     * CREW_ALL_ONSHIP is the sum of the four department counts at start. Every later loss must
     * lower it along with the department count, or the two drift apart.
     */
    int CREW_HURT = 0, CREW_C_HURT = 0, CREW_E_HURT = 0, CREW_S_HURT = 0, CREW_M_HURT = 0, ENEMY_CREW_HURT = 0, CREW_BOARDING = 0, CREW_C_ONSHIP = Vars.crew_combat_SIZE, CREW_E_ONSHIP = Vars.crew_engineering_SIZE, CREW_S_ONSHIP = Vars.crew_science_SIZE, CREW_M_ONSHIP = Vars.crew_medical_SIZE, CREW_ALL_ONSHIP = CREW_C_ONSHIP + CREW_E_ONSHIP + CREW_S_ONSHIP + CREW_M_ONSHIP;
    int ENEMY_CREW_ONSHIP_ESTIMATE = 0, ENEMY_CREW_ONSHIP = ENEMY_CREW, ENEMY_CREW_BOARDING = 0, ENEMY_CREW_STRENGTH = 10;
    String boardingStatsTxt = " ";
    //DAMAGED SYSTEMS
    int Enemy_system_repair_time = Vars.ENEMY_SYSTEM_REPAIR_TIME, Enemy_engine_repair = 0, Enemy_shields_repair = 0, Enemy_weapons_repair = 0;
    int playerCrewPower = 0, killChance = 0, playerBoardingPower = 0, enemyCrewPower = 0, enemyBoardingPower = 0, hurt = 0;
    ImageView ico_crew_boarded, enemyShields, ico_enemy_boarders;
    TextView crew_on_ship, crew_boarded, enemy_crew_boarded, statusDefending, statsAttacking;
    TextView boardingSymbol, boardedSymbol;
    TransitionDrawable alarm_boarding, alarm_boarded;

    /**
     * Regenerates enemy shields by an amount tied to shield system health, then syncs the shield
     * image.
     */
    private void enemyShieldRegen() {
        if (ENEMY_SHIELDS < ENEMY_SHIELDS_MAX) {
            // Regen is health/10 + 1 per call, so 45 health gives +6 and 0 health still gives +1.
            // It is capped at ENEMY_SHIELDS_MAX just below.
            ENEMY_SHIELDS += ((ENEMY_SHIELDS_health / 10) + 1);
            if (ENEMY_SHIELDS > ENEMY_SHIELDS_MAX) {
                ENEMY_SHIELDS = ENEMY_SHIELDS_MAX;
            }
        }//endregen shields
        // The shield image is hidden once the hull is gone, even if shield points remain.
        if (ENEMY_SHIELDS > 0 && ENEMY_HULL > 0) {
            enemyShields.setVisibility(View.VISIBLE);
        } else {
            enemyShields.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs one round of boarding combat each way: the player's party on the enemy ship, then enemy
     * boarders on the player's ship. It then clamps counters, updates the UI and checks both sides
     * for defeat.
     */
    private void crewFightCalculator() {
        Vars.log("crewFightCalculator()");
        /////////////////////////////////////////CREW BOARDING ENEMY SHIP////////////////////////////////////////////////
        if (CREW_BOARDING > 0 && ENEMY_CREW > 0) { //CREW ATTACKING ENEMY SHIP
            // Flashes the boarding alarm with a forward and a reverse transition of 300 ms each.
            alarm_boarding.startTransition(300);
            alarm_boarding.reverseTransition(300);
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
                // This divides by GAME_DIFFICULTY, so a difficulty of 0 would throw
                // ArithmeticException here.
                playerBoardingPower += (playerBoardingPower / Vars.GAME_DIFFICULTY); //if the enemy ship has no hull, receive boost
            }
            // This clamp is what keeps the divisor in the kill step from reaching zero.
            if (enemyCrewPower < 0) {
                enemyCrewPower = 0;
            }

            //BOARDING EXTRAS
            if (Vars.ACH_ELITE_TROOPS == 1) {
                // Each case hits one system. A roll outside 0..2 would hit none.
                switch (rand(0, 2)) { // NADS to enemy ship systems
                    case 0:
                        if (ENEMY_WEAPONS_health > 0) {
                            ENEMY_WEAPONS_health -= 10;
                        }
                        // The repair timer is set only when none is running, so repeated hits
                        // don't restart it. Health is clamped because -10 can overshoot, e.g. 5
                        // becomes -5.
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
            // hurt is reset each round so a miss adds nothing.
            hurt = 0;	//STORE THE AMOUNT OF DAMAGE
            // The +1 in the divisor keeps it at 1 or more, since enemyCrewPower was clamped to
            // zero above. Example: power 40 against 9 gives 40/10+1 = 5, and the caps below cut
            // that to 3.
            if (playerBoardingPower > killChance && ENEMY_CREW_ONSHIP > 0) {
                hurt = playerBoardingPower / (enemyCrewPower + 1) + 1;
                // The kill count is capped at the enemy crew left aboard and then at 3 per round.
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
            // A higher crew_defense widens the roll range, so the enemy's fixed power lands less
            // often. Each loss is counted against combat crew.
            if (killChance < enemyCrewPower) {    //loose 1 player crew boarding
                CREW_BOARDING -= 1;
                CREW_C_HURT += 1;
                CREW_HURT += 1;
            }

            // Only the first matching branch applies, so the stronger wording must come before the
            // weaker one. If none match, boardingStatsTxt keeps its previous value.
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
            // The estimate is redone once the boarding party has been wiped out.
            if (CREW_BOARDING <= 0) {
                ENEMY_CREW_ONSHIP_ESTIMATE = enemyEstimate(1);
            }
        }//ENDCREWATTACK

        // These clamps keep the counters at zero or above for the defender block, the visibility
        // checks and the defeat checks that follow.
        if (CREW_BOARDING < 0) {
            CREW_BOARDING = 0;
        }
        // ENEMY_CREW is also reduced by the defender block, so it is clamped again through its own
        // path.
        if (ENEMY_CREW < 0) {
            ENEMY_CREW = 0;
        }
        if (ENEMY_CREW_ONSHIP < 0) {
            ENEMY_CREW_ONSHIP = 0;
        }

        //////////////////////////////////////////ENEMY CREW BOARDING SHIP//////////////////////////////////////////////////
        if (ENEMY_CREW_BOARDING > 0) {
            // Flashes the boarded alarm with a forward and a reverse transition of 300 ms each.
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

            // This is at least ENEMY_CREW_BOARDING+1, so the upper bound of the kill roll below is
            // never under its lower bound of 1.
            enemyBoardingPower = ENEMY_CREW_BOARDING + rand(1, 15);
            //KILL ROLL
            killChance = rand(1, enemyBoardingPower); //how easy to kill
            hurt = 0;
            if (playerCrewPower >= killChance) {   //HURT BOARDING ENEMY CREW
                // This division is safe because the block only runs while ENEMY_CREW_BOARDING > 0,
                // and it happens before the subtraction. Example: 20 power against 4 boarders
                // gives 6, capped to 4 and then to 3.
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
                // hurt is already capped at ENEMY_CREW_BOARDING, so this only guards against a
                // negative start.
                if (ENEMY_CREW_BOARDING < 0) {
                    ENEMY_CREW_BOARDING = 0; //cant have less than zero boarders
                }
            }//END KILL ENEMY BOARDER

            // HURT PLAYERS ONSHIP (NO DEFENSE)
            killChance = rand(1, playerCrewPower);
            if (enemyBoardingPower >= killChance && CREW_ALL_ONSHIP > 0) {
                // A roll of 1 picks engineering first, 2 science, 3 medical, and anything else
                // combat. Each choice falls through the other departments, so a hit lands whenever
                // anyone is aboard.
                switch (rand(1, 10)) {
                    case 1:
                        if (CREW_E_ONSHIP > 0) {
                            CREW_E_ONSHIP -= 1;
                            CREW_E_HURT += 1;
                            CREW_HURT += 1;
                            // Keeps the total in step with the department count.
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
            // Losses happen only while CREW_ALL_ONSHIP > 0, one per round.
            if (CREW_ALL_ONSHIP < 0) {
                CREW_ALL_ONSHIP = 0;    //cant have less than zero crew onship
            }
            if (ENEMY_CREW_BOARDING < 0) {
                ENEMY_CREW_BOARDING = 0;
            }

            // This check comes first so it wins over every other status: under 10 crew aboard
            // against 10 or more boarders.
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

        // Boarder indicators are hidden whenever no enemy boarders remain, including rounds where
        // none boarded.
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
        // Powers are zeroed when a side is gone so no leftover value carries into later rounds'
        // comparisons.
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
            // Clears the attack status once the boarding party is gone.
            statsAttacking.setText(" ");
        }
        //CHECK IS ANYONE HAS BEEN DEFEATED
        checkPlayerDefeat();
        checkEnemyDefeat();
    }//end boarding calculator
}
