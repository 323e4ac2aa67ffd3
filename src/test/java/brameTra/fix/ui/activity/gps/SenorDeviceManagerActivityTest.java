/*
 * Follows a sensor device from vehicle pick to listing. A device with vkey v3 and car C13579 is
 * seeded on FleetServer. The manager's add button opens the vehicle picker, whose not-set fragment
 * must refuse to go on with nothing picked and then pass the vkey on. The settings form is checked
 * for its two validation toasts before a component with X/Y/Z errors is saved. Resuming the
 * manager must then show the device bound to component 5. Controllers are kept so every screen can
 * be destroyed at the end.
 */
package brameTra.fix.ui.activity.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.model.ComSelectBean;
import brameTra.fix.model.SenorDeviceManageBean;
import brameTra.fix.ui.fragment.gps.GpsNotSetFragment;
import brameTra.main.model.Mine;
import brameTra.maintain.adapter.MaintainProjectNotSet2Adapter;
import quasara.view.IntentSupportKt;

/** Sensor devices: a vehicle with a device is picked, its components set (the form's checks first) and it is listed. */
@RunWith(RobolectricTestRunner.class)
public class SenorDeviceManagerActivityTest {
    @Before
    public void setUp() throws Exception {
        // No server handle is kept, since this test never counts requests.
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Polls up to 300 times at 20 ms, about 6 s, and unlike a plain wait it fails the test itself
     * when the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Prefers the custom layout's toast_text view, falling back to the plain toast text; a toast
     * must already have been shown.
     */
    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        TextView custom = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aVehiclesSensorSettingsAreCheckedAndStored() throws Exception {
        // The host is a placeholder that reaches FleetServer; writing to the output stream makes
        // HttpURLConnection send a POST, and reading the whole response completes the request
        // before the screens open.
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/Device/gpsAdd").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("deviceId=860000000000003&vkey=v3&carNum=C13579".getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();

        // The Mine entry's aodAct is turned into an intent by getIntent, the same path the Mine
        // page uses.
        Mine entry = new Mine();
        entry.aodAct = SenorDeviceManagerActivity.class.getName();
        Intent open = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        ActivityController<SenorDeviceManagerActivity> manager = Robolectric.buildActivity(SenorDeviceManagerActivity.class, open).setup();
        manager.get().findViewById(R.id.btn_add).performClick();
        Intent pick = shadowOf(manager.get()).getNextStartedActivity();
        assertEquals(GpsSelectCarActivity.class.getName(), pick.getComponent().getClassName());

        // The vehicle picker lists the vehicle with a device; nothing picked goes no further.
        ActivityController<GpsSelectCarActivity> picker = Robolectric.buildActivity(GpsSelectCarActivity.class, pick).setup();
        // get() throws if the picker holds no GpsNotSetFragment, which fails the test there.
        GpsNotSetFragment notSet = (GpsNotSetFragment) picker.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GpsNotSetFragment).findFirst().get();
        MaintainProjectNotSet2Adapter cars = (MaintainProjectNotSet2Adapter) ((RecyclerView) notSet.requireView()
                .findViewById(R.id.rv_list)).getAdapter();
        // The vehicle list fills from the server, so it is awaited before any click.
        await(() -> !cars.getData().isEmpty());
        notSet.requireView().findViewById(R.id.btn_set).performClick();
        assertEquals(picker.get().getString(com.dorrora.common.R.string.please_select_a_vehicle), toastText());
        // img_all selects every listed vehicle, here only the seeded one, so the edit intent
        // carries its vkey v3.
        notSet.requireView().findViewById(R.id.img_all).performClick();
        notSet.requireView().findViewById(R.id.btn_set).performClick();
        Intent edit = shadowOf(picker.get()).getNextStartedActivity();
        assertEquals("v3", edit.getStringExtra("vkeys"));

        // The settings form: a component or SOS trigger is needed, and the excavator component needs its X/Y/Z errors.
        ActivityController<SenorDeviceBatchEditActivity> form = Robolectric.buildActivity(SenorDeviceBatchEditActivity.class, edit).setup();
        SenorDeviceBatchEditActivity f = form.get();
        // Saving with no component or SOS trigger shows text_9_6_0_01 and stays open.
        f.findViewById(R.id.btn_save).performClick();
        assertEquals(f.getString(com.dorrora.scene.R.string.text_9_6_0_01), toastText());
        // Called directly with the list the component chooser would hand back; choosing component
        // 5 fills X with its default 0.05.
        f.onComSureClick(List.of(new ComSelectBean(5, "Excavator")));
        assertEquals("0.05", ((EditText) f.findViewById(R.id.et_x)).getText().toString());
        ((EditText) f.findViewById(R.id.et_x)).setText("");
        f.findViewById(R.id.btn_save).performClick();
        // An empty X error gives text_9_0_0_693, so each of X/Y/Z needs a value before a save.
        assertEquals(f.getString(com.dorrora.scene.R.string.text_9_0_0_693), toastText());
        ((EditText) f.findViewById(R.id.et_x)).setText("0.1");
        f.findViewById(R.id.btn_save).performClick();
        await(f::isFinishing);
        // On a successful save the form closes with result code 1000.
        assertEquals(1000, shadowOf(f).getResultCode());

        // The sensor device list shows the vehicle's device with its component.
        manager.pause().resume();
        RecyclerView list = manager.get().findViewById(R.id.rv_list);
        await(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        SenorDeviceManageBean bound = (SenorDeviceManageBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("860000000000003", bound.getDeviceId());
        assertEquals("C13579", bound.getCarNum());
        // The component id chosen on the form, 5, comes back as the port string.
        assertEquals("5", bound.getComPortStr());
        // Screens are torn down newest first, and a final idle runs their pending callbacks.
        form.destroy();
        picker.pause().stop().destroy();
        manager.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
