package brameTra.http;

import android.text.TextUtils;
import com.dorrora.common.model.Car;
import java.util.Map;

/**
 * Each factory builds one request from getBaseMap plus its own keys, then sets the HTTP verb.
 * setMethod must follow getApiRequestJava, since it acts on the returned object.
 */
public class ApiParams {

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
        if(isUseBsUnload!=null)givenParams.put("isUseBsUnload", isUseBsUnload);
        if(isSureOverlap!=null)givenParams.put("isSureOverLap", isSureOverlap);
        if(isCloseConfirm!=null)givenParams.put("isCloseConfirm", isCloseConfirm);
        // The coordinates are tagged with paramGpsType 1, while the response is requested with
        // gpsType 0. Both are fixed here, so callers must supply lat/lng in the type-1 system.
        givenParams.put("paramGpsType", 1);
        givenParams.put("gpsType", 0);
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
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/bsNameUpdateV2");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    //==============车辆
    public static ApiRequest getCarList(int pageSize,int page,int status,int carGroupId,String keyword,String carMainGroupId) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("page", page );
        givenParams.put("status", status );
        if(!TextUtils.isEmpty(carMainGroupId))givenParams.put("carMainGroupId", carMainGroupId );
        if(carGroupId!=0) givenParams.put("carGroupId", carGroupId);
        if(!TextUtils.isEmpty(keyword))givenParams.put("keyword", keyword );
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
        givenParams.put("carGroupId", carGroupId );
        givenParams.put("companyKey", keyword );
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carSelectSimpleList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    public static ApiRequest getAllCarRenewList() {
        ApiRequest apiRequest = getApiRequestJava(getBaseMap(), "Link/getPayList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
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
        givenParams.put("vkey", vkey);
        givenParams.put("deviceId", "");
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carInfoUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    //==============联单
    public static ApiRequest getJobList(String keyword,int page) {
        Map<String, Object> givenParams = getBaseMap();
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
        givenParams.put("id", id);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Shipment/jobDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }
    //==============卸货点
    public static ApiRequest getUnloadingDelete(int id) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("id", id);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Shipment/unloadingSiteDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }
    public static ApiRequest getOnOffUnloading(int id,int onOff) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("id", id);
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
        givenParams.put("paramGpsType", gpsType);
        givenParams.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava( givenParams, "Shipment/selectUnloadingList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    //==============报表
    public static ApiRequest getReCountJob(String date,String vkey) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("date", date);
        givenParams.put("vkey", vkey);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Report/reCountJob");
        apiRequest.setMethod("post");
        return apiRequest;
    }
    //==============GPS信息
    public static ApiRequest getGPSInfoList(String timeFrom,int timeType,String vkey,String addDate,String extra,String order) {
        Map<String, Object> givenParams = getBaseMap();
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
        givenParams.put("gpsType", 0);
        if (curStatus != null && curStatus != -1) {
            givenParams.put("carStatus", curStatus);
        }
        if (sortType != null && sortType != -1) {
            givenParams.put("sort", sortType);
        }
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
        givenParams.put("vkey", address);
        givenParams.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/carHomeDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    public static ApiRequest getHomeFenceList( ) {
        Map<String, Object> givenParams = getBaseMap();
        givenParams.put("gpsType", 0);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "Link/homeFenceList");
        apiRequest.setMethod("get");
        return apiRequest;
    }
    public static ApiRequest routeIndentyfyShowMapList( ) {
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
        givenParams.put("type", toggle);
        ApiRequest apiRequest = getApiRequestJava(givenParams, "System/debugTestLog");
        apiRequest.setMethod("get");
        return apiRequest;
    }

}
