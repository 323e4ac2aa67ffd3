package brameTra.http;

import android.text.TextUtils;
import java.util.Map;
import brameTra.carFuelTank.model.CarFuelTank;
import brameTra.rptManger.model.JobPriceModel;

/**
 * Builds one ApiRequest per server endpoint. Every builder starts from getBaseMap(), adds its own
 * keys, passes a path relative to the API root to getApiRequestJava, then sets the HTTP method on
 * the result. The key names must match the server's parameter names exactly.
 */
public class ApiParams {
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
        Map<String, Object> map = getBaseMap();
        map.put("date", date);

        ApiRequest apiRequest = getApiRequestJava(map, "Expend/expendLogMonthProfitList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getProfit(String vkey, String startTime, String stopTime){
        Map<String, Object> map = getBaseMap();
        map.put("vkey", vkey);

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
        Map<String, Object> map = getBaseMap();
        map.put("qrKey", qrKey);

        ApiRequest apiRequest = getApiRequestJava(map, "User/qrConfirm");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getQRLogin(String qrKey){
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
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        map.put("vkey", vkey);
        map.put("remark", reason);


        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarAzxUpdate");
        apiRequest.setMethod("put");
        return apiRequest;
    }
    public static ApiRequest getDeleteAzxFaultCar(int id){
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
        Map<String, Object> map = getBaseMap();
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Link/faultCarDelete");
        apiRequest.setMethod("delete");
        return apiRequest;
    }

    public static ApiRequest getSlide(){
        Map<String, Object> map = getBaseMap();

        ApiRequest apiRequest = getApiRequestJava(map, "System/tvPptList");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getAvgExpendGas(){
        Map<String, Object> map = getBaseMap();

        ApiRequest apiRequest = getApiRequestJava(map, "Expend/expendLogGasRateChart");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getScanIntent(String value){
        Map<String, Object> map = getBaseMap();
        map.put("value", value);

        ApiRequest apiRequest = getApiRequestJava(map, "User/scanIntent");
        apiRequest.setMethod("post");
        return apiRequest;
    }

    public static ApiRequest getTrackGuideAdd(String name, String vkey, String startTime, String stopTime){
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
        Map<String, Object> map = getBaseMap();
        map.put("id", id);

        ApiRequest apiRequest = getApiRequestJava(map, "Assistant/trackGuideDetail");
        apiRequest.setMethod("get");
        return apiRequest;
    }

    public static ApiRequest getTrackDelete(int id){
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

}
