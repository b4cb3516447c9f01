package com.ixsazo.starjumper.gmexplore;

/*
 * Shared text and info tables for encounters, and the lookups that fill them
 * for a given encounter number.
 */
public class Encounters
{
    /**
     * Shared by every caller and never allocated here, so it must be assigned before
     * getEncounterText runs; if it is null, the first write throws NullPointerException. The
     * highest row written is 49 and the highest column is 3, so it needs at least 50 rows of at
     * least 4 ints each. A smaller table throws ArrayIndexOutOfBoundsException partway through a
     * case, and the rows written before that point stay changed. No lock is taken, so two calls
     * running at once on different threads write into the same rows and can leave a mix of both
     * encounters.
     */
    public static int [][] txt;
    /**
     * Must be assigned, with at least 2 entries, before getEncounterInfo is called with 1. For any
     * other number the method never touches it, so a null array is simply handed back.
     */
    public static int [] info;

    // Fills rows of the shared text table for the given encounter and returns the table.
    // Rows that an encounter does not set keep whatever values they held before.
    public static int [][] getEncounterText(int eNum)
    {
        // Every case writes straight into the same array it returns, and nothing is cleared first.
        // For example, calling with 1 and then with 9 leaves row 0 as 57, 49, 0, 0 from case 9.
        // Row 1 still reads 2, 2, 0, 0 from case 1, because case 9 never writes row 1. A caller
        // that needs rows free of an earlier encounter must clear them itself.
        switch (eNum)
        {
            // Columns a row does not use are written as 0 rather than skipped. This way no value
            // from a previous encounter survives in the later columns of a row this encounter
            // sets.
            case 1:
                txt[0][0] = 1; txt [0][1] = 1; txt [0][2] = 9; txt [0][3] = 14;
                txt[1][0] = 2; txt [1][1] = 2; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 3; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 4; txt [3][1] = 4; txt [3][2] = 6; txt [3][3] = 0;
                txt [4][0] = 5; txt [4][1] = 5; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 6; txt [5][1] = 2; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 7; txt [6][1] = 7; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 8; txt [7][1] = 8; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 9; txt [8][1] = 8; txt [8][2] = 0; txt [8][3] = 0;
                txt [9][0] = 10; txt [9][1] = 10; txt [9][2] = 0; txt [9][3] = 0;
                txt [10][0] = 11; txt [10][1] = 11; txt [10][2] = 13; txt [10][3] = 0;
                txt [11][0] = 12; txt [11][1] = 12; txt [11][2] = 0; txt [11][3] = 0;
                txt [12][0] = 13; txt [12][1] = 8; txt [12][2] = 0; txt [12][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 2:
                txt[0][0] = 16; txt [0][1] = 15; txt [0][2] = 27; txt [0][3] = 0;
                txt[1][0] = 17; txt [1][1] = 16; txt [1][2] = 20; txt [1][3] = 24;
                txt [2][0] = 18; txt [2][1] = 2; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 19; txt [3][1] = 17; txt [3][2] = 22; txt [3][3] = 23;
                txt [4][0] = 20; txt [4][1] = 18; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 21; txt [5][1] = 18; txt [5][2] = 19; txt [5][3] = 0;
                txt [6][0] = 22; txt [6][1] = 20; txt [6][2] = 21; txt [6][3] = 0;
                txt [7][0] = 23; txt [7][1] = 18; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 24; txt [8][1] = 20; txt [8][2] = 0; txt [8][3] = 0;
                txt [9][0] = 25; txt [9][1] = 25; txt [9][2] = 3; txt [9][3] = 0;
                txt [10][0] = 26; txt [10][1] = 26; txt [10][2] = 0; txt [10][3] = 0;
                txt [11][0] = 27; txt [11][1] = 26; txt [11][2] = 0; txt [11][3] = 0;
                // Row 12 is zeroed even though case 2 fills only rows 0 to 11 with its own values.
                // Without this, case 1's 13, 8, 0, 0 would still sit in row 12 when case 2 follows
                // it.
                txt [12][0] = 0; txt [12][1] = 0; txt [12][2] = 0; txt [12][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 3:
                txt[0][0] = 28; txt [0][1] = 28; txt [0][2] = 31; txt [0][3] = 0;
                txt[1][0] = 29; txt [1][1] = 29; txt [1][2] = 30; txt [1][3] = 0;
                txt [2][0] = 30; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 31; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 32; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 33; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 4:
                txt[0][0] = 34; txt [0][1] = 29; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 35; txt [1][1] = 2; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 36; txt [2][1] = 33; txt [2][2] = 3; txt [2][3] = 0;
                txt [3][0] = 37; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 38; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 5:
                txt[0][0] = 39; txt [0][1] = 34; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 40; txt [1][1] = 35; txt [1][2] = 36; txt [1][3] = 0;
                txt [2][0] = 41; txt [2][1] = 2; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 42; txt [3][1] = 37; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 43; txt [4][1] = 38; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 48; txt [5][1] = 3; txt [5][2] = 0; txt [4][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 6:
                txt[0][0] = 44; txt [0][1] = 39; txt [0][2] = 40; txt [0][3] = 0;
                txt[1][0] = 45; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 46; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [33][0] = 47; txt [33][1] = 41; txt [33][2] = 42;  txt [3][3] = 0;
                txt [4][0] = 48; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 49; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 7:
                txt[0][0] = 50; txt [0][1] = 43; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 51; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 52; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 8:
                txt[0][0] = 53; txt [0][1] = 44; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 54; txt [1][1] = 45; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 55; txt [2][1] = 46; txt [2][2] = 47;  txt [2][3] = 0;
                txt [34][0] = 56; txt [34][1] = 48; txt [34][2] = 0; txt [34][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 9:
                txt[0][0] = 57; txt [0][1] = 49; txt [0][2] = 0; txt [0][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 10:
                txt[0][0] = 58; txt [0][1] = 32; txt [0][2] = 51;  txt [0][3] = 0;
                txt[1][0] = 59; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 60; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 61; txt [3][1] = 50; txt [3][2] = 0; txt [3][3] = 0;
                txt [47][0] = 14; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 15; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 11:
                txt[0][0] = 62; txt [0][1] = 2; txt [0][2] = 52;  txt [0][3] = 0;
                txt[45][0] = 63; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                // From this case through case 30, column 0 of rows 47, 48 and 49 gets 0, where
                // cases 1 to 10 put 14, 15 and 15. Because of this, those entries do not carry
                // over from an encounter in the lower range.
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 12:
                txt[0][0] = 64; txt [0][1] = 53; txt [0][2] = 57;  txt [0][3] = 0;
                txt[1][0] = 65; txt [1][1] = 54; txt [1][2] = 56;  txt [1][3] = 0;
                txt [2][0] = 66; txt [2][1] = 55; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 67; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 68; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [34][0] = 69; txt [34][1] = 58; txt [34][2] = 0; txt [34][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 13:
                txt[0][0] = 70; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 71; txt [1][1] = 60; txt [1][2] = 61;  txt [1][3] = 64;
                txt [2][0] = 72; txt [2][1] = 62; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 73; txt [3][1] = 63; txt [3][2] = 0; txt [3][3] = 0;
                txt [45][0] = 74; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 14:
                txt[0][0] = 75; txt [0][1] = 8; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 15:
                txt[0][0] = 76; txt [0][1] = 3; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 16:
                txt[0][0] = 77; txt [0][1] = 65; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 78; txt [1][1] = 66; txt [1][2] = 67;  txt [1][3] = 0;
                txt [2][0] = 79; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 80; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 81; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 17:
                txt[0][0] = 82; txt [0][1] = 68; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 83; txt [1][1] = 69; txt [1][2] = 70;  txt [1][3] = 0;
                txt [2][0] = 84; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 85; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 86; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 18:
                txt[0][0] = 87; txt [0][1] = 71; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 88; txt [1][1] = 72; txt [1][2] = 73;  txt [1][3] = 0;
                txt [2][0] = 89; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [37][0] = 90; txt [37][1] = 3; txt [37][2] = 0; txt [37][3] = 0;
                txt [4][0] = 91; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 92; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 19:
                txt[0][0] = 93; txt [0][1] = 75; txt [0][2] = 79;  txt [0][3] = 0;
                txt[1][0] = 94; txt [1][1] = 76; txt [1][2] = 77;  txt [1][3] = 0;
                txt [41][0] = 95; txt [41][1] = 78; txt [41][2] = 0; txt [41][3] = 0;
                txt [3][0] = 96; txt [3][1] = 80; txt [3][2] = 81; txt [3][3] = 0;
                txt [4][0] = 97; txt [4][1] = 82; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 92; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 20:
                txt[0][0] = 98; txt [0][1] = 83; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 99; txt [1][1] = 84; txt [1][2] = 85;  txt [1][3] = 86;
                txt [2][0] = 100; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [33][0] = 101; txt [33][1] = 3; txt [33][2] = 0; txt [33][3] = 0;
                txt [35][0] = 102; txt [35][1] = 3; txt [35][2] = 0; txt [35][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 21:
                txt[0][0] = 103; txt [0][1] = 87; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 104; txt [1][1] = 88; txt [1][2] = 89;  txt [1][3] = 0;
                txt [2][0] = 105; txt [2][1] = 90; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 106; txt [3][1] = 91; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 107; txt [4][1] = 92; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 108; txt [5][1] = 90; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 22:
                txt[0][0] = 109; txt [0][1] = 94; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 110; txt [1][1] = 3; txt [1][2] = 0;  txt [1][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 23:
                txt[0][0] = 111; txt [0][1] = 8; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 24:
                txt[0][0] = 112; txt [0][1] = 95; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 113; txt [1][1] = 96; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 114; txt [2][1] = 97; txt [2][2] = 98; txt [2][3] = 99;
                txt [3][0] = 115; txt [3][1] = 59; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 116; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [34][0] = 115;// same text as row 3
                txt [34][1] = 59; txt [34][2] = 0; txt [34][3] = 0;
                txt [6][0] = 117; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 25:
                txt[0][0] = 118; txt [0][1] = 100; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 119; txt [1][1] = 3; txt [1][2] = 101;  txt [1][3] = 0;
                txt [33][0] = 120; txt [33][1] = 102; txt [33][2] = 0; txt [33][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 26:
                txt[0][0] = 121; txt [0][1] = 90; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 27:
                txt[0][0] = 122; txt [0][1] = 103; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 123; txt [1][1] = 104; txt [1][2] = 105;  txt [1][3] = 0;
                txt [2][0] = 124; txt [2][1] = 106; txt [2][2] = 107; txt [2][3] = 0;
                txt [3][0] = 125; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 126; txt [4][1] = 8; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 127; txt [5][1] = 59; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 128; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 28:
                txt[0][0] = 129; txt [0][1] = 108; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 130; txt [1][1] = 109; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 131; txt [2][1] = 109; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 132; txt [3][1] = 110; txt [3][2] = 111; txt [3][3] = 0;
                txt [45][0] = 133; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 29:
                txt[0][0] = 134; txt [0][1] = 45; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            case 30:
                txt[0][0] = 135; txt [0][1] = 112; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [48][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                txt [49][0] = 0; txt [46][1] = 3; txt [46][2] = 0; txt [46][3] = 0;
                break;

            // Cases from here on never write rows 46 to 49. Whatever cases 1 to 30 left there
            // stays in the table after any of these encounters.
            case 50:
                txt[0][0] = 220; txt [0][1] = 200; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 221; txt [1][1] = 3; txt [1][2] = 201;  txt [1][3] = 0;
                txt [36][0] = 222; txt [36][1] = 202; txt [36][2] = 0; txt [36][3] = 0;
                txt [3][0] = 223; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 224; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 225; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 226; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 227; txt [7][1] = 3; txt [7][2] = 0; txt [7][3] = 0;
                break;

            case 51:
                txt[0][0] = 228; txt [0][1] = 203; txt [0][2] = 204;  txt [0][3] = 0;
                txt[35][0] = 229; txt [35][1] = 205; txt [35][2] = 206; txt [35][3] = 0;
                txt [2][0] = 230; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 231; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 232; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [36][0] = 233; txt [36][1] = 3; txt [36][2] = 0; txt [36][3] = 0;
                break;

            case 52:
                txt[0][0] = 234; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 235; txt [1][1] = 208; txt [1][2] = 209;  txt [1][3] = 0;
                txt [2][0] = 236; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 237; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 238; txt [4][1] = 59; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 239; txt [5][1] = 8; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 240; txt [6][1] = 209; txt [6][2] = 210; txt [6][3] = 0;
                break;

            case 53:
                txt[0][0] = 241; txt [0][1] = 211; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 242; txt [1][1] = 212; txt [1][2] = 216;  txt [1][3] = 0;
                txt [2][0] = 243; txt [2][1] = 213; txt [2][2] = 214;  txt [2][3] = 215;
                txt [3][0] = 244; txt [3][1] = 45; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 245; txt [4][1] = 45; txt [4][2] = 0; txt [4][3] = 0;
                txt [29][0] = 246; txt [29][1] = 45; txt [29][2] = 0; txt [29][3] = 0;
                txt [6][0] = 247; txt [6][1] = 59; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 249; txt [7][1] = 45; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 248; txt [8][1] = 45; txt [8][2] = 0; txt [8][3] = 0;
                break;

            case 54:
                txt[0][0] = 250; txt [0][1] = 217; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 251; txt [1][1] = 218; txt [1][2] = 226;  txt [1][3] = 0;
                txt [2][0] = 252; txt [2][1] = 219; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 253; txt [3][1] = 220; txt [3][2] = 210;  txt [3][3] = 225;
                txt [4][0] = 254; txt [4][1] = 49; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 255; txt [5][1] = 221; txt [5][2] = 224;  txt [5][3] = 0;
                txt [6][0] = 256; txt [6][1] = 222; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 257; txt [7][1] = 49; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 258; txt [8][1] = 49; txt [8][2] = 225;  txt [8][3] = 0;
                txt [45][0] = 259; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [10][0] = 260; txt [10][1] = 210; txt [10][2] = 0; txt [10][3] = 0;
                txt [11][0] = 261; txt [11][1] = 3; txt [11][2] = 0; txt [11][3] = 0;
                break;

            case 55:
                txt[0][0] = 262; txt [0][1] = 227; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 263; txt [1][1] = 228; txt [1][2] = 3;  txt [1][3] = 399;
                txt [2][0] = 264; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 265; txt [3][1] = 229; txt [3][2] = 0;  txt [3][3] = 0;
                txt [36][0] = 266; txt [36][1] = 230; txt [36][2] = 231; txt [36][3] = 0;
                txt [5][0] = 267; txt [5][1] = 8; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 268; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [26][0] = 269; txt [26][1] = 232; txt [26][2] = 233; txt [26][3] = 0;
                txt [8][0] = 270; txt [8][1] = 3; txt [8][2] = 0; txt [8][3] = 0;
                txt [9][0] = 271; txt [9][1] = 8; txt [9][2] = 0; txt [9][3] = 0;
                txt [45][0] = 272; txt [45][1] = 8; txt [45][2] = 234; txt [45][3] = 0;
                txt [11][0] = 273; txt [11][1] = 210; txt [11][2] = 0; txt [11][3] = 0;
                break;

            case 56:
                txt[0][0] = 274; txt [0][1] = 8; txt [0][2] = 236;  txt [0][3] = 0;
                txt[43][0] = 275; txt [43][1] = 237; txt [43][2] = 0;  txt [43][3] = 0;
                break;

            case 57:
                txt[0][0] = 276; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 277; txt [1][1] = 238; txt [1][2] = 239;  txt [1][3] = 0;
                txt [29][0] = 279; txt [29][1] = 210; txt [29][2] = 0; txt [29][3] = 0;
                txt [2][0] = 278; txt [2][1] = 241; txt [2][2] = 0;  txt [2][3] = 0;
                txt [4][0] = 280; txt [4][1] = 242; txt [4][2] = 3; txt [4][3] = 0;
                txt [5][0] = 281; txt [5][1] = 210; txt [5][2] = 240; txt [5][3] = 0;
                txt [6][0] = 285; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 285; txt [7][1] = 3; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 282; txt [8][1] = 243; txt [8][2] = 244; txt [8][3] = 0;
                txt [9][0] = 284; txt [9][1] = 210; txt [9][2] = 0; txt [9][3] = 0;
                txt [10][0] = 283; txt [10][1] = 245; txt [10][2] = 0; txt [10][3] = 0;
                break;

            case 58:
                txt[0][0] = 286; txt [0][1] = 235; txt [0][2] = 246;  txt [0][3] = 0;
                txt[1][0] = 287; txt [1][1] = 247; txt [1][2] = 248;  txt [1][3] = 249;
                txt [2][0] = 288; txt [2][1] = 250; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 289; txt [3][1] = 251; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 290; txt [4][1] = 252; txt [4][2] = 253; txt [4][3] = 0;
                txt [5][0] = 291; txt [5][1] = 254; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 292; txt [6][1] = 254; txt [6][2] = 0;  txt [6][3] = 0;
                txt [7][0] = 292; txt [7][1] = 255; txt [7][2] = 256; txt [7][3] = 257;
                txt [8][0] = 293; txt [8][1] = 59; txt [8][2] = 0;  txt [8][3] = 0;
                txt [9][0] = 294; txt [9][1] = 258; txt [9][2] = 0;  txt [9][3] = 0;
                txt [10][0] = 295; txt [10][1] = 59; txt [10][2] = 0;  txt [10][3] = 0;
                txt [11][0] = 297; txt [11][1] = 259; txt [11][2] = 0;  txt [11][3] = 0;
                txt [12][0] = 296; txt [12][1] = 3; txt [12][2] = 0;  txt [12][3] = 0;
                txt [13][0] = 298; txt [13][1] = 260; txt [13][2] = 261;  txt [13][3] = 0;
                txt [44][0] = 299; txt [44][1] = 59; txt [44][2] = 0;  txt [44][3] = 0;
                txt [15][0] = 300; txt [15][1] = 258; txt [15][2] = 0;  txt [15][3] = 0;
                txt [16][0] = 291; txt [16][1] = 255; txt [16][2] = 256; txt [16][3] = 257;
                break;

            case 59:
                txt[0][0] = 301; txt [0][1] = 262; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 302; txt [1][1] = 3; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 303; txt [2][1] = 263; txt [2][2] = 264;  txt [2][3] = 0;
                txt [3][0] = 307; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 304; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [37][0] = 305; txt [37][1] = 59; txt [37][2] = 0; txt [37][3] = 0;
                txt [6][0] = 306; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                break;

            case 60:
                txt[0][0] = 308; txt [0][1] = 265; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 309; txt [1][1] = 266; txt [1][2] = 268;  txt [1][3] = 0;
                txt [2][0] = 310; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 311; txt [3][1] = 267; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 312; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                break;

            case 61:
                txt[0][0] = 313; txt [0][1] = 269; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 314; txt [1][1] = 62; txt [1][2] = 270;  txt [1][3] = 0;
                txt [2][0] = 315; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                break;

            case 62:
                txt[0][0] = 316; txt [0][1] = 271; txt [0][2] = 207;  txt [0][3] = 0;
                txt[1][0] = 317; txt [1][1] = 272; txt [1][2] = 0;  txt [1][3] = 0;
                txt [41][0] = 507; txt [41][1] = 210; txt [41][2] = 0; txt [41][3] = 0;
                break;

            case 63:
                txt[0][0] = 318; txt [0][1] = 273; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 319; txt [1][1] = 274; txt [1][2] = 275;  txt [1][3] = 0;
                txt [2][0] = 320; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 321; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 322; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [43][0] = 323; txt [43][1] = 3; txt [43][2] = 0;  txt [43][3] = 0;
                break;

            case 64:
                txt[0][0] = 324; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 325; txt [1][1] = 276; txt [1][2] = 0;  txt [1][3] = 0;
                break;

            case 65:
                txt[0][0] = 326; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 327; txt [1][1] = 8; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 328; txt [2][1] = 277; txt [2][2] = 278;  txt [2][3] = 0;
                break;

            case 66:
                txt[0][0] = 329; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 330; txt [1][1] = 280; txt [1][2] = 283;  txt [1][3] = 0;
                txt [2][0] = 333; txt [2][1] = 282; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 331; txt [3][1] = 281; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 332; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 334; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                break;

            case 67:
                txt[0][0] = 335; txt [0][1] = 284; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 336; txt [1][1] = 285; txt [1][2] = 286;  txt [1][3] = 0;
                txt [2][0] = 337; txt [2][1] = 210; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 338; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 339; txt [4][1] = 287; txt [4][2] = 288; txt [4][3] = 289;
                txt [5][0] = 340; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 341; txt [6][1] = 3; txt [6][2] = 0;  txt [6][3] = 0;
                txt [34][0] = 342; txt [34][1] = 3; txt [34][2] = 0;  txt [34][3] = 0;
                break;

            case 68:
                txt[0][0] = 343; txt [0][1] = 290; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            case 69:
                txt[0][0] = 344; txt [0][1] = 291; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            case 70:
                txt[0][0] = 345; txt [0][1] = 292; txt [0][2] = 293;  txt [0][3] = 0;
                txt[1][0] = 346; txt [1][1] = 90; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 347; txt [2][1] = 210; txt [2][2] = 0;  txt [2][3] = 0;
                break;

            case 71:
                txt[0][0] = 348; txt [0][1] = 294; txt [0][2] = 295;  txt [0][3] = 0;
                break;

            case 72:
                txt[0][0] = 349; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 350; txt [1][1] = 210; txt [1][2] = 296;  txt [1][3] = 298;
                txt [2][0] = 354; txt [2][1] = 210; txt [2][2] = 298;  txt [2][3] = 0;
                txt [3][0] = 351; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 352; txt [4][1] = 297; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 353; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                break;

            case 73:
                txt[0][0] = 355; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 356; txt [1][1] = 299; txt [1][2] = 302;  txt [1][3] = 0;
                txt [2][0] = 357; txt [2][1] = 300; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 358; txt [3][1] = 237; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 359; txt [4][1] = 299; txt [4][2] = 302; txt [4][3] = 0;
                txt [5][0] = 360; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 361; txt [6][1] = 301; txt [6][2] = 0;  txt [6][3] = 0;
                txt [7][0] = 362; txt [7][1] = 3; txt [7][2] = 0;  txt [7][3] = 0;
                break;

            case 74:
                txt[0][0] = 363; txt [0][1] = 303; txt [0][2] = 304;  txt [0][3] = 0;
                txt[1][0] = 364; txt [1][1] = 45; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 365; txt [2][1] = 59; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 366; txt [3][1] = 59; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 370; txt [4][1] = 59; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 372; txt [5][1] = 307; txt [5][2] = 308;  txt [5][3] = 0;
                txt [6][0] = 367; txt [6][1] = 305; txt [6][2] = 306;  txt [6][3] = 0;
                txt [7][0] = 368; txt [7][1] = 3; txt [7][2] = 0;  txt [7][3] = 0;
                txt [37][0] = 369; txt [37][1] = 3; txt [37][2] = 0;  txt [37][3] = 0;
                txt [9][0] = 371; txt [9][1] = 3; txt [9][2] = 0;  txt [9][3] = 0;
                txt [10][0] = 373; txt [10][1] = 59; txt [10][2] = 0;  txt [10][3] = 0;
                txt [11][0] = 374; txt [11][1] = 3; txt [11][2] = 0;  txt [11][3] = 0;
                break;

            case 75:
                txt[0][0] = 375; txt [0][1] = 309; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 376; txt [1][1] = 310; txt [1][2] = 311;  txt [1][3] = 0;
                txt [2][0] = 378; txt [2][1] = 312; txt [2][2] = 313;  txt [2][3] = 314;
                txt [3][0] = 379; txt [3][1] = 315; txt [3][2] = 316;  txt [3][3] = 0;
                txt [4][0] = 380; txt [4][1] = 316; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 381; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 382; txt [6][1] = 317; txt [6][2] = 0;  txt [6][3] = 0;
                txt [34][0] = 383; txt [34][1] = 318; txt [34][2] = 319;  txt [34][3] = 320;
                // Row 8 is zeroed rather than skipped, which clears what an earlier encounter
                // stored there. Row 7 is not written by this case at all, so it still carries
                // over.
                txt [8][0] = 0; txt [8][1] = 0; txt [8][2] = 0;  txt [8][3] = 0;
                txt [9][0] = 384; txt [9][1] = 3; txt [9][2] = 0;  txt [9][3] = 0;
                txt [10][0] = 385; txt [10][1] = 3; txt [10][2] = 0;  txt [10][3] = 0;
                break;

            case 76:
                txt[0][0] = 386; txt [0][1] = 324; txt [0][2] = 325;  txt [0][3] = 0;
                break;

            case 77:
                txt[0][0] = 387; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 388; txt [1][1] = 326; txt [1][2] = 327;  txt [1][3] = 0;
                txt [2][0] = 389; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 390; txt [3][1] = 210; txt [3][2] = 0;  txt [3][3] = 0;
                break;

            case 78:
                txt[0][0] = 391; txt [0][1] = 328; txt [0][2] = 329;  txt [0][3] = 0;
                txt[1][0] = 392; txt [1][1] = 330; txt [1][2] = 333;  txt [1][3] = 0;
                txt [2][0] = 393; txt [2][1] = 331; txt [2][2] = 332;  txt [2][3] = 0;
                txt [3][0] = 394; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 395; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                break;

            case 79:
                txt[0][0] = 396; txt [0][1] = 334; txt [0][2] = 3;  txt [0][3] = 0;
                txt[1][0] = 397; txt [1][1] = 3; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 398; txt [2][1] = 335; txt [2][2] = 338;  txt [2][3] = 0;
                txt [3][0] = 399; txt [3][1] = 336; txt [3][2] = 337;  txt [3][3] = 0;
                txt [4][0] = 400; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 401; txt [5][1] = 8; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 402; txt [6][1] = 3; txt [6][2] = 0;  txt [6][3] = 0;
                txt [7][0] = 403; txt [7][1] = 8; txt [7][2] = 0;  txt [7][3] = 0;
                break;

            case 80:
                txt[0][0] = 404; txt [0][1] = 339; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 405; txt [1][1] = 340; txt [1][2] = 341;  txt [1][3] = 0;
                txt [2][0] = 406; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 407; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 408; txt [4][1] = 342; txt [4][2] = 343;  txt [4][3] = 0;
                txt [5][0] = 409; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 410; txt [6][1] = 3; txt [6][2] = 0;  txt [6][3] = 0;
                txt [28][0] = 411; txt [28][1] = 344; txt [28][2] = 345;  txt [28][3] = 0;
                txt [8][0] = 412; txt [8][1] = 3; txt [8][2] = 0;  txt [8][3] = 0;
                txt [37][0] = 413; txt [37][1] = 3; txt [37][2] = 0;  txt [37][3] = 0;
                break;

            case 81:
                txt[0][0] = 414; txt [0][1] = 346; txt [0][2] = 347;  txt [0][3] = 0;
                txt[1][0] = 415; txt [1][1] = 348; txt [1][2] = 3;  txt [1][3] = 0;
                // Rows 2 to 5 are zeroed, so among the first six rows only rows 0 and 1 hold this
                // encounter's values. Rows 6 and above are left as they were.
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0;  txt [5][3] = 0;
                break;

            case 82:
                txt[0][0] = 416; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 417; txt [1][1] = 8; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 418; txt [2][1] = 8; txt [2][2] = 0;  txt [2][3] = 0;
                break;

            case 83:
                txt[0][0] = 419; txt [0][1] = 349; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 420; txt [1][1] = 8; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 421; txt [2][1] = 350; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 423; txt [3][1] = 59; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 422; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 424; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 425; txt [6][1] = 351; txt [6][2] = 0;  txt [6][3] = 0;
                break;

            case 84:
                txt[0][0] = 426; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 427; txt [1][1] = 352; txt [1][2] = 353;  txt [1][3] = 0;
                txt [2][0] = 428; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 429; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [37][0] = 430; txt [37][1] = 3; txt [37][2] = 0;  txt [37][3] = 0;
                break;

            case 85:
                txt[0][0] = 431; txt [0][1] = 354; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 432; txt [1][1] = 3; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 433; txt [2][1] = 8; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 434; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                break;

            case 86:
                txt[0][0] = 435; txt [0][1] = 355; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            case 87:
                txt[0][0] = 436; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 437; txt [1][1] = 59; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 439; txt [2][1] = 356; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 438; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 440; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                break;

            case 88:
                txt[0][0] = 441; txt [0][1] = 357; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            case 89:
                txt[0][0] = 442; txt [0][1] = 358; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 443; txt [1][1] = 8; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 444; txt [2][1] = 359; txt [2][2] = 360;  txt [2][3] = 0;
                txt [3][0] = 448; txt [3][1] = 363; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 446; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [31][0] = 447; txt [31][1] = 3; txt [31][2] = 0;  txt [31][3] = 0;
                txt [33][0] = 445; txt [33][1] = 361; txt [33][2] = 362;  txt [33][3] = 0;
                txt [5][0] = 449; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 450; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                break;

            // Writes the same values into rows 0 and 1 as case 89 and nothing else. Right after
            // case 89, rows 2 to 6, 31 and 33 therefore still hold case 89's values.
            case 90:
                txt[0][0] = 442; txt [0][1] = 358; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 443; txt [1][1] = 8; txt [1][2] = 0; txt [1][3] = 0;
                break;

            case 91:
                txt[0][0] = 451; txt [0][1] = 364; txt [0][2] = 366;  txt [0][3] = 367;
                txt[1][0] = 452; txt [1][1] = 365; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 453; txt [2][1] = 76; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 454; txt [3][1] = 76; txt [3][2] = 0; txt [3][3] = 0;
                break;

            case 92:
                txt[0][0] = 455; txt [0][1] = 368; txt [0][2] = 369;  txt [0][3] = 0;
                txt[1][0] = 456; txt [1][1] = 370; txt [1][2] = 371;  txt [1][3] = 0;
                txt [2][0] = 457; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 458; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [32][0] = 459; txt [32][1] = 370; txt [32][2] = 0; txt [32][3] = 0;
                txt [5][0] = 460; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 93:
                txt[0][0] = 461; txt [0][1] = 372; txt [0][2] = 373;  txt [0][3] = 0;
                txt[1][0] = 462; txt [1][1] = 8; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 463; txt [2][1] = 374; txt [2][2] = 375;  txt [2][3] = 0;
                txt [44][0] = 464; txt [44][1] = 376; txt [44][2] = 0; txt [44][3] = 0;
                txt [4][0] = 465; txt [4][1] = 377; txt [4][2] = 378;  txt [4][3] = 0;
                txt [5][0] = 466; txt [5][1] = 8; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 467; txt [6][1] = 374; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 468; txt [7][1] = 3; txt [7][2] = 0; txt [7][3] = 0;
                break;

            case 94:
                txt[0][0] = 469; txt [0][1] = 8; txt [0][2] = 0; txt [0][3] = 0;
                break;

            case 95:
                txt[0][0] = 470; txt [0][1] = 379; txt [0][2] = 380;  txt [0][3] = 3;
                txt[1][0] = 471; txt [1][1] = 380; txt [1][2] = 108; txt [1][3] = 0;
                txt [2][0] = 472; txt [2][1] = 8; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 473; txt [3][1] = 370; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 474; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 475; txt [5][1] = 8; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 96:
                txt[0][0] = 476; txt [0][1] = 381; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 477; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 478; txt [2][1] = 382; txt [2][2] = 383;  txt [2][3] = 0;
                txt [3][0] = 479; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 480; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [27][0] = 481; txt [27][1] = 3; txt [27][2] = 0; txt [27][3] = 0;
                break;

            case 97:
                txt[0][0] = 482; txt [0][1] = 384; txt [0][2] = 385;  txt [0][3] = 0;
                txt[1][0] = 483; txt [1][1] = 386; txt [1][2] = 387; txt [1][3] = 0;
                txt [2][0] = 484; txt [2][1] = 59; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 485; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 486; txt [4][1] = 45; txt [4][2] = 0; txt [4][3] = 0;
                txt [38][0] = 487; txt [38][1] = 388; txt [38][2] = 0; txt [38][3] = 0;
                txt [6][0] = 488; txt [6][1] = 389; txt [6][2] = 0; txt [6][3] = 0;
                break;

            case 98:
                txt[0][0] = 489; txt [0][1] = 60; txt [0][2] = 0; txt [0][3] = 0;
                break;

            case 99:
                txt[0][0] = 490; txt [0][1] = 390; txt [0][2] = 398;  txt [0][3] = 0;
                txt[1][0] = 491; txt [1][1] = 391; txt [1][2] = 392;  txt [1][3] = 393;
                txt [2][0] = 492; txt [2][1] = 59; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 493; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 494; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 495; txt [5][1] = 394; txt [5][2] = 397;  txt [5][3] = 0;
                txt [6][0] = 496; txt [6][1] = 395; txt [6][2] = 396;  txt [6][3] = 0;
                txt [7][0] = 497; txt [7][1] = 59; txt [7][2] = 0;  txt [7][3] = 0;
                // Row 8 is cleared while the rows around it are filled. Without it, a value left
                // in row 8 by an earlier encounter would sit between this encounter's rows 7 and
                // 9.
                txt [8][0] = 0; txt [8][1] = 0; txt [8][2] = 0;  txt [8][3] = 0;
                txt [9][0] = 498; txt [9][1] = 3; txt [9][2] = 0;  txt [9][3] = 0;
                txt [10][0] = 499; txt [10][1] = 3; txt [10][2] = 0; txt [10][3] = 0;
                txt [29][0] = 500; txt [29][1] = 59; txt [29][2] = 0; txt [29][3] = 0;
                txt [12][0] = 498; txt [12][1] = 3; txt [12][2] = 0; txt [12][3] = 0;
                txt [45][0] = 501; txt [45][1] = 395; txt [45][2] = 396; txt [45][3] = 0;
                txt [13][0] = 502; txt [13][1] = 59; txt [13][2] = 0;  txt [13][3] = 0;
                txt [14][0] = 503; txt [14][1] = 3; txt [14][2] = 0;  txt [14][3] = 0;
                txt [15][0] = 504; txt [15][1] = 3; txt [15][2] = 0; txt [15][3] = 0;
                txt [30][0] = 505; txt [30][1] = 59; txt [30][2] = 0; txt [30][3] = 0;
                txt [17][0] = 506; txt [17][1] = 3; txt [17][2] = 0; txt [17][3] = 0;
                break;

            case 100:
                txt[0][0] = 508; txt [0][1] = 59; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 509; txt [1][1] = 400; txt [1][2] = 401; txt [1][3] = 0;
                txt [36][0] = 510; txt [36][1] = 402; txt [36][2] = 0; txt [36][3] = 0;
                break;

            case 101:
                txt[0][0] = 511; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 512; txt [1][1] = 403; txt [1][2] = 0;  txt [1][3] = 0;
                break;

            case 150:
                txt[0][0] = 513; txt [0][1] = 404; txt [0][2] = 405;  txt [0][3] = 0;
                txt[1][0] = 514; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 515; txt [2][1] = 406; txt [2][2] = 407;  txt [2][3] = 0;
                txt [3][0] = 516; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [37][0] = 517; txt [37][1] = 3; txt [37][2] = 0;  txt [37][3] = 0;
                txt [4][0] = 518; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 519; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 151:
                txt[0][0] = 521; txt [0][1] = 408; txt [0][2] = 409;  txt [0][3] = 0;
                break;

            case 152:
                txt[0][0] = 522; txt [0][1] = 410; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            case 153:
                txt[0][0] = 523; txt [0][1] = 412; txt [0][2] = 413;  txt [0][3] = 0;
                txt[1][0] = 524; txt [1][1] = 414; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 525; txt [2][1] = 415; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 526; txt [3][1] = 8; txt [3][2] = 0; txt [3][3] = 0;
                break;

            case 154:
                txt[0][0] = 520; txt [0][1] = 3; txt [0][2] = 0; txt [0][3] = 0;
                break;

            case 155:
                txt[0][0] = 528; txt [0][1] = 418; txt [0][2] = 421;  txt [0][3] = 0;
                txt[1][0] = 529; txt [1][1] = 419; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 530; txt [2][1] = 420; txt [2][2] = 0; txt [2][3] = 0;
                txt [31][0] = 531; txt [31][1] = 419; txt [31][2] = 0; txt [31][3] = 0;
                break;

            case 156:
                txt[0][0] = 533; txt [0][1] = 417; txt [0][2] = 422;  txt [0][3] = 423;
                txt[1][0] = 534; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                break;

            case 157:
                txt[0][0] = 535; txt [0][1] = 8; txt [0][2] = 425;  txt [0][3] = 0;
                // Only rows 0 and 45 change here. Row 45 is written with zeros in columns 1 to 3,
                // so a value there from an earlier encounter does not remain.
                txt[45][0] = 63; txt [45][1] = 0; txt [45][2] = 0;  txt [45][3] = 0;
                break;

            case 158:
                txt[0][0] = 536; txt [0][1] = 426; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            case 159:
                txt[0][0] = 537; txt [0][1] = 3; txt [0][2] = 0; txt [0][3] = 0;
                break;

            case 160:
                txt[0][0] = 538; txt [0][1] = 428; txt [0][2] = 0; txt [0][3] = 0;
                break;

            case 161:
                // Cases 161 to 165 all do the same thing: they zero rows 0 to 5 and nothing else.
                // Rows 6 and above keep what earlier encounters wrote. For example, if the
                // previous call was 50, row 6 still reads 226, 3, 0, 0 afterwards.
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 162:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 163:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 164:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 165:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            // Numbers with no case change nothing. This covers 0, negatives, 31 to 49, 102 to 149
            // and anything above 165. The table comes back exactly as the last call left it, and
            // nothing signals that the encounter is unknown.
            default:
                break;
        }
        // The shared field itself is returned, not a copy. A result kept from an earlier call
        // changes when this method runs again. Edits made by the caller also stay in the table and
        // become the starting point for the next call.
        return txt;
    }

    // Fills the shared info table for the given encounter and returns it.
    public static int[] getEncounterInfo (int eNum)
    {

        // Only encounter 1 has an entry here, including among the numbers getEncounterText
        // handles. After a call with 1, its two values stay in info for every later encounter
        // until something else rewrites them.
        switch (eNum)
        {
            case 1:
                info[0] = 0;
                info[1] = 1;
                break;

            // Unknown numbers return the array as it stands. If info was never assigned, that
            // return value is null.
            default:
                break;
        }
        // As with txt, the shared array itself is returned, so every caller sees the same entries
        // and any later writes to them.
        return info;
    }
}
