/*
 * Opens the trip report the way a field tab would, by the class name kept in AppPagePathKt, after
 * seeding FleetServer with one vehicle's daily mileage. The test finds the day tab fragment and
 * waits for the seeded car to reach its adapter. It then checks that the date picker opens with
 * today at both ends and that a range returned from the picker is kept by the date selector. send
 * posts form data to the fake server, and waitFor polls with the main looper idled.
 */
package brameTra.fix.ui.activity.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dorrora.common.utils.DateUtil;
import com.dorrora.common.widget.SelectDownView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.fragment.trip.TripDayFragment;
import com.dorrora.common.ext.AppPagePathKt;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The trip report as the field tab opens it by the server's name: each vehicle's day from the server, for today first. */
@RunWith(RobolectricTestRunner.class)
public class TripReportTest {
    private ActivityController<TripReportActivity> controller;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // Seeded before any screen is built, so the day tab's first request can return this car.
        send("Link/dailyMileageReportAdd", "carNum=A12345&vkey=V1&km=120.5&totalKm=3400&avg=48&accWorkTime=2h&totalAccWorkTime=5&idlingTime=10m");
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // A condition that never holds makes waitFor run all 10 rounds, about half a second of
            // main-looper draining, before the activity is destroyed.
            waitFor(() -> false, 10);
            controller.pause().stop().destroy();
        }
        FleetServer.stop();
    }

    /**
     * Posts a form body to the given path on the fleet.test host. Reading the reply to its end
     * makes sure the request completes, and getInputStream throws if the server answers with an
     * error status.
     */
    private static void send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    /**
     * Polls done up to rounds times, sleeping 50 ms and idling the main looper each time; it gives
     * no signal on timeout.
     */
    private static void waitFor(BooleanSupplier done, int rounds) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDayTabListsEachVehiclesDayAndAPickedRangeIsKept() throws Exception {
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_TRIP_REPORT)
                .putExtra("title", "Trips");
        // A non-null result shows the manifest declares an activity under that class name, the
        // route a field tab takes.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0));
        controller = Robolectric.buildActivity(TripReportActivity.class, byName).setup();
        TripReportActivity report = controller.get();
        TripDayFragment day = null;
        // Keeps the last fragment of that type; the report is expected to hold one.
        for (Fragment f : report.getSupportFragmentManager().getFragments()) if (f instanceof TripDayFragment) day = (TripDayFragment) f;
        assertNotNull(day);
        // Copied into an effectively final local so the lambdas below can use it.
        TripDayFragment days = day;
        waitFor(() -> days.getMAdapter().getItemCount() > 0, 100);
        assertEquals("A12345", days.getMAdapter().getData(0).getCarNum());

        String today = DateUtil.getCurrentDate();
        days.getView().findViewById(R.id.sun_down_date).performClick();
        // The picker is started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals("brameTra.widget.DateUtil.DatesActivity", picker.getComponent().getClassName());
        // With nothing picked yet, both ends of the range default to today's date from DateUtil.
        assertEquals(today, picker.getStringExtra("dateFrom"));
        assertEquals(today, picker.getStringExtra("dateTo"));

        shadowOf(report).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("dateFrom", "2026-11-01").putExtra("dateTo", "2026-11-30"));
        // Ten fixed rounds let the result handler and any reload it posts run before the selector
        // is read.
        waitFor(() -> false, 10);
        SelectDownView range = days.getView().findViewById(R.id.sun_down_date);
        assertEquals("2026-11-01", range.getCreateTime());
        assertEquals("2026-11-30", range.getEndTime());
    }
}
