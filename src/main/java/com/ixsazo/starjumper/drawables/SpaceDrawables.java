/*
 * Translates small integer ids into Android drawable resource ids from the generated R class, so
 * callers can store and pass plain numbers and resolve an image only when drawing. Four
 * independent static lookups share one id scheme: getBackground covers backgrounds, while the
 * three beacon getters accept the same beacon id ranges and differ only in which image set they
 * return. Every method is a pure switch with no state, so calls may come in any order. Unknown ids
 * never throw, because each switch pairs its default with a real case and returns that image.
 */
package com.ixsazo.starjumper.drawables;

import com.ixsazo.starjumper.R;

/**
 * Has no fields, so each result depends only on the id argument. Adding an image means adding a
 * case to every getter whose range it belongs to.
 */
public class SpaceDrawables {


    /**
     * Returns back_space1 to back_space21 for ids 1 to 21, keeping the number unchanged, and
     * back_space_core for id 100.
     */
    public static int getBackground(int id) {

        switch (id) {

            // The default shares this branch, so 0, negatives, and any gap such as 22 to 99 or
            // anything above 100 all show back_space1 instead of failing.
            case 1:
            default:
                return R.drawable.back_space1;

            case 2:
                return R.drawable.back_space2;

            case 3:
                return R.drawable.back_space3;

            case 4:
                return R.drawable.back_space4;

            case 5:
                return R.drawable.back_space5;

            case 6:
                return R.drawable.back_space6;

            case 7:
                return R.drawable.back_space7;

            case 8:
                return R.drawable.back_space8;

            case 9:
                return R.drawable.back_space9;

            case 10:
                return R.drawable.back_space10;

            case 11:
                return R.drawable.back_space11;

            case 12:
                return R.drawable.back_space12;

            case 13:
                return R.drawable.back_space13;

            case 14:
                return R.drawable.back_space14;

            case 15:
                return R.drawable.back_space15;

            case 16:
                return R.drawable.back_space16;

            case 17:
                return R.drawable.back_space17;

            case 18:
                return R.drawable.back_space18;

            case 19:
                return R.drawable.back_space19;

            case 20:
                return R.drawable.back_space20;

            case 21:
                return R.drawable.back_space21;

            // 100 is the only id outside the 1 to 21 run. For example, 101 is not listed and falls
            // back to back_space1.
            case 100:
                return R.drawable.back_space_core;
        }
    }


    /**
     * Maps a beacon id to its plain image. The completed and trader getters below accept the same
     * ids and return matching suffixed variants, so a new id must be added to all three to keep
     * them consistent.
     */
    public static int getBeaconBackground(int id) {

        switch (id) {

            // Id 1 has no case here, so it lands on the default and returns p0. The completed and
            // trader getters give id 1 its own image.
            case 0:
            default:
                return R.drawable.p0;

            case 2:
                return R.drawable.pa1;

            case 3:
                return R.drawable.pa2;

            case 4:
                return R.drawable.pa3;

            // Ids 5 to 9 return the same five images as ids 100 to 104 further down, so star1 is
            // reachable through both 5 and 100.
            case 5:
                return R.drawable.star1;

            case 6:
                return R.drawable.star2;

            case 7:
                return R.drawable.star3;

            case 8:
                return R.drawable.star4;

            case 9:
                return R.drawable.star5;

            // From here the id sits 9 above the image number: 10 gives p1, 27 gives p18 and 44
            // gives p35.
            case 10:
                return R.drawable.p1;

            case 11:
                return R.drawable.p2;

            case 12:
                return R.drawable.p3;

            case 13:
                return R.drawable.p4;

            case 14:
                return R.drawable.p5;

            case 15:
                return R.drawable.p6;

            case 16:
                return R.drawable.p7;

            case 17:
                return R.drawable.p8;

            case 18:
                return R.drawable.p9;

            case 19:
                return R.drawable.p10;

            case 20:
                return R.drawable.p11;

            case 21:
                return R.drawable.p12;

            case 22:
                return R.drawable.p13;

            case 23:
                return R.drawable.p14;

            case 24:
                return R.drawable.p15;

            case 25:
                return R.drawable.p16;

            case 26:
                return R.drawable.p17;

            case 27:
                return R.drawable.p18;

            case 28:
                return R.drawable.p19;

            case 29:
                return R.drawable.p20;

            case 30:
                return R.drawable.p21;

            case 31:
                return R.drawable.p22;

            case 32:
                return R.drawable.p23;

            case 33:
                return R.drawable.p24;

            case 34:
                return R.drawable.p25;

            case 35:
                return R.drawable.p26;

            case 36:
                return R.drawable.p27;

            case 37:
                return R.drawable.p28;

            case 38:
                return R.drawable.p29;

            case 39:
                return R.drawable.p30;

            case 40:
                return R.drawable.p31;

            case 41:
                return R.drawable.p32;

            case 42:
                return R.drawable.p33;

            case 43:
                return R.drawable.p34;

            case 44:
                return R.drawable.p35;

            // 99 stands apart from both numbered runs and uses p_hole, the one image that all
            // three beacon getters return unsuffixed.
            case 99:
                return R.drawable.p_hole;

            // Here the offset is 99: 100 gives star1 and 113 gives star14. Ids of 114 and beyond
            // fall to p0.
            case 100:
                return R.drawable.star1;

            case 101:
                return R.drawable.star2;

            case 102:
                return R.drawable.star3;

            case 103:
                return R.drawable.star4;

            case 104:
                return R.drawable.star5;

            case 105:
                return R.drawable.star6;

            case 106:
                return R.drawable.star7;

            case 107:
                return R.drawable.star8;

            case 108:
                return R.drawable.star9;

            case 109:
                return R.drawable.star10;

            case 110:
                return R.drawable.star11;

            case 111:
                return R.drawable.star12;

            case 112:
                return R.drawable.star13;

            case 113:
                return R.drawable.star14;
        }
    }


