/*
 * Runs the final sign-in page against a local HTTP server that records the request and always
 * replies with a refusal. Routing the app's traffic through that server as an HTTP proxy lets the
 * test see the path and form body the page posts, whatever host it targets. The test builds the
 * commit bean the earlier steps would pass on, waits until the error text appears, and then reads
 * the step list to see how each step was marked.
 */
package brameTra.fix.ui.activity.scene.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.dorrora.common.model.SignFinalCommitBean;
import com.dorrora.common.model.SignResultBean;
import net.peldevia.bsms.R;

/** The last page of the sign-in steps: what it sends, and how a refused sign-in marks the steps checked before it. */
@RunWith(RobolectricTestRunner.class)
public class SignFinalPageActivityTest {
    private HttpServer canned;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; holds
     * the request path, a question mark and the raw body.
     */
    private volatile String sent;

    @After
    public void tearDown() {
        canned.stop(0);
        // Clearing the proxy properties keeps later tests in the same JVM from sending traffic to
        // a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds; on timeout it returns quietly and
        // leaves the asserts to fail. The final idle runs work posted by the step that made the
        // condition true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignInRefusedAtOneStepMarksTheEarlierPassedAndTheLaterPending() throws Exception {
        String reply = "{\"errorCode\":10010,\"errorStr\":\"Outside the sign-in range\",\"endMark\":1}";
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            sent = ex.getRequestURI().getPath() + "?" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // The JDK's default proxy lookup reads these properties, so the app's plain-HTTP requests
        // reach this server as they would a proxy, and the handler still sees the real request
        // path.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        SignFinalCommitBean commit = new SignFinalCommitBean();
        commit.setVkey("car-1");
        commit.setSignStatus(0);
        commit.setShiftId(3);
        commit.setLat(30.5);
        commit.setLng(114.25);
        commit.setHaveShiftName(true);
        // Three checked steps in this order; the reply's errorCode 10010 names the middle one,
        // which decides the marks asserted at the end.
        commit.setSignCheckIds("10004,10010,10016");
        SignFinalPageActivity page = Robolectric.buildActivity(SignFinalPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignFinalPageActivity.class).putExtra("commitData", commit)).setup().get();
        TextView error = page.findViewById(R.id.tv_error);
        await(() -> "Outside the sign-in range".contentEquals(error.getText()));

        // The body is form-encoded, so the page's fields follow the path as query-style pairs;
        // only this prefix is fixed and later fields go unchecked. The message argument prints
        // what was sent when the check fails.
        assertTrue(sent, sent.startsWith("/User/userSignSignV2?vkey=car-1&signStatus=0&shiftId=3&lat=30.5&lng=114.25"));
        assertEquals("Outside the sign-in range", error.getText().toString());
        // A refusal keeps the page open to show the error instead of finishing it.
        assertFalse(page.isFinishing());
        List<SignResultBean> steps = ((BaseQuickAdapter<SignResultBean, ?>) ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter()).getData();
        // The shift row first (passed), then the checked steps in order: passed before the refusing one, pending after.
        assertEquals(4, steps.size());
        assertEquals(10001, steps.get(0).getErrorCode());
        assertEquals(1, steps.get(0).getStatus());
        assertEquals(10004, steps.get(1).getErrorCode());
        assertEquals(1, steps.get(1).getStatus());
        assertEquals(10010, steps.get(2).getErrorCode());
        assertEquals(2, steps.get(2).getStatus());
        assertEquals(10016, steps.get(3).getErrorCode());
        assertEquals(0, steps.get(3).getStatus());
    }
}
