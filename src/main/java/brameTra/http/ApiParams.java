package brameTra.http;

import android.text.TextUtils;

import com.dorrora.common.ext.BaseConfig;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.utils.MD5;
import com.dorrora.common.utils.SysUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameTra.base.BaseApp;
import brameTra.base.BaseContext;
import brameTra.utils.HaoUtility;

public class ApiParams {
    static String appRev;

    static Gson gson;

    static {
        appRev = BaseContext.getVersionName();
    }

    static Gson getGson() {
        if (gson == null) gson = new Gson();
        return gson;
    }

    //签名算法
    private static String getSignature(final Map<String, Object> param) {
        List<String> paramList = new ArrayList<>();
        StringBuilder paramBuilder = new StringBuilder();
        for (Map.Entry<String, Object> item : param.entrySet()) {
            paramList.add(item.getKey() + "=" + item.getValue());
        }
        paramList.add("secret=API_SECRET_PLACEHOLDER");
        Collections.sort(paramList);
        for (String str : paramList) {
            paramBuilder.append(str);
        }
        return HaoUtility.encodeMD5String(paramBuilder.toString());
    }

    private static Map<String, Object> getBaseMap() {
        return new HashMap<String, Object>();
    }

    //获取认证信息
    private static Map<String, Object> getSecretHeaders(Map<String, Object> param, String url) {
        Map<String, Object> headers = new HashMap<String, Object>();
        BaseUser.getUserInfos();
        headers.put("Authorization", BaseUser.authorization);
        headers.put("Devicetype", 3);
        headers.put("Clientversion", appRev);
        headers.put("Accept-Language", SysUtils.INSTANCE.getSystemLanguage());
        BaseUser.getUserInfos();
        headers.put("CompanyKey", BaseUser.companyKey);
        return headers;
    }

    //获取认证信息
    private static Map<String, Object> getSecretHeadersJava(Map<String, Object> param, String url) {
        Map<String, Object> headers = new HashMap<String, Object>();
        BaseUser.getUserInfos();
        headers.put("Authorization", BaseUser.authorization);
        if (BaseApp.IsPhone && !BaseApp.isTv) {
            headers.put("Devicetype", 3);
        } else {
            headers.put("Devicetype", 1);
        }
        headers.put("Clientversion", appRev);
        headers.put("Accept-Language", SysUtils.INSTANCE.getSystemLanguage());
        BaseUser.getUserInfos();
        headers.put("CompanyKey", BaseUser.companyKey);
        return headers;
    }

    //获取请求数据的唯一标识，KEY，取参数 + 公司ID +用户ID
    private static String getReqDataKey(Map<String, Object> param, String apiSelector) {
        String key = "";
        try {
            String json = getGson().toJson(param);
            BaseUser.getUserInfos();
            String userKey = BaseUser.currentUser.userKey;
            BaseUser.getUserInfos();
            key = HaoUtility.encodeMD5String(json + apiSelector + userKey + BaseUser.currentUser.companyId);
        } catch (Exception ex) {
            key = HaoUtility.encodeMD5String(apiSelector);
        }
        return key;
    }

    //获取普通接口请求数据
    private static ApiRequest getApiRequest(Map<String, Object> param, String apiSelector) {
        ApiRequest request = new ApiRequest();
        request.setHeadText(getSecretHeaders(param, apiSelector));
        request.setHostUrl("http://" + BaseConfig.API_HOST() + "/" + apiSelector);
        request.setRequestUniqKey(getReqDataKey(param, apiSelector));
        request.setPostText(param);
        request.setUrlParam(apiSelector);
        request.setResultCodeMark();
        request.setResultMsgMark();
        request.setResultDataMark();
        return request;
    }

    //获取普通接口请求数据
    private static ApiRequest getApiRequestJava(Map<String, Object> param, String apiSelector) {
        ApiRequest request = new ApiRequest();
        request.setHeadText(getSecretHeadersJava(param, apiSelector));
        request.setHostUrl("http://" + BaseConfig.API_HOST() + "/" + apiSelector);//入口地址
        request.setRequestUniqKey(getReqDataKey(param, apiSelector));//请求数据Key
        request.setPostText(param);//用户传参
        request.setUrlParam(apiSelector);
        request.setResultCodeMark();
        request.setResultMsgMark();
        request.setResultDataMark();
        return request;
    }

