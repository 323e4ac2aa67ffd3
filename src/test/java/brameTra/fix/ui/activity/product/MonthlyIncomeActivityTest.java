/*
 * Posts three expenses as JSON, two dated in the current month and one in an old month. It opens
 * the profit report by its class name and checks its three groups, its bar chart and its formula
 * text. The first group's value is the month's income minus its spending, the third group shows
 * spending as a negative value, and the old expense is left out.
 */
package brameTra.fix.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dorrora.common.utils.DateUtil;
import com.dorrora.common.widget.pickview.picker.BasePicker;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The profit report as the field tab opens it (by the class name the server names): the month's registered expenses as profit, income and spending. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyIncomeActivityTest {
    @Before
    public void setUp() throws Exception {
        // The expense POSTs and the report's load run while the server is started; tearDown stops
        // it.
        FleetServer.start();
    }

    @After
    public void tearDown() {
        BasePicker.sDefaultDialogCreator = null; // the screen sets its month dialog for every picker
        FleetServer.stop();
    }

    /**
     * Sends a JSON body as a POST, since doOutput and a written body switch HttpURLConnection from
     * GET. Reading the response completes the request, and an error status throws.
     */
    private static void send(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    @Test
    public void theReportIsTheMonthsIncomeLessItsSpending() throws Exception {
        // The dates below are built by appending a day to this month string, so the two expenses
        // fall in the month the report shows.
        String month = DateUtil.getCurrentMonth();
        // Expenses of the company's kinds: freight income (14) and fuel (1).
        send("Expend/expendAdd", "{\"type\":14,\"price\":300,\"date\":\"" + month + "-01\"}");
        send("Expend/expendAdd", "{\"type\":1,\"price\":120,\"date\":\"" + month + "-02\"}");
        // This expense is dated outside the current month; if it were counted, spending would be
        // 200 and profit 100 instead of 120 and 180.
        send("Expend/expendAdd", "{\"type\":1,\"price\":80,\"date\":\"2000-01-02\"}");
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.fix.ui.activity.product.MonthlyIncomeActivity");
        // resolveActivity returns null unless the manifest declares an activity under that class
        // name.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0));
        MonthlyIncomeActivity report = Robolectric.buildActivity(MonthlyIncomeActivity.class, byName).setup().get();
        ExpandableListAdapter groups = ((ExpandableListView) report.findViewById(R.id.list)).getExpandableListAdapter();
        // Polls up to 200 times with 50 ms sleeps, about 10 s, until the three groups are present.
        for (int i = 0; i < 200 && groups.getGroupCount() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, groups.getGroupCount());
        // Profit is 300 − 120 = 180.
        assertEquals(180, ((MonthlyIncomeModel) groups.getGroup(0)).value, 0.001);
        assertEquals("Fuel", ((MonthlyIncomeModel) groups.getGroup(2)).info.get(0).title);
        // Spending appears as a negative value, −120, and its first line is titled Fuel for the
        // type-1 expense.
        assertEquals(-120, ((MonthlyIncomeModel) groups.getGroup(2)).value, 0.001);
        assertEquals(2, ((BarChart) report.findViewById(R.id.chart1)).getData().getEntryCount());
        assertEquals("Profit = income - spending", ((TextView) report.findViewById(R.id.tv_profit_formula)).getText().toString());
    }
}
