/*
 * Runs a trader's buy screen with twelve item slots. It copies the trader's item, price and stock
 * rows from the shared static Vars state into a local table, then draws each slot's icon. Tapping
 * a slot's toggle sets currentSelection, and updateInfo fills in the name, cost, stock and
 * description; for weapons it also compares the item with the weapon ids held in Vars.WEAPON_TYPE.
 * The buy button passes the selected item id to buyStuff. buyStuff changes the player's materials,
 * hull, fuel, crew or cargo in Vars, refreshes the panel, and writes the reduced stock back
 * through updateTraderInformation. onCreateView must look up every view before initItems runs,
 * because initItems immediately sets slot images and panel visibility.
 */
package com.ixsazo.starjumper.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.activities.MainActivity;
import com.ixsazo.starjumper.drawables.ItemsDrawables;
import com.ixsazo.starjumper.gmduel.DuelRules;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

public class FragBuy extends Fragment implements View.OnClickListener {

    TextView materialstv, nametv, costtv, availabletv, descriptiontv, weaponstv;
    StringBuilder  builder;
    TextView row1tv, row2tv, row3tv, messageCost, message;
    TextView damageTv, coolTv, damage, cool;
    ImageView weaponDisplay, weaponHolder, dmgCompare, coolCompare;
    ImageButton closeWeaponDisplay;
    ImageView item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12;
    ToggleButton merchandiseToggle1, merchandiseToggle2, merchandiseToggle3, merchandiseToggle4,
            merchandiseToggle5, merchandiseToggle6, merchandiseToggle7, merchandiseToggle8, merchandiseToggle9, merchandiseToggle10, merchandiseToggle11, merchandiseToggle12;
    Button buy;

