/*
 * Robolectric test of the delay screen against a JDK HttpServer on loopback that answers every
 * path with canned JSON. The http.proxyHost and http.proxyPort system properties send the app's
 * plain-HTTP requests to that server, and tearDown stops it and clears them. The screen is opened
 * by its page path constant with id 42 and waits for the detail's delay time. A reason is entered
 * and saved; the first update is answered with 466, the tips dialog appears, and confirming it
 * must resend the update as mandatory and close the screen.
 */
package brameTra.carApproval.view.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.dorrora.common.ext.AppPagePathKt;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.peldevia.bsms.R;
import quasara.widget.CarApprovalAddSelectView;

/** The delay of a car-use application, opened by the apply lists' delay action (the page path the app names). */
@RunWith(RobolectricTestRunner.class)
public class CarApprovalDelayActivityTest {
    private HttpServer canned;
    /**
     * The server's handler thread adds while the test thread reads, hence a copy-on-write list.
     */
    private final List<String> updates = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        // Stops at once, without waiting for open exchanges.
        canned.stop(0);
        // Clearing the properties keeps later tests in this JVM from sending requests to a server
        // that is gone.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of idle followed by a 20 ms sleep, about five seconds; the last idle
        // runs work that arrived during the final sleep.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDelayTheServerHoldsBackIsResentAsMandatoryAfterTheTipsAndThenClosesTheScreen() throws Exception {
        // Port 0 lets the system choose a free port, read back later for the proxy setting.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Any other path gets a plain success with endMark 1.
            String answer = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1}";
            // endsWith matches the endpoint whatever base path the app puts in front of it.
            if (path.endsWith("carApprovalDetail")) {
                answer = "{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"id\":42,\"delayTime\":\"2026-12-20 10:00:00\"}}";
            } else if (path.endsWith("carApprovalUpdate")) {
                // The update's parameters travel in the query string, and the asserts below read
                // them from there.
                updates.add(ex.getRequestURI().getQuery());
                // The first save is held back with 466: the delay must be submitted as mandatory.
                if (updates.size() == 1) answer = "{\"errorCode\":466,\"errorStr\":\"Mandatory\"}";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The exact body length is declared before writing, and close ends the exchange.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // These JVM-wide properties route plain-HTTP connections that use the default proxy
        // selection to the canned server, whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_APPROVAL_DELAY)
                .putExtra("id", 42);
        // Checks that the manifest registers an activity under the page path constant, so the
        // apply lists' delay action can open it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ActivityController<CarApprovalDelayActivity> controller = Robolectric.buildActivity(CarApprovalDelayActivity.class, intent).setup();
        CarApprovalDelayActivity screen = controller.get();
        CarApprovalAddSelectView time = screen.findViewById(R.id.se_delay_time);
        // The select view must show the delayTime the detail returned for id 42.
        await(() -> "2026-12-20 10:00:00".equals(time.getText()));
        assertEquals("2026-12-20 10:00:00", time.getText());

        ((EditText) screen.findViewById(R.id.delay_reason)).setText("Traffic");
        screen.findViewById(R.id.tv_save).performClick();
        // The 466 reply must surface as the dialog tagged TipsDialogFragment.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);
        assertEquals(1, updates.size());
        // The first update carries status 3, the reason under the parameter delayReson, the date
        // part of the delay time and extensionIsMandaSub=0; the message argument prints the query
        // if the check fails.
        assertTrue(updates.get(0), updates.get(0).matches(".*status=3.*") && updates.get(0).contains("delayReson=Traffic")
                && updates.get(0).contains("delayTime=2026-12-20") && updates.get(0).contains("extensionIsMandaSub=0"));

        DialogFragment tips = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        // Confirming the tips dialog triggers the resend.
        tips.getDialog().findViewById(R.id.btn_sure).performClick();
        // The second update gets the default success reply, after which the screen must finish.
        await(screen::isFinishing);
        assertEquals(2, updates.size());
        assertTrue(updates.get(1), updates.get(1).contains("extensionIsMandaSub=1"));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
    }
}
