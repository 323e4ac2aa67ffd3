/*
 * Drives a Compose settings flow under Robolectric. setUp logs in and seeds a "Fuel" type on the
 * FleetServer. The test then clicks the "Fund approval types" entry in the function list, builds
 * the next activity from the intent that click started, adds "Tolls" through the add dialog and
 * waits for it to appear in the list. composeRoot, find, click and type work on Compose semantics
 * nodes rather than on views. find locates the Compose host inside a window, lays it out and
 * searches its nodes, while click and type invoke the nodes' actions directly. Every find pumps
 * the main looper, so the calls only need to follow the order a user would.
 */
package quasara.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import brameTra.base.UserSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.peldevia.bsms.server.FleetServer;
import quasara.view.common.FunctionListActivity;

/** The fund approval types (settings entry "Fund approval types"): the add button adds a type. */
@RunWith(RobolectricTestRunner.class)
public class FundApprovalTypeListActivityTest {

    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        // Stores a login for company 15 before any screen is built, so every screen in the test
        // starts logged in.
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
        // Adds "Fuel" before any screen opens, so the list has a row to wait for before the add
        // button is tried.
        HttpURLConnection c = (HttpURLConnection) new URL("http://example.com/Assistant/fundApprovalTypeAdd").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("name=Fuel&status=1".getBytes(StandardCharsets.UTF_8));
        // Reading the whole response makes the add complete before the test begins.
        c.getInputStream().readAllBytes();
    }

    @After
    public void tearDown() {
        // Runs what the closed screens left queued, so no Compose frame stays pending into the next test.
        shadowOf(Looper.getMainLooper()).idle();
        FleetServer.stop();
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose test root. It
     * returns null while the content is not attached yet, which find treats as a reason to try
     * again.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The node showing the text (any text when empty) that has the key, waiting for it to show. */
    private static SemanticsNode find(View window, String text, SemanticsPropertyKey<?> key) throws InterruptedException {
        // Holds the texts from the last pass only, for the failure message.
        String seen = "";
        // Up to 300 passes of 10 ms real sleep plus 20 ms of looper time, so about 3 s of wall
        // clock and 6 s of screen time before failing.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ViewRootForTest root = composeRoot(window);
            if (root == null) continue;
            root.measureAndLayoutForTest(); // lazy rows are composed when measured; nothing draws here
            seen = "";
            // Nodes are scanned in the order the owner lists them. The first one that shows the
            // text (any text when empty) and carries the key (any key when null) wins.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                seen += texts + "\n";
                boolean shows = text.isEmpty() || texts != null && texts.stream().anyMatch(t -> t.getText().equals(text));
                if (shows && (key == null || node.getConfig().contains(key))) return node;
            }
        }
        fail("no " + text + " in:\n" + seen);
        // Unreachable after fail, but required because the method returns a value.
        return null;
    }

    /**
     * Runs the node's click lambda the way an accessibility service would, with no touch events.
     * Callers pass nodes found with the onClick key, so the action is present.
     */
    private static void click(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /** Types the text into the dialog that opened and confirms it. */
    private static void type(String text) throws InterruptedException {
        // Pumps up to 100 rounds of 20 ms looper time, stopping as soon as a dialog exists, since
        // the preceding click opens it asynchronously.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Empty text matches any node, so this is the first node that accepts text input: the
        // dialog's field.
        SemanticsNode field = find(window, "", SemanticsActions.INSTANCE.getSetText());
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        // Lets the new text settle into the composition before OK is looked up and pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(find(window, "OK", SemanticsActions.INSTANCE.getOnClick()));
    }

    @Test
    @Config(qualifiers = "h800dp") // the level's eight entries all in view
    public void theSettingsEntryOpensTheTypesWhoseAddButtonAddsOne() throws Exception {
        ActivityController<FunctionListActivity> functions = Robolectric.buildActivity(FunctionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FunctionListActivity.class).putExtra("pid", 2002)).setup();
        // The entry only starts an intent. Robolectric records it without launching it, so the
        // next screen is built by hand from that recorded intent.
        click(find(functions.get().getWindow().getDecorView(), "Fund approval types", SemanticsActions.INSTANCE.getOnClick()));
        Intent next = shadowOf(functions.get()).getNextStartedActivity();
        assertEquals(FundApprovalTypeListActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<FundApprovalTypeListActivity> types = Robolectric.buildActivity(FundApprovalTypeListActivity.class, next).setup();
        View window = types.get().getWindow().getDecorView();
        // Waiting for the seeded type proves the list has loaded before the add is tried.
        find(window, "Fuel", null);
        // The add button, found by its label.
        click(find(window, "添加类型", SemanticsActions.INSTANCE.getOnClick()));
        type("Tolls");
        find(window, "Tolls", null);
        // Closes the screen that was opened last first, then the one that opened it.
        types.pause().stop().destroy();
        functions.pause().stop().destroy();
    }
}
