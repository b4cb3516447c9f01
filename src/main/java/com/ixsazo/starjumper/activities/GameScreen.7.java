package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Combat screen for one fight. Enemy state lives in the instance fields, while player hull,
 * shields, upgrades and achievement flags live in the shared Vars, so changes there outlast this
 * screen.
 */
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

	ImageButton laser, plasma, missile, rail;

	ImageView playerShields, enemyShields;

	boolean laserReady = false, plasmaReady = false, missileReady = false,
			railReady = false;

	// UPG_LEVEL refers to the equipment's upgrade level
	// crew levels refer to crew bonuses for that upgrade

	// Enemy STATS
	int ENEMY_HULL = Vars.ENEMY_HULL;
	int ENEMY_CREW_HURT = 0;
	int ENEMY_SHIELDS_MAX = Vars.ENEMY_SHIELDS;
	int ENEMY_CREW_ONSHIP = ENEMY_CREW;
	int ENEMY_SHIELDS = ENEMY_SHIELDS_MAX;
	/**
	 * Enemy system capacity is level * 10, so level 3 gives 30. The matching health fields below
	 * start full at that value.
	 */
	int ENEMY_ENGINES_SYS = (Vars.ENEMY_ENGINES_LVL * 10);
	int ENEMY_WEAPONS_SYS = (Vars.ENEMY_WEAPONS_LVL * 10);
	int ENEMY_SHIELDS_SYS = (Vars.ENEMY_SHIELDS_LVL * 10);

	int ENEMY_ENGINES_health = ENEMY_ENGINES_SYS;
	int ENEMY_WEAPONS_health = ENEMY_WEAPONS_SYS;
	int ENEMY_SHIELDS_health = ENEMY_SHIELDS_SYS;

	// POWER STATS
	int TARGET = 1;
	int powerWeapons = 2;
	int powerShields = 2;
	int powerBonus = Vars.POWER_BONUS;
	int powerPenalty = Vars.POWER_PENALTY;

	// PLAYER STATS
	int DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20)
			+ (Vars.crew_piloting * 2);

	// WEAPON STATS
	int laserCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1];
	int plasmaCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1];
	int missileCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1];
	int railCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1];

	double weaponShieldDamage = 0, weaponHullDamage = 0;
	int weaponCrewDamage = 0;
	double E_weapon_penetration = Vars.ENEMY_PENETRATION;

	int STAT_dmg_received = 0, STAT_dmg_dealt = 0;

	/**
	 * Level 3 with a 0.1 bonus gives 61 - 3 - (int) 6.1 = 52. A damaged shield system later
	 * replaces this with 1000.
	 */
	int SHIELD_REGEN_TIME = 61 - Vars.UPG_SHIELDS_LEVEL
			- (int) (61 * Vars.SHIELD_REGEN_RATE_BONUS);

	TextView dodge;

	TransitionDrawable hit_p_shields, hit_p_hull, hit_e_shields, hit_e_hull;

	int ENGINES_HEALTH = ENGINES_HEALTH_MAX, SHIELDS_HEALTH = SHIELDS_HEALTH_MAX, WEAPONS_HEALTH = WEAPONS_HEALTH_MAX,

	SYSTEM_REPAIR_TIME = (int) ((Vars.SYSTEM_REPAIR_TIME - (Vars.crew_maintenence / 2)) * Vars.GAME_SPEED), Enemy_system_repair_time = Vars.ENEMY_SYSTEM_REPAIR_TIME,

	ENGINES_REPAIR = 0, Enemy_engine_repair = 0, SHIELDS_REPAIR = 0,
			Enemy_shields_repair = 0, WEAPONS_REPAIR = 0,
			Enemy_weapons_repair = 0, WEAPON1_DAMAGED = 0, WEAPON2_DAMAGED = 0;

	double shieldPenetration = 0, tempRaligunAch;
	int engineOverloadChance = 1000;
	double dmgP = 0;

	private void damageEnemy(int dmg, int weapon) {
		Vars.log("damageEnemy()");
		// weapon upgrades should affect damage only
		dmg = dmg + (int) (Vars.UPG_WEAPONS_LEVEL * dmg * 0.05);

		// By here dmg already includes the upgrade term. Level 4 on 20 gives 20 + (int) (4 * 20 *
		// 0.05) = 24, and this multiplies that and truncates.
		dmg = (int) (dmg * Vars.WEAPONS_BONUSES[weapon][0]); // permanent
																// damage bonus
																// for that
																// weapon

		if (Vars.ACH_TOP_GRADE_WEAPONRY == 1) {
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

		weaponHullDamage = (int) (dmg * Vars.WEAPONS_BONUSES[weapon][2]);
		weaponShieldDamage = (int) (dmg * Vars.WEAPONS_BONUSES[weapon][3]);

		weaponCrewDamage = rand(
				(int) Vars.WEAPONS_BONUSES[weapon][5] - 5,
				(int) Vars.WEAPONS_BONUSES[weapon][5] + 5);
		weaponCrewDamage = weaponCrewDamage // crew bonus for medical
				+ (int) (weaponCrewDamage * Vars.crew_medical * 0.01);

		if (Vars.ACH_TOP_GRADE_WEAPONRY == -1) {
			if (weaponHullDamage > Vars.iACH_TOP_GRADE_WEAPONRY
					|| weaponShieldDamage >= Vars.iACH_TOP_GRADE_WEAPONRY) {
				Vars.ACH_TOP_GRADE_WEAPONRY = 0;

				// 0 means no unlock is pending. A second unlock in the same fight stores 100
				// instead of its own number.
				if (Vars.NewAchievementUnlocked == 0) {
					Vars.NewAchievementUnlocked = 1;
				} else {
					Vars.NewAchievementUnlocked = 100;
				}
			}
		}

		// system targeting only applies for targets other than 0 and 1
		if (TARGET != 0 && TARGET != 1) {
			switch (TARGET) {
			case 1:// HULL TARGETING

				weaponHullDamage *= Vars.DMG_HULL_BONUS;
				break;
			case 2:// WEAPON TARGETING

				if (ENEMY_WEAPONS_health > 0) {
					// Each hit removes dmg/10 + SYS/10 + 1. For dmg 35 and SYS 30 that is 3 + 3 +
					// 1 = 7, and never less than 1 for non-negative dmg.
					ENEMY_WEAPONS_health -= ((dmg / 10) + ((ENEMY_WEAPONS_SYS / 10)) + 1);
				}

				if (ENEMY_WEAPONS_health <= 0) {
					// The countdown starts only if none is running, so further hits on a downed
					// weapons system do not restart it.
					if (Enemy_weapons_repair < 1) {
						ENEMY_WEAPONS_health = 0;
						Enemy_weapons_repair = Enemy_system_repair_time;
						displayM("enemy weapons offline!");
					}
				}

				break;
			case 3:// SHIELD TARGETING
				weaponShieldDamage *= Vars.DMG_SHIELDS_BONUS;

				ENEMY_SHIELDS_health -= (dmg / 10) + ((ENEMY_SHIELDS_SYS / 10)) + 1;
				// Unlike the weapons case, every hit that leaves shields at 0 restarts the repair
				// countdown.
				if (ENEMY_SHIELDS_health <= 0) {
					ENEMY_SHIELDS_health = 0;
					Enemy_shields_repair = Enemy_system_repair_time;

					if (Vars.rand(1, 100) < Vars.DROP_SHIELDS)
						ENEMY_SHIELDS = 0;
					displayM("enemy shields damaged!");
				}
				break;
			case 4:// ENGINES TARGETING

				ENEMY_ENGINES_health -= (dmg / 10) + ((ENEMY_ENGINES_SYS / 10)) + 1;
				if (ENEMY_ENGINES_health <= 0) {
					ENEMY_ENGINES_health = 0;

					Enemy_engine_repair = Enemy_system_repair_time;

					displayM("enemy engines offline!");
				}

				if (Vars.ACH_LUCKY_SHOT == 1)
					engineOverloadChance = 100;

				// The odds come from the threshold 5 against 1000, or against 100 once Lucky Shot
				// is unlocked.
				if (rand(0, engineOverloadChance) < 5) {
					// Subtracting a value from itself sets both to exactly 0.
					ENEMY_HULL -= ENEMY_HULL;
					ENEMY_SHIELDS -= ENEMY_SHIELDS;

					displayM("! ENEMY ENGINE OVERLOAD !");

					displayCriticalMessage("! ENEMY ENGINE OVERLOAD !");

					// Passes weapon 0, so damagePlayer's laser reflection cannot call back into
					// damageEnemy here.
					damagePlayer(rand(45, 80), 0); // the overload also hits the player

					// Zeroed so the shield and hull steps below add nothing on top of the
					// overload.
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

		if (ENEMY_SHIELDS > 0) {

			// The penetrating fraction reaches the hull even while shields hold. Hull damage 40
			// with penetration 0.25 sends 10 through and leaves 30.
			ENEMY_HULL -= (weaponHullDamage * shieldPenetration);

			STAT_dmg_dealt += (weaponHullDamage * shieldPenetration);

			// remove the pen dmg amount from the total weapon shield dmg
			weaponHullDamage = weaponHullDamage
					- (weaponHullDamage * shieldPenetration);
			weaponShieldDamage = weaponShieldDamage
					- (weaponShieldDamage * shieldPenetration);

			ENEMY_SHIELDS -= weaponShieldDamage;

			STAT_dmg_dealt += weaponShieldDamage;

			if (ENEMY_SHIELDS < 0) {
				// Damage that overran the shields carries over to the hull. Setting shields to 0
				// below lets the next block apply it in this same call.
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

		// This is not an else, so it also runs when shields broke earlier in this call.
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

		// Clamped so checkEnemyDefeat and the display never see a negative hull.
		if (ENEMY_HULL < 0)
			ENEMY_HULL = 0;

		checkEnemyDefeat();
	}

	private void damagePlayer(int dmg, int weapon) {
		Vars.log("damagePlayer()");
		double tempDmg = 0;
		if (weapon == 1) { // laser
			if (Vars.HULL_REFLECT_LASER) { // this upgrade reflects part of
											// the laser damage back at the
											// enemy

				tempDmg = dmg / 4;
				// dmg/4 is integer division. A laser hit of 40 sends 30 back at the enemy, and the
				// player keeps 10.
				damageEnemy(((int) (dmg - tempDmg)), 1);
				dmg /= 4;
			}
		}

		// God mode skips system damage, all hull and shield loss, and the defeat check.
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

				// Example: dmg 30, absorb 5 gives 25, shield armour 0.2 gives 20, penetration 0.1
				// gives dmgP 2, hull armour 0.5 leaves 1. The hull loses 1 and the shields face
				// 19. The floor means shields always lose at least 1.
				if (dmg < 1)
					dmg = 1;

				// the shields will take what they can
				if (Vars.SHIELDS_CURRENT < dmg) {
					// shields went negative so they've just failed.
					Vars.SHIELDS_CURRENT -= dmg;
					STAT_dmg_received += dmg;
					// Overflow beyond the shields. Shields 5 against dmg 12 go to -7, so 7 moves
					// on to the hull.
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
							// Refills the shields but does not cancel the overflow applied to the
							// hull below.
							Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;
							displayM("Space buckler Activated!");
						}
					}
					Vars.HULL_CURRENT -= dmg;
					STAT_dmg_received += dmg;

					// Cleared so the later hull block does not apply the same overflow a second
					// time.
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

			checkPlayerDefeat();
		}// end of god mode != true
	}

	private void damagePlayerSystem(int system, int dmg) {
		Vars.log("damagePlayerSystem()");
		// On ship type 6, shield hits are split between engines and shields by a coin flip.
		if (Vars.PLAYER_SHIP_TYPE == 6 && system == 2) // shield hits may go to the engines instead
			if (rand(1, 2) == 1)
				system = 1;
			else
				system = 2;

		switch (system) {

		case 1: // ENGINES

			// Hits only land while the system has health. At 0 it waits for its repair countdown.
			if (ENGINES_HEALTH > 0) {
				ENGINES_HEALTH -= dmg;
				// System is at or below 0% health
				if (ENGINES_HEALTH <= 0) {
					ENGINES_HEALTH = 0;
					ENGINES_REPAIR = SYSTEM_REPAIR_TIME;
					// Dodge stays 0 while the engines are down.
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
					// One weapon is knocked out, and its 1000 cooldown keeps it from firing.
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

					if (Vars.GAME_DIFFICULTY > 2) {

						// The second pick comes from the other pair (1-2 versus 3-4), so it is
						// never the same weapon as the first.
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
}
