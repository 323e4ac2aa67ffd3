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

import com.dorrora.common.ext.JumpPathExtKt;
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

/** Fixed assets: the home as the function list opens it, and the scrap form's order of checks. */
@RunWith(RobolectricTestRunner.class)
public class FixedAssetsHomeTest {
    private HttpServer canned;
    private final List<String> paths = new ArrayList<>();

    @After
    public void tearDown() {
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

    @Test
    public void functionListOpensTheHomeWithItsCounts() throws Exception {
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"isDisplayData\":1,\"commodityNum\":12,"
                + "\"storeInNum\":4,\"allotNum\":2,\"dateFrom\":\"2026-12-01\",\"dateTo\":\"2026-12-14\"}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPathExtKt.jumpPath(home, "brameTra.fix.ui.activity.scene.fixedassets.FixedAssetsHomeActivity", "Fixed assets");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        FixedAssetsHomeActivity activity = Robolectric.buildActivity(FixedAssetsHomeActivity.class, intent).setup().get();
        TextView goods = activity.findViewById(R.id.tv_goods_num);
        await(() -> "12".equals(goods.getText().toString()));

        assertTrue(paths.contains("/Inventory/assetsAppHomePage"));
        assertEquals("4", ((TextView) activity.findViewById(R.id.tv_in_num)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_out_num)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_data).getVisibility());

        // The stock-in report opens on the home's date range
        activity.findViewById(R.id.btn_in).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(FixedAssetsStockInReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("2026-12-01", report.getStringExtra("dateFrom"));
        assertEquals("2026-12-14", report.getStringExtra("dateTo"));
    }

    @Test
    public void scrapReportAsksForTheSignerFirst() throws Exception {
        cannedServer("{\"errorCode\":0,\"errorStr\":\"\",\"results\":[],\"endMark\":1}");
        FixedAssetsStockUselessActivity activity = Robolectric.buildActivity(FixedAssetsStockUselessActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int asked;
        synchronized (paths) {
            asked = paths.size();
        }
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(activity.getString(com.dorrora.scene.R.string.text_8_12_23), toast.getText().toString());
        Thread.sleep(200);
        synchronized (paths) {
            assertEquals(asked, paths.size());
        }
        assertFalse(activity.isFinishing());
    }
}
