/*
 * Checks that a car type cannot be saved without a name, and that once named and saved it shows in
 * the car-type list opened by class name. Each test starts a fresh FleetServer and sets a current
 * user, and tearDown clears both. The test saves on the edit form, waits for the form to finish,
 * then builds the list screen. It waits for the list's data and lets any follow-up requests finish
 * before destroying the screen.
 */
package brameTra.fix.ui.activity.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Car types, opened by name as the car-type picker opens them: a type needs a name; a saved one is listed. */
@RunWith(RobolectricTestRunner.class)
public class CarTypeActivityTest {
    /**
     * Kept so settle can watch the request count of this test's server.
     */
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
        // The screens read BaseUser.currentUser; tearDown resets it to null so no user leaks into
        // the next test.
        BaseUser.currentUser = new User();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
        BaseUser.currentUser = null;
    }

    /**
     * Polls at most 300 times with 20 ms sleeps, about 6 s, idling the main looper each round so
     * callbacks posted from network threads run; on timeout it returns quietly and the caller's
     * assert reports the failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the screen's own later requests (refreshes) finish here, so none reaches the next test's server. */
    private static void settle(FleetServer server) throws InterruptedException {
        // Stops once the count is unchanged across one 150 ms pause, or after 100 rounds; last
        // starts at -1 so at least one round always runs.
        for (int i = 0, last = -1; i < 100 && last != server.requests(); i++) {
            last = server.requests();
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the custom toast layout's toast_text view when there is one, else the plain toast
     * text; a toast must already have been shown.
     */
    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aTypeNeedsANameAndASavedOneIsListed() throws Exception {
        CarTypeEditActivity form = Robolectric.buildActivity(CarTypeEditActivity.class).setup().get();
        // With the name field empty, save only shows the please_enter_a_name toast.
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(com.dorrora.carapply.R.string.please_enter_a_name), toastText());

        ((EditText) form.findViewById(R.id.et_car_type)).setText("Tipper");
        form.findViewById(R.id.btn_save).performClick();
        // Saving goes through the server, so the form finishes later, on a callback that await's
        // looper idling delivers.
        await(form::isFinishing);
        assertTrue(form.isFinishing());

        // The list is opened by its class name; resolveActivity returning non-null proves the
        // manifest declares it.
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.fix.ui.activity.func.CarTypeActivity");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        ActivityController<CarTypeActivity> screen = Robolectric.buildActivity(CarTypeActivity.class, open).setup();
        CarTypeActivity list = screen.get();
        // The list fills from a server reply after setup, so it is polled rather than read at
        // once.
        await(() -> !list.getMAdapter().getData().isEmpty());
        assertEquals(1, list.getMAdapter().getData().size());
        assertEquals("Tipper", list.getMAdapter().getData().get(0).getName());
        // Settling before destroy keeps the screen's refresh requests from reaching the next
        // test's server.
        settle(server);
        screen.pause().stop().destroy();
    }
}
