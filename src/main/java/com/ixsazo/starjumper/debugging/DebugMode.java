/*
 * Switches a debug mode that grants fixed amounts of materials, crew upgrade points, every ship
 * and a weapon bonus, and takes them back when it is switched off. The state is static and shared
 * across the app. Enable and disable are meant to be called as a pair.
 */
package com.ixsazo.starjumper.debugging;

import com.ixsazo.starjumper.utils.Ships;
import com.ixsazo.starjumper.utils.Vars;

public class DebugMode {
	
	private static boolean DEBUG_ENABLED = false;
	private static boolean DEBUG_MAIL_REPORT = false;
	private static int SHIPS_UNLOCKED_BEFORE_DEBUG = 0;
	
	public static boolean isEnabled(){
		return DEBUG_ENABLED;
	}
	
	public static boolean isMailReportEnabled(){
		return DEBUG_MAIL_REPORT;
	}
	
	public static void enableDebugMode(){
		// Only the first enable saves the real ship count. A second enable while already on would
		// otherwise save the maximum and lose the player's own value.
		if (!DEBUG_ENABLED) SHIPS_UNLOCKED_BEFORE_DEBUG = Vars.SHIPS_UNLOCKED;
		DEBUG_ENABLED = true;
		Vars.MATERIALS = 25000;
		Vars.UPG_CREW_POINTS = 400;
		Vars.SHIPS_UNLOCKED = Ships.MAX_SHIPS;
		Vars.WEAPONS_BONUSES[0][1] = 100;

	}
	
	public static void disableDebugMode(){
		DEBUG_ENABLED = false;
		// Removes the 25000 granted but never goes below zero. For example, 10000 materials
		// becomes 0, not -15000.
		Vars.MATERIALS = Vars.MATERIALS - 25000 < 0 ? 0 : Vars.MATERIALS - 25000;
		Vars.UPG_CREW_POINTS = Vars.UPG_CREW_POINTS - 400 < 0 ? 0 : Vars.UPG_CREW_POINTS - 400;
		// Restores the saved count, which is still 0 if debug mode was never enabled.
		Vars.SHIPS_UNLOCKED = SHIPS_UNLOCKED_BEFORE_DEBUG;
		Vars.WEAPONS_BONUSES[0][1] = Vars.WEAPONS_BONUSES[0][1] - 100 < 0 ? 0 : Vars.WEAPONS_BONUSES[0][1] - 100;
	}

}
