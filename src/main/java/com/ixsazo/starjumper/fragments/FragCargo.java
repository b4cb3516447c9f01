/*
 * Shows the sixteen cargo slots kept in the shared Vars arrays and lets the player pick a slot,
 * then equip, use, scrap or sell the item in it. A slot click goes to selectItem, which sets
 * currentSelection, checks only that slot's toggle and fills the info panel. The use and dismantle
 * buttons then read Vars.CARGO[currentSelection] to choose an action. Each action writes straight
 * into Vars (CARGO, CARGO_AMOUNT, WEAPON_TYPE, shipUpgrades, MATERIALS and stats) and most end
 * with updateInfo, which empties a used-up slot and redraws the grid. Short feedback appears
 * through displayMessage's blinking text and annimateCost's moving "+ n" label.
 */
package com.ixsazo.starjumper.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.activities.MainActivity;
import com.ixsazo.starjumper.drawables.ItemsDrawables;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Serves as the click listener for every button it wires up, and onClick switches on the clicked
 * view's id.
 */
public class FragCargo extends Fragment implements View.OnClickListener {

    /**
     * item1 to item16 show Vars.CARGO[0] to Vars.CARGO[15] in order, and updateViews keeps them in
     * step.
     */
    ImageView item1,item2,item3,item4,item5,item6,item7,item8,item9,item10,item11,item12,item13,item14,item15,item16;
    /**
     * Slot toggles c1 to c16 map to cargo indices 0 to 15, and after selectItem only the clicked
     * one is checked.
     */
    ToggleButton slotToggle1,slotToggle2,slotToggle3,slotToggle4,slotToggle5,slotToggle6,slotToggle7,slotToggle8,slotToggle9,slotToggle10,slotToggle11,slotToggle12,slotToggle13,slotToggle14,slotToggle15,slotToggle16;
    Button cargoSort, use;
    TextView materialstv, nametv, valuetv, numbertv, descriptiontv, cargotv, damage, cool, damageTv, coolTv, message, messageTv, messageCost, costMessage;
    /**
     * Index into Vars.CARGO and Vars.CARGO_AMOUNT, from 0 to 15; it starts at 0, so use or
     * dismantle pressed before any slot click acts on slot 0.
     */
    int currentSelection = 0;
    ObjectAnimator moveUpCost, moveDownMessage;
    /**
     * Materials offered for scrapping the selected item. It is computed when the scrap dialog
     * opens, paid on yes, and set back to 0 on yes or no.
     */
    int itemValue =1;
    /**
     * Result of the last traderHasItem lookup, where 0 means the trader does not list the item; it
     * holds -1 only until onCreateView's updateInfo call.
     */
    int traderHasItemAtIndex = -1;
    ImageButton closeWeaponDisplay;
    ImageView dmgCompare,coolCompare;
    ImageView weaponHolder,weaponDisplay;

    /**
     * Holds the cargo weapon's id while equipWeapon swaps it with the equipped one.
     */
    int temp = 0;

    Button dismantle_item;
    RelativeLayout dismantle_layout;
    ImageView dismantle_yes, dismantle_no;
    TextView dismantle_tv;

    // message displayed
    private boolean timerIsRunning = false;
    /**
     * Counts blink ticks across all messages and is never reset, so each new message continues the
     * yellow/red alternation from where the last one stopped.
     */
    int tick  = 0;
    /**
     * Timer for the message now on screen; displayMessage cancels it before starting a new one, so
     * only the newest timer hides the label.
     */
    CountDownTimer timer;

    /**
     * Shared buffer for the cooldown text and the scrap prompt, cleared with setLength(0) before
     * each use.
     */
    StringBuilder builder;


