/*
 * Plain JUnit tests of the encounter tables, with no Android runtime. A progression table is
 * indexed as [row][option]: row 0 is the start, codes 1 to 49 move to that row, and any other code
 * leaves the dialogue. follow walks a fixed list of choices and returns the exit code. The
 * random-walk test visits every reachable row and checks its text, its code ranges, where loot
 * codes may appear, and that an exit always exists.
 */
package com.ixsazo.starjumper.gmexplore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixsazo.starjumper.utils.Vars;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

public class EncountersTest {

    @BeforeClass
    public static void load() {
        // what MainActivity's loading task runs
        Encounters.prepareEncounters();
        Vars.initVariables();
    }

    // Follows options from row 0 as DialogScreen.choiceSelected does: 1 to 49 go to that row, anything else
    // leaves the dialogue and is returned.
    private static int follow(int eNum, int... options) {
        // Walks the choices in order; for example, follow(6, 2, 1, 1) reads row 0, option 2, then
        // follows option 1 twice and returns 51.
        int[][] prog = Encounters.getProgression(eNum);
        int next = 0;
        for (int option : options) {
            int code = prog[next][option];
            if (code <= 0 || code >= 50)
                return code;
            next = code;
        }
        // Running out of options while still inside the dialogue fails the test instead of
        // returning a row number.
        throw new AssertionError("encounter " + eNum + " stops at row " + next);
    }

    @Test
    public void chainsReachLootFightTradeAndEnd() {
        // research option, upgrade points: the loot row shows getRewards(6, 2), the paper row getRewards(6, 3)
        assertEquals(51, follow(6, 2, 1, 1));
        assertEquals(8, Vars.getRewards(6, 2)[0]);
        assertEquals(52, follow(6, 2, 2, 1));
        assertEquals(17, Vars.getRewards(6, 3)[0]);
        // speech check 36 then the fight for the sensors
        int fight = follow(100, 1, 2, 1);
        assertTrue(fight >= 100 && fight <= 115);
        // As the test name says, 150 leads to trade and 0 ends the encounter.
        assertEquals(150, follow(12, 2, 1));
        assertEquals(0, follow(12, 1, 2, 1));
    }

    @Test
    public void reachableRowsHaveTextAndCodesAreInRange() {
        Set<Integer> numbers = new HashSet<>();
        // The checked encounters are 1 to 30, 50 to 98, 150 to 160, 100 and 101.
        for (int e = 1; e <= 30; e++) numbers.add(e);
        for (int e = 50; e <= 98; e++) numbers.add(e);
        for (int e = 150; e <= 160; e++) numbers.add(e);
        numbers.add(100);
        numbers.add(101);
        for (int e : numbers) {
            // Preparing again for each encounter starts its runs from freshly built tables.
            Encounters.prepareEncounters();
            int[][] txt = Encounters.getEncounterText(e);
            for (int run = 0; run < 40; run++) {   // random branches
                // The table is fetched again on each run, so random branches can differ between
                // runs.
                int[][] prog = Encounters.getProgression(e);
                Deque<Integer> rows = new ArrayDeque<>();
                Set<Integer> seen = new HashSet<>();
                rows.push(0);
                while (!rows.isEmpty()) {
                    int r = rows.pop();
                    // The seen set stops loops between rows and repeated checks of the same row.
                    if (!seen.add(r)) continue;
                    String where = "encounter " + e + " row " + r;
                    assertTrue(where + " has no text", txt[r][0] != 0 && !Encounters.getText(txt[r][0]).trim().isEmpty());
                    boolean wayOut = false;   // an option DialogScreen keeps clickable whatever the crew's skills
                    for (int k = 1; k <= 3; k++) {
                        int c = prog[r][k];
                        // Allowed codes are 0 to 55, 100 to 115 and 150.
                        assertTrue(where + " code " + c, c >= 0 && c <= 55 || c >= 100 && c <= 115 || c == 150);
                        // Codes 50 to 52, the loot codes, may only appear under option 1.
                        assertTrue(where + " loot outside column 1", k == 1 || c < 50 || c > 52);
                        // A code from 25 to 49 never counts as a way out, a code above 49 always
                        // counts, and a code from 0 to 24 counts only if its option has text; for
                        // example, 10 with no text does not count.
                        wayOut |= (c < 25 || c > 49) && (txt[r][k] != 0 || c > 24);
                        if (c > 0 && c < 50) rows.push(c);
                    }
                    assertTrue(where + " has no way out", wayOut);
                }
            }
        }
    }

    @Test
    public void numberWithoutEncounterGivesAllZeroTable() {
        // A real table is built first, so the next calls must still return all zeros for numbers
        // with no encounter.
        Encounters.getProgression(1);
        for (int e : new int[] {0, 31, 161, 1000}) {
            int[][] prog = Encounters.getProgression(e);
            assertTrue(prog.length >= 50 && prog[0].length >= 4);
            for (int[] row : prog)
                for (int code : row)
                    assertEquals("encounter " + e, 0, code);
        }
    }
}
