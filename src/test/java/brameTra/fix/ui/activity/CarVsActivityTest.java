/*
 * Checks the track comparison screen against a local HttpServer that acts as the backend. A
 * JVM-wide HTTP proxy sends every plain-http request to this server, and its handler records each
 * path and query in sent. For the track list it answers with a three-point track whose first
 * latitude and distance depend on the vkey. Every other path gets an empty success. The test opens
 * the screen with two car keys and waits until the adapter holds three rows. It then checks the
 * order of the track requests, the beans, the header text and the polylines drawn on the map.
 * setUp also saves a logged-in session, so the screen runs as a signed-in user.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.fix.adapter.CarVsAdapter;
import brameTra.fix.model.CarVsBean;
import net.peldevia.bsms.R;

/** The track comparison the trajectory's compare button leads to: each picked car's track, fetched one after another. */
@RunWith(RobolectricTestRunner.class)
public class CarVsActivityTest {
    /**
     * Written on the server's handler threads and read on the test thread, so a copy-on-write list
     * is used.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ActivityController<CarVsActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getQuery();
            sent.add(path + "?" + query);
            String body = "{\"errorCode\":0,\"extraInfo\":{},\"results\":[]}";
            if (path.endsWith("Link/gpsTrackList")) {
                // The query is parsed with a placeholder host in front, only so Uri's parameter
                // parsing can be used.
                String vkey = Uri.parse("http://h/?" + query).getQueryParameter("vkey");
                // v1 starts at latitude 31.20 and any other key at 30.50, so the two tracks can be
                // told apart by their first point. Each later point adds 0.01 to both latitude and
                // longitude.
                double lat = vkey.equals("v1") ? 31.20 : 30.50;
                body = "{\"errorCode\":0,\"extraInfo\":{\"vkey\":\"" + vkey + "\",\"carNum\":\"A-" + vkey + "\",\"distance\":"
                        + (vkey.equals("v1") ? 12.5 : 3) + ",\"avgSpeed\":40},\"results\":["
                        + "{\"lat\":" + lat + ",\"lng\":121.40,\"gpsTime\":\"2026-12-12 08:00:00\"},"
                        + "{\"lat\":" + (lat + 0.01) + ",\"lng\":121.41,\"gpsTime\":\"2026-12-12 08:01:00\"},"
                        + "{\"lat\":" + (lat + 0.02) + ",\"lng\":121.42,\"gpsTime\":\"2026-12-12 08:02:00\"}]}";
            }
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // Passing the exact byte length sends a fixed-length body rather than a chunked one.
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
        // controller is only set once the test has built the screen, so an earlier failure skips
        // the activity teardown.
        if (controller != null) controller.pause().stop().destroy();
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms. On timeout the message lists every request sent, which shows
        // where the chain of fetches stopped.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; sent " + sent, done.getAsBoolean());
    }

    @Test
    public void eachPickedCarsTrackIsFetchedInTurnAndDrawnInItsColour() throws Exception {
        // The keys the car picker hands over.
        ArrayList<String> keys = new ArrayList<>(List.of("v1", "v2"));
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CarVsActivity.class).putStringArrayListExtra("carKeys", keys);
        controller = Robolectric.buildActivity(CarVsActivity.class, it).setup();
        CarVsActivity vs = controller.get();
        CarVsAdapter adapter = (CarVsAdapter) ((RecyclerView) vs.findViewById(R.id.rv_list)).getAdapter();
        // Three rows: one per car, plus a last row whose carKey is null, as checked below.
        await(() -> adapter.getData().size() == 3);
        List<String> tracks = new ArrayList<>();
        // The tracks are fetched one after another, so the recorded vkeys must come in the same
        // order the cars were picked.
        for (String s : sent) if (s.contains("Link/gpsTrackList")) tracks.add(Uri.parse("http://h" + s).getQueryParameter("vkey"));
        assertEquals(List.of("v1", "v2"), tracks);
        CarVsBean first = adapter.getData().get(0), second = adapter.getData().get(1);
        assertEquals("A-v1", first.getCarNum());
        // 12.5 is the distance the handler returns for v1.
        assertEquals(12.5, first.getTotalKm(), 1e-9);
        assertEquals("A-v2", second.getCarNum());
        assertNull(adapter.getData().get(2).getCarKey());
        assertNotEquals(first.getColor(), second.getColor());
        // The first car is shown on top, and each car's track is a line on the map, in the cars' order.
        assertEquals("A-v1", ((TextView) vs.findViewById(R.id.tv_car_num)).getText().toString());
        assertEquals("2026-12-12 08:02:00", ((TextView) vs.findViewById(R.id.tv_end_time)).getText().toString());
        // The map's private overlays field is read by reflection to get the drawn polylines in the
        // order they were added.
        BaiduMap map = ((TextureMapView) vs.findViewById(R.id.bMapView)).getMap();
        List<Double> starts = new ArrayList<>();
        Field f = BaiduMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        for (Object o : (List<?>) f.get(map)) if (o instanceof Polyline) starts.add(((Polyline) o).getPoints().get(0).latitude);
        // The expected first points go through the same GPS converter the screen uses, and v1's
        // line (31.20) must come before v2's (30.50).
        assertEquals(List.of(Utils.gpsConverter(new LatLng(31.20, 121.40)).latitude,
                Utils.gpsConverter(new LatLng(30.50, 121.40)).latitude), starts);
    }
}
