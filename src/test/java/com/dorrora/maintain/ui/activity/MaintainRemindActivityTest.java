/*
 * Robolectric tests that drive the maintenance reminder screens the way a user would and check
 * what they show. Network answers come from one of two sources. A local canned HTTP server answers
 * every call with one fixed envelope and records the paths asked. Otherwise, in the flow tests,
 * FleetServer is started and seeded through the server helper. Each screen is built from the
 * intent the previous one started, and await and row poll the main looper until background answers
 * have reached the views.
 */
package com.dorrora.maintain.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.maintain.MaintainCarsSetActivity;
import brameTra.maintain.MaintainCommitActivity;
import net.peldevia.bsms.server.FleetServer;
import org.robolectric.shadows.ShadowActivity;
import com.dorrora.common.ext.JumpPathExtKt;
import com.dorrora.maintain.R;

/** Maintenance reminders: the entry screen as the function list opens it, the empty answer, a day cycle set up, falling due and maintained, and the record form's check. */
@RunWith(RobolectricTestRunner.class)
public class MaintainRemindActivityTest {
    /**
     * Set only by cannedServer, so tearDown uses it to tell whether the proxy properties were set
     * by this test.
     */
    private HttpServer canned;
    /**
     * Written on the server's handler thread and read on the test thread, hence the synchronized
     * blocks around it.
     */
    private final List<String> paths = new ArrayList<>();

    @After
    public void tearDown() {
        // Runs in every test, including those that never started it.
        FleetServer.stop();
        if (canned != null) {
            canned.stop(0);
            // The proxy properties are JVM-wide, so they must be cleared; otherwise later tests
            // would send their calls to a port that is now stopped.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about 5 s at most, and never fails on timeout;
     * callers assert afterwards. Each pass idles the main looper so that callbacks posted by
     * background requests run, and the final idle flushes work posted after the last check.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers every call with this envelope and notes the paths asked. */
    private void cannedServer(String envelope) throws Exception {
        // Port 0 takes a free ephemeral port, which is read back below for the proxy setting.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            synchronized (paths) {
                // Requests arrive through the proxy with absolute URIs, so only the path is kept,
                // such as /Link/carMaintRemindListV3, whatever host the app named.
                paths.add(ex.getRequestURI().getPath());
            }
            byte[] body = envelope.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // Clients that honour the standard JVM proxy properties send every plain-http request
        // here, so one envelope answers every endpoint.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
    }

    /** The home grid opens a function by the class name the server sends, through jumpPath. */
    private static MaintainRemindActivity openFromFunctionList() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPathExtKt.jumpPath(home, "com.dorrora.maintain.ui.activity.MaintainRemindActivity", "Maintenance");
        // jumpPath starts an activity from the bare home activity rather than returning anything,
        // so the intent is taken from the home activity's started activities.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        // Resolving the intent checks that the class name string maps to an activity declared for
        // the app, and not merely to a class that exists.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(MaintainRemindActivity.class, intent).setup().get();
    }

    @Test
    public void functionListOpensTheRemindersWithTheirTabs() throws Exception {
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":[],\"endMark\":1}");
        MaintainRemindActivity activity = openFromFunctionList();
        // An empty results array with errorCode 0 is expected to hide the empty page, unlike the
        // 476 answer below.
        await(() -> activity.findViewById(R.id.ll_empty).getVisibility() == View.GONE);

        assertTrue(paths.contains("/Link/carMaintRemindListV3"));
        // Two tab pages are expected, titled by these two string resources in this order.
        assertEquals(2, activity.getAdapter().getCount());
        assertEquals(activity.getString(R.string.text_8_4_03), activity.getAdapter().getPageTitle(0).toString());
        assertEquals(activity.getString(R.string.dispatch_02), activity.getAdapter().getPageTitle(1).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());

