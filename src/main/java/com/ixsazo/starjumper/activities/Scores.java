/*
 * Shows the player's statistics and achievements screen. On creation it inflates the layout, looks
 * up the views and applies a shared typeface. It then writes lines of stats read from static
 * fields in Vars into one text view, and sets each achievement button's image from its status. One
 * click listener handles every button: achievement buttons show their description, and the others
 * open or close the achievements panel or leave the screen. The showAch flag records whether the
 * panel is open and stops the stats close button from leaving while it is.
 */
package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.drawables.AchievementsDrawables;
import com.ixsazo.starjumper.utils.Vars;

/**
 * The activity is its own click listener, registered on every button in initViews, so onClick must
 * tell the buttons apart by view id.
 */
public class Scores extends Activity implements
        View.OnClickListener {

    private TextView tvAchievements;
    private TextView topShipTv;
    private TextView topShipName;
    private TextView topShipScore;
    private TextView statisticsTv;
    private TextView statsOne;
    private ImageButton showAchievements;
    private ImageButton closeStats;
    private ImageButton ibtnCloseAch;
    /**
     * Mirrors the visibility of rlAchievements: both start hidden, and onClick always changes them
     * together.
     */
    private boolean showAch = false;
    ImageButton ibtnAchTravel;
    ImageButton ibtnAchShopping;
    ImageButton ibtnAchCapitalism;
    ImageButton ibtnAchRedshirts;
    ImageButton ibtnAchElite;
    ImageButton ibtnAchHands;
    ImageButton ibtnAchLucky;
    ImageButton ibtnAchRailgun;
    ImageButton ibtnAchNoTime;
    ImageButton ibtnAchSpace;
    ImageButton ibtnAchIron;
    ImageButton ibtnAchWeaponry;
    RelativeLayout rlAchievements;
    /**
     * Holds the stats text. Only updateScores appends to it and never clears it, so each extra
     * call would add another full set of lines.
     */
    StringBuilder string;

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        //setting window layout
        setContentView(R.layout.activity_scores);

        string = new StringBuilder();

        string.setLength(0);

        // initViews must run first, because updateScores and updateAchievements write into the
        // fields it fills; called earlier they would hit null references.
        initViews();
        updateScores();
        updateAchievements();
    }

    private void initViews() {

        // Hidden at start to match showAch being false.
        rlAchievements = (RelativeLayout) findViewById(R.id.rl_achievements);
        rlAchievements.setVisibility(View.INVISIBLE);

        ibtnCloseAch = (ImageButton) findViewById(R.id.btn_close_ach);
        ibtnCloseAch.setOnClickListener(this);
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
        showAchievements = (ImageButton) findViewById(R.id.achievements_btn);
        showAchievements.setOnClickListener(this);
        closeStats = (ImageButton) findViewById(R.id.close_stats);
        closeStats.setOnClickListener(this);
        topShipTv = (TextView) findViewById(R.id.top_score_tv);
        topShipName = (TextView) findViewById(R.id.top_ship_name);
        topShipScore = (TextView) findViewById(R.id.best_score);
        statisticsTv = (TextView) findViewById(R.id.statisticsTV);
        statsOne = (TextView) findViewById(R.id.stat_one);
        tvAchievements = (TextView) findViewById(R.id.txt_ach_description);

        // Every text view gets the typeface held in the static MainActivity.pixel field.
        topShipTv.setTypeface(MainActivity.pixel);
        topShipName.setTypeface(MainActivity.pixel);
        topShipScore.setTypeface(MainActivity.pixel);
        statisticsTv.setTypeface(MainActivity.pixel);
        statsOne.setTypeface(MainActivity.pixel);
        tvAchievements.setTypeface(MainActivity.pixel);
    }

    private void updateScores() {

        topShipName.setText(Vars.STAT_TOP_SHIP);
        topShipScore.setText(String.valueOf(Vars.STAT_TOP_SCORE));

        // Each stat becomes one "LABEL: value" line ending in a newline, in a fixed display order.
        string.append("MISSIONS COMPLETED: " +  Vars.GAMES_FINISHED + "\n");
        string.append("LOCATIONS EXPLORED: " +  Vars.STAT_LOCATIONS_EXPLORED + "\n");

        //Time played

        int timeh = Vars.STAT_TIME_SEC / 3600;
        // Splits total seconds into hours, minutes and seconds, e.g. 3725 gives timeh 1, timem
        // (3725 - 3600) / 60 = 2 and times 5.
        int timem = ((Vars.STAT_TIME_SEC - timeh * 3600) / 60);
        int times = (Vars.STAT_TIME_SEC % 60);

        // The string concatenation runs left to right, so each part is written as its tens digit
        // then its units digit, padding to two places: 1, 2, 5 becomes "01:02:05". Hours of 100 or
        // more print all their digits, e.g. 123 gives "12" then "3".
        string.append("TIME FIGHTING: " +  timeh / 10  + timeh % 10 + ":" + timem / 10  + timem % 10 + ":" + times / 10  + times % 10 + "\n");

        string.append("SHIPS DESTROYED: " +  Vars.STAT_SHIPS_DESTROYED + "\n");
        string.append("SHIPS CAPTURED: " +  Vars.STAT_SHIPS_CAPTURED + "\n");
        string.append("DAMAGE DEALT: " + Vars.STAT_DAMAGE_DEALT + "\n");
        string.append("DAMAGE RECEIVED: " + Vars.STAT_DAMAGE_RECIVED + "\n");
        string.append("CREW DEFEATED: " + Vars.STAT_ENEMY_CREW_DEFEATED + "\n");
        string.append("CREW LOST: " + Vars.STAT_PLAYER_CREW_LOST + "\n");
        string.append("MATERIALS COLLECTED: " + Vars.STAT_MATERIALS_COLECTED + "\n");
        string.append("ITEMS BOUGHT: " + Vars.STAT_TRADE_ITEMS_BOUGHT + "\n");
        string.append("ITEMS SOLD: " + Vars.STAT_TRADE_ITEMS_SOLD + "\n");
        string.append("TRADE PROFIT: " + Vars.STAT_TRADE_MATERIALS_COLECTED + "\n");

        // The whole buffer becomes the text in one call, so the last line also ends with a
        // newline.
        statsOne.setText(string.toString());

    }

    /**
     * Ties each button to an achievement number from 1 to 12 and its status from Vars. The numbers
     * match those used by onClick and setDescription.
     */
    private void updateAchievements() {
        updateAchievementDrawable(ibtnAchWeaponry, 1, Vars.ACH_TOP_GRADE_WEAPONRY);
        updateAchievementDrawable(ibtnAchIron, 2, Vars.ACH_IRON_CURTAIN);
        updateAchievementDrawable(ibtnAchSpace, 3, Vars.ACH_SPACE_BUCKLER);
        updateAchievementDrawable(ibtnAchNoTime, 4, Vars.ACH_NO_TIME);
        updateAchievementDrawable(ibtnAchRailgun, 5, Vars.ACH_RAILGUN_FTW);
        updateAchievementDrawable(ibtnAchLucky, 6, Vars.ACH_LUCKY_SHOT);
        updateAchievementDrawable(ibtnAchHands, 7, Vars.ACH_HANDS_UP);
        updateAchievementDrawable(ibtnAchElite, 8, Vars.ACH_ELITE_TROOPS);
        updateAchievementDrawable(ibtnAchRedshirts, 9, Vars.ACH_REDSHIRTS);
        updateAchievementDrawable(ibtnAchCapitalism, 10, Vars.ACH_CAPITALISM);
        updateAchievementDrawable(ibtnAchShopping, 11, Vars.ACH_SHOPPING);
        updateAchievementDrawable(ibtnAchTravel, 12, Vars.ACH_TRAVEL);

    }

    /**
     * Any status other than 0 or 1 is passed unchanged. For example, status 2 on achievement 5
     * asks AchievementsDrawables.getAchievementImage for image 2 of achievement 5.
     */
    private void updateAchievementDrawable(ImageButton ach, int achId, int status) {
        // statuses 0 and 1 share the same image
        ach.setImageResource(AchievementsDrawables.getAchievementImage(achId, status == 1 || status == 0 ? 1 : status));
    }

    @Override
    public void onClick(View view) {

        // Achievement buttons only change the description text, whether or not showAch is set.
        switch (view.getId()) {
            case R.id.ach_top_grade:
                setDescription(1);
                break;
            case R.id.ach_iron_curtain:
                setDescription(2);
                break;
            case R.id.ach_space_buckler:
                setDescription(3);
                break;
            case R.id.ach_no_time:
                setDescription(4);
                break;
            case R.id.ach_railgun:
                setDescription(5);
                break;
            case R.id.ach_lucky:
                setDescription(6);
                break;
            case R.id.ach_hands_up:
                setDescription(7);
                break;
            case R.id.ach_elite_troops:
                setDescription(8);
                break;
            case R.id.ach_redshirts:
                setDescription(9);
                break;
            case R.id.ach_capitalism:
                setDescription(10);
                break;
            case R.id.ach_shopping:
                setDescription(11);
                break;
            case R.id.ach_travel:
                setDescription(12);
                break;
            case R.id.achievements_btn:
                // A second press while the panel is already open does nothing.
                if (!showAch) {
                    showAch = true;
                    rlAchievements.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.close_stats:
                // Leaves the screen only while the panel is hidden. With the panel open the click
                // is ignored, so the panel must be closed first.
                if (!showAch) {
                    onBackPressed();
                }
                break;
            case R.id.btn_close_ach:
                // Hides the panel and clears the flag, which lets close_stats leave the screen
                // again.
                if (showAch) {
                    showAch = false;
                    rlAchievements.setVisibility(View.INVISIBLE);
                }
                break;

        }
    }

    /**
     * Maps an achievement number to its string resource. A number outside 1 to 12 matches no case
     * and leaves the current text as it is.
     */
    private void setDescription(int achievementId) {
        switch (achievementId) {
            case 1:
                tvAchievements.setText(R.string.ach1);
                break;
            case 2:
                tvAchievements.setText(R.string.ach2);
                break;
            case 3:
                tvAchievements.setText(R.string.ach3);
                break;
            case 4:
                tvAchievements.setText(R.string.ach4);
                break;
            case 5:
                tvAchievements.setText(R.string.ach5);
                break;
            case 6:
                tvAchievements.setText(R.string.ach6);
                break;
            case 7:
                tvAchievements.setText(R.string.ach7);
                break;
            case 8:
                tvAchievements.setText(R.string.ach8);
                break;
            case 9:
                tvAchievements.setText(R.string.ach9);
                break;
            case 10:
                tvAchievements.setText(R.string.ach10);
                break;
            case 11:
                tvAchievements.setText(R.string.ach11);
                break;
            case 12:
                tvAchievements.setText(R.string.ach12);
                break;
        }
    }

    /**
     * Defers to the default Activity behaviour, which finishes this screen. The close_stats button
     * reaches it through onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
