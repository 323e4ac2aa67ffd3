/*
 * Drives the fence hub, the fence control list, the fence monitoring screen and the route list
 * under Robolectric against a server started fresh for each test, and checks both what the screens
 * show and what the server stores. Data is seeded by posting forms to the server before any screen
 * opens, and the screens load it asynchronously, so every check first polls the main looper until
 * the adapter it reads has data. Screens are chained by taking the intent each one starts and
 * building the next activity from it, which also checks where each click leads.
 */
package brameTra.fix.ui.activity.enclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.fix.model.FenceManagerBean;
import brameTra.fix.model.RouteListBean;
import brameTra.fix.ui.activity.FenceMonitoringActivity;
import brameTra.fix.ui.activity.enclosure.route.RouteListActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Fence monitoring and driving routes as the fence hub opens them, against the server. */
@RunWith(RobolectricTestRunner.class)
public class EnclosureControlActivityTest {
    /**
     * Read only in tearDown, where its request count shows whether screens are still talking to
     * it.
     */
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Waits up to 40 rounds of 100 ms and stops after the first round that sees no new
        // request; last starts at -1 so at least one round always runs, letting calls still in
        // flight finish before the server stops.
        for (int i = 0, last = -1; i < 40 && last != server.requests(); i++) {
            last = server.requests();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        FleetServer.stop();
    }

    /**
     * Idles the main looper so posted callbacks run, polling up to 300 times every 20 ms (about 6
     * s); it never fails on timeout, so the assertions after it report a load that never came, and
     * the last idle flushes work queued by the final check.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Enabling output makes the connection send a POST carrying the form as its body; the whole
     * reply is returned as UTF-8 text.
     */
    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Reads a stored list back from the server, so tests check what a screen saved rather than
     * what it displays.
     */
    private static String stored(String list) throws Exception {
        return new String(new URL("http://example.com/Link/" + list).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * A RecyclerView under Robolectric binds no view holders until it is measured and laid out;
     * the 1000 x 2000 box leaves room for the first rows, and a row outside it comes back null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static EnclosureManagerActivity hub() throws InterruptedException {
        // The hub is opened with the title extra, as the function list opens it, and is ready only
        // once its menu adapter holds items.
        EnclosureManagerActivity hub = Robolectric.buildActivity(EnclosureManagerActivity.class, new Intent().putExtra("nextTitle", "Fences")).setup().get();
        RecyclerView menu = hub.findViewById(R.id.rv_menu);
        await(() -> !((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().isEmpty());
        return hub;
    }

    @Test
    public void theHubCountsMonitoredCarsAndAFencesMonitoringListsItsCars() throws Exception {
        // The greedy leading pattern captures the digits after the last "id": in the reply; if
        // none is found the reply comes back whole and the later parseInt throws.
        String id = post("Link/fenceAdd", "fenceName=Depot&shapeType=1&gpsRange=300&lat=30.5&lng=114.3").replaceFirst("(?s).*\"id\":(\\d+).*", "$1");
        post("Link/carInfoAdd", "carNum=A-1&vkey=v1");
        post("Link/carInfoAdd", "carNum=B-2&vkey=v2");
        // Only v1 is put on the fence, so the hub should count one monitored car out of two.
        post("Link/fenceCarUpdateCars", "fenceId=" + id + "&vkeys=v1");
        EnclosureManagerActivity hub = hub();
        // One of the two cars is on a fence.
        assertEquals("1/2", ((TextView) hub.findViewById(R.id.tv_supervise_num)).getText().toString());
        // The monitored-count button opens the fence control list rather than a detail screen.
        hub.findViewById(R.id.btn_jg_num).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(EnclosureControlActivity.class.getName(), open.getComponent().getClassName());
        EnclosureControlActivity control = Robolectric.buildActivity(EnclosureControlActivity.class, open).setup().get();
        RecyclerView fences = control.findViewById(R.id.rv_list);
        await(() -> !((BaseQuickAdapter<?, ?>) fences.getAdapter()).getData().isEmpty());
        row(fences, 0).itemView.performClick();
        Intent detail = shadowOf(control).getNextStartedActivity();
        assertEquals(FenceMonitoringActivity.class.getName(), detail.getComponent().getClassName());
        // The row passes the fence id as an int extra named "id"; the default 0 would fail the
        // match against the posted fence.
        assertEquals(Integer.parseInt(id), detail.getIntExtra("id", 0));
        FenceMonitoringActivity monitoring = Robolectric.buildActivity(FenceMonitoringActivity.class, detail).setup().get();
        RecyclerView cars = monitoring.findViewById(R.id.recyclerView);
        // The monitoring list shows only the cars bound to this fence: A-1, not B-2.
        await(() -> cars.getAdapter().getItemCount() == 1);
        assertEquals(1, cars.getAdapter().getItemCount());
        assertEquals("A-1", ((TextView) row(cars, 0).itemView.findViewById(R.id.tv_car_num)).getText().toString());
    }

    @Test
    public void aRouteIsShownOnTheMapAtOnceHiddenAfterTheQuestionAndDeleted() throws Exception {
        // The route starts hidden (isMap=0), so the first switch press shows it without a
        // question.
        post("Link/routeIndentyfyAdd", "name=Morning&color=%23056052&distance=1200&isMap=0");
        EnclosureManagerActivity hub = hub();
        RecyclerView menu = hub.findViewById(R.id.rv_menu);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        // Walks the menu until the item whose getAodAct ends in RouteListActivity; if the menu
        // lacks that item the lookup throws.
        int at = 0;
        while (!((FenceManagerBean.ItemInfos) items.getData().get(at)).getAodAct().endsWith("RouteListActivity")) at++;
        row(menu, at).itemView.performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(RouteListActivity.class.getName(), open.getComponent().getClassName());
        RouteListActivity routes = Robolectric.buildActivity(RouteListActivity.class, open).setup().get();
        RecyclerView list = routes.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());

        // A hidden route is shown at once.
        row(list, 0).itemView.findViewById(R.id.img_switch).performClick();
        // The switch updates the row's bean only after the server replies, so the test waits for
        // isMap to read 1 before reading the store.
        await(() -> ((RouteListBean) adapter.getData().get(0)).isMap() == 1);
        assertTrue(stored("routeIndentyfyList"), stored("routeIndentyfyList").contains("\"isMap\":\"1\""));
        // Hiding a shown route asks first.
        row(list, 0).itemView.findViewById(R.id.img_switch).performClick();
        // Runs the queued fragment transaction so the confirmation dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        com.dorrora.common.dialog.TipsDialogFragment sure = (com.dorrora.common.dialog.TipsDialogFragment)
                routes.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        // Until the question is confirmed the stored route stays shown.
        assertTrue(stored("routeIndentyfyList").contains("\"isMap\":\"1\""));
        sure.getDialog().findViewById(R.id.btn_sure).performClick();
        await(() -> ((RouteListBean) adapter.getData().get(0)).isMap() == 0);
        assertTrue(stored("routeIndentyfyList").contains("\"isMap\":\"0\""));

        // A long press asks to delete the route; confirming empties both the adapter and the
        // stored list.
        row(list, 0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        sure = (com.dorrora.common.dialog.TipsDialogFragment) routes.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        sure.getDialog().findViewById(R.id.btn_sure).performClick();
        await(adapter.getData()::isEmpty);
        assertTrue(stored("routeIndentyfyList").contains("\"results\":[]"));
    }
}
