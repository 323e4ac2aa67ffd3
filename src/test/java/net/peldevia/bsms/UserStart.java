/*
 * UserStart is a set of static steps shared by the tests, and each one plays what a user does from
 * the launcher. start chains launcher, the terms dialog and a typed login into the main screen,
 * and openField taps field-tab rows until one opens the wanted class. close ends a test: it
 * finishes the screens, stops FleetServer and resets the tap clock. next and open carry each
 * screen to the one it started, and waitFor runs both the main looper and real time so background
 * calls can finish.
 */
package net.peldevia.bsms;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.server.FleetServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What a user does from the launcher for the jobs' tests: accepts the terms, logs in by typing, taps the field tab. */
public final class UserStart {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private UserStart() {}

    /** Lets the main looper and the app's background calls run until done holds (at most ms). */
    public static boolean waitFor(long ms, BooleanSupplier done) {
        // The deadline uses the real clock, because the background calls run in real time while
        // the looper's clock does not move here.
        long end = System.currentTimeMillis() + ms;
        // A do-while makes the looper run and the condition get checked at least once, even when
        // ms is 0. With a condition that is always false this serves as a plain pause of ms.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Wraps the interruption unchecked so that the BooleanSupplier-based callers need
                // no throws clause.
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Opens an intent as the system would. */
    public static Activity open(Intent intent) throws Exception {
        // The intent must name a component that is an Activity, and asSubclass throws if it is
        // not.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the views get sizes and can receive touches.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        waitFor(300, () -> false);
        return activity;
    }

    /** The next screen from started, opened; null if none within ms. */
    public static Activity next(Activity from, long ms) throws Exception {
        // A one-element array, so the lambda can hand back the intent it took from the queue.
        Intent[] next = new Intent[1];
        // Each poll removes the intent from the queue, and the assignment keeps it. Reading the
        // queue again afterwards would return nothing.
        waitFor(ms, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0] == null ? null : open(next[0]);
    }

    /** The launcher's screen on a fresh install, its terms dialog showing. */
    public static Activity launcher() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent, so the screen under test is the one the manifest
        // marks as the launcher.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog terms = ShadowDialog.getLatestDialog();
        // The terms dialog is required here, so a launch that does not show it fails at once.
        assertTrue("the terms show on the first launch", terms != null && terms.isShowing());
        return splash;
    }

    /** The stand-in with that user; launcher, terms accepted, login by typing: the main screen. */
    public static Activity start(String phone, String password) throws Exception {
        // The account must be in place before FleetServer.start.
        System.setProperty("fleet.user", phone + ":" + password);
        FleetServer.start();
        // Resets the tap clock before any tap, so a tap from an earlier test cannot block this
        // one.
        forgetLastTap();
        Activity splash = launcher();
        // Unlike PhoneScreenTest, this clicks directly and does not check whether the button can
        // be reached.
        ShadowDialog.getLatestDialog().findViewById(id("btn_comm_right")).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Activity login = next(splash, 5000);
        assertNotNull("the splash opens the login screen", login);
        ((EditText) login.findViewById(id("et_username"))).setText(phone);
        ((EditText) login.findViewById(id("et_password"))).setText(password);
        ((CheckBox) login.findViewById(id("check_read_agree_chinese"))).setChecked(true);
        login.findViewById(id("btn_login")).performClick();
        Activity main = next(login, 10000);
        assertNotNull("logging in opens the main screen", main);
        return main;
    }

    /** Taps the field tab's entry that opens the screen of that class name; that screen. */
    public static Activity openField(Activity main, String className) throws Exception {
        main.findViewById(id("btn_live")).performClick();
        RecyclerView grid = main.findViewById(id("rc_live"));
        // More than one item counts as loaded, the same threshold PhoneScreenTest uses.
        waitFor(8000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        // An exact width of 1080 px, a free height and a 40000 px layout make RecyclerView bind
        // rows for most or all entries. Any row still unbound has no holder and is skipped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, 40000);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            // Each click's intent is taken right away, so the next check sees only the intent the
            // next row starts. A row whose click starts nothing or the wrong class is passed over.
            holder.itemView.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            if (opened != null && opened.getComponent() != null && className.equals(opened.getComponent().getClassName())) {
                return open(opened);
            }
        }
        // Reached only when no bound row started that class name.
        throw new AssertionError("the field tab has no entry that opens " + className);
    }

    /** Closes a test's screens, lets the main looper run their closing, and stops the server's stand-in. */
    public static void close(java.util.List<Activity> opened) {
        // Finishes every screen first and runs the looper once so their closing callbacks run
        // before FleetServer stops.
        for (Activity a : opened) a.finish();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
        forgetLastTap();
    }

    /** The print buttons ignore taps within a second of the last one, timed by the clock each test restarts: forgets it. */
    public static void forgetLastTap() {
        try {
            // Sets the static field with reflection, so a test fails with IllegalStateException if
            // the field is missing.
            java.lang.reflect.Field last = brameTra.utils.ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // -1000 puts the last tap 1000 ms before clock time 0, so a tap at the start of a
            // test's clock is already a second after it.
            last.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a form's row that opens a list dialog and picks the list's first entry. */
    public static void pickFirst(Activity form, int row) {
        form.findViewById(row).performClick();
        // The list is looked up in the latest dialog, so the row's click must show its dialog
        // before this line.
        android.widget.ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.alv_view);
        // Calls the list's item listener directly for position 0 with a null view and id 0, which
        // skips layout and touch.
        items.getOnItemClickListener().onItemClick(items, null, 0, 0);
    }

    public static int id(String name) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Looks the id up by name in the app's package and returns 0 when there is no such id, so
        // a later findViewById finds nothing and the null check that follows fails.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
