/*
 * Seeds the local FleetServer with two cars and a km-based maintenance project set for one of
 * them. It then opens the screen that the old maintenance page name routes to and checks the view
 * model's count. Requests go through send(), and the wait helper idles the main looper so that the
 * screen's load can finish.
 */
package quasara.view.upkeep.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.main.model.Mine;
import quasara.view.IntentSupportKt;

/** The server's old maintenance entry opens the reminder screen, which counts the cars whose km cycle is set. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepRemindActivityTest {
    private ActivityController<UpkeepRemindActivity> screen;

    @After
    public void tearDown() {
        // screen stays null if the test failed before building it. Idling afterwards runs what
        // destroying posted before the server stops.
        if (screen != null) screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    private static String send(String path, String form) throws Exception {
        // No Proxy is given, so the connection uses the JVM's default proxy settings to reach the
        // server behind this host name.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Polls up to 250 times, 20 ms apart, and asserts nothing: a timeout leaves the count null,
     * and the next assertEquals then fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theOldMaintenanceEntryOpensTheRemindersOfTheCarsSet() throws Exception {
        FleetServer.start();
        // The first car's vkey is read from results.vkey in the add response and ties the reminder
        // to that car.
        String vkey = com.google.gson.JsonParser.parseString(send("Link/carInfoAdd", "carNum=A12345")).getAsJsonObject()
                .getAsJsonObject("results").get("vkey").getAsString();
        send("Link/carInfoAdd", "carNum=B67890");
        // A 5,000 km oil change for the first car, which ran 5,200 km since its cycle began
        send("Link/batchSetCarMaintProjectV3", "carMaintProjectJson=" + URLEncoder.encode(
                "{\"projectId\":1,\"projectName\":\"Oil\",\"km\":5000,\"cycleTimeDay\":0}", StandardCharsets.UTF_8)
                + "&carMaintRemindJson=" + URLEncoder.encode("[{\"vkey\":\"" + vkey + "\",\"cycleWorkMil\":5200}]", StandardCharsets.UTF_8));

        Mine entry = new Mine();
        entry.aodAct = "brameTra.carManger.view.CarMaintListActivity";
        entry.titleShow = "Maintenance";
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        assertEquals(UpkeepRemindActivity.class.getName(), intent.getComponent().getClassName());

        screen = Robolectric.buildActivity(UpkeepRemindActivity.class, intent).setup();
        // The same owner and class give the view model instance that the activity itself uses.
        UpkeepRemindViewModel vm = new ViewModelProvider(screen.get()).get(UpkeepRemindViewModel.class);
        await(() -> vm.getCount().getValue() != null);
        // Only A12345 has a reminder in the project (5,000 km cycle, 5,200 km run), so B67890 is
        // not counted and the count is 1.
        assertEquals(Integer.valueOf(1), vm.getCount().getValue());
        assertFalse(screen.get().isFinishing());
    }
}
