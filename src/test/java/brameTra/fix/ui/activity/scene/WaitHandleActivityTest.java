/*
 * Checks the to-do calendar screen from start to finish. It posts a calendar for the current month
 * to FleetServer, with today flagged as both to-do and fault-car. It then builds
 * WaitHandleActivity and polls its month list until today's DateInfo carries both flags. Finally
 * it lays out the nested day grid, clicks that day, and expects WaitHandleListActivity to start
 * with today's date as the "date" extra. FleetServer runs only between setUp and tearDown, so the
 * posted calendar exists for this test alone.
 */
package brameTra.fix.ui.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.widget.calendarview.other.DateGroupBean;
import com.dorrora.common.widget.calendarview.other.DateInfo;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The to-do calendar marks the days the server says have something waiting; a day opens that day's list. */
@RunWith(RobolectricTestRunner.class)
public class WaitHandleActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void waitingDaysAreMarkedAndADayOpensItsList() throws Exception {
        // Both strings come from the clock at run time, so the seeded entry always lies in the
        // current month, the one the test later searches as month group 0.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Seeding uses a plain POST. Requiring status 200 below means a seeding failure fails
        // here, not later as a day that never gets marked.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/myToDoCalendarAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"month\":\"" + month + "\",\"calendar\":[{\"date\":\"" + today + "\",\"isToDo\":1,\"isFaultCar\":1}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());

        WaitHandleActivity activity = Robolectric.buildActivity(WaitHandleActivity.class).setup().get();
        RecyclerView months = activity.findViewById(R.id.rv_date);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<DateGroupBean, ?> adapter = (BaseQuickAdapter<DateGroupBean, ?>) months.getAdapter();
        // day stays -1 until a match is found. There are up to 200 polls with a 20 ms sleep each,
        // about 4 seconds, and each poll idles the main looper so the screen's response gets
        // applied. If no match is ever found, the lookup at the click finds no holder for -1 and
        // the test fails there.
        int day = -1;
        for (int i = 0; i < 200 && day < 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Only the first month group is searched. The loop does not break, so the last
            // matching day wins.
            for (int j = 0; j < adapter.getData().get(0).calendar.size(); j++) {
                DateInfo info = adapter.getData().get(0).calendar.get(j);
                if (today.equals(info.date) && info.isToDo == 1 && info.isFaultCar == 1) day = j;
            }
        }
        // RecyclerView only creates view holders once it has been measured and laid out; without
        // this, findViewHolderForAdapterPosition returns null. The 20000-pixel height gives every
        // month row room to be bound.
        months.measure(0, 0);
        months.layout(0, 0, 1000, 20000);
        // The day grid is a separate RecyclerView inside month row 0, so it needs its own measure
        // and layout before the day's holder exists.
        RecyclerView days = months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_day);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 20000);
        days.findViewHolderForAdapterPosition(day).itemView.performClick();
        // Under Robolectric the click only records the started intent, so the list screen never
        // actually runs.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitHandleListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(today, opened.getStringExtra("date"));
        // Finishing and idling lets queued callbacks finish while FleetServer is still up, before
        // tearDown stops it.
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
