/*
 * Plain holder for one shift: title, company id, timestamps, status.
 */
package brameTra.shiftManagement.model;

public class ShiftManagement {
    public int id;
    public String title;
    public int companyId;
    public String modifyTime;
    public String createTime;
    public int status;
}
