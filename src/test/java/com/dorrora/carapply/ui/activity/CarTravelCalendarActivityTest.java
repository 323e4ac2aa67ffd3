/*
 * Tests the travel calendar's person tab against FleetServer. setUp starts the server and stores a
 * logged-in session. The test then posts one car application for another user straight to the
 * server. It opens the calendar for that user and waits until the waiting count and the calendar's
 * marked days appear. server posts past the proxy to the port FleetServer left in http.proxyPort,
 * so setUp must have run first, and await fails with timed out if its condition never holds.
 */
package com.dorrora.carapply.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.haibin.calendarview.CalendarView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import com.dorrora.carapply.ui.fragment.TravelCalendarPersonFragment;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The travel calendar as the driver picker opens it: the car user's trips of the month, counted and marked on their day. */
@RunWith(RobolectricTestRunner.class)
public class CarTravelCalendarActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        BaseUser.currentUser = new User();
        // The saved login is user u1 in company 15, so the application posted below is for a
        // different user, u2.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Boss\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
        // currentUser is static; setting it back to null keeps this user from the next test.
        BaseUser.currentUser = null;
    }

    private static void server(String path, String form) throws Exception {
        // Proxy.NO_PROXY sends the request straight to the server's port instead of through the
        // proxy properties the app uses.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the input stream is what sends the request and waits for the reply; a reply
        // status of 400 or above makes it throw, failing the test.
        c.getInputStream().close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; sleeping before each idle gives replies
        // time to arrive before the looper runs their callbacks.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void theCarUsersTripsOfTheMonthAreCountedAndMarked() throws Exception {
        // The departure is today, so it falls in the month the calendar is expected to show.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // An application waiting for approval, for the car user Li, leaving today.
        server("Assistant/carApprovalAdd", "carUserKey=u2&carUserName=Li&departTime=" + today + "+09:00&returnTime=" + today
                + "+18:00&destination=Site");
        // The driver picker's calendar button opens the calendar on the person tab.
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), CarTravelCalendarActivity.class.getName())
                .putExtra("userKey", "u2").putExtra("userName", "Li").putExtra("position", 1);
        ActivityController<CarTravelCalendarActivity> controller = Robolectric.buildActivity(CarTravelCalendarActivity.class, open).setup();
        Fragment person = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TravelCalendarPersonFragment).findFirst().get();
        TextView waiting = person.requireView().findViewById(R.id.tv_wait);
        CalendarView calendar = person.requireView().findViewById(R.id.calendarView);
        // Both must hold: the waiting count is 1 and at least one day carries a scheme.
        await(() -> "1".equals(waiting.getText().toString()) && !calendar.getSchemeDate().isEmpty());
        assertEquals("0", ((TextView) person.requireView().findViewById(R.id.tv_have)).getText().toString());
        // The only marked day's scheme holds the count 1, and its day is today's day of the month:
        // a day part 07 parses to 7.
        assertEquals("1", calendar.getSchemeDate().values().iterator().next().getScheme());
        assertEquals(Integer.parseInt(today.substring(8)), calendar.getSchemeDate().values().iterator().next().getDay());
        // Running the rest of the lifecycle ends the activity before tearDown stops the server.
        controller.pause().stop().destroy();
    }
}
