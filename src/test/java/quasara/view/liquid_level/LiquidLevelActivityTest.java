/*
 * Seeds the fleet server with one liquid-level reading and, for the first test, one log entry
 * through form posts, then opens LiquidLevelActivity for that vehicle and reads its Compose
 * semantics tree. The choreographer stays paused, so frames only advance when shown moves the main
 * looper's clock. shown keeps taking fresh snapshots until an expected text appears, and the
 * assertions then run on that last snapshot. Each test destroys its activity and idles the looper
 * before tearDown stops the server.
 */
package quasara.view.liquid_level;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** A vehicle's liquid-level sensor: its reading (voltage, state, time) and its log, as the home popup opens it. */
@RunWith(RobolectricTestRunner.class)
public class LiquidLevelActivityTest {
    @Before
    public void setUp() throws Exception {
        // The liquid's wave never stops moving: frames run only as the test advances the clock.
        ShadowChoreographer.setPaused(true);
        // Started before any post, so that both the seeding requests and the activity's own loads
        // are answered by it.
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    /**
     * setDoOutput makes HttpURLConnection send a POST carrying body. Reading the whole response
     * blocks until the server has handled it, so the seeded data is in place before the activity
     * opens.
     */
    private static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /**
     * Depth-first search for the first view that hosts Compose content. It returns null when no
     * such view exists yet, for example before the content has been set.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls for up to 200 rounds. Each round sleeps 20 ms of real time, so background loads can
     * deliver, and then advances the looper by 20 ms. That gives about 4 s in all. Each round
     * rebuilds the text from scratch, so the result is the latest snapshot rather than a build-up
     * of earlier ones. If wanted never appears, the last snapshot is returned and becomes the
     * failing assertion's message.
     */
    private static String shown(ActivityController<LiquidLevelActivity> controller, String wanted) throws InterruptedException {
        String all = "";
        for (int i = 0; i < 200 && !all.contains(wanted); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            StringBuilder texts = new StringBuilder();
            ViewRootForTest root = composeRoot(controller.get().getWindow().getDecorView());
            if (root != null) {
                // With merging on, a row's child texts arrive as one node. The config's string
                // form includes its text, so plain contains checks work on it.
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    texts.append(node.getConfig()).append('\n');
                }
            }
            all = texts.toString();
        }
        return all;
    }

    /**
     * The last two intent arguments are null. setup() runs create, start and resume.
     */
    private static ActivityController<LiquidLevelActivity> open(String vkey, String carNum) {
        return Robolectric.buildActivity(LiquidLevelActivity.class, LiquidLevelActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), vkey, carNum, null, null)).setup();
    }

    @Test
    public void showsTheSensorsReadingAndLog() throws Exception {
        post("Link/carFluidLevelAdd", "vkey=v7&carNum=L10001&status=0&vol=12.6&dateTime=2026-12-14 08:30:00");
        post("Link/carFluidLevelDetailLogAdd", "vkey=v7&carNum=L10001&createTime=2026-12-13 07:00:00&toTime=2026-12-13 07:40:00"
                + "&diffTime=40min&lat=22.5&lng=113.9&toLat=22.6&toLng=114.0");
        ActivityController<LiquidLevelActivity> controller = open("v7", "L10001");
        // Waits on the log entry's start time. The reading's values are then checked in that same
        // snapshot.
        String shown = shown(controller, "2026-12-13 07:00:00");
        assertTrue(shown, shown.contains("12.6") && shown.contains("2026-12-14 08:30:00") && shown.contains("L10001"));
        assertTrue(shown, shown.contains("2026-12-13 07:00:00") && shown.contains("40min"));
        // With status 0, the not-normal label must be absent.
        assertFalse(shown, shown.contains("不正常"));
        controller.pause().stop().destroy();
        // Runs the work posted by destruction while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLowLevelShowsTheSensorAsNotNormal() throws Exception {
        // Status 1 with a low volume marks the sensor not normal; the volume must still be shown.
        post("Link/carFluidLevelAdd", "vkey=v8&carNum=L10002&status=1&vol=3.1&dateTime=2026-12-14 09:00:00");
        ActivityController<LiquidLevelActivity> controller = open("v8", "L10002");
        String shown = shown(controller, "不正常");
        assertTrue(shown, shown.contains("不正常") && shown.contains("3.1"));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
