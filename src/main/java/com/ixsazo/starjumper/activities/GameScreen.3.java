package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.graphics.drawable.TransitionDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.drawables.ItemsDrawables;
import com.ixsazo.starjumper.drawables.ShipsDrawables;
import com.ixsazo.starjumper.drawables.SpaceDrawables;
import com.ixsazo.starjumper.utils.Vars;

// View setup of the combat screen: widgets, weapon and crew displays, and the combat tutorial.
// Members used here but declared elsewhere in the class:
//   int ENEMY_SHIELDS_MAX
//   int ENEMY_ENGINES_health
//   int railCoolTime
//   int boardCool
//   int CREW_ALL_ONSHIP
//   private void GameLoop()
//   public int rand(int min, int max)
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {
    RelativeLayout gameScreen, background, specialsHolder;
    LinearLayout targetHolder, powerHolder, weaponsHolder, wLoadHolder;
    ImageButton laser, plasma, missile, rail, board, show_target_options, show_power_options, pause;
    ProgressBar laserBar, plasmaBar, missileBar, railBar, boardBar, pHull, pShields, eHull, eShields;
    TextView target_focus, dodge, dodgeEnemy, boardingSymbol, boardedSymbol, statsAttacking;
    Button autoFireOnShip, leave;
    ToggleButton t_hull, t_shields, t_weapons, t_engines, power_all, power_shields, power_weapons, power_engines;
    ImageView helpView,
            LASER_img, PLASMA_img, MISSILE_img, RAILGUN_img,
            playerShip, enemyShip, playerShields, enemyShields,
            sprite_laser, sprite_plasma, sprite_missile, sprite_rail,
            buff_weapons, buff_shields, buff_armour, buff_engines,
            explosionPlasmaP1, explosionMissileP1, explosionRailP1,
            explosionPlasma1Enemy, explosionPlasma2Enemy, explosionMissileEnemy,
            sprite_E_laser, sprite_E_plasma1, sprite_E_plasma2, sprite_E_missile,
            hit_pImg_hull, hit_pImg_shields, hit_eImg_hull, hit_eImg_shields,
            boarded_flash, boarding_flash, ico_crew_boarded, icoCrewOnShip, icoEnemyCrewOnShip, ico_enemy_boarders;
    TextView crew_combat, crew_engineering, crew_science, crew_medical;
    TextView crew_on_ship, statusDefending, enemy_crew_boarded, crew_boarded, enemy_crew, critical_messageTv;
    TextView p_hullTxt, p_ShieldsTxt, e_hullTxt, e_ShieldsTxt, playerName, enemyName, message, timer;
    TransitionDrawable hit_p_shields, hit_p_hull, hit_e_shields, hit_e_hull, alarm_boarding, alarm_boarded;
    RelativeLayout crewHolder, enemyCrewHolder, boardedCrewHolder, barTop;
    int[] ai;
    /**
     * Copied once when the activity object is built, so later changes to Vars.ENEMY_HULL are not
     * seen by this field.
     */
    int ENEMY_HULL = Vars.ENEMY_HULL;
    /**
     * Takes whatever ENEMY_SHIELDS_MAX holds while field initializers run, before any lifecycle
     * method.
     */
    int ENEMY_SHIELDS = ENEMY_SHIELDS_MAX;
    int ENEMY_CREW = Vars.ENEMY_CREW;
    /**
     * Dodge is kept in tenths of a percent. For example, engines level 2 and piloting 5 give 40 +
     * 10 = 50, shown as "Dodge: 5.0 %".
     */
    int DODGE_PLAYER = (Vars.UPG_ENGINES_LEVEL * 20) + (Vars.crew_piloting * 2);
    // Enemy dodge chance from its engines health and crew size
    int DODGE_ENEMY = (ENEMY_ENGINES_health * 2) + (ENEMY_CREW / 5);
    // Cool-down time for weapons, reduced by the weapons upgrade level
    int laserCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[0]][1], laserCoolTime = laserCool - (int) (laserCool * (Vars.UPG_WEAPONS_LEVEL * 0.025));
    /**
     * Each weapons upgrade level takes off 2.5% of the base cool-down, and the cast truncates the
     * reduction. For example, base 400 at level 4 gives 400 - 40 = 360.
     */
    int plasmaCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][1], plasmaCoolTime = plasmaCool - (int) (plasmaCool * (Vars.UPG_WEAPONS_LEVEL * 0.025));
    int missileCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][1], missileCoolTime = missileCool - (int) (missileCool * (Vars.UPG_WEAPONS_LEVEL * 0.025));
    int railCool = Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][1];
    String ENEMY_NAME = "Enemy ship";
    /**
     * Needs the combat layout set as content view first, or findViewById returns null and the
     * first listener call throws. All clicks are routed to this activity's onClick.
     */
    private void initViews(){
        Vars.log("initViews()");
        // The special actions layout.
        specialsHolder = (RelativeLayout) findViewById(R.id.specials_layout);
        // The layout where the game is displayed.
        gameScreen = (RelativeLayout) findViewById(R.id.game_screen);
        // The button to pause the fight/battle.
        pause = (ImageButton)findViewById(R.id.pause);
        pause.setOnClickListener(this);
        // Background image that changes based on where the player is.
        background = (RelativeLayout) findViewById(R.id.background);
        // Vars.currentSystem must be a valid index into Vars.systemInfo, or this throws before any
        // other view is set up.
        background.setBackgroundResource(SpaceDrawables.getBackground(Vars.systemInfo[Vars.currentSystem]));

        buff_weapons = (ImageView) findViewById(R.id.enemy_buff_weapons);
        buff_shields = (ImageView) findViewById(R.id.enemy_buff_shields);
        buff_armour = (ImageView) findViewById(R.id.enemy_buff_armour);
        buff_engines = (ImageView) findViewById(R.id.enemy_buff_engines);

        // The main weaponsHolder for the player (buttons, select who, etc.)
        targetHolder = (LinearLayout) findViewById(R.id.target_holder);
        powerHolder = (LinearLayout) findViewById(R.id.power_holder);
        weaponsHolder = (LinearLayout) findViewById(R.id.buttons_holder);
        wLoadHolder = (LinearLayout) findViewById(R.id.loading_holder);
        // Shows what are the targets for the player (hull, shields, weapons, engines, etc.).
        target_focus = (TextView) findViewById(R.id.target_focus);
        // Top bar.
        barTop = (RelativeLayout) findViewById(R.id.bar_top);
        // Show the dodge chance of the enemy.
        dodgeEnemy = (TextView) findViewById(R.id.dodge_enemy);
        // Show the player's dodge chance.
        dodge = (TextView) findViewById(R.id.dodge);
        autoFireOnShip = (Button) findViewById(R.id.fire_on_ship);
        autoFireOnShip.setOnClickListener(this);
        // Displays critical messages such as Hull Breach, Shields Down, etc.
        critical_messageTv = (TextView) findViewById(R.id.critical_message);
        critical_messageTv.setVisibility(View.INVISIBLE);
        critical_messageTv.setTypeface(MainActivity.pixel);
        // Crew panel
        // Holds all of the icons and player info regarding crew numbers
        crewHolder = (RelativeLayout) findViewById(R.id.crew_holder);
        // Holds all the info regarding the enemy and boarders
        enemyCrewHolder = (RelativeLayout) findViewById(R.id.enemy_crew_holder);
        // Holds all the info regarding the boarders
        boardedCrewHolder = (RelativeLayout) findViewById(R.id.boarder_crew_holder);
        // The crew panel starts hidden.
        crewHolder.setVisibility(View.INVISIBLE);
        ico_crew_boarded = (ImageView) findViewById(R.id.ico_crew_boarded);
        // Above 60 offense uses the largest boarding icon and above 30 the middle one. Otherwise
        // the layout's icon is kept.
        if(Vars.crew_offense > 60){
            ico_crew_boarded.setBackgroundResource(R.drawable.ico_crew_player3);
        }else if(Vars.crew_offense > 30){
            ico_crew_boarded.setBackgroundResource(R.drawable.ico_crew_player2);
        }
        // Image of the player crew (number of player crew currently on player's ship)
        icoCrewOnShip = (ImageView) findViewById(R.id.ico_crew_onship);
        // Same thresholds for defense. At 30 or below the layout's icon stays.
        if(Vars.crew_defense > 60){
            icoCrewOnShip.setBackgroundResource(R.drawable.ico_crew_player000);
        }else if(Vars.crew_defense > 30){
            icoCrewOnShip.setBackgroundResource(R.drawable.ico_crew_player00);
        }
        // Image of the enemy ship crew (number of enemy crew currently on enemy's ship)
        icoEnemyCrewOnShip = (ImageView) findViewById(R.id.ico_enemycrewonship);
        // Enemy crew icon grows at over 150 and over 250 crew. Otherwise the layout's icon stays.
        if(ENEMY_CREW > 250){
            icoEnemyCrewOnShip.setBackgroundResource(R.drawable.ico_crew_enemy000);
        }else if(ENEMY_CREW > 150){
            icoEnemyCrewOnShip.setBackgroundResource(R.drawable.ico_crew_enemy00);
        }
        ico_crew_boarded.setVisibility(View.INVISIBLE);
        ico_enemy_boarders = (ImageView) findViewById(R.id.ico_enemy_boarders);
        ico_enemy_boarders.setVisibility(View.INVISIBLE);
        enemy_crew_boarded = (TextView) findViewById(R.id.enemy_boarders);
        crew_on_ship = (TextView) findViewById(R.id.player_crew_onboard);
        statusDefending = (TextView) findViewById(R.id.on_ship_stats);
        statsAttacking = (TextView) findViewById(R.id.boarding_stats);
        crew_boarded = (TextView) findViewById(R.id.crew_boarded);
        // "-" is shown until a boarding count exists.
        crew_boarded.setText("-");
        crew_boarded.setVisibility(View.INVISIBLE);
        enemy_crew = (TextView) findViewById(R.id.enemy_crew);
        ico_enemy_boarders.setVisibility(View.INVISIBLE);
        enemy_crew_boarded.setVisibility(View.INVISIBLE);
        statusDefending.setVisibility(View.INVISIBLE);
        boardingSymbol = (TextView) findViewById(R.id.boarding_symbol);
        boardedSymbol = (TextView) findViewById(R.id.boarded_symbol);
        boardingSymbol.setVisibility(View.INVISIBLE);
        boardedSymbol.setVisibility(View.INVISIBLE);

        // --------------------------------------------- //
        // ***** See Vars class for weapons stats ******
        // -------- WEAPON COOLDOWN BARS -------- //
        // Laser
        laserBar = (ProgressBar) findViewById(R.id.laser_bar);
        // This maximum is replaced further down by the un-reduced laserCool, and that later value
        // is the one the bar keeps. The same holds for the plasma, missile and railgun bars.
        laserBar.setMax(laserCoolTime);
        // Plasma bolt
        plasmaBar = (ProgressBar) findViewById(R.id.plasma_bar);
        plasmaBar.setMax(plasmaCoolTime);
        // Missile launcher
        missileBar = (ProgressBar) findViewById(R.id.missile_bar);
        missileBar.setMax(missileCoolTime);
        // Railgun
        railBar = (ProgressBar) findViewById(R.id.rail_bar);
        railBar.setMax(railCoolTime);
        // Boarding; boarding cooldown
        boardBar = (ProgressBar) findViewById(R.id.board_bar);
        boardBar.setMax(boardCool);
        // --------------------------------------------- //

        // Blend view for player hull
        hit_pImg_hull = (ImageView) findViewById(R.id.hit_player_h);
        // Blend view for player shields
        hit_pImg_shields = (ImageView) findViewById(R.id.hit_player_s);
        // Blend view for enemy hull
        hit_eImg_hull = (ImageView) findViewById(R.id.hit_enemy_h);
        // Blend view for enemy shields
        hit_eImg_shields = (ImageView) findViewById(R.id.hit_enemy_s);
        // Actual picture of the player shields
        playerShields = (ImageView) findViewById(R.id.player_shields_img);
        // Set the shields type for the current player ship
        playerShields.setImageResource(ShipsDrawables.getPlayerShieldsType(Vars.PLAYER_SHIP_TYPE));
        // Set to visible if player has shields left
        if(Vars.SHIELDS_CURRENT > 0){
            playerShields.setVisibility(View.VISIBLE);
        }else{
            // No shields, won't show the shields bubble
            playerShields.setVisibility(View.INVISIBLE);
        }
        // Actual picture of the enemy shields
        enemyShields = (ImageView) findViewById(R.id.enemy_shields_img);
        // Enemy shields start hidden whatever ENEMY_SHIELDS holds.
        enemyShields.setVisibility(View.INVISIBLE);
        // Player and enemy hull and shields blend view backgrounds
        hit_p_hull = (TransitionDrawable)hit_pImg_hull.getBackground();
        hit_p_shields = (TransitionDrawable)hit_pImg_shields.getBackground();
        hit_e_hull = (TransitionDrawable)hit_eImg_hull.getBackground();
        hit_e_shields = (TransitionDrawable)hit_eImg_shields.getBackground();
        // Boarding alarms
        boarded_flash = (ImageView) findViewById(R.id.alarm_boarded);
        // Same rule for the boarding alarm backgrounds.
        alarm_boarded = (TransitionDrawable) boarded_flash.getBackground();
        boarding_flash = (ImageView) findViewById(R.id.alarm_boarding);
        alarm_boarding = (TransitionDrawable) boarding_flash.getBackground();

        // Explosions
        // Weapons
        explosionPlasmaP1 = new ImageView(this);
        // Created in code and added last, so these explosion views draw above the layout's own
        // children.
        gameScreen.addView(explosionPlasmaP1);
        explosionMissileP1 = new ImageView(this);
        gameScreen.addView(explosionMissileP1);
        explosionRailP1 = new ImageView(this);
        gameScreen.addView(explosionRailP1);
        // Enemy weapons
        explosionPlasma1Enemy = new ImageView(this);
        gameScreen.addView(explosionPlasma1Enemy);
        explosionPlasma2Enemy = new ImageView(this);
        gameScreen.addView(explosionPlasma2Enemy);
        explosionMissileEnemy = new ImageView(this);
        gameScreen.addView(explosionMissileEnemy);
        // --------------------------------------------- //

        // Weapon progress bars
        // Laser
        laserBar.setMax(laserCool);
        // Every cool-down bar starts empty at the start of a fight.
        laserBar.setProgress(0);
        // Plasma bolt
        plasmaBar.setMax(plasmaCool);
        plasmaBar.setProgress(0);
        // Missile launcher
        missileBar.setMax(missileCool);
        missileBar.setProgress(0);
        // Railgun
        railBar.setMax(railCool);
        railBar.setProgress(0);
        // Boarding; boarding cooldown
        boardBar.setMax(boardCool);
        boardBar.setProgress(0);
        // --------------------------------------------- //

        // Load player and enemy hull and shields
        pHull =     (ProgressBar) findViewById(R.id.hull_bar);
        pShields =  (ProgressBar) findViewById(R.id.shields_bar);
        eHull =     (ProgressBar) findViewById(R.id.enemy_hull_bar);
        eShields =  (ProgressBar) findViewById(R.id.enemy_shields_bar);
        pHull.setMax(Vars.HULL_MAX);
        pHull.setProgress(Vars.HULL_CURRENT);
        pShields.setMax(Vars.SHIELDS_MAX);
        pShields.setProgress(Vars.SHIELDS_CURRENT);
        // Enemy bars start full, with maximum and progress both taken from the values above.
        eHull.setMax(ENEMY_HULL);
        eHull.setProgress(ENEMY_HULL);
        eShields.setMax(ENEMY_SHIELDS);
        eShields.setProgress(ENEMY_SHIELDS);

        // Give player the option to leave or flee from combat
        leave = (Button) findViewById(R.id.flee);
        leave.setOnClickListener(this);
        // With FIGHT_AI set the button shows "-" instead of "LEAVE". Its click listener is
        // attached either way.
        if(Vars.FIGHT_AI){
            leave.setText("-");
        }else{
            leave.setText("LEAVE");
        }

        // Sprites
        // Player sprite if fired weapon
        sprite_laser =      (ImageView) findViewById(R.id.sprite_laser);
        sprite_plasma =     (ImageView) findViewById(R.id.sprite_plasma);
        sprite_missile =    (ImageView) findViewById(R.id.sprite_missile);
        sprite_rail =       (ImageView) findViewById(R.id.sprite_rail);
        // Enemy sprite if fired weapon
        sprite_E_laser =    (ImageView) findViewById(R.id.e_laser);
        // ai must be filled with at least 31 entries before initViews runs. Values 1 to 5 in
        // ai[20], ai[25] and ai[30] pick which enemy sprite view each of the three enemy weapon
        // slots animates. Any other value falls back to that slot's own view. Two slots with the
        // same value share one ImageView.
        switch (ai[20]){
            case 1:
                sprite_E_plasma1 = (ImageView) findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_plasma1 = (ImageView) findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_plasma1 = (ImageView) findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_plasma1 =  (ImageView) findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_plasma1 =  (ImageView) findViewById(R.id.e_weapon6);
                break;
            default:
                sprite_E_plasma1 =  (ImageView) findViewById(R.id.e_plasma1);
                break;
        }
        switch (ai[25]){
            case 1:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_weapon6);
                break;
            default:
                sprite_E_plasma2 =  (ImageView) findViewById(R.id.e_plasma2);
                break;
        }
        switch (ai[30]){
            case 1:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_plasma1);
                break;
            case 2:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_plasma2);
                break;
            case 3:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_missile);
                break;
            case 4:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_weapon5);
                break;
            case 5:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_weapon6);
                break;
            default:
                sprite_E_missile =  (ImageView) findViewById(R.id.e_missile);
                break;
        }
        enemyShip = (ImageView) findViewById(R.id.enemy_ship);
        // Enemy ship starts hidden.
        enemyShip.setVisibility(View.INVISIBLE);
        playerShip = (ImageView) findViewById(R.id.player_ship);
        playerShip.setImageResource(ShipsDrawables.getPlayerShipType(Vars.PLAYER_SHIP_TYPE, true));

        // Stats
        dodgeEnemy.setTypeface(MainActivity.pixel);
        // DODGE_ENEMY is in tenths of a percent. For example, 37 is shown as "Dodge: 3.7%".
        dodgeEnemy.setText("Dodge: "+String.valueOf(DODGE_ENEMY/10)+"."+String.valueOf(DODGE_ENEMY%10)+"%");
        // Crew types (combat, engineering, science, medical)
        crew_combat = (TextView) findViewById(R.id.crew_combat);
        crew_engineering = (TextView) findViewById(R.id.crew_engineering);
        crew_science = (TextView) findViewById(R.id.crew_science);
        crew_medical = (TextView) findViewById(R.id.crew_medical);
        // View how many enemy crew
        switch(Vars.SENSORS_TYPE){
            case 1:
                // Basic sensors (view ?)
                enemy_crew.setText("?");
                break;
            case 2:
                // Intermediate sensors (shows within 30 crew up or down)
                enemy_crew.setText(String.valueOf(rand((ENEMY_CREW - 30), (ENEMY_CREW+30)))+"?");
                break;
            case 3:
                // Scanners (shows exact amount)
                enemy_crew.setText(String.valueOf(ENEMY_CREW));
                break;
            default:
                break;
        }
        p_hullTxt = (TextView) findViewById(R.id.hull);
        p_hullTxt.setText(String.valueOf(Vars.HULL_CURRENT));
        p_hullTxt.setTypeface(MainActivity.pixel);
        p_ShieldsTxt = (TextView) findViewById(R.id.shields);
        p_ShieldsTxt.setText(String.valueOf(Vars.SHIELDS_CURRENT));
        p_ShieldsTxt.setTypeface(MainActivity.pixel);
        e_hullTxt = (TextView) findViewById(R.id.enemy_hull);
        e_hullTxt.setText(String.valueOf(ENEMY_HULL));
        e_hullTxt.setTypeface(MainActivity.pixel);
        e_ShieldsTxt = (TextView) findViewById(R.id.enemy_shields);
        e_ShieldsTxt.setText(String.valueOf(ENEMY_SHIELDS));
        e_ShieldsTxt.setTypeface(MainActivity.pixel);
        playerName = (TextView) findViewById(R.id.player_name);
        playerName.setText(Vars.PLAYER_NAME);
        playerName.setTypeface(MainActivity.pixel);
        enemyName = (TextView) findViewById(R.id.enemy_name);
        enemyName.setText(ENEMY_NAME);
        enemyName.setTypeface(MainActivity.pixel);
        message = (TextView) findViewById(R.id.messages);
        timer = (TextView) findViewById(R.id.timer);
        timer.setTypeface(MainActivity.pixel);

        // Update the screen (crew on ships setting)
        crew_on_ship.setText(String.valueOf(CREW_ALL_ONSHIP));


        // ----------------------------- //
        // show targeting options
        show_target_options = (ImageButton)findViewById(R.id.open_targeting);
        // show power options
        show_power_options = (ImageButton)findViewById(R.id.open_power);
        // target options
        t_hull = (ToggleButton)findViewById(R.id.target_hull);
        t_weapons = (ToggleButton)findViewById(R.id.target_weapons);
        t_shields = (ToggleButton)findViewById(R.id.target_shields);
        t_engines = (ToggleButton)findViewById(R.id.target_engines);
        show_power_options.setOnClickListener(this);
        show_target_options.setOnClickListener(this);
        // These starting icons match the defaults set below: hull checked as target and power to
        // all.
        show_target_options.setBackgroundResource(R.drawable.target_hull2);
        show_power_options.setBackgroundResource(R.drawable.b_power_none2);
        t_hull.setOnClickListener(this);
        t_weapons.setOnClickListener(this);
        t_shields.setOnClickListener(this);
        t_engines.setOnClickListener(this);
        // Matches the "Target: HULL" text set further down.
        t_hull.setChecked(true);
        power_all = (ToggleButton)findViewById(R.id.power_all);
        power_all.setOnClickListener(this);
        power_weapons = (ToggleButton)findViewById(R.id.power_weapons);
        power_weapons.setOnClickListener(this);
        // hide power to shields for ship type 6
        power_shields = (ToggleButton)findViewById(R.id.power_shields);
        power_shields.setOnClickListener(this);
        // On ship type 6 the shields toggle stays in powerHolder but becomes invisible. INVISIBLE
        // keeps its space, and moving it to index 0 puts that gap at the start of the row.
        if(Vars.PLAYER_SHIP_TYPE == 6){
            power_shields.setVisibility(View.INVISIBLE);
            // A view that still has a parent cannot be added again, so it is removed before being
            // re-added at index 0.
            powerHolder.removeView(power_shields);
            powerHolder.addView(power_shields, 0);
            // Default power can't go to shields on this ship
            if(Vars.DEFAULT_POWER == 2){
                Vars.DEFAULT_POWER = 0;
            }
        }
        power_engines = (ToggleButton)findViewById(R.id.power_engines);
        power_engines.setOnClickListener(this);
        power_all.setChecked(true);

        // Target starts at hull.
        target_focus.setText("Target: HULL");
        target_focus.setTypeface(MainActivity.pixel);
        // -------------------------------
        dodge.setText("Dodge: "+String.valueOf(DODGE_PLAYER/10)+"."+String.valueOf(DODGE_PLAYER%10)+" %");
        dodge.setTypeface(MainActivity.pixel);

        // -- INITIALIZE WEAPONS -----
        laser =  (ImageButton)findViewById(R.id.laser);
        plasma =    (ImageButton)findViewById(R.id.plasma);
        missile = (ImageButton)findViewById(R.id.missile);
        rail =    (ImageButton)findViewById(R.id.railgun);
        board =  (ImageButton)findViewById(R.id.board);
        laser.setOnClickListener(this);
        plasma.setOnClickListener(this);
        missile.setOnClickListener(this);
        rail.setOnClickListener(this);
        board.setOnClickListener(this);
        // Board is the only weapon button that also reacts to a long press.
        board.setOnLongClickListener(this);
        // Reset images to base
        laser.setImageResource(R.drawable.b_w_laser3);
        plasma.setImageResource(R.drawable.b_w_plasma3);
        missile.setImageResource(R.drawable.b_w_missile3);
        rail.setImageResource(R.drawable.b_w_rail3);
        board.setImageResource(R.drawable.b_w_board3);
        // Hide the weapon sprites
        sprite_E_plasma1.setVisibility(View.INVISIBLE);
        sprite_E_plasma2.setVisibility(View.INVISIBLE);
        sprite_E_missile.setVisibility(View.INVISIBLE);
        sprite_plasma.setVisibility(View.INVISIBLE);
        sprite_missile.setVisibility(View.INVISIBLE);
        sprite_rail.setVisibility(View.INVISIBLE);

        // Show selected weapons types on weaponsHolder
        LASER_img = (ImageView) findViewById(R.id.w_p_laser);
        PLASMA_img = (ImageView) findViewById(R.id.w_p_plasma);
        MISSILE_img =(ImageView) findViewById(R.id.w_p_missile);
        RAILGUN_img = (ImageView) findViewById(R.id.w_p_railgun);
        // Change according to what player currently has equipped
        LASER_img.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[0]));
        // These icons follow Vars.WEAPON_TYPE, while hiding an empty slot below follows
        // Vars.W_*_TYPE.
        PLASMA_img.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[1]));
        MISSILE_img.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[2]));
        RAILGUN_img.setImageResource(ItemsDrawables.getWeaponDrawable(Vars.WEAPON_TYPE[3]));

        // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        // Remove weapons from combat view if player doesn't have them (type = 0)
        if (Vars.W_LASER_TYPE == 0) {
            // laser
            laser.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the slot's space, so the other weapon buttons do
            // not shift.
            laserBar.setVisibility(View.INVISIBLE);
        }
        if (Vars.W_PLASMA_TYPE == 0) {
            // plasma
            plasma.setVisibility(View.INVISIBLE);
            plasmaBar.setVisibility(View.INVISIBLE);
        }
        if (Vars.W_MISSILE_TYPE == 0) {
            // missile
            missile.setVisibility(View.INVISIBLE);
            missileBar.setVisibility(View.INVISIBLE);
        }
        if (Vars.W_RAILGUN_TYPE == 0) {
            // railgun
            rail.setVisibility(View.INVISIBLE);
            railBar.setVisibility(View.INVISIBLE);
        }
        // ----------------------------

        // set up for tutorials
        helpView = (ImageView) findViewById(R.id.game_screen_help);
        // Tutorial flow: initViews moves TUTORIAL_combat from 1, 2, 4 or 6 to the next odd step.
        // Taps then walk 3 to 4, 5 to 6 and 7 to 8, each showing the next image. At 2, 4, 6 and 8
        // a tap starts GameLoop() instead. So one screen can show two help images before play
        // starts.
        helpView.setVisibility(View.INVISIBLE);
        if(Vars.TUTORIAL_combat > 0){
            helpView.setVisibility(View.VISIBLE);

            // hide areas not covered by the current tutorial step
            switch (Vars.TUTORIAL_combat){
                case 1:
                    helpView.setImageResource(R.drawable.img_help3);

                    show_power_options.setVisibility(View.INVISIBLE);
                    show_target_options.setVisibility(View.INVISIBLE);
                    // Step 1 hides boarding, crew, targeting and power controls so only the weapon
                    // controls remain.
                    boardBar.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                    crewHolder.setVisibility(View.INVISIBLE);
                    enemyCrewHolder.setVisibility(View.INVISIBLE);
                    target_focus.setVisibility(View.INVISIBLE);

                    // Advanced here so that the first tap on this overlay finds step 2 and starts
                    // the game loop.
                    Vars.TUTORIAL_combat++;
                    break;
                case 2:
                    helpView.setImageResource(R.drawable.img_help10);
                    // Step 2 also hides the power row but leaves targeting visible.
                    powerHolder.setVisibility(View.INVISIBLE);

                    show_power_options.setVisibility(View.INVISIBLE);
                    boardBar.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                    crewHolder.setVisibility(View.INVISIBLE);
                    enemyCrewHolder.setVisibility(View.INVISIBLE);

                    Vars.TUTORIAL_combat++;
                    break;
                case 4:
                    helpView.setImageResource(R.drawable.img_help12);
                    // Step 4 keeps targeting and power and still hides boarding and crew.
                    boardBar.setVisibility(View.INVISIBLE);
                    board.setVisibility(View.INVISIBLE);
                    crewHolder.setVisibility(View.INVISIBLE);
                    enemyCrewHolder.setVisibility(View.INVISIBLE);

                    Vars.TUTORIAL_combat++;
                    break;
                case 6:
                    helpView.setImageResource(R.drawable.img_help14);

                    Vars.TUTORIAL_combat++;
                    break;
                default:
                    break;
            }
            // On entry at 3, 5 or 7 no case matches, so the overlay shows whatever image the
            // layout gives it until the first tap.
            helpView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_DOWN advances, so a single tap moves exactly one step however
                    // many move or up events follow.
                    if(event.getAction() == android.view.MotionEvent.ACTION_DOWN){
                        Log.d("Combat Tutorial: ", String.valueOf(Vars.TUTORIAL_combat));
                        switch (Vars.TUTORIAL_combat){
                            case 2:
                                GameLoop();
                                // The step is left at 2, but the overlay is hidden, so it gets no
                                // more touches and GameLoop() is started only once for this stage.
                                helpView.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                helpView.setImageResource(R.drawable.img_help11);
                                Vars.TUTORIAL_combat++;
                                break;
                            case 4:
                                GameLoop();
                                helpView.setVisibility(View.INVISIBLE);
                                break;
                            case 5:
                                helpView.setImageResource(R.drawable.img_help13);
                                Vars.TUTORIAL_combat++;
                                break;
                            case 6:
                                GameLoop();
                                helpView.setVisibility(View.INVISIBLE);
                                break;
                            case 7:
                                helpView.setImageResource(R.drawable.img_help15);
                                Vars.TUTORIAL_combat++;
                                break;
                            case 8:
                                // Cleared before GameLoop() so the tutorial counts as finished.
                                // Later calls to initViews leave helpView hidden.
                                Vars.TUTORIAL_combat = 0;
                                GameLoop();
                                helpView.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                    // Consuming every event keeps taps from reaching the controls under the
                    // overlay while it is visible.
                    return true; // consume the touch
                }
            });
        }

    }
}
