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
import brameTra.carFuelTank.model.CarFuelTank;
import brameTra.carManger.model.CarMaint;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.model.SaveParms;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.main.model.Company;
import brameTra.rptManger.model.JobLog;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.sysSetting.model.SysSetting;
import brameTra.toDo.model.ToDoAdd;
import com.dorrora.common.model.Car;

public class ApiParams {
    /**
     * Version name read once, when the class is initialised, by the static block below. Every
     * header map reuses this same value as Clientversion, so all requests built in one process
     * report one version.
     */
    static String appRev;

    /**
     * Gson instance used by getReqDataKey to turn a parameter map into JSON. It stays null until
     * getGson first needs it, and the same instance serves every later key.
     */
    static Gson gson;

    static {
        // Runs once at class initialisation, so BaseContext must be able to supply the version
        // name before any factory in this class is first called. If that call throws, class
        // initialisation fails and no factory here can be used.
        appRev = BaseContext.getVersionName();
    }

    static Gson getGson() {
        // The instance is created on the first call and reused afterwards, so every key computed
        // in one process goes through the same Gson configuration.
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
        // A new empty HashMap is returned on every call, so no two requests share a parameter map
        // and nothing put for one call carries into the next. Being a HashMap, it keeps no
        // insertion order, accepts null values, and a second put under the same key replaces the
        // first value.
        return new HashMap<String, Object>();
    }

    //获取认证信息
    private static Map<String, Object> getSecretHeaders(Map<String, Object> param, String url) {
        // Header map for getApiRequest. Devicetype here is the constant 3 on every device, while
        // getSecretHeadersJava chooses between 3 and 1 from the BaseApp flags; the remaining
        // headers are built the same way in both.
        Map<String, Object> headers = new HashMap<String, Object>();
        BaseUser.getUserInfos();
        // BaseUser.getUserInfos() is called before each read of BaseUser's static fields. The
        // authorization value is copied as it stands at this moment, null included, since a
        // HashMap accepts null values.
        headers.put("Authorization", BaseUser.authorization);
        headers.put("Devicetype", 3);
        headers.put("Clientversion", appRev);
        // The language is read from SysUtils when the request is built, not when it is sent, so a
        // request built before a language change keeps the old value.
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
        // Devicetype is 3 only when the device is a phone and not a TV. Every other combination
        // reports 1: for example IsPhone true with isTv true gives 1, and IsPhone false with isTv
        // false also gives 1.
        if (BaseApp.IsPhone && !BaseApp.isTv) {
            headers.put("Devicetype", 3);
        } else {
            headers.put("Devicetype", 1);
        }
        headers.put("Clientversion", appRev);
        headers.put("Accept-Language", SysUtils.INSTANCE.getSystemLanguage());
        BaseUser.getUserInfos();
        // companyKey is read after a further getUserInfos call and copied as it stands, so the
        // header follows whatever company BaseUser holds when the request is built.
        headers.put("CompanyKey", BaseUser.companyKey);
        return headers;
    }

    //获取请求数据的唯一标识，KEY，取参数 + 公司ID +用户ID
    private static String getReqDataKey(Map<String, Object> param, String apiSelector) {
        String key = "";
        try {
            // The whole parameter map becomes part of the key, so any difference in a value, such
            // as another page number or keyword, produces a different key. Two builds with equal
            // parameters, path, user and company produce the same key.
            String json = getGson().toJson(param);
            BaseUser.getUserInfos();
            // If BaseUser.currentUser is null, reading userKey throws a NullPointerException. The
            // catch below then turns that into the key built from the path alone, so a request can
            // still be built while no user is loaded.
            String userKey = BaseUser.currentUser.userKey;
            BaseUser.getUserInfos();
            // The hashed text is the JSON, the path, the user key and the company id joined with
            // no separator. For example, {"page":1} for path "Shipment/jobList" hashes
            // {"page":1}Shipment/jobList followed directly by the user key and the company id.
            key = HaoUtility.encodeMD5String(json + apiSelector + userKey + BaseUser.currentUser.companyId);
        } catch (Exception ex) {
            // Fallback used when serialisation or the user lookup throws. The key then depends
            // only on the path, so every request to one path built in this state shares a single
            // key whatever its parameters.
            key = HaoUtility.encodeMD5String(apiSelector);
        }
        return key;
    }

    //获取普通接口请求数据
    private static ApiRequest getApiRequest(Map<String, Object> param, String apiSelector) {
        // The only difference from getApiRequestJava is the header map, which reports Devicetype 3
        // on every device. URL, key, body and result marks are set the same way. Being private,
        // this method is reached only from downloadLog in this class.
        ApiRequest request = new ApiRequest();
        request.setHeadText(getSecretHeaders(param, apiSelector));
        request.setHostUrl("http://" + BaseConfig.API_HOST() + "/" + apiSelector);
        // The key is computed from the map as it is at this point. Every factory here finishes
        // filling its map before calling the builder, so the key and the body describe the same
        // values.
        request.setRequestUniqKey(getReqDataKey(param, apiSelector));
        request.setPostText(param);
        request.setUrlParam(apiSelector);
        // The three result-mark setters are called with no arguments, the same way for every
        // request built here. No factory in this class changes them afterwards.
        request.setResultCodeMark();
        request.setResultMsgMark();
        request.setResultDataMark();
        return request;
    }

