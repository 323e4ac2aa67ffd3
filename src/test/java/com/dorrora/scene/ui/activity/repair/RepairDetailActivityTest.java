/*
 * Tests the repair detail screen against a local canned server instead of the fleet server. The
 * HTTP proxy properties send the app's plain-HTTP requests to that server. Its one handler logs
 * each request and replies with request 7 in the current status. The status field lets a test pick
 * the state, and an agree call switches it to passed. open builds the detail from a parcelled bean
 * and waits until the reply is shown.
 */
package com.dorrora.scene.ui.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrora.scene.R;
import com.dorrora.scene.model.RepairBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** A sign-in repair request's detail: who may act in which state, and passing it as the approver. */
@RunWith(RobolectricTestRunner.class)
public class RepairDetailActivityTest {
    private HttpServer server;
    /**
     * Status put into every reply: 0 until changed, then -1 set by a test or 1 set by the agree
     * call. It is volatile because the handler runs on the server's own thread.
     */
    private volatile int status;
    /**
     * Holds each request as "METHOD path?query". A copy-on-write list lets the handler append
     * while the test reads.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 takes any free port; it is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            calls.add(ex.getRequestMethod() + " " + path + "?" + ex.getRequestURI().getRawQuery());
            // Agree switches the status before this reply is built, so the agree reply and every
            // later one report 1.
            if (path.endsWith("User/repairApprovalAgree")) status = 1;
            String reply = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":{\"id\":7,\"status\":" + status
                    + ",\"rejectReason\":\"Was on time\",\"signInTime\":\"2026-12-14 08:00\"}}";
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Routes plain-HTTP requests that follow the JVM proxy settings to this server. tearDown
        // clears both properties so later tests connect directly.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RepairDetailActivity open(int page) throws InterruptedException {
        // The list hands over the request as a parcel; only its id matters here, the rest comes from the detail.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(7);
        // Rewinding to 0 makes createFromParcel read the 7 just written.
        parcel.setDataPosition(0);
        RepairBean bean = RepairBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairDetailActivity.class)
                .putExtra("RepairBean", bean).putExtra("page", page);
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, intent).setup().get();
        TextView start = detail.findViewById(R.id.tv_start_time);
        // The start time from the canned reply appearing marks the detail as loaded.
        await(() -> "2026-12-14 08:00".contentEquals(start.getText()));
        return detail;
    }

    @Test
    public void theApproverPassesAWaitingRequest() throws Exception {
        // Page 1 is the approver's view of a waiting request, status 0.
        RepairDetailActivity detail = open(1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_btn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_modify).getVisibility());

        detail.findViewById(R.id.btn_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tips = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        tips.getDialog().findViewById(com.dorrora.common.R.id.btn_sure).performClick();
        await(() -> detail.findViewById(R.id.ll_btn).getVisibility() == View.GONE);
        // The agree call must go out as a PUT carrying the id from the parcel. If it did not, the
        // message lists every logged call.
        assertTrue(calls.toString(), calls.contains("PUT /User/repairApprovalAgree?id=7"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn).getVisibility());
    }

    @Test
    public void theApplicantMayModifyOnlyWhileWaitingAndSeesWhyItWasRefused() throws Exception {
        // Page 2 is the applicant's view: a waiting request offers changes but no approval
        // buttons.
        RepairDetailActivity waiting = open(2);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.ll_modify).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.ll_btn).getVisibility());

        // From here on every reply reports status -1, which the screen shows as refused with the
        // reply's reason.
        status = -1;
        RepairDetailActivity refused = open(2);
        assertEquals(View.GONE, refused.findViewById(R.id.ll_modify).getVisibility());
        assertEquals(View.VISIBLE, refused.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals("Was on time", ((TextView) refused.findViewById(R.id.tv_refuse_reason)).getText().toString());
    }
}
