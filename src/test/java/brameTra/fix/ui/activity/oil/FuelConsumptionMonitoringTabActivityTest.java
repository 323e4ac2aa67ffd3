/*
 * Seeds the server with one car's daily consumption, two timed fuel readings, the consumption head
 * totals and one consumption point. It then opens the real-time consumption list, taps its first
 * row and builds the tab screen from the Intent that tap started. Both fragments are found by type
 * in the tab screen's fragment manager. The test waits until both charts have line data before
 * checking the fuel curve and the consumption totals.
 */
package brameTra.fix.ui.activity.oil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity;
import brameTra.fix.ui.fragment.FuelConsumptionMonitoringFragment;
import brameTra.fix.ui.fragment.OilRealTimeFragment;
import com.dorrora.scene.R;
import com.dorrora.scene.ui.activity.oil.FuelConsumptionRealTimeActivity;
import com.github.mikephil.charting.charts.LineChart;
import net.peldevia.bsms.server.FleetServer;

/**
 * A car of the consumption list opens its fuel monitoring tabs: the day's fuel curve (level and percentage of each
 * reading) and its consumption curve with the day's totals per 100 km.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelConsumptionMonitoringTabActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * POSTs a form body to the named path and asserts 200, so a seeding failure stops the test at
     * this call instead of surfacing later as an empty screen.
     */
    private static void add(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Up to 250 polls of 20 ms each, about 5 s; it returns quietly on timeout and leaves the
     * failure to the next assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheFuelCurveAndTheDaysConsumptionPer100Km() throws Exception {
        // The day's average agrees with its totals: 59 L × 100 / 200 km = 29.5.
        add("carFuelConsumeAdd", "vkey=v1&carNum=A12345&logDate=2026-12-14&unit=km&fuelAvg=29.5&fuelConsume=59&fuelAdd=0&totalKm=200");
        // Two readings, 35.6 L at 45 % and 48.9 L at 61 %, become the two entries of the fuel
        // curve.
        add("gpsTrackCurLitreAdd", "vkey=v1&gpsTime=2026-12-14 08:00:00&currentLitre=35.6&oilPercent=45&speed=30&lat=30.1&lng=120.1");
        add("gpsTrackCurLitreAdd", "vkey=v1&gpsTime=2026-12-14 09:00:00&currentLitre=48.9&oilPercent=61&speed=0&lat=30.2&lng=120.2");
        // 10 km empty at 20 L/100 km and 190 km loaded at 30 L/100 km: 59 L over 200 km.
        add("carFuelConsumeHeadAdd", "vkey=v1&carEmptyKm=10&carEmptyFuelConsume=2&carEmptyAvg=20&carCargoKm=190"
                + "&carCargoFuelConsume=57&carCargoAvg=30&avg=29.5&accWorkTime=5h");
        // A single point gives the consumption line its single entry.
        add("carFuelConsumePointAdd", "vkey=v1&time=08:00&lat=30.1&lng=120.1&km=120&fuelConsumeAvg=28&locationType=1");

        FuelConsumptionRealTimeActivity list = Robolectric.buildActivity(FuelConsumptionRealTimeActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The row must be laid out as a child view, not only counted by the adapter, before
        // performClick can be called on it.
        await(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FuelConsumptionMonitoringTabActivity.class.getName(), open.getComponent().getClassName());

        FuelConsumptionMonitoringTabActivity tabs = Robolectric.buildActivity(FuelConsumptionMonitoringTabActivity.class, open).setup().get();
        OilRealTimeFragment curve = null;
        FuelConsumptionMonitoringFragment consumption = null;
        // If either fragment is not found its variable stays null, and getV below throws.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof OilRealTimeFragment) curve = (OilRealTimeFragment) f;
            if (f instanceof FuelConsumptionMonitoringFragment) consumption = (FuelConsumptionMonitoringFragment) f;
        }
        LineChart chart = curve.getV().chart;
        LineChart line = consumption.getV().lineChart;
        // Both charts are filled asynchronously, so the test waits for the data of each.
        await(() -> chart.getLineData() != null && line.getLineData() != null);

        assertEquals(2, chart.getLineData().getEntryCount());
        // The level axis reaches 20 L above the highest whole reading.
        assertEquals(68f, chart.getAxisLeft().getAxisMaximum(), 0f);
        // The value and rate shown come from the first reading: 35.6 L appears as 36, with its 45
        // %.
        assertEquals("36", curve.getV().tvValue.getText().toString());
        assertEquals("(45%)", curve.getV().tvRate.getText().toString());

        TextView total = consumption.getV().tvHjAvg;
        // Both totals are formatted with two decimals: 200 km and the 29.5 average.
        assertEquals("200.00", consumption.getV().tvHjKm.getText().toString());
        assertEquals("29.50", total.getText().toString());
        assertEquals(1, line.getLineData().getDataSetByIndex(0).getEntryCount());

        // Finishing both screens and idling lets their teardown run before the server stops.
        tabs.finish();
        list.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
