package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import brameTra.base.UserSession;
import brameTra.user.view.LoginActivity;

/** Mine → Log out: Cancel keeps the user on the main screen, Sign out logs out and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class MineLogoutTest {
    private Activity main;

    @After
    public void tearDown() {
        if (main != null) main.finish();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    private Dialog askToLogOut() {
        main.findViewById(R.id.btn_logout).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cancelStaysAndSignOutReachesTheLoginScreen() throws Exception {
        main = UserStart.start("13800000047", "123456");
        main.findViewById(R.id.btn_mine).performClick();
        UserStart.waitFor(300, () -> false);

        Dialog dialog = askToLogOut();
        dialog.findViewById(R.id.btn_comm_left).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(UserSession.getInstance().loggedIn);

        askToLogOut().findViewById(R.id.btn_comm_right).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSession.getInstance().loggedIn);
    }
}
