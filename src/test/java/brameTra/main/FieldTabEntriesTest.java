/*
 * Starts the app as a new user through UserStart, opens four field entries from the main screen by
 * activity class name, and checks what each one shows. Sign home shows six entries and a records
 * button, the ticket home shows three classes, the first transport row opens LoadingPointActivity,
 * and the fund approval screen stays open. Each opened activity is added to opened, so tearDown
 * closes every screen added before a failing assertion.
 */
package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import brameTra.fix.ui.activity.scene.LoadingPointActivity;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import com.dorrora.scene.ui.activity.sign.SignHomeActivity;
import com.dorrora.scene.ui.activity.transport.TransportHomeActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import quasara.view.live.fundApproval.FundApprovalListActivity;

/** A new user taps the field tab's attendance, tickets, transport and fund approval entries: each opens with its menu. */
@RunWith(RobolectricTestRunner.class)
public class FieldTabEntriesTest {
    private final List<Activity> opened = new ArrayList<>();

    @After
    public void tearDown() {
        UserStart.close(opened);
    }

    /**
     * Waits up to 4000 ms for a non-empty adapter, then measures with exact 1000 by 4000 specs and
     * lays the list out, so view holders exist at a fixed size.
     */
    private static RecyclerView list(Activity a, int id) throws InterruptedException {
        RecyclerView list = a.findViewById(id);
        assertTrue("timed out", UserStart.waitFor(4000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void attendanceTicketsTransportAndFundApprovalOpenWithTheirMenus() throws Exception {
        Activity main = UserStart.start("13700000044", "Field-44");
        opened.add(main);

        Activity sign = UserStart.openField(main, SignHomeActivity.class.getName());
        opened.add(sign);
        // Sign home's list must hold six entries, and its record button must read "Sign records".
        assertEquals(6, list(sign, R.id.rv_list).getAdapter().getItemCount());
        assertEquals("Sign records", ((TextView) sign.findViewById(R.id.btn_record)).getText().toString());

        // The ticket home offers the three tickets: freight, shift and the stockyard's weighed ticket.
        Activity tickets = UserStart.openField(main, TicketHomeActivity.class.getName());
        opened.add(tickets);
        assertEquals(3, list(tickets, R.id.rv_classify).getAdapter().getItemCount());

        Activity transport = UserStart.openField(main, TransportHomeActivity.class.getName());
        opened.add(transport);
        list(transport, R.id.rv_list).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click records the started intent on the transport activity's shadow, which names
        // LoadingPointActivity.
        assertEquals(LoadingPointActivity.class.getName(), shadowOf(transport).getNextStartedActivity().getComponent().getClassName());

        Activity funds = UserStart.openField(main, FundApprovalListActivity.class.getName());
        opened.add(funds);
        // No menu is counted for fund approval; the screen must only not have finished itself
        // after opening.
        assertFalse(funds.isFinishing());
    }
}
