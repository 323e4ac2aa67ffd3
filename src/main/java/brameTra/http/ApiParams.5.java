package brameTra.http;

import android.text.TextUtils;
import java.util.Map;
import brameTra.sysSetting.model.SysSetting;

/**
 * Static factories that each build one ApiRequest: start from getBaseMap(), add the endpoint's
 * parameters, pick the path, then set the HTTP verb. Every call builds a new map, so no state is
 * shared between requests.
 */
public class ApiParams {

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
        apiMap.put("msgType", msgType);
        ApiRequest request = getApiRequestJava(apiMap, "Report/sysNoteGetList");
        request.setMethod("get");
        return request;
    }
    //获取车辆实时位置
    public static ApiRequest carTrack(String vkey) {
        Map<String, Object> apiMap = getBaseMap();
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
        map.put("isHide", isHide);
        ApiRequest request = getApiRequestJava(map, "Link/selectCarGroupSimple");
        request.setMethod("get");
        return request;
    }

    //设置车组选中状态
    public static ApiRequest setGroup(int groupId, int isSelected) {
        Map<String, Object> map = getBaseMap();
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

        map.put("fenceId", fenceId);

        ApiRequest request = getApiRequestJava(map, "Link/fenceCarCarFenceList");
        request.setMethod("get");
        return request;
    }


    //删除分组
    public static ApiRequest getDelete(final int id) {
        Map<String, Object> map = getBaseMap();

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
        paramsMap.put("jobId", jobId);
        paramsMap.put("jobLogId", jobLogId);
        paramsMap.put("carGroupId", carGroupId);
        ApiRequest req = getApiRequestJava(paramsMap, "Shipment/listByJob");
        req.setMethod("get");
        return req;
    }
}
