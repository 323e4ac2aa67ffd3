/*
 * PhoneScreenTest walks through the app's start on a 360 by 740 dp phone by dispatching real
 * touches, using UserStart for the launcher, screen hand-offs and cleanup. Before each touch or
 * field entry, reachable scrolls the view into view and checks its size and bounds. It also uses
 * hit to confirm that nothing is drawn over the view's middle. touch then sends a down and an up
 * event at that middle, so a control that is covered or off-screen fails the test instead of being
 * clicked.
 */
package net.peldevia.bsms;

import static net.peldevia.bsms.UserStart.id;
import static net.peldevia.bsms.UserStart.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The start on a phone of 360 by 740 dp, by touch: terms, login, the four tabs and a field entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {
    /**
     * Every screen opened, in order, so that close can finish them all and stop the server after
     * the test.
     */
    private final List<Activity> opened = new ArrayList<>();

    @After
    public void close() {
        UserStart.close(opened);
    }

    @Test
    public void startReachesEveryControlByTouch() throws Exception {
        // The phone and password must be set before FleetServer.start, in the same form
        // UserStart.start uses, and the fields below type the same two values.
        System.setProperty("fleet.user", "13766554433:Fleet-2026");
        FleetServer.start();
        Activity splash = UserStart.launcher();
        opened.add(splash);
        // This is a real touch on the terms dialog's right button, not performClick, so the button
        // must be visible and uncovered.
        touch(ShadowDialog.getLatestDialog().findViewById(id("btn_comm_right")));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Activity login = UserStart.next(splash, 5000);
        assertNotNull("the splash opens the login screen", login);
        opened.add(login);
        // These controls are only checked for reachability, and none of them is tapped.
        for (String control : new String[]{"ll_password", "ll_verification_code", "tv_forget_pwd", "tv_register", "tv_demo"}) {
            reachable(login.findViewById(id(control)));
        }
        ((EditText) reachable(login.findViewById(id("et_username")))).setText("13766554433");
        ((EditText) reachable(login.findViewById(id("et_password")))).setText("Fleet-2026");
        // The checkbox is ticked by a touch, and the assertion proves that a touch at its middle
        // reaches it.
        CheckBox agree = login.findViewById(id("check_read_agree_chinese"));
        touch(agree);
        assertTrue("a touch ticks the agreement", agree.isChecked());
        touch(login.findViewById(id("btn_login")));
        Activity main = UserStart.next(login, 10000);
        assertNotNull("a touch on login opens the main screen", main);
        opened.add(main);

        reachable(main.findViewById(id("iv_location")));
        // Each tab is touched in turn and must then be selected.
        for (String tab : new String[]{"btn_message", "btn_mine", "btn_live"}) {
            touch(main.findViewById(id(tab)));
            assertTrue(tab + " is selected after a touch", main.findViewById(id(tab)).isSelected());
            // The logout button is checked only on the mine tab, while that tab is showing.
            if (tab.equals("btn_mine")) reachable(main.findViewById(id("btn_logout")));
        }
        RecyclerView grid = main.findViewById(id("rc_live"));
        // More than one item is needed before the grid counts as loaded.
        waitFor(8000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        // An extra 300 ms lets the grid lay out its rows after the adapter fills.
        waitFor(300, () -> false);
        View entry = null;
        // Picks the first laid-out row that has a tv_new_live_name, which skips rows without one.
        for (int i = 0; i < grid.getChildCount() && entry == null; i++) {
            if (grid.getChildAt(i).findViewById(id("tv_new_live_name")) != null) entry = grid.getChildAt(i);
        }
        assertNotNull("the field tab lists its entries", entry);
        touch(entry);
        // The started intent is checked but not opened.
        assertNotNull("a touch on a field entry opens its screen", shadowOf(main).getNextStartedActivity());
    }

    /** Scrolls v into view, checks that it has a size, lies inside its window and is the view a touch on its middle reaches. */
    private static View reachable(View v) {
        assertNotNull(v);
        // With immediate set to true, the view's parents scroll without animation so the view's
        // own rectangle comes on screen.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        waitFor(100, () -> false);
        // The error messages use the resource entry name when the view has an id, and the class
        // name otherwise.
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        assertTrue(name + " has a size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The view must lie wholly inside the root view, measured in window coordinates.
        assertTrue(name + " lies on the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
        // The middle uses integer halves, so a view 101 px wide at x 0 is hit-tested at x 50.
        View hit = hit(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
        // Walks up from the view that was hit. Reaching v passes the check, including when the hit
        // is inside v. Running out of parents without meeting v means another view covers v's
        // middle.
        for (View p = hit; p != v; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            assertNotNull(name + " is covered by " + hit, p);
        }
        return v;
    }

    /** The deepest shown view under x, y (window coordinates), the last drawn first. */
    private static View hit(View v, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Goes from the last child to the first, because later children are drawn over earlier
            // ones and so take the touch.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                int[] at = new int[2];
                c.getLocationInWindow(at);
                // The bounds are half-open, so a child at x 0 with width 100 contains x 99 but not
                // x 100. Children that are not VISIBLE are passed over.
                if (c.getVisibility() == View.VISIBLE && x >= at[0] && y >= at[1] && x < at[0] + c.getWidth() && y < at[1] + c.getHeight()) {
                    return hit(c, x, y);
                }
            }
        }
        return v;
    }

    /**
     * Fails before sending anything if reachable fails, so a touch never goes to a view that is
     * covered or off-screen.
     */
    private static void touch(View v) {
        reachable(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Float halves: a view 101 px wide at x 0 is touched at 50.5.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events go to the root view with the same point, so the normal dispatch picks the
        // target, the way a finger would.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 400 ms lets the click's handlers and any work they post run before the caller checks the
        // result.
        waitFor(400, () -> false);
    }
}