    //获取图片上传服务器信息
    public static ApiRequest getQiniuToken(String md5, Long filesize, String filetype, String bucket) {
        Map<String, Object> param = getBaseMap();
        param.put("md5", md5);
        param.put("filesize", filesize);
        param.put("filetype", filetype);
        param.put("bucket", bucket);
        return getApiRequestJava(param, "System/getUploadTokenForQiniu");
    }

    /**
     * 验证登录
     * @param mobile
     * @param pwd
     * @param code
     * @param type
     * @param cid
     * @return
     */
    public static ApiRequest getLogin(String mobile, String pwd, String code, int type, String cid) {
        Map<String, Object> param = getBaseMap();
        param.put("mobile", mobile);
        param.put("cid", cid);
        param.put("code", code);
        param.put("type", type);
        param.put("password", HaoUtility.encodeMD5String(pwd));
        ApiRequest request = getApiRequestJava(param, "User/login");
        request.setMethod("get");
        return request;
    }

    /**
     * 激活账户
     * @param code
     * @param mobile
     * @param pwd
     * @return
     */
    public static ApiRequest getTestingActivate(String code, String mobile, String pwd){
        Map<String, Object> param = getBaseMap();
        param.put("code", code);
        param.put("mobile", mobile);
        param.put("cid", BaseUser.CID);
        param.put("password", HaoUtility.encodeMD5String(pwd));
        ApiRequest request = getApiRequestJava(param, "user/activate");
        request.setMethod("put");
        return request;
    }

