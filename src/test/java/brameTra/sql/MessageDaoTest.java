/*
 * Checks the message store's unread bookkeeping: each save of a conversation adds its unread count
 * to that conversation, the list keeps one row per uid with uid 10000 first and the rest by latest
 * time, and marking a uid read removes only that uid's unread count from the total.
 */
package brameTra.sql;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quasara.app.App;
import quasara.app.InitDbTask;

/** The local message store behind the Messages tab's badge: unread counts add up per conversation and clear when read. */
@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

    @Before
    public void openTheAppsDatabase() {
        // Runs the app's database setup before each test, so the MessageDao calls below have a
        // store to work on.
        new InitDbTask((App) RuntimeEnvironment.getApplication()).run();
    }

    /**
     * Builds one conversation entry whose last message text is derived from the uid; only uid,
     * unread count and time vary between calls.
     */
    private static MessageEntity message(int uid, int unread, long time) {
        MessageEntity m = new MessageEntity();
        m.uid = uid;
        m.lastMsg = "msg " + uid;
        m.lastMsgTime = time;
        m.unreadCount = unread;
        return m;
    }

    @Test
    public void unreadCountsAddUpAndClearWhenRead() {
        // uid 5 is saved twice, unread 3 at time 100 and then 2 at time 300, so its counts are
        // expected to add to 5 on a single row.
        MessageDao.saveOrUpdate(message(5, 3, 100));
        MessageDao.saveOrUpdate(message(5, 2, 300));
        MessageDao.saveOrUpdate(message(7, 1, 200));
        MessageDao.saveOrUpdate(message(10000, 1, 50));
        // Worked total: uid 5 gives 3 + 2 = 5, uid 7 gives 1 and uid 10000 gives 1, so 5 + 1 + 1 =
        // 7.
        assertEquals(7, MessageDao.getTotalUnreadCount());
        // The assistant (uid 10000) stays on top; the others newest first, one row per conversation.
        assertEquals(3, MessageDao.getMessageList().size());
        // uid 10000 has the oldest time (50), yet it is expected first, so its place does not come
        // from the time ordering.
        assertEquals(10000, MessageDao.getMessageList().get(0).uid);
        // uid 5's latest time (300) beats uid 7's (200), so uid 5 is expected in second place.
        assertEquals(5, MessageDao.getMessageList().get(1).uid);

        MessageDao.markAsRead(5);
        // Reading uid 5 removes its 5 unread, leaving 7 - 5 = 2 from uids 7 and 10000.
        assertEquals(2, MessageDao.getTotalUnreadCount());
    }
}
