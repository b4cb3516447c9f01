/*
 * Maps numeric item, weapon and weapon-part IDs to Android drawable resource IDs from the
 * generated R class, so callers get an int they can hand to anything that accepts a drawable
 * resource. getDrawableID covers the general item space: IDs from 100 to 199 are bucketed into
 * four weapon-type icons in blocks of 25, and every other ID goes through an exact-match switch.
 * getWeaponIcoID and getWeaponDrawable resolve one weapon ID to its own numbered icon and its full
 * image, and both use the same set of IDs. All three methods are static and keep no state, and
 * none of them throws: an ID they do not list still yields a drawable.
 */
package com.ixsazo.starjumper.drawables;

import com.ixsazo.starjumper.R;

/**
 * Holder of static lookups only; nothing here needs an instance, and every returned int is
 * meaningful only as an R.drawable resource ID.
 */
public class ItemsDrawables {

    /**
     * Returns the drawable for an item ID, testing the 100 to 199 weapon block before the switch,
     * so those IDs never reach it. For example, 137 passes 125 <= 137 < 150 and gets ico_plasma,
     * while 200 fails every range test and lands on the switch default, img_cargo_empty0. A new
     * item ID must either fall inside one of the ranges or get its own case; otherwise it silently
     * shows the empty cargo image.
     */
    public static int getDrawableID(int itemID) {
        // This starting value survives only for the three IDs whose case just breaks; every other
        // path through the switch, including the default, overwrites it.
        int drawable = R.drawable.img_materials2;
        // Each weapon type owns a block of 25 IDs with a closed lower bound and an open upper
        // bound, so the four tests tile 100 to 199 without overlap: 124 is still laser and 125 is
        // already plasma. Every ID in a block gets the same type icon, whatever its position; the
        // per-weapon picture comes from getWeaponIcoID instead.
        if (itemID >= 100 && itemID < 125){
            drawable = R.drawable.ico_laser;
        } else if (itemID >= 125 && itemID < 150){
            drawable = R.drawable.ico_plasma;
        } else if (itemID >= 150 && itemID < 175){
            drawable = R.drawable.ico_missile;
        } else if (itemID >= 175 && itemID < 200){
            drawable = R.drawable.ico_railgun;
        } else switch (itemID) {
            // These three negative IDs fall through together to the break and return
            // img_materials2 from the initial assignment. Removing these labels would send them to
            // the default, and they would show the empty cargo image instead.
            case -250:
            case -100:
            case -50:
                // keep the initial materials drawable
                break;
            case -20:
                drawable = R.drawable.img_fuel1;
                break;
            // -5 and -4 share the damaged hull image through fall-through.
            case -5:
            case -4:
                drawable = R.drawable.img_dmg_hull;
                break;
            // A negative ID and a positive ID share this body: -3 and 4 both return img_lost_crew,
            // so changing the image for one changes it for the other.
            case -3:
            case 4:
                drawable = R.drawable.img_lost_crew;
                break;
            case -2:
                drawable = R.drawable.img_ship_upgrade1;
                break;
            // -1 and 0 return the same image the default gives. Listing them keeps their result
            // fixed even if the default body is later changed.
            case -1:
            case 0:
                drawable = R.drawable.img_cargo_empty0;
                break;
            // Cases 1, 2 and 3 use the same sensor images as 51, 52 and 53 further down; 54 has a
            // fourth image with no low-numbered counterpart.
            case 1:
                drawable = R.drawable.img_sensors1;
                break;
            case 2:
                drawable = R.drawable.img_sensors2;
                break;
            case 3:
                drawable = R.drawable.img_sensors3;
                break;
            case 5:
                drawable = R.drawable.img_repair;
                break;
            case 6:
                drawable = R.drawable.img_fuel0;
                break;
            case 7:
                drawable = R.drawable.img_crew_hire;
                break;
            case 8:
                drawable = R.drawable.ico_crew_points;
                break;
            case 9:
                drawable = R.drawable.ico_crew_plus;
                break;
            case 10:
                drawable = R.drawable.img_materials0;
                break;
            case 11:
                drawable = R.drawable.img_crystal_red0;
                break;
            case 12:
                drawable = R.drawable.img_crystal_yellow0;
                break;
            case 13:
                drawable = R.drawable.img_crystal_purple0;
                break;
            case 14:
                drawable = R.drawable.img_battery0;
                break;
            case 15:
                drawable = R.drawable.img_oil0;
                break;
            case 16:
                drawable = R.drawable.img_electronics0;
                break;
            case 17:
                drawable = R.drawable.img_info1;
                break;
            case 18:
                drawable = R.drawable.img_info2;
                break;
            case 19:
                drawable = R.drawable.img_info3;
                break;
            case 20:
                drawable = R.drawable.img_info4;
                break;
            case 21:
                drawable = R.drawable.img_microorganisms;
                break;
            case 22:
                drawable = R.drawable.img_xeno;
                break;
            case 23:
                drawable = R.drawable.img_medicines;
                break;
            case 24:
                drawable = R.drawable.img_tools;
                break;
            case 25:
                drawable = R.drawable.img_artefact0;
                break;
            case 26:
                drawable = R.drawable.img_artefact2;
                break;
            case 27:
                drawable = R.drawable.img_artefact3;
                break;
            case 28:
                drawable = R.drawable.img_artefact4;
                break;
            case 29:
                drawable = R.drawable.img_artefact5;
                break;
            case 30:
                drawable = R.drawable.img_artefact6;
                break;
            // No case exists for IDs 31 to 48, 50, 64, 69, 74, 85 to 89, 92 to 94 or 97 to 99, so
            // they all reach the default.
            case 49:
                drawable = R.drawable.img_fuel_cell;
                break;
            case 51:
                drawable = R.drawable.img_sensors1;
                break;
            case 52:
                drawable = R.drawable.img_sensors2;
                break;
            case 53:
                drawable = R.drawable.img_sensors3;
                break;
            case 54:
                drawable = R.drawable.img_sensors4;
                break;
            case 55:
                drawable = R.drawable.img_laser_crystals0;
                break;
            case 56:
                drawable = R.drawable.img_laser_generator0;
                break;
            case 57:
                drawable = R.drawable.img_laser_phaseshift0;
                break;
            case 58:
                drawable = R.drawable.img_laser_disrupt0;
                break;
            case 59:
                drawable = R.drawable.img_laser_iradiated0;
                break;
            case 60:
                drawable = R.drawable.img_s_plasma_nuclear;
                break;
            case 61:
                drawable = R.drawable.img_s_plasma_overcharge;
                break;
            case 62:
                drawable = R.drawable.img_s_plasma_corosive;
                break;
            case 63:
                drawable = R.drawable.img_s_plasma_irradiated;
                break;
            case 65:
                drawable = R.drawable.img_s_missile_improved;
                break;
            case 66:
                drawable = R.drawable.img_s_missile_emp;
                break;
            case 67:
                drawable = R.drawable.img_s_missile_nuclear;
                break;
            case 68:
                drawable = R.drawable.img_s_missile_chemical;
                break;
            case 70:
                drawable = R.drawable.img_s_railgun_magnets;
                break;
            case 71:
                drawable = R.drawable.img_s_railgun_150t;
                break;
            case 72:
                drawable = R.drawable.img_s_railgun_heated;
                break;
            case 73:
                drawable = R.drawable.img_s_railgun_compensator;
                break;
            case 75:
                drawable = R.drawable.img_s_hull_improved1;
                break;
            case 76:
                drawable = R.drawable.img_s_hull_improved2;
                break;
            case 77:
                drawable = R.drawable.img_s_hull_hexaferrum;
                break;
            case 78:
                drawable = R.drawable.img_s_hull_yoviumm;
                break;
            case 79:
                drawable = R.drawable.img_s_hull_mirror;
                break;
            case 80:
                drawable = R.drawable.img_s_hull_mag5;
                break;
            case 81:
                drawable = R.drawable.img_s_shields_absorb;
                break;
            case 82:
                drawable = R.drawable.img_s_shields_cables;
                break;
            case 83:
                drawable = R.drawable.img_s_shields_fast;
                break;
            case 84:
                drawable = R.drawable.img_s_shields_station;
                break;
            case 90:
                drawable = R.drawable.img_s_battery_reserve;
                break;
            case 91:
                drawable = R.drawable.img_s_power_surge;
                break;
            case 95:
                drawable = R.drawable.img_s_teleporter1;
                break;
            case 96:
                drawable = R.drawable.img_s_teleporter2;
                break;
            // Catches every ID not listed above: the unlisted negatives, the gaps below 100, and
            // everything from 200 up. All of them map to img_cargo_empty0, so an unknown ID never
            // gets the materials image from the initial assignment.
            default:
                drawable = R.drawable.img_cargo_empty0;
                break;
        }
        return drawable;
    }

