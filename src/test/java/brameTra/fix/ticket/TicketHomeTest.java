/*
 * Drives the ticket home screen under Robolectric against a local HTTP server that answers each
 * request path from a reply table and records every request it sees. setUp starts that server on a
 * free port and points the JVM's HTTP proxy properties at it, so the app's plain-HTTP calls land
 * there; tearDown stops the server and clears those properties. The first test opens the home,
 * waits on the main looper until its data list fills, then checks the title, the tab count, the
 * head-data request, and the screens that a cell click and menu clicks start. The second rebuilds
 * the label list screen and checks its pages.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import brameTra.fix.model.TicketHomeBean;
import brameTra.fix.ui.activity.scene.ticket.TicketHomeActivity;
import brameTra.fix.ui.activity.scene.ticket.label.TicketLabelListActivity;
import brameTra.fix.ui.activity.scene.ticket.material.TicketMaterialListActivity;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordActivity;
import net.peldevia.bsms.R;

/**
 * The ticket home as the Java field tab opens it (class name from the server, its title in nextTitle), against a server
 * that answers the ticket calls: its title, tabs and head figures, the head cell and menu entries it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketHomeTest {
    /**
     * Created fresh in each setUp and stopped in tearDown, so no test sees another test's server.
     */
    private HttpServer server;
    /**
     * Canned JSON bodies keyed by request path without its leading slash, e.g.
     * "Link/votesHomePage". The server's handler thread reads this map while the test thread fills
     * it, hence the concurrent map.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Each request as method, a space, then the path (e.g. "GET Link/getVotesHomeHeadData"). It is
     * appended on the server thread and read on the test thread.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which setUp reads back through getAddress();
        // backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The leading slash is removed so paths match the reply keys as written.
            String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
            requests.add(ex.getRequestMethod() + " " + path);
            // A path with no reply gets errorCode 0 and an empty results object, so the screen's
            // other calls succeed with nothing in them.
            byte[] reply = replies.getOrDefault(path, "{\"errorCode\":0,\"errorStr\":\"\",\"results\":{}}").getBytes(StandardCharsets.UTF_8);
            // The length must be sent before the body; it is the byte count, not the character
            // count.
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            // Closing ends the exchange; until then the client keeps waiting for more of the body.
            ex.close();
        });
        server.start();
        // With these proxy properties set, plain-HTTP requests to any host are sent to this
        // server, and getPath() still yields only the path.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0);
        // Cleared so later tests in the same JVM do not route through a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Polls done up to 250 times, draining the main looper and sleeping 20 ms between checks,
     * which is about 5 s at most. It never fails by itself; the caller's asserts do. The final
     * idle runs callbacks that were posted after the condition turned true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsItsTitleTabsAndFiguresAndOpensWhatItsMenuNames() throws Exception {
        // topMenuIds names three ids, and the single menu group holds two entries whose aodAct
        // codes are ticketMaterial and ticketScan.
        replies.put("Link/votesHomePage", "{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"isDisplayData\":1,\"nowDate\":\"2026-12-14\","
                + "\"topMenuIds\":\"1,3,9\",\"menuList\":[{\"type\":2,\"title\":\"Manage\",\"list\":["
                + "{\"id\":5,\"name\":\"Materials\",\"aodAct\":\"ticketMaterial\",\"icon\":\"ticket_func_01\"},"
                + "{\"id\":6,\"name\":\"Photos\",\"aodAct\":\"ticketScan\",\"icon\":\"ticket_func_02\"}]}]}}");
        // One head figure, so the head-data call returns a non-empty list.
        replies.put("Link/getVotesHomeHeadData", "{\"errorCode\":0,\"errorStr\":\"\",\"results\":[{\"id\":3,\"title\":\"Tickets\",\"value\":\"4\"}]}");
        // The Java field tab sends the entry's name as nextTitle, not title.
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), TicketHomeActivity.class.getName())
                .putExtra("nextTitle", "Weigh slips").putExtra("pid", 9);
        // Resolving the intent against the manifest shows that the screen can be reached by class
        // name, the way the field tab opens it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        // setup() runs create, start and resume, which is where the screen sends its requests.
        TicketHomeActivity home = Robolectric.buildActivity(TicketHomeActivity.class, open).setup().get();
        assertEquals("Weigh slips", ((TextView) home.findViewById(R.id.titleView)).getText().toString());

        RecyclerView data = home.findViewById(R.id.rv_data);
        // The adapter's data is only filled once the home-page reply has been handled on the main
        // looper, so this wait also covers the tab and menu setup.
        await(() -> !((BaseQuickAdapter<?, ?>) data.getAdapter()).getData().isEmpty());
        // Unknown tab ids are dropped; the first tab is selected and its head data asked for.
        RecyclerView tabs = home.findViewById(R.id.rv_classify);
        // Three ids come in (1, 3, 9) and two tabs come out.
        assertEquals(2, tabs.getAdapter().getItemCount());
        // Only the method and path prefix are checked, not any query the request carries.
        assertTrue(requests.stream().anyMatch(r -> r.startsWith("GET Link/getVotesHomeHeadData")));

        // The records cell opens the day's transport records.
        BaseQuickAdapter<?, ?> cells = (BaseQuickAdapter<?, ?>) data.getAdapter();
        // Calls the item click listener directly at position 0, so no layout pass is needed for
        // row views to exist.
        cells.getOnItemClickListener().onItemClick(cells, data, 0);
        // getNextStartedActivity removes the intent it returns, so each later call yields the next
        // started screen or null.
        Intent records = shadowOf(home).getNextStartedActivity();
        assertEquals(TicketRecordActivity.class.getName(), records.getComponent().getClassName());
        // startTime carries the reply's nowDate unchanged.
        assertEquals("2026-12-14", records.getStringExtra("startTime"));

        // A menu code whose screen is in the app opens it with the entry's name; one whose screen is not opens nothing.
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        // The menu adapter holds groups; the first is the single group from the home-page reply.
        TicketHomeBean.MenuList group = (TicketHomeBean.MenuList) ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().get(0);
        // The child click handler is called directly with the Materials entry.
        home.onChildItemClick(group.getList().get(0));
        Intent materials = shadowOf(home).getNextStartedActivity();
        assertEquals(TicketMaterialListActivity.class.getName(), materials.getComponent().getClassName());
        // The started screen gets the entry's name as its title extra.
        assertEquals("Materials", materials.getStringExtra("title"));
        home.onChildItemClick(group.getList().get(1));
        // The Materials intent was already taken, so null here means the ticketScan entry started
        // nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theLabelListsComeBackWithTheirKindsWhenTheScreenIsRebuilt() {
        // setup() gives a resumed label list before it is rebuilt.
        ActivityController<TicketLabelListActivity> labels = Robolectric.buildActivity(TicketLabelListActivity.class).setup();
        // Turning the phone rebuilds the screen with its three label pages; only the company's own (the third) can add.
        labels.recreate();
        // Idling lets the rebuilt screen restore and attach its fragments before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = labels.get().getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        // requireView() throws if a page has no view, so this also checks that the third page's
        // view was created after the rebuild.
        assertTrue(pages.get(2).requireView().findViewById(R.id.btn_add).hasOnClickListeners());
        assertFalse(pages.get(0).requireView().findViewById(R.id.btn_add).hasOnClickListeners());
        // This controller is not tracked by any field, so it is torn down here.
        labels.pause().stop().destroy();
    }
}
