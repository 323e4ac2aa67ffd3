package brameTra.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.peldevia.bsms.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.activeandroid.query.Delete;

import brameTra.base.UserSession;
import brameTra.main.adapter.MessageAdapter;
import brameTra.message.EnclosureActivity;
import brameTra.sql.MessageDao;
import brameTra.sql.MessageEntity;
import brameTra.utils.PrefsHelper;

/** The Messages tab: conversations kept in the local store show with their unread counts, the badge sums them, reading one clears its part. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    private static void arrive(int uid, String name, String msg, long time) {
        // As the push service stores each message: one more unread in its conversation.
        MessageEntity m = new MessageEntity();
        m.uid = uid;
        m.nickname = name;
        m.lastMsg = msg;
        m.lastMsgTime = time;
        m.unreadCount = 1;
        MessageDao.saveOrUpdate(m);
    }

    @Test
    public void alarmsShowWithTheirUnreadCountsAndReadingClearsTheBadge() throws Exception {
        UserSession.getInstance().saveLoginResult(new JSONObject("{\"results\":{\"userKey\":\"u1\",\"nickname\":\"Tester\","
                + "\"companyKey\":\"c1\",\"companyId\":15,\"accountType\":2},\"extraInfo\":{\"token\":\"t1\"}}"), true, true);
        PrefsHelper.getInstance().putBoolean("isFirst", true);
        RuntimeEnvironment.getApplication().onCreate();
        // The database stays open across tests: start from an empty store.
        new Delete().from(MessageEntity.class).execute();
        arrive(10002, "Fence", "Car A left the fence", 100);
        arrive(10002, "Fence", "Car B left the fence", 200);
        arrive(10003, "Alarm", "Car A overspeed", 150);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = main.findViewById(R.id.unread_message_number);
        assertEquals(View.VISIBLE, badge.getVisibility());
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

        adapter.onSelect(0);
        assertEquals(EnclosureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        assertEquals(" 1 ", badge.getText().toString());
        MessageDao.markAsRead(10003);
        controller.pause().resume();
        assertEquals(View.GONE, badge.getVisibility());
        new Delete().from(MessageEntity.class).execute();
    }
}
