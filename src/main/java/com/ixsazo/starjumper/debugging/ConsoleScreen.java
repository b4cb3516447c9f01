/*
 * Runs an in-game debug console: each tap of the enter button reads the text field, splits it on
 * single spaces and dispatches on the first word. Most commands read or overwrite the shared
 * static game state in Vars, while a few toggle DebugMode or read and delete files in the app's
 * private files directory. Every result is appended to one StringBuilder transcript created in
 * onCreate. The whole transcript is pushed to the TextView after each command, so output keeps
 * growing until the activity is created again. onCreate must run before onClick, since it binds
 * the views and creates the builder that onClick appends to.
 */
package com.ixsazo.starjumper.debugging;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.NameGenerator;
import com.ixsazo.starjumper.utils.Vars;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConsoleScreen extends Activity implements View.OnClickListener {
    TextView text;
    ScrollView scrollView;
    EditText input;
    Button enter;
    /**
     * The last entered line is kept in command and its tokens in separated; separated[0] is the
     * command word and the higher indices are its arguments in order.
     */
    String command;
    String[] separated;
    /**
     * Transcript of all console output since onCreate; no command clears it, so it only grows
     * while the activity lives.
     */
    StringBuilder builder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_console);
        // A fresh builder is made each time the activity is created, so output from an earlier
        // console session is not kept.
        builder = new StringBuilder();
        builder.setLength(0);
        text = findViewById(R.id.textView13);
        text.setText(builder.toString());
        scrollView = findViewById(R.id.sv_console);

        input = findViewById(R.id.editText);
        enter = findViewById(R.id.console_enter);
        // The activity is its own listener, so onClick is the single entry point for every
        // command.
        enter.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        //split input
        command = input.getText().toString();
        // Splitting on one space means repeated spaces give empty tokens: "ship  3" yields
        // ["ship", "", "3"], and parsing "" throws, which ends in the bad command message. Empty
        // input yields [""], which matches no case and falls to the unknown command branch.
        separated = command.split(" ");

        // A missing argument throws ArrayIndexOutOfBoundsException and a bad number throws
        // NumberFormatException; both land in the catch below. Most cases append their echo line
        // before parsing, so "speed abc" first shows "/ speed: abc" and then "/ err: bad command".
        try {
            switch (separated[0]) {
                case "ship":
                    // Here the parse happens inside the echo, so a bad number adds no echo line
                    // before the error, and the value is parsed twice.
                    builder.append("\n change ship type: " + Integer.parseInt(separated[1]));
                    Vars.PLAYER_SHIP_TYPE = Integer.parseInt(separated[1]);
                    break;
                case "speed":
                    builder.append("/ speed: " + separated[1] + "\n");
                    Vars.GAME_SPEED = Float.parseFloat(separated[1]);
                    break;
                case "dmg":
                    builder.append("/ damaged: -" + separated[1] + "\n");
                    // The current hull is overwritten with X rather than reduced by it; the minus
                    // sign appears only in the message. For example, "dmg 40" leaves the hull at
                    // 40.
                    Vars.HULL_CURRENT = Integer.parseInt(separated[1]);
                    break;
                case "setHull":
                    builder.append("/ hull set: " + separated[1] + "\n");
                    // Max and current are both set to X, so the ship starts at full hull under the
                    // new limit; setShield below works the same way for shields.
                    Vars.HULL_MAX = Integer.parseInt(separated[1]);
                    Vars.HULL_CURRENT = Integer.parseInt(separated[1]);
                    break;
                case "setShield":
                    builder.append("/ shields set: " + separated[1] + "\n");
                    Vars.SHIELDS_MAX = Integer.parseInt(separated[1]);
                    Vars.SHIELDS_CURRENT = Integer.parseInt(separated[1]);
                    break;
                case "materials":
                    builder.append("/ materials: " + separated[1] + "\n");
                    Vars.MATERIALS = Integer.parseInt(separated[1]);
                    break;
                case "crewP":
                    builder.append("/ crew points: " + separated[1] + "\n");
                    Vars.UPG_CREW_POINTS = Integer.parseInt(separated[1]);
                    break;
                case "boardCool":
                    builder.append("/ board cooldown: " + separated[1] + "\n");
                    Vars.W_BOARD_COOL = Integer.parseInt(separated[1]);
                    break;
                case "weap":
                    // Slot numbers 1 to 4 map to WEAPON_TYPE indices 0 to 3; any other slot number
                    // matches no case, so nothing changes and no message is added.
                    switch (Integer.parseInt(separated[1])) {
                        case 1:
                            builder.append("/ weapon 1: " + separated[2] + "\n");
                            Vars.WEAPON_TYPE[0] = Integer.parseInt(separated[2]);
                            break;
                        case 2:
                            builder.append("/ weapon 2: " + separated[2] + "\n");
                            Vars.WEAPON_TYPE[1] = Integer.parseInt(separated[2]);
                            break;
                        case 3:
                            builder.append("/ weapon 3: " + separated[2] + "\n");
                            Vars.WEAPON_TYPE[2] = Integer.parseInt(separated[2]);
                            break;
                        case 4:
                            builder.append("/ weapon 4: " + separated[2] + "\n");
                            Vars.WEAPON_TYPE[3] = Integer.parseInt(separated[2]);
                            break;
                    }
                    break;
                case "sensors":
                    builder.append("/ sensors type: -" + separated[1] + "\n");
                    Vars.SENSORS_TYPE = Integer.parseInt(separated[1]);
                    // The same value is also stored in shipUpgrades[0], so both places hold the
                    // same sensors type.
                    Vars.shipUpgrades[0] = Integer.parseInt(separated[1]);
                    break;
                case "board":
                    builder.append("/ enemy boarding tactics: -" + separated[1] + "\n");
                    Vars.ENEMY_BOARD_TACTICS = Integer.parseInt(separated[1]);
                    break;
                case "ai":
                    builder.append("/ AI SHIP TYPE AT BEACON: " + separated[1] + " , " + separated[2] + "\n");
                    // The first argument is used directly as the beaconInfo row and column 2 takes
                    // the type. An out-of-range row throws after the echo line was already added,
                    // so the echo is followed by the bad command message.
                    Vars.beaconInfo[Integer.parseInt(separated[1])][2] = Integer.parseInt(separated[2]);
                    break;
                case "crewU":
                    builder.append("/ crew unasigned: -" + separated[1] + "\n");
                    Vars.crew_unasigned = Integer.parseInt(separated[1]);
                    break;
                case "fuel":
                    builder.append("/ FUEL : -" + separated[1] + "\n");
                    Vars.currentFuel = Integer.parseInt(separated[1]);
                    break;
                case "wlaser":
                    builder.append("/ LASER TYPE : -" + separated[1] + "\n");
                    Vars.W_LASER_TYPE = Integer.parseInt(separated[1]);
                    break;
                case "wplasma":
                    builder.append("/ PLASMA GUN TYPE : -" + separated[1] + "\n");
                    Vars.W_PLASMA_TYPE = Integer.parseInt(separated[1]);
                    break;
                case "wmissile":
                    builder.append("/ MISSILE  TYPE : -" + separated[1] + "\n");
                    Vars.W_MISSILE_TYPE = Integer.parseInt(separated[1]);
                    break;
                case "wrail":
                    builder.append("/ RAILGUN TYPE : -" + separated[1] + "\n");
                    Vars.W_RAILGUN_TYPE = Integer.parseInt(separated[1]);
                    break;
                case "cargo":
                    builder.append("/ CARGO SLOT : -" + separated[1] + " ITEM: " + separated[2] + "\n");
                    // The item is stored before the amount is parsed, so "cargo 2 7" with no
                    // amount changes slot 2's item, keeps its old amount and then reports a bad
                    // command.
                    Vars.CARGO[Integer.parseInt(separated[1])] = Integer.parseInt(separated[2]);
                    Vars.CARGO_AMOUNT[Integer.parseInt(separated[1])] = Integer.parseInt(separated[3]);
                    break;
                case "showSystemCoords":
                    // Walks indices 0 to 25 inclusive, all 26 rows; columns 1 and 2 are read
                    // as X and Y.
                    for (int i = 0; i <= 25; i++) {
                        builder.append("system ");
                        builder.append(i);
                        builder.append(" X= " + Vars.systemCoord[i][1] + "   Y=" + Vars.systemCoord[i][2] + "\n");
                    }
                    break;
                case "showSave":
                    builder.append(Vars.SAVE_BUFFER.toString());
                    break;
                case "showLoad":
                    builder.append(Vars.LOAD_BUFFER.toString());
                    break;
                case "bExplored":
                    // No trailing newline is added here, so the next command's output continues on
                    // the same line; bE, encounter, deleteSave and ach behave the same way.
                    builder.append("Beacons Explored: " + String.valueOf(Vars.BEACONS_EXPLORED));
                    break;
                case "bE":
                    // The value is stored first and the message then reads it back from Vars.
                    Vars.BEACONS_EXPLORED = Integer.parseInt(separated[1]);
                    builder.append("Beacons Explored Modified: " + String.valueOf(Vars.BEACONS_EXPLORED));
                    break;
                case "encounter":
                    // Column 1 of the beacon's row holds its encounter id; as with ai, the row
                    // comes straight from the first argument.
                    Vars.beaconInfo[Integer.parseInt(separated[1])][1] = Integer.parseInt(separated[2]);
                    builder.append("Encounter at beacon :" + Integer.parseInt(separated[1]) + " is " + Integer.parseInt(separated[2]));
                    break;
                case "tradersInfo":
                    builder.append("TRADERS LOCATIONS: \n");
                    // Beacons 1 to 216 are scanned, and index 0 is skipped; a nonzero column 5
                    // marks a trader there, and the beacon number is listed followed by a comma.
                    for (int x = 1; x <= 216; x++) {
                        if (Vars.beaconInfo[x][5] != 0) {
                            builder.append(" " + x + ",");
                        }
                    }
                    // Traders 1 to 29 then each print item slots 1 to 12. The item id is turned
                    // into a name by NameGenerator, and stock and price are read from the same
                    // [trader][slot] cell of the parallel arrays.
                    for (int i = 1; i <= 29; i++) {
                        builder.append("\nTRADER ----------- " + i + "\n");
                        for (int j = 1; j <= 12; j++) {
                            builder.append(j + ".  item: "
                                    + NameGenerator.getItemName(Vars.TRADER_ITEMS[i][j])
                                    + "   stock: "
                                    + Vars.TRADER_STOCK[i][j]
                                    + "    cost:"
                                    + Vars.TRADER_PRICES[i][j]
                                    + "\n");
                        }
                    }
                    break;
                case "systemC":
                    builder.append(" SYSTEMS COORDINATES ON GALAXY MAP\n");
                    // Density, dpi and pixel size come from the current resources and are printed
                    // before the raw coordinates.
                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    builder.append("display metrics density: " + metrics.density + " dpi: " + metrics.densityDpi + " width" + metrics.widthPixels + " height: " + metrics.heightPixels + "\n");
                    // Covers systems 1 to 24, while showSystemCoords starts at 0 and goes on to
                    // 25.
                    for (int i = 1; i <= 24; i++) {
                        builder.append("System " + i + " X = " + Vars.systemCoord[i][1] + "  Y = " + Vars.systemCoord[i][2] + "\n");
                    }
                    break;
                case "fuelRate":
                    builder.append("Fuel expense rate in galaxy map\n" + Vars.fuelRateGalaxy + "\n in system \n" + Vars.fuelRateSystem);
                    break;
                case "deleteSave":
                    File save = new File(getFilesDir(), "seSave.txt");
                    // The boolean result of delete is ignored, so the message appears even when no
                    // save file existed.
                    save.delete();
                    builder.append("Save game deleted");
                    break;
                case "deletelog":
                    File log = new File(getFilesDir(), "seLog.txt");
                    // The log is deleted silently; nothing is added to the transcript for this
                    // command.
                    log.delete();
                    break;
                case "repeatE":
                    builder.append(" REPEAT ENCOUNTERS : " + separated[1] + "\n");
                    // Boolean.parseBoolean never throws: "true" in any letter case gives true, and
                    // any other text, including a typo, gives false.
                    Vars.REPEAT_ENCOUNTER = Boolean.parseBoolean(separated[1]);
                    break;
                case "sysback":
                    builder.append(" System : " + separated[1] + " new background: " + separated[2] + "\n");
                    // systemInfo is indexed by system number and holds that system's background
                    // id.
                    Vars.systemInfo[Integer.parseInt(separated[1])] = Integer.parseInt(separated[2]);
                    break;
                case "randCargo":
                    // The loop runs from 0 through rC inclusive, so rC + 1 slots are written; with
                    // rC = 8, slots 0 to 8 get items. The i != 16 test stops the loop before slot
                    // 16 whatever rC is.
                    int rC = Vars.rand(8, 15);
                    builder.append(" Cargo randomized with " + rC + " items" + "\n");
                    for (int i = 0; (i <= rC) && (i != 16); i++) {
                        // Each slot draws one of three sources: a weapon from
                        // getLevelDependentWeapon given a random value from 50 to 200, a random
                        // system item, or random merchandise.
                        switch (Vars.rand(1, 3)) {
                            case 1:
                                Vars.CARGO[i] = Vars.getLevelDependentWeapon(Vars.rand(50, 200));
                                break;
                            case 2:
                                Vars.CARGO[i] = Vars.RandSys();
                                break;
                            case 3:
                                Vars.CARGO[i] = Vars.RandMerchendise();
                                break;
                        }
                        // Items with ids above 50 get an amount of 1, while ids of 50 or less get
                        // a random stack; id 12, for example, might get 7.
                        if (Vars.CARGO[i] > 50) {
                            Vars.CARGO_AMOUNT[i] = 1;
                        } else {
                            Vars.CARGO_AMOUNT[i] = Vars.rand(1, 10);
                        }
                    }
                    break;
                case "randt":
                    builder.append(" background, weapons, ship ,enemy is randomized\n");
                    Vars.beaconInfo[1][4] = 2;
                    //random ship type
                    Vars.PLAYER_SHIP_TYPE = Vars.rand(1, 5);
                    //random enemy
                    Vars.beaconInfo[1][2] = Vars.getRandomEnemy(Vars.rand(1, 200));
                    // AI_TYPE copies the enemy just stored for beacon 1, so both hold the same
                    // type.
                    Vars.AI_TYPE = Vars.beaconInfo[1][2];
                    //random weapons
                    Vars.WEAPON_TYPE[0] = Vars.rand(100, 120);
                    Vars.WEAPON_TYPE[1] = Vars.rand(125, 140);
                    Vars.WEAPON_TYPE[2] = Vars.rand(150, 170);
                    Vars.WEAPON_TYPE[3] = Vars.rand(175, 185);
                    //random hull, shields
                    Vars.HULL_MAX = Vars.rand(30, 120) * 10;
                    Vars.HULL_CURRENT = Vars.HULL_MAX;
                    Vars.SHIELDS_MAX = Vars.rand(30, 100) * 10;
                    Vars.SHIELDS_CURRENT = Vars.SHIELDS_MAX;
                    //random background
                    Vars.systemInfo[Vars.currentSystem] = Vars.rand(1, 17);
                    break;
                case "log":
                    // The header line with the device maker, model and submitted-bug counter is
                    // written even when no log file exists.
                    builder.append("BUG :" + Build.MANUFACTURER + "   " + Build.MODEL + "  " + Vars.BUGS_SUBMITTED);
                    builder.append("\n");
                    // fileExists and getFileStreamPath resolve the name in the app's private files
                    // directory, the same one getFilesDir gives to deleteSave and deletelog.
                    if (fileExists("seLog.txt")) {
                        File saveFile = this.getBaseContext().getFileStreamPath("seLog.txt");
                        String line = new String();
                        BufferedReader read = null;
                        try {
                            read = new BufferedReader(new InputStreamReader(new FileInputStream(saveFile)));
                            // readLine strips line endings, so each line gets its newline added
                            // back.
                            while ((line = read.readLine()) != null) {
                                builder.append(line + "\n");
                            }
                        } catch (FileNotFoundException ex) {
                            ex.printStackTrace();
                        } catch (IOException io) {
                            io.printStackTrace();
                        } finally {
                            // read stays null when opening the file threw, so the reader is closed
                            // only if it was created; read errors are caught here and never reach
                            // the outer catch.
                            if (read != null) {
                                try {
                                    read.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        builder.append("/ err: Could not load stack trace");
                    }
                    break;
                case "ach":
                    // Achievement numbers 1 to 12 each map to one Vars field, with values given in
                    // help as -1 locked, 0 unlocked and 1 active. Any other number changes
                    // nothing, but the confirmation below is still printed.
                    switch (Integer.parseInt(separated[1])) {
                        case 1:
                            Vars.ACH_TOP_GRADE_WEAPONRY = Integer.parseInt(separated[2]);
                            break;
                        case 2:
                            Vars.ACH_IRON_CURTAIN = Integer.parseInt(separated[2]);
                            break;
                        case 3:
                            Vars.ACH_SPACE_BUCKLER = Integer.parseInt(separated[2]);
                            break;
                        case 4:
                            Vars.ACH_NO_TIME = Integer.parseInt(separated[2]);
                            break;
                        case 5:
                            Vars.ACH_RAILGUN_FTW = Integer.parseInt(separated[2]);
                            break;
                        case 6:
                            Vars.ACH_LUCKY_SHOT = Integer.parseInt(separated[2]);
                            break;
                        case 7:
                            Vars.ACH_HANDS_UP = Integer.parseInt(separated[2]);
                            break;
                        case 8:
                            Vars.ACH_ELITE_TROOPS = Integer.parseInt(separated[2]);
                            break;
                        case 9:
                            Vars.ACH_REDSHIRTS = Integer.parseInt(separated[2]);
                            break;
                        case 10:
                            Vars.ACH_CAPITALISM = Integer.parseInt(separated[2]);
                            break;
                        case 11:
                            Vars.ACH_SHOPPING = Integer.parseInt(separated[2]);
                            break;
                        case 12:
                            Vars.ACH_TRAVEL = Integer.parseInt(separated[2]);
                            break;
                    }
                    builder.append("Achievement updated!");
                    break;
                case "travelInfo":
                    builder.append("\nTravel Speed Galaxy: "+Vars.TRAVEL_DURATION_GALAXY);
                    builder.append("\nTravel Speed SYSTEM: "+Vars.TRAVEL_DURATION_SYSTEM);
                    builder.append("\nFuel Rate Galaxy: "+Vars.fuelRateGalaxy);
                    builder.append("\nFuel Rate System: "+Vars.fuelRateSystem);
                    break;
                case "tsg": //set travel speed galaxy
                    // tsg, tss, frg and frs set their value without adding any output; travelInfo
                    // shows the current values.
                    Vars.TRAVEL_DURATION_GALAXY=Integer.parseInt(separated[1]);
                    break;
                case "tss": //set travel speed system
                    Vars.TRAVEL_DURATION_SYSTEM=Integer.parseInt(separated[1]);
                    break;
                case "frg": //set fuel rate galaxy
                    Vars.fuelRateGalaxy=Double.parseDouble(separated[1]);
                    break;
                case "frs": //set fuel rate system
                    Vars.fuelRateSystem=Double.parseDouble(separated[1]);
                    break;
                case "unlockships":
                    // The unlock count is set to 5 outright, whatever it was before.
                    Vars.SHIPS_UNLOCKED=5;
                    builder.append("All ships unlocked!\n");
                    break;
                case "godmode":
                    // Each use flips the flag, so entering godmode twice restores the first state;
                    // debug below toggles DebugMode the same way.
                    if(Vars.GOD_MODE){
                        Vars.GOD_MODE=false;
                        builder.append("God mode disabled\n");

                    } else {
                        Vars.GOD_MODE=true;
                        builder.append("God mode enabled\n");
                    }
                    break;
                case "debug":
                    if(DebugMode.isEnabled()){
                        DebugMode.disableDebugMode();
                        builder.append("Debug mode disabled\n");
                    } else {
                        DebugMode.enableDebugMode();
                        builder.append("Debug mode enabled\n");
                    }
                    break;
                case "idkfa":
                    // Materials are added to, while every other value here is overwritten. This
                    // case writes Vars.WEAPONS, not the WEAPON_TYPE array that weap changes.
                    Vars.MATERIALS +=20000;
                    Vars.crew_offense=100;
                    Vars.crew_defense=100;
                    Vars.crew_research=100;
                    Vars.crew_piloting=100;
                    Vars.crew_technology=100;
                    Vars.crew_medical=100;
                    Vars.crew_maintenence=100;
                    Vars.WEAPONS[0]=119;
                    Vars.WEAPONS[1]=144;
                    Vars.WEAPONS[2]=169;
                    Vars.WEAPONS[3]=185;
                    Vars.currentFuel = 1000;
                    Vars.maxFuel=1000;
                    Vars.HULL_MAX=2000;
                    Vars.HULL_CURRENT=2000;
                    Vars.SHIELDS_MAX=2000;
                    Vars.SHIELDS_CURRENT=2000;

                    builder.append("Mega cheat activated\n");
                    break;
                case "duelu":
                    // Only the destroyed-ships stat is set here; the message reports this as
                    // unlocking duel mode.
                    Vars.STAT_SHIPS_DESTROYED=100;
                    builder.append("Duel mode unlocked\n");
                    break;
                case "help":
                    // The help text is fixed and is not built from the cases above, so a new or
                    // changed command needs its own line here.
                    builder.append("\nidkfa - surprise\ndebug -  enable or disable debug mode\nduelu -  unlock duel game mode\ngodmode - enable or disable invincibility\nsetHull X\nsetShield X\ndmg X - set hull at X amount\nmaterials X\ncrewP X - set crew points at X amount\ncrewU X - add X new crew members\ncargo slot item amount\nboardCool X - sets teleporter cooling time X ( 100 = 10.0 sec ) \nweap X Y - sets weapon X(0,1,2,3) of type Y(wlaser (100-120), wplasma (125-144),wmissile(150-169),wrail(175-185)) \n");
                    builder.append("speed X - combat speed 1 = default , 1.25 , 0.75, 0.5 = x2; lower than 0.5 could break game\nsensors X - set sensors type X (1,2,3,4)\nboard X ( 1, 2, 3) - // no longer works\n");
                    builder.append("ai X Y -set enemy at beacon X (1..216?) type Y (1-9, 11-17, 20-33, 50) 31 total\nbExplored - show no of beacons explored\n");
                    builder.append("bE X - set no of X(0...max locations) beacons explored\nencounter X Y - set at location X encounter Y(1-30, 50-101, 150-160) 91 total\ntradersInfo - show information about all traders, itemsID, stock ,price\nsystemC - show all system coordinates unmodified\n");
                    builder.append("cargo X Y Z - set cargo slot X with item Y with Z amount\nshowSystemCoords - shows coordinates for all solar systems\nfuelRate - show fuel expense rate \nshowSave - show saved game info\nshowLoad - show loaded game info\ndeleteSave - delete current save game\ndeletelog - delete the log file\nrepeatE true/false - allows repeatable encounters\nsysback x y - changes system's x background with y\n");
                    builder.append("randCargo - get random items in your cargo\nrandt - randomizes player ship and enemy at location 1\nlog - shows log file if exists\nach X Y - set achievement X(1-12) with status Y(-1-locked,0-unlocked,1-active\ntravelInfo - shows travel information fuel rate and speed rate\ntsg X - (int) set travel speed in galaxy\ntss X - (int) set travel speed in system\nfrg X - (double) set fuel consumption rate in galaxy\nfrs X - (double) set fuel consumption rate in system\nunlockships - unlock all ships\n");
                    break;
                default:
                    //this command doesn't exist
                    builder.append("/ err: unknown command\n");
                    break;
            }

        } catch (Exception e) {
            //invalid command
            builder.append("/ err: bad command");
        }
        // The whole transcript, not just the newest output, is set on the TextView each time; the
        // input field keeps the typed text.
        text.setText(builder);
    }
    /**
     * Reports whether the named file exists in the app's private files directory; deleted files
     * report false.
     */
    public boolean fileExists(String fname){
        File file = getBaseContext().getFileStreamPath(fname);
        return file.exists();
    }

}
