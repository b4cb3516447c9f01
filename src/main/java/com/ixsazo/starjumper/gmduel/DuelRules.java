/*
 * Fixed duel rules keyed by the duel level: which enemy a level faces and with what power, how a
 * finished fight is scored, which reward kinds a level grants, and the amounts for some of them.
 * Every method is static and keeps no state. The enemy and power tables cover levels 1 to 31, and
 * the random amounts are drawn through the Vars helpers.
 */
package com.ixsazo.starjumper.gmduel;

import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

public class DuelRules
{
   /**
    * Looks up the enemy ID for a level in a fixed table; any level outside 1 to 31 keeps the
    * default of 1, the same ID as level 1.
    */
   public static int getNextEnemy(int currentLevel)
   {
      int enemyID=1;
      switch(currentLevel)
      {
         case 1: enemyID = 1;  break;   
         case 2: enemyID = 8; break;
         case 3: enemyID = 11; break;
         case 4: enemyID = 2; break;
         case 5: enemyID = 9; break;
         case 6: enemyID = 13; break;
         case 7: enemyID = 12; break;
         case 8: enemyID = 3; break;
         case 9: enemyID = 15; break;
         case 10: enemyID = 4; break;
         case 11: enemyID = 14; break;
         case 12: enemyID = 30; break;
         case 13: enemyID = 25; break;
         case 14: enemyID = 5; break;
         case 15: enemyID = 29; break;
         case 16: enemyID = 20; break;
         case 17: enemyID = 31; break;
         case 18: enemyID = 6; break;
         case 19: enemyID = 16; break;
         case 20: enemyID = 26; break;
         case 21: enemyID = 21; break;
         case 22: enemyID = 7; break;
         case 23: enemyID = 32; break;
         case 24: enemyID = 17; break;
         case 25: enemyID = 33; break;
         case 26: enemyID = 22; break;
         case 27: enemyID = 23; break;
         case 28: enemyID = 27; break;
         case 29: enemyID = 24; break;
         case 30: enemyID = 28; break;
         case 31: enemyID = 50; break;
      }   
      return enemyID;
   }
   
   /**
    * Power never decreases with the level, from 65 at level 1 to 1663 at level 31; any other level
    * returns 1.
    */
   public static int getEnemyPower(int currentLevel)
   {
      
      int enemyPower = 1;
      switch (currentLevel)
      {
         case 1: enemyPower = 65; break; 
         case 2: enemyPower = 66; break;
         case 3: enemyPower = 84; break;
         case 4: enemyPower = 91; break;
         case 5: enemyPower = 113; break;
         case 6: enemyPower = 129; break;
         case 7: enemyPower = 130; break;
         case 8: enemyPower = 130; break;
         case 9: enemyPower = 163; break;
         case 10: enemyPower = 172; break;
         case 11: enemyPower = 203; break;
         case 12: enemyPower = 210; break;
         case 13: enemyPower = 213; break;
         case 14: enemyPower = 227; break;
         case 15: enemyPower = 265; break;
         case 16: enemyPower = 290; break;
         case 17: enemyPower = 291; break;
         case 18: enemyPower = 298; break;
         case 19: enemyPower = 338; break;
         case 20: enemyPower = 349; break;
         case 21: enemyPower = 360; break;
         case 22: enemyPower = 364; break;
         case 23: enemyPower = 411; break;
         case 24: enemyPower = 444; break;
         case 25: enemyPower = 558; break;
         case 26: enemyPower = 574; break;
         case 27: enemyPower = 642; break;
         case 28: enemyPower = 815; break;
         case 29: enemyPower = 1035; break;
         case 30: enemyPower = 1278; break;
         case 31: enemyPower = 1663; break; 
      }
      
      return enemyPower;
   }
   
   /**
    * The score is max(0, power - damageTaken/10) + 10, scaled by outcome/2, plus (600 - time)/2.
    * Example: power 130, damage 255, outcome 2 and time 400 give (130 - 25 + 10) * 1 + 100 = 215;
    * with outcome 1 the scaled part drops to 0 and only the 100 remains.
    */
   public static int currentFightScore(int outcome, int enemyPower,
         int damageTaken, int time)
   {
      double currentScore = 0;
      
      currentScore += enemyPower;
      // Integer division, so damage under 10 costs nothing.
      currentScore -= damageTaken/10;
      // Clamped before the flat +10, so the part that gets scaled is never below 10.
      if(currentScore <= 0) currentScore = 0;
      currentScore+=10;
      currentScore*=(outcome/2); // integer division of the outcome
      // time bonus only for fights shorter than 600
      time = time > 600 ? (10*60) : time;
      // Added after the outcome scaling, so a fight whose outcome zeroes the base still earns this
      // bonus.
      currentScore += (600-time)/2;
      return (int)currentScore;
   }
   
   /**
    * Returns three reward slots, and a slot left at 0 grants nothing. Slot 2 takes the first rule
    * that matches: a multiple of 4, then a multiple of 5, then one more than a multiple of 3
    * (above 1). For example, level 12 gets materials, a weapon and a system, level 10 gets
    * materials and crew, and level 7 gets materials and a point.
    */
   public static int[] getNextRewards(int currentLevel)
   {
      int [] rewards = new int[3];
      rewards[0] = Var.DUEL_MATERIALS(); // first is always materials
      if(currentLevel % 3 ==0) rewards[1] = Var.DUEL_WEAPON(); // every 3rd level a weapon
      if (currentLevel % 4 == 0) rewards[2] = Var.DUEL_SYSTEM();
      else if (currentLevel % 5 == 0) rewards[2] = Var.DUEL_CREW();
     else  if(currentLevel > 1 && (currentLevel-1) % 3 == 0) rewards[2] = Var.DUEL_POINT();
      return rewards;
   }
   
   public static int getRandomWeapon(int currentLevel)
   {
      return Vars.getLevelDependentWeapon(currentLevel*6);
   }
   
   public static int getMaterials(int currentLevel)
   {
      // Grows by 15 per level from 115 at level 1; level 10 gives 250.
      return (currentLevel*15+100);
   }
   
   public static int getCrew(int curretLevel, int outcome)
   {
      // Both bounds scale with the outcome and shift by the level: outcome 2 at level 5 asks for
      // 25 to 29.
      return Vars.rand(outcome*10+curretLevel,outcome*12+curretLevel);
   }
   public static int getSystem()
   {
      return Vars.RandSys();
   }   
   /**
    * Trader tier by five-level bands: 1 below level 5, 2 for 5 to 9, and so on up to 6 for 25 to
    * 29; level 30 and above matches no band and keeps 1.
    */
   public static int getTrader(int currentLevel)
   {
      int trader =1;
      if(currentLevel >= 5)
      {
         if (currentLevel < 10) trader = 2;
         else if (currentLevel < 15) trader = 3;
         else if (currentLevel < 20) trader = 4;
         else if (currentLevel < 25) trader = 5;
         else if (currentLevel < 30) trader = 6;
      }
      return trader;
   }
}
