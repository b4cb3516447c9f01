/*
 * Shows the ship systems screen, where the player spends materials on hull, shields, engine and
 * weapon upgrades and on hull repair, with all game state read from and written to static fields
 * of Vars. onCreateView binds the views, works out the first repair cost and the sound volume,
 * then calls updateView to draw the current Vars values. onClick checks the cost against
 * MATERIALS, changes Vars, redraws and plays a short scale pulse on the pressed button. If
 * materials run short, it starts blinkMaterials instead. repairCost is only shown by updateView,
 * so calculateRepairCost must run again whenever hull values change.
 */
package com.ixsazo.starjumper.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.activities.MainActivity;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

public class FragSystems extends Fragment implements View.OnClickListener {

	/**
	 * Hull points one repair press restores before crew bonus; onCreateView adds
	 * Vars.crew_maintenence to get repairAmount, e.g. 10 + 5 = 15.
	 */
	int repairBaseAmount = 10;
	int repairBaseCost = (int) Vars.repairBaseCost;
	int repairCost;
	int repairAmount;
	int repairAmountCopy;

	ImageButton bHull, bShields, bEngines, bRepair, bWeapons, bRail, bMissile;
	TextView hullText, hullAmount, costHull, enginesAmount, costEngines;
	TextView shieldsText, shieldsAmount, costShields, weaponsAmount,
			costWeapons;
	TextView repairAmountTv, repairCostTv;
	TextView enginesText, weaponsText, materials;
	TextView descriptionText, descriptionTitle;
	ProgressBar barHull, barShields, barEngines, barRail, barHullRepariable,
			barHullHealth, barWeapons;
	ImageView shipHull;

	ObjectAnimator growX, growY, shrinkX, shrinkY;
	AnimatorSet animSet;

