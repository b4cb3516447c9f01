/*
 * Shows the player's 16 cargo slots in a trading screen and lets the player select a slot, sell
 * one unit of its item, or equip it as a weapon or ship system. All game state is read from and
 * written to static fields of Vars, and the views are only a mirror of it. A tap on a slot toggle
 * runs selectItem, which records the slot in currentSelection and the trader's matching row in
 * traderHasItemAtIndex. The sell and equip buttons then act on that stored slot. After each
 * change, updateInfo refreshes the text and redraws icons once a slot has been emptied. Short
 * status texts and profit amounts appear through one-off animations.
 */
package com.ixsazo.starjumper.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.activities.MainActivity;
import com.ixsazo.starjumper.drawables.ItemsDrawables;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

public class FragSell extends Fragment implements View.OnClickListener {
    /**
     * message and messageCost are floating labels that are only visible while their animation
     * runs; the other text views show the selected item and the player's materials.
     */
    TextView materialstv, nametv, valuetv, numbertv, cargotv, messageCost, message, descriptiontv;
    /**
     * The toggles c1..c16 map to cargo indices 0..15 in Vars.CARGO, and selectItem keeps at most
     * one of them checked.
     */
    ToggleButton cargoSlotToggle1, cargoSlotToggle2, cargoSlotToggle3, cargoSlotToggle4, cargoSlotToggle5,
            cargoSlotToggle6, cargoSlotToggle7, cargoSlotToggle8, cargoSlotToggle9, cargoSlotToggle10,
            cargoSlotToggle11, cargoSlotToggle12, cargoSlotToggle13, cargoSlotToggle14, cargoSlotToggle15, cargoSlotToggle16;
    /**
     * The icons item1..item16 show Vars.CARGO[0..15] in the same order as the toggles.
     */
    ImageView item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15, item16;
    Button sell, equip;
    StringBuilder builder;

    ObjectAnimator moveUpCost, moveDownMessage;

