/*
 * Exercises the car month attendance home and month screens under Robolectric against FleetServer,
 * which setUp starts and tearDown stops. Tests seed cars and sign-ins by posting JSON to the
 * server's paths. They open screens through open() so tearDown can destroy each one, wait on the
 * main looper for the screens' replies, and lay lists out by hand so their row views exist to
 * read.
 */
package brameTra.fix.ui.activity.attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.scene.adapter.attendance.MonthAttendanceAdapter;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The car month attendance screens the attendance home names, against the fleet server stand-in's cars and sign-ins. */
@RunWith(RobolectricTestRunner.class)
public class MonthAttendanceScreensTest {
    /**
     * Every controller made by open(). tearDown destroys them before stopping the server, so no
     * screen is still calling out once the server is gone.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the server stops.
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
        FleetServer.stop();
    }

    /**
     * Up to 250 passes of idle and a 20 ms sleep, about 5 s. It does not fail on timeout; the
     * assert that follows does.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets type as the intent's target, runs the activity through setup() and records its
     * controller. The intent is changed in place, so one taken from getNextStartedActivity keeps
     * its extras.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * setDoOutput makes HttpURLConnection send a POST with the JSON body. Reading the reply is
     * what completes the request before the caller goes on.
     */
    private static void send(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /**
     * A RecyclerView makes no row views until it is measured and laid out. Measuring with spec 0
     * (unspecified) and laying out in a 1000 by 2000 box gives rows room, so
     * findViewHolderForAdapterPosition(0) returns a holder.
     */
    private static void rowsLaidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void aCarSignedInTodayCountsOnTheHomeAndInTheMonthsCalendarAndCars() throws Exception {
        // Two cars, and only V1 signs in today.
        send("Link/carInfoAdd", "{\"vkey\":\"V1\",\"carNum\":\"A123\"}");
        send("Link/carInfoAdd", "{\"vkey\":\"V2\",\"carNum\":\"B456\"}");
        send("User/userSignSignV2", "{\"vkey\":\"V1\"}");
        MonthAttendanceHomeActivity home = open(MonthAttendanceHomeActivity.class, new Intent().putExtra("nextTitle", "Car attendance"));
        TextView cars = home.findViewById(R.id.tv_num);
        // Waits for the car total; the figures below follow from it. With 2 cars and 1 sign-in, 1
        // car is attended and 2 minus 1 = 1 is not.
        await(() -> "2".contentEquals(cars.getText()));
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_attendance_num)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_attendance_not)).getText().toString());

        RecyclerView functions = home.findViewById(R.id.rv_func);
        rowsLaidOut(functions);
        // The first function entry starts the month screen, which open() then builds from the
        // started intent.
        functions.findViewHolderForAdapterPosition(0).itemView.performClick();
        MonthAttendanceActivity month = open(MonthAttendanceActivity.class, shadowOf(home).getNextStartedActivity());
        CalendarView calendar = month.findViewById(R.id.calendarView);
        // The calendar's scheme map is keyed by today's date as yyyyMMdd on the device clock.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        await(() -> calendar.getSchemeDate().containsKey(today));
        // The scheme text for today is the number of cars signed in, here 1.
        assertEquals("1", calendar.getSchemeDate().get(today).getScheme());
        RecyclerView list = month.findViewById(R.id.recyclerView);
        // Both seeded cars are listed, signed in or not.
        await(() -> list.getAdapter().getItemCount() == 2);
        rowsLaidOut(list);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("A123", ((TextView) first.findViewById(R.id.car_num)).getText().toString());
        // A123 signed in once this month, so its day count is 1.
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_attendance_day)).getText().toString());
    }

    @Test
    public void theMonthsCarsAreFoundByThePinyinOfTheirPlate() throws Exception {
        // Both plates begin with a non-Latin character. The search text "XiangB" is expected to
        // match only the second plate, so the filter compares against the plate's pinyin, as the
        // method name says.
        send("Link/carInfoAdd", "{\"vkey\":\"V1\",\"carNum\":\"\u9102A123\"}");
        send("Link/carInfoAdd", "{\"vkey\":\"V2\",\"carNum\":\"\u6e58B456\"}");
        MonthAttendanceActivity month = open(MonthAttendanceActivity.class, new Intent());
        RecyclerView list = month.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) month.findViewById(R.id.et_car_num)).setText("XiangB");
        // The count is checked straight after the click with no wait, so the filter runs on the
        // list already loaded.
        month.findViewById(R.id.btn_search).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // The one remaining row is the second seeded car.
        assertEquals("\u6e58B456", ((MonthAttendanceAdapter) list.getAdapter()).getItem(0).carNum);
    }

    @Test
    public void aMonthWithNoCarsListsNoneOfTheMonthBefore() throws Exception {
        send("Link/carInfoAdd", "{\"vkey\":\"V1\",\"carNum\":\"A123\"}");
        MonthAttendanceActivity month = open(MonthAttendanceActivity.class, new Intent());
        RecyclerView list = month.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The car is deleted on the server after the current month has loaded it, so only the
        // previous month's reply comes back empty.
        send("Link/deleteCar", "{\"vkey\":\"V1\"}");
        month.findViewById(R.id.btn_last_month).performClick();
        // An empty reply must clear the rows already shown rather than leave the earlier month's
        // car in place.
        await(() -> list.getAdapter().getItemCount() == 0);
        // Repeated because await does not fail on timeout.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
