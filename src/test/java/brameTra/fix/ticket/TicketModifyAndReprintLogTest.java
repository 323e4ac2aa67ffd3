/*
 * Both tests start from aDumpingTicketsDetail, which logs in as the owner, links the paired
 * printer and prints one dumping ticket. It then opens that ticket's detail from the records, and
 * the tests act through the detail's More popup. Controllers from nextScreen go into open and
 * UserStart activities into started, and tearDown passes both lists to
 * TicketStockyardPrintTest.close. home is only set inside aDumpingTicketsDetail, so fromHome must
 * not be called before it. The first test checks the modify log's reason and changed fields, and
 * the second the reprint log's count, numbers and reason.
 */
package brameTra.fix.ticket;

import static brameTra.fix.ticket.TicketStockyardPrintTest.await;
import static brameTra.fix.ticket.TicketStockyardPrintTest.layOut;
import static brameTra.fix.ticket.TicketStockyardPrintTest.pairedPrinter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import brameTra.fix.model.TicketHomeBean;
import brameTra.fix.model.TicketModifyLogBean;
import brameTra.fix.model.TicketRecordBean;
import brameTra.fix.model.TicketRepairRecordBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRepairRecordActivity;
import brameTra.fix.ui.fragment.ticket.type.TicketDumpingFragment;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;
import net.posprinter.IDeviceConnection;
import brameTra.fix.model.PayTicketOperaBean;

