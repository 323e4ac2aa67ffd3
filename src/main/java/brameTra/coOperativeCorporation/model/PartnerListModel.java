/*
 * Public-field record for one cooperation entry: company name, icon, ids, admin flag, status and
 * type.
 */
package brameTra.coOperativeCorporation.model;

/**
 * @描述 邀请合作记录
 */
public class PartnerListModel {
    public String company;
    public int companyId;
    public String icon;
    public int id;
    public int isAdmin;
    public int status;
    public int type;
}
