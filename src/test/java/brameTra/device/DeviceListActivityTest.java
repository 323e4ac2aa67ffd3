/*
 * Checks the GPS device list from start to finish. Two devices are stored on FleetServer over
 * HTTP, and the car form saves a vehicle bound to the first device's ID. The list activity is then
 * launched by class name and filtered by that ID. Its row and the detail under the row are
 * inspected. setUp starts FleetServer and saves a logged-in session before each test, and tearDown
 * stops the server. Waiting is done by await, which polls a condition while draining the main
 * looper.
 */
package brameTra.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brameTra.base.UserSession;
import brameTra.carManger.view.CarActivity;
import brameTra.device.view.DeviceListActivity;
import brameTra.instruction.InstructionActivity;

/** The GPS device list as the main screen opens it (its server name), against the server stand-in: a device lists the plate of the car saved with it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {
    @Before
    public void setUp() throws Exception {
        // Started before anything else so every request the activities make during the test
        // reaches a running server.
        FleetServer.start();
        // A login result carrying a user key and a company key is saved, so screens that read the
        // session can build their requests.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        // Stopped after every test, so each test runs against its own start of the server.
        FleetServer.stop();
    }

    /** A device the server holds, stored through the stand-in's proxy as the app's own requests go. */
    private static void storeDevice(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/Device/gpsAdd").openConnection();
        // Enabling output makes the connection send the form string as the request body.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the whole response blocks until the server has answered, so the device exists
        // before any screen lists devices.
        c.getInputStream().readAllBytes();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times, 20 ms apart, about six seconds in all, then simply returns; a
        // timeout shows up as a failed assertion in the caller.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Draining the main looper runs callbacks posted to the UI thread, so loaded results
            // reach the activity between polls.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSearchedDeviceShowsThePlateOfTheCarSavedWithItAndOpensItsCommands() throws Exception {
        // Two devices are stored so the search has a row to filter out: the list is expected to
        // hold 2 before the search and 1 after it.
        storeDevice("deviceId=860000000000001&model=GT06");
        storeDevice("deviceId=860000000000002&model=GT06");
        // The vehicle form saves a car with the first device's ID.
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        ((EditText) car.findViewById(R.id.et_car_num)).setText("A12345");
        ((EditText) car.findViewById(R.id.et_gps_id)).setText("860000000000001");
        net.peldevia.bsms.UserStart.pickFirst(car, R.id.tv_car_run_type); // the run type, picked from its list
        car.findViewById(R.id.tv_save).performClick();
        // The test treats the car activity finishing as proof that the save went through, so the
        // plate is known before the list loads.
        await(car::isFinishing);

        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.device.view.DeviceListActivity")
                .putExtra("nextTitle", "Devices");
        // The launch is by class name, so this asserts that the manifest resolves that name.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, open).setup().get();
        // Waits for the unfiltered load of both devices before typing, so the search result is not
        // confused with the initial load.
        await(() -> list.getItems().size() == 2);
        ((EditText) list.findViewById(R.id.et_device_id)).setText("860000000000001");
        list.findViewById(R.id.btn_find).performClick();
        await(() -> list.getItems().size() == 1);
        // Asserted again because await gives up silently.
        assertEquals(1, list.getItems().size());

        ExpandableListView view = list.findViewById(R.id.list);
        // The group view is built straight from the adapter with a throwaway parent, so the check
        // does not depend on the list having been laid out.
        View row = view.getExpandableListAdapter().getGroupView(0, false, null, new FrameLayout(list));
        assertEquals("860000000000001", ((TextView) row.findViewById(R.id.tv_imei)).getText().toString());
        assertEquals("A12345", ((TextView) row.findViewById(R.id.tv_car_num)).getText().toString());
        // The title is the nextTitle extra passed in the intent.
        assertEquals("Devices", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        // Child 0 of group 0 is the detail view that holds the commands button.
        View detail = view.getExpandableListAdapter().getChildView(0, 0, true, null, new FrameLayout(list));
        detail.findViewById(R.id.btn_instruction).performClick();
        Intent commands = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InstructionActivity.class.getName(), commands.getComponent().getClassName());
        // The check only needs the device ID to appear somewhere in the extras, so the key it
        // travels under is not fixed.
        assertTrue(commands.getExtras().toString().contains("860000000000001"));
    }
}
