/*
 * Checks that the real-time fuel consumption list formats each record's average by its unit. Two
 * records are posted to the fleet server's add endpoint, and the activity is started. The main
 * looper is then driven until both rows arrive. Finally the rows are laid out and their average
 * texts read.
 */
package com.dorrora.scene.ui.activity.oil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.dorrora.scene.R;
import net.peldevia.bsms.server.FleetServer;

/** The consumption list gives each car's average per 100 km, or per hour for a machine counted in hours. */
@RunWith(RobolectricTestRunner.class)
public class FuelConsumptionRealTimeActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Posts one form-encoded record. The body stream is closed before getResponseCode, which sends
     * the request and waits for the reply; any status but 200 fails the test here.
     */
    private static void add(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/carFuelConsumeAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void averagePer100KmOrPerHour() throws Exception {
        add("vkey=v1&carNum=A12345&unit=km&fuelAvg=8.5&fuelConsume=17&fuelAdd=20&totalKm=200");
        // The hour-counted record: 3.254 is expected back rounded to 3.25, with only a slash after
        // it.
        add("vkey=v2&carNum=EX01&unit=h&fuelAvg=3.254&fuelConsume=26.03&fuelAdd=0&totalKm=8");

        FuelConsumptionRealTimeActivity activity = Robolectric.buildActivity(FuelConsumptionRealTimeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Polls up to 200 times with 20 ms sleeps, about 4 s. Sleeping gives the load time, and
        // idling runs whatever it has posted to the main thread.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows have child views only after measure and layout, and the 4000 px height fits both.
        // So children 0 and 1 are the two records, in the order they were added.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("8.50/100km", ((TextView) list.getChildAt(0).findViewById(R.id.tv_avg)).getText().toString());
        assertEquals("3.25/", ((TextView) list.getChildAt(1).findViewById(R.id.tv_avg)).getText().toString());
        // Finishing and idling lets the activity's teardown run before tearDown stops the server.
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
