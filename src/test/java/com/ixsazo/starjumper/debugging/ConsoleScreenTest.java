/*
 * Robolectric tests of the debug console: each command is typed into editText and submitted with
 * console_enter, and textView13 is read back. Vars is reset before each test, so any state a
 * command changes starts from defaults.
 */
package com.ixsazo.starjumper.debugging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.Ships;
import com.ixsazo.starjumper.utils.Vars;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsoleScreenTest {
    private ConsoleScreen console;

    @Before
    public void setUp() {
        Vars.initVariables();
        console = Robolectric.buildActivity(ConsoleScreen.class).setup().get();
    }

    /**
     * Returns the whole output text rather than only the last reply, so checks use contains or
     * endsWith.
     */
    private String run(String command) {
        ((EditText) console.findViewById(R.id.editText)).setText(command);
        console.findViewById(R.id.console_enter).performClick();
        return ((TextView) console.findViewById(R.id.textView13)).getText().toString();
    }

    @Test
    public void helpListsTheCommands() {
        String out = run("help");
        assertTrue(out.contains("materials X"));
        assertTrue(out.contains("showSystemCoords"));
    }

    @Test
    public void commandChangesGameStateAndWrongOnesAreRejected() {
        assertTrue(run("materials 500").contains("/ materials: 500"));
        assertEquals(500, Vars.MATERIALS);
        // A bad argument is rejected and leaves the earlier 500 in place; this reply has no
        // trailing newline, unlike the unknown-command one.
        assertTrue(run("materials lots").endsWith("/ err: bad command"));
        assertEquals(500, Vars.MATERIALS);
        assertTrue(run("warp 9").endsWith("/ err: unknown command\n"));
    }

    @Test
    public void debugModeOffLocksTheShipsItUnlocked() {
        // A value below the maximum lets the test check that turning debug off restores exactly 1,
        // not some default.
        Vars.SHIPS_UNLOCKED = 1;
        assertTrue(run("debug").endsWith("Debug mode enabled\n"));
        assertEquals(Ships.MAX_SHIPS, Vars.SHIPS_UNLOCKED);
        assertTrue(run("debug").endsWith("Debug mode disabled\n"));
        assertEquals(1, Vars.SHIPS_UNLOCKED);
    }

    @Test
    public void showSystemCoordsListsEverySystemRow() {
        String out = run("showSystemCoords");
        // The listing must reach row 25 without any error line.
        assertTrue(out.contains("system 25 X="));
        assertFalse(out.contains("err"));
    }
}
