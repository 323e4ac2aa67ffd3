/*
 * Tests the command-password screen against a local HttpServer. The server records each request as
 * "METHOD path?query" and answers the detail call with password 246810 and switch 1. The JVM's
 * http proxy properties point at that server, so the app's plain HTTP calls land there; tearDown
 * stops the server and clears the properties. The tests read the shown password through text,
 * count update requests through updates, and poll with await while the main looper runs.
 */
package quasara.view.settings.instruct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import brameTra.base.UserSession;
import net.peldevia.bsms.R;

/** The command password: shown masked, changed only to a six-digit one, and its switch is sent flipped. */
@RunWith(RobolectricTestRunner.class)
public class InstructPasswordAuthActivityTest {
    /**
     * Written on the server's handler thread and read on the test thread, hence a copy-on-write
     * list.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free loopback port, which the proxy port below reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            sent.add(ex.getRequestMethod() + " " + path + "?" + ex.getRequestURI().getQuery());
            // Only the detail path gets the stored password. Every other call, including the
            // update, simply succeeds with an empty result.
            String body = path.endsWith("Company/commandPasswordDetail")
                    ? "{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"commandPassword\":\"246810\",\"passwordSwitch\":1}}"
                    : "{\"errorCode\":0,\"errorStr\":\"saved\",\"results\":{}}";
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The timeout message lists every request sent, so a failure shows what the app did call.
        assertTrue("timed out; sent " + sent, done.getAsBoolean());
    }

    private static String text(InstructPasswordAuthActivity a) {
        return ((TextView) a.findViewById(R.id.tv_instruct_pass_word)).getText().toString();
    }

    private long updates() {
        return sent.stream().filter(s -> s.contains("Company/instructionUpdate")).count();
    }

    @Test
    public void thePasswordIsMaskedAndOnlySixDigitsAreSent() throws Exception {
        InstructPasswordAuthActivity a = Robolectric.buildActivity(InstructPasswordAuthActivity.class).setup().get();
        // The password shows as six stars until the checkbox is ticked, then the real digits
        // appear.
        await(() -> "******".equals(text(a)));
        ((CheckBox) a.findViewById(R.id.checkbox_password_secret)).setChecked(true);
        assertEquals("246810", text(a));

        a.findViewById(R.id.fy_instruct_pass_word).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code view holds one TextView child per digit, so filling only the first two leaves
        // the code incomplete.
        VerifyCode code = dialog.findViewById(R.id.edit_instruct_password);
        ((TextView) code.getChildAt(0)).setText("1");
        ((TextView) code.getChildAt(1)).setText("3");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The real-time pause lets any request leave before the count is checked. The dialog must
        // still be open and no update sent.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(0, updates());

        // Fills all six digits at once.
        code.setText("135790");
        Thread.sleep(600);
        dialog.findViewById(R.id.tv_sure).performClick();
        // The checkbox is still ticked, so the new password shows unmasked once it is saved.
        await(() -> "135790".equals(text(a)));
        assertFalse(dialog.isShowing());
        // The password changes while the switch keeps the loaded value 1.
        assertTrue(sent.toString(), sent.contains("PUT /Company/instructionUpdate?commandPassword=135790&passwordSwitch=1"));
    }

    @Test
    public void theSwitchIsSentFlippedWithTheSamePassword() throws Exception {
        InstructPasswordAuthActivity a = Robolectric.buildActivity(InstructPasswordAuthActivity.class).setup().get();
        await(() -> "******".equals(text(a)));
        // Toggling the switch sends an update with the loaded password, and the loaded switch 1
        // turned to 0.
        a.findViewById(R.id.iv_status).performClick();
        await(() -> updates() == 1);
        assertTrue(sent.toString(), sent.contains("PUT /Company/instructionUpdate?commandPassword=246810&passwordSwitch=0"));
    }
}
