/*
 * Holds one company the user belongs to, with its key, logo, car number, group name and current or
 * master flags.
 */
package brameTra.main.model;

public class SwitchCompanyInfo {

    public String company;
    public String carNum;//车牌号码
    public int currentCompany;
    public String logo;
    public int isMaster;
    public String companyKey;
    public int id;
    public int type;
    public String authGroupName;//车组名称

}
