/*
 * Drives the dispatch screen's order tab against the fleet server. Orders are created through
 * send, a POST to the server. The screen is read and tapped through the Compose semantics trees of
 * every host view under a root. Pages inside the view pager are measured and laid out by hand
 * before each read. One test receives a waiting order and finds it under the driver's own orders.
 * The other cancels a received order with a reason and finds it waiting again, with the reason in
 * the order's log.
 */
package quasara.view.dispatch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The old dispatch screen's order page: an order waiting to be received is received there and moves to the driver's own orders. */
@RunWith(RobolectricTestRunner.class)
public class DispatchMainActivityTest {
    @Before
    public void setUp() throws Exception {
        FleetServer.start();
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    private static void nodes(View view, List<SemanticsNode> into) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            into.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true));
        }
        // Keeps recursing after a Compose root as well, so hosts nested in other views, like the
        // pager's pages, are collected too.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) nodes(((ViewGroup) view).getChildAt(i), into);
    }

    private static List<String> texts(View root) {
        List<SemanticsNode> all = new ArrayList<>();
        nodes(root, all);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : all) {
            // getOrNull gives null for nodes that carry no Text property. Those nodes are skipped.
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) text.forEach(t -> texts.add(t.getText()));
        }
        return texts;
    }

    /** Taps the first button showing exactly this text. */
    private static void click(View root, String label) {
        List<SemanticsNode> all = new ArrayList<>();
        nodes(root, all);
        for (SemanticsNode node : all) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            // A node only matches if it carries both the exact label and an OnClick action, so a
            // plain label with the same text is not tapped.
            if (text != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && text.stream().anyMatch(t -> t.getText().equals(label))) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                // Idles after the click so the state change and any dialog it opens are applied
                // before the next read.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The error lists every text found, which shows what was on screen instead of the label.
        throw new AssertionError("no button " + label + " in " + texts(root));
    }

    /** The pages sit in a view inside the Compose screen, which lays them out only when asked. */
    private static View laidOut(View pager) {
        // Exact 320 by 400 specs give the pager a fixed size, so its current page composes content
        // that can be read.
        pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 320, 400);
        return pager;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 300 rounds of 20 ms, about 6 s, advancing the looper clock by the same
        // amount each round.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String send(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://fleet.test/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // A body starting with "{" is sent without a Content-Type. Any other body is sent as form
        // data.
        if (!body.startsWith("{")) c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Adds an order to be received and returns its id. */
    private static String addOrder() throws Exception {
        String order = send("Assistant/dispatchOrderAdd", "{\"orderNum\":\"D-1001\",\"customerName\":\"Acme\",\"shipment\":\"Gravel\","
                + "\"carNum\":\"A12345\",\"departure\":{\"address\":\"North quarry\"},\"destination\":{\"address\":\"Harbour yard\"}}");
        // The greedy leading .* makes this take the last "id": followed by digits. For example,
        // {"results":{"id":42}} gives "42". A reply without a match is returned unchanged.
        return order.replaceFirst("(?s).*\"id\":(\\d+).*", "$1");
    }

    @Test
    public void anOrderReceivedOnTheOrderPageMovesToMyOrders() throws Exception {
        addOrder();

        // The field tab opens the functions the server lists by their class name.
        Intent open = new Intent().setClassName("net.peldevia.bsms", "quasara.view.dispatch.DispatchMainActivity");
        ActivityController<DispatchMainActivity> controller = Robolectric.buildActivity(DispatchMainActivity.class, open).setup();
        // Checks that the manifest resolves the activity by this class name, the way the field tab
        // opens it.
        assertNotNull(controller.get().getPackageManager().resolveActivity(open, 0));
        View screen = controller.get().getWindow().getDecorView();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab3);
        View pager = controller.get().findViewById(R.id.view_pager);
        // laidOut runs on every poll because the pager only lays out when asked, so newly loaded
        // rows would otherwise never be composed.
        await(() -> texts(laidOut(pager)).contains("Acme Gravel"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("North quarry", "Harbour yard", "接单")));

        click(screen, "接单");
        // Confirms in the dialog that receiving the order opens.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), controller.get().getString(R.string.sure));
        // The order must leave the waiting list before the test switches pages.
        await(() -> !texts(laidOut(pager)).contains("Acme Gravel"));
        click(screen, "我的接单");
        await(() -> texts(laidOut(pager)).contains("Acme Gravel"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(List.of("上门接空", "联系客户", "去导航")));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOrderCancelledWithAReasonIsWaitingAgain() throws Exception {
        String id = addOrder();
        // Receives the order through the server before the screen opens, so it starts among the
        // driver's own orders.
        send("Assistant/subDispatchOrderReceive", "orderId=" + id);
        ActivityController<DispatchMainActivity> controller = Robolectric.buildActivity(DispatchMainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab3);
        View screen = controller.get().getWindow().getDecorView();
        View pager = controller.get().findViewById(R.id.view_pager);
        // The screen has loaded once the pager shows the text of R.string.text_9_0_0_933, the page
        // the order returns to after the cancel.
        await(() -> texts(laidOut(pager)).contains("Text 9.0.0.933"));
        click(screen, "我的接单");
        await(() -> texts(laidOut(pager)).contains("Acme Gravel"));

        click(screen, controller.get().getString(R.string.dispatch_11));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<SemanticsNode> all = new ArrayList<>();
        nodes(dialog, all);
        // Fills the first node that accepts SetText, the dialog's only text field in this flow,
        // with the reason.
        all.stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).findFirst().get()
                .getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Broken axle", List.of(), List.of()));
        click(dialog, controller.get().getString(R.string.sure));
        await(() -> !texts(laidOut(pager)).contains("Acme Gravel"));
        click(screen, controller.get().getString(R.string.text_9_0_0_933));
        await(() -> texts(laidOut(pager)).contains("Acme Gravel"));
        // Reads the order's log from the server to confirm the reason entered in the dialog was
        // sent with the cancel.
        assertTrue(send("Assistant/dispatchOrderLogList", "orderId=" + id).contains("Broken axle"));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
