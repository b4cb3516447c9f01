/*
 * Shows the crew screen and lets the player spend crew upgrade points and assign idle crew,
 * reading and writing the shared static game state in Vars. onCreateView binds the views, calls
 * setupUpgAnim to seed each division's current and next level, then calls update to draw
 * everything from Vars. Clicks go through onClick, which changes Vars and calls update again.
 * update recomputes each division's level from its stat thresholds, swaps the portrait image, and
 * plays a one-shot flash when a level reaches its pending next value. Stat and point values are
 * stored in tens and shown divided by 10.
 */
package com.ixsazo.starjumper.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.activities.MainActivity;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

public class FragCrew extends Fragment implements View.OnClickListener {
    /**
     * Stat labels. After each update() they show their Vars value divided by 10. diseaseTV is
     * hidden when the view is created.
     */
    TextView offenseTV, defenseTV, pilotingTV, maintenenceTV, researchTV, technologyTV, woundTV, diseaseTV,
            combatCrewSizeTV, engineeringCrewSizeTV, scienceCrewSizeTV, medicalCrewSizeTV, upgradePointsTV;
    /**
     * Division portraits open the description panel and change image with the division level. The
     * plus buttons each spend upgrade points on one stat; each is hidden once its stat reaches
     * 100, and the disease button is hidden from the start.
     */
    ImageButton b_combatImg, b_engineeringImg, b_scicenceImg, b_medicalImg,
    b_plusOffense, b_plusDefense, b_plusPiloting, b_pulsMaintenence,
    b_plusResearch,b_plusTechnology, b_plusWound, b_plusDisease;
    Button closeDescription;
    TextView unasignedTv;
    TextView descriptionTV,descTitleTV;
    /**
     * Each assign button moves one unassigned crew member into a division. All four are hidden
     * together when Vars.crew_unasigned drops below 1.
     */
    ImageButton b_increaseCombat,b_increaseEngineering,b_increaseScience,b_increaseMedical;
    TextView combat_tv, engineering_tv,science_tv,medical_tv;
    RelativeLayout descriptionLayout;
    AnimatorSet animSet;
    ObjectAnimator growX,growY,shrinkX,shrinkY;
    /**
     * Overlay views whose background is replaced by the upgrade flash built in animateUpgrade.
     */
    ImageView upgrade_combat,upgrade_engineer,upgrade_science,upgrade_medical;
    /**
     * Each division keeps a pair of ints: the level computed on the last refresh, and the level
     * that will trigger the next flash. combat_* is the offense+defense pair, eClvl/eNlvl the
     * maintenance+piloting pair, sClvl/sNlvl the research+technology pair and mClvl/mNlvl the
     * medical pair.
     */
    int combat_cur_lvl= 0;
    int combat_new_lvl = 0;
    int eClvl = 0;
    int eNlvl = 0;
    int sClvl = 0;
    int sNlvl = 0;
    int mClvl = 0;
    int mNlvl = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaceState) {

        View rootView = inflater.inflate(R.layout.fragment_crew,null);
        descriptionLayout = (RelativeLayout) rootView.findViewById(R.id.description);
        // The description panel starts hidden and is opened only by a portrait click in onClick.
        descriptionLayout.setVisibility(View.INVISIBLE);
        closeDescription = (Button) rootView.findViewById(R.id.fr_c_close_description);
        closeDescription.setOnClickListener(this);
        closeDescription.setVisibility(View.INVISIBLE);
        combat_tv = (TextView) rootView.findViewById(R.id.combat_tv);
        engineering_tv = (TextView) rootView.findViewById(R.id.engineering_tv);
        science_tv = (TextView) rootView.findViewById(R.id.science_tv);
        medical_tv = (TextView) rootView.findViewById(R.id.medical_tv);

        upgrade_combat = (ImageView) rootView.findViewById(R.id.combat_upgrade_anim);
        upgrade_engineer = (ImageView) rootView.findViewById(R.id.upgrade_engineer_anim);
        upgrade_science = (ImageView) rootView.findViewById(R.id.upgrade_science_anim);
        upgrade_medical = (ImageView) rootView.findViewById(R.id.upgrade_medical_anim);

        offenseTV = (TextView) rootView.findViewById(R.id.offense_stats);
        offenseTV.setTypeface(MainActivity.pixel);
        defenseTV = (TextView) rootView.findViewById(R.id.defense_stats);
        defenseTV.setTypeface(MainActivity.pixel);
        pilotingTV = (TextView) rootView.findViewById(R.id.piloting_stats);
        pilotingTV.setTypeface(MainActivity.pixel);
        maintenenceTV = (TextView) rootView.findViewById(R.id.maintenence_stats);
        maintenenceTV.setTypeface(MainActivity.pixel);
        researchTV = (TextView) rootView.findViewById(R.id.research_stats);
        researchTV.setTypeface(MainActivity.pixel);
        technologyTV = (TextView) rootView.findViewById(R.id.technology_stats);
        technologyTV.setTypeface(MainActivity.pixel);
        woundTV = (TextView) rootView.findViewById(R.id.wound_stats);
        woundTV.setTypeface(MainActivity.pixel);
        diseaseTV = (TextView) rootView.findViewById(R.id.disease_stats);
        // The disease stat is hidden on creation; its plus button is hidden further down.
        diseaseTV.setVisibility(View.INVISIBLE);
        combatCrewSizeTV = (TextView) rootView.findViewById(R.id.crew_combat_size);
        combatCrewSizeTV.setTypeface(MainActivity.pixel);
        engineeringCrewSizeTV = (TextView) rootView.findViewById(R.id.crew_engineering_size);
        engineeringCrewSizeTV.setTypeface(MainActivity.pixel);
        scienceCrewSizeTV = (TextView) rootView.findViewById(R.id.crew_science_size);
        scienceCrewSizeTV.setTypeface(MainActivity.pixel);
        medicalCrewSizeTV = (TextView) rootView.findViewById(R.id.crew_medical_size);
        medicalCrewSizeTV.setTypeface(MainActivity.pixel);
        upgradePointsTV = (TextView) rootView.findViewById(R.id.upgrade_points);
        descriptionTV = (TextView) rootView.findViewById(R.id.description_tv);
        descTitleTV = (TextView) rootView.findViewById(R.id.desc_tv);
        unasignedTv = (TextView) rootView.findViewById(R.id.unasigned_crew);


        unasignedTv.setTypeface(MainActivity.pixel);


        upgradePointsTV.setTypeface(MainActivity.pixel);
        descTitleTV.setTypeface(MainActivity.pixel);

        combat_tv.setTypeface(MainActivity.pixel);
        engineering_tv.setTypeface(MainActivity.pixel);
        science_tv.setTypeface(MainActivity.pixel);
        medical_tv.setTypeface(MainActivity.pixel);


        b_combatImg = (ImageButton) rootView.findViewById(R.id.crew_combat_img);
        b_combatImg.setOnClickListener(this);
        b_engineeringImg = (ImageButton) rootView.findViewById(R.id.crew_engineering_img);
        b_engineeringImg.setOnClickListener(this);
        b_scicenceImg = (ImageButton) rootView.findViewById(R.id.crew_science_img);
        b_scicenceImg.setOnClickListener(this);
        b_medicalImg = (ImageButton) rootView.findViewById(R.id.crew_medical_img);
        b_medicalImg.setOnClickListener(this);

        b_increaseCombat = (ImageButton) rootView.findViewById(R.id.increase_combat);
        b_increaseCombat.setOnClickListener(this);
        b_increaseEngineering = (ImageButton) rootView.findViewById(R.id.increase_engineering);
        b_increaseEngineering.setOnClickListener(this);
        b_increaseScience = (ImageButton) rootView.findViewById(R.id.increase_science);
        b_increaseScience.setOnClickListener(this);
        b_increaseMedical = (ImageButton) rootView.findViewById(R.id.increase_medical);
        b_increaseMedical.setOnClickListener(this);
        // Hides the assign buttons on opening if nobody is left to assign; update() repeats the
        // same check after every change.
        if(Vars.crew_unasigned<1){
            b_increaseMedical.setVisibility(View.INVISIBLE);
            b_increaseCombat.setVisibility(View.INVISIBLE);
            b_increaseScience.setVisibility(View.INVISIBLE);
            b_increaseEngineering.setVisibility(View.INVISIBLE);
        }

        b_plusOffense = (ImageButton) rootView.findViewById(R.id.increase_offense);
        b_plusOffense.setOnClickListener(this);
        b_plusDefense = (ImageButton) rootView.findViewById(R.id.increase_defense);
        b_plusDefense.setOnClickListener(this);
        b_plusPiloting = (ImageButton) rootView.findViewById(R.id.increase_piloting);
        b_plusPiloting.setOnClickListener(this);
        b_pulsMaintenence = (ImageButton) rootView.findViewById(R.id.increase_maintenence);
        b_pulsMaintenence.setOnClickListener(this);
        b_plusResearch = (ImageButton) rootView.findViewById(R.id.increase_research);
        b_plusResearch.setOnClickListener(this);
        b_plusTechnology = (ImageButton) rootView.findViewById(R.id.increase_technology);
        b_plusTechnology.setOnClickListener(this);
        b_plusWound = (ImageButton) rootView.findViewById(R.id.increase_wound);
        b_plusWound.setOnClickListener(this);
        b_plusDisease = (ImageButton) rootView.findViewById(R.id.increase_disease);
        // Placeholder only: animateView builds a fresh set on every call.
        animSet = new AnimatorSet();
        b_plusDisease.setVisibility(View.INVISIBLE);
        // setupUpgAnim must run before update(). It sets every next level to current+1, so the
        // first update() plays no flash when the screen opens. Without it, every next level stays
        // 0, no computed level (always at least 1) ever equals it, and no flash would ever play.
        setupUpgAnim();
        update();
        return rootView;

    }

    /**
     * Uses the same thresholds as update() to find each division's starting level, with no image
     * changes, then sets the next level one higher. Example: offense 60 and defense 50 sum to 110,
     * which is above 100, so combat_cur_lvl is 3 and combat_new_lvl is 4.
     */
    private void setupUpgAnim() {
        if((Vars.crew_offense+Vars.crew_defense)>180){
            combat_cur_lvl=5;
        }else if((Vars.crew_offense+Vars.crew_defense)>150){
            combat_cur_lvl=4;
        }else if((Vars.crew_offense+Vars.crew_defense)>100){
            combat_cur_lvl=3;
        }else if((Vars.crew_offense+Vars.crew_defense)>50){
            combat_cur_lvl=2;
        }else{
            combat_cur_lvl = 1;
        }
        combat_new_lvl=combat_cur_lvl+1;
        //Engineering
        if((Vars.crew_maintenence+Vars.crew_piloting)>150){
            eClvl = 4;
        }else if((Vars.crew_maintenence+Vars.crew_piloting)>100){
            eClvl = 3;
        }else if((Vars.crew_maintenence+Vars.crew_piloting)>50){
            eClvl = 2;
        }else{
            eClvl = 1;
        }
        eNlvl = eClvl+1;
        //Science
        if((Vars.crew_research+Vars.crew_technology)>150){
            sClvl=4;
        }else if((Vars.crew_research+Vars.crew_technology)>100){
            sClvl=3;
        }else if((Vars.crew_research+Vars.crew_technology)>50){
            sClvl=2;
        }else{
            sClvl=1;
        }
        sNlvl=sClvl+1;
        //Medical
        if(Vars.crew_medical>90){
            mClvl=4;
        }else if(Vars.crew_medical>60){
            mClvl=3;
        }else if(Vars.crew_medical>30){
            mClvl=2;
        }else{
            mClvl=1;
        }
        mNlvl=mClvl+1;
    }

    /**
     * Redraws every label and portrait from Vars and recomputes levels. It is called after most
     * clicks, so any visibility it sets stays in effect for later refreshes.
     */
    private void update() {

        // Points are stored in tens. For example, 30 stored points display as "Upg points: 3".
        upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS/10));

        offenseTV.setText(String.valueOf(Vars.crew_offense/10));
        defenseTV.setText(String.valueOf(Vars.crew_defense/10));
        pilotingTV.setText(String.valueOf(Vars.crew_piloting/10));
        maintenenceTV.setText(String.valueOf(Vars.crew_maintenence/10));
        researchTV.setText(String.valueOf(Vars.crew_research/10));
        technologyTV.setText(String.valueOf(Vars.crew_technology/10));
        woundTV.setText(String.valueOf(Vars.crew_medical/10));
        diseaseTV.setText(String.valueOf(Vars.crew_disease/10));

        combatCrewSizeTV.setText(String.valueOf(Vars.crew_combat_SIZE));
        engineeringCrewSizeTV.setText(String.valueOf(Vars.crew_engineering_SIZE));
        scienceCrewSizeTV.setText(String.valueOf(Vars.crew_science_SIZE));
        medicalCrewSizeTV.setText(String.valueOf(Vars.crew_medical_SIZE));

        // onClick adds 10 only while a stat is at most 90, so a stat kept in steps of 10 stops at
        // 100. At that point its plus button is hidden here.
        if(Vars.crew_offense >= 100){
            b_plusOffense.setVisibility(View.INVISIBLE);
        }
        if(Vars.crew_defense >= 100){
            b_plusDefense.setVisibility(View.INVISIBLE);
        }
        if(Vars.crew_maintenence >= 100){
            b_pulsMaintenence.setVisibility(View.INVISIBLE);
        }
        if(Vars.crew_piloting >= 100){
            b_plusPiloting.setVisibility(View.INVISIBLE);
        }
        if(Vars.crew_research >= 100){
            b_plusResearch.setVisibility(View.INVISIBLE);
        }
        if(Vars.crew_technology >= 100){
            b_plusTechnology.setVisibility(View.INVISIBLE);
        }
        if(Vars.crew_medical >= 100){
            b_plusWound.setVisibility(View.INVISIBLE);
        }

        // Combat level uses the offense+defense sum. Example: 90 + 70 = 160, which is above 150,
        // so the portrait becomes crew_combat4 and the level becomes 4.
        if((Vars.crew_offense+Vars.crew_defense)>180){
            b_combatImg.setImageResource(R.drawable.crew_combat5);
            combat_cur_lvl=5;
        }
        else if((Vars.crew_offense+Vars.crew_defense)>150){
            b_combatImg.setImageResource(R.drawable.crew_combat4);
            combat_cur_lvl=4;
        }
        else if((Vars.crew_offense+Vars.crew_defense)>100){
            b_combatImg.setImageResource(R.drawable.crew_combat3);
            combat_cur_lvl=3;
        }
        else if((Vars.crew_offense+Vars.crew_defense)>50){
            b_combatImg.setImageResource(R.drawable.crew_combat2);
            combat_cur_lvl=2;
        }else {
            b_combatImg.setImageResource(R.drawable.crew_combat1);
            combat_cur_lvl = 1;
        }
        // The flash plays only when the level equals the pending next level; the target then moves
        // up one. Each purchase adds 10 and no two thresholds are closer than 30, so one purchase
        // crosses at most one threshold and no step is skipped.
        if(combat_cur_lvl==combat_new_lvl) {
            animateUpgrade(upgrade_combat);
            combat_new_lvl = combat_cur_lvl + 1;
        }

        // Engineering uses the maintenance+piloting sum.
        if((Vars.crew_maintenence+Vars.crew_piloting)>150){
            b_engineeringImg.setImageResource(R.drawable.crew_engineer4);
            eClvl = 4;
        }
        else if((Vars.crew_maintenence+Vars.crew_piloting)>100){
            b_engineeringImg.setImageResource(R.drawable.crew_engineer3);
            eClvl = 3;
        }else if((Vars.crew_maintenence+Vars.crew_piloting)>50) {
            eClvl = 2;
            b_engineeringImg.setImageResource(R.drawable.crew_engineer2);
        }
        else {
            eClvl=1;
            b_engineeringImg.setImageResource(R.drawable.crew_engineer1);
        }
        // Here the target is raised before the flash starts. The order does not matter because
        // animateUpgrade does not read the level fields.
        if(eClvl==eNlvl) {
            eNlvl=eClvl + 1;
            animateUpgrade(upgrade_engineer);
        }

        // Science uses the research+technology sum, with the same thresholds as engineering.
        if((Vars.crew_research+Vars.crew_technology)>150){
            b_scicenceImg.setImageResource(R.drawable.crew_science4);
            sClvl = 4;
        }
        else if((Vars.crew_research+Vars.crew_technology)>100){
            sClvl = 3;
            b_scicenceImg.setImageResource(R.drawable.crew_science3);
        }else if((Vars.crew_research+Vars.crew_technology)>50) {
            sClvl = 2;
            b_scicenceImg.setImageResource(R.drawable.crew_science2);
        }
        else {
            sClvl=1;
            b_scicenceImg.setImageResource(R.drawable.crew_science);
        }
        if(sClvl==sNlvl){
            sNlvl=sClvl+1;
            animateUpgrade(upgrade_science);
        }

        // Medical follows the single crew_medical value.
        if(Vars.crew_medical>90){
            mClvl=4;
            b_medicalImg.setImageResource(R.drawable.crew_medical4);
        }
        else if(Vars.crew_medical>60){
            mClvl=3;
            b_medicalImg.setImageResource(R.drawable.crew_medical3);
        }
        else if(Vars.crew_medical>30){
            mClvl=2;
            b_medicalImg.setImageResource(R.drawable.crew_medical2);
        }else {
            mClvl=1;
            b_medicalImg.setImageResource(R.drawable.crew_medical);
        }
        if(mClvl==mNlvl){
            mNlvl=mClvl+1;
            animateUpgrade(upgrade_medical);
        }
            // Hides the assign buttons once the last idle crew member has been placed.
            if(Vars.crew_unasigned<1){
                b_increaseMedical.setVisibility(View.INVISIBLE);
                b_increaseCombat.setVisibility(View.INVISIBLE);
                b_increaseScience.setVisibility(View.INVISIBLE);
                b_increaseEngineering.setVisibility(View.INVISIBLE);
            }
        // The unassigned count is shown only while it is positive; otherwise the label is hidden.
        if(Vars.crew_unasigned>0) {
            unasignedTv.setText("Crew unassigned: " + String.valueOf(Vars.crew_unasigned));
        }else{
            unasignedTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a new frame animation on each call, replacing whatever background the overlay had. It
     * has 11 frames at 50 ms each, about 550 ms in total.
     */
    private void animateUpgrade(View view) {
        AnimationDrawable anim_view = new AnimationDrawable();
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg1),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg2),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg3),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg4),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg5),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg6),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg7),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg8),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg9),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg10),50);
        anim_view.addFrame(getResources().getDrawable(R.drawable.crew_upg0),50);
        // A one-shot animation plays once and stops on its last frame (crew_upg0) instead of
        // looping.
        anim_view.setOneShot(true);
        view.setBackground(anim_view);
        anim_view.start();
    }

    /**
     * Pulses a view: it scales both axes up to 1.7 and then back to 1.0.
     */
    private void animateView(View view){
        growX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.7f);
        growY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.7f);
        shrinkX = ObjectAnimator.ofFloat(view, "scaleX", 1.7f, 1.0f);
        shrinkY = ObjectAnimator.ofFloat(view, "scaleY", 1.7f, 1.0f);
        animSet = new AnimatorSet();
        animSet.play(growX).with(growY);
        // The shrink pair is ordered after growY, so it starts only once the grow phase ends.
        animSet.play(shrinkX).with(shrinkY).after(growY);
        // On an AnimatorSet, setDuration applies to every child. That gives 200 ms to grow and 200
        // ms to shrink.
        animSet.setDuration(200);
        animSet.start();
        // Clearing the field does not cancel the set, because start() has already been called.
        animSet = null;
    }
    /**
     * Handles every button on the screen in three stages: the sound, then either point spending or
     * description-only handling depending on the point balance, then crew assignment regardless of
     * points.
     */
    @Override
    public void onClick(View v) {

        // The click sound plays for every button before any checks run.
        if(Vars.SOUND)SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);

        // A purchase costs 10 stored points, which is one displayed point. With 9 or fewer stored
        // points, only the description panel responds.
        if(Vars.UPG_CREW_POINTS>9) {
            switch (v.getId()) {
                case R.id.increase_offense:
                    // Checking for 90 or less keeps the stat at most 100. Example: 90 becomes 100;
                    // a later click does nothing, and update() has already hidden the button.
                    if (Vars.crew_offense <= 90) {
                        Vars.crew_offense += 10;
                        Vars.UPG_CREW_POINTS -= 10;
                        // This shows the raw value only for a moment; update() at the end of this
                        // branch rewrites the label as the value divided by 10.
                        offenseTV.setText(String.valueOf(Vars.crew_offense));
                        animateView(offenseTV);
                        upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS / 10));
                    }
                    break;
                case R.id.increase_defense:
                    if (Vars.crew_defense <= 90) {
                        Vars.crew_defense += 10;
                        Vars.UPG_CREW_POINTS -= 10;
                        defenseTV.setText(String.valueOf(Vars.crew_defense));
                        animateView(defenseTV);
                        upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS / 10));
                    }
                    break;
                case R.id.increase_piloting:
                    if (Vars.crew_piloting <= 90) {
                        Vars.crew_piloting += 10;
                        Vars.UPG_CREW_POINTS -= 10;
                        pilotingTV.setText(String.valueOf(Vars.crew_piloting));
                        animateView(pilotingTV);
                        upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS / 10));
                    }
                    break;
                case R.id.increase_maintenence:
                    if (Vars.crew_maintenence <= 90) {
                        Vars.crew_maintenence += 10;
                        Vars.UPG_CREW_POINTS -= 10;
                        maintenenceTV.setText(String.valueOf(Vars.crew_maintenence));
                        animateView(maintenenceTV);
                        upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS / 10));
                    }
                    break;
                case R.id.increase_research:
                    if (Vars.crew_research <= 90) {
                        Vars.crew_research += 10;
                        Vars.UPG_CREW_POINTS -= 10;
                        researchTV.setText(String.valueOf(Vars.crew_research));
                        animateView(researchTV);
                        upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS / 10));
                    }
                    break;
                case R.id.increase_technology:
                    if (Vars.crew_technology <= 90) {
                        Vars.crew_technology += 10;
                        // Technology purchases also raise both the maximum and current shields by
                        // 20 each.
                        Vars.SHIELDS_MAX+=20;
                        Vars.SHIELDS_CURRENT+=20;
                        // Receives the already increased value, so the unlock tier reflects this
                        // purchase.
                        unlockSystems(Vars.crew_technology);
                        Vars.UPG_CREW_POINTS -= 10;
                        technologyTV.setText(String.valueOf(Vars.crew_technology));
                        animateView(technologyTV);
                        upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS / 10));
                    }
                    break;
                case R.id.increase_wound:
                    if (Vars.crew_medical <= 90) {
                        Vars.crew_medical += 10;
                        Vars.UPG_CREW_POINTS -= 10;
                        woundTV.setText(String.valueOf(Vars.crew_medical));
                        animateView(woundTV);
                        upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS / 10));
                    }
                    break;
                case R.id.increase_disease:
                    Vars.crew_disease += 10;
                    Vars.UPG_CREW_POINTS -= 10;
                    diseaseTV.setText(String.valueOf(Vars.crew_disease));
                    animateView(diseaseTV);
                    upgradePointsTV.setText("Upg points: "+String.valueOf(Vars.UPG_CREW_POINTS / 10));
                    break;
                // Portrait clicks fill the panel with that division's description and show the
                // close button.
                case R.id.crew_combat_img:
                    descriptionTV.setText(R.string.combat_description);
                    descriptionLayout.setVisibility(View.VISIBLE);
                    closeDescription.setVisibility(View.VISIBLE);
                    closeDescription.setClickable(true);
                    break;
                case R.id.crew_engineering_img:
                    descriptionTV.setText(R.string.engineering_description);
                    descriptionLayout.setVisibility(View.VISIBLE);
                    closeDescription.setVisibility(View.VISIBLE);
                    closeDescription.setClickable(true);
                    break;
                case R.id.crew_science_img:
                    descriptionTV.setText(R.string.science_description);
                    descriptionLayout.setVisibility(View.VISIBLE);
                    closeDescription.setVisibility(View.VISIBLE);
                    closeDescription.setClickable(true);
                    break;
                case R.id.crew_medical_img:
                    descriptionTV.setText(R.string.medical_description);
                    descriptionLayout.setVisibility(View.VISIBLE);
                    closeDescription.setVisibility(View.VISIBLE);
                    closeDescription.setClickable(true);
                    break;
                case R.id.fr_c_close_description:
                    descriptionLayout.setVisibility(View.INVISIBLE);
                    closeDescription.setVisibility(View.INVISIBLE);
                    break;
            }
            // Runs after every click in this branch, including description and close clicks that
            // change no stats.
            update();
        }else{
            // With too few points, the same description and close handling applies, but stat
            // buttons do nothing.
            switch (v.getId()) {
                case R.id.crew_combat_img:
                    descriptionTV.setText(R.string.combat_description);
                    descriptionLayout.setVisibility(View.VISIBLE);
                    closeDescription.setVisibility(View.VISIBLE);
                    break;
                case R.id.crew_engineering_img:
                    descriptionTV.setText(R.string.engineering_description);
                    descriptionLayout.setVisibility(View.VISIBLE);
                    closeDescription.setVisibility(View.VISIBLE);
                    break;
                case R.id.crew_science_img:
                    descriptionTV.setText(R.string.science_description);
                    descriptionLayout.setVisibility(View.VISIBLE);
                    closeDescription.setVisibility(View.VISIBLE);
                    break;
                case R.id.crew_medical_img:
                    descriptionTV.setText(R.string.medical_description);
                    descriptionLayout.setVisibility(View.VISIBLE);
                    closeDescription.setVisibility(View.VISIBLE);
                    break;
                case R.id.fr_c_close_description:
                    descriptionLayout.setVisibility(View.INVISIBLE);
                    closeDescription.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        // Crew assignment needs no upgrade points; each click moves exactly one idle crew member.
        if(Vars.crew_unasigned>0) {
            switch (v.getId()) {
                case R.id.increase_combat:
                    Vars.crew_unasigned--;
                    Vars.crew_combat_SIZE++;
                    // update() runs before the pulse so that the size label already shows the new
                    // count.
                    update();
                    animateView(combatCrewSizeTV);
                    break;
                case R.id.increase_engineering:
                    Vars.crew_unasigned--;
                    Vars.crew_engineering_SIZE++;
                    update();
                    animateView(engineeringCrewSizeTV);
                    break;
                case R.id.increase_science:
                    Vars.crew_unasigned--;
                    Vars.crew_science_SIZE++;
                    update();
                    animateView(scienceCrewSizeTV);
                    break;
                case R.id.increase_medical:
                    Vars.crew_unasigned--;
                    Vars.crew_medical_SIZE++;
                    update();
                    animateView(medicalCrewSizeTV);
                    break;
            }
        }
    }

    /**
     * Unlocks ship upgrade slots by technology tier: 30 or more opens slot 3, 60 or more also
     * opens slot 4, and 90 or more also opens slot 5. Only slots holding -2 are changed, to -1;
     * any other value is left as is. Example: technology 60 with slots 3 and 4 at -2 and slot 5 at
     * -2 sets slots 3 and 4 to -1 and leaves slot 5 unchanged.
     */
    private void unlockSystems(int technology) {
        if(technology>=90){
            if(Vars.shipUpgrades[3]==-2)Vars.shipUpgrades[3]=-1;
            if(Vars.shipUpgrades[4]==-2)Vars.shipUpgrades[4]=-1;
            if(Vars.shipUpgrades[5]==-2)Vars.shipUpgrades[5]=-1;
        }else if(technology>=60){
            if(Vars.shipUpgrades[3]==-2)Vars.shipUpgrades[3]=-1;
            if(Vars.shipUpgrades[4]==-2)Vars.shipUpgrades[4]=-1;
        }else if(technology>=30){
            if(Vars.shipUpgrades[3]==-2)Vars.shipUpgrades[3]=-1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        offenseTV= null;
        defenseTV= null;
        pilotingTV= null;
        maintenenceTV= null;
        researchTV= null;
        technologyTV= null;
        woundTV= null;
        diseaseTV= null;
        combatCrewSizeTV= null;
        engineeringCrewSizeTV= null;
        scienceCrewSizeTV= null;
        medicalCrewSizeTV= null;
        upgradePointsTV= null;
        b_combatImg= null;
        b_engineeringImg= null;
        b_scicenceImg= null;
        b_medicalImg= null;
        b_plusOffense= null;
        b_plusDefense= null;
        b_plusPiloting= null;
        b_pulsMaintenence= null;
        b_plusResearch= null;
        b_plusTechnology= null;
        b_plusWound= null;
        b_plusDisease= null;
        descriptionTV=null;
        growX = null;
        growY = null;
        shrinkX = null;
        shrinkY = null;
    }
}
