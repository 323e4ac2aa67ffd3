/*
 * Opens the HERE track screen through the device detail screen under Robolectric, against a local
 * HTTP server that answers by path suffix and logs each path with its query. setUp starts the
 * server, routes HTTP through it via the proxy properties, saves a login and sets the map type.
 * tearDown destroys every screen opened, removes the map setting, stops the server and clears the
 * proxy. Each test goes through openFromDeviceDetail(); then tests install track replies, set a
 * time range, and read back the polylines, labels and started intents.
 */
package brameTra.fix.ui.activity.here;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.dorrora.common.model.CarGroupMyBean;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.mapview.MapPolyline;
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
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.fix.ui.activity.gps.GpsDeviceDetailActivity;
import brameTra.fix.ui.activity.here.activity.CarClickListener;
import brameTra.fix.ui.activity.here.activity.CarTrackFuncListener;
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity;
import net.peldevia.bsms.R;

/** The HERE track of a device, opened from the device detail when the user's map is HERE; the server answers by path. */
@RunWith(RobolectricTestRunner.class)
public class HereCarTrajectoryActivityTest {
    /**
     * Each request as path, "?", then the raw query; a request with no query is logged with "null"
     * after the "?".
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * Keys are matched as suffixes of the request path, so a key such as "Link/gpsTrackList"
     * matches whatever base path the app puts in front.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Every controller opened, so tearDown can destroy them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Bound to loopback on a system-picked port; the proxy port below is read from it.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            sent.add(path + "?" + ex.getRequestURI().getRawQuery());
            // The default is success with an empty results array, so the track screen sees no
            // points.
            String body = "{\"errorCode\":0,\"extraInfo\":{},\"results\":[]}";
            // Keys do not overlap as suffixes here, so at most one entry matches a given path.
            for (Map.Entry<String, String> e : replies.entrySet()) if (path.endsWith(e.getKey())) body = e.getValue();
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        // Plain-HTTP calls to any host now reach this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // A login result is saved before any screen opens, so the screens built afterwards find a
        // logged-in user.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
        // With mapType 2, the device detail's track button opens the HERE track, as
        // openFromDeviceDetail checks.
        SharePreferenceUtil.getInstance().setValue("mapType", 2);
    }

    @After
    public void tearDown() {
        // Destroying the screens stops their timers.
        opened.forEach(c -> c.pause().stop().destroy());
        // Removed so later tests see the default map type.
        SharePreferenceUtil.getInstance().remove("mapType");
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Up to 500 passes of a 10 ms sleep and an idle, about 5 s. Unlike the other waits it fails on
     * timeout, and its message lists what was sent.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; sent " + sent, done.getAsBoolean());
    }

    /** The device detail's track button, with HERE as the user's map, opens the HERE track for the device. */
    private HereCarTrajectoryActivity openFromDeviceDetail() throws Exception {
        // The detail screen reads the device id and plate from this reply.
        replies.put("Device/gpsDetail", "{\"errorCode\":0,\"results\":{\"deviceId\":\"860000000000001\",\"carNum\":\"A-101\"}}");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), GpsDeviceDetailActivity.class).putExtra("deviceId", "860000000000001");
        ActivityController<GpsDeviceDetailActivity> detail = Robolectric.buildActivity(GpsDeviceDetailActivity.class, it).setup();
        opened.add(detail);
        // Waits for the detail request to be sent; the idle after it lets the reply be handled
        // before the button is used.
        await(() -> sent.stream().anyMatch(s -> s.contains("Device/gpsDetail")));
        shadowOf(Looper.getMainLooper()).idle();
        detail.get().findViewById(R.id.btn_line).performClick();
        Intent next = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(HereCarTrajectoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("860000000000001", next.getStringExtra("deviceId"));
        // The track screen is built from the exact intent the detail screen started, extras
        // included.
        ActivityController<HereCarTrajectoryActivity> track = Robolectric.buildActivity(HereCarTrajectoryActivity.class, next).setup();
        opened.add(track);
        return track.get();
    }

    @Test
    public void aTrackForATimeRangeIsDrawnAndPlaysItsPointsInOrder() throws Exception {
        HereCarTrajectoryActivity track = openFromDeviceDetail();
        // The track screen first asks with the empty default reply; only after that request is the
        // four-point reply installed, so the range query alone gets the points.
        await(() -> sent.stream().anyMatch(s -> s.contains("Link/gpsTrackList")));
        replies.put("Link/gpsTrackList", "{\"errorCode\":0,\"extraInfo\":{\"carNum\":\"A-101\",\"distance\":3.0},\"results\":["
                + "{\"lat\":31.20,\"lng\":121.40,\"gpsTime\":\"2026-12-12 08:00:00\",\"distance\":0.0,\"overSpeedLevel\":0},"
                + "{\"lat\":31.21,\"lng\":121.41,\"gpsTime\":\"2026-12-12 08:01:00\",\"distance\":1.0,\"overSpeedLevel\":1},"
                + "{\"lat\":31.22,\"lng\":121.42,\"gpsTime\":\"2026-12-12 08:02:00\",\"distance\":2.0,\"overSpeedLevel\":1},"
                + "{\"lat\":31.23,\"lng\":121.43,\"gpsTime\":\"2026-12-12 08:03:00\",\"distance\":3.0,\"overSpeedLevel\":0}]}");
        // Cleared so the first track request found below is the range query.
        sent.clear();
        // The range the date-range dialog hands back.
        track.onSureClickListener("2026-12-12 08:00:00", "2026-12-12 09:00:00");
        TextView time = track.findViewById(R.id.tv_top_time);
        // The label shows the point's gpsTime followed by its distance in km in brackets; the
        // first point reads 0.0km.
        await(() -> "2026-12-12 08:00:00(0.0km)".contentEquals(time.getText()));
        // Decoded so spaces and colons in the times compare as written.
        String query = URLDecoder.decode(sent.stream().filter(s -> s.contains("Link/gpsTrackList")).findFirst().get(), "UTF-8");
        assertTrue(query, query.contains("isQueryByTime=1") && query.contains("timeFrom=2026-12-12 08:00:00")
                && query.contains("timeTo=2026-12-12 09:00:00") && query.contains("deviceId=860000000000001"));

        // The line runs through the points in time order, the speeding run in its own colour.
        List<MapPolyline> lines = ((MapView) track.findViewById(R.id.mapView)).getMapScene().getPolylines();
        // overSpeedLevel runs 0, 1, 1, 0, which gives two polylines. Both include 31.21, where the
        // runs meet; the second covers 31.21 to 31.23.
        assertEquals(2, lines.size());
        // Only the first two latitudes of the first line are fixed.
        assertEquals(List.of(31.20, 31.21), lats(lines.get(0)).subList(0, 2));
        assertEquals(List.of(31.21, 31.22, 31.23), lats(lines.get(1)));
        assertEquals(android.graphics.Color.parseColor("#EE17EE"), lines.get(1).lineColor.argb);

        track.findViewById(R.id.iv_play).performClick();
        List<String> shown = new ArrayList<>();
        // Collects each distinct label value in turn until four are seen, for at most 600 passes
        // of 10 ms.
        for (int i = 0; i < 600 && shown.size() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            String t = time.getText().toString();
            // A value is added only when it differs from the last one, so a point shown over
            // several passes counts once.
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(t)) shown.add(t);
        }
        assertEquals(List.of("2026-12-12 08:00:00(0.0km)", "2026-12-12 08:01:00(1.0km)", "2026-12-12 08:02:00(2.0km)",
                "2026-12-12 08:03:00(3.0km)"), shown);
    }

    @Test
    public void anEmptyTrackShowsDashesAndDrawsNoLine() throws Exception {
        HereCarTrajectoryActivity track = openFromDeviceDetail();
        await(() -> sent.stream().anyMatch(s -> s.contains("Link/gpsTrackList")));
        // With the default empty results, the top time label becomes a dash.
        await(() -> "-".contentEquals(((TextView) track.findViewById(R.id.tv_top_time)).getText()));
        assertEquals("-", ((TextView) track.findViewById(R.id.tv_km)).getText().toString());
        assertTrue(((MapView) track.findViewById(R.id.mapView)).getMapScene().getPolylines().isEmpty());
        track.findViewById(R.id.iv_play).performClick();
        // Pressing play with no points leaves the screen open.
        assertFalse(track.isFinishing());
    }

    @Test
    public void theFenceFromTheTrackMenuIsForTheCarPickedOnTheTrack() throws Exception {
        HereCarTrajectoryActivity track = openFromDeviceDetail();
        // A car different from the device's own plate, so the fence intent shows which car was
        // used.
        CarGroupMyBean.CarSimpleListInfoList picked = new CarGroupMyBean.CarSimpleListInfoList();
        picked.setVkey("v-picked");
        picked.setCarNum("B-202");
        // What the car picker the top plate opens hands back, then the track menu's fence entry.
        new CarClickListener(track).onCarClick(picked);
        // Both points are the same here; the check is only on the car the fence screen gets.
        new CarTrackFuncListener(track, new LatLng(31.2, 121.4), new LatLng(31.2, 121.4)).onFenceClick();
        Intent fence = shadowOf(track).getNextStartedActivity();
        // The fence screen is named by its class name string.
        assertEquals("brameTra.fix.ui.activity.SelectShapeActivity", fence.getComponent().getClassName());
        assertEquals("v-picked", fence.getStringExtra("vkey"));
        assertEquals("B-202", fence.getStringExtra("carNum"));
    }

    /**
     * Latitudes of the line's vertices, in vertex order.
     */
    private static List<Double> lats(MapPolyline line) {
        List<Double> out = new ArrayList<>();
        for (GeoCoordinates c : line.geometry.vertices) out.add(c.latitude);
        return out;
    }
}
