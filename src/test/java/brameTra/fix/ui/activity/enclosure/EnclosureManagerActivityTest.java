/*
 * Walks fence management end to end under Robolectric: the hub and its fence list, the shape
 * picker and the fence form on the map, fence tasks with their fence, car and cycle pickers, batch
 * speed editing and the task list, each checked against what the server stores. Every test starts
 * a fresh server in setUp; data is either seeded by posting forms or drawn through the screens,
 * and screens are chained by building each activity from the intent the previous one started.
 * Loads and saves are asynchronous, so checks poll the main looper with await until a list fills,
 * a title changes or a form finishes. tearDown waits for requests to stop arriving and clears
 * BaseApp.callback before stopping the server.
 */
package brameTra.fix.ui.activity.enclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrora.common.ext.JumpPathExtKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.base.BaseApp;
import brameTra.enclosure.view.CarSelectAllActivity;
import brameTra.enclosure.view.EnclosureDetialActivity;
import brameTra.enclosure.view.MySelectCarActivity;
import brameTra.fix.model.FenceSelectBean;
import brameTra.fix.ui.activity.SelectShapeActivity;
import brameTra.fix.ui.activity.enclosure.task.TaskFenceSelectActivity;
import brameTra.fix.ui.activity.enclosure.task.TasksAddActivity;
import brameTra.fix.ui.activity.enclosure.task.TasksFenceFilterActivity;
import brameTra.fix.ui.activity.enclosure.task.TasksAllActivity;
import brameTra.fix.ui.activity.enclosure.task.TasksEditActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Fence management as the function list opens it: its fence list, the shape picker and the fence form, against the server. */
@RunWith(RobolectricTestRunner.class)
public class EnclosureManagerActivityTest {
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
        // Up to 40 rounds of 100 ms, ending after the first round with no new request; last starts
        // at -1 so one round always runs.
        for (int i = 0, last = -1; i < 40 && last != server.requests(); i++) {
            last = server.requests();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The callback is static on BaseApp, so a value a screen left in it would otherwise carry
        // into the next test.
        BaseApp.callback = null;
        FleetServer.stop();
    }

    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The greedy leading pattern captures the digits after the last "id": in the reply; with no
     * match the reply is returned unchanged.
     */
    private static String newId(String reply) {
        return reply.replaceFirst("(?s).*\"id\":(\\d+).*", "$1");
    }