/**
 * The company's owner on a dumping ticket's detail (its More menu): modifying it needs a reason, changes only what the form
 * changed and is listed in the modify log with each field's old and new value; a reprint is counted and listed in the reprint
 * log under the ticket's original number.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketModifyAndReprintLogTest {
    /**
     * Activities opened through UserStart, passed to close in tearDown.
     */
    private final List<Activity> started = new ArrayList<>();
    /**
     * Controllers built by nextScreen, passed to close in tearDown together with started.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();
    /**
     * Stays null until aDumpingTicketsDetail sets it; fromHome reads its menu.
     */
    private TicketHomeActivity home;

    @After
    public void tearDown() {
        TicketStockyardPrintTest.close(open, started);
    }


    /** The screen from started next, opened as the system would; its controller brings it back to the front. */
    private ActivityController<? extends Activity> nextScreen(Activity from) throws Exception {
        // A one-element array lets the polling lambda store the intent it finds, since a local
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the loop keeps the first
        // non-null one; the assertion fails after 5 seconds if nothing was started.
        assertTrue(UserStart.waitFor(5000, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        // The screen is set up and made visible so its views are attached and can take clicks.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                .asSubclass(Activity.class), next[0]).setup().visible();
        open.add(c);
        return c;
    }

    private Activity next(Activity from) throws Exception {
        return nextScreen(from).get();
    }

    /** Opens the ticket home's entry of that code (its Print or Functions menu). */
    private ActivityController<? extends Activity> fromHome(int menu, String code) throws Exception {
        BaseQuickAdapter<?, ?> menus = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.rv_menu)).getAdapter();
        // Waits for more than one menu group because callers pass index 0 or 1. The wait's result
        // is not asserted, so a menu still loading fails on the next line instead.
        UserStart.waitFor(5000, () -> menus.getItemCount() > 1);
        // The click handler is called with the entry whose aodAct matches; get throws
        // NoSuchElementException if the group has no such code.
        home.onChildItemClick(((TicketHomeBean.MenuList) menus.getData().get(menu)).getList().stream().filter(e -> code.equals(e.getAodAct())).findFirst().get());
        return nextScreen(home);
    }

    /** The detail's More menu: its entries' titles, the one titled pick (if any) tapped. */
    private static String more(Activity detail, String pick) {
        detail.findViewById(R.id.btn_more).performClick();
        // The popup is taken as the latest PopupWindow the application's shadow recorded, so
        // btn_more must be what opened it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView actions = pop.getContentView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) actions.getAdapter();
        StringBuilder titles = new StringBuilder();
        // Every title is followed by '|'; for example, entries A, B and C give "A|B|C|". Each
        // title is compared with pick, so every entry with that title is clicked.
        for (int i = 0; i < items.getItemCount(); i++) {
            String title = ((PayTicketOperaBean) items.getData().get(i)).getName();
            titles.append(title).append('|');
            if (title.equals(pick)) items.getOnItemClickListener().onItemClick(items, actions, i);
        }
        // With no pick, the popup is dismissed so it does not linger into the next call.
        if (pick == null) pop.dismiss();
        return titles.toString();
    }

    /** As the owner: a dumping ticket printed on the paired printer the print screen links, then its detail from the records. */
    private ActivityController<? extends Activity> aDumpingTicketsDetail() throws Exception {
        pairedPrinter("DC:0D:30:77:88:99");
        // The main screen is the first entry in started, which openField then uses to open the
        // ticket home.
        started.add(UserStart.start("13822446688", "Tipper-31"));
        home = (TicketHomeActivity) UserStart.openField(started.get(0), TicketHomeActivity.class.getName());
        started.add(home);
        ActivityController<? extends Activity> printScreen = fromHome(0, "ticketPrint");
        FragmentActivity print = (FragmentActivity) printScreen.get();
        print.findViewById(R.id.btn_link).performClick();
        // peekNextStartedActivity leaves the intent queued, so next(print) can still take and open
        // it; the peeked copy is kept to match the printer list's answer to it.
        Intent linking = shadowOf(print).peekNextStartedActivity();
        Activity printers = next(print);
        layOut(printers.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_link).performClick();
        UserStart.waitFor(5000, () -> ((FragmentActivity) printers).getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);
        ((DialogFragment) ((FragmentActivity) printers).getSupportFragmentManager().findFragmentByTag("TipsDialogFragment")).requireDialog().findViewById(R.id.btn_sure).performClick();
        shadowOf(print).receiveResult(linking, shadowOf(printers).getResultCode(), shadowOf(printers).getResultIntent());
        printScreen.pause().resume(); // back on the print screen: it connects the printer
        TextView link = print.findViewById(R.id.btn_link);
        assertTrue(UserStart.waitFor(5000, () -> print.getString(com.dorrora.scene.R.string.text_9_1_1_11).contentEquals(link.getText())));
        ViewPager pages = print.findViewById(R.id.vp);
        // The pager needs all three pages before page 1, the dumping fragment, can be selected.
        assertTrue(UserStart.waitFor(5000, () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3));
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View dumping = print.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TicketDumpingFragment).findFirst().get().requireView();
        // The load point and the vehicle, as their pickers answer (as in TicketPrintFlowTest).
        dumping.findViewById(R.id.tv_load).performClick();
        // The pickers are answered directly, with result codes 1000 and 1001 and their extras,
        // instead of being opened.
        shadowOf(print).receiveResult(shadowOf(print).getNextStartedActivity(), 1000, new Intent().putExtra("pointId", 4).putExtra("pointName", "Quarry North"));
        dumping.findViewById(R.id.tv_car_num).performClick();
        shadowOf(print).receiveResult(shadowOf(print).getNextStartedActivity(), 1001, new Intent().putExtra("vkey", "v42").putExtra("carNum", "AB-1234"));
        // The 30 seconds are looper time, so the test does not really wait that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // taps closer than a second apart are ignored
        // Clearing the recorded bytes makes the check below see only this ticket's print job.
        IDeviceConnection.SENT.reset();
        print.findViewById(R.id.btn_ticket).performClick();
        // ISO-8859-1 maps every byte to one character, so binary bitmap data cannot break the text
        // search for "PRINT".
        assertTrue(await(() -> new String(IDeviceConnection.SENT.toByteArray(), StandardCharsets.ISO_8859_1).contains("PRINT")));

        Activity records = fromHome(1, "ticketRecord").get();
        RecyclerView list = records.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(UserStart.waitFor(8000, () -> rows.getData().size() == 1));
        // The row click is made by calling the adapter's listener for position 0.
        rows.getOnItemClickListener().onItemClick(rows, list, 0);
        ActivityController<? extends Activity> detail = nextScreen(records);
        TextView serial = detail.get().findViewById(R.id.tv_serial_num);
        // The detail counts as loaded once its serial equals the record's serial number.
        assertTrue(UserStart.waitFor(5000, () -> ((TicketRecordBean) rows.getData().get(0)).getSerialNumber().contentEquals(serial.getText())));
        return detail;
    }

    @Test
    public void aModifyNeedsAReasonChangesWhatTheFormChangedAndIsLoggedWithOldAndNewValues() throws Exception {
        ActivityController<? extends Activity> details = aDumpingTicketsDetail();
        Activity detail = details.get();
        // The Functions menu (group 1) opens the material list, where the material to change to is
        // added first.
        Activity materials = fromHome(1, "ticketMaterial").get(); // a material to change to, added on the material list
        materials.findViewById(R.id.btn_add).performClick();
        Activity material = next(materials);
        ((EditText) material.findViewById(R.id.et_name)).setText("Clay fill");
        material.findViewById(R.id.btn_save).performClick();
        assertTrue(UserStart.waitFor(5000, material::isFinishing));

        String modify = detail.getString(com.dorrora.scene.R.string.modify), log = detail.getString(com.dorrora.scene.R.string.text_8_2_33);
        // The owner's More menu must hold exactly these three titles in this order; an extra or
        // missing entry changes the joined string.
        assertEquals("the owner's More menu", detail.getString(com.dorrora.scene.R.string.text_8_12_35) + "|" + modify + "|" + log + "|", more(detail, modify));
        Activity form = next(detail);
        TextView number = form.findViewById(R.id.tv_ticket_number);
        // The form counts as loaded once its ticket number equals the detail's serial.
        assertTrue("the form shows the ticket", UserStart.waitFor(5000, () -> ((TextView) detail.findViewById(R.id.tv_serial_num)).getText().toString().contentEquals(number.getText())));
        assertEquals("Dumping", ((TextView) form.findViewById(R.id.tv_ticket_type)).getText().toString());
        form.findViewById(R.id.tv_material).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView choices = ((DialogFragment) ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("SelectTicketMaterialDialogFragment"))
                .requireDialog().findViewById(R.id.rv_material);
        // Exactly one choice is expected, because the material just added is the only one the
        // company has.
        assertTrue(UserStart.waitFor(5000, () -> choices.getAdapter().getItemCount() == 1));
        layOut(choices).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) form.findViewById(R.id.et_remark)).setText("Tipped at the north face");
        form.findViewById(R.id.btn_save).performClick(); // no reason yet: the form's message, nothing saved
        // The message is read from the toast's custom toast_text view; while it shows, the form
        // must not finish.
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_10_0_55), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.et_reason)).setText("Driver named the material");
        form.findViewById(R.id.btn_save).performClick();
        assertTrue(UserStart.waitFor(5000, form::isFinishing));

        // Back on the detail: the new material and remark, still a dumping ticket; the modify log counted and listed.
        details.pause().resume();
        assertTrue(UserStart.waitFor(5000, () -> "Clay fill".contentEquals(((TextView) detail.findViewById(R.id.tv_material)).getText())));
        assertEquals("Tipped at the north face", ((TextView) detail.findViewById(R.id.tv_remark)).getText().toString());
        // After one modify, the log entry's title carries the count, for example log text followed
        // by "(1)".
        more(detail, log + "(1)");
        Activity logs = next(detail);
        assertTrue(UserStart.waitFor(5000, () -> (log + "(1)").contentEquals(logs.getTitle())));
        List<?> entries = ((BaseQuickAdapter<?, ?>) ((RecyclerView) logs.findViewById(R.id.rv_list)).getAdapter()).getData();
        TicketModifyLogBean entry = (TicketModifyLogBean) entries.get(0);
        // 2 is the same type value TicketPrintFlowTest finds on a dumping ticket's record.
        assertEquals(2, entry.getType());
        assertEquals("Driver named the material", entry.getReason());
        StringBuilder changed = new StringBuilder();
        // Each changed field becomes "name: old -> new; ". The expected string names only material
        // and remark, both from null, so any other field logged as changed fails the test.
        for (TicketModifyLogBean.VotesModifyLogListItemInfo c : entry.getVotesModifyLogListItemInfos())
            changed.append(c.getChangeParamStr()).append(": ").append(c.getOldValue()).append(" -> ").append(c.getNewValue()).append("; ");
        assertEquals("Material: null -> Clay fill; Remark: null -> Tipped at the north face; ", changed.toString());
    }

    @Test
    public void aReprintIsCountedAndListedUnderTheTicketsOriginalNumber() throws Exception {
        FragmentActivity detail = (FragmentActivity) aDumpingTicketsDetail().get();
        String reprints = detail.getString(com.dorrora.scene.R.string.text_9_10_0_59);
        String first = ((TextView) detail.findViewById(R.id.tv_serial_num)).getText().toString();
        // A null pick only reads the titles; before any reprint, the reprint-log title is not
        // offered at all.
        assertFalse("no reprint log before a reprint", more(detail, null).contains(reprints));
        TicketShiftPrintTest.reprint(detail);
        TextView original = detail.findViewById(R.id.tv_origin_serial_num);
        // After the reprint, the detail shows a new serial and keeps the first one as its original
        // number; both must hold together.
        assertTrue("the reprint has a new number, the first kept as its original", UserStart.waitFor(5000, () -> first.contentEquals(original.getText())
                && !first.contentEquals(((TextView) detail.findViewById(R.id.tv_serial_num)).getText())));
        // After one reprint, the log's title carries the count "(1)".
        more(detail, reprints + "(1)");
        TicketRepairRecordActivity log = (TicketRepairRecordActivity) next(detail);
        assertEquals(first, ((TextView) log.findViewById(R.id.et_num)).getText().toString());
        // The log's data arrives asynchronously through its view model, and is polled until it is
        // set.
        assertTrue(UserStart.waitFor(5000, () -> log.getVm().getMVotesPrintAgainRecordData().getValue() != null));
        assertEquals(1, log.getVm().getMVotesPrintAgainRecordData().getValue().extraInfo.getCountTotal());
        TicketRepairRecordBean record = (TicketRepairRecordBean) log.getMAdapter().getData().get(0);
        assertEquals(first, record.getOriginalSerialNumber());
        // The record's serial is the reprint's new number, read from the detail as it shows now.
        assertEquals(((TextView) detail.findViewById(R.id.tv_serial_num)).getText().toString(), record.getSerialNumber());
        assertEquals(1, record.getPrintAgainTimes());
        assertEquals("Paper jam", record.getChangeReason());
        // The change user is the phone number the session logged in with in aDumpingTicketsDetail.
        assertEquals("13822446688", record.getChangeUserName());
    }
}
