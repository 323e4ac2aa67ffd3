/*
 * Drives the bill screens end to end against a FleetServer that setUp starts and tearDown stops.
 * Replies arrive on other threads, so waitFor alternates short sleeps with idling the main looper
 * until a condition holds. The first test opens BillHomeActivity from a FunctionEntity-built
 * intent. The second creates an unload point on the transport screens, then uses it on the bills
 * in, out and back screens, and finally checks the home figures. dialogRow and find locate a list
 * row by its visible text, and tap clicks such a row and returns the screen it opened.
 */
package com.dorrora.scene.ui.activity.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;


import com.dorrora.scene.R;
import net.peldevia.bsms.UserStart;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** The bill home, and bills bought in, sent out to a driver and taken back at an unload point the site screen added. */
@RunWith(RobolectricTestRunner.class)
public class BillInOutTest {
    private FleetServer server;
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Only the first test sets controller. A condition that is never true makes waitFor run
        // all five rounds, about 250 ms of sleeping and idling, so replies still in flight are
        // delivered before the activity is paused and destroyed.
        if (controller != null) {
            waitFor(() -> false, 5);
            controller.pause().stop().destroy();
        }
        FleetServer.stop();
    }

    /**
     * The condition is checked before each round, so nothing sleeps when it already holds. After
     * the last round the method returns silently, and callers assert afterwards. Each round sleeps
     * 50 ms for background work, then runs the callbacks posted to the main looper.
     */
    private static void waitFor(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms give about 10 seconds before giving up.
        waitFor(done, 200);
    }

    /** The row of a list in the open dialog that shows this text, once the dialog's list has loaded it. */
    private static View dialogRow(String text) throws InterruptedException {
        // A one-element array lets the lambda hand the found row back, since a lambda may only
        // capture effectively final locals.
        View[] row = new View[1];
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            View root = d.getWindow().getDecorView();
            // A RecyclerView creates row views only during layout, so the dialog's decor is
            // measured and laid out at a fixed 1080 by 1920 before each search.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            row[0] = find(root, text, null);
            return row[0] != null;
        });
        assertNotNull("no row " + text, row[0]);
        return row[0];
    }

    /**
     * Depth-first search that carries down the nearest ancestor whose parent is a RecyclerView,
     * and returns that row rather than the matching TextView. A match outside any row yields the
     * still-null row, so the search moves on to the next sibling instead of stopping.
     */
    private static View find(View v, String text, View row) {
        if (v.getParent() instanceof RecyclerView) row = v;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return row;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, row);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBillHomeOpensFromItsFunctionEntryAndItsSettingsButtonOpensTheBillSwitch() throws Exception {
        // The entry names BillHomeActivity by class name. The intent must come back non-null,
        // which shows getIntent resolves such an entry.
        FunctionEntity entry = new FunctionEntity(BillHomeActivity.class.getName(), null, null, null, "88", null, null, null,
                "Bills", null, "Bills", 1, null);
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        assertNotNull(intent);
        // The count is read before the activity is built, so a later rise shows the screen itself
        // called the server.
        int before = server.requests();
        ActivityController<BillHomeActivity> c = Robolectric.buildActivity(BillHomeActivity.class, intent).setup();
        controller = c;
        waitFor(() -> server.requests() > before);
        assertTrue(server.requests() > before);
        RecyclerView func01 = c.get().findViewById(R.id.rv_func_01);
        waitFor(() -> func01.getAdapter().getItemCount() > 0);
        View decor = c.get().getWindow().getDecorView();
        // Layout is needed for rv_func_01 to hold child views and not just adapter items.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertTrue(((RecyclerView) c.get().findViewById(R.id.rv_func_01)).getChildCount() > 0);
        c.get().findViewById(R.id.btn_set).performClick();
        // getNextStartedActivity returns the intent that the settings click started.
        assertEquals(BillSwitchSetActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity a, String id) {
        return ((TextView) a.findViewById(UserStart.id(id))).getText().toString();
    }

    /** The entry of a screen's list that shows this text, tapped once the list has loaded; the screen it opens. */
    private static Activity tap(Activity a, String list, String entry) throws Exception {
        RecyclerView rv = a.findViewById(UserStart.id(list));
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // An unspecified height and a 4000-pixel layout let the list lay out more rows than one
        // screen holds, so entries further down still exist as views for find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, 4000);
        // find returns the row, so the click reaches the row's item click. An entry that is not
        // found gives null here and fails the test.
        find(rv, entry, null).performClick();
        return UserStart.next(a, 3000);
    }

    @Test
    public void billsGoInOutAndBackAtTheUnloadPointTheSiteScreenAdded() throws Exception {
        // Every screen opened is kept so the finally block can close them all, even when an
        // assertion fails midway.
        List<Activity> opened = new java.util.ArrayList<>();
        try {
            Activity main = UserStart.start("13766554433", "Fleet-2026");
            opened.add(UserStart.openField(main, "com.dorrora.scene.ui.activity.transport.TransportHomeActivity"));
            // From the transport home: the unloading points list, then its add button, then the
            // site form. The name is typed in a dialog's text field and confirmed before saving.
            opened.add(tap(opened.get(0), "rv_list", "Unloading points"));
            opened.get(1).findViewById(UserStart.id("btn_add")).performClick();
            Activity site = UserStart.next(opened.get(1), 3000);
            opened.add(site);
            site.findViewById(UserStart.id("ll_name")).performClick();
            ((TextView) ShadowDialog.getLatestDialog().findViewById(UserStart.id("ed_text"))).setText("North gate");
            ShadowDialog.getLatestDialog().findViewById(UserStart.id("tv_confirmed")).performClick();
            site.findViewById(UserStart.id("btn_save")).performClick();
            // Waiting for the form to finish makes sure the save went through before the bill
            // screens load the unload points.
            waitFor(site::isFinishing);

            Activity home = UserStart.openField(main, BillHomeActivity.class.getName());
            // The three taps come from the same home, and each returns its own screen, so all
            // three stay open and are driven in turn.
            Activity in = tap(home, "rv_func_01", "Bills in"), out = tap(home, "rv_func_01", "Bills out"), back = tap(home, "rv_func_01", "Bills back");
            opened.addAll(List.of(home, in, out, back));
            in.findViewById(R.id.tv_unload_point).performClick();
            dialogRow("North gate").performClick();
            ((EditText) in.findViewById(R.id.et_ticket_num)).setText("30");
            in.findViewById(R.id.btn_buy).performClick();
            // Five idle rounds give the buy confirmation dialog time to appear before
            // getLatestDialog is read.
            waitFor(() -> false, 5);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            // tv_times turning to 1 marks that the purchase was recorded, and the ticket count
            // then reads 30.
            waitFor(() -> text(in, "tv_times").equals("1"));
            assertEquals("30", text(in, "tv_ticket_num"));

            // Bills out: pick the logged-in user as the driver from a dialog row, add the new
            // unload point, then hand out a ticket, which gives one time and one ticket.
            out.findViewById(R.id.tv_user).performClick();
            dialogRow("13766554433").performClick();
            out.findViewById(R.id.btn_add).performClick();
            dialogRow("North gate").performClick();
            out.findViewById(R.id.btn_ticket).performClick();
            waitFor(() -> text(out, "tv_times").equals("1"));
            assertEquals("1", text(out, "tv_ticket_num"));

            // Bills back: after picking the same user, the held list shows the one ticket sent
            // out, and recovery empties it.
            back.findViewById(R.id.tv_user).performClick();
            dialogRow("13766554433").performClick();
            RecyclerView held = back.findViewById(R.id.rv_list);
            waitFor(() -> held.getAdapter().getItemCount() == 1);
            back.findViewById(R.id.btn_recovery).performClick();
            waitFor(() -> held.getAdapter().getItemCount() == 0);
            assertEquals(0, held.getAdapter().getItemCount());

            // A freshly opened home reloads the four head figures. Stock stays at 30 because 30
            // were bought, 1 was sent out and 1 came back: 30 − 1 + 1 = 30.
            Activity again = UserStart.openField(main, BillHomeActivity.class.getName());
            opened.add(again);
            RecyclerView head = again.findViewById(R.id.rv_head);
            waitFor(() -> head.getAdapter().getItemCount() == 4);
            List<com.dorrora.scene.model.BillHomeBean.DataManage> figures =
                    ((com.chad.library.adapter.base.BaseQuickAdapter<com.dorrora.scene.model.BillHomeBean.DataManage, ?>) head.getAdapter()).getData();
            assertEquals("in stock, bought, sent, back today", "[30, 30, 1, 1]",
                    figures.stream().map(f -> String.valueOf(f.getNum())).collect(java.util.stream.Collectors.toList()).toString());
        } finally {
            // Runs whether or not the test passed, so no opened screen outlives the test.
            UserStart.close(opened);
        }
    }
}
