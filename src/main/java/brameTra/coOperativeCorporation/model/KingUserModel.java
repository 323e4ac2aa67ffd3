/*
 * Public-field record for one user entry listed by KingUserActivity: identity, avatar, company,
 * permission group and status.
 */
package brameTra.coOperativeCorporation.model;

/**
 * @描述 王牌用户
 */
public class KingUserModel {
    public String authGroupName;
    public String avatar;
    public String avatarFullImage;
    public int carGroupId;
    public int companyId;
    public String createTime;
    public int cunId;
    public int id;
    public int status;
    public int ugid;//权限组id
    public int userId;
    public String userName;//用户名
}
