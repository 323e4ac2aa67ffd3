/*
 * Opens the sensor screen for a vehicle key and car number and checks that it builds one tab per
 * sensor posted for that key, each tab showing its page in the ViewPager. open keeps the
 * ActivityController in a field so that tearDown can pause, stop and destroy the screen. tearDown
 * also clears BaseUser.currentUser, which the manager test sets and which decides whether the
 * settings button shows. The fuel page is Compose UI: composeRoot finds the Compose root in the
 * decor view, shown gathers every node's semantics as text until a wanted string appears, and
 * click runs the click action of a node that mentions a given text.
 */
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
    /**
     * Set by open; it stays null in a test that opens no screen, and tearDown skips it then.
     */
    private ActivityController<SensorDeviceActivity> controller;

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        // The lifecycle is wound down in order, and idling afterwards lets the posted destroy work
        // run before the server stops.
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Resetting the static user keeps one test's user group from changing btnSet's visibility
        // in another test.
        BaseUser.currentUser = null;
        FleetServer.stop();
    }

    /**
     * Setting doOutput and writing a body turns HttpURLConnection's request into a POST. Reading
     * the whole response completes the request before returning, and getInputStream throws on an
     * error status.
     */
    private static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /**
     * Builds the screen for the given vkey and the fixed car S10001, then polls up to 200 times
     * until the expected tab count appears. The binding is returned even if the count is never
     * reached, so the caller's assertions report the failure.
     */
    private ActivityOilSensorBinding open(String vkey, int tabs) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensorDeviceActivity.class)
                .putExtra("vkey", vkey).putExtra("carNum", "S10001");
        controller = Robolectric.buildActivity(SensorDeviceActivity.class, intent).setup();
        ActivityOilSensorBinding v = controller.get().getV();
        for (int i = 0; i < 200 && v.tbl.getTabCount() < tabs; i++) {
            Thread.sleep(20);
            // idleFor also advances the clock by 20 ms, so tasks posted with a delay run as well,
            // not only tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return v;
    }

    @Test
    public void listsTheVehiclesSensorsAndATabOpensItsPage() throws Exception {
        // Tabs follow the order the sensors are posted and take their typeName as their title.
        post("Link/sensorAdd", "vkey=s1&type=12&typeName=Compressor");
        post("Link/sensorAdd", "vkey=s1&type=8&typeName=Turning drum");
        // The fluid reading for S10001 is what the compressor page shows: vol 24.5 as 24.50,
        // together with its dateTime.
        post("Link/carFluidLevelAdd", "vkey=s1&carNum=S10001&status=1&vol=24.5&dateTime=2026-12-14 10:00:00");
        ActivityOilSensorBinding v = open("s1", 2);
        assertEquals(2, v.tbl.getTabCount());
        assertEquals("Compressor", v.tbl.getTabAt(0).getText().toString());
        assertEquals("Turning drum", v.tbl.getTabAt(1).getText().toString());
        // The cast fails at once if the first page is not a CompressorFragment.
        CompressorFragment compressor = (CompressorFragment) v.vp.getAdapter().instantiateItem(v.vp, 0);
        for (int i = 0; i < 200 && !"24.50".equals(compressor.getV().tvPower.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("24.50", compressor.getV().tvPower.getText().toString());
        assertEquals("2026-12-14 10:00:00", compressor.getV().tvTime.getText().toString());

        // Selecting tab 1 moves the pager to item 1; the idle lets that switch run before the
        // checks.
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
        // A user in group 2 is one of the two groups for which btnSet shows.
        BaseUser.currentUser = new com.dorrora.common.model.User();
        BaseUser.currentUser.ugid = 2;
        post("Link/sensorAdd", "vkey=s2&type=12&typeName=Compressor");
        ActivityOilSensorBinding v = open("s2", 1);
        assertEquals(View.VISIBLE, v.btnSet.getVisibility());
        // The settings screen receives the same vkey the sensor screen was opened with.
        v.btnSet.performClick();
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SensorVideoSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("s2", settings.getStringExtra("vkey"));
    }

    /**
     * Searches the view tree depth first and returns the first view that is a Compose test root.
     * It returns null when none is attached yet, which shown tolerates and click does not.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the fuel page shows once they hold wanted (its nodes, merged as a user reads them). */
    private String shown(String wanted) throws InterruptedException {
        // Starting empty guarantees at least one pass, since no wanted text is contained in an
        // empty string.
        String all = "";
        // Up to 250 passes of 20 ms of clock. The last texts gathered are returned even if wanted
        // never appears, so the caller's assertion message prints what was shown.
        for (int i = 0; i < 250 && !all.contains(wanted); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            StringBuilder texts = new StringBuilder();
            ViewRootForTest root = composeRoot(controller.get().getWindow().getDecorView());
            if (root != null) {
                // With merging on, a node's config carries its children's text, and its toString
                // yields entries such as Text : [30.00] that the assertions match.
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    texts.append(node.getConfig()).append('\n');
                }
            }
            // Each pass replaces all, so the result reflects the latest frame only.
            all = texts.toString();
        }
        return all;
    }

    /**
     * Invokes the OnClick action of the first node whose config mentions the text, and throws
     * AssertionError when no clickable node matches.
     */
    private void click(String text) {
        ViewRootForTest root = composeRoot(controller.get().getWindow().getDecorView());
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            if (node.getConfig().toString().contains(text) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Builds one day's record for car F10001; fuelAvg is derived from consume and km, for example
     * 30 × 100 / 100 = 30.0 and 50 × 100 / 200 = 25.0. The remaining fields are fixed.
     */
    private static String day(String date, int consume, int km, int add) {
        return "vkey=f1&carNum=F10001&logDate=" + date + "&fuelConsume=" + consume + "&km=" + km + "&fuelAdd=" + add + "&fuelAvg="
                + (consume * 100.0 / km) + "&unit=km&accWorkTimeStr=1h&createTime=" + date + "&hour=1&mil=1&decialKm=1&modifyTime=" + date
                + "&userName=u&total=1&idlingTime=0";
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void theFuelPageShowsTheTanksFuelAndThePeriodsConsumption() throws Exception {
        // The tank's wave never stops moving: frames run only as the test advances the clock.
        ShadowChoreographer.setPaused(true);
        // Days are counted back from the clock, so recent (5 days ago) always falls in a 30-day
        // window and older (60 days ago) always falls outside it.
        java.time.LocalDate today = java.time.LocalDate.now();
        String recent = today.minusDays(5).toString(), older = today.minusDays(60).toString();
        post("Link/sensorAdd", "vkey=f1&type=11&typeName=Fuel");
        // %25 is the URL encoding of a percent sign, so the percentage arrives as 45.5%, and the
        // page shows 91.00L(45.5%).
        post("Link/carCurLitreAdd", "vkey=f1&carNum=F10001&tankSize=200&currentLitre=91&oilPercent=45.5%25&status=1"
                + "&sensorTime=2026-12-14 09:00:00&oilTemp=20&altitude=30&todayConsumeTotal=0&todayAddTotal=0");
        // The older day is 50 L over 200 km; the recent day is 30 L over 100 km with 60 L added.
        post("Link/carCurLitreDetailAdd", day(older, 50, 200, 0));
        post("Link/carCurLitreDetailAdd", day(recent, 30, 100, 60));
        open("f1", 1);
        // The last 30 days at first: the recent day only, its 30 L over 100 km.
        String page = shown(recent);
        assertTrue(page, page.contains("91.00L(45.5%)") && !page.contains(older) && page.contains("Text : [30.00]"));

        // Clicking the node whose text contains 至 starts FilterActivity for a result.
        click("至");
        ShadowActivity.IntentForResult filter = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        // The result hands back a range from 90 days ago to today, which covers both posted days.
        shadowOf(controller.get()).receiveResult(filter.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("dateFrom", today.minusDays(90).toString()).putExtra("dateTo", today.toString()));
        // Both days of the period chosen: 80 L over 300 km, 26.67 L per 100 km.
        page = shown(older);
        assertTrue(page, page.contains(recent) && page.contains("Text : [80.00]") && page.contains("Text : [26.67]"));
    }
}
