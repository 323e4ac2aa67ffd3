/*
 * Covers fund approval at three levels. The first is the list activity's first load against the
 * fleet server. The second is FundApprovalViewModel's validation messages when its send, approve
 * and reject calls find fields missing. The third is a full run from login: two applications are
 * sent, one is approved and one refused, and both are then checked in the list by state. The
 * end-to-end test drives Compose screens through their semantics tree: on finds nodes by text or
 * by row, tap and enter invoke the click and set-text actions, and through links a tap to the
 * activity it starts, runs a Step there and feeds a result back.
 */
package quasara.view.live.fundApproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.peldevia.bsms.UserStart;

import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FundApprovalTypeModel;
import quasara.data.model.User;

/** Fund approval: the list the main screen opens, the checks before an application is sent, approved or rejected, and the job from the start. */
@RunWith(RobolectricTestRunner.class)
public class FundApprovalTest {
    /**
     * Kept so that tests can compare request counts before and after an action.
     */
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Polls for up to 500 rounds of a 10 ms sleep plus a looper idle, about 5 s, and then fails if
     * done is still false.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * A single-type list. A price of 0 counts as an amount not filled in, as the validation test
     * shows.
     */
    private static ArrayList<FundApprovalTypeModel> types(int price) {
        ArrayList<FundApprovalTypeModel> list = new ArrayList<>();
        list.add(new FundApprovalTypeModel(4, "Fuel", 1, "", "", 1, true, price));
        return list;
    }

