package brameTra.fix.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.widget.DateUtil.DatesActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The output statistics: the transport home's report entry opens the output by loading point with the server's rows and totals. */
@RunWith(RobolectricTestRunner.class)
public class OutputReportTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        send("Report/getShipmentBySiteAdd", "bsName=North+pit&unloadingSite=Yard&jobDate=2026-12-01&qty=3&ton=60.5"
                + "&unloadingTon=59&bsPrice=800&unlPrice=450.5&subtotal=1250.5&bonus=20");
        send("Report/getShipmentBySiteAdd", "bsName=South+pit&unloadingSite=Port&jobDate=2026-12-10&qty=2&ton=40"
                + "&unloadingTon=40&bsPrice=500&unlPrice=300&subtotal=800&bonus=10");
    }

    @After
    public void tearDown() throws Exception {
        waitFor(() -> false, 10);
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        FleetServer.stop();
    }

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

    @Test
    public void theReportEntryShowsEachPointsRowAndTheTotals() throws Exception {
        ProductPointActivity report = openFromTransportHome();
        assertEquals(2, report.getMAdapter().getData().size());
        assertEquals("North pit", report.getMAdapter().getData().get(0).bsName);
        assertEquals("5", text(report, R.id.tv_total_litre));
        assertEquals("100.5", text(report, R.id.tv_loading_tonnage));
        assertEquals("30.0", text(report, R.id.tv_get_money));
        assertEquals("2050.5", text(report, R.id.tv_fee));
    }

    @Test
    public void aPickedRangeReloadsOnlyItsDays() throws Exception {
        ProductPointActivity report = openFromTransportHome();
        report.findViewById(R.id.sun_down_date).performClick();
        Intent picker = shadowOf(report).getNextStartedActivity();
        assertEquals(DatesActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("dateFrom", "2026-12-05").putExtra("dateTo", "2026-12-31"));
        waitFor(() -> report.getMAdapter().getData().size() == 1, 100);
        assertEquals("South pit", report.getMAdapter().getData().get(0).bsName);
        assertEquals("2", text(report, R.id.tv_total_litre));
        assertEquals("800.0", text(report, R.id.tv_fee));
    }
}