    /**
     * Returns the small numbered icon for one weapon ID. Within a type, the icon number is the ID
     * minus the first ID of its block plus one: 137 - 125 + 1 = 13 gives w_ico_plasma_13. The
     * blocks are not full: laser runs from 100 to 120 (21 icons), plasma from 125 to 144 and
     * missile from 150 to 169 (20 each), and railgun from 175 to 185 (11).
     */
    public static int getWeaponIcoID(int weaponID) {
        int drawable;
        switch (weaponID){
            // The default label shares the case-100 body, so any ID without its own case, such as
            // 121, 186 or a negative, returns the first laser icon. Sharing that body also leaves
            // drawable assigned on every path, which Java requires before the return.
            default:
            case 100:
                drawable = R.drawable.w_ico_laser_1;
                break;
            case 101:
                drawable = R.drawable.w_ico_laser_2;
                break;
            case 102:
                drawable = R.drawable.w_ico_laser_3;
                break;
            case 103:
                drawable = R.drawable.w_ico_laser_4;
                break;
            case 104:
                drawable = R.drawable.w_ico_laser_5;
                break;
            case 105:
                drawable = R.drawable.w_ico_laser_6;
                break;
            case 106:
                drawable = R.drawable.w_ico_laser_7;
                break;
            case 107:
                drawable = R.drawable.w_ico_laser_8;
                break;
            case 108:
                drawable = R.drawable.w_ico_laser_9;
                break;
            case 109:
                drawable = R.drawable.w_ico_laser_10;
                break;
            case 110:
                drawable = R.drawable.w_ico_laser_11;
                break;
            case 111:
                drawable = R.drawable.w_ico_laser_12;
                break;
            case 112:
                drawable = R.drawable.w_ico_laser_13;
                break;
            case 113:
                drawable = R.drawable.w_ico_laser_14;
                break;
            case 114:
                drawable = R.drawable.w_ico_laser_15;
                break;
            case 115:
                drawable = R.drawable.w_ico_laser_16;
                break;
            case 116:
                drawable = R.drawable.w_ico_laser_17;
                break;
            case 117:
                drawable = R.drawable.w_ico_laser_18;
                break;
            case 118:
                drawable = R.drawable.w_ico_laser_19;
                break;
            case 119:
                drawable = R.drawable.w_ico_laser_20;
                break;
            case 120:
                drawable = R.drawable.w_ico_laser_21;
                break;
            // Plasma starts at 125, matching the lower bound getDrawableID uses for its plasma
            // range; IDs 121 to 124 lie between the blocks and hit the default.
            case 125:
                drawable = R.drawable.w_ico_plasma_1;
                break;
            case 126:
                drawable = R.drawable.w_ico_plasma_2;
                break;
            case 127:
                drawable = R.drawable.w_ico_plasma_3;
                break;
            case 128:
                drawable = R.drawable.w_ico_plasma_4;
                break;
            case 129:
                drawable = R.drawable.w_ico_plasma_5;
                break;
            case 130:
                drawable = R.drawable.w_ico_plasma_6;
                break;
            case 131:
                drawable = R.drawable.w_ico_plasma_7;
                break;
            case 132:
                drawable = R.drawable.w_ico_plasma_8;
                break;
            case 133:
                drawable = R.drawable.w_ico_plasma_9;
                break;
            case 134:
                drawable = R.drawable.w_ico_plasma_10;
                break;
            case 135:
                drawable = R.drawable.w_ico_plasma_11;
                break;
            case 136:
                drawable = R.drawable.w_ico_plasma_12;
                break;
            case 137:
                drawable = R.drawable.w_ico_plasma_13;
                break;
            case 138:
                drawable = R.drawable.w_ico_plasma_14;
                break;
            case 139:
                drawable = R.drawable.w_ico_plasma_15;
                break;
            case 140:
                drawable = R.drawable.w_ico_plasma_16;
                break;
            case 141:
                drawable = R.drawable.w_ico_plasma_17;
                break;
            case 142:
                drawable = R.drawable.w_ico_plasma_18;
                break;
            case 143:
                drawable = R.drawable.w_ico_plasma_19;
                break;
            case 144:
                drawable = R.drawable.w_ico_plasma_20;
                break;
            // Missile starts at 150, so 150 - 150 + 1 = 1 gives w_ico_missile_1 and 169 gives
            // w_ico_missile_20; IDs 145 to 149 fall to the default.
            case 150:
                drawable = R.drawable.w_ico_missile_1;
                break;
            case 151:
                drawable = R.drawable.w_ico_missile_2;
                break;
            case 152:
                drawable = R.drawable.w_ico_missile_3;
                break;
            case 153:
                drawable = R.drawable.w_ico_missile_4;
                break;
            case 154:
                drawable = R.drawable.w_ico_missile_5;
                break;
            case 155:
                drawable = R.drawable.w_ico_missile_6;
                break;
            case 156:
                drawable = R.drawable.w_ico_missile_7;
                break;
            case 157:
                drawable = R.drawable.w_ico_missile_8;
                break;
            case 158:
                drawable = R.drawable.w_ico_missile_9;
                break;
            case 159:
                drawable = R.drawable.w_ico_missile_10;
                break;
            case 160:
                drawable = R.drawable.w_ico_missile_11;
                break;
            case 161:
                drawable = R.drawable.w_ico_missile_12;
                break;
            case 162:
                drawable = R.drawable.w_ico_missile_13;
                break;
            case 163:
                drawable = R.drawable.w_ico_missile_14;
                break;
            case 164:
                drawable = R.drawable.w_ico_missile_15;
                break;
            case 165:
                drawable = R.drawable.w_ico_missile_16;
                break;
            case 166:
                drawable = R.drawable.w_ico_missile_17;
                break;
            case 167:
                drawable = R.drawable.w_ico_missile_18;
                break;
            case 168:
                drawable = R.drawable.w_ico_missile_19;
                break;
            case 169:
                drawable = R.drawable.w_ico_missile_20;
                break;
            // Railgun stops at 185. IDs 186 to 199 are inside getDrawableID's railgun range but
            // get w_ico_laser_1 here through the default.
            case 175:
                drawable = R.drawable.w_ico_railgun_1;
                break;
            case 176:
                drawable = R.drawable.w_ico_railgun_2;
                break;
            case 177:
                drawable = R.drawable.w_ico_railgun_3;
                break;
            case 178:
                drawable = R.drawable.w_ico_railgun_4;
                break;
            case 179:
                drawable = R.drawable.w_ico_railgun_5;
                break;
            case 180:
                drawable = R.drawable.w_ico_railgun_6;
                break;
            case 181:
                drawable = R.drawable.w_ico_railgun_7;
                break;
            case 182:
                drawable = R.drawable.w_ico_railgun_8;
                break;
            case 183:
                drawable = R.drawable.w_ico_railgun_9;
                break;
            case 184:
                drawable = R.drawable.w_ico_railgun_10;
                break;
            case 185:
                drawable = R.drawable.w_ico_railgun_11;
                break;
        }
        return drawable;
    }

