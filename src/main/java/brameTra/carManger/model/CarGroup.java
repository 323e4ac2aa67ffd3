/*
 * Holds one vehicle group with its counts, fuel price, rest days, authorisation status and
 * selection flags; isSelected is an int, while choice is a boolean.
 */
package brameTra.carManger.model;

public class CarGroup {

    /*
     * 功能权限授权
     * 0:未授权，1授权（该授权参数的分组统计角标需要显示）2清0
     */

    public double gasPrice;
    public int countAttn;
    public int id;
    public int isSelected;
    public int countJob;
    public int countGasRate;
    public int restDays;
    public String groupName;
    public int status;
    public int authStatus;
    public int carCount;
    public int overspeed;
    public int gpDate;
    public boolean choice;

    public int hideKm;


}
