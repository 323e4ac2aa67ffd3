/*
 * Drives renewal against the FleetServer. Devices are added over HTTP, and the renew screen's nav
 * host shows RenewListFragment, whose view model lists the devices and totals their price. The pay
 * calls make the server create an order, whose id lands in the pay_order_id preference. The tests
 * then follow that order through the pay result page, the order centre, its detail and the history
 * page, each built from the intent the previous screen started. Every wait pumps the main looper
 * through await.
 */
package quasara.view.ui.renew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.view.ActivityRouter;
import brameTra.base.UserSession;
import brameTra.utils.PrefsHelper;
import brameTra.wxPay.view.PayOrderResult;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.RenewalHistoryOrder;
import quasara.view.ordercenter.PayOrderCenter2Activity;
import quasara.view.ordercenter.PayOrderDetailActivity;

/** Renewal from the Mine page's entry: the devices to renew, their price, paying by WeChat Pay or Alipay, and the order staying unpaid, with its detail. */
@RunWith(RobolectricTestRunner.class)
public class RenewActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // Stores a login for company 15 before any screen is built, so every screen starts logged
        // in.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms sleep plus a looper idle, about 5 s, then the assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A GPS device as the device screens add it. */
    private static void addDevice(String deviceId) throws Exception {
        // Sends the request straight to the local port held in http.proxyPort with no proxy, as
        // setup rather than through any screen.
        URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/Device/gpsAdd");
        HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        // Closing the stream finishes the body before the response code is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("deviceId=" + deviceId).getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the setup.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void renewsTheDevicesAtTheServersPriceAndTheOrderStaysUnpaid() throws Exception {
        addDevice("864000000000001");
        addDevice("864000000000002");
        // The router maps this name to RenewActivity; null would mean no mapping exists.
        Intent open = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "brameTra.wxPay.view.RenewActivity");
        assertNotNull(open);
        ActivityController<RenewActivity> controller = Robolectric.buildActivity(RenewActivity.class, open).setup();
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.renew_nav_host_fragment);
        // The list fragment is the nav graph's current destination inside the host.
        RenewListFragment list = (RenewListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RenewListViewModel vm = list.getViewModel();
        // Waits until both added devices are listed.
        await(() -> vm.getRenewItems().getValue() != null && vm.getRenewItems().getValue().size() == 2);

        // Both devices ticked at the first tier: 2 x 100.00.
        assertEquals(200.0, vm.getTotalPrice().get(), 0.0);

        // WeChat Pay: the server makes the order; no WeChat app is there to pay it.
        list.onPayClick();
        // Following onPayClick, choosing WeChat and observing the pay parameters has the server
        // create the order. Its id is then stored under pay_order_id.
        list.selectWeChat();
        list.observePayParameters();
        await(() -> !PrefsHelper.getInstance().getString("pay_order_id", "").isEmpty());
        String order = PrefsHelper.getInstance().getString("pay_order_id", "");
        // 1 marks WeChat Pay here; the Alipay test expects 2.
        assertEquals(1, vm.getPayPlatform());

        // Even a wallet reporting success leaves the order unpaid while the server says so.
        PayOrderResult result = Robolectric.buildActivity(PayOrderResult.class,
                PayOrderResult.getIntent(RuntimeEnvironment.getApplication(), true, null)).setup().get();
        TextView state = result.findViewById(R.id.tv_pay_res);
        TextView desc = result.findViewById(R.id.tv_des_tips);
        // The page shows the server's answer, still unpaid, so the result reads as a failure
        // whatever the wallet said.
        await(() -> "Unpaid".equals(desc.getText().toString()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.failure_to_pay), state.getText().toString());
        // Order ids from the server begin with "R".
        assertTrue(order.startsWith("R"));

        // The order centre's renewal tab lists the order, unpaid.
        result.findViewById(R.id.btn_order_center).performClick();
        Intent centre = shadowOf(result).getNextStartedActivity();
        ActivityController<PayOrderCenter2Activity> centreController = Robolectric.buildActivity(PayOrderCenter2Activity.class, centre).setup();
        // The list view and its adapter data both arrive asynchronously, so both are polled.
        await(() -> centreController.get().findViewById(com.dorrora.scene.R.id.rv_list) != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) centreController.get().findViewById(com.dorrora.scene.R.id.rv_list)).getAdapter()).getData().size() == 1);
        RenewalHistoryOrder listed = (RenewalHistoryOrder) ((BaseQuickAdapter<?, ?>) ((RecyclerView) centreController.get()
                .findViewById(com.dorrora.scene.R.id.rv_list)).getAdapter()).getData().get(0);
        assertEquals(order, listed.getOrderNum());
        assertEquals("NOTPAY", listed.getTradeState());
        assertEquals(200.0, listed.getTotalPrice(), 0.0);

        // Its detail: unpaid, with the two devices renewed.
        RecyclerView orders = centreController.get().findViewById(com.dorrora.scene.R.id.rv_list);
        // The list is measured and laid out by hand at 1000 × 2000 px, so row 0 has a bound view
        // holder to click.
        orders.measure(0, 0);
        orders.layout(0, 0, 1000, 2000);
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        PayOrderDetailActivity detail = Robolectric.buildActivity(PayOrderDetailActivity.class,
                shadowOf(centreController.get()).getNextStartedActivity()).setup().get();
        TextView detailState = detail.findViewById(R.id.tv_status);
        await(() -> "Unpaid".contentEquals(detailState.getText()));
        assertEquals(View.GONE, detail.getV().tvRefund.getVisibility()); // nothing paid, nothing to refund
        RecyclerView devices = detail.findViewById(R.id.rv_list);
        // Two devices, matching the two added.
        assertEquals(2, devices.getAdapter().getItemCount());
        centreController.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    @Test
    public void alipayFindsNoWalletAndTheOrderStaysUnpaid() throws Exception {
        addDevice("864000000000004");
        Intent open = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "brameTra.wxPay.view.RenewActivity");
        ActivityController<RenewActivity> controller = Robolectric.buildActivity(RenewActivity.class, open).setup();
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.renew_nav_host_fragment);
        RenewListFragment list = (RenewListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RenewListViewModel vm = list.getViewModel();
        await(() -> vm.getRenewItems().getValue() != null && vm.getRenewItems().getValue().size() == 1);
        // The Alipay SDK refuses a payment within 3 s of its clock's start as a repeat: the user has been on the screen a while.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        list.onPayClick();
        list.selectAlipay();
        list.observePayParameters();
        // 2 marks Alipay.
        assertEquals(2, vm.getPayPlatform());

        // The real Alipay SDK takes the order string and, with no wallet here, answers no 9000: the result page says so and the server's order is unpaid.
        await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent answer = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PayOrderResult.class.getName(), answer.getComponent().getClassName());
        assertTrue(answer.getStringExtra("msg"), !"重复请求".equals(answer.getStringExtra("msg"))); // the SDK took the order, not refused it as a repeat
        PayOrderResult result = Robolectric.buildActivity(PayOrderResult.class, answer).setup().get();
        TextView desc = result.findViewById(R.id.tv_des_tips);
        await(() -> "Unpaid".equals(desc.getText().toString()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.failure_to_pay),
                ((TextView) result.findViewById(R.id.tv_pay_res)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void theHistoryMenuListsTheOrderUnpaid() throws Exception {
        addDevice("864000000000003");
        Intent open = ActivityRouter.createIntent(RuntimeEnvironment.getApplication(), "brameTra.wxPay.view.RenewActivity");
        ActivityController<RenewActivity> controller = Robolectric.buildActivity(RenewActivity.class, open).setup();
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.renew_nav_host_fragment);
        RenewListFragment list = (RenewListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RenewListViewModel vm = list.getViewModel();
        await(() -> vm.getRenewItems().getValue() != null && vm.getRenewItems().getValue().size() == 1);
        list.onPayClick();
        list.selectWeChat();
        list.observePayParameters();
        await(() -> !PrefsHelper.getInstance().getString("pay_order_id", "").isEmpty());
        String order = PrefsHelper.getInstance().getString("pay_order_id", "");

        // The list's history menu item opens the graph's history page, which lists the order as the server keeps it.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_menu_history));
        shadowOf(Looper.getMainLooper()).idle();
        // After the navigation, the history page is the host's current destination.
        RenewHistoryFragment history = (RenewHistoryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = history.requireView().findViewById(R.id.recyclerview);
        // Rows bind after the server answers, so each poll measures and lays out again until row 0
        // is a RenewViewHolder.
        await(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 4000);
            return rows.findViewHolderForAdapterPosition(0) instanceof RenewViewHolder;
        });
        RenewViewHolder row = (RenewViewHolder) rows.findViewHolderForAdapterPosition(0);
        // The history row is the order just made, shown as unpaid.
        assertEquals(order, row.getBinding().getItem().getOrderNum());
        assertEquals("Unpaid", row.getBinding().tvState.getText().toString());
        controller.pause().stop().destroy();
    }
}
