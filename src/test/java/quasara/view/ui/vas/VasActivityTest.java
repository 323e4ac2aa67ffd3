/*
 * Opens the value-added services screen through its routed page name, against a local FleetServer
 * and with a saved login. It checks that a pay item posted to the server appears in the list
 * together with its option. It then picks the history menu item and checks that the navigation
 * host moved to the history fragment. A polling helper idles the main looper while waiting for
 * server data, and a breadth-first search finds text anywhere in a view tree.
 */
package quasara.view.ui.vas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.view.ActivityRouter;
import brameTra.base.UserSession;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Value-added services from their Mine page entry: the server's pay items with their options, and the history page. */
@RunWith(RobolectricTestRunner.class)
public class VasActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // Saves a login result before any screen opens, so the app starts signed in as user u1 of
        // company c1.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Up to 500 polls 10 ms apart, idling the main looper each time so that responses delivered to
     * it are handled; fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean shows(View root, String text) {
        // Breadth-first: the list grows as groups are visited, so the index loop walks every
        // descendant. Text is compared as an exact string.
        List<View> views = new ArrayList<>(List.of(root));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
            if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
        }
        return false;
    }

    @Test
    public void listsThePayItemsWithTheirOptionsAndOpensTheHistory() throws Exception {
        // A pay item as the server's admin pages add it.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort")
                + "/Device/payItemSelectAdd").openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"title\":\"SMS notices\",\"orderDesc\":\"Sent to the drivers\",\"items\":[{\"infoId\":1,"
                + "\"infoDesc\":\"100 SMS\",\"infoPriceShow\":\"10.00\"}]}").getBytes(StandardCharsets.UTF_8));
        // Reading the response makes the POST go out and completes it before the screen asks for
        // its items.
        c.getInputStream().close();

        Intent open = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "brameTra.payItem.view.PayItemActivity");
        ActivityController<VasActivity> controller = Robolectric.buildActivity(VasActivity.class, open).setup();
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.vas_nav_host_fragment);
        // The nav host's primary navigation fragment is the page on show, here the start page
        // VasFragment.
        VasFragment vas = (VasFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView items = vas.requireView().findViewById(R.id.recyclerview);
        await(() -> {
            // Each poll lays the list out again, so rows that arrived since the last poll are
            // bound as child views before the search.
            items.measure(0, 0);
            items.layout(0, 0, 1000, 4000);
            return shows(items, "SMS notices") && shows(items, "100 SMS");
        });

        // The history menu item opens the graph's history page.
        vas.onOptionsItemSelected(new RoboMenuItem(R.id.action_menu_history));
        // Idling lets the navigation transaction commit before the host is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VasHistoryFragment);
        controller.pause().stop().destroy();
    }
}
