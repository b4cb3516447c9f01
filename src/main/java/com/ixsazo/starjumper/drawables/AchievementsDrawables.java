/*
 * Maps an achievement number and a display state to the drawable resource ID of that achievement's
 * badge. Numbers 1 to 12 each have their own locked and checked image. Any other number, or any
 * state other than 0 or 1, falls back to the generic locked image.
 */
package com.ixsazo.starjumper.drawables;

import com.ixsazo.starjumper.R;

public class AchievementsDrawables {
	// state 0 gives the locked image, state 1 the checked one
	public static int getAchievementImage(int achNum, int state){
		// This fallback is returned when no case below matches. For example, achNum 13 with state
		// 0, or achNum 3 with state 2, both give ach_locked.
		int image = R.drawable.ach_locked;

		if(state == 0){
			switch(achNum){
			case 1:
				image = R.drawable.ach_top_grade_locked;
				break;
			case 2:
				image = R.drawable.ach_iron_curtain_locked;
				break;
			case 3:
				image = R.drawable.ach_space_buckler_locked;
				break;
			case 4:
				image = R.drawable.ach_no_time_locked;
				break;
			case 5:
				image = R.drawable.ach_railgun_locked;
				break;
			case 6:
				image = R.drawable.ach_lucky_locked;
				break;
			case 7:
				image = R.drawable.ach_hands_up_locked;
				break;
			case 8:
				image = R.drawable.ach_elite_troops_locked;
				break;
			case 9:
				image = R.drawable.ach_red_shirts_locked;
				break;
			case 10:
				image = R.drawable.ach_capitalism_locked;
				break;
			case 11:
				image = R.drawable.ach_shopping_locked;
				break;
			case 12:
				// The last case needs no break, because control leaves the switch after it anyway.
				image = R.drawable.ach_travelling_locked;
			}
		}else if(state ==1){
			// This switch mirrors the locked one case for case, so adding an achievement means
			// adding a case to both switches.
			switch(achNum){
			case 1:
				image = R.drawable.ach_top_grade_checked;
				break;
			case 2:
				image = R.drawable.ach_iron_curtain_checked;
				break;
			case 3:
				image = R.drawable.ach_space_buckler_checked;
				break;
			case 4:
				image = R.drawable.ach_no_time_checked;
				break;
			case 5:
				image = R.drawable.ach_railgun_checked;
				break;
			case 6:
				image = R.drawable.ach_lucky_checked;
				break;
			case 7:
				image = R.drawable.ach_hands_up_checked;
				break;
			case 8:
				image = R.drawable.ach_elite_troops_checked;
				break;
			case 9:
				image = R.drawable.ach_red_shirts_checked;
				break;
			case 10:
				image = R.drawable.ach_capitalism_checked;
				break;
			case 11:
				image = R.drawable.ach_shopping_checked;
				break;
			case 12:
				image = R.drawable.ach_travelling_checked;
			}
		}

		// The result is a resource ID to pass to an image view, not the image itself.
		return image;
	}

}
