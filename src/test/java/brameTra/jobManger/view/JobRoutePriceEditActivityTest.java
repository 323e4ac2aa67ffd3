/*
 * Checks that the route price form, opened with a job id and site names, saves the mileage typed
 * into it. The test fills the field, clicks save, waits for the form to finish, then reads the
 * job's prices back from FleetServer.
 */
package brameTra.jobManger.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The route price form the route price list's "Add" opens for its job, against the fleet server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobRoutePriceEditActivityTest {
    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void theRoutesMileageIsSavedWithItsPrice() throws Exception {
        Intent add = new Intent().putExtra("jobId", 5).putExtra("bsName", "Quarry").putExtra("unloadingSite", "Depot");
        JobRoutePriceEditActivity form = Robolectric.buildActivity(JobRoutePriceEditActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.et_kil)).setText("12.5");
        form.findViewById(R.id.tv_save).performClick();
        // Up to 250 passes of 20 ms, about 5 s, for the save to finish the form.
        for (int i = 0; i < 250 && !form.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Job 5 matches the jobId extra the form was opened with.
        String prices = new String(new URL("http://fleet.test/Shipment/listByJob?jobId=5").openStream().readAllBytes(), StandardCharsets.UTF_8);
        // (?s) lets .* cross line breaks, and the optional quotes accept lineMil sent as either a
        // string or a number.
        assertTrue(prices, prices.matches("(?s).*\"lineMil\":\"?12\\.5.*"));
    }
}
