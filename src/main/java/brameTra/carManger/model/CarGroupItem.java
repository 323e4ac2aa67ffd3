/*
 * Holds a group's id, name and company id, with the company id as a String.
 */
package brameTra.carManger.model;

public class CarGroupItem {
    /**
     * id : 18
     * groupName : 公司车辆
     */

    public int id;
    public String groupName;
    public String companyId;
}
