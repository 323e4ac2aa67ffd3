package brameTra.http;

import android.text.TextUtils;
import java.util.Map;
import brameTra.carManger.model.CarMaint;

/**
 * Request builders: each one fills a parameter map and wraps it in an ApiRequest.
 */
public class ApiParams {

    public static ApiRequest getNoteMessage() {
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
        params.put("month", month);
        ApiRequest result = getApiRequestJava(params, "Report/monthGasRate");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getMaintRemind() {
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
        Map<String, Object> params = getBaseMap();
        params.put("page", page);
        params.put("size", size);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Link/fenceList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getSimpleEnclosure(int page, int size) {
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
        params.put("id", id);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Link/fenceMonitoringDetail");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest deleteFence(int id) {
        Map<String, Object> params = getBaseMap();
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
        Map<String, Object> params = getBaseMap();
        params.put("unloadingId", id);
        params.put("page", page);
        params.put("size", 10);
        ApiRequest result = getApiRequestJava(params, "Shipment/getUnloadingLocationList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getOnOffUnloadingSub(int id, int isOpenStatus, Integer isCloseConfirm) {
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
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        ApiRequest result = getApiRequestJava(params, "Shipment/bsLocationDelete");
        result.setMethod("delete");
        return result;
    }

    public static ApiRequest deleteSonUnloadingLocation(int id) {
        Map<String, Object> params = getBaseMap();
        params.put("id", id);
        ApiRequest result = getApiRequestJava(params, "Shipment/unloadingLocationDelete");
        result.setMethod("delete");
        return result;
    }

    public static ApiRequest cmdList(String deviceId) {
        Map<String, Object> params = getBaseMap();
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
        params.put("pay_item_id", 1);
        params.put("consume_id", consumeId);
        params.put("consume_count", 1);
        // This is the only builder that goes through getApiRequest rather than getApiRequestJava,
        // so it may reach a different base or encoding. Switching it to match the others changes
        // where the request is sent.
        ApiRequest result = getApiRequest(params, "pay_consume_log/download_log");
        result.setMethod("post");
        return result;
    }

    //停车点
    public static ApiRequest getParkLocation(int page) {
        Map<String, Object> params = getBaseMap();
        params.put("page", page);
        params.put("size", 10);
        params.put("gpsType", 0);
        ApiRequest result = getApiRequestJava(params, "Company/parkLocationList");
        result.setMethod("get");
        return result;
    }

    public static ApiRequest getDeletParkLocation(int id) {
        Map<String, Object> params = getBaseMap();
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

}
