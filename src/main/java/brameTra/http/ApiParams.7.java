package brameTra.http;

import android.text.TextUtils;
import com.dorrora.common.model.User;
import java.util.Map;
import brameTra.expendMange.model.ExpendAllSub;

/**
 * Static factories that turn screen arguments into ApiRequest objects. Each one starts from
 * getBaseMap(), adds only the keys its endpoint reads, names a path relative to the API root, and
 * sets the HTTP verb as a lowercase word. Optional values are left out of the map rather than sent
 * empty.
 */
public class ApiParams {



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
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "Link/carFuelTankGroupList");
        requestJava.setMethod("get");
        return requestJava;
    }
    /**
     * 设备-产品列表
     */
    public static ApiRequest getProduct(){
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "Device/productList");
        requestJava.setMethod("get");
        return requestJava;
    }
    /**
     * 设备-运营商列表
     */
    public static ApiRequest getSupplier(){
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
        map.put("isShowAll", isShowAll);
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/carApprovalPurposeList");
        requestJava.setMethod("get");
        return requestJava;

    }

    /**
     * 用车事由下拉框
     */
    public static ApiRequest getPurposeSelectList() {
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
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/fundApprovalTypeList");
        requestJava.setMethod("get");
        return requestJava;
    }


    /**
     * 资金类型下拉框
     */
    public static ApiRequest getFundApprovalTypeSelectList() {
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "Assistant/fundApprovalTypeSelectList");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 人员审批列表
     */
    public static ApiRequest getCarApprovalDriverList() {
        Map<String, Object> map = getBaseMap();
        ApiRequest requestJava = getApiRequestJava(map, "User/selectApprovalList");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 审批车辆列表
     */
    public static ApiRequest getCarApprovalCarList() {
        Map<String, Object> map = getBaseMap();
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
        map.put("isSetting", isSetting);
        ApiRequest requestJava = getApiRequestJava(map, "Expend/selectAllList");
        requestJava.setMethod("get");
        return requestJava;
    }

    /**
     * 费用类型列表
     */
    public static ApiRequest getExpendAllTypeList() {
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




}
