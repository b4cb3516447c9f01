/*
 * Resets the shared Vars state to the starting values of a new game. This covers score and
 * progress counters, position, ship upgrades, cargo, crew skills, weapons, fuel, upgrade levels
 * and costs, materials, player level and ship-system bonuses. It only writes fields and builds no
 * galaxy. GalaxyGenerator.generateRandomGalaxy scales fuelRateSystem and fuelRateGalaxy in place,
 * so this method must run first for those rates to start from 0.118 and 0.32.
 */
package com.ixsazo.starjumper.gmexplore;

import android.app.Activity;

import com.ixsazo.starjumper.utils.Vars;

public class NewGameSetup
{
   public static void generateNewGame(Activity activ)
   {
      
      Vars.NEW_GAME = true;
      Vars.SHIP_LEVEL = 0;
      Vars.CURRENT_SCORE = 0;
      Vars.SHIPS_DESTROYED = 0;
      Vars.SHIPS_CAPTURED = 0;
      Vars.MATERIALS_FOUND = 0;
      Vars.MATERIALS_FROM_TRADE = 0;
      Vars.FIGHT_SCORE = 0;
      Vars.PRECENTAGE_EXPLORED = 0;
      Vars.BEACONS_EXPLORED = 0;
      Vars.GOT_SENSORS4 = false;
      Vars.currentSystem = 2;
      Vars.currentBeacon = 9;
      Vars.shipUpgrades [0] = 51;
      Vars.shipUpgrades [1] = -1;
      Vars.shipUpgrades [2] = -1;
      Vars.shipUpgrades [3] = -2;
      Vars.shipUpgrades [4] = -2;
      Vars.shipUpgrades [5] = -2;
      
      // Clears the first 16 slots of both cargo arrays, so each array must have at least 16
      // entries.
      for(int i = 0; i<16;i++)
      {
         Vars.CARGO[i] = 0;
         Vars.CARGO_AMOUNT[i] = 0;
      }
   
      Vars.crew_offense = 10;
      Vars.crew_defense = 10;
      Vars.crew_piloting = 10;
      Vars.crew_maintenence = 10;
      Vars.crew_research = 10;
      Vars.crew_technology = 10;
      Vars.crew_medical = 10;
      Vars.UPG_CREW_POINTS = 0;
      Vars.crew_unasigned = 0;
      
      Vars.WEAPON_TYPE [0] = 100;
      Vars.WEAPON_TYPE [1] = 125;
      Vars.WEAPON_TYPE [2] = 150;
      Vars.WEAPON_TYPE [3] = 175;
      
      // The tank starts full, with current fuel equal to the maximum.
      Vars.currentFuel = 200.00;
      Vars.maxFuel = 200.00;
       
      // Base rates that GalaxyGenerator later multiplies by screen density, so they have to be set
      // again before each new galaxy is built.
      Vars.fuelRateSystem = 0.118 ;
      Vars.fuelRateGalaxy = 0.32;
      
      Vars.UPG_HULL_LEVEL = 1;
      Vars.UPG_SHIELDS_LEVEL = 1;
      Vars.UPG_WEAPONS_LEVEL = 1;
      Vars.UPG_ENGINES_LEVEL = 1;
      
      Vars.UPG_HULL_COST = 100;
      Vars.UPG_SHIELDS_COST = 110;
      Vars.UPG_WEAPONS_COST = 90;
      Vars.UPG_ENGINES_COST = 75;

      Vars.MATERIALS = 100 ;//Starting materials  
      Vars.PLAYER_LEVEL = 1;
      Vars.PLAYER_EXP = 0 ;
      Vars.PLAYER_NEEDED_EXP = 240;
      

      Vars.DROP_SHIELDS = 0;
      
      
      /* Ship systems : they are reset every time a new game is being created*/
      Vars.HULL_ARMOUR = 0;
      Vars.HULL_REFLECT_LASER = false;
      Vars.HULL_MAG_ARMOUR = 0;
      Vars.SHIELD_ARMOUR = 0;
      Vars.SHIELD_ABSORB = 0;
      Vars.SHIELD_FAST = false;
      Vars.SHIELD_HEAVY = false;
      Vars.SHIELD_REGEN_RATE_BONUS = 0;
      Vars.SHIELD_REGEN_AMOUNT_BONUS = 0;
      
      Vars.POWER_BONUS = 20;
      Vars.POWER_PENALTY = 20;
      
      // Bonus rows 1 to 4 are set here; each value is 1 or 0 except column 1 of rows 3 and 4,
      // which start at 0.2 and 0.5.
      Vars.WEAPONS_BONUSES [1][0] = 1;
      Vars.WEAPONS_BONUSES [1][1] = 0;
      Vars.WEAPONS_BONUSES [1][2] = 1;
      Vars.WEAPONS_BONUSES [1][3] = 1;
      Vars.WEAPONS_BONUSES [1][4] = 1;
      Vars.WEAPONS_BONUSES [1][5] = 0;
      
      Vars.WEAPONS_BONUSES [2][0] = 1;
      Vars.WEAPONS_BONUSES [2][1] = 0;
      Vars.WEAPONS_BONUSES [2][2] = 1;
      Vars.WEAPONS_BONUSES [2][3] = 1;
      Vars.WEAPONS_BONUSES [2][4] = 1;
      Vars.WEAPONS_BONUSES [2][5] = 0;
      
      Vars.WEAPONS_BONUSES [3][0] = 1;
      Vars.WEAPONS_BONUSES [3][1] = 0.2;
      Vars.WEAPONS_BONUSES [3][2] = 1;
      Vars.WEAPONS_BONUSES [3][3] = 1;
      Vars.WEAPONS_BONUSES [3][4] = 1;
      Vars.WEAPONS_BONUSES [3][5] = 0;
      
      Vars.WEAPONS_BONUSES [4][0] = 1;
      Vars.WEAPONS_BONUSES [4][1] = 0.5;
      Vars.WEAPONS_BONUSES [4][2] = 1;
      Vars.WEAPONS_BONUSES [4][3] = 1;
      Vars.WEAPONS_BONUSES [4][4] = 1;
      Vars.WEAPONS_BONUSES [4][5] = 0;
      
      
      Vars.W_BOARD_COOL= 70;
      Vars.W_BOARD_AMOUNT = 30;
      Vars.DAMAGE_BONUS = 1;
      Vars.COOL_BONUS = 1;
   }
}
