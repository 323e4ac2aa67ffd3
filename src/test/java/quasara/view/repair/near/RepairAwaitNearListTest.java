/*
 * Starts a local HttpServer on a free port and makes it the JVM's HTTP proxy, so the app's
 * plain-HTTP requests reach it whatever host they name. It answers the nearby-faults path with one
 * car 1500 m away and every other path with an empty list. The test then checks that the old
 * Compose list's name maps to RepairDeviceNearListActivity, and that the first row shows the car
 * and its distance in km. tearDown stops the server and clears the proxy properties.
 */
package quasara.view.repair.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import brameTra.fix.ui.activity.scene.RepairDeviceNearListActivity;
import net.peldevia.bsms.R;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** The server's name of the older Compose nearby-repairs list opens the nearby list the app builds (IntentSupport). */
@RunWith(RobolectricTestRunner.class)
public class RepairAwaitNearListTest {
    private HttpServer canned;

    @After
    public void tearDown() {
        // The proxy properties are cleared, so later tests in the same JVM do not route through a
        // stopped port.
        shadowOf(Looper.getMainLooper()).idle();
        canned.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void theServersNameOpensTheNearbyListWithEachCarsDistance() throws Exception {
        // A distance of 1500 is the value that should appear as 1.50 km.
        String near = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"extraInfo\":{\"countTotal\":1},\"results\":[{\"id\":3,"
                + "\"vkey\":\"v3\",\"carNum\":\"AB-1234\",\"distance\":1500,\"faultList\":[{\"faultId\":2,\"type\":\"No signal\"}]}]}";
        // Port 0 lets the system pick a free port; a backlog of 0 means the default.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            // Requests arrive through the proxy with absolute URIs, so the match is on the path
            // alone.
            byte[] body = (ex.getRequestURI().getPath().endsWith("/Link/getNearFaultCarAzx") ? near
                    : "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":[]}").getBytes(StandardCharsets.UTF_8);
            // The length is known in advance, so the response is sent with a fixed Content-Length.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // Set after start so the bound port is known. Only http.* properties are set, so HTTPS
        // requests are not redirected.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                "quasara.view.repair.near.RepairAwaitNearListActivity", null, null, null, "94", null, null, null, "Nearby", null, "Nearby", 1, null));
        assertNotNull(intent);
        assertEquals(RepairDeviceNearListActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RepairDeviceNearListActivity> controller = Robolectric.buildActivity(RepairDeviceNearListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_list);
        // Polls for up to 250 rounds of an idle plus 20 ms until the first row is bound. If it
        // never binds, the next line fails.
        for (int i = 0; i < 250 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("AB-1234", ((TextView) row.itemView.findViewById(R.id.tv_car_num)).getText().toString());
        // Past 1000 m the distance is shown in km.
        assertEquals("距离1.50km", ((TextView) row.itemView.findViewById(R.id.tv_distance)).getText().toString());
        controller.pause().stop().destroy();
    }
}
