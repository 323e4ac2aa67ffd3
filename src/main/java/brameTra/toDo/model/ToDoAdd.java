package brameTra.toDo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A memo as sent to and read from the server.
 */
public class ToDoAdd {

    public int id;

    public int typeId;

    public String typeName;

    /**
     * 车辆ID
     */
    public int carId;

    public String carNum;

    /**
     * 备注
     */
    public String remark;

    /**
     * 提醒时间
     */
    public String remindTime;

    /**
     * 提醒方式
     */
    public int remind;

    /**
     * 通知对象
     */
    public String toUserKeys;

    /**
     * Receivers chosen for the memo; starts as an empty list, never null.
     */
    public String vkeys;

    /**
     * 收信人
     */
    public List<UserList> userList = new ArrayList<>();
}
