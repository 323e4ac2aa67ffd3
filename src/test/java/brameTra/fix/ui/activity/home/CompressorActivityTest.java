/*
 * Seeds one vehicle's compressor state and one compressor run into FleetServer. It then opens the
 * compressor screen with that vehicle's `vkey` and `carNum` and checks the header fields and the
 * run list. Finally it clicks the run and inspects the track screen intent it starts. FleetServer
 * is started before each test and stopped after it, and the screen is torn down before the server
 * stops.
 */
package brameTra.fix.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.fix.adapter.CompressorListAdapter;
import net.peldevia.bsms.R;
import net.peldevia.bsms.databinding.ActivityCompressorBinding;
import net.peldevia.bsms.server.FleetServer;

/** A vehicle's compressor, as the home map's vehicle popup opens it: its state and voltage, and its runs, a run opening its track. */
@RunWith(RobolectricTestRunner.class)
public class CompressorActivityTest {
    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * Calling `setDoOutput(true)` makes `HttpURLConnection` send a POST. Reading the whole body
     * forces the request out and waits for the reply. `getInputStream` throws on an error status,
     * so a failed seed fails the test.
     */
    private static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    @Test
    public void showsTheCompressorsStateAndARunOpensItsTrack() throws Exception {
        // State 0 with voltage 12.345 and a report time.
        post("Link/carFluidLevelAdd", "vkey=c1&carNum=K10001&status=0&vol=12.345&dateTime=2026-12-14 08:30:00");
        // One run that lasted 40 minutes, with a start point and an end point.
        post("Link/carFluidLevelDetailLogAdd", "vkey=c1&carNum=K10001&createTime=2026-12-13 07:00:00&toTime=2026-12-13 07:40:00"
                + "&diffTime=40min&lat=22.5&lng=113.9&toLat=22.6&toLng=114.0");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CompressorActivity.class)
                .putExtra("vkey", "c1").putExtra("carNum", "K10001");
        ActivityController<CompressorActivity> controller = Robolectric.buildActivity(CompressorActivity.class, open).setup();
        CompressorActivity activity = controller.get();
        ActivityCompressorBinding v = activity.getV();
        RecyclerView list = v.rvList;
        CompressorListAdapter adapter = (CompressorListAdapter) list.getAdapter();
        // Polls up to 200 × 20 ms, about 4 s. Both the run list and the header time have to
        // arrive, because they come from separate replies.
        for (int i = 0; i < 200 && (adapter.snapshot().isEmpty() || !v.tvTime.getText().toString().startsWith("2026")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2026-12-14 08:30:00", v.tvTime.getText().toString());
        // The voltage is shown to two decimals: 12.345 is displayed as "12.35".
        assertEquals("12.35", v.tvPower.getText().toString());
        // State 0 is shown as the `close` string.
        assertEquals(activity.getString(com.dorrora.carapply.R.string.close), v.tvStatus.getText().toString());

        // A RecyclerView binds rows only during layout. Measuring and laying it out in a 1000×2000
        // frame creates the first row, so `getChildAt(0)` is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("40min", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        list.getChildAt(0).performClick();
        Intent track = shadowOf(activity).getNextStartedActivity();
        // The track intent carries the run's end time as `time_to` and the vehicle key, so the
        // track screen opens on that run.
        assertEquals(CarTrackLogActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("2026-12-13 07:40:00", track.getStringExtra("time_to"));
        assertEquals("c1", track.getStringExtra("vkey"));
        // The screen is destroyed and the looper drained before `tearDown` stops the server, so no
        // queued reply handling runs after the server is stopped.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
