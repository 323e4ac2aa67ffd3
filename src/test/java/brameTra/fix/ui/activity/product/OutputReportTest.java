package brameTra.fix.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.scene.ui.activity.transport.TransportHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.bsManger.view.BsSelectActivity;
import brameTra.bsManger.view.UnloadingSiteSelectActivity;
import brameTra.carManger.view.CarActivity;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.jobManger.view.JobActivity;
import brameTra.jobManger.view.JobRecordActivity;
import brameTra.jobManger.view.JobSelectActivity;
import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.DateUtil.DatesActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/**
 * The output statistics: loads recorded on the load form (a car on a job from a loading to an unloading point, each made on
 * its map form) are what the transport home's report entry, the output by loading point, counts for the dates picked.
 */
@RunWith(RobolectricTestRunner.class)
public class OutputReportTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        CarActivity car = open(CarActivity.class, new Intent());
        ((EditText) car.findViewById(R.id.et_car_num)).setText("A-101");
        car.findViewById(R.id.tv_save).performClick();
        waitFor(car::isFinishing, 100);
        point(1, "North pit");
        point(2, "Yard");
        JobActivity job = open(JobActivity.class, new Intent());
        job.findViewById(R.id.rl_bs_name).performClick();
        pick(open(BsSelectActivity.class, shadowOf(job).getNextStartedActivity()), "North pit");
        job.findViewById(R.id.rl_unloading_site).performClick();
        pick(open(UnloadingSiteSelectActivity.class, shadowOf(job).getNextStartedActivity()), "Yard");
        job.findViewById(R.id.btn_save_bs).performClick();
        waitFor(job::isFinishing, 100);
        for (String day : new String[]{"2026-12-01", "2026-12-01", "2026-12-10"}) load(day);
    }

    @After
    public void tearDown() throws Exception {
        waitFor(() -> false, 10);
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        FleetServer.stop();
    }

    /** A loading (1) or unloading (2) point added on its map form: a tap on the map, its name, saved. */
    private void point(int siteType, String name) throws Exception {
        LoadingLocationSelectActivity form = open(LoadingLocationSelectActivity.class, new Intent().putExtra("siteType", siteType)
                .putExtra("submitType", siteType == 1 ? 1 : 3).putExtra("isNeedEdit", true).putExtra("title", name));
        View map = form.findViewById(R.id.bmapView);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        form.findViewById(R.id.ll_name).performClick();
        Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.ed_text)).setText(name);
        named.findViewById(R.id.tv_confirmed).performClick();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(form::isFinishing, 100);
    }

    /** A load of the car on the job, recorded on the load form for that day (as the job confirmation opens it). */
    private void load(String day) throws Exception {
        JobRecordActivity form = open(JobRecordActivity.class, new Intent().putExtra("intentType", 1).putExtra("curDate", day));
        form.findViewById(R.id.ll_car).performClick();
        pick(open(CarSelectActivity.class, shadowOf(form).getNextStartedActivity()), "A-101");
        form.findViewById(R.id.ll_job).performClick();
        pick(open(JobSelectActivity.class, shadowOf(form).getNextStartedActivity()), "North pit");
        int before = loads();
        form.findViewById(R.id.tv_save).performClick();
        waitFor(() -> loads() > before, 100);
    }

    private static int loads() {
        try (InputStream in = new URL("http://fleet.test/Report/jobLogList").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\"jobId\"").length - 1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row of a picker's list that shows the text. */
    private static void pick(Activity picker, String text) throws Exception {
        ListView list = picker.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1, 100);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shows(row, text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError(picker.getClass().getSimpleName() + " lists no " + text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++)
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void waitFor(BooleanSupplier done, int rounds) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private ProductPointActivity openFromTransportHome() throws Exception {
        send("System/liveItemAdd", "name=Output&aodAct=brameTra.reportFroms.view.ReportFromsListActivity");
        TransportHomeActivity home = open(TransportHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TransportHomeActivity.class).putExtra("title", "Transport").putExtra("pid", 7));
        RecyclerView entries = home.findViewById(R.id.rv_list);
        waitFor(() -> !((BaseQuickAdapter<?, ?>) entries.getAdapter()).getData().isEmpty(), 100);
        entries.measure(0, 0);
        entries.layout(0, 0, 1000, 2000);
        entries.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductPointActivity.class.getName(), next.getComponent().getClassName());
        ProductPointActivity report = open(ProductPointActivity.class, next);
        waitFor(() -> !report.getMAdapter().getData().isEmpty(), 100);
        return report;
    }

    /** The transport home's function list, as the server's admin pages set it (no screen of the app makes it). */
    private static void send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    @Test
    public void theReportEntryTotalsTheLoadsRecordedOnEachJob() throws Exception {
        ProductPointActivity report = openFromTransportHome();
        assertEquals(1, report.getMAdapter().getData().size());
        assertEquals("North pit", report.getMAdapter().getData().get(0).bsName);
        assertEquals("Yard", report.getMAdapter().getData().get(0).unloadingSite);
        assertEquals(3, report.getMAdapter().getData().get(0).qty);
        assertEquals("3", text(report, R.id.tv_total_litre));
    }

    @Test
    public void aPickedRangeCountsOnlyItsDays() throws Exception {
        ProductPointActivity report = openFromTransportHome();
        report.findViewById(R.id.sun_down_date).performClick();
        Intent picker = shadowOf(report).getNextStartedActivity();
        assertEquals(DatesActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("dateFrom", "2026-12-05").putExtra("dateTo", "2026-12-31"));
        waitFor(() -> "1".equals(text(report, R.id.tv_total_litre)), 100);
        assertEquals(1, report.getMAdapter().getData().get(0).qty);
        assertEquals("1", text(report, R.id.tv_total_litre));
    }
}
