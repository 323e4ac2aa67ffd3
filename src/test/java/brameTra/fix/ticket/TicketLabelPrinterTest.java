/*
 * Drives label and printer management as a logged-in owner. fromTicketHome logs in, opens the
 * ticket home through the field tab, waits for its two menu groups, and starts the screen named by
 * a code in the second group. Every screen is tracked either in open, as controllers, or in
 * started, as activities from UserStart, and tearDown hands both lists to the shared close helper.
 * Reloads are triggered by pausing and resuming the list's controller. Dialogs are reached through
 * the fragment manager by tag, and label tabs are told apart by the fragment's private type field,
 * read by reflection.
 */
package brameTra.fix.ticket;

import static brameTra.fix.ticket.TicketStockyardPrintTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import brameTra.fix.model.PrinterListBean;
import brameTra.fix.model.TicketHomeBean;
import brameTra.fix.model.TicketLabelListBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import brameTra.fix.ui.activity.scene.ticket.printer.TicketPrinterManagerListActivity;
import brameTra.fix.ui.fragment.ticket.label.TicketLabelListFragment;
import net.peldevia.bsms.R;
import net.peldevia.bsms.UserStart;

/**
 * The company's owner, from the ticket home: labels added on the label list's own tab (groupType 2) are listed there and not
 * on the other tabs, one is given a link in its editor and switched off, the other deleted; a printer added on the printer
 * list opens from its row and is renamed in place.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketLabelPrinterTest {
    private final List<ActivityController<?>> open = new ArrayList<>();
    private final List<Activity> started = new ArrayList<>();

    @After
    public void tearDown() {
        TicketStockyardPrintTest.close(open, started);
    }

    private ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // The activity class is loaded from the intent's component name, so any started intent can
        // be built the same way. visible() comes after setup so the views are attached to a
        // window.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup().visible();
        open.add(c);
        return c;
    }

    /** The owner's ticket home, and the screen its menu entry of that code opens. */
    private ActivityController<? extends Activity> fromTicketHome(String code) throws Exception {
        started.add(UserStart.start("13800000064", "123456"));
        // The home is opened by its class name, as a server entry would carry it.
        TicketHomeActivity home = (TicketHomeActivity) UserStart.openField(started.get(0), TicketHomeActivity.class.getName());
        started.add(home);
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.rv_menu)).getAdapter();
        UserStart.waitFor(5000, () -> menu.getData().size() == 2);
        // The code is looked up by aodAct in the group at index 1. get() fails the test when no
        // entry has that code.
        home.onChildItemClick(((TicketHomeBean.MenuList) menu.getData().get(1)).getList().stream().filter(e -> code.equals(e.getAodAct())).findFirst().get());
        return open(shadowOf(home).getNextStartedActivity());
    }

    /** The label list's tab of that groupType. */
    private static TicketLabelListFragment tab(Activity labels, int groupType) throws ReflectiveOperationException {
        // Each fragment's private int field type is read by reflection and compared with
        // groupType. AssertionError is thrown when no tab matches.
        java.lang.reflect.Field type = TicketLabelListFragment.class.getDeclaredField("type");
        type.setAccessible(true);
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) labels).getSupportFragmentManager().getFragments())
            if (f instanceof TicketLabelListFragment && type.getInt(f) == groupType) return (TicketLabelListFragment) f;
        throw new AssertionError("no tab " + groupType);
    }

    private static List<String> titles(TicketLabelListFragment tab) {
        // Titles come in adapter order, so they serve both for waiting until a name appears and
        // for exact order checks.
        return tab.mAdapter.getData().stream().map(TicketLabelListBean::getTitle).collect(Collectors.toList());
    }

    /** A finger held on the view (not on one of its children) past the long-press time, then lifted. */
    private static void pressLong(View v) {
        // Both events share one downTime, which makes the up part of the same gesture as the down.
        // Idling past the long-press timeout plus 200 ms lets the view's pending long-press run
        // before the finger lifts.
        long down = SystemClock.uptimeMillis();
        v.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        v.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(Fragment host, String tag, String text) {
        // Idling first lets the dialog fragment's transaction complete so findFragmentByTag can
        // see it. A null text leaves the input alone for confirm-only dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).requireDialog();
        if (text != null) ((EditText) d.findViewById(R.id.et_content)).setText(text);
        d.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void labelsAddedOnTheirTabAreEditedSwitchedAndDeleted() throws Exception {
        ActivityController<? extends Activity> list = fromTicketHome("ticketPrintLink");
        TicketLabelListFragment own = tab(list.get(), 2);
        // The second label is added only after the first is listed, so the order is Sand haul,
        // then Gravel run.
        for (String name : List.of("Sand haul", "Gravel run")) {
            own.requireView().findViewById(R.id.btn_add).performClick();
            confirm(own, "InputDialogFragment", name);
            assertTrue(UserStart.waitFor(5000, () -> titles(own).contains(name)));
        }
        assertEquals(List.of("Sand haul", "Gravel run"), titles(own));
        // The groupType 1 tab must still be empty after a reload, which shows labels stay on their
        // own tab.
        TicketLabelListFragment first = tab(list.get(), 1);
        list.pause().resume();
        // waitFor is given a condition that never holds, so it acts as a fixed delay before the
        // empty check.
        UserStart.waitFor(1000, () -> false);
        assertTrue(titles(first).isEmpty());

        // Sand haul's editor: a link named and saved; the list shows it on the row.
        own.mAdapter.getOnItemClickListener().onItemClick(own.mAdapter, own.requireView(), 0);
        Activity editor = open(shadowOf(list.get()).getNextStartedActivity()).get();
        editor.findViewById(R.id.btn_add).performClick();
        ((EditText) layOut(editor.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.et_label)).setText("Driver copy");
        editor.findViewById(R.id.btn_save).performClick();
        assertTrue(UserStart.waitFor(5000, editor::isFinishing));
        list.pause().resume();
        // After the reload, Sand haul's first row must carry exactly one link, with the title that
        // was typed.
        assertTrue(UserStart.waitFor(5000, () -> own.mAdapter.getData().get(0).getTagJsonInfos().size() == 1));
        assertEquals("Driver copy", own.mAdapter.getData().get(0).getTagJsonInfos().get(0).getLinkTitle());

        // Its switch turned off, as listed again; Gravel run deleted by a long press.
        layOut(own.requireView().findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.img_switch).performClick();
        confirm(own, "TipsDialogFragment", null);
        UserStart.waitFor(5000, () -> own.mAdapter.getData().get(0).getStatus() == 0);
        // The current list object is kept because the check below compares by identity. It passes
        // only when a newly loaded list also shows status 0.
        List<TicketLabelListBean> shown = own.mAdapter.getData();
        list.pause().resume();
        // The list as loaded again (a reload landing during the press would redraw the row).
        assertTrue(UserStart.waitFor(5000, () -> own.mAdapter.getData() != shown && own.mAdapter.getData().get(0).getStatus() == 0));
        // The long press opens only the delete dialog, not also the row's editor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Row 1 is Gravel run. No started activity proves the press did not also open the editor,
        // and confirming the tips dialog deletes the label.
        pressLong(layOut(own.requireView().findViewById(R.id.rv_list)).getChildAt(1));
        assertNull(shadowOf(list.get()).getNextStartedActivity());
        confirm(own, "TipsDialogFragment", null);
        assertTrue(UserStart.waitFor(5000, () -> titles(own).equals(List.of("Sand haul"))));
        // After one more reload only Sand haul remains, so the delete was not just local.
        list.pause().resume();
        UserStart.waitFor(1000, () -> false);
        assertEquals(List.of("Sand haul"), titles(own));
    }

    @Test
    public void aPrinterAddedOpensFromItsRowAndIsRenamedInPlace() throws Exception {
        ActivityController<? extends Activity> list = fromTicketHome("ticketPrinterList");
        TicketPrinterManagerListActivity printers = (TicketPrinterManagerListActivity) list.get();
        printers.findViewById(R.id.btn_more).performClick();
        // The add entry sits in the popup opened by the more button, found as the application's
        // latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_add_printer).performClick();
        Activity add = open(shadowOf(printers).getNextStartedActivity()).get();
        ((EditText) add.findViewById(R.id.et_id)).setText("XP-58-7781");
        ((EditText) add.findViewById(R.id.et_device_name)).setText("Gate printer");
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(UserStart.waitFor(5000, add::isFinishing));
        list.pause().resume();
        // The reload after saving must list exactly one printer.
        assertTrue(UserStart.waitFor(5000, () -> printers.getMAdapter().getData().size() == 1));

        printers.getMAdapter().getOnItemClickListener().onItemClick(printers.getMAdapter(), printers.findViewById(R.id.rv_list), 0);
        Activity edit = open(shadowOf(printers).getNextStartedActivity()).get();
        EditText name = edit.findViewById(R.id.et_device_name);
        // The edit screen fills the current name asynchronously, so the wait ensures the rename
        // replaces loaded text.
        assertTrue(UserStart.waitFor(5000, () -> "Gate printer".contentEquals(name.getText())));
        name.setText("Gate printer 2");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(UserStart.waitFor(5000, edit::isFinishing));
        list.pause().resume();
        // getCarNum on the first row must read the new name. With still one row and the same
        // device id, the save changed the printer rather than adding one.
        assertTrue(UserStart.waitFor(5000, () -> "Gate printer 2".equals(printers.getMAdapter().getData().get(0).getCarNum())));
        PrinterListBean printer = printers.getMAdapter().getData().get(0);
        assertEquals(1, printers.getMAdapter().getData().size());
        assertEquals("XP-58-7781", printer.getDeviceId());
    }
}
