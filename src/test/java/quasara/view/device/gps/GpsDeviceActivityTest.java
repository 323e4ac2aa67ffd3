/*
 * Posts a GPS device to the fleet server, then opens the Compose device list and waits until its
 * semantics tree shows the device's IMEI, model and plate. composeRoot finds the Compose host view
 * inside the window. texts joins every semantics node's configuration into one string, so the test
 * can match by substring whatever node holds each value.
 */
package quasara.view.device.gps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The Compose GPS device list lists the server's devices (IMEI, model, plate). */
@RunWith(RobolectricTestRunner.class)
public class GpsDeviceActivityTest {
    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * A depth-first search that returns the first ViewRootForTest, the view hosting the Compose
     * content, or null if there is none.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(GpsDeviceActivity activity) {
        StringBuilder all = new StringBuilder();
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        if (root != null) {
            // The two true arguments ask for merged semantics and skip deactivated nodes, so the
            // text a list row shows is reported on the row.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                all.append(node.getConfig()).append('\n');
            }
        }
        return all.toString();
    }

    @Test
    public void listsTheDevices() throws Exception {
        // The device is posted before the screen opens so that the list's first load already
        // includes it.
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/Device/gpsAdd").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("deviceId=860000000000004&model=GT06&carNum=D24680".getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();

        ActivityController<GpsDeviceActivity> controller = Robolectric.buildActivity(GpsDeviceActivity.class).setup();
        // Polls for up to 200 rounds. Each round sleeps 20 ms and advances the looper clock by 20
        // ms, so both network threads and frame callbacks get to progress.
        for (int i = 0; i < 200 && !texts(controller.get()).contains("860000000000004"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        String shown = texts(controller.get());
        // The joined text is the failure message, so a failing run shows what the screen did show.
        assertTrue(shown, shown.contains("860000000000004") && shown.contains("GT06") && shown.contains("D24680"));
        controller.pause().stop().destroy();
        // Idles once more after the destroy so callbacks it posts run within this test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
