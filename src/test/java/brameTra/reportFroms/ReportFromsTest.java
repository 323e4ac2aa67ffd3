/*
 * Drives ReportFromsListActivity against an OkHttp client whose interceptor records every request
 * and answers with canned JSON, then checks the rows, totals and date range the screen shows and
 * sends. The interceptor is swapped into OkHttpUtils' static httpClient before each test, and the
 * previous client is put back after, together with BaseApp.callback, which is set once the date
 * row has been clicked. Tests poll the main looper with waitFor because the responses arrive on
 * another thread.
 */
package brameTra.reportFroms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.user.model.User;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.http.OkHttpUtils;
import brameTra.reportFroms.view.ReportFromsListActivity;
import net.peldevia.bsms.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The shipment-by-site report as the field tab opens it by name; the server's rows and totals are what the user sees. */
@RunWith(RobolectricTestRunner.class)
public class ReportFromsTest {
    /**
     * Path and query of each request in call order; a copy-on-write list because the interceptor
     * adds from OkHttp's threads while tests read it.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private Object oldClient;

    @Before
    public void setUp() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            // Fails the call if the host is only digits and dots, so the screen must reach the
            // server by host name.
            assertFalse("a fixed IP was called", r.url().host().matches("[0-9.]+"));
            sent.add(r.url().encodedPath() + "?" + r.url().encodedQuery());
            // Only the shipment-by-site report gets rows and extraInfo totals; every other path
            // gets an empty success.
            String body = r.url().encodedPath().endsWith("Report/getShipmentBySite")
                    ? "{\"errorCode\":0,\"endMark\":1,\"results\":[{\"bsName\":\"Quarry\",\"unloadingSite\":\"Port\",\"qty\":3,"
                    + "\"ton\":60.5,\"subtotal\":1250.5}],\"extraInfo\":{\"totalCount\":3,\"totalTon\":60.5,"
                    + "\"totalUnloadingTon\":59,\"totalPrice\":1250.5,\"bsTotalPrice\":800,\"unlTotalPrice\":450.5,\"totalBonus\":20}}"
                    : "{\"errorCode\":0,\"results\":{}}";
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        // Replaced by reflection because the client is a private static field; without restoring
        // it in tearDown, later tests would keep this interceptor.
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        oldClient = f.get(null);
        f.set(null, client);
    }

    @After
    public void tearDown() throws Exception {
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        f.set(null, oldClient);
        BaseApp.callback = null;
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 s, idling the main looper so posted results are
     * applied; it returns quietly on timeout, so callers assert afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPickedRangeIsShownAndReloadedAndAnEmptyPickKeepsTheRange() throws Exception {
        ReportFromsListActivity report = Robolectric.buildActivity(ReportFromsListActivity.class).setup().get();
        waitFor(() -> !report.getItems().isEmpty());
        report.findViewById(R.id.ll_date).performClick();
        Intent picker = shadowOf(report).getNextStartedActivity();
        assertEquals(DatesActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is handed the screen's current start, which on the first load equals
        // UserSession.deviceId.
        assertEquals(UserSession.deviceId, picker.getStringExtra("dateFrom"));

        // Request code 11 with a null value is the picker coming back with nothing chosen; the
        // start must stay as it was.
        BaseApp.callback.onValue(11, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserSession.deviceId, report.getDateFrom());

        User range = new User();
        range.createTime = "2026-11-01";
        range.endTime = "2026-11-30";
        // Cleared so the search below sees only the reload that the picked range triggers.
        sent.clear();
        BaseApp.callback.onValue(11, range);
        waitFor(() -> sent.stream().anyMatch(s -> s.contains("dateFrom=2026-11-01")));
        // findFirst falls back to an empty string, so an absent request fails the assertion with
        // that text as its message.
        String request = sent.stream().filter(s -> s.contains("Report/getShipmentBySite")).findFirst().orElse("");
        assertTrue(request, request.contains("dateFrom=2026-11-01") && request.contains("dateTo=2026-11-30"));
        assertEquals("2026-11-30", ((TextView) report.findViewById(R.id.tv_date_to)).getText().toString());
    }

    @Test
    public void todaysRowsAndTotalsAreShown() throws Exception {
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "brameTra.reportFroms.view.ReportFromsListActivity");
        // Proves the manifest declares the activity under this class name, the way it is opened by
        // name.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0));
        ReportFromsListActivity report = Robolectric.buildActivity(ReportFromsListActivity.class, byName).setup().get();
        TextView total = report.findViewById(R.id.tv_total_price);
        for (int i = 0; i < 200 && !"1250.5".equals(total.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1250.5", total.getText().toString());
        // The 800 total arrives as a number and is shown as a double, hence the trailing .0.
        assertEquals("800.0", ((TextView) report.findViewById(R.id.tv_bs_total_price)).getText().toString());
        assertEquals(1, report.getItems().size());
        assertEquals("Quarry", report.getItems().get(0).bsName);
        // The first load covers the session's current day only.
        String today = UserSession.deviceId;
        String request = sent.stream().filter(s -> s.contains("Report/getShipmentBySite")).findFirst().orElse("");
        assertTrue(request, request.contains("dateFrom=" + today) && request.contains("dateTo=" + today));
    }
}
