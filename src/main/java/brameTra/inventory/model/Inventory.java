/*
 * Stock row record; the list displays these, and the type picker reuses their id and description.
 */
package brameTra.inventory.model;

public class Inventory {
    public int id;
    public int customerId;
    public String customer;
    public double currentNum;
    public String description;
    public int inventoryTypeId;
    public String unitDesc;
    public String createTime;
    public String modifyTime;
}
