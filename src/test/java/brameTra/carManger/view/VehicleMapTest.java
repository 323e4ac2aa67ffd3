/*
 * Runs the home map, a vehicle's popup and the track playback with OkHttpUtils' static client
 * swapped for one whose interceptor answers every request itself. Each request is logged in sent.
 * Its reply is the replies entry whose key ends its path, or else an empty success body. setUp
 * also stores a login session and tearDown restores the old client, while the waits idle the main
 * looper so replies and timers run on it.
 */
package brameTra.carManger.view;

import androidx.recyclerview.widget.RecyclerView;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.http.OkHttpUtils;
import brameTra.main.MainActivity;
import brameTra.main.MainFragment;
import brameTra.utils.PrefsHelper;
import net.peldevia.bsms.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The vehicle map on the home tab, a vehicle's status, and its track played back (the server answered by path). */
@RunWith(RobolectricTestRunner.class)
public class VehicleMapTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();
    /**
     * Reply bodies by path suffix, filled by each test before the screen that asks for them is
     * opened.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private Object oldClient;

    @Before
    public void setUp() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            // Fails any request addressed to a bare IP host, so every endpoint must be reached by
            // name.
            assertFalse("a fixed IP was called", r.url().host().matches("[0-9.]+"));
            String path = r.url().encodedPath();
            sent.add(path + "?" + r.url().encodedQuery());
            String body = "{\"errorCode\":0,\"results\":{}}";
            // Keys are matched with endsWith and a later match overrides an earlier one; a path
            // ending in Link/carHomeDetail does not end in Link/carHome, so the two replies never
            // mix.
            for (Map.Entry<String, String> e : replies.entrySet()) if (path.endsWith(e.getKey())) body = e.getValue();
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        oldClient = f.get(null);
        f.set(null, client);
        // A saved login, user u1 in company c1 with token t1, so the screens run as a signed-in
        // user.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
    }

    @After
    public void tearDown() throws Exception {
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        f.set(null, oldClient);
        BaseApp.isMap();
    }

    /**
     * Up to 500 rounds of 10 ms; the failure message lists every request sent, showing which call
     * never came.
     */
    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; sent " + sent, done.getAsBoolean());
    }

    /**
     * Reads BaiduMap's private overlays list and keeps only the Markers; the list is copied first
     * so the map may change it during the loop.
     */
    private static List<Marker> markers(BaiduMap map) throws Exception {
        Field f = BaiduMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        List<Marker> out = new ArrayList<>();
        for (Object o : new ArrayList<>((List<?>) f.get(map))) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    @Test
    public void theHomeMapShowsEachVehicleAndItsStatusOpensItsTrack() throws Exception {
        replies.put("Link/carHome", "{\"errorCode\":0,\"endMark\":1,\"extraInfo\":{},\"results\":["
                + "{\"vkey\":\"v1\",\"carNum\":\"A-101\",\"lat\":31.2304,\"lng\":121.4737,\"speed\":42,\"isConn\":1},"
                + "{\"vkey\":\"v2\",\"carNum\":\"A-102\",\"lat\":30.5728,\"lng\":104.0668,\"speed\":0,\"isConn\":0}]}");
        replies.put("Link/carHomeDetail", "{\"errorCode\":0,\"results\":{\"vkey\":\"v1\",\"carNum\":\"A-101\","
                + "\"lat\":31.2304,\"lng\":121.4737,\"speed\":42,\"isConn\":1,\"gpsTime\":\"2026-12-13 08:00:00\","
                + "\"subList\":[{\"type\":2,\"typeName\":\"Track\",\"isMain\":1}]}}");
        // Marks the first launch and reruns the application's onCreate before MainActivity is
        // built.
        PrefsHelper.getInstance().putBoolean("isFirst", true);
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = null;
        for (Fragment fr : main.getSupportFragmentManager().getFragments()) if (fr instanceof MainFragment) home = (MainFragment) fr;
        BaiduMap map = ((TextureMapView) home.getView().findViewById(R.id.bmapView)).getMap();
        // The vehicles are polled: the first query goes out after the polling interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        await(() -> {
            // markers throws checked exceptions, which a BooleanSupplier cannot, so they become an
            // AssertionError.
            try { return markers(map).size() >= 2; } catch (Exception e) { throw new AssertionError(e); }
        });
        // Each vehicle stands at the server's GPS position turned into the map's coordinates.
        for (LatLng gps : new LatLng[]{new LatLng(31.2304, 121.4737), new LatLng(30.5728, 104.0668)}) {
            LatLng at = Utils.gpsConverter(gps);
            // The marker must sit exactly at the converted point and away from the raw latitude,
            // so an unconverted position fails.
            assertTrue(markers(map).stream().anyMatch(m -> Math.abs(m.getPosition().latitude - at.latitude) < 1e-9
                    && Math.abs(m.getPosition().longitude - at.longitude) < 1e-9 && m.getPosition().latitude != gps.latitude));
        }

        // Tapping the vehicle's label on the map opens its popup, filled from the car's detail.
        home.createInfoWindowClickListener(0, "v1").onInfoWindowClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View card = pop.getContentView();
        await(() -> ((TextView) card.findViewById(R.id.tv_car_num)).getText().toString().startsWith("A-101"));
        assertTrue(sent.stream().anyMatch(s -> s.contains("Link/carHomeDetail") && s.contains("vkey=v1")));

        // Its track button (the server's button type 2) opens the track playback for that vehicle.
        RecyclerView buttons = card.findViewById(R.id.rv_buttons);
        // The RecyclerView is measured 1080 px wide and laid out by hand so its rows are bound;
        // without this, findViewHolderForAdapterPosition returns null.
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        buttons.layout(0, 0, 1080, buttons.getMeasuredHeight());
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CarTrackLogActivity.class.getName(), next.getComponent().getClassName());
        // The started Intent must carry the vehicle's vkey to the track screen.
        assertEquals("v1", next.getStringExtra("vkey"));
    }

    /** Opens the playback for a time range, as the track screen reopens itself after a range is picked, and waits for the track request. */
    private CarTrackLogActivity openTrack(String points) throws Exception {
        // The track reply is stored before the screen opens, since the screen requests it while
        // being set up.
        replies.put("Link/gpsTrackList", "{\"errorCode\":0,\"endMark\":1,\"extraInfo\":{\"carNum\":\"A-101\"},\"results\":" + points + "}");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CarTrackLogActivity.class)
                .putExtra("vkey", "v1").putExtra("carNum", "A-101").putExtra("log_date", "2026-12-12")
                .putExtra("is_query_by_time", 1).putExtra("time_from", "2026-12-12 08:00").putExtra("time_to", "2026-12-12 09:00");
        CarTrackLogActivity track = Robolectric.buildActivity(CarTrackLogActivity.class, it).setup().get();
        await(() -> sent.stream().anyMatch(s -> s.contains("Link/gpsTrackList")));
        // One more idle lets the reply's callback run before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return track;
    }

    @Test
    public void aTrackPlaysItsPointsInTheirTimeOrder() throws Exception {
        CarTrackLogActivity track = openTrack("[{\"lat\":31.20,\"lng\":121.40,\"speed\":10,\"gpsTime\":\"2026-12-12 08:00:00\"},"
                + "{\"lat\":31.21,\"lng\":121.41,\"speed\":20,\"gpsTime\":\"2026-12-12 08:01:00\"},"
                + "{\"lat\":31.22,\"lng\":121.42,\"speed\":30,\"gpsTime\":\"2026-12-12 08:02:00\"}]");
        // The logged query is URL-decoded so the spaces in the times compare as written.
        String query = java.net.URLDecoder.decode(sent.stream().filter(s -> s.contains("Link/gpsTrackList")).findFirst().get(),
                "UTF-8");
        assertTrue(query, query.contains("vkey=v1") && query.contains("isQueryByTime=1")
                && query.contains("timeFrom=2026-12-12 08:00") && query.contains("timeTo=2026-12-12 09:00"));
        TextView time = track.findViewById(R.id.tv_top_time);
        // The screen shows the first point's time once the track is loaded.
        await(() -> "2026-12-12 08:00:00".contentEquals(time.getText()));
        track.findViewById(R.id.iv_play).performClick();
        List<String> shown = new ArrayList<>();
        // Advances the clock in 100 ms steps, up to four seconds, recording each new time shown
        // and skipping repeats of the last, so three distinct times in order prove the steps.
        for (int i = 0; i < 40 && shown.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String t = time.getText().toString();
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(t)) shown.add(t);
        }
        assertEquals(List.of("2026-12-12 08:00:00", "2026-12-12 08:01:00", "2026-12-12 08:02:00"), shown);
    }

    @Test
    public void anEmptyTrackShowsNoPlayback() throws Exception {
        CarTrackLogActivity track = openTrack("[]");
        track.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With no points, the time label stays empty and the screen does not close.
        assertEquals("", ((TextView) track.findViewById(R.id.tv_top_time)).getText().toString());
        assertFalse(track.isFinishing());
    }
}