    /** Builds the cargo screen. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaceState){
        View rootView = inflater.inflate(R.layout.fragment_cargo, null);


        builder = new StringBuilder();
        builder.setLength(0);//clear



        //DISMANTLE ITEM DIALOG
        dismantle_layout = (RelativeLayout)rootView.findViewById(R.id.dismantle_dialog);
        dismantle_tv = (TextView)rootView.findViewById(R.id.dismantle_tv);
        dismantle_tv.setTypeface(MainActivity.pixel);
        dismantle_yes = (ImageButton)rootView.findViewById(R.id.dismantle_yes);
        dismantle_yes.setOnClickListener(this);
        dismantle_no = (ImageButton)rootView.findViewById(R.id.dismantle_no);
        dismantle_no.setOnClickListener(this);
        // The scrap confirmation starts hidden and is opened only by the dismantle button in scrap
        // mode.
        dismantle_layout.setVisibility(View.INVISIBLE);


        dismantle_item = (Button)rootView.findViewById(R.id.dismantle);
        dismantle_item.setOnClickListener(this);
        dismantle_item.setTypeface(MainActivity.pixel);
        // Vars.SELL decides what the dismantle button does: in sell mode onClick pays for one unit
        // at once, otherwise it opens the scrap confirmation dialog.
        if(Vars.SELL){
            dismantle_item.setText("SELL");
            dismantle_item.setBackgroundResource(R.drawable.custom_btn_new2green);
        }else{
            dismantle_item.setText("SCRAP");
        }


        cargoSort = (Button)rootView.findViewById(R.id.cargo_sort);
        cargoSort.setOnClickListener(this);
        cargoSort.setTypeface(MainActivity.pixel);

        materialstv = (TextView)rootView.findViewById(R.id.materials);
        messageTv = (TextView)rootView.findViewById(R.id.message_cargo);
        messageTv.setTypeface(MainActivity.pixel);
        nametv = (TextView)rootView.findViewById(R.id.name);
        valuetv = (TextView)rootView.findViewById(R.id.item_value);
        numbertv = (TextView)rootView.findViewById(R.id.number);
        descriptiontv = (TextView)rootView.findViewById(R.id.description);
        cargotv = (TextView)rootView.findViewById(R.id.cargotv);
        messageCost = (TextView)rootView.findViewById(R.id.cost_message);
        messageCost.setTypeface(MainActivity.pixel);
        setAnnimateCost();

        materialstv.setTypeface(MainActivity.pixel);
        nametv.setTypeface(MainActivity.pixel);
        valuetv.setTypeface(MainActivity.pixel);
        numbertv.setTypeface(MainActivity.pixel);
        cargotv.setTypeface(MainActivity.pixel);


        //WEAPON SWITCH OVERLAY
        dmgCompare = (ImageView)rootView.findViewById(R.id.dmg_comparison);
        coolCompare = (ImageView)rootView.findViewById(R.id.cool_comparison);
        damageTv = (TextView)rootView.findViewById(R.id.weapon_dmgtxt);
        coolTv = (TextView)rootView.findViewById(R.id.weapon_cooltxt);
        damage = (TextView)rootView.findViewById(R.id.weapon_dmg);
        cool = (TextView)rootView.findViewById(R.id.weapon_cool);
        damageTv.setTypeface(MainActivity.pixel);
        coolTv.setTypeface(MainActivity.pixel);
        damage.setTypeface(MainActivity.pixel);
        cool.setTypeface(MainActivity.pixel);
        weaponDisplay = (ImageView) rootView.findViewById(R.id.weapon_display);
        weaponHolder = (ImageView) rootView.findViewById(R.id.weapon_display_holder);
        closeWeaponDisplay = (ImageButton) rootView.findViewById(R.id.close_weapon_display);
        closeWeaponDisplay.setOnClickListener(this);



        //SLOTS IMG BUTTONS
        slotToggle1 = (ToggleButton)rootView.findViewById(R.id.c1);
        slotToggle2 = (ToggleButton)rootView.findViewById(R.id.c2);
        slotToggle3 = (ToggleButton)rootView.findViewById(R.id.c3);
        slotToggle4 = (ToggleButton)rootView.findViewById(R.id.c4);
        slotToggle5 = (ToggleButton)rootView.findViewById(R.id.c5);
        slotToggle6 = (ToggleButton)rootView.findViewById(R.id.c6);
        slotToggle7 = (ToggleButton)rootView.findViewById(R.id.c7);
        slotToggle8 = (ToggleButton)rootView.findViewById(R.id.c8);
        slotToggle9 = (ToggleButton)rootView.findViewById(R.id.c9);
        slotToggle10 = (ToggleButton)rootView.findViewById(R.id.c10);
        slotToggle11 = (ToggleButton)rootView.findViewById(R.id.c11);
        slotToggle12 = (ToggleButton)rootView.findViewById(R.id.c12);
        slotToggle13 = (ToggleButton)rootView.findViewById(R.id.c13);
        slotToggle14 = (ToggleButton)rootView.findViewById(R.id.c14);
        slotToggle15 = (ToggleButton)rootView.findViewById(R.id.c15);
        slotToggle16 = (ToggleButton)rootView.findViewById(R.id.c16);

        slotToggle1.setOnClickListener(this);
        slotToggle2.setOnClickListener(this);
        slotToggle3.setOnClickListener(this);
        slotToggle4.setOnClickListener(this);
        slotToggle5.setOnClickListener(this);
        slotToggle6.setOnClickListener(this);
        slotToggle7.setOnClickListener(this);
        slotToggle8.setOnClickListener(this);
        slotToggle9.setOnClickListener(this);
        slotToggle10.setOnClickListener(this);
        slotToggle11.setOnClickListener(this);
        slotToggle12.setOnClickListener(this);
        slotToggle13.setOnClickListener(this);
        slotToggle14.setOnClickListener(this);
        slotToggle15.setOnClickListener(this);
        slotToggle16.setOnClickListener(this);

        // MAIN DISPLAY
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
        item13 = (ImageView) rootView.findViewById(R.id.item13);
        item14 = (ImageView) rootView.findViewById(R.id.item14);
        item15 = (ImageView) rootView.findViewById(R.id.item15);
        item16 = (ImageView) rootView.findViewById(R.id.item16);

        use = (Button)rootView.findViewById(R.id.use);
        use.setOnClickListener(this);
        use.setTypeface(MainActivity.pixel);

        materialstv.setText(String.valueOf(Vars.MATERIALS));

        // updateInfo(0) can set slot 0 to 0 if its amount is 0; the texts it writes are then
        // replaced by the placeholders below, so the panel opens with no item shown.
        showWeaponDisplay(false);
        updateViews();
            updateInfo(0);

            nametv.setText("Click an item for info");
            valuetv.setText("COST: -       ");
            numbertv.setText("AMOUNT: - ");
            descriptiontv.setText(" ");
            materialstv.setText(String.valueOf(Vars.MATERIALS));



        return rootView;
    }


    /**
     * When hidden, the stat texts and compare icons become GONE, while the image, holder and close
     * button become INVISIBLE and keep their layout space. Showing the overlay also reloads the
     * weapon image for currentSelection, so the selection must be set before this is called.
     */
    private void showWeaponDisplay(boolean show){
        if(show){
            Log.d("CARGO", "SHOW WEAPON DISPLAY");
            damage.setVisibility(View.VISIBLE);
            damageTv.setVisibility(View.VISIBLE);
            cool.setVisibility(View.VISIBLE);
            coolTv.setVisibility(View.VISIBLE);
            closeWeaponDisplay.setVisibility(View.VISIBLE);
            weaponHolder.setVisibility(View.VISIBLE);
            weaponDisplay.setVisibility(View.VISIBLE);
            coolCompare.setVisibility(View.VISIBLE);
            dmgCompare.setVisibility(View.VISIBLE);
            updateWeaponDisplay();
        }else{
            Log.d("CARGO", "HIDE WEAPON DISPLAY");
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
        // After equipWeapon this shows the weapon that was swapped into cargo, not the newly
        // equipped one.
        weaponDisplay.setImageResource(ItemsDrawables.getWeaponIcoID(Vars.CARGO[currentSelection]));
    }

    private void updateViews(){
        updateAView(Vars.CARGO[0], item1);
        updateAView(Vars.CARGO[1], item2);
        updateAView(Vars.CARGO[2], item3);
        updateAView(Vars.CARGO[3], item4);
        updateAView(Vars.CARGO[4], item5);
        updateAView(Vars.CARGO[5], item6);
        updateAView(Vars.CARGO[6], item7);
        updateAView(Vars.CARGO[7], item8);
        updateAView(Vars.CARGO[8], item9);
        updateAView(Vars.CARGO[9], item10);
        updateAView(Vars.CARGO[10], item11);
        updateAView(Vars.CARGO[11], item12);
        updateAView(Vars.CARGO[12], item13);
        updateAView(Vars.CARGO[13], item14);
        updateAView(Vars.CARGO[14], item15);
        updateAView(Vars.CARGO[15], item16);
    }

    /**
     * Empty slots hold id 0, which is passed to ItemsDrawables like any other id.
     */
    private void updateAView(int itemID, ImageView view){
        Log.d("CARGO -updateAView :", String.valueOf(itemID));

        view.setImageResource(ItemsDrawables.getDrawableID(itemID));
    }

    /**
     * Clicking a ToggleButton flips its checked state before this listener runs. Unchecking all
     * toggles and then checking the clicked one means a second click on the same slot leaves it
     * selected rather than turning it off.
     */
    private void selectItem(int cargoNo,ToggleButton view){
        currentSelection = cargoNo;

        slotToggle1.setChecked(false);
        slotToggle2.setChecked(false);
        slotToggle3.setChecked(false);
        slotToggle4.setChecked(false);
        slotToggle5.setChecked(false);
        slotToggle6.setChecked(false);
        slotToggle7.setChecked(false);
        slotToggle8.setChecked(false);
        slotToggle9.setChecked(false);
        slotToggle10.setChecked(false);
        slotToggle11.setChecked(false);
        slotToggle12.setChecked(false);
        slotToggle13.setChecked(false);
        slotToggle14.setChecked(false);
        slotToggle15.setChecked(false);
        slotToggle16.setChecked(false);

        view.setChecked(true);



        // Weapon ids fall into ranges of 25 that index Vars.WEAPON_TYPE: 100-124 map to 0, 125-149
        // to 1, 150-174 to 2 and 175-199 to 3. For example, id 130 leads to compareWeapon(1). Ids
        // above 199 still show the overlay but match no compare branch.
        if(Vars.CARGO[currentSelection] >= 100){

            use.setText("EQUIP");
            showWeaponDisplay(true);
            if(Vars.CARGO[currentSelection] <= 124){
                //laser
                compareWeapon(0);
            }else if(Vars.CARGO[currentSelection] <= 149){
                //plasma cannon
                compareWeapon(1);
            }else if(Vars.CARGO[currentSelection] <= 174){
                //missile launcher
                compareWeapon(2);
            }else if(Vars.CARGO[currentSelection] <= 199){
                //rail gun
                compareWeapon(3);
            }

        }else{
            //not a weapon: hide the weapon overlay
        if(Vars.CARGO[currentSelection] >= 50){
            // Button labels follow the use dispatch in onClick: ids 50 and above show EQUIP, ids
            // 24 and 49 show USE, and every other id, including the empty id 0, shows " - ".
            use.setText("EQUIP");
        }else if(Vars.CARGO[currentSelection] == 49 ){
            use.setText("USE");
        }else if(Vars.CARGO[currentSelection] == 24){
            use.setText("USE");
        } else{
            use.setText(" - ");
        }
            showWeaponDisplay(false);
        }


        // Name, value, amount and description all come from the item in the selected slot, and the
        // value shown is the base value, not a trader price.
        nametv.setText(NameGenerator.getItemName(Vars.CARGO[currentSelection]));
        valuetv.setText("Value: " + String.valueOf(Vars.getItemBaseValue(Vars.CARGO[currentSelection])));
        numbertv.setText("Amount: " + String.valueOf(Vars.CARGO_AMOUNT[currentSelection]));
        descriptiontv.setText(NameGenerator.getItemDescription(Vars.CARGO[currentSelection]));


    }


    /**
     * currentWeapon is the Vars.WEAPON_TYPE index for the weapon's kind, and the WEAPON_STATS row
     * of the cargo weapon is compared with the row of the equipped one. In column 0, damage,
     * higher is better. In column 1, cooldown, lower is better, which is why the icon tests are
     * reversed for cooldown.
     */
    private void compareWeapon(int currentWeapon){

        int selectedWeapon = 0;// weapon in the selected cargo slot
        int equipedWeapon = 0;// currently equipped weapon of the same kind
        selectedWeapon = Vars.CARGO[currentSelection];
        equipedWeapon = Vars.WEAPON_TYPE[currentWeapon];

        Log.d("compare dmg cargo " + String.valueOf(Vars.WEAPON_STATS[selectedWeapon][0]), "dmg equip " + String.valueOf(Vars.WEAPON_STATS[equipedWeapon][0]));

        //COMPARE DAMAGE
        if(Vars.WEAPON_STATS[selectedWeapon][0] > Vars.WEAPON_STATS[equipedWeapon][0]){
            dmgCompare.setImageResource(R.drawable.ico_higher);
        }else if(Vars.WEAPON_STATS[selectedWeapon][0] < Vars.WEAPON_STATS[equipedWeapon][0]){
            dmgCompare.setImageResource(R.drawable.ico_lower);
        }else{
            dmgCompare.setImageResource(R.drawable.ico_neutral);
        }

        //COMPARE COOLDOWN
        if(Vars.WEAPON_STATS[selectedWeapon][1] < Vars.WEAPON_STATS[equipedWeapon][1]){
            coolCompare.setImageResource(R.drawable.ico_higher);
        }else if(Vars.WEAPON_STATS[selectedWeapon][1] > Vars.WEAPON_STATS[equipedWeapon][1]){
            coolCompare.setImageResource(R.drawable.ico_lower);
        }else{
            coolCompare.setImageResource(R.drawable.ico_neutral);
        }



        //DAMAGE COMPARISON
        damage.setText(String.valueOf(Vars.WEAPON_STATS[selectedWeapon][0]) + " ("+ String.valueOf(Vars.WEAPON_STATS[equipedWeapon][0]) +")");

        //COOLDOWN COMPARISON
        builder.setLength(0);
        // Cooldown is kept as an integer in tenths and printed with one decimal place. For
        // example, cargo 25 and equipped 30 become "2.5 (3.0)".
        builder.append(String.valueOf(Vars.WEAPON_STATS[selectedWeapon][1] / 10));
        builder.append(".");
        builder.append(String.valueOf(Vars.WEAPON_STATS[selectedWeapon][1] % 10));
        builder.append(" (" + String.valueOf(Vars.WEAPON_STATS[equipedWeapon][1] / 10) + ".");
        builder.append(String.valueOf(Vars.WEAPON_STATS[equipedWeapon][1] % 10) + ")");
        cool.setText(builder.toString());
    }

    /**
     * Checks rows 1 to 12 of Vars.traderItems and returns the first row whose column 1 equals
     * itemID. Row 0 is never checked, so 0 can serve as "not found"; if an id appears twice, the
     * lower row wins.
     */
    private int traderHasItem(int itemID){
        //index of the item in the trader's list (1-12), 0 if the trader doesn't have it
        for (int i = 1; i <= 12; i++) {
            if(Vars.traderItems[i][1] == itemID)
                return i;
        }
        return 0;

    }

    /**
     * itemID is used only for the trader lookup and the value text, while the name, amount and
     * description come from the selected slot. When the slot's amount is 0 or less, its id is set
     * to 0 and the grid is redrawn; this is how every action clears a slot it has used up.
     */
    private void updateInfo(int itemID){
        Log.d("ITEM SELECTED: " , String.valueOf(itemID));
        traderHasItemAtIndex = traderHasItem(itemID);
        if(Vars.CARGO_AMOUNT[currentSelection] > 0){

            nametv.setText(NameGenerator.getItemName(Vars.CARGO[currentSelection]));
            valuetv.setText("VALUE: " + String.valueOf(Vars.getItemBaseValue(itemID)));
            numbertv.setText("AMOUNT: " + String.valueOf(Vars.CARGO_AMOUNT[currentSelection]));
            descriptiontv.setText(NameGenerator.getItemDescription(Vars.CARGO[currentSelection]));
            materialstv.setText(String.valueOf(Vars.MATERIALS));

        }else{
            nametv.setText("Click an item for info");
            valuetv.setText("VALUE: -      ");
            numbertv.setText("AMOUNT: -");
            descriptiontv.setText(" ");
            Vars.CARGO[currentSelection] = 0;
            materialstv.setText(String.valueOf(Vars.MATERIALS));

            updateViews();
        }
    }


    /**
     * Swaps, never adds: the selected slot receives the weapon currently equipped in the same
     * kind, and WEAPON_TYPE for that kind receives the cargo weapon, with CARGO_AMOUNT unchanged.
     * For example, cargo 130 with plasma 127 equipped leaves 127 in cargo and sets WEAPON_TYPE[1]
     * to 130. compareWeapon then compares the weapon now in cargo against the one just equipped.
     */
    private void equipWeapon(int weapon){
        Log.d("CARGO- switch W id:", String.valueOf(weapon));
        Log.d("CARGO- " + String.valueOf(currentSelection), " = " + String.valueOf(Vars.WEAPON_TYPE[0]));
        if(weapon <= 124 ){
            //laser
            temp = weapon;// store the current cargo weapon
            //cargo current = weapon equiped
            Vars.CARGO[currentSelection] = Vars.WEAPON_TYPE[0];
            //equiped weapon = current weapon
            Vars.WEAPON_TYPE[0] = temp;

            Log.d("Weapon - 1 laser ", " = " + String.valueOf(Vars.WEAPON_TYPE[0]));

            compareWeapon(0);
            displayMessage("Laser equipped");

        }else if(weapon <= 149){
            //plasma cannon
            temp = weapon;// store the current cargo weapon
            //cargo current = weapon equiped
            Vars.CARGO[currentSelection] = Vars.WEAPON_TYPE[1];
            //equiped weapon = current weapon
            Vars.WEAPON_TYPE[1] = temp;

            Log.d("Weapon - 2 plasma ", " = " + String.valueOf(Vars.WEAPON_TYPE[1]));

            compareWeapon(1);
            displayMessage("Plasma cannon equipped");
        }else if(weapon <= 174){
            //missile launcher
            temp = weapon;// store the current cargo weapon
            //cargo current = weapon equiped
            Vars.CARGO[currentSelection] = Vars.WEAPON_TYPE[2];
            //equiped weapon = current weapon
            Vars.WEAPON_TYPE[2] = temp;

            Log.d("Weapon - 3 missile ", " = " + String.valueOf(Vars.WEAPON_TYPE[2]));

            compareWeapon(2);
            displayMessage("Missile launcher equipped");

        }else if(weapon <= 199){
            //rail gun
            temp = weapon;// store the current cargo weapon
            //cargo current = weapon equiped
            Vars.CARGO[currentSelection] = Vars.WEAPON_TYPE[3];
            //equiped weapon = current weapon
            Vars.WEAPON_TYPE[3] = temp;

            Log.d("Weapon - 4 rail ", " = " + String.valueOf(Vars.WEAPON_TYPE[3]));

            compareWeapon(3);
            displayMessage("Railgun equipped");
        }

        updateWeaponDisplay();
        updateInfo(Vars.CARGO[currentSelection]);// setText the info about the current selected item

    }
    /**
     * Vars.shipUpgrades has six slots, with -1 marking a free one. The loop records the first free
     * slot and whether this exact id is already installed. The whole cargo stack is used on
     * success, even when its amount is above 1.
     */
    private void equipSystem(int item){
        int systemSpot = -1;
        boolean systemInstalled = false;

        for (int i = 0;i < 6; i++){
            if(Vars.shipUpgrades[i] == -1 && systemSpot == -1){
                systemSpot = i;
            }
            if(Vars.shipUpgrades[i] == item){
                systemInstalled = true;
            }
        }

        //SENSORS (51-54) ALWAYS GO IN THE FIRST SLOT, ONLY AS AN UPGRADE
        if (item >= 51 && item <= 54){
            // A sensor replaces slot 0 only when its id is higher than the current one. For
            // example, if slot 0 holds 52, then 53 is installed over it, while 51 or 52 reports
            // "System already installed". If slot 0 is free (-1), any sensor id is higher and gets
            // installed.
            if(item > Vars.shipUpgrades[0]) {
                systemInstalled = false;
                systemSpot = 0;
                displayMessage(" Sensors upgraded ");
            } else {
                systemInstalled = true;
                systemSpot = 0;
            }
        }

        if(!systemInstalled){
            if(systemSpot != -1) {
                Vars.shipUpgrades[systemSpot] = item;
                Vars.CARGO[currentSelection] = 0;
                Vars.CARGO_AMOUNT[currentSelection] = 0;

                // Applied only after the id is in shipUpgrades and the cargo slot is cleared; the
                // updateInfo call after it then redraws the emptied slot.
                Vars.addSystemUpgrade(item);
                updateInfo(Vars.CARGO[currentSelection]);// setText the info about the current selected item;

            }else{
                displayMessage(" Uninstall a system first");
            }
        }else{
            displayMessage("System already installed");
        }
    }

    /**
     * Id 24 restores 20 hull and id 49 adds 50 fuel, each capped at its maximum. One unit is used
     * only when the value is below its maximum. For example, hull 90 of 100 goes to 110 and is
     * capped at 100. Other ids change nothing but still refresh the panel.
     */
    private void useItem(int item){
        switch (item) {
            case 24://hull kit
                if(Vars.HULL_CURRENT < Vars.HULL_MAX) {
                    Vars.CARGO_AMOUNT[currentSelection]--;
                    Vars.HULL_CURRENT = Vars.HULL_CURRENT + 20;
                    if(Vars.HULL_CURRENT > Vars.HULL_MAX)
                        Vars.HULL_CURRENT = Vars.HULL_MAX;
                } else {
                    displayMessage("Hull is maxed out");
                }
                break;
            case 49://fuel cell
                if(Vars.currentFuel < Vars.maxFuel){
                    Vars.CARGO_AMOUNT[currentSelection]--;
                    Vars.currentFuel += 50.0d;
                    if(Vars.currentFuel > Vars.maxFuel)
                        Vars.currentFuel = Vars.maxFuel;
                }else{
                    displayMessage("Fuel capacity full");
                }
                break;
        }
        // Empties the slot once the last unit is used.
        updateInfo(Vars.CARGO[currentSelection]);
    }

    @Override
    public void onClick(View view) {

        // The click sound plays for every click handled here, before the switch.
        if(Vars.SOUND) SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);

        switch (view.getId()){

            // Hides only the image, holder and close button, and the stat texts and compare icons
            // stay visible until showWeaponDisplay(false) runs.
            case R.id.close_weapon_display:
                weaponDisplay.setVisibility(View.INVISIBLE);
                weaponHolder.setVisibility(View.INVISIBLE);
                closeWeaponDisplay.setVisibility(View.INVISIBLE);
                break;

            case R.id.c4:
                selectItem(3, slotToggle4);
                break;

            case R.id.c1:
                selectItem(0, slotToggle1);
                break;
            case R.id.c2:
                selectItem(1, slotToggle2);
                break;

            case R.id.c3:
                selectItem(2, slotToggle3);
                break;

            case R.id.c5:
                selectItem(4, slotToggle5);
                break;
            case R.id.c6:
                selectItem(5, slotToggle6);
                break;

            case R.id.c7:
                selectItem(6, slotToggle7);
                break;
            case R.id.c8:
                selectItem(7, slotToggle8);
                break;

            case R.id.c9:
                selectItem(8, slotToggle9);
                break;
            case R.id.c10:
                selectItem(9, slotToggle10);
                break;

            case R.id.c11:
                selectItem(10, slotToggle11);
                break;
            case R.id.c12:
                selectItem(11, slotToggle12);
                break;

            case R.id.c13:
                selectItem(12, slotToggle13);
                break;
            case R.id.c14:
                selectItem(13, slotToggle14);
                break;
            case R.id.c15:
                selectItem(14, slotToggle15);
                break;
            case R.id.c16:
                selectItem(15, slotToggle16);
                break;

            case R.id.cargo_sort:
                cargoSort();
                break;

            case R.id.use:

                // Dispatch by id range: 100 and above equip a weapon, 51-99 install a system, and
                // below 50 use an item. Id 50 matches no branch, and an empty slot (0) reaches
                // useItem, which only refreshes the panel.
                if (Vars.CARGO[currentSelection] >= 100 ){

                    equipWeapon(Vars.CARGO[currentSelection]);

                }else if (Vars.CARGO[currentSelection] >= 51 ){

                    equipSystem(Vars.CARGO[currentSelection]);

                }else if (Vars.CARGO[currentSelection] < 50 ){
                    useItem(Vars.CARGO[currentSelection]);
                }
                break;


            // Removes one unit and clears the slot once none remain. Materials are paid only in
            // explore mode, where itemValue is added to MATERIALS, MATERIALS_FOUND and the
            // collected stat. The overlay is hidden first for weapons, since the slot may be
            // emptied.
            case R.id.dismantle_yes:
                if(Vars.CARGO[currentSelection] >= 100){
                    showWeaponDisplay(false);
                }
                Vars.CARGO_AMOUNT[currentSelection]--;

                if(Vars.CARGO_AMOUNT[currentSelection] <= 0){
                    Vars.CARGO[currentSelection] = 0;
                }

                if(Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()){

                    annimateCost(itemValue);
                    Vars.MATERIALS += itemValue;
                    Vars.MATERIALS_FOUND += itemValue;
                    //Stats
                    Vars.STAT_MATERIALS_COLECTED += itemValue;

                }

                // Cleared so the offered value cannot be paid again without reopening the dialog.
                itemValue = 0;
                dismantle_layout.setVisibility(View.INVISIBLE);

                updateInfo(Vars.CARGO[currentSelection]);// setText the info about the current selected item;// updates the quantity

                break;
            case R.id.dismantle_no:
                itemValue = 0;
                dismantle_layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.dismantle:

                // Empty slots do nothing, and id 54 is refused with a message.
                if(Vars.CARGO[currentSelection] == 0 || Vars.CARGO[currentSelection] == 54){

                    if(Vars.CARGO[currentSelection] == 54){
                        displayMessage("We need this...");
                    }
                    break;
                }
                if(!Vars.SELL){

                    dismantle_layout.setVisibility(View.VISIBLE);

                    if(Vars.CARGO[currentSelection] < 50){
                        // Scrap value is the base value plus 1, divided with integer division by 6
                        // for ids below 50 and by 5 otherwise. For example, base 29 gives 30 / 6 =
                        // 5, base 59 gives 60 / 5 = 12, and base 3 gives 0.
                        itemValue = (Vars.getItemBaseValue(Vars.CARGO[currentSelection]) + 1)/ 6;
                    }else{
                        itemValue = (Vars.getItemBaseValue(Vars.CARGO[currentSelection]) + 1)/ 5;
                    }

                    if(Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()){
                        builder.setLength(0);//clear
                        builder.append("Dismantle item for ");
                        builder.append(itemValue);
                        builder.append(" materials?");

                    }else if(Vars.GAME_MODE == Var.GAME_MODE_DUEL()){
                        builder.setLength(0);//clear
                        builder.append("Dismantle item ?");
                    }
                    dismantle_tv.setText(builder.toString());

                }else {

                    // Sell mode removes one unit per click and pays at once, with no confirmation
                    // dialog.
                    if(Vars.CARGO_AMOUNT[currentSelection] > 0) {
                        if(Vars.SOUND) SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                        Vars.CARGO_AMOUNT[currentSelection]--;
                        // traderHasItemAtIndex is looked up for the item in the selected slot,
                        // and 0 means the trader does not list the item. Example: a list price of
                        // 45 pays 45 / 2 = 22.
                        traderHasItemAtIndex = traderHasItem(Vars.CARGO[currentSelection]);
                        if (traderHasItemAtIndex != 0) {
                            //if the trader has item in that store, price = half the price in the store

                            pay(Vars.traderItems[traderHasItemAtIndex][2]/2);// get the price in the store trader items list
                        } else {
                            //otherwise pay the item's base value
                            pay(Vars.getItemBaseValue(Vars.CARGO[currentSelection]));
                        }
                        // The name is read before updateInfo, which may set the slot to 0 after
                        // the last unit is sold, so the message still names the item.
                        displayMessage(NameGenerator.getItemName(Vars.CARGO[currentSelection]) + " sold");
                        updateInfo(Vars.CARGO[currentSelection]);

                    }else{
                        // Reached when the slot's amount is already 0, so nothing is removed or
                        // paid.
                        displayMessage("Item sold");
                    }



                }

                break;
        }

    }

