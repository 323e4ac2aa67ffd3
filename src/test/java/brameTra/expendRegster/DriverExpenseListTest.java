/*
 * Checks the driver's own expense lists that the driver report opens by class name. setUp starts
 * FleetServer and posts four expense records as JSON: three of type 10 and one of type 1 that
 * carries litres. Each test opens a list with date or month extras, polls until the expected
 * records load, then checks the row count and the totals. The controller is kept in a field so
 * tearDown can take the activity through pause, stop and destroy before stopping the server.
 */
package brameTra.expendRegster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.expendGps.view.ExpendDetailListDriverActivity;
import brameTra.expendRegster.view.ExpendRegisterDetailListDriverActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The driver's own expense lists the driver report (DriverWagesActivity) opens by class name, against the fleet server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DriverExpenseListTest {
    /**
     * Holds the activity controller for teardown. It stays null when a test fails before building
     * the activity, hence the null check.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // Of the three type 10 records, two fall inside the date range used later (200 and 50),
        // and the 70 record falls before date_from.
        send("{\"type\":10,\"price\":200,\"date\":\"2026-11-03\"}");
        send("{\"type\":10,\"price\":50,\"date\":\"2026-11-20\"}");
        send("{\"type\":10,\"price\":70,\"date\":\"2026-10-31\"}");
        // The only type 1 record, with price 300 and num 40, is the one the fuel list is expected
        // to show.
        send("{\"type\":1,\"price\":300,\"num\":40,\"date\":\"2026-11-10\"}");
    }

    @After
    public void tearDown() {
        // The lifecycle is wound down in order before the server stops, so the activity finishes
        // its calls while the server is still up.
        if (screen != null) screen.pause().stop().destroy();
        FleetServer.stop();
    }

    private static void send(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Expend/expendAdd").openConnection();
        c.setDoOutput(true);
        // This endpoint gets a JSON body, so the content type is set explicitly.
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 polls of 50 ms each. The loop returns quietly on timeout, and the assertions
        // that follow report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aWagesRowListsTheMonthsRecordsOfItsCategoryWithTheirTotal() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "brameTra.expendRegster.view.ExpendRegisterDetailListDriverActivity")
                .putExtra("typeIds", "10").putExtra("expendDesc", "Transport reward")
                .putExtra("date_from", "2026-11-01").putExtra("date_to", "2026-11-30");
        screen = Robolectric.buildActivity(ExpendRegisterDetailListDriverActivity.class, intent).setup();
        // Only the two type 10 records dated inside date_from..date_to match, so the list should
        // hold 2 rows.
        waitFor(() -> ((ExpendRegisterDetailListDriverActivity) screen.get()).getDatas().size() == 2);
        assertEquals(2, ((ExpendRegisterDetailListDriverActivity) screen.get()).getDatas().size());
        // 200 + 50 gives 250, shown as the double text "250.0".
        assertEquals("250.0", ((TextView) screen.get().findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void theFuelTileListsTheMonthsRefuellingWithItsLitres() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "brameTra.expendGps.view.ExpendDetailListDriverActivity").putExtra("month", "2026-11");
        screen = Robolectric.buildActivity(ExpendDetailListDriverActivity.class, intent).setup();
        // With the month extra, only the single type 1 record in that month is listed.
        waitFor(() -> ((ExpendDetailListDriverActivity) screen.get()).getDatas().size() == 1);
        assertEquals(1, ((ExpendDetailListDriverActivity) screen.get()).getDatas().size());
        assertEquals("300.0", ((TextView) screen.get().findViewById(R.id.tv_total_price)).getText().toString());
        // The litres total comes from the record's num of 40, shown as "40.0".
        assertEquals("40.0", ((TextView) screen.get().findViewById(R.id.tv_total_litre)).getText().toString());
    }
}
