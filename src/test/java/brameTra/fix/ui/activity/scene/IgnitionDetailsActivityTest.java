/*
 * Checks IgnitionDetailsActivity, which lists one car's ignition runs for a given day with
 * distance and fuel totals in the list header. setUp stores car v1 on the fleet server, and each
 * test posts its runs before opening the screen with the day, the car key and showRl. open waits
 * until the header shows the plate, meaning the server's reply has reached the screen. The last
 * test only parses a header JSON with Gson and opens no screen.
 */
package brameTra.fix.ui.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A car's ignition runs of a day, opened as the home popup's details button opens them, with the day's totals. */
@RunWith(RobolectricTestRunner.class)
public class IgnitionDetailsActivityTest {
    private ActivityController<IgnitionDetailsActivity> screen;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // The car must exist on the server before any run posted for it, since the header's plate
        // comes from this record.
        post("Link/carInfoAdd", "vkey=v1&carNum=A12345&groupId=0");
    }

    @After
    public void tearDown() {
        // screen stays null in tests that never open the screen.
        if (screen != null) screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    /**
     * Form-encoded POST to the test server, failing the test unless the reply is HTTP 200.
     */
    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Up to 300 rounds of 20 ms with the main looper idled, about six seconds, then fails with
     * "timed out" if done is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the day's runs of v1 and waits until the head shows the car. */
    private View open(String day) throws Exception {
        // showRl true asks the screen to show its btn_rl button, which the first test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IgnitionDetailsActivity.class)
                .putExtra("log_date", day).putExtra("vkey", "v1").putExtra("showRl", true);
        screen = Robolectric.buildActivity(IgnitionDetailsActivity.class, intent).setup();
        // The totals sit in the adapter's header view, not in the activity's own layout.
        View head = screen.get().getMAdapter().getHeaderLayout();
        await(() -> "A12345".equals(text(head, R.id.tv_car_num)));
        return head;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCarsRunsOfTheDayWithItsFuelPer100Km() throws Exception {
        post("Link/accLogAdd", "vkey=v1&accOnTime=2026-12-01 08:00:00&accOffTime=2026-12-01 09:00:00&km=30&totalFuelConsume=3");
        post("Link/accLogAdd", "vkey=v1&accOnTime=2026-12-01 14:00:00&accOffTime=2026-12-01 15:00:00&km=20&totalFuelConsume=2");
        // The run on the day before must not be listed or counted; its 90 km would change every
        // total below.
        post("Link/accLogAdd", "vkey=v1&accOnTime=2026-11-30 10:00:00&accOffTime=2026-11-30 11:00:00&km=90&totalFuelConsume=9");
        View head = open("2026-12-01");
        // Only the two runs on the asked day are listed.
        assertEquals(2, screen.get().getMAdapter().getData().size());
        // 30 + 20 = 50 km.
        assertEquals("50.0km", text(head, R.id.tv_mil));
        assertEquals(View.VISIBLE, head.findViewById(R.id.ll_oil).getVisibility());
        // 3 + 2 = 5 litres.
        assertEquals("5.0L", text(head, R.id.tv_total_oil));
        // 5 litres over 50 km is 5 / 50 * 100 = 10 litres per 100 km.
        assertEquals("10.0L/100km", text(head, R.id.tv_avg_oil));
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.btn_rl).getVisibility());
    }

    @Test
    public void underOneKmTheAverageIsADash() throws Exception {
        // A run of 0.5 km is below the one-kilometre threshold the test name gives for showing an
        // average.
        post("Link/accLogAdd", "vkey=v1&accOnTime=2026-12-01 08:00:00&accOffTime=2026-12-01 08:10:00&km=0.5&totalFuelConsume=0.2");
        View head = open("2026-12-01");
        assertEquals("0.2L", text(head, R.id.tv_total_oil));
        // Under one kilometre the average is shown as a dash, while the fuel total is still shown.
        assertEquals("-", text(head, R.id.tv_avg_oil));
    }

    @Test
    public void theServersDashForTheFuelTotalsIsRead() {
        // The fuel fields are strings, so the server's "-" reaches the getters unchanged rather
        // than failing to parse as a number.
        com.dorrora.scene.model.IgnitionDetailHeadBean head = new com.google.gson.Gson().fromJson("{\"effectiveRatio\":\"-\","
                + "\"totalFuelConsume\":\"-\",\"totalIdleFuelConsume\":\"-\",\"totalCarFuelConsumeAvg\":\"-\",\"isHasLitre\":1}",
                com.dorrora.scene.model.IgnitionDetailHeadBean.class);
        assertEquals("-", head.getTotalFuelConsume());
        assertEquals("-", head.getTotalCarFuelConsumeAvg());
    }
}
