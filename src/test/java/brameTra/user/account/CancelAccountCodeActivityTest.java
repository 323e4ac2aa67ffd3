/*
 * Tests account cancellation against a local FleetServer started with one known user: setup logs
 * in through the server's own login endpoint and saves that answer as the session. The test then
 * checks that the masked mobile is shown, that confirming without a code sends nothing and shows
 * no dialog, and that confirming with the SMS code the server issued shows the dialog. Confirming
 * the dialog finishes the screen, and the next screen's request logs the app out to the login
 * screen.
 */
package brameTra.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import brameTra.base.UserSession;
import brameTra.user.view.LoginActivity;
import brameTra.user.view.UserListActivity;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Cancelling one's account: the SMS code goes to the user's own mobile, nothing is cancelled without a code and a confirmation, and a cancelled account is logged out. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountCodeActivityTest {
    /**
     * The test user's mobile; setup seeds the server with it and the masked display and the SMS
     * lookup both refer to it.
     */
    private static final String MOBILE = "13800000001";
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        // The property is read when the server starts and is cleared straight after, so later
        // tests do not start with this user.
        System.setProperty("fleet.user", MOBILE + ":123456");
        server = FleetServer.start();
        System.clearProperty("fleet.user");
        // Logged in as the app does it: the server's answer to the login, with its token.
        String password = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("123456".getBytes(StandardCharsets.UTF_8))));
        // The server's port is taken from the http.proxyPort property; Proxy.NO_PROXY makes this
        // call connect to it directly.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/User/login?mobile="
                + MOBILE + "&password=" + password).openConnection(Proxy.NO_PROXY);
        try (InputStream in = c.getInputStream()) {
            UserSession.getInstance().saveLoginResult(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)), true, true);
        }
        // BaseUser.currentUser also holds the mobile, set here by hand next to the session, and
        // tearDown clears it.
        BaseUser.currentUser = new User();
        BaseUser.currentUser.mobile = MOBILE;
    }

    @After
    public void tearDown() {
        FleetServer.stop();
        BaseUser.currentUser = null;
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s, idling the main looper so responses
     * posted back to it are handled.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void cancelsOnlyWithTheCodeAndAfterConfirming() throws Exception {
        CancelAccountCodeActivity a = Robolectric.buildActivity(CancelAccountCodeActivity.class).setup().get();
        // The mobile is shown masked: first three digits, four stars, last four digits.
        assertTrue(((TextView) a.findViewById(R.id.tv_phone)).getText().toString().endsWith("138****0001"));

        // The request count is taken before the click, so the equality below proves that an empty
        // code sends no request at all.
        int before = server.requests();
        a.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment"));
        assertEquals(before, server.requests());

        a.findViewById(R.id.btn_code).performClick();
        // The code is read back from the server, which records the SMS it would have sent to this
        // mobile.
        await(() -> server.smsCode(MOBILE) != null);
        ((EditText) a.findViewById(R.id.et_code)).setText(server.smsCode(MOBILE));
        a.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment"));
        // The dialog only asks; nothing is cancelled and the screen stays open until it is
        // answered.
        assertTrue(!a.isFinishing());

        // The dialog's sure button calls back the screen.
        a.onSureClick(0);
        await(a::isFinishing);

        // The account is gone: the app's next request finds its login no longer valid, and the app logs out to the login screen.
        Robolectric.buildActivity(UserListActivity.class).setup();
        await(() -> !UserSession.getInstance().loggedIn);
        // Reads the application's start queue, because the logout opens the login screen from
        // outside this test's activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
