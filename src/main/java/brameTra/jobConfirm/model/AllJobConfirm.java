/*
 * Plain data holder for one row of the all-vehicle confirmation list. When a row is clicked, the
 * activity passes its vkey, carNum, userName, groupId, userKey, shiftId and shiftTitle on to the
 * detail page.
 */
package brameTra.jobConfirm.model;

public class AllJobConfirm {
    public int id;
    public String vkey;
    public String date;
    public String userName;
    public String userKey;
    public String carNum;
    public String carAlias;
    public String pingYinName;
    public int groupId;
    public String groupName;
    public int shiftId;
    public String shiftTitle;
    public String accOnTime;// 准点接单明细
    public String accWorkTime;// 准点上下工明细

    public int jobConfirm;// 账号下的司机确认情况
    public int qty;// 跑动次数
    public int mil;
    public double km;// 里程
    public int isLoaded;
}
