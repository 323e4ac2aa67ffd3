/*
 * Logs one owner into a FleetServer over plain HTTP, then switches companies from the Mine page.
 * setUp starts the server with a preset user, logs in, keeps the token for later requests and
 * saves the login into UserSession. The test adds a second company through the same server()
 * helper, then opens MainActivity, goes to the Mine tab and opens the company popup. It clicks the
 * second child of the popup's expandable list, then waits for both UserSession.companyKey and the
 * on-screen name to change. await() idles the main looper between polls so that posted UI work
 * runs.
 */
package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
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
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.utils.PrefsHelper;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The Mine page's company switcher lists the user's companies and switches the one in use. */
@RunWith(RobolectricTestRunner.class)
public class SwitchCompanyTest {
    private static final String OWNER = "13800000001";
    private String token;

    @Before
    public void setUp() throws Exception {
        // fleet.user is given as mobile:password only while FleetServer.start() runs, and it is
        // cleared right after so that no later code sees it.
        System.setProperty("fleet.user", OWNER + ":123456");
        FleetServer.start();
        System.clearProperty("fleet.user");
        // The login form takes the MD5 hex digest of "123456". %032x pads it to 32 digits, because
        // BigInteger drops leading zeros: a digest whose first byte is 0x0a would otherwise print
        // as 31 digits.
        String password = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("123456".getBytes(StandardCharsets.UTF_8))));
        JSONObject login = new JSONObject(server("User/login", "mobile=" + OWNER + "&password=" + password));
        // The token lets server() authorize later calls such as Company/add, and saveLoginResult
        // puts the same login into the app's session.
        token = login.getJSONObject("extraInfo").getString("token");
        UserSession.getInstance().saveLoginResult(login, true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /** A request as the logged-in user. */
    private String server(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // During the login call in setUp the token is still null, so that request carries no
        // Authorization header.
        if (token != null) c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Polls up to 500 times, 10 ms apart, idling the main looper on each pass, then fails with
     * "timed out" after about five seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void theUserSwitchesToAnotherOfTheirCompanies() throws Exception {
        String second = new JSONObject(server("Company/add", "company=Second%20Fleet&mobile=" + OWNER))
                .getJSONObject("results").getString("companyKey");
        // isFirst is written before the application's onCreate is run again, so that the app
        // starts with that preference already stored.
        PrefsHelper.getInstance().putBoolean("isFirst", true);
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_company).performClick();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ExpandableListView list = popup.getContentView().findViewById(R.id.list);
        // Waits until the adapter is set and holds one group with two children, the second being
        // the company added above, which is the one clicked below.
        await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1
                && list.getExpandableListAdapter().getChildrenCount(0) == 2);
        ExpandableListAdapter companies = list.getExpandableListAdapter();
        // getFlatListPosition turns the packed position of group 0, child 1 into the list's flat
        // index, which counts group rows too. With the group at 0 and expanded, child 1 is at flat
        // position 2.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        // A real child view is built from the adapter so that performItemClick passes the listener
        // the same kind of row the list shows.
        View row = companies.getChildView(0, 1, true, null, list);
        list.performItemClick(row, flat, companies.getChildId(0, 1));

        // Both the session key and the tv_company text are awaited, because neither has changed
        // when the click returns.
        await(() -> second.equals(UserSession.companyKey));
        await(() -> "Second Fleet".equals(((TextView) main.findViewById(R.id.tv_company)).getText().toString()));
    }
}
