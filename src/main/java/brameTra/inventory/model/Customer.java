/*
 * Customer record whose id and customer text fill the customer picker.
 */
package brameTra.inventory.model;

public class Customer {
    public int id;
    public int companyId;
    public String customer;
    public int status;
    public String createTime;
    public String modifyTime;
}
