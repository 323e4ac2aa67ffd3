/*
 * Plain data record for a user account, holding identity, contact, vehicle, licence image, group,
 * company and invitation fields that screens fill and read directly. Its one method classifies the
 * account by accountType.
 */
package brameTra.user.model;

public class User {
    public String userKey;
    public String nickname;
    public String userName;
    public String mobile;
    public String vkey;
    public String carNum;
    public String createTime;
    public String idCardNum;
    public double gasPrice;
    public String password;
    public int sex;
    public int accountType;
    public String avatar;//用户头像
    public String avatarFullImage;
    public String driverLicenseImage;
    public String driverLicenseImageBack;
    public String driverLicenseViceImage;
    public String driverLicenseViceImageBack;
    public String driverRecordImage;
    public String tempIdImage;
    public String workCardImage;
    public int ugid;
    public int isAgree;
    public int isDriverGroup;
    public String groupName;
    public String companyKey;
    public String carGroupName;
    public String company;
    public int belongCarGroupId;
    public String inviteUserKey;
    public int joinCompanyId;
    public String joinCompanyKey;
    public int companyId;
    public int inviteUserId;
    public int joinId;

    public String idCardImage;
    public String idCardImageBack;
    public String endTime;

    public String authGroupName;
    public int authUserGroupId;

    public int baseSalary;
    public int carBindGroupId;
    public int joinCompanyApply;

    public int level;
    public int isMaster;

    /**
     * Reports basic version for every accountType except 2 and 9; for example accountType 2 gives
     * false and 0 gives true, so an unset default of 0 counts as basic.
     */
    public boolean isBasicVersion() {
        if (accountType == 2 || accountType == 9) {
            return false;
        }
        return true;
    }

    public int isShowEdit;
}