    /**
     * Uses the same id ranges and offsets as getBeaconBackground, but each case returns the image
     * whose name ends in c. For example, 27 gives p18c.
     */
    public static int getBeaconCompletedBackground(int id) {

        switch (id) {

            // The fallback is the plain p0, not p0c, so an unknown id looks like id 0 rather than
            // like a completed id 1.
            case 0:
            default:
                return R.drawable.p0;

            // Unlike getBeaconBackground, id 1 has a dedicated image here, p0c.
            case 1:
                return R.drawable.p0c;

            case 2:
                return R.drawable.pa1c;

            case 3:
                return R.drawable.pa2c;

            case 4:
                return R.drawable.pa3c;

            // Stacked labels merge the two star ranges: 5 and 100 both yield star1c, and so on up
            // to 9 and 104 for star5c. Ids 105 to 113 reach their images through one id each.
            case 5:
            case 100:
                return R.drawable.star1c;

            case 6:
            case 101:
                return R.drawable.star2c;

            case 7:
            case 102:
                return R.drawable.star3c;

            case 8:
            case 103:
                return R.drawable.star4c;

            case 9:
            case 104:
                return R.drawable.star5c;

            case 105:
                return R.drawable.star6c;

            case 106:
                return R.drawable.star7c;

            case 107:
                return R.drawable.star8c;

            case 108:
                return R.drawable.star9c;

            case 109:
                return R.drawable.star10c;

            case 110:
                return R.drawable.star11c;

            case 111:
                return R.drawable.star12c;

            case 112:
                return R.drawable.star13c;

            case 113:
                return R.drawable.star14c;

            // The cases are listed out of numeric order, which a switch allows. Ids 10 to 44 still
            // map to p1c to p35c.
            case 10:
                return R.drawable.p1c;

            case 11:
                return R.drawable.p2c;

            case 12:
                return R.drawable.p3c;

            case 13:
                return R.drawable.p4c;

            case 14:
                return R.drawable.p5c;

            case 15:
                return R.drawable.p6c;

            case 16:
                return R.drawable.p7c;

            case 17:
                return R.drawable.p8c;

            case 18:
                return R.drawable.p9c;

            case 19:
                return R.drawable.p10c;

            case 20:
                return R.drawable.p11c;

            case 21:
                return R.drawable.p12c;

            case 22:
                return R.drawable.p13c;

            case 23:
                return R.drawable.p14c;

            case 24:
                return R.drawable.p15c;

            case 25:
                return R.drawable.p16c;

            case 26:
                return R.drawable.p17c;

            case 27:
                return R.drawable.p18c;

            case 28:
                return R.drawable.p19c;

            case 29:
                return R.drawable.p20c;

            case 30:
                return R.drawable.p21c;

            case 31:
                return R.drawable.p22c;

            case 32:
                return R.drawable.p23c;

            case 33:
                return R.drawable.p24c;

            case 34:
                return R.drawable.p25c;

            case 35:
                return R.drawable.p26c;

            case 36:
                return R.drawable.p27c;

            case 37:
                return R.drawable.p28c;

            case 38:
                return R.drawable.p29c;

            case 39:
                return R.drawable.p30c;

            case 40:
                return R.drawable.p31c;

            case 41:
                return R.drawable.p32c;

            case 42:
                return R.drawable.p33c;

            case 43:
                return R.drawable.p34c;

            case 44:
                return R.drawable.p35c;

            // p_hole has no completed variant, so 99 returns the same image here as in the plain
            // getter.
            case 99:
                return R.drawable.p_hole;

        }
    }


