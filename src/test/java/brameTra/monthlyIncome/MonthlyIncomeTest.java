/*
 * Swaps OkHttpUtils' static client for one whose interceptor answers every call locally and
 * records its path and query. The month profit report can then be driven without a network.
 * Report/monthlyProfit gets a fixed report: income 2000, and spending of -400 split into Fuel and
 * Tolls. Every other path gets an empty success. Tests open the activity, wait for the pie chart
 * to have data, and then check the slice labels, the profit text and the months requested.
 * tearDown puts the saved client back.
 */
package brameTra.monthlyIncome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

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

import brameTra.http.OkHttpUtils;
import brameTra.monthlyIncome.view.MonthlyIncomeActivity;
import brameTra.monthlyIncome.view.MyPieChart;
import brameTra.utils.DateUtil;
import net.peldevia.bsms.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The month profit and loss report: the pie shares each expense's part of the month's spending; no month past the current one. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyIncomeTest {
    /**
     * A copy-on-write list, because the interceptor may add to it on another thread while the test
     * reads it.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private Object oldClient;

    @Before
    public void setUp() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            // Any host made only of digits and dots fails inside the interceptor, so the app must
            // name its hosts.
            assertFalse("a fixed IP was called", r.url().host().matches("[0-9.]+"));
            sent.add(r.url().encodedPath() + "?" + r.url().encodedQuery());
            // The expected labels, 75% and 25%, match 300 and 100 as parts of their sum, 400, with
            // the signs of the values set aside. 400 is also the expendTotalPrice sent.
            String body = r.url().encodedPath().endsWith("Report/monthlyProfit")
                    ? "{\"errorCode\":0,\"endMark\":1,\"results\":[{\"title\":\"Income\",\"value\":2000,\"info\":[]},"
                    + "{\"title\":\"Spending\",\"value\":-400,\"info\":[{\"title\":\"Fuel\",\"value\":-300,\"color\":\"#FF0000\"},"
                    + "{\"title\":\"Tolls\",\"value\":100,\"color\":\"#00FF00\"}]}],\"extraInfo\":{\"profitValue\":1600,"
                    + "\"profitTxt\":\"Profit\",\"expendTotalPrice\":400,\"expendTotalTxt\":\"Spending\"}}"
                    : "{\"errorCode\":0,\"results\":{}}";
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        // httpClient is a static field, so it is read and set with a null target. The old client
        // is saved so that tearDown can restore it.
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
    }

    /**
     * Polls up to 200 rounds of 50 ms, about ten seconds, and returns either way without
     * asserting. Callers check afterwards, and waitFor(() -> false) is a pause of that full
     * length.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MonthlyIncomeActivity open() throws Exception {
        // The intent names the activity by its class name as a string.
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.monthlyIncome.view.MonthlyIncomeActivity");
        MonthlyIncomeActivity report = Robolectric.buildActivity(MonthlyIncomeActivity.class, byName).setup().get();
        MyPieChart chart = report.findViewById(R.id.chart1);
        waitFor(() -> chart.getData() != null);
        return report;
    }

    @Test
    public void eachExpenseIsItsShareOfTheMonthsSpending() throws Exception {
        MonthlyIncomeActivity report = open();
        PieData data = ((MyPieChart) report.findViewById(R.id.chart1)).getData();
        assertEquals(2, data.getDataSet().getEntryCount());
        assertEquals("Fuel  75.00%", ((PieEntry) data.getDataSet().getEntryForIndex(0)).getLabel());
        assertEquals("Tolls  25.00%", ((PieEntry) data.getDataSet().getEntryForIndex(1)).getLabel());
        // A profitValue of 1600 is shown as "1600.0".
        assertEquals("1600.0", ((TextView) report.findViewById(R.id.tv_loading_price)).getText().toString());
        String month = DateUtil.getCurrentMonth();
        // The first load must ask for the month given by DateUtil.getCurrentMonth().
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.contains("Report/monthlyProfit") && s.contains("month=" + month)));
    }

    @Test
    public void theCurrentMonthIsTheLastOneAndEarlierMonthsLoad() throws Exception {
        MonthlyIncomeActivity report = open();
        String month = DateUtil.getCurrentMonth();
        TextView date = report.findViewById(R.id.tv_date);
        // The log is cleared so that only requests caused by the taps below are seen.
        sent.clear();
        report.findViewById(R.id.fl_date_next).performClick();
        // The full pause leaves time for any late request from the next-month tap to show up in
        // sent.
        waitFor(() -> false);
        assertEquals(month, date.getText().toString());
        assertTrue(sent.toString(), sent.isEmpty());

        report.findViewById(R.id.fl_date_pre).performClick();
        // Going back one month changes the date label at once, while its request is awaited below.
        String before = DateUtil.addMonths(month, -1);
        assertEquals(before, date.getText().toString());
        waitFor(() -> sent.stream().anyMatch(s -> s.contains("month=" + before)));
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.contains("Report/monthlyProfit") && s.contains("month=" + before)));
    }
}
