/*
 * Maps ship type numbers to Android drawable resource IDs for player ships, player shields and
 * ship icons, and for enemy ships and enemy shields. Each method is a static switch with a
 * fallback, so an unknown type still returns a drawable instead of failing: the fallback is the
 * type 1 image or the first shield image. No state is shared, and the methods can be called in any
 * order.
 */
package com.ixsazo.starjumper.drawables;

import com.ixsazo.starjumper.R;

public class ShipsDrawables {

    /**
     * Picks the player ship image, choosing the locked variant when isAvailable is false. Type 1
     * has no locked image and returns ship_player_1 in both branches, so it never appears locked.
     * Unknown types such as 0 or 7 also return ship_player_1, whatever isAvailable is.
     */
    public static int getPlayerShipType(int shipType, boolean isAvailable){
        int drawable;
        if (isAvailable) {
            switch (shipType) {
                case 1:
                default:
                    drawable = R.drawable.ship_player_1;
                    break;
                case 2:
                    drawable = R.drawable.ship_player_2;
                    break;
                case 3:
                    drawable = R.drawable.ship_player_3;
                    break;
                case 4:
                    drawable = R.drawable.ship_player_4;
                    break;
                case 5:
                    drawable = R.drawable.ship_player_5;
                    break;
                case 6:
                    drawable = R.drawable.ship_player_6;
                    break;
            }
        } else {
            // Here the default label is stacked with case 1, so an unknown type shows the unlocked
            // ship 1 image even when the ship is not available.
            switch (shipType) {
                default:
                case 1:
                    drawable = R.drawable.ship_player_1;
                    break;
                case 2:
                    drawable = R.drawable.ship_player_2_locked;
                    break;
                case 3:
                    drawable = R.drawable.ship_player_3_locked;
                    break;
                case 4:
                    drawable = R.drawable.ship_player_4_locked;
                    break;
                case 5:
                    drawable = R.drawable.ship_player_5_locked;
                    break;
                case 6:
                    drawable = R.drawable.ship_player_6_locked;
                    break;
            }
        }
        return drawable;
    }

    /**
     * Only type 5 gets ship_p_shields2. Types 1 to 4, type 6 and every unknown type share
     * ship_p_shields1, so a new type needs its own case only if it should look different.
     */
    public static int getPlayerShieldsType(int shipType){
        int drawable;
        switch (shipType) {
            default:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                drawable = R.drawable.ship_p_shields1;
                break;
            case 5:
                drawable = R.drawable.ship_p_shields2;
                break;
        }
        return drawable;
    }

    /**
     * Returns one of two icons per type, chosen by alt. Type 1's non-alt icon is ship_1_ico, which
     * does not follow the N1 naming of the other types. The default ignores alt and always returns
     * ship_1_ico, so an unknown type with alt set gets the non-alt type 1 icon, not ship_12_ico.
     */
    public static int getPlayerShipIcon(int shipType, boolean alt){
        int drawable;
        switch (shipType) {
            default:
                drawable = R.drawable.ship_1_ico;
                break;
            case 1:
                if (alt) {
                    drawable = R.drawable.ship_12_ico;
                } else {
                    drawable = R.drawable.ship_1_ico;
                }
                break;
            case 2:
                if (alt) {
                    drawable = R.drawable.ship_22_ico;
                } else {
                    drawable = R.drawable.ship_21_ico;
                }
                break;
            case 3:
                if (alt) {
                    drawable = R.drawable.ship_32_ico;
                } else {
                    drawable = R.drawable.ship_31_ico;
                }
                break;
            case 4:
                if (alt) {
                    drawable = R.drawable.ship_42_ico;
                } else {
                    drawable = R.drawable.ship_41_ico;
                }
                break;
            case 5:
                if (alt) {
                    drawable = R.drawable.ship_52_ico;
                } else {
                    drawable = R.drawable.ship_51_ico;
                }
                break;
            case 6:
                if (alt) {
                    drawable = R.drawable.ship_62_ico;
                } else {
                    drawable = R.drawable.ship_61_ico;
                }
                break;
        }
        return drawable;
    }

    /**
     * Unlisted types, such as 10, 18, 19 or anything from 34 to 49, share the case-1 body and get
     * ship_enemy1.
     */
    public static int getEnemyShipDrawable(int shipType) {
        int drawable;
        switch (shipType){
            default:
            case 1:
                drawable = R.drawable.ship_enemy1;
                break;
            case 2:
                drawable = R.drawable.ship_enemy2;
                break;
            case 3:
                drawable = R.drawable.ship_enemy3;
                break;
            case 4:
                drawable = R.drawable.ship_enemy4;
                break;
            case 5:
                drawable = R.drawable.ship_enemy5;
                break;
            case 6:
                drawable = R.drawable.ship_enemy6;
                break;
            case 7:
                drawable = R.drawable.ship_enemy7;
                break;
            case 8:
                drawable = R.drawable.ship_enemy_drone1;
                break;
            case 9:
                drawable = R.drawable.ship_enemy_drone2;
                break;
            case 11:
                drawable = R.drawable.ship_enemy11;
                break;
            case 12:
                drawable = R.drawable.ship_enemy12;
                break;
            case 13:
                drawable = R.drawable.ship_enemy13;
                break;
            case 14:
                drawable = R.drawable.ship_enemy14;
                break;
            case 15:
                drawable = R.drawable.ship_enemy15;
                break;
            case 16:
                drawable = R.drawable.ship_enemy16;
                break;
            case 17:
                drawable = R.drawable.ship_enemy17;
                break;
            case 20:
                drawable = R.drawable.ship_enemy_m1;
                break;
            case 21:
                drawable = R.drawable.ship_enemy_m2;
                break;
            case 22:
                drawable = R.drawable.ship_enemy_m3;
                break;
            case 23:
                drawable = R.drawable.ship_enemy_m4;
                break;
            case 24:
                drawable = R.drawable.ship_enemy_m5;
                break;
            case 25:
                drawable = R.drawable.ship_enemy_mdrone;
                break;
            case 26:
                drawable = R.drawable.ship_enemy_c1;
                break;
            case 27:
                drawable = R.drawable.ship_enemy_c2;
                break;
            case 28:
                drawable = R.drawable.ship_enemy_c3;
                break;
            case 29:
                drawable = R.drawable.ship_enemy_cdrone;
                break;
            case 30:
                drawable = R.drawable.ship_enemy_k1;
                break;
            case 31:
                drawable = R.drawable.ship_enemy_k2;
                break;
            case 32:
                drawable = R.drawable.ship_enemy_k3;
                break;
            case 33:
                drawable = R.drawable.ship_enemy_k4;
                break;
            case 50:
                drawable = R.drawable.ship_enemy_ufo;
                break;

        }
        return drawable;
    }

    /**
     * Only types 5, 6, 7 and 50 get their own shield image; every other enemy type gets
     * ship_e_shields1. The cases are out of numeric order, which changes nothing, because a switch
     * matches by value.
     */
    public static int getEnemyShieldsDrawable(int shipType) {
        int drawable;
        switch (shipType){
            case 6:
                drawable = R.drawable.ship_e_shields3;
                break;
            case 7:
                drawable = R.drawable.ship_e_shields4;
                 break;
            case 5:
                drawable = R.drawable.ship_e_shields2;
                 break;
            case 50:
                drawable = R.drawable.ship_e_shields5;
                break;
            default:
                drawable = R.drawable.ship_e_shields1;
                break;
        }
        return drawable;
    }
}
