/*
 * Holds a group's full settings together with its authorisation entries in authList.
 */
package brameTra.carManger.model;

import java.util.List;

public class CarGroupDetail {

    public int id;
    public String groupName;
    public int carCount;
    public int countJob;
    public int countAttn;
    public int overspeed;
    public int countGasRate;
    public String siteMonitor;
    /**
     * restDays is a String here, while CarGroup stores it as an int.
     */
    public String restDays;
    public double gasPrice;
    public int companyId;
    public int status;
    public double ton;
    public String createTime;
    public String modifyTime;
    public int isDefault;
    /**
     * id : 1
     * authName : 远程监控
     * isSelected : 1
     */

    public List<AuthList> authList;

}
