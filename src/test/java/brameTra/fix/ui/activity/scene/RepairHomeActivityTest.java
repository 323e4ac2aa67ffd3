/*
 * Opens RepairHomeActivity the way the app opens a server function, through
 * IntentSupportKt.getIntent with a FunctionEntity naming the class, and checks the title it
 * carries. The first test runs against the FleetServer; the other two send all HTTP through a
 * local HttpServer by setting the JVM proxy properties, so every reply is fixed by the test. Only
 * a reply with isDisplayTop 1 is expected to show the head with its repair and install counts and
 * to fill the menu; with no counts the head is hidden and the menu stays empty.
 */
package brameTra.fix.ui.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.function.BooleanSupplier;

import com.dorrora.scene.R;
import net.peldevia.bsms.server.FleetServer;
import quasara.data.model.FunctionEntity;
import quasara.view.IntentSupportKt;

/** The repair home (server function name brameTra.fix.ui.activity.scene.RepairHomeActivity): counts only when the server says so. */
@RunWith(RobolectricTestRunner.class)
public class RepairHomeActivityTest {
    /**
     * Set only by tests that route traffic through the proxy properties, so tearDown stops it and
     * clears those properties only when it is non-null.
     */
    private HttpServer canned;

    @After
    public void tearDown() {
        // Stopped in every test, including those that never started it.
        FleetServer.stop();
        if (canned != null) {
            canned.stop(0);
            // Proxy properties are JVM-wide; left behind, they would send later tests' HTTP to a
            // server that is already stopped.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /**
     * Unlike a waiter that asserts, this one only polls up to 250 rounds and idles once more at
     * the end; each caller asserts the outcome itself.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RepairHomeActivity open() {
        // As the app's function route opens a server function: the class name, with the entry's name as the title.
        Intent intent = IntentSupportKt.getIntent(RuntimeEnvironment.getApplication(), new FunctionEntity(
                RepairHomeActivity.class.getName(), null, null, null, "92", null, null, null, "Repairs", null, "Repairs", 1, null));
        assertNotNull(intent);
        RepairHomeActivity home = Robolectric.buildActivity(RepairHomeActivity.class, intent).setup().get();
        assertEquals("Repairs", ((TextView) home.findViewById(R.id.titleView)).getText().toString());
        return home;
    }

    @Test
    public void opensFromTheServersNameAndLeadsToTheRepairTasks() throws Exception {
        FleetServer server = FleetServer.start();
        RepairHomeActivity home = open();
        // The stand-in's home page carries no counts: the head is hidden once its reply is in, and the menu empty.
        await(() -> home.findViewById(R.id.ll_head).getVisibility() == View.GONE);
        // At least one request shows the screen asked the server for its page before hiding the
        // head.
        assertTrue(server.requests() > 0);
        assertEquals(View.GONE, home.findViewById(R.id.ll_head).getVisibility());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_menu)).getAdapter().getItemCount());

        home.findViewById(R.id.btn_wait_repair).performClick();
        // The wait-repair button is expected to start RepairTaskActivity, compared by class name.
        assertEquals("brameTra.fix.ui.activity.scene.RepairTaskActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countsAndMenuShowWhenTheServerAsksForThem() throws Exception {
        // isDisplayTop 1 should show the head, with toRepairedCount 3 in tv_repair_num,
        // newInstallCount 5 in tv_install_num and the one menuList entry as a menu item.
        String reply = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":{\"isDisplayTop\":1,\"toRepairedCount\":3,"
                + "\"newInstallCount\":5,\"menuList\":[{\"name\":\"Records\",\"icon\":\"x\",\"aodAct\":\"a.B\"}]}}";
        // Port 0 lets the system choose a free port; this context answers every path with the same
        // reply.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // With these set, HttpURLConnection sends plain HTTP requests to this server whatever host
        // the app names, so the canned reply serves every call.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        RepairHomeActivity home = open();
        TextView repairNum = home.findViewById(R.id.tv_repair_num);
        // The count is written asynchronously; waiting for "3" means the reply has been bound
        // before the head is checked.
        await(() -> "3".contentEquals(repairNum.getText()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_head).getVisibility());
        assertEquals("3", repairNum.getText().toString());
        assertEquals("5", ((TextView) home.findViewById(R.id.tv_install_num)).getText().toString());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_menu)).getAdapter().getItemCount());
    }

    @Test
    public void theNewInstallsButtonOpensTheInstallRecords() throws Exception {
        String records = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":[{\"carNum\":\"AB-1234\","
                + "\"deviceId\":\"868120\",\"model\":\"GT06\",\"company\":\"Acme\"}]}";
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            // Only the install-record path gets the one record; every other request, including the
            // home page, gets an empty results object.
            byte[] body = (ex.getRequestURI().getPath().endsWith("/Link/faultCarInstallRecord") ? records
                    : "{\"errorCode\":0,\"errorStr\":\"\",\"results\":{}}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));

        RepairHomeActivity home = open();
        home.findViewById(R.id.btn_install).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A non-null resolve shows the button's intent targets an activity declared in the
        // manifest, before it is built directly.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        InstallRecordActivity installs = Robolectric.buildActivity(InstallRecordActivity.class, intent).setup().get();
        await(() -> !installs.getMAdapter().getData().isEmpty());
        assertEquals("AB-1234", installs.getMAdapter().getData().get(0).getCarNum());
        assertEquals("868120", installs.getMAdapter().getData().get(0).getDeviceId());
    }
}
