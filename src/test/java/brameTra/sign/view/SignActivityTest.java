/*
 * Runs SignActivity against a local HttpServer reached through the JVM's http proxy properties,
 * with the phone's GPS place set on Robolectric's LocationManager shadow. The server logs each
 * call as its last path segment followed by the decoded query and body, and answers from the
 * answers map, where a value split by '|' gives one answer per call. Tests open the screen by
 * class name, wait until the status call's range text is shown, then click ll_sign and read the
 * log with count and last. The last test instead goes through UserStart and checks the places
 * named for clock-in and clock-out.
 */
package brameTra.sign.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;

/**
 * The sign-in screen the function list opens by class name: it locates, asks the server whether the place is inside
 * the sign-in range, signs in there, and outside the range offers the forced sign-in with a remark.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private HttpServer canned;
    /**
     * Canned JSON per call name; a call without an entry gets a bare success.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Each call as name?query&body, URL-decoded; copy-on-write because the server's threads add
     * while tests read.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private ActivityController<SignActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // A path ending in /userSignSign gives the name userSignSign.
            String name = path.substring(path.lastIndexOf('/') + 1);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Query and body are joined so a test can match a parameter wherever the app put it;
            // with no query the string starts with null&.
            sent.add(name + "?" + URLDecoder.decode(ex.getRequestURI().getRawQuery() + "&" + body, "UTF-8"));
            String answer = answers.getOrDefault(name, "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1}");
            if (answer.contains("|")) {
                // Answers for successive calls, the last one repeated.
                answers.put(name, answer.substring(answer.indexOf('|') + 1));
                // For example, a|b returns a now and stores b, which, having no bar, is returned
                // on every later call.
                answer = answer.substring(0, answer.indexOf('|'));
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length is in bytes, not characters, so non-ASCII answers are framed right.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        canned.start();
        // Plain HTTP requests that follow the JVM proxy properties reach the canned server
        // whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        Application app = RuntimeEnvironment.getApplication();
        // Without these grants the screen could not read the location that at() sets.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        at(30.5, 114.3);
        // Default status: inside the range, vkey v1 and no shifts to choose from.
        answers.put("userSignMySignStatus", "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":{\"status\":0,"
                + "\"myLocationStatus\":1,\"signStatus\":\"Inside the range\",\"userName\":\"Li\",\"carNum\":\"B-123\",\"vkey\":\"v1\","
                + "\"signDate\":\"2026-12-14\",\"shiftList\":[]}}");
    }

    /** The phone's place, as its GPS gives it. */
    private static void at(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled and given this last known location; each call replaces the
        // previous one, as the last test does when it moves.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void tearDown() {
        // The proxy properties are cleared once the server stops, so later tests do not send
        // requests to a closed port.
        if (controller != null) controller.pause().stop().destroy();
        canned.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Up to 250 rounds of idling then sleeping 20 ms, about 5 s, and a final idle, so work posted
     * by the last response runs even when the condition was already met.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long count(String name) {
        // Matching on the name plus ? keeps a call from counting under another name that it starts
        // with.
        return sent.stream().filter(s -> s.startsWith(name + "?")).count();
    }

    /**
     * The latest matching call, or null when there was none.
     */
    private String last(String name) {
        String found = null;
        for (String s : sent) if (s.startsWith(name + "?")) found = s;
        return found;
    }

    private SignActivity open() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.sign.view.SignActivity")
                .putExtra("nextTitle", "Sign in");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        controller = Robolectric.buildActivity(SignActivity.class, intent).setup();
        SignActivity sign = controller.get();
        TextView range = sign.findViewById(R.id.tv_range);
        // Returns only once the status answer is on screen, so tests start from a loaded screen.
        await(() -> "Inside the range".contentEquals(range.getText()));
        return sign;
    }

    @Test
    public void signsInAtTheLocatedPlaceInsideTheRange() throws Exception {
        SignActivity sign = open();
        assertEquals("Inside the range", ((TextView) sign.findViewById(R.id.tv_range)).getText().toString());
        assertEquals("B-123", ((TextView) sign.findViewById(R.id.tv_car_num)).getText().toString());
        // The status call carries the located latitude; only its whole part is checked.
        assertTrue(last("userSignMySignStatus"), last("userSignMySignStatus").contains("lat=30."));

        sign.findViewById(R.id.ll_sign).performClick();
        // Waits for both the sign call and a later status call before reading either.
        await(() -> count("userSignSign") > 0 && count("userSignMySignStatus") > 1);
        String signIn = last("userSignSign");
        // A normal sign-in sends the vkey from the status answer and zero for signStatus and
        // forceSign.
        assertTrue(signIn, signIn.contains("vkey=v1") && signIn.contains("signStatus=0") && signIn.contains("forceSign=0"));
        // After the sign-in the screen asks for its state again.
        assertTrue(count("userSignMySignStatus") > 1);
    }

    @Test
    public void onceSignedInTheShiftChoicesStayHidden() throws Exception {
        // Also closes results and the root object, so it ends both status answers.
        String shifts = "\"shiftList\":[{\"id\":1,\"title\":\"Day\"},{\"id\":2,\"title\":\"Night\"}]}}";
        answers.put("userSignMySignStatus", "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":{\"status\":0,"
                + "\"myLocationStatus\":1,\"signStatus\":\"Inside the range\",\"vkey\":\"v1\",\"signDate\":\"2026-12-14\"," + shifts);
        SignActivity sign = open();
        View chips = sign.findViewById(R.id.fl_list);
        // While not signed in, with status 0, the shift choices are shown.
        assertEquals(View.VISIBLE, chips.getVisibility());

        // The server now holds the clock-in for the day shift and still lists the company's shifts.
        answers.put("userSignMySignStatus", "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":{\"status\":1,\"id\":5,"
                + "\"myLocationStatus\":1,\"signStatus\":\"Inside the range\",\"vkey\":\"v1\",\"signDate\":\"2026-12-14\","
                + "\"signInTime\":\"2026-12-14 08:00:00\",\"shiftName\":\"Day\"," + shifts);
        // The sign call gets the default success, and the reload returns status 1, which must show
        // the clock-in time and hide the choices.
        sign.findViewById(R.id.ll_sign).performClick();
        await(() -> sign.findViewById(R.id.tv_clock_in_time).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.tv_clock_in_time).getVisibility());
        assertEquals(View.GONE, chips.getVisibility());
    }

    @Test
    public void outsideTheRangeTheForcedSignInSendsTheRemarkAfterTheFinalConfirmation() throws Exception {
        // The first sign call is refused with code 1301 and a forced-sign warning; the second,
        // after confirmation, succeeds.
        answers.put("userSignSign", "{\"errorCode\":1301,\"errorStr\":\"Outside the sign-in range\",\"endMark\":1,"
                + "\"results\":{\"forceRemark\":\"\",\"forceWarning\":\"It will be marked as forced\"}}|"
                + "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1}");
        SignActivity sign = open();
        sign.findViewById(R.id.ll_sign).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MandatorySignDialog);
        Dialog remark = ShadowDialog.getLatestDialog();
        assertTrue(remark instanceof MandatorySignDialog);
        // The remark dialog shows the server's errorStr.
        assertEquals("Outside the sign-in range", ((TextView) remark.findViewById(R.id.tv_describe)).getText().toString());
        ((EditText) remark.findViewById(R.id.et_remarks)).setText("Customer site");
        // Confirming the remark opens a second dialog with the server's forceWarning instead of
        // sending.
        remark.findViewById(R.id.tv_suer).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("It will be marked as forced", ((TextView) confirm.findViewById(R.id.tv_dialog_text)).getText().toString());
        // Still only the refused call: the remark alone sends nothing.
        assertEquals(1, count("userSignSign"));
        confirm.findViewById(R.id.btn_comm_right).performClick();
        await(() -> count("userSignSign") > 1);
        String forced = last("userSignSign");
        assertTrue(forced, forced.contains("forceSign=1") && forced.contains("signRemark=Customer site"));
    }

    private static boolean names(Activity screen, int id, double lat, double lng) {
        // Checks for the converted point at the end of the view's text, printed with six decimals
        // in US format so the separator is a dot.
        LatLng point = Utils.gpsConverter(new LatLng(lat, lng));
        return ((TextView) screen.findViewById(id)).getText().toString().endsWith(String.format(Locale.US, " %.6f, %.6f", point.latitude, point.longitude));
    }

    @Test
    public void fromTheStartTheScreenNamesThePlacesSignedInAndOutAt() throws Exception {
        List<Activity> opened = new ArrayList<>();
        try {
            // UserStart.start gives the first activity, from which openField opens the sign-in
            // screen by class name.
            opened.add(UserStart.start("13766554433", "Fleet-2026"));
            Activity sign = UserStart.openField(opened.get(0), "brameTra.sign.view.SignActivity");
            opened.add(sign);
            sign.findViewById(R.id.ll_sign).performClick();
            // Each wait gives up after 8000 ms, and its result is asserted.
            assertTrue(UserStart.waitFor(8000, () -> sign.findViewById(R.id.tv_clock_in_time).getVisibility() == View.VISIBLE));
            // Moving before the second click makes the clock-out place differ from the clock-in
            // place.
            at(30.6, 114.4);
            sign.findViewById(R.id.ll_sign).performClick();
            assertTrue(UserStart.waitFor(8000, () -> sign.findViewById(R.id.tv_clock_in_time_out).getVisibility() == View.VISIBLE));
            // The screen names both places by their geocoded map points (the stand-in writes a point's coordinates out).
            assertTrue(UserStart.waitFor(8000, () -> names(sign, R.id.tv_location_out, 30.6, 114.4)));
            assertTrue(names(sign, R.id.tv_location_in, 30.5, 114.3));
        } finally {
            // Runs even when an assertion fails, so no activity outlives the test.
            UserStart.close(opened);
        }
    }
}
