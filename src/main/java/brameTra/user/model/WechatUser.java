/*
 * Holds a result as public fields. The outer fields carry status (errorCode, errorStr, timeNow,
 * endMark, timeCost, resultCount). A single Results record carries account, company, device,
 * location and profile fields. An ExtraInfo block carries keys, a token and login-confirmation
 * values. BindErrorInfo is not held by any field here; IUserLoginView.error takes it as its own
 * argument. All three nested classes are inner, not static, so creating one needs an outer
 * instance, e.g. wechatUser.new Results().
 */
package brameTra.user.model;

public class WechatUser {

    public int errorCode;
    public String errorStr;
    public String timeNow;
    public int endMark;
    public int timeCost;
    public int resultCount;
    public Results results;
    public ExtraInfo extraInfo;

    /**
     * One record, not a list, even though resultCount sits beside it.
     */
    public class Results {
        public int id;
        public String userKey;
        public String uKey;
        public int ugid;
        public String cid;
        public String userName;
        public String nickname;
        public String userMainName;
        public String company;
        public String companyKey;
        public int accountType;
        public int activate;
        public String password;
        public String createTime;
        public int createUserId;
        public String salt;
        public String lastLoginIp;
        public String lastLoginTime;
        public int status;
        public String mobile;
        /**
         * Fields typed Object accept a value of any type, so readers must check the runtime type
         * before casting.
         */
        public Object email;
        public String modifyTime;
        public String lastPasswordTime;
        public Object idCardNum;
        public Object driverLicenseImage;
        public Object driverLicenseImageBack;
        public Object driverRecordImage;
        public Object idCardImage;
        public Object idCardImageBack;
        public Object workCardImage;
        public Object tempIdImage;
        public String avatar;
        public String avatarFullImage;
        public int baseSalary;
        public Object origin;
        public int companyId;
        public Object carId;
        public Object deviceId;
        public Object carNum;
        public Object carGroupName;
        public Object carBindGroupId;
        public Object bookmarksAdminIds;
        public int authGroupId;
        public String authGroupName;
        public int authUserGroupId;
        public Object driverLicenseViceImage;
        public Object driverLicenseViceImageBack;
        public int masterCompanyId;
        /**
         * lat and lng are boxed, so they can be null where the int fields default to 0.
         */
        public Double lat;
        public Double lng;
        public Object address;
        public int isShowEdit;
        public int sex;
        public int isWeChatBind;
        public String appVersion;
        public String devFactory;
        public Object devModel;
        public int deviceType;
        public int level;
        public String logo;
        public Object vkey;
        public String unionId;
        public int language;
    }

    /**
     * Carries what the login view needs when a bind fails: name, avatar, openId, unionId and
     * accessToken.
     */
    public class BindErrorInfo {
        public String userName;
        public String avatar;
        public String openId;
        public String unionId;
        public String accessToken;
    }

    public class ExtraInfo {
        public String userKey;
        public String uKey;
        public int userId;
        public String token;
        public String hxPassCode;
        public String checkCode;
        public int loginTime;
        public Object isAppConfirm;
        /**
         * A Boolean rather than a boolean, so a missing value stays null and must be checked
         * before unboxing.
         */
        public Boolean needSecondConfirm;
    }
}
