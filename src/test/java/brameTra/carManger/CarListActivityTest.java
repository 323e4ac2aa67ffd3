/*
 * Drives the vehicle screens end to end against the FleetServer run in setUp. Each screen is built
 * with Robolectric, and the Intent it starts is taken and opened as the next screen. Every wait
 * spins the main looper while the server's replies arrive. The single test must keep its order:
 * groups have to exist before the vehicle form can pick one, and the vehicle must exist before it
 * can be edited and deleted.
 */
package brameTra.carManger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import brameTra.base.BaseApp;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarActivity;
import brameTra.carManger.view.CarGroupActivity;
import brameTra.carManger.view.CarGroupAddActivity;
import brameTra.carManger.view.CarGroupListActivity;
import brameTra.carManger.view.CarListActivity;
import brameTra.carManger.view.DriverSelectActivity;
import brameTra.main.model.Mine;
import quasara.view.IntentSupportKt;

/**
 * The vehicles as the server's function list names them (brameTra.carManger.view.CarListActivity) against the fleet server
 * stand-in: groups added and renamed on the group screen the list opens; a vehicle added with its plate, type, group and
 * driver stands in the list and under its group's tab; edited into another group it moves there; deleted it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class CarListActivityTest {
    /**
     * Controllers opened by open, kept so tearDown can destroy every screen before the server
     * stops.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Started before the driver is added, since send posts to it.
        FleetServer.start();
        // a driver of the company (the driver picker lists the company's users)
        send("User/manualAddUser", "mobile=13900000009&userName=Driver+Li");
    }

    @After
    public void tearDown() throws Exception {
        // A condition that never holds turns await into a fixed drain of ten 20 ms rounds with the
        // looper idled, so replies still in flight land before the screens are destroyed.
        await(() -> false, 10);
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // BaseApp.callback is static, so it is cleared to keep one test's value from reaching the
        // next.
        BaseApp.callback = null;
        FleetServer.stop();
    }

    /**
     * POSTs a url-encoded form and reads the reply to its end; the body is discarded, but
     * getInputStream sends the request and throws on an error status, so a failing setup call
     * fails the test.
     */
    private static void send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    /**
     * Polls up to rounds times, sleeping 20 ms and running the main looper's queued tasks each
     * time, so callbacks posted from network threads execute. It returns quietly on timeout and
     * callers assert afterwards; 250 rounds give about five seconds.
     */
    private static void await(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each started screen can be taken
     * only once; checking the class name first makes a wrong navigation fail here.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent).get();
    }

    private static void tap(ListView list, int position) {
        // Calls the click listener directly with a null view, which works only while the listener
        // ignores its view argument.
        list.getOnItemClickListener().onItemClick(list, null, position, 0);
    }

    private void saveGroup(CarGroupAddActivity form, String name) throws InterruptedException {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        form.findViewById(R.id.tv_save).performClick();
        // The form finishes itself once the save is accepted; the assert fails if that took longer
        // than the wait.
        await(form::isFinishing, 250);
        assertTrue(form.isFinishing());
    }

    /** Picks the group at that place of the form's group picker. */
    private void pickGroup(CarActivity form, int position, String expected) throws InterruptedException {
        form.findViewById(R.id.tv_car_group).performClick();
        CarGroupActivity picker = next(form, CarGroupActivity.class);
        // The picker loads its groups from the server, so the requested position must exist before
        // the row is checked and tapped.
        await(() -> picker.getItems().size() > position, 250);
        assertEquals(expected, picker.getItems().get(position).groupName);
        tap(picker.findViewById(R.id.list), position);
        // The tap returns the chosen group to the form, which must then show its name.
        assertEquals(expected, ((TextView) form.findViewById(R.id.tv_car_group)).getText().toString());
    }

    private static List<String> plates(CarListActivity list) {
        return list.getItems().stream().map(c -> c.carNum).collect(Collectors.toList());
    }

    /** Reloads the list (as on coming back to it) and waits for the plates it should show. */
    private static void reload(ActivityController<CarListActivity> list, List<String> expected) throws InterruptedException {
        list.pause().resume();
        // Waits for the exact plate order, then asserts it so a timeout reports the difference.
        await(() -> plates(list.get()).equals(expected), 250);
        assertEquals(expected, plates(list.get()));
    }

    private static void tab(CarListActivity list, String group, List<String> expected) throws InterruptedException {
        LinearLayout tabs = list.findViewById(R.id.ll_view);
        // Clicks every tab whose label matches; a name matching none clicks nothing, and the wait
        // below times out into a failed assert.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView name = tabs.getChildAt(i).findViewById(R.id.tv_group_name);
            if (group.contentEquals(name.getText())) name.performClick();
        }
        await(() -> plates(list).equals(expected), 250);
        assertEquals(expected, plates(list));
    }

    @Test
    public void aVehicleIsAddedIntoItsGroupEditedMovedToAnotherGroupAndDeleted() throws Exception {
        Mine entry = new Mine();
        // The function entry names the screen by its class name; getIntent must resolve it into an
        // Intent, which the list is then opened with.
        entry.aodAct = "brameTra.carManger.view.CarListActivity";
        entry.titleShow = "Vehicles";
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        assertNotNull(intent);
        ActivityController<CarListActivity> controller = open(CarListActivity.class, intent);
        CarListActivity list = controller.get();

        // Two groups added on the list's group screen, the first then renamed.
        list.findViewById(R.id.image).performClick();
        // The image button starts the group list; its Intent is opened directly so the controller
        // is kept for the pause and resume below.
        ActivityController<CarGroupListActivity> groupScreen = open(CarGroupListActivity.class, shadowOf(list).getNextStartedActivity());
        CarGroupListActivity groups = groupScreen.get();
        groups.findViewById(R.id.tv_add).performClick();
        saveGroup(next(groups, CarGroupAddActivity.class), "North");
        groups.findViewById(R.id.tv_add).performClick();
        saveGroup(next(groups, CarGroupAddActivity.class), "South");
        // Resuming refetches the groups, so both saved names are listed.
        groupScreen.pause().resume();
        await(() -> groups.getItems().size() == 2, 250);
        tap(groups.findViewById(R.id.alv_car_group), 1); // the list's first row stands under its pull-to-refresh header
        // Tapping an existing group opens the same add form prefilled, and saving it renames the
        // group rather than adding one, as the three tabs later show.
        CarGroupAddActivity rename = next(groups, CarGroupAddActivity.class);
        assertEquals("North", ((EditText) rename.findViewById(R.id.et_name)).getText().toString());
        saveGroup(rename, "North fleet");

        // A vehicle: plate, type (truck), group and driver.
        list.findViewById(R.id.tv_add).performClick();
        CarActivity form = next(list, CarActivity.class);
        ((EditText) form.findViewById(R.id.et_car_num)).setText("A12345");
        form.findViewById(R.id.rl_car_icon).performClick();
        GridView types = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view);
        // Grid position 1 is the truck type, saved as carIconId 1.
        types.getOnItemClickListener().onItemClick(types, null, 1, 0);
        pickGroup(form, 0, "North fleet");
        form.findViewById(R.id.ll_user_name).performClick();
        DriverSelectActivity drivers = next(form, DriverSelectActivity.class);
        ListView driverList = drivers.findViewById(R.id.lv_driver);
        // The driver list fills from the server, so the tap waits for the user added in setUp.
        await(() -> driverList.getAdapter().getCount() > 0, 250);
        tap(driverList, 0);
        assertEquals("Driver Li", ((TextView) form.findViewById(R.id.tv_user_name)).getText().toString());
        // the run type, picked from its list (saving is refused without one)
        net.peldevia.bsms.UserStart.pickFirst(form, R.id.tv_car_run_type);
        form.findViewById(R.id.tv_save).performClick();
        await(form::isFinishing, 250);
        assertTrue(form.isFinishing());

        reload(controller, List.of("A12345"));
        Car added = list.getItems().get(0);
        assertEquals(1, added.carIconId);
        assertEquals("North fleet", added.groupName);
        // the tabs: All and the two groups; the vehicle stands under its group only
        assertEquals(3, ((LinearLayout) list.findViewById(R.id.ll_view)).getChildCount());
        tab(list, "South", List.of());
        tab(list, "North fleet", List.of("A12345"));

        // Edited: a new plate and the other group.
        tab(list, "All", List.of("A12345"));
        // Position 1 is the first vehicle row, as the header takes position 0; the edit form then
        // loads the vehicle, hence the wait for its plate.
        tap(list.findViewById(R.id.list), 1);
        CarActivity edit = next(list, CarActivity.class);
        EditText plate = edit.findViewById(R.id.et_car_num);
        await(() -> "A12345".contentEquals(plate.getText()), 250);
        plate.setText("A54321");
        // Group position 1 is South, since the picker lists North fleet first.
        pickGroup(edit, 1, "South");
        edit.findViewById(R.id.tv_save).performClick();
        await(edit::isFinishing, 250);
        assertTrue(edit.isFinishing());
        reload(controller, List.of("A54321"));
        tab(list, "North fleet", List.of());
        tab(list, "South", List.of("A54321"));

        // Deleted (long press, delete, confirm).
        ListView rows = list.findViewById(R.id.list);
        // The long click on row 1 opens the operations dialog; its item 1 is delete, and the
        // confirm dialog's right button carries it out.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 1, 0);
        ListView operations = ShadowDialog.getLatestDialog().findViewById(R.id.alv_view);
        tap(operations, 1);
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_comm_right).performClick();
        // The All tab refetches, so an empty result shows the server no longer holds the vehicle.
        tab(list, "All", List.of());
    }
}
