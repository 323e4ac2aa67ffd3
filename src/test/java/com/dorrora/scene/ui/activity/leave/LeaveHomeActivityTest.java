/*
 * Drives the leave screens end to end in Robolectric against the FleetServer that each test
 * starts: the home screen's server-sent menu, the apply form, the approve and refuse screens, and
 * the detail screen. The tests share the static BaseUser.currentUser, the fleet.user system
 * property and the running server; setUp sets the user and tearDown resets all three. The helpers
 * await, dialogRow and firstRow poll a condition while idling the main looper, because work posted
 * to that looper (such as screen updates from server replies) runs only when the test idles it.
 * apply() saves a leave type, then fills and submits the form, which leaves a waiting leave on the
 * server for the approval tests to act on.
 */
package com.dorrora.scene.ui.activity.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.activity.LeaveAddActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.model.ApproverBean;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.LeaveStatusBean;
import com.dorrora.common.model.User;
import com.dorrora.common.widget.pickview.picker.TimePicker;
import com.dorrora.common.model.LeaveTypeBean;
import com.dorrora.common.model.Status2Bean;
import com.dorrora.scene.R;
import com.dorrora.scene.model.LeaveApproveBean;
import net.peldevia.bsms.server.FleetServer;

/** Leave: the entry screen as the home function list opens it with the menu the server sends, applying, passing and refusing. */
@RunWith(RobolectricTestRunner.class)
public class LeaveHomeActivityTest {
    @Before
    public void setUp() {
        // The applicant is not the approver.
        BaseUser.currentUser = new User();
        // This key differs from the boss-key approver that apply() sets, so the lists built for
        // this user treat its leaves as the applicant's and not the approver's.
        BaseUser.currentUser.userKey = "me-key";
    }

    @After
    public void tearDown() {
        // Static fields and system properties outlive a test in the same JVM, so each piece of
        // shared state a test can set is reset here.
        BaseUser.currentUser = null;
        FleetServer.stop();
        System.clearProperty("fleet.user");
    }