    /**
     * currentSelection starts at 0, so the sell and equip buttons act on the first slot until
     * another is tapped. traderHasItemAtIndex holds the trader row found by the last selectItem or
     * updateInfo call, and 0 means the trader does not list the item. temp holds a weapon ID
     * during the swap in equipWeapon.
     */
    int currentSelection=0, traderHasItemAtIndex=0, temp=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstaceState) {

        // The cargo toggles, sell and equip all share this fragment as their click listener, and
        // onClick tells them apart by view ID.
        View rootView = inflater.inflate(R.layout.fragment_sell, null);

        builder = new StringBuilder();
        builder.setLength(0);	//initialise our string builder

        materialstv = (TextView) rootView.findViewById(R.id.materials);
        nametv = (TextView) rootView.findViewById(R.id.name);
        valuetv = (TextView) rootView.findViewById(R.id.item_value);
        numbertv = (TextView) rootView.findViewById(R.id.number);
        descriptiontv = (TextView)rootView. findViewById(R.id.description);
        cargotv = (TextView) rootView.findViewById(R.id.cargotv);
        moveUpCost = ObjectAnimator.ofFloat(message, "translationY", 0, -60);
        moveDownMessage = ObjectAnimator.ofFloat(message, "translationY", 0, 60);
        materialstv.setTypeface(MainActivity.pixel);
        nametv.setTypeface(MainActivity.pixel);
        valuetv.setTypeface(MainActivity.pixel);
        numbertv.setTypeface(MainActivity.pixel);
        cargotv.setTypeface(MainActivity.pixel);
        message = (TextView) rootView.findViewById(R.id.message);
        messageCost = (TextView) rootView.findViewById(R.id.cost_message);
        messageCost.setTypeface(MainActivity.pixel);
        message.setTypeface(MainActivity.pixel);

        cargoSlotToggle1 = (ToggleButton) rootView.findViewById(R.id.c1);
        cargoSlotToggle2 = (ToggleButton) rootView.findViewById(R.id.c2);
        cargoSlotToggle3 = (ToggleButton) rootView.findViewById(R.id.c3);
        cargoSlotToggle4 = (ToggleButton) rootView.findViewById(R.id.c4);
        cargoSlotToggle5 = (ToggleButton) rootView.findViewById(R.id.c5);
        cargoSlotToggle6 = (ToggleButton) rootView.findViewById(R.id.c6);
        cargoSlotToggle7 = (ToggleButton) rootView.findViewById(R.id.c7);
        cargoSlotToggle8 = (ToggleButton) rootView.findViewById(R.id.c8);
        cargoSlotToggle9 = (ToggleButton) rootView.findViewById(R.id.c9);
        cargoSlotToggle10 = (ToggleButton) rootView.findViewById(R.id.c10);
        cargoSlotToggle11 = (ToggleButton) rootView.findViewById(R.id.c11);
        cargoSlotToggle12 = (ToggleButton) rootView.findViewById(R.id.c12);
        cargoSlotToggle13 = (ToggleButton) rootView.findViewById(R.id.c13);
        cargoSlotToggle14 = (ToggleButton) rootView.findViewById(R.id.c14);
        cargoSlotToggle15 = (ToggleButton) rootView.findViewById(R.id.c15);
        cargoSlotToggle16 = (ToggleButton) rootView.findViewById(R.id.c16);
        cargoSlotToggle1.setOnClickListener(this);
        cargoSlotToggle2.setOnClickListener(this);
        cargoSlotToggle3.setOnClickListener(this);
        cargoSlotToggle4.setOnClickListener(this);
        cargoSlotToggle5.setOnClickListener(this);
        cargoSlotToggle6.setOnClickListener(this);
        cargoSlotToggle7.setOnClickListener(this);
        cargoSlotToggle8.setOnClickListener(this);
        cargoSlotToggle9.setOnClickListener(this);
        cargoSlotToggle10.setOnClickListener(this);
        cargoSlotToggle11.setOnClickListener(this);
        cargoSlotToggle12.setOnClickListener(this);
        cargoSlotToggle13.setOnClickListener(this);
        cargoSlotToggle14.setOnClickListener(this);
        cargoSlotToggle15.setOnClickListener(this);
        cargoSlotToggle16.setOnClickListener(this);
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
        sell = (Button) rootView.findViewById(R.id.sell);
        sell.setOnClickListener(this);
        sell.setTypeface(MainActivity.pixel);
        equip = (Button) rootView.findViewById(R.id.equip);
        equip.setOnClickListener(this);
        equip.setTypeface(MainActivity.pixel);
        materialstv.setText(String.valueOf(Vars.MATERIALS));
        // Draws the 16 cargo icons from Vars.CARGO before any slot is selected; the info fields
        // start with placeholder text until selectItem fills them in.
        updateViews();
        nametv.setText("Click an item for info");
        valuetv.setText("COST: -       ");
        numbertv.setText("AMOUNT: - ");
        descriptiontv.setText(" ");
        materialstv.setText(String.valueOf(Vars.MATERIALS));

        return rootView;
    }

    /**
     * Pairs each cargo index with its icon view in the fixed order 0..15, so this must be called
     * again whenever Vars.CARGO changes.
     */
    private void updateViews() {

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
     * Picks an icon by ID range: IDs below 100 use their own drawable from ItemsDrawables, and
     * 100-124, 125-149, 150-174 and 175-199 get the laser, plasma, missile and railgun icons. An
     * ID of 200 or above leaves the view's current image unchanged.
     */
    private void updateAView(int itemID, ImageView view) {
        Log.d("CARGO :", String.valueOf(itemID));
        if (itemID < 100) {
            view.setImageResource(ItemsDrawables.getDrawableID(itemID));
        } else if(itemID >= 100 && itemID < 125) {
            view.setImageResource(R.drawable.ico_laser);
        } else if(itemID >= 125 && itemID < 150) {
            view.setImageResource(R.drawable.ico_plasma);
        } else if(itemID >= 150 && itemID < 175) {
            view.setImageResource(R.drawable.ico_missile);
        } else if(itemID >= 175 && itemID < 200) {
            view.setImageResource(R.drawable.ico_railgun);
        }
    }



    /**
     * Handles a tap on cargo slot cargoNo (0..15), and view is the toggle that was tapped. It
     * plays the selection sound when sound is on.
     */
    private void selectItem(int cargoNo, ToggleButton view) {
        if (Vars.SOUND)
            SoundEffects.getSoundPool().play(Vars.soundID[1], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

        currentSelection = cargoNo;

        // Every toggle is cleared before the tapped one is checked, so the toggles behave like a
        // radio group. This also re-checks a toggle that the tap itself had just unchecked.
        cargoSlotToggle1.setChecked(false);
        cargoSlotToggle2.setChecked(false);
        cargoSlotToggle3.setChecked(false);
        cargoSlotToggle4.setChecked(false);
        cargoSlotToggle5.setChecked(false);
        cargoSlotToggle6.setChecked(false);
        cargoSlotToggle7.setChecked(false);
        cargoSlotToggle8.setChecked(false);
        cargoSlotToggle9.setChecked(false);
        cargoSlotToggle10.setChecked(false);
        cargoSlotToggle11.setChecked(false);
        cargoSlotToggle12.setChecked(false);
        cargoSlotToggle13.setChecked(false);
        cargoSlotToggle14.setChecked(false);
        cargoSlotToggle15.setChecked(false);
        cargoSlotToggle16.setChecked(false);

        view.setChecked(true);

        nametv.setText(NameGenerator.getItemName(Vars.CARGO[cargoNo]));

        //check if the trader has it and display it's cost
        traderHasItemAtIndex = traderHasItem(Vars.CARGO[cargoNo]);

        // A listed item is worth half the trader's price in column 2, using integer division: a
        // price of 75 shows a value of 37. An unlisted item shows its base value instead.
        if (traderHasItemAtIndex != 0)
            valuetv.setText("VALUE: " + String.valueOf(Vars.traderItems[traderHasItemAtIndex][2] / 2));
        else
            valuetv.setText("VALUE: " + String.valueOf(Vars.getItemBaseValue(Vars.CARGO[cargoNo])));

        numbertv.setText("Amount: " + String.valueOf(Vars.CARGO_AMOUNT[cargoNo]) );
        descriptiontv.setText(NameGenerator.getItemDescription(Vars.CARGO[cargoNo]));


    }

    /**
     * Refreshes the info panel for the selected slot after a sale or equip. itemID is the item now
     * in that slot and is used for the price lookup.
     */
    private void updateInfo(int itemID) {
        // While units remain, the panel is rewritten and the trader row is looked up again,
        // because an equip may have put a different item in this slot.
        if (Vars.CARGO_AMOUNT[currentSelection] > 0) {
            nametv.setText(NameGenerator.getItemName(Vars.CARGO[currentSelection]));

            traderHasItemAtIndex = traderHasItem(itemID);

            if (traderHasItemAtIndex != 0)
                valuetv.setText("VALUE: " + String.valueOf(Vars.traderItems[traderHasItemAtIndex][2] / 2));
            else
                valuetv.setText("VALUE: " + String.valueOf(Vars.getItemBaseValue(itemID)));

            numbertv.setText("AMOUNT: " + String.valueOf(Vars.CARGO_AMOUNT[currentSelection]) );
            descriptiontv.setText(NameGenerator.getItemDescription(Vars.CARGO[currentSelection]));

            materialstv.setText(String.valueOf(Vars.MATERIALS));
        }
        else {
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
     * Credits sum materials for one sale. It adds sum to the overall and trade statistics and to
     * the running trade total, then to the spendable balance, and finally starts the floating
     * "+sum" label.
     */
    private void pay(int sum) {

        Vars.STAT_MATERIALS_COLECTED += sum;
        Vars.STAT_TRADE_MATERIALS_COLECTED += sum;

        Vars.MATERIALS_FROM_TRADE += sum;

        // The achievement is checked only while ACH_CAPITALISM is -1. Once the trade total reaches
        // iACH_CAPITALISM, it is set to 0 so the check does not fire again. NewAchievementUnlocked
        // becomes 10 if it was 0, and 100 if it already held a value.
        if (Vars.ACH_CAPITALISM == -1)
            if (Vars.MATERIALS_FROM_TRADE >= Vars.iACH_CAPITALISM) {
            Vars.ACH_CAPITALISM = 0;
            if (Vars.NewAchievementUnlocked == 0)
                Vars.NewAchievementUnlocked = 10;
            else
                Vars.NewAchievementUnlocked = 100;
        }

        // Each call counts as exactly one item sold, which matches the sell button selling a
        // single unit per tap.
        Vars.STAT_TRADE_ITEMS_SOLD++;

        Vars.MATERIALS += sum;
        animateProfit(sum);
    }

    /**
     * Searches the trader's rows 1 to 12, where column 1 is the item ID, and returns the first
     * matching row. Row 0 is never examined, so the return value 0 can safely mean "not listed".
     */
    private int traderHasItem(int itemID) {
        for (int i = 1; i <= 12; i++)
            if(Vars.traderItems[i][1] == itemID)
                return i;

        return 0;
    }

    /**
     * Swaps the weapon in the selected cargo slot with the weapon of the same class currently
     * mounted. The class is chosen by ID range: at most 124 is WEAPON_TYPE[0], 125-149 is [1],
     * 150-174 is [2] and 175-199 is [3].
     */
    private void equipWeapon(int weapon) {

        Log.d("CARGO- switch W id:", String.valueOf(weapon));
        Log.d("CARGO- " + String.valueOf(currentSelection), " = " + String.valueOf(Vars.WEAPON_TYPE[0]));

        // Example: with a weapon ID of 130 and WEAPON_TYPE[1] holding 127, the plasma branch runs.
        // It puts 127 into the cargo slot and mounts 130. CARGO_AMOUNT is left unchanged, so the
        // old weapon takes over the slot's count.
        if (weapon <= 124) { // LASERS
            temp = weapon;
            Vars.CARGO[currentSelection] = Vars.WEAPON_TYPE[0];
            Vars.WEAPON_TYPE[0] = temp;
            Log.d("Weapon - 1 laser ", " = " + String.valueOf(Vars.WEAPON_TYPE[0]));

            displayMessage("Laser equipped");
        }
        else if (weapon <= 149) { // PLASMA CANNONS
            temp = weapon;
            Vars.CARGO[currentSelection] = Vars.WEAPON_TYPE[1];
            Vars.WEAPON_TYPE[1] = temp;
            Log.d("Weapon - 2 plasma ", " = " + String.valueOf(Vars.WEAPON_TYPE[1]));

            displayMessage("Plasma cannon equipped");
        }
        else if (weapon <= 174) { // MISSILES
            temp = weapon;
            Vars.CARGO[currentSelection] = Vars.WEAPON_TYPE[2];
            Vars.WEAPON_TYPE[2] = temp;
            Log.d("Weapon - 3 missile ", " = " + String.valueOf(Vars.WEAPON_TYPE[2]));

            displayMessage("Missile launcher equipped");
        }
        else if (weapon <= 199) { // RAILGUNS
            temp = weapon;
            Vars.CARGO[currentSelection] = Vars.WEAPON_TYPE[3];
            Vars.WEAPON_TYPE[3] = temp;
            Log.d("Weapon - 4 rail ", " = " + String.valueOf(Vars.WEAPON_TYPE[3]));

            displayMessage("Railgun equipped");
        }
        // Runs for every weapon ID, including IDs of 200 or above that match no branch, which then
        // leave both arrays untouched.
        updateInfo(Vars.CARGO[currentSelection]);
    }

    /**
     * Installs a system item (51 or above, below 100) into one of the six shipUpgrades entries,
     * where -1 marks a free entry. On success it removes the whole cargo stack.
     */
    private void equipSystem(int item) {

        boolean systemInstalled = false;

        int systemSpot = -1;

        // check if it's already installed & find empty spots
        for(int i=0; i<6; i++) {
            if (Vars.shipUpgrades[i] == -1 && systemSpot == -1)
                systemSpot = i;
            if (Vars.shipUpgrades[i] == item)
                systemInstalled = true;
        }

        // the exception to the rule - can change sensors
        if (item >= 51 && item <= 54)
            if (item > Vars.shipUpgrades[0]) {
                systemInstalled = false;
                systemSpot = 0;
                displayMessage(" Sensors upgraded ");
            }

        if (!systemInstalled) {
            if (systemSpot != -1) {

                Vars.shipUpgrades[systemSpot] = item;

                // The slot is emptied before updateInfo runs, so updateInfo takes its
                // amount-is-zero path: it clears the panel and redraws the icons.
                Vars.CARGO[currentSelection] = 0;
                Vars.CARGO_AMOUNT[currentSelection] = 0;

                // Besides the upgrade array, Vars also records the upgrade through
                // addSystemUpgrade.
                Vars.addSystemUpgrade(item);

                updateInfo(Vars.CARGO[currentSelection]);
            }
            else displayMessage(" Uninstall a system first");
        }
        else displayMessage("System already installed");
    }


    /**
     * Slot toggles only change the selection. The sell and equip buttons act on whatever slot
     * currentSelection holds at the moment of the click.
     */
    @Override
    public void onClick(View view) {

        switch(view.getId())
        {

            case R.id.c1: //select cargo slot 1...16
                selectItem(0, cargoSlotToggle1);
                break;
            case R.id.c2:
                selectItem(1, cargoSlotToggle2);
                break;
            case R.id.c3:
                selectItem(2, cargoSlotToggle3);
                break;
            case R.id.c4:
                selectItem(3, cargoSlotToggle4);
                break;
            case R.id.c5:
                selectItem(4, cargoSlotToggle5);
                break;
            case R.id.c6:
                selectItem(5, cargoSlotToggle6);
                break;
            case R.id.c7:
                selectItem(6, cargoSlotToggle7);
                break;
            case R.id.c8:
                selectItem(7, cargoSlotToggle8);
                break;
            case R.id.c9:
                selectItem(8, cargoSlotToggle9);
                break;
            case R.id.c10:
                selectItem(9, cargoSlotToggle10);
                break;
            case R.id.c11:
                selectItem(10, cargoSlotToggle11);
                break;
            case R.id.c12:
                selectItem(11, cargoSlotToggle12);
                break;
            case R.id.c13:
                selectItem(12, cargoSlotToggle13);
                break;
            case R.id.c14:
                selectItem(13, cargoSlotToggle14);
                break;
            case R.id.c15:
                selectItem(14, cargoSlotToggle15);
                break;
            case R.id.c16:
                selectItem(15, cargoSlotToggle16);
                break;

            case R.id.sell: //SELL BUTTON

                // Slot ID 0 means empty, and item 54 is refused here with its own message. Every
                // other ID can be sold.
                if(Vars.CARGO[currentSelection] == 0 || Vars.CARGO[currentSelection] == 54) //IF EMPTY OR NOT SELLABLE
                {
                    if(Vars.CARGO[currentSelection] == 54) {
                        displayMessage("We need this...");
                    } else displayMessage("Select something first!");
                }
                else {
                    if(Vars.CARGO_AMOUNT[currentSelection] > 0) {

                        if (Vars.SOUND)
                            SoundEffects.getSoundPool().play(Vars.soundID[2], SoundEffects.volume, SoundEffects.volume, 0, 0, 1f);

                        // Minus one item
                        Vars.CARGO_AMOUNT[currentSelection] = Vars.CARGO_AMOUNT[currentSelection]-1;
                        // Use half the trader's price if the trader lists the item, else its base value
                        if(traderHasItemAtIndex != 0)
                            pay(Vars.traderItems[traderHasItemAtIndex][2] / 2); // ADD PROFIT

                        else
                            pay(Vars.getItemBaseValue(Vars.CARGO[currentSelection]));

                        // The name is read while the slot still holds the item ID, because
                        // updateInfo below may reset that ID to 0.
                        displayMessage(NameGenerator.getItemName(Vars.CARGO[currentSelection]) + " sold");

                        updateInfo(Vars.CARGO[currentSelection]); // UPDATE ITEM INFO

                    }
                    else displayMessage("Item sold");
                }
                break;



            case R.id.equip: // EQUIP
                //check what type of item it is
                if (Vars.CARGO[currentSelection] >= 100) {
                    // weapon
                    equipWeapon(Vars.CARGO[currentSelection]);

                }
                else if (Vars.CARGO[currentSelection] >= 51) {
                    // system
                    equipSystem(Vars.CARGO[currentSelection]);

                }
                else if (Vars.CARGO[currentSelection] < 50) {
                }
                break;
        }
    }

    /**
     * Shows msg in the message label for 1200 ms. The label becomes visible when the animation
     * starts and hidden when it ends, sliding 10 pixels down along the way.
     */
    private void displayMessage(String msg) {

        message.setText(msg);

        // A new animator with its own listener is built on each call, so repeated calls do not
        // pile up listeners on one shared animator.
        moveDownMessage = ObjectAnimator.ofFloat(message, "translationY", 0, 10);
        moveDownMessage.setDuration(1200);
        moveDownMessage.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                message.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                message.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });

        moveDownMessage.start();
        // Only the field reference is cleared. The started animation keeps running until its end
        // callback hides the label.
        moveDownMessage = null;
    }

    /**
     * Shows "+i" in the cost label for 800 ms while it moves from -10 to 50 on the Y axis, then
     * hides it again.
     */
    private void animateProfit(int i) {

        messageCost.setText("+" + String.valueOf(i));

        // As in displayMessage, a new animator is built for every sale, so quick repeated sales
        // each start their own animation on the same label.
        moveUpCost = ObjectAnimator.ofFloat(messageCost, "translationY", -10, 50);
        moveUpCost.setDuration(800);
        moveUpCost.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                messageCost.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                messageCost.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });

        moveUpCost.start();
        moveUpCost = null;
    }
}
