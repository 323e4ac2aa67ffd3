/*
 * Runs a JDK HttpServer on a free local port and points the JVM's HTTP proxy properties at it, so
 * requests from clients that honour those properties reach the handler. The handler records each
 * request as "METHOD path decodedBody" and answers with a reply primed for that path, or with a
 * default envelope that has error code 0. The test primes the ticket detail reply, opens the
 * detail screen, takes the first entry of its More menu, enters a reason in the void dialog and
 * confirms. It then checks that a PUT to the void path carried the ticket id and the reason.
 */
package brameTra.fix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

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

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import brameTra.fix.dialog.ticket.TicketVoidDialogFragment;
import brameTra.fix.ui.activity.scene.ticket.record.TicketRecordDetailActivity;
import net.peldevia.bsms.R;

/** Voiding a ticket from its detail screen: the detail's menu offers the void, and the reason goes to the server with the ticket id. */
@RunWith(RobolectricTestRunner.class)
public class TicketRecordVoidTest {
    private HttpServer server;
    /**
     * Replies are keyed by path without the leading slash. Both collections are concurrent because
     * the handler runs on server threads while the test reads them.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for any free port, and a backlog of 0 means the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Strips the leading slash so the recorded paths and reply keys read like
            // "Link/votesDetail".
            String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The body is URL-decoded so form fields can be matched as plain text, spaces
            // included, for example "changeReason=wrong weight".
            requests.add(ex.getRequestMethod() + " " + path + " " + URLDecoder.decode(body, StandardCharsets.UTF_8));
            // A path with no primed reply gets a success envelope with empty results, so other
            // calls the screen makes succeed without setup.
            byte[] reply = replies.getOrDefault(path, "{\"errorCode\":0,\"errorStr\":\"\",\"results\":{}}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        // The port comes from the running server because it was chosen when the server was bound.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The properties are cleared so later tests in the same JVM do not send requests through a
        // stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with a 20 ms sleep. Unlike the other tests' helpers it does not
        // assert; the callers check the outcome themselves.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void voidingATicketSendsItsIdAndTheReason() throws Exception {
        // The primed detail has id 7 and serial "T-0007", so the screen's request for the detail
        // gets this ticket.
        replies.put("Link/votesDetail", "{\"errorCode\":0,\"errorStr\":\"\",\"results\":{\"id\":7,\"type\":1,\"serialNumber\":\"T-0007\","
                + "\"carNum\":\"A12345\",\"isShowVoid\":1,\"printAgainNums\":0,\"modifyLogNums\":0,\"lat\":0,\"lng\":0}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TicketRecordDetailActivity.class).putExtra("id", 7);
        TicketRecordDetailActivity detail = Robolectric.buildActivity(TicketRecordDetailActivity.class, open).setup().get();
        android.widget.TextView serial = detail.findViewById(R.id.tv_serial_num);
        // The serial appearing shows the detail reply has been handled and the menu can be opened.
        await(() -> "T-0007".contentEquals(serial.getText()));
        assertEquals("T-0007", serial.getText().toString());

        detail.findViewById(R.id.btn_more).performClick();
        // The More button shows a popup, which Robolectric's application shadow returns as the
        // latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView actions = pop.getContentView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) actions.getAdapter();
        // Calls the adapter's click listener for row 0 directly; the test relies on the void entry
        // being first in the menu.
        items.getOnItemClickListener().onItemClick(items, actions, 0);
        // Idling commits the dialog fragment transaction, so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();

        TicketVoidDialogFragment dialog = (TicketVoidDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TicketVoidDialogFragment");
        ((EditText) dialog.getDialog().findViewById(com.dorrora.scene.R.id.et_content)).setText("wrong weight");
        dialog.getDialog().findViewById(R.id.btn_sure).performClick();
        await(() -> requests.stream().anyMatch(r -> r.startsWith("PUT Link/votesVoid")));
        // Falls back to an empty string so the assertion message shows that no void request was
        // found.
        String sent = requests.stream().filter(r -> r.startsWith("PUT Link/votesVoid")).findFirst().orElse("");
        assertTrue(sent, sent.contains("id=7") && sent.contains("changeReason=wrong weight"));
    }
}