    //获取普通接口请求数据
    private static ApiRequest getApiRequestJava(Map<String, Object> param, String apiSelector) {
        // This builder leaves the HTTP method unset. Each public factory calls setMethod on the
        // returned request, and the one factory that does not keeps ApiRequest's default.
        ApiRequest request = new ApiRequest();
        // Headers come from getSecretHeadersJava, so Devicetype follows BaseApp.IsPhone and
        // BaseApp.isTv. Every public factory in this class except downloadLog builds its request
        // through here.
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
        // All four values are sent as given. filesize is a boxed Long, so a null goes into the map
        // as a null entry rather than failing. No setMethod call follows here, so this request
        // keeps ApiRequest's default method, unlike every other factory.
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
        // The password leaves the device as the MD5 digest from HaoUtility.encodeMD5String.
        // getMobileReg, getWechatMobileReg and getForgetPwd hash with MD5.MD5 instead, so the two
        // hashers must give the same digest for one password if an account registered through one
        // is to log in through the other.
        param.put("password", HaoUtility.encodeMD5String(pwd));
        ApiRequest request = getApiRequestJava(param, "User/login");
        // Login is sent as GET, so mobile, cid, code, type and the hashed password all travel as
        // the request's parameters.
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
        // cid comes from BaseUser.CID rather than from an argument. getLogin, by contrast, takes
        // cid from its caller.
        param.put("cid", BaseUser.CID);
        param.put("password", HaoUtility.encodeMD5String(pwd));
        // The path is written in lower case, "user/activate", unlike the "User/..." paths of the
        // other user calls, and it is sent exactly as written.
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
        // userKey is left out when null or empty, so the request then carries only isNow. isNow is
        // always sent, including 0.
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
        // The userId argument goes out under the key "id".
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
        // Only the empty base map is sent, so the request carries nothing but the common headers
        // added by getSecretHeadersJava.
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
        // queryType is the only parameter and is sent even when 0.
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
        // The page size is fixed at 20. The queryType argument is not sent as "queryType": when
        // non-empty it becomes the "keyword" search filter, and when null or empty no search
        // filter is sent at all.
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
        // Every field is copied from the User as it stands, nulls included. A null user throws a
        // NullPointerException on this first read, before any request exists.
        param.put("userName", user.userName);
        param.put("sex", user.sex);
        param.put("mobile", user.mobile);
        param.put("authUserGroupId", user.authUserGroupId);
        param.put("vkey", user.vkey);
        // The User's belongCarGroupId field goes out under the key "carGroupId".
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
        // Only the mobile number is sent. The invited user's details follow later in
        // getverifyInvinteCode, together with the code.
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
        // source goes out under the key "type". Unlike getAddUser, this confirmation sends no
        // vkey, carGroupId or isMaster, only the person's details, the code and the source.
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
        // fromSource goes out under the key "type". getverifyCode below always sends type 1,
        // whatever type was used to request the code.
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
        // The type is the constant 1 here, not a parameter, so this check cannot name any other
        // source type.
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
        // Hashed with MD5.MD5, as in getForgetPwd. getLogin uses HaoUtility.encodeMD5String for
        // the same field.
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
        // Posts to the same User/mobileReg path as getMobileReg. The body differs only by the
        // three extra keys userName, avatar and unionId, and all of them are sent even when null.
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
        // Only the mobile number, the hashed new password and the code are sent. There is no
        // userKey, so the account is named by its mobile number alone.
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
        // pwd is put as passed, with no hashing in this method, so any hashing must happen before
        // the call. A null pwd goes in as a null entry.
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
        // Builds the same body as getUpdateUser, with the same avatar rule, but sends it to
        // User/userInfoUpdate instead of User/update.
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
        // A positive joinCompanyId selects the id pair (joinCompanyId, inviteUserId), and zero or
        // a negative value selects the key pair (joinCompanyKey, inviteUserKey). Exactly one pair
        // is sent on each call. For example, joinCompanyId 5 sends ids, while 0 sends keys even if
        // the id fields hold values.
        if (user.joinCompanyId > 0) {
            param.put("joinCompanyId", user.joinCompanyId);
            param.put("inviteUserId", user.inviteUserId);
        } else {
            param.put("joinCompanyKey", user.joinCompanyKey);
            param.put("inviteUserKey", user.inviteUserKey);
        }
        // An authUserGroupId of 0 means none and leaves the key out. Any other value, negative
        // ones included, is sent.
        if (user.authUserGroupId != 0) param.put("authUserGroupId", user.authUserGroupId);
        // Documents and vkey are attached only when type, sent as isAgree, is 1. Any other value
        // sends just the identity, group and company keys.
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
        // All four values are put as given, nulls included, so a call meant to change only the
        // avatar still sends password and vkey as they are passed.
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
        // Same User/updateMyInfo path as getUpdateMyInfo, but this body carries mobile, code and
        // userName in place of avatar and vkey.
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
        // stop goes out as "status" on the same User/update path that getUpdateUser uses. This is
        // a partial update carrying only userKey, status and updateApproverConfirm.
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
        // companyKey is read from BaseUser.currentUser right after getUserInfos. A null
        // currentUser throws a NullPointerException here, before any request is built.
        // getReqDataKey catches the same case, but nothing here does.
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
        // The userKey argument goes out under the key "hxpasscode", not "userKey".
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
        // The key derived from the parameters is replaced with the MD5 of the current time in
        // milliseconds. Two calls with the same userKey and cid therefore still get different
        // keys, unless both fall in the same millisecond.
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
        // gpsType is the constant 0 and the page size is fixed at 20. keyword is sent only when
        // non-empty, so an empty search lists every name.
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
        // The caller's gpsType goes out as paramGpsType, alongside the lat and lng it came with,
        // while the key named gpsType is fixed at 0. Passing the value meant for one key to the
        // other changes how the server reads the coordinates.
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
        // The Bs name is deleted by its id alone, using DELETE.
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
        // The car is deleted by vkey alone, using DELETE on Link/deleteCar.
        param.put("vkey", vkey);
        ApiRequest request = getApiRequestJava(param, "Link/deleteCar");
        request.setMethod("delete");
        return request;
    }


//==============基地
    public static ApiRequest getAddBs(String baseName, String desc, String address, int status, double lat, double lng, int userConfirm, String points, Integer isUseBsUnload, Integer isSureOverlap, Integer isCloseConfirm) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("bsName", baseName);
        givenParams.put("description", desc);
        givenParams.put("address", address);
        givenParams.put("lat", lat);
        givenParams.put("lng", lng);
        givenParams.put("status", status);
        givenParams.put("userConfirm", userConfirm);
        // The three flags are boxed so that null can mean "not given". A null leaves the key out,
        // while 0 is sent as a value. isSureOverlap goes out under "isSureOverLap", with a capital
        // L, as in the unloading-site and location calls.
        if(isUseBsUnload!=null)givenParams.put("isUseBsUnload", isUseBsUnload);
        if(isSureOverlap!=null)givenParams.put("isSureOverLap", isSureOverlap);
        if(isCloseConfirm!=null)givenParams.put("isCloseConfirm", isCloseConfirm);
        // The coordinates are tagged with paramGpsType 1, while the response is requested with
        // gpsType 0. Both are fixed here, so callers must supply lat/lng in the type-1 system.
        givenParams.put("paramGpsType", 1);
        givenParams.put("gpsType", 0);
        // points is put even when null, so the request then holds a null entry.
        // getBsLocationUpdate, by contrast, skips an empty points.
        givenParams.put("points", points);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/bsNameAddV2");
        apiRequest.setMethod("post");
        return apiRequest;
    }
    /**
     * An empty or null newName is not sent, so only status, and isCloseConfirm when non-null, go
     * with the id.
     */
    public static ApiRequest bsNameUpdate(int id, String newName,int status,Integer isCloseConfirm) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("id", id);
        if(!TextUtils.isEmpty(newName))givenParams.put("bsName",  newName );
        givenParams.put("status",  status );
        if(isCloseConfirm!=null)givenParams.put("isCloseConfirm",  isCloseConfirm );
        // Uses the V2 update path. status is sent on every call, so a rename without a status
        // change must pass the current status back.
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/bsNameUpdateV2");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    //==============车辆
    public static ApiRequest getCarList(int pageSize,int page,int status,int carGroupId,String keyword,String carMainGroupId) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("page", page );
        givenParams.put("status", status );
        // carMainGroupId and keyword are sent only when non-empty, and carGroupId only when
        // non-zero, so each unset value acts as no filter. status is always sent.
        if(!TextUtils.isEmpty(carMainGroupId))givenParams.put("carMainGroupId", carMainGroupId );
        if(carGroupId!=0) givenParams.put("carGroupId", carGroupId);
        if(!TextUtils.isEmpty(keyword))givenParams.put("keyword", keyword );
        // Unlike most list factories here, the page size comes from the caller.
        givenParams.put("size", pageSize );
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carInfoList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * keyword is sent as "companyKey" and withUpdating as "binding". Both go out even when null or
     * zero, because nothing here filters them.
     */
    public static ApiRequest getSelectCarList(int withUpdating,int carGroupId,String keyword) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("binding", withUpdating );
        // carGroupId is sent even when 0, unlike getCarList, where 0 is left out.
        givenParams.put("carGroupId", carGroupId );
        givenParams.put("companyKey", keyword );
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carSelectSimpleList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * The renewal list is fetched with only the base map, so it has no filters or paging of its
     * own.
     */
    public static ApiRequest getAllCarRenewList() {
        ApiRequest apiRequest = getApiRequestJava(getBaseMap(), "Link/getPayList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * getCarPark and getCarOutPark differ only in their path, Company/carInPark versus
     * Company/carNotInPark. Neither takes parameters.
     */
    public static ApiRequest getCarPark() {
        ApiRequest apiRequest = getApiRequestJava( getBaseMap(), "Company/carInPark");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    public static ApiRequest getCarOutPark() {
        ApiRequest apiRequest = getApiRequestJava(getBaseMap(), "Company/carNotInPark");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * carGroupId is sent under "type" and withUpdating under "id". Callers must pass values meant
     * for those keys.
     */
    public static ApiRequest getCarWorking(int carGroupId,int withUpdating) {
        Map<String, Object> givenParams = getBaseMap();
        // For example, getCarWorking(2, 7) sends type 2 and id 7.
        givenParams.put("type", carGroupId );
        givenParams.put("id", withUpdating );
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/getCarWorking");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * carGroupId is sent under "carIsRun". sortType is only added when withUpdating is non-null,
     * so null leaves sorting to the server.
     */
    public static ApiRequest getCarRunning(String curDate,int carGroupId,Integer withUpdating) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("date", curDate );
        givenParams.put("carIsRun", carGroupId );
        // For example, withUpdating null sends only date and carIsRun, while 1 also sends sortType
        // 1.
        if(withUpdating!=null)givenParams.put("sortType", withUpdating );
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Link/dayCarRun");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * The first argument is sent as the page number, the second as logDate and the third as vkey.
     * The page size is fixed at 20.
     */
    public static ApiRequest getCarRunningDetail(int carGroupId,String curDate,String carKey) {
        Map<String, Object> givenParams = getBaseMap();
        // For example, getCarRunningDetail(3, d, k) asks for page 3 of 20 entries for car k on day
        // d.
        givenParams.put("page", carGroupId );
        givenParams.put("size", 20 );
        givenParams.put("logDate", curDate );
        givenParams.put("vkey", carKey );
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Link/accLogList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * The first argument is sent as vkey and the second as page, whatever the names say. The page
     * size is fixed at 20.
     */
    public static ApiRequest getCarStopLog(String curDate, int carGroupId) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("vkey", curDate);
        // gpsType is the constant 0 for the stop log, as in the other Link calls that return
        // positions.
        givenParams.put("gpsType",0);
        givenParams.put("page", carGroupId);
        givenParams.put("size",  20 );
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Link/stopLogList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * The argument is sent as vkey despite its name.
     */
    public static ApiRequest getCarDetail(String curDate) {
        Map<String, Object> givenParams = getBaseMap();
        // The car detail is looked up by vkey alone. getCarDeviceDetail below sends the same
        // single key to the device path.
        givenParams.put("vkey", curDate);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carInfoDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * The argument is sent as vkey despite its name.
     */
    public static ApiRequest getCarDeviceDetail(String curDate) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("vkey", curDate);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carDeviceDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * deviceJson is passed as an already serialised string, and id is sent as vkey.
     */
    public static ApiRequest saveCarDevice(String id, String deviceJson) {
        Map<String, Object> givenParams = getBaseMap();
        // For example, saveCarDevice(k, json) sends vkey k and deviceJson json, with no parsing or
        // checking in between.
        givenParams.put("vkey", id);
        givenParams.put("deviceJson", deviceJson);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carDeviceSave");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    /**
     * Every Car field is put unconditionally, including null ones, so the server receives explicit
     * nulls. isSignLinkRelay and relayPassword are only sent by getUpdateCar.
     */
    public static ApiRequest getAddCar(Car car) {
        Map<String, Object> givenParams = getBaseMap();
        // Reading car throws a NullPointerException when car is null, before any request exists.
        givenParams.put("carOwner", car.carOwner);
        givenParams.put("status", car.status);
        givenParams.put("userKey",car.userKey);
        givenParams.put("carNum", car.carNum);
        givenParams.put("overspeed", car.overspeed);
        givenParams.put("carAlias", car.carAlias);
        givenParams.put("deviceId", car.deviceId);
        givenParams.put("vehicleLicenseImage", car.vehicleLicenseImage);
        givenParams.put("vehicleInsuranceImage", car.vehicleInsuranceImage);
        givenParams.put("insuranceDueDate", car.insuranceDueDate);
        givenParams.put("inspectDueDate", car.inspectDueDate);
        givenParams.put("vehicleLicenseImageBack", car.vehicleLicenseImageBack);
        givenParams.put("vehicleLicenseViceImage", car.vehicleLicenseViceImage);
        givenParams.put("vehicleLicenseViceImageBack", car.vehicleLicenseViceImageBack);
        givenParams.put("commInsuranceImage", car.commInsuranceImage);
        givenParams.put("ocImage", car.ocImage);
        givenParams.put("carIconId", car.carIconId);
        givenParams.put("groupId", car.groupId);
        givenParams.put("remark", car.remark);
        givenParams.put("carRunType", car.carRunType);
        givenParams.put("installPosition",car.installPosition);
        givenParams.put("timeFrom", car.timeFrom);
        givenParams.put("timeTo",car.timeTo);
        givenParams.put("signOutDisableGps", car.signOutDisableGps);
        givenParams.put("sosTriggerType", car.sosTriggerType);
        givenParams.put("totalAcc", car.totalAcc);
        givenParams.put("totalMil", car.totalMil);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carInfoAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    /**
     * Unlike getAddCar, this update leaves out any image field that is null or empty, so those
     * keys are absent from the request rather than sent blank. Every non-image field is still
     * always sent, including nulls taken from the Car.
     */
    public static ApiRequest getUpdateCar(Car car) {
        Map<String, Object> givenParams = getBaseMap();
        // vkey selects the car to change and is put as the first key. getAddCar sends no vkey.
        givenParams.put("vkey",car.vkey);
        givenParams.put("carOwner", car.carOwner);
        givenParams.put("status", car.status);
        givenParams.put("userKey",car.userKey);
        givenParams.put("carNum", car.carNum);
        givenParams.put("overspeed", car.overspeed);
        givenParams.put("carAlias", car.carAlias);
        givenParams.put("deviceId", car.deviceId);
        // Images already stored on the server come back as URLs and are not sent again
        if (!TextUtils.isEmpty(car.vehicleLicenseImage) && !car.vehicleLicenseImage .contains("http://"))
            givenParams.put("vehicleLicenseImage", car.vehicleLicenseImage );
        if (!TextUtils.isEmpty(car.vehicleInsuranceImage ) && !car.vehicleInsuranceImage .contains("http://"))
            givenParams.put("vehicleInsuranceImage", car.vehicleInsuranceImage);
        givenParams.put("insuranceDueDate", car.insuranceDueDate);
        givenParams.put("inspectDueDate", car.inspectDueDate);
        if (!TextUtils.isEmpty(car.vehicleLicenseImageBack) && !car.vehicleLicenseImageBack .contains("http://") )
            givenParams.put("vehicleLicenseImageBack", car.vehicleLicenseImageBack );
        if (!TextUtils.isEmpty(car.vehicleLicenseViceImage) && !car.vehicleLicenseViceImage .contains("http://"))
            givenParams.put("vehicleLicenseViceImage", car.vehicleLicenseViceImage);
        if (!TextUtils.isEmpty(car.vehicleLicenseViceImageBack) && !car.vehicleLicenseViceImageBack .contains("http://"))
            givenParams.put("vehicleLicenseViceImageBack", car.vehicleLicenseViceImageBack);
        if (!TextUtils.isEmpty(car.commInsuranceImage) && !car.commInsuranceImage .contains("http://"))
            givenParams.put("commInsuranceImage", car.commInsuranceImage );
        if (!TextUtils.isEmpty(car.ocImage) && !car.ocImage .contains("http://"))    
            givenParams.put("ocImage", car.ocImage);
        // From here on every field is put unconditionally, including nulls, as in getAddCar,
        // followed by the two relay fields that only this update sends.
        givenParams.put("carIconId", car.carIconId);
        givenParams.put("groupId", car.groupId);
        givenParams.put("remark", car.remark);
        givenParams.put("carRunType", car.carRunType);
        givenParams.put("installPosition",car.installPosition);
        givenParams.put("timeFrom", car.timeFrom);
        givenParams.put("timeTo",car.timeTo);
        givenParams.put("signOutDisableGps", car.signOutDisableGps);
        givenParams.put("sosTriggerType", car.sosTriggerType);
        givenParams.put("totalAcc", car.totalAcc);
        givenParams.put("totalMil", car.totalMil);
        givenParams.put("isSignLinkRelay", car.isSignLinkRelay);
        givenParams.put("relayPassword", car.relayPassword);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carInfoUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    /**
     * This sends the same carInfoUpdate call with only the vkey and an empty deviceId, so the only
     * device value it carries is the empty string.
     */
    public static ApiRequest getUpdateCar(String vkey) {
        Map<String, Object> givenParams = getBaseMap();
        // vkey selects the car. This overload writes only the empty deviceId.
        givenParams.put("vkey", vkey);
        givenParams.put("deviceId", "");
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carInfoUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    //==============联单
    public static ApiRequest getJobList(String keyword,int page) {
        Map<String, Object> givenParams = getBaseMap();
        // keyword is sent only when non-empty, and the page size is fixed at 20.
        if (!TextUtils.isEmpty(keyword))givenParams.put("keyword", keyword );
        givenParams.put("page", page );
        givenParams.put("size", 20);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/jobList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * This uses the same paging rule as getJobList, but the arguments come in the opposite order:
     * page first, then keyword.
     */
    public static ApiRequest getJobSelectList(int page,String keyword) {
        Map<String, Object> givenParams = getBaseMap();
        if (!TextUtils.isEmpty(keyword))givenParams.put("keyword", keyword );
        givenParams.put("page", page );
        givenParams.put("size", 20);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/jobSelectList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * onOff is sent as the description and overTask as the status.
     */
    public static ApiRequest getAddJob(int bsId,int siteId,String onOff,int overTask) {
        Map<String, Object> givenParams = getBaseMap();
        // siteId goes out under the key "unloadingSiteId".
        givenParams.put("bsId", bsId );
        givenParams.put("unloadingSiteId", siteId);
        givenParams.put("description", onOff);
        givenParams.put("status", overTask );
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/jobAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }
    public static ApiRequest getUpdateJobStatus(int id,int status) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("id", id);
        givenParams.put("status", status);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/jobUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    public static ApiRequest getDelJob(int id) {
        Map<String, Object> givenParams = getBaseMap();
        // The job is deleted by id alone, using DELETE.
        givenParams.put("id", id);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/jobDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }
    //==============卸货点
    public static ApiRequest getUnloadingDelete(int id) {
        Map<String, Object> givenParams = getBaseMap();
        // The unloading site is deleted by id alone, using DELETE.
        givenParams.put("id", id);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Shipment/unloadingSiteDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }
    public static ApiRequest getOnOffUnloading(int id,int onOff) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("id", id);
        // onOff goes out as "status" on the V2 update path. getUpdateUnloadingSite uses the same
        // path and also sends the name.
        givenParams.put("status", onOff);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Shipment/unloadingSiteUpdateV2");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    /**
     * The layout is the same as getAddBs plus gpsRange. The optional Integer flags are sent only
     * when non-null, and the coordinates are fixed to paramGpsType 1 and gpsType 0.
     */
    public static ApiRequest getAddUnloadingSite(String unloadingSite,String desc,String address,int status,double lat,double lng,int gpsRange,int userConfirm,String points,Integer isUseBsUnload,Integer isSureOverLap,Integer isCloseConfirm) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("unloadingSite", unloadingSite);
        givenParams.put("description", desc);
        givenParams.put("address", address);
        givenParams.put("status", status);
        givenParams.put("lat", lat);
        givenParams.put("lng", lng);
        // gpsRange is sent here but not by getAddBs, which otherwise builds the same keys.
        givenParams.put("gpsRange", gpsRange);
        givenParams.put("userConfirm",userConfirm);
        if(isUseBsUnload!=null)givenParams.put("isUseBsUnload", isUseBsUnload);
        if(isSureOverLap!=null)givenParams.put("isSureOverLap", isSureOverLap);
        if(isCloseConfirm!=null)givenParams.put("isCloseConfirm", isCloseConfirm);
        givenParams.put("paramGpsType", 1);
        givenParams.put("gpsType", 0);
        givenParams.put("points", points);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Shipment/unloadingSiteAddV2");
        apiRequest.setMethod("post");
        return apiRequest;
    }
    /**
     * The third argument is sent as "status", not as a range. This calls the same endpoint as
     * getOnOffUnloading but also sends the name.
     */
    public static ApiRequest getUpdateUnloadingSite(int id,String unloadingName,int gpsRange ) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("id", id);
        givenParams.put("unloadingSite", unloadingName);
        givenParams.put("status", gpsRange);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/unloadingSiteUpdateV2");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    /**
     * An empty keyword is omitted, and the page size is fixed at 20.
     */
    public static ApiRequest getUnloadingSiteList(int page,String keyword) {
        Map<String, Object> givenParams = getBaseMap();

        // The page is sent even when 0 or negative, since nothing checks it.
        givenParams.put("page", page );
        givenParams.put("size", 20);
        if (!TextUtils.isEmpty(keyword)) givenParams.put("keyword", keyword);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Shipment/getUnloadingSiteList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * Here the caller chooses the input coordinate type through paramGpsType, while the output
     * stays fixed at gpsType 0.
     */
    public static ApiRequest getUnloadingSiteSelectList(double lat,double lng,int gpsType) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("lat", lat);
        givenParams.put("lng", lng);
        // For example, getUnloadingSiteSelectList(lat, lng, 2) sends paramGpsType 2 and gpsType 0.
        givenParams.put("paramGpsType", gpsType);
        givenParams.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Shipment/selectUnloadingList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //==============报表
    public static ApiRequest getReCountJob(String date,String vkey) {
        Map<String, Object> givenParams = getBaseMap();
        // date and vkey are sent as given, nulls included, by POST to Report/reCountJob.
        givenParams.put("date", date);
        givenParams.put("vkey", vkey);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Report/reCountJob");
        apiRequest.setMethod("post");
        return apiRequest;
    }
    //==============GPS信息
    public static ApiRequest getGPSInfoList(String timeFrom,int timeType,String vkey,String addDate,String extra,String order) {
        Map<String, Object> givenParams = getBaseMap();
        // The arguments are shifted against their names: timeFrom goes out as addDate, addDate as
        // timeFrom, extra as timeTo and order as deviceId. Only timeType and vkey land under
        // matching keys. For example, ("d", 1, "v", "a", "b", "c") sends addDate d, isQueryByTime
        // 1, vkey v, timeFrom a, timeTo b and deviceId c.
        givenParams.put("addDate", timeFrom);
        givenParams.put("isQueryByTime", timeType);
        givenParams.put("vkey", vkey);
        givenParams.put("timeFrom", addDate);
        givenParams.put("timeTo", extra);
        givenParams.put("deviceId", order);
        givenParams.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Link/gpsTrackList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * The mapping is the same positional one as getGPSInfoList, except that no gpsType is added
     * here. Keep both in step if either mapping changes.
     */
    public static ApiRequest getCarStopLogs(String timeFrom,int timeType,String vkey,String addDate,String extra,String order) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("addDate", timeFrom);
        givenParams.put("isQueryByTime", timeType);
        givenParams.put("vkey", vkey);
        givenParams.put("timeFrom", addDate);
        givenParams.put("timeTo", extra);
        givenParams.put("deviceId", order);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Link/stopLogGetP");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * A null or -1 for curStatus or sortType means no filter, and the key is left out entirely. An
     * empty groupId likewise sends no regionIds. gpsType is always 0.
     */
    public static ApiRequest getTrack(String key, Integer curStatus,Integer sortType,String groupId){
        Map<String, Object> givenParams = getBaseMap();
        // gpsType is put first and is the constant 0. The three filters after it are each
        // optional.
        givenParams.put("gpsType", 0);
        if (curStatus != null && curStatus != -1) {
            givenParams.put("carStatus", curStatus);
        }
        if (sortType != null && sortType != -1) {
            givenParams.put("sort", sortType);
        }
        // regionIds is one string sent as given, so several regions must already be joined by the
        // caller.
        if (!TextUtils.isEmpty(groupId))givenParams.put("regionIds", groupId);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Link/carHome");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * The single argument is sent as vkey despite its name.
     */
    public static ApiRequest getHomePopDetail(String address){
        Map<String, Object> givenParams = getBaseMap();
        // The car is looked up by vkey with gpsType 0, as getTrack does for the home map.
        givenParams.put("vkey", address);
        givenParams.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carHomeDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    public static ApiRequest getHomeFenceList( ) {
        // gpsType 0 is the only parameter of both home-map lists, this one and
        // routeIndentyfyShowMapList.
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/homeFenceList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    public static ApiRequest routeIndentyfyShowMapList( ) {
        // Same shape as getHomeFenceList, with only gpsType 0 sent, to another path.
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/routeIndentyfyShowMapList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * toggle is sent as "type" to the debug log endpoint.
     */
    public static ApiRequest debugLog( int toggle) {
        Map<String, Object> givenParams = getBaseMap();
        // For example, debugLog(1) sends type 1, and any int is passed through unchecked.
        givenParams.put("type", toggle);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "System/debugTestLog");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * onlyShowNear is passed through unchanged. paramGpsType 1 and gpsType 0 are fixed for every
     * call.
     */
    public static ApiRequest getJobLocatoin(double lat, double lng, int onlyShowNear) {
        Map<String, Object> body = getBaseMap();
        body.put("lat", lat);
        body.put("lng", lng);
        body.put("paramGpsType", 1);
        body.put("gpsType", 0);
        // onlyShowNear is an int flag, sent even when 0.
        body.put("onlyShowNear", onlyShowNear);
        ApiRequest getJobLocation = getApiRequestJava(body, "Shipment/getJobLocation");
        getJobLocation.setMethod("get");
        return getJobLocation;
    }


    /**
     * 添加装车记录
     */
    public static ApiRequest getAddJobLog(JobLog jobLog) {
        Map<String, Object> body = getBaseMap();
        // The fields are copied from jobLog as they stand, nulls included, except for the bill
        // fields checked below.
        body.put("vkey", jobLog.vkey);
        body.put("jobId", jobLog.jobId);
        body.put("jobDate", jobLog.jobDate);
        // remark is always the constant 4 here, not a field of jobLog.
        body.put("remark", 4);
        body.put("userKey", jobLog.userKey);
        body.put("receiveBsTime", jobLog.receiveBsTime);
        body.put("receiveUnloadingTime", jobLog.receiveUnloadingTime);
        body.put("ton", jobLog.ton);
        body.put("priceId", jobLog.priceId);
        body.put("unloadingTon", jobLog.unloadingTon);
        body.put("shiftId", jobLog.shiftId);
        // billImage and billNumber are omitted when null or empty, so they are never sent as blank
        // strings.
        if (!TextUtils.isEmpty(jobLog.billImage)) {
            body.put("billImage", jobLog.billImage);
        }
        if (!TextUtils.isEmpty(jobLog.billNumber)) {
            body.put("billNumber", jobLog.billNumber);
        }
        ApiRequest request = getApiRequestJava(body, "Report/jobLogAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * 获取装车记录详情
     */
    public static ApiRequest getDetailJobLog(int id, String vkey) {
        Map<String, Object> body = getBaseMap();
        body.put("id", id);
        body.put("vkey", vkey);
        ApiRequest request = getApiRequestJava(body, "Report/workDetailV2");
        request.setMethod("get");
        return request;
    }

    /**
     * 编辑装车记录
     */
    public static ApiRequest getUpDateJobLog(int id, JobLog jobLog) {
        Map<String, Object> body = getBaseMap();
        // id comes from the argument rather than from jobLog and selects the record. Unlike
        // getAddJobLog, this body carries workMinute and leaves out vkey, jobDate and remark.
        body.put("id", id);
        body.put("userKey", jobLog.userKey);
        body.put("jobId", jobLog.jobId);
        body.put("receiveBsTime", jobLog.receiveBsTime);
        body.put("receiveUnloadingTime", jobLog.receiveUnloadingTime);
        body.put("priceId", jobLog.priceId);
        body.put("ton", jobLog.ton);
        body.put("unloadingTon", jobLog.unloadingTon);
        body.put("workMinute", jobLog.workMinute);
        body.put("shiftId", jobLog.shiftId);
        // The same rule as in getAddJobLog: a null or empty bill image or number is left out
        // rather than sent blank.
        if (!TextUtils.isEmpty(jobLog.billImage)) {
            body.put("billImage", jobLog.billImage);
        }
        if (!TextUtils.isEmpty(jobLog.billNumber)) {
            body.put("billNumber", jobLog.billNumber);
        }

        ApiRequest request = getApiRequestJava(body, "Report/jobLogUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * 审批 装车记录
     */
    public static ApiRequest getUpdateJobLog(int id, int status) {
        Map<String, Object> body = getBaseMap();
        // This uses the same Report/jobLogUpdate path as getUpDateJobLog but sends only id and
        // status, so just the approval status of that record changes.
        body.put("id", id);
        body.put("status", status);
        ApiRequest request = getApiRequestJava(body, "Report/jobLogUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * 删除装车记录
     */
    public static ApiRequest getDeleteJob(int id) {
        Map<String, Object> body = getBaseMap();
        // The record is deleted by id alone, using DELETE on Report/jobLogDelete.
        body.put("id", id);
        ApiRequest request = getApiRequestJava(body, "Report/jobLogDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Shares the Link/jobConfirm endpoint with getCarRecheck but sends logDate and jobConfirm
     * instead of jobDate and remark.
     */
    public static ApiRequest getCarDailyMil(String vkey, String logDate, int jobConfirm) {
        Map<String, Object> body = getBaseMap();
        body.put("vkey", vkey);
        // Unlike getCarRecheck, the date goes out as logDate and the flag as jobConfirm, an int.
        body.put("logDate", logDate);
        body.put("jobConfirm", jobConfirm);
        ApiRequest request = getApiRequestJava(body, "Link/jobConfirm");
        request.setMethod("put");
        return request;
    }

    /**
     * 车辆确认
     */
    public static ApiRequest getCarRecheck(String vkey, String date, String status, int id) {
        Map<String, Object> body = getBaseMap();
        // The date goes out as jobDate and status, a String, as remark. The id argument is not put
        // into the map.
        body.put("vkey", vkey);
        body.put("jobDate", date);
        body.put("remark", status);
        ApiRequest request = getApiRequestJava(body, "Link/jobConfirm");
        request.setMethod("put");
        return request;
    }

    /**
     * 删除车辆确认
     */
    public static ApiRequest getCancelConfirm(String vkey, String jobDate, int id) {
        Map<String, Object> body = getBaseMap();
        // The confirmation to cancel is named by vkey and jobDate together.
        body.put("vkey", vkey);
        body.put("jobDate", jobDate);
        ApiRequest request = getApiRequestJava(body, "Link/cancelConfirm");
        request.setMethod("put");
        return request;
    }

    /**
     * 系统消息  删除某条
     */
    public static ApiRequest getSysDelete(int userId, String sysId) {
        Map<String, Object> body = getBaseMap();
        // userId goes out as sysUid and sysId as id. sysId is a String here, while getSysDeleteAll
        // sends sysUid alone, with no id.
        body.put("sysUid", userId);
        body.put("id", sysId);
        ApiRequest request = getApiRequestJava(body, "Report/smsDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * 系统消息  一键删除所有
     */
    public static ApiRequest getSysDeleteAll(int userId) {
        Map<String, Object> body = getBaseMap();
        // Only sysUid is sent, so every message for that uid is targeted.
        body.put("sysUid", userId);
        ApiRequest request = getApiRequestJava(body, "Report/smsDeleteAll");
        request.setMethod("delete");
        return request;
    }

    /**
     * 删除支出记录
     */
    public static ApiRequest getDeleteExpendLog(int id) {
        Map<String, Object> body = getBaseMap();
        // The expense record is deleted by id alone, using DELETE.
        body.put("id", id);
        ApiRequest request = getApiRequestJava(body, "Expend/expendDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     *
     * @param dateFrom  开始日期
     * @param dateTo  结束日期
     * @param bs  装货地点
     * @param unloadingSiteId    卸货地点
     * @param vkey   车牌号
     */
    public static ApiRequest getJobLogList(String dateFrom, String dateTo, int bs, int unloadingSiteId, String vkey) {
        Map<String, Object> body = getBaseMap();
        // The date range is always sent, nulls included. The three filters after it are optional.
        body.put("dateFrom", dateFrom);
        body.put("dateTo", dateTo);
        // A site id of zero or less means no filter and is left out. For example, bs 0 with
        // unloadingSiteId 3 sends unloadingSiteId 3 and no bsId.
        if (bs > 0) {
            body.put("bsId", bs);
        }
        if (unloadingSiteId > 0) {
            body.put("unloadingSiteId", unloadingSiteId);
        }
        if (!TextUtils.isEmpty(vkey)) {
            body.put("vkey", vkey);
        }
        ApiRequest request = getApiRequestJava(body, "Report/appShipmentDetailList");
        request.setMethod("get");
        return request;
    }

    /**
     * 装车列表接口
     */
    public static ApiRequest appJobLogSimpleList(String date, String vkey) {
        Map<String, Object> body = getBaseMap();
        // date is always sent, while vkey narrows the list to one car only when non-empty.
        body.put("date", date);
        if (!TextUtils.isEmpty(vkey)) {
            body.put("vkey", vkey);
        }
        ApiRequest request = getApiRequestJava(body, "Report/appJobLogSimpleList");
        request.setMethod("get");
        return request;
    }


    /**
     * isBrief 1 requests the brief form of System/live.
     */
    public static ApiRequest getLiveV2() {
        Map<String, Object> body = getBaseMap();
        body.put("isBrief", 1);
        ApiRequest request = getApiRequestJava(body, "System/live");
        request.setMethod("get");
        return request;
    }


    /**
     * Sends only the base map.
     */
    public static ApiRequest getLiveV3() {
        ApiRequest request = getApiRequestJava(getBaseMap(), "System/liveList");
        request.setMethod("get");
        return request;
    }

    /**
     * Sends only the base map with PUT.
     */
    public static ApiRequest exExperienceCompany() {
        ApiRequest request = getApiRequestJava(getBaseMap(), "Company/exExperienceCompany");
        request.setMethod("put");
        return request;
    }


    /**
     * The endpoint depends on BaseUser.isSimple, which is read right after
     * BaseUser.getUserInfos(). Keep that call before the check so the flag reflects the current
     * user: 1 selects System/simpleMineList, any other value System/mineList.
     */
    public static ApiRequest minSettingList(int pid) {
        Map<String, Object> body = getBaseMap();
        BaseUser.getUserInfos();
        String s;
        if (BaseUser.isSimple == 1) {
            s = "System/simpleMineList";
        } else {
            s = "System/mineList";
        }
        body.put("pid", pid);
        ApiRequest request = getApiRequestJava(body, s);
        request.setMethod("get");
        return request;
    }


    /**
     * id is sent as a string, unlike the integer ids elsewhere in this class.
     */
    public static ApiRequest submitSwitch(String id) {
        Map<String, Object> body = getBaseMap();
        // For example, submitSwitch("12") sends id as the string "12", not as the number 12.
        body.put("id", id);
        ApiRequest request = getApiRequestJava(body, "System/submitSwitch");
        request.setMethod("put");
        return request;
    }

    /**
     * Same filter rules as getJobLogList, but the request goes to Report/getShipmentQuery.
     */
    public static ApiRequest getShipmentQuery(String dateFrom, String dateTo, int bs, int unloadingSiteId, String vkey) {
        Map<String, Object> body = getBaseMap();
        // The bodies of getShipmentQuery and getJobLogList must keep the same filter rules if
        // either changes.
        body.put("dateFrom", dateFrom);
        body.put("dateTo", dateTo);
        if (bs > 0) {
            body.put("bsId", bs);
        }
        if (unloadingSiteId > 0) {
            body.put("unloadingSiteId", unloadingSiteId);
        }
        if (!TextUtils.isEmpty(vkey)) {
            body.put("vkey", vkey);
        }
        ApiRequest request = getApiRequestJava(body, "Report/getShipmentQuery");
        request.setMethod("get");
        return request;
    }

    /**
     * 添加支出记录
     */
    public static ApiRequest getAddExpendLog(ExpendLog expendLog, int is) {
        Map<String, Object> body = getBaseMap();
        // The other ExpendLog fields are copied as they stand, nulls included. A null expendLog
        // throws a NullPointerException here, before any request is built.
        body.put("vkey", expendLog.vkey);
        body.put("type", expendLog.type);
        body.put("date", expendLog.date);
        body.put("remark", expendLog.remark);
        body.put("userKey", expendLog.userKey);
        body.put("receiptsNum", expendLog.receiptsNum);
        body.put("subType", expendLog.subType);
        body.put("pid", expendLog.pid);
        body.put("carGroupId", expendLog.carGroupId);
        body.put("price", expendLog.price);
        body.put("unitPrice", expendLog.unitPrice);
        body.put("num", expendLog.num);
        body.put("unitId", expendLog.unitId);
        body.put("receiptsImage", expendLog.receiptsImage);
        // A partnerId of 0 means none and leaves the key out. Negative values are still sent.
        if (expendLog.partnerId != 0) {
            body.put("partnerId", expendLog.partnerId);
        }
        // A customerId of -1 means none and the key is left out; 0 is still sent. partnerId uses 0
        // as its none value instead.
        if (expendLog.customerId != -1) {
            body.put("customerId", expendLog.customerId);
        }
        // The argument named is goes out as isSureNoInventory.
        body.put("isSureNoInventory", is);
        ApiRequest request = getApiRequestJava(body, "Expend/expendAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * Builds the same body as getAddExpendLog and posts to the same endpoint, plus linkNums and
     * deviceId. Coordinates are attached only when hasLocationPermission is true, so lat and lng
     * are ignored otherwise.
     */
    public static ApiRequest getAddPrint(ExpendLog expendLog, String linkNums, double lat, double lng, boolean hasLocationPermission, String deviceId, int is) {
        Map<String, Object> body = getBaseMap();
        // The fields from here to isSureNoInventory repeat getAddExpendLog key for key, so a
        // change to one body belongs in the other as well.
        body.put("vkey", expendLog.vkey);
        body.put("type", expendLog.type);
        body.put("date", expendLog.date);
        body.put("remark", expendLog.remark);
        body.put("userKey", expendLog.userKey);
        body.put("receiptsNum", expendLog.receiptsNum);
        body.put("subType", expendLog.subType);
        body.put("pid", expendLog.pid);
        body.put("carGroupId", expendLog.carGroupId);
        body.put("price", expendLog.price);
        body.put("unitPrice", expendLog.unitPrice);
        body.put("num", expendLog.num);
        body.put("unitId", expendLog.unitId);
        body.put("receiptsImage", expendLog.receiptsImage);
        if (expendLog.partnerId != 0) {
            body.put("partnerId", expendLog.partnerId);
        }
        if (expendLog.customerId != -1) {
            body.put("customerId", expendLog.customerId);
        }
        body.put("isSureNoInventory", is);
        // linkNums and deviceId are put on every call, nulls included, and do not depend on the
        // location flag.
        body.put("linkNums", linkNums);
        body.put("deviceId", deviceId);
        if (hasLocationPermission) {
            body.put("lat", lat);
            body.put("lng", lng);
            body.put("paramGpsType", 1);
            // Here gpsType is 1, while getJobLocatoin sends 0 with the same paramGpsType of 1, so
            // the two location payloads are not interchangeable.
            body.put("gpsType", 1);
        }
        ApiRequest request = getApiRequestJava(body, "Expend/expendAdd");
        request.setMethod("post");
        return request;
    }


    /**
     * 添加维修记录
     */
    public static ApiRequest addProblem(ExpendLog expendLog, int isSureNoInventory, int id) {
        Map<String, Object> body = getBaseMap();
        // This builds the same body as getAddExpendLog and posts it to the same Expend/expendAdd
        // path. The only addition is faultCarId, taken from id.
        body.put("vkey", expendLog.vkey);
        body.put("type", expendLog.type);
        body.put("date", expendLog.date);
        body.put("remark", expendLog.remark);
        body.put("userKey", expendLog.userKey);
        body.put("receiptsNum", expendLog.receiptsNum);
        body.put("subType", expendLog.subType);
        body.put("pid", expendLog.pid);
        body.put("carGroupId", expendLog.carGroupId);
        body.put("price", expendLog.price);
        body.put("unitPrice", expendLog.unitPrice);
        body.put("num", expendLog.num);
        body.put("unitId", expendLog.unitId);
        body.put("receiptsImage", expendLog.receiptsImage);
        if (expendLog.partnerId != 0) {
            body.put("partnerId", expendLog.partnerId);
        }
        if (expendLog.customerId != -1) {
            body.put("customerId", expendLog.customerId);
        }
        body.put("isSureNoInventory", isSureNoInventory);
        // faultCarId is sent even when id is 0. getExpendDetailList leaves it out when 0.
        body.put("faultCarId", id);
        ApiRequest request = getApiRequestJava(body, "Expend/expendAdd");
        request.setMethod("post");
        return request;
    }


    /**
     * Same fields as the add requests plus the record id, sent with PUT to the update endpoint.
     */
    public static ApiRequest editExpend(ExpendLog expendLog, int isSureNoInventory) {
        Map<String, Object> body = getBaseMap();
        // id selects the record to update and is read from expendLog, not passed separately.
        body.put("id", expendLog.id);
        body.put("vkey", expendLog.vkey);
        body.put("type", expendLog.type);
        body.put("date", expendLog.date);
        body.put("remark", expendLog.remark);
        body.put("userKey", expendLog.userKey);
        body.put("receiptsNum", expendLog.receiptsNum);
        body.put("subType", expendLog.subType);
        body.put("pid", expendLog.pid);
        body.put("carGroupId", expendLog.carGroupId);
        body.put("price", expendLog.price);
        body.put("unitPrice", expendLog.unitPrice);
        body.put("num", expendLog.num);
        body.put("unitId", expendLog.unitId);
        body.put("receiptsImage", expendLog.receiptsImage);
        if (expendLog.partnerId != 0) {
            body.put("partnerId", expendLog.partnerId);
        }
        // The omission rule for customerId differs from the add methods: only 0 is left out here,
        // so a customerId of -1 is sent on update.
        if (expendLog.customerId != 0) {
            body.put("customerId", expendLog.customerId);
        }
        body.put("isSureNoInventory", isSureNoInventory);
        ApiRequest request = getApiRequestJava(body, "Expend/expendUpdate");
        request.setMethod("put");
        return request;
    }


    /**
     * 支出记录列表
     */
    public static ApiRequest getExpendLogList(SaveParms saveParms, int type, int page) {
        Map<String, Object> body = getBaseMap();
        if (!TextUtils.isEmpty(saveParms.vkey)) {
            body.put("vkey", saveParms.vkey);
        }
        if (!TextUtils.isEmpty(saveParms.month)) {
            body.put("date", saveParms.month);
        }
        // typeId and subType are sent even when 0. getExpendDetailList sends them only when
        // positive.
        body.put("type", saveParms.typeId);
        body.put("subType", saveParms.subType);
        // queryType comes from the argument type, not from saveParms.
        body.put("queryType", type);
        // The date range is sent only when both ends are non-null. An empty string still counts as
        // present here, while the create-date range below needs both ends non-empty.
        if (saveParms.dateFrom != null && saveParms.dateTo != null) {
            body.put("dateFrom", saveParms.dateFrom);
            body.put("dateTo", saveParms.dateTo);
        }
        // One end of the create-date range alone is dropped, so a half-open range never reaches
        // the server.
        if (!TextUtils.isEmpty(saveParms.createDateFrom) && !TextUtils.isEmpty(saveParms.createDateTo)) {
            body.put("createDateFrom", saveParms.createDateFrom);
            body.put("createDateTo", saveParms.createDateTo);
        }
        if (saveParms.partnerId != 0) {
            body.put("partnerId", saveParms.partnerId);
        }
        // customerId -1 means no customer filter; partnerId 0 means no partner filter.
        if (saveParms.customerId != -1) {
            body.put("customerId", saveParms.customerId);
        }
        // For example, page 2 with size 20 asks for records 21 to 40.
        body.put("size", 20);
        body.put("page", page);
        ApiRequest request = getApiRequestJava(body, "Expend/expendLogQuery");
        request.setMethod("get");
        return request;
    }


    /**
     * 个人支出记录列表
     */
    public static ApiRequest getExpendLogListMine(SaveParms saveParms, int page) {
        Map<String, Object> body = getBaseMap();
        if (!TextUtils.isEmpty(saveParms.vkey)) {
            body.put("vkey", saveParms.vkey);
        }
        if (!TextUtils.isEmpty(saveParms.month)) {
            body.put("date", saveParms.month);
        }
        body.put("type", saveParms.typeId);
        body.put("subType", saveParms.subType);
        // The filters match getExpendLogList, but no queryType is sent and the path is the
        // per-user Expend/expendLogWithMineApp.
        if (saveParms.dateFrom != null && saveParms.dateTo != null) {
            body.put("dateFrom", saveParms.dateFrom);
            body.put("dateTo", saveParms.dateTo);
        }
        if (!TextUtils.isEmpty(saveParms.createDateFrom) && !TextUtils.isEmpty(saveParms.createDateTo)) {
            body.put("createDateFrom", saveParms.createDateFrom);
            body.put("createDateTo", saveParms.createDateTo);
        }
        if (saveParms.partnerId != 0) {
            body.put("partnerId", saveParms.partnerId);
        }
        if (saveParms.customerId != -1) {
            body.put("customerId", saveParms.customerId);
        }
        body.put("size", 20);
        body.put("page", page);
        ApiRequest request = getApiRequestJava(body, "Expend/expendLogWithMineApp");
        request.setMethod("get");
        return request;
    }

    /**
     * 支出详情列表
     */
    public static ApiRequest getExpendDetailList(SaveParms saveParms, int type, int page, int id) {
        Map<String, Object> body = getBaseMap();
        if (!TextUtils.isEmpty(saveParms.vkey))
            body.put("vkey", saveParms.vkey);
        // type and subType are sent only when positive. Each end of both date ranges stands on its
        // own, so a dateFrom without a dateTo is still sent, unlike getExpendLogList, which needs
        // both ends.
        if (saveParms.typeId > 0)
            body.put("type", saveParms.typeId);
        if (saveParms.subType > 0)
            body.put("subType", saveParms.subType);
        if (!TextUtils.isEmpty(saveParms.dateFrom))
            body.put("dateFrom", saveParms.dateFrom);
        if (!TextUtils.isEmpty(saveParms.dateTo))
            body.put("dateTo", saveParms.dateTo);
        if (!TextUtils.isEmpty(saveParms.createDateFrom))
            body.put("createDateFrom", saveParms.createDateFrom);
        if (!TextUtils.isEmpty(saveParms.createDateTo))
            body.put("createDateTo", saveParms.createDateTo);
        // orderType and order are independent: either may be sent without the other.
        if (!TextUtils.isEmpty(saveParms.orderType)) {
            body.put("orderType", saveParms.orderType);
        }
        if (!TextUtils.isEmpty(saveParms.order)) {
            body.put("order", saveParms.order);
        }
        // faultCarId is sent only when id is non-zero, so 0 lists expenses without a fault link.
        if (id != 0)
            body.put("faultCarId", id);
        body.put("queryType", type);
        body.put("page", page);
        body.put("size", 20);
        // month is sent under the key date, the same key the list queries use.
        if (!TextUtils.isEmpty(saveParms.month)) {
            body.put("date", saveParms.month);
        }
        // typeIds is one string sent as given, so several types must already be joined by the
        // caller.
        if (!TextUtils.isEmpty(saveParms.typeIds)) {
            body.put("typeIds", saveParms.typeIds);
        }
        ApiRequest request = getApiRequestJava(body, "Expend/expendList");
        request.setMethod("get");
        return request;
    }

    /**
     * 支出详情列表  个人支出
     */
    public static ApiRequest getExpendDetailListMine(SaveParms saveParms, int page) {
        Map<String, Object> body = getBaseMap();
        if (!TextUtils.isEmpty(saveParms.vkey))
            body.put("vkey", saveParms.vkey);
        // These are the rules of getExpendDetailList, minus the create-date range, faultCarId and
        // queryType.
        if (saveParms.typeId > 0)
            body.put("type", saveParms.typeId);
        if (saveParms.subType > 0)
            body.put("subType", saveParms.subType);
        if (!TextUtils.isEmpty(saveParms.dateFrom))
            body.put("dateFrom", saveParms.dateFrom);
        if (!TextUtils.isEmpty(saveParms.dateTo))
            body.put("dateTo", saveParms.dateTo);
        if (!TextUtils.isEmpty(saveParms.orderType)) {
            body.put("orderType", saveParms.orderType);
        }
        if (!TextUtils.isEmpty(saveParms.order)) {
            body.put("order", saveParms.order);
        }
        body.put("page", page);
        body.put("size", 20);
        if (!TextUtils.isEmpty(saveParms.month)) {
            body.put("date", saveParms.month);
        }
        if (!TextUtils.isEmpty(saveParms.typeIds)) {
            body.put("typeIds", saveParms.typeIds);
        }
        ApiRequest request = getApiRequestJava(body, "Expend/expendLogWithMinePc");
        request.setMethod("get");
        return request;
    }

    public static ApiRequest getNoteMessage() {
        // No parameters beyond the base map.
        Map<String, Object> params = getBaseMap();
        ApiRequest result = getApiRequestJava(params, "Report/sysNoteGetNote");
        result.setMethod("get");
        return result;
    }

    /**
     * Both flags are sent as given, with no range check. The path spelling "versionCheckVersison"
     * must match the server route exactly, so leave it as it is.
     */
    public static ApiRequest getCheckVerion(int isTv, int isForceUpdate) {
        Map<String, Object> params = getBaseMap();
        params.put("isTv", isTv);
        params.put("isForceUpdate", isForceUpdate);
        ApiRequest result = getApiRequestJava(params, "System/versionCheckVersison");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getMonthGas(String month) {
        Map<String, Object> params = getBaseMap();
        // month is passed through as given, with no format check.
        params.put("month", month);
        ApiRequest result = getApiRequestJava(params, "Report/monthGasRate");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getMaintRemind() {
        // No parameters. The detail of one reminder comes from getMaintRemindDetail by id.
        Map<String, Object> params = getBaseMap();
        ApiRequest result = getApiRequestJava(params, "Link/remindList");
        result.setMethod("get");
        return result;
    }

    /**
     * date is always sent, and carNum only decides whether ordering keys are added.
     */
    public static ApiRequest getCarInfo(String date, String carNum) {
        Map<String, Object> params = getBaseMap();
        // For example, carNum "A1" sends date plus order carNum and orderType ASC, while carNum ""
        // sends date alone. The carNum text itself is never sent.
        params.put("date", date);
        // any non-empty value switches on ascending ordering by car number
        if (!TextUtils.isEmpty(carNum)) {
            params.put("order", "carNum");
            params.put("orderType", "ASC");
        }
        ApiRequest result = getApiRequestJava(params, "Link/carDailyInfo");
        result.setMethod("get");
        return result;
    }

    /**
     * gpsType is always 0 in every builder that sets it.
     */
    public static ApiRequest getMaintRemindDetail(int id) {
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Link/carMaintDetail");
        result.setMethod("get");
        return result;
    }

    /**
     * Despite the get prefix, this sends a put to "Link/mainted" with only the id.
     */
    public static ApiRequest getRemind(int id) {
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        // Only the id is sent, so the server must already know which maintenance item it names.
        ApiRequest result = getApiRequestJava(params, "Link/mainted");
        result.setMethod("put");
        return result;
    }

    /**
     * Only id, totalNum, cycleWorkNum and cycleNum are read from carMaint. Other fields are not
     * sent, and a null carMaint throws before any request is built.
     */
    public static ApiRequest getUpdateMaintRemind(CarMaint carMaint) {
        Map<String, Object> params = getBaseMap();
        params.put("id", carMaint.id);
        params.put("totalNum", carMaint.totalNum);
        params.put("cycleWorkNum", carMaint.cycleWorkNum);
        params.put("cycleNum", carMaint.cycleNum);
        ApiRequest result = getApiRequestJava(params, "Link/updateMaint");
        result.setMethod("put");
        return result;
    }

    public static ApiRequest getEnclosure(int page, int size) {
        // Here the page size comes from the caller, unlike getEnclosureMonitoring, which fixes it
        // at 20.
        Map<String, Object> params = getBaseMap();
        params.put("page", page);
        params.put("size", size);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Link/fenceList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getSimpleEnclosure(int page, int size) {
        // Same parameters as getEnclosure, sent to the simpler fence list path.
        Map<String, Object> params = getBaseMap();
        params.put("page", page);
        params.put("size", size);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Link/fenceSimpleList");
        result.setMethod("get");
        return result;
    }

    /**
     * The page size is fixed at 20. An empty or null fenceName sends no filter at all, rather than
     * an empty one.
     */
    public static ApiRequest getEnclosureMonitoring(String fenceName, int page) {
        Map<String, Object> params = getBaseMap();
        params.put("page", page);
        params.put("size", 20);
        if (!TextUtils.isEmpty(fenceName)) {
            params.put("fenceName", fenceName);
        }
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Link/fenceMonitoring");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getEnclosureMonitoringDetail(int id) {
        Map<String, Object> params = getBaseMap();
        // The fence is looked up by id with gpsType 0.
        params.put("id", id);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Link/fenceMonitoringDetail");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest deleteFence(int id) {
        Map<String, Object> params = getBaseMap();
        // The fence is deleted by id alone, using DELETE.
        params.put("id", id);
        ApiRequest result = getApiRequestJava(params, "Link/fenceDelete");
        result.setMethod("delete");
        return result;
    }

    /**
     * Unlike the other fence calls, no gpsType is added to this request.
     */
    public static ApiRequest getMyFenceCarList(int page, int size, int fenceId) {
        Map<String, Object> params = getBaseMap();
        params.put("page", page);
        params.put("fenceId", fenceId);
        params.put("size", size);
        ApiRequest result = getApiRequestJava(params, "Link/fenceCarList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest deleteFenceCar(int id) {
        // gpsType 0 is sent even on this delete, unlike deleteFence.
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Link/fenceCarDelete");
        result.setMethod("delete");
        return result;
    }

    /**
     * vkeys is passed as one string, and this request uses put rather than post.
     */
    public static ApiRequest addMyFenceCar(String vkeys, int fenceId) {
        Map<String, Object> params = getBaseMap();
        // For example, vkeys "a,b" is sent as that one string. Any joining format is the caller's
        // choice and is not checked here.
        params.put("vkeys", vkeys);
        params.put("fenceId", fenceId);
        ApiRequest result = getApiRequestJava(params, "Link/fenceCarUpdateCars");
        result.setMethod("put");
        return result;
    }

    /**
     * The parameter order differs from updateFence: shapeType comes before regionsId here, and
     * after points there. Match positions carefully when switching between the two.
     */
    public static ApiRequest addFence(String fenceName, String address, double lat, double lng, int gpsRange, int type, String vkeys, int shapeType, int regionsId, String points, int isShowMap, int fenceIcon, int paramGpsType) {
        Map<String, Object> params = getBaseMap();
        // Every field is sent, with nothing skipped when empty or zero.
        params.put("fenceName", fenceName);
        params.put("address", address);
        params.put("lat", lat);
        params.put("lng", lng);
        // The caller's paramGpsType is sent as given, while gpsType is always 0.
        params.put("paramGpsType", paramGpsType);
        params.put("gpsType", 0);
        params.put("gpsRange", gpsRange);
        params.put("type", type);
        params.put("vkeys", vkeys);
        params.put("regionsId", regionsId);
        params.put("shapeType", shapeType);
        params.put("points", points);
        params.put("isShowMap", isShowMap);
        params.put("fenceIcon", fenceIcon);
        ApiRequest result = getApiRequestJava(params, "Link/fenceAdd");
        result.setMethod("post");
        return result;
    }

    public static ApiRequest updateFence(int id, String fenceName, String address, double lat, double lng, int gpsRange, int type, String vkeys, int regionsId, String points, int shapeType, int isShowMap, int fenceIcon, int paramGpsType) {
        // id selects the fence, and every other field is sent in full, with nothing skipped when
        // empty or zero, as in addFence.
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        params.put("fenceName", fenceName);
        params.put("address", address);
        params.put("paramGpsType", paramGpsType);
        params.put("gpsType", 0);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("gpsRange", gpsRange);
        params.put("type", type);
        params.put("vkeys", vkeys);
        params.put("regionsId", regionsId);
        params.put("points", points);
        params.put("shapeType", shapeType);
        params.put("isShowMap", isShowMap);
        params.put("fenceIcon", fenceIcon);
        ApiRequest result = getApiRequestJava(params, "Link/fenceUpdate");
        result.setMethod("put");
        return result;
    }

    /**
     * The page size is fixed at 10, as in the other list calls that don't take a size.
     */
    public static ApiRequest getArticleList(int page) {
        Map<String, Object> params = getBaseMap();
        params.put("page", page);
        params.put("size", 10);
        ApiRequest result = getApiRequestJava(params, "System/articleList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getDriverList() {
        // No parameters beyond the base map.
        Map<String, Object> params = getBaseMap();
        ApiRequest result = getApiRequestJava(params, "User/selectDriverList");
        result.setMethod("get");
        return result;
    }

    /**
     * When isDirver is true, secondKey and level are ignored and only the base map is sent.
     * Otherwise level is sent under the key "isRemove", not "level".
     */
    public static ApiRequest getAllList(String secondKey, int level, boolean isDirver) {
        Map<String, Object> params = getBaseMap();
        String url;
        if (isDirver) {
            // isDirver chooses both the path and the body. For example, true sends an empty map to
            // User/selectHandlerList.
            url = "User/selectHandlerList";
        } else {
            params.put("companyKey", secondKey);
            params.put("isRemove", level);
            url = "User/selectAllUserList";
        }
        ApiRequest result = getApiRequestJava(params, url);
        result.setMethod("get");
        return result;
    }

    /**
     * The page size is fixed at 10.
     */
    public static ApiRequest getBsLocationList(int bsId, int page) {
        Map<String, Object> params = getBaseMap();
        // bsId selects the parent Bs, and gpsType is the constant 0.
        params.put("bsId", bsId);
        params.put("page", page);
        params.put("size", 10);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Shipment/getBsLocationList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getOnOffBsSub(int id, int isOpenStatus, Integer isCloseConfirm) {
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        // isOpenStatus goes out under the key "status".
        params.put("status", isOpenStatus);
        // A null isCloseConfirm leaves the key out of the map entirely, which is different from
        // sending 0. Callers pass null to omit the key.
        if (isCloseConfirm != null) {
            params.put("isCloseConfirm", isCloseConfirm);
        }
        ApiRequest result = getApiRequestJava(params, "Shipment/bsLocationStatusUpdate");
        result.setMethod("put");
        return result;
    }

    /**
     * lat and lng are boxed Doubles, so a null here is stored in the map as a null value rather
     * than left out. Only isSureOverLap, isCloseConfirm and an empty points are actually omitted.
     */
    public static ApiRequest getBsLocationUpdate(int id, int pId, String areaName, String areaAddre, int status, Double lat, Double lng, int r, String interval, int isUserLL, String points, Integer isSureOverLap, Integer isCloseConfirm) {
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        // The pId argument goes out under the key "bsId", areaName under "description" and
        // interval under "vkey". Keep these key names if the parameters are renamed.
        params.put("bsId", pId);
        params.put("description", areaName);
        params.put("address", areaAddre);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("gpsRange", r);
        params.put("status", status);
        params.put("vkey", interval);
        params.put("userConfirm", isUserLL);
        if (isSureOverLap != null) {
            params.put("isSureOverLap", isSureOverLap);
        }
        if (isCloseConfirm != null) {
            params.put("isCloseConfirm", isCloseConfirm);
        }
        // paramGpsType is fixed at 1 for these location calls, while gpsType stays 0. In addFence
        // and updateFence the caller supplies paramGpsType instead.
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        // On update, a null or empty points string leaves the key out. The add variants always put
        // points, even when it is null.
        if (!TextUtils.isEmpty(points)) {
            params.put("points", points);
        }
        ApiRequest result = getApiRequestJava(params, "Shipment/bsLocationScopUpdate");
        result.setMethod("put");
        return result;
    }

    public static ApiRequest getBsLocationAdd(int pId, String areaName, String areaAddre, int status, double lat, double lng, int r, String interval, int isUserLL, String points, Integer isSureOverLap, Integer isCloseConfirm) {
        Map<String, Object> params = getBaseMap();
        // The keys match getBsLocationUpdate without id. lat and lng are primitive doubles here,
        // so they can never be null entries.
        params.put("bsId", pId);
        params.put("description", areaName);
        params.put("address", areaAddre);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("gpsRange", r);
        params.put("status", status);
        params.put("vkey", interval);
        params.put("userConfirm", isUserLL);
        if (isSureOverLap != null) {
            params.put("isSureOverLap", isSureOverLap);
        }
        if (isCloseConfirm != null) {
            params.put("isCloseConfirm", isCloseConfirm);
        }
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        // Unlike getBsLocationUpdate, points is put unconditionally, so a null value is sent as a
        // null entry.
        params.put("points", points);
        ApiRequest result = getApiRequestJava(params, "Shipment/bsLocationAddV2");
        result.setMethod("post");
        return result;
    }

    public static ApiRequest getAddUnloadLocationAdd(int id, String description, String address, int status, double lat, double lng, int r, String interval, int isUserLL, String points, Integer isSureOverLap, Integer isCloseConfirm) {
        Map<String, Object> params = getBaseMap();
        params.put("description", description);
        params.put("address", address);
        // The id argument is sent as "unloadingId", meaning the parent group, not the row. The
        // update methods send a row "id" instead.
        params.put("unloadingId", id);
        params.put("status", status);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("gpsRange", r);
        params.put("vkey", interval);
        params.put("userConfirm", isUserLL);
        if (isSureOverLap != null) {
            params.put("isSureOverLap", isSureOverLap);
        }
        if (isCloseConfirm != null) {
            params.put("isCloseConfirm", isCloseConfirm);
        }
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        params.put("points", points);
        ApiRequest result = getApiRequestJava(params, "Shipment/unloadingLocationAddV2");
        result.setMethod("post");
        return result;
    }

    public static ApiRequest getUnloadLocationList(int id, int page) {
        // id goes out as unloadingId, the parent site, and the page size is fixed at 10.
        Map<String, Object> params = getBaseMap();
        params.put("unloadingId", id);
        params.put("page", page);
        params.put("size", 10);
        ApiRequest result = getApiRequestJava(params, "Shipment/getUnloadingLocationList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getOnOffUnloadingSub(int id, int isOpenStatus, Integer isCloseConfirm) {
        // The same rule as getOnOffBsSub: a null isCloseConfirm leaves the key out, while 0 is
        // sent.
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        params.put("status", isOpenStatus);
        if (isCloseConfirm != null) {
            params.put("isCloseConfirm", isCloseConfirm);
        }
        ApiRequest result = getApiRequestJava(params, "Shipment/unloadingLocationStatusUpdate");
        result.setMethod("put");
        return result;
    }

    public static ApiRequest getUnloadLocationUpdate(int id, String areaName, String areaAddre, int status, Double lat, Double lng, int r, String interval, int isUserLL, String points, Integer isSureOverLap, Integer isCloseConfirm) {
        Map<String, Object> params = getBaseMap();
        // This mirrors getBsLocationUpdate without bsId: the boxed lat and lng are put even when
        // null, while a null or empty points is left out.
        params.put("id", id);
        params.put("description", areaName);
        params.put("address", areaAddre);
        params.put("status", status);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("gpsRange", r);
        params.put("vkey", interval);
        params.put("userConfirm", isUserLL);
        if (isSureOverLap != null) {
            params.put("isSureOverLap", isSureOverLap);
        }
        if (isCloseConfirm != null) {
            params.put("isCloseConfirm", isCloseConfirm);
        }
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        if (!TextUtils.isEmpty(points)) {
            params.put("points", points);
        }
        ApiRequest result = getApiRequestJava(params, "Shipment/unloadingLocationScopUpdate");
        result.setMethod("put");
        return result;
    }

    /**
     * This overload posts to the same path as getUnloadLocationUpdate but never sends lat, lng,
     * points or the confirm flags. Use it for edits that keep the stored shape.
     */
    public static ApiRequest getUnloadLocationUpdate1(int id, String areaName, String areaAddre, int status, int r, String interval, int isUserLL) {
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        params.put("description", areaName);
        params.put("address", areaAddre);
        params.put("status", status);
        params.put("gpsRange", r);
        params.put("vkey", interval);
        params.put("userConfirm", isUserLL);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Shipment/unloadingLocationScopUpdate");
        result.setMethod("put");
        return result;
    }

    public static ApiRequest deleteSonBsLocation(int id) {
        // The Bs location is deleted by its own id, using DELETE.
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        ApiRequest result = getApiRequestJava(params, "Shipment/bsLocationDelete");
        result.setMethod("delete");
        return result;
    }

    public static ApiRequest deleteSonUnloadingLocation(int id) {
        // The unloading location is deleted by its own id, using DELETE.
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        ApiRequest result = getApiRequestJava(params, "Shipment/unloadingLocationDelete");
        result.setMethod("delete");
        return result;
    }

    public static ApiRequest cmdList(String deviceId) {
        Map<String, Object> params = getBaseMap();
        // The command list is requested for one deviceId, which is sent as given.
        params.put("deviceId", deviceId);
        ApiRequest result = getApiRequestJava(params, "Device/gpsCmdList");
        result.setMethod("get");
        return result;
    }

    /**
     * All string arguments are put as given, so null values become null entries in the map.
     */
    public static ApiRequest doCmd(String cmdKey, String ucmd, String subCmdKey, String cmdParam, String deviceId, String commandPassword, int isSureprotocol) {
        Map<String, Object> params = getBaseMap();
        params.put("deviceId", deviceId);
        params.put("cmdKey", cmdKey);
        params.put("ucmd", ucmd);
        params.put("subCmdKey", subCmdKey);
        params.put("cmdParam", cmdParam);
        params.put("commandPassword", commandPassword);
        // isSureprotocol is the only int here and is sent even when 0.
        params.put("isSureprotocol", isSureprotocol);
        ApiRequest result = getApiRequestJava(params, "Device/doCmd");
        result.setMethod("post");
        return result;
    }

    /**
     * Deletion here uses post, not delete, unlike the fence and location deletes.
     */
    public static ApiRequest gpsAudioDel(int id) {
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        ApiRequest result = getApiRequestJava(params, "Device/gpsAudioDelete");
        result.setMethod("post");
        return result;
    }

    public static ApiRequest gpsAudioDelAll() {
        // No id is sent, so the request names every audio entry at once.
        Map<String, Object> params = getBaseMap();
        ApiRequest result = getApiRequestJava(params, "Device/gpsAudioDeleteAll");
        result.setMethod("post");
        return result;
    }

    public static ApiRequest authDownload(int consumeId) {
        Map<String, Object> params = getBaseMap();
        // pay_item_id is always 1 here, as in downloadLog. The two calls must agree for the same
        // consumeId.
        params.put("pay_item_id", 1);
        params.put("consume_id", consumeId);
        ApiRequest result = getApiRequestJava(params, "Device/authDownload");
        result.setMethod("post");
        return result;
    }

    public static ApiRequest downloadLog(int consumeId) {
        Map<String, Object> params = getBaseMap();
        // The body is the authDownload body plus consume_count, which is always 1.
        params.put("pay_item_id", 1);
        params.put("consume_id", consumeId);
        params.put("consume_count", 1);
        // This is the only builder that goes through getApiRequest rather than getApiRequestJava,
        // so it may reach a different base or encoding. Switching it to match the others changes
        // where the request is sent.
        ApiRequest result = getApiRequest(params, "pay_consume_log/download_log");
        // Unlike the other factories, this request goes through getApiRequest, so its Devicetype
        // header is 3 on every device.
        result.setMethod("post");
        return result;
    }

    //停车点
    public static ApiRequest getParkLocation(int page) {
        Map<String, Object> params = getBaseMap();
        // The page size is fixed at 10, and gpsType is the constant 0.
        params.put("page", page);
        params.put("size", 10);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Company/parkLocationList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getDeletParkLocation(int id) {
        Map<String, Object> params = getBaseMap();
        // The stop point is deleted by id alone, using DELETE.
        params.put("id", id);
        ApiRequest result = getApiRequestJava(params, "Company/parkLocationDelete");
        result.setMethod("delete");
        return result;
    }

    /**
     * Here r is sent as "gpsRange", with paramGpsType fixed at 1.
     */
    public static ApiRequest getParkLocationUpdate(int id, String parkName, String address, double lat, double lng, int r, int status) {
        Map<String, Object> params = getBaseMap();
        // Unlike the two-argument overload, this sends the full location with the fixed
        // coordinate-type pair.
        params.put("id", id);
        params.put("parkName", parkName);
        params.put("address", address);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        params.put("gpsRange", r);
        params.put("status", status);
        ApiRequest result = getApiRequestJava(params, "Company/parkLocationUpdate");
        result.setMethod("put");
        return result;
    }

    //更新停车点状态
    public static ApiRequest getParkLocationUpdate(int id,
                                                   int status) {
        // The id and status go into the body of a PUT, so this call only changes the status of an
        // existing stop point.
        Map<String, Object> apiMap = getBaseMap();
        apiMap.put("id", id);
        apiMap.put("status", status);
        ApiRequest request = getApiRequestJava(apiMap, "Company/parkLocationUpdate");
        request.setMethod("put");
        return request;
    }

    //添加停车点
    public static ApiRequest getParkLocationAdd(String parkName,
                                                String address,
                                                double lat,
                                                double lng,
                                                int gpsRange,
                                                int status) {
        Map<String, Object> apiMap = getBaseMap();
        apiMap.put("parkName", parkName);
        apiMap.put("address", address);
        apiMap.put("lat", lat);
        apiMap.put("lng", lng);
        apiMap.put("gpsRange", gpsRange);
        apiMap.put("status", status);
        // The coordinates sent use paramGpsType 1, and gpsType 0 asks for the response coordinate
        // type. The same pair appears wherever lat/lng are sent or returned.
        apiMap.put("paramGpsType", 1);
        apiMap.put("gpsType", 0);
        ApiRequest request = getApiRequestJava(apiMap, "Company/parkLocationAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * 语音播报列表
     *
     * @return
     */
    public static ApiRequest gpsAudioList(int page, String order) {
        Map<String, Object> apiMap = getBaseMap();
        apiMap.put("page", page);
        apiMap.put("size", 10);
        // order is put as given, nulls included, and the page size is fixed at 10.
        apiMap.put("order", order);
        ApiRequest request = getApiRequestJava(apiMap, "Device/gpsAudioList");
        request.setMethod("get");
        return request;
    }
    /**
     * 进出日志
     *
     * @return
     */
    public static ApiRequest gpsFenceLogList(int page, String dateFrom, String dateTo,String vkey,int groupId,String userKey,int fenceId) {
        Map<String, Object> apiMap = getBaseMap();
        apiMap.put("page", page);
        apiMap.put("size", 10);
        // Empty or null strings and zero ids are left out rather than sent. An unset filter is
        // therefore absent from the request, not sent as blank or 0.
        if (!TextUtils.isEmpty(dateFrom)) {
            apiMap.put("dateFrom", dateFrom);
        }
        if (!TextUtils.isEmpty(dateTo)) {
            apiMap.put("dateTo", dateTo);
        }
        if (!TextUtils.isEmpty(vkey)) {
            apiMap.put("vkey", vkey);
        }

        // Zero means "no group", so group 0 can never be used as a filter.
        if (groupId != 0) {
            apiMap.put("groupId", groupId);
        }
        if (!TextUtils.isEmpty(userKey)) {
            apiMap.put("userKey", userKey);
        }
        if (fenceId != 0) {
            apiMap.put("fenceId", fenceId);
        }
        apiMap.put("gpsType", 0);
        ApiRequest request = getApiRequestJava(apiMap, "Link/fenceLogList");
        request.setMethod("get");
        return request;
    }

    /**
     * ups日志列表
     *
     * @return
     */
    public static ApiRequest carUpsLogList(int page, String dateFrom, String dateTo,String vkey,int groupId,String userKey) {
        Map<String, Object> apiMap = getBaseMap();
        // The date arguments are sent as timeFrom/timeTo, not dateFrom/dateTo as in
        // gpsFenceLogList. The two endpoints name their range keys differently.
        if (!TextUtils.isEmpty(dateFrom)) {
            apiMap.put("timeFrom", dateFrom);
        }
        if (!TextUtils.isEmpty(dateTo)) {
            apiMap.put("timeTo", dateTo);
        }
        if (!TextUtils.isEmpty(vkey)) {
            apiMap.put("vkey", vkey);
        }

        if (groupId != 0) {
            apiMap.put("groupId", groupId);
        }
        if (!TextUtils.isEmpty(userKey)) {
            apiMap.put("userKey", userKey);
        }
        apiMap.put("page", page);
        apiMap.put("size", 10);
        ApiRequest request = getApiRequestJava(apiMap, "Link/carUpsLogList");
        request.setMethod("get");
        return request;
    }

    /**
     * 日志
     *
     * @return
     */
    public static ApiRequest otherLogList(int page, int logType, String dateFrom, String dateTo,String vkey,int groupId,String userKey) {
        Map<String, Object> apiMap = getBaseMap();

        String url;
        // The log type picks the endpoint. Any value not listed here falls through to the SMS
        // list, so a new log type added without its own branch gets SMS results instead of
        // failing.
        if (logType == 10004) {
            url = "Link/carOverSpeedLogList";//超速日志列表
        } else if (logType == 10006) {
            url = "Link/carVibrateLogList";//震动日志列表
        } else if (logType == 10007) {
            url = "Link/carAccLogList";//acc日志列表
        } else if (logType == 10008) {
            url = "Link/carRotateLogAppList";//臂幅日志列表
        } else if (logType == 10010||logType == 100010) {
            url = "Link/signLogList";//签到日志列表
        } else if (logType == 10011) {
            url = "Link/carFluidLevelAlarmLogList";//油位报警列表
        } else if (logType == 10017) {
            url = "Link/carStayAlarmLogList";//停留报警列表
        } else if (logType == 10018) {
            url = "Link/fatigueDrivingLog";//疲劳驾驶日志
        } else if (logType == 10019) {
            url = "Link/compressorLogList";//压力容器日志列表
        }else {
            url = "Report/smsComMsgList"; //短信
        }

        // Only the SMS fallback gets the raw log type, sent as sysUid. The dedicated log endpoints
        // never receive it.
        if ("Report/smsComMsgList".equals(url)) {
            // For example, logType 10005 sends sysUid 10005, while logType 10004 sends no sysUid.
            apiMap.put("sysUid", logType);
        }
        apiMap.put("gpsType", 0);
        // This is always 1, meaning query by time, whatever the endpoint. The time range keys
        // chosen below are sent with it.
        apiMap.put("isQueryByTime", 1); // 0按日期，1按时间
        // The ACC, fluid-level and compressor logs take the range as dateFrom/dateTo. Every other
        // endpoint here takes timeFrom/timeTo. Adding a type to the wrong list leaves its range
        // unread under the other key names.
        if (logType == 10007 || logType == 10011 || logType == 10019) {
            // For example, logType 10007 with both dates sends dateFrom and dateTo, while 10004
            // sends the same values as timeFrom and timeTo.
            if (!TextUtils.isEmpty(dateFrom)) {
                apiMap.put("dateFrom", dateFrom);
            }
            if (!TextUtils.isEmpty(dateTo)) {
                apiMap.put("dateTo", dateTo);
            }
        } else {
            if (!TextUtils.isEmpty(dateFrom)) {
                apiMap.put("timeFrom", dateFrom);
            }
            if (!TextUtils.isEmpty(dateTo)) {
                apiMap.put("timeTo", dateTo);
            }
        }

        if (!TextUtils.isEmpty(vkey)) {
            apiMap.put("vkey", vkey);
        }

        if (groupId != 0) {
            apiMap.put("groupId", groupId);
        }
        if (!TextUtils.isEmpty(userKey)) {
            apiMap.put("userKey", userKey);
        }
        apiMap.put("page", page);
        // This list pages by 20 while the fence, UPS and audio lists page by 10. The caller's page
        // arithmetic has to match the size of the list it calls.
        apiMap.put("size", 20);
        ApiRequest request = getApiRequestJava(apiMap, url);
        request.setMethod("get");
        return request;
    }

    //通知列表
    public static ApiRequest sysNoteList(int page,int msgType) {
        Map<String, Object> apiMap = getBaseMap();
        apiMap.put("page", page);
        // A page size of 100 is much larger than the other lists, so notices normally arrive in
        // one page.
        apiMap.put("size", 100);
        // msgType is sent even when 0.
        apiMap.put("msgType", msgType);
        ApiRequest request = getApiRequestJava(apiMap, "Report/sysNoteGetList");
        request.setMethod("get");
        return request;
    }
    //获取车辆实时位置
    public static ApiRequest carTrack(String vkey) {
        Map<String, Object> apiMap = getBaseMap();
        // The live position is requested by vkey with gpsType 0.
        apiMap.put("vkey", vkey);
        apiMap.put("gpsType", 0);
        ApiRequest request = getApiRequestJava(apiMap, "Link/carTrack");
        request.setMethod("get");
        return request;
    }

    /**
     * 设置分享key
     *
     * @return
     */
    public static ApiRequest getShareKey(String vkey, int time) {
        Map<String, Object> apiMap = getBaseMap();
        apiMap.put("vkey", vkey);
        apiMap.put("time", time);
        // Type 2 asks for a share link for the live position. getShareUrl uses the same endpoint
        // with type 4 for track history, so the type alone tells the two apart.
        apiMap.put("type", 2);
        ApiRequest request = getApiRequestJava(apiMap, "Common/createShareUrl");
        request.setMethod("get");
        return request;
    }

    //历史轨迹分享
    public static ApiRequest getShareUrl(String vkey, int time,String addDate,String timeFrom, String timeTo,int isQueryByTime) {
        // Example: with isQueryByTime 0 and addDate "2020-01-02" given, timeFrom/timeTo can be
        // empty and are then not sent.
        Map<String, Object> apiMap = getBaseMap();
        apiMap.put("vkey", vkey);
        apiMap.put("time", time);
        apiMap.put("type", 4);
        if (!TextUtils.isEmpty(addDate)) {
            apiMap.put("addDate", addDate);
        }
        if (!TextUtils.isEmpty(timeFrom)) {
            apiMap.put("timeFrom", timeFrom);
        }
        if (!TextUtils.isEmpty(timeTo)) {
            apiMap.put("timeTo", timeTo);
        }
        // isQueryByTime decides which range the server reads: 1 reads timeFrom/timeTo, 0 reads
        // addDate. A range missing for the chosen mode is simply left out.
        apiMap.put("isQueryByTime", isQueryByTime);//1按时间参数，0按日期参数
        ApiRequest request = getApiRequestJava(apiMap, "Common/createShareUrl");
        request.setMethod("get");
        return request;
    }

    /**
     * 签到列表
     *
     * @return
     */
    public static ApiRequest signList(int id, double lat, double lng) {
        Map<String, Object> apiMap = getBaseMap();
        // id and the position are sent together, with paramGpsType fixed at 1 and gpsType at 0, as
        // in setSign.
        apiMap.put("lat", lat);
        apiMap.put("lng", lng);
        apiMap.put("id", id);
        apiMap.put("paramGpsType", 1);
        apiMap.put("gpsType", 0);
        ApiRequest request = getApiRequestJava(apiMap, "User/userSignMySignStatus");
        request.setMethod("get");
        return request;
    }

    /**
     * 设置签到
     * shiftId  班次id
     * signStatus 1签到  0下班
     *
     * @return
     */
    public static ApiRequest setSign(double lat, double lng, int shiftId,
                                     int signStatus,
                                     String vkey,
                                     String signRemark,
                                     int forceSign,
                                     int fieldSign,
                                     String fieldRemark,
                                     String relayPassword,
                                     int isSureSafeAssociated,
                                     String carCheckJson) {
        // Every field is sent, even when null or empty. The server receives all the sign keys on
        // every call, unlike the filtered list requests.
        Map<String, Object> apiMap = getBaseMap();
        apiMap.put("lat", lat);
        apiMap.put("lng", lng);
        apiMap.put("paramGpsType", 1);
        apiMap.put("gpsType", 0);
        apiMap.put("shiftId", shiftId);
        apiMap.put("signStatus", signStatus);
        apiMap.put("vkey", vkey);
        apiMap.put("signRemark", signRemark);
        apiMap.put("forceSign", forceSign);
        apiMap.put("fieldSign", fieldSign);
        apiMap.put("fieldRemark", fieldRemark);
        apiMap.put("relayPassword", relayPassword);
        apiMap.put("isSureSafeAssociated", isSureSafeAssociated);
        apiMap.put("carCheckJson", carCheckJson);
        ApiRequest request = getApiRequestJava(apiMap, "User/userSignSign");
        request.setMethod("post");
        return request;
    }

    /**
     * 获取启动图等图片
     * isTv 区分手机和大屏幕
     *
     * @return
     */
    public static ApiRequest getSplash(int isTv) {
        Map<String, Object> apiMap = getBaseMap();
        // isTv is passed as given; getCheckVerion also sends a flag under the same name.
        apiMap.put("isTv", isTv);
        ApiRequest request = getApiRequestJava(apiMap, "System/splashScreenGetBgImage");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取充值状态
     *
     * @param outTradeNo
     * @return
     */
    public static ApiRequest getOrderStatus(String outTradeNo) {
        Map<String, Object> apiMap = getBaseMap();
        // outTradeNo is sent as given to look up one order.
        apiMap.put("outTradeNo", outTradeNo);
        ApiRequest request = getApiRequestJava(apiMap, "Device/queryOrder");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取系统设置参数
     *
     * @return
     */
    public static ApiRequest getSysSettingData() {
        // Only the base map is sent. saveData and getShiftManagment write back to
        // Company/saveCompanyInfo.
        ApiRequest request = getApiRequestJava(getBaseMap(), "Company/signDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * 更新系统设置 模块
     *
     * @param setting
     * @return
     */
    public static ApiRequest saveData(SysSetting setting, String model) {
        // Only limitParkingSign is taken from the setting. The model argument is not read, so
        // other SysSetting fields are not saved by this call.
        Map<String, Object> map = getBaseMap();
        map.put("limitParkingSign", setting.limitParkingSign);
        ApiRequest request = getApiRequestJava(map, "Company/saveCompanyInfo");
        request.setMethod("put");
        return request;
    }

    //添加分组
    public static ApiRequest addCarGroup(String groupName,
                                         int countJob,
                                         int restDays,
                                         int countAttn,
                                         int countGasRate,
                                         int status,
                                         String authIds) {
        Map<String, Object> map = getBaseMap();
        map.put("groupName", groupName);//名称
        map.put("countJob", countJob);//是否统计工作量
        map.put("restDays", restDays);//休息天数
        map.put("countAttn", countAttn);//是否统计出勤
        map.put("countGasRate", countGasRate);//是否统计油耗排行
        map.put("status", status);
        // authIds is a semicolon-separated list of id:level pairs, as in "1:3;2:2". It is passed
        // through as given and not built or checked here.
        map.put("authIds", authIds);//分组权限，上下级"1:3;2:2;3:3;4:1;5:3"
        ApiRequest request = getApiRequestJava(map, "Link/carGroupAdd");
        request.setMethod("post");
        return request;
    }

    //编辑分组
    public static ApiRequest updateCarGroup(String groupName,
                                            int countJob,
                                            int id,
                                            int restDays,
                                            int countAttn,
                                            int countGasRate,
                                            int status,
                                            String ids,
                                            String authIds) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);//分组id
        map.put("groupName", groupName);//名称
        map.put("countJob", countJob);//是否统计工作量
        map.put("restDays", restDays);//休息天数
        map.put("countAttn", countAttn);//是否统计出勤
        map.put("countGasRate", countGasRate);//是否统计油耗排行
        map.put("status", status);
        // ids carries the group's car ids as one string, and only the update sends it. Adding a
        // group sends no cars.
        map.put("ids",ids);//车辆ids
        map.put("authIds", authIds);//分组权限，上下级"1:3;2:2;3:3;4:1;5:3"
        ApiRequest request = getApiRequestJava(map, "Link/carGroupUpdate");
        request.setMethod("put");
        return request;
    }

    //分组详情
    public static ApiRequest detailCarGroup(int id) {
        Map<String, Object> map = getBaseMap();
        // An id of 0 is left out, so the detail request then carries no id.
        if (id != 0) {
            map.put("id", id);
        }


        ApiRequest request = getApiRequestJava(map, "Link/carGroupDetail");
        request.setMethod("get");
        return request;
    }

    //获取所有分组列表
    public static ApiRequest getCarGroupAllList(int page) {
        Map<String, Object> map = getBaseMap();
        // Groups are fetched in pages of 200, so the caller must keep requesting pages while full
        // pages come back.
        map.put("size", 200);
        map.put("page", page);//页码
        ApiRequest request = getApiRequestJava(map, "Link/carGroupList");
        request.setMethod("get");
        return request;
    }

    //获取车组列表
    public static ApiRequest getCarGroupList(int isHide) {
        Map<String, Object> map = getBaseMap();
        // isHide is sent even when 0.
        map.put("isHide", isHide);
        ApiRequest request = getApiRequestJava(map, "Link/selectCarGroupSimple");
        request.setMethod("get");
        return request;
    }

    //设置车组选中状态
    public static ApiRequest setGroup(int groupId, int isSelected) {
        Map<String, Object> map = getBaseMap();
        // The group and its selection flag are posted together. isSelected is an int flag sent as
        // given.
        map.put("groupId", groupId);
        map.put("isSelected", isSelected);
        ApiRequest request = getApiRequestJava(map, "User/setCarGroup");
        request.setMethod("post");
        return request;
    }

    /**
     * 设备详细信息
     *
     * @param vkey vkey
     * @return
     */
    public static ApiRequest getDeviceInfo(String vkey) {
        Map<String, Object> paramsMap = getBaseMap();
        // The device is looked up by the car's vkey, not by a device id.
        paramsMap.put("vkey", vkey);
        ApiRequest request = getApiRequestJava(paramsMap, "Device/getDeviceInfo");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取报表
     *
     * @param dateFrom dateFrom
     * @return
     */
    public static ApiRequest getReportFroms(String dateFrom, String dateTo, int bsId,int unloadingSiteId) {
        Map<String, Object> paramsMap = getBaseMap();
        paramsMap.put("dateFrom", dateFrom);
        paramsMap.put("dateTo", dateTo);
        // Both hide flags are always 1 for this report. The site ids are sent even when 0, unlike
        // the filtered lists.
        paramsMap.put("hideCarNum", 1);
        paramsMap.put("hideDate", 1);
        paramsMap.put("bsId", bsId);
        paramsMap.put("unloadingSiteId", unloadingSiteId);

        ApiRequest request = getApiRequestJava(paramsMap, "Report/getShipmentBySite");
        request.setMethod("get");
        return request;
    }


    /**
     * 围栏关联车
     *
     * @return
     */
    public static ApiRequest getFenceCar(final int fenceId) {
        Map<String, Object> map = getBaseMap();

        // The cars are listed by fenceId alone.
        map.put("fenceId", fenceId);

        ApiRequest request = getApiRequestJava(map, "Link/fenceCarCarFenceList");
        request.setMethod("get");
        return request;
    }


    //删除分组
    public static ApiRequest getDelete(final int id) {
        Map<String, Object> map = getBaseMap();

        // The path is Link/carGroupDelete, so the id passed must be a car group id.
        map.put("id", id);

        ApiRequest request = getApiRequestJava(map, "Link/carGroupDelete");
        request.setMethod("delete");
        return request;
    }

    //获取车辆月里程列表
    public static ApiRequest getMonthKil(final int page,
                                         final String month,
                                         final String dateFrom,
                                         final String dateTo,
                                         final int dateType

    ) {

        Map<String, Object> map = getBaseMap();
        map.put("page", page);
        map.put("size", 20);

        // All date arguments are sent as given, even when null. dateType tells the server whether
        // to read month or the dateFrom/dateTo range.
        map.put("month", month);

        map.put("dateFrom", dateFrom);
        map.put("dateTo", dateTo);
        map.put("dateType", dateType);

        ApiRequest request = getApiRequestJava(map, "Link/getCarMonthMilList");

        request.setMethod("get");
        return request;
    }

    //获取车辆每日里程列表
    public static ApiRequest getMonthKilDetails(final int page,
                                                final String month,
                                                final String vKey

    ) {

        Map<String, Object> map = getBaseMap();
        map.put("page", page);
        map.put("size", 10);


        // The month argument is sent under the key logDate, which is the name this endpoint
        // expects.
        map.put("logDate", month);
        map.put("vkey", vKey);

        ApiRequest request = getApiRequestJava(map, "Link/carDailyMonthList");

        request.setMethod("get");
        return request;
    }

    /**
     * 获取月收入排行
     *
     * @param month
     * @param reportType
     * @return
     */
    public static ApiRequest getMonthlyIncome(final String month, final int reportType) {
        Map<String, Object> map = getBaseMap();
        // month and reportType are both sent as given.
        map.put("month", month);
        map.put("reportType", reportType);
        ApiRequest request = getApiRequestJava(map, "Report/monthlyProfit");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取运费汇总
     *
     * @param dateFrom 开始时间
     * @param dateTo   结束时间
     * @return
     */
    public static ApiRequest freightProfit(final String dateFrom, final String dateTo) {
        Map<String, Object> map = getBaseMap();
        // freightProfit and shipProfit send the same two dates and differ only in path.
        map.put("dateFrom", dateFrom);
        map.put("dateTo", dateTo);
        ApiRequest request = getApiRequestJava(map, "Report/freightProfit");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取运输收益
     *
     * @param dateFrom
     * @param dateTo
     * @return
     */
    public static ApiRequest shipProfit(final String dateFrom, final String dateTo) {
        Map<String, Object> map = getBaseMap();
        // Same body as freightProfit, sent to Report/shipProfit.
        map.put("dateFrom", dateFrom);
        map.put("dateTo", dateTo);
        ApiRequest request = getApiRequestJava(map, "Report/shipProfit");
        request.setMethod("get");
        return request;
    }

    /**
     * 获取 车辆下拉列表
     *
     * @return
     */
    public static ApiRequest getCarSelectInfo() {
        Map<String, Object> docParamsMap = getBaseMap();
        // No parameters beyond the base map.
        ApiRequest req = getApiRequestJava(docParamsMap, "Link/getDiggerList");
        req.setMethod("get");
        return req;
    }

    /**
     * 车辆日历 列表
     *
     * @return
     */
    public static ApiRequest getCalendarList(String jobDate) {
        Map<String, Object> docParamsMap = getBaseMap();
        // jobDate is the only parameter and is sent as given.
        docParamsMap.put("jobDate", jobDate);
        ApiRequest req = getApiRequestJava(docParamsMap, "Report/carRunByDate");
        req.setMethod("get");
        return req;
    }

    /**
     * 车辆年审、保养等
     *
     * @return
     */
    public static ApiRequest getDueDate(int page) {
        Map<String, Object> docParamsMap = getBaseMap();
        // The page size is fixed at 10.
        docParamsMap.put("page", page);
        docParamsMap.put("size", 10);
        ApiRequest req = getApiRequestJava(docParamsMap, "Link/inspectCautionList");
        req.setMethod("get");
        return req;
    }


    /**
     * 车辆在线 离线 停车 统计
     */
    public static ApiRequest getOutWardRate() {
        // No parameters beyond the base map.
        ApiRequest request = getApiRequestJava(getBaseMap(), "Link/briefCarRun");
        request.setMethod("get");
        return request;
    }

    /**
     * Description:获取运营统计数据
     *
     * @return
     */
    public static ApiRequest getBsCollect() {
        // No parameters beyond the base map.
        ApiRequest request = getApiRequestJava(getBaseMap(), "Report/rptBriefTransit");
        request.setMethod("get");
        return request;
    }

    /**
     * 工作人员二维码
     */
    public static ApiRequest getQRCode(final int type, Integer authUserGroupId) {
        Map<String, Object> map = getBaseMap();
        map.put("type", type);
        // The group id is optional. Null leaves the key out, which is why it takes an Integer
        // rather than an int.
        if (authUserGroupId != null)
            map.put("authUserGroupId", authUserGroupId);
        ApiRequest request = getApiRequestJava(map, "Company/myQrCode");
        request.setMethod("get");
        return request;
    }

    /**
     * 车辆授权 转让
     */
    public static ApiRequest getEmpower(final int cunId) {
        Map<String, Object> map = getBaseMap();
        // cunId is sent under its own name, with no other filter.
        map.put("cunId", cunId);
        ApiRequest request = getApiRequestJava(map, "User/getUnionUserListByGroup");
        request.setMethod("get");
        return request;
    }

    /**
     * 权限组
     */
    public static ApiRequest getAuthUserGroupList() {
        Map<String, Object> paramsMap = getBaseMap();
        // This is always sent as the authorise type (1). The transfer type (2) is never requested
        // from here.
        paramsMap.put("type", 1);//授权:1,转让:2;
        ApiRequest req = getApiRequestJava(paramsMap, "User/authUserGroupList");
        req.setMethod("get");
        return req;
    }

    /**
     * 获取车辆行驶日志
     *
     * @param vkey vkey
     * @param date 日期
     */
    public static ApiRequest getCarLog(String vkey, String date) {
        Map<String, Object> paramsMap = getBaseMap();
        paramsMap.put("vkey", vkey);
        paramsMap.put("date", date);
        // showLog is always 1 here, so stop logs are requested together with the track data.
        paramsMap.put("showLog", 1);
        paramsMap.put("gpsType", 0);
        ApiRequest req = getApiRequestJava(paramsMap, "Link/stopLogSiteStopLog");
        req.setMethod("get");
        return req;
    }

    /**
     * 按任务获取运价列表
     */
    public static ApiRequest getJobPriceList(int jobId, int jobLogId, int carGroupId) {
        Map<String, Object> paramsMap = getBaseMap();
        // All three ids are sent even when 0, so the server receives 0 rather than a missing key.
        paramsMap.put("jobId", jobId);
        paramsMap.put("jobLogId", jobLogId);
        paramsMap.put("carGroupId", carGroupId);
        ApiRequest req = getApiRequestJava(paramsMap, "Shipment/listByJob");
        req.setMethod("get");
        return req;
    }
    /**
     * Unlike getAddRoutePrice, every field is put unconditionally, including a null description
     * and -1 units, so the update carries the model's full current state.
     */
    public static ApiRequest getUpdateRoutePrice(JobPriceModel model){
        Map<String, Object> map = getBaseMap();
        map.put("id", model.id);
        map.put("loadingPrice", model.loadingPrice);
        map.put("unloadingPrice", model.unloadingPrice);
        map.put("price", model.price);
        map.put("loadingUnit", model.loadingUnit);
        map.put("unloadingUnit", model.unloadingUnit);
        map.put("shipmentUnit", model.shipmentUnit);
        map.put("bonusPercent", model.bonusPercent);
        map.put("bonus", model.bonus);
        map.put("bonusUnit", model.bonusUnit);
        map.put("isDefault", model.isDefault);
        map.put("description", model.description);

        ApiRequest apiRequest = getApiRequestJava(map, "Shipment/jobPriceUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    /**
     * The detail, delete and set-default builders identify the route price by its id alone.
     */
    public static ApiRequest getDetailRoutePrice(int id){
        Map<String, Object> map = getBaseMap();
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Shipment/jobPriceDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * isDefault is sent as an int flag, matching the isDefault field put by the add and update
     * builders.
     */
    public static ApiRequest getDefault(int id, int isDefault){
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("isDefault", isDefault);

        ApiRequest apiRequest = getApiRequestJava(map, "Shipment/setDefault");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    public static ApiRequest getDeleteItem(int id){
        // The route price is deleted by id alone, using DELETE.
        Map<String, Object> map = getBaseMap();
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Shipment/jobPriceDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }

    public static ApiRequest getAddRoutePrice(JobPriceModel model, int jobId){
        Map<String, Object> map = getBaseMap();
        // jobId comes from the caller rather than the model, so the route price is tied to the job
        // the caller names.
        map.put("jobId", jobId);
        map.put("groupId", model.groupId);
        // a unit of -1 means no loading/unloading price is set
        if (model.loadingUnit != -1){
            map.put("loadingUnit", model.loadingUnit);
            map.put("loadingPrice", model.loadingPrice);
        }
        if (model.unloadingUnit != -1){
            map.put("unloadingUnit", model.unloadingUnit);
            map.put("unloadingPrice", model.unloadingPrice);
        }
        map.put("shipmentUnit", model.shipmentUnit);
        map.put("price", model.price);
        map.put("bonusUnit", model.bonusUnit);
        map.put("bonus", model.bonus);
        map.put("isDefault", model.isDefault);
        map.put("bonusPercent", model.bonusPercent);
        // lineMil and groupId are sent only by this add. getUpdateRoutePrice sends neither.
        map.put("lineMil", model.lineMil);

        // TextUtils.isEmpty is true for both null and "", so a blank description leaves the key
        // out entirely rather than sending an empty value.
        if(!TextUtils.isEmpty(model.description)){
            map.put("description", model.description);
        }

        ApiRequest apiRequest = getApiRequestJava(map, "Shipment/jobPriceAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getCriteriaJobLog(){
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();
        ApiRequest apiRequest = getApiRequestJava(map, "Report/getCriteria");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * The string arguments are put as given, with no parsing. carVKeys names every car the batch
     * setting applies to in one string.
     */
    public static ApiRequest getBatch(String carVKeys, String ton, String gasLitre, String overspeed,
                                      int carGroupId, int signOutDisableGps, int isSignLinkRelay,
                                      String relayPassword){
        Map<String, Object> map = getBaseMap();
        map.put("carVKeys", carVKeys);
        map.put("ton", ton);
        map.put("gasLitre", gasLitre);
        map.put("overspeed", overspeed);
        map.put("carGroupId", carGroupId);
        map.put("signOutDisableGps", signOutDisableGps);
        map.put("isSignLinkRelay",isSignLinkRelay);
        map.put("relayPassword",relayPassword);


        ApiRequest apiRequest = getApiRequestJava(map, "Link/carBatchSet");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    public static ApiRequest getTv(){
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();
        ApiRequest apiRequest = getApiRequestJava(map, "System/tvList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getNearby(double lat, double lng){
        Map<String, Object> map = getBaseMap();
        map.put("lat", lat);
        map.put("lng", lng);
        // This gpsType/paramGpsType pair (0 and 1) is also sent by getFaultCarList and
        // getAzxFaultCarList; keep the three consistent.
        map.put("gpsType", 0);
        map.put("paramGpsType", 1);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/getNearbyCar");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getMonthProfit(String date){
        // date is the only parameter and is sent as given.
        Map<String, Object> map = getBaseMap();
        map.put("date", date);

        ApiRequest apiRequest = getApiRequestJava(map, "Expend/expendLogMonthProfitList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getProfit(String vkey, String startTime, String stopTime){
        // vkey and both ends of the range are put as given, nulls included.
        Map<String, Object> map = getBaseMap();
        map.put("vkey", vkey);
        map.put("startTime", startTime);
        map.put("stopTime", stopTime);

        ApiRequest apiRequest = getApiRequestJava(map, "Report/YearProfit");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * deviceType is fixed at 1 for this QR key request; the key it returns is the one passed to
     * getQRConfirm and getQRLogin.
     */
    public static ApiRequest getTvQRKey(){
        Map<String, Object> map = getBaseMap();
        map.put("deviceType", 1);

        ApiRequest apiRequest = getApiRequestJava(map, "User/getQrKey");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getQRConfirm(String qrKey){
        // The qrKey is posted to User/qrConfirm. getQRLogin posts the same single key to
        // User/qrLogin.
        Map<String, Object> map = getBaseMap();
        map.put("qrKey", qrKey);

        ApiRequest apiRequest = getApiRequestJava(map, "User/qrConfirm");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getQRLogin(String qrKey){
        // This differs from getQRConfirm only in its path.
        Map<String, Object> map = getBaseMap();
        map.put("qrKey", qrKey);

        ApiRequest apiRequest = getApiRequestJava(map, "User/qrLogin");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getFeedbackType(){
        Map<String, Object> map = getBaseMap();
        // Fetches a single page of up to 200 entries. Any types beyond the first 200 are never
        // returned to the caller.
        map.put("page", 1);
        map.put("size", 200);

        ApiRequest apiRequest = getApiRequestJava(map, "System/feedbackTypeList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getFeedback(String content, String image, String vkey,
                                         String mobile, int typeId, String version,
                                         String startTime){
        Map<String, Object> map = getBaseMap();
        // All fields but start_time are put as given, nulls included. typeId is sent even when 0.
        map.put("content", content);
        map.put("image", image);
        map.put("vkey", vkey);
        map.put("mobile", mobile);
        map.put("typeId", typeId);
        map.put("version", version);

        // This key is written as "start_time", while the fault builders use "startTime"; the
        // server expects each spelling for its own endpoint, so the two must not be unified.
        if (!TextUtils.isEmpty(startTime)){
            map.put("start_time", startTime);
        }

        ApiRequest apiRequest = getApiRequestJava(map, "System/feedbackAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getFeedbackDetail(String params){
        Map<String, Object> map = getBaseMap();
        // The single string goes out under the key "params".
        map.put("params", params);

        ApiRequest apiRequest = getApiRequestJava(map, "System/feedbackDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getFaultCarList(int page, String keyword, double lat, double lng, int status){
        Map<String, Object> map = getBaseMap();
        map.put("page", page);
        // The page size is fixed at 20. A caller paging through results should treat a page with
        // fewer than 20 items as the last one.
        map.put("size", 20);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("paramGpsType", 1);
        map.put("gpsType", 0);
        map.put("status", status);
        // The keyword is optional; an empty search sends no keyword key.
        if (!TextUtils.isEmpty(keyword)){
            map.put("keyword", keyword);
        }

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getAzxFaultCarList(String keyword, double lat, double lng, int status, String companyKey){
        Map<String, Object> map = getBaseMap();
        // No page or size is sent here, unlike getFaultCarList, which pages by 20.
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("status", status);
        map.put("paramGpsType", 1);
        // Same effect as TextUtils.isEmpty: a null or empty companyKey is omitted rather than sent
        // blank.
        if(companyKey != null && !companyKey.isEmpty())
            map.put("companyKey", companyKey);
        map.put("gpsType", 0);
        if (!TextUtils.isEmpty(keyword)){
            map.put("keyword", keyword);
        }

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarAzxList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    /**
     * This builder mirrors getFaultCar but posts to the Azx path. reason goes out under the key
     * "remark" and timeError under "startTime".
     */
    public static ApiRequest getAzxFaultCar(String vkey, int faultId, String reason, String timeError){
        Map<String, Object> map = getBaseMap();
        map.put("vkey", vkey);
        map.put("faultId", faultId);
        map.put("remark", reason);
        map.put("startTime", timeError);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarAzxAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getUpdateAzxFaultCar(int id, String vkey, int faultId, String reason, String timeError){
        // Same fields as getAzxFaultCar plus the id of the record to change, sent by PUT.
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("vkey", vkey);
        map.put("faultId", faultId);
        map.put("remark", reason);
        map.put("startTime", timeError);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarAzxUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    public static ApiRequest getDeleteAzxFaultCar(int id){
        // The Azx fault record is deleted by id alone, using DELETE.
        Map<String, Object> map = getBaseMap();
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarAzxDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }
    public static ApiRequest getFaultType(int page){
        Map<String, Object> map = getBaseMap();
        map.put("page", page);
        // The size is fixed at 200 regardless of page, so callers usually need only page 1.
        map.put("size", 200);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultTypeList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getFaultCar(String vkey, int faultId, String reason, String timeError){
        // reason goes out as remark and timeError as startTime, the same mapping as
        // getAzxFaultCar.
        Map<String, Object> map = getBaseMap();
        map.put("vkey", vkey);
        map.put("faultId", faultId);
        map.put("remark", reason);
        map.put("startTime", timeError);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    /**
     * Sends the same fields as getFaultCar, plus the id that selects the record to update.
     */
    public static ApiRequest getUpdateFaultCar(int id, String vkey, int faultId, String reason, String timeError){
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("vkey", vkey);
        map.put("faultId", faultId);
        map.put("remark", reason);
        map.put("startTime", timeError);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    public static ApiRequest getDeleteFaultCar(int id){
        // The fault record is deleted by id alone, using DELETE.
        Map<String, Object> map = getBaseMap();
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }

    public static ApiRequest getSlide(){
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();

        ApiRequest apiRequest = getApiRequestJava(map, "System/tvPptList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getAvgExpendGas(){
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();

        ApiRequest apiRequest = getApiRequestJava(map, "Expend/expendLogGasRateChart");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getScanIntent(String value){
        Map<String, Object> map = getBaseMap();
        // The scanned value is posted unchanged under "value".
        map.put("value", value);

        ApiRequest apiRequest = getApiRequestJava(map, "User/scanIntent");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getTrackGuideAdd(String name, String vkey, String startTime, String stopTime){
        // All four values are put as given, nulls included.
        Map<String, Object> map = getBaseMap();
        map.put("name", name);
        map.put("vkey", vkey);
        map.put("startTime", startTime);
        map.put("stopTime", stopTime);

        ApiRequest apiRequest = getApiRequestJava(map, "Assistant/trackGuideAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getTrackGuide(int page){
        Map<String, Object> map = getBaseMap();
        map.put("gpsType", 0);
        map.put("page", page);
        // Ten items per page. Paging callers must use 10, not the 20 used by the other list
        // builders.
        map.put("size", 10);

        ApiRequest apiRequest = getApiRequestJava(map, "Assistant/trackGuideList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getTrackGuideDetail(int id){
        // The guide is looked up by id alone.
        Map<String, Object> map = getBaseMap();
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Assistant/trackGuideDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getTrackDelete(int id){
        // The guide is deleted by id alone, using DELETE.
        Map<String, Object> map = getBaseMap();
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Assistant/trackGuideDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }

    /**
     * All three time fields are sent together with isQueryByTime; the flag tells the server which
     * of them to filter on.
     */
    public static ApiRequest getRealTimeFuelList(String vkey, String timeFrom, String timeTo,
                                                 String addDate, int isQueryByTime){
        Map<String, Object> map = getBaseMap();
        map.put("vkey", vkey);
        map.put("timeFrom", timeFrom);
        map.put("timeTo", timeTo);
        map.put("addDate", addDate);
        map.put("isQueryByTime", isQueryByTime);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/gpsTrackCurLitreList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getCarConsume(int page, String logDate){
        Map<String, Object> map = getBaseMap();
        map.put("page", page);
        // Page size 20, the same as getFaultCarList.
        map.put("size", 20);
        map.put("logDate", logDate);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/carFuelConsumeList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * PUT, because the request asks the server to recompute stored values for this car and date
     * rather than only read them.
     */
    public static ApiRequest getReCountCurLitre(String vkey, String date){
        Map<String, Object> map = getBaseMap();
        map.put("vkey", vkey);
        map.put("date", date);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/reCountCurLitre");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    /**
     * Builds a single-car tank record from tank.vkey. The batch builders below take the cars from
     * vkeys instead.
     */
    public static ApiRequest getCarFuelTankAdd(CarFuelTank tank){
        Map<String, Object> map = getBaseMap();
        map.put("vkey", tank.vkey);
        map.put("type", tank.type);
        map.put("length", tank.length);
        map.put("width", tank.width);
        map.put("height", tank.height);
        map.put("tankSize", tank.tankSize);
        map.put("expendSubTypeId", tank.expendSubTypeId);
        map.put("filter", tank.filter);
        map.put("minuteIdlingConsume", tank.minuteIdlingConsume);
        map.put("oilAlarmValue", tank.oilAlarmValue);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/carFuelTankAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest deleteCarFuelTank(int id){
        Map<String, Object> map = getBaseMap();
        // The tank record is deleted by id alone, using DELETE.
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/carFuelTankDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }

    /**
     * Creates the same tank settings for several cars at once. The cars come from vkeys, so
     * tank.vkey and tank.id are not sent.
     */
    public static ApiRequest getCarFuelTankAllAdd(CarFuelTank tank, String vkeys){
        Map<String, Object> map = getBaseMap();
        map.put("vkeys", vkeys);
        map.put("type", tank.type);
        map.put("length", tank.length);
        map.put("width", tank.width);
        map.put("height", tank.height);
        map.put("tankSize", tank.tankSize);
        map.put("expendSubTypeId", tank.expendSubTypeId);
        map.put("filter", tank.filter);
        map.put("minuteIdlingConsume", tank.minuteIdlingConsume);
        map.put("oilAlarmValue", tank.oilAlarmValue);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/carFuelTankBatchSave");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    /**
     * Same fields as getCarFuelTankAllAdd, but sent as a PUT to the batch-update path, so it
     * changes existing records instead of adding new ones.
     */
    public static ApiRequest carFuelTankBatchUpdate(CarFuelTank tank, String vkeys){
        Map<String, Object> map = getBaseMap();
        map.put("vkeys", vkeys);
        map.put("type", tank.type);
        map.put("length", tank.length);
        map.put("width", tank.width);
        map.put("height", tank.height);
        map.put("tankSize", tank.tankSize);
        map.put("expendSubTypeId", tank.expendSubTypeId);
        map.put("filter", tank.filter);
        map.put("minuteIdlingConsume", tank.minuteIdlingConsume);
        map.put("oilAlarmValue", tank.oilAlarmValue);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/carFuelTankBatchUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    /**
     * id selects the record to change. The other fields are the full set sent on add, so the whole
     * record is replaced.
     */
    public static ApiRequest getCarFuelTankUpdate(CarFuelTank tank){
        Map<String, Object> map = getBaseMap();
        map.put("id", tank.id);
        map.put("vkey", tank.vkey);
        map.put("type", tank.type);
        map.put("length", tank.length);
        map.put("width", tank.width);
        map.put("height", tank.height);
        map.put("tankSize", tank.tankSize);
        map.put("expendSubTypeId", tank.expendSubTypeId);
        map.put("minuteIdlingConsume", tank.minuteIdlingConsume);
        map.put("filter", tank.filter);
        map.put("oilAlarmValue", tank.oilAlarmValue);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/carFuelTankUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    /**
     * Only tank.vkey is read from the tank; its dimensions are not sent, so the recount works from
     * the settings stored on the server.
     */
    public static ApiRequest carFuelTankReCount(CarFuelTank tank, String fromDate, String toDate){
        Map<String, Object> map = getBaseMap();
        map.put("vkey", tank.vkey);
        map.put("dateFrom", fromDate);
        map.put("dateTo", toDate);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/carFuelTankReCount");
        apiRequest.setMethod("put");
        return apiRequest;
    }



    /**
     * 关联-油箱详情
     */
    public static ApiRequest getCarFuelTankDetail(int id,String vkey){
        Map<String, Object> map = getBaseMap();
        // An id of 0 and an empty vkey are both left out. A caller may pass either one, or both,
        // to choose the tank.
        if (id !=0){
            map.put("id",id);
        }
        if (!TextUtils.isEmpty(vkey)){
            map.put("vkey",vkey);
        }
        ApiRequest requestJava = getApiRequestJava(map, "Link/carFuelTankDetail");
        requestJava.setMethod("get");
        return requestJava;
    }
    /**
     * 关联-分组列表
     */
    public static ApiRequest getCarFuelTankGroupList(){
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "Link/carFuelTankGroupList");
        requestJava.setMethod("get");
        return requestJava;
    }
    /**
     * 设备-产品列表
     */
    public static ApiRequest getProduct(){
        // getProduct and getSupplier send only the base map and differ only in path.
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "Device/productList");
        requestJava.setMethod("get");
        return requestJava;
    }
    /**
     * 设备-运营商列表
     */
    public static ApiRequest getSupplier(){
        // Same shape as getProduct, to Device/supplierList.
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "Device/supplierList");
        requestJava.setMethod("get");
        return requestJava;
    }
    /**
     * 设备-虚拟号列表
     */
    public static ApiRequest getDist(){
        Map<String, Object> map = getBaseMap();
        // Both flags are sent as 1, so the list is always limited by onlyOne and onlyOpen. This
        // method has no way to ask for the unfiltered list.
        map.put("onlyOne",1);
        map.put("onlyOpen",1);
        ApiRequest requestJava = getApiRequestJava(map, "Device/distList");
        requestJava.setMethod("get");
        return requestJava;
    }
    /**
     * 设备-添加GPS设备
     */
    public static ApiRequest getAddProduct(String deviceId, int productId, int supplierId){
        Map<String, Object> map = getBaseMap();
        // All three values are always sent. A null deviceId goes into the map as null.
        map.put("deviceId",deviceId);
        map.put("productId",productId);
        map.put("supplierId",supplierId);
        ApiRequest requestJava = getApiRequestJava(map, "Device/gpsAdd");
        requestJava.setMethod("post");
        return requestJava;
    }
    /**
     * 设备-更新虚拟号
     */
    public static ApiRequest getAddDist(String deviceId,String companyKey,String distDate,String dueDate,
                                        double price,String remark){
        Map<String, Object> map = getBaseMap();
        map.put("deviceId",deviceId);
        map.put("companyKey",companyKey);
        map.put("distDate",distDate);
        map.put("dueDate",dueDate);
        // price is sent as a double. The date strings are passed through without any format check.
        map.put("price",price);
        map.put("remark",remark);
        ApiRequest requestJava = getApiRequestJava(map, "Device/gpsDistUpdateDist");
        requestJava.setMethod("put");
        return requestJava;
    }


    /**
     * 派车单-列表
     */
    public static ApiRequest getCarApprovalList(int page, int isApproval, int status) {
        Map<String, Object> map = getBaseMap();
        map.put("page", page);
        // The page size is fixed at 20. Callers that page through results must count on 20 rows
        // per page when deciding whether more pages remain.
        map.put("size", 20);
        map.put("isApproval", isApproval);
        map.put("status", status);
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalList");
        requestJava.setMethod("get");
        return requestJava;

    }

    /**
     * 派车单-查看车辆派车记录
     */
    public static ApiRequest getCarApprovalCarRecord(int page, String vkey, String requestUserKey,
                                                     String departTimeFrom,
                                                     String departTimeTo,
                                                     int status) {
        Map<String, Object> map = getBaseMap();
        map.put("page", page);
        // The page size is fixed at 20, the same as the other paged lists in this class.
        map.put("size", 20);
        map.put("vkey", vkey);
        map.put("requestUserKey", requestUserKey);


        // departTimeTo is added only together with departTimeFrom. A range with only an end time
        // is therefore dropped, and an empty or null end time is sent when a start time is
        // present.
        if (!TextUtils.isEmpty(departTimeFrom)) {
            map.put("departTimeFrom", departTimeFrom);
            map.put("departTimeTo", departTimeTo);
        }

        // A negative status means no filter, so the key is left out and records of every status
        // come back. Zero is a real filter value and is sent.
        if (status >= 0) {
            map.put("status", status);
        }


        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carRecord");
        requestJava.setMethod("get");
        return requestJava;

    }

    /**
     * 派车单-更新派车单
     */
    public static ApiRequest getCarApprovalUpdate(String carUserName, String carUserKey, int id,
                                                  int purposeId, String destination, String expectTime,
                                                  String departTime, int isSelfDriving, String remark,
                                                  String userKey, String fundJson, double depLat, double depLng,
                                                  double desLat, double desLng, String departure, int estimateMil,
                                                  int paramGpsType, int isOneWay) {
        Map<String, Object> map = getBaseMap();
        map.put("carUserName", carUserName);
        map.put("carUserKey", carUserKey);
        // purposeId goes out twice, once as "purpose_id" and once as "purposeId". The create
        // request sends only "purposeId", so keep both keys here unless the update endpoint is
        // known to read just one.
        map.put("purpose_id", purposeId);
        map.put("id", id);
        map.put("purposeId", purposeId);
        map.put("departTime", departTime);
        map.put("expectTime", expectTime);
        map.put("isSelfDriving", isSelfDriving);
        // remark is left out when it is empty. The other fields are always sent, and null strings
        // go into the map as they are.
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        map.put("userKey", userKey);
        map.put("fundJson", fundJson);


        // The four coordinates are primitive doubles and are always sent, so 0.0 reaches the
        // server as a real value.
        map.put("depLat", depLat);
        map.put("depLng", depLng);
        map.put("desLat", desLat);
        map.put("desLng", desLng);

        map.put("departure", departure);
        map.put("destination", destination);
        map.put("estimateMil", estimateMil);

        map.put("paramGpsType", paramGpsType);
        map.put("isOneWay", isOneWay);

        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalUpdate");
        requestJava.setMethod("put");
        return requestJava;
    }

    /**
     * 派车单-司机确认上车或出车
     */
    public static ApiRequest makeSureGetInCar(int id, int status) {
        Map<String, Object> map = getBaseMap();
        // id and status are both sent as given.
        map.put("id", id);
        map.put("status", status);

        ApiRequest requestJava = getApiRequestJava(map, "Assistant/makeSureGetInCar");
        requestJava.setMethod("put");
        return requestJava;
    }

    /**
     * 派车单-确认还车
     */
    public static ApiRequest carApprovalReturn(int id, int status, String remark) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("status", status);
        // remark is always sent here, even when it is null or empty.
        map.put("remark", remark);

        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalReturn");
        requestJava.setMethod("put");
        return requestJava;
    }

    /**
     * 派车单-更新派车单
     */
    public static ApiRequest getCarApprovalUpdate(int id, String vkey, String userKey,
                                                  String expectTime, String departTime,
                                                  String rejectReason, int status, String delayTime) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        // For example, (5, "", "", "", "", "", 0, "") sends id 5 alone.
        if (!TextUtils.isEmpty(vkey)) {
            map.put("vkey", vkey);
        }
        if (!TextUtils.isEmpty(userKey)) {
            map.put("userKey", userKey);
        }
        if (!TextUtils.isEmpty(expectTime)) {
            map.put("expectTime", expectTime);
        }
        if (!TextUtils.isEmpty(departTime)) {
            map.put("departTime", departTime);
        }
        if (!TextUtils.isEmpty(rejectReason)) {
            map.put("rejectReason", rejectReason);
        }
        if (!TextUtils.isEmpty(delayTime)) {
            map.put("delayTime", delayTime);
        }
        // Unlike the record query, status 0 counts as unset here, so the field is sent only when
        // it is 1 or higher. Every other field is sent only when non-empty, so only the fields a
        // caller passes are included.
        if (status > 0) {
            map.put("status", status);
        }

        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalUpdate");
        requestJava.setMethod("put");
        return requestJava;
    }


    /**
     * This is a short update that sends only status, estimateMil and id to the same endpoint as
     * the full update. estimateMil is a String here, while the create and full update send it as
     * an int.
     */
    public static ApiRequest getCarApprovalUpdate(int id, int status, String estimateMil) {
        Map<String, Object> map = getBaseMap();
        // For example, (5, 2, "") sends status 2, an empty estimateMil string and id 5, because
        // this overload does not filter estimateMil.
        map.put("status", status);
        map.put("estimateMil", estimateMil);
        map.put("id", id);
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalUpdate");
        requestJava.setMethod("put");
        return requestJava;
    }

    /**
     * This is the smallest update to the same endpoint: only id and status are sent.
     */
    public static ApiRequest getCarApprovalUpdate(int id, int status) {
        Map<String, Object> map = getBaseMap();
        // For example, (5, 2) sends status 2 and id 5.
        map.put("status", status);
        map.put("id", id);
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalUpdate");
        requestJava.setMethod("put");
        return requestJava;
    }

    /**
     * 派车单-添加派车单
     */
    public static ApiRequest getCarApprovalAdd(String carUserName, String carUserKey,
                                               int purposeId, String expectTime, String departTime,
                                               int isSelfDriving, String remark, String userKey, String fundJson,
                                               double depLat, double depLng, double desLat, double desLng,
                                               String departure, String destination, int estimateMil,
                                               int paramGpsType, int isOneWay) {
        Map<String, Object> map = getBaseMap();
        map.put("carUserName", carUserName);
        // carUserKey is optional when creating, but carUserName is always sent, even when it is
        // empty.
        if (!TextUtils.isEmpty(carUserKey)) {
            map.put("carUserKey", carUserKey);
        }
        map.put("purposeId", purposeId);
        map.put("departTime", departTime);
        map.put("expectTime", expectTime);
        map.put("isSelfDriving", isSelfDriving);
        // remark is left out when it is empty, so the server gets no empty remark.
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        map.put("userKey", userKey);
        map.put("fundJson", fundJson);

        map.put("depLat", depLat);
        map.put("depLng", depLng);
        map.put("desLat", desLat);
        map.put("desLng", desLng);

        map.put("departure", departure);
        map.put("destination", destination);
        map.put("estimateMil", estimateMil);

        map.put("paramGpsType", paramGpsType);
        map.put("isOneWay", isOneWay);

        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalAdd");
        requestJava.setMethod("post");
        return requestJava;


    }

    /**
     * 派车单详情
     */
    public static ApiRequest getCarApprovalDetail(int id) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        // gpsType is always sent as 0. The add and update requests take paramGpsType from the
        // caller instead.
        map.put("gpsType", 0);
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalDetail");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 用车事由列表
     */
    public static ApiRequest getPurposeList(int isShowAll) {
        Map<String, Object> map = getBaseMap();
        // isShowAll is sent even when 0.
        map.put("isShowAll", isShowAll);
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalPurposeList");
        requestJava.setMethod("get");
        return requestJava;

    }

    /**
     * 用车事由下拉框
     */
    public static ApiRequest getPurposeSelectList() {
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalPurposeSelectList");
        requestJava.setMethod("get");
        return requestJava;

    }

    /**
     * 我的工单列表
     */
    public static ApiRequest getOrderList(int page, int applicantId) {
        Map<String, Object> map = getBaseMap();
        // The page size is fixed at 20, and applicantId is sent even when 0.
        map.put("page", page);
        map.put("size", 20);
        map.put("applicantId", applicantId);
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalLogList");
        requestJava.setMethod("get");
        return requestJava;

    }

    /**
     * 资金类型列表
     */
    public static ApiRequest getFundApprovalTypeList() {
        Map<String, Object> map = getBaseMap();
        // No parameters beyond the base map.
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/fundApprovalTypeList");
        requestJava.setMethod("get");
        return requestJava;
    }


    /**
     * 资金类型下拉框
     */
    public static ApiRequest getFundApprovalTypeSelectList() {
        Map<String, Object> map = getBaseMap();
        // No parameters beyond the base map.
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/fundApprovalTypeSelectList");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 人员审批列表
     */
    public static ApiRequest getCarApprovalDriverList() {
        Map<String, Object> map = getBaseMap();
        // No parameters beyond the base map.
        ApiRequest requestJava = getApiRequestJava(map, "User/selectApprovalList");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 审批车辆列表
     */
    public static ApiRequest getCarApprovalCarList() {
        Map<String, Object> map = getBaseMap();
        // No parameters beyond the base map.
        ApiRequest requestJava = getApiRequestJava(map, "Link/carInfoApprovalList");
        requestJava.setMethod("get");
        return requestJava;
    }



    // 备用机


    /**
     * 获取备用机列表
     */
    public static ApiRequest getStandbyEquipmentList(int page) {
        Map<String, Object> map = getBaseMap();
        // The page size is fixed at 20.
        map.put("page", page);
        map.put("size", 20);
        ApiRequest requestJava = getApiRequestJava(map, "Link/getStandbyList");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 添加备用机
     */
    public static ApiRequest AddStandbyEquipment(String deviceId) {
        // A null deviceId is not checked here and goes into the map as null.
        Map<String, Object> map = getBaseMap();
        map.put("deviceId", deviceId);
        ApiRequest requestJava = getApiRequestJava(map, "Link/AddStandby");
        requestJava.setMethod("post");
        return requestJava;
    }



    /**
     * 我的记账模块-明细配置
     */
    public static ApiRequest getExpendAllSub(int isSetting) {
        Map<String, Object> map = getBaseMap();
        // isSetting is sent even when 0.
        map.put("isSetting", isSetting);
        ApiRequest requestJava = getApiRequestJava(map, "Expend/selectAllList");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 费用类型列表
     */
    public static ApiRequest getExpendAllTypeList() {
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "Expend/allTypeList");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 增加配置费用详情
     */
    public static ApiRequest getAddExpendSub(ExpendAllSub expendAllSub) {
        Map<String, Object> map = getBaseMap();
        map.put("type", expendAllSub.type);
        // The model's subExpendDesc field is sent under the key "title".
        map.put("title", expendAllSub.subExpendDesc);
        map.put("status", expendAllSub.status);
        map.put("unitPrice", expendAllSub.unitPrice);
        map.put("unitId", expendAllSub.unitId);
        // carGroupCharge is sent only when it is non-empty, so a blank value does not overwrite
        // the server's grouping.
        if (!TextUtils.isEmpty(expendAllSub.carGroupCharge)) {
            map.put("carGroupCharge", expendAllSub.carGroupCharge);
        }
        ApiRequest requestJava = getApiRequestJava(map, "Expend/subTypeAdd");
        requestJava.setMethod("post");
        return requestJava;
    }

    /**
     * 修改配置费用详情
     */
    public static ApiRequest getUpdateExpendSub(ExpendAllSub expendAllSub) {
        Map<String, Object> map = getBaseMap();
        // This is the same payload as the add request plus the id. The endpoint needs the id to
        // find the record to change.
        map.put("id", expendAllSub.id);
        map.put("type", expendAllSub.type);
        map.put("title", expendAllSub.subExpendDesc);
        map.put("status", expendAllSub.status);
        map.put("unitPrice", expendAllSub.unitPrice);
        map.put("unitId", expendAllSub.unitId);
        if (!TextUtils.isEmpty(expendAllSub.carGroupCharge)) {
            map.put("carGroupCharge", expendAllSub.carGroupCharge);
        }
        ApiRequest requestJava = getApiRequestJava(map, "Expend/subTypeUpdate");
        requestJava.setMethod("put");
        return requestJava;
    }

    /**
     * 修改配置费用详情
     */
    public static ApiRequest getUpdateExpendSub(int expendMangeDetailID, int subExpendStatus, String subExpendDesc) {
        Map<String, Object> map = getBaseMap();
        // This is a partial update to the same Expend/subTypeUpdate path: only id, status and
        // title are sent. subExpendDesc goes out as title, as in the full update.
        map.put("id", expendMangeDetailID);
        map.put("status", subExpendStatus);
        map.put("title", subExpendDesc);
        ApiRequest requestJava = getApiRequestJava(map, "Expend/subTypeUpdate");
        requestJava.setMethod("put");
        return requestJava;
    }

    /**
     * 费用类型详情
     */
    public static ApiRequest getUpdateExpendSub(int type, int subType) {
        Map<String, Object> map = getBaseMap();
        // Despite the name, this is a GET to Expend/expendTypeDetail carrying type and subType.
        map.put("type", type);
        map.put("subType", subType);
        ApiRequest requestJava = getApiRequestJava(map, "Expend/expendTypeDetail");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 获取记账历史订单
     */
    public static ApiRequest getRecordList(String timeStamp) {
        Map<String, Object> map = getBaseMap();
        // timeStamp is passed through as given. This method does not check its format.
        map.put("timeStamp", timeStamp);
        ApiRequest requestJava = getApiRequestJava(map, "Expend/myRecordList");
        requestJava.setMethod("get");
        return requestJava;
    }


    /**
     * 获取未添加列表
     */
    public static ApiRequest getAddUserList() {
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "User/getUserJoinGroupList");
        requestJava.setMethod("get");
        return requestJava;
    }


    /**
     * 同意拒绝添加用户     更新人员资料
     * type == 1 时附带证件资料
     */
    public static ApiRequest getJoinUpdateUser(int state, User user, int upUser, int type) {
        Map<String, Object> map = getBaseMap();
        // The parameter named state is sent as the record id, and upUser is sent as status.
        // Callers must pass them in that order.
        map.put("id", state);
        // The remaining User fields are put as they stand, nulls included.
        map.put("authUserGroupId", user.authUserGroupId);
        map.put("userName", user.userName);
        map.put("status", upUser);
        map.put("mobile", user.mobile);
        map.put("baseSalary",user.baseSalary);
        map.put("vkey",user.vkey);


        if (type==1){ /////详情添加值的传参

            if (!TextUtils.isEmpty(user.idCardNum))
                map.put("idCardNum", user.idCardNum);

            if (!TextUtils.isEmpty(user.idCardImage) && !user.idCardImage.contains("http://"))
                map.put("idCardImage", user.idCardImage);

            if (!TextUtils.isEmpty(user.driverLicenseImage) && !user.driverLicenseImage.contains("http://"))
                map.put("driverLicenseImage", user.driverLicenseImage);

            if (!TextUtils.isEmpty(user.driverLicenseImageBack) && !user.driverLicenseImageBack.contains("http://"))
                map.put("driverLicenseImageBack", user.driverLicenseImageBack);

            if (!TextUtils.isEmpty(user.idCardImageBack) && !user.idCardImageBack.contains("http://"))
                map.put("idCardImageBack", user.idCardImageBack);

            if (!TextUtils.isEmpty(user.workCardImage) && !user.workCardImage.contains("http://"))
                map.put("workCardImage", user.workCardImage);

            if (!TextUtils.isEmpty(user.driverLicenseViceImage) && !user.driverLicenseViceImage.contains("http://"))
                map.put("driverLicenseViceImage", user.driverLicenseViceImage);

            if (!TextUtils.isEmpty(user.driverLicenseViceImageBack) && !user.driverLicenseViceImageBack.contains("http://"))
                map.put("driverLicenseViceImageBack", user.driverLicenseViceImageBack);

            if (!TextUtils.isEmpty(user.driverRecordImage) && !user.driverRecordImage.contains("http://"))
                map.put("driverRecordImage", user.driverRecordImage);

            if (!TextUtils.isEmpty(user.tempIdImage) && !user.tempIdImage.contains("http://"))
                map.put("tempIdImage", user.tempIdImage);
        }

        ApiRequest requestJava = getApiRequestJava(map, "User/userJoinUpdate");
        requestJava.setMethod("put");
        return requestJava;
    }

    /**
     * 个人信息-待审核员工数量
     */
    public static ApiRequest getReviewEmployees() {
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "User/countUnconfirmedUser");
        requestJava.setMethod("get");
        return requestJava;
    }


    /**
     * 工资
     */
    public static ApiRequest salaryList(String month) {
        Map<String, Object> map = getBaseMap();
        // month is the only parameter and is sent as given.
        map.put("month", month);
        ApiRequest requestJava = getApiRequestJava(map, "Report/monthSalaryByUserToApp");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 签收运量表
     */
    public static ApiRequest signReportList(String dateFrom, String dateTo, String applicantVkey) {
        Map<String, Object> map = getBaseMap();
        // The dates are sent as given, nulls included, unlike shipmentDetailToApp, which skips
        // empty ones.
        map.put("dateFrom", dateFrom);
        map.put("dateTo", dateTo);
        // The applicant's vkey is sent under the plain key "vkey".
        map.put("vkey", applicantVkey);
        ApiRequest requestJava = getApiRequestJava(map, "Report/getShipmentByShiftToApp");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 运量表
     */
    public static ApiRequest shipmentDetailToApp(String dateFrom, String dateTo, int businessSuppliersId, int unloadingSiteId,
                                                  String vkey, String monthKey, int shiftId) {
        Map<String, Object> map = getBaseMap();

        if (!TextUtils.isEmpty(dateFrom))
            map.put("dateFrom", dateFrom);

        if (!TextUtils.isEmpty(dateTo))
            map.put("dateTo", dateTo);

        // Only positive ids act as filters. Zero or a negative id leaves the key out, and the
        // server sees no restriction. Note the request key is "bsId", not the parameter name.
        if (businessSuppliersId > 0)
            map.put("bsId", businessSuppliersId);

        if (unloadingSiteId > 0)
            map.put("unloadingSiteId", unloadingSiteId);


        if (!TextUtils.isEmpty(vkey))
            map.put("vkey", vkey);

        // The month filter goes out under the key "month", not "monthKey".
        if (!TextUtils.isEmpty(monthKey))
            map.put("month", monthKey);

        // -1 is the marker for no shift filter. Zero and other negative values are still sent as a
        // shiftId.
        if (shiftId != -1)
            map.put("shiftId", shiftId);

        ApiRequest requestJava = getApiRequestJava(map, "Report/getShipmentDetailToApp");
        requestJava.setMethod("get");
        return requestJava;
    }
    /**
     * This writes to the same Company/saveCompanyInfo endpoint that holds other company settings,
     * sending only limitShiftManageSign, with the PUT method.
     */
    public static ApiRequest getShiftManagment(int limitShiftManageSign) {
        Map<String, Object> map = getBaseMap();
        map.put("limitShiftManageSign", limitShiftManageSign);
        // Every factory passes a relative endpoint path. getApiRequestJava joins it to the base
        // parameters, and setMethod must follow, because the method is not part of that call.
        ApiRequest apiRequest = getApiRequestJava(map, "Company/saveCompanyInfo");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    public static ApiRequest getSaveShift(String companyKey, String title) {
        Map<String, Object> map = getBaseMap();
        // Both values are posted as given, nulls included.
        map.put("companyKey", companyKey);
        map.put("title", title);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/shiftManageAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getUpdateShift(int id, int status, String title) {
        Map<String, Object> map = getBaseMap();
        // id, status and title are all sent on every call, so a rename must pass the current
        // status back.
        map.put("id", id);
        map.put("status", status);
        map.put("title", title);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/shiftManageUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    public static ApiRequest getListShift(int page) {
        Map<String, Object> map = getBaseMap();
        map.put("page", page);
        // The page size is fixed at 20 here. Callers paging through results should treat a page
        // with fewer than 20 rows as the last one.
        map.put("size", 20);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/shiftManageList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getSignRecord(String month, String userKey) {
        Map<String, Object> map = getBaseMap();
        map.put("month", month);
        map.put("userKey", userKey);
        // gpsType is always sent as 0 by the sign-in and region requests; callers cannot choose
        // it.
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "User/userSignUserLog");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getSignStatistics(String month, int ugid) {
        Map<String, Object> map = getBaseMap();
        // ugid is sent even when 0.
        map.put("month", month);
        map.put("ugid", ugid);
        ApiRequest apiRequest = getApiRequestJava(map, "User/userSignStatistics");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getSignDayLog(String date) {
        Map<String, Object> map = getBaseMap();
        // date is sent with gpsType 0, as in getSignRecord.
        map.put("date", date);
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "User/userSignDayLog");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getShiftSelectList() {
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();
        ApiRequest apiRequest = getApiRequestJava(map, "Company/shiftManageSelectList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getPurposeUpdateStatus(int id, int status) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("status", status);
        // This and getPurposeUpdate both target carApprovalPurposeUpdate. This one sends only id
        // and status by POST, while getPurposeUpdate also sends the purpose text by PUT.
        ApiRequest apiRequest = getApiRequestJava(map, "Assistant/carApprovalPurposeUpdate");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getPurposeAdd(String purpose, int status) {
        Map<String, Object> map = getBaseMap();
        // Both values are posted as given.
        map.put("purpose", purpose);
        map.put("status", status);
        ApiRequest apiRequest = getApiRequestJava(map, "Assistant/carApprovalPurposeAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getPurposeUpdate(int id, String purpose, int status) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("purpose", purpose);
        map.put("status", status);
        // This sends the full record (id, purpose, status) by PUT to the endpoint that
        // getPurposeUpdateStatus reaches by POST.
        ApiRequest apiRequest = getApiRequestJava(map, "Assistant/carApprovalPurposeUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }


    //行政区域列表
    public static ApiRequest getAreaList(int pid) {
        Map<String, Object> map = getBaseMap();
        // pid selects the parent region, and gpsType is the constant 0.
        map.put("pid", pid);
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "Link/regionsSelectList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //绑定地区
    public static ApiRequest detailRegions(int id) {
        Map<String, Object> map = getBaseMap();
        // The region is looked up by id with gpsType 0.
        map.put("id", id);
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "Link/regionsDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //绑定围栏
    public static ApiRequest detailFence(int id) {
        Map<String, Object> map = getBaseMap();
        // The fence is looked up by id with gpsType 0.
        map.put("id", id);
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "Link/fenceDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //车队 获取费用类型
    public static ApiRequest getExpendTypeUnit() {
        Map<String, Object> map = getBaseMap();
        // No parameters beyond the base map.
        ApiRequest apiRequest = getApiRequestJava(map, "Expend/expendTypeUnit");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //车队 供应商列表
    public static ApiRequest getExpendPartnerList() {
        Map<String, Object> map = getBaseMap();
        map.put("page", 1);
        // A single page of 20000 rows is requested so the whole supplier list comes back in one
        // call for a selection list, without paging.
        map.put("size", 20000);
        ApiRequest apiRequest = getApiRequestJava(map, "Expend/partnerSelectList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //获取车辆状况
    public static ApiRequest getCarCondition(String vkey) {
        Map<String, Object> map = getBaseMap();
        // The vkey is the only parameter.
        map.put("vkey", vkey);
        ApiRequest apiRequest = getApiRequestJava(map, "Link/getCarObdData");
        apiRequest.setMethod("get");
        return apiRequest;
    }


    //可切换的企业列表
    public static ApiRequest getSwitchCompanyList() {
        Map<String, Object> map = getBaseMap();
        // isDisplayCollect is added only when the current user's ugid is 2 or 3; for every other
        // ugid the key is absent. This reads BaseUser.currentUser directly, so it must be set
        // before this is called.
        if (BaseUser.currentUser.ugid == 2 || BaseUser.currentUser.ugid == 3) {
            map.put("isDisplayCollect", 1);
        }
        ApiRequest apiRequest = getApiRequestJava(map, "Company/joinMyCompanyGroupList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //转部门
    public static ApiRequest getMySwitchCompany(int type, String companyKey, Integer ugid, Integer authUserGroupId) {
        Map<String, Object> map = getBaseMap();
        map.put("type", type);
        // companyKey is put as given, nulls included.
        map.put("companyKey", companyKey);
        // ugid and authUserGroupId are boxed so a null can mean "not given"; a null value leaves
        // the key out of the request instead of sending it.
        if (ugid != null) {
            map.put("ugid", ugid);
        }
        if (authUserGroupId != null) {
            map.put("authUserGroupId", authUserGroupId);
        }
        ApiRequest apiRequest = getApiRequestJava(map, "Company/changeInUseCompany");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    //取消收藏
    public static ApiRequest cancelCollectionCompany(String companyKey) {
        Map<String, Object> map = getBaseMap();
        // companyKey is sent by PUT as given.
        map.put("companyKey", companyKey);
        ApiRequest apiRequest = getApiRequestJava(map, "User/cancelCollectionCompany");
        apiRequest.setMethod("put");
        return apiRequest;
    }


    //获取我加入的企业信息
    public static ApiRequest getJoinMyCompanyList() {
        Map<String, Object> map = getBaseMap();
        // No parameters beyond the base map.
        ApiRequest apiRequest = getApiRequestJava(map, "Company/joinMyCompanyList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //转企业
    public static ApiRequest getMySwitchMasterCompany(String companyKey, int type) {
        Map<String, Object> map = getBaseMap();
        // For example, ("k", 1) posts companyKey k and type 1.
        map.put("companyKey", companyKey);
        map.put("type", type);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/changeMasterCompany");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    //获取我加入的企业信息
    public static ApiRequest getMyCompany() {
        Map<String, Object> map = getBaseMap();
        // This uses the same endpoint as getSwitchCompanyList but never adds isDisplayCollect,
        // whatever the user's ugid.
        ApiRequest apiRequest = getApiRequestJava(map, "Company/joinMyCompanyGroupList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //车辆同步
    public static ApiRequest getUpdateCarId(String vkey, String companyKey) {
        Map<String, Object> map = getBaseMap();

        // An empty or null vkey is sent as the string "-1" rather than left out, so the bind call
        // always carries a vkey key; callers that mean "no car" can pass null or "".
        if (!TextUtils.isEmpty(vkey))
            map.put("vkey", vkey);
        else
            map.put("vkey", "-1");
        map.put("companyKey", companyKey);
        ApiRequest apiRequest = getApiRequestJava(map, "Link/bindCar");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //添加企业
    public static ApiRequest getAddCompany(Company company) {
        Map<String, Object> map = getBaseMap();
        // The Company fields are put as they stand, nulls included. logo is sent only by this add,
        // while loadingTime and unloadingTime are sent only by getUpdateCompany.
        map.put("mobile", company.mobile);
        map.put("company", company.company);
        map.put("address", company.address);
        map.put("workHourSet", company.workHourSet);
        map.put("accountType", company.accountType);
        map.put("workTask", company.workTask);
        map.put("renewalCall", company.renewalCall);
        map.put("logo", company.logo);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/add");
        apiRequest.setMethod("post");
        return apiRequest;
    }


    //企业编辑
    public static ApiRequest getUpdateCompany(String key, Company company) {
        Map<String, Object> map = getBaseMap();
        // key selects the company to change, and the other fields follow getAddCompany without
        // logo but with the two time fields.
        map.put("companyKey", key);
        map.put("mobile", company.mobile);
        map.put("company", company.company);
        map.put("address", company.address);
        map.put("workHourSet", company.workHourSet);
        map.put("accountType", company.accountType);
        map.put("workTask", company.workTask);
        map.put("loadingTime", company.loadingTime);
        map.put("unloadingTime", company.unloadingTime);
        map.put("renewalCall", company.renewalCall);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/adminUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //编辑车队--工作任务特殊处理
    public static ApiRequest getUpdateCompany(String key, int workTask) {
        Map<String, Object> map = getBaseMap();
        // Only companyKey and workTask are sent, to Company/updateWorkTask, not to
        // Company/adminUpdate.
        map.put("companyKey", key);
        map.put("workTask", workTask);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/updateWorkTask");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //企业详细信息
    public static ApiRequest getCompanyDetail(String key) {
        Map<String, Object> map = getBaseMap();
        // This builds the same request as getDetailCompany: companyKey to Company/detail.
        map.put("companyKey", key);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/detail");
        apiRequest.setMethod("get");
        return apiRequest;
    }


    /**
     * This overload goes to Company/update, not Company/adminUpdate. passwordSwitch is boxed and
     * is put into the map even when it is null.
     */
    public static ApiRequest getUpdateCompany(String company, String companyKey, String logo, String userKey,
                                              String code, String commandPassword, Integer passwordSwitch) {
        Map<String, Object> map = getBaseMap();
        map.put("company", company);
        map.put("companyKey", companyKey);
        map.put("logo", logo);
        map.put("userKey", userKey);
        map.put("code", code);
        map.put("commandPassword", commandPassword);
        map.put("passwordSwitch", passwordSwitch);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/update");
        apiRequest.setMethod("put");
        return apiRequest;
    }


    /**
     * This is the short form of company creation. It posts to the same Company/add endpoint as
     * getAddCompany(Company) but sends only four fields.
     */
    public static ApiRequest getAddCompany(String company, String mobile, int accountType, String logo) {
        Map<String, Object> map = getBaseMap();
        map.put("company", company);
        map.put("mobile", mobile);
        map.put("accountType", accountType);
        map.put("logo", logo);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/add");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getMyCompanyBindCar(String companyKey) {
        // companyKey is the only parameter.
        Map<String, Object> map = getBaseMap();
        map.put("companyKey", companyKey);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/getMyCompanyBindCar");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //切换企业后的id
    public static ApiRequest getDetailCompany(String companyKey) {
        Map<String, Object> map = getBaseMap();
        // This builds the same request as getCompanyDetail.
        map.put("companyKey", companyKey);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/detail");
        apiRequest.setMethod("get");
        return apiRequest;
    }


    public static ApiRequest getGpsList(int page, String mobile, String carNum, String keyword) {
        Map<String, Object> map = getBaseMap();
        // The page size is fixed at 20 and onlyMain is always 0; only the three text filters vary
        // per call.
        map.put("page", page);
        map.put("size", 20);
        map.put("onlyMain", 0);
        // Each filter is sent only when it is non-empty, so an empty search box drops that
        // condition instead of matching an empty string.
        if (!TextUtils.isEmpty(mobile))
            map.put("mobile", mobile);
        if (!TextUtils.isEmpty(carNum))
            map.put("carNum", carNum);
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        ApiRequest apiRequest = getApiRequestJava(map, "Device/gpsList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getInviteUserList() {
        // No parameters beyond the base map.
        Map<String, Object> map = getBaseMap();
        ApiRequest apiRequest = getApiRequestJava(map, "User/getInviteUserList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //审核请求
    public static ApiRequest getInviteUserConfirm(int id, int companyId, int isAgree, int status) {
        Map<String, Object> map = getBaseMap();
        // All four ints are sent as given, including 0.
        map.put("id", id);
        map.put("companyId", companyId);
        map.put("isAgree", isAgree);
        map.put("status", status);
        ApiRequest apiRequest = getApiRequestJava(map, "User/inviteUserConfirm");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    //获取打印联单
    public static ApiRequest getPrintList(String userKey, String vkey) {
        Map<String, Object> map = getBaseMap();
        // userKey and vkey are both put as given, nulls included.
        map.put("userKey", userKey);
        map.put("vkey", vkey);
        ApiRequest apiRequest = getApiRequestJava(map, "User/getPrintList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //基础参数-搜索时间段
    public static ApiRequest getTimeList(int type) {
        Map<String, Object> map = getBaseMap();
        // type is sent even when 0.
        map.put("type", type);
        ApiRequest apiRequest = getApiRequestJava(map, "User/selectTimeList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //审核人 or 抄送人 列表
    public static ApiRequest selectApprovalUserList(int type, String keyword) {
        Map<String, Object> map = getBaseMap();
        // The type argument goes out under the key approverModelId, not "type".
        map.put("approverModelId", type);
        // keyword is put even when null or empty, unlike the search factories that skip an empty
        // keyword.
        map.put("keyword", keyword);
        ApiRequest apiRequest = getApiRequestJava(map, "User/approverSelectList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //用户列表
    public static ApiRequest selectUseCarList(int gpsType, String keyword) {
        Map<String, Object> map = getBaseMap();
        // The gpsType argument is never put into the map. The request always sends type 1 and
        // isIncludeRegination 0, whatever the caller passes.
        map.put("type", 1);
        map.put("isIncludeRegination", 0);
        // keyword is put even when null or empty.
        map.put("keyword", keyword);
        ApiRequest apiRequest = getApiRequestJava(map, "User/selectAllUserListV3");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * The share link request always sends type 1. time is passed as a long exactly as the caller
     * supplies it.
     */
    public static ApiRequest getPrintShareUrl(int id, String userKey, String vkey, long time) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("userKey", userKey);
        map.put("vkey", vkey);
        map.put("time", time);
        map.put("type", 1);
        ApiRequest apiRequest = getApiRequestJava(map, "Common/createShareUrl");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * A login request built from a code and a cid, sent by GET to System/weChatAppLogin.
     */
    public static ApiRequest getWechatLogin(String code, String cid) {
        Map<String, Object> map = getBaseMap();
        map.put("code", code);
        map.put("cid", cid);
        ApiRequest apiRequest = getApiRequestJava(map, "System/weChatAppLogin");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    /**
     * mobile, the code, the third-party identifiers and the token all go into the same map, sent
     * by PUT.
     */
    public static ApiRequest getWechatLoginBindMobile(String code, String cid, String mobile, String unionId, String openId, String accessToken) {
        Map<String, Object> map = getBaseMap();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("unionId", unionId);
        map.put("openId", openId);
        map.put("accessToken", accessToken);
        map.put("cid", cid);
        ApiRequest apiRequest = getApiRequestJava(map, "System/weChatLoginBindMobile");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //绑定微信账号
    public static ApiRequest bindWechat(String code, String userKey) {
        Map<String, Object> map = getBaseMap();
        // code and userKey are sent by PUT as given.
        map.put("code", code);
        map.put("userKey", userKey);
        ApiRequest apiRequest = getApiRequestJava(map, "System/weChatBindUser");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //解绑微信
    public static ApiRequest unbindWechat(String userKey) {
        Map<String, Object> map = getBaseMap();
        // Only userKey is sent.
        map.put("userKey", userKey);
        ApiRequest apiRequest = getApiRequestJava(map, "System/weChatUnBindUser");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //续费套餐列表
    public static ApiRequest payOrderCenterPayList() {
        Map<String, Object> map = getBaseMap();
        // No parameters beyond the base map.
        ApiRequest apiRequest = getApiRequestJava(map, "Device/payOrderCenterPayList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //服务续费
    public static ApiRequest payOrderPay(int carPayId) {
        // The package id is sent under the key "id", not "carPayId".
        Map<String, Object> map = getBaseMap();
        map.put("id", carPayId);
        ApiRequest apiRequest = getApiRequestJava(map, "Device/payOrderPay");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getAuthUserGroupDetail(int id) {
        return null;
    }

    public static ApiRequest getCompanyAuthGroup() {
        return null;
    }


    public static ApiRequest getUnreadList(int page, int size) {
        return null;
    }

    public static ApiRequest getRemindAdd(int id, String des, int status) {
        return null;
    }

    public static ApiRequest getTodoDelete(int id) {
        return null;
    }

    public static ApiRequest getMemoDetail(int id) {
        return null;
    }


    /**
     * 营运-历史工单
     */
    public static ApiRequest getHistoryOrder(int id) {
        return null;
    }

    public static ApiRequest getMemoAdd(ToDoAdd addBean) {
        return null;
    }

    /**
     * 待办-状态更改
     */
    public static ApiRequest getMemoUpdate(int status, int id) {
        return null;
    }

    public static ApiRequest updateAuthUserGroup(int status, int id) {
        return null;
    }

    public static ApiRequest getAuthMenuList(int id, int ugid) {
        return null;
    }

    public static ApiRequest updateMenuIds(int id, int userGroupId, String menuIds) {
        return null;
    }

    public static ApiRequest updateAuthUserGroupTitle(int id, String title) {
        return null;
    }

    public static ApiRequest updateUserGrounp(int vkey, int groupId) {
        return null;
    }

    public static ApiRequest getOrderInfo(String orderNo) {
        return null;
    }

    public static ApiRequest getPowerSelect(int id) {
        return null;
    }

    public static ApiRequest updateAdmin(int id, int admin) {
        return null;
    }

    public static ApiRequest getPayInfo(int id, int status) {
        return null;
    }

    public static ApiRequest getMemoList(int page, int status) {
        return null;
    }

    public static ApiRequest getUpdate(ToDoAdd addBean) {
        return null;
    }

    public static ApiRequest intercomAdd(double lng, double lat, String name, int power) {
        return null;
    }

    public static ApiRequest getIntercomList(int power) {
        return null;
    }


    public static ApiRequest setHideKm(int ugid, int cancelReceiving) {
        return null;
    }

    public static ApiRequest restoreDefaultAuthCarGroup(int carCount) {
        return null;
    }

    public static ApiRequest updateAuthCarGroup(int groupId, String remark) {
        return null;
    }


    public static ApiRequest getStatus(int id) {
        return null;
    }

    public static ApiRequest getTypeList() {
        return null;
    }

    public static ApiRequest getSortList() {
        return null;
    }
}
