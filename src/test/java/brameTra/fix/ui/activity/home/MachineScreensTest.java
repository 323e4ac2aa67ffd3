/*
 * Checks the machine screens a vehicle popup opens: the rotating drum, the big box, device
 * diagnosis, sensor settings and the excavator. Each test seeds reports into FleetServer with
 * `post`, opens one screen through `open` with the popup's extras, and uses `await` to pump the
 * main looper until the replies show up in the views. `BaseUser.currentUser` is replaced with a
 * fresh `User` for every test, so a role set by one test does not carry into another. The saved
 * user is put back in `tearDown`. `screen` holds the one controller that `tearDown` destroys
 * before it stops the server.
 */
package brameTra.fix.ui.activity.home;

import brameTra.fix.ui.activity.scene.IgnitionDetailsActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import brameTra.carManger.view.SensorVideoSettingActivity;
import brameTra.fix.ui.activity.ReversibleActivity;
import brameTra.view.WebviewActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The machine screens the home map's vehicle popup opens (its intents: carNum, vkey, deviceId), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MachineScreensTest {
    /**
     * The last screen opened by `open`. Only this one is destroyed in `tearDown`.
     */
    private ActivityController<? extends Activity> screen;
    /**
     * The user that was current before the test, restored afterwards.
     */
    private User before;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // The user is saved before it is replaced, so the shared static comes back unchanged after
        // the test.
        before = BaseUser.currentUser;
        BaseUser.currentUser = new User();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        BaseUser.currentUser = before;
        FleetServer.stop();
    }

    /** What the devices reported, stored through the stand-in's proxy. */
    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Closing the output stream ends the form body before the response code is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A seed must succeed, or the screen would read data that is not there.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /**
     * Up to 150 rounds of 40 ms, about 6 s. Unlike the other waits it never fails by itself; each
     * test asserts after it returns.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Throws ClassCastException if the view with `id` is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // `setClass` points the intent at `cls`, so tests pass intents with extras only.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
        // Stored before `setup` runs, so `tearDown` can reach the controller.
        screen = c;
        return c.setup().get();
    }

    @Test
    public void turningDrumShowsItsStateAndOnlyItsOwnLog() throws Exception {
        post("Link/carRotateAdd", "vkey=m1&isConn=1&alarmId=2&duration=12min&rotateSpeed=8&speed=30&dateTime=2026-12-14 08:00:00");
        post("Link/carRotateLogAdd", "vkey=m1&alarmId=2&timeFrom=2026-12-14 07:00:00&timeTo=2026-12-14 07:30:00");
        // A log entry for another vehicle, `m9`. It must not show on the `m1` screen.
        post("Link/carRotateLogAdd", "vkey=m9&alarmId=3&timeFrom=2026-12-14 06:00:00&timeTo=2026-12-14 06:10:00");
        ReversibleActivity drum = open(ReversibleActivity.class, new Intent().putExtra("carNum", "M10001").putExtra("vkey", "m1"));
        String forward = drum.getString(com.dorrora.scene.R.string.positive_rotation);
        // Waits for both the log list and the status line, because they come from separate
        // replies.
        await(() -> !drum.getMAdapter().getData().isEmpty() && text(drum, R.id.tv_status_tips).startsWith(forward));

        // Only `m1`'s entry is listed, so the list is filtered by `vkey`.
        assertEquals(1, drum.getMAdapter().getData().size());
        assertEquals("2026-12-14 07:00:00", drum.getMAdapter().getData().get(0).getTimeFrom());
        // The alarm count text starts with the count and then a line break. With one `m1` entry it
        // starts with "1\n".
        assertTrue(text(drum, R.id.tv_alarmCount), text(drum, R.id.tv_alarmCount).startsWith("1\n"));
        // The status joins the forward-rotation label, a full-width colon and the duration
        // "12min".
        assertEquals(forward + "：12min", text(drum, R.id.tv_status_tips));
        assertEquals("2026-12-14 08:00:00", text(drum, R.id.tv_time));
        assertEquals("M10001", text(drum, R.id.titleView));
    }

    @Test
    public void anOfflineDrumShowsOfflineWhateverItsState() throws Exception {
        // Not connected, but with alarm 3. The test shows the connection check wins over the alarm
        // state.
        post("Link/carRotateAdd", "vkey=m2&isConn=0&alarmId=3&duration=5min&dateTime=2026-12-14 09:00:00");
        ReversibleActivity drum = open(ReversibleActivity.class, new Intent().putExtra("carNum", "M10002").putExtra("vkey", "m2"));
        String offline = drum.getString(com.dorrora.common.R.string.offline);
        await(() -> text(drum, R.id.tv_status_tips).equals(offline));
        assertEquals(offline, text(drum, R.id.tv_status_tips));
    }

    @Test
    public void bigBoxShowsItsLiftsAndOnlyManagersReachItsSensorSettings() throws Exception {
        post("Link/topLargeBoxExDataAdd", "vkey=b1&status=1&angleRollX=45.5&vol=12.4&angleTemp=30&altitude=80&sensorTime=2026-12-14 10:00:00");
        post("Link/topLargeBoxDataAdd", "vkey=b1&createTime=2026-12-14 09:00:00&toTime=2026-12-14 09:01:00&liftTime=60&maxRollX=47");
        // Set before the screen opens, so the settings button is shown for role 2.
        BaseUser.currentUser.ugid = 2;
        BigBoxActivity box = open(BigBoxActivity.class, new Intent().putExtra("carNum", "B10001").putExtra("vkey", "b1"));
        await(() -> !box.getMAdapter().getData().isEmpty() && text(box, R.id.tv_status_time).startsWith("2026"));

        assertEquals("升举次数：1次", text(box, R.id.tv_total_num));
        assertEquals("升举", text(box, R.id.tv_status));
        // Roll angle 45.5 is shown to two decimals with a degree sign.
        assertEquals("45.50°", text(box, R.id.tv_angle_x));
        RecyclerView rows = box.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The row's duration text contains the seeded lift time, 60.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_duration)).getText().toString().contains("60"));

        View settings = box.findViewById(R.id.btn_set);
        assertEquals(View.VISIBLE, settings.getVisibility());
        settings.performClick();
        Intent next = shadowOf(box).getNextStartedActivity();
        assertEquals(SensorVideoSettingActivity.class.getName(), next.getComponent().getClassName());
        // The settings intent carries the box's `vkey`, so the settings screen loads that
        // vehicle's sensors.
        assertEquals("b1", next.getStringExtra("vkey"));
    }

    @Test
    public void aWiringFaultOffersTheWiringTutorial() throws Exception {
        // A diagnosis result on page 3 that has a tutorial URL.
        post("Device/deviceDiagnosticsAdd", "deviceId=860000000000009&page=3&wiringTutorial=https://help.test/wiring");
        DiagnosisErrorActivity diagnosis = open(DiagnosisErrorActivity.class, new Intent().putExtra("deviceId", "860000000000009")
                .putExtra("carNum", "D10001").putExtra("product", "GT06"));
        TextView button = diagnosis.findViewById(R.id.btn_opera);
        String tutorial = diagnosis.getString(com.dorrora.scene.R.string.text_9_5_0_39);
        // The button changes its text to the tutorial label only after the diagnosis reply is
        // handled.
        await(() -> button.getText().toString().equals(tutorial));

        assertEquals(View.VISIBLE, diagnosis.findViewById(R.id.ll_content).getVisibility());
        assertEquals(diagnosis.getString(com.dorrora.scene.R.string.text_9_5_0_37), text(diagnosis, R.id.tv_result));
        button.performClick();
        Intent next = shadowOf(diagnosis).getNextStartedActivity();
        assertNotNull("no tutorial opened", next);
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        // The button opens the tutorial URL from the diagnosis reply in the web view.
        assertEquals("https://help.test/wiring", next.getStringExtra("url"));
    }

    @Test
    public void sensorSettingsShowTheVehiclesSensorsAndSaveAnAddedOne() throws Exception {
        // The JSON list is URL-encoded because it is one form field and holds quotes, braces and
        // commas.
        post("Link/carDeviceSave", "vkey=b2&deviceJson=" + java.net.URLEncoder.encode(
                "[{\"id\":1,\"deviceId\":\"S100\",\"comPort\":\"1,5\",\"isMain\":1}]", StandardCharsets.UTF_8));
        SensorVideoSettingActivity settings = open(SensorVideoSettingActivity.class, new Intent().putExtra("vkey", "b2"));
        android.widget.ListView list = settings.findViewById(R.id.list_view);
        // A ListView wraps its adapter in HeaderViewListAdapter when it has headers or footers.
        // Unwrapping it means the count and the rows are devices only.
        android.widget.ListAdapter devices = list.getAdapter() instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        await(() -> devices.getCount() > 0);
        assertEquals(1, devices.getCount());
        View row = devices.getView(0, null, list);
        // Port list "1,5" is shown as two names joined by a comma, one for each port.
        assertEquals("油感,挖机姿态", ((TextView) row.findViewById(R.id.tv_com)).getText().toString());
        assertEquals("S100", ((TextView) row.findViewById(R.id.et_device_num)).getText().toString());

        settings.findViewById(R.id.rl_add).performClick();
        // Adds a blank sensor row and then saves. The screen finishing is the sign the save was
        // accepted.
        settings.findViewById(R.id.tv_save).performClick();
        await(settings::isFinishing);
        assertTrue(settings.isFinishing());
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/carDeviceDetail?vkey=b2").openConnection();
        String saved = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Splitting on `"minX"` gives 3 parts when the key appears twice. That means both the
        // seeded sensor and the added one were saved.
        assertTrue(saved, saved.contains("S100") && saved.split("\"minX\"").length == 3);
    }

    @Test
    public void excavatorShowsItsStateAndItsDaysWhichOpenThatDaysIgnitions() throws Exception {
        post("Link/carTriggDataAdd", "vkey=e1&status=3&angleRollX=45&anglePitchY=2&angleYawZ=3&vol=12&angleTemp=20&altitude=50"
                + "&anglePower=80&sensorTime=2026-12-14 11:00:00");
        // `90%25` is the form encoding of "90%".
        post("Link/carTriggDailyMilAdd", "vkey=e1&logDate=2026-12-13&accCount=4&accOnTime=07:00&accOffTime=17:00"
                + "&accWorkTimeStr=9h&idlingTimeStr=1h&effectiveRatio=90%25");
        ExcavatorActivity digger = open(ExcavatorActivity.class, new Intent().putExtra("carNum", "E10001").putExtra("vkey", "e1"));
        String stalled = digger.getString(com.dorrora.scene.R.string.ACC_stall);
        // Status 3 shows the ACC stall string once the state reply is handled.
        await(() -> !digger.getMAdapter().getData().isEmpty() && text(digger, R.id.tv_status).equals(stalled));

        assertEquals(stalled, text(digger, R.id.tv_status));
        assertEquals("2026-12-14 11:00:00", text(digger, R.id.tv_status_time));
        assertEquals(1, digger.getMAdapter().getData().size());
        RecyclerView rows = digger.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(digger).getNextStartedActivity();
        assertEquals(IgnitionDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Clicking a day row opens that day's ignitions: `log_date` is the row's date and `vkey`
        // is the vehicle's.
        assertEquals("2026-12-13", next.getStringExtra("log_date"));
        assertEquals("e1", next.getStringExtra("vkey"));
    }
}
