/*
 * Drives the printer-paper screens the way a user would, starting from the ticket home menu and
 * using the UserStart helpers. entry clicks the menu child with a given action code and builds the
 * screen that click starts. addPaper adds one record through the form: it first checks that saving
 * without a day is refused, then picks the day with pickDay, saves, and brings the list back to
 * the front so it reloads. The test adds two records and checks their order, their days in the
 * current month, the sender and creation time, and the totals the list shows. Every activity the
 * test starts is collected in started so tearDown can close them all.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.model.BaseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import brameTra.fix.model.PrinterPaperListBean;
import brameTra.fix.model.TicketHomeBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;

/**
 * The owner's printer paper, from the ticket home: a record needs its day, which the date picker hands back; the records
 * list their days, rolls and sender, and the list totals the rolls and the pages they should give.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketPrinterPaperTest {
    /**
     * Holds every activity the test starts, so tearDown closes them even when an assertion fails
     * partway through.
     */
    private final List<Activity> started = new ArrayList<>();

    @After
    public void tearDown() {
        UserStart.close(started);
    }

    /** The screen the ticket home's entry of that code opens, with its controller (to bring it back to the front). */
    static ActivityController<?> entry(TicketHomeActivity home, String code) throws Exception {
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        // Waits until the menu adapter holds more than one group, because the menu fills in after
        // the screen opens.
        UserStart.waitFor(5000, () -> ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().size() > 1);
        // Clicks every child whose action code matches. If none matches, no intent is started and
        // open fails on a null intent.
        for (Object group : ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData())
            for (TicketHomeBean.MenuList.ChildList e : ((TicketHomeBean.MenuList) group).getList())
                if (code.equals(e.getAodAct())) home.onChildItemClick(e);
        Intent opened = shadowOf(home).getNextStartedActivity();
        return open(opened);
    }

    /** Opens an intent as the system would, with its controller. */
    static ActivityController<?> open(Intent intent) throws Exception {
        // Loads the activity class named in the intent's component, so any screen the app starts
        // can be built here. setup runs create, start and resume, and visible attaches the window
        // so clicks reach the views.
        ActivityController<?> c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible();
        // The condition is always false, so this call only lets pending work run for the given
        // time.
        UserStart.waitFor(500, () -> false);
        return c;
    }

    /** Taps that day of the month the form's date picker opens on; the picker's answer goes back to the form. */
    static void pickDay(Activity form, int day) throws Exception {
        // The intent the form just started is the date picker's intent.
        Intent launched = shadowOf(form).getNextStartedActivity();
        Activity picker = UserStart.open(launched);
        RecyclerView months = picker.findViewById(R.id.plan_time_calender);
        // Forces a 1080 × 2000 measure and layout so the RecyclerView binds its month rows.
        // Without it, findFirstVisibleItemPosition returns NO_POSITION and there is no view holder
        // to read.
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1080, 2000);
        // The first visible month is the one the picker opened on, which is why the test expects
        // the picked day in the current month.
        int shown = ((LinearLayoutManager) months.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView days = months.findViewHolderForAdapterPosition(shown).itemView.findViewById(R.id.plan_time_recycler_content);
        // Compares each cell's text with the day as a plain number, so day 5 matches "5", not
        // "05". If no cell matches, nothing is clicked and the wait for the picker to finish
        // fails.
        for (int i = 0; i < days.getChildCount(); i++)
            if (String.valueOf(day).contentEquals(((TextView) days.getChildAt(i).findViewById(R.id.select_txt_day)).getText()))
                days.getChildAt(i).findViewById(R.id.select_ly_day).performClick();
        assertTrue(UserStart.waitFor(1000, picker::isFinishing));
        // The picker's result code and intent are handed to the form by hand, because the two
        // activities were built separately and Robolectric does not pass the result between them.
        shadowOf(form).receiveResult(launched, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        UserStart.waitFor(300, () -> false);
    }

    /**
     * Reads the text view with id toast_text inside the latest toast's custom view.
     */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private void addPaper(ActivityController<?> list, int day, String rolls) throws Exception {
        list.get().findViewById(R.id.btn_add).performClick();
        Activity form = UserStart.next(list.get(), 3000);
        ((EditText) form.findViewById(R.id.et_paper_numbers)).setText(rolls);
        form.findViewById(R.id.btn_save).performClick(); // no day yet
        // The refused save must show the form's resource string text_9_3_0_17 as a toast.
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_3_0_17), toast());
        form.findViewById(R.id.tv_date).performClick();
        pickDay(form, day);
        form.findViewById(R.id.btn_save).performClick();
        // The form finishing is the sign that the save went through.
        assertTrue(UserStart.waitFor(3000, form::isFinishing));
        list.pause().resume(); // back on the list: it reloads
    }

    @Test
    public void paperRecordsKeepTheDaysPickedAndAreTotalled() throws Exception {
        // UserStart.start logs in and returns the first activity, which openField then uses to
        // open the ticket home.
        started.add(UserStart.start("13800006402", "paper64"));
        TicketHomeActivity home = (TicketHomeActivity) UserStart.openField(started.get(0), TicketHomeActivity.class.getName());
        started.add(home);
        ActivityController<?> list = entry(home, "ticketPrinterPaper");
        started.add(list.get());
        addPaper(list, 5, "2");
        addPaper(list, 12, "3");

        RecyclerView rows = list.get().findViewById(R.id.rv_list);
        assertTrue(UserStart.waitFor(3000, () -> rows.getAdapter().getItemCount() == 2));
        List<?> papers = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Only the "yyyy-MM-" prefix comes from today's date; the day part comes from the days
        // picked in addPaper.
        String month = new SimpleDateFormat("yyyy-MM-").format(new Date());
        assertEquals(month + "05", ((PrinterPaperListBean) papers.get(0)).getDate());
        assertEquals(month + "12", ((PrinterPaperListBean) papers.get(1)).getDate());
        // The sender recorded is the logged-in user's name.
        assertEquals(BaseUser.currentUser.userName, ((PrinterPaperListBean) papers.get(1)).getSendUserName());
        assertTrue(((PrinterPaperListBean) papers.get(1)).getCreateTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // 2 + 3 rolls of 100 slips; no printer or ticket yet.
        assertEquals("5", ((TextView) list.get().findViewById(R.id.tv_paper_numbers)).getText().toString());
        // 5 rolls × 100 slips = 500 pages.
        assertEquals("500", ((TextView) list.get().findViewById(R.id.tv_wish_papers)).getText().toString());
        assertEquals("0", ((TextView) list.get().findViewById(R.id.tv_printer_numbers)).getText().toString());
        assertEquals("0", ((TextView) list.get().findViewById(R.id.tv_print_numbers)).getText().toString());
    }
}
