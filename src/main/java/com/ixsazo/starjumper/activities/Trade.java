/*
 * Runs the trade screen, where three tab toggles swap a buy, sell or cargo fragment into one
 * container and an exit button closes the screen. onCreate calls init, which sets up sound, wires
 * the buttons and shows the buy fragment, and then traderDetails, which prepares the current
 * trader's stock in the shared static tables of Vars. traderDetails picks the trader from the
 * current beacon in explore mode, or from the duel level in duel mode, and copies that trader's
 * twelve slots into Vars.traderItems. The static flag Vars.SELL is set while the screen is resumed
 * and cleared when it pauses. Exit checks fuel and may open the end encounter screen before it
 * finishes.
 */
package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.fragments.FragBuy;
import com.ixsazo.starjumper.fragments.FragCargo;
import com.ixsazo.starjumper.fragments.FragSell;
import com.ixsazo.starjumper.gmduel.DuelRules;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Var;
import com.ixsazo.starjumper.utils.Vars;

public class Trade extends Activity implements View.OnClickListener {

    /**
     * Tab toggles. onClick sets the checked state of all three by hand, so exactly one appears
     * selected.
     */
    ToggleButton buy;
    ToggleButton sell;
    ToggleButton cargo;
    ImageButton exit;

    /**
     * Holds the fragment currently shown in R.id.trade_content and the transaction that put it
     * there. Both are replaced on every tab click.
     */
    Fragment fragment;
    FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstaceState){
        super.onCreate(savedInstaceState);
        setContentView(R.layout.activity_trade);
        init();
        traderDetails();

    }
    
    /**
     * Must run after setContentView, because it looks up views from the inflated layout.
     */
    private void init() {

        // set value for sound effects
        SoundEffects.currentVolume = SoundEffects.getAudioManager()
                .getStreamVolume(AudioManager.STREAM_MUSIC); // current music volume
        SoundEffects.maxVolume = SoundEffects.getAudioManager()
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC); // max music
        // Ratio of the current music volume to the maximum, passed as both the left and the right
        // volume to every sound played in onClick.
        SoundEffects.volume = SoundEffects.currentVolume / SoundEffects.maxVolume;
        // Makes the hardware volume keys adjust the music stream, the stream these effects are
        // measured against, while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Set here as well as in onResume, so the flag is already true before onResume runs.
        Vars.SELL = true;

        buy = (ToggleButton) findViewById(R.id.buy_tab);
        sell = (ToggleButton) findViewById(R.id.sell_tab);
        cargo = (ToggleButton) findViewById(R.id.cargo_tab);
        exit = (ImageButton) findViewById(R.id.exit);

        buy.setTypeface(MainActivity.pixel);
        sell.setTypeface(MainActivity.pixel);
        cargo.setTypeface(MainActivity.pixel);

        buy.setOnClickListener(this);
        sell.setOnClickListener(this);
        exit.setOnClickListener(this);
        cargo.setOnClickListener(this);

        // duel
        if(Vars.GAME_MODE == Var.GAME_MODE_DUEL()){
            // In duel mode the buy and sell tabs are hidden. Together with the cargo tab hidden
            // below, only the exit button stays visible as a control.
            sell.setVisibility(View.INVISIBLE);
            buy.setVisibility(View.INVISIBLE);
        }

        // The cargo tab is hidden in every mode, so its onClick case is reached only if something
        // else makes it visible.
        cargo.setVisibility(View.INVISIBLE);
        // The buy tab and FragBuy are the starting state in every mode, whether or not the tab is
        // visible.
        buy.setChecked(true);
        fragment = new FragBuy();
        // Uses add rather than replace because the container holds no fragment yet. Tab clicks use
        // replace so that only one fragment is ever in the container.
        fragmentTransaction = getFragmentManager().beginTransaction().add(R.id.trade_content, fragment);
        fragmentTransaction.commit();

    }

    /**
     * Must run before the fragments read Vars.traderItems. It first makes sure the trader's global
     * stock exists, then copies it.
     */
    private void traderDetails() {

        // trader details
        if (Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()) {

            // The trader index is column 5 of the current beacon's row in beaconInfo. A zero in
            // the trader's slot 1 item entry is treated as "stock not generated yet", so
            // setupTraderStock runs once per trader and later visits reuse the existing stock. Its
            // first argument comes from beaconHasTrader, applied to column 1 of the same beacon
            // row.
            if (Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][1] == 0) {
                Vars.setupTraderStock(
                        Vars.beaconHasTrader(Vars.beaconInfo[Vars.currentBeacon][1]),
                        Vars.beaconInfo[Vars.currentBeacon][5]);
            }
        } else if(Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][1] == 0){

            // In duel mode the trader index comes from DuelRules.getTrader for the current duel
            // level, and 6 is always passed as the first argument.
            Vars.setupTraderStock(6,
                    DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL));

        }

        // For slots 1 to 12, column 1 of traderItems gets the item, column 2 the price and column
        // 3 the stock. Index 0 is never written in either dimension. For example, with trader 4,
        // traderItems[2][1] becomes TRADER_ITEMS[4][2], traderItems[2][2] becomes
        // TRADER_PRICES[4][2], and traderItems[2][3] becomes TRADER_STOCK[4][2].
        if (Vars.GAME_MODE == Var.GAME_MODE_EXPLORE()) {

            // The beacon lookup is repeated in every line. If currentBeacon or beaconInfo changed
            // partway through, the slots would mix traders, so the copy relies on them staying
            // fixed while it runs.
            Vars.traderItems[1][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][1];
            Vars.traderItems[1][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][1];
            Vars.traderItems[1][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][1];

            Vars.traderItems[2][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][2];
            Vars.traderItems[2][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][2];
            Vars.traderItems[2][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][2];

            Vars.traderItems[3][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][3];
            Vars.traderItems[3][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][3];
            Vars.traderItems[3][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][3];

            Vars.traderItems[4][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][4];
            Vars.traderItems[4][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][4];
            Vars.traderItems[4][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][4];

            Vars.traderItems[5][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][5];
            Vars.traderItems[5][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][5];
            Vars.traderItems[5][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][5];

            Vars.traderItems[6][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][6];
            Vars.traderItems[6][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][6];
            Vars.traderItems[6][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][6];

            Vars.traderItems[7][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][7];
            Vars.traderItems[7][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][7];
            Vars.traderItems[7][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][7];

            Vars.traderItems[8][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][8];
            Vars.traderItems[8][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][8];
            Vars.traderItems[8][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][8];

            Vars.traderItems[9][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][9];
            Vars.traderItems[9][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][9];
            Vars.traderItems[9][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][9];

            Vars.traderItems[10][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][10];
            Vars.traderItems[10][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][10];
            Vars.traderItems[10][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][10];

            Vars.traderItems[11][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][11];
            Vars.traderItems[11][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][11];
            Vars.traderItems[11][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][11];

            Vars.traderItems[12][1] = Vars.TRADER_ITEMS[Vars.beaconInfo[Vars.currentBeacon][5]][12];
            Vars.traderItems[12][2] = Vars.TRADER_PRICES[Vars.beaconInfo[Vars.currentBeacon][5]][12];
            Vars.traderItems[12][3] = Vars.TRADER_STOCK[Vars.beaconInfo[Vars.currentBeacon][5]][12];

        }else if(Vars.GAME_MODE == Var.GAME_MODE_DUEL()){

            // Same copy as in explore mode. The trader index is recomputed from DUEL_CURRENT_LEVEL
            // in each line, so all slots come from one trader only while the level stays
            // unchanged.
            Vars.traderItems[1][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][1];
            Vars.traderItems[1][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][1];
            Vars.traderItems[1][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][1];

            Vars.traderItems[2][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][2];
            Vars.traderItems[2][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][2];
            Vars.traderItems[2][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][2];

            Vars.traderItems[3][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][3];
            Vars.traderItems[3][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][3];
            Vars.traderItems[3][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][3];

            Vars.traderItems[4][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][4];
            Vars.traderItems[4][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][4];
            Vars.traderItems[4][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][4];

            Vars.traderItems[5][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][5];
            Vars.traderItems[5][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][5];
            Vars.traderItems[5][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][5];

            Vars.traderItems[6][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][6];
            Vars.traderItems[6][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][6];
            Vars.traderItems[6][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][6];

            Vars.traderItems[7][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][7];
            Vars.traderItems[7][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][7];
            Vars.traderItems[7][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][7];

            Vars.traderItems[8][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][8];
            Vars.traderItems[8][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][8];
            Vars.traderItems[8][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][8];

            Vars.traderItems[9][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][9];
            Vars.traderItems[9][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][9];
            Vars.traderItems[9][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][9];

            Vars.traderItems[10][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][10];
            Vars.traderItems[10][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][10];
            Vars.traderItems[10][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][10];

            Vars.traderItems[11][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][11];
            Vars.traderItems[11][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][11];
            Vars.traderItems[11][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][11];

            Vars.traderItems[12][1] = Vars.TRADER_ITEMS[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][12];
            Vars.traderItems[12][2] = Vars.TRADER_PRICES[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][12];
            Vars.traderItems[12][3] = Vars.TRADER_STOCK[DuelRules.getTrader(Vars.DUEL_CURRENT_LEVEL)][12];

        }

    }

    /**
     * Sound plays before the action in every case. Exit uses soundID[1] and the tabs use
     * soundID[2], with priority 0, no loop and normal rate.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.exit:
                // sound effect
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(
                            Vars.soundID[1],
                            SoundEffects.volume,
                            SoundEffects.volume, 0, 0, 1);

                // The end encounter screen is started before finish, so it opens over the stack as
                // this screen closes. Finish runs whether or not fuel ran out.
                if (checkForOutOfFuel()){
                    openActivity("EndEncounterScreen");
                }
                finish();

                break;
            // A ToggleButton flips its own state when clicked. Clicking the already checked buy
            // tab would uncheck it, so the explicit setChecked calls below restore a consistent
            // selection.
            case R.id.buy_tab:

                // sound effect
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(
                            Vars.soundID[2],
                            SoundEffects.volume,
                            SoundEffects.volume, 0, 0, 1);

                // A new fragment instance is created on every click, so the buy view is rebuilt
                // even when it is already showing.
                fragment = new FragBuy();
                fragmentTransaction = getFragmentManager().beginTransaction().replace(R.id.trade_content, fragment);
                fragmentTransaction.commit();
                buy.setChecked(true);
                sell.setChecked(false);
                cargo.setChecked(false);
                break;

            case R.id.sell_tab:

                // sound effect
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(
                            Vars.soundID[2],
                            SoundEffects.volume,
                            SoundEffects.volume, 0, 0, 1);

                // Replacing the fragment removes the previous one from the container, leaving a
                // single fragment shown.
                fragment = new FragSell();
                fragmentTransaction = getFragmentManager().beginTransaction().replace(R.id.trade_content, fragment);
                fragmentTransaction.commit();
                buy.setChecked(false);
                sell.setChecked(true);
                cargo.setChecked(false);

                break;

            case R.id.cargo_tab:

                // sound effect
                if (Vars.SOUND)
                    SoundEffects.getSoundPool().play(
                            Vars.soundID[2],
                            SoundEffects.volume,
                            SoundEffects.volume, 0, 0, 1);

                // Same pattern for cargo. Only this tab ends up checked.
                fragment = new FragCargo();
                fragmentTransaction = getFragmentManager().beginTransaction().replace(R.id.trade_content, fragment);
                fragmentTransaction.commit();
                buy.setChecked(false);
                sell.setChecked(false);
                cargo.setChecked(true);
                break;

        }
    }

    /**
     * True only when fuel is at or below 0 and no cargo slot holds 49. For
     * example, fuel 0 with 49 in slot 3 gives false, and fuel 0 with no 49 gives true.
     */
    private boolean checkForOutOfFuel() {
        boolean outOfFuel = false;

        //check to see if fuel is zero and if they have a fuel pod
        if (Vars.currentFuel <= 0) {
            // Checked only when fuel is at or below zero, so the cargo lookup is skipped while
            // fuel remains.
            boolean pod = Vars.isItemInCargo(49);

            if (!pod) {
                outOfFuel = true;
            }
        }

        return outOfFuel;

    }

    /**
     * Builds a fully qualified class name by prefixing this package. For example,
     * "EndEncounterScreen" becomes com.ixsazo.starjumper.activities.EndEncounterScreen.
     */
    private void openActivity(String activity) {

        Class activiti;
        try {
            activiti = Class.forName("com.ixsazo.starjumper.activities." + activity);
            Intent open = new Intent(this, activiti);
            startActivity(open);

        } catch (ClassNotFoundException e) {
            // If the class does not exist, the stack trace is printed and no screen opens. The
            // caller still finishes this activity afterwards.
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // SELL stays true for as long as this screen is in the foreground, including after
        // returning from another screen.
        Vars.SELL = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on every pause, including the pause before finishing, so the flag is false once
        // the screen has closed.
        Vars.SELL = false;
    }

    /**
     * Back only runs the default behaviour, which finishes the screen without the out-of-fuel
     * check and end encounter screen that the exit button performs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
