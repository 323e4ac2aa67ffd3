/*
 * Drives the track log screen with a four-point track served by an in-process OkHttp interceptor,
 * then drags the range bar's start thumb and waits for the map to show a marker at the point where
 * the new segment starts. Setup swaps OkHttpUtils' static client for one whose interceptor records
 * every request and answers with canned JSON, and it saves a logged-in session. Teardown destroys
 * the screen to end its polling and puts the original client back. The helpers let the test wait
 * on the main looper, find markers on the map by position, and send touches to the bar.
 */
package brameTra.trackGuide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.carManger.view.NavCarTrackLogActivity;
import brameTra.http.OkHttpUtils;
import brameTra.widget.RangeSeekBar;
import net.peldevia.bsms.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The track guide's segment picker: dragging the range bar selects the part of the track drawn as the guide. */
@RunWith(RobolectricTestRunner.class)
public class TrackGuideSeekTest {
    /**
     * Four points as {lat, lng}; the bar's maximum is expected to equal this count, and the third
     * point is where the dragged segment should start.
     */
    private static final double[][] GPS = {{31.20, 121.40}, {31.21, 121.41}, {31.22, 121.42}, {31.23, 121.43}};
    /**
     * The interceptor adds entries on OkHttp's threads while the test reads them on its own
     * thread, so the list has to be safe for concurrent use.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * Holds the client that was in OkHttpUtils before the swap, so tearDown can restore it for
     * later tests.
     */
    private Object oldClient;
    private ActivityController<NavCarTrackLogActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Builds the "results" array from GPS, putting a comma before every entry except the
        // first; each entry's gpsTime minute is its index.
        StringBuilder logs = new StringBuilder();
        for (int i = 0; i < GPS.length; i++) {
            logs.append(i == 0 ? "" : ",").append("{\"lat\":").append(GPS[i][0]).append(",\"lng\":").append(GPS[i][1])
                    .append(",\"gpsTime\":\"2026-12-12 08:0").append(i).append(":00\"}");
        }
        String track = "{\"errorCode\":0,\"endMark\":1,\"extraInfo\":{},\"results\":[" + logs + "]}";
        // Every request ends in this interceptor, which returns the response itself, so no call
        // leaves the process.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            // Fails the test if the app calls a host written as bare digits and dots instead of a
            // host name.
            assertFalse("a fixed IP was called", r.url().host().matches("[0-9.]+"));
            sent.add(r.url().encodedPath() + "?" + r.url().encodedQuery());
            // Only a path ending in Link/gpsTrackList gets the track; any other path gets an empty
            // success so the screen's other calls still complete.
            String body = r.url().encodedPath().endsWith("Link/gpsTrackList") ? track : "{\"errorCode\":0,\"results\":{}}";
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        // httpClient is a static field, so it is replaced by reflection and affects every user of
        // OkHttpUtils until tearDown puts the old client back.
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        oldClient = f.get(null);
        f.set(null, client);
        // Saves a logged-in session so the screen's requests go out as an authenticated user.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
    }

    @After
    public void tearDown() throws Exception {
        // Ends the screen's polling timer.
        if (controller != null) controller.pause().stop().destroy();
        // Restores the static client even when no screen was built.
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        f.set(null, oldClient);
    }

    /**
     * Polls up to 800 times with 10 ms sleeps, about 8 s, and idles the main looper each time so
     * work posted from background threads runs on the test thread.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads BaiduMap's overlays list by reflection and copies it with toArray before looping, so
     * the redraw can change the list while it is scanned.
     */
    private static boolean markerAt(BaiduMap map, LatLng at) {
        try {
            Field f = BaiduMap.class.getDeclaredField("overlays");
            f.setAccessible(true);
            for (Object o : ((List<?>) f.get(map)).toArray()) {
                // Allows a 1e-9 difference per coordinate because the positions are computed
                // doubles and may not match exactly.
                if (o instanceof Marker && Math.abs(((Marker) o).getPosition().latitude - at.latitude) < 1e-9
                        && Math.abs(((Marker) o).getPosition().longitude - at.longitude) < 1e-9) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends a touch at mid-height with down time 0; only the action and x position vary between
     * calls.
     */
    private static void touch(RangeSeekBar bar, int action, float x) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void draggingTheStartThumbRedrawsTheGuideFromThatPoint() throws Exception {
        // The extras the guide settings screen sends when the user asks for the track.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NavCarTrackLogActivity.class)
                .putExtra("vkey", "v1").putExtra("name", "Morning run")
                .putExtra("time_from", "2026-12-12 08:00").putExtra("time_to", "2026-12-12 09:00");
        // setup() takes the screen through create, start and resume, which starts its track
        // request and its polling timer.
        controller = Robolectric.buildActivity(NavCarTrackLogActivity.class, it).setup();
        NavCarTrackLogActivity screen = controller.get();
        RangeSeekBar bar = screen.findViewById(R.id.seek_bar);
        // The bar's maximum only reaches GPS.length after the track has been parsed, so this wait
        // also waits for the load.
        await(() -> bar.getMax() == GPS.length);
        assertTrue(sent.stream().anyMatch(s -> s.contains("Link/gpsTrackList") && s.contains("vkey=v1")));
        assertEquals(0f, bar.getMin(), 0f);
        BaiduMap map = ((MapView) screen.findViewById(R.id.bmapView)).getMap();
        // The expected marker position is passed through Utils.gpsConverter so it can be compared
        // with the positions the map draws.
        LatLng third = Utils.gpsConverter(new LatLng(GPS[2][0], GPS[2][1]));
        // Before the drag no marker sits on the third point, so the later wait can only pass
        // because of the redraw.
        assertFalse(markerAt(map, third));

        // Drag the start thumb from the left end to just past the third point.
        bar.measure(1000 | (1 << 30), 60 | (1 << 30));
        bar.layout(0, 0, 1000, 60);
        // The test takes r, 10 dp in px, as the gap at each end of the bar's track, so x = r is
        // value 0.
        float r = 10 * screen.getResources().getDisplayMetrics().density;
        touch(bar, MotionEvent.ACTION_DOWN, r);
        // Worked value: at density 1, r = 10 and the track is 1000 - 20 = 980 px wide; 2.5 / 4 *
        // 980 = 612.5, so x = 622.5 maps to 2.5, which the int cast below truncates to 2.
        touch(bar, MotionEvent.ACTION_MOVE, r + 2.5f / GPS.length * (bar.getWidth() - 2 * r));
        touch(bar, MotionEvent.ACTION_UP, r + 2.5f / GPS.length * (bar.getWidth() - 2 * r));
        assertEquals(2, (int) bar.getCurrentRange()[0]);
        // Only the start thumb moved, so the end stays at the maximum, 4.
        assertEquals(GPS.length, (int) bar.getCurrentRange()[1]);

        // The screen polls the bar and redraws the guide: the selected segment now starts at the third point.
        await(() -> markerAt(map, third));
        // The mileage label is expected to start with the total mileage text followed by ": ".
        assertTrue(((android.widget.TextView) screen.findViewById(R.id.tv_km)).getText().toString()
                .startsWith(screen.getString(R.string.total_mileage) + ": "));
    }
}
