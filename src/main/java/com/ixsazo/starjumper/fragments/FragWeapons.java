/*
 * Shows the player's ship loadout: a ship image with four weapon icons, six system slots, a
 * weapons stats panel and a ship statistics panel. onCreateView binds every view, unlocks system
 * slots according to crew technology, then fills slot icons, weapon stars and the statistics text.
 * Every click arrives at onClick, which routes weapon and slot taps to pressedSystem, handles
 * uninstalling, and switches among the three panels. pressedSystem records selectedSystem, which
 * the uninstall handler later reads, so a slot must be tapped before uninstalling. All game data
 * is read from, and on uninstall written back to, static fields in Vars.
 */
package com.ixsazo.starjumper.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.activities.MainActivity;
import com.ixsazo.starjumper.drawables.ItemsDrawables;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

import java.text.DecimalFormat;

/**
 * Registers itself as the click listener for the weapon icons, the six slot toggles, the uninstall
 * button and the three panel buttons, so one onClick handles every tap.
 */
public class FragWeapons extends Fragment implements View.OnClickListener{

	ImageView wlaser,wplasma,wmissile,wrailgun,ship;
	ImageView laserStar,plasmaStar,missileStar,railgunStar;
	Button showShip, showStats,showWeapons, uninstall;
	boolean shipIsVisible = true;
	
	boolean systemSelected = false;
	ToggleButton b_sys1, b_sys2, b_sys3, b_sys4, b_sys5, b_sys6;
	ImageView system1, system2, system3, system4, system5, system6;
	
	RelativeLayout shipView;
	TextView nametv, descriptiontv, shipupgtv, damagetv, cooldowntv, dmgtv, cooltv;
	TextView laserTv, plasmaTv, missileTv, railTv;
	TextView laserdmg,lasercool,plasmadmg, plasmacool,missiledmg, missilecool,raildmg,railcool;
	TextView shipStats, weaponsStats;
	ScrollView weaponsStatssv, shipStatsScroll;
	
