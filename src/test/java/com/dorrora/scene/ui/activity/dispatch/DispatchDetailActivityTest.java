/*
 * Writes a dispatch order straight to the FleetServer over HTTP, then opens DispatchDetailActivity
 * with that order's id and checks the customer, goods and both stops it shows. The server is
 * started in setUp and stopped in tearDown. The POST must return 200 before the screen is built,
 * so the screen's own request finds the order.
 */
package com.dorrora.scene.ui.activity.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.dorrora.scene.R;
import net.peldevia.bsms.server.FleetServer;

/** An order's detail shows what the order was created with; a stop without coordinates shows its typed address. */
@RunWith(RobolectricTestRunner.class)
public class DispatchDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void detailShowsCustomerGoodsAndTypedStops() throws Exception {
        // The order is stored directly on the server, not through the add form, so only the detail
        // screen is under test.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Assistant/dispatchOrderAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // Both stops carry lat and lng of 0 and types 1 and 3, and the test expects their
            // typed addresses to be shown as they are.
            out.write(("{\"id\":\"5\",\"customerName\":\"Acme\",\"customerMobile\":\"13800000000\",\"shipment\":\"Gravel\","
                    + "\"departure\":{\"type\":1,\"address\":\"North quarry\",\"lat\":0,\"lng\":0},"
                    + "\"destination\":{\"type\":3,\"address\":\"Site 9\",\"lat\":0,\"lng\":0}}").getBytes(StandardCharsets.UTF_8));
        }
        // A 200 confirms the server took the order before the screen asks for it.
        assertEquals(200, c.getResponseCode());
        c.disconnect();

        // The order's id is sent as the JSON string "5" while the extra is the int 5, and the test
        // expects both to refer to the same order.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DispatchDetailActivity.class).putExtra("id", 5);
        DispatchDetailActivity activity = Robolectric.buildActivity(DispatchDetailActivity.class, open).setup().get();
        TextView customer = null;
        // Polls up to 100 rounds of 50 ms, sleeping then idling, and stops once tv_custom shows
        // the customer. The other fields are asserted without further waiting, so they must be
        // filled in by that time.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            customer = activity.findViewById(R.id.tv_custom);
            if (customer != null && "Acme".contentEquals(customer.getText())) break;
        }
        assertEquals("Acme", customer.getText().toString());
        assertEquals("Gravel", ((TextView) activity.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("North quarry", ((TextView) activity.findViewById(R.id.tv_start_place)).getText().toString());
        assertEquals("Site 9", ((TextView) activity.findViewById(R.id.tv_end_place)).getText().toString());
    }
}
