/*
 * Posts one tank straight to the server, opens the tank list by its page-path name and checks the
 * first row's car number, shape and volume. No screen creates the tank. The fields are sent as
 * they are (type 2, length 100, height 40, tankSize 125.66), so the test covers only the list's
 * loading and formatting.
 */
package brameTra.fix.ui.activity.oil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import brameTra.fix.ui.activity.OilSensationListActivity;
import com.dorrora.common.ext.AppPagePathKt;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The fuel sensor function (its page-table name) lists the tanks set up on the server, with shape and volume. */
@RunWith(RobolectricTestRunner.class)
public class OilSensationListActivityTest {

    @Before
    public void setUp() throws Exception {
        // The POST and the list's load run while the server is started; tearDown stops it even
        // after a failure.
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void listsTheTanksOfTheServer() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/carFuelTankAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("vkey=v1&carNum=A12345&type=2&length=100&height=40&tankSize=125.66".getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode completes the request, so the tank is stored before the list opens.
        assertEquals(200, c.getResponseCode());

        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_OIL_LIST);
        OilSensationListActivity activity = Robolectric.buildActivity(OilSensationListActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_oil_sensation);
        // Polls up to 200 times with 20 ms sleeps, about 4 s, and does not fail by itself; the
        // count assertion after it does.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Row views exist only after measure and layout; without them getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("A12345", ((TextView) list.getChildAt(0).findViewById(R.id.tv_car_num)).getText().toString());
        assertEquals("圆柱体", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shape)).getText().toString());
        // The posted tankSize 125.66 appears with two decimals and a trailing L.
        assertEquals("体积：125.66L", ((TextView) list.getChildAt(0).findViewById(R.id.tv_volume)).getText().toString());
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
