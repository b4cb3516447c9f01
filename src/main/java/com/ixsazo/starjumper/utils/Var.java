/*
 * Supplies fixed integer codes through static methods: game modes, difficulty levels 1 to 4, duel
 * values and battle outcomes. The groups reuse the same numbers, for example `EASY`,
 * `GAME_MODE_EXPLORE` and `OUTCOME_WIN_DESTROY` all return 1, so a value means something only with
 * its group.
 */
package com.ixsazo.starjumper.utils;

public class Var {
    public static int GAME_MODE_EXPLORE(){
        return 1;
    }

    public static int GAME_MODE_DUEL(){
        return 2;
    }

    public static int EASY(){
        return 1;
    }

    public static int NORMAL(){
        return 2;
    }

    public static int HARD(){
        return 3;
    }

    public static int VERY_HARD(){
        return 4;
    }

    /**
     * These duel values are plain numbers, not codes; nothing here relates them to each other or
     * to the difficulty levels.
     */
    public static int DUEL_MATERIALS(){
        return 10;
    }

    public static int DUEL_CREW(){
        return 7;
    }

    public static int DUEL_WEAPON(){
        return 201;
    }

    public static int DUEL_SYSTEM(){
        return 4;
    }

    public static int DUEL_POINT(){
        return 8;
    }

    /**
     * Outcome codes are signed: losses are negative from -3 to -1, leaving is 0, and wins and game
     * completion are positive from 1 to 3. A caller can therefore tell a loss by a value below
     * zero.
     */
    public static int OUTCOME_LEAVE(){
        return 0;
    }

    public static final int OUTCOME_LOOSE_STRANDED(){
        return -3;
    }

    public static int OUTCOME_LOOSE_CAPTURED(){
        return -2;
    }

    public static int OUTCOME_LOOSE_DESTROYED(){
        return -1;
    }

    public static int OUTCOME_WIN_DESTROY(){
        return 1;
    }
    public static int OUTCOME_WIN_CAPTURE(){
        return 2;
    }

    public static int OUTCOME_FINISH_GAME(){
        return 3;
    }

}
