package brameTra.http;

import android.text.TextUtils;
import com.dorrora.common.model.BaseUser;
import java.util.Map;
import brameTra.main.model.Company;
import brameTra.toDo.model.ToDoAdd;

/**
 * Static factories that build one ApiRequest per server endpoint. Each starts from getBaseMap(),
 * adds the endpoint's own fields, and sets the HTTP method as a lowercase string. A new map is
 * built on every call, so requests never share parameters.
 */
public class ApiParams {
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
        map.put("companyKey", companyKey);
        map.put("title", title);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/shiftManageAdd");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getUpdateShift(int id, int status, String title) {
        Map<String, Object> map = getBaseMap();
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
        map.put("month", month);
        map.put("ugid", ugid);
        ApiRequest apiRequest = getApiRequestJava(map, "User/userSignStatistics");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getSignDayLog(String date) {
        Map<String, Object> map = getBaseMap();
        map.put("date", date);
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "User/userSignDayLog");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getShiftSelectList() {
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
        map.put("pid", pid);
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "Link/regionsSelectList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //绑定地区
    public static ApiRequest detailRegions(int id) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "Link/regionsDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //绑定围栏
    public static ApiRequest detailFence(int id) {
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(map, "Link/fenceDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //车队 获取费用类型
    public static ApiRequest getExpendTypeUnit() {
        Map<String, Object> map = getBaseMap();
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
        map.put("companyKey", companyKey);
        ApiRequest apiRequest = getApiRequestJava(map, "User/cancelCollectionCompany");
        apiRequest.setMethod("put");
        return apiRequest;
    }


    //获取我加入的企业信息
    public static ApiRequest getJoinMyCompanyList() {
        Map<String, Object> map = getBaseMap();
        ApiRequest apiRequest = getApiRequestJava(map, "Company/joinMyCompanyList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //转企业
    public static ApiRequest getMySwitchMasterCompany(String companyKey, int type) {
        Map<String, Object> map = getBaseMap();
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
        map.put("companyKey", key);
        map.put("workTask", workTask);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/updateWorkTask");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //企业详细信息
    public static ApiRequest getCompanyDetail(String key) {
        Map<String, Object> map = getBaseMap();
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
        Map<String, Object> map = getBaseMap();
        map.put("companyKey", companyKey);
        ApiRequest apiRequest = getApiRequestJava(map, "Company/getMyCompanyBindCar");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //切换企业后的id
    public static ApiRequest getDetailCompany(String companyKey) {
        Map<String, Object> map = getBaseMap();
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
        Map<String, Object> map = getBaseMap();
        ApiRequest apiRequest = getApiRequestJava(map, "User/getInviteUserList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //审核请求
    public static ApiRequest getInviteUserConfirm(int id, int companyId, int isAgree, int status) {
        Map<String, Object> map = getBaseMap();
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
        map.put("userKey", userKey);
        map.put("vkey", vkey);
        ApiRequest apiRequest = getApiRequestJava(map, "User/getPrintList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //基础参数-搜索时间段
    public static ApiRequest getTimeList(int type) {
        Map<String, Object> map = getBaseMap();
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
        map.put("code", code);
        map.put("userKey", userKey);
        ApiRequest apiRequest = getApiRequestJava(map, "System/weChatBindUser");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //解绑微信
    public static ApiRequest unbindWechat(String userKey) {
        Map<String, Object> map = getBaseMap();
        map.put("userKey", userKey);
        ApiRequest apiRequest = getApiRequestJava(map, "System/weChatUnBindUser");
        apiRequest.setMethod("put");
        return apiRequest;
    }

    //续费套餐列表
    public static ApiRequest payOrderCenterPayList() {
        Map<String, Object> map = getBaseMap();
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
