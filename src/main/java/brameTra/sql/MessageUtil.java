/*
 * Reads and writes MessageEntity rows through ActiveAndroid queries keyed on uid. Five fixed uids
 * are read singly by their own getters and left out of getAllMessgae, while the unread total sums
 * every row. updateMessgae merges an incoming entity into the stored row, and the remaining
 * methods change one uid's row.
 */
package brameTra.sql;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.Collections;
import java.util.List;

public class MessageUtil {
    /**
     * 获得除系统会话外的消息列表，按最后消息时间倒序
     */
    public static List<MessageEntity> getAllMessgae() {
        // The five excluded uids are exactly those the single-row getters below query, so the list
        // holds only the other conversations.
        List<MessageEntity> list = new Select().from(MessageEntity.class)
                .where("uid != ? and uid != ? and uid != ? and uid != ? and uid != ?", 10000
                        , 10012, 10009, 10010, 10003).execute();
        if (list != null) {
            // The arguments are reversed to sort newest first, so lastMsgTime values 5 and 9 come
            // out as 9, then 5.
            Collections.sort(list, (lhs, rhs) -> Long.compare(rhs.lastMsgTime, lhs.lastMsgTime));
        }
        return list;
    }

    /**
     * 获得智能助手未读数
     */
    public static MessageEntity getAssistantCount() {
        MessageEntity messageEntity = new Select().from(MessageEntity.class)
                .where("uid=?", 10000)
                .executeSingle();
        return messageEntity;
    }

    /**
     * 获取审批未读数
     */
    public static MessageEntity getOrderCount() {
        MessageEntity messageEntity = new Select().from(MessageEntity.class)
                .where("uid=?", 10012)
                .executeSingle();
        return messageEntity;
    }

    /**
     * 获得未读用户列表数
     */
    public static MessageEntity getUserCount() {
        MessageEntity messageEntity = new Select().from(MessageEntity.class)
                .where("uid=?", 10009)
                .executeSingle();
        return messageEntity;
    }

    /**
     * 获得未读考勤数
     */
    public static MessageEntity getAttendanceCount() {
        MessageEntity messageEntity = new Select().from(MessageEntity.class)
                .where("uid=?", 10010)
                .executeSingle();
        return messageEntity;
    }

    /**
     * 获得未读记录数
     */
    public static MessageEntity getRecordCount() {
        MessageEntity messageEntity = new Select().from(MessageEntity.class)
                .where("uid=?", 10003)
                .executeSingle();
        return messageEntity;
    }

    /**
     * 获得未读信息数
     */
    public static int getMessgaeCount() {
        // There is no where clause, so the total includes the five fixed uids that getAllMessgae
        // leaves out.
        List<MessageEntity> list = new Select().from(MessageEntity.class)
                .execute();
        int count = 0;
        if (list != null) {
            for (MessageEntity entity : list) {
                count += entity.unreadCount;
            }
        }
        return count;
    }

    /**
     * 修改消息，如果已存在要累加未读数，不然直接保存到本地
     */
    public static void updateMessgae(MessageEntity entity) {
        // A null result means no row for this uid yet, so the else branch inserts the entity as
        // given.
        MessageEntity updateEntity = new Select().from(MessageEntity.class)
                .where("uid=?", entity.uid).executeSingle();
        if (updateEntity != null) {
            // Only the unread count accumulates: stored 3 plus incoming 2 writes 5, while the
            // other four columns take the incoming values.
            updateEntity.unreadCount += entity.unreadCount;
            new Update(MessageEntity.class).set("avatar=?,nickname=?,lastMsg=?,lastMsgTime=?,unreadCount=?",
                    entity.avatar, entity.nickname, entity.lastMsg, entity.lastMsgTime, updateEntity.unreadCount).where("uid=?", entity.uid).execute();
        } else {
            entity.save();
        }
    }

    /**
     * 清空消息
     */
    public static void deleteMessage(int uid) {
        // Only lastMsg is blanked, so the row, its unreadCount and its lastMsgTime stay, unlike
        // deleteItem, which removes the row.
        new Update(MessageEntity.class).set("lastMsg=?", "").where("uid=?", uid).execute();
    }

    /**
     * 删除item
     */
    public static void deleteItem(int uid) {
        new Delete().from(MessageEntity.class).where("uid=?", uid).execute();
    }

    /**
     * 清除未读数
     */
    public static void clearMessageUnreadCount(int uid) {
        // Keeps the row and its last message, so getMessgaeCount simply stops counting this uid.
        new Update(MessageEntity.class).set("unreadCount=?", 0).where("uid=?", uid).execute();
    }
}
