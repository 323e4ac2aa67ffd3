/*
 * Plain data holder for one standby device as shown in the list and matched by the search.
 */
package brameTra.standbyEquipment.model;

public class StandbyEquipment {
    public int id;
    public String dueDate;
    public String deviceId;
    public String pingYinName;
    public int battery;
    public int companyId;
}
