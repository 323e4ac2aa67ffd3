/*
 * Checks the HERE vehicle map screen against a small local HTTP server that every plain-HTTP
 * request reaches through the JVM proxy properties. `setUp` starts the server and logs in a user.
 * Each test then opens the screen through `open`, fills `replies` with canned bodies keyed by path
 * suffix, and uses `await` to pump the main looper until map markers or request counts change. The
 * server thread writes every request path to `sent`, and the test thread reads it, so both
 * collections are concurrent. `tearDown` destroys every opened screen before it stops the server
 * and clears the proxy.
 */
package brameTra.fix.ui.activity.here;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.mapview.MapView;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import brameTra.base.UserSession;
import brameTra.fix.ui.activity.here.activity.HereMapCarHomeActivity;
import net.peldevia.bsms.R;

/** The HERE vehicle map, opened as the device list opens it; the server is a proxy answering by path. */
@RunWith(RobolectricTestRunner.class)
public class HereMapCarHomeActivityTest {
    /**
     * Request paths in arrival order. The server's dispatcher thread appends while the test thread
     * streams, which is why this is a copy-on-write list.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * Reply bodies keyed by path suffix. A test can replace a value in the middle of the test, and
     * the next request that matches gets the new body.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Bound to loopback on port 0, so the OS picks a free port; the chosen port is read back for
     * the proxy property.
     */
    private HttpServer server;
    /**
     * Every controller opened by the current test, kept so that `tearDown` can destroy each one.
     */
    private final List<org.robolectric.android.controller.ActivityController<HereMapCarHomeActivity>> opened =
            new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A single context on "/" answers every path, so a path with no matching suffix still gets
        // the default empty, successful body.
        server.createContext("/", ex -> {
            // With the proxy set, the request line holds an absolute URI, but `getPath` still
            // returns only the path, such as "/…/Link/carHome".
            String path = ex.getRequestURI().getPath();
            sent.add(path);
            String body = "{\"errorCode\":0,\"results\":[]}";
            // Every matching entry overwrites the body, so when two suffixes both match, the one
            // iterated last wins.
            for (Map.Entry<String, String> e : replies.entrySet()) if (path.endsWith(e.getKey())) body = e.getValue();
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The exact length is sent, so the response is not chunked.
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        // Routes plain-HTTP `HttpURLConnection` traffic through this server whatever host the
        // screen uses. HTTPS traffic is not covered by these properties.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // Stores a login result with user and company keys and a token before any screen opens.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
    }

    @After
    public void tearDown() {
        // Destroying the screen stops its 5-second poll, which would otherwise go on into later tests.
        opened.forEach(c -> c.destroy());
        // The server stops with no grace delay. The proxy properties are cleared after it, so
        // later tests in the same JVM do not send traffic to a closed port.
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Makes up to 500 rounds of sleeping 10 ms and idling the main looper, which is about 5
     * seconds. Idling lets callbacks that network threads posted to the main thread run. On
     * timeout the failure message lists every path requested so far.
     */
    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; sent " + sent, done.getAsBoolean());
    }

    /**
     * Keeps only the markers whose metadata holds a string under `key`. Markers without metadata
     * are skipped, so other markers on the scene are not counted.
     */
    private static List<MapMarker> marked(MapScene scene, String key) {
        return scene.getMarkers().stream().filter(m -> m.getMetadata() != null && m.getMetadata().getString(key) != null)
                .collect(Collectors.toList());
    }

    private HereMapCarHomeActivity open() {
        // Builds the same extras the device list sends: source 1, a title, and a start position.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), HereMapCarHomeActivity.class)
                .putExtra("from", 1).putExtra("title", "位置").putExtra("lat", 31.23).putExtra("lng", 121.47);
        // `setup` drives the screen through create, start and resume, which starts its polling.
        opened.add(Robolectric.buildActivity(HereMapCarHomeActivity.class, it).setup());
        return opened.get(opened.size() - 1).get();
    }

    @Test
    public void eachVehicleStandsAtItsPositionAndStaysWhenAPollComesBackEmpty() throws Exception {
        // Two vehicles, one connected and moving and one offline and stopped. Both must get a
        // marker.
        replies.put("Link/carHome", "{\"errorCode\":0,\"results\":["
                + "{\"vkey\":\"v1\",\"carNum\":\"A-101\",\"lat\":31.2304,\"lng\":121.4737,\"speed\":42,\"isConn\":1},"
                + "{\"vkey\":\"v2\",\"carNum\":\"A-102\",\"lat\":30.5728,\"lng\":104.0668,\"speed\":0,\"isConn\":0}]}");
        HereMapCarHomeActivity home = open();
        MapView map = home.findViewById(R.id.map_view);
        // Markers appear only after the first `Link/carHome` reply has been handled on the main
        // thread.
        await(() -> marked(map.getMapScene(), "carData").size() == 2);
        assertEquals("位置", home.getTitle().toString());
        // The camera starts at the intent's latitude 31.23, not at either vehicle's 31.2304.
        assertEquals(31.23, map.getCamera().getTarget().latitude, 1e-9);
        for (double[] at : new double[][]{{31.2304, 121.4737}, {30.5728, 104.0668}}) {
            // Exact double equality holds because the coordinates pass from the JSON to the marker
            // without any arithmetic.
            assertTrue(marked(map.getMapScene(), "carData").stream().anyMatch(m -> m.getCoordinates().latitude == at[0]
                    && m.getCoordinates().longitude == at[1]));
        }
        // The next poll, five seconds on, answers no vehicles: the ones shown stay on the map.
        replies.put("Link/carHome", "{\"errorCode\":0,\"results\":[]}");
        // Counts the polls made so far, so that the wait below finishes only on a new poll.
        int polls = (int) sent.stream().filter(s -> s.endsWith("Link/carHome")).count();
        // The main looper's clock is paused under Robolectric, so advancing it 5 seconds is what
        // fires the next scheduled poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> sent.stream().filter(s -> s.endsWith("Link/carHome")).count() > polls);
        // One more idle after the request arrives, so the empty reply is handled before the count
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, marked(map.getMapScene(), "carData").size());
        home.finish();
    }

    @Test
    public void theTrafficButtonTurnsTheTrafficLayerOnAndOff() throws Exception {
        HereMapCarHomeActivity home = open();
        MapView map = home.findViewById(R.id.map_view);
        // The first click turns the traffic-flow feature on.
        home.findViewById(R.id.iv_traffic).performClick();
        assertTrue(map.getMapScene().getFeatures().containsKey("traffic flow"));
        home.findViewById(R.id.iv_traffic).performClick();
        // After the second click the feature map is empty, which also shows the screen sets no
        // other scene feature by default.
        assertTrue(map.getMapScene().getFeatures().isEmpty());
        home.finish();
    }
}