    /**
     * A ListView with headers or footers wraps its adapter in a HeaderViewListAdapter whose count
     * includes those extra views; unwrapping it counts only the data rows.
     */
    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a).getCount();
    }

    /**
     * Polls up to 300 times every 20 ms (about 6 s), idling the main looper so posted callbacks
     * run; it never fails on timeout, leaving the failure to the assertion that follows.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a stored list back from the server so tests check what was saved, not only what is
     * shown.
     */
    private static String stored(String list) throws Exception {
        return new String(new URL("http://example.com/Link/" + list).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * A child of 0 clicks the whole row, any other value clicks the view with that id inside the
     * row; measure and layout come first because an unlaid RecyclerView has no view holders.
     */
    private static void click(RecyclerView list, int position, int child) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        (child == 0 ? list.findViewHolderForAdapterPosition(position).itemView
                : list.findViewHolderForAdapterPosition(position).itemView.findViewById(child)).performClick();
    }

    /**
     * The app's custom toast layout carries its message in a toast_text view, so that text is read
     * when present, and the plain toast text otherwise.
     */
    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Picks a shape in the shape picker and opens the fence form it starts (the Baidu form: the default map type). */
    private static EnclosureDetialActivity form(Activity from, int shape) throws InterruptedException {
        // The picker is built from the last intent the caller started, so the caller must have
        // pressed its add button first.
        SelectShapeActivity picker = Robolectric.buildActivity(SelectShapeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView shapes = picker.findViewById(R.id.rv_shape);
        click(shapes, shape, 0);
        picker.findViewById(R.id.btn_confirm).performClick();
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(EnclosureDetialActivity.class.getName(), open.getComponent().getClassName());
        // The shape extra is the picked position plus one: position 0 gives shapeType 1, the
        // circle, and position 1 gives 2, the polygon.
        assertEquals(shape + 1, open.getIntExtra("shapeType", 0));
        return Robolectric.buildActivity(EnclosureDetialActivity.class, open).setup().get();
    }

    @Test
    public void aCircleFenceDrawnFromTheFenceListIsSavedListedGivenCarsAndDeleted() throws Exception {
        // A bare activity stands as the launcher so jumpPath starts the hub by class name with its
        // title, as the function list does.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPathExtKt.jumpPath(home, "brameTra.fix.ui.activity.enclosure.EnclosureManagerActivity", "Fences");
        Intent entry = shadowOf(home).getNextStartedActivity();
        // The intent must resolve to an activity declared in the manifest, or the real launch
        // would fail.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(entry, 0));
        EnclosureManagerActivity hub = Robolectric.buildActivity(EnclosureManagerActivity.class, entry).setup().get();
        RecyclerView menu = hub.findViewById(R.id.rv_menu);
        await(() -> !((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().isEmpty());
        // No fence has been stored yet, so the hub counts zero.
        assertEquals("0", ((TextView) hub.findViewById(R.id.tv_fence_num)).getText().toString());
        // The server names the fence list by its old screen; the hub opens the current list with its own title.
        click(menu, 0, 0);
        Intent listIntent = shadowOf(hub).getNextStartedActivity();
        assertEquals(EnclosureListActivity.class.getName(), listIntent.getComponent().getClassName());
        EnclosureListActivity list = Robolectric.buildActivity(EnclosureListActivity.class, listIntent).setup().get();

        list.findViewById(R.id.btn_add).performClick();
        EnclosureDetialActivity circle = form(list, 0);
        ((TextView) circle.findViewById(R.id.tv_name)).setText("Depot");
        ((SeekBar) circle.findViewById(R.id.seek_bar)).setProgress(40);
        // Its centre tapped on the map.
        com.baidu.mapapi.map.MapView map = circle.findViewById(R.id.bmapView);
        // The map place under screen point (300, 400) is taken before the tap so the edit form's
        // centre can be compared with it later.
        com.baidu.mapapi.model.LatLng drawn = map.getMap().getProjection().fromScreenLocation(new android.graphics.Point(300, 400));
        // A bare ACTION_UP at the same point is what the form treats as the tap that sets the
        // circle's centre.
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 300, 400, 0));
        circle.findViewById(R.id.btn_save).performClick();
        // stored throws on I/O, so the check swallows the exception and returns false to keep
        // polling.
        await(() -> {
            try {
                return stored("fenceList").contains("Depot");
            } catch (Exception e) {
                return false;
            }
        });
        // The regexes accept the value quoted or bare and with an optional ".0", matching what the
        // server stores for either type.
        String fences = stored("fenceList");
        // Progress p is (p + 10) x 10 metres; a fence drawn from the list has no vehicle yet.
        assertTrue(fences, fences.matches("(?s).*\"gpsRange\":\"?500(\\.0)?\"?[,}].*") && fences.matches("(?s).*\"shapeType\":\"?1(\\.0)?\"?[,}].*")
                && fences.contains("\"vkeys\":\"\""));

        // Building the list again with the same intent makes it load fresh; its title shows the
        // fence count in parentheses.
        EnclosureListActivity again = Robolectric.buildActivity(EnclosureListActivity.class, listIntent).setup().get();
        TextView title = again.findViewById(R.id.titleView);
        await(() -> title.getText().toString().equals("Fences(1)"));
        assertEquals("Fences(1)", title.getText().toString());
        RecyclerView rows = again.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        // The form sends map places; its edit form, opened from the list, shows the fence where it was drawn.
        click(rows, 0, R.id.btn_edit);
        EnclosureDetialActivity edit = Robolectric.buildActivity(EnclosureDetialActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        com.baidu.mapapi.model.LatLng opened = ((com.baidu.mapapi.map.MapView) edit.findViewById(R.id.bmapView)).getMap().getMapStatus().target;
        // The edit form must centre on the drawn place to within 1e-9 degrees, so the saved places
        // are not moved on the way.
        assertEquals(drawn.latitude, opened.latitude, 1e-9);
        assertEquals(drawn.longitude, opened.longitude, 1e-9);
        // The add-device button opens the fence's car list and passes the fence name along.
        click(rows, 0, R.id.btn_add_device);
        Intent cars = shadowOf(again).getNextStartedActivity();
        assertEquals(MySelectCarActivity.class.getName(), cars.getComponent().getClassName());
        assertEquals("Depot", cars.getStringExtra("fence_name"));

        click(rows, 0, R.id.btn_delete);
        // Runs the queued fragment transaction so the delete question can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        com.dorrora.common.dialog.TipsDialogFragment sure = (com.dorrora.common.dialog.TipsDialogFragment)
                again.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        sure.getDialog().findViewById(R.id.btn_sure).performClick();
        await(() -> adapter.getData().isEmpty());
        assertTrue(adapter.getData().isEmpty());
        assertTrue(stored("fenceList").contains("\"results\":[]"));
    }

    @Test
    public void aPolygonFenceIsSavedWithItsCornersAndTheRadiusStopsAtFiveKilometres() throws Exception {
        // Built with no intent, so the list has no title extra; the tests below need only its add
        // button and rows.
        Activity list = Robolectric.buildActivity(EnclosureListActivity.class).setup().get();
        list.findViewById(R.id.btn_add).performClick();
        EnclosureDetialActivity polygon = form(list, 1);
        // The locate button starts a new polygon as a square around the current position.
        polygon.findViewById(R.id.iv_location).performClick();
        ((TextView) polygon.findViewById(R.id.tv_name)).setText("Yard");
        // The square set by the locate button is saved with only a name added.
        polygon.findViewById(R.id.btn_save).performClick();
        await(() -> {
            try {
                return stored("fenceList").contains("Yard");
            } catch (Exception e) {
                return false;
            }
        });
        String fences = stored("fenceList");
        // The new polygon is a square of four corners, sent as "lng,lat" pairs joined by ';'.
        assertTrue(fences, fences.matches("(?s).*\"shapeType\":\"?2(\\.0)?\"?[,}].*"));
        // Pulls out the stored points string; only one fence exists here, so the first and last
        // match are the same.
        String points = fences.replaceFirst("(?s).*\"points\":\"([^\"]*)\".*", "$1");
        // Four corners separated by ';', each an "lng,lat" pair of two parts.
        assertEquals(points, 4, points.split(";").length);
        for (String corner : points.split(";")) assertEquals(corner, 2, corner.split(",").length);
        // Opened from the list's edit and saved unchanged, its corners stay where they were.
        EnclosureListActivity again = Robolectric.buildActivity(EnclosureListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv_list);
        await(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        click(rows, 0, R.id.btn_edit);
        EnclosureDetialActivity edit = Robolectric.buildActivity(EnclosureDetialActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // Never true, so this runs its full 300 rounds (about 6 s), giving the edit form time to
        // finish loading the fence before saving it unchanged.
        await(() -> false);
        edit.findViewById(R.id.btn_save).performClick();
        await(edit::isFinishing);
        // Splitting on both ';' and ',' yields the 8 coordinates of the 4 corners, compared one by
        // one to within 1e-9.
        String[] before = points.split("[;,]"), after = stored("fenceList").replaceFirst("(?s).*\"points\":\"([^\"]*)\".*", "$1").split("[;,]");
        for (int i = 0; i < 8; i++) assertEquals(Double.parseDouble(before[i]), Double.parseDouble(after[i]), 1e-9);

        list.findViewById(R.id.btn_add).performClick();
        EnclosureDetialActivity circle = form(list, 0);
        SeekBar radius = circle.findViewById(R.id.seek_bar);
        // By (p + 10) x 10, progress 485 is 4950 m; one press of the add button is expected to
        // stop at 490, which is 5000 m, the top of the range.
        radius.setProgress(485);
        circle.findViewById(R.id.iv_add_range).performClick();
        assertEquals(490, radius.getProgress());
        ((TextView) circle.findViewById(R.id.tv_name)).setText("   ");
        circle.findViewById(R.id.btn_save).performClick();
        // Lets the posted toast show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(circle.getString(R.string.please_enter_the_fence_name), toastText());
    }

    @Test
    public void aFenceTaskNeedsANameFencesCarsACycleAndItsRunsThenIsSaved() throws Exception {
        // Two fences drawn on the fence list, a cycle added on the cycle form.
        Activity fences = Robolectric.buildActivity(EnclosureListActivity.class).setup().get();
        // Two circle fences saved through the form, each awaited until the form finishes, so the
        // fence picker has two rows.
        for (String name : new String[]{"Depot", "Yard"}) {
            fences.findViewById(R.id.btn_add).performClick();
            EnclosureDetialActivity fence = form(fences, 0);
            ((TextView) fence.findViewById(R.id.tv_name)).setText(name);
            fence.findViewById(R.id.btn_save).performClick();
            await(fence::isFinishing);
        }
        CycleSettingAddActivity cycle = Robolectric.buildActivity(CycleSettingAddActivity.class).setup().get();
        ((TextView) cycle.findViewById(R.id.et_name)).setText("Month start");
        // The cycle form's status and month-day callbacks are called directly instead of through
        // its dialogs, setting status 2 with day 1 picked.
        com.dorrora.common.model.Status4Bean monthly = new com.dorrora.common.model.Status4Bean();
        monthly.setStatus(2);
        cycle.onStatusClick(monthly);
        cycle.onSureClickListener(new ArrayList<>(List.of(new brameTra.fix.model.CycleMonthBean(1, true))));
        cycle.findViewById(R.id.btn_confirm).performClick();
        await(cycle::isFinishing);

        // The controller is kept so the picked fences can later be handed in with newIntent.
        ActivityController<TasksAddActivity> controller = Robolectric.buildActivity(TasksAddActivity.class).setup();
        TasksAddActivity form = controller.get();
        // Each confirm with a field missing shows its own toast, checked in order: name, fences,
        // cars, cycle, runs.
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_678), toastText());

        ((TextView) form.findViewById(R.id.et_name)).setText("Morning round");
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_601), toastText());

        // The fence picker lists the fences drawn; both picked and confirmed, the filter screen hands them to the open form
        // (singleTask), which reads them in onNewIntent.
        form.findViewById(R.id.tv_task_point).performClick();
        Activity picker = Robolectric.buildActivity(TaskFenceSelectActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView offered = picker.findViewById(R.id.rv_list);
        // The picker loads its rows from the server, so both stored fences must be listed before
        // they can be picked.
        await(() -> offered.getAdapter().getItemCount() == 2);
        click(offered, 0, 0);
        click(offered, 1, 0);
        picker.findViewById(R.id.btn_sure).performClick();
        Activity filter = Robolectric.buildActivity(TasksFenceFilterActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        filter.findViewById(R.id.btn_confirm).performClick();
        Intent back = shadowOf(filter).getNextStartedActivity();
        // Because the form is singleTask, the filter screen's intent reaches the open form through
        // onNewIntent rather than starting a new one, which controller.newIntent reproduces.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        controller.newIntent(back);
        assertEquals(String.format(form.getString(com.dorrora.scene.R.string.text_9_0_0_971), 2),
                ((TextView) form.findViewById(R.id.tv_task_point)).getText().toString());
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals(form.getString(com.dorrora.common.R.string.please_select_a_vehicle), toastText());

        form.findViewById(R.id.tv_car_num).performClick();
        // Delivers the car keys as the result of the request the form started, as the car picker
        // would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 100,
                new Intent().putStringArrayListExtra("carKeys", new ArrayList<>(List.of("v1", "v2"))));
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_596), toastText());

        // The cycle dialog lists the cycle added.
        form.findViewById(R.id.tv_cycle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cycle dialog is a fragment added by tag; its rows load from the server before one
        // can be picked.
        androidx.fragment.app.DialogFragment cycles = (androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("TaskCycleDialogFragment");
        RecyclerView cycleRows = cycles.requireDialog().findViewById(R.id.rv_cycle);
        await(() -> cycleRows.getAdapter().getItemCount() > 0);
        // Picks the last row and expects the form to show the cycle added above.
        click(cycleRows, cycleRows.getAdapter().getItemCount() - 1, 0);
        assertEquals("Month start", ((TextView) form.findViewById(R.id.tv_cycle)).getText().toString());
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.text_9_0_0_597), toastText());

        ((TextView) form.findViewById(R.id.et_times)).setText("3");
        form.findViewById(R.id.btn_confirm).performClick();
        await(form::isFinishing);
        // The lazy prefix and the run of non-'{' characters after each id leave only the ids with
        // commas, such as "7,8," from two fence objects, then the trailing comma is dropped,
        // giving "7,8".
        String ids = stored("fenceList").replaceAll("(?s).*?\"id\":(\\d+)[^{]*", "$1,").replaceFirst(",$", "");
        String tasks = stored("fenceTaskList");
        assertTrue(tasks, tasks.contains("\"fenceIds\":\"" + ids + "\"") && tasks.contains("\"vkeys\":\"v1,v2\"")
                && tasks.contains("\"cycleStr\":\"Month start\"") && tasks.contains("\"executTimes\":\"3\""));
    }

    @Test
    public void aBatchSpeedNeedsAValueAndIsSetOnEveryChosenFence() throws Exception {
        for (String name : new String[]{"Depot", "Yard"}) {
            // Two fences are seeded straight on the server, bypassing the form.
            post("Link/fenceAdd", "fenceName=" + name + "&shapeType=1&gpsRange=300");
        }
        String ids = stored("fenceList").replaceAll("(?s).*?\"id\":(\\d+)[^{]*", "$1,").replaceFirst(",$", "");
        // The form takes the chosen fences as one comma-separated id string, and its title shows
        // how many there are.
        EnclosureSpeedBatchEditActivity form = Robolectric.buildActivity(EnclosureSpeedBatchEditActivity.class,
                new Intent().putExtra("fenceIds", ids)).setup().get();
        assertEquals(String.format(form.getString(com.dorrora.scene.R.string.text_9_0_0_970), 2),
                ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        // Saving with no overspeed value is refused with its toast.
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.please_enter_the_overspeed_value), toastText());

        ((TextView) form.findViewById(R.id.et_car_overspeed)).setText("60");
        form.findViewById(R.id.btn_save).performClick();
        await(form::isFinishing);
        String fences = stored("fenceList");
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
        // exactly the number of fences stored with overspeed 60, expected to be 2.
        assertEquals(fences, 2, fences.split("\"overSpeed\":\"60\"", -1).length - 1);
    }

    @Test
    public void aFenceIsEditedFromTheListAndGivenVehicles() throws Exception {
        // The fence is stored with a centre and a 300 m radius so the edit form has a shape to
        // open.
        String id = newId(post("Link/fenceAdd", "fenceName=Depot&shapeType=1&gpsRange=300&type=1&lat=30.5&lng=114.3"));
        post("Link/carInfoAdd", "carNum=A-1&vkey=v1");
        post("Link/carInfoAdd", "carNum=B-2&vkey=v2");
        EnclosureListActivity list = Robolectric.buildActivity(EnclosureListActivity.class, new Intent().putExtra("nextTitle", "Fences")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await(() -> !adapter.getData().isEmpty());

        // The edit form opens with the fence's name and radius; a new name and 100 m more update the same fence.
        click(rows, 0, R.id.btn_edit);
        EnclosureDetialActivity form = Robolectric.buildActivity(EnclosureDetialActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView name = form.findViewById(R.id.tv_name);
        assertEquals("Depot", name.getText().toString());
        // 300 m opens as progress 20, since (20 + 10) x 10 = 300.
        assertEquals(20, ((SeekBar) form.findViewById(R.id.seek_bar)).getProgress());
        name.setText("North depot");
        // One press adds 100 m, so the saved radius is expected to be 400.
        form.findViewById(R.id.iv_add_range).performClick();
        form.findViewById(R.id.btn_save).performClick();
        await(() -> {
            try {
                return stored("fenceList").contains("North depot");
            } catch (Exception e) {
                return false;
            }
        });
        String fences = stored("fenceList");
        // The same id must now carry the new name; "Depot" followed by a quote would be the old
        // name, which "North depot" does not match.
        assertTrue(fences, fences.matches("(?s).*\"gpsRange\":\"?400(\\.0)?\"?[,}].*") && fences.matches("(?s).*\"id\":\"?" + id + "\"?[,}].*")
                && !fences.contains("Depot\""));

        // Vehicles: the fence's car list adds the cars ticked in the picker and lists them.
        click(rows, 0, R.id.btn_add_device);
        Activity cars = Robolectric.buildActivity(MySelectCarActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The car list's add button opens the all-cars picker; ticking select all there and saving
        // binds both cars to the fence.
        cars.findViewById(R.id.tv_new_add).performClick();
        Intent pick = shadowOf(cars).getNextStartedActivity();
        assertEquals(CarSelectAllActivity.class.getName(), pick.getComponent().getClassName());
        CarSelectAllActivity picker = Robolectric.buildActivity(CarSelectAllActivity.class, pick).setup().get();
        await(() -> picker.getItems().size() == 2);
        ((CheckBox) picker.findViewById(R.id.ckb_select_all)).setChecked(true);
        picker.findViewById(R.id.btn_save).performClick();
        ListView bound = cars.findViewById(R.id.alv_my_car);
        // The list refreshes after the picker saves, so the wait counts data rows and ignores
        // header views.
        await(() -> rows(bound) == 2);
        assertEquals(2, rows(bound));
        assertTrue(stored("fenceList"), stored("fenceList").contains("\"vkeys\":\"v1,v2\""));
    }

    @Test
    public void aFenceTaskIsEditedAndDeletedFromTheTaskList() throws Exception {
        String depot = newId(post("Link/fenceAdd", "fenceName=Depot&shapeType=1&gpsRange=300"));
        String yard = newId(post("Link/fenceAdd", "fenceName=Yard&shapeType=1&gpsRange=300"));
        // A task on both fences with two cars is seeded so the edit form has something to show.
        post("Link/fenceTaskAdd", "taskName=Round&fenceIds=" + depot + "," + yard + "&vkeys=v1,v2&cycleId=5&executTimes=3");
        // The controller is kept so the list can be paused and resumed after the edit.
        ActivityController<TasksAllActivity> tasks = Robolectric.buildActivity(TasksAllActivity.class).setup();
        RecyclerView rows = tasks.get().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await(() -> !adapter.getData().isEmpty());

        // The edit form shows the task's fences and cars; new cars and fences are sent for that task.
        click(rows, 0, R.id.btn_edit);
        Intent open = shadowOf(tasks.get()).getNextStartedActivity();
        assertEquals(TasksEditActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<TasksEditActivity> controller = Robolectric.buildActivity(TasksEditActivity.class, open).setup();
        TasksEditActivity form = controller.get();
        TextView points = form.findViewById(R.id.tv_task_point);
        String two = String.format(form.getString(com.dorrora.scene.R.string.text_9_0_0_971), 2);
        // The fence count appears once the edit form has loaded the task, so the test waits for
        // the formatted text.
        await(() -> points.getText().toString().equals(two));
        assertEquals(two, points.getText().toString());
        assertEquals(String.format(form.getString(com.dorrora.common.R.string.text_9_0_0_969), 2),
                ((TextView) form.findViewById(R.id.tv_car_num)).getText().toString());
        form.findViewById(R.id.tv_car_num).performClick();
        // The car picker result replaces the task's cars with v3 alone.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 100,
                new Intent().putStringArrayListExtra("carKeys", new ArrayList<>(List.of("v3"))));
        // Picked fences reach the form through onNewIntent, here only Yard, which replaces both
        // stored fences.
        controller.newIntent(new Intent().putParcelableArrayListExtra("filterList",
                new ArrayList<>(List.of(new FenceSelectBean(Integer.parseInt(yard), "Yard", 1, true)))));
        form.findViewById(R.id.btn_confirm).performClick();
        await(form::isFinishing);
        String stored = stored("fenceTaskList");
        // Only Yard and v3 are stored and the task keeps its name, so the edit updates the same
        // task.
        assertTrue(stored, stored.contains("\"fenceIds\":\"" + yard + "\"") && stored.contains("\"vkeys\":\"v3\"")
                && stored.contains("\"taskName\":\"Round\""));

        // A long press on a task the server lets go deletes it after the question.
        tasks.pause().resume();
        await(() -> !adapter.getData().isEmpty());
        // Measured and laid out by hand, as in click, so the row's view holder exists before the
        // long press.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.dorrora.common.dialog.TipsDialogFragment sure = (com.dorrora.common.dialog.TipsDialogFragment)
                tasks.get().getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        // Confirming the question deletes the task on the server and empties the adapter.
        sure.getDialog().findViewById(R.id.btn_sure).performClick();
        await(() -> adapter.getData().isEmpty());
        assertTrue(adapter.getData().isEmpty());
        assertTrue(stored("fenceTaskList").contains("\"results\":[]"));
    }
}
