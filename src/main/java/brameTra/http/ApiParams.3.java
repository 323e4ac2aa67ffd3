package brameTra.http;

import android.text.TextUtils;
import com.dorrora.common.model.BaseUser;
import java.util.Map;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.model.SaveParms;
import brameTra.rptManger.model.JobLog;

public class ApiParams {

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
        ApiRequest request = getApiRequestJava(body, "Report/appShipmentDetailList");
        request.setMethod("get");
        return request;
    }

    /**
     * 装车列表接口
     */
    public static ApiRequest appJobLogSimpleList(String date, String vkey) {
        Map<String, Object> body = getBaseMap();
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
        // A customerId of -1 means none and the key is left out; 0 is still sent. partnerId uses 0
        // as its none value instead.
        if (expendLog.customerId != -1) {
            body.put("customerId", expendLog.customerId);
        }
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
        body.put("type", saveParms.typeId);
        body.put("subType", saveParms.subType);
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

}
