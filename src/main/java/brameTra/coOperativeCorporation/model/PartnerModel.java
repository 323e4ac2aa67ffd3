/*
 * Public-field holder for a cooperating company together with its list of PartnerListModel
 * entries.
 */
package brameTra.coOperativeCorporation.model;

import java.util.List;

/**
 * @描述 合作机构
 */
public class PartnerModel {
    public String authDesc;//授权描述
    public int companyId;
    public String icon;
    public List<PartnerListModel> list;
    public int type;

}
