/*
 * Checks the renewal payment flow under Robolectric against a local server. Two devices are
 * registered over HTTP, the renewal entry is resolved to RenewPayActivity, and then the wait
 * fragment's totals, the WeChat order and the cart are checked in that order. setUp starts the
 * server and saves a signed-in session before each test, and tearDown stops it. call posts form
 * data straight to the server, and await polls a condition while draining the main looper, failing
 * when time runs out.
 */
package brameTra.fix.ui.activity.renew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.utils.SharePreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import brameTra.base.UserSession;
import brameTra.fix.dialog.PayDialogFragment;
import brameTra.fix.ui.activity.ShoppingCartActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** The renewal payment screen the Mine page's renewal entry opens: the price of the devices ticked, WeChat Pay leaving the order unpaid, the cart. */
@RunWith(RobolectricTestRunner.class)
public class RenewPayActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // Saves a login result with a user, company id 15 and empty extra info, so the screens run
        // as a signed-in user.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep and a looper drain, about five seconds; the final
        // check fails with "timed out" if the condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String call(String path, String form) throws Exception {
        // The port comes from the http.proxyPort system property, and the connection skips any
        // proxy, so the request goes straight to 127.0.0.1.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path)
                .openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next return the whole body as one piece.
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * A bare view carrying only an id, so adapter click listeners receive a view with the id of
     * the control being clicked, such as check_item.
     */
    private static View withId(int id) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(id);
        return v;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void pricesTheTickedDevicesWeChatPayLeavesTheOrderUnpaidAndTheyGoInTheCart() throws Exception {
        call("Device/gpsAdd", "deviceId=864000000000011");
        call("Device/gpsAdd", "deviceId=864000000000012");
        Intent open = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                "brameTra.wxPay.view.RenewActivity", null, "", "", "9", null, "", "", "Renew", "", "Renew", 1, null));
        // The renewal entry names RenewActivity; this checks that getIntent maps it to
        // RenewPayActivity.
        assertEquals(RenewPayActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<RenewPayActivity> controller = Robolectric.buildActivity(RenewPayActivity.class, open).setup();
        RenewPayActivity activity = controller.get();
        // The wait fragment is looked for by polling the fragment manager after setup, and its
        // views are read only once it is found.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RenewPayWaitFragment));
        RenewPayWaitFragment wait = (RenewPayWaitFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RenewPayWaitFragment).findFirst().get();
        RecyclerView rows = wait.requireView().findViewById(R.id.rv_pay);
        BaseQuickAdapter<?, ?> devices = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Both registered devices must be listed before any price is read.
        await(() -> devices.getData().size() == 2);

        // All ticked at the first period: the server's sum for both, 2 x 100.00.
        await(() -> text(wait, R.id.tv_total_price).equals("¥200.00"));
        // Unticking the first device takes its price off; the two-year period reprices what stays ticked (180.00).
        devices.getOnItemChildClickListener().onItemChildClick(devices, withId(R.id.check_item), 0);
        assertEquals("¥100.00", text(wait, R.id.tv_total_price));
        BaseQuickAdapter<?, ?> periods = (BaseQuickAdapter<?, ?>) ((RecyclerView) wait.requireView().findViewById(R.id.rv_pay_head)).getAdapter();
        periods.getOnItemClickListener().onItemClick(periods, withId(0), 1);
        assertEquals("¥180.00", text(wait, R.id.tv_total_price));

        // Pay by WeChat: the server makes the order; no WeChat app is there to pay it, and it stays unpaid.
        wait.requireView().findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pay button shows the sheet as a child fragment tagged PayDialogFragment; pay type
        // index 1 is chosen on it before confirming.
        PayDialogFragment sheet = (PayDialogFragment) wait.getChildFragmentManager().findFragmentByTag("PayDialogFragment");
        BaseQuickAdapter<?, ?> types = (BaseQuickAdapter<?, ?>) ((RecyclerView) sheet.findViewById(com.dorrora.scene.R.id.rv_pay_type)).getAdapter();
        types.getOnItemClickListener().onItemClick(types, withId(0), 1);
        sheet.findViewById(R.id.btn_sure).performClick();
        // The order id stored under pay_order_id stays empty until the order exists, so its
        // appearance ends the wait.
        await(() -> !SharePreferenceUtil.getInstance().getValue("pay_order_id", "").isEmpty());
        String order = SharePreferenceUtil.getInstance().getValue("pay_order_id", "");
        String listed = call("Device/queryOrder", "outTradeNo=" + order);
        // The server is asked about that order: it must still be NOTPAY, for 180.0 and pay type
        // "1"; the whole reply serves as the failure message.
        assertTrue(listed, listed.contains("\"tradeState\":\"NOTPAY\"") && listed.contains("\"totalPrice\":180.0") && listed.contains("\"payType\":\"1\""));
        // Into the cart: what was to be paid: the second device for two years; the cart lists it at that price.
        wait.requireView().findViewById(R.id.btn_add_shop_cart).performClick();
        // call0 is used inside await so that a failed request reads as "not yet" instead of ending
        // the test with an exception.
        await(() -> call0("Device/shopCartList").contains("864000000000012"));
        activity.findViewById(R.id.btn_shopping_cart).performClick();
        // The cart activity is built from the intent that the cart button started.
        ActivityController<ShoppingCartActivity> cartController = Robolectric.buildActivity(ShoppingCartActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        ShoppingCartActivity cart = cartController.get();
        await(() -> cart.getMAdapter().getData().size() == 1);
        assertEquals("864000000000012", cart.getMAdapter().getData().get(0).getDeviceId());
        assertEquals("¥180.00", ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString());
        cartController.pause().stop().destroy();

        // Paying and adding to the cart must both leave the renewal screen open.
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * Posts an empty form; any failure yields an empty string.
     */
    private static String call0(String path) {
        try {
            return call(path, "");
        } catch (Exception e) {
            return "";
        }
    }
}
