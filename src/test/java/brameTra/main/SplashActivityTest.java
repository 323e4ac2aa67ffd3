/*
 * Runs the first launch under Robolectric through the UserStart helpers. One test drives the whole
 * sign-in until a MainActivity comes back, then taps the message button and expects a visible
 * MessageFragment. The other opens the launcher and taps the left button of the latest dialog,
 * expecting the launcher activity to be finishing. FleetServer is stopped after every test.
 */
package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.peldevia.bsms.UserStart;
import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first launch: the terms dialog, then login; declining closes the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void agreeingToTheTermsLeadsThroughLoginToTheMainScreenWithItsMessages() throws Exception {
        Activity main = UserStart.start("13800000042", "pass42");
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(UserStart.id("btn_message")).performClick();
        // The fragment change may not be in place right after the click, so the check is polled
        // through UserStart.waitFor with 3000 as its limit instead of being made once.
        boolean messages = UserStart.waitFor(3000, () -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof MessageFragment && f.isVisible()) return true;
            }
            return false;
        });
        assertTrue("the Messages tab shows", messages);
        main.finish();
        // Waiting on a condition that is never true serves only as a pause after finish(), before
        // tearDown stops the server.
        UserStart.waitFor(300, () -> false);
    }

    @Test
    public void decliningTheTermsClosesTheApp() throws Exception {
        Activity splash = UserStart.launcher();
        ShadowDialog.getLatestDialog().findViewById(UserStart.id("btn_comm_left")).performClick();
        assertTrue(splash.isFinishing());
    }
}
