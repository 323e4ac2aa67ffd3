/*
 * Checks the security notice screen opened from the assistant's message list. The test seeds two
 * records for one IP, one about a device and one about a user, then opens the screen with that IP
 * and type 2. It checks that both records are listed with different row types. Clicking save must
 * send a request and close the screen. The started server is kept so its request count can be
 * compared.
 */
package brameTra.fix.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import net.peldevia.bsms.server.FleetServer;

/** The security notice of the assistant's message list: what the server lists for an IP shows, and blacklisting it closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class MessageSafeListActivityTest {
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /** Stores an item at the stand-in as the server would have it (through the proxy the stand-in set). */
    private static void seed(String path, String form) throws Exception {
        // Sends a form-encoded POST, asserts 200 and closes the response so the connection is
        // released.
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.iotcloud.example/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /**
     * Up to 500 rounds of 10 ms, idling the main looper each time, failing after about 5 s.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void listsDevicesAndUsersOfTheIpAndBlacklistsIt() throws Exception {
        // One record with a device and a vehicle, and one with only a user name, so both row kinds
        // appear.
        seed("System/ipInvoingInfoAdd", "companyName=Acme&deviceId=D100&carNum=A12345");
        seed("System/ipInvoingInfoAdd", "companyName=Acme&userName=Lee");
        // The extras the assistant list puts on the intent from the message's params.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSafeListActivity.class)
                .putExtra("ip", "203.0.113.7").putExtra("type", 2);
        MessageSafeListActivity a = Robolectric.buildActivity(MessageSafeListActivity.class, intent).setup().get();
        // Both records must arrive before the row types are checked.
        await(() -> a.getMAdapter().getData().size() == 2);
        // The device record comes first with row type 0, and the user record second with type 1.
        assertEquals(0, a.getMAdapter().getItemViewType(0));
        assertEquals(1, a.getMAdapter().getItemViewType(1));
        // The count is taken just before the click, so the check below counts only requests the
        // save button caused.
        int before = server.requests();
        a.findViewById(net.peldevia.bsms.R.id.btn_save).performClick();
        // The screen finishes once the blacklist request has been handled.
        await(a::isFinishing);
        assertTrue(server.requests() > before);
    }
}
