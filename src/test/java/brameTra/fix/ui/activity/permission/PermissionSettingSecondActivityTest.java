/*
 * Runs a local HttpServer that records each request's query and body under the last segment of its
 * path and answers with canned JSON. The system properties http.proxyHost and http.proxyPort send
 * plain HTTP through it. The second-level permission screen is opened with a group id, a parent id
 * and a title. The test waits for its list, then calls the screen's click handlers directly, using
 * a plain View that carries the switch's id. tearDown stops the server and clears both properties.
 */
package brameTra.fix.ui.activity.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import net.peldevia.bsms.R;

/** A role's permission tree, second level: a switch sends the opposite of the item's state at the group's level. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSettingSecondActivityTest {
    /**
     * Created in the test method and stopped in tearDown.
     */
    private HttpServer canned;
    /**
     * Holds the last request per endpoint name; the server's handler thread writes it and the test
     * thread reads it, hence the concurrent map.
     */
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @After
    public void tearDown() {
        canned.stop(0);
        // Clearing the proxy properties stops later tests from sending requests to a stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Idles before each sleep and once more after the loop, so work posted just as the condition
     * became true still runs before the caller checks.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchSendsTheOppositeStateAndOnlyItemsWithSubItemsOpenTheNextLevel() throws Exception {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            // getQuery is null when there is no query, which concatenates to the text null. The
            // assertions use contains and endsWith, so the fields can come from either the query
            // or the body.
            sent.put(name, ex.getRequestURI().getQuery() + "&" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Only the list endpoint returns items. Item 7 has isSelect 1 and sub-items; item 8
            // has status 1, isSelect 0 and no sub-items. Every other endpoint gets a bare success.
            String answer = name.equals("userSetAuthAppList")
                    ? "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":[{\"title\":\"Cars\",\"level\":2,\"authLevelList\":["
                    + "{\"id\":7,\"title\":\"Edit car\",\"status\":0,\"isSelect\":1,\"isHasSub\":1},"
                    + "{\"id\":8,\"title\":\"Delete car\",\"status\":1,\"isSelect\":0,\"isHasSub\":0}]}]}"
                    : "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1}";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The declared length equals the body's byte count; close ends the exchange so the
            // client's read completes.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // Requests from clients that honour the JVM proxy properties reach the canned server,
        // which takes the endpoint from the path of the request URI.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        Intent intent = new Intent().putExtra("id", 5).putExtra("pid", 3).putExtra("title", "Cars");
        PermissionSettingSecondActivity screen = Robolectric.buildActivity(PermissionSettingSecondActivity.class, intent).setup().get();
        await(() -> screen.getMAdapter().getData().size() > 0);
        // The list request carries the Intent's id 5 and pid 3, with grade 2.
        assertTrue(sent.get("userSetAuthAppList"), sent.get("userSetAuthAppList").contains("id=5&pid=3&grade=2"));

        View toggle = new View(screen);
        toggle.setId(R.id.img_switch);
        // Item 7 has isSelect 1, so the request sends status=0. The Intent's id 5 becomes
        // userGroupId, and the group's level 2 becomes level.
        screen.onChildItemViewClick(0, 0, toggle);
        await(() -> sent.containsKey("setAuthByModel"));
        assertTrue(sent.get("setAuthByModel"), sent.get("setAuthByModel").endsWith("id=7&userGroupId=5&level=2&status=0&grade=2"));

        // An item with a state asks first: nothing is sent until the user confirms.
        sent.remove("setAuthByModel");
        // Item 8 carries status 1, so a TipsDialogFragment asks first. The 200 ms wait gives a
        // request time to arrive if one were sent.
        screen.onChildItemViewClick(0, 1, toggle);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sent.get("setAuthByModel"));
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);

        // Item 8 has isHasSub 0 and starts nothing. Item 7 has isHasSub 1 and opens the third
        // level with level 2, pid 7 (the item's own id) and id 5.
        screen.onChildItemClick(0, 1);
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.onChildItemClick(0, 0);
        Intent third = shadowOf(screen).getNextStartedActivity();
        assertEquals(PermissionSettingThirdActivity.class.getName(), third.getComponent().getClassName());
        assertEquals(2, third.getIntExtra("level", 0));
        assertEquals(7, third.getIntExtra("pid", 0));
        assertEquals(5, third.getIntExtra("id", 0));
        assertFalse(screen.isFinishing());
    }
}
