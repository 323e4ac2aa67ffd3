/*
 * One record row in the day lists. SignReportCalendarActivity reads carNum, vkey, signInTime and
 * signOutTime from it to open a track query, and SignRecordActivity passes its id on.
 */
package brameTra.sign.model;

public class SignRecordMonthList {

    public String carNum;
    public int companyId;
    public int id;
    public int isForced;
    public String km;
    public String shiftTitle;
    public int shiftId;
    public String signDate;
    public String signInTime;
    public String signOutTime;
    public int status;
    public String userKey;
    public String userName;
    public String vkey;
    public int total;
}
