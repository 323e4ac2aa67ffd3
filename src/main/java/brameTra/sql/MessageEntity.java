/*
 * ActiveAndroid model for one conversation row in the table named by @Table; each @Column field
 * maps to a column, and MessageDao filters, updates and sums by uid and unreadCount.
 */
package brameTra.sql;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "mesaage")
public class MessageEntity extends Model implements Serializable {

    @Column
    public int uid;
    @Column
    public String avatar;  // 头像
    @Column
    public String nickname;  // 昵称
    @Column
    public int sex;  // 性别
    @Column
    public String lastMsg;  // 最后一条消息
    @Column
    public long lastMsgTime;  // 最后一条消息的时间
    @Column
    public int unreadCount;   // 未读消息计数
}