    /**
     * 获取司机详情信息
     *
     * @param userKey
     * @param isNow
     * @return
     */
    public static ApiRequest getUserDetail(String userKey, int isNow) {
        Map<String, Object> param = getBaseMap();
        if (!TextUtils.isEmpty(userKey)) param.put("userKey", userKey);
        param.put("isNow", isNow);
        ApiRequest request = getApiRequestJava(param, "User/getUserInfo");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取司机加盟信息
     * @param userId
     * @return
     */
    public static ApiRequest getUserJoinDetail(int userId) {
        Map<String, Object> param = getBaseMap();
        param.put("id", userId);
        ApiRequest request = getApiRequestJava(param, "User/userJoinDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取个人的详情包含司机信息
     *
     * @return
     */
    public static ApiRequest getMyInfo() {
        ApiRequest request = getApiRequestJava(getBaseMap(), "User/getMyInfo");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取用户列表
     *
     * @param queryType
     * @return
     */
    public static ApiRequest getUserList(int queryType) {
        Map<String, Object> param = getBaseMap();
        param.put("queryType", queryType);
        ApiRequest request = getApiRequestJava(param, "User/getUserListByGroupV2");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取客户列表
     *
     * @return
     */
    public static ApiRequest getCustomerList(int accountType, String queryType, int page) {
        Map<String, Object> param = getBaseMap();
        param.put("accountType", accountType);
        param.put("page", page);
        param.put("size", 20);
        if (!TextUtils.isEmpty(queryType)) {
            param.put("keyword", queryType);
        }
        ApiRequest request = getApiRequestJava(param, "Company/companyList");
        request.setMethod("get");
        return request;
    }
    /**
     * 添加司机
     *
     * @param user
     * @return
     */
    public static ApiRequest getAddUser(User user) {
        Map<String, Object> param = getBaseMap();
        param.put("userName", user.userName);
        param.put("sex", user.sex);
        param.put("mobile", user.mobile);
        param.put("authUserGroupId", user.authUserGroupId);
        param.put("vkey", user.vkey);
        param.put("carGroupId", user.belongCarGroupId);
        param.put("baseSalary", user.baseSalary);
        param.put("isMaster", user.isMaster);
        ApiRequest request = getApiRequestJava(param, "User/manualAddUser");
        request.setMethod("post");
        return request;
    }

    /**
     * 邀请司机验证码
     *
     * @param mobile
     * @return
     */
    public static ApiRequest getSendInvinteSmsCode(String mobile) {
        Map<String, Object> param = getBaseMap();
        param.put("mobile", mobile);
        ApiRequest request = getApiRequestJava(param, "User/inviteMobile");
        request.setMethod("get");
        return request;
    }

    /**
     * 邀请添加司机确认
     *
     * @param user
     * @param code
     * @param source
     * @return
     */
    public static ApiRequest getverifyInvinteCode(User user, String code, int source) {
        Map<String, Object> param = getBaseMap();
        param.put("userName", user.userName);
        param.put("sex", user.sex);
        param.put("mobile", user.mobile);
        param.put("authUserGroupId", user.authUserGroupId);
        param.put("code", code);
        param.put("type", source);
        param.put("baseSalary", user.baseSalary);
        ApiRequest request = getApiRequestJava(param, "User/inviteMobileConfirm");
        request.setMethod("post");
        return request;
    }

    /**
     * 获取手机短信验证码
     *
     * @param mobile
     * @return
     */
    public static ApiRequest getSendSmsCode(String mobile, int fromSource) {
        Map<String, Object> param = getBaseMap();
        param.put("mobile", mobile);
        param.put("type", fromSource);
        ApiRequest request = getApiRequestJava(param, "System/sendMsg");
        request.setMethod("get");
        return request;
    }

    /**
     * 检验手机验证码
     *
     * @param mobile
     * @param code
     * @return
     */
    public static ApiRequest getverifyCode(String mobile, String code) {
        Map<String, Object> param = getBaseMap();
        param.put("mobile", mobile);
        param.put("code", code);
        param.put("type", 1);
        ApiRequest request = getApiRequestJava(param, "System/verifyCode");
        request.setMethod("get");
        return request;
    }

    /**
     * 注册账号
     *
     * @param mobile
     * @param code
     * @param company
     * @param accountType
     * @return
     */
    public static ApiRequest getMobileReg(String mobile, String pwd, String code, String company, int accountType) {
        Map<String, Object> param = getBaseMap();
        param.put("mobile", mobile);
        param.put("password", MD5.MD5(pwd));
        param.put("code", code);
        param.put("company", company);
        param.put("accountType", accountType);
        ApiRequest request = getApiRequestJava(param, "User/mobileReg");
        request.setMethod("post");
        return request;
    }
    /**
     * 微信注册账号
     *
     * @param mobile
     * @param code
     * @param company
     * @param accountType
     * @return
     */
    public static ApiRequest getWechatMobileReg(String mobile, String pwd, String code, String company,
                                                String userName,String avatar, String unionId,int accountType) {
        Map<String, Object> param = getBaseMap();
        param.put("mobile", mobile);
        param.put("password", MD5.MD5(pwd));
        param.put("code", code);
        param.put("company", company);
        param.put("userName", userName);
        param.put("avatar", avatar);
        param.put("unionId", unionId);
        param.put("accountType", accountType);
        ApiRequest request = getApiRequestJava(param, "User/mobileReg");
        request.setMethod("post");
        return request;
    }

    /**
     * 重置密码
     *
     * @param mobile
     * @param pwd
     * @param code
     * @return
     */
    public static ApiRequest getForgetPwd(String mobile, String pwd, String code) {
        Map<String, Object> param = getBaseMap();
        param.put("mobile", mobile);
        param.put("password", MD5.MD5(pwd));
        param.put("code", code);
        ApiRequest request = getApiRequestJava(param, "User/forgetPwd");
        request.setMethod("put");
        return request;
    }

    /**
     * 更新个人信息
     *
     * @param user
     * @param pwd
     * @return
     */
    public static ApiRequest getUpdateUser(User user, String pwd) {
        Map<String, Object> param = getBaseMap();
        param.put("userKey", user.userKey);
        param.put("userName", user.userName);
        param.put("sex", user.sex);
        param.put("mobile", user.mobile);
        param.put("password", pwd);
        if (!TextUtils.isEmpty(user.avatar) && !user.avatar.contains("http://"))
            param.put("avatar", user.avatar);
        param.put("authUserGroupId", user.authUserGroupId);
        param.put("vkey", user.vkey);
        ApiRequest request = getApiRequestJava(param, "User/update");
        request.setMethod("put");
        return request;
    }

    /**
     * 更新用户信息
     *
     * @param user
     * @param pwd
     * @return
     */
    public static ApiRequest userInfoUpdate(User user, String pwd) {
        Map<String, Object> param = getBaseMap();
        param.put("userKey", user.userKey);
        param.put("userName", user.userName);
        param.put("sex", user.sex);
        param.put("mobile", user.mobile);
        param.put("password", pwd);
        if (!TextUtils.isEmpty(user.avatar) && !user.avatar.contains("http://"))
            param.put("avatar", user.avatar);
        param.put("authUserGroupId", user.authUserGroupId);
        param.put("vkey", user.vkey);
        ApiRequest request = getApiRequestJava(param, "User/userInfoUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * 用户加入公司
     *
     * @param user
     * @param type
     * @return
     */
    public static ApiRequest getInviteUser(User user, int type) {
        Map<String, Object> param = getBaseMap();
        param.put("userKey", user.userKey);
        param.put("userName", user.userName);
        param.put("isAgree", type);
        if (user.joinCompanyId > 0) {
            param.put("joinCompanyId", user.joinCompanyId);
            param.put("inviteUserId", user.inviteUserId);
        } else {
            param.put("joinCompanyKey", user.joinCompanyKey);
            param.put("inviteUserKey", user.inviteUserKey);
        }
        if (user.authUserGroupId != 0) param.put("authUserGroupId", user.authUserGroupId);
        if (type == 1) {
            param.put("vkey", user.vkey);
            if (!TextUtils.isEmpty(user.idCardNum)) param.put("idCardNum", user.idCardNum);
            if (!TextUtils.isEmpty(user.idCardImage) && !user.idCardImage.contains("http://"))
                param.put("idCardImage", user.idCardImage);
            if (!TextUtils.isEmpty(user.driverLicenseImage) && !user.driverLicenseImage.contains("http://"))
                param.put("driverLicenseImage", user.driverLicenseImage);
            if (!TextUtils.isEmpty(user.driverLicenseImageBack) && !user.driverLicenseImageBack.contains("http://"))
                param.put("driverLicenseImageBack", user.driverLicenseImageBack);
            if (!TextUtils.isEmpty(user.idCardImageBack) && !user.idCardImageBack.contains("http://"))
                param.put("idCardImageBack", user.idCardImageBack);
            if (!TextUtils.isEmpty(user.workCardImage) && !user.workCardImage.contains("http://"))
                param.put("workCardImage", user.workCardImage);
            if (!TextUtils.isEmpty(user.driverLicenseViceImage) && !user.driverLicenseViceImage.contains("http://"))
                param.put("driverLicenseViceImage", user.driverLicenseViceImage);
            if (!TextUtils.isEmpty(user.driverLicenseViceImageBack) && !user.driverLicenseViceImageBack.contains("http://"))
                param.put("driverLicenseViceImageBack", user.driverLicenseViceImageBack);
            if (!TextUtils.isEmpty(user.driverRecordImage) && !user.driverRecordImage.contains("http://"))
                param.put("driverRecordImage", user.driverRecordImage);
            if (!TextUtils.isEmpty(user.tempIdImage) && !user.tempIdImage.contains("http://"))
                param.put("tempIdImage", user.tempIdImage);
        }
        ApiRequest request = getApiRequestJava(param, "User/saveInviteUser");
        request.setMethod("post");
        return request;
    }

    /**
     * 修改个人信息
     *
     * @param userKey
     * @param avatar
     * @return
     */
    public static ApiRequest getUpdateMyInfo(String userKey, String avatar, String pwd, String vkey) {
        Map<String, Object> param = getBaseMap();
        param.put("userKey", userKey);
        param.put("password", pwd);
        param.put("avatar", avatar);
        param.put("vkey", vkey);
        ApiRequest request = getApiRequestJava(param, "User/updateMyInfo");
        request.setMethod("put");
        return request;
    }

    /**
     * 修改个人信息
     *
     * @param userKey
     * @param pwd
     * @param mobile
     * @param code
     * @param userName
     * @return
     */
    public static ApiRequest getEditUpdateMyInfo(String userKey, String pwd, String mobile, String code, String userName) {
        Map<String, Object> param = getBaseMap();
        param.put("userKey", userKey);
        param.put("password", pwd);
        param.put("mobile", mobile);
        param.put("code", code);
        param.put("userName", userName);
        ApiRequest request = getApiRequestJava(param, "User/updateMyInfo");
        request.setMethod("put");
        return request;
    }

    /**
     * 设置司机上下线
     *
     * @param userKey
     * @param stop
     * @return
     */
    public static ApiRequest getOnOffUser(String userKey, int stop, int updateApproverConfirm) {
        Map<String, Object> param = getBaseMap();
        param.put("userKey", userKey);
        param.put("status", stop);
        param.put("updateApproverConfirm", updateApproverConfirm);
        ApiRequest request = getApiRequestJava(param, "User/update");
        request.setMethod("put");
        return request;
    }


    /**
     * 移除司机
     *
     * @param userKey
     * @return
     */
    public static ApiRequest companyUnbindUser(String userKey) {
        Map<String, Object> param = getBaseMap();
        param.put("userKey", userKey);
        BaseUser.getUserInfos();
        param.put("companyKey", BaseUser.currentUser.companyKey);
        ApiRequest request = getApiRequestJava(param, "Company/sysUserCompanyUnBind");
        request.setMethod("delete");
        return request;
    }

    /**
     * 二维码登录确认
     *
     * @param userKey
     * @return
     */
    public static ApiRequest loginConfirm(String userKey) {
        Map<String, Object> param = getBaseMap();
        param.put("hxpasscode", userKey);
        ApiRequest request = getApiRequestJava(param, "User/loginAppConfirm");
        request.setMethod("post");
        return request;
    }

    /**
     * 修改cid
     *
     * @param userKey
     * @param cid
     * @return
     */
    public static ApiRequest getUpdateMyInfo(String userKey, String cid) {
        Map<String, Object> param = getBaseMap();
        param.put("userKey", userKey);
        param.put("cid", cid);
        ApiRequest request = getApiRequestJava(param, "User/updateMyInfo");
        request.setRequestUniqKey(MD5.MD5(System.currentTimeMillis() + ""));
        request.setMethod("put");
        return request;
    }

    /**
     * 获取Bs名称列表
     *
     * @param page
     * @param keyWord
     * @return
     */
    public static ApiRequest getBsList(int page, String keyWord) {
        Map<String, Object> param = getBaseMap();
        param.put("gpsType", 0);
        param.put("page", page);
        param.put("size", 20);
        if (!TextUtils.isEmpty(keyWord)) param.put("keyword", keyWord);
        ApiRequest request = getApiRequestJava(param, "Shipment/getBsNameList");
        request.setMethod("get");
        return request;
    }

    /**
     * 按位置获取Bs名称列表
     *
     * @param lat
     * @param lng
     * @param keyWord
     * @param gpsType
     * @return
     */
    public static ApiRequest getBsSelectList(double lat, double lng, String keyWord, int gpsType) {
        Map<String, Object> param = getBaseMap();
        param.put("lat", lat);
        param.put("lng", lng);
        param.put("paramGpsType", gpsType);
        param.put("gpsType", 0);
        if (!TextUtils.isEmpty(keyWord)) param.put("keyword", keyWord);
        ApiRequest request = getApiRequestJava(param, "Shipment/selectLBsNameList");
        request.setMethod("get");
        return request;
    }

    /**
     * 删除Bs名称
     *
     * @param id
     * @return
     */
    public static ApiRequest getBsDelete(int id) {
        Map<String, Object> param = getBaseMap();
        param.put("id", id);
        ApiRequest request = getApiRequestJava(param, "Shipment/bsNameDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * 删除车辆
     * @param vkey
     * @return
     */
    public static ApiRequest getCarDelete(String vkey) {
        Map<String, Object> param = getBaseMap();
        param.put("vkey", vkey);
        ApiRequest request = getApiRequestJava(param, "Link/deleteCar");
        request.setMethod("delete");
        return request;
    }

}
