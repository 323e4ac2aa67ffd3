/*
 * Checks that a GPS device's distribution change is sent only after a delivery date is picked. The
 * screen is opened with the extras the device detail builds, and the test waits for its first load
 * request to fix a baseline count. A save with no date must add no request and leave the screen
 * open. After a date comes back from the picker, a save must send exactly one request and close
 * the screen.
 */
package brameTra.fix.ui.activity.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Changing a GPS device's delivery date: the delivery date is required; once picked, the change is sent and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ChangeDistributionActivityTest {
    /**
     * Its request count is the only thing the test measures against the server.
     */
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Polls up to 500 times, idling before each 10 ms sleep, about 5 s; on timeout it returns and
     * the asserts that follow fail instead.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void deliveryDateIsRequiredThenTheChangeIsSent() throws Exception {
        // The intent GpsDeviceDetailActivity builds for "change distribution".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeDistributionActivity.class)
                .putExtra("deviceId", "860000000000001").putExtra("gpsId", "7").putExtra("userBind", 0);
        ChangeDistributionActivity activity = Robolectric.buildActivity(ChangeDistributionActivity.class, intent).setup().get();
        // The screen loads the device's distribution detail on open; waiting for that request
        // keeps it from being counted against the save.
        await(() -> server.requests() > 0);
        int before = server.requests();
        // The device has no distribution detail on the server, so no delivery date is set: saving sends nothing.
        activity.findViewById(R.id.btn_save).performClick();
        // Idle, pause, idle again gives any request a save might start time to arrive before the
        // count is compared.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_date).performClick();
        ShadowActivity sa = shadowOf(activity);
        // The date button starts a picker for a result; receiveResult hands back a dateFrom extra
        // as that picker would, which sets the delivery date.
        Intent picker = sa.getNextStartedActivityForResult().intent;
        sa.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("dateFrom", "2027-01-31"));
        activity.findViewById(R.id.btn_save).performClick();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Exactly one more request: the change itself, with no reload counted.
        assertEquals(before + 1, server.requests());
    }
}
