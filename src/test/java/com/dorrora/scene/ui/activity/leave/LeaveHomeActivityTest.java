package com.dorrora.scene.ui.activity.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.activity.LeaveAddActivity;
import com.dorrora.common.model.ApproverBean;
import com.dorrora.common.widget.pickview.picker.TimePicker;
import com.dorrora.common.model.LeaveTypeBean;
import com.dorrora.common.model.Status2Bean;
import com.dorrora.scene.R;
import com.dorrora.scene.model.LeaveApproveBean;
import com.dorrora.scene.ui.fragment.leave.LeaveMyApplyFragment;
import com.dorrora.scene.ui.fragment.leave.LeaveMyApproveFragment;
import net.peldevia.bsms.server.FleetServer;

/** Leave: the entry screen as the home function list opens it, and the approver's rejection. */
@RunWith(RobolectricTestRunner.class)
public class LeaveHomeActivityTest {
    private HttpServer canned;
    private volatile String sent;

    @After
    public void tearDown() {
        FleetServer.stop();
        if (canned != null) {
            canned.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** The text of the app's last toast (its own view, not a plain text toast). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensFromTheServersNameAndLeadsToApplyAndApprove() throws Exception {
        FleetServer server = FleetServer.start();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), LeaveHomeActivity.class.getName())
                .putExtra("nextTitle", "Leave").putExtra("title", "Leave");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        LeaveHomeActivity home = Robolectric.buildActivity(LeaveHomeActivity.class, intent).setup().get();
        // The stand-in's home page asks for no approval count: once its reply is in, the list without the count button shows.
        await(() -> home.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);
        assertTrue(server.requests() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.refreshLayout_2).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.refreshLayout).getVisibility());

        home.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals("brameTra.fix.ui.activity.LeaveAddActivity", add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("isAdd", -1));
        home.findViewById(R.id.btn_tips).performClick();
        assertEquals(LeaveMyApproveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectionNeedsAReasonAndSendsItWithTheRequestsId() throws Exception {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            // Only the rejection counts: a request another test's screen still has in flight may arrive here too.
            if (ex.getRequestURI().getPath().contains("leaveApprovalReject"))
                sent = ex.getRequestURI().getPath() + "?" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = "{\"errorCode\":0,\"errorStr\":\"Rejected\",\"endMark\":1}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveApproveRefuseActivity.class).putExtra("id", 42);
        LeaveApproveRefuseActivity refuse = Robolectric.buildActivity(LeaveApproveRefuseActivity.class, intent).setup().get();
        refuse.findViewById(R.id.btn_save).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sent);
        assertFalse(refuse.isFinishing());

        ((EditText) refuse.findViewById(R.id.et_reason)).setText("Busy week");
        refuse.findViewById(R.id.btn_save).performClick();
        await(refuse::isFinishing);
        assertTrue(sent, sent.endsWith("Assistant/leaveApprovalReject?id=42&rejectReason=Busy%20week"));
        assertTrue(refuse.isFinishing());
        assertEquals(100, shadowOf(refuse).getResultCode());
    }

    @Test
    public void applyFormSendsNothingUntilFilledThenTheApproverPassesTheLeave() throws Exception {
        FleetServer server = FleetServer.start();
        LeaveAddActivity form = Robolectric.buildActivity(LeaveAddActivity.class,
                new Intent().putExtra("isAdd", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int before = server.requests();
        form.findViewById(R.id.btn_publish).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.requests());
        assertFalse(form.isFinishing());

        LeaveTypeBean type = new LeaveTypeBean();
        type.id = 3;
        type.typeName = "Sick";
        type.calculationType = 1;
        form.onLeaveReasonClick(type);
        form.onStatusClick(new Status2Bean(3, "Day"));
        // The dates as the date picker stores them.
        for (String[] f : new String[][]{{"mStartTime", "2026-12-14"}, {"mEndTime", "2026-12-15"}}) {
            java.lang.reflect.Field field = LeaveAddActivity.class.getDeclaredField(f[0]);
            field.setAccessible(true);
            field.set(form, f[1]);
        }
        ApproverBean.SubList approver = new ApproverBean.SubList();
        approver.setUserKey("boss-key");
        approver.setUserName("Boss");
        ArrayList<ApproverBean.SubList> approvers = new ArrayList<>();
        approvers.add(approver);
        form.onSureClick(approvers);
        ((EditText) form.findViewById(R.id.et_reason)).setText("Flu");
        form.findViewById(R.id.btn_publish).performClick();
        await(form::isFinishing);
        assertEquals(100, shadowOf(form).getResultCode());
        String stored = new String(new URL("http://example.com/Assistant/leaveApprovalList").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"leaveReason\":\"Flu\"") && stored.contains("\"approverUserKey\":\"boss-key\"")
                && stored.contains("\"startTime\":\"2026-12-14\""));

        // The approver finds it waiting in the leave screen the page table names, passes it, and both lists show it passed.
        ActivityController<LeaveManagerActivity> shown = Robolectric.buildActivity(LeaveManagerActivity.class,
                new Intent().putExtra("nextTitle", "Leave")).setup();
        LeaveManagerActivity manager = shown.get();
        RecyclerView approve = tab(manager, LeaveMyApproveFragment.class).findViewById(R.id.rv_list);
        await(() -> approve.getChildCount() > 0);
        assertEquals(View.VISIBLE, approve.getChildAt(0).findViewById(R.id.ll_btn).getVisibility());
        approve.getChildAt(0).findViewById(R.id.btn_pass).performClick();
        LeaveApproveAgreeActivity agree = Robolectric.buildActivity(LeaveApproveAgreeActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        agree.findViewById(R.id.btn_save).performClick();
        await(agree::isFinishing);
        assertEquals(100, shadowOf(agree).getResultCode());

        ((RadioButton) tab(manager, LeaveMyApproveFragment.class).findViewById(R.id.rb_2)).setChecked(true);
        await(() -> approve.getChildCount() > 0 && approve.getChildAt(0).findViewById(R.id.ll_btn).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, approve.getChildAt(0).findViewById(R.id.img_status).getVisibility());
        shown.pause().resume();
        RecyclerView applied = tab(manager, LeaveMyApplyFragment.class).findViewById(R.id.rv_list);
        await(() -> applied.getChildCount() > 0 && applied.getChildAt(0).findViewById(R.id.btn_revoke_2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, applied.getChildAt(0).findViewById(R.id.ll_btn).getVisibility());
    }

    private static View tab(LeaveManagerActivity manager, Class<?> fragment) {
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(fragment);
    }

    private static void pick(LeaveAddActivity form, String picker, String day) throws Exception {
        java.lang.reflect.Field field = LeaveAddActivity.class.getDeclaredField(picker);
        field.setAccessible(true);
        TimePicker p = (TimePicker) field.get(form);
        p.setSelectedDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day).getTime());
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
        type.calculationType = 1;
        form.onLeaveReasonClick(type);
        form.onStatusClick(new Status2Bean(3, "Day"));
        pick(form, "mTimeEndPicker", "2026-12-15");
        assertEquals("2026-12-15", ((TextView) form.findViewById(R.id.tv_end_time)).getText().toString());

        String shown = ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString();
        pick(form, "mTimeStartPicker", "2026-12-20");
        assertEquals(form.getString(com.dorrora.carapply.R.string.text_9_0_0_568), toast());
        assertEquals(shown, ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString());
        // The rejected day is not what the form goes on to send: it still lacks a start.
        form.findViewById(R.id.btn_publish).performClick();
        assertEquals(form.getString(com.dorrora.carapply.R.string.please_select_a_start_time), toast());

        int before = server.requests();
        pick(form, "mTimeStartPicker", "2026-12-14");
        assertEquals("2026-12-14", ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString());
        // Both ends set in order: the days are counted by the server.
        await(() -> server.requests() > before);
        assertTrue(server.requests() > before);
    }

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
        assertEquals("2026-12-14 上午", text(refused, R.id.tv_start_time));
        assertEquals("2026-12-15 下午", text(refused, R.id.tv_end_time));

        LeaveDetailActivity revoked = detail(2, 0, 0);
        assertEquals(View.GONE, revoked.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals(View.VISIBLE, revoked.findViewById(R.id.ll_revoke).getVisibility());
        assertEquals("Plans changed", text(revoked, R.id.tv_revoke_reason));
        assertEquals("2026-12-14", text(revoked, R.id.tv_start_time));

        LeaveDetailActivity waiting = detail(0, 0, 0);
        assertEquals(View.GONE, waiting.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.ll_revoke).getVisibility());
    }
}
