/*
 * Exercises the fixed-assets screens in two ways. Two tests answer every HTTP request with one
 * fixed JSON envelope from a local HttpServer, reached through the JVM proxy properties, and
 * record the request paths so they can assert what was or was not called. The other tests start
 * FleetServer, create real warehouses and assets through the app's own forms (addWarehouse,
 * addAsset), and then drive use and scrap orders through signing. The shared helpers poll the main
 * looper (await), wait for a list to fill (loaded), force a layout to reach a row (row), and drive
 * the warehouse and goods pickers used by both the use and scrap forms.
 */
package brameTra.fix.ui.activity.scene.fixedassets;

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

import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.ext.JumpPathExtKt;
import com.dorrora.common.model.DriverGroupBean;
import com.dorrora.common.model.GoodsClassifyBean;
import com.dorrora.inventory.model.GoodsUnitBean;
import com.dorrora.inventory.model.StockOutSerialBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import org.robolectric.android.controller.ActivityController;

/** Fixed assets: the home as the function list opens it, adding, using and scrapping an asset against the server, the scrap form's checks. */
@RunWith(RobolectricTestRunner.class)
public class FixedAssetsHomeTest {
    /**
     * Null unless cannedServer ran; tearDown uses this to decide whether to stop it and clear the
     * proxy properties.
     */
    private HttpServer canned;
    /**
     * Paths in arrival order. The server's handler thread appends and the test thread reads, so
     * both lock on the list.
     */
    private final List<String> paths = new ArrayList<>();

    @After
    public void tearDown() {
        FleetServer.stop();
        if (canned != null) {
            canned.stop(0);
            // The proxy properties are JVM-wide, so they are cleared to keep later tests'
            // connections from being routed to a stopped port.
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
        // Port 0 lets the system choose a free port, which is read back when the proxy port is
        // set. A backlog of 0 means the system default.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same body, status 200 and an exact content length, so the one
        // envelope has to suit whatever the screen under test asks for.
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
        // With these set, plain-HTTP requests that use the JVM's default proxy selection go to the
        // local server whatever host they name. HTTPS requests are not covered by these two
        // properties.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
    }

    @Test
    public void functionListOpensTheHomeWithItsCounts() throws Exception {
        // The counts in this envelope reappear as the home's texts below, and its date range
        // reappears as the stock-in report's extras.
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"isDisplayData\":1,\"commodityNum\":12,"
                + "\"storeInNum\":4,\"allotNum\":2,\"dateFrom\":\"2026-12-01\",\"dateTo\":\"2026-12-14\"}}");
        // A bare Activity serves as the launcher so the intent jumpPath starts can be captured and
        // inspected.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPathExtKt.jumpPath(home, "brameTra.fix.ui.activity.scene.fixedassets.FixedAssetsHomeActivity", "Fixed assets");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A non-null resolve shows the class named by the page path is declared as an activity the
        // package manager can find.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        FixedAssetsHomeActivity activity = Robolectric.buildActivity(FixedAssetsHomeActivity.class, intent).setup().get();
        TextView goods = activity.findViewById(R.id.tv_goods_num);
        // Waiting for tv_goods_num to show 12 ensures the response has been applied before the
        // other fields are read.
        await(() -> "12".equals(goods.getText().toString()));

        assertTrue(paths.contains("/Inventory/assetsAppHomePage"));
        assertEquals("4", ((TextView) activity.findViewById(R.id.tv_in_num)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_out_num)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_data).getVisibility());

