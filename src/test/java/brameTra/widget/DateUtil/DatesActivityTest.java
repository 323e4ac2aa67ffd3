/*
 * Drives the expense register through its date range picker under Robolectric. UserStart starts a
 * session and opens the register, and a click on the date row must start DatesActivity. The test
 * taps the first two numeric day cells of the calendar's first visible month, then confirms. The
 * register's from and to TextViews, fetched before the picker opened, must then hold the month
 * prefix read earlier followed by each tapped day.
 */
package brameTra.widget.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The expense register's date row opens the range picker; two days tapped and confirmed come back as its range. */
@RunWith(RobolectricTestRunner.class)
public class DatesActivityTest {

    /**
     * Stops FleetServer after every test, a failed one included.
     */
    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void aRangePickedOnTheCalendarComesBackToTheExpenseRegister() throws Exception {
        Activity main = UserStart.start("13800000043", "pass43");
        Activity register = UserStart.openField(main, "brameTra.expendRegster.view.ExpendRegsterListActivity");
        TextView from = register.findViewById(R.id.tv_date_from);
        TextView to = register.findViewById(R.id.tv_date_to);
        // The first eight characters of the from text, read before any pick, are the prefix the
        // assertions expect in front of a two-digit day: a tap on day 3 is expected as that prefix
        // plus 03.
        String month = from.getText().toString().substring(0, 8);
        register.findViewById(R.id.ll_date).performClick();
        Activity picker = UserStart.next(register, 3000);
        assertEquals(DatesActivity.class, picker.getClass());

        // The calendar opens on the register's month; the first two day cells of it are tapped.
        RecyclerView months = picker.findViewById(R.id.plan_time_calender);
        // Robolectric gives views no size of their own. Measuring and laying out at fixed sizes
        // makes the layout manager bind its visible months; without it
        // findViewHolderForAdapterPosition has no holder to return.
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1080, 2000);
        int shown = ((LinearLayoutManager) months.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView days = months.findViewHolderForAdapterPosition(shown).itemView.findViewById(R.id.plan_time_recycler_content);
        int[] picked = new int[2];
        int n = 0;
        for (int i = 0; i < days.getChildCount() && n < 2; i++) {
            String day = ((TextView) days.getChildAt(i).findViewById(R.id.select_txt_day)).getText().toString();
            // Cells whose text is not all digits, an empty cell for one, are skipped and not
            // counted.
            if (!day.matches("\\d+")) continue;
            days.getChildAt(i).findViewById(R.id.select_ly_day).performClick();
            UserStart.waitFor(200, () -> false);
            picked[n++] = Integer.parseInt(day);
        }
        // If the laid-out month offers fewer than two numeric cells, the loop ends with n below 2
        // and the test fails here.
        assertEquals(2, n);
        picker.findViewById(R.id.tv_confirmed).performClick();
        UserStart.waitFor(300, () -> false);

        // The picker finishing shows that confirm closed it; the register's fields are read again
        // afterwards.
        assertTrue(picker.isFinishing());
        assertEquals(month + String.format("%02d", picked[0]), from.getText().toString());
        assertEquals(month + String.format("%02d", picked[1]), to.getText().toString());
        register.finish();
        main.finish();
        UserStart.waitFor(300, () -> false);
    }
}
