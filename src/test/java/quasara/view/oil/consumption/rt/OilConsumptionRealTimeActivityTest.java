/*
 * Seeds two vehicles' daily fuel figures on the fleet server. It then resolves the server's
 * consumption menu entry to OilConsumptionRealTimeActivity and checks each vehicle's row and the
 * day's totals. Finally it follows the recalculation button to ReCalculateActivity and
 * recalculates every vehicle. Screens are read as text built from their Compose semantics configs.
 * await also forces the layout that a never-drawn window would otherwise skip. Every activity
 * opened goes into opened, so tearDown can destroy them all before the server stops.
 */
package quasara.view.oil.consumption.rt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/**
 * The server's consumption entry opens the day's consumption: each vehicle's fuel added and consumed with its average per
 * 100 km, under the totals; its recalculation recalculates the day's vehicles one after another.
 */
@RunWith(RobolectricTestRunner.class)
public class OilConsumptionRealTimeActivityTest {
    /**
     * Controllers are kept so that tearDown can destroy each one; the main looper is then idled
     * and the server stopped last.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    /**
     * Uses an explicit POST with a form content type. Asserting status 200 makes a failed seed
     * stop the test at once.
     */
    private static void add(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/Link/carFuelConsumeAdd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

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
     * Returns an empty list when the window has no Compose host.
     */
    private static List<SemanticsNode> nodes(Activity activity) {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        return root == null ? List.of() : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
    }

    private static String texts(Activity activity) {
        StringBuilder all = new StringBuilder();
        for (SemanticsNode node : nodes(activity)) all.append(node.getConfig()).append('\n');
        return all.toString();
    }

    /**
     * Waits for the texts; as the Compose test rule does while it waits, it runs the layout the screen has asked for (here
     * the window is never drawn, and a Compose view lays out a change it only invalidated when it is drawn).
     */
    private static void await(Activity activity, Predicate<String> shown) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s. A timeout does not fail here; the assertions that
        // follow do.
        for (int i = 0; i < 250 && !shown.test(texts(activity)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
            if (root != null) root.measureAndLayoutForTest();
        }
    }

    private static void click(Activity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            // Clicks the first clickable node whose config string contains label. Merged text lets
            // a label shown inside a button match the button itself.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getConfig().toString().contains(label)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        // Fails with the whole screen text, so the message shows what was on the screen instead.
        throw new AssertionError("no " + label + " in " + texts(activity));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void theConsumptionEntryShowsEachVehiclesDayAndRecalculatesThem() throws Exception {
        // The averages follow from the seeded figures. For the car, 17 L over 200 km is 17 / 200 ×
        // 100 = 8.5 L per 100 km. For the machine, 26 L over 8 h is 26 / 8 = 3.25 L per hour.
        add("vkey=v1&carNum=A12345&logDate=2026-12-14&unit=km&km=200&fuelAdd=20&fuelConsume=17&fuelAvg=8.5");
        add("vkey=v2&carNum=EX01&logDate=2026-12-14&unit=h&accWorkTimeStr=8h&fuelAdd=0&fuelConsume=26&fuelAvg=3.25");

        // The entry names the older list activity; the intent mapping must resolve it to
        // OilConsumptionRealTimeActivity.
        FunctionEntity entry = new FunctionEntity("brameTra.expendMange.view.CarFuelConsumeListActivity", null, null, null,
                "23", null, null, null, "Fuel consumption", null, "Fuel consumption", 1, null);
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), entry);
        assertNotNull(intent);
        assertEquals(OilConsumptionRealTimeActivity.class.getName(), intent.getComponent().getClassName());
        OilConsumptionRealTimeActivity screen = open(OilConsumptionRealTimeActivity.class, intent);
        // Waits for the second vehicle and the total label together, so that both the rows and the
        // totals are loaded before asserting.
        await(screen, t -> t.contains("EX01") && t.contains("总消耗"));
        String shown = texts(screen);
        // A car counted in km shows its average per 100 km, a machine counted in hours per hour.
        assertTrue(shown, shown.contains("A12345") && shown.contains("消耗17.00L") && shown.contains("8.50L/100km"));
        assertTrue(shown, shown.contains("EX01") && shown.contains("3.25L/h"));
        // The day's totals: 20 L added, 43 L consumed.
        assertTrue(shown, shown.contains("20.00") && shown.contains("43.00"));

        click(screen, "重新计算");
        // The started intent is read from the shadow and then opened by hand.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReCalculateActivity.class.getName(), next.getComponent().getClassName());
        ReCalculateActivity recalc = open(ReCalculateActivity.class, next);
        await(recalc, t -> t.contains("EX01"));
        // Before recalculating, the rows show the not-yet-calculated state.
        assertTrue(texts(recalc), texts(recalc).contains("未计算"));
        click(recalc, "全部重新计算");
        // Waits until no row is either waiting or in progress.
        await(recalc, t -> !t.contains("未计算") && !t.contains("计算中"));
        String done = texts(recalc);
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the occurrences. For example, "a已完成b已完成" splits into three pieces, giving 2, one
        // per vehicle.
        assertEquals(done, 2, done.split("已完成", -1).length - 1);
    }
}