    /**
     * Adds the amount to MATERIALS and to the collected and trade stats, counts one item sold,
     * shows "+ amount" and refreshes the materials label. Unlike scrapping, it does not depend on
     * the game mode and does not add to MATERIALS_FOUND.
     */
    private void pay(int amount){
        //Stats
        Vars.STAT_MATERIALS_COLECTED += amount;
        Vars.STAT_TRADE_MATERIALS_COLECTED += amount;
        Vars.STAT_TRADE_ITEMS_SOLD++;

        Vars.MATERIALS += amount;
        annimateCost(amount);

        materialstv.setText(String.valueOf(Vars.MATERIALS));

    }

    /**
     * Sorts the slots in descending order of item id and moves each amount with its id, so empty
     * slots (0) end up last; slots with equal ids are not merged. Setting i to -1 after a swap
     * restarts the scan at slot 0 once i++ runs. For example, [0,24,130] becomes [24,0,130], then
     * [24,130,0], then [130,24,0]. runs counts the swaps.
     */
    private void cargoSort(){
        int runs = 0;
        int tempC;
        int tempAmount;

        for (int i = 0; i < 15 ; i++) {

            if(Vars.CARGO[i] < Vars.CARGO[i+1]){
                tempC = Vars.CARGO[i+1];
                tempAmount = Vars.CARGO_AMOUNT[i+1];
                Vars.CARGO[i+1] = Vars.CARGO[i];
                Vars.CARGO_AMOUNT[i+1] = Vars.CARGO_AMOUNT[i];
                Vars.CARGO[i] = tempC;
                Vars.CARGO_AMOUNT[i] = tempAmount;
                // restart from the first slot after each swap
                i = -1;
                runs++;
            }
        }
        Log.d("cargoSort runs: " + String.valueOf(runs)," ");
        updateViews();
        // The overlay is hidden after selectItem, so it stays hidden even when slot 0 now holds a
        // weapon.
        selectItem(0, slotToggle1);
        showWeaponDisplay(false);
    }

