/*
 * Plain holder for account and car group details, job date and work time, display flags, a version
 * link and a gas price.
 */
package brameTra.main.model;

public class LiveExtraInfo {
    public int accountType;
    public int carGroupId;
    public String jobDate;
    public String workTime;
    public int isAdmin;
    public int isShowBrief;
    public String carGroupName;
    public int isShowCarGroup;
    public String versionCompUrl;
    public double gasPrice;

}
