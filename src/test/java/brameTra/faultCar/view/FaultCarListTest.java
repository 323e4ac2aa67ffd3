/*
 * Drives the fault list screen end to end under Robolectric. A function entry is turned into an
 * intent, and the list opens showing a count of zero. Its add button starts the report form, and
 * the form's type and car pickers are answered by posting selection events through BaseApp. Once
 * the form saves and finishes, pausing and resuming the list makes it reload, and the new row and
 * the title count are checked. The await helper and tearDown both drive the main looper, so queued
 * posts run before the static callback is cleared and FleetServer is stopped.
 */
package brameTra.faultCar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.carManger.model.Car;
import brameTra.faultCar.model.FaultCarList;
import brameTra.faultCar.model.FaultType;
import brameTra.main.model.Mine;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.view.IntentSupportKt;

/**
 * The problem vehicles as the page table names them (brameTra.faultCar.view.FaultCarListActivity) against the fleet server
 * stand-in: a fault reported for a car on the add screen stands in the list when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultCarListTest {
    @After
    public void tearDown() {
        // Runs any posts still queued on the main looper while the callback and the server are
        // still in place.
        shadowOf(Looper.getMainLooper()).idle();
        // BaseApp.callback is static, so it is reset to keep this test's listener from reaching
        // the next test.
        BaseApp.callback = null;
        FleetServer.stop();
    }

    /**
     * Polls up to 250 rounds, idling the main looper and sleeping 20 ms each round, so the wait is
     * capped at about 5 seconds. It returns quietly on timeout, which is why callers assert the
     * condition again afterwards. The final idle runs whatever the last reply posted.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReportedFaultStandsAmongTheProblemVehicles() throws Exception {
        // The server is started before the list is built because the title count comes from a
        // request made once the list is set up.
        FleetServer.start();
        // A function entry the server sends with the page table's name for the problem vehicles.
        Mine entry = new Mine();
        entry.aodAct = "brameTra.faultCar.view.FaultCarListActivity";
        entry.titleShow = "Faults";
        // The entry's aodAct holds the list's class name, and a null intent here would mean it was
        // not turned into a launchable screen.
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        assertNotNull(intent);
        ActivityController<FaultCarListActivity> controller = Robolectric.buildActivity(FaultCarListActivity.class, intent).setup();
        FaultCarListActivity list = controller.get();
        TextView title = list.findViewById(R.id.tv_title);
        // The title is the page name, three spaces and the count in parentheses. The wait lets the
        // first load land before the count is read.
        await(() -> "Faults   (0)".contentEquals(title.getText()));
        assertEquals("Faults   (0)", title.getText().toString());

        list.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(FaultCarActivity.class.getName(), add.getComponent().getClassName());
        // The lookup defaults to true, so this fails both when isAzx is missing and when it is set
        // to true.
        assertFalse(add.getBooleanExtra("isAzx", true));
        ActivityController<FaultCarActivity> form = Robolectric.buildActivity(FaultCarActivity.class, add).setup();
        FaultCarActivity report = form.get();
        // The fault type and the car, as their pickers hand them back.
        report.findViewById(R.id.tv_type).performClick();
        FaultType type = new FaultType();
        type.id = 3;
        type.titleShow = "Brakes";
        // Each picker is clicked first, then its result is posted with the matching request code:
        // SELECT carries the type and SELECT_CAR carries the car.
        BaseApp.sendEvent(RequestCodes.SELECT, type);
        report.findViewById(R.id.tv_car_num).performClick();
        Car car = new Car();
        car.vkey = "v42";
        car.carNum = "AB-1234";
        BaseApp.sendEvent(RequestCodes.SELECT_CAR, car);
        assertEquals("AB-1234", ((TextView) report.findViewById(R.id.tv_car_num)).getText().toString());
        ((EditText) report.findViewById(R.id.et_remark)).setText("Squeals");
        report.findViewById(R.id.tv_save).performClick();
        // Saving is asynchronous, and the form finishes itself once the report is accepted.
        await(report::isFinishing);
        assertTrue(report.isFinishing());
        form.pause().stop().destroy();

        // Back on the list, it reloads with the car's fault.
        controller.pause().resume();
        // The wait ends when the first row arrives. Its vkey, faultId and remark must equal the
        // car, type and text entered, and the count must read 1.
        await(() -> !list.getItems().isEmpty());
        FaultCarList fault = list.getItems().get(0);
        assertEquals("v42", fault.vkey);
        assertEquals(3, fault.faultId);
        assertEquals("Squeals", fault.remark);
        assertEquals("Faults   (1)", title.getText().toString());
        controller.pause().stop().destroy();
    }
}
