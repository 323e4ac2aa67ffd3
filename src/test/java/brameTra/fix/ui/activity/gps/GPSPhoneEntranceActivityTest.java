/*
 * Checks the device search that the old device-list class name now opens. A device is first added
 * to the FleetServer through its gpsAdd form endpoint. The test then shows that confirming an
 * empty filter sends no request and lists nothing, and that a car-number filter lists the seeded
 * device and hides the filter panel. The RecyclerView is laid out by hand so its first row's view
 * can be read.
 */
package brameTra.fix.ui.activity.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.view.IntentSupportKt;

/** The device list function opens the device search: nothing is asked until a filter is set; then the devices are listed. */
@RunWith(RobolectricTestRunner.class)
public class GPSPhoneEntranceActivityTest {

    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void searchesOnlyWithAFilterAndListsTheDevices() throws Exception {
        // Seeds one device whose carNum, A12345, is the value the filter later searches for; the
        // 200 check proves it was stored before the screen opens.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Device/gpsAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("deviceId=860001&carNum=A12345&model=GT06&status=1".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());

        // intentSupport maps the old class name to GPSPhoneEntranceActivity, which the next line
        // asserts.
        Intent open = IntentSupportKt.intentSupport(RuntimeEnvironment.getApplication(), "brameTra.device.view.DeviceListActivity");
        assertEquals(GPSPhoneEntranceActivity.class.getName(), open.getComponent().getClassName());
        GPSPhoneEntranceActivity activity = Robolectric.buildActivity(GPSPhoneEntranceActivity.class, open).setup().get();
        // The filter panel starts open.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_filter).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // An empty filter asks nothing.
        int before = server.requests();
        activity.findViewById(R.id.btn_sure).performClick();
        // The sleep and idle give a request time to reach the server, so an unchanged count means
        // none was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
        assertEquals(0, list.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_filter).performClick();
        ((EditText) activity.findViewById(R.id.et_car_num)).setText("A12345");
        activity.findViewById(R.id.btn_sure).performClick();
        // Polls up to 200 times at 20 ms for the search result.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Once results arrive, the filter panel is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_filter).getVisibility());
        // RecyclerView makes no child views until it is measured and laid out, so without these
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("860001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_device_num)).getText().toString());
        // Finishing and idling here lets the screen's pending work run inside this test.
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
