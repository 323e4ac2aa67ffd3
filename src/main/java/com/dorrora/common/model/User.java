/*
 * Holds a user's profile, company, group and document details in public fields with no accessors,
 * plus four checks that classify the user from two integer codes. Three checks read accountType
 * and one reads ugid. Each check is a pure comparison against fixed values, so its result changes
 * as soon as those fields are reassigned.
 */
package com.dorrora.common.model;

public class User {
    public String userKey;
    public String userName;
    public String nickname;
    public String mobile;
    public int sex;
    public String password;
    public int companyId;
    public String company;
    public String companyKey;
    public int baseSalary;
    public int level;
    public String carGroupName;
    public int monetaryUnit;
    public int belongCarGroupId;
    public String authGroupName;
    public String idCardNum;
    public String createTime;
    public int authUserGroupId;
    public String endTime;
    public int carBindGroupId;
    public String groupName;
    public int companyCount;
    public int inviteUserId;
    public String avatar;
    public String avatarFullImage;
    public int accountType;
    public int position;
    public int mapType;
    public int interMap;
    public int companyCarRunType;
    public String carNum;
    public int joinCompanyApply;
    public int joinCompanyId;
    public int isMaster;
    public int isShowEdit;
    public String masterAvatarFullImage;
    public String masterMobile;
    public String masterUserName;
    public int joinId;
    public int ugid;
    public String vkey;
    public String authUserGroupName;
    public int isShowHomePosition;
    public int isShowExtTrial;
    public int isAgree;
    public String joinCompanyKey;
    public String driverLicenseImage;
    public String driverLicenseImageBack;
    public String idCardImage; //身份证正面照
    public String idCardImageBack;//身份证背面照
    public String driverLicenseViceImage;
    public String driverLicenseViceImageBack;
    public String driverLicenseExpire; //驾驶证到期时间
    public String idCardExpire;//身份证到期时间
    public String driverRecordImage; //驾驶证记分卡
    public String driverRecordExpire;//驾驶证记分卡到期时间
    public String tempIdImage; //居住证扫描件
    public String tempIdExpire;//居住证扫描件到期时间
    public String workCardImage; //工牌扫描件
    public String workCardExpire;//工牌扫描件到期时间
    public int isAzxCompany;
    public int isDriverGroup;
    public int isSimple;
    public int isWeChatBind;
    public double gasPrice;//加气价
    public String mapStyle;//地图前端样式
    public String inviteUserKey;
    public int isMultiStyle;
    public int liveIsOnlyShowVotes;


    //是否是基础版本
    public boolean isBasicVersion() {
        // True unless accountType is 2, 9, 12, 13 or 14. For example, 12 gives false here but true
        // from isStandardVersion, while 0 gives true from both.
        return accountType != 2
                &&accountType != 9
                &&accountType != 12
                &&accountType != 13
                &&accountType != 14;
    }

    //是否是标准版本
    public boolean isStandardVersion() {
        // Excludes only 2 and 9, so every accountType that passes isBasicVersion also passes here.
        return accountType != 2 && accountType != 9;
    }
    //是不是协同版本
    public boolean isCompanyVersion(){
        // Is the exact opposite of isStandardVersion for any accountType, so exactly one of the
        // two is true.
        return accountType==2 || accountType == 9;
    }
    public boolean isFinance(){
        // True only for ugid 2, 3, 6 or 11; the default 0 gives false.
        return ugid == 2
                ||ugid == 3
                ||ugid == 6
                ||ugid == 11 ;
    }
}
