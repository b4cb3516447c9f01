/*
 * Plays the game inside Robolectric from a scripted list of steps and records what a player would
 * see. run restores saved app files and launches MainActivity, then for each step calls perform,
 * which acts on views found by find or on points through touchAt, and report, which saves the
 * files back, prints the visible view tree and writes a screenshot. Every action ends in settle,
 * which advances the main looper's clock in small ticks and after each tick lets followIntents
 * turn started intents into new activity controllers and tear down finishing ones. The list stack
 * is the shared state: its last entry, returned by top, is the front screen.
 */
package com.ixsazo.starjumper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixsazo.starjumper.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * The start command: runs the game in its host, Robolectric, as a player would. It starts MainActivity
 * from the launcher intent, keeps the activity stack as a device does, and takes the steps given in
 * the system property "steps", separated by ';':
 * tap:ID (a touch on a view by its id name) or tap:TEXT (a button by its text, e.g. in a dialog), long:ID,
 * type:ID=TEXT, back, wait:MS, tapat:X,Y (a touch at a point of the screenshot), drag:X1,Y1,X2,Y2 (a finger
 * drag), relaunch (opens the game again from the launcher intent in the same process). After each step it prints the front screen and writes a screenshot to
 * the folder "shots" (default target/launcher). The app's private files are kept in the folder "data"
 * (default target/launcher-data) between runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Launcher {

    /**
     * Activity controllers in back-stack order, oldest first; followIntents adds and removes them,
     * and an empty list means every screen has finished.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final PrintStream out = System.out;
    private File shots;
    private Path data;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shots = new File(System.getProperty("shots", "target/launcher"));
        shots.mkdirs();
        data = Path.of(System.getProperty("data", "target/launcher-data"));
        // Saved files go into the app's data folder before launch, so the game starts from the
        // state the previous run left.
        copyTree(data, app.getDataDir().toPath());

        launch();
        report("start");
        String steps = System.getProperty("steps", "");
        // Blank pieces are skipped, so "tap:play;;back;" gives two steps.
        for (String step : steps.split(";")) {
            if (step.isBlank()) continue;
            step = step.trim();
            // After the last screen closes only relaunch can still act; any other step ends the
            // run.
            if (stack.isEmpty() && !step.equals("relaunch")) break;
            try {
                perform(step);
            } catch (RuntimeException e) {
                out.println("!! step " + step + " failed: " + e);
                e.printStackTrace(out);
            }
            report(step);
        }
    }

    /** Opens the game from the launcher intent, as the home screen does; an open game comes to the front. */
    private void launch() throws InterruptedException {
        if (stack.isEmpty()) {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup() runs create, start and resume, and the window then gets focus as it does on
            // a device.
            stack.add(Robolectric.buildActivity(MainActivity.class, launch).setup().windowFocusChanged(true));
        } else {
            // An open game goes through the calls a device makes when the player leaves to the
            // home screen and comes back.
            top().windowFocusChanged(false).pause().stop().restart().resume().windowFocusChanged(true);
        }
        settle(3000);
    }

    private void perform(String step) throws InterruptedException {
        // The verb is the text before the first ':' and the argument all after it, so
        // "type:name=a:b" keeps "name=a:b" whole.
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "tap": touch(find(arg)); settle(300); break;
            case "long": find(arg).performLongClick(); settle(300); break;
            case "type": {
                // The limit of 2 keeps any further '=' in the typed text.
                String[] p = arg.split("=", 2);
                ((EditText) find(p[0])).setText(p[1]);
                settle(100);
                break;
            }
            case "back": {
                // A showing dialog takes the back press first, as on a device; only without one
                // does the front activity get it.
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed();
                else top().get().onBackPressed();
                settle(300);
                break;
            }
            case "wait": settle(Long.parseLong(arg)); break;
            case "relaunch": launch(); break;
            case "tapat":
            case "drag": {
                // tapat gives two numbers and ends where it starts; drag gives four, e.g.
                // "drag:100,200,300,200" slides right by 200.
                String[] p = arg.split(",");
                float x1 = Float.parseFloat(p[0]), y1 = Float.parseFloat(p[1]);
                float x2 = p.length > 2 ? Float.parseFloat(p[2]) : x1, y2 = p.length > 2 ? Float.parseFloat(p[3]) : y1;
                touchAt(x1, y1, x2, y2);
                settle(300);
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** A tap as a finger gives it: a touch down and up in the middle of the view. */
    private void touch(View v) {
        long now = SystemClock.uptimeMillis();
        // Event coordinates are relative to the view, so half its size is its middle.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // Both events share one down time and the up comes 50 ms later, so the view sees one short
        // press.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger at a point of the screenshot: down at (x1, y1), ten moves to (x2, y2) if they differ, and up there. It
     * goes to the front dialog when the point lies in it, as drawn in the screenshot, else to the front screen.
     */
    private void touchAt(float x1, float y1, float x2, float y2) {
        View decor = top().get().getWindow().getDecorView();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            View dialogView = d.getWindow().getDecorView();
            // The dialog is taken to sit centred over the screen, where report draws it: on an
            // 800×480 screen a 400×200 dialog has left 200 and top 140, and a touch at (250, 150)
            // reaches it at (50, 10).
            float left = (decor.getWidth() - dialogView.getWidth()) / 2f, top = (decor.getHeight() - dialogView.getHeight()) / 2f;
            // Only the down point decides; a point outside the dialog goes to the screen beneath
            // with unchanged coordinates.
            if (x1 >= left && y1 >= top && x1 < left + dialogView.getWidth() && y1 < top + dialogView.getHeight()) {
                decor = dialogView;
                x1 -= left; x2 -= left; y1 -= top; y2 -= top;
            }
        }
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Each move comes 20 ms after the last, and the tenth lands exactly on (x2, y2) because i
        // equals moves there.
        int moves = x1 == x2 && y1 == y2 ? 0 : 10;
        for (int i = 1; i <= moves; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / moves, y1 + (y2 - y1) * i / moves, 0));
        }
        // The up comes 50 ms after the last move, or 50 ms after the down for a plain tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * moves + 50, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** A view by id name in the front dialog or screen, else a visible text view or button with that text. */
    private View find(String name) {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog is searched before the screen, so a match in it wins.
        if (d != null && d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        roots.add(top().get().getWindow().getDecorView());
        // getIdentifier gives 0 for an unknown name, which leaves only the text search.
        int id = top().get().getResources().getIdentifier(name, "id", top().get().getPackageName());
        for (View root : roots) {
            // An id match counts only when the view is shown; otherwise the same root is still
            // searched by text before the next root.
            if (id != 0 && root.findViewById(id) != null && root.findViewById(id).isShown()) return root.findViewById(id);
            View byText = findText(root, name);
            if (byText != null) return byText;
        }
        throw new IllegalArgumentException("no view " + name);
    }

    private View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Text is compared trimmed and ignoring case, depth first, so the first match in tree
        // order wins; a view that is not visible hides its whole subtree.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Lets the main looper's clock run for ms, with background tasks, and keeps the stack as a device does. */
    private void settle(long ms) throws InterruptedException {
        // E.g. settle(300) runs t = 0, 16, …, 288: 19 ticks of 16 ms, 304 ms of looper time, then
        // a final tick of 0; the short real sleeps give background threads time to run.
        long step = 16;
        for (long t = 0; t <= ms; t += step) {
            Thread.sleep(1);
            tick(step);
        }
        Thread.sleep(20);
        tick(0);
    }

    private void tick(long ms) {
        // After the clock moves, each stack change is followed by running the tasks it queued,
        // until nothing changes or the app has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        while (followIntents()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the screens that were opened and closes the ones that finished; true if anything changed. */
    private boolean followIntents() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        ArrayDeque<Intent> started = new ArrayDeque<>();
        while ((next = shadowOf(app).getNextStartedActivity()) != null) started.push(next);
        while ((next = started.poll()) != null) {
            // Intents with no component or aimed at another package, such as the rating dialog's
            // store link, are only printed with their contents.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                out.println(">> intent leaves the app: " + describe(next));
                continue;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                out.println(">> opens " + cls.getSimpleName());
                // The order follows a device: the screen below pauses, the new one is created and
                // resumed, and only then does the one below stop.
                ActivityController<? extends Activity> below = top();
                below.windowFocusChanged(false).pause();
                ActivityController<? extends Activity> opened = Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true);
                below.stop();
                stack.add(opened);
                changed = true;
            } catch (ClassNotFoundException e) {
                out.println(">> no such screen in the build: " + next.getComponent().getClassName());
            }
        }
        // Going from the top down keeps the indexes still to be visited valid when an entry is
        // removed.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            out.println(">> closes " + c.get().getClass().getSimpleName());
            // Only the front screen is resumed; those below were paused when covered, so they need
            // only stop and destroy.
            if (wasTop) c.pause();
            c.stop().destroy();
            stack.remove(i);
            // When the front screen closes, the one now on top comes back with restart, resume and
            // focus.
            if (wasTop && !stack.isEmpty()) top().restart().resume().windowFocusChanged(true);
            changed = true;
        }
        // False once the app has closed, so tick stops running the looper for it.
        return changed && !stack.isEmpty();
    }

    private String describe(Intent intent) {
        StringBuilder s = new StringBuilder(intent.toString());
        // Chooser intents carry the real intent in EXTRA_INTENT; printing its text shows, for
        // example, the body of a bug report mail.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) s.append("\n   carrying ").append(inner).append("\n   text: ").append(inner.getStringExtra(Intent.EXTRA_TEXT));
        return s.toString();
    }

    /**
     * Numbers the screenshots step00.png, step01.png and on across the whole run; from 100 the
     * name has three digits.
     */
    private int shot = 0;

    private void report(String step) throws IOException {
        // Copying back after every step keeps the saved files current even when a later step
        // fails.
        copyTree(RuntimeEnvironment.getApplication().getDataDir().toPath(), data);
        if (stack.isEmpty()) {
            out.println("== after " + step + ": the app has closed");
            return;
        }
        Activity a = top().get();
        out.println("== after " + step + ": " + a.getClass().getSimpleName());
        View decor = a.getWindow().getDecorView();
        print(decor, "  ");
        Dialog d = ShadowDialog.getLatestDialog();
        View dialogView = null;
        if (d != null && d.isShowing() && d.getWindow() != null) {
            dialogView = d.getWindow().getDecorView();
            out.println("  -- dialog:");
            print(dialogView, "    ");
        }
        File png = new File(shots, String.format("step%02d.png", shot++));
        // A bitmap needs a size of at least 1, so a decor view not yet laid out still gives a 1×1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogView != null && dialogView.getWidth() > 0) {
            // The dialog is drawn centred on top of the screen, where touchAt expects it.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        try (FileOutputStream f = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        out.println("  screenshot " + png.getPath());
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString().replace('\n', ' ');
            // Views without an id print none; ids with no resource entry show as '#' and the
            // number.
            String id = v.getId() > 0 ? idName(v) : "";
            // Text views that are blank and have no id are left out.
            if (!text.isBlank() || !id.isEmpty()) out.println(indent + v.getClass().getSimpleName() + " " + id + ": " + text);
        } else if (v instanceof ImageButton && v.getId() > 0) {
            out.println(indent + "ImageButton " + idName(v));
        }
        if (v instanceof ViewGroup) {
            // Children keep the same indent, so the listing is flat.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    private String idName(View v) {
        try {
            // Ids made at run time have no entry name and make this lookup throw, hence the
            // numeric fallback.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        // A folder that does not exist yet, as on the first run, copies nothing.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk gives a folder before its contents, so each folder exists before files
            // are copied into it; files only in the target are kept.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