    ObjectAnimator shrink;
    ObjectAnimator moveDownCost;
    ObjectAnimator moveDownMessage;
    /**
     * Cargo index returned by hasSpace for the most recent cargo or weapon purchase; -1 means no
     * slot was found.
     */
    int itemSlot = 0;
    /**
     * 99 means no slot has been chosen yet. The buy handler checks this value before it reads
     * traderItems for the selection.
     */
    int currentSelection = 99;
    /**
     * One row per slot, rows 1 to 12, filled by initItems. Column 1 is the item id, column 2 the
     * price and column 3 the stock left. Only those rows and columns are filled.
     */
    int[][] traderItems;
    /**
     * Weapon id of the selected trader item, set by compareWeapon and used to index
     * Vars.WEAPON_STATS.
     */
    int selectedWeapon = 0;
    /**
     * Repair price computed from the slot's price by Vars.REPAIR_COST; both updateInfo and
     * buyStuff recompute it.
     */
    int repairCost = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaceState) {

        View rootView = inflater.inflate(R.layout.fragment_buy, null);

        builder = new StringBuilder();
        builder.setLength(0);

        materialstv = (TextView) rootView.findViewById(R.id.materials);
        nametv = (TextView) rootView.findViewById(R.id.name);
        costtv = (TextView) rootView.findViewById(R.id.item_cost);
        availabletv = (TextView) rootView.findViewById(R.id.avaiable);
        descriptiontv = (TextView) rootView.findViewById(R.id.description);

        row1tv = (TextView) rootView.findViewById(R.id.row1title);
        row2tv = (TextView) rootView.findViewById(R.id.row2title);
        row3tv = (TextView) rootView.findViewById(R.id.row3title);

        dmgCompare = (ImageView) rootView.findViewById(R.id.dmg_comparison);
        coolCompare = (ImageView) rootView.findViewById(R.id.cool_comparison);
        damageTv = (TextView) rootView.findViewById(R.id.weapon_dmgtxt);
        coolTv = (TextView) rootView.findViewById(R.id.weapon_cooltxt);
        damage = (TextView) rootView.findViewById(R.id.weapon_dmg);
        cool = (TextView) rootView.findViewById(R.id.weapon_cool);

        weaponDisplay = (ImageView) rootView.findViewById(R.id.weapon_display);
        weaponHolder = (ImageView) rootView.findViewById(R.id.weapon_display_holder);
        closeWeaponDisplay = (ImageButton) rootView.findViewById(R.id.close_weapon_display);
        closeWeaponDisplay.setOnClickListener(this);
        // Every view this call changes is already looked up above, so the stats panel starts
        // hidden before any slot is chosen.
        showWeaponDisplay(false);

        moveDownCost = ObjectAnimator.ofFloat(message, "translationY", new float[]{0, 60});
        moveDownMessage = ObjectAnimator.ofFloat(message, "translationY", new float[]{0, 60});

        materialstv.setTypeface(MainActivity.pixel);
        nametv.setTypeface(MainActivity.pixel);
        costtv.setTypeface(MainActivity.pixel);
        availabletv.setTypeface(MainActivity.pixel);
        row1tv.setTypeface(MainActivity.pixel);
        row2tv.setTypeface(MainActivity.pixel);
        row3tv.setTypeface(MainActivity.pixel);
        damageTv.setTypeface(MainActivity.pixel);
        coolTv.setTypeface(MainActivity.pixel);
        damage.setTypeface(MainActivity.pixel);
        cool.setTypeface(MainActivity.pixel);

        message = (TextView) rootView.findViewById(R.id.buy_message);
        messageCost = (TextView) rootView.findViewById(R.id.cost_message);
        messageCost.setTypeface(MainActivity.pixel);
        message.setTypeface(MainActivity.pixel);

        // Each of the twelve toggles maps to one slot number in onClick, m1 to slot 1 up to m12 to
        // slot 12.
        merchandiseToggle1 = (ToggleButton) rootView.findViewById(R.id.m1);
        merchandiseToggle2 = (ToggleButton) rootView.findViewById(R.id.m2);
        merchandiseToggle3 = (ToggleButton) rootView.findViewById(R.id.m3);
        merchandiseToggle4 = (ToggleButton) rootView.findViewById(R.id.m4);
        merchandiseToggle5 = (ToggleButton) rootView.findViewById(R.id.m5);
        merchandiseToggle6 = (ToggleButton) rootView.findViewById(R.id.m6);
        merchandiseToggle7 = (ToggleButton) rootView.findViewById(R.id.m7);
        merchandiseToggle8 = (ToggleButton) rootView.findViewById(R.id.m8);
        merchandiseToggle9 = (ToggleButton) rootView.findViewById(R.id.m9);
        merchandiseToggle10 = (ToggleButton) rootView.findViewById(R.id.m10);
        merchandiseToggle11 = (ToggleButton) rootView.findViewById(R.id.m11);
        merchandiseToggle12 = (ToggleButton) rootView.findViewById(R.id.m12);

        merchandiseToggle1.setOnClickListener(this);
        merchandiseToggle2.setOnClickListener(this);
        merchandiseToggle3.setOnClickListener(this);
        merchandiseToggle4.setOnClickListener(this);
        merchandiseToggle5.setOnClickListener(this);
        merchandiseToggle6.setOnClickListener(this);
        merchandiseToggle7.setOnClickListener(this);
        merchandiseToggle8.setOnClickListener(this);
        merchandiseToggle9.setOnClickListener(this);
        merchandiseToggle10.setOnClickListener(this);
        merchandiseToggle11.setOnClickListener(this);
        merchandiseToggle12.setOnClickListener(this);


        item1 = (ImageView) rootView.findViewById(R.id.item1);
        item2 = (ImageView) rootView.findViewById(R.id.item2);
        item3 = (ImageView) rootView.findViewById(R.id.item3);
        item4 = (ImageView) rootView.findViewById(R.id.item4);
        item5 = (ImageView) rootView.findViewById(R.id.item5);
        item6 = (ImageView) rootView.findViewById(R.id.item6);
        item7 = (ImageView) rootView.findViewById(R.id.item7);
        item8 = (ImageView) rootView.findViewById(R.id.item8);
        item9 = (ImageView) rootView.findViewById(R.id.item9);
        item10 = (ImageView) rootView.findViewById(R.id.item10);
        item11 = (ImageView) rootView.findViewById(R.id.item11);
        item12 = (ImageView) rootView.findViewById(R.id.item12);


        buy = (Button) rootView.findViewById(R.id.buy);
        buy.setOnClickListener(this);
        buy.setTypeface(MainActivity.pixel);

        materialstv.setText(String.valueOf(Vars.MATERIALS));

        // Runs after item1 to item12 and the weapon panel views are found, since it sets their
        // images and visibility.
        initItems();
        nametv.setText("Click an item for info");
        costtv.setText("COST: -       ");
        availabletv.setText("AVAILABLE: - ");
        descriptiontv.setText(" ");
        materialstv.setText(String.valueOf(Vars.MATERIALS));

        return rootView;
    }

    private void initItems() {
        // The ints are copied value by value, so purchases change only this local table until
        // updateTraderInformation writes a slot's stock back to Vars.
        traderItems = new int[20][10];
        traderItems[1][1] = Vars.traderItems[1][1];
        traderItems[1][2] = Vars.traderItems[1][2];
        traderItems[1][3] = Vars.traderItems[1][3];
        traderItems[2][1] = Vars.traderItems[2][1];
        traderItems[2][2] = Vars.traderItems[2][2];
        traderItems[2][3] = Vars.traderItems[2][3];
        traderItems[3][1] = Vars.traderItems[3][1];
        traderItems[3][2] = Vars.traderItems[3][2];
        traderItems[3][3] = Vars.traderItems[3][3];
        traderItems[4][1] = Vars.traderItems[4][1];
        traderItems[4][2] = Vars.traderItems[4][2];
        traderItems[4][3] = Vars.traderItems[4][3];
        traderItems[5][1] = Vars.traderItems[5][1];
        traderItems[5][2] = Vars.traderItems[5][2];
        traderItems[5][3] = Vars.traderItems[5][3];
        traderItems[6][1] = Vars.traderItems[6][1];
        traderItems[6][2] = Vars.traderItems[6][2];
        traderItems[6][3] = Vars.traderItems[6][3];
        traderItems[7][1] = Vars.traderItems[7][1];
        traderItems[7][2] = Vars.traderItems[7][2];
        traderItems[7][3] = Vars.traderItems[7][3];
        traderItems[8][1] = Vars.traderItems[8][1];
        traderItems[8][2] = Vars.traderItems[8][2];
        traderItems[8][3] = Vars.traderItems[8][3];
        traderItems[9][1] = Vars.traderItems[9][1];
        traderItems[9][2] = Vars.traderItems[9][2];
        traderItems[9][3] = Vars.traderItems[9][3];
        traderItems[10][1] = Vars.traderItems[10][1];
        traderItems[10][2] = Vars.traderItems[10][2];
        traderItems[10][3] = Vars.traderItems[10][3];
        traderItems[11][1] = Vars.traderItems[11][1];
        traderItems[11][2] = Vars.traderItems[11][2];
        traderItems[11][3] = Vars.traderItems[11][3];
        traderItems[12][1] = Vars.traderItems[12][1];
        traderItems[12][2] = Vars.traderItems[12][2];
        traderItems[12][3] = Vars.traderItems[12][3];

        // Hides the weapon panel again and then draws all twelve slot icons from the copied data.
        showWeaponDisplay(false);
        updateViews();

    }

    /**
     * Showing makes the stats, comparison icons, picture, holder and close button visible, then
     * loads the picture. Hiding sets the stats and comparison icons to GONE, so they take no
     * layout space, while the picture, holder and close button go INVISIBLE and keep their space.
     */
    private void showWeaponDisplay(boolean show) {
        if (show) {
            Log.d("TRADER", "SHOW WEAPON DISPLAY");
            damage.setVisibility(View.VISIBLE);
            damageTv.setVisibility(View.VISIBLE);
            cool.setVisibility(View.VISIBLE);
            coolTv.setVisibility(View.VISIBLE);
            closeWeaponDisplay.setVisibility(View.VISIBLE);
            weaponHolder.setVisibility(View.VISIBLE);
            weaponDisplay.setVisibility(View.VISIBLE);
            coolCompare.setVisibility(View.VISIBLE);
            dmgCompare.setVisibility(View.VISIBLE);
            // Reads traderItems at currentSelection. Callers pass true only from updateInfo, after
            // a slot has been selected.
            updateWeaponDisplay();
        } else {
            Log.d("TRADER", "HIDE WEAPON DISPLAY");
            damage.setVisibility(View.GONE);
            damageTv.setVisibility(View.GONE);
            cool.setVisibility(View.GONE);
            coolTv.setVisibility(View.GONE);
            coolCompare.setVisibility(View.GONE);
            dmgCompare.setVisibility(View.GONE);

            closeWeaponDisplay.setVisibility(View.INVISIBLE);
            weaponHolder.setVisibility(View.INVISIBLE);
            weaponDisplay.setVisibility(View.INVISIBLE);
        }
    }

    private void updateWeaponDisplay() {
        // The picture is chosen from the item id in column 1 of the selected row.
        weaponDisplay.setImageResource(ItemsDrawables.getWeaponIcoID(traderItems[currentSelection][1]));
    }

    private void updateViews() {
        updateAView(traderItems[1][1], item1, 1);
        updateAView(traderItems[2][1], item2, 2);
        updateAView(traderItems[3][1], item3, 3);
        updateAView(traderItems[4][1], item4, 4);
        updateAView(traderItems[5][1], item5, 5);
        updateAView(traderItems[6][1], item6, 6);
        updateAView(traderItems[7][1], item7, 7);
        updateAView(traderItems[8][1], item8, 8);
        updateAView(traderItems[9][1], item9, 9);
        updateAView(traderItems[10][1], item10, 10);
        updateAView(traderItems[11][1], item11, 11);
        updateAView(traderItems[12][1], item12, 12);
    }

    /**
     * Draws the item's own drawable while the slot still has stock and the drawable for id 0 once
     * stock reaches 0. For example, a slot holding item 30 with 0 left shows getDrawableID(0).
     */
    private void updateAView(int itemNo, ImageView view, int slot) {
        if (traderItems[slot][3] > 0) {
            view.setImageResource(ItemsDrawables.getDrawableID(itemNo));
        } else {
            view.setImageResource(ItemsDrawables.getDrawableID(0));
        }
    }


    /**
     * pWeapon is an index from 0 to 3 into Vars.WEAPON_TYPE, picked by updateInfo from the item's
     * id range. The weapon id stored there is the baseline read from Vars.WEAPON_STATS.
     */
    private void compareWeapon(int pWeapon) {
        updateWeaponDisplay();
        selectedWeapon = traderItems[currentSelection][1];
        Log.d("Compare id :" + String.valueOf(selectedWeapon), " with " + String.valueOf(pWeapon));
        // Column 0 is compared directly: a larger value than the baseline shows ico_higher, a
        // smaller one ico_lower, and an equal one ico_neutral.
        if (Vars.WEAPON_STATS[selectedWeapon][0] > Vars.WEAPON_STATS[Vars.WEAPON_TYPE[pWeapon]][0]) {
            dmgCompare.setImageResource(R.drawable.ico_higher);
        } else if (Vars.WEAPON_STATS[selectedWeapon][0] < Vars.WEAPON_STATS[Vars.WEAPON_TYPE[pWeapon]][0]) {
            dmgCompare.setImageResource(R.drawable.ico_lower);
        } else {
            dmgCompare.setImageResource(R.drawable.ico_neutral);
        }
        // Column 1 is compared the other way round: a smaller value than the baseline shows
        // ico_higher and a larger one ico_lower.
        if (Vars.WEAPON_STATS[selectedWeapon][1] < Vars.WEAPON_STATS[Vars.WEAPON_TYPE[pWeapon]][1]) {
            coolCompare.setImageResource(R.drawable.ico_higher);
        } else if (Vars.WEAPON_STATS[selectedWeapon][1] > Vars.WEAPON_STATS[Vars.WEAPON_TYPE[pWeapon]][1]) {
            coolCompare.setImageResource(R.drawable.ico_lower);
        } else {
            coolCompare.setImageResource(R.drawable.ico_neutral);
        }


        // Formats as "selected (baseline)"; for example, 12 against 9 shows "12 (9)".
        damage.setText(String.valueOf(Vars.WEAPON_STATS[selectedWeapon][0]) + " (" + String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[pWeapon]][0]) + ")");

        // The builder is reused, so it is cleared first. Column 1 is held in tenths and printed
        // with one decimal place by integer division and remainder: 25 against 30 becomes "2.5
        // (3.0)".
        builder.setLength(0);
        builder.append(String.valueOf(Vars.WEAPON_STATS[selectedWeapon][1] / 10));
        builder.append(".");
        builder.append(String.valueOf(Vars.WEAPON_STATS[selectedWeapon][1] % 10));
        builder.append(" (" + String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[pWeapon]][1] / 10) + ".");
        builder.append(String.valueOf(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[pWeapon]][1] % 10) + ")");

        cool.setText(builder.toString());
    }

    private void merchendiseSelected(int merchandise, ToggleButton view) {

        // The click sound plays only when the sound setting is on.
        if (Vars.SOUND) {
            SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
        }

        merchandiseToggle1.setChecked(false);
        merchandiseToggle2.setChecked(false);
        merchandiseToggle3.setChecked(false);
        merchandiseToggle4.setChecked(false);
        merchandiseToggle5.setChecked(false);
        merchandiseToggle6.setChecked(false);
        merchandiseToggle7.setChecked(false);
        merchandiseToggle8.setChecked(false);
        merchandiseToggle9.setChecked(false);
        merchandiseToggle10.setChecked(false);
        merchandiseToggle11.setChecked(false);
        merchandiseToggle12.setChecked(false);

        currentSelection = merchandise;
        view.setChecked(true);
        updateInfo();
    }

    /**
     * The first branch handles a slot with stock left and the second an empty one. Both then pick
     * the weapon panel state from the item id and refresh the materials count.
     */
    private void updateInfo() {
        if (traderItems[currentSelection][3] > 0) {

            // The button turns green when the listed price fits within the player's materials and
            // red otherwise.
            if (traderItems[currentSelection][2] <= Vars.MATERIALS) {
                buy.setBackgroundResource(R.drawable.custom_btn_new2green);
            } else {
                buy.setBackgroundResource(R.drawable.custom_btn_new3red);
            }

            // Item 5 replaces that colour choice with one based on the repair price derived from
            // the listed price, because that is what buyStuff actually charges.
            if (traderItems[currentSelection][1] == 5) {
                repairCost = Vars.REPAIR_COST(2, traderItems[currentSelection][2]);
                if (repairCost > Vars.MATERIALS) {
                    buy.setBackgroundResource(R.drawable.custom_btn_new3red);
                } else {
                    buy.setBackgroundResource(R.drawable.custom_btn_new2green);
                }
            }

            nametv.setText(NameGenerator.getItemName(traderItems[currentSelection][1]));

            if (traderItems[currentSelection][1] == 5) {
                costtv.setText("COST:       " + String.valueOf(Vars.REPAIR_COST(2, traderItems[currentSelection][2])));
            } else {
                costtv.setText("COST:       " + String.valueOf(traderItems[currentSelection][2]));
            }

            availabletv.setText("AVAILABLE: " + String.valueOf(traderItems[currentSelection][3]));
            descriptiontv.setText(NameGenerator.getItemDescription(traderItems[currentSelection][1]));

            materialstv.setText(String.valueOf(Vars.MATERIALS));

            Log.d(" SELECTED: ", NameGenerator.getItemName(traderItems[currentSelection][1]));

            // Item 7 changes the button label to HIRE; every other item shows BUY.
            if (traderItems[currentSelection][1] == 7) {
                buy.setText("HIRE");
            } else {
                buy.setText("BUY");
            }

            // Compares the trader's price with the item's base value: red when dearer, green when
            // cheaper, white when equal.
            if (traderItems[currentSelection][2] > Vars.getItemBaseValue(traderItems[currentSelection][1])) {
                costtv.setTextColor(Color.RED);
            } else if (traderItems[currentSelection][2] < Vars.getItemBaseValue(traderItems[currentSelection][1])) {
                costtv.setTextColor(Color.GREEN);
            } else {
                costtv.setTextColor(Color.WHITE);
            }
        } else {
            nametv.setText("Click an item for info");
            costtv.setText("COST: -      ");
            availabletv.setText("AVAILABLE: -");
            descriptiontv.setText(" ");
            // With no stock left, the slot's id is cleared to 0. The range check below then hides
            // the weapon panel, and updateViews redraws the empty slot.
            traderItems[currentSelection][1] = 0;
            updateViews();
        }


        Log.d("ITEM ID: ", String.valueOf(traderItems[currentSelection][1]));


        // Each block of 25 ids picks one WEAPON_TYPE index; for example, id 130 falls in 125 to
        // 149 and is compared with WEAPON_TYPE[1]. Ids below 100 or from 200 up hide the panel.
        if (traderItems[currentSelection][1] >= 100 && traderItems[currentSelection][1] < 125) {
            showWeaponDisplay(true);
            compareWeapon(0);
        } else if (traderItems[currentSelection][1] >= 125 && traderItems[currentSelection][1] < 150) {
            showWeaponDisplay(true);
            compareWeapon(1);
        } else if (traderItems[currentSelection][1] >= 150 && traderItems[currentSelection][1] < 175) {
            showWeaponDisplay(true);
            compareWeapon(2);
        } else if (traderItems[currentSelection][1] >= 175 && traderItems[currentSelection][1] < 200) {
            showWeaponDisplay(true);
            compareWeapon(3);
        } else {
            Log.d("updateInfo() call", " showWeaponDisplay(false)");
            showWeaponDisplay(false);
        }

        // Runs on both branches, so the materials count is current even after an empty slot is
        // selected.
        materialstv.setText(String.valueOf(Vars.MATERIALS));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.m1:
                merchendiseSelected(1, merchandiseToggle1);
                break;
            case R.id.m2:
                merchendiseSelected(2, merchandiseToggle2);
                break;
            case R.id.m3:
                merchendiseSelected(3, merchandiseToggle3);
                break;
            case R.id.m4:
                merchendiseSelected(4, merchandiseToggle4);
                break;
            case R.id.m5:
                merchendiseSelected(5, merchandiseToggle5);
                break;
            case R.id.m6:
                merchendiseSelected(6, merchandiseToggle6);
                break;
            case R.id.m7:
                merchendiseSelected(7, merchandiseToggle7);
                break;
            case R.id.m8:
                merchendiseSelected(8, merchandiseToggle8);
                break;
            case R.id.m9:
                merchendiseSelected(9, merchandiseToggle9);
                break;
            case R.id.m10:
                merchendiseSelected(10, merchandiseToggle10);
                break;
            case R.id.m11:
                merchendiseSelected(11, merchandiseToggle11);
                break;
            case R.id.m12:
                merchendiseSelected(12, merchandiseToggle12);
                break;
            case R.id.buy:
                // A slot must be selected and still in stock. Checking for 99 first keeps the
                // traderItems lookup from running without a selection.
                if (currentSelection != 99 && traderItems[currentSelection][3] > 0) {
                    // Affordability is checked against the listed price. For item 5 the charge is
                    // the derived repair price, which buyStuff checks again.
                    if (Vars.MATERIALS >= traderItems[currentSelection][2]) {

                        if (Vars.SOUND) {
                            SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                        }

                        // The purchase sound plays before buyStuff runs, so it also plays when
                        // buyStuff then refuses the item.
                        buyStuff(traderItems[currentSelection][1]);
                    } else {
                        //NOT ENOUGH MATERIALS
                        displayMessage(" Not enough materials ");
                    }
                } else {
                    //NOTHING SELECTED
                    displayMessage(" Nothing selected ");
                }
                break;
            // Hides only the picture, holder and close button. The stat texts and comparison icons
            // stay until updateInfo next hides the panel.
            case R.id.close_weapon_display:
                if (Vars.SOUND) {
                    SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);
                }
                weaponDisplay.setVisibility(View.INVISIBLE);
                weaponHolder.setVisibility(View.INVISIBLE);
                closeWeaponDisplay.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Applies the selected item's effect to the shared game state by id range: 5 repairs, 6 adds
     * fuel, 7 hires crew, 11 to 49 and 51 to 99 go into cargo, and 100 and up are weapons. Any
     * other id, such as 8 or 50, changes nothing but still refreshes the panel and saves the
     * stock.
     */
    private void buyStuff(int itemID) {

        // Counted before any branch runs, so every press that reaches here counts, whether or not
        // the item is delivered.
        Vars.STAT_TRADE_ITEMS_BOUGHT++;
        // Fires once: when the counter reaches the threshold while ACH_SHOPPING is -1, it sets
        // ACH_SHOPPING to 0. NewAchievementUnlocked becomes 11 if nothing is pending and 100
        // otherwise.
        if (Vars.ACH_SHOPPING == -1 && Vars.STAT_TRADE_ITEMS_BOUGHT >= Vars.iACH_SHOPPING) {
            Vars.ACH_SHOPPING = 0;
            if (Vars.NewAchievementUnlocked == 0) {
                Vars.NewAchievementUnlocked = 11;
            } else {
                Vars.NewAchievementUnlocked = 100;
            }
        }

        // Repair works only while the hull is below its maximum. It fills the hull completely for
        // the derived repair price and leaves the slot's stock unchanged.
        if (itemID == 5) { //REPAIR
            if (Vars.HULL_CURRENT < Vars.HULL_MAX) {
                repairCost = Vars.REPAIR_COST(2, traderItems[currentSelection][2]);
                if (repairCost > Vars.MATERIALS) {
                    //NOT ENOUGH MATERIALS
                    displayMessage(" Not enough materials ");
                } else {
                    pay(repairCost);
                    Vars.HULL_CURRENT = Vars.HULL_MAX;
                    //REPAIRED!
                    displayMessage("SHIP REPAIRED");
                }
            } else {
                //YOUR SHIP IS ALREADY REPAIRED
                displayMessage("Ship is 100% repaired");
            }
        }  else if (itemID == 6) { //FUEL
            // Each purchase adds 25 fuel, capped at the maximum, and charges the full price. For
            // example, 90 of 100 becomes 115, is cut back to 100, and the player still pays the
            // whole price.
            if (traderItems[currentSelection][3] > 0) {
                if (Vars.currentFuel < Vars.maxFuel) {
                    Vars.currentFuel += 25;
                    if (Vars.currentFuel > Vars.maxFuel) {
                        Vars.currentFuel = Vars.maxFuel;
                    }
                    pay(traderItems[currentSelection][2]);
                    traderItems[currentSelection][3]--;
                    displayMessage("Fuel bought");
                } else {
                    //FUEL TANK IS FULL
                    displayMessage("Fuel capacity is full");
                }
            } else {
                //OUT OF STOCK
                displayMessage("No more fuel available");
            }
        } else if (itemID == 7) { //CREW
            // Each hire adds one unassigned crew member and uses up one unit of stock.
            if (traderItems[currentSelection][3] > 0) {
                Vars.crew_unasigned++;
                pay(traderItems[currentSelection][2]);
                traderItems[currentSelection][3]--;
                //HIRE
                displayMessage("Crew hired!");
            } else {
                //OUT OF STOCK
                displayMessage("No more crew available");
            }
        } else if (itemID >= 11 && itemID <= 49) {
            // hasSpace returns either a slot that already holds this id or an empty one, so
            // exactly one of the two inner branches pays and takes one unit of stock.
            itemSlot = hasSpace(itemID);
            if (traderItems[currentSelection][3] > 0) {
                if (itemSlot != -1) {
                    if (itemID == Vars.CARGO[itemSlot]) {
                        Vars.CARGO_AMOUNT[itemSlot]++;
                        traderItems[currentSelection][3]--;
                        pay(traderItems[currentSelection][2]);
                    } else if (Vars.CARGO[itemSlot]==0) {
                        Vars.CARGO[itemSlot] = itemID;
                        Vars.CARGO_AMOUNT[itemSlot]++;
                        traderItems[currentSelection][3]--;
                        pay(traderItems[currentSelection][2]);
                    }
                    //ADDED TO CARGO
                    displayMessage(NameGenerator.getItemName(itemID) + " bought!");
                } else {
                    //NO ROOM IN CARGO SPACE
                    displayMessage("NO ROOM IN CARGO");
                }
            } else {
                //TEMPORARY OUT OF STOCK
                displayMessage("Item no longer available");
            }
        } else if (itemID >= 51 && itemID <= 99) {
            // Works like the range above, but shows no message for any outcome.
            itemSlot = hasSpace(itemID);
            if (traderItems[currentSelection][3] > 0) {
                if (itemSlot != -1) {
                    if (itemID == Vars.CARGO[itemSlot]) {
                        Vars.CARGO_AMOUNT[itemSlot]++;
                        traderItems[currentSelection][3]--;
                        pay(traderItems[currentSelection][2]);
                    } else if (Vars.CARGO[itemSlot]==0) {
                        Vars.CARGO[itemSlot] = itemID;
                        Vars.CARGO_AMOUNT[itemSlot]++;
                        traderItems[currentSelection][3]--;
                        pay(traderItems[currentSelection][2]);
                    }
                }
            }
        } else if (itemID >= 100) { //WEAPON
            // A weapon is refused if a cargo slot already holds the same id or the id matches any
            // of the four WEAPON_TYPE entries. Because only an empty slot is filled, a weapon
            // never stacks.
            itemSlot = hasSpace(itemID);
            if (traderItems[currentSelection][3] > 0) {
                if (itemSlot != -1) {
                    if (itemID != Vars.CARGO[itemSlot] && itemID != Vars.WEAPON_TYPE[0] && itemID != Vars.WEAPON_TYPE[1] && itemID != Vars.WEAPON_TYPE[2] && itemID != Vars.WEAPON_TYPE[3]) {
                        if (Vars.CARGO[itemSlot]==0) {
                            Vars.CARGO[itemSlot] = itemID;
                            Vars.CARGO_AMOUNT[itemSlot]++;
                            traderItems[currentSelection][3]--;
                            pay(traderItems[currentSelection][2]);
                        }
                    } else {
                        //YOU ALREADY HAVE THAT WEAPON
                        displayMessage("You already have that weapon!");
                    }
                } else {
                    //NO ROOM IN CARGO SPACE
                    displayMessage("NO ROOM IN CARGO");
                }
            } else {
                //TEMPORARY OUT OF STOCK
                displayMessage("Item no longer available");
            }
        }

        // updating traders supplies and materials stash
        updateInfo();
        // Runs after updateInfo, so the stock this purchase used up is written back to the
        // trader's stored row.
        updateTraderInformation();
    }

    /**
     * Callers check that the player can afford the sum before calling. This method only subtracts
     * it from the shared materials and starts the floating cost label.
     */
    private void pay(int sum) {
        Log.d("TRANSACTION:", String.valueOf(Vars.MATERIALS) + "-" + String.valueOf(sum));
        Vars.MATERIALS -= sum;
        animateCost(sum);

    }

    /**
     * Returns the cargo index to use for itemID, or -1. It searches slots 0 to 15 of Vars.CARGO,
     * where 0 marks an empty slot.
     */
    private int hasSpace(int itemID) {

        int index;
        // First try to see if CargoBay already contains  this item type
        for (index = 0; index <= 15; index++) {

            if (itemID ==Vars.CARGO[index]) {
                //The cargo already contains this item
                Log.d("ITEM IS IN CARGO: ", String.valueOf(index));
                return index;
            }
        }

        // Otherwise look for an empty Cargo Space
        for (index = 0; index <= 15; index++) {

            if (Vars.CARGO[index] == 0) {
                //The cargo doesn't have this item but has empty space
                Log.d("NEW ITEM IN CARGO: ", String.valueOf(index));
                return index;
            }
        }

        //No matching and no empty slot in the cargo bay
        Log.d("hasSpace() ", "ITEM HAS NO SPACE IN CARGO ");
        return -1;
    }

    /**
     * The trader's row is the one Trade read (the beacon's, or the duel level's in a duel). The
     * stock is written there and into Vars.traderItems so the next visit to the screen sees it.
     */
    private void updateTraderInformation() {
        int trader = Vars.GAME_MODE == Var.GAME_MODE_DUEL() ? DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL) : Vars.beaconInfo[Vars.currentBeacon][5];
        Vars.TRADER_STOCK[trader][currentSelection] = traderItems[currentSelection][3];
        Vars.traderItems[currentSelection][3] = traderItems[currentSelection][3];
        // Once the stored stock reaches 0, that trader's item and price entries for the slot are
        // also set to 0.
        if (Vars.TRADER_STOCK[trader][currentSelection]==0) {
            Vars.TRADER_ITEMS[trader][currentSelection] = 0;
            Vars.TRADER_PRICES[trader][currentSelection] = 0;
        }
    }


    /**
     * Shows "-sum" and moves the cost label from 10 to -50 on translationY over 800 ms. It is
     * visible only while the animation runs.
     */
    private void animateCost(int cost) {

        messageCost.setText("-" + String.valueOf(cost));
        // A new animator with its own listener is built on each call. Clearing the field after
        // start does not stop the animation already running.
        moveDownCost = ObjectAnimator.ofFloat(messageCost, "translationY", new float[]{10, -50});
        moveDownCost.setDuration(800);
        moveDownCost.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                messageCost.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                messageCost.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        moveDownCost.start();
        moveDownCost = null;
    }

    /**
     * Shows msg on the message label and moves it from 0 to 10 on translationY over 1200 ms, then
     * hides it. A second call while one is running starts another animator on the same label.
     */
    private void displayMessage(String msg) {

        message.setText(msg);
        moveDownMessage = ObjectAnimator.ofFloat(message, "translationY", new float[]{0, 10});
        moveDownMessage.setDuration(1200);
        moveDownMessage.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                message.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                message.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        moveDownMessage.start();
        moveDownMessage = null;
    }

}
