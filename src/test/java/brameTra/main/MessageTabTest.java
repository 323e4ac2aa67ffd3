/*
 * Drives the Messages tab end to end. Pushes are handed straight to DemoIntentService as Getui
 * payloads, the app keeps them as MessageEntity rows, and MainActivity shows their unread total on
 * the badge. Opening the fence conversation starts EnclosureActivity, which loads its alarms from
 * the fleet server after serverAdds has stored one there. The badge is only read again after a
 * pause and resume of the activity. The store is emptied at both ends of the test because the
 * database outlives a single test.
 */
package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.peldevia.bsms.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.activeandroid.query.Delete;
import com.getui.DemoIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brameTra.base.UserSession;
import brameTra.main.adapter.MessageAdapter;
import brameTra.message.EnclosureActivity;
import brameTra.sql.MessageDao;
import brameTra.sql.MessageEntity;
import brameTra.utils.PrefsHelper;
import net.peldevia.bsms.server.FleetServer;

/** The Messages tab: messages the server pushes are kept in the local store and show with their unread counts, the badge sums them, reading one clears its part; a conversation opens its alarm list. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /** A message as the server pushes it (a Getui transmission of type 10) to the app's push service. */
    private static void arrive(int uid, String name, String msg, long time) throws Exception {
        // The JSON goes into the private payload field by reflection, as UTF-8 bytes. uid groups
        // messages into conversations, and adddate orders them.
        GTTransmitMessage push = new GTTransmitMessage();
        Field payload = GTTransmitMessage.class.getDeclaredField("payload");
        payload.setAccessible(true);
        payload.set(push, new JSONObject().put("type", 10).put("uid", uid).put("nickname", name).put("msg", msg).put("adddate", time)
                .toString().getBytes(StandardCharsets.UTF_8));
        // Each message gets a freshly created service, and the application is passed as its
        // context.
        Robolectric.buildService(DemoIntentService.class).create().get().onReceiveMessageData(RuntimeEnvironment.getApplication(), push);
    }

    @After
    public void tearDown() {
        FleetServer.stop();
    }

    @Test
    public void alarmsShowWithTheirUnreadCountsAndReadingClearsTheBadge() throws Exception {
        FleetServer.start();
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"nickname\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15,\"accountType\":2},\"extraInfo\":{}}"), true, true);
        // The fence log on the server gets one alarm for Car B, the one EnclosureActivity must
        // list. The # of the colour is percent-encoded as %23 in the form.
        serverAdds("Link/fenceLogAdd", "carNum=Car+B&comMessage=Car+B+left+the+fence&titleColor=%23E02020&createTime=2026-12-14+08%3A00");
        PrefsHelper.getInstance().putBoolean("isFirst", true);
        RuntimeEnvironment.getApplication().onCreate();
        // The database stays open across tests: start from an empty store.
        new Delete().from(MessageEntity.class).execute();
        // Two fence messages under uid 10002 and one alarm under 10003 make three unread messages
        // in two conversations. The fence conversation's latest time, 200, beats 150, so it sorts
        // first.
        arrive(10002, "Fence", "Car A left the fence", 100);
        arrive(10002, "Fence", "Car B left the fence", 200);
        arrive(10003, "Alarm", "Car A overspeed", 150);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = main.findViewById(R.id.unread_message_number);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the total padded with a space on each side.
        assertEquals(" 3 ", badge.getText().toString());

        main.findViewById(R.id.btn_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) list = f.requireView().findViewById(R.id.list);
        }
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        // Newest first: the fence conversation with both of its messages unread.
        assertEquals("Car B left the fence", ((MessageEntity) adapter.getItem(0)).lastMsg);
        assertEquals(2, ((MessageEntity) adapter.getItem(0)).unreadCount);

        // After this the fence conversation's two messages count as read, as the badge below
        // shows.
        adapter.onSelect(0);
        Intent fences = shadowOf(main).getNextStartedActivity();
        assertEquals(EnclosureActivity.class.getName(), fences.getComponent().getClassName());
        // The fence alarm list shows the alarms the server lists.
        ActivityController<EnclosureActivity> alarms = Robolectric.buildActivity(EnclosureActivity.class, fences).setup();
        // EnclosureActivity loads its list in the background, so the test polls until the one
        // alarm appears.
        await(() -> alarms.get().getItems().size() == 1);
        assertEquals("Car B left the fence", alarms.get().getItems().get(0).comMessage);
        alarms.destroy();
        // The pause and resume make the screen recount. Only the overspeed message is left, so the
        // badge reads 1.
        controller.pause().resume();
        assertEquals(" 1 ", badge.getText().toString());
        // Marking uid 10003 read leaves nothing unread, and the badge is hidden.
        MessageDao.markAsRead(10003);
        controller.pause().resume();
        assertEquals(View.GONE, badge.getVisibility());
        new Delete().from(MessageEntity.class).execute();
        controller.pause().stop().destroy();
    }

    /** Stores an item at the stand-in as the server's own pages would. */
    private static void serverAdds(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/" + path)
                .openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Opening the input stream sends the request and waits for the reply. The reply's content
        // is not used.
        c.getInputStream().close();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each round,
     * then fails with "timed out" if the condition still does not hold.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
