/*
 * Robolectric tests that drive the inventory screens through clicks, text entry and the activity
 * results they pass to each other. Each test then checks what ends up on screen, in toasts, in
 * result intents or in the replies of the backend. The backend is either a local HttpServer made
 * by cannedServer, which answers one fixed envelope and records the request paths, or the
 * FleetServer a test starts and seeds with send before building the screens. Screens are built
 * from the intent the previous screen started. Lists and dialogs load off the main thread, so the
 * tests poll with await, lay lists out with row, and find dialogs by fragment tag. The canned
 * server, its path log and the proxy properties live in fields and system properties that tearDown
 * clears after each test.
 */
package com.dorrora.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.ext.JumpPathExtKt;
import com.dorrora.inventory.model.StockOutSerialBean;
import com.dorrora.inventory.ui.activity.ClassifyManagerActivity;
import com.dorrora.inventory.ui.activity.CustomerManagerActivity;
import com.dorrora.inventory.ui.activity.CustomerOperaActivity;
import com.dorrora.inventory.ui.activity.GoodsDetailActivity;
import com.dorrora.inventory.ui.activity.GoodsManagerActivity;
import com.dorrora.inventory.ui.activity.InventoryManagerActivity;
import com.dorrora.inventory.ui.activity.StockBatchAddActivity;
import com.dorrora.inventory.ui.activity.StockOutBatchSureActivity;
import com.dorrora.inventory.ui.activity.StockOutNumSureActivity;
import com.dorrora.inventory.ui.activity.StockSerialActivity;
import com.dorrora.inventory.ui.activity.SupplierManagerActivity;
import com.dorrora.inventory.ui.activity.SupplierOperaActivity;
import com.sun.net.httpserver.HttpServer;

import brameTra.fix.ui.activity.func.UnitEditActivity;
import brameTra.fix.ui.activity.func.UnitManagerActivity;
import brameTra.maintain.GoodsAddActivity;
import brameTra.maintain.StockInAddActivity;
import com.dorrora.inventory.ui.activity.GoodsSelectActivity;
import com.dorrora.inventory.ui.activity.OperaLogActivity;
import com.dorrora.inventory.ui.activity.WarehousingDetailActivity;
import com.dorrora.inventory.ui.activity.WarehousingReportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.widget.EditText;
import com.dorrora.inventory.model.InventoryFlowBean;
import com.dorrora.inventory.model.StockListBean;
import com.dorrora.inventory.model.WarningGoodsBean;
import com.dorrora.inventory.ui.activity.InventoryFlowActivity;
import com.dorrora.inventory.ui.activity.InventoryWarningActivity;
import com.dorrora.inventory.ui.activity.StockListActivity;
import com.google.gson.JsonParser;
import net.peldevia.bsms.server.FleetServer;

