/*
 * Runs the three-step new-game setup screen: game mode, then ship, then achievement bonuses and
 * difficulty. Each choice is written straight into the shared static fields of Vars.
 * CURRENT_LAYOUT tracks which of the three RelativeLayouts is showing. The Back and Next buttons
 * step through them with a fade, and pressing Next on the last step starts the game. In explore
 * mode an AsyncTask generates the game and galaxy off the UI thread, then opens GalaxyMap. In duel
 * mode the game is generated on the UI thread and DuelMenu opens. In both paths setShipStats and
 * then setupAchievementsEffects run after generation, so the ship's stats and the bonuses are
 * layered onto the generated state in that order.
 */
package com.ixsazo.starjumper.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.debugging.DebugMode;
import com.ixsazo.starjumper.drawables.AchievementsDrawables;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.Ships;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Registered as the click listener for every button wired in initViews, so all button presses on
 * the three layouts arrive at onClick.
 */
public class NewGame extends Activity implements View.OnClickListener {

    /* ImageButton */
    ImageButton ibtnNextMenu, ibtnPrevMenu, ibtnAchTravel, ibtnAchShopping, ibtnAchCapitalism,
                ibtnAchRedshirts, ibtnAchElite, ibtnAchHands, ibtnAchLucky, ibtnAchRailgun,
                ibtnAchNoTime, ibtnAchSpace, ibtnAchIron, ibtnAchWeaponry, ibtnNextShip, ibtnPrevShip,
                ibtnNextDifficulty, ibtnPrevDifficulty, ibtnDuel, ibtnExplore;

    /* EditTExt */
    EditText eTxtShipName;

    /* ImageView */
    ImageView ivShip;

    /* ScrollView */
    ScrollView svAch;

    /* ProgressBar */
    ProgressBar pbHull, pbShields, pbDifficulty;

    /**
     * CURRENT_LAYOUT runs from 1 to MAX_LAYOUTS: 1 is game mode, 2 is ship and 3 is achievements
     * and difficulty. GAME_MODE is 1 for explore and 2 for duel, and startNewGame switches on it.
     * SHIP_SELECTED cycles from 1 to Ships.MAX_SHIPS. FADE_DURATION is in milliseconds for each
     * half of a layout fade.
     */
    int CURRENT_LAYOUT = 1, MAX_LAYOUTS = 3, FADE_DURATION = 100, GAME_MODE = 1, SHIP_SELECTED = 1;

    /* RelativeLayouts */
    RelativeLayout rlGameMode, rlShip, rlMutators;

    /* Sound */
    SoundPool soundP;

    /* ObjectAnimator */
    ObjectAnimator oFadeIn, oFadeOut;

    /* Textviews */
    TextView tvHull, tvHullTxt, tvShield, tvShieldTxt, tvCrew, tvDifficulty, tvAchDescription,
            tvShipBonuses, tvModeTxt, tvModeDescription;

