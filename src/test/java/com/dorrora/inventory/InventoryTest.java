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
import com.dorrora.inventory.ui.activity.CustomerManagerActivity;
import com.dorrora.inventory.ui.activity.CustomerOperaActivity;
import com.dorrora.inventory.ui.activity.InventoryManagerActivity;
import com.dorrora.inventory.ui.activity.StockBatchAddActivity;
import com.dorrora.inventory.ui.activity.StockOutNumSureActivity;
import com.dorrora.inventory.ui.activity.SupplierManagerActivity;
import com.dorrora.inventory.ui.activity.SupplierOperaActivity;
import com.sun.net.httpserver.HttpServer;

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
    private HttpServer canned;
    private final List<String> paths = new ArrayList<>();

    @After
    public void tearDown() {
        FleetServer.stop();
        if (canned != null) {
            canned.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void cannedServer(String envelope) throws Exception {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            synchronized (paths) {
                paths.add(ex.getRequestURI().getPath());
            }
            byte[] body = envelope.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
    }

    private static String toast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(net.peldevia.bsms.R.id.toast_text);
        return text.getText().toString();
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void functionListOpensTheHomeWithItsCountsAndMenu() throws Exception {
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"inNum\":\"3\",\"outNum\":\"1\",\"isHasStoreIn\":1,"
                + "\"isHasStoreOut\":0,\"menuListOne\":[{\"name\":\"Warehouses\",\"aodAct\":"
                + "\"com.dorrora.inventory.ui.activity.WarehouseManagerActivity\"}],\"menuListTwo\":[]}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPathExtKt.jumpPath(home, "com.dorrora.inventory.ui.activity.InventoryManagerActivity", "Inventory");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        InventoryManagerActivity activity = Robolectric.buildActivity(InventoryManagerActivity.class, intent).setup().get();
        TextView in = activity.findViewById(R.id.tv_in);
        await(() -> "3".equals(in.getText().toString()));

        assertTrue(paths.contains("/Inventory/todayAdd"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_out)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_in).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_out).getVisibility());

        // The old warehouse path the server may still send opens the warehouse list the app keeps
        row(activity, R.id.rv_func_1, 0).performClick();
        assertEquals("brameTra.fix.ui.activity.WarehouseManagerActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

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
        assertFalse(activity.isFinishing());

        // Within the stock the rows go back to the form
        rows.get(0).setNumber(2.0);
        intent.putParcelableArrayListExtra("StockOutSerialBean", rows);
        StockOutNumSureActivity ok = Robolectric.buildActivity(StockOutNumSureActivity.class, intent).setup().get();
        ok.findViewById(R.id.btn_commit).performClick();
        assertTrue(ok.isFinishing());
        assertEquals(104, shadowOf(ok).getResultCode());
    }

    @Test
    public void batchRowsStopAtOnePieceAndNeedABatchNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockBatchAddActivity.class).putExtra("unitName", "pcs");
        StockBatchAddActivity activity = Robolectric.buildActivity(StockBatchAddActivity.class, intent).setup().get();

        row(activity, R.id.rv_batch, 0).findViewById(R.id.btn_del).performClick();
        assertEquals(activity.getString(R.string.text_9_0_0_759), toast());
        row(activity, R.id.rv_batch, 0).findViewById(R.id.btn_add).performClick();
        assertEquals("2", ((TextView) row(activity, R.id.rv_batch, 0).findViewById(R.id.tv_num)).getText().toString());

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

    /** Adds through the list's add button and form, and answers the list's row once it shows the new entry. */
    private static View addThroughForm(ActivityController<? extends Activity> list, Class<? extends Activity> form,
                                       int nameField, String name, int shown) throws InterruptedException {
        list.get().findViewById(R.id.btn_add).performClick();
        Activity opera = Robolectric.buildActivity(form, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        list.pause();
        ((EditText) opera.findViewById(nameField)).setText(name);
        if (opera.findViewById(R.id.et_phone) != null) ((EditText) opera.findViewById(R.id.et_phone)).setText("13900000000");
        opera.findViewById(R.id.btn_save).performClick();
        await(opera::isFinishing);
        assertTrue(opera.isFinishing());
        list.resume();
        await(() -> {
            try {
                return ((TextView) row(list.get(), R.id.recyclerView, 0).findViewById(shown)).length() > 0;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        return row(list.get(), R.id.recyclerView, 0);
    }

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
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://fleet.test/Inventory/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        com.google.gson.JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(0, reply.get("errorCode").getAsInt());
        return reply.has("results") && reply.get("results").isJsonObject() ? reply.getAsJsonObject("results").get("id").getAsInt() : 0;
    }

    private static String rows(int goods, int number, int supplier) {
        return java.net.URLEncoder.encode("[{\"id\":" + goods + ",\"number\":" + number + ",\"detailList\":[{\"id\":" + supplier
                + ",\"operaNum\":" + number + "}]}]", StandardCharsets.UTF_8);
    }

    /** The early-warning list once it shows a row, or after a while without one. */
    private static List<WarningGoodsBean> warnings() throws InterruptedException {
        InventoryWarningActivity warning = Robolectric.buildActivity(InventoryWarningActivity.class).setup().get();
        await(() -> !warning.mAdapter.snapshot().getItems().isEmpty());
        return warning.mAdapter.snapshot().getItems();
    }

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
        for (int i = 0; i < 5; i++) row(sure, R.id.rv_batch, 0).findViewById(R.id.btn_add).performClick();
        assertEquals("4.0", ((TextView) row(sure, R.id.rv_batch, 0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals(sure.getString(R.string.text_9_0_0_754), toast());
    }
}
