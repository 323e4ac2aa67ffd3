/*
 * Checks the order of VehicleAddActivity's save checks: GPS id, then plate, then group. Each
 * missing field is reported by a toast, and no request is sent. Once the group is given through
 * onCarClick, the save goes through and shows CarAddNoticeDialogFragment carrying the plate and
 * the device id. BaseUser.currentUser is set to a new User for each test and cleared afterwards.
 * settle() drains the screen's own requests at the start and at the end, so the counts are stable
 * and nothing reaches the next test's server.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.CarGroupBean;
import com.dorrora.common.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import brameTra.fix.dialog.CarAddNoticeDialogFragment;

/** The newer vehicle add form: it asks for the GPS id, then the plate, then the group, and sends nothing until they are there. */
@RunWith(RobolectricTestRunner.class)
public class VehicleAddActivityTest {
    private FleetServer server;

    @Before
    public void setUp() throws Exception {
        server = FleetServer.start();
        // Set before any screen is built and reset to null in tearDown, so no user carries over
        // between tests.
        BaseUser.currentUser = new User();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
        BaseUser.currentUser = null;
    }

    /** Lets the screen's requests finish here, so none reaches the next test's server. */
    private void settle() throws InterruptedException {
        // Stops after a 150 ms sleep-and-idle round in which the request count did not change, or
        // after at most 100 rounds; last starts at -1, so the first round always runs. Counts of
        // 2, 3, 3 stop it on the third check.
        for (int i = 0, last = -1; i < 100 && last != server.requests(); i++) {
            last = server.requests();
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        // Prefers the custom toast_text view, and falls back to ShadowToast's plain text when the
        // toast has no custom view or no such text view.
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theFormAsksForTheGpsIdThePlateAndTheGroupBeforeItAdds() throws Exception {
        ActivityController<VehicleAddActivity> controller = Robolectric.buildActivity(VehicleAddActivity.class).setup();
        VehicleAddActivity form = controller.get();
        // Startup loads are drained first, so before counts only what the save presses cause.
        settle();
        int before = server.requests();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.GPS_number_input), toastText());
        ((EditText) form.findViewById(R.id.et_gps_id)).setText("860000001");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.car_num_input), toastText());
        ((EditText) form.findViewById(R.id.et_car_num)).setText("A12345");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(form.getString(com.dorrora.scene.R.string.car_group), toastText());
        // The three refused saves together sent no request.
        assertEquals(before, server.requests());

        // the group as the group picker hands it back
        CarGroupBean.SubList group = new CarGroupBean.SubList();
        group.setId(3);
        group.setGroupName("North");
        // Gives the form a group through the same callback the picker uses.
        form.onCarClick(group);
        form.findViewById(R.id.btn_save).performClick();
        // Polls up to 200 × 20 ms for the dialog's tag, idling the main looper so the save
        // response can show it.
        for (int i = 0; i < 200 && form.getSupportFragmentManager().findFragmentByTag("CarAddNoticeDialogFragment") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        CarAddNoticeDialogFragment added = (CarAddNoticeDialogFragment) form.getSupportFragmentManager().findFragmentByTag("CarAddNoticeDialogFragment");
        // The latest toast is the failure message, so a refused save shows why the dialog is
        // missing.
        assertNotNull(toastText(), added);
        assertEquals("A12345", added.getArguments().getString("carNum"));
        assertEquals("860000001", added.getArguments().getString("deviceId"));
        // The save's remaining requests are drained before the screen is destroyed.
        settle();
        controller.pause().stop().destroy();
    }
}
