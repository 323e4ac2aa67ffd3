/*
 * Seeds the server with one calendar day flagged isCarData and one certificate due that day, opens
 * that day's wait-handle list, clicks its row, then opens the reminder screen from the intent the
 * click started. post sends each seed as JSON and requires a 200 answer, so a rejected seed fails
 * at the point it is sent rather than later as an empty list. waitForRows pumps the main looper
 * until the adapter holds enough rows, then lays out the list so that view holders exist to click
 * and read. FleetServer is started before and stopped after each test by the JUnit hooks.
 */
package brameTra.fix.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.chad.library.adapter.base.BaseQuickAdapter;
import brameTra.fix.model.CertificateExpirationReminderBean;
import brameTra.fix.ui.activity.scene.WaitHandleListActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A day whose calendar flags the cars' certificates lists them; the row opens the certificate reminders of that day. */
@RunWith(RobolectricTestRunner.class)
public class CertificateExpirationReminderActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Opens a POST to the test host with a UTF-8 JSON body; getResponseCode completes the
     * exchange, and any status but 200 fails the assertion.
     */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Polls up to 200 rounds of 20 ms, about four seconds, idling the main looper each round so
     * that network callbacks posted to it can reach the adapter. It returns even if the rows never
     * arrive, so the caller's row lookup is what fails then. The measure and the 20000-pixel-tall
     * layout bind view holders; without them findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView waitForRows(RecyclerView rv, int rows) throws InterruptedException {
        for (int i = 0; i < 200 && (rv.getAdapter() == null || ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() < rows); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 20000);
        return rv;
    }

    @Test
    public void aDaysCarCertificatesOpenTheirReminders() throws Exception {
        // The yyyy-MM-dd form makes the first seven characters the year and month, which the
        // calendar seed uses as its month key.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        post("Link/myToDoCalendarAdd", "{\"month\":\"" + today.substring(0, 7) + "\",\"calendar\":[{\"date\":\"" + today + "\",\"isCarData\":1}]}");
        post("Link/certificateExpirationAdd", "{\"vkey\":\"v-cert\",\"carNum\":\"A-CERT1\",\"inspectDueDate\":\"" + today + "\"}");

        ActivityController<WaitHandleListActivity> day = Robolectric.buildActivity(WaitHandleListActivity.class,
                new Intent().putExtra("date", today)).setup();
        // The day's only row is the car certificate entry; performClick records the started intent
        // on the activity's shadow instead of launching it.
        waitForRows(day.get().findViewById(R.id.rv_list), 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(day.get()).getNextStartedActivity();
        assertEquals(CertificateExpirationReminderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(today, opened.getStringExtra("date"));

        // The recorded intent is reused as is, so the reminder screen receives exactly the date
        // extra the click passed.
        ActivityController<CertificateExpirationReminderActivity> reminders =
                Robolectric.buildActivity(CertificateExpirationReminderActivity.class, opened).setup();
        RecyclerView rv = waitForRows(reminders.get().findViewById(R.id.rv_remind), 1);
        // The first reminder's plate must be the car number sent in the certificate seed.
        assertEquals("A-CERT1", ((CertificateExpirationReminderBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getCarNum());
        reminders.destroy();
        day.destroy();
    }
}
