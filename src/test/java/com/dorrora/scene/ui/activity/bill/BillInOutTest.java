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
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.scene.model.BillInBean;
import com.dorrora.scene.model.BillOutBean;

import com.dorrora.scene.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** Bills bought in and sent out, opened by the class names the bill home's function entries name, against the fleet server stand-in. */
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
        if (controller != null) {
            waitFor(() -> false, 5);
            controller.pause().stop().destroy();
        }
        FleetServer.stop();
    }

    private static void waitFor(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 200);
    }

    private static String call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return null;
        return ((TextView) t.getView().findViewById(com.dorrora.common.R.id.toast_text)).getText().toString();
    }

    /** The row of a list in the open dialog that shows this text, once the dialog's list has loaded it. */
    private static View dialogRow(String text) throws InterruptedException {
        View[] row = new View[1];
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            View root = d.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            row[0] = find(root, text, null);
            return row[0] != null;
        });
        assertNotNull("no row " + text, row[0]);
        return row[0];
    }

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

    private <T extends Activity> T open(Class<T> type, String title) {
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(), type.getName())
                .putExtra("nextTitle", title).putExtra("title", title);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0));
        ActivityController<T> c = Robolectric.buildActivity(type, byName).setup();
        controller = c;
        return c.get();
    }

    /** Picks the day on the date screen the form opens for a result, once today's figures (and date) have come. */
    private static void pickDate(Activity form, String day) throws InterruptedException {
        waitFor(() -> "0".contentEquals(((TextView) form.findViewById(R.id.tv_times)).getText()));
        form.findViewById(R.id.tv_date).performClick();
        Intent dates = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("brameTra.widget.DateUtil.DatesActivity", dates.getComponent().getClassName());
        shadowOf(form).receiveResult(dates, Activity.RESULT_OK, new Intent().putExtra("dateFrom", day));
        assertEquals(day, ((TextView) form.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void theBillHomeOpensFromItsFunctionEntryAndItsSettingsButtonOpensTheBillSwitch() throws Exception {
        FunctionEntity entry = new FunctionEntity(BillHomeActivity.class.getName(), null, null, null, "88", null, null, null,
                "Bills", null, "Bills", 1, null);
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        assertNotNull(intent);
        int before = server.requests();
        ActivityController<BillHomeActivity> c = Robolectric.buildActivity(BillHomeActivity.class, intent).setup();
        controller = c;
        waitFor(() -> server.requests() > before);
        assertTrue(server.requests() > before);
        RecyclerView func01 = c.get().findViewById(R.id.rv_func_01);
        waitFor(() -> func01.getAdapter().getItemCount() > 0);
        View decor = c.get().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertTrue(((RecyclerView) c.get().findViewById(R.id.rv_func_01)).getChildCount() > 0);
        c.get().findViewById(R.id.btn_set).performClick();
        assertEquals(BillSwitchSetActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void billsBoughtInForAnUnloadPointAreSentAndAnEmptyCountShowsTheFormsMessage() throws Exception {
        call("Expend/noteSelectUnloadAdd", "{\"unloadId\":5,\"unloadName\":\"North gate\",\"inventory\":0}");
        BillInActivity form = open(BillInActivity.class, "Buy bills");
        pickDate(form, "2026-12-01");
        form.findViewById(R.id.tv_unload_point).performClick();
        dialogRow("North gate").performClick();
        waitFor(() -> "North gate".contentEquals(((TextView) form.findViewById(R.id.tv_unload_point)).getText()));

        form.findViewById(R.id.btn_buy).performClick();
        assertEquals(form.getString(R.string.text_8_14_0_03), toast());

        ((EditText) form.findViewById(R.id.et_ticket_num)).setText("30");
        form.findViewById(R.id.btn_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        String[] stored = new String[1];
        waitFor(() -> {
            try {
                stored[0] = call("Expend/noteBuyList", null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return stored[0].contains("\"buyNums\":\"30\"");
        });
        assertTrue(stored[0], stored[0].contains("\"buyNums\":\"30\"") && stored[0].contains("\"unloadId\":\"5\""));
        assertTrue(stored[0], stored[0].contains("\"buyDate\":\"2026-12-01\""));
        // After the purchase the form is emptied for the next one.
        waitFor(() -> ((EditText) form.findViewById(R.id.et_ticket_num)).getText().length() == 0);
        assertEquals("", ((TextView) form.findViewById(R.id.tv_unload_point)).getText().toString());

        // The month's bought bills list it with its unload point.
        BillInBean bought = BillInOutTest.<BillInBean>records(BillInListActivity.class).get(0);
        assertEquals("North gate", bought.getUnloadName());
        assertEquals(30, bought.getBuyNums());
    }

    /** The rows a record list shows for December 2026, once loaded (the list is closed again). */
    @SuppressWarnings("unchecked")
    private static <T> List<T> records(Class<? extends Activity> type) throws InterruptedException {
        ActivityController<? extends Activity> list = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("dateFrom", "2026-12-01").putExtra("dateTo", "2026-12-31")).setup();
        BaseQuickAdapter<T, ?> rows = (BaseQuickAdapter<T, ?>) ((RecyclerView) list.get().findViewById(R.id.rv_list)).getAdapter();
        waitFor(() -> !rows.getData().isEmpty());
        waitFor(() -> false, 5);
        list.pause().stop().destroy();
        return rows.getData();
    }

    @Test
    public void billsSentOutToADriverNeedAnUnloadPointAndClearTheFormOnceSent() throws Exception {
        call("User/noteSelectDriverAdd", "{\"authUserGroupName\":\"Fleet\",\"itemInfos\":[{\"userKey\":\"d1\",\"userName\":\"Driver Wang\",\"carNum\":\"B777\"}]}");
        call("Expend/noteSendSelectUnloadAdd", "{\"unloadId\":5,\"unloadName\":\"North gate\",\"inventory\":40}");
        BillOutActivity form = open(BillOutActivity.class, "Send bills");
        pickDate(form, "2026-12-02");
        form.findViewById(R.id.tv_user).performClick();
        dialogRow("Driver Wang  (B777)").performClick();
        waitFor(() -> "B777".contentEquals(((TextView) form.findViewById(R.id.tv_car_num)).getText()));
        assertEquals("Driver Wang", ((TextView) form.findViewById(R.id.tv_user)).getText().toString());

        form.findViewById(R.id.btn_ticket).performClick();
        assertEquals(form.getString(R.string.text_9_0_0_509), toast());

        form.findViewById(R.id.btn_add).performClick();
        dialogRow("North gate").performClick();
        RecyclerView points = form.findViewById(R.id.rv_list);
        waitFor(() -> points.getAdapter().getItemCount() == 1);
        assertEquals(1, points.getAdapter().getItemCount());

        int before = server.requests();
        form.findViewById(R.id.btn_ticket).performClick();
        waitFor(() -> points.getAdapter().getItemCount() == 0);
        assertTrue(server.requests() > before);
        assertEquals("", ((TextView) form.findViewById(R.id.tv_user)).getText().toString());

        BillOutBean sent = BillInOutTest.<BillOutBean>records(BillOutListActivity.class).get(0);
        assertEquals("Driver Wang", sent.getReceiveUserName());
        assertEquals("B777", sent.getCarNum());
    }
}
