/*
 * Tests the car-use application screens. The first test runs against FleetServer. The others use a
 * local canned HttpServer that the JVM's HTTP proxy properties route the app's plain-HTTP calls
 * to. serve must run before an activity is built, so that the activity's first requests already
 * reach the canned server. answers picks the JSON for each request by its last path segment, and
 * sent records each request's query string the same way. await pumps the main looper until a
 * condition holds, and tearDown stops both servers and clears the proxy properties.
 */
package com.dorrora.carapply.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.carapply.R;
import com.dorrora.common.ext.AppPagePathKt;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import brameTra.fix.ui.activity.scene.carapply.CarApplyApproveActivity;
import net.peldevia.bsms.server.FleetServer;

/** Car-use applications: the home as the function list opens it, the add button's process rule, the approver's list. */
@RunWith(RobolectricTestRunner.class)
public class CarApplyManagerActivityTest {
    /**
     * Set only once serve has run; tearDown takes it being non-null to mean the proxy properties
     * need clearing.
     */
    private HttpServer canned;
    /**
     * JSON bodies keyed by the request's last path segment; concurrent because the server's
     * handler thread reads them while the test thread writes.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Query string of the latest request per last path segment, written on the handler thread. A
     * request without a query is stored as the text null, and a later request to the same segment
     * replaces the earlier one.
     */
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @After
    public void tearDown() {
        FleetServer.stop();
        if (canned != null) {
            // Clearing the proxy properties keeps later tests from sending requests to the stopped
            // server's port.
            canned.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    private void serve() throws IOException {
        // Port 0 lets the system choose a free port, read back below for the proxy property.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Only the last segment counts, so a/b/carApprovalHome is keyed as carApprovalHome; a
            // POST body is not recorded.
            sent.put(path.substring(path.lastIndexOf('/') + 1), String.valueOf(ex.getRequestURI().getQuery()));
            // A segment with no answer gets a success envelope with endMark 1 and no results.
            String answer = answers.getOrDefault(path.substring(path.lastIndexOf('/') + 1), "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1}");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // With http.proxyHost and http.proxyPort set, clients that follow the JVM's default proxy
        // settings send each plain-HTTP request here, whatever host its URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds in all. Each round idles the
     * main looper so posted callbacks and delivered replies run. A timeout is not a failure here;
     * the assertions that follow decide, and the last idle runs work posted during the final
     * sleep.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void opensFromThePagePathAndAsksTheServerForItsHome() throws Exception {
        FleetServer server = FleetServer.start();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_CAR_APPLY)
                .putExtra("title", "Car use");
        // A null resolve would mean the page path names no activity declared for the application.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        CarApplyManagerActivity home = Robolectric.buildActivity(CarApplyManagerActivity.class, intent).setup().get();
        await(() -> server.requests() > 0);
        assertTrue(server.requests() > 0);

        home.findViewById(R.id.btn_wait_approve).performClick();
        // getNextStartedActivity consumes each started intent, so each click below is checked
        // against its own intent; the page extra is 0 for the waiting tab and 2 for the finished
        // one.
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals(CarApplyApproveActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(0, tab.getIntExtra("page", -1));
        home.findViewById(R.id.btn_have_finish).performClick();
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("page", -1));
        home.findViewById(R.id.btn_task).performClick();
        assertEquals(MyCarApplyTaskActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheCountsAndASingleProcessSkipsTheProcessChoice() throws Exception {
        // serve runs before the activity is built, so the home's first request already goes to the
        // canned server.
        serve();
        answers.put("carApprovalHome", "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":{\"pendCount\":3,"
                + "\"toBeCompleteCount\":2,\"completedCount\":7,\"isHasMyApproval\":0,\"menuList\":[]}}");
        answers.put("carApprovalProcessList", "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":[{\"id\":5,\"processName\":\"Default\"}]}");
        CarApplyManagerActivity home = Robolectric.buildActivity(CarApplyManagerActivity.class, new Intent()).setup().get();
        await(() -> "3".equals(text(home.getWindow().getDecorView(), R.id.tv_wait_approve)));
        View root = home.getWindow().getDecorView();
        assertEquals("3", text(root, R.id.tv_wait_approve));
        assertEquals("2", text(root, R.id.tv_wait_finish_num));
        assertEquals("7", text(root, R.id.tv_have_finish_num));
        // No approvals of mine: the approver's block is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ctl).getVisibility());

        // With exactly one process in carApprovalProcessList, the add button starts the add form
        // directly and passes that process as processBean.
        home.findViewById(R.id.btn_add).performClick();
        // peekNextStartedActivity only looks, so the wait leaves the intent for the
        // getNextStartedActivity call that reads it next.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals("brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity", add.getComponent().getClassName());
        assertTrue(add.hasExtra("processBean"));
        // The regex keeps the digits after status= in the recorded query; with no status parameter
        // the whole query is left and the assertion fails.
        assertEquals("1", sent.get("carApprovalProcessList").replaceAll(".*status=(\\d+).*", "$1"));

        // The answer is replaced in place, so the next click reads a two-process list and must
        // open the process choice instead.
        answers.put("carApprovalProcessList", "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":[{\"id\":5},{\"id\":6}]}");
        home.findViewById(R.id.btn_add).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(CarApplyProcessSelectActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void approverSeesTheWaitingApplicationAndOnlyTheServersActionsWithoutLogMapAndEdit() throws Exception {
        serve();
        // Five buttons are answered; the row is expected to offer only two of them, with Pass
        // first, and to drop Log, Where and Edit.
        answers.put("carApprovalList", "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"extraInfo\":{\"pendCount\":1},\"results\":[{\"id\":42,"
                + "\"processId\":5,\"status\":0,\"orderNum\":\"A-1\",\"vkey\":\"v1\",\"carNum\":\"B-123\",\"purpose\":\"Site visit\","
                + "\"fieldInfos\":[{\"id\":2,\"name\":\"Purpose\"}],\"buttons\":[{\"id\":1,\"name\":\"Pass\"},{\"id\":2,\"name\":\"Refuse\"},"
                + "{\"id\":3,\"name\":\"Log\"},{\"id\":9,\"name\":\"Where\"},{\"id\":12,\"name\":\"Edit\"}]}]}");
        CarApplyApproveActivity approve = Robolectric.buildActivity(CarApplyApproveActivity.class,
                new Intent().putExtra("page", 0)).setup().get();
        // page 0 is expected to make the first fragment the waiting list.
        View waiting = approve.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = waiting.findViewById(net.peldevia.bsms.R.id.rv_list);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(net.peldevia.bsms.R.id.tv_car_num) != null);
        assertTrue(sent.get("carApprovalList"), sent.get("carApprovalList").contains("isApproval=1"));
        View row = list.getChildAt(0);
        assertEquals("B-123", text(row, net.peldevia.bsms.R.id.tv_car_num));
        // The use line is the field name Purpose from fieldInfos, a full-width colon, then the
        // purpose value.
        assertEquals("Purpose：Site visit", text(row, net.peldevia.bsms.R.id.tv_use));
        assertEquals(approve.getString(net.peldevia.bsms.R.string.wait_approve), text(row, net.peldevia.bsms.R.id.tv_status));
        RecyclerView actions = row.findViewById(net.peldevia.bsms.R.id.rv_func);
        assertEquals(2, actions.getAdapter().getItemCount());

        // Pass opens the pass form with the application and its process.
        actions.measure(0, 0);
        // measure(0, 0) is an unspecified measure in both directions; the layout at 1000 by 1000
        // then creates the action children, so child 0 is the Pass button.
        actions.layout(0, 0, 1000, 1000);
        actions.getChildAt(0).performClick();
        Intent pass = shadowOf(approve).getNextStartedActivity();
        assertEquals("brameTra.fix.ui.activity.scene.carapply.CarApplyPassActivity", pass.getComponent().getClassName());
        // id 42 and processId 5 are the values the canned list gives for the application.
        assertEquals(42, pass.getIntExtra("id", 0));
        assertEquals(5, pass.getIntExtra("processId", 0));
    }
}