    /**
     * Mirrors the completed getter, using names ending in t. For instance, 3 gives pa2t, 103 gives
     * star4t and 44 gives p35t.
     */
    public static int getBeaconTraderBackground(int id) {

        switch (id) {

            // As above, the default returns the unsuffixed p0, so id 0 and unknown ids show no t
            // variant.
            case 0:
            default:
                return R.drawable.p0;

            // Id 1 gets p0t here, while the plain getter sends it to p0.
            case 1:
                return R.drawable.p0t;

            case 2:
                return R.drawable.pa1t;

            case 3:
                return R.drawable.pa2t;

            case 4:
                return R.drawable.pa3t;

            // Ids 5 to 9 share their results with 100 to 104, exactly as in the completed getter.
            case 5:
            case 100:
                return R.drawable.star1t;

            case 6:
            case 101:
                return R.drawable.star2t;

            case 7:
            case 102:
                return R.drawable.star3t;

            case 8:
            case 103:
                return R.drawable.star4t;

            case 9:
            case 104:
                return R.drawable.star5t;

            case 105:
                return R.drawable.star6t;

            case 106:
                return R.drawable.star7t;

            case 107:
                return R.drawable.star8t;

            case 108:
                return R.drawable.star9t;

            case 109:
                return R.drawable.star10t;

            case 110:
                return R.drawable.star11t;

            case 111:
                return R.drawable.star12t;

            case 112:
                return R.drawable.star13t;

            case 113:
                return R.drawable.star14t;

            // The offset of 9 applies again: 10 gives p1t and 35 gives p26t.
            case 10:
                return R.drawable.p1t;

            case 11:
                return R.drawable.p2t;

            case 12:
                return R.drawable.p3t;

            case 13:
                return R.drawable.p4t;

            case 14:
                return R.drawable.p5t;

            case 15:
                return R.drawable.p6t;

            case 16:
                return R.drawable.p7t;

            case 17:
                return R.drawable.p8t;

            case 18:
                return R.drawable.p9t;

            case 19:
                return R.drawable.p10t;

            case 20:
                return R.drawable.p11t;

            case 21:
                return R.drawable.p12t;

            case 22:
                return R.drawable.p13t;

            case 23:
                return R.drawable.p14t;

            case 24:
                return R.drawable.p15t;

            case 25:
                return R.drawable.p16t;

            case 26:
                return R.drawable.p17t;

            case 27:
                return R.drawable.p18t;

            case 28:
                return R.drawable.p19t;

            case 29:
                return R.drawable.p20t;

            case 30:
                return R.drawable.p21t;

            case 31:
                return R.drawable.p22t;

            case 32:
                return R.drawable.p23t;

            case 33:
                return R.drawable.p24t;

            case 34:
                return R.drawable.p25t;

            case 35:
                return R.drawable.p26t;

            case 36:
                return R.drawable.p27t;

            case 37:
                return R.drawable.p28t;

            case 38:
                return R.drawable.p29t;

            case 39:
                return R.drawable.p30t;

            case 40:
                return R.drawable.p31t;

            case 41:
                return R.drawable.p32t;

            case 42:
                return R.drawable.p33t;

            case 43:
                return R.drawable.p34t;

            case 44:
                return R.drawable.p35t;

            // 99 again ignores the suffix and returns p_hole, matching the other two beacon
            // getters.
            case 99:
                return R.drawable.p_hole;

        }
    }



}
