/*
 * Plain data holder for a company's account details, such as its key, contact, due date, loading
 * and work settings, and number of bound devices.
 */
package brameTra.main.model;

public class Company {

    public int accountType;
    public String company;//所属公司也可能是机构
    public String logo;
    public String mobile;
    public String dueDate;
    public int workHourSet;
    public int unloadingTime;
    public int loadingTime;
    public int status;
    public String address;
    public int renewalCall;
    public String createTime;
    public String companyKey;
    public int workTask;
    public int carBindGpsQty;//绑定设备数
}
