/*
 * Tests the dispatch order form, the order list and the car picker it works with, under
 * Robolectric against FleetServer. setUp starts the server and builds the form; tearDown first
 * waits for the form's own requests to stop, then destroys the form and stops the server. fill()
 * types every field and hands the form one car. The commit tests then click commit and check the
 * server's order list or its request count. The picker tests add cars by form posts and call
 * SelectCarViewModel directly.
 */
package brameTra.fix.ui.activity.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.DispatchManageModel;

/** The dispatch order form the dispatch screen opens when no process is set up (apply 1), and the order list it fills. */
@RunWith(RobolectricTestRunner.class)
public class DispatchAddActivityTest {
    /**
     * Kept so tearDown can destroy the form that setUp built.
     */
    private org.robolectric.android.controller.ActivityController<DispatchAddActivity> screen;
    /**
     * The form every test fills; it is the same object as screen.get().
     */
    private DispatchAddActivity activity;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        screen = Robolectric.buildActivity(DispatchAddActivity.class).setup();
        activity = screen.get();
    }

    @After
    public void tearDown() throws Exception {
        // The form's requests must be finished before it is destroyed and the server stopped, or a
        // late one could reach the next test's server.
        settle();
        screen.pause().stop().destroy();
        FleetServer.stop();
    }

    /** Lets the form's own requests finish against this test's server, so none is counted later or reaches another test. */
    private static void settle() throws Exception {
        // Settled once no request has arrived for half a second (a busy machine starts the form's requests late).
        for (int i = 0, last = -1, calm = 0; i < 200 && calm < 10; i++) {
            // The running request count is read through what FleetServer.start() returns, once per
            // pass.
            int now = FleetServer.start().requests();
            // calm counts passes in a row with an unchanged count. Ten such passes of 50 ms is
            // half a second of quiet; the 200-pass cap ends the wait after about 10 s regardless.
            calm = now == last ? calm + 1 : 0;
            last = now;
            Thread.sleep(50);
            // Idling handles replies on the main looper, which may send further requests and reset
            // calm.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void fill(String customer) {
        ((TextView) activity.findViewById(R.id.et_person)).setText(customer);
        ((TextView) activity.findViewById(R.id.et_mobile)).setText("13800000002");
        ((TextView) activity.findViewById(R.id.et_start_location)).setText("North quarry");
        ((TextView) activity.findViewById(R.id.et_end_location)).setText("Harbour site");
        ((TextView) activity.findViewById(R.id.tv_start_time)).setText("2026-12-14 08:00");
        ((TextView) activity.findViewById(R.id.tv_end_time)).setText("2026-12-14 18:00");
        ((TextView) activity.findViewById(R.id.et_car_nums)).setText("1");
        ((TextView) activity.findViewById(R.id.et_goods_name)).setText("Gravel");
        ((TextView) activity.findViewById(R.id.et_weight)).setText("20");
        ((TextView) activity.findViewById(R.id.et_goods_num)).setText("3");
        // One car, handed to the form as the car picker's confirm would hand it.
        List<DispatchManageModel.CarItem> cars = new ArrayList<>();
        // "driver-key" and "car-key" are what the commit test later looks for in the server's
        // order list.
        cars.add(new DispatchManageModel.CarItem("", 1, "A12345", 0, 1, "13800000003", "driver-key", "Li", "car-key"));
        activity.onSureClick(cars);
    }

    /**
     * Returns the server's order list body as UTF-8 text; the connection is closed in finally even
     * when reading fails.
     */
    private static String orders() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Assistant/dispatchOrderList").openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    @Test
    public void committedOrderReachesTheServerWithCustomerCarAndDriver() throws Exception {
        fill("Harbour Works");
        // On a successful commit the form finishes itself; the loop below waits for that.
        activity.findViewById(R.id.btn_commit).performClick();
        // Up to 100 passes of 50 ms, about 5 s.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the form stays open", activity.isFinishing());
        String orders = orders();
        // The body is the failure message, so a failed check shows what the server holds.
        assertTrue(orders, orders.contains("Harbour Works"));
        assertTrue(orders, orders.contains("car-key"));
        assertTrue(orders, orders.contains("driver-key"));

        // The order list (its waiting orders, as the dispatch screen opens it) shows the order's number, customer and goods.
        android.content.Intent waiting = new android.content.Intent().putExtra("type", 1);
        // This list is not tracked by a field, so it is destroyed at the end of the method.
        org.robolectric.android.controller.ActivityController<DispatchListActivity> list = Robolectric.buildActivity(DispatchListActivity.class, waiting).setup();
        androidx.recyclerview.widget.RecyclerView rows = list.get().findViewById(R.id.rv_dispatch);
        // Waits up to about 5 s for the list's reply to fill the adapter.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measured and laid out so getChildAt(0) is a real row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        android.view.View row = rows.getChildAt(0);
        // The link line is the customer and the mobile number joined by two spaces.
        assertEquals("Harbour Works  13800000002", ((TextView) row.findViewById(R.id.tv_link)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_order_content)).getText().toString().startsWith("Gravel | 20"));
        // Only the end of the order number is fixed: twelve digits.
        assertTrue(((TextView) row.findViewById(R.id.tv_order_num)).getText().toString().matches(".*\\d{12}"));
        list.pause().stop().destroy();
    }

    @Test
    public void emptyCustomerNameIsRefusedBeforeAnythingIsSent() throws Exception {
        fill("");
        // Waiting for the form's startup requests first keeps the baseline count from moving on
        // its own.
        settle();
        int before = FleetServer.start().requests();
        activity.findViewById(R.id.btn_commit).performClick();
        // Leaves 200 ms for any request the click might send before counting again.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // An unchanged count means the refused form sent nothing.
        assertEquals(before, FleetServer.start().requests());
        // The hint comes from another module's resources; toast() reads it from either a custom
        // toast view or plain toast text.
        assertEquals(activity.getString(com.dorrora.scene.R.string.dispatch_add_hint_customer), toast());
    }

    @Test
    public void aDriverGivenToACarInTheCarPickerStaysOnIt() throws Exception {
        // One car in group 0 with driver-key as its driver.
        addCar("carNum=A12345&groupId=0&userKey=driver-key");
        // The view model is built with no screen and loads its car groups by itself.
        quasara.view.dispatch.add.car.SelectCarViewModel cars = new quasara.view.dispatch.add.car.SelectCarViewModel();
        // Waits up to about 5 s for the car groups to arrive.
        for (int i = 0; i < 100 && cars.getData().getValue().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first car of the first group becomes the car whose driver is changed.
        cars.getToModifyCar().setValue(cars.getData().getValue().get(0).getSubList().get(0));

        // changeDriver returns true when the change is accepted.
        assertTrue(cars.changeDriver(new DispatchManageModel.Driver(1, 0, "", 0, "", 7, 0, "13800000009", 1, "zhao-key", "", "Zhao")));
        // Lets any request the change sends finish before the stored key is read back.
        settle();
        // The car in the list now holds the new driver's key.
        assertEquals("zhao-key", cars.getData().getValue().get(0).getSubList().get(0).getUserKey());
    }

    @Test
    public void aSearchKeepsEveryCarsDriverInTheFullList() throws Exception {
        addCar("carNum=A11111&groupId=0&userKey=driver-a");
        addCar("carNum=B22222&groupId=0&userKey=driver-b");
        quasara.view.dispatch.add.car.SelectCarViewModel cars = new quasara.view.dispatch.add.car.SelectCarViewModel();
        settle();
        cars.getKeyword().set("A11111");
        // filter() applies the keyword just set; settle then lets any resulting reload finish.
        cars.filter();
        settle();
        // Only A11111 is left in the first group after filtering.
        assertEquals(1, cars.getData().getValue().get(0).getSubList().size());
        cars.getToModifyCar().setValue(cars.getData().getValue().get(0).getSubList().get(0));

        // driver-b already drives B22222, which the search hides, so the change is refused.
        assertFalse(cars.changeDriver(new DispatchManageModel.Driver(1, 0, "", 0, "", 7, 0, "13800000009", 1, "driver-b", "", "B")));
        // A car's driver changed while searching is changed in the full list too: its old driver is free again
        assertTrue(cars.changeDriver(new DispatchManageModel.Driver(1, 0, "", 0, "", 7, 0, "13800000009", 1, "driver-c", "", "C")));
        // After A11111 moved to driver-c, driver-a is free again and may be given back.
        assertTrue(cars.changeDriver(new DispatchManageModel.Driver(1, 0, "", 0, "", 7, 0, "13800000009", 1, "driver-a", "", "A")));
    }

    /** Stores a car on the server as the car form sends it. */
    private static void addCar(String form) throws Exception {
        // The body is form-encoded text with no content type set; reading the reply completes the
        // request.
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/carInfoAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /**
     * Reads the latest toast's text, preferring the toast_text view of a custom toast layout and
     * otherwise the plain toast text.
     */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A toast with no view, or a view without toast_text, falls back to the plain text.
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