    /**
     * Built once in onCreate, so the remaining count is fixed when the screen opens; with 70 ships
     * destroyed it reads "30 left to unlock". It is assigned after changeGameMode(1), and only the
     * duel branch of changeGameMode reads it.
     */
    String duelNotUnlockedText;

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);

        // The layout must be set before initViews, because every findViewById there looks inside
        // it.
        setContentView(R.layout.activity_new_game);

        // The order matters. Views are looked up first because every later step touches them.
        // Achievements are reset before their icons are drawn, so activated ones show as inactive.
        // Ship 1's stats and name are loaded before explore mode is selected.
        initViews();
        setupSound();
        resetAllAchievements();
        setupAchievementsDrawables();
        hideAchievementsIfNoneAreUnlocked();
        setupDifficulty();
        setShipStats(SHIP_SELECTED);
        changeGameMode(1);

        // The count goes negative once more than 100 ships are destroyed, but this text is only
        // shown when fewer than 100 are destroyed.
        duelNotUnlockedText = "Unlock this game mode by destroying 100 ships.\n" +
                (100 - Vars.STAT_SHIPS_DESTROYED) + " left to unlock.\n" + getResources().getString(R.string.game_mode_duel);

        // Duel icon 0 marks the locked mode and icon 1 marks it unlocked but not selected;
        // changeGameMode(1) has already made the same choice.
        if(Vars.STAT_SHIPS_DESTROYED < 100) {
            ibtnDuel.setImageResource(R.drawable.bs_gm_duel0);
        } else {
            ibtnDuel.setImageResource(R.drawable.bs_gm_duel1);
        }

        if(DebugMode.isEnabled()) {
            DebugMode.enableDebugMode();
        }

        // Records the screen's name in a shared static, so other code can tell this activity is in
        // front.
        Screen.CURRENT_ACTIVITY = "NewGame";
    }

    /**
     * Reached only from onClick, when Next is pressed on the last layout. A GAME_MODE other than 1
     * or 2 does nothing, and the screen stays open.
     */
    private void startNewGame() {
        switch(GAME_MODE) {
            // execute() returns at once; the two generate calls run on a background thread and
            // CreateNewGame.onPostExecute then applies the ship and opens GalaxyMap.
            case 1: new CreateNewGame().execute();
                    break;

            // Runs on the UI thread, unlike the explore path, and no random galaxy is generated
            // here.
            case 2: Vars.generateNewGame(this);
                    // Reapplies the chosen ship's base stats after generation; the bonuses are
                    // then added on top, and DuelMenu opens.
                    setShipStats(SHIP_SELECTED);
                    setupAchievementsEffects();
                    Screen.openActivity(this, "DuelMenu");
                    // Finishing removes this screen, so Back from the next activity does not
                    // return to setup.
                    finish();
                    break;
        }
    }

    /**
     * Every visit starts from Var.NORMAL(), whatever difficulty was chosen before. The progress
     * bar uses the same integer as its value.
     */
    private void setupDifficulty() {
        Vars.GAME_DIFFICULTY = Var.NORMAL();
        pbDifficulty.setProgress(Vars.GAME_DIFFICULTY);
    }

    @Override
    public void onClick(View v) {
        // The click sound plays for every view routed here, before the click is handled.
        if(Vars.SOUND) {
            soundP.play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        switch(v.getId()) {
            // Explore and Duel only change the selected mode; the layout does not move until Next
            // is pressed.
            case R.id.ibtn_mode_explore: changeGameMode(1);
                                         break;
            case R.id.ibtn_mode_duel: changeGameMode(2);
                                      break;
            // Previous wraps around: from ship 1 it jumps to Ships.MAX_SHIPS.
            case R.id.ibtn_prev_ship: if(SHIP_SELECTED > 1) {
                                          SHIP_SELECTED -= 1;
                                      } else {
                                          SHIP_SELECTED = Ships.MAX_SHIPS;
                                      }

                                      // A ship numbered above SHIPS_UNLOCKED can still be
                                      // previewed, but Next is greyed out and made unclickable, so
                                      // a locked ship cannot be carried into the game.
                                      if(SHIP_SELECTED <= Vars.SHIPS_UNLOCKED) {
                                          ibtnNextMenu.setImageResource(R.drawable.b_next_screen);
                                          ibtnNextMenu.setClickable(true);
                                      } else {
                                          ibtnNextMenu.setImageResource(R.drawable.b_next_screen0);
                                          ibtnNextMenu.setClickable(false);
                                      }

                                      setShipStats(SHIP_SELECTED);
                                      break;
            // Next wraps around: after Ships.MAX_SHIPS it returns to ship 1, and the same lock
            // check follows.
            case R.id.ibtn_next_ship: if(SHIP_SELECTED < Ships.MAX_SHIPS) {
                                          SHIP_SELECTED += 1;
                                      } else {
                                          SHIP_SELECTED = 1;
                                      }

                                      if(SHIP_SELECTED <= Vars.SHIPS_UNLOCKED) {
                                          ibtnNextMenu.setImageResource(R.drawable.b_next_screen);
                                          ibtnNextMenu.setClickable(true);
                                      } else {
                                          ibtnNextMenu.setImageResource(R.drawable.b_next_screen0);
                                          ibtnNextMenu.setClickable(false);
                                      }

                                      setShipStats(SHIP_SELECTED);
                                      break;
            // Difficulty moves by one step at a time; changeDifficulty clamps it to the range from
            // EASY to VERY_HARD.
            case R.id.ibtn_decrease_diff: changeDifficulty(-1);
                                          break;
            case R.id.ibtn_increase_diff: changeDifficulty(1);
                                          break;
            // The achievement ids 1 to 12 passed here must match the cases in activateAchievement
            // and the ids used in setupAchievementsDrawables.
            case R.id.ach_top_grade: activateAchievement(1);
                                       break;
            case R.id.ach_iron_curtain: activateAchievement(2);
                                       break;
            case R.id.ach_space_buckler: activateAchievement(3);
                                        break;
            case R.id.ach_no_time: activateAchievement(4);
                                   break;
            case R.id.ach_railgun: activateAchievement(5);
                                   break;
            case R.id.ach_lucky: activateAchievement(6);
                                 break;
            case R.id.ach_hands_up: activateAchievement(7);
                                    break;
            case R.id.ach_elite_troops: activateAchievement(8);
                                       break;
            case R.id.ach_redshirts: activateAchievement(9);
                                     break;
            case R.id.ach_capitalism: activateAchievement(10);
                                      break;
            case R.id.ach_shopping: activateAchievement(11);
                                    break;
            case R.id.ach_travel: activateAchievement(12);
                                  break;
            // changeToPreviousLayout switches on CURRENT_LAYOUT before the decrement, so the fade
            // goes from the current layout to the one before. Next is re-enabled because the
            // layout being left may have disabled it for a locked ship. On layout 1, Back closes
            // the screen.
            case R.id.ibtn_back: if(CURRENT_LAYOUT > 1) {
                                     ibtnNextMenu.setImageResource(R.drawable.b_next_screen);
                                     ibtnNextMenu.setClickable(true);
                                     changeToPreviousLayout();
                                     CURRENT_LAYOUT--;
                                 } else {
                                     finish();
                                 }
                                 break;
            // Likewise, changeToNextLayout reads CURRENT_LAYOUT before the increment. On layout 3,
            // Next starts the game.
            case R.id.ibtn_next: if(CURRENT_LAYOUT < MAX_LAYOUTS) {
                                     changeToNextLayout();
                                     CURRENT_LAYOUT++;
                                 } else {
                                     startNewGame();
                                 }
                                 break;
        }
    }

    /**
     * Toggles one achievement's state and keeps Vars.ACHIEVEMENTS_ACTIVATED equal to the number of
     * states at 1. A -1 state (locked) comes back unchanged. 0 becomes 1 and adds one to the
     * count, and 1 becomes 0 and takes one away. Any other value is returned unchanged, with no
     * count change. For example, two clicks on an achievement at 0 take the count from 0 to 1 and
     * back to 0.
     */
    private int activateOrDisable(int state) {
        switch (state) {
            // A locked achievement stays locked, so clicking it only shows its description.
            case -1: state = -1;
                     break;
            case 0: Vars.ACHIEVEMENTS_ACTIVATED += 1;
                    state = 1;
                    break;
            case 1: Vars.ACHIEVEMENTS_ACTIVATED -= 1;
                    state = 0;
                    break;
        }
        return state;
    }

    /**
     * The description is set before the toggle, so it shows even for a locked achievement. An id
     * outside 1 to 12 changes no state, but the icons are still redrawn.
     */
    private void activateAchievement(int achievementId) {
        switch(achievementId) {
            case 1: tvAchDescription.setText(R.string.ach1);
                    Vars.ACH_TOP_GRADE_WEAPONRY = activateOrDisable(Vars.ACH_TOP_GRADE_WEAPONRY);
                    break;
            case 2: tvAchDescription.setText(R.string.ach2);
                    Vars.ACH_IRON_CURTAIN = activateOrDisable(Vars.ACH_IRON_CURTAIN);
                    break;
            case 3: tvAchDescription.setText(R.string.ach3);
                    Vars.ACH_SPACE_BUCKLER = activateOrDisable(Vars.ACH_SPACE_BUCKLER);
                    break;
            case 4: tvAchDescription.setText(R.string.ach4);
                    Vars.ACH_NO_TIME = activateOrDisable(Vars.ACH_NO_TIME);
                    break;
            case 5: tvAchDescription.setText(R.string.ach5);
                    Vars.ACH_RAILGUN_FTW = activateOrDisable(Vars.ACH_RAILGUN_FTW);
                    break;
            case 6: tvAchDescription.setText(R.string.ach6);
                    Vars.ACH_LUCKY_SHOT = activateOrDisable(Vars.ACH_LUCKY_SHOT);
                    break;
            case 7: tvAchDescription.setText(R.string.ach7);
                    Vars.ACH_HANDS_UP = activateOrDisable(Vars.ACH_HANDS_UP);
                    break;
            case 8: tvAchDescription.setText(R.string.ach8);
                    Vars.ACH_ELITE_TROOPS = activateOrDisable(Vars.ACH_ELITE_TROOPS);
                    break;
            case 9: tvAchDescription.setText(R.string.ach9);
                    Vars.ACH_REDSHIRTS = activateOrDisable(Vars.ACH_REDSHIRTS);
                    break;
            case 10: tvAchDescription.setText(R.string.ach10);
                     Vars.ACH_CAPITALISM = activateOrDisable(Vars.ACH_CAPITALISM);
                     break;
            case 11: tvAchDescription.setText(R.string.ach11);
                     Vars.ACH_SHOPPING = activateOrDisable(Vars.ACH_SHOPPING);
                     break;
            case 12: tvAchDescription.setText(R.string.ach12);
                     Vars.ACH_TRAVEL = activateOrDisable(Vars.ACH_TRAVEL);
                     break;
        }
        // Redraws all twelve icons from their current states, not only the one clicked.
        setupAchievementsDrawables();
    }

    /**
     * Adds the step, then clamps the value to the range from EASY to VERY_HARD. Pressing increase
     * while at VERY_HARD adds one and then clamps straight back.
     */
    private void changeDifficulty(int change) {
        Vars.GAME_DIFFICULTY += change;

        if(Vars.GAME_DIFFICULTY < Var.EASY()) {
            Vars.GAME_DIFFICULTY = Var.EASY();
        }

        if(Vars.GAME_DIFFICULTY > Var.VERY_HARD()) {
            Vars.GAME_DIFFICULTY = Var.VERY_HARD();
        }

        // The bar's maximum is 4, set in initViews.
        pbDifficulty.setProgress(Vars.GAME_DIFFICULTY);

        // The label switch only covers 1 to 4; any other clamped value would leave the previous
        // label in place.
        switch(Vars.GAME_DIFFICULTY) {
            case 1: tvDifficulty.setText("EASY");
                    break;

            case 2: tvDifficulty.setText("NORMAL");
                    break;

            case 3: tvDifficulty.setText("HARD");
                     break;

            case 4: tvDifficulty.setText("VERY HARD");
                     break;
        }
    }

    /**
     * Both copies of the mode are updated: the field drives startNewGame, and Vars.GAME_MODE is
     * shared with the rest of the game.
     */
    private void changeGameMode(int gameMode) {
        GAME_MODE = gameMode;
        Vars.GAME_MODE = gameMode;
        switch(gameMode) {
            // Icon 2 marks the selected mode and icon 1 marks the unselected one. Explore is
            // always playable, so Next is re-enabled here; this undoes the lock set by choosing a
            // locked duel.
            case 1: ibtnExplore.setImageResource(R.drawable.bs_gm_explore2);
                    if(Vars.STAT_SHIPS_DESTROYED < 100) {
                        ibtnDuel.setImageResource(R.drawable.bs_gm_duel0);
                    } else {
                        ibtnDuel.setImageResource(R.drawable.bs_gm_duel1);
                    }
                    ibtnNextMenu.setImageResource(R.drawable.b_next_screen);
                    ibtnNextMenu.setClickable(true);
                    tvModeDescription.setText(R.string.game_mode_exploration);
                    break;
            // The unlocked duel branch leaves Next as it is, while the locked branch disables Next
            // and shows the remaining-ships text.
            case 2: if(Vars.STAT_SHIPS_DESTROYED > 99) {
                        ibtnExplore.setImageResource(R.drawable.bs_gm_explore1);
                        ibtnDuel.setImageResource(R.drawable.bs_gm_duel2);
                        tvModeDescription.setText(R.string.game_mode_duel);
                    } else {
                        ibtnExplore.setImageResource(R.drawable.bs_gm_explore1);
                        ibtnNextMenu.setImageResource(R.drawable.b_next_screen0);
                        ibtnNextMenu.setClickable(false);
                        tvModeDescription.setText(duelNotUnlockedText);
                    }
                    break;
        }
    }

    /**
     * Adds bonuses on top of values that setShipStats has just set, so it must run after
     * setShipStats. Running it twice would stack each bonus. Only achievements in state 1, the
     * activated ones, have an effect.
     */
    private void setupAchievementsEffects() {
        if(Vars.ACH_RAILGUN_FTW == 1) {
            // Railgun adds 0.1 to column 1 of weapon rows 1 to 4, a column that setShipStats never
            // resets.
            Vars.WEAPONS_BONUSES[1][1] += 0.1;
            Vars.WEAPONS_BONUSES[2][1] += 0.1;
            Vars.WEAPONS_BONUSES[3][1] += 0.1;
            Vars.WEAPONS_BONUSES[4][1] += 0.1;
        }

        if(Vars.ACH_CAPITALISM == 1) {
            // Capitalism adds to the ship's starting materials, so ship 5 starts with 250 + 500 =
            // 750.
            Vars.MATERIALS += 500;
        }

        if(Vars.ACH_REDSHIRTS == 1) {
            // Redshirts adds 25 crew in total; for ship 1, combat goes from 65 to 75. The crew
            // label set in setShipStats is not updated by this.
            Vars.crew_combat_SIZE += 10;
            Vars.crew_engineering_SIZE += 5;
            Vars.crew_science_SIZE += 5;
            Vars.crew_medical_SIZE += 5;
        }
    }

    /**
     * The switch uses shipType while the rest of the method reads SHIP_SELECTED; every call here
     * passes SHIP_SELECTED. Base values are reset first, and then each ship case overrides only
     * what differs, so nothing from a previously viewed ship carries over. The only exceptions are
     * hull and shields, which a ship outside cases 1 to 6 would keep from before.
     */
    private void setShipStats(int shipType) {
        // The chosen ship's number is written to Vars on every call, including when a locked ship
        // is only being viewed.
        Vars.PLAYER_SHIP_TYPE = SHIP_SELECTED;

        // A new generated name replaces whatever is in the field each time the ship changes, but
        // not when the game starts from the last layout; PLAYER_NAME is read back from the field.
        if(CURRENT_LAYOUT < MAX_LAYOUTS) {
            eTxtShipName.setText(NameGenerator.getShipName(SHIP_SELECTED));
        }
        // The ship name in Vars always comes from the text field, so a name the player typed on
        // the last layout is kept.
        Vars.PLAYER_NAME = eTxtShipName.getText().toString();

        // The boolean selects the unlocked or locked look of the same ship's preview image.
        if(SHIP_SELECTED <= Vars.SHIPS_UNLOCKED) {
            ivShip.setImageResource(ShipsDrawables.getPlayerShipType(SHIP_SELECTED, true));
        } else {
            ivShip.setImageResource(ShipsDrawables.getPlayerShipType(SHIP_SELECTED, false));
        }

        /* Base values */
        Vars.currentFuel = 200;
        Vars.maxFuel = 200;

        // Default values for weapon slots 0 to 3; ships 1, 2, 3 and 4 replace some of them below.
        Vars.WEAPON_TYPE[0] = 100;
        Vars.WEAPON_TYPE[1] = 125;
        Vars.WEAPON_TYPE[2] = 150;
        Vars.WEAPON_TYPE[3] = 175;

        // Column 0 of rows 1 to 4 is a damage multiplier that starts at 1; for example, 1.08 means
        // 8% more. Row 0 is not touched here.
        Vars.WEAPONS_BONUSES[1][0] = 1;
        Vars.WEAPONS_BONUSES[2][0] = 1;
        Vars.WEAPONS_BONUSES[3][0] = 1;
        Vars.WEAPONS_BONUSES[4][0] = 1;

        // Default upgrade costs. Each ship's percentage changes are applied to these numbers by
        // hand in its case.
        Vars.UPG_HULL_COST = 100;
        Vars.UPG_SHIELDS_COST = 110;
        Vars.UPG_WEAPONS_COST = 90;
        Vars.UPG_ENGINES_COST = 75;

        Vars.MATERIALS = 100;

        Vars.UPG_SHIELDS_LEVEL = 1;
        Vars.UPG_ENGINES_LEVEL = 1;
        Vars.UPG_WEAPONS_LEVEL = 1;
        Vars.UPG_HULL_LEVEL = 1;

        // Default upgrade-slot contents; ship 5 replaces slots 0 and 1.
        Vars.shipUpgrades[0] = 51;
        Vars.shipUpgrades[1] = -1;
        Vars.shipUpgrades[2] = -1;
        Vars.shipUpgrades[3] = -2;
        Vars.shipUpgrades[4] = -2;
        Vars.shipUpgrades[5] = -2;

        Vars.SENSORS_TYPE = 1;

        Vars.HULL_ARMOUR = 0;

        // Crew skill levels all start at 10; ship 4 raises maintenance to 30.
        Vars.crew_defense = 10;
        Vars.crew_offense = 10;
        Vars.crew_piloting = 10;
        Vars.crew_maintenence = 10;
        Vars.crew_technology = 10;
        Vars.crew_research = 10;
        Vars.crew_medical = 10;

        // All cargo slots are cleared, so only the slot 0 item set by ships 1, 2, 5 and 6 remains.
        for(int i = 0; i < Vars.CARGO.length; i++) {
            Vars.CARGO[i] = 0;
            Vars.CARGO_AMOUNT[i] = 0;
        }

        switch(shipType) {
            // The crew label is the sum of the four SIZE fields; crew_maintenence is not counted.
            // Here 65 + 15 + 10 + 10 = 100.
            case 1: tvCrew.setText(" Crew: 100 ");
                    tvShipBonuses.setText("BONUSES:\n[+] 25 fuel capacity\n[+] 5% hull armour\n[+] 5% railgun damage " +
                            "\n[+] 2 fuel cells");
                    Vars.HULL_CURRENT = 300;
                    Vars.HULL_MAX = 300;
                    Vars.SHIELDS_CURRENT = 200;
                    Vars.SHIELDS_MAX = 200;

                    // Only ship 1 changes fuel: 225 against the base 200 is the "+25 fuel
                    // capacity" bonus.
                    Vars.currentFuel = 225;
                    Vars.maxFuel = 225;

                    Vars.crew_combat_SIZE = 65;
                    Vars.crew_engineering_SIZE = 15;
                    Vars.crew_maintenence = 10;
                    Vars.crew_science_SIZE = 10;
                    Vars.crew_medical_SIZE = 10;

                    Vars.UPG_HULL_COST = 100;
                    Vars.UPG_SHIELDS_COST = 110;
                    Vars.UPG_WEAPONS_COST = 90;
                    Vars.UPG_ENGINES_COST = 75;

                    Vars.HULL_ARMOUR = 0.05;

                    Vars.WEAPON_TYPE[3] = 177;
                    // Row 4's multiplier of 1.05 is the listed 5% bonus.
                    Vars.WEAPONS_BONUSES[4][0] = 1.05;

                    Vars.CARGO[0] = 49;
                    Vars.CARGO_AMOUNT[0] = 2;

                    Vars.MATERIALS = 100;
                    break;

            // Crew is 75 + 20 + 10 + 15 = 120.
            case 2: tvCrew.setText(" Crew: 120 ");
                    tvShipBonuses.setText("BONUSES:\n[+] 8% weapons damage\n[+] 10% cheaper shield upgrades\n[+] 1 " +
                            "fuel cell ");
                    Vars.HULL_CURRENT = 225;
                    Vars.HULL_MAX = 225;
                    Vars.SHIELDS_CURRENT = 350;
                    Vars.SHIELDS_MAX = 350;

                    Vars.crew_combat_SIZE = 75;
                    Vars.crew_engineering_SIZE = 20;
                    Vars.crew_maintenence = 10;
                    Vars.crew_science_SIZE = 10;
                    Vars.crew_medical_SIZE = 15;

                    Vars.WEAPON_TYPE[1] = 130;
                    Vars.WEAPON_TYPE[2] = 152;

                    // All four weapon rows get 1.08, the "8% weapons damage" bonus.
                    Vars.WEAPONS_BONUSES[1][0] = 1.08;
                    Vars.WEAPONS_BONUSES[2][0] = 1.08;
                    Vars.WEAPONS_BONUSES[3][0] = 1.08;
                    Vars.WEAPONS_BONUSES[4][0] = 1.08;

                    // 10% below the base shield cost: 110 × 0.9 = 99.
                    Vars.UPG_SHIELDS_COST = 99;

                    Vars.CARGO[0] = 49;
                    Vars.CARGO_AMOUNT[0] = 1;
                    break;

            // Crew is 30 + 10 + 5 + 5 = 50.
            case 3: tvCrew.setText(" Crew: 50 ");
                    tvShipBonuses.setText("BONUSES:\n[+] 30% laser damage \n[+] 15% hull armour" +
                            "\n[+] 10% cheaper hull upgrades\n[-] 10% more expensive shield upgrades");
                    Vars.HULL_CURRENT = 425;
                    Vars.HULL_MAX = 425;
                    Vars.SHIELDS_CURRENT = 150;
                    Vars.SHIELDS_MAX = 150;

                    Vars.HULL_ARMOUR = 0.15;

                    Vars.crew_combat_SIZE = 30;
                    Vars.crew_engineering_SIZE = 10;
                    Vars.crew_maintenence = 10;
                    Vars.crew_science_SIZE = 5;
                    Vars.crew_medical_SIZE = 5;

                    Vars.WEAPON_TYPE[0] = 103;
                    // Only row 1 gets the 1.3 multiplier, the 30% damage bonus.
                    Vars.WEAPONS_BONUSES[1][0] = 1.3;

                    // Hull cost is 100 × 0.9 = 90, and shield cost is 110 × 1.1 = 121.
                    Vars.UPG_HULL_COST = 90;
                    Vars.UPG_SHIELDS_COST = 121;
                    break;

            // Crew is 60 + 15 + 5 + 10 = 90.
            case 4: tvCrew.setText(" Crew: 90 ");
                    tvShipBonuses.setText("BONUSES:\n[+] 15% weapons damage\n[+] 10% hull armour" +
                            "\n[+] 15% cheaper weapon upgrades\n[+] start with maintenance lvl 3");
                    Vars.HULL_CURRENT = 275;
                    Vars.HULL_MAX = 275;
                    Vars.SHIELDS_CURRENT = 175;
                    Vars.SHIELDS_MAX = 175;

                    Vars.HULL_ARMOUR = 0.1;

                    Vars.crew_combat_SIZE = 60;
                    Vars.crew_engineering_SIZE = 15;
                    Vars.crew_maintenence = 30;
                    Vars.crew_science_SIZE = 5;
                    Vars.crew_medical_SIZE = 10;

                    Vars.WEAPON_TYPE[0] = 102;
                    Vars.WEAPON_TYPE[1] = 126;
                    Vars.WEAPON_TYPE[3] = 176;
                    Vars.WEAPONS_BONUSES[1][0] = 1.15;
                    Vars.WEAPONS_BONUSES[2][0] = 1.15;
                    Vars.WEAPONS_BONUSES[3][0] = 1.15;
                    Vars.WEAPONS_BONUSES[4][0] = 1.15;

                    // Weapon cost is 90 × 0.85 = 76.5, written as 76.
                    Vars.UPG_WEAPONS_COST = 76;
                    break;

            // Crew is 50 + 10 + 5 + 15 = 80.
            case 5: tvCrew.setText(" Crew: 80 ");
                    tvShipBonuses.setText("BONUSES:\n[+] 250 starting materials \n[+] 20% cheaper engine upgrades" +
                            "\n[+] improved sensors \n[+] improved hull system");
                    Vars.HULL_CURRENT = 250;
                    Vars.HULL_MAX = 250;
                    Vars.SHIELDS_CURRENT = 350;
                    Vars.SHIELDS_MAX = 350;

                    Vars.crew_combat_SIZE = 50;
                    Vars.crew_engineering_SIZE = 10;
                    Vars.crew_science_SIZE = 5;
                    Vars.crew_medical_SIZE = 15;
                    Vars.crew_maintenence = 10;

                    // Engine cost is 75 × 0.8 = 60.
                    Vars.UPG_ENGINES_COST = 60;

                    Vars.MATERIALS = 250;

                    Vars.CARGO[0] = 49;
                    Vars.CARGO_AMOUNT[0] = 1;

                    // Slots 0 and 1 replace the defaults set above; this is how the
                    // improved-sensors and hull-system bonuses are applied.
                    Vars.shipUpgrades[0] = 52;
                    Vars.shipUpgrades[1] = 75;
                    break;

            // Crew is 100 + 20 + 10 + 20 = 150.
            case 6: tvCrew.setText(" Crew: 150 ");
                    tvShipBonuses.setText("BONUSES:\n[+] 25% hull armour"
                            + "\n[+] 25% plasma damage\n" +
                            "[+] 75% more hull with each upgrade\n" +
                            "[+] hull upgrade repairs 50% of damage"
                            + "\n[-] No shields\n" +
                            "[-] 50% more expensive hull upgrade");
                    Vars.HULL_CURRENT = 500;
                    Vars.HULL_MAX = 500;
                    // Shields are 0, and the shield upgrade level is set to 0 below instead of the
                    // base 1, matching the "No shields" text.
                    Vars.SHIELDS_CURRENT = 0;
                    Vars.SHIELDS_MAX = 0;

                    Vars.HULL_ARMOUR = 0.25;

                    Vars.UPG_SHIELDS_LEVEL = 0;

                    Vars.crew_combat_SIZE = 100;
                    Vars.crew_engineering_SIZE = 20;
                    Vars.crew_science_SIZE = 10;
                    Vars.crew_medical_SIZE = 20;
                    Vars.crew_maintenence = 10;

                    // Hull cost is 100 × 1.5 = 150.
                    Vars.UPG_HULL_COST = 150;

                    Vars.MATERIALS = 250;

                    Vars.CARGO[0] = 11;
                    Vars.CARGO_AMOUNT[0] = 2;

                    // Row 2 gets the 1.25 multiplier, the 25% damage bonus.
                    Vars.WEAPONS_BONUSES[2][0] = 1.25;
                    break;

        }

        // Hull and shield numbers are shown as whole values.
        tvHull.setText(String.valueOf(Vars.HULL_CURRENT));
        tvShield.setText(String.valueOf(Vars.SHIELDS_CURRENT));
        // The bars have a maximum of 20 and count in integer steps of 25: ship 1's 300 hull fills
        // 12, ship 3's 425 fills 17, and ship 6's 500 fills all 20 with an empty shield bar.
        pbHull.setProgress((Vars.HULL_CURRENT / 25));
        pbShields.setProgress((Vars.SHIELDS_CURRENT / 25));
    }

    /**
     * Each visit starts with nothing activated. The count is zeroed, and each achievement in state
     * 1 drops back to 0 while locked ones stay at -1, so the count matches the states.
     */
    private void resetAllAchievements() {
        Vars.ACHIEVEMENTS_ACTIVATED = 0;
        Vars.ACH_TOP_GRADE_WEAPONRY = resetAchievement(Vars.ACH_TOP_GRADE_WEAPONRY);
        Vars.ACH_IRON_CURTAIN = resetAchievement(Vars.ACH_IRON_CURTAIN);
        Vars.ACH_SPACE_BUCKLER = resetAchievement(Vars.ACH_SPACE_BUCKLER);
        Vars.ACH_NO_TIME = resetAchievement(Vars.ACH_NO_TIME);
        Vars.ACH_RAILGUN_FTW = resetAchievement(Vars.ACH_RAILGUN_FTW);
        Vars.ACH_LUCKY_SHOT = resetAchievement(Vars.ACH_LUCKY_SHOT);
        Vars.ACH_HANDS_UP = resetAchievement(Vars.ACH_HANDS_UP);
        Vars.ACH_ELITE_TROOPS = resetAchievement(Vars.ACH_ELITE_TROOPS);
        Vars.ACH_REDSHIRTS = resetAchievement(Vars.ACH_REDSHIRTS);
        Vars.ACH_CAPITALISM = resetAchievement(Vars.ACH_CAPITALISM);
        Vars.ACH_SHOPPING = resetAchievement(Vars.ACH_SHOPPING);
        Vars.ACH_TRAVEL = resetAchievement(Vars.ACH_TRAVEL);
    }

    /**
     * Only state 1 changes; -1, 0 and any other value are returned as they are.
     */
    private int resetAchievement(int currentStatus) {
        if(currentStatus == 1) {
            return 0;
        }
        return currentStatus;
    }

    /**
     * Switches on the layout being left. Leaving layout 1 turns the exit icon into a back icon and
     * sets Next for the selected ship's lock. Leaving layout 2 shows the confirm icon, since Next
     * on layout 3 starts the game.
     */
    private void changeToNextLayout() {
        switch(CURRENT_LAYOUT) {
            case 1: ibtnPrevMenu.setImageResource(R.drawable.b_back);
                    transitionAnimation(rlGameMode, rlShip);
                    if(SHIP_SELECTED <= Vars.SHIPS_UNLOCKED) {
                        ibtnNextMenu.setImageResource(R.drawable.b_next_screen);
                        ibtnNextMenu.setClickable(true);
                    } else {
                        ibtnNextMenu.setImageResource(R.drawable.b_next_screen0);
                        ibtnNextMenu.setClickable(false);
                    }
                    break;
            case 2: transitionAnimation(rlShip, rlMutators);
                    ibtnNextMenu.setImageResource(R.drawable.b_yes);
                    break;
        }
    }

    /**
     * Switches on the layout being left and undoes the icon changes made by changeToNextLayout. A
     * call on layout 1 does nothing, because onClick finishes the screen there instead.
     */
    private void changeToPreviousLayout() {

        switch(CURRENT_LAYOUT) {
            case 2: ibtnPrevMenu.setImageResource(R.drawable.b_no_exit);
                    transitionAnimation(rlShip, rlGameMode);
                    break;
            case 3: transitionAnimation(rlMutators, rlShip);
                    ibtnNextMenu.setImageResource(R.drawable.b_next_screen);
                    break;
        }
    }

    /**
     * Fades the current layout out over FADE_DURATION, then swaps visibility and fades the next
     * layout in, for about 200 ms in total. The fade-in only starts in the fade-out's end
     * callback, so the two never overlap.
     */
    private void transitionAnimation(final RelativeLayout current, final RelativeLayout next) {
        oFadeOut = ObjectAnimator.ofFloat(current, "alpha", 1f, 0f);
        oFadeOut.setDuration(FADE_DURATION);
        oFadeIn = ObjectAnimator.ofFloat(next, "alpha", 0f, 1f);
        oFadeIn.setDuration(FADE_DURATION);

        oFadeOut.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The visibility swap waits for the fade-out to end, so the outgoing layout stays
                // in place until it has fully faded.
                current.setVisibility(View.INVISIBLE);
                next.setVisibility(View.VISIBLE);
                oFadeIn.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        oFadeOut.start();
    }

    /**
     * Must run first in onCreate. Only the game-mode layout starts visible, and the other two are
     * made visible by transitionAnimation.
     */
    private void initViews() {

        /* RelativeLayouts */
        rlGameMode = (RelativeLayout) findViewById(R.id.rl_game_mode);
        rlGameMode.setVisibility(View.VISIBLE);
        rlShip = (RelativeLayout) findViewById(R.id.rl_choose_ship);
        rlShip.setVisibility(View.INVISIBLE);
        rlMutators = (RelativeLayout) findViewById(R.id.rl_mutators);
        rlMutators.setVisibility(View.INVISIBLE);

        /* ImageView */
        ivShip = (ImageView) findViewById(R.id.iv_ship_view);

        /* Scrollview */
        svAch = (ScrollView) findViewById(R.id.sv_achievemets);

        /* ProgressBars */
        pbHull = (ProgressBar) findViewById(R.id.pb_hull);
        // A maximum of 20 pairs with the division by 25 in setShipStats, so 500 hull or shields
        // fills the bar.
        pbHull.setMax(20);
        pbShields = (ProgressBar) findViewById(R.id.pb_shields);
        pbShields.setMax(20);
        pbDifficulty = (ProgressBar) findViewById(R.id.pb_difficulty_bar);
        // Four steps for the four difficulty labels; setupDifficulty overrides the initial
        // progress of 2.
        pbDifficulty.setMax(4);
        pbDifficulty.setProgress(2);

        /* ImageButtons */
        ibtnNextMenu = (ImageButton) findViewById(R.id.ibtn_next);
        ibtnNextMenu.setOnClickListener(this);
        ibtnPrevMenu = (ImageButton) findViewById(R.id.ibtn_back);
        ibtnPrevMenu.setOnClickListener(this);
        ibtnDuel = (ImageButton) findViewById(R.id.ibtn_mode_duel);
        ibtnDuel.setOnClickListener(this);
        ibtnExplore = (ImageButton) findViewById(R.id.ibtn_mode_explore);
        ibtnExplore.setOnClickListener(this);
        ibtnNextShip = (ImageButton) findViewById(R.id.ibtn_next_ship);
        ibtnNextShip.setOnClickListener(this);
        ibtnPrevShip = (ImageButton) findViewById(R.id.ibtn_prev_ship);
        ibtnPrevShip.setOnClickListener(this);
        ibtnNextDifficulty = (ImageButton) findViewById(R.id.ibtn_increase_diff);
        ibtnNextDifficulty.setOnClickListener(this);
        ibtnPrevDifficulty = (ImageButton) findViewById(R.id.ibtn_decrease_diff);
        ibtnPrevDifficulty.setOnClickListener(this);
        ibtnAchTravel = (ImageButton) findViewById(R.id.ach_travel);
        ibtnAchTravel.setOnClickListener(this);
        ibtnAchShopping = (ImageButton) findViewById(R.id.ach_shopping);
        ibtnAchShopping.setOnClickListener(this);
        ibtnAchCapitalism = (ImageButton) findViewById(R.id.ach_capitalism);
        ibtnAchCapitalism.setOnClickListener(this);
        ibtnAchRedshirts = (ImageButton) findViewById(R.id.ach_redshirts);
        ibtnAchRedshirts.setOnClickListener(this);
        ibtnAchElite = (ImageButton) findViewById(R.id.ach_elite_troops);
        ibtnAchElite.setOnClickListener(this);
        ibtnAchHands = (ImageButton) findViewById(R.id.ach_hands_up);
        ibtnAchHands.setOnClickListener(this);
        ibtnAchLucky = (ImageButton) findViewById(R.id.ach_lucky);
        ibtnAchLucky.setOnClickListener(this);
        ibtnAchRailgun = (ImageButton) findViewById(R.id.ach_railgun);
        ibtnAchRailgun.setOnClickListener(this);
        ibtnAchNoTime = (ImageButton) findViewById(R.id.ach_no_time);
        ibtnAchNoTime.setOnClickListener(this);
        ibtnAchSpace = (ImageButton) findViewById(R.id.ach_space_buckler);
        ibtnAchSpace.setOnClickListener(this);
        ibtnAchIron = (ImageButton) findViewById(R.id.ach_iron_curtain);
        ibtnAchIron.setOnClickListener(this);
        ibtnAchWeaponry = (ImageButton) findViewById(R.id.ach_top_grade);
        ibtnAchWeaponry.setOnClickListener(this);

        /* EditText */
        eTxtShipName = (EditText) findViewById(R.id.etxt_name);

        /* TextViews */
        tvModeDescription = (TextView) findViewById(R.id.txt_game_mode_description);
        // All text uses the shared pixel typeface held as a static on MainActivity.
        tvModeDescription.setTypeface(MainActivity.pixel);
        tvModeDescription.setText(R.string.game_mode_exploration);
        tvModeTxt = (TextView) findViewById(R.id.txt_choose_game_mode);
        tvModeTxt.setTypeface(MainActivity.pixel);
        tvHullTxt = (TextView) findViewById(R.id.ng_hull);
        tvHullTxt.setTypeface(MainActivity.pixel);
        tvHull = (TextView) findViewById(R.id.ng_hull_amount);
        tvHull.setTypeface(MainActivity.pixel);
        tvShieldTxt = (TextView) findViewById(R.id.ng_shields);
        tvShieldTxt.setTypeface(MainActivity.pixel);
        tvShield = (TextView) findViewById(R.id.ng_shields_amount);
        tvShield.setTypeface(MainActivity.pixel);
        tvCrew = (TextView) findViewById(R.id.txt_ship_crew);
        tvCrew.setTypeface(MainActivity.pixel);
        tvShipBonuses = (TextView) findViewById(R.id.txt_ship_bonuses);
        tvShipBonuses.setTypeface(MainActivity.pixel);
        tvDifficulty = (TextView) findViewById(R.id.txt_difficulty);
        tvDifficulty.setTypeface(MainActivity.pixel);
        tvDifficulty.setText("Normal");
        tvAchDescription = (TextView) findViewById(R.id.txt_ach_description);
        tvAchDescription.setTypeface(MainActivity.pixel);
        tvAchDescription.setText("Select any achievement from the left to activate it.\n" +
                "Select it again to deactivate it.\n\n" +
                "Each activated achievement will slightly increase difficulty on top of the selected base difficulty");
    }

    /**
     * Each icon is chosen from its achievement id and its state, which is -1, 0 or 1.
     */
    private void setupAchievementsDrawables() {

        ibtnAchWeaponry.setImageResource(AchievementsDrawables.getAchievementImage(1, Vars.ACH_TOP_GRADE_WEAPONRY));
        ibtnAchIron.setImageResource(AchievementsDrawables.getAchievementImage(2, Vars.ACH_IRON_CURTAIN));
        ibtnAchSpace.setImageResource(AchievementsDrawables.getAchievementImage(3, Vars.ACH_SPACE_BUCKLER));
        ibtnAchNoTime.setImageResource(AchievementsDrawables.getAchievementImage(4, Vars.ACH_NO_TIME));
        ibtnAchRailgun.setImageResource(AchievementsDrawables.getAchievementImage(5, Vars.ACH_RAILGUN_FTW));
        ibtnAchLucky.setImageResource(AchievementsDrawables.getAchievementImage(6, Vars.ACH_LUCKY_SHOT));
        ibtnAchHands.setImageResource(AchievementsDrawables.getAchievementImage(7, Vars.ACH_HANDS_UP));
        ibtnAchElite.setImageResource(AchievementsDrawables.getAchievementImage(8, Vars.ACH_ELITE_TROOPS));
        ibtnAchRedshirts.setImageResource(AchievementsDrawables.getAchievementImage(9, Vars.ACH_REDSHIRTS));
        ibtnAchCapitalism.setImageResource(AchievementsDrawables.getAchievementImage(10, Vars.ACH_CAPITALISM));
        ibtnAchShopping.setImageResource(AchievementsDrawables.getAchievementImage(11, Vars.ACH_SHOPPING));
        ibtnAchTravel.setImageResource(AchievementsDrawables.getAchievementImage(12, Vars.ACH_TRAVEL));
    }

    /**
     * An achievement counts as unlocked when its state is anything but -1. If all twelve are -1,
     * the list is removed with GONE, and the description explains that there is nothing to
     * activate.
     */
    private void hideAchievementsIfNoneAreUnlocked() {
        boolean unlockedAny = false;

        if(Vars.ACH_TOP_GRADE_WEAPONRY != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_IRON_CURTAIN != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_SPACE_BUCKLER != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_NO_TIME != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_RAILGUN_FTW != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_LUCKY_SHOT != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_HANDS_UP != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_ELITE_TROOPS != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_REDSHIRTS != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_CAPITALISM != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_SHOPPING != -1) {
            unlockedAny = true;
        }
        if(Vars.ACH_TRAVEL != -1) {
            unlockedAny = true;
        }
        if(!unlockedAny) {
            svAch.setVisibility(View.GONE);
            tvAchDescription.setText("Any achievements you unlock will appear here, where you can " +
                    "activate them for various in game bonuses. You currently have no unlocked achievements.");
        }
    }

    /**
     * Sets the shared volume level from the music stream's current and maximum volume; onClick
     * uses it for both channels. setVolumeControlStream makes the hardware volume keys adjust that
     * same stream while this screen is open.
     */
    private void setupSound() {
        soundP = SoundEffects.getSoundPool();
        SoundEffects.currentVolume = SoundEffects.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.maxVolume = SoundEffects.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    /**
     * Builds the full class name from the app's package and a short name, then starts that
     * activity. A name that does not resolve prints the stack trace, and nothing opens.
     */
    private void openActivity(String activity) {
        try {
            Class<?> activ = Class.forName("com.ixsazo.starjumper." + activity);
            Intent open = new Intent(this, activ);
            startActivity(open);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread. The dialog is kept in a static on MainActivity, so onPostExecute can dismiss it.
     */
    private class CreateNewGame extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            MainActivity.progressDialog = new ProgressDialog(NewGame.this);
            MainActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The title feature is requested before show(), because a window feature must be set
            // before the dialog builds its content.
            MainActivity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MainActivity.progressDialog.setMessage("Generating new galaxy...");
            // The dialog cannot be cancelled, so the player cannot leave while generation is still
            // running.
            MainActivity.progressDialog.setCancelable(false);
            MainActivity.progressDialog.setIndeterminate(false);
            MainActivity.progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog is only dismissed if it still exists and is showing.
            if(MainActivity.progressDialog != null && MainActivity.progressDialog.isShowing()) {
                MainActivity.progressDialog.dismiss();
            }
            // setShipStats reapplies the base stats of the chosen ship over the generated game
            // before the achievement bonuses are added on top.
            setShipStats(SHIP_SELECTED);
            setupAchievementsEffects();
            // The difficulty increase from activated achievements is applied only on this explore
            // path, after the bonuses.
            Vars.difficultyIncreaseByAch();
            // finish() removes this setup screen, so Back from GalaxyMap does not return to it.
            Screen.openActivity(NewGame.this, "GalaxyMap");
            finish();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The lock is on the task object itself. Any exception is caught and ignored, so
                // onPostExecute still runs and opens GalaxyMap even if generation stopped partway.
                synchronized(this) {
                    Vars.generateNewGame(NewGame.this);
                    Vars.generateRandomGalaxy(NewGame.this);
                }
            } catch(Exception e) {

            }
            // Void results must be returned as null.
            return null;
        }

    }
}
