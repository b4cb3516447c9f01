/*
 * Builds a new galaxy into the shared Vars arrays. It makes 225 beacons in 25 systems of nine,
 * where index 9k is the star of system k and the eight indexes before it are that system's
 * beacons. Each beacon gets info values, a name, a trader number and screen coordinates inside a
 * moving band. When the loop reaches a star, it also hides some of that system's beacons, counts
 * the ones still visible and places the system on a 6-column galaxy grid. Trader numbers are
 * handed out in index order up to a cap, and Vars.traderNO is reset to 1 at both the start and the
 * end. The fuel rates are scaled in place, so the base rates must already be set, as
 * generateNewGame does.
 */
package com.ixsazo.starjumper.gmexplore;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.ixsazo.starjumper.debugging.DebugMode;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Vars;

public class GalaxyGenerator
{


   public static void generateRandomGalaxy(Activity activ)
   {

      int i;

      int increment_X = 0; // at the start we need to start from the left hand side
      int increment_Y = 1;
      int currentSystem = 1;
      // The first band covers the left quarter of the screen and the upper half.
      int area_end_X = Vars.screenWidth/4 - 40;
     
      int area_start_X = 0;
          
      int area_end_Y = Vars.screenHeight / 2 - 40;
     
      int area_start_Y = 0;
      DisplayMetrics metrics = activ.getResources().getDisplayMetrics();
      float orgScreenWidth = metrics.density;
      int checking = 0;
      int STARSinSYS = 0;
      Vars.traderNO = 1;
      /*divide the galaxy map in 6 columns and 6 rows*/
      int GalaxyX_Increment = (int)Vars.galaxyMapWidth/6;
      int GalaxyY_Increment = (int)Vars.galaxyMapHeight/6;
      int GalaxyMapXstart = 0;
      int GalaxyMapXend = 0;
      int GalaxyMapYstart = 0;
      int GalaxyMapYend = 0;
      int BEACONSinSYSTEM = Vars.rand(5,9);
      int LEFTSinSYSTEM = 9-BEACONSinSYSTEM;
      Vars.systemInfo [1] = Vars.rand(1,16);
      Vars.systemBeaconsNo[1] = BEACONSinSYSTEM;   
      // Multiplies in place, so each call scales whatever rate is stored; a base of 0.118 at
      // density 2.0 becomes 0.236.
      Vars.fuelRateSystem *= (double)orgScreenWidth; /*account for screen density*/
      Vars.fuelRateGalaxy *= (double)orgScreenWidth;
      // Travel time shrinks as the screen gets wider: an 1100-pixel screen gives 8 for system
      // travel and 14 for galaxy travel (20/1100*800 = 14.5, truncated).
      double temp_time_x = ((double)11/(double)Vars.screenWidth)*800;
      Vars.TRAVEL_DURATION_SYSTEM = (int)temp_time_x;
      temp_time_x = (((double)20/(double)Vars.screenWidth)*800);
      Vars.TRAVEL_DURATION_GALAXY = (int)temp_time_x;
      for(i = 1; i<=225; i++)
      /*making all 25 systems and 8 beacons in each of them*/
      {
         Vars.beaconInfo[i][4] = 0; /* exploration flag */
         // Beacons 9k-8 to 9k-1 are generated before their star 9k, so the star branch can hide
         // and count them.
         if(i % 9 == 0)
         {
            Vars.systemExploration[i/9] = 0;
            Vars.systemHasTrader[i/9] = 0;
            Vars.beaconCoord[i][0] = Vars.screenWidth / 2 - 30; // coordinates X
            Vars.beaconCoord[i][1] = Vars.screenHeight / 2 - 60; // cordinates Y
            
            /*every 9th beacon is the star of the system*/
             
            Vars.beaconInfo[i][0] = Vars.rand(100, 113);
            Vars.beaconInfo[i][1] = Vars.rand(1,30);
            Vars.beaconInfo[i][2] = Vars.setBeaconAI(Vars.beaconInfo[i][1]);
            // Trader numbers go out in index order, so at most 28 are used. After that, the info
            // value is redrawn until it carries no trader, and the AI value is recomputed to
            // match.
            if(Vars.beaconHasTrader(Vars.beaconInfo[i][1]) != 0)
            {
               if(Vars.traderNO >=29)
               {
                  while(Vars.beaconHasTrader(Vars.beaconInfo[i][1]) != 0)
                     Vars.beaconInfo[i][1] = Vars.rand(1, 30);
                  Vars.beaconInfo[i][2] = Vars.setBeaconAI(Vars.beaconInfo[i][1]);
                  Vars.beaconInfo[i][5] = 0;
               }
               else
               {
                  Vars.beaconInfo[i][5] = Vars.traderNO;
                  Vars.setTraderToZero(Vars.traderNO);
                  Vars.traderNO++;
               }
            }
            else
            {
               Vars.beaconInfo[i][5]=0; /*no trader ship at the beacon*/
            }
             
            Vars.beaconInfo[i][3] = i;
            Vars.beaconName[i] = Vars.getRandomStarName(Vars.rand(1,50));
            // Resets the band so the next system's beacons start again at the top-left.
            area_end_X = Vars.screenWidth/4 - 40;
            area_start_X = 0;
            area_end_Y = Vars.screenHeight / 2 - 40;
            area_start_Y = 0;
            Vars.systemInfo[i/9] = Vars.rand(1,21);
            // Stars that hold traders 14 to 17 get a fixed first info value in place of the random
            // one.
            switch(Vars.beaconInfo[i][5])
            {
               case 16:
                  Vars.beaconInfo[i][0] = 10;
                  break;
               case 15:
                  Vars.beaconInfo[i][0] = 11;
                  break;
               case 14:
                  Vars.beaconInfo[i][0] = 11;
                  break;
               case 17:
                  Vars.beaconInfo[i][0] = 9;
                  break; 
               default: break;
            }
            /*certain beacons from this star system will be hidden*/
            
            STARSinSYS = 9;
            int BEACONStoHIDE = Vars.rand(0, 4);
            while(BEACONStoHIDE > 0)
            {
               BEACONStoHIDE--;
               int HIDEbeacon = Vars.rand(1, 8); /*leave the star non hidden*/
               Vars.beaconInfo[i-HIDEbeacon][1] = 1000;
            }
            // Counts the marked beacons instead of subtracting BEACONStoHIDE, because repeated
            // draws can mark the same beacon twice; for example, draws 3, 3 and 5 leave 9 - 2 = 7.
            for(int x = 1 ; x<=8; x++)
            {
               if(Vars.beaconInfo[i-x][1] == 1000) STARSinSYS--;
            }
            Vars.systemBeaconsNo[i/9] = STARSinSYS;
             
            /*code that makes sure that every system is inside its area of the galaxy map */
            GalaxyMapXstart = increment_X * GalaxyX_Increment + 10;
            // The cell for column increment_X and row increment_Y is inset by 10 on each side; a
            // 600-wide map gives a step of 100, so column 2 spans 210 to 290.
            GalaxyMapXend = (increment_X+1) * GalaxyX_Increment -10;
            GalaxyMapYstart = increment_Y * GalaxyY_Increment + 10;
            GalaxyMapYend = (increment_Y+1) * GalaxyY_Increment -10;
            // The cell bounds are scaled by screen density: at 2.0 the column-2 cell becomes 420
            // to 580, and debug mode places the system at 500.
            if(DebugMode.isEnabled())
            {
               /*in debug mode the system is placed in the middle of its area*/
               Vars.systemCoord[currentSystem][1] = (int)((metrics.density * GalaxyMapXstart + (int)(metrics.density * GalaxyMapXend))/2.0F);
               Vars.systemCoord[currentSystem][2] = (int)((metrics.density * GalaxyMapYstart + (int)(metrics.density * GalaxyMapYend))/2.0F);
            }
            else
            {
               Vars.systemCoord[currentSystem][1] = Vars.rand((int)(metrics.density * GalaxyMapXstart),
                     (int)(metrics.density * (GalaxyMapXend)));
               
               Vars.systemCoord[currentSystem][2] = Vars.rand((int)(metrics.density * GalaxyMapYstart),
                     (int)(metrics.density * (GalaxyMapYend)));
            }
                 
            increment_X++;
            currentSystem++; /*get to the next system*/
             
            // Six systems per row; because increment_Y starts at 1, systems 1 to 24 fill rows 1 to
            // 4 and row 0 stays empty.
            if(increment_X >= 6)
            {
               increment_Y++;
               increment_X = 0;
            }
             
            // Overwrites what was just set for system 25: the random coordinates, system info and
            // star values are replaced by fixed ones.
            if(i==225)
            {
               /*the last system is placed in the middle of the galaxy map*/
               Vars.beaconName[i] = Vars.getRandomStarName(-1);
               Vars.systemCoord[25][1] = (int)((int)(Vars.galaxyMapWidth/2) * (metrics.density));
               Vars.systemCoord[25][2] = (int)( (int)(Vars.galaxyMapHeight/2) * (metrics.density));
               Vars.systemInfo [i/9] =100;
               Vars.beaconInfo[i][0] = 99;
               Vars.beaconInfo[i][1] = 13;
               Vars.beaconInfo[i][2] = 50;
            }
         }
         else
         {
            /* area_i will be the area for beacons i*/
            Vars.beaconCoord[i][0] = Vars.rand(area_start_X,area_end_X);
            Vars.beaconCoord[i][1] = Vars.rand(area_start_Y,area_end_Y);
            // A draw of 1 takes the beacon-name branch, and every other draw takes the planet
            // branch.
            checking = Vars.rand(1,5);
            if(checking == 1 )
            {
               Vars.beaconInfo[i][0] = 1;
               Vars.beaconInfo[i][1] = Vars.rand(150,160);
               Vars.beaconName[i] = NameGenerator.getRandomBeaconName(Vars.rand(1,7));
            }
            else
            {
               Vars.beaconInfo[i][0] = Vars.rand(10,44);
               Vars.beaconInfo[i][1] = Vars.rand(50,98);
               Vars.beaconName[i] = "Planet "+NameGenerator.getRandomPlanetName(Vars.rand(1,250));
            }
             
            Vars.beaconInfo[i][2] = Vars.setBeaconAI(Vars.beaconInfo[i][1]);
            Vars.beaconInfo[i][3] = i; //the id of the beacon is number i
            if(Vars.beaconHasTrader(Vars.beaconInfo[i][1]) != 0 )
            {
               if(Vars.traderNO >=29)
               {
                  while(Vars.beaconHasTrader(Vars.beaconInfo[i][1]) != 0)
                     Vars.beaconInfo[i][1] = Vars.rand(50, 98); //with all the traders gone, pick a beacon without one
                  Vars.beaconInfo[i][2] = Vars.setBeaconAI(Vars.beaconInfo[i][1]);
                  Vars.beaconInfo[i][5] = 0;
               }
               else
               {
                  Vars.beaconInfo[i][5] = Vars.traderNO;
                  Vars.setTraderToZero(Vars.traderNO);
                  Vars.traderNO++; //next trader in line
               }
            }
            else
            {
               Vars.beaconInfo[i][5]=0;
            }
            // After each non-star beacon the band moves: an even index shifts it one
            // quarter-screen to the right and back to the upper half, and an odd index moves it to
            // the lower half. On a 1000-pixel screen the first band spans X 0 to 210, and an even
            // step moves it to 250 to 460.
            if(i % 2 ==0)
            {
               area_start_X = area_end_X +40;
               area_end_X += Vars.screenWidth/4;
               area_end_Y = Vars.screenHeight / 2;
               area_start_Y = 30;
               
               // Keeps the band on screen: past the right edge, the end is pulled to 90% of the
               // width, and a start beyond the end is moved a quarter-width before it; with width
               // 1000 that gives 650 to 900.
               if(area_end_X > Vars.screenWidth)
               {
                  area_end_X = Vars.screenWidth - Vars.screenWidth / 10;   
               }
               if(area_start_X > area_end_X)
               {
                  area_start_X = area_end_X - Vars.screenWidth / 4;
               }
            }
            else
            {
               area_start_Y = Vars.screenHeight / 2 + 40;
               area_end_Y += area_end_Y - Vars.screenWidth / 10;
            }
         }

          
      }//outer loop
      Vars.traderNO = 1;
      /*count the beacons of systems 1 to 24 that are not in the first or last column of the map*/
      Vars.NO_OF_BEACONS = 0;
      for(int k = 1; k <= 24; k++)
      {
         // The skipped indexes are columns 0 and 5 of rows 1 to 4 on the grid built above.
         if(k != 1 && k != 6 && k != 7 && k != 12 && k != 13 && k != 18 && k != 19 && k != 24)
         {
            Vars.NO_OF_BEACONS += Vars.systemBeaconsNo[k];
         }
      }
   }

}
