/*
 * Runs a car-use application through approval against a local server under Robolectric, as the
 * company user set in fleet.user. setUp saves a process named Default through the process editor
 * and adds the purpose Site visit, and every test relies on both. apply then fills and saves an
 * application from the car-use home, and the tests act on it as approver or applicant. Activities
 * are opened through open, which records each controller so tearDown can destroy them before
 * stopping the server. Lists are read through row, tab and action, which lay out RecyclerViews so
 * their view holders exist, and fields of the form are found by id with at.
 */
package brameTra.fix.ui.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.carApproval.model.PurposeSelect;
import brameTra.carApproval.view.CarApprovalAddActivity;
import brameTra.carApproval.view.PurposeListActivity;
import brameTra.fix.adapter.CarApplyAddEditAdapter;
import brameTra.fix.dialog.SelectUseFragment;
import brameTra.fix.ui.activity.scene.carapply.CarApplyApplyActivity;
import brameTra.fix.ui.activity.scene.carapply.CarApplyApproveActivity;
import brameTra.fix.ui.activity.scene.carapply.CarApplyCustomProcessActivity;
import brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity;
import brameTra.fix.ui.fragment.carapply.apply.ApplyFinishedFragment;
import brameTra.fix.ui.fragment.carapply.apply.ApplyWaitFinishFragment;
import brameTra.fix.ui.fragment.carapply.approve.ApproveWaitFragment;
import brameTra.fix.ui.fragment.carapply.record.RecordWaitFragment;
import brameTra.fix.ui.activity.scene.carapply.CarApplyRecordActivity;
import com.dorrora.carapply.model.CarApplyBean;
import com.dorrora.carapply.model.CarLogBean;
import com.dorrora.carapply.ui.activity.CarApplyDetailActivity;
import com.dorrora.carapply.ui.fragment.CarApplyLogFragment;
import com.dorrora.carapply.ui.activity.CarApplyManagerActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A car-use application against the server stand-in: applied under a process, passed or refused by the approver, seen by the applicant. */
@RunWith(RobolectricTestRunner.class)
public class CarApplyAddEdit2ActivityTest {
    /**
     * Every controller that open builds, in order; tearDown pauses, stops and destroys each.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        System.setProperty("fleet.user", "13800000046:123456"); // the company's user, who approves
        FleetServer.start();
        // The process as the process editor saves a new one (the server's steps and fields), under its name.
        CarApplyCustomProcessActivity editor = open(CarApplyCustomProcessActivity.class, new Intent());
        // The process must exist before anything is applied; the name is typed only once
        // tv_process_name is present.
        await(() -> editor.findViewById(R.id.tv_process_name) != null);
        ((EditText) editor.findViewById(R.id.et_process_name)).setText("Default");
        editor.findViewById(R.id.btn_sure).performClick();
        await(editor::isFinishing);
        assertTrue(editor.isFinishing());
        // The purpose as the purpose list adds it.
        PurposeListActivity purposes = open(PurposeListActivity.class, new Intent());
        ListView list = purposes.findViewById(R.id.list);
        purposes.findViewById(R.id.tv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_text)).setText("Site visit");
        dialog.findViewById(R.id.tv_confirmed).performClick();
        // The purpose list starts empty here; after the dialog's confirm, the wait ends once one
        // purpose row is shown.
        await(() -> shown(list) == 1);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        FleetServer.stop();
        System.clearProperty("fleet.user");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of a looper drain and a 20 ms sleep, about five seconds, then one more
        // drain. It never fails by itself, so callers assert the condition afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points the intent at the requested class, so an intent carrying another
        // component or only extras still opens that class.
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        opened.add(c);
        return c.get();
    }

    private static View row(RecyclerView list, int position) {
        // Measured 1000 wide and at most 4000 tall, then laid out, so holders exist for the rows
        // that fit; the lookup gives null for a row outside that space.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<?> data(RecyclerView list) {
        // Assumes the list's adapter is a BaseQuickAdapter; any other adapter makes the cast fail.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The list of a tab (the rv_list of its fragment of that class) once it holds data. */
    private static RecyclerView tab(FragmentActivity host, Class<? extends Fragment> page) throws InterruptedException {
        // Takes the first fragment of that class in the host's fragment manager; get throws if
        // there is none.
        Fragment shown = host.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        RecyclerView list = shown.requireView().findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null && !data(list).isEmpty());
        // await does not fail on time-out, so this assertion is what reports a list that stayed
        // empty.
        assertFalse(data(list).isEmpty());
        return list;
    }

    /** An action of a list row (they stand side by side, one may be out of sight). */
    private static View action(View entry, int position) {
        RecyclerView actions = entry.findViewById(R.id.rv_func);
        // Scrolling first brings the action at that position into the laid-out range, so row can
        // find its holder.
        actions.scrollToPosition(position);
        return row(actions, position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean toastShows(String text) {
        List<View> views = new ArrayList<>();
        views.add(ShadowToast.getLatestToast().getView());
        // Breadth-first walk of the latest toast's view, appending children to the list being
        // iterated; only a TextView whose text equals the given text exactly counts.
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
            if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
        }
        return false;
    }

    /** The position of the form's row of that field. */
    private static int at(CarApplyAddEditAdapter rows, int field) {
        // Linear search of the form's rows by field id: the tests use 2 for the purpose, 3 for the
        // approver, 6 for the depart time and 13 for the estimate.
        for (int i = 0; i < rows.getData().size(); i++) if (rows.getData().get(i).getId() == field) return i;
        throw new AssertionError("no field " + field);
    }

    /** Applies from the car-use home's add button with the purpose picked, the approver and the depart time. */
    private void apply() throws Exception {
        CarApplyManagerActivity home = open(CarApplyManagerActivity.class, new Intent());
        home.findViewById(R.id.btn_add).performClick();
        // The add button starts the form; the test waits until an intent is queued, then opens the
        // form with it.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        CarApplyAddEdit2Activity form = open(CarApplyAddEdit2Activity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = form.findViewById(R.id.rv_content);
        CarApplyAddEditAdapter rows = (CarApplyAddEditAdapter) list.getAdapter();
        // The form's rows come in after it opens; more than three must exist before fields are
        // looked up.
        await(() -> rows.getData().size() > 3);

        // Tapping the purpose row shows SelectUseFragment. Its first list row is the purpose saved
        // in setUp, and choosing it must write "Site visit" into the row's value.
        row(list, at(rows, 2)).findViewById(R.id.cac).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectUseFragment picker = (SelectUseFragment) form.getSupportFragmentManager().findFragmentByTag("SelectUseFragment");
        await(() -> !picker.getMAdapter().getData().isEmpty());
        row(picker.requireDialog().findViewById(R.id.rv_warehouse), 0).performClick();
        assertEquals("Site visit", rows.getData().get(at(rows, 2)).getValue());

        // The time picker answers into its row.
        rows.updateItem(at(rows, 6), "2026-12-15 08:00:00", (String) null);
        // The approver is required: nothing is sent without one.
        form.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        // The approver row opens SelectApproverDialogFragment; the wait asks for more than one
        // approver, and the row at position 1 is taken.
        row(list, at(rows, 3)).findViewById(R.id.cac).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView approvers = ((androidx.fragment.app.DialogFragment) form.getSupportFragmentManager()
                .findFragmentByTag("SelectApproverDialogFragment")).requireDialog().findViewById(R.id.rv_approver);
        await(() -> approvers.getAdapter() != null && approvers.getAdapter().getItemCount() > 1);
        row(approvers, 1).performClick();
        ((EditText) row(list, at(rows, 13)).findViewById(R.id.et_input)).setText("12.5"); // the estimate is typed (km)
        // With the approver set, the save goes through and the form finishes.
        form.findViewById(R.id.btn_save).performClick();
        await(form::isFinishing);
        assertTrue(form.isFinishing());
    }

    @Test
    public void theApproverPassesTheApplicationAndTheApplicantSeesItUnderWayWithItsLog() throws Exception {
        apply();
        // Page 0 opens the approver's waiting tab.
        CarApplyApproveActivity approve = open(CarApplyApproveActivity.class, new Intent().putExtra("page", 0));
        RecyclerView waiting = tab(approve, ApproveWaitFragment.class);
        View entry = row(waiting, 0);
        assertEquals(approve.getString(R.string.wait_approve), text(entry, R.id.tv_status));
        // Action 0 of the entry is pass; the intent it starts must name CarApplyPassActivity.
        action(entry, 0).performClick();
        Intent toPass = shadowOf(approve).getNextStartedActivity();
        assertEquals(CarApplyPassActivity.class.getName(), toPass.getComponent().getClassName());

        // The pass form shows what was applied for; passing sends it back with the state passed.
        CarApplyPassActivity pass = open(CarApplyPassActivity.class, toPass);
        RecyclerView form = pass.findViewById(R.id.rv_content);
        CarApplyAddEditAdapter shown = (CarApplyAddEditAdapter) form.getAdapter();
        // The wait lasts until the depart time set in apply is read back, which shows the form has
        // loaded from the server.
        await(() -> data(form).size() > 3 && "2026-12-15 08:00:00".equals(shown.getData().get(at(shown, 6)).getValue()));
        assertEquals("Site visit", shown.getData().get(at(shown, 2)).getValue());
        assertEquals("12.5", shown.getData().get(at(shown, 13)).getValue()); // sent in metres, read back in km
        assertEquals("13800000046", shown.getData().get(at(shown, 3)).getValue()); // the approver, by name
        pass.findViewById(R.id.btn_save).performClick();
        await(pass::isFinishing);
        assertTrue(pass.isFinishing());

        // The applicant: under way, passed, with no approver's actions; the log tells both steps.
        CarApplyApplyActivity mine = open(CarApplyApplyActivity.class, new Intent().putExtra("page", 1));
        View applied = row(tab(mine, ApplyWaitFinishFragment.class), 0);
        assertEquals(mine.getString(R.string.passed), text(applied, R.id.tv_status));
        // A passed application offers the applicant no action buttons.
        assertEquals(0, ((RecyclerView) applied.findViewById(R.id.rv_func)).getAdapter().getItemCount());
        // The id comes from the listed bean, so the detail screen shows that same application.
        int id = ((CarApplyBean) data(tab(mine, ApplyWaitFinishFragment.class)).get(0)).getId();
        CarApplyDetailActivity detail = open(CarApplyDetailActivity.class, new Intent().putExtra("id", id));
        List<?> log = data(tab(detail, CarApplyLogFragment.class));
        assertEquals(2, log.size());
        assertTrue(((CarLogBean) log.get(1)).getLogDesc().startsWith("Passed"));
    }

    @Test
    public void theHomeCountsTheApplicationAndItsMenuOpensTheRecords() throws Exception {
        apply();
        CarApplyManagerActivity home = open(CarApplyManagerActivity.class, new Intent());
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        // The menu holds two entries once loaded, and the waiting count reads 1 for the single
        // application made by apply.
        await(() -> data(menu).size() == 2);
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tv_wait_approve));
        // Menu row 0 must start the records screen.
        row(menu, 0).performClick();
        Intent toRecords = shadowOf(home).getNextStartedActivity();
        assertEquals(CarApplyRecordActivity.class.getName(), toRecords.getComponent().getClassName());
        CarApplyRecordActivity records = open(CarApplyRecordActivity.class, toRecords);
        RecyclerView waiting = tab(records, RecordWaitFragment.class);
        assertEquals(1, data(waiting).size());
        // The record shows its purpose under the process's caption and its number.
        View record = row(waiting, 0);
        // The caption puts a full-width colon before the purpose.
        assertEquals("Purpose：Site visit", text(record, R.id.tv_use));
        // The number shown must end with the bean's order number, and that number must not be
        // empty, because endsWith of an empty string passes for any text.
        assertTrue(text(record, R.id.tv_order_num), text(record, R.id.tv_order_num).endsWith(((CarApplyBean) data(waiting).get(0)).getOrderNum()));
        assertFalse(((CarApplyBean) data(waiting).get(0)).getOrderNum().isEmpty());
    }

    @Test
    public void refusingNeedsAReasonAndTheApplicantSeesTheRefusal() throws Exception {
        apply();
        CarApplyApproveActivity approve = open(CarApplyApproveActivity.class, new Intent().putExtra("page", 0));
        // Action 1 of the waiting entry is refuse; it opens CarApprovalAddActivity, whose title
        // must read refuse.
        action(row(tab(approve, ApproveWaitFragment.class), 0), 1).performClick();
        CarApprovalAddActivity refuse = open(CarApprovalAddActivity.class, shadowOf(approve).getNextStartedActivity());
        assertEquals(refuse.getString(R.string.refuse), text(refuse.getWindow().getDecorView(), R.id.tv_title));

        // Saving with no reason typed must show the reason toast.
        refuse.findViewById(R.id.tv_save).performClick();
        assertTrue(toastShows(refuse.getString(R.string.please_enter_the_reason_for_rejection)));
        ((EditText) refuse.findViewById(R.id.et_cause)).setText("No car free");
        refuse.findViewById(R.id.tv_save).performClick();
        await(refuse::isFinishing);
        assertTrue(refuse.isFinishing());

        // Page 2 is the applicant's finished tab, where the refused application is listed.
        CarApplyApplyActivity mine = open(CarApplyApplyActivity.class, new Intent().putExtra("page", 2));
        assertEquals(mine.getString(R.string.refused), text(row(tab(mine, ApplyFinishedFragment.class), 0), R.id.tv_status));
    }

    @Test
    public void aDelayMustEndAfterTheCurrentReturnTime() {
        // Extras alone set up the form: id 42, type 3 and a current return time of 2026-12-15
        // 18:00.
        CarApprovalAddActivity delay = open(CarApprovalAddActivity.class, new Intent().putExtra("id", 42).putExtra("type", 3)
                .putExtra("delayTime", "2026-12-15 18:00"));
        ((TextView) delay.findViewById(R.id.tv_delay_time)).setText("2026-12-15 17:30");
        // 17:30 is before 18:00, so the save is refused with a toast and the screen stays open;
        // the check is expected at once, with no waiting.
        delay.findViewById(R.id.tv_save).performClick();
        assertTrue(toastShows(delay.getString(R.string.cannot_be_earlier_than_the_current_return_time)));
        assertFalse(delay.isFinishing());

        ((TextView) delay.findViewById(R.id.tv_delay_time)).setText("2026-12-15 20:00");
        // 20:00 is after 18:00; the screen is expected to be finishing straight after the click.
        delay.findViewById(R.id.tv_save).performClick();
        assertTrue(delay.isFinishing());
    }

    @Test
    public void aPurposeAddedInThePurposeListIsListed() throws Exception {
        PurposeListActivity purposes = open(PurposeListActivity.class, new Intent());
        ListView list = purposes.findViewById(R.id.list);
        // setUp already added Site visit, so the list starts with one purpose.
        await(() -> shown(list) == 1);
        purposes.findViewById(R.id.tv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_text)).setText("Airport run");
        dialog.findViewById(R.id.tv_confirmed).performClick();
        await(() -> shown(list) == 2);
        // Position 2 counts the header row at 0 and Site visit at 1, so the new purpose is read
        // there.
        assertEquals("Airport run", ((PurposeSelect) list.getItemAtPosition(2)).purpose);
    }

    /** The purposes the list shows (without its header row). */
    private static int shown(ListView list) {
        // Counts only the wrapped adapter's rows when the list adds a header; a list with no
        // adapter yet counts 0.
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a == null ? 0 : a.getCount();
    }
}