	/**
	 * At most one panel is visible at a time; starting at 3 matches the ship view being visible
	 * while both scroll panels start hidden.
	 */
	int showView=3; // 0= none, 1= stats, 2=weapons, 3= ship
	/**
	 * Slots use 0-5 and weapons use 7-10; the uninstall handler acts only when the value is below
	 * 6, so a weapon selection can never be uninstalled.
	 */
	int selectedSystem = 0;  // 0-5 = system, 7-10 = weapons
	StringBuilder builder;
	
	
	private static DecimalFormat FORMATTER = new DecimalFormat("0.##");
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstaceState) {

		// Inflating with a null root returns the view unattached; the fragment framework attaches
		// the returned view to the container.
		View rootView = inflater.inflate(R.layout.fragment_weapons, null);
		builder = new StringBuilder();
		builder.setLength(0);
		uninstall = (Button) rootView.findViewById(R.id.uninstall_system);
		uninstall.setOnClickListener(this);
		// Stays hidden until pressedSystem selects a slot that holds an installed, removable
		// upgrade.
		uninstall.setVisibility(View.INVISIBLE);
		uninstall.setTypeface(MainActivity.pixel);
		
		showShip = (Button) rootView.findViewById(R.id.frw_show_ship);
		showShip.setOnClickListener(this);
		showStats = (Button) rootView.findViewById(R.id.frw_show_stats);
		showStats.setOnClickListener(this);
		// In duel mode the ship statistics button is removed entirely; GONE also frees its layout
		// space.
		if(Vars.GAME_MODE == Var.GAME_MODE_DUEL()) showStats.setVisibility(View.GONE);
		shipStats = (TextView) rootView.findViewById(R.id.frw_ship_stats);
		shipStats.setTypeface(MainActivity.pixel);
		shipStats.setVisibility(View.VISIBLE);
		weaponsStats = (TextView) rootView.findViewById(R.id.frw_ship_weapons);
		weaponsStats.setTypeface(MainActivity.pixel);
		weaponsStatssv  = (ScrollView) rootView.findViewById(R.id.frw_weapons_sv);
		// Both scroll panels start hidden because showView starts at 3, which means the ship view
		// is the visible one.
		weaponsStatssv.setVisibility(View.INVISIBLE);
		shipStatsScroll  = (ScrollView) rootView.findViewById(R.id.frw_ship_stats_scroll);
		shipStatsScroll.setVisibility(View.INVISIBLE);
		
		//WEAPONS STATS
		laserTv = (TextView) rootView.findViewById(R.id.frw_ws_laser);
		plasmaTv = (TextView) rootView.findViewById(R.id.frw_plasma_tv);
		missileTv = (TextView) rootView.findViewById(R.id.frw_missiletv);
		railTv = (TextView) rootView.findViewById(R.id.frw_rail_tv);
		laserTv.setTypeface(MainActivity.pixel);
		plasmaTv.setTypeface(MainActivity.pixel);
		missileTv.setTypeface(MainActivity.pixel);
		railTv.setTypeface(MainActivity.pixel);
		
		laserdmg = (TextView) rootView.findViewById(R.id.frw_laser_dmg);
		lasercool = (TextView) rootView.findViewById(R.id.frw_laser_cool);
		plasmadmg = (TextView) rootView.findViewById(R.id.frw_plasma_dmg);
		plasmacool= (TextView) rootView.findViewById(R.id.frw_plasma_cool);
		missiledmg= (TextView) rootView.findViewById(R.id.frw_missile_dmg);
		missilecool = (TextView) rootView.findViewById(R.id.frw_missile_cool);
		raildmg= (TextView) rootView.findViewById(R.id.frw_rail_dmg);
		railcool = (TextView) rootView.findViewById(R.id.frw_rail_cool);
		
		// Indexes 0-3 select WEAPON_TYPE entries and, inside setWeaponsStats, WEAPONS_BONUSES rows
		// 1-4.
		setWeaponsStats(0,laserTv,laserdmg, lasercool);
		setWeaponsStats(1,plasmaTv,plasmadmg, plasmacool);
		setWeaponsStats(2,missileTv,missiledmg, missilecool);
		setWeaponsStats(3,railTv,raildmg, railcool);
		
		// Looks up the same two buttons again to apply the pixel typeface; a view keeps only one
		// click listener, so setting it again leaves one listener.
		showShip = (Button) rootView.findViewById(R.id.frw_show_ship);
		showShip.setTypeface(MainActivity.pixel);
		showShip.setOnClickListener(this);
		showStats = (Button) rootView.findViewById(R.id.frw_show_stats);
		showStats.setTypeface(MainActivity.pixel);
		showStats.setOnClickListener(this);
		showWeapons = (Button) rootView.findViewById(R.id.frw_show_weapons);
		showWeapons.setTypeface(MainActivity.pixel);
		showWeapons.setOnClickListener(this);
		
		
		laserStar = (ImageView) rootView.findViewById(R.id.laser_stars);
		plasmaStar = (ImageView) rootView.findViewById(R.id.plasma_stars);
		missileStar = (ImageView) rootView.findViewById(R.id.missile_stars);
		railgunStar = (ImageView) rootView.findViewById(R.id.railgun_stars);
		
		// The checked state of these toggles is managed by hand in pressedSystem, which unchecks
		// all six and then checks only the tapped one.
		b_sys1 =(ToggleButton) rootView.findViewById(R.id.sys1);
		b_sys1.setOnClickListener(this);
		b_sys2 =(ToggleButton) rootView.findViewById(R.id.sys2);
		b_sys2.setOnClickListener(this);
		b_sys3 =(ToggleButton) rootView.findViewById(R.id.sys3);
		b_sys3.setOnClickListener(this);
		b_sys4 =(ToggleButton) rootView.findViewById(R.id.sys4);
		b_sys4.setOnClickListener(this);
		b_sys5 =(ToggleButton) rootView.findViewById(R.id.sys5);
		b_sys5.setOnClickListener(this);
		b_sys6 =(ToggleButton) rootView.findViewById(R.id.sys6);
		b_sys6.setOnClickListener(this);
		
		system1 = (ImageView) rootView.findViewById(R.id.sys1_item);
		system2 = (ImageView) rootView.findViewById(R.id.sys2_item);
		system3 = (ImageView) rootView.findViewById(R.id.sys3_item);
		system4 = (ImageView) rootView.findViewById(R.id.sys4_item);
		system5 = (ImageView) rootView.findViewById(R.id.sys5_item);
		system6 = (ImageView) rootView.findViewById(R.id.sys6_item);
		
		shipView = (RelativeLayout) rootView.findViewById(R.id.frw_ship_view);
		ship = (ImageView) rootView.findViewById(R.id.frw_ship);
		wlaser = (ImageView) rootView.findViewById(R.id.frw_ship_laser);
		wplasma =(ImageView) rootView.findViewById(R.id.frw_ship_plasma);
		wmissile =(ImageView) rootView.findViewById(R.id.frw_ship_missile);
		wrailgun =(ImageView) rootView.findViewById(R.id.frw_ship_railgun);
		wlaser.setOnClickListener(this);
		wplasma.setOnClickListener(this);
		wmissile.setOnClickListener(this);
		wrailgun.setOnClickListener(this);
		shipupgtv = (TextView) rootView.findViewById(R.id.ship_upgrades);
		nametv = (TextView) rootView.findViewById(R.id.name);
		descriptiontv= (TextView) rootView.findViewById(R.id.description);
		damagetv = (TextView) rootView.findViewById(R.id.weapon_damage);
		cooldowntv = (TextView) rootView.findViewById(R.id.weapon_cooldown);
		dmgtv = (TextView) rootView.findViewById(R.id.weapon_dmg);
		cooltv = (TextView) rootView.findViewById(R.id.weapon_cool);
		
		
		dmgtv.setTypeface(MainActivity.pixel);
		damagetv.setTypeface(MainActivity.pixel);
		dmgtv.setTypeface(MainActivity.pixel);
		cooltv.setTypeface(MainActivity.pixel);
		shipupgtv.setTypeface(MainActivity.pixel);
		nametv.setTypeface(MainActivity.pixel);
		
		// unlock system slots depending on crew technology
		if(Vars.crew_technology >= 90){
			if( Vars.shipUpgrades[3] == -2) Vars.shipUpgrades[3] = -1;
			if( Vars.shipUpgrades[4] == -2) Vars.shipUpgrades[4] = -1;
			if( Vars.shipUpgrades[5] == -2) Vars.shipUpgrades[5] = -1;
		}else if(Vars.crew_technology >= 60){
			if( Vars.shipUpgrades[3] == -2) Vars.shipUpgrades[3] = -1;
			if( Vars.shipUpgrades[4] == -2) Vars.shipUpgrades[4] = -1;
		}else if(Vars.crew_technology >= 30){
			if( Vars.shipUpgrades[3] == -2) Vars.shipUpgrades[3] = -1;
		}
		
		// Must run after the unlocking above so the newly empty slots get the empty-slot
		// background.
		updateAllViews();
		updateShipViews();

		return rootView;
	}//-------------------------------------------------------------------------------------------------------------------	
	
	
	/**
	 * Fills one row of the weapons panel with the weapon name, damage as "base + (extra)" and
	 * cooldown in seconds, combining the raw WEAPON_STATS values with the system upgrade level and
	 * the per-weapon bonus factors.
	 */
	private void setWeaponsStats(int weap, TextView name, TextView damage, TextView cooldown){
		//name
		name.setText(NameGenerator.getItemName(Vars.WEAPON_TYPE[weap])); 
		int weapBaseDmg = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[weap]][0];
		//base dmg:
		int weapDmgSystem = weapBaseDmg + (int)(Vars.UPG_WEAPONS_LEVEL * weapBaseDmg * 0.05);
		int weapDmgBonus = (int) (weapDmgSystem * Vars.WEAPONS_BONUSES[weap+1][0]);
		// The bracketed extra is the total minus the base, so a bonus factor below 1 can make it
		// negative.
		damage.setText(String.valueOf(weapBaseDmg)+" + ("+String.valueOf(weapDmgBonus-weapBaseDmg)+")");
		//cooldown:
		int weapCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[weap]][1];
		// Cooldown is stored in tenths of a second; each level removes 2.5%, truncated, then the
		// factor in column 4 scales it. Example: 50 at level 4 gives 50 - 5 = 45, and a factor of
		// 0.9 gives (int)40.5 = 40, shown as "4.0s".
		weapCool = (int) ((weapCool-(int)(Vars.UPG_WEAPONS_LEVEL * weapCool * 0.025)) * (Vars.WEAPONS_BONUSES[weap+1][4]));
		cooldown.setText(String.valueOf(weapCool/10 +"."+weapCool%10 + "s"));
	}
	
	/**
	 * Sets the ship and weapon images and builds the statistics text; it runs only from
	 * onCreateView, so the text reflects the game state when the view was created.
	 */
	private void updateShipViews(){
		ship.setImageResource(ShipsDrawables.getPlayerShipType(Vars.PLAYER_SHIP_TYPE,true));
		wlaser.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[0]));
		wplasma.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[1]));
		wmissile.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[2]));
		wrailgun.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[3]));
		
		// This local builder hides the field of the same name; only the local one is used here.
		StringBuilder builder = new StringBuilder();
		builder.setLength(0);
		// The percentage is kept in tenths so one decimal can be shown with integer math. Example:
		// 37 of 120 beacons gives 37000/120 = 308, shown as "30.8 %". NO_OF_BEACONS must be
		// nonzero.
		int precentageExplored = (Vars.BEACONS_EXPLORED*1000/Vars.NO_OF_BEACONS);
		// Runs before CURRENT_SCORE is appended below, so the text shows whatever value this call
		// leaves there.
		Vars.calculateScore(false);
		
		//SHIP STATS:
		builder.append("SHIP STATISTICS:\n");
		builder.append("\n CURRENT SCORE  : " + String.valueOf(Vars.CURRENT_SCORE));
		builder.append("\n EXPLORED       : " + String.valueOf(precentageExplored/10)+ "."+String.valueOf(precentageExplored%10)+" %");
		builder.append("\n MATERIALS TOTAL: " + String.valueOf(Vars.MATERIALS_FOUND+Vars.MATERIALS_FROM_TRADE ));
		builder.append("\n   FOUND: " + String.valueOf(Vars.MATERIALS_FOUND ));
		builder.append("\n   FROM TRADE: " + String.valueOf(Vars.MATERIALS_FROM_TRADE));
		builder.append("\n SHIPS DESTROYED: " + String.valueOf(Vars.SHIPS_DESTROYED));
		builder.append("\n SHIPS CAPTURED : " + String.valueOf(Vars.SHIPS_CAPTURED));
		// The +1 keeps the divisor above zero when no ships were fought. Example: a fight score of
		// 900 with 2 destroyed and 1 captured gives 900/4 = 225.
		builder.append("\n AVG. COMBAT SCORE : "+ String.valueOf(Vars.FIGHT_SCORE/(Vars.SHIPS_CAPTURED+Vars.SHIPS_DESTROYED+1)));
		builder.append("\n SHIP UPGRADES : " + String.valueOf(Vars.SHIP_LEVEL ));
		builder.append("\n CREW MEMBERS : "+ String.valueOf(Vars.crew_combat_SIZE+Vars.crew_engineering_SIZE+Vars.crew_science_SIZE+Vars.crew_medical_SIZE));
		
		builder.append("\n \n \n \n \n \n \n");
		shipStats.setText(builder.toString());
		
	}
	
	/**
	 * Refreshes the six slot icons and the four weapon star ratings from Vars; it is called at
	 * creation and again after an uninstall.
	 */
	private void updateAllViews(){	
			
		setUpgradeIcons(system1, b_sys1,Vars.shipUpgrades[0]);
		setUpgradeIcons(system2, b_sys2,Vars.shipUpgrades[1]);
		setUpgradeIcons(system3, b_sys3,Vars.shipUpgrades[2]);
		setUpgradeIcons(system4, b_sys4,Vars.shipUpgrades[3]);
		setUpgradeIcons(system5, b_sys5,Vars.shipUpgrades[4]);
		setUpgradeIcons(system6, b_sys6,Vars.shipUpgrades[5]);
		setWeaponStar(0, laserStar);
		setWeaponStar(1, plasmaStar);
		setWeaponStar(2, missileStar);
		setWeaponStar(3, railgunStar);
		
	}
	
	/**
	 * The icon comes from ItemsDrawables for any value, including -1 and -2, while the background
	 * marks the slot as locked (-2), empty (-1) or holding any other value as installed.
	 */
	private void setUpgradeIcons(ImageView view, ToggleButton btn, int upgNo){
		view.setImageResource(ItemsDrawables.getDrawableID(upgNo)); // upgrade icon
		if(upgNo == -2){ // locked slot
			btn.setBackgroundResource(R.drawable.img_ship_upgrade1);
		}else if(upgNo == -1){ //  empty
			btn.setBackgroundResource(R.drawable.b_toggle_systems);
		}else{ //upgrade installed
			btn.setBackgroundResource(R.drawable.b_toggle_systems2);
		}	
	}
	
	/**
	 * Only defers to the base class; no state is saved here because all game data lives in Vars.
	 */
	@Override
	public void onPause(){
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		// Weapon icons map to codes 7-10 and pass no toggle; slot toggles map to 0-5 and pass
		// their own button, which pressedSystem checks.
		switch(view.getId()){
		
		case R.id.frw_ship_laser: pressedSystem(null,7); break;
		case R.id.frw_ship_plasma: pressedSystem(null,8); break;
		case R.id.frw_ship_missile:pressedSystem(null,9); break;
		case R.id.frw_ship_railgun:pressedSystem(null,10); break;
		case R.id.sys1: pressedSystem(b_sys1, 0); break;
		case R.id.sys2: pressedSystem(b_sys2, 1); break;
		case R.id.sys3: pressedSystem(b_sys3, 2); break;
		case R.id.sys4: pressedSystem(b_sys4, 3); break;
		case R.id.sys5: pressedSystem(b_sys5, 4); break;
		case R.id.sys6: pressedSystem(b_sys6, 5); break;
			
		case R.id.uninstall_system:
			// Uninstalling needs four things: a slot is selected, the slot holds an item, the
			// cargo has a free place, and the slot is not the sensors slot 0. If the cargo is
			// full, nothing happens and the button stays visible.
			if(selectedSystem < 6 ){
				if(Vars.shipUpgrades[selectedSystem] != -1 && Vars.shipUpgrades[selectedSystem] != -2){ // slot not empty or locked
					int cargoRoom = isRoomInCargo();
					if(cargoRoom!=-1){ // free cargo slot found
						// pressedSystem already hides the button for slot 0, so this message only
						// appears if the button is reached another way.
						if(selectedSystem != 0){ // cant remove sensors!
							// The item id is read from the slot for removeSystemUpgrade and for
							// the cargo before the slot is cleared to -1; reversing these steps
							// would move -1 instead of the item.
							Vars.removeSystemUpgrade(Vars.shipUpgrades[selectedSystem]);
							Vars.CARGO[cargoRoom] = Vars.shipUpgrades[selectedSystem];
							Vars.CARGO_AMOUNT[cargoRoom] = 1;
							Vars.shipUpgrades[selectedSystem] = -1;
							// Redraws the slot as empty and hides the button, since the emptied
							// slot has nothing left to remove.
							updateAllViews();
							uninstall.setVisibility(View.INVISIBLE);
						}else {
							uninstall.setText("Can't remove sensors");
						}
					}
				}
			}
			break;
			
			
		// Each panel button toggles: pressing it while its panel is shown hides that panel and
		// sets showView to 0; otherwise it shows only its own panel and highlights only its own
		// button.
		case R.id.frw_show_stats:
			if(showView == 1){
				shipStatsScroll.setVisibility(View.INVISIBLE);
				showStats.setBackgroundResource(R.drawable.window_btn_1_gray);
				showView = 0;
			}else{
				showView = 1;
				shipView.setVisibility(View.INVISIBLE);
				shipStatsScroll.setVisibility(View.VISIBLE);
				weaponsStatssv.setVisibility(View.INVISIBLE);
				showShip.setBackgroundResource(R.drawable.window_btn_1_gray);
				showStats.setBackgroundResource(R.drawable.window_btn_1_green);
				showWeapons.setBackgroundResource(R.drawable.window_btn_1_gray);
			}
			break;
			
		case R.id.frw_show_weapons:
			if(showView == 2){
				weaponsStatssv.setVisibility(View.INVISIBLE);
				showWeapons.setBackgroundResource(R.drawable.window_btn_1_gray);
				showView = 0;
			}else{
				showView = 2;
				shipView.setVisibility(View.INVISIBLE);
				shipStatsScroll.setVisibility(View.INVISIBLE);
				weaponsStatssv.setVisibility(View.VISIBLE);
				showShip.setBackgroundResource(R.drawable.window_btn_1_gray);
				showStats.setBackgroundResource(R.drawable.window_btn_1_gray);
				showWeapons.setBackgroundResource(R.drawable.window_btn_1_green);
			}
			break;
			
			
		case R.id.frw_show_ship:
			if(showView == 3){
				shipView.setVisibility(View.INVISIBLE);
				showShip.setBackgroundResource(R.drawable.window_btn_1_gray);
				showView = 0;
			}else{
				showView = 3;
				shipView.setVisibility(View.VISIBLE);
				shipStatsScroll.setVisibility(View.INVISIBLE);
				weaponsStatssv.setVisibility(View.INVISIBLE);
				showShip.setBackgroundResource(R.drawable.window_btn_1_green);
				showStats.setBackgroundResource(R.drawable.window_btn_1_gray);
				showWeapons.setBackgroundResource(R.drawable.window_btn_1_gray);
			}
			break;
			
		
		
		} // END OF SWITCH
		
		
	}//-------------------------------------------------------------------------------------------------------------------	
	
	
	/**
	 * Returns the first index from 0 to 15 whose CARGO value is 0, meaning empty, or -1 when all
	 * 16 places are filled; CARGO needs at least 16 entries.
	 */
	private int isRoomInCargo(){
		for(int i=0;i < 16; i++){
			if(Vars.CARGO[i] == 0) return i;
		}
		return -1;
	}
	
	
	/**
	 * Plays the click sound when sound is on, hides all three panels so the item details
	 * underneath show, unchecks every slot toggle and records the selection that the uninstall
	 * handler reads later.
	 */
	private void pressedSystem(ToggleButton btn, int system){  // system = 0-5 system slots, 7-10 = weapons
		if(Vars.SOUND) SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1.0f);
		showView = 0;
		shipView.setVisibility(View.INVISIBLE);
		shipStatsScroll.setVisibility(View.INVISIBLE);
		weaponsStatssv.setVisibility(View.INVISIBLE);
		showShip.setBackgroundResource(R.drawable.window_btn_1_gray);
		showStats.setBackgroundResource(R.drawable.window_btn_1_gray);
		showWeapons.setBackgroundResource(R.drawable.window_btn_1_gray);
		
		shipView.setVisibility(View.INVISIBLE);
		shipIsVisible = false;
		b_sys1.setChecked(false);
		b_sys2.setChecked(false);
		b_sys3.setChecked(false);
		b_sys4.setChecked(false);
		b_sys5.setChecked(false);
		b_sys6.setChecked(false);
		systemSelected = true;
		selectedSystem = system;
		// Weapon details show the raw WEAPON_STATS values, without the upgrade level or bonus
		// factors that the weapons panel applies.
		if(system > 6){  //WEAPONS
			uninstall.setVisibility(View.INVISIBLE);
			damagetv.setText("DAMAGE:");
			cooldowntv.setText("COOLDOWN:");
			switch(system){
			case 7: nametv.setText(NameGenerator.getItemName(Vars.WEAPON_TYPE[0])); // name
			dmgtv.setText(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][0])); //dmg
			// Cooldown in tenths is split into seconds and one decimal; for example, 25 is shown
			// as "2.5".
			cooltv.setText(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1]/10 +"." + Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1]%10)); //cooldown
			descriptiontv.setText(NameGenerator.getItemDescription(Vars.WEAPON_TYPE[0])); //description
			break;
			case 8: nametv.setText(NameGenerator.getItemName(Vars.WEAPON_TYPE[1])); // name
			dmgtv.setText(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][0])); //dmg
			cooltv.setText(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1]/10+"."+ Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1]%10)); //cooldown
			descriptiontv.setText(NameGenerator.getItemDescription(Vars.WEAPON_TYPE[1])); //description
			break;
			case 9:nametv.setText(NameGenerator.getItemName(Vars.WEAPON_TYPE[2])); // name
			dmgtv.setText(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][0])); //dmg
			cooltv.setText(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1]/10+"."+ Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1]%10)); //cooldown
			descriptiontv.setText(NameGenerator.getItemDescription(Vars.WEAPON_TYPE[2])); //description
			break;
			case 10:nametv.setText(NameGenerator.getItemName(Vars.WEAPON_TYPE[3])); // name
			dmgtv.setText(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][0])); //dmg
			cooltv.setText(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1]/10+"."+Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1]%10)); //cooldown
			descriptiontv.setText(NameGenerator.getItemDescription(Vars.WEAPON_TYPE[3])); //description
			break;
			}					
		}else if(system <= 6){ //SHIP OTHER SYSTEM ITEM
			// The uninstall button appears only for a slot whose value is above 0 and is not the
			// sensors slot; empty and locked slots hide it.
			if(Vars.shipUpgrades[system] > 0){
				if(system != 0){ // not sensors
					uninstall.setVisibility(View.VISIBLE);
					uninstall.setText("Uninstall");
				}else{
					uninstall.setVisibility(View.INVISIBLE);
				}
			}else{
				uninstall.setVisibility(View.INVISIBLE);
			}
			// btn is non-null here because onClick passes a toggle for every slot code 0-5, and
			// only weapon codes pass null.
			btn.setChecked(true);
			damagetv.setText(" ");
			cooldowntv.setText(" ");
			dmgtv.setText(" ");
			cooltv.setText(" ");
			nametv.setText(NameGenerator.getItemName(Vars.shipUpgrades[system]));
			descriptiontv.setText(NameGenerator.getItemDescription(Vars.shipUpgrades[system]));
		}
		
	}//--------------------------------------------------------------------------------
	
	/**
	 * Chooses a star rating from the weapon's base value: below 200 gives 1, below 275 gives 2,
	 * below 350 gives 3, below 450 gives 4, and anything higher gives 5. For example, 300 gives
	 * the third tier. Within a tier, wtype 0-3 picks the weapon's own drawable, and any other
	 * wtype leaves the image unchanged.
	 */
	private void setWeaponStar(int wtype, ImageView view){
		if(Vars.getItemBaseValue(Vars.WEAPON_TYPE[wtype])<200) {
			switch(wtype){
			case 0: view.setImageResource(R.drawable.w_stars_laser1);break;
			case 1:view.setImageResource(R.drawable.w_stars_plasma1);break;
			case 2:view.setImageResource(R.drawable.w_star_missile1);break;
			case 3:view.setImageResource(R.drawable.w_stars_rail1);break;
			}
			
		}else if(Vars.getItemBaseValue(Vars.WEAPON_TYPE[wtype])< 275) {
			switch(wtype){
			case 0: view.setImageResource(R.drawable.w_stars_laser2);break;
			case 1:view.setImageResource(R.drawable.w_stars_plasma2);break;
			case 2:view.setImageResource(R.drawable.w_star_missile2);break;
			case 3:view.setImageResource(R.drawable.w_stars_rail2);break;
			}
		}else if(Vars.getItemBaseValue(Vars.WEAPON_TYPE[wtype])< 350) {
			switch(wtype){
			case 0: view.setImageResource(R.drawable.w_stars_laser3);break;
			case 1:view.setImageResource(R.drawable.w_stars_plasma3);break;
			case 2:view.setImageResource(R.drawable.w_star_missile3);break;
			case 3:view.setImageResource(R.drawable.w_stars_rail3);break;
			}
		}else if(Vars.getItemBaseValue(Vars.WEAPON_TYPE[wtype])< 450) {
			switch(wtype){
			case 0: view.setImageResource(R.drawable.w_stars_laser4);break;
			case 1:view.setImageResource(R.drawable.w_stars_plasma4);break;
			case 2:view.setImageResource(R.drawable.w_star_missile4);break;
			case 3:view.setImageResource(R.drawable.w_stars_rail4);break;
			}
		}else{
			switch(wtype){
			case 0: view.setImageResource(R.drawable.w_stars_laser5);break;
			case 1:view.setImageResource(R.drawable.w_stars_plasma5);break;
			case 2:view.setImageResource(R.drawable.w_star_missile5);break;
			case 3:view.setImageResource(R.drawable.w_stars_rail5);break;
			}
		}
	}
}
