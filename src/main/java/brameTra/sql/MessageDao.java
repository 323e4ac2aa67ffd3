/*
 * Reads and writes conversation rows stored through ActiveAndroid, one row per uid with the last
 * message, its time and an unread count. saveOrUpdate merges incoming rows so that unread counts
 * add up, and markAsRead sets a count back to zero. getMessageList returns every row sorted for
 * display, and getTotalUnreadCount sums every row's count. Each method finds its row by the uid
 * column, so a uid picks out the conversation.
 */
package brameTra.sql;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageDao {

    /**
     * 将指定会话标记为已读（未读计数清零）
     */
    public static void markAsRead(int uid) {
        // Matching rows get an unread count of 0, and the other columns stay as they are; if no
        // row has this uid, nothing is written and no row is created.
        new Update(MessageEntity.class)
                .set("unreadCount=?", 0)
                .where("uid=?", uid).execute();
    }

    //delete
    public static void deleteByUid(int uid){
        new Delete()
                .from(MessageEntity.class)
                .where("uid=?", uid).execute();
    }

    public static void clearLastMessage(int uid) {
        // Only the preview text is blanked; lastMsgTime and unreadCount stay, so the row keeps its
        // place in getMessageList.
        new Update(MessageEntity.class).set("lastMsg=?", "")
            .where("uid=?", uid).execute();
    }

    //get MessageList
    public static List<MessageEntity> getMessageList(){
        List<MessageEntity> list = new Select()
                .from(MessageEntity.class).execute();
        if (list != null) {
            // uid为10000的会话置顶，其余按最后消息时间倒序
            Collections.sort(list, new Comparator<MessageEntity>() {
                @Override
                public int compare(MessageEntity check, MessageEntity compare) {
                    if (check.uid == 10000) {
                        return -1;
                    }
                    if (compare.uid == 10000) {
                        return 1;
                    }
                    long checkT = check.lastMsgTime;
                    long compareT = compare.lastMsgTime;
                    if (checkT > compareT) return -1;
                    else if (checkT < compareT) return 1;
                    else return 0;
                }
            });
        }
        return list;
    }

    /**
     * 会话列表类 获取会话未读总数
     */
    public static int getTotalUnreadCount() {
        int totalUnread = 0;
        // Every row is loaded and its count added; with no rows the total stays 0.
        List<MessageEntity> list = new Select().from(MessageEntity.class).execute();
        if (list != null) {
            for (MessageEntity message : list) {
                totalUnread += message.unreadCount;
            }
        }
        return totalUnread;
    }

    /**
     * 保存或更新会话列表
     */
    public static void saveOrUpdate(MessageEntity message) {
        // Looks up the stored row by uid to choose between update and insert.
        MessageEntity dbCon = new Select()
                .from(MessageEntity.class)
                .where("uid=?", message.uid).executeSingle();
        // An existing row takes the new avatar, nickname, message and time, and its unread count
        // becomes stored plus incoming: stored 3 and incoming 2 give 5. With no match, the entity
        // is inserted with its own count as given.
        if (dbCon != null) {
            // 未读数在已有计数上累加
            new Update(MessageEntity.class)
                    .set("avatar=?,nickname=?,lastMsg=?,lastMsgTime=?,unreadCount=?",
                            message.avatar, message.nickname, message.lastMsg,
                            message.lastMsgTime, dbCon.unreadCount += message.unreadCount)
                    .where("uid=?", message.uid).execute(); // 按uid更新数据库
        } else {
            message.save();// 会话列表数据库中不存在该条目，则生成
        }
    }
}
