/*
 * Drives the sign-in screen, and the calendar, statistics and records screens it opens, against
 * FleetServer, which is started before and stopped after each test, with the phone placed by GPS
 * at one fixed point. Tests first add a sign-in place through send, which calls the server
 * directly, then check what the screens show and what the server's day log holds. Every activity
 * is opened through open, so tearDown can destroy them all after a short settling wait.
 */
package brameTra.sign.view;

import static org.junit.Assert.assertEquals;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.sign.model.SignRecord;
import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Signing in and out on the sign-in screen, against the fleet server stand-in: the day's record in the month calendar, the records and the month statistics. */
@RunWith(RobolectricTestRunner.class)
public class SignMonthRecordTest {
    /**
     * Controllers in opening order, destroyed together in tearDown.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void tearDown() throws Exception {
        // The condition is never true, so this only idles the looper ten times, about 200 ms,
        // letting pending responses land before the screens are destroyed.
        await(() -> false, 10);
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
        FleetServer.stop();
    }

    private static void await(BooleanSupplier done, int tries) throws InterruptedException {
        // Each round idles the main looper before sleeping 20 ms; the last idle after the loop
        // applies what the final wait delivered.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds, about 5 s.
        await(done, 250);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static String send(String path, String json) throws Exception {
        // Without a body the connection stays a GET; with one, setDoOutput makes it a POST with a
        // JSON body.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream waits for the answer and throws on an error status, failing the
        // test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A sign-in place that many degrees north of here, in the map's coordinates (those the app locates in). */
    private static void addPlace(double north, int range) throws Exception {
        // Converts here into the map's coordinates first, so the place sits north of the point the
        // screen locates, offset only in latitude.
        LatLng here = Utils.gpsConverter(new LatLng(30.5, 114.3));
        // North is added to the latitude alone, so the distance is about north times 111 km;
        // 0.0005 gives the 55 m used below.
        send("Company/parkLocationAdd", "{\"parkName\":\"Depot\",\"lat\":" + (here.latitude + north) + ",\"lng\":" + here.longitude
                + ",\"gpsRange\":" + range + "}");
    }

    private SignActivity openSign(String range) throws InterruptedException {
        SignActivity sign = open(SignActivity.class, new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "brameTra.sign.view.SignActivity").putExtra("nextTitle", "Sign in"));
        TextView shown = sign.findViewById(R.id.tv_range);
        // Waits until tv_range shows the expected text, then asserts it, so a timeout fails here.
        await(() -> range.contentEquals(shown.getText()));
        assertEquals(range, shown.getText().toString());
        return sign;
    }

    @Test
    public void outsideEverySignInPlaceOnlyTheForcedSignInWithItsRemarkIsKept() throws Exception {
        // The only sign-in place lies 2 km north of here, with a 500 m range.
        addPlace(0.018, 500);
        SignActivity sign = openSign("Outside the sign-in range");
        sign.findViewById(R.id.ll_sign).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MandatorySignDialog);
        Dialog remark = ShadowDialog.getLatestDialog();
        assertTrue(remark instanceof MandatorySignDialog);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // While the remark dialog is open the day log is still empty: the refused sign-in kept
        // nothing.
        assertTrue(send("User/userSignDayLog?date=" + today, null).contains("\"results\":[]"));

        ((EditText) remark.findViewById(R.id.et_remarks)).setText("Customer site");
        remark.findViewById(R.id.tv_suer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The right button of the final confirmation sends the forced sign-in.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_right).performClick();
        View in = sign.findViewById(R.id.tv_clock_in_time);
        await(() -> in.getVisibility() == View.VISIBLE);
        String kept = send("User/userSignDayLog?date=" + today, null);
        // The stored record is marked forced.
        assertTrue(kept, kept.contains("\"isForced\":1"));
    }

    @Test
    public void aSignInAndOutShowInTheDaysCalendarRecordsAndCountOneDayInTheMonth() throws Exception {
        // A sign-in place 55 m north of here with a 200 m range.
        addPlace(0.0005, 200);
        SignActivity sign = openSign("Inside the sign-in range");
        View in = sign.findViewById(R.id.tv_clock_in_time);
        sign.findViewById(R.id.ll_sign).performClick();
        // Waiting for a colon means the clock-in time itself is written, not just the view made
        // visible.
        await(() -> in.getVisibility() == View.VISIBLE && ((TextView) in).getText().toString().contains(":"));
        assertEquals(View.VISIBLE, in.getVisibility());
        sign.findViewById(R.id.ll_sign).performClick();
        TextView clockOut = sign.findViewById(R.id.tv_clock_in_time_out);
        await(() -> clockOut.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, clockOut.getVisibility());
        // After signing out the sign button is hidden, so no third sign is offered.
        assertEquals(View.GONE, sign.findViewById(R.id.ll_sign).getVisibility());

        // The month calendar opens on today, listing today's record with its clock-in and clock-out.
        sign.findViewById(R.id.tv_statistics).performClick();
        // The calendar is opened from the intent the sign screen started, so it gets that screen's
        // extras.
        Intent calendarIntent = shadowOf(sign).getNextStartedActivity();
        SignReportCalendarActivity calendar = open(SignReportCalendarActivity.class, calendarIntent);
        await(() -> !calendar.getItems().isEmpty());
        assertEquals(1, calendar.getItems().size());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, calendar.getItems().get(0).signDate);
        assertTrue(calendar.getItems().get(0).signOutTime.startsWith(today));
        // A visible ll_sign_in_today shows that the calendar opened on today.
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.ll_sign_in_today).getVisibility());

        // The month's statistics count the day once, though it was signed twice.
        calendar.findViewById(R.id.ll_month_report).performClick();
        SignStatisticsActivity statistics = open(SignStatisticsActivity.class, shadowOf(calendar).getNextStartedActivity());
        await(() -> !statistics.getItems().isEmpty());
        assertEquals(1, statistics.getItems().size());
        assertEquals(1, statistics.getItems().get(0).total);

        // The records group this month's record under the month, one day clocked.
        sign.findViewById(R.id.tv_check_in_record).performClick();
        SignRecordActivity records = open(SignRecordActivity.class, shadowOf(sign).getNextStartedActivity());
        await(() -> !records.getItems().isEmpty());
        SignRecord month = records.getItems().get(0);
        // substring(0, 7) of a yyyy-MM-dd date keeps yyyy-MM, the month the record is grouped
        // under.
        assertEquals(today.substring(0, 7), month.month);
        assertEquals(1, month.total);
        // info holds the month's single day.
        assertEquals(1, month.info.size());
    }
}
