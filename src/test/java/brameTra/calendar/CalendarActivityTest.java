/*
 * Robolectric tests of CalendarActivity against a local FleetServer. Each test first posts
 * shipments as HTTP forms, then opens the screen the way the function list does, and polls the
 * main looper until the summary texts settle. cells walks the built month pages for the day cells
 * showing a given number. find searches only the screen's own views and stops at CalendarDateView,
 * whose cells reuse the same ids. One test checks a day's car and load totals and that tapping the
 * day opens its job list; the other moves to the next month.
 */
package brameTra.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import brameTra.calendar.common.CalendarDateView;
import brameTra.calendar.common.CalendarView;
import brameTra.jobConfirm.view.AllJobConfirmActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** The vehicle calendar: each day of the month shows the cars that ran and their loads; a day opens its job logs. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    private ActivityController<CalendarActivity> controller;

    @Before
    public void setUp() throws Exception {
        // A server per test; tearDown stops it.
        FleetServer.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The condition is never true, so this always runs all ten rounds, about half a second
            // of pending main-thread work, before the activity is torn down.
            idle(() -> false, 10);
            controller.pause().stop().destroy();
        }
        FleetServer.stop();
    }

    private static void send(String path, String form) throws Exception {
        // Sends the form as a POST body in UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // Reading the whole reply waits for the server, and getInputStream throws on an HTTP
            // error status, so a failed add fails the test before the screen opens.
            in.readAllBytes();
        }
    }

    private static void idle(BooleanSupplier done, int rounds) {
        // Ends early once done is true; each round sleeps 50 ms, then runs the main looper, so 100
        // rounds give about five seconds.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // On interruption it gives up quietly, and the caller's asserts decide.
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A day that is not today (today's cell shows a label), the 15th of the month moved by months. */
    private static Calendar day(int months) {
        Calendar c = Calendar.getInstance();
        // The month is moved from the 1st before the day is chosen. If today is the 15th, day(0)
        // is the 16th and day(1) is next month's 15th; on any other day both are the 15th.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, months == 0 && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15);
        return c;
    }

    private static String format(Calendar c, String pattern) {
        // Locale.US keeps the digits ASCII, so yyyy-MM-dd matches the form the server and the
        // extras use.
        return new SimpleDateFormat(pattern, Locale.US).format(c.getTime());
    }

    /** The day cells of the built month pages showing that day number. */
    private static List<View> cells(View root, int dayOfMonth) {
        List<View> found = new ArrayList<>();
        // Inside a month page every child is a day cell, matched by its tv_item_calendar_time
        // text. Other groups are searched recursively, and several pages or spill-over days can
        // show the same number, hence a list.
        if (root instanceof CalendarView) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View cell = ((ViewGroup) root).getChildAt(i);
                TextView day = cell.findViewById(R.id.tv_item_calendar_time);
                if (String.valueOf(dayOfMonth).equals(day.getText().toString())) found.add(cell);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(cells(((ViewGroup) root).getChildAt(i), dayOfMonth));
        }
        return found;
    }

    /** The calendar as a function entry of the server's function list opens it (by its class name). */
    private CalendarActivity open() {
        // The intent comes from the same helper that turns a function entry into a screen, with
        // CalendarActivity named by its class name.
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                CalendarActivity.class.getName(), null, null, null, "61", null, null, null, "Vehicle calendar", null,
                "Vehicle calendar", 1, null));
        // setup() takes the activity through create, start and resume, so its first load starts
        // here.
        controller = Robolectric.buildActivity(CalendarActivity.class, intent).setup();
        return controller.get();
    }

    /** The text of the screen's own view of that id (the day cells reuse some ids). */
    private static String text(CalendarActivity screen, int id) {
        TextView view = find(screen.getWindow().getDecorView(), id);
        return view == null ? null : view.getText().toString();
    }

    private static TextView find(View root, int id) {
        if (root.getId() == id) return (TextView) root;
        // The first match in depth-first order wins, and CalendarDateView subtrees are skipped so
        // that day cells with the same ids are not matched.
        if (!(root instanceof ViewGroup) || root instanceof CalendarDateView) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aDayShowsItsCarsAndLoadsAndOpensItsJobs() throws Exception {
        Calendar day = day(0);
        String date = format(day, "yyyy-MM-dd");
        // Three loads by two cars, A1 twice and B2 once, so the summary must read 2 cars and 3
        // loads.
        send("Report/appShipmentDetailAdd", "carNum=A1&price=100&jobDate=" + date);
        send("Report/appShipmentDetailAdd", "carNum=A1&price=50&jobDate=" + date);
        send("Report/appShipmentDetailAdd", "carNum=B2&price=30&jobDate=" + date);
        CalendarActivity screen = open();
        // Waits up to about five seconds for the loaded summary.
        idle(() -> "2".equals(text(screen, R.id.tv_car_num)), 100);
        assertEquals("2", text(screen, R.id.tv_car_num));
        assertEquals("3", text(screen, R.id.tv_qty));

        View cell = null;
        for (View c : cells(screen.findViewById(R.id.calendarView), day.get(Calendar.DAY_OF_MONTH))) {
            // Only the cell of the shown month carries data in tv_num; if several do, the last one
            // found is kept.
            if (!((TextView) c.findViewById(R.id.tv_num)).getText().toString().isEmpty()) cell = c;
        }
        assertEquals("2", ((TextView) cell.findViewById(R.id.tv_num)).getText().toString());
        // The cell's load text is the count followed by the car string, here 3 and that label.
        assertEquals("3" + screen.getString(R.string.car), ((TextView) cell.findViewById(R.id.tv_qty)).getText().toString());

        cell.performClick();
        // Takes the intent the click started.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AllJobConfirmActivity.class.getName(), opened.getComponent().getClassName());
        // The job list receives the tapped day as yyyy-MM-dd in curDate.
        assertEquals(date, opened.getStringExtra("curDate"));
    }

    @Test
    public void theNextMonthButtonLoadsThatMonth() throws Exception {
        Calendar next = day(1);
        // The only shipment falls in next month, so the current month must show 0 loads.
        send("Report/appShipmentDetailAdd", "carNum=C3&price=80&jobDate=" + format(next, "yyyy-MM-dd"));
        CalendarActivity screen = open();
        idle(() -> "0".equals(text(screen, R.id.tv_qty)), 100);
        assertEquals("0", text(screen, R.id.tv_qty));

        // After the next-month click, the month label must read next month as yyyy-MM, with 1 car
        // and 1 load.
        screen.findViewById(R.id.fl_date_next).performClick();
        idle(() -> "1".equals(text(screen, R.id.tv_qty)), 100);
        assertEquals(format(next, "yyyy-MM"), text(screen, R.id.tv_job_date));
        assertEquals("1", text(screen, R.id.tv_car_num));
        assertEquals("1", text(screen, R.id.tv_qty));
    }
}