        // The stock-in report opens on the home's date range
        activity.findViewById(R.id.btn_in).performClick();
        // The click is only recorded, so the report's extras can be checked without building it.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(FixedAssetsStockInReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("2026-12-01", report.getStringExtra("dateFrom"));
        assertEquals("2026-12-14", report.getStringExtra("dateTo"));
    }

    @Test
    public void scrapReportAsksForTheSignerFirst() throws Exception {
        // An empty result list with endMark set, so any list the scrap screen loads comes back
        // empty.
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":[],\"endMark\":1}");
        FixedAssetsStockUselessActivity activity = Robolectric.buildActivity(FixedAssetsStockUselessActivity.class).setup().get();
        // Idles the screen's startup requests through, then counts them, so the click below is
        // measured against that baseline.
        shadowOf(Looper.getMainLooper()).idle();
        int asked;
        synchronized (paths) {
            asked = paths.size();
        }
        // Commit is pressed without choosing a signer.
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast uses a custom view, so its message is read from the toast_text view, not from
        // the toast itself.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(activity.getString(com.dorrora.scene.R.string.text_8_12_23), toast.getText().toString());
        // The 200 ms pause gives any request the click might have sent time to arrive before the
        // recount; an unchanged count means the commit made no request.
        Thread.sleep(200);
        synchronized (paths) {
            assertEquals(asked, paths.size());
        }
        assertFalse(activity.isFinishing());
    }

    /**
     * Waits until the adapter holds data, then asserts, so a timeout fails here with a clear
     * check. The adapter is returned so callers can read its beans.
     */
    private static BaseQuickAdapter<?, ?> loaded(View root, int list) throws InterruptedException {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(list)).getAdapter();
        await(() -> !adapter.getData().isEmpty());
        assertFalse(adapter.getData().isEmpty());
        return adapter;
    }

    private static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        // EXACTLY specs of 1000 by 2000 followed by layout force holders to be created. Only rows
        // that fit in 2000 pixels get one; a further position gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a form's warehouse picker and picks the warehouse at that position of the server's list. */
    private static void pickWarehouse(androidx.fragment.app.FragmentActivity form, int field, int position) throws InterruptedException {
        // The picker is a dialog fragment added on click; the idle commits it so it can be found
        // by tag. Its dialog's decor view is the root used to search for its list.
        form.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("SelectWarehouseSingle2DialogFragment");
        View root = picker.getDialog().getWindow().getDecorView();
        loaded(root, R.id.rv_warehouse);
        row(root, R.id.rv_warehouse, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first asset in the goods picker the form opens, with the quantity dialog's 1, and hands it back. */
    private static void pickGoods(Activity form) throws InterruptedException {
        form.findViewById(R.id.btn_select_goods).performClick();
        // The form starts the goods picker for a result. That intent builds the picker and is
        // passed back as the request, along with result code 101 and the picker's result intent.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        FixedAssetsGoodsSelectActivity select = Robolectric.buildActivity(FixedAssetsGoodsSelectActivity.class, pick).setup().get();
        loaded(select.getWindow().getDecorView(), R.id.recyclerView);
        row(select.getWindow().getDecorView(), R.id.recyclerView, 0).performClick();
        // Calls the quantity dialog's confirm callback directly, with "1" and no serial numbers,
        // instead of showing the dialog.
        select.onSureClick("1", (List<StockOutSerialBean>) null, null);
        select.findViewById(R.id.btn_add_goods).performClick();
        shadowOf(form).receiveResult(pick, 101, shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A warehouse as the warehouse screen's add menu (a new warehouse) adds it. */
    private static void addWarehouse(String name) throws Exception {
        // The add button opens a popup menu. The latest popup before the click is noted, and the
        // click is repeated inside await until a different popup appears, so an early click that
        // opens nothing is retried.
        ActivityController<FixedAssetsWarehouseManagerActivity> list = Robolectric.buildActivity(FixedAssetsWarehouseManagerActivity.class).setup();
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        await(() -> {
            list.get().findViewById(R.id.btn_add).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before;
        });
        // The first menu row opens the new-warehouse form, which is then built from the intent the
        // list recorded.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.recyclerView, 0).performClick();
        FixedAssetsWarehouseOperaActivity form = Robolectric.buildActivity(FixedAssetsWarehouseOperaActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        form.findViewById(R.id.btn_save).performClick();
        await(form::isFinishing);
        assertTrue(form.isFinishing());
        // The list is closed once the warehouse is saved, so only the created data carries over to
        // the caller.
        list.pause().stop().destroy();
    }

    /** An asset as the asset list's add form adds it; answers the list. */
    private static ActivityController<FixedAssetsGoodsListActivity> addAsset(String name) throws Exception {
        // Opens the asset list, clicks add, and builds the add form from the recorded intent. The
        // list is paused while the form is in front; a caller that resumes it sees the list
        // refreshed with the saved asset.
        ActivityController<FixedAssetsGoodsListActivity> list = Robolectric.buildActivity(FixedAssetsGoodsListActivity.class).setup();
        list.get().findViewById(R.id.btn_add).performClick();
        FixedAssetsGoodsAddActivity add = Robolectric.buildActivity(FixedAssetsGoodsAddActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        list.pause();
        ((EditText) add.findViewById(R.id.et_goods_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_goods_type)).setText("FL-7");
        // The unit and category pickers are skipped by calling their selection callbacks directly
        // with ready-made beans.
        add.onGoodsUnitClick(new GoodsUnitBean(3, "pcs", false));
        GoodsClassifyBean.SubList type = new GoodsClassifyBean.SubList();
        type.setId(5);
        type.setName("Machines");
        add.onClassifyClick(type);
        add.findViewById(R.id.btn_save).performClick();
        // The form finishes only after a successful save, and the list's controller is returned
        // paused for the caller to resume or destroy.
        await(add::isFinishing);
        assertTrue(add.isFinishing());
        return list;
    }

    @Test
    public void anAddedAssetShowsInTheAssetList() throws Exception {
        FleetServer.start();
        // With FleetServer freshly started, the new asset is the list's first row after resume.
        ActivityController<FixedAssetsGoodsListActivity> list = addAsset("Forklift");
        list.resume();
        loaded(list.get().getWindow().getDecorView(), R.id.recyclerView);
        View row = row(list.get().getWindow().getDecorView(), R.id.recyclerView, 0);
        assertEquals("Forklift", text(row, R.id.tv_goods_name));
        assertEquals("FL-7", text(row, R.id.tv_goods_code));
    }

    @Test
    public void aUseWaitsForItsSignatureAndThenShowsSigned() throws Exception {
        FleetServer.start();
        // Two warehouses are created so the use form can take position 0 as origin and position 1
        // as destination.
        addWarehouse("Depot");
        addWarehouse("Site");
        // Only the asset itself is needed here, so its list's controller is closed at once.
        addAsset("Forklift").pause().stop().destroy();
        ActivityController<FixedAssetsGoodsUseApplyActivity> uses = Robolectric.buildActivity(FixedAssetsGoodsUseApplyActivity.class).setup();
        uses.get().findViewById(R.id.btn_add).performClick();
        FixedAssetsStockUseActivity form = Robolectric.buildActivity(FixedAssetsStockUseActivity.class,
                shadowOf(uses.get()).getNextStartedActivity()).setup().get();
        // The use list is paused while the form is in front and resumed after commit, where the
        // test expects the new order at the top.
        uses.pause();
        pickWarehouse(form, R.id.tv_warehouse_name, 0);
        pickWarehouse(form, R.id.tv_destination, 1);
        pickGoods(form);
        ((EditText) form.findViewById(R.id.et_code)).setText("U-1");
        form.findViewById(R.id.btn_commit).performClick();
        await(form::isFinishing);
        assertTrue(form.isFinishing());

        // Waiting for its signature: it can be signed or voided
        uses.resume();
        View root = uses.get().getWindow().getDecorView();
        loaded(root, R.id.recyclerView);
        View row = row(root, R.id.recyclerView, 0);
        assertTrue(text(row, R.id.tv_order_num).endsWith("U-1"));
        // A new use order shows the dispatch_04 status with the void button visible, meaning it
        // can still be signed or voided.
        assertEquals(uses.get().getString(com.dorrora.maintain.R.string.dispatch_04), text(row, R.id.tv_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_useless).getVisibility());
        row.findViewById(R.id.btn_sign).performClick();
        FixedAssetsGoodsUseSignActivity sign = Robolectric.buildActivity(FixedAssetsGoodsUseSignActivity.class,
                shadowOf(uses.get()).getNextStartedActivity()).setup().get();
        uses.pause();
        // The signature bitmap is handed straight to updateSign. Save is pressed only after the
        // private mSignUrl field becomes non-null, that is, once updateSign's work has produced a
        // URL.
        sign.updateSign(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        java.lang.reflect.Field signed = FixedAssetsGoodsUseSignActivity.class.getDeclaredField("mSignUrl");
        signed.setAccessible(true);
        // The lambda cannot throw a checked exception, so an IllegalAccessException, which
        // setAccessible should prevent, is rethrown as AssertionError.
        await(() -> { try { return signed.get(sign) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        sign.findViewById(R.id.btn_save).performClick();
        await(sign::isFinishing);
        assertTrue(sign.isFinishing());

        uses.resume();
        BaseQuickAdapter<?, ?> listed = loaded(root, R.id.recyclerView);
        // Polls the first bean until its status reads 2; the re-laid-out row must then show the
        // completed text with both the sign and void buttons gone.
        await(() -> ((brameTra.fix.model.FixedAssetsGoodsUseApplyBean) listed.getData().get(0)).getStatus() == 2);
        row = row(root, R.id.recyclerView, 0);
        assertEquals(uses.get().getString(com.dorrora.maintain.R.string.completed), text(row, R.id.tv_status));
        assertEquals(View.GONE, row.findViewById(R.id.btn_sign).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_useless).getVisibility());

        // The use records show it from its warehouse
        FixedAssetsGoodsUseReportActivity records = Robolectric.buildActivity(FixedAssetsGoodsUseReportActivity.class).setup().get();
        // A fresh use report must list the order, with its warehouse column ending in the origin
        // picked at position 0.
        loaded(records.getWindow().getDecorView(), R.id.recyclerView);
        View record = row(records.getWindow().getDecorView(), R.id.recyclerView, 0);
        assertTrue(text(record, R.id.tv_warehouse).endsWith("Depot"));
    }

    @Test
    public void aScrapWaitsForItsSignerAndShowsInTheScrapRecords() throws Exception {
        // The signer is set first through the signer callback; scrapReportAsksForTheSignerFirst
        // shows that a commit without one is refused.
        FleetServer.start();
        addWarehouse("Depot");
        addAsset("Old truck").pause().stop().destroy();
        FixedAssetsStockUselessActivity form = Robolectric.buildActivity(FixedAssetsStockUselessActivity.class).setup().get();
        DriverGroupBean.SubList signer = new DriverGroupBean.SubList();
        signer.setUserKey("u-7");
        signer.setUserName("Li");
        form.onSignerClick(signer);
        pickWarehouse(form, R.id.tv_warehouse_name, 0);
        pickGoods(form);
        ((EditText) form.findViewById(R.id.et_remark)).setText("Rusted through");
        form.findViewById(R.id.btn_commit).performClick();
        await(form::isFinishing);
        assertTrue(form.isFinishing());

        // A new scrap record shows the text_9_0_0_314 status; the records screen is paused while
        // the sign screen is in front.
        ActivityController<FixedAssetsGoodsUselessReportActivity> records = Robolectric.buildActivity(FixedAssetsGoodsUselessReportActivity.class).setup();
        View root = records.get().getWindow().getDecorView();
        loaded(root, R.id.recyclerView);
        View row = row(root, R.id.recyclerView, 0);
        assertEquals("Rusted through", text(row, R.id.tv_reason));
        assertTrue(text(row, R.id.tv_warehouse).endsWith("Depot"));
        assertEquals(records.get().getString(com.dorrora.scene.R.string.text_9_0_0_314), text(row, R.id.tv_status));
        records.pause();

        // The signer signs it in the list to sign; the record then shows it signed
        FixedAssetsGoodsUselessSignActivity toSign = Robolectric.buildActivity(FixedAssetsGoodsUselessSignActivity.class).setup().get();
        View signRoot = toSign.getWindow().getDecorView();
        BaseQuickAdapter<?, ?> waiting = loaded(signRoot, R.id.recyclerView);
        assertEquals(View.VISIBLE, row(signRoot, R.id.recyclerView, 0).findViewById(R.id.btn_sign).getVisibility());
        // updateSign receives a bitmap and the first waiting bean's id. The same adapter's data is
        // then polled until that bean's status reaches 2, after which its sign button must be
        // gone.
        toSign.updateSign(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888),
                ((brameTra.fix.model.FixedAssetsGoodsUselessSignBean) waiting.getData().get(0)).getId());
        await(() -> ((brameTra.fix.model.FixedAssetsGoodsUselessSignBean) waiting.getData().get(0)).getStatus() == 2);
        assertEquals(View.GONE, row(signRoot, R.id.recyclerView, 0).findViewById(R.id.btn_sign).getVisibility());

        records.resume();
        // The row is laid out afresh on each poll because the resumed list rebinds its rows when
        // its data reloads.
        await(() -> text(row(root, R.id.recyclerView, 0), R.id.tv_status).equals(records.get().getString(com.dorrora.scene.R.string.text_9_0_0_315)));
        assertEquals(records.get().getString(com.dorrora.scene.R.string.text_9_0_0_315), text(row(root, R.id.recyclerView, 0), R.id.tv_status));
    }
}