    /** The text of the app's last toast (its own view, not a plain text toast). */
    private static String toast() {
        // The toast uses its own layout, so its message is read from the toast_text view inside
        // the latest toast's view; if no toast was shown, the call fails on a null.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 250 rounds of 20 ms, about five seconds, and idles the looper each
        // round so posted results run. On timeout it returns without failing, so callers assert
        // afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // This final idle runs anything posted after the last check; when done is already true on
        // entry, it is the only idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensFromTheServersNameWithItsMenuAndLeadsToApplyAndApprove() throws Exception {
        System.setProperty("fleet.user", "13800000048:123456"); // the company's user, to approve
        FleetServer server = FleetServer.start();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), LeaveHomeActivity.class.getName())
                .putExtra("nextTitle", "Leave").putExtra("title", "Leave");
        // Checks that the manifest resolves the screen by class name, the way setClassName builds
        // the intent, before the screen is built from it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // setup() runs create, start and resume, so the screen sends its first requests here.
        LeaveHomeActivity home = Robolectric.buildActivity(LeaveHomeActivity.class, intent).setup().get();
        RecyclerView menu = home.findViewById(R.id.rv_menu_2);
        // The stand-in's home page asks for no approval count: the list without the count button shows the menu it sends.
        await(() -> !((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().isEmpty() && menu.getChildCount() > 0);
        // requests() counts the calls the server has handled, so a value above zero shows that the
        // menu came through the server.
        assertTrue(server.requests() > 0);
        // Without the count button, the second refresh layout is the one shown and the first is
        // hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.refreshLayout_2).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals("My applications", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        menu.getChildAt(0).performClick();
        // getNextStartedActivity takes the oldest intent from the shadow's queue of started
        // intents, so each call returns the next screen that was opened.
        Intent mine = shadowOf(home).getNextStartedActivity();
        assertEquals(LeaveMyApplyActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("My applications", mine.getStringExtra("nextTitle"));

        home.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals("brameTra.fix.ui.activity.LeaveAddActivity", add.getComponent().getClassName());
        // The add button opens the form with isAdd 0, the same extra that apply() and the other
        // tests use to build a new form.
        assertEquals(0, add.getIntExtra("isAdd", -1));
        // The approver picked from the company's users shows with the group the list gives them.
        LeaveAddActivity form = Robolectric.buildActivity(LeaveAddActivity.class, add).setup().get();
        form.findViewById(R.id.tv_select_user).performClick();
        // Used here only to wait until the approver dialog's list has rows and has been laid out;
        // the row it returns is ignored and position 1 is clicked next.
        dialogRow(form, "SelectApprover2DialogFragment", R.id.rv_approver);
        RecyclerView users = ((androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("SelectApprover2DialogFragment"))
                .requireDialog().findViewById(R.id.rv_approver);
        users.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The confirm button lives in the dialog's window, not the activity, so it is found from
        // the list's root view.
        users.getRootView().findViewById(R.id.btn_sure).performClick();
        assertEquals("13800000048(Staff)", ((TextView) form.findViewById(R.id.tv_select_user)).getText().toString());
        // The -2 default makes a missing status extra fail the check rather than read as the
        // waiting status 0.
        home.findViewById(R.id.btn_tips).performClick();
        Intent waiting = shadowOf(home).getNextStartedActivity();
        assertEquals(LeaveMyApproveActivity.class.getName(), waiting.getComponent().getClassName());
        assertEquals(0, waiting.getIntExtra("status", -2));
    }

    /** The first row of a dialog's list once it is in. */
    private static View dialogRow(androidx.fragment.app.FragmentActivity host, String tag, int list) throws InterruptedException {
        // Idling first runs the fragment transaction started by the click, so the dialog exists
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ((androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no rows until it is measured and laid out; a 1000 by 2000 pixel
        // layout binds the first rows, so findViewHolderForAdapterPosition(0) has a holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Fills and sends the apply form as the user does: the type the leave types' form added, unit, the picked dates, the approver and the reason. */
    private static void apply(String reason) throws Exception {
        // The leave type is saved through its own edit screen first, so the form's leave type
        // dialog has a row to pick.
        LeaveTypeEditActivity sick = Robolectric.buildActivity(LeaveTypeEditActivity.class, new Intent()).setup().get();
        ((EditText) sick.findViewById(R.id.et_leave_name)).setText("Sick");
        sick.findViewById(R.id.tv_type).performClick();
        dialogRow(sick, "SelectStatus2DialogFragment", R.id.rv_status).performClick();
        sick.findViewById(R.id.btn_save).performClick();
        // Waiting for the edit screen to finish means the save was handled before the form asks
        // for the types.
        await(sick::isFinishing);
        LeaveAddActivity form = Robolectric.buildActivity(LeaveAddActivity.class,
                new Intent().putExtra("isAdd", 0)).setup().get();
        form.findViewById(R.id.tv_leave_type).performClick();
        // The first row of the types dialog is taken as the Sick type just saved, as the later
        // list text "Sick(...)" confirms.
        dialogRow(form, "SelectLeaveReasonDialogFragment", R.id.rv_car_num).performClick();
        // Sets the unit directly to days (id 3), as a pick in the status dialog would, without
        // opening that dialog.
        form.onStatusClick(new Status2Bean(3, "Day"));
        pick(form, "mTimeStartPicker", "2026-12-14");
        pick(form, "mTimeEndPicker", "2026-12-15");
        // Two consecutive days give "2 days"; waiting for that text means the form holds the
        // server's reply before the approver and the reason are filled in.
        await(() -> ((TextView) form.findViewById(R.id.tv_leave_time)).getText().toString().endsWith("2 days")); // the server's count
        ApproverBean.SubList approver = new ApproverBean.SubList();
        approver.setUserKey("boss-key");
        approver.setUserName("Boss");
        ArrayList<ApproverBean.SubList> approvers = new ArrayList<>();
        approvers.add(approver);
        // Hands the form a one-entry approver list, as the approver dialog's confirm would.
        form.onSureClick(approvers);
        ((EditText) form.findViewById(R.id.et_reason)).setText(reason);
        form.findViewById(R.id.btn_publish).performClick();
        await(form::isFinishing);
        // 100 is the result code the form sets after a successful send; the agree and refuse
        // screens are checked for the same code.
        assertEquals(100, shadowOf(form).getResultCode());
    }

    /** The first row of a leave list once its data is in. */
    private static View firstRow(Activity list) throws InterruptedException {
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Waits for both adapter data and attached child views, so that getChildAt(0) is a bound
        // first row.
        await(() -> !((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty() && rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    private static int icon(View row) {
        // Compares the resource id that the status drawable was created from, which Robolectric's
        // drawable shadow records, instead of comparing images.
        return shadowOf(((ImageView) row.findViewById(R.id.img_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void applyFormSendsNothingUntilFilledThenTheApproverPassesTheLeave() throws Exception {
        FleetServer server = FleetServer.start();
        LeaveAddActivity form = Robolectric.buildActivity(LeaveAddActivity.class,
                new Intent().putExtra("isAdd", 0)).setup().get();
        // Idling before the baseline lets requests sent during setup count first, so only a
        // request caused by the click could change the number.
        shadowOf(Looper.getMainLooper()).idle();
        int before = server.requests();
        form.findViewById(R.id.btn_publish).performClick();
        // 200 ms plus an idle gives a request time to arrive; an unchanged count and a form still
        // open show that the empty form sent nothing.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
        assertFalse(form.isFinishing());

        apply("Flu");
        // Reads the stored leave list back from the server by URL; the reply is passed as the
        // assertion message, so a failure prints it.
        String stored = new String(new URL("http://example.com/Assistant/leaveApprovalList").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"leaveReason\":\"Flu\"") && stored.contains("\"approverUserKey\":\"boss-key\"")
                && stored.contains("\"startTime\":\"2026-12-14\""));

        // The approver finds it among those waiting (the home's count button), passes it, and sees it among the passed.
        LeaveMyApproveActivity approve = Robolectric.buildActivity(LeaveMyApproveActivity.class,
                new Intent().putExtra("status", 0)).setup().get();
        View row = firstRow(approve);
        assertEquals(R.mipmap.icon_leave_wait_approval, icon(row));
        // The description joins the type's name with the server's day count.
        assertEquals("Sick(共计2 days)", ((TextView) row.findViewById(R.id.tv_type_des)).getText().toString());
        row.findViewById(R.id.btn_pass).performClick();
        LeaveApproveAgreeActivity agree = Robolectric.buildActivity(LeaveApproveAgreeActivity.class,
                shadowOf(approve).getNextStartedActivity()).setup().get();
        agree.findViewById(R.id.btn_save).performClick();
        await(agree::isFinishing);
        assertEquals(100, shadowOf(agree).getResultCode());
        // Switching the filter to status 1 (passed) reloads the list, so the test waits until the
        // first row carries the pass icon.
        approve.onLeaveStatusClick(new LeaveStatusBean(1, "Passed"));
        RecyclerView approved = approve.findViewById(R.id.rv_list);
        await(() -> approved.getChildCount() > 0 && icon(approved.getChildAt(0)) == R.mipmap.icon_approve_pass);
        // The approver can still revoke a passed leave from this row.
        assertEquals(View.VISIBLE, approved.getChildAt(0).findViewById(R.id.btn_revoke).getVisibility());

        // The applicant, who is not the approver, sees it passed with nothing left to do.
        View mine = firstRow(Robolectric.buildActivity(LeaveMyApplyActivity.class, new Intent()).setup().get());
        assertEquals(R.mipmap.icon_approve_pass, icon(mine));
        // For the applicant, a passed leave shows neither the action buttons nor the revoke
        // button.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_btn).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_revoke_2).getVisibility());
    }

    @Test
    public void rejectionNeedsAReasonAndBothListsShowItRefused() throws Exception {
        FleetServer server = FleetServer.start();
        apply("Wedding");
        LeaveMyApproveActivity approve = Robolectric.buildActivity(LeaveMyApproveActivity.class,
                new Intent().putExtra("status", 0)).setup().get();
        firstRow(approve).findViewById(R.id.btn_refuse).performClick();
        LeaveApproveRefuseActivity refuse = Robolectric.buildActivity(LeaveApproveRefuseActivity.class,
                shadowOf(approve).getNextStartedActivity()).setup().get();
        int before = server.requests();
        // Saving with an empty reason must send nothing and keep the screen open, the same check
        // the empty apply form gets.
        refuse.findViewById(R.id.btn_save).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
        assertFalse(refuse.isFinishing());

        ((EditText) refuse.findViewById(R.id.et_reason)).setText("Short of drivers");
        refuse.findViewById(R.id.btn_save).performClick();
        await(refuse::isFinishing);
        assertEquals(100, shadowOf(refuse).getResultCode());
        // Status -1 is the refused filter; the list reloads before the row is checked.
        approve.onLeaveStatusClick(new LeaveStatusBean(-1, "Refused"));
        RecyclerView refused = approve.findViewById(R.id.rv_list);
        await(() -> refused.getChildCount() > 0 && icon(refused.getChildAt(0)) == R.mipmap.icon_approve_refuse);
        // A refused leave leaves the approver nothing to do, so the row's button bar is hidden.
        assertEquals(View.GONE, refused.getChildAt(0).findViewById(R.id.ll_btn).getVisibility());

        LeaveMyApplyActivity applied = Robolectric.buildActivity(LeaveMyApplyActivity.class, new Intent()).setup().get();
        View mine = firstRow(applied);
        assertEquals(R.mipmap.icon_approve_refuse, icon(mine));
        mine.performClick();
        // Opening the row passes the whole bean as a parcelable extra, so the refuse reason typed
        // above should arrive with it.
        LeaveApproveBean shown = shadowOf(applied).getNextStartedActivity().getParcelableExtra("LeaveApproveBean");
        assertEquals("Short of drivers", shown.getRejectReason());
    }

    private static void pick(LeaveAddActivity form, String picker, String day) throws Exception {
        // The pickers are private fields of the form, so reflection reaches them by name; renaming
        // a field breaks this helper.
        java.lang.reflect.Field field = LeaveAddActivity.class.getDeclaredField(picker);
        field.setAccessible(true);
        TimePicker p = (TimePicker) field.get(form);
        // The day is parsed in the default time zone, giving that day's local midnight in
        // milliseconds.
        p.setSelectedDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day).getTime());
        // setSelectedDate followed by onConfirm acts as a user confirming that day in the picker,
        // and the idle runs what the form posts in response.
        p.onConfirm();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStartAfterTheEndIsRejectedAndNotSent() throws Exception {
        FleetServer server = FleetServer.start();
        LeaveAddActivity form = Robolectric.buildActivity(LeaveAddActivity.class,
                new Intent().putExtra("isAdd", 0)).setup().get();
        LeaveTypeBean type = new LeaveTypeBean();
        type.id = 3;
        // Sets the leave type directly with id 3 and calculation type 1, as a pick in the type
        // dialog would.
        type.calculationType = 1;
        form.onLeaveReasonClick(type);
        form.onStatusClick(new Status2Bean(3, "Day"));
        pick(form, "mTimeEndPicker", "2026-12-15");
        assertEquals("2026-12-15", ((TextView) form.findViewById(R.id.tv_end_time)).getText().toString());

        // The start text is kept so the test can show that a rejected pick leaves it unchanged.
        String shown = ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString();
        // A start five days after the chosen end is refused with a toast.
        pick(form, "mTimeStartPicker", "2026-12-20");
        assertEquals(form.getString(com.dorrora.carapply.R.string.text_9_0_0_568), toast());
        assertEquals(shown, ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString());
        // The rejected day is not what the form goes on to send: it still lacks a start.
        form.findViewById(R.id.btn_publish).performClick();
        // The publish check stops at the missing start, so the refused day was never stored.
        assertEquals(form.getString(com.dorrora.carapply.R.string.please_select_a_start_time), toast());

        int before = server.requests();
        pick(form, "mTimeStartPicker", "2026-12-14");
        assertEquals("2026-12-14", ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString());
        // Both ends set in order: the days are counted by the server.
        await(() -> server.requests() > before);
        // await returns silently on timeout, so this assertion is what fails if the count request
        // never goes out.
        assertTrue(server.requests() > before);
    }

    @Test
    public void theOpenTimeDialogComesBackWithItsDayWhenTheFormIsRebuilt() throws Exception {
        FleetServer.start();
        org.robolectric.android.controller.ActivityController<LeaveAddActivity> screen = Robolectric.buildActivity(
                LeaveAddActivity.class, new Intent().putExtra("isAdd", 0)).setup();
        LeaveTypeBean type = new LeaveTypeBean();
        type.id = 3;
        type.calculationType = 1;
        screen.get().onLeaveReasonClick(type);
        // The hour unit (id 1) makes the start field open the time dialog with its day page.
        screen.get().onStatusClick(new Status2Bean(1, "Hour"));
        screen.get().findViewById(R.id.tv_start_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The day the page shows is noted before the rebuild and compared with the new page's day
        // afterwards.
        String day = dayPage(screen.get()).getCurrentDate();

        // Turning the phone rebuilds the form, the dialog and its pages.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After the rebuild, dayPage finds new dialog and page instances, so the day must come
        // back through their saved state.
        assertEquals(day, dayPage(screen.get()).getCurrentDate());
    }

    private static com.dorrora.scene.ui.fragment.leave.LeaveDateFragment dayPage(LeaveAddActivity form) {
        androidx.fragment.app.Fragment dialog = form.getSupportFragmentManager().findFragmentByTag("LeaveTimeDialogFragment");
        // Takes the first LeaveDateFragment among the dialog's child fragments; it throws if the
        // dialog or the page is missing.
        return (com.dorrora.scene.ui.fragment.leave.LeaveDateFragment) dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dorrora.scene.ui.fragment.leave.LeaveDateFragment).findFirst().get();
    }

    /**
     * Every bean carries the same days and both reasons, so what the detail shows depends only on
     * the status and the two half-day types.
     */
    private LeaveDetailActivity detail(int status, int fromType, int toType) {
        LeaveApproveBean bean = new LeaveApproveBean();
        bean.setStatus(status);
        bean.setStartTime("2026-12-14");
        bean.setEndTime("2026-12-15");
        bean.setFromType(fromType);
        bean.setToType(toType);
        bean.setRejectReason("Short of drivers");
        bean.setCancelReason("Plans changed");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveDetailActivity.class).putExtra("LeaveApproveBean", bean);
        return Robolectric.buildActivity(LeaveDetailActivity.class, intent).setup().get();
    }

    private static String text(LeaveDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheReasonOfTheStateAndTheHalfDays() {
        LeaveDetailActivity refused = detail(-1, 1, 2);
        assertEquals(View.VISIBLE, refused.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals(View.GONE, refused.findViewById(R.id.ll_revoke).getVisibility());
        assertEquals("Short of drivers", text(refused, R.id.tv_refuse_reason));
        // fromType 1 and toType 2 add different half-day suffixes to the start and end days.
        assertEquals("2026-12-14 上午", text(refused, R.id.tv_start_time));
        assertEquals("2026-12-15 下午", text(refused, R.id.tv_end_time));

        LeaveDetailActivity revoked = detail(2, 0, 0);
        assertEquals(View.GONE, revoked.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals(View.VISIBLE, revoked.findViewById(R.id.ll_revoke).getVisibility());
        assertEquals("Plans changed", text(revoked, R.id.tv_revoke_reason));
        // With both types 0, the day is shown with no suffix.
        assertEquals("2026-12-14", text(revoked, R.id.tv_start_time));

        // Status 0 (waiting) shows neither the refuse reason nor the revoke reason.
        LeaveDetailActivity waiting = detail(0, 0, 0);
        assertEquals(View.GONE, waiting.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.ll_revoke).getVisibility());
    }
}
