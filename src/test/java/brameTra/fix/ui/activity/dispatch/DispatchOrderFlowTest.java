/*
 * Runs one dispatch order through its life against FleetServer. setUp posts a form-encoded order
 * for one car; grab takes it from the grab list, and the driver list's first sub-order then offers
 * actions that change after each view-model call. The first test loads and delivers, then checks
 * that the order is in the done list with status 4 and every step in its log. The second test
 * cancels and checks the order can be grabbed again. tearDown waits half a second, then destroys
 * every screen opened through open before the server stops.
 */
package brameTra.fix.ui.activity.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.adapter.dispatch.DispatchDriverListAdapter;
import brameTra.fix.adapter.dispatch.DispatchListAdapter;
import com.dorrora.scene.model.DispatchDriverOrderBean;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/**
 * An order goes from the grab list to the driver's sub-order, which offers the actions of its state (load or cancel, then
 * deliver, then the transport document), and ends done in the manager's list with each step in its log.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderFlowTest {
    /**
     * Controllers of the screens opened in a test, destroyed in tearDown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // The customer goes in as URL-encoded JSON in the customerJson field, with the goods and
        // car count beside it.
        send("Assistant/dispatchOrderAdd", "customerJson=%7B%22customerName%22%3A%22Acme%22%7D&shipment=Gravel&useCarNum=1");
    }

    @After
    public void tearDown() throws Exception {
        // A condition that is never true makes this a fixed wait of ten 50 ms rounds, which lets
        // late replies land before the screens close.
        waitFor(() -> false, 10);
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        FleetServer.stop();
    }

    private static String send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        // A null form makes a plain GET; otherwise the form is POSTed as urlencoded UTF-8. Either
        // way the reply body is returned.
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /**
     * Waits at most rounds × 50 ms and never fails itself; the callers' assertions decide.
     */
    private static void waitFor(BooleanSupplier done, int rounds) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass fixes the target class whatever the given intent holds.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Grabs the first order of the grab list, the screen the driver's grab button opens. */
    private void grab() throws Exception {
        DispatchRobListActivity rob = open(DispatchRobListActivity.class, new Intent());
        // Waits for the grab list to load; it must hold exactly the one order from setUp.
        waitFor(() -> !rob.getMAdapter().getData().isEmpty(), 100);
        assertEquals(1, rob.getMAdapter().getData().size());
        RecyclerView rv = rob.findViewById(R.id.rv_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // btn_send on the first row grabs the order, after which it leaves the grab list.
        rv.getChildAt(0).findViewById(R.id.btn_send).performClick();
        waitFor(() -> rob.getMAdapter().getData().isEmpty(), 100);
        assertTrue("the grabbed order stays open to grab", rob.getMAdapter().getData().isEmpty());
    }

    /** The actions the driver's first sub-order offers, once the list shows them. */
    private static String actions(DispatchDriverListAdapter list, String expected) throws Exception {
        // Polls until the names equal the expected ones, then returns the actual names so a
        // mismatch shows in the assertion.
        waitFor(() -> expected.equals(names(list)), 100);
        return names(list);
    }

    private static String names(DispatchDriverListAdapter list) {
        // Returns "" while there is no sub-order yet, so the poll keeps going.
        if (list.snapshot().isEmpty() || list.snapshot().get(0) == null) return "";
        List<String> names = new ArrayList<>();
        for (DispatchDriverOrderBean.DisplayInfos a : list.snapshot().get(0).displayInfos) names.add(a.name);
        // Names are joined by commas; Load and Cancel give "Load,Cancel".
        return String.join(",", names);
    }

    @Test
    public void grabbedOrderIsLoadedDeliveredAndDone() throws Exception {
        grab();
        DispatchDriverListActivity driver = open(DispatchDriverListActivity.class, new Intent().putExtra("isDelay", 0));
        DispatchDriverListAdapter list = (DispatchDriverListAdapter) ((RecyclerView) driver.findViewById(R.id.rv_dispatch)).getAdapter();
        assertEquals("Load,Cancel", actions(list, "Load,Cancel"));
        String sub = String.valueOf(list.snapshot().get(0).id);

        // The steps are called on the view model directly rather than through the action buttons;
        // each call must change the offered actions.
        driver.vm.subDispatchOrderStart(sub, null);
        assertEquals("Deliver", actions(list, "Deliver"));
        driver.vm.subDispatchOrderComplete(sub, "receipt.jpg", "sign.png");
        assertEquals("Transport document", actions(list, "Transport document"));

        // The "type" extra 4 opens the done orders, and the order's status must be 4.
        DispatchListActivity done = open(DispatchListActivity.class, new Intent().putExtra("type", 4));
        DispatchListAdapter orders = done.mAdapter;
        waitFor(() -> !orders.snapshot().isEmpty(), 100);
        assertEquals(1, orders.snapshot().size());
        assertEquals(4, orders.snapshot().get(0).status);
        String log = send("Assistant/dispatchOrderLogList?orderId=" + orders.snapshot().get(0).id, null);
        // (?s) lets .* cross line breaks, and the four steps must appear in this order.
        assertTrue(log, log.matches("(?s).*dispatchOrderAdd.*dispatchOrderGrabOrder.*subDispatchOrderStart.*subDispatchOrderComplete.*"));
    }

    @Test
    public void cancelledSubOrderHandsTheOrderBackToTheGrabList() throws Exception {
        grab();
        DispatchDriverListActivity driver = open(DispatchDriverListActivity.class, new Intent().putExtra("isDelay", 0));
        DispatchDriverListAdapter list = (DispatchDriverListAdapter) ((RecyclerView) driver.findViewById(R.id.rv_dispatch)).getAdapter();
        actions(list, "Load,Cancel");
        DispatchDriverOrderBean sub = list.snapshot().get(0);
        // Cancel takes the order id, then the sub-order id, then a reason.
        driver.vm.subDispatchOrderCancel(String.valueOf(sub.orderId), String.valueOf(sub.id), "Broken down");
        waitFor(() -> list.snapshot().isEmpty(), 100);
        assertTrue(list.snapshot().isEmpty());
        // A second grab succeeds only if the order is back in the grab list as its one entry.
        grab();
    }
}
