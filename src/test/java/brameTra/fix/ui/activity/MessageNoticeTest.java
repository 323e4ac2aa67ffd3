/*
 * Checks that a system note whose aodAct names OfflineNoticeActivity is listed in
 * AssistantActivity, and that clicking it opens that screen showing the offline-log row seeded on
 * the server. Both records are posted directly before any screen is built, so each screen's first
 * load already sees them. The notice screen is built from the intent the assistant recorded as
 * started. Its RecyclerView is then measured and laid out by hand so that its first row can be
 * read.
 */
package brameTra.fix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brameTra.base.UserSession;
import brameTra.message.AssistantActivity;
import net.peldevia.bsms.R;
import net.peldevia.bsms.server.FleetServer;

/** A server message in the assistant's list names a notice screen (aodAct); tapping it opens that screen with the server's rows. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeTest {
    @Before
    public void setUp() throws Exception {
        FleetServer.start();
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"userName\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15},\"extraInfo\":{}}"), true, true);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void theAssistantsOfflineMessageOpensTheOfflineVehicles() throws Exception {
        // The forms are URL-encoded, so "+" stands for a space and %3A for a colon.
        server("Report/sysNoteGetAdd", "comType=3&title=Offline+vehicles&titleColor=%23E02020&noteMessage=1+vehicle+offline"
                + "&aodAct=brameTra.fix.ui.activity.OfflineNoticeActivity&createTime=2026-12-14+08%3A10");
        server("Link/carOffLineLogAdd", "carNum=A12345&product=GT06&comMessage=Offline&createTime=2026-12-14+08%3A00"
                + "&toTime=2026-12-14+09%3A30&lat=22.5&lng=113.9");

        ActivityController<AssistantActivity> assistant = Robolectric.buildActivity(AssistantActivity.class).setup();
        ListView list = assistant.get().findViewById(R.id.alv_electrician);
        // Waits until the assistant holds exactly the one note seeded above.
        await(() -> assistant.get().getItems().size() == 1);
        // Row 0 is the list's header.
        list.performItemClick(list, 1, 0);
        Intent open = shadowOf(assistant.get()).getNextStartedActivity();
        assertEquals(OfflineNoticeActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<OfflineNoticeActivity> notice = Robolectric.buildActivity(OfflineNoticeActivity.class, open).setup();
        RecyclerView rows = notice.get().findViewById(R.id.rv_notice);
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // Measuring and laying out the list in a 1080x1920 box binds its rows, so that
        // findViewHolderForAdapterPosition(0) returns a holder instead of null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView car = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_car);
        // The car label joins carNum and product, e.g. "A12345(GT06)".
        assertEquals("A12345(GT06)", car.getText().toString());
        notice.destroy();
        assistant.destroy();
        // Idling after the destroys runs whatever the closed screens still posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores an item at the stand-in as the server's own pages would. */
    private static void server(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, idling the main looper each round, and then asserts the
        // condition so that a timeout fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
