/*
 * Tests the monthly attendance home screen against a local HTTP server that answers every request
 * with one fixed JSON envelope around the given results. open starts that server and points the
 * JVM's HTTP proxy properties at its port, so the app's plain-http requests reach it. It then
 * builds the activity from an intent that names the class and returns it after setup. Each test
 * uses await to pump the main looper until the reply has filled the views. tearDown stops the
 * server and clears the proxy properties, so later tests do not send requests to a closed port.
 */
package brameTra.fix.ui.activity.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import net.peldevia.bsms.R;

/** The car monthly attendance home, opened from the server's function name: the month's figures and its functions. */
@RunWith(RobolectricTestRunner.class)
public class MonthAttendanceHomeActivityTest {
    /**
     * Created by open and stopped in tearDown, so every test in this class must call open first.
     */
    private HttpServer canned;

    @After
    public void tearDown() {
        canned.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Polls up to 250 rounds of 20 ms, about 5 s, and runs queued main-looper work each round
     * because the reply is posted back from another thread. The last idle runs work posted just as
     * the condition turned true. It never fails on a timeout; the assertions after it do.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MonthAttendanceHomeActivity open(String results) throws Exception {
        // Every request, whatever its path, gets this same body, so all of the screen's requests
        // see the given results.
        String reply = "{\"errorCode\":0,\"errorStr\":\"\",\"endMark\":1,\"results\":" + results + "}";
        // Port 0 makes the system pick a free port, which is read back below for the proxy
        // setting.
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", ex -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        canned.start();
        // With the proxy set to the local server, plain-http requests reach it whatever host they
        // name, and the context on "/" answers them all.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
        // As the home function list (LiveFragment) opens a server function: the class name, the entry's name and id.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "brameTra.fix.ui.activity.attendance.MonthAttendanceHomeActivity")
                .putExtra("nextTitle", "Car attendance").putExtra("pid", 9);
        // Checks that the class name resolves to a declared activity, so the screen can be reached
        // by name and not only by being built directly.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(MonthAttendanceHomeActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheMonthsFiguresAndOpensAFunctionWithItsName() throws Exception {
        MonthAttendanceHomeActivity home = open("{\"isCalendarAndDate\":1,\"month\":\"2026-12\",\"carCount\":5,\"attCount\":3,"
                + "\"noAttCount\":2,\"attPercent\":\"60%\",\"itemInfos\":[{\"name\":\"Absent cars\","
                + "\"aodAct\":\"brameTra.fix.ui.activity.attendance.MonthAttendanceNotActivity\"}],\"dateRunInfos\":[{\"day\":1,\"number\":3}]}");
        TextView cars = home.findViewById(R.id.tv_num);
        // The car count is set only once the reply is parsed, so the test waits on it before
        // reading the other counts.
        await(() -> "5".contentEquals(cars.getText()));
        assertEquals("5", cars.getText().toString());
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_attendance_num)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_attendance_not)).getText().toString());
        assertEquals("60%", ((TextView) home.findViewById(R.id.tv_rate)).getText().toString());
        // isCalendarAndDate 1 in this reply shows the head; the second test sends 0 and expects
        // GONE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_head).getVisibility());

        RecyclerView functions = home.findViewById(R.id.rv_func);
        assertEquals(1, functions.getAdapter().getItemCount());
        // Fixed bounds give the list a layout; without one it has no rows and
        // findViewHolderForAdapterPosition returns null.
        functions.measure(0, 0);
        functions.layout(0, 0, 1000, 1000);
        functions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The item's aodAct value becomes the started class name, and its name becomes the "title"
        // extra.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("brameTra.fix.ui.activity.attendance.MonthAttendanceNotActivity", next.getComponent().getClassName());
        assertEquals("Absent cars", next.getStringExtra("title"));
    }

    @Test
    public void theCalendarHeadStaysHiddenUnlessTheServerAsksForIt() throws Exception {
        // An empty itemInfos array gives an empty function list, and isCalendarAndDate 0 hides the
        // head.
        MonthAttendanceHomeActivity home = open("{\"isCalendarAndDate\":0,\"carCount\":4,\"attCount\":0,\"noAttCount\":4,"
                + "\"attPercent\":\"0%\",\"itemInfos\":[]}");
        TextView cars = home.findViewById(R.id.tv_num);
        await(() -> "4".contentEquals(cars.getText()));
        assertEquals(View.GONE, home.findViewById(R.id.ll_head).getVisibility());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_func)).getAdapter().getItemCount());
    }
}