        activity.findViewById(R.id.btn_set_project).performClick();
        assertEquals("brameTra.maintain.MaintainCarsSetActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answer476ShowsTheEmptyPage() throws Exception {
        cannedServer("{\"errorCode\":476,\"errorStr\":\"No maintenance set\",\"results\":[],\"endMark\":1}");
        MaintainRemindActivity activity = openFromFunctionList();
        await(() -> activity.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        assertTrue(paths.contains("/Link/carMaintRemindListV3"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_data).getVisibility());
    }

    @Test
    public void recordNeedsATickedProject() throws Exception {
        // Detail results with no projects leave the form with nothing to tick.
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"carMaintRemindDetailInfoV2s\":[]},\"endMark\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintainCommitActivity.class)
                .putExtra("carKey", "v1").putExtra("carNum", "A123");
        MaintainCommitActivity activity = Robolectric.buildActivity(MaintainCommitActivity.class, intent).setup().get();
        // Waits for the form's own load request, then counts the paths asked so that any request
        // made by the click shows up as a larger count.
        await(() -> !paths.isEmpty());
        int asked;
        synchronized (paths) {
            asked = paths.size();
        }

        activity.findViewById(net.peldevia.bsms.R.id.btn_have_maintain).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(net.peldevia.bsms.R.id.toast_text);
        assertEquals(activity.getString(com.dorrora.scene.R.string.text_9_0_0_808), toast.getText().toString());
        // Gives any request started by the click time to reach the server before the count is
        // compared.
        Thread.sleep(200);
        synchronized (paths) {
            assertEquals(asked, paths.size());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void server(String pathAndQuery) throws Exception {
        // A GET to the fleet.test host; the body is parsed as JSON only to read it completely and
        // fail on a malformed answer, and the result is discarded.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + pathAndQuery).openConnection();
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            new Gson().fromJson(in, Object.class);
        }
    }

    /** The row at that position of a list once the list has it (laid out as on a phone screen). */
    private static View row(View root, int list, int position) throws InterruptedException {
        // Robolectric does not lay out dialog or activity windows on its own, and RecyclerView
        // binds rows only during layout, so a fixed 1000×2000 pass is forced.
        int width = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        // Measures and lays out again on every poll, so rows bound from adapter data that arrives
        // later are still found.
        BooleanSupplier shown = () -> {
            root.measure(width, height);
            root.layout(0, 0, 1000, 2000);
            RecyclerView rv = root.findViewById(list);
            if (rv == null) return false;
            rv.measure(width, height);
            rv.layout(0, 0, 1000, 2000);
            return rv.findViewHolderForAdapterPosition(position) != null;
        };
        await(shown);
        // A timeout fails here with a clear assertion instead of a null pointer below.
        assertTrue(shown.getAsBoolean());
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** From the reminders' set button: the project setting screen with the server's car and the named project picked. */
    private static MaintainProjectSettingActivity settingWithCarAndProject(String project) throws Exception {
        MaintainRemindActivity remind = openFromFunctionList();
        remind.findViewById(R.id.btn_set).performClick();
        MaintainProjectSettingActivity setting = Robolectric.buildActivity(MaintainProjectSettingActivity.class,
                shadowOf(remind).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.tv_cars).performClick();
        // The car picker is started for a result, so its intent and request code are taken from
        // the for-result list.
        ShadowActivity.IntentForResult pickCars = shadowOf(setting).getNextStartedActivityForResult();
        MaintainCarsSetActivity cars = Robolectric.buildActivity(MaintainCarsSetActivity.class, pickCars.intent).setup().get();
        TextView sure = cars.findViewById(R.id.btn_sure);
        // Waits for the car list to load, seen as the sure button text containing "/1)", before
        // everything is ticked with btn_all.
        await(() -> sure.getText().toString().contains("/1)"));
        cars.findViewById(R.id.btn_all).performClick();
        sure.performClick();
        await(cars::isFinishing);
        // Passes the picker's result intent back to the setting screen, as the framework would
        // after the picker finishes.
        shadowOf(setting).receiveResult(pickCars.intent, 100, shadowOf(cars).getResultIntent());

        setting.findViewById(R.id.tv_project).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment projects = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("MaintainProjectDialogFragment");
        // Row 0 is the named project because each flow test seeds only one project.
        row(projects.getDialog().getWindow().getDecorView(), R.id.rv_project, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(project, ((TextView) setting.findViewById(R.id.tv_project)).getText().toString());
        return setting;
    }

    /** The car waiting in the reminders with the project due, and the maintenance form it opens. */
    private static MaintainCommitActivity dueInTheReminders(String project) throws Exception {
        MaintainRemindActivity remind = openFromFunctionList();
        // Row 0 of the waiting list is the only seeded car, A123.
        View waiting = row(remind.getWindow().getDecorView(), R.id.rv_maintain_wait, 0);
        assertEquals("A123", text(waiting, R.id.tv_car_num));
        assertEquals(project, text(waiting, R.id.tv_project));
        waiting.findViewById(R.id.btn_go_maintain).performClick();
        return Robolectric.buildActivity(MaintainCommitActivity.class, shadowOf(remind).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aKmCycleFallsDueWhenTheCarHasRunIt() throws Exception {
        FleetServer.start();
        // Seeds one car that has run 5200 km since its cycle start, and a 5000 km project.
        server("Link/carInfoAdd?carNum=A123&vkey=v1&groupId=1&cycleWorkMil=5200");
        server("Link/maintProjectAdd?projectName=Tyres&cycleNum=5000&unit=0&dateType=0&alertThreshold=0");
        MaintainProjectSettingActivity setting = settingWithCarAndProject("Tyres");
        // The km field is filled from the picked project's cycle.
        assertEquals("5000", ((TextView) setting.findViewById(R.id.et_km)).getText().toString());
        setting.findViewById(R.id.btn_next).performClick();

        // The km each car has run since the cycle start, as the server reports it, ticked and saved
        Activity carSet = Robolectric.buildActivity(brameTra.maintain.MaintainCarSetActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // Ticking the row's status image selects the car before saving.
        View car = row(carSet.getWindow().getDecorView(), R.id.rv_car, 0);
        car.findViewById(R.id.img_status).performClick();
        carSet.findViewById(R.id.btn_save).performClick();
        await(carSet::isFinishing);
        assertTrue(carSet.isFinishing());

        MaintainCommitActivity commit = dueInTheReminders("Tyres");
        // Remaining km 5000 − 5200 = −200, so the project is overdue and the car waits in the
        // reminders.
        assertEquals("-200", text(row(commit.getWindow().getDecorView(), R.id.rv_project, 0), R.id.tv_left));
    }

    @Test
    public void aDayCycleSetForACarFallsDueAndIsMaintained() throws Exception {
        FleetServer.start();
        server("Link/carInfoAdd?carNum=A123&vkey=v1&groupId=1");
        // %20 decodes to a space, giving the project name "Oil change" that is checked below.
        server("Link/maintProjectAdd?projectName=Oil%20change&cycleTimeDay=30&unit=0&dateType=0&alertThreshold=0");
        MaintainProjectSettingActivity setting = settingWithCarAndProject("Oil change");
        assertEquals("30", ((TextView) setting.findViewById(R.id.et_day)).getText().toString());
        setting.findViewById(R.id.tv_run_time).performClick();
        // The cycle start date is 40 days before today in ISO yyyy-MM-dd form, delivered as the
        // dateFrom extra of the run-time picker's result.
        String started = java.time.LocalDate.now().minusDays(40).toString();
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("dateFrom", started));
        // In a day cycle, next is expected to finish the setting screen itself, while the km test
        // goes on to the car set screen.
        setting.findViewById(R.id.btn_next).performClick();
        await(setting::isFinishing);
        assertTrue(setting.isFinishing());

        // Due: the car waits with its project, ten days over; it is maintained
        MaintainCommitActivity commit = dueInTheReminders("Oil change");
        View project = row(commit.getWindow().getDecorView(), R.id.rv_project, 0);
        // Remaining days 30 − 40 = −10.
        assertEquals("-10", text(project, R.id.tv_left_time));
        project.findViewById(R.id.img_status).performClick();
        commit.findViewById(net.peldevia.bsms.R.id.btn_have_maintain).performClick();
        await(commit::isFinishing);
        assertTrue(commit.isFinishing());

        // The record shows it; the cycle starts again today
        MaintainRecordActivity records = Robolectric.buildActivity(MaintainRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaintainRecordActivity.class).putExtra("carKey", "v1")).setup().get();
        // The record list is opened for carKey v1 only, and its first row is the maintenance just
        // committed.
        View record = row(records.getWindow().getDecorView(), R.id.rv_maintain_record, 0);
        assertEquals("A123", text(record, R.id.tv_car_num));
        assertEquals("Oil change", text(record, R.id.tv_project));
        MaintainCommitActivity next = Robolectric.buildActivity(MaintainCommitActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MaintainCommitActivity.class).putExtra("carKey", "v1").putExtra("carNum", "A123")).setup().get();
        // A fresh form shows the full 30 days again, because committing restarted the cycle from
        // today.
        assertEquals("30", text(row(next.getWindow().getDecorView(), R.id.rv_project, 0), R.id.tv_left_time));
    }
}
