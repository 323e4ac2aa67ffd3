/*
 * Drives the sign-in repair approval flow against the fleet server. A request is posted as the
 * applicant, the approver's card screen is opened, and the first row of its waiting list is
 * tapped; the detail screen is built from the intent that tap starts. One test passes the request
 * through the confirm dialog and checks that no action buttons remain. The other refuses it
 * through the refusal form, which must stay open without a reason and close with one; the detail
 * must then show that reason. Each test starts the server itself, and tearDown stops it.
 */
package com.dorrora.scene.ui.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import com.dorrora.scene.R;
import com.dorrora.scene.ui.fragment.repair.RepairMyApproveFragment;
import net.peldevia.bsms.server.FleetServer;

/** Card-repair approval states: the approver may pass or refuse only a waiting request; a refusal needs and shows its reason. */
@RunWith(RobolectricTestRunner.class)
public class RepairApprovalTest {
    /**
     * Idling first runs callbacks still queued on the main thread while the server is up, before
     * it is stopped.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    /**
     * Up to 250 rounds of idle then a 20 ms sleep, about 5 s. It returns quietly on timeout, so
     * the assertion after it reports the failure. The last idle runs what was posted after the
     * condition turned true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request as the applicant's form sends it (User/repairApprovalAdd). */
    private static void request(String reason) throws Exception {
        // Reading the whole reply and parsing it as JSON makes the call wait for the server. It
        // throws if the reply is not JSON.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/User/repairApprovalAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("signInTime=2026-12-14 08:00&signOutTime=2026-12-14 17:00&approverUserKey=u1&repairReason="
                + reason).getBytes(StandardCharsets.UTF_8));
        JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Opens the waiting request from the approver's list, as a tap on its row does. */
    private static ActivityController<RepairDetailActivity> openWaiting(ActivityController<RepairCardActivity> cards) throws Exception {
        RepairCardActivity card = cards.get();
        // Page 0 of the pager is taken as the waiting list, and its row 0 as the one request this
        // test posted.
        RepairMyApproveFragment waiting = (RepairMyApproveFragment) ((FragmentPagerAdapter) ((ViewPager) card.findViewById(R.id.vp))
                .getAdapter()).getItem(0);
        RecyclerView list = waiting.requireView().findViewById(R.id.rv_list);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(card).getNextStartedActivity();
        // The tap's intent must carry page 1, the page the detail treats as the approver's view. A
        // missing extra would read as 0 and fail.
        assertEquals(1, open.getIntExtra("page", 0));
        return Robolectric.buildActivity(RepairDetailActivity.class, open).setup();
    }

    @Test
    public void aWaitingRequestIsPassedOnceAndThenOffersNoMoreActions() throws Exception {
        FleetServer.start();
        request("Forgot to sign in");
        ActivityController<RepairCardActivity> cards = Robolectric.buildActivity(RepairCardActivity.class).setup();
        ActivityController<RepairDetailActivity> details = openWaiting(cards);
        RepairDetailActivity detail = details.get();
        // The reason text appearing shows the detail has loaded before its buttons are checked.
        await(() -> "Forgot to sign in".contentEquals(((TextView) detail.findViewById(R.id.tv_repair_reason)).getText()));
        // Waiting, seen by the approver: pass and refuse, no change or revoke.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_btn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_modify).getVisibility());

        detail.findViewById(R.id.btn_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pass asks for confirmation in a dialog fragment tagged TipsDialogFragment. The idle
        // above lets that dialog come up so the tag lookup finds it.
        DialogFragment sure = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        sure.getDialog().findViewById(R.id.btn_sure).performClick();
        await(() -> detail.findViewById(R.id.ll_btn).getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn).getVisibility());
        // A passed request shows no refusal block either.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_refuse).getVisibility());
        // Controllers are destroyed top screen first, so neither stays running past the test.
        details.pause().stop().destroy();
        cards.pause().stop().destroy();
    }

    @Test
    public void aRefusalNeedsItsReasonAndShowsIt() throws Exception {
        FleetServer.start();
        request("Phone was flat");
        ActivityController<RepairCardActivity> cards = Robolectric.buildActivity(RepairCardActivity.class).setup();
        ActivityController<RepairDetailActivity> details = openWaiting(cards);
        RepairDetailActivity detail = details.get();
        // The buttons becoming visible shows the request loaded as waiting before refuse is
        // tapped.
        await(() -> detail.findViewById(R.id.ll_btn).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_refuse).performClick();
        ActivityController<RepairRefuseActivity> forms = Robolectric.buildActivity(RepairRefuseActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        RepairRefuseActivity refuse = forms.get();
        // Saving with an empty reason must leave the form open.
        refuse.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refuse.isFinishing());
        ((EditText) refuse.findViewById(R.id.et_reason)).setText("No proof");
        refuse.findViewById(R.id.btn_save).performClick();
        await(refuse::isFinishing);
        assertTrue(refuse.isFinishing());
        forms.pause().stop().destroy();

        // Pausing and resuming the detail brings it back to the front after the form closed. The
        // test then waits for it to show the refusal reason.
        details.pause().resume();
        TextView reason = detail.findViewById(R.id.tv_refuse_reason);
        await(() -> "No proof".contentEquals(reason.getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn).getVisibility());
        details.pause().stop().destroy();
        cards.pause().stop().destroy();
    }
}
