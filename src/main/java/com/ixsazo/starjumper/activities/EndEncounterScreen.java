/*
 * Shows the result screen after an encounter ends, settles crew healing and losses, hands out
 * loot, and saves progress. The static setupCrewStats is called from outside before this activity
 * starts; it fills the static crew fields and the outcome code, updates experience, stats and
 * achievements in Vars, and can turn the outcome into a stranded loss. onCreate then fills the
 * outcome constants, binds the views in initViews (which can change the outcome again), adds the
 * duel fight score, and lets updateViews write the texts and grant rewards. The continue button
 * closes the screen and may show an interstitial ad.
 */
package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.drawables.ItemsDrawables;
import com.ixsazo.starjumper.gmduel.DuelRules;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.Ships;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class EndEncounterScreen extends Activity implements View.OnClickListener {
    Button b_continue;
    ImageView loot1, loot2, loot3;
    TextView stat_tv, loot1tv, loot2tv, loot3tv, combat_outcome, medical_strTv, hurtTv, savedTv, lostTv, combatTv, engineeringTv, medicalTv, scienceTv, status, expTv;
    RelativeLayout crewHolder;
    int itemSlot = 0;

    /**
     * Static so that setupCrewStats, called before the activity exists, can hand its results to
     * the instance methods that display them.
     */
    static int crewCombat, crewEngineering, crewScience, crewMedical, crewCombatHurt, crewEngineeringHurt, crewScienceHurt, crewMedicalHurt, crewHurt, crewLost, crewSaved, medicalStrength;
    static int outcome = 0; // -3 stranded -2 captured -1 destroyed 1 win destroy 2 win capture 3 finish game
    ImageView medicalImg;

    /**
     * All are zero until setupOutcomes runs, so every comparison against them depends on that call
     * having been made first.
     */
    int LEAVE, LOOSE_STRANDED, LOOSE_CAPTURED, LOOSE_DESTROYED, WIN_DESTROY, WIN_CAPTURE, FINISH_GAME;

    ProgressBar expBar;

    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records the name of the screen now in front in the shared Screen holder.
        Screen.CURRENT_ACTIVITY = "EndEncounterScreen";

        // INTERSTITIAL AD
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(Vars.AD_UNIT_ID2);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("A94E954E5A2610F5F2E04A2BD97D8735")
                .addTestDevice(Vars.AD_TEST_LG)
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        // Must come before initViews and updateViews, because both compare outcome against these
        // fields, and while they are unset they all equal zero.
        setupOutcomes();

        setContentView(R.layout.activity_end_encounter);
        initViews();
        // Runs after initViews, so the score uses the final outcome, including a FINISH_GAME or
        // stranded override. It runs before updateViews, so the displayed DUEL_SCORE already
        // includes this fight. The enemy power is looked up for the level before it is advanced
        // below.
        if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()){
            Vars.DUEL_SCORE += DuelRules.currentFightScore(outcome, DuelRules.getEnemyPower(Vars.DUEL_CURRENT_LEVEL), Vars.DUEL_CURRENT_DAMAGE, Vars.DUEL_CURRENT_TIME);
        }
        updateViews();

        // The duel level is advanced and the per-fight damage and time are reset only after the
        // score and rewards for this level have been worked out.
        if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()){
            Vars.DUEL_CURRENT_LEVEL++;
            Vars.DUEL_CURRENT_DAMAGE = 0;
            Vars.DUEL_CURRENT_TIME = 0;
        }

        if (outcome < 0 || outcome == FINISH_GAME){
            Vars.NEW_GAME = true;
        }
        // Saves last, so the stored state holds the advanced duel level and the NEW_GAME flag.
        Vars.saveGame(this);

    }

    private void setupOutcomes(){
        LEAVE = Var.OUTCOME_LEAVE();
        LOOSE_STRANDED = Var.OUTCOME_LOOSE_STRANDED();
        LOOSE_CAPTURED = Var.OUTCOME_LOOSE_CAPTURED();
        LOOSE_DESTROYED = Var.OUTCOME_LOOSE_DESTROYED();
        WIN_DESTROY = Var.OUTCOME_WIN_DESTROY();
        WIN_CAPTURE = Var.OUTCOME_WIN_CAPTURE();
        FINISH_GAME = Var.OUTCOME_FINISH_GAME();
    }


    /**
     * Parameters are the crew counts per role and the hurt counts per role, followed by the
     * outcome code. Healed crew are added back to their role, and hurt crew who are not healed are
     * dropped from the role sizes written to Vars.
     */
    public static void setupCrewStats(int cc, int ce, int cs, int cm, int cch, int ceh, int csh, int cmh, int out) {
        crewCombat = cc;
        crewEngineering = ce;
        crewScience = cs;
        crewMedical = cm;

        crewCombatHurt = cch;
        crewEngineeringHurt = ceh;
        crewScienceHurt = csh;
        crewMedicalHurt = cmh;

        outcome = out;

        // Integer division truncates. For example, 3 medics with Vars.crew_medical 5 give 15/10 =
        // 1, and anything under 10 gives 0.
        medicalStrength = (crewMedical * Vars.crew_medical)/10;

        crewHurt = crewCombatHurt + crewEngineeringHurt + crewScienceHurt + crewMedicalHurt;

        crewSaved = 0;
        crewLost = 0;


        // Heals one hurt member per point of medical strength, stopping when no one is left hurt.
        // Medics are healed first, then science, engineering and combat. Example: strength 1 with
        // 1 medic and 1 scientist hurt heals the medic only.
        if (medicalStrength > 0) {
            for (int number = 1; number <= medicalStrength; number++) {
                if (crewSaved == crewHurt) {
                    break;
                } else {
                    crewSaved++;
                    if (crewMedicalHurt > 0) {
                        crewMedical++;
                        crewMedicalHurt--;
                    } else if (crewScienceHurt > 0) {
                        crewScience++;
                        crewScienceHurt--;
                    } else if (crewEngineeringHurt > 0) {
                        crewEngineering++;
                        crewEngineeringHurt--;
                    } else if (crewCombatHurt > 0) {
                        crewCombat++;
                        crewCombatHurt--;
                    }
                }
            }
        }

        // Equals hurt minus healed, because the loop heals min(hurt, strength). With 4 hurt and
        // strength 1, 3 are lost; with 2 hurt and strength 5, none are lost.
        if (crewHurt > medicalStrength){
            crewLost = crewHurt - medicalStrength;
        } else {
            crewLost = 0;
        }
        Vars.STAT_PLAYER_CREW_LOST += crewLost;


        // Writes the role sizes, now including the healed crew, back to the shared game state; the
        // screen reads them back from here.
        Vars.crew_combat_SIZE = crewCombat;
        Vars.crew_engineering_SIZE = crewEngineering;
        Vars.crew_science_SIZE = crewScience;
        Vars.crew_medical_SIZE = crewMedical;

        // The experience reward grows with player level. For example, EXP_destroy 10 at level 4
        // adds 14, both to the running EXP_GAINED shown on screen and through GAIN_EXP.
        if (outcome == Var.OUTCOME_WIN_DESTROY()) {
            Vars.EXP_GAINED += (Vars.EXP_destroy + Vars.PLAYER_LEVEL);
            Vars.GAIN_EXP(Vars.EXP_destroy + Vars.PLAYER_LEVEL);
            Vars.SHIPS_DESTROYED++;
            Vars.STAT_SHIPS_DESTROYED++;
            Vars.iACH_ANY_SHIP_DESTROYED = 1;
        } else if (outcome == Var.OUTCOME_WIN_CAPTURE()) {
            Vars.EXP_GAINED += (Vars.EXP_capture + Vars.PLAYER_LEVEL);
            Vars.GAIN_EXP(Vars.EXP_capture + Vars.PLAYER_LEVEL);
            Vars.SHIPS_CAPTURED++;
            Vars.STAT_SHIPS_CAPTURED++;
            // A value of -1 marks the achievement as not yet earned. A capture with no crew lost
            // sets it to 0, and the pending marker becomes 7, or 100 when another achievement is
            // already pending.
            if (Vars.ACH_HANDS_UP == -1 && crewLost == 0){
                Vars.ACH_HANDS_UP = 0;
                if (Vars.NewAchievementUnlocked == 0){
                    Vars.NewAchievementUnlocked = 7;
                } else {
                    Vars.NewAchievementUnlocked = 100;
                }
            }
        }

        // Checked on any positive outcome, and unlocks once the crew lost in this fight reaches
        // the iACH_REDSHIRTS threshold.
        if (outcome > 0){
            if (Vars.ACH_REDSHIRTS == -1 && crewLost >= Vars.iACH_REDSHIRTS){
                Vars.ACH_REDSHIRTS = 0;
                if (Vars.NewAchievementUnlocked == 0){
                    Vars.NewAchievementUnlocked = 9;
                } else {
                    Vars.NewAchievementUnlocked = 100;
                }
            }
        }



        // With an empty tank, the outcome becomes stranded when Vars.checkForOutOfFuel reports so,
        // even after a victory.
        if (Vars.currentFuel <= 0.0D) {
            if (Vars.checkForOutOfFuel()){
                outcome = Var.OUTCOME_LOOSE_STRANDED();
            }
        }

        if (outcome < 0){
            Vars.NEW_GAME=true;
        }
    }

    /**
     * Besides binding views, this applies the final outcome overrides: stranded without fuel, and
     * FINISH_GAME at the last explore beacon or the last duel level.
     */
    private void initViews() {
        b_continue = (Button) findViewById(R.id.ee_continue);
        b_continue.setOnClickListener(this);
        b_continue.setTypeface(MainActivity.pixel);

        crewHolder = (RelativeLayout) findViewById(R.id.ee_crew_holder);

        combat_outcome = (TextView) findViewById(R.id.ee_status);
        expTv = (TextView) findViewById(R.id.ee_exp_gained);
        expTv.setTypeface(MainActivity.pixel);
        combat_outcome.setTypeface(MainActivity.pixel);
        medicalImg = (ImageView) findViewById(R.id.imageView13);

        expBar = (ProgressBar) findViewById(R.id.ee_expBar);
        // The bar shows progress toward the next level; it and the experience text are hidden in
        // duel mode.
        expBar.setMax(Vars.PLAYER_NEEDED_EXP);
        expBar.setProgress(Vars.PLAYER_EXP);
        if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()) expBar.setVisibility(View.INVISIBLE);
        if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()) expTv.setVisibility(View.INVISIBLE);

        status = (TextView) findViewById(R.id.ee_text);
        status.setTypeface(MainActivity.pixel);

        stat_tv = (TextView) findViewById(R.id.ee_stat_tv);
        stat_tv.setTypeface(MainActivity.pixel);

        loot1 = (ImageView) findViewById(R.id.ee_loot1_img);
        loot2 = (ImageView) findViewById(R.id.ee_loot2_img);
        loot3 = (ImageView) findViewById(R.id.ee_loot3_img);

        loot1tv = (TextView) findViewById(R.id.ee_loot1_amount);
        loot1tv.setTypeface(MainActivity.pixel);
        loot2tv = (TextView) findViewById(R.id.ee_loot2_amount);
        loot2tv.setTypeface(MainActivity.pixel);
        loot3tv = (TextView) findViewById(R.id.ee_loot3_amount);
        loot3tv.setTypeface(MainActivity.pixel);

        medical_strTv = (TextView) findViewById(R.id.ee_medical_strength);
        medical_strTv.setTypeface(MainActivity.pixel);

        hurtTv = (TextView) findViewById(R.id.ee_crew_hurt);
        hurtTv.setTypeface(MainActivity.pixel);
        savedTv = (TextView) findViewById(R.id.ee_crew_saved);
        savedTv.setTypeface(MainActivity.pixel);
        lostTv = (TextView) findViewById(R.id.ee_crew_lost);
        lostTv.setTypeface(MainActivity.pixel);

        combatTv = (TextView) findViewById(R.id.ee_combat);
        combatTv.setTypeface(MainActivity.pixel);
        engineeringTv = (TextView) findViewById(R.id.ee_engineering);
        engineeringTv.setTypeface(MainActivity.pixel);
        medicalTv = (TextView) findViewById(R.id.ee_medical);
        medicalTv.setTypeface(MainActivity.pixel);
        scienceTv = (TextView) findViewById(R.id.ee_science);
        scienceTv.setTypeface(MainActivity.pixel);

        // A second fuel check: on a non-negative outcome with less than one unit of fuel and no
        // item 49 in any cargo slot, the game is lost as stranded.
        if (outcome >= 0 && Vars.currentFuel < 1) {
            if (noFuelInCargo()) { // no fuel in Cargo
                outcome = LOOSE_STRANDED;
                Vars.NEW_GAME=true;
            }
        }

        if (Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()) {
            // Only a win at beacon 225 ends an explore run. That counts a finished game and
            // unlocks one more ship, never beyond Ships.MAX_SHIPS.
            if (Vars.currentBeacon == 225 && (outcome == WIN_CAPTURE || outcome == WIN_DESTROY)) {
                outcome = FINISH_GAME;
                Vars.GAMES_FINISHED++;
                // Increase ships unlocked
                if (Vars.SHIPS_UNLOCKED < Ships.MAX_SHIPS) {
                    Vars.SHIPS_UNLOCKED++;
                }
            }
        } else if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()){
            // Tested before onCreate increments DUEL_CURRENT_LEVEL, so a win while the level is 31
            // completes the arcade.
            if (outcome >0 && Vars.DUEL_CURRENT_LEVEL == 31) {
                outcome = FINISH_GAME;
            }
        }
    }

    /**
     * Used on the end-of-game path. It hides the crew panel, medical icon, loot slots two and
     * three, and the experience views, and resets the colours of texts that are reused for the
     * summary.
     */
    private void hideViews() {
        medicalImg.setVisibility(View.GONE);
        crewHolder.setVisibility(View.GONE);
        loot1.setVisibility(View.GONE);
        loot2.setVisibility(View.GONE);
        loot2tv.setVisibility(View.GONE);
        loot3.setVisibility(View.GONE);
        loot3tv.setVisibility(View.GONE);
        expTv.setVisibility(View.GONE);
        expBar.setVisibility(View.GONE);

        medicalTv.setTextColor(Color.WHITE);
        hurtTv.setTextColor(Color.WHITE);
        lostTv.setTextColor(Color.WHITE);
    }

    private void outcomeSetup(int outcome){
        Vars.saveGame(this);

    }

    private void updateViews() {
        Vars.saveGame(this);

        // A loss or a finished game turns the screen into a final summary. The score is
        // calculated, with true only for FINISH_GAME, and the medical, hurt and saved texts are
        // reused for run statistics while loot1tv shows the score.
        if (outcome < 0 || outcome == FINISH_GAME) {

            Vars.NEW_GAME = true;

            if (outcome == FINISH_GAME) {
                Vars.calculateScore(true);
            } else {
                Vars.calculateScore(false);
            }

            hideViews();
            loot1tv.setVisibility(View.VISIBLE);
            lostTv.setVisibility(View.GONE);
            if (Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()){
                // PRECENTAGE_EXPLORED is kept in tenths of a percent. For example, 123 is shown as
                // 123/10 = 12, then "." and 123%10 = 3, giving "12.3 %".
                medical_strTv.setText("\nExplored: " + Vars.PRECENTAGE_EXPLORED / 10 + "." + Vars.PRECENTAGE_EXPLORED % 10 + " %");
                hurtTv.setText("Ships defeated: " + String.valueOf(Vars.SHIPS_DESTROYED + Vars.SHIPS_CAPTURED));
                savedTv.setText("Materials collected: " + Vars.MATERIALS_FOUND);
                loot1tv.setText(String.valueOf(Vars.CURRENT_SCORE));
            } else if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()){
                medical_strTv.setVisibility(View.INVISIBLE);
                loot1tv.setText(String.valueOf(Vars.DUEL_SCORE));
                hurtTv.setVisibility(View.VISIBLE);
                // DUEL_TIME is divided by ten with integer division before it is formatted, so
                // fractions are dropped.
                hurtTv.setText("Seconds: " + Vars.convertSecondsToTime(Vars.DUEL_TIME/10));
                savedTv.setText("Damage done: " + Vars.DUEL_DAMAGE_DONE);
                lostTv.setVisibility(View.VISIBLE);
                lostTv.setText("Damage taken: " + Vars.DUEL_DAMAGE_TAKEN);
            }
            b_continue.setText("Exit to menu");
            // The record compares CURRENT_SCORE, even in duel mode where DUEL_SCORE is what is
            // displayed.
            if (Vars.STAT_TOP_SCORE < Vars.CURRENT_SCORE) {
                Vars.STAT_TOP_SCORE = Vars.CURRENT_SCORE;
                Vars.STAT_TOP_SHIP = Vars.PLAYER_NAME;
            }
        } else if (outcome == WIN_DESTROY || outcome == WIN_CAPTURE) {
            Vars.calculateScore(true);
            medical_strTv.setText("Medical strength: " + String.valueOf(medicalStrength));
            hurtTv.setText("Crew hurt: " + String.valueOf(crewHurt));
            savedTv.setText("Crew saved: " + String.valueOf(crewSaved));
            lostTv.setText("Crew lost: " + String.valueOf(crewLost));

            combatTv.setText(String.valueOf(Vars.crew_combat_SIZE));
            engineeringTv.setText(String.valueOf(Vars.crew_engineering_SIZE));
            scienceTv.setText(String.valueOf(Vars.crew_science_SIZE));
            medicalTv.setText(String.valueOf(Vars.crew_medical_SIZE));

            // Labels the win as a level-up when PLAYER_EXP is now below the experience gained. For
            // example, PLAYER_EXP 5 with EXP_GAINED 20 gives 5 - 20 < 0. This applies in explore
            // mode only.
            if (Vars.PLAYER_EXP - Vars.EXP_GAINED < 0 && Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()){
                combat_outcome.setText("LEVEL UP!");
                expTv.setText("+ " + String.valueOf(Vars.EXP_GAINED) + " EXP\n +3 upg points");
            } else {
                combat_outcome.setText("Victory");
                expTv.setText("+ " + String.valueOf(Vars.EXP_GAINED) + " EXP");
            }
        }


        // The cases use literal codes that match the legend on the outcome field. Only the win
        // cases, 1 and 2, grant loot through displayRewards.
        switch (outcome) {
            case 3:
                if (Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()){
                    combat_outcome.setText("Mission complete");
                    // Elite troops unlocks on completing a mission when iACH_ANY_SHIP_DESTROYED is
                    // still 0, meaning that setupCrewStats never recorded a destroy win.
                    if (Vars.ACH_ELITE_TROOPS == -1 && Vars.iACH_ANY_SHIP_DESTROYED == 0){
                        Vars.ACH_ELITE_TROOPS = 0;
                    }
                } else if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()){
                    medical_strTv.setVisibility(View.INVISIBLE);
                    combat_outcome.setText("ARCADE COMPLETE");
                    status.setText("Score: ");
                }
                break;
            case -3:
                combat_outcome.setText("Stranded");
                status.setText("Your ship has run out of fuel.\nScore: ");
                break;
            case -2:
                combat_outcome.setText("Defeated");
                status.setText("Your ship has been captured. \nScore:");
                break;
            case -1:
                combat_outcome.setText("Defeated");
                status.setText("Your ship has been destroyed.\nScore: ");
                break;
            case 1:
                status.setText("You destroyed the enemy ship.");
                displayRewards(1);
                break;
            case 2:
                status.setText("You captured the enemy ship.");
                displayRewards(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A loss or finish raises EXIT_TO_MENU, so screens beneath finish themselves in onResume
        // on the way back to the menu.
        if (outcome < 0 || outcome == FINISH_GAME) {
            Vars.EXIT_ENCOUNTER = true;
            Vars.NEW_GAME = true;
            Vars.EXIT_TO_MENU = true;
            finish();
        } else {
            Vars.EXIT_ENCOUNTER = true;
            // AD_CALL_NO counts every continue click, whether or not an ad was loaded. With
            // AD_FREQ 3, clicks counted 0, 3, 6 and so on try to show the ad.
            if (Vars.AD_CALL_NO % Vars.AD_FREQ == 0) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            Vars.AD_CALL_NO++;

            finish();
        }
    }

    /**
     * Returns true when no cargo slot holds item 49.
     */
    private boolean noFuelInCargo() {
        return !Vars.isItemInCargo(49); //49 is fuel
    }


    /**
     * Picks three reward ids and amounts for the current mode, shows them in the three loot slots,
     * then grants them. Granting comes after display so that "OWNED" or "CARGO FULL" replaces the
     * amount text.
     */
    private void displayRewards(int reward) {
        // If the mode is neither explore nor duel, every id stays 0, so all slots are hidden and
        // nothing is granted.
        int[] rewards = new int[4];

        if (Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()) {
            rewards = Vars.getRewards(Vars.beaconInfo[Vars.currentBeacon][1], reward);
        } else if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()) {
            rewards = DuelRules.getNextRewards(Vars.DUEL_CURRENT_LEVEL);
        }

        int reward1 = rewards[0];
        int reward2 = rewards[1];
        int reward3 = rewards[2];
        int reward1Amount=0,reward2Amount=0,reward3Amount=0;

        if (Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()) {
            // In explore mode, id 201 is a placeholder for a weapon picked by the number of
            // beacons explored.
            if (reward1 == 201) reward1 = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED);
            if (reward2 == 201) reward2 = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED);
            if (reward3 == 201) reward3 = Vars.getLevelDependentWeapon(Vars.BEACONS_EXPLORED);

            reward1Amount = Vars.setRewardAmount(reward1);
            reward2Amount = Vars.setRewardAmount(reward2);
            reward3Amount = Vars.setRewardAmount(reward3);

        } else if (Vars.GAME_MODE == Var.GAME_MODE_DUEL()) {
            // Duel rewards are fixed by slot: materials in slot one, a possible random weapon in
            // slot two, and a system, crew or crew points in slot three.
            reward1Amount = DuelRules.getMaterials(Vars.DUEL_CURRENT_LEVEL);
            if (reward2 == Var.DUEL_WEAPON()){
                reward2Amount = 1;
                reward2 = DuelRules.getRandomWeapon(Vars.DUEL_CURRENT_LEVEL);
            }
            if (reward3 == Var.DUEL_SYSTEM()){
                reward3 = Vars.RandSys();
                reward3Amount = 1;
            }else if (reward3 == Var.DUEL_CREW()){
                reward3 = 7;
                reward3Amount = DuelRules.getCrew(Vars.DUEL_CURRENT_LEVEL, outcome);
            }else if (reward3 == Var.DUEL_POINT()){
                reward3 = 8;
                reward3Amount = 4;
            }
        }

        setupRewardDisplay(loot1, loot1tv, reward1, reward1Amount);
        setupRewardDisplay(loot2, loot2tv, reward2, reward2Amount);
        setupRewardDisplay(loot3, loot3tv, reward3, reward3Amount);

        givePlayerRewars(reward1, reward1Amount, loot1tv);
        givePlayerRewars(reward2, reward2Amount, loot2tv);
        givePlayerRewars(reward3, reward3Amount, loot3tv);
    }

    /**
     * An id of 0 hides the slot. An amount of -1 shows the item name in a smaller font instead of
     * a count.
     */
    private void setupRewardDisplay(ImageView ico, TextView tv, int itemID, int amount) {
        if (itemID != 0) {
            ico.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            ico.setImageResource(ItemsDrawables.getDrawableID(itemID));
            if (amount != -1) {
                // Crew points (id 8) are shown divided by ten. For example, an amount of 40 is
                // displayed as 4.
                if (itemID == 8){
                    tv.setText(String.valueOf(amount/10));
                } else {
                    tv.setText(String.valueOf(amount));
                }
            } else {
                tv.setTextSize(12f);
                tv.setText(NameGenerator.getItemName(itemID));
            }


        } else {
            ico.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }
    }


    /**
     * Adds one reward to the shared game state by id. Ids it does not handle, such as 0, change
     * nothing.
     */
    private void givePlayerRewars(int id, int amount, TextView mess) {
        if (id == 54) {
            // Id 54 also sets SHOW_INFO to 10 and, through hasSpace, can take a slot even when the
            // cargo is full.
            Vars.SHOW_INFO = 10;
        }

        // Any amount of zero or below is granted as 1, which covers the -1 used for items shown by
        // name.
        if (amount <= 0) amount = 1;

        if (id == 10) { // materials
            Vars.MATERIALS += amount;
            Vars.MATERIALS_FOUND += amount;
            Vars.STAT_MATERIALS_COLECTED += amount;
        } else if (id == 6) { //fuel
            Vars.currentFuel += amount;
            // Fuel is capped at maxFuel, so a reward above the remaining capacity is partly lost.
            if (Vars.currentFuel > Vars.maxFuel) {
                Vars.currentFuel = Vars.maxFuel;
            }
        } else if (id == 7) {//crew
            Vars.crew_unasigned += amount;
        } else if (id >= 11 && id <= 199) {
            itemSlot = hasSpace(id);
            if (itemSlot != -1) { // if we have free space in the cargo bay or already got it
                // Ids 100 to 199 are single-copy items. An id already found in a slot is marked
                // "OWNED" and not added again, and a new one gets an amount of 1. Ids 11 to 99
                // stack their amounts in the slot.
                if (id >= 100 && id <=199) {
                    if (id == Vars.CARGO[itemSlot]){ //owned upgrades
                        mess.setText("OWNED");
                    } else {
                        Vars.CARGO[itemSlot] = id;
                        Vars.CARGO_AMOUNT[itemSlot] = 1;
                    }
                } else {  // All other items
                    Vars.CARGO[itemSlot] = id;
                    Vars.CARGO_AMOUNT[itemSlot] += amount;
                }
            } else {
                mess.setText("CARGO FULL");
            }
        } else if (id == 8) {//crew points
            Vars.UPG_CREW_POINTS += amount;
        }
    }


    /**
     * Searches the 16 slots, 0 to 15, first for a slot already holding this id, then for the first
     * empty one (id 0). It returns -1 when all are taken, except for id 54, which clears slot 0
     * and takes it.
     */
    private int hasSpace(int id) {
        for (int z = 0; z <= 15; z++) {
            if (id == Vars.CARGO[z]) {
                return z;
            }
        }
        for (int i = 0; i <= 15; i++) {
            if (Vars.CARGO[i] == 0) {
                return i;
            } else if (id == 54 && i == 15) {
                // cargo is full: free the first slot for item 54
                Vars.CARGO[0] = 0;
                Vars.CARGO_AMOUNT[0] = 0;
                return 0;
            }
        }
        return -1;
    }

    private void openActivity(String activity) {
        Screen.openActivity(this, activity);
    }

    /**
     * Finishes at once when another screen has asked to exit to the menu or close the app, so the
     * request passes down the back stack.
     */
    @Override
    public void onResume(){
        super.onResume();
        if (Vars.EXIT_TO_MENU || Vars.EXIT_APP){
            finish();
        }
    }

    /**
     * The empty override disables the Back button, so the continue button is the only way to leave
     * this screen.
     */
    @Override
    public void onBackPressed(){

    }


}