    /**
     * Shows the text, then replaces any running timer. The 2000 ms countdown ticks every 500 ms
     * and switches between yellow and red on each tick. onFinish sets the colour back to yellow
     * and hides the label.
     */
    private void displayMessage(String message){
        messageTv.setVisibility(View.VISIBLE);
        messageTv.setText(message);

        if(timerIsRunning)timer.cancel();
        timerIsRunning = true;

        this.timer = new CountDownTimer(2000, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (tick % 2 == 0)
                    messageTv.setTextColor(Color.YELLOW);
                else
                    messageTv.setTextColor(Color.RED);
                tick++;
            }

            @Override
            public void onFinish() {
                timerIsRunning = false;
                messageTv.setTextColor(Color.YELLOW);
                messageTv.setVisibility(View.INVISIBLE);

            }



        };
        timer.start();
    }

    /**
     * Sets the "+ n" text, cancels the previous animator, and builds a new one that moves the
     * label from translationY -10 to 50 over 700 ms. The listener shows the label when the
     * animation starts and hides it when it ends.
     */
    private void annimateCost(int itemValue){
        messageCost.setText("+ "+ String.valueOf(itemValue));

        if(moveUpCost != null) moveUpCost.cancel();
        moveUpCost = ObjectAnimator.ofFloat(messageCost, "translationY", -10f, 50f);
        moveUpCost.setDuration(700);

        moveUpCost.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation){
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


        if(moveUpCost.isRunning()){
            moveUpCost.cancel();
            moveUpCost.start();


        }else{
            moveUpCost.start();

        }


    }
    private void setAnnimateCost(){

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
}

}
