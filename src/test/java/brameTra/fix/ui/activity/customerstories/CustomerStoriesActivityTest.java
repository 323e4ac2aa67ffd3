/*
 * Covers two screens. The first test opens the customer stories list by its page-path constant
 * against a local HttpServer, which records each request's last path segment and query. It then
 * checks the first list request and the add button. The second test counts FleetServer requests to
 * show that AccountAddActivity generates accounts only for a numeric count. tearDown always stops
 * FleetServer, but stops the local server and clears the proxy properties only when the first test
 * created it.
 */
package brameTra.fix.ui.activity.customerstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorrora.common.ext.AppPagePathKt;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** Customer stories (company list): the entry as the page table names it, and the account generator's count check. */
@RunWith(RobolectricTestRunner.class)
public class CustomerStoriesActivityTest {
    private HttpServer canned;
    /**
     * Maps each endpoint name to its query. Handler threads write here while the test thread
     * reads, hence the concurrent map. A repeated endpoint keeps only its latest query, and a
     * request without a query is stored as "null".
     */
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @After
    public void tearDown() {
        FleetServer.stop();
        if (canned != null) {
            canned.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensFromThePageTableAndListsTheBusinessAccounts() throws Exception {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // For a path such as /x/companyList the key is "companyList".
            sent.put(path.substring(path.lastIndexOf('/') + 1), String.valueOf(ex.getRequestURI().getQuery()));
            // An empty success reply with no results, enough for the screen to go on.
            byte[] body = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // Pointing the HTTP proxy at the local server routes the app's plain-http requests to it.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        // Opening by the page-path string checks that the constant names a declared activity.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), AppPagePathKt.PAGE_PATH_CUSTOMER_STORIES);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        CustomerStoriesActivity list = Robolectric.buildActivity(CustomerStoriesActivity.class, intent).setup().get();
        // The list sends its first request only after setup, so the test waits for it to arrive.
        await(() -> sent.containsKey("companyList"));
        // The version filter starts on business accounts (type 2), first page.
        String query = sent.get("companyList");
        assertTrue(query, query.contains("accountType=2") && query.contains("page=1"));

        // The add button must start CustomerStoriesAddActivity.
        list.findViewById(R.id.btn_add).performClick();
        assertEquals(CustomerStoriesAddActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountsAreGeneratedOnlyForANumericCount() throws Exception {
        FleetServer server = FleetServer.start();
        AccountAddActivity add = Robolectric.buildActivity(AccountAddActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The baseline is taken after setup and one idle, so only the generate clicks below are
        // counted.
        int before = server.requests();
        EditText count = add.findViewById(R.id.et_user_num);
        // Both the empty text and "3a" are refused: no request arrives within 150 ms. The input is
        // passed as the assertion message.
        for (String bad : new String[]{"", "3a"}) {
            count.setText(bad);
            add.findViewById(R.id.btn_generate).performClick();
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(bad, before, server.requests());
        }
        count.setText("3");
        add.findViewById(R.id.btn_generate).performClick();
        // "3" sends exactly one request, and the screen stays open.
        await(() -> server.requests() > before);
        assertEquals(before + 1, server.requests());
        assertFalse(add.isFinishing());
    }
}
