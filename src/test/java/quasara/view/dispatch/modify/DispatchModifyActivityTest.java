/*
 * Opens the order change screen the way a user does, from the modify button of the first row of
 * the order list, against a fleet server seeded in setUp with one car that has a driver and one
 * order. Helpers post form data to the server, pump the main looper in timed rounds, read the
 * screen's Compose semantics nodes, and lay out RecyclerViews by hand so rows exist. Every screen
 * opened is kept in screens and destroyed in tearDown. The tests check the order's finish time is
 * shown, how many cars the picker lists, and that a car without a driver is refused and left
 * unselected.
 */
package quasara.view.dispatch.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.activity.dispatch.DispatchListActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** The order list's modify button opens the order change screen with the order's finish time and a car picker of the company's cars. */
@RunWith(RobolectricTestRunner.class)
public class DispatchModifyActivityTest {
    /**
     * Collects every controller a test opens, so tearDown can destroy them all, including the list
     * screen behind the change screen.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // This car has a userKey, which gives it a driver. The second car in
        // carWithoutDriverIsNotPicked is posted without one.
        send("Link/carInfoAdd", "carNum=A12345&groupId=0&userKey=driver-key&deviceId=1&carIconId=1&carRunType=1");
        send("Assistant/dispatchOrderAdd", "customerJson=%7B%22customerName%22%3A%22Acme%22%7D&shipment=Gravel&useCarNum=1&vehicleMode=1"
                + "&finishTime=2026-12-20+18%3A00%3A00");
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // A condition that is never true makes this a fixed wait: 10 rounds of 50 ms, so pending
        // work finishes before the server stops.
        waitFor(() -> false, 10);
        FleetServer.stop();
    }

    private static String send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        // A null form leaves the connection a plain GET with no body.
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Disconnects in finally, so the connection is released even when reading the reply
            // throws.
            c.disconnect();
        }
    }

    /**
     * Returns without asserting when the rounds run out. Callers that need the condition check it
     * themselves afterwards.
     */
    private static void waitFor(BooleanSupplier done, int rounds) throws Exception {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Advances the clock too, so frames (Compose recomposition, data binding) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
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

    private static List<SemanticsNode> nodes(DispatchModifyActivity activity) {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        return root == null ? List.of() : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
    }

    /** The node showing this text or holding it as its field value, or null. */
    private static SemanticsNode node(DispatchModifyActivity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            AnnotatedString value = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
            List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            // && binds tighter than ||, so a node matches when its editable value equals the text
            // or any of its shown texts equals it.
            if (value != null && value.getText().equals(text) || shown != null && shown.stream().anyMatch(s -> s.getText().equals(text))) return node;
        }
        return null;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A height spec of 0 is UNSPECIFIED mode, so rows take their own heights. The layout then
        // gives the list 1000 by 2000.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The order change screen, opened by the modify button of the order list's first order. */
    private DispatchModifyActivity openFromList() throws Exception {
        ActivityController<DispatchListActivity> list = Robolectric.buildActivity(DispatchListActivity.class).setup();
        screens.add(list);
        // Waits up to 100 rounds, about 5 s, for the paged adapter to hold at least one order.
        waitFor(() -> !list.get().mAdapter.snapshot().isEmpty(), 100);
        // The list has to be laid out before it has child rows. The first row's modify button
        // opens the change screen.
        laidOut(list.get().findViewById(R.id.rv_dispatch)).getChildAt(0).findViewById(R.id.btn_modify).performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(DispatchModifyActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<DispatchModifyActivity> screen = Robolectric.buildActivity(DispatchModifyActivity.class, next).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Opens the car picker (the add-cars field's action) and answers the cars of its first group, once listed. */
    private static RecyclerView pickerCars(DispatchModifyActivity modify) throws Exception {
        modify.onSelectCar();
        // The picker's list may not exist yet, so the check guards against null before laying it
        // out.
        waitFor(() -> modify.findViewById(R.id.recyclerview) != null
                && laidOut(modify.findViewById(R.id.recyclerview)).getChildCount() > 0, 100);
        // Takes the nested car list of the first group row.
        RecyclerView cars = laidOut(innerList(laidOut(modify.findViewById(R.id.recyclerview)).getChildAt(0)));
        // The rows' bindings (their texts and click listeners) are applied on the next frames.
        waitFor(() -> false, 10);
        return laidOut(cars);
    }

    /** The list nested in a group row (the row's own list of cars). */
    private static RecyclerView innerList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = innerList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listModifyButtonOpensTheOrderWithItsFinishTimeAndTheCompanysCars() throws Exception {
        DispatchModifyActivity modify = openFromList();
        waitFor(() -> node(modify, "2026-12-20 18:00:00") != null, 100);
        assertTrue("the order's finish time is not shown", node(modify, "2026-12-20 18:00:00") != null);

        // The car picker lists the company's cars by group.
        RecyclerView cars = pickerCars(modify);
        // Only the car seeded in setUp is listed in the first group.
        assertEquals(1, cars.getChildCount());
    }

    @Test
    public void carWithoutDriverIsNotPicked() throws Exception {
        send("Link/carInfoAdd", "carNum=B67890&groupId=0&deviceId=2&carIconId=1&carRunType=1");
        DispatchModifyActivity modify = openFromList();
        RecyclerView cars = pickerCars(modify);
        // Two cars are listed: the one from setUp and the one posted in this test, expected here
        // in second position.
        assertEquals(2, cars.getChildCount());
        // Taps stack_0 on the second row, the car posted without a userKey.
        cars.getChildAt(1).findViewById(R.id.stack_0).performClick();
        waitFor(() -> false, 5);
        // The toast's text view is found by R.id.toast_text, which assumes the app shows its own
        // toast layout.
        assertEquals("此车辆未绑定驾驶员", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        modify.findViewById(R.id.stack_2).performClick();
        // After the tap on stack_2, the selected count on the screen is expected to read zero
        // cars.
        waitFor(() -> node(modify, "已选 0 车") != null, 100);
        assertTrue("a car without a driver was picked", node(modify, "已选 0 车") != null);
    }
}
