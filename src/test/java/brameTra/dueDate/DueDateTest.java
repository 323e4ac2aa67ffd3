/*
 * Checks the due-date reminder screen against canned replies from an OkHttp interceptor. setUp
 * swaps the interceptor's client into the static httpClient field of OkHttpUtils by reflection,
 * and tearDown puts the old client back. The caution-list path returns two vehicles, with a past
 * date, far-future dates and today's date. Every other path returns an empty success. The test
 * waits for both rows, checks each date's status label, then types into the car-number field to
 * filter the rows.
 */
package brameTra.dueDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import brameTra.dueDate.view.DueDateActivity;
import brameTra.http.OkHttpUtils;
import brameTra.utils.DateUtil;
import net.peldevia.bsms.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The due-date reminders list each vehicle's insurance and inspection dates from the server, marked by whether they fall due. */
@RunWith(RobolectricTestRunner.class)
public class DueDateTest {
    /**
     * The client that was in OkHttpUtils before the swap, kept so tearDown can restore it for
     * later tests in the same JVM.
     */
    private Object oldClient;

    @Before
    public void setUp() throws Exception {
        // Today is formatted by the app's own DateUtil, so the second car's insurance date always
        // equals today in the app's format, whenever the test runs.
        String today = DateUtil.formatMillisAsDate(System.currentTimeMillis());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            // Fails any request whose host is only digits and dots, which is a numeric IPv4
            // address, so the app must address the server by host name.
            assertFalse("a fixed IP was called", r.url().host().matches("[0-9.]+"));
            // Only the caution-list path gets rows. Every other request gets errorCode 0 with
            // empty results, so other calls the screen makes still succeed.
            String body = r.url().encodedPath().endsWith("Link/inspectCautionList")
                    ? "{\"errorCode\":0,\"endMark\":1,\"results\":[{\"id\":1,\"vkey\":\"V1\",\"carNum\":\"A12345\",\"insuranceDueDate\":\"2099-01-31\","
                    + "\"inspectDueDate\":\"2020-03-01\"},{\"id\":2,\"vkey\":\"V2\",\"carNum\":\"B67890\",\"insuranceDueDate\":\"" + today
                    + "\",\"inspectDueDate\":\"2099-06-30\"}]}"
                    : "{\"errorCode\":0,\"results\":{}}";
            // The response is built locally and chain.proceed is never called, so no request
            // leaves the process.
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        // Read before the set, so tearDown can restore exactly this value.
        oldClient = f.get(null);
        f.set(null, client);
    }

    @After
    public void tearDown() throws Exception {
        Field f = OkHttpUtils.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        f.set(null, oldClient);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachDateIsMarkedDueTodayExpiredOrComingAndTheCarNumberFilters() throws Exception {
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.dueDate.view.DueDateActivity");
        DueDateActivity reminders = Robolectric.buildActivity(DueDateActivity.class, byName).setup().get();
        // Up to 200 polls of 50 ms each, about ten seconds, while draining the main looper so the
        // loaded list reaches the activity.
        for (int i = 0; i < 200 && reminders.getItems().size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView list = reminders.findViewById(R.id.list);
        // If the ListView has headers or footers, its adapter is a HeaderViewListAdapter, so the
        // wrapped adapter is used to make positions 0 and 1 the data rows.
        ListAdapter rows = list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        assertEquals(2, rows.getCount());
        // The labels come from resources, so the test follows whatever text the app ships.
        // Far-future dates expect be_overdue, the past date expects expired, and today's date
        // expects about_to_expire.
        String coming = RuntimeEnvironment.getApplication().getString(R.string.be_overdue);
        String expired = RuntimeEnvironment.getApplication().getString(R.string.expired);
        String today = RuntimeEnvironment.getApplication().getString(R.string.about_to_expire);
        View first = rows.getView(0, null, list);
        assertEquals("A12345", text(first, R.id.tv_car_num));
        assertEquals("2099-01-31 " + coming, text(first, R.id.tv_insurance_due_date));
        // The expected text has two spaces before the expired label, while the insurance line has
        // one, so this pins the exact separator of each line.
        assertEquals("2020-03-01  " + expired, text(first, R.id.tv_inspect_due_date));
        View second = rows.getView(1, null, list);
        assertEquals(DateUtil.formatMillisAsDate(System.currentTimeMillis()) + " " + today, text(second, R.id.tv_insurance_due_date));

        ((EditText) reminders.findViewById(R.id.et_car_num)).setText("B67");
        // Checked right after setText, with no looper idle in between, so the assertion relies on
        // the filter updating this same adapter synchronously. "B67" is a prefix of only the
        // second car's number.
        assertEquals(1, rows.getCount());
        assertEquals("B67890", text(rows.getView(0, null, list), R.id.tv_car_num));
        ((EditText) reminders.findViewById(R.id.et_car_num)).setText("");
        // Clearing the field brings back both rows.
        assertEquals(2, rows.getCount());
    }
}
