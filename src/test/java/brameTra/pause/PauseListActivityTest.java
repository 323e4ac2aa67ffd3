/*
 * Starts a JDK HttpServer on a free local port and names it as the JVM's HTTP proxy in system
 * properties, so that the app's plain HTTP calls arrive there. parkLocationList gets two places,
 * and every other path gets an empty success. The test taps the manager button on CarParkActivity
 * and checks that the intent targets PauseListActivity and resolves through the package manager.
 * It then opens that list, waits for two rows, taps the second and checks the extras sent to
 * LocationSelectActivity. tearDown stops the server and clears both properties.
 */
package brameTra.pause;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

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
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.activity.CarParkActivity;
import brameTra.view.LocationSelectActivity;
import net.peldevia.bsms.R;

/** The parking places list, opened by the car park screen's manager button. */
@RunWith(RobolectricTestRunner.class)
public class PauseListActivityTest {
    private HttpServer canned;

    @After
    public void tearDown() {
        canned.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Idles the main looper before each 20 ms sleep and once more at the end, for up to 250
     * rounds. It returns without asserting, so the test checks the count itself.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheServersParkingPlacesAndATapEditsThePlaceTapped() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort().
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            // Answers by the end of the path only, whatever host the request names. Place 8 is
            // South yard, with range 300 and status -1.
            String answer = ex.getRequestURI().getPath().endsWith("parkLocationList")
                    ? "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":[{\"id\":7,\"parkName\":\"North yard\",\"lat\":30.5,"
                    + "\"lng\":114.3,\"gpsRange\":200,\"status\":0},{\"id\":8,\"parkName\":\"South yard\",\"lat\":30.4,\"lng\":114.2,"
                    + "\"gpsRange\":300,\"status\":-1}]}"
                    : "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1}";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as the content length so that the client reads the
            // whole body. close() ends the exchange.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // The proxy is named only after the server has started, and before any activity is built,
        // so the first requests already go to it.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        ActivityController<CarParkActivity> park = Robolectric.buildActivity(CarParkActivity.class).setup();
        park.get().findViewById(R.id.btn_park_manager).performClick();
        Intent open = shadowOf(park.get()).getNextStartedActivity();
        assertEquals(PauseListActivity.class.getName(), open.getComponent().getClassName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));

        ActivityController<PauseListActivity> controller = Robolectric.buildActivity(PauseListActivity.class, open).setup();
        PauseListActivity list = controller.get();
        ListView places = list.findViewById(R.id.alv_car_all_pause);
        // The adapter count includes header and footer rows, so they are subtracted. The result
        // must equal the two places served.
        await(() -> places.getAdapter().getCount() - places.getHeaderViewsCount() - places.getFooterViewsCount() == 2);
        assertEquals(2, places.getAdapter().getCount() - places.getHeaderViewsCount() - places.getFooterViewsCount());

        // Rows sit under the list's header: tapping the second row edits the second place.
        places.performItemClick(null, places.getHeaderViewsCount() + 1, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(LocationSelectActivity.class.getName(), edit.getComponent().getClassName());
        // The id 8, the name and the range 300 all come from the second place in the canned
        // answer.
        assertEquals(8, edit.getIntExtra("id", 0));
        assertEquals("South yard", edit.getStringExtra("name"));
        assertEquals(300, edit.getIntExtra("range", 0));
        // Both activities are destroyed, the list first, before tearDown stops the server.
        controller.pause().stop().destroy();
        park.pause().stop().destroy();
    }
}
