/*
 * Public-field record for one entry of an approval's log list.
 */
package brameTra.carApproval.model;

public class OrderDetails {
    public int id;
    public int companyId;
    public String modifyTime;
    public int applicantId;
    public String createTime;
    public String logDesc;
}