    @Test
    public void theMainScreensIntentOpensTheListWhichLoadsItsLists() throws Exception {
        // Passes as soon as any new request arrives, which shows that opening the list starts a
        // load.
        int before = server.requests();
        // The main screen's field tab opens the list with a plain intent.
        FundApprovalListActivity list = Robolectric.buildActivity(FundApprovalListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FundApprovalListActivity.class)).setup().get();
        await(() -> server.requests() > before);
        assertFalse(list.isFinishing());
    }

    @Test
    public void anApplicationNeedsAnApproverAndEveryAmount() {
        FundApprovalViewModel vm = new FundApprovalViewModel();
        // The messages below show the order of the checks: approver first, then every type's
        // amount, then the use time. Each field set moves the message on by one step.
        vm.sendFundApproval();
        assertEquals("请选择审批人", vm.getMessage().getValue());
        vm.getUser().setValue(new Gson().fromJson("{\"userKey\":\"boss\"}", User.class));
        // A type priced 0 gives a message that names that type.
        vm.getMoneyList().setValue(types(0));
        vm.sendFundApproval();
        assertEquals("请填写Fuel金额", vm.getMessage().getValue());
        vm.getMoneyList().setValue(types(20));
        vm.sendFundApproval();
        assertEquals("请选择用款时间", vm.getMessage().getValue());
    }

    @Test
    public void approvingNeedsAPayTypeAndRejectingAReason() {
        FundApprovalViewModel vm = new FundApprovalViewModel();
        // The use time is already set, yet approving still asks for a pay type first and then a
        // remark. Rejecting checks only its own reason.
        vm.getUseTime().setValue("2026-12-14 09:30");
        vm.approveRequest();
        assertEquals("请选择领款方式", vm.getMessage().getValue());
        vm.getPayType().setValue(2);
        vm.approveRequest();
        assertEquals("请输入备注", vm.getMessage().getValue());
        vm.rejectRequest();
        assertEquals("请输入拒绝原因", vm.getMessage().getValue());
    }

    /**
     * Lays the Compose host out before reading it, so that bounds and nodes reflect pending
     * changes. A host with no nodes returns an empty list and the search moves on to its siblings.
     * With no host at all the result is also empty.
     */
    private static List<SemanticsNode> nodes(View v) {
        if (v instanceof ViewRootForTest) {
            ((ViewRootForTest) v).measureAndLayoutForTest();
            return SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) v).getSemanticsOwner(), true, true);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            List<SemanticsNode> found = nodes(((ViewGroup) v).getChildAt(i));
            if (!found.isEmpty()) return found;
        }
        return List.of();
    }

    /**
     * Joins the node's text entries with spaces; a node without a text property gives "".
     */
    private static String words(SemanticsNode n) {
        List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return t == null ? "" : t.stream().map(AnnotatedString::getText).collect(Collectors.joining(" "));
    }

    /** The first (last) node showing text if it has the key, else those with the key on its row (all when text is null). */
    private static List<SemanticsNode> on(View window, String text, SemanticsPropertyKey<?> key, boolean last) {
        List<SemanticsNode> found = new ArrayList<>();
        // found is cleared on every retry, so only the nodes from the attempt that succeeded are
        // kept.
        UserStart.waitFor(8000, () -> {
            // Padding with spaces makes the match whole-word. "Fuel" matches a node reading "Fuel
            // 50" but not one reading "Fuels". The reduce keeps the first match, or the last one
            // when last is set.
            SemanticsNode t = nodes(window).stream().filter(n -> text == null || (" " + words(n) + " ").contains(" " + text + " "))
                    .reduce((x, y) -> last ? y : x).orElse(null);
            found.clear();
            // y is the vertical centre of the matched node. For example, top 100 and bottom 140
            // give 120, and another node counts as on the row when it spans 120. With text null, t
            // is just the first (or last) node overall; unless t itself has the key, every node
            // with the key is taken, whatever its row.
            float y = t == null ? 0 : (t.getBoundsInWindow().getTop() + t.getBoundsInWindow().getBottom()) / 2;
            if (t != null && t.getConfig().contains(key)) found.add(t);
            else if (t != null) nodes(window).stream().filter(n -> n.getConfig().contains(key) && (text == null || n.getBoundsInWindow().getTop() <= y
                    && n.getBoundsInWindow().getBottom() >= y)).forEach(found::add);
            return !found.isEmpty();
        });
        // Reached when the retries gave up; the message names the text that was looked for.
        assertFalse("nothing on the row of " + text, found.isEmpty());
        return found;
    }

    private static void tap(View window, String text) {
        tap(window, text, false);
    }

    private static void tap(View window, String text, boolean last) {
        // Of the clickable candidates, the one with the smallest height is clicked. This picks the
        // tightest target, such as a button, over a taller clickable container on the same row.
        SemanticsNode n = on(window, text, SemanticsActions.INSTANCE.getOnClick(), last).stream().min(Comparator.comparing(x -> x.getBoundsInWindow().getHeight())).get();
        ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        // The condition is never true, so the call serves only as a pause while the click takes
        // effect.
        UserStart.waitFor(400, () -> false);
    }

    private static void enter(View window, String row, String value) {
        // Takes the last field on the row, for example the amount field that follows a type's
        // label. The value is set through the set-text action as an AnnotatedString with no spans.
        List<SemanticsNode> fields = on(window, row, SemanticsActions.INSTANCE.getSetText(), false);
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) fields.get(fields.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(value, List.of(), List.of()));
        UserStart.waitFor(300, () -> false);
    }

    /** Taps text on from; the screen it starts, opened; returns to from with its result once that screen has done run. */
    private interface Step {
        void on(View window) throws Exception;
    }

    private static void through(Activity from, String text, List<Activity> opened, Step run) throws Exception {
        tap(from.getWindow().getDecorView(), text);
        // An array holder lets the lambda below store the intent it found.
        Intent[] started = new Intent[1];
        // Waits up to the given time for the tap to start an activity, then opens that activity
        // from its intent.
        UserStart.waitFor(3000, () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Activity next = UserStart.open(started[0]);
        opened.add(next);
        run.on(next.getWindow().getDecorView());
        // Gives the screen time to finish itself after the step. finish() is called afterwards
        // either way.
        UserStart.waitFor(5000, next::isFinishing);
        next.finish();
        // Always hands back RESULT_OK with an empty intent, whatever the screen did, so the
        // calling screen runs its result handling.
        shadowOf(from).receiveResult(started[0], Activity.RESULT_OK, new Intent());
        UserStart.waitFor(1500, () -> false);
    }

    @Test
    @Config(qualifiers = "h800dp") // the form's rows all in view
    public void applicationsOfTheTypesAddedAreApprovedOrRefusedAndListedByState() throws Exception {
        List<Activity> opened = new ArrayList<>();
        try {
            // Logs in through UserStart and then opens the field screen by the list activity's
            // class name.
            Activity list = UserStart.openField(UserStart.start("13766554433", "Fleet-2026"), FundApprovalListActivity.class.getName());
            opened.add(list);
            // Two applications are sent: the first with Fuel 100 and Tolls 20, the second with
            // Fuel 50. Only the first round, which has more than one pair, visits the type screen
            // to add both types. The second round reuses them.
            for (String[] amounts : new String[][]{{"Fuel", "100", "Tolls", "20"}, {"Fuel", "50"}}) through(list, "Sending application", opened, w -> {
                tap(w, "Select approve person");
                tap(w, "13766554433");
                tap(w, "Please select fund type");
                // Runs nested from the application screen, which is the last activity opened, to
                // the type-management screen.
                if (amounts.length > 2) through(opened.get(opened.size() - 1), "Text 9.0.0.53", opened, types -> {
                    for (String type : new String[]{"Fuel", "Tolls"}) {
                        tap(types, "添加类型");
                        // The type's name goes into the dialog's only text field, found with no
                        // row text.
                        enter(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null, type);
                        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
                    }
                });
                // Each type is picked by name and the choice confirmed, and then each amount is
                // entered on the row labelled with its type.
                for (int i = 0; i < amounts.length; i += 2) tap(w, amounts[i]);
                tap(w, "Ok");
                for (int i = 0; i < amounts.length; i += 2) enter(w, amounts[i], amounts[i + 1]);
                tap(w, "Select date");
                // The date picker is a view-based dialog, so it is confirmed through its view id
                // rather than through semantics.
                ShadowDialog.getLatestDialog().findViewById(UserStart.id("tv_pop_ok")).performClick();
                tap(w, "Confirm");
            });
            View lw = list.getWindow().getDecorView();
            // Switches the list to approvals. Agreeing picks a pay type and a remark; refusing
            // needs only a reason.
            tap(lw, "My approval");
            through(list, "Agree", opened, w -> {
                tap(w, "Text 9.0.0.922");
                tap(w, "Text 9.0.0.923");
                enter(w, null, "Paid in cash");
                tap(w, "Save");
            });
            through(list, "Refuse", opened, w -> {
                enter(w, null, "Over budget");
                tap(w, "Save");
            });
            tap(lw, "My application");
            String mine = nodes(lw).stream().map(FundApprovalTest::words).collect(Collectors.joining("|"));
            // The approved application shows its types joined by a comma and its total, 100 + 20 =
            // 120. The refused one shows Fuel 50.
            assertTrue(mine, mine.contains("Passed Fuel,Tolls 120") && mine.contains("Refuse Fuel 50"));
            tap(lw, "Leave 12");
            tap(lw, "All");
            // last picks the final "Passed" node, which is the sheet's entry and not a list row's
            // state. After filtering, only the approved application must remain.
            tap(lw, "Passed", true); // the status sheet's entry
            UserStart.waitFor(1500, () -> false);
            String passed = nodes(lw).stream().map(FundApprovalTest::words).collect(Collectors.joining("|"));
            assertTrue(passed, passed.contains("Passed Fuel,Tolls 120") && !passed.contains("Fuel 50"));
        } finally {
            // Closes every opened activity even when an assertion fails.
            UserStart.close(opened);
        }
    }
}