    /**
     * Uses the same ID scheme and the same case list as getWeaponIcoID, but returns the full
     * weapon image from the w_ set instead of the icon. A weapon ID added to one method needs the
     * matching case in the other, or the icon and the image for that weapon will disagree.
     */
    public static int getWeaponDrawable(int weapon) {
        int drawable;
        switch (weapon){
            // As in getWeaponIcoID, unlisted IDs share the case-100 body and get w_laser_1, which
            // also keeps drawable definitely assigned.
            default:
            case 100:
                drawable = R.drawable.w_laser_1;
                break;
            case 101:
                drawable = R.drawable.w_laser_2;
                break;
            case 102:
                drawable = R.drawable.w_laser_3;
                break;
            case 103:
                drawable = R.drawable.w_laser_4;
                break;
            case 104:
                drawable = R.drawable.w_laser_5;
                break;
            case 105:
                drawable = R.drawable.w_laser_6;
                break;
            case 106:
                drawable = R.drawable.w_laser_7;
                break;
            case 107:
                drawable = R.drawable.w_laser_8;
                break;
            case 108:
                drawable = R.drawable.w_laser_9;
                break;
            case 109:
                drawable = R.drawable.w_laser_10;
                break;
            case 110:
                drawable = R.drawable.w_laser_11;
                break;
            case 111:
                drawable = R.drawable.w_laser_12;
                break;
            case 112:
                drawable = R.drawable.w_laser_13;
                break;
            case 113:
                drawable = R.drawable.w_laser_14;
                break;
            case 114:
                drawable = R.drawable.w_laser_15;
                break;
            case 115:
                drawable = R.drawable.w_laser_16;
                break;
            case 116:
                drawable = R.drawable.w_laser_17;
                break;
            case 117:
                drawable = R.drawable.w_laser_18;
                break;
            case 118:
                drawable = R.drawable.w_laser_19;
                break;
            case 119:
                drawable = R.drawable.w_laser_20;
                break;
            case 120:
                drawable = R.drawable.w_laser_21;
                break;
            // Numbering restarts with each block: 125 - 125 + 1 = 1 gives w_plasma_1, and 144
            // gives w_plasma_20.
            case 125:
                drawable = R.drawable.w_plasma_1;
                break;
            case 126:
                drawable = R.drawable.w_plasma_2;
                break;
            case 127:
                drawable = R.drawable.w_plasma_3;
                break;
            case 128:
                drawable = R.drawable.w_plasma_4;
                break;
            case 129:
                drawable = R.drawable.w_plasma_5;
                break;
            case 130:
                drawable = R.drawable.w_plasma_6;
                break;
            case 131:
                drawable = R.drawable.w_plasma_7;
                break;
            case 132:
                drawable = R.drawable.w_plasma_8;
                break;
            case 133:
                drawable = R.drawable.w_plasma_9;
                break;
            case 134:
                drawable = R.drawable.w_plasma_10;
                break;
            case 135:
                drawable = R.drawable.w_plasma_11;
                break;
            case 136:
                drawable = R.drawable.w_plasma_12;
                break;
            case 137:
                drawable = R.drawable.w_plasma_13;
                break;
            case 138:
                drawable = R.drawable.w_plasma_14;
                break;
            case 139:
                drawable = R.drawable.w_plasma_15;
                break;
            case 140:
                drawable = R.drawable.w_plasma_16;
                break;
            case 141:
                drawable = R.drawable.w_plasma_17;
                break;
            case 142:
                drawable = R.drawable.w_plasma_18;
                break;
            case 143:
                drawable = R.drawable.w_plasma_19;
                break;
            case 144:
                drawable = R.drawable.w_plasma_20;
                break;
            case 150:
                drawable = R.drawable.w_missile_1;
                break;
            case 151:
                drawable = R.drawable.w_missile_2;
                break;
            case 152:
                drawable = R.drawable.w_missile_3;
                break;
            case 153:
                drawable = R.drawable.w_missile_4;
                break;
            case 154:
                drawable = R.drawable.w_missile_5;
                break;
            case 155:
                drawable = R.drawable.w_missile_6;
                break;
            case 156:
                drawable = R.drawable.w_missile_7;
                break;
            case 157:
                drawable = R.drawable.w_missile_8;
                break;
            case 158:
                drawable = R.drawable.w_missile_9;
                break;
            case 159:
                drawable = R.drawable.w_missile_10;
                break;
            case 160:
                drawable = R.drawable.w_missile_11;
                break;
            case 161:
                drawable = R.drawable.w_missile_12;
                break;
            case 162:
                drawable = R.drawable.w_missile_13;
                break;
            case 163:
                drawable = R.drawable.w_missile_14;
                break;
            case 164:
                drawable = R.drawable.w_missile_15;
                break;
            case 165:
                drawable = R.drawable.w_missile_16;
                break;
            case 166:
                drawable = R.drawable.w_missile_17;
                break;
            case 167:
                drawable = R.drawable.w_missile_18;
                break;
            case 168:
                drawable = R.drawable.w_missile_19;
                break;
            case 169:
                drawable = R.drawable.w_missile_20;
                break;
            // Railgun images end at w_railgun_11 for ID 185; higher IDs fall back to the laser
            // default.
            case 175:
                drawable = R.drawable.w_railgun_1;
                break;
            case 176:
                drawable = R.drawable.w_railgun_2;
                break;
            case 177:
                drawable = R.drawable.w_railgun_3;
                break;
            case 178:
                drawable = R.drawable.w_railgun_4;
                break;
            case 179:
                drawable = R.drawable.w_railgun_5;
                break;
            case 180:
                drawable = R.drawable.w_railgun_6;
                break;
            case 181:
                drawable = R.drawable.w_railgun_7;
                break;
            case 182:
                drawable = R.drawable.w_railgun_8;
                break;
            case 183:
                drawable = R.drawable.w_railgun_9;
                break;
            case 184:
                drawable = R.drawable.w_railgun_10;
                break;
            case 185:
                drawable = R.drawable.w_railgun_11;
                break;
        }
        return drawable;
    }

 }