/** Inventory: the home as the function list opens it, warehouses, suppliers and customers added, and the stock-out and batch forms' quantity rules. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {
    /**
     * Local server built by cannedServer; it stays null in tests that use FleetServer, which is
     * how tearDown knows whether the proxy properties were set.
     */
    private HttpServer canned;
    /**
     * Request paths the canned server received, in arrival order. The handler runs on the server's
     * own thread, so it adds under a lock on this list.
     */
    private final List<String> paths = new ArrayList<>();

    /**
     * Runs after every test. FleetServer.stop is called whether or not the test started it. The
     * canned server and the proxy properties are only undone when cannedServer ran, so a later
     * test does not reach a stopped server through a stale proxy.
     */
    @After
    public void tearDown() {
        FleetServer.stop();
        if (canned != null) {
            canned.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /**
     * Polls the condition up to 250 times, idling the main looper and sleeping 20 ms each round,
     * which is about five seconds at most. It never fails by itself: on timeout it just returns,
     * and the caller's next assertion reports the problem. Passing a condition that is never true,
     * as goodsWithoutStockShowOnceShowZeroIsTicked does, turns it into a fixed wait of the full
     * five seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the loop, so work posted while the last check ran is also delivered
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Port 0 lets the system pick a free port, so tests cannot collide on a fixed one. Every
     * request, whatever its path or method, gets status 200 and the same envelope.
     */
    private void cannedServer(String envelope) throws Exception {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            synchronized (paths) {
                paths.add(ex.getRequestURI().getPath());
            }
            byte[] body = envelope.getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length, so the client reads the full
            // body and sees its end without a chunked reply.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // With http.proxyHost and http.proxyPort set, plain-HTTP URL connections in this JVM go
        // through the canned server whatever host the app names. That is why the app's own host
        // needs no change here.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
    }

    /**
     * Reads the text of the most recent toast through its custom view's toast_text field. If no
     * toast was shown yet, getLatestToast gives null and this throws. A check therefore sees the
     * newest message, not necessarily one from the last click.
     */
    private static String toast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(net.peldevia.bsms.R.id.toast_text);
        return text.getText().toString();
    }

    /**
     * Looks the list up in the whole window, so rows of the activity's own lists can be reached
     * without knowing their parent layout.
     */
    private static View row(Activity activity, int list, int position) {
        return row(activity.getWindow().getDecorView(), list, position);
    }

    /**
     * Robolectric does not lay views out by itself, so a RecyclerView has no view holders until it
     * is measured and laid out. The exact 1000 by 2000 size gives it room to bind the first rows.
     * A position that is not bound gives a null holder, and reading itemView then throws
     * NullPointerException. addThroughForm and the stock-out test catch that RuntimeException as
     * "not loaded yet".
     */
    private static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks the home screen against a canned reply: 3 in and 1 out, store-in allowed
     * (isHasStoreIn 1) and store-out not (isHasStoreOut 0), plus one menu entry.
     */
    @Test
    public void functionListOpensTheHomeWithItsCountsAndMenu() throws Exception {
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"inNum\":\"3\",\"outNum\":\"1\",\"isHasStoreIn\":1,"
                + "\"isHasStoreOut\":0,\"menuListOne\":[{\"name\":\"Warehouses\",\"aodAct\":"
                + "\"com.dorrora.inventory.ui.activity.WarehouseManagerActivity\"}],\"menuListTwo\":[]}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the home the way the function list does, by class name. The intent it starts is
        // then resolved through the package manager, so the test fails if that class name is not a
        // registered activity.
        JumpPathExtKt.jumpPath(home, "com.dorrora.inventory.ui.activity.InventoryManagerActivity", "Inventory");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        InventoryManagerActivity activity = Robolectric.buildActivity(InventoryManagerActivity.class, intent).setup().get();
        TextView in = activity.findViewById(R.id.tv_in);
        // The counts arrive asynchronously, so the test waits until tv_in shows the canned "3"
        // before checking the rest of the reply.
        await(() -> "3".equals(in.getText().toString()));

        // The recorded paths show the home asked for today's counts at /Inventory/todayAdd. paths
        // is read here without the lock, after await has already seen the reply land on screen.
        assertTrue(paths.contains("/Inventory/todayAdd"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_out)).getText().toString());
        // isHasStoreIn 1 shows btn_in; isHasStoreOut 0 hides btn_out entirely (GONE, not
        // INVISIBLE).
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_in).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_out).getVisibility());

        // The old warehouse path the server may still send opens the warehouse list the app keeps
        row(activity, R.id.rv_func_1, 0).performClick();
        // The menu row named a class under com.dorrora.inventory.ui.activity, but the started
        // activity is expected to be the WarehouseManagerActivity in the other package.
        assertEquals("brameTra.fix.ui.activity.WarehouseManagerActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A single serial row is given to the stock-out quantity form with wherePage 1. Both raising
     * the row and committing the form are expected to be refused, each with its own string
     * resource, and the form stays open.
     */
    @Test
    public void stockOutAboveTheStockShowsTheFormsMessage() {
        ArrayList<StockOutSerialBean> rows = new ArrayList<>();
        rows.add(new StockOutSerialBean(7, 2.0, 3.0, "Supplier A", 7, ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockOutNumSureActivity.class)
                .putParcelableArrayListExtra("StockOutSerialBean", rows).putExtra("wherePage", 1);
        StockOutNumSureActivity activity = Robolectric.buildActivity(StockOutNumSureActivity.class, intent).setup().get();

        row(activity, R.id.rv_batch, 0).findViewById(R.id.btn_add).performClick();
        assertEquals(activity.getString(R.string.text_9_0_0_754), toast());
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals(activity.getString(R.string.text_9_0_0_755), toast());
        // isFinishing being false shows the refused commit returned nothing to the caller.
        assertFalse(activity.isFinishing());

        // Within the stock the rows go back to the form
        rows.get(0).setNumber(2.0);
        // The changed list is put into the intent again, so the second activity is built from the
        // row with number 2.0 rather than depending on the first put.
        intent.putParcelableArrayListExtra("StockOutSerialBean", rows);
        StockOutNumSureActivity ok = Robolectric.buildActivity(StockOutNumSureActivity.class, intent).setup().get();
        ok.findViewById(R.id.btn_commit).performClick();
        assertTrue(ok.isFinishing());
        // Within the stock the form finishes itself with result code 104, the code the caller
        // reads the rows back under.
        assertEquals(104, shadowOf(ok).getResultCode());
    }

    /**
     * The batch form starts with one row; unitName is the only extra it is given.
     */
    @Test
    public void batchRowsStopAtOnePieceAndNeedABatchNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockBatchAddActivity.class).putExtra("unitName", "pcs");
        StockBatchAddActivity activity = Robolectric.buildActivity(StockBatchAddActivity.class, intent).setup().get();

        // Deleting the only row is refused with a toast, so the form never has zero rows. A press
        // of add then takes that row's count to 2.
        row(activity, R.id.rv_batch, 0).findViewById(R.id.btn_del).performClick();
        assertEquals(activity.getString(R.string.text_9_0_0_759), toast());
        row(activity, R.id.rv_batch, 0).findViewById(R.id.btn_add).performClick();
        // row is called again after each click, because the adapter may rebind and replace the
        // view holder the earlier call returned.
        assertEquals("2", ((TextView) row(activity, R.id.rv_batch, 0).findViewById(R.id.tv_num)).getText().toString());

        // With no batch number typed, commit shows a message and keeps the form open.
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals(activity.getString(R.string.text_9_0_0_330), toast());
        assertFalse(activity.isFinishing());

        ((TextView) row(activity, R.id.rv_batch, 0).findViewById(R.id.et_batch_num)).setText("B-01");
        activity.findViewById(R.id.btn_commit).performClick();
        assertTrue(activity.isFinishing());
        ArrayList<StockOutSerialBean> back = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("StockOutSerialBean");
        assertEquals("B-01", back.get(0).batchNumber);
        assertEquals(2.0, back.get(0).getNumber(), 0.0);
    }

    /**
     * Drives BatchAndSerialOutAdapter directly with one empty goods group. The group first gets
     * batch B-01 and serial S-1, then batch B-02 with serials S-2 and S-3.
     */
    @Test
    public void aBatchPickedForAGroupWithSerialsKeepsThePlaceholderSoDeletingKeepsTheLastSerial() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.dorrora.inventory.adapter.BatchAndSerialOutAdapter adapter = new com.dorrora.inventory.adapter.BatchAndSerialOutAdapter(host);
        ArrayList<com.dorrora.inventory.model.GoodsCommitBean> groups = new ArrayList<>();
        groups.add(new com.dorrora.inventory.model.GoodsCommitBean());
        adapter.setData(groups);
        groups.get(0).setBatchNumber("B-01");
        EditText serial = new EditText(host);
        serial.setText("S-1");
        adapter.addSerial(0, serial);

        // After B-02 and its two serials are chosen, removing child 1 must leave exactly two rows:
        // the string resource text_9_0_0_323 at 0 and S-3 at 1. So the removal took S-2, and the
        // row in front of the serials survived the new batch.
        adapter.updateGroupItem(0, "B-02", new TextView(host), List.of(new com.dorrora.inventory.model.BatchBean.SubList("B-02", "S-2"),
                new com.dorrora.inventory.model.BatchBean.SubList("B-02", "S-3")));
        adapter.removeChildItem(0, 1);
        List<StockOutSerialBean> rows = groups.get(0).getList();
        assertEquals(2, rows.size());
        assertEquals(host.getString(R.string.text_9_0_0_323), rows.get(0).serialNumber);
        assertEquals("S-3", rows.get(1).serialNumber);
    }

    /**
     * currentUser is a static shared by every test in the JVM, so it is saved first and put back
     * in finally even when an assertion fails.
     */
    @Test
    public void onlyAUserWhoseChoiceIsSentSeesTheLabelsShowChoice() {
        com.dorrora.common.model.User before = com.dorrora.common.model.BaseUser.currentUser;
        try {
            // Two runs over the same form. With ugid 2 the rg_apply_fund group is hidden (GONE);
            // with ugid 1 it is shown.
            for (int ugid : new int[]{2, 1}) {
                com.dorrora.common.model.BaseUser.currentUser = new com.dorrora.common.model.User();
                com.dorrora.common.model.BaseUser.currentUser.ugid = ugid;
                Activity form = Robolectric.buildActivity(com.dorrora.inventory.ui.activity.SupplierLabelEditActivity.class).setup().get();
                assertEquals(ugid == 2 ? View.GONE : View.VISIBLE, form.findViewById(R.id.rg_apply_fund).getVisibility());
            }
        } finally {
            com.dorrora.common.model.BaseUser.currentUser = before;
        }
    }

    /** Adds through the list's add button and form, and answers the list's row once it shows the new entry. */
    private static View addThroughForm(ActivityController<? extends Activity> list, Class<? extends Activity> form,
                                       int nameField, String name, int shown) throws InterruptedException {
        // The add button starts the form activity, and the form is built from that exact intent so
        // it gets whatever extras the list passes. Pausing the list makes the later resume a real
        // pause and resume, which is the point where the list is expected to reload.
        list.get().findViewById(R.id.btn_add).performClick();
        Activity opera = Robolectric.buildActivity(form, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        list.pause();
        ((EditText) opera.findViewById(nameField)).setText(name);
        // Only some of the forms have a phone field, so a number is typed only when et_phone
        // exists; the customer test later reads that number back from its row.
        if (opera.findViewById(R.id.et_phone) != null) ((EditText) opera.findViewById(R.id.et_phone)).setText("13900000000");
        opera.findViewById(R.id.btn_save).performClick();
        // Saving goes through the backend, so the form finishes asynchronously. The assertion
        // right after it fails if five seconds were not enough.
        await(opera::isFinishing);
        assertTrue(opera.isFinishing());
        list.resume();
        // Polls until row 0's shown field has text. A RuntimeException from row means the list has
        // not bound row 0 yet, and it counts as not done rather than failing the test.
        await(() -> {
            try {
                return ((TextView) row(list.get(), R.id.recyclerView, 0).findViewById(shown)).length() > 0;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        return row(list.get(), R.id.recyclerView, 0);
    }

    /**
     * FleetServer is started before any screen is built, so the lists load from it. Each of the
     * three adds runs through addThroughForm, and each new entry is expected at row 0 of its own
     * list.
     */
    @Test
    public void anAddedWarehouseSupplierAndCustomerShowInTheirLists() throws Exception {
        FleetServer.start();
        View warehouse = addThroughForm(Robolectric.buildActivity(brameTra.fix.ui.activity.WarehouseManagerActivity.class).setup(),
                brameTra.fix.ui.activity.WarehouseOperaActivity.class, R.id.et_name, "North depot", R.id.tv_warehouse_name);
        assertEquals("North depot", ((TextView) warehouse.findViewById(R.id.tv_warehouse_name)).getText().toString());
        View supplier = addThroughForm(Robolectric.buildActivity(SupplierManagerActivity.class).setup(), SupplierOperaActivity.class,
                R.id.et_supplier_name, "Acme Parts", R.id.tv_supplier_name);
        assertEquals("Acme Parts", ((TextView) supplier.findViewById(R.id.tv_supplier_name)).getText().toString());
        View customer = addThroughForm(Robolectric.buildActivity(CustomerManagerActivity.class).setup(), CustomerOperaActivity.class,
                R.id.et_name, "Wang Logistics", R.id.tv_name);
        assertEquals("Wang Logistics", ((TextView) customer.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900000000", ((TextView) customer.findViewById(R.id.tv_phone)).getText().toString());
    }

    /** Sends what a form sends (form-encoded) and answers the id of what the server kept. */
    private static int send(String path, String form) throws Exception {
        // Fails the test on any errorCode other than 0. When results is an object, its id is
        // returned; for an array, null or missing results it returns 0. So a caller gets 0 from a
        // call that keeps nothing to refer to.
        com.google.gson.JsonObject reply = call(path, form);
        assertEquals(0, reply.get("errorCode").getAsInt());
        return reply.has("results") && reply.get("results").isJsonObject() ? reply.getAsJsonObject("results").get("id").getAsInt() : 0;
    }

    /** The server's reply to a form sent to an Inventory path (or to another path with its folder); null form: a GET. */
    private static com.google.gson.JsonObject call(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://fleet.test/"
                + (path.contains("/") ? "" : "Inventory/") + path).openConnection();
        // With no form, nothing is written and the connection keeps its default GET. With a form,
        // the body is written before getInputStream, which is what sends the request.
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The whole reply is read as UTF-8 and parsed as a JSON object. A reply that is not an
        // object makes getAsJsonObject throw.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Shows a picker dialog the screen opened, once its list has rows. */
    private static View dialog(androidx.fragment.app.FragmentActivity screen, String tag, int list) throws InterruptedException {
        // Showing a DialogFragment is a fragment transaction that runs on the main looper. The
        // idle lets it run, so findFragmentByTag finds it and its dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        View root = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
        RecyclerView rv = root.findViewById(list);
        // Quick adapters are checked through getData and any other adapter through getItemCount. A
        // wrong tag or list id fails with an exception before any waiting starts.
        await(() -> rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty()
                : rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return root;
    }

    /**
     * A category is added through the backend first, so the classify picker has a row to choose.
     */
    @Test
    public void theGoodsFormAddsGoodsWithTheirUnitAndBatchNumbers() throws Exception {
        FleetServer.start();
        send("commodityTypeAdd", "firstName=Parts");
        ActivityController<GoodsManagerActivity> list = Robolectric.buildActivity(GoodsManagerActivity.class).setup();
        list.get().findViewById(R.id.btn_add).performClick();
        ActivityController<GoodsAddActivity> form = Robolectric.buildActivity(GoodsAddActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        GoodsAddActivity add = form.get();
        list.pause();
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("Brake pad");
        add.findViewById(R.id.tv_goods_classify).performClick();
        // Picks the first category from the two-level classify picker once its list is filled.
        row(dialog(add, "SelectClassify2DialogFragment", R.id.rv_classify), R.id.rv_classify, 0).performClick();

        // No unit yet: the unit picker's manage button lists the units and adds one
        add.findViewById(R.id.tv_goods_unit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectGoodsUnitDialogFragment"))
                .getDialog().findViewById(R.id.btn_manager).performClick();
        ActivityController<UnitManagerActivity> units = Robolectric.buildActivity(UnitManagerActivity.class, shadowOf(add).getNextStartedActivity()).setup();
        units.get().findViewById(R.id.btn_add_unit).performClick();
        UnitEditActivity box = Robolectric.buildActivity(UnitEditActivity.class, shadowOf(units.get()).getNextStartedActivity()).setup().get();
        ((EditText) box.findViewById(R.id.et_unit)).setText("box");
        box.findViewById(R.id.btn_save).performClick();
        await(box::isFinishing);
        // Pausing and resuming the unit list makes it reload, so the saved unit appears in
        // getMAdapter's data.
        units.pause().resume();
        await(() -> !units.get().getMAdapter().getData().isEmpty());
        View listed = row(units.get(), R.id.rv_unit, 0);
        assertEquals("box", ((TextView) listed.findViewById(R.id.tv_type)).getText().toString());
        units.get().finish();
        // The goods form is cycled as well before its unit picker is read again. The picker's list
        // uses the rv_warehouse id, and its row 0 is expected to be box.
        form.pause().resume();
        row(dialog(add, "SelectGoodsUnitDialogFragment", R.id.rv_warehouse), R.id.rv_warehouse, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("box", ((TextView) add.findViewById(R.id.tv_goods_unit)).getText().toString());

        // Batch numbers are kept once the dialog's question is confirmed; the goods then have no quantity of their own
        add.findViewById(R.id.cb_batch_number).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) add.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment")).getDialog()
                .findViewById(R.id.btn_sure).performClick();
        assertEquals(View.GONE, add.findViewById(R.id.ll_goods_num).getVisibility());
        add.findViewById(R.id.btn_save).performClick();
        await(add::isFinishing);
        assertTrue(add.isFinishing());

        list.resume();
        // The goods list is a paging adapter, so the test waits on its snapshot of items, not on
        // the RecyclerView's child count.
        await(() -> !list.get().mAdapter.snapshot().getItems().isEmpty());
        row(list.get(), R.id.recyclerView, 0).performClick();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        TextView unit = detail.findViewById(R.id.tv_goods_unit);
        await(() -> "box".equals(unit.getText().toString()));
        assertEquals("Brake pad", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("box", unit.getText().toString());
        // Reads the saved goods back through commodityDetail with the id of row 0. The flags come
        // back as strings: "1" for batches, "0" for serials.
        com.google.gson.JsonObject kept = call("commodityDetail?id=" + list.get().mAdapter.snapshot().getItems().get(0).getId(), null)
                .getAsJsonObject("results");
        assertEquals("1", kept.get("enableBatch").getAsString());
        assertEquals("0", kept.get("enableSerial").getAsString());
    }

    /**
     * Seeds a warehouse, a supplier and goods kept by batch. Each picker then takes its first row,
     * so the form ends up with North and the one supplier.
     */
    @Test
    public void batchesEnteredOnTheStockInFormAreStockedEachWithItsQuantity() throws Exception {
        FleetServer.start();
        int north = send("warehouseAdd", "name=North");
        send("supplierAdd", "supplier=Acme");
        int pads = send("commodityAdd", "name=Brake+pad&unit=1&enableBatch=1&enableSerial=0");
        StockInAddActivity form = Robolectric.buildActivity(StockInAddActivity.class).setup().get();
        form.findViewById(R.id.tv_warehouse_name).performClick();
        row(dialog(form, "SelectWarehouseSingleDialogFragment", R.id.rv_warehouse), R.id.rv_warehouse, 0).performClick();
        form.findViewById(R.id.tv_supplier_name).performClick();
        row(dialog(form, "SelectSupplierSingleDialogFragment", R.id.rv_supplier), R.id.rv_supplier, 0).performClick();

        // The goods picker's quantity dialog opens the batch page for batch-numbered goods: B1 with 2, B2 with 1
        form.findViewById(R.id.btn_select_goods).performClick();
        // The goods picker is started for a result, so the test builds it from that request and
        // hands its answer back with receiveResult. Nothing returns on its own.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        GoodsSelectActivity select = Robolectric.buildActivity(GoodsSelectActivity.class, pick).setup().get();
        await(() -> !((androidx.paging.PagingDataAdapter<?, ?>) select.<RecyclerView>findViewById(R.id.recyclerView).getAdapter())
                .snapshot().isEmpty());
        row(select, R.id.recyclerView, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment quantity = (androidx.fragment.app.DialogFragment) select.getSupportFragmentManager()
                .findFragmentByTag("SelectGoodsInDialogFragment");
        // btn_serial in the quantity dialog opens the batch page for these goods. There row 0 gets
        // B1 and one add (2 pieces), and a second row gets B2 at its starting 1 piece.
        quantity.getDialog().findViewById(R.id.btn_serial).performClick();
        Intent batchPage = shadowOf(select).getNextStartedActivityForResult().intent;
        StockBatchAddActivity batches = Robolectric.buildActivity(StockBatchAddActivity.class, batchPage).setup().get();
        ((TextView) row(batches, R.id.rv_batch, 0).findViewById(R.id.et_batch_num)).setText("B1");
        row(batches, R.id.rv_batch, 0).findViewById(R.id.btn_add).performClick();
        batches.findViewById(R.id.btn_add_batch).performClick();
        ((TextView) row(batches, R.id.rv_batch, 1).findViewById(R.id.et_batch_num)).setText("B2");
        batches.findViewById(R.id.btn_commit).performClick();
        // 101 is the result code the batch page's answer is delivered under. The dialog stays
        // open, so its btn_sure can be pressed once the batches are in.
        shadowOf(select).receiveResult(batchPage, 101, shadowOf(batches).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        quantity.getDialog().findViewById(R.id.btn_sure).performClick();
        select.findViewById(R.id.btn_add_goods).performClick();
        // The picker's result intent goes back to the stock-in form under the same result code
        // 101, before the form is committed.
        shadowOf(form).receiveResult(pick, 101, shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_commit).performClick();
        await(form::isFinishing);
        assertTrue(form.isFinishing());

        // Its record's operation log (records, detail, its operations menu) tells the stocking in and how many
        Activity records = Robolectric.buildActivity(WarehousingReportActivity.class).setup().get();
        await(() -> ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        row(records, R.id.recyclerView, 0).performClick();
        Activity detail = Robolectric.buildActivity(WarehousingDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.btn_opera).performClick();
        // The operations menu is a popup window, not an activity view, so its list is reached
        // through the application shadow's latest popup.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.recyclerView, 1).performClick();
        Activity log = Robolectric.buildActivity(OperaLogActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        await(() -> ((RecyclerView) log.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        assertTrue(((TextView) row(log, R.id.recyclerView, 0).findViewById(R.id.tv_content)).getText().toString().endsWith("stocked in 3"));

        // The stock-out batch picker offers each batch with its own stock
        Intent out = new Intent(RuntimeEnvironment.getApplication(), StockOutBatchSureActivity.class).putExtra("WarehouseId", north)
                .putExtra("commodityId", pads);
        StockOutBatchSureActivity sure = Robolectric.buildActivity(StockOutBatchSureActivity.class, out).setup().get();
        // Tapping row 0's batch field opens the batch picker for North and these goods. It is
        // expected to list B1 with 2 and B2 with 1, in that order.
        row(sure, R.id.rv_batch, 0).findViewById(R.id.tv_batch_num).performClick();
        View picker = dialog(sure, "SelectBatchDialogFragment", R.id.rv_batch);
        List<com.dorrora.inventory.model.BatchBean> stocked = ((com.chad.library.adapter.base.BaseQuickAdapter<com.dorrora.inventory.model.BatchBean, ?>)
                ((RecyclerView) picker.findViewById(R.id.rv_batch)).getAdapter()).getData();
        assertEquals(2, stocked.size());
        assertEquals("B1", stocked.get(0).getBatchNumber());
        assertEquals(2.0, stocked.get(0).getInventory(), 0.0);
        assertEquals("B2", stocked.get(1).getBatchNumber());
        assertEquals(1.0, stocked.get(1).getInventory(), 0.0);
    }

    /**
     * Each goods gets 5 pieces in North. Picker rows 0 and 1 are expected to be North and South,
     * in the order they were added, as the out and in warehouses.
     */
    @Test
    public void goodsPickedInTwoGoesOnOneTransferAreAllMoved() throws Exception {
        FleetServer.start();
        int north = send("warehouseAdd", "name=North"), south = send("warehouseAdd", "name=South");
        int acme = send("supplierAdd", "supplier=Acme");
        int pads = send("commodityAdd", "name=Brake+pad&unit=1"), bolts = send("commodityAdd", "name=Bolt&unit=1");
        send("storeIn", "supplierId=" + acme + "&warehouseId=" + north + "&commodityJson=" + rows(pads, 5, 0));
        send("storeIn", "supplierId=" + acme + "&warehouseId=" + north + "&commodityJson=" + rows(bolts, 5, 0));
        brameTra.maintain.TransferAddActivity form = Robolectric.buildActivity(brameTra.maintain.TransferAddActivity.class).setup().get();
        form.findViewById(R.id.tv_warehouse_out).performClick();
        row(dialog(form, "SelectWarehouseSingleDialogFragment", R.id.rv_warehouse), R.id.rv_warehouse, 0).performClick();
        form.findViewById(R.id.tv_warehouse_in).performClick();
        row(dialog(form, "SelectWarehouseSingleDialogFragment", R.id.rv_warehouse), R.id.rv_warehouse, 1).performClick();
        // Two separate rounds through the goods picker, one goods each. Both must survive on the
        // form, and commit must move both, so South ends up listing 2 rows.
        for (int goods : new int[]{pads, bolts}) {
            form.findViewById(R.id.btn_select_goods).performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            // The goods picker hands back the row it sends for each goods picked: 2 of it
            com.dorrora.inventory.model.GoodsCommitBean picked = new com.dorrora.inventory.model.GoodsCommitBean();
            picked.setId(goods);
            picked.setNumber(2);
            picked.setPrice("1.00");
            picked.setTotalPrice("2.00");
            ArrayList<com.dorrora.inventory.model.GoodsCommitBean> commits = new ArrayList<>(List.of(picked));
            // The picker's answer is written by hand: one GoodsCommitBean of 2 at 1.00, under the
            // goodsCommitBean key and result code 101.
            shadowOf(form).receiveResult(pick, 101, new Intent().putParcelableArrayListExtra("goodsCommitBean", commits));
            shadowOf(Looper.getMainLooper()).idle();
        }
        form.findViewById(R.id.btn_commit).performClick();
        await(form::isFinishing);
        com.google.gson.JsonArray inSouth = call("inventoryList?warehouseId=" + south, null).getAsJsonArray("results");
        // The JSON array is the assertion's message, so a failure shows what South actually holds.
        assertEquals(inSouth.toString(), 2, inSouth.size());
    }

    /** A batch-numbered goods with batches B1 (5) and B2 (3) stocked in North, 2 of B1 out; answers North's id and the goods'. */
    private static int[] batchesInNorth() throws Exception {
        // The commodity JSON is URL-encoded because send posts form-encoded data, where an
        // unencoded quote or comma could change the field. 8 pieces go in as B1 5 and B2 3, then 2
        // of B1 go out, leaving B1 3 and B2 3.
        int north = send("warehouseAdd", "name=North"), acme = send("supplierAdd", "supplier=Acme");
        int pads = send("commodityAdd", "name=Brake+pad&unit=1&enableBatch=1&enableSerial=0");
        send("storeIn", "supplierId=" + acme + "&warehouseId=" + north + "&commodityJson=" + java.net.URLEncoder.encode("[{\"id\":" + pads
                + ",\"number\":8,\"detailList\":[{\"batchNumber\":\"B1\",\"operaNum\":5},{\"batchNumber\":\"B2\",\"operaNum\":3}]}]", StandardCharsets.UTF_8));
        send("exWarehouse", "customerId=1&customerType=1&warehouseId=" + north + "&commodityJson=" + java.net.URLEncoder.encode("[{\"id\":" + pads
                + ",\"number\":2,\"detailList\":[{\"id\":0,\"batchNumber\":\"B1\",\"operaNum\":2}]}]", StandardCharsets.UTF_8));
        return new int[]{north, pads};
    }

    /**
     * Uses batchesInNorth, so the picker should offer B1 first and both batches at 3.0. Picking B1
     * puts 3.0 into the row's tv_have_num.
     */
    @Test
    public void theBatchPickerOffersEachBatchsOwnStockOnceARow() throws Exception {
        FleetServer.start();
        int[] ids = batchesInNorth();
        Intent out = new Intent(RuntimeEnvironment.getApplication(), StockOutBatchSureActivity.class).putExtra("WarehouseId", ids[0])
                .putExtra("commodityId", ids[1]).putExtra("unitName", "pcs");
        StockOutBatchSureActivity sure = Robolectric.buildActivity(StockOutBatchSureActivity.class, out).setup().get();
        row(sure, R.id.rv_batch, 0).findViewById(R.id.tv_batch_num).performClick();
        View picker = dialog(sure, "SelectBatchDialogFragment", R.id.rv_batch);
        List<com.dorrora.inventory.model.BatchBean> batches = ((com.chad.library.adapter.base.BaseQuickAdapter<com.dorrora.inventory.model.BatchBean, ?>)
                ((RecyclerView) picker.findViewById(R.id.rv_batch)).getAdapter()).getData();
        assertEquals(2, batches.size());
        assertEquals("B1", batches.get(0).getBatchNumber());
        assertEquals(3.0, batches.get(0).getInventory(), 0.0);
        assertEquals(3.0, batches.get(1).getInventory(), 0.0);
        row(picker, R.id.rv_batch, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3.0", ((TextView) row(sure, R.id.rv_batch, 0).findViewById(R.id.tv_have_num)).getText().toString());

        // A second row can't take the same batch
        sure.findViewById(R.id.btn_add_batch).performClick();
        row(sure, R.id.rv_batch, 1).findViewById(R.id.tv_batch_num).performClick();
        row(dialog(sure, "SelectBatchDialogFragment", R.id.rv_batch), R.id.rv_batch, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sure.getString(R.string.text_9_0_0_812), toast());
        assertEquals("", ((TextView) row(sure, R.id.rv_batch, 1).findViewById(R.id.tv_batch_num)).getText().toString());

        // The stock list counts the batches together: 8 in, 2 out
        StockListActivity stock = Robolectric.buildActivity(StockListActivity.class).setup().get();
        await(() -> !stock.mAdapter.snapshot().getItems().isEmpty());
        assertEquals("6", stock.mAdapter.snapshot().getItems().get(0).getInventory());
    }

    /**
     * S1 and S2 are stocked in, then S1 goes out. outS1 is kept as a string so the same stock-out
     * can be sent a second time.
     */
    @Test
    public void serialNumbersInStockAreMarkedOnStockingInAndThoseGoneOnStockingOut() throws Exception {
        FleetServer.start();
        int north = send("warehouseAdd", "name=North"), acme = send("supplierAdd", "supplier=Acme");
        int gps = send("commodityAdd", "name=GPS+unit&unit=1&enableBatch=0&enableSerial=1");
        send("storeIn", "supplierId=" + acme + "&warehouseId=" + north + "&commodityJson=" + java.net.URLEncoder.encode("[{\"id\":" + gps
                + ",\"number\":2,\"detailList\":[{\"serialNumber\":\"S1\",\"operaNum\":1},{\"serialNumber\":\"S2\",\"operaNum\":1}]}]", StandardCharsets.UTF_8));
        String outS1 = "customerId=1&customerType=1&warehouseId=" + north + "&commodityJson=" + java.net.URLEncoder.encode("[{\"id\":" + gps
                + ",\"number\":1,\"detailList\":[{\"id\":0,\"serialNumber\":\"S1\",\"operaNum\":1}]}]", StandardCharsets.UTF_8);
        send("exWarehouse", outS1);

        // Stocking in: S2 is still in stock, S3 is new; an entry typed twice is refused by the screen
        Intent in = new Intent(RuntimeEnvironment.getApplication(), StockSerialActivity.class).putExtra("wherePage", 1)
                .putExtra("commodityId", gps).putExtra("unitName", "pcs");
        StockSerialActivity serials = Robolectric.buildActivity(StockSerialActivity.class, in).setup().get();
        for (String s : new String[]{"S2", "S3", "S3"}) {
            ((EditText) serials.findViewById(R.id.et_code)).setText(s);
            serials.findViewById(R.id.btn_add_serial).performClick();
        }
        assertEquals(serials.getString(R.string.text_9_0_0_815), toast());
        assertEquals(2, serials.mAdapter.getData().size());
        // btn_look checks the entered serials against stock. Here S2, still in stock, comes back
        // with isRed 1, and the new S3 with 0. The wait keys on entry 0 because that flag is set
        // asynchronously.
        serials.findViewById(R.id.btn_look).performClick();
        await(() -> serials.mAdapter.getData().get(0).isRed == 1);
        assertEquals(1, serials.mAdapter.getData().get(0).isRed);
        assertEquals(0, serials.mAdapter.getData().get(1).isRed);

        // Stocking out: S1 went out already, S2 is there
        Intent outIntent = new Intent(RuntimeEnvironment.getApplication(), StockSerialActivity.class).putExtra("wherePage", 2)
                .putExtra("commodityId", gps).putExtra("unitName", "pcs");
        StockSerialActivity outSerials = Robolectric.buildActivity(StockSerialActivity.class, outIntent).setup().get();
        for (String s : new String[]{"S1", "S2"}) {
            ((EditText) outSerials.findViewById(R.id.et_code)).setText(s);
            outSerials.findViewById(R.id.btn_add_serial).performClick();
        }
        outSerials.findViewById(R.id.btn_look).performClick();
        await(() -> outSerials.mAdapter.getData().get(0).isRed == 1);
        assertEquals(1, outSerials.mAdapter.getData().get(0).isRed);
        assertEquals(0, outSerials.mAdapter.getData().get(1).isRed);
        // and a second stock-out of S1 is refused
        assertEquals(1, call("exWarehouse", outS1).get("errorCode").getAsInt());
    }

    /**
     * Builds one goods row whose single detail carries id set to the third argument and operaNum
     * equal to the number. rows(5, 10, 0) encodes
     * [{"id":5,"number":10,"detailList":[{"id":0,"operaNum":10}]}]. Stock-in calls pass 0, while
     * stock-out and transfer pass the supplier's id.
     */
    private static String rows(int goods, int number, int supplier) {
        return java.net.URLEncoder.encode("[{\"id\":" + goods + ",\"number\":" + number + ",\"detailList\":[{\"id\":" + supplier
                + ",\"operaNum\":" + number + "}]}]", StandardCharsets.UTF_8);
    }

    /** The early-warning list once it shows a row, or after a while without one. */
    private static List<WarningGoodsBean> warnings() throws InterruptedException {
        // An empty result is only known after await times out, so a call that finds no warning
        // costs about five seconds.
        InventoryWarningActivity warning = Robolectric.buildActivity(InventoryWarningActivity.class).setup().get();
        await(() -> !warning.mAdapter.snapshot().getItems().isEmpty());
        return warning.mAdapter.snapshot().getItems();
    }

    /**
     * The goods' lower limit is 7. In North, 10 in, 3 out and 2 moved to South leave 5 there and 2
     * in South.
     */
    @Test
    public void stockInOutTransferAndReturnChangeTheStockFlowAndWarning() throws Exception {
        FleetServer.start();
        int north = send("warehouseAdd", "name=North"), south = send("warehouseAdd", "name=South");
        int acme = send("supplierAdd", "supplier=Acme");
        int pads = send("commodityAdd", "name=Brake+pad&unit=1&lowerLimit=7");
        send("storeIn", "supplierId=" + acme + "&warehouseId=" + north + "&commodityJson=" + rows(pads, 10, 0));
        send("exWarehouse", "customerId=1&customerType=1&warehouseId=" + north + "&commodityJson=" + rows(pads, 3, acme));
        send("allot", "outWarehouseId=" + north + "&inWarehouseId=" + south + "&commodityJson=" + rows(pads, 2, acme));
        // 7 left, the set level: no warning yet
        assertTrue(warnings().isEmpty());
        // Returning 1 to the supplier from North takes the total to 6, below the limit of 7, which
        // is why the stock list and the warning list both show 6.
        send("exReturn", "supplierId=" + acme + "&warehouseId=" + north + "&commodityJson=" + rows(pads, 1, 0));

        StockListActivity stock = Robolectric.buildActivity(StockListActivity.class).setup().get();
        await(() -> !stock.mAdapter.snapshot().getItems().isEmpty());
        StockListBean row = stock.mAdapter.snapshot().getItems().get(0);
        assertEquals("Brake pad", row.getCommodityName());
        assertEquals("6", row.getInventory());
        List<WarningGoodsBean> low = warnings();
        assertEquals(1, low.size());
        assertEquals(6.0, low.get(0).getInventory(), 0.0);

        Intent byGoods = new Intent(RuntimeEnvironment.getApplication(), InventoryFlowActivity.class).putExtra("commodityId", pads);
        InventoryFlowActivity flow = Robolectric.buildActivity(InventoryFlowActivity.class, byGoods).setup().get();
        // Waits for five flow entries for these goods. The newest is expected at index 0: the
        // return, as type 5 with a change of -1 in North.
        await(() -> flow.mAdapter.snapshot().getItems().size() == 5);
        InventoryFlowBean latest = flow.mAdapter.snapshot().getItems().get(0);
        assertEquals(5, latest.getType());
        assertEquals(-1.0, latest.getChangeNumber(), 0.0);
        assertEquals("North", latest.getWarehouseName());

        // The stock-out form offers North's 4 from Acme and refuses a fifth
        Intent out = new Intent(RuntimeEnvironment.getApplication(), StockOutNumSureActivity.class).putExtra("commodityOrderId", 1)
                .putExtra("WarehouseId", north).putExtra("commodityId", pads);
        StockOutNumSureActivity sure = Robolectric.buildActivity(StockOutNumSureActivity.class, out).setup().get();
        await(() -> {
            try {
                return "Acme".equals(((TextView) row(sure, R.id.rv_batch, 0).findViewById(R.id.tv_supplier_name)).getText().toString());
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        assertEquals("4.0", ((TextView) row(sure, R.id.rv_batch, 0).findViewById(R.id.tv_have_num)).getText().toString());
        // Five presses of add stop the count at the 4.0 in stock and show the over-stock toast.
        // The count is checked before the toast, so a press that went past the stock would fail
        // first.
        for (int i = 0; i < 5; i++) row(sure, R.id.rv_batch, 0).findViewById(R.id.btn_add).performClick();
        assertEquals("4.0", ((TextView) row(sure, R.id.rv_batch, 0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals(sure.getString(R.string.text_9_0_0_754), toast());
    }

    /**
     * The category is added through the InputDialogFragment. The wait watches the adapter's data
     * rather than the screen.
     */
    @Test
    public void deletingTheLastCategoryEmptiesTheCategoryList() throws Exception {
        FleetServer.start();
        ClassifyManagerActivity manager = Robolectric.buildActivity(ClassifyManagerActivity.class).setup().get();
        manager.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog input = ((androidx.fragment.app.DialogFragment) manager.getSupportFragmentManager()
                .findFragmentByTag("InputDialogFragment")).getDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("Parts");
        input.findViewById(R.id.btn_sure).performClick();
        await(() -> manager.getMAdapter().getData().size() == 1);
        assertEquals(1, manager.getMAdapter().getData().size());

        // The server then lists no category: the deleted row must not stay on screen
        row(manager, R.id.rv_classify, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) manager.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment"))
                .getDialog().findViewById(R.id.btn_sure).performClick();
        await(() -> manager.getMAdapter().getData().isEmpty());
        assertTrue(manager.getMAdapter().getData().isEmpty());
    }

    /**
     * The goods are added but never stocked.
     */
    @Test
    public void goodsWithoutStockShowOnceShowZeroIsTicked() throws Exception {
        FleetServer.start();
        send("commodityAdd", "name=Brake+pad&unit=1");
        StockListActivity stock = Robolectric.buildActivity(StockListActivity.class).setup().get();
        // A condition that is never true makes await wait its full five seconds, so the stock list
        // has had time to load before the test asserts that it shows nothing.
        await(() -> false);
        assertTrue(stock.mAdapter.snapshot().getItems().isEmpty());
        // Ticking rb_show makes the list include goods without stock, so the same goods now
        // appear.
        stock.findViewById(R.id.rb_show).performClick();
        await(() -> !stock.mAdapter.snapshot().getItems().isEmpty());
        assertFalse(stock.mAdapter.snapshot().getItems().isEmpty());
        assertEquals("Brake pad", stock.mAdapter.snapshot().getItems().get(0).getCommodityName());
    }
}