	CountDownTimer timer;
	/**
	 * Static, so the blink guard and its tick count are shared by every instance of this fragment,
	 * and only one blink timer runs at a time.
	 */
	static boolean timerFrgSysStart = false;
	static int tick = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstaceState) {

		View rootView = inflater.inflate(R.layout.fragment_systems, null);

		// Fixed when the view is created; a crew change made while this view exists is not
		// reflected until it is recreated.
		repairAmount = repairBaseAmount + Vars.crew_maintenence;

		bWeapons = (ImageButton) rootView.findViewById(R.id.upg_weapons);
		bHull = (ImageButton) rootView.findViewById(R.id.plus_hull);
		bShields = (ImageButton) rootView.findViewById(R.id.plus_shields);
		bEngines = (ImageButton) rootView.findViewById(R.id.plus_engines);
		bRepair = (ImageButton) rootView.findViewById(R.id.repair);

		bHull.setOnClickListener(this);
		bShields.setOnClickListener(this);
		bEngines.setOnClickListener(this);
		bWeapons.setOnClickListener(this);

		bRepair.setOnClickListener(this);

		// Ship type 6 gets a different shield button image, and onClick never applies shield
		// upgrades for that type.
		if (Vars.PLAYER_SHIP_TYPE == 6)
			bShields.setImageResource(R.drawable.upg_shields0);

		hullText = (TextView) rootView.findViewById(R.id.hull_tv);
		shieldsText = (TextView) rootView.findViewById(R.id.shields_tv);
		enginesText = (TextView) rootView.findViewById(R.id.engines_tv);
		weaponsText = (TextView) rootView.findViewById(R.id.weapons_tv);
		materials = (TextView) rootView.findViewById(R.id.materials);

		hullText.setTypeface(MainActivity.pixel);
		shieldsText.setTypeface(MainActivity.pixel);
		enginesText.setTypeface(MainActivity.pixel);
		weaponsText.setTypeface(MainActivity.pixel);
		materials.setTypeface(MainActivity.pixel);

		descriptionText = (TextView) rootView.findViewById(R.id.description);
		descriptionTitle = (TextView) rootView.findViewById(R.id.desc_tv);
		descriptionTitle.setTypeface(MainActivity.pixel);

		hullAmount = (TextView) rootView.findViewById(R.id.hull);
		shieldsAmount = (TextView) rootView.findViewById(R.id.shields);
		enginesAmount = (TextView) rootView.findViewById(R.id.engines);
		weaponsAmount = (TextView) rootView.findViewById(R.id.weapons);

		hullAmount.setTypeface(MainActivity.pixel);
		shieldsAmount.setTypeface(MainActivity.pixel);
		enginesAmount.setTypeface(MainActivity.pixel);
		weaponsAmount.setTypeface(MainActivity.pixel);

		costHull = (TextView) rootView.findViewById(R.id.hull_cost);
		costShields = (TextView) rootView.findViewById(R.id.shields_cost);
		costEngines = (TextView) rootView.findViewById(R.id.engines_cost);
		costWeapons = (TextView) rootView.findViewById(R.id.weapons_cost);

		repairCostTv = (TextView) rootView.findViewById(R.id.repair_cost);
		repairAmountTv = (TextView) rootView
				.findViewById(R.id.full_repair_cost);

		repairCostTv.setTypeface(MainActivity.pixel);
		repairAmountTv.setTypeface(MainActivity.pixel);

		barHull = (ProgressBar) rootView.findViewById(R.id.bar_hull);
		barShields = (ProgressBar) rootView.findViewById(R.id.bar_shields);
		barEngines = (ProgressBar) rootView.findViewById(R.id.bar_engines);
		barWeapons = (ProgressBar) rootView.findViewById(R.id.weapons_bar);

		// Upgrade bars show levels on a 0 to 20 scale, independent of Vars.UPG_MAX.
		barHull.setMax(20);
		barShields.setMax(20);
		barEngines.setMax(20);
		barWeapons.setMax(20);

		barHullRepariable = (ProgressBar) rootView
				.findViewById(R.id.bar_max_repair);
		barHullHealth = (ProgressBar) rootView
				.findViewById(R.id.bar_hull_health);
		barHullRepariable.setMax(Vars.HULL_MAX);
		barHullHealth.setMax(Vars.HULL_MAX);

		// The first repair is priced only on the damage left when that is less than a full step:
		// with HULL_MAX 100, HULL_CURRENT 95 and repairAmount 15, the price covers 5 points.
		if ((Vars.HULL_MAX - Vars.HULL_CURRENT) < repairAmount) {
			calculateRepairCost(Vars.HULL_MAX - Vars.HULL_CURRENT);
		} else {
			calculateRepairCost(repairAmount);
		}

		// Playback volume is the music stream's current level divided by its maximum, computed
		// here once and used for every click sound below.
		SoundEffects.currentVolume = SoundEffects.getAudioManager()
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		SoundEffects.maxVolume = SoundEffects.getAudioManager()
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		SoundEffects.volume = SoundEffects.currentVolume
				/ SoundEffects.maxVolume;

		updateView();

		return rootView;
	}

	/**
	 * Redraws every label and bar from Vars plus this fragment's repairCost and repairAmount, so
	 * any change to them must be followed by this call to become visible.
	 */
	public void updateView() {

		hullAmount.setText(String.valueOf(Vars.HULL_MAX));
		shieldsAmount.setText(String.valueOf(Vars.SHIELDS_MAX));
		enginesAmount.setText(String.valueOf(Vars.UPG_ENGINES_LEVEL));
		// Shows the weapon bonus as 5 percent per level, the same factor onClick stores in
		// DAMAGE_BONUS and COOL_BONUS.
		weaponsAmount.setText("+ "
				+ String.valueOf(Vars.UPG_WEAPONS_LEVEL * 5) + " %");
		materials.setText("Materials: " + String.valueOf(Vars.MATERIALS));
		costHull.setText(String.valueOf(Vars.UPG_HULL_COST));
		costShields.setText(String.valueOf(Vars.UPG_SHIELDS_COST));
		costEngines.setText(String.valueOf(Vars.UPG_ENGINES_COST));
		costWeapons.setText(String.valueOf(Vars.UPG_WEAPONS_COST));
		repairCostTv.setText(String.valueOf(repairCost));
		repairAmountTv.setText(String.valueOf(repairAmount));
		barHull.setProgress(Vars.UPG_HULL_LEVEL);
		barShields.setProgress(Vars.UPG_SHIELDS_LEVEL);
		barEngines.setProgress(Vars.UPG_ENGINES_LEVEL);
		barWeapons.setProgress(Vars.UPG_WEAPONS_LEVEL);
		barHullHealth.setMax(Vars.HULL_MAX);
		barHullRepariable.setMax(Vars.HULL_MAX);
		// The lighter bar shows where one repair step would reach; at 95 of 100 with a step of 15
		// it asks for 110, which ProgressBar clamps to its max of 100.
		barHullRepariable.setProgress(Vars.HULL_CURRENT + repairAmount);
		barHullHealth.setProgress(Vars.HULL_CURRENT);

	}

	/**
	 * damage is the number of hull points to price, not a cost.
	 */
	private void calculateRepairCost(int damage) {
		repairCost = (int) (Vars.repairBaseCost * damage);
		// Each crew maintenance point takes 0.9 percent off, truncated: a base of 20 with 10 crew
		// gives 20 - (int) 1.8 = 19, while with 5 crew (int) 0.9 is 0 and no discount applies.
		repairCost -= (int) (repairCost * Vars.crew_maintenence * 0.009);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upg_weapons:
			// Every branch needs materials strictly greater than the cost, so having exactly the
			// cost is not enough.
			if (Vars.UPG_WEAPONS_COST < Vars.MATERIALS) {
				if (Vars.SOUND) {
					SoundEffects.getSoundPool().play(Vars.soundID[24],
							SoundEffects.volume, SoundEffects.volume, 0, 0,
							1.0f);
				}
				// At UPG_MAX nothing is bought or redrawn, though the click sound has already
				// played.
				if (Vars.UPG_WEAPONS_LEVEL < Vars.UPG_MAX) {
					Vars.SHIP_LEVEL++;
					Vars.MATERIALS -= Vars.UPG_WEAPONS_COST;
					Vars.UPG_WEAPONS_LEVEL++;
					// The cost rises by three times the new level, e.g. from 20 at level 0 to 23
					// at level 1, then to 29 at level 2.
					Vars.UPG_WEAPONS_COST += Vars.UPG_WEAPONS_LEVEL * 3;
					Vars.DAMAGE_BONUS = Vars.UPG_WEAPONS_LEVEL * 5;
					Vars.COOL_BONUS = Vars.UPG_WEAPONS_LEVEL * 5;
					updateView();
					animateView(bWeapons);
				}
			} else {
				blinkMaterials();
			}

			break;
		case R.id.plus_engines:
			if (Vars.UPG_ENGINES_COST < Vars.MATERIALS) {
				if (Vars.SOUND) {
					SoundEffects.getSoundPool().play(Vars.soundID[24],
							SoundEffects.volume, SoundEffects.volume, 0, 0,
							1.0f);
				}
				if (Vars.UPG_ENGINES_LEVEL < Vars.UPG_MAX) {
					Vars.SHIP_LEVEL++;
					Vars.MATERIALS -= Vars.UPG_ENGINES_COST;
					// Engine, shield and hull costs grow by a tenth, truncated: 50 becomes 55,
					// then 60.
					Vars.UPG_ENGINES_COST += (Vars.UPG_ENGINES_COST / 10);
					Vars.UPG_ENGINES_LEVEL++;
					Vars.maxFuel += 10;
					// Each engine level cuts both fuel rates by 5 percent of their current value,
					// so the savings compound rather than add up.
					Vars.fuelRateGalaxy -= (Vars.fuelRateGalaxy * 0.05);
					Vars.fuelRateSystem -= (Vars.fuelRateSystem * 0.05);
					Vars.reachDistance += 60;
					Vars.reachDistanceGalaxy += 60;
					updateView();
					animateView(bEngines);
				}
			} else {
				blinkMaterials();
			}

			break;
		case R.id.plus_shields:
			if (Vars.UPG_SHIELDS_COST < Vars.MATERIALS) {
				if (Vars.PLAYER_SHIP_TYPE != 6) {
					if (Vars.SOUND) {
						SoundEffects.getSoundPool().play(Vars.soundID[24],
								SoundEffects.volume, SoundEffects.volume, 0, 0,
								1.0f);
					}
					if (Vars.UPG_SHIELDS_LEVEL < Vars.UPG_MAX) {
						Vars.SHIP_LEVEL++;
						Vars.UPG_SHIELDS_LEVEL++;
						Vars.MATERIALS -= Vars.UPG_SHIELDS_COST;
						Vars.UPG_SHIELDS_COST += (Vars.UPG_SHIELDS_COST / 10);
						// Shield capacity grows with the new level: at level 1 it adds 30, at
						// level 2 a further 40, and shields are then refilled to full.
						Vars.SHIELDS_MAX += ((Vars.UPG_SHIELDS_LEVEL * 10) + 20);
						Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;
						updateView();
						animateView(bShields);
					}
				}
			} else {
				blinkMaterials();
			}

			break;
		case R.id.plus_hull:
			if (Vars.UPG_HULL_COST < Vars.MATERIALS) {
				if (Vars.SOUND) {
					SoundEffects.getSoundPool().play(Vars.soundID[24],
							SoundEffects.volume, SoundEffects.volume, 0, 0,
							1.0f);
				}
				if (Vars.UPG_HULL_LEVEL < Vars.UPG_MAX) {
					Vars.SHIP_LEVEL++;
					Vars.UPG_HULL_LEVEL++;
					Vars.MATERIALS -= Vars.UPG_HULL_COST;
					// Cost is raised after MATERIALS is charged, so the player pays the old price.
					Vars.UPG_HULL_COST += (Vars.UPG_HULL_COST / 10);

					if (Vars.PLAYER_SHIP_TYPE != 6) {
						Vars.HULL_MAX += ((Vars.UPG_HULL_LEVEL) * 10);
						Vars.HULL_CURRENT += ((Vars.UPG_HULL_LEVEL) * 10);
					} else {
						// Compound assignment truncates the product to the int field: level 1 adds
						// 17, level 2 adds 35.
						Vars.HULL_MAX += ((Vars.UPG_HULL_LEVEL) * 17.5);
						Vars.HULL_CURRENT += ((Vars.UPG_HULL_LEVEL) * 17.5);
						// this ship type also gets half of its current damage repaired
						int currentShipDamage = Vars.HULL_MAX
								- Vars.HULL_CURRENT;
						// Integer halving, so 41 points of damage repairs 20.
						Vars.HULL_CURRENT += currentShipDamage / 2;
					}
					updateView();
					animateView(bHull);
				}
			} else {
				blinkMaterials();
			}

			break;
		case R.id.repair:
			// Compared against the repairCost worked out before this click; the charge below is
			// worked out again from the current hull values.
			if (repairCost < Vars.MATERIALS) {
				if (Vars.SOUND) {
					SoundEffects.getSoundPool().play(Vars.soundID[1],
							SoundEffects.volume, SoundEffects.volume, 0, 0,
							1.0f);
				}
				if (Vars.HULL_CURRENT < Vars.HULL_MAX) {
					// A repair step never overfills: when less damage remains than repairAmount,
					// the hull is set to HULL_MAX and only the missing points are charged.
					if ((Vars.HULL_MAX - Vars.HULL_CURRENT) < repairAmount) {
						calculateRepairCost(Vars.HULL_MAX - Vars.HULL_CURRENT);
						Vars.MATERIALS -= repairCost;
						Vars.HULL_CURRENT = Vars.HULL_MAX;
					} else {
						calculateRepairCost(repairAmount);
						Vars.MATERIALS -= repairCost;
						Vars.HULL_CURRENT += repairAmount;
					}
					// cost of the next repair step
					if ((Vars.HULL_MAX - Vars.HULL_CURRENT) < repairAmount) {
						// Prices the following press so updateView shows what it will cost; at
						// full hull the damage is 0 and the cost becomes 0.
						calculateRepairCost(Vars.HULL_MAX - Vars.HULL_CURRENT);
					} else {
						calculateRepairCost(repairAmount);
					}
					// Keeps MATERIALS from being shown or kept below zero.
					if (Vars.MATERIALS < 0)
						Vars.MATERIALS = 0;
					updateView();
					animateView(bRepair);
				}
			} else {
				blinkMaterials();
			}

			break;
		}
	}

	private void animateView(View v) {

		// Each animator takes 100 ms once the set duration is applied, so one pulse takes about
		// 200 ms.
		growX = ObjectAnimator.ofFloat(v, "scaleX", 0.8f, 1.0f);
		growY = ObjectAnimator.ofFloat(v, "scaleY", 0.8f, 1.0f);
		shrinkX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 0.8f);
		shrinkY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 0.8f);

		animSet = new AnimatorSet();
		animSet.play(shrinkX).with(shrinkY);
		// Grow starts only after the shrink finishes, so the button dips to 80 percent and returns
		// to full size.
		animSet.play(growX).with(growY).after(shrinkY);
		animSet.setDuration(100);
		animSet.start();
		animSet = null;
	}

	private void blinkMaterials() {
		if (!timerFrgSysStart) {
			timerFrgSysStart = true;
			// A 1200 ms timer ticking every 300 ms flips the materials label between red on even
			// ticks and white on odd ones.
			timer = new CountDownTimer(1200, 300) {

				@Override
				public void onTick(long millisUntilFinished) {
					if (tick % 2 == 0)
						materials.setTextColor(Color.RED);
					else
						materials.setTextColor(Color.WHITE);
					tick++;
				}

				@Override
				public void onFinish() {
					materials.setTextColor(Color.WHITE);
					// Clearing the flag and tick lets the next shortfall start a new blink.
					timerFrgSysStart = false;
					tick = 0;
				}
			};
			timer.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cancelling stops the ticks while paused, and clearing the flag allows a new blink after
		// the fragment resumes.
		if (timerFrgSysStart)
			timer.cancel();
		timerFrgSysStart = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops view and animator references once the fragment is destroyed; calls that touch
		// these fields would fail after this point.
		bHull = null;
		bShields = null;
		bEngines = null;
		bWeapons = null;
		hullText = null;
		shieldsText = null;
		enginesText = null;
		materials = null;
		descriptionText = null;
		descriptionTitle = null;
		hullAmount = null;
		shieldsAmount = null;
		enginesAmount = null;
		costHull = null;
		costShields = null;
		costEngines = null;
		barHull = null;
		barShields = null;
		barEngines = null;
		growX = null;
		growY = null;
		shrinkX = null;
		shrinkY = null;

	}
}
