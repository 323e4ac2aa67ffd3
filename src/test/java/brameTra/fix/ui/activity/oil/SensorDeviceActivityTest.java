package brameTra.fix.ui.activity.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import brameTra.carManger.view.SensorVideoSettingActivity;
import brameTra.fix.ui.fragment.oil.CompressorFragment;
import brameTra.fix.ui.fragment.oil.ReversibleFragment;
import quasara.view.oil.filter.FilterActivity;
import com.dorrora.common.model.BaseUser;
import net.peldevia.bsms.databinding.ActivityOilSensorBinding;
import net.peldevia.bsms.server.FleetServer;

/** A vehicle's sensors, as the home map's vehicle popup opens them: a page for each sensor the server lists, a tab opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SensorDeviceActivityTest {
    private ActivityController<SensorDeviceActivity> controller;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        BaseUser.currentUser = null;
        FleetServer.stop();
    }

    private static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    private ActivityOilSensorBinding open(String vkey, int tabs) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensorDeviceActivity.class)
                .putExtra("vkey", vkey).putExtra("carNum", "S10001");
        controller = Robolectric.buildActivity(SensorDeviceActivity.class, intent).setup();
        ActivityOilSensorBinding v = controller.get().getV();
        for (int i = 0; i < 200 && v.tbl.getTabCount() < tabs; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return v;
    }

    @Test
    public void listsTheVehiclesSensorsAndATabOpensItsPage() throws Exception {
        post("Link/sensorAdd", "vkey=s1&type=12&typeName=Compressor");
        post("Link/sensorAdd", "vkey=s1&type=8&typeName=Turning drum");
        post("Link/carFluidLevelAdd", "vkey=s1&carNum=S10001&status=1&vol=24.5&dateTime=2026-12-14 10:00:00");
        ActivityOilSensorBinding v = open("s1", 2);
        assertEquals(2, v.tbl.getTabCount());
        assertEquals("Compressor", v.tbl.getTabAt(0).getText().toString());
        assertEquals("Turning drum", v.tbl.getTabAt(1).getText().toString());
        CompressorFragment compressor = (CompressorFragment) v.vp.getAdapter().instantiateItem(v.vp, 0);
        for (int i = 0; i < 200 && !"24.50".equals(compressor.getV().tvPower.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("24.50", compressor.getV().tvPower.getText().toString());
        assertEquals("2026-12-14 10:00:00", compressor.getV().tvTime.getText().toString());

        v.tbl.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, v.vp.getCurrentItem());
        Fragment page = (Fragment) v.vp.getAdapter().instantiateItem(v.vp, 1);
        assertTrue(page instanceof ReversibleFragment);
        assertTrue(page.isResumed() && page.getUserVisibleHint());
        // Only user groups 2 and 3 may change the sensors' settings.
        assertEquals(View.GONE, v.btnSet.getVisibility());
    }

    @Test
    public void aManagerOpensTheSensorSettingsOfTheVehicle() throws Exception {
        BaseUser.currentUser = new com.dorrora.common.model.User();
        BaseUser.currentUser.ugid = 2;
        post("Link/sensorAdd", "vkey=s2&type=12&typeName=Compressor");
        ActivityOilSensorBinding v = open("s2", 1);
        assertEquals(View.VISIBLE, v.btnSet.getVisibility());
        v.btnSet.performClick();
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SensorVideoSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("s2", settings.getStringExtra("vkey"));
    }
}
