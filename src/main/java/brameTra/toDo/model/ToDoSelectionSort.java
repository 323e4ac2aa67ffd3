package brameTra.toDo.model;

/**
 * One memo log entry as shown in the selection list, including the display texts and show flags.
 */
public class ToDoSelectionSort {

    public int id;

    public int typeId;

    public int status;

    public String remindTime;

    public String remark;

    public String carNum;

    public String userName;

    public int companyId;

    public int toUserId;

    public String userKey;

    public int createUserId;

    public String createTime;

    public String modifyTime;

    public int logId;

    public String userAvatar;

    public String nameShow;

    public String remarkTxt;

    public String timeTxt;

    public int group;

    public int isSelect;

    public String buttonTxtOne;

    public String buttonTxtTwo;

    public int typeGroup;

    public int carIsShow;

    public int userIsShow;

    public int timeIsShow;

}
