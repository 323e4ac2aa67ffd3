/*
 * Builds the HttpRequest objects for every call the app makes to its two backends, through one
 * static factory method per operation. Each public method fills a fresh parameter map from its
 * arguments, passes it with an action path to buildApiRequest or buildServiceRequest, and then
 * sets the HTTP verb on the returned request. The two builders take headers from UserSession and
 * BaseApp, join a constant base address with the action to form the URL, and store a key from
 * buildSign, which hashes the JSON form of the map together with the action and the session user's
 * key and company id. The key is computed inside the builder, so every parameter must be in the
 * map before the builder is called; setting the verb afterwards does not touch it. The only state
 * shared across calls is the version string read at class load and the lazily created Gson
 * instance.
 */
package brameTra.http;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.carFuelTank.model.CarFuelTank;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarMaint;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.model.SaveParms;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.main.model.Company;
import brameTra.rptManger.model.JobLog;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.sysSetting.model.SysSetting;
import brameTra.toDo.model.ToDoAdd;
import brameTra.user.model.User;
import brameTra.utils.CryptoUtils;
import brameTra.utils.HaoUtility;

/**
 * Stateless apart from the two static fields; every factory method builds and returns a new
 * HttpRequest, so callers may keep or discard requests without affecting each other.
 */
public class RequestFactory {
    /**
     * Read once, when the class is first used, and copied into the Clientversion header by both
     * header builders; later changes to the app's version name are not seen.
     */
    static String clientVersion;
    /**
     * Null until getGson first runs; after that one instance serialises the parameter map of every
     * request signed by buildSign.
     */
    static Gson gson;

    static {
        // Runs on the first access to RequestFactory, so the version string is whatever
        // AppUtils.getVersionName returns at that moment.
        clientVersion = AppUtils.getVersionName();
    }

    /**
     * POST to Shipment/jobAdd with the four arguments put under bsId, unloadingSiteId, description
     * and status as given; nothing is checked or left out, so zero values are sent as zero.
     */
    public static HttpRequest addShipmentJob(int bsId, int unloadingSiteId, String date, int price) {
        Map<String, Object> params = newParams();
        params.put("bsId", bsId);
        params.put("unloadingSiteId", unloadingSiteId);
        params.put("description", date);
        params.put("status", price);

        // The map is complete at this point, which matters because buildSign serialises it inside
        // the builder; setMethod on the next line changes only the verb, not the key.
        HttpRequest request = buildApiRequest(params, "Shipment/jobAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * GET with an empty map, so the signed text is the JSON {} followed by Company/carNotInPark,
     * the user key and the company id; the caller is identified only by session data.
     */
    public static HttpRequest getCarsNotInPark() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Company/carNotInPark");
        request.setMethod("get");
        return request;
    }

    /**
     * Asks for the detail of one vkey; gpsType is the constant 0 that most location-related GET
     * requests in this class also send.
     */
    public static HttpRequest getCarHomeDetail(String vkey) {
        Map<String, Object> params = newParams();
        params.put("vkey", vkey);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/carHomeDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * date and year are both strings and are passed through unchanged, so any format or range rule
     * is left to the caller and the server.
     */
    public static HttpRequest getYearProfit(String vkey, String date, String year) {

        Map<String, Object> params = newParams();
        params.put("vkey", vkey);
        params.put("date", date);
        params.put("year", year);

        HttpRequest request = buildApiRequest(params, "Report/YearProfit");
        request.setMethod("get");
        return request;
    }

    /**
     * Uses buildServiceRequest, so the URL starts from the service base address and the headers
     * come from buildAuthHeaders, where Devicetype is always 3 whatever the screen type.
     */
    public static HttpRequest getMemoTypes() {

        Map<String, Object> params = newParams();

        HttpRequest request = buildServiceRequest(params, "memo/type_list");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT to Link/carGroupUpdate with all nine values; the car and auth id lists arrive as single
     * strings, so any joining of several ids into one string happens in the caller.
     */
    public static HttpRequest updateCarGroup(String name, int countJob, int id, int restDays,
                                             int countAttn, int countGasRate, int status, String vkeys, String authIds) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("groupName", name);
        params.put("countJob", countJob);
        params.put("restDays", restDays);
        params.put("countAttn", countAttn);
        params.put("countGasRate", countGasRate);
        params.put("status", status);
        // The vkeys argument is sent under the key ids, while addCarGroup sends no such key, so
        // car membership is only set on update.
        params.put("ids", vkeys);
        params.put("authIds", authIds);

        HttpRequest request = buildApiRequest(params, "Link/carGroupUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * POST to Report/jobLogAdd copying ten fields from the JobLog; a null jobLog throws a
     * NullPointerException on the first field read, before any request is built.
     */
    public static HttpRequest addJobLog(JobLog jobLog) {
        Map<String, Object> params = newParams();
        params.put("vkey", jobLog.vkey);
        params.put("jobId", jobLog.jobId);
        params.put("jobDate", jobLog.jobDate);
        // status and remark are constants here rather than values read from jobLog, so every log
        // added through this method carries status 0 and remark 4.
        params.put("status", 0);
        params.put("remark", 4);
        params.put("userKey", jobLog.userKey);
        params.put("receiveBsTime", jobLog.receiveBsTime);
        params.put("receiveUnloadingTime", jobLog.receiveUnloadingTime);
        params.put("ton", jobLog.ton);
        params.put("priceId", jobLog.priceId);
        params.put("unloadingTon", jobLog.unloadingTon);
        params.put("shiftId", jobLog.shiftId);

        HttpRequest request = buildApiRequest(params, "Report/jobLogAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * Counterpart of getCarsNotInPark: also an empty map, differing only in the Company/carInPark
     * action and so in the signed text.
     */
    public static HttpRequest getCarsInPark() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Company/carInPark");
        request.setMethod("get");
        return request;
    }

    /**
     * Service request with size 50, larger than the 10 or 20 that most list requests here send;
     * page is passed through without a lower bound check.
     */
    public static HttpRequest getIntercomMsgList(int page) {
        Map<String, Object> params = newParams();
        params.put("page", page);
        params.put("size", 50);

        HttpRequest request = buildServiceRequest(params, "intercom_msg/list");
        request.setMethod("get");
        return request;
    }

    /**
     * POST that creates a purpose entry; the title is sent under purpose, the same key
     * updateCarApprovalPurpose uses alongside an id.
     */
    public static HttpRequest addCarApprovalPurpose(String title, int status) {
        Map<String, Object> params = newParams();
        params.put("purpose", title);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalPurposeAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * The site id goes under unloadingId, the key addUnloadingLocation also uses for the parent
     * site; size is 10 per page.
     */
    public static HttpRequest getUnloadingLocationList(int unloadingSiteId, int page) {
        Map<String, Object> params = newParams();
        params.put("unloadingId", unloadingSiteId);
        params.put("page", page);
        params.put("size", 10);

        HttpRequest request = buildApiRequest(params, "Shipment/getUnloadingLocationList");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT to Link/fenceUpdate with the caller's values plus the constants paramGpsType 1 and
     * gpsType 0. updateFence takes points before the shape value, while addFence takes shapeType
     * and regionsId before points, so the two cannot be called with the same argument list.
     */
    public static HttpRequest updateFence(int id, String name, String location, double northLatitude, double eastLongitude,
                                          int status, int bindingCount, String carList, String points, int showRange,
                                          int bindingType, int signInEnabled) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("fenceName", name);
        params.put("address", location);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        // From here on each key receives the argument in the same position as the put order, so
        // reordering these lines changes what the server receives under each key.
        params.put("gpsRange", status);
        params.put("type", bindingCount);
        params.put("vkeys", carList);
        params.put("points", points);
        params.put("shapeType", showRange);
        params.put("isShowMap", bindingType);
        params.put("fenceIcon", signInEnabled);

        // Unlike addFence, no regionsId is sent on update; the record is selected by the id put
        // first.
        HttpRequest request = buildApiRequest(params, "Link/fenceUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * POST to Device/gpsAdd with three values copied unchanged; the device id string is not
     * trimmed or checked for emptiness.
     */
    public static HttpRequest addGps(String deviceId, int gpsId, int strTime) {
        Map<String, Object> params = newParams();

        params.put("deviceId", deviceId);
        params.put("productId", gpsId);
        params.put("supplierId", strTime);
        HttpRequest request = buildApiRequest(params, "Device/gpsAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * PUT to Link/jobConfirm with vkey and jobDate; confirmJobLog reaches the same action but
     * sends logDate and jobConfirm instead of jobDate.
     */
    public static HttpRequest confirmJob(String id, String date, int shiftId) {
        Map<String, Object> params = newParams();
        params.put("vkey", id);
        params.put("jobDate", date);
        HttpRequest request = buildApiRequest(params, "Link/jobConfirm");
        request.setMethod("put");
        return request;
    }

    public static HttpRequest saveInviteUser(User user, int type) {
        Map<String, Object> params = newParams();
        params.put("userKey", user.userKey);
        params.put("userName", user.userName);
        params.put("isAgree", type);

        // A joinCompanyId above zero selects the numeric pair; zero or below falls back to the key
        // pair, so exactly one pair is sent. Example: joinCompanyId 7 sends joinCompanyId 7 and
        // inviteUserId, while joinCompanyId 0 sends joinCompanyKey and inviteUserKey.
        if (user.joinCompanyId > 0) {
            params.put("joinCompanyId", user.joinCompanyId);
            params.put("inviteUserId", user.inviteUserId);
        } else {
            params.put("joinCompanyKey", user.joinCompanyKey);
            params.put("inviteUserKey", user.inviteUserKey);
        }


        // Any type other than 1 stops here, leaving only userKey, userName, isAgree and the
        // company pair in the map.
        if (type == 1) {
            params.put("vkey", user.vkey);

            // TextUtils.isEmpty is true for both null and an empty string, so a missing id card
            // number leaves the key out instead of sending an empty value.
            if (!TextUtils.isEmpty(user.idCardNum)) {
                params.put("idCardNum", user.idCardNum);
            }

            if (!TextUtils.isEmpty(user.idCardImage) && !user.idCardImage.contains("http://")) {
                params.put("idCardImage", user.idCardImage);
            }

            if (!TextUtils.isEmpty(user.driverLicenseImage) && !user.driverLicenseImage.contains("http://")) {
                params.put("driverLicenseImage", user.driverLicenseImage);
            }

            if (!TextUtils.isEmpty(user.driverLicenseImageBack) && !user.driverLicenseImageBack.contains("http://")) {
                params.put("driverLicenseImageBack", user.driverLicenseImageBack);
            }

            if (!TextUtils.isEmpty(user.idCardImageBack) && !user.idCardImageBack.contains("http://")) {
                params.put("idCardImageBack", user.idCardImageBack);
            }

            if (!TextUtils.isEmpty(user.workCardImage) && !user.workCardImage.contains("http://")) {
                params.put("workCardImage", user.workCardImage);
            }

            if (!TextUtils.isEmpty(user.driverLicenseViceImage) && !user.driverLicenseViceImage.contains("http://")) {
                params.put("driverLicenseViceImage", user.driverLicenseViceImage);
            }

            if (!TextUtils.isEmpty(user.driverLicenseViceImageBack) && !user.driverLicenseViceImageBack.contains("http://")) {
                params.put("driverLicenseViceImageBack", user.driverLicenseViceImageBack);
            }

            if (!TextUtils.isEmpty(user.driverRecordImage) && !user.driverRecordImage.contains("http://")) {
                params.put("driverRecordImage", user.driverRecordImage);
            }

            if (!TextUtils.isEmpty(user.tempIdImage) && !user.tempIdImage.contains("http://")) {
                params.put("tempIdImage", user.tempIdImage);
            }
        }


        // Built only after all conditional puts, so whichever optional fields were added are
        // included in the signed JSON.
        HttpRequest request = buildApiRequest(params, "User/saveInviteUser");
        request.setMethod("post");

        return request;
    }

    /**
     * Its int argument is forwarded under isShowAll; getCarApprovalPurposeSelectList, further
     * down, reads the same purposes with no arguments.
     */
    public static HttpRequest getCarApprovalPurposeList(int status) {
        Map<String, Object> params = newParams();
        params.put("isShowAll", status);

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalPurposeList");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT that selects the location by id, whereas addUnloadingLocation names the parent site
     * under unloadingId; both send the car list under vkey and the same two coordinate constants.
     */
    public static HttpRequest updateUnloadingLocation(int id, String name, String location, int status, double northLatitude,
                                                      double eastLongitude, int bindingType, String carList, int signInEnabled) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("description", name);
        params.put("address", location);
        params.put("status", status);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("gpsRange", bindingType);
        params.put("vkey", carList);
        params.put("userConfirm", signInEnabled);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Shipment/unloadingLocationUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * Service POST whose keys are snake_case (user_group_id, api_ids), unlike the camelCase keys
     * of API requests such as updateCarGroup; new keys for this action follow the service form.
     */
    public static HttpRequest setMenuIdsForUserGroup(int id, int status, String dateFrom) {
        Map<String, Object> params = newParams();

        params.put("user_group_id", id);
        params.put("status", status);
        params.put("api_ids", dateFrom);

        HttpRequest request = buildServiceRequest(params, "auth_user_group/set_menu_ids");
        request.setMethod("post");
        return request;
    }

    /**
     * POST to Shipment/jobPriceAdd; description is added only when non-empty, and every other
     * field is copied as is. updateJobPrice differs: it always sends description, adds date and
     * toDate, and sends neither groupId nor bonusUnit.
     */
    public static HttpRequest addJobPrice(JobPriceModel model, int jobId) {
        Map<String, Object> params = newParams();
        params.put("jobId", jobId);
        params.put("groupId", model.groupId);
        params.put("loadingUnit", model.loadingUnit);
        params.put("loadingPrice", model.loadingPrice);
        params.put("unloadingUnit", model.unloadingUnit);
        params.put("unloadingPrice", model.unloadingPrice);
        params.put("shipmentUnit", model.shipmentUnit);
        params.put("price", model.price);
        params.put("bonusUnit", model.bonusUnit);
        params.put("bonus", model.bonus);
        params.put("isDefault", model.isDefault);
        params.put("bonusPercent", model.bonusPercent);
        params.put("lineMil", model.lineMil);
        if (!TextUtils.isEmpty(model.description)) {
            params.put("description", model.description);
        }

        HttpRequest request = buildApiRequest(params, "Shipment/jobPriceAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * GET with a single date string, passed through unchanged.
     */
    public static HttpRequest getDayCarRun(String date) {
        Map<String, Object> params = newParams();
        params.put("date", date);

        HttpRequest request = buildApiRequest(params, "Link/dayCarRun");
        request.setMethod("get");
        return request;
    }

    /**
     * POST to User/inviteUserConfirm with four ints copied into the map as given; none is checked
     * against zero or negative values.
     */
    public static HttpRequest confirmInviteUser(int id, int status, int sign, int remark) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("companyId", status);
        params.put("isAgree", sign);
        params.put("status", remark);

        HttpRequest request = buildApiRequest(params, "User/inviteUserConfirm");
        request.setMethod("post");
        return request;
    }

    /**
     * No arguments, so the signed JSON is {} and the answer can depend only on the session headers
     * and signature.
     */
    public static HttpRequest getCarApprovalPurposeSelectList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalPurposeSelectList");
        request.setMethod("get");
        return request;
    }

    /**
     * DELETE that still carries its id in the parameter map; how a map is encoded for a DELETE is
     * decided by HttpRequest, not here.
     */
    public static HttpRequest deleteUnloadingSite(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Shipment/unloadingSiteDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * POST creating a location under an unloading site; the parent id goes under unloadingId, and
     * the record has no id of its own yet.
     */
    public static HttpRequest addUnloadingLocation(int unloadingSiteId, String name, String location, int status, double northLatitude,
                                                   double eastLongitude, int bindingType, String carList, int signInEnabled) {
        Map<String, Object> params = newParams();

        params.put("description", name);
        params.put("address", location);
        params.put("unloadingId", unloadingSiteId);
        params.put("status", status);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("gpsRange", bindingType);
        params.put("vkey", carList);
        params.put("userConfirm", signInEnabled);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Shipment/unloadingLocationAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * Pages through logs for one vkey and one logDate, 20 per page.
     */
    public static HttpRequest getAccLogList(int page, String date, String id) {
        Map<String, Object> params = newParams();
        params.put("page", page);
        params.put("size", 20);
        params.put("logDate", date);
        params.put("vkey", id);

        HttpRequest request = buildApiRequest(params, "Link/accLogList");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments; the session identifies whose invitations are listed.
     */
    public static HttpRequest getInviteUserList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "User/getInviteUserList");
        request.setMethod("get");
        return request;
    }

    /**
     * Same keys as addCarApprovalPurpose plus id, sent with PUT.
     */
    public static HttpRequest updateCarApprovalPurpose(int id, String title, int status) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("purpose", title);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalPurposeUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * The keyword key is added only for a non-empty name, so an empty search sends no keyword at
     * all rather than an empty one.
     */
    public static HttpRequest getUnloadingSiteList(int page, String name) {
        Map<String, Object> params = newParams();
        params.put("page", page);
        params.put("size", 20);

        if (!TextUtils.isEmpty(name)) {
            params.put("keyword", name);
        }

        HttpRequest request = buildApiRequest(params, "Shipment/getUnloadingSiteList");
        request.setMethod("get");
        return request;
    }

    /**
     * The name goes under unloadingSite, the key updateUnloadingSite also writes, so add and
     * update agree on where the site name is stored.
     */
    public static HttpRequest addUnloadingSite(String name, String location, int status, double northLatitude, double eastLongitude, int bindingType, int signInEnabled) {
        Map<String, Object> params = newParams();

        params.put("unloadingSite", name);
        params.put("address", location);
        params.put("status", status);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("gpsRange", bindingType);
        params.put("userConfirm", signInEnabled);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Shipment/unloadingSiteAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * No arguments; GET to Link/getDiggerList.
     */
    public static HttpRequest getDiggerList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Link/getDiggerList");
        request.setMethod("get");
        return request;
    }

    /**
     * Optional keyword as in getUnloadingSiteList; the int argument is sent as page and size is
     * 20. selectShipmentJobList sends the same keys to Shipment/jobSelectList.
     */
    public static HttpRequest getShipmentJobList(String name, int auditingEnabled) {
        Map<String, Object> params = newParams();

        if (!TextUtils.isEmpty(name)) {
            params.put("keyword", name);
        }
        params.put("page", auditingEnabled);
        params.put("size", 20);

        HttpRequest request = buildApiRequest(params, "Shipment/jobList");
        request.setMethod("get");
        return request;
    }

    /**
     * Its int argument is sent under type; nothing else identifies the company besides the session
     * headers.
     */
    public static HttpRequest getCompanyQrCode(int status) {
        Map<String, Object> params = newParams();
        params.put("type", status);
        HttpRequest request = buildApiRequest(params, "Company/myQrCode");
        request.setMethod("get");
        return request;
    }

    /**
     * Here paramGpsType comes from the caller, while most coordinate requests in this class
     * hard-code it as 1; gpsType stays 0.
     */
    public static HttpRequest selectUnloadingList(double lat, double lng, int gpsType) {
        Map<String, Object> params = newParams();

        params.put("lat", lat);
        params.put("lng", lng);
        params.put("paramGpsType", gpsType);
        params.put("gpsType", 0);
        HttpRequest request = buildApiRequest(params, "Shipment/selectUnloadingList");
        request.setMethod("get");
        return request;
    }

    /**
     * POST copying eight User fields with no empty checks; ugid goes under authUserGroupId and
     * belongCarGroupId under carGroupId, so fields left null on the User are put into the map as
     * null.
     */
    public static HttpRequest manualAddUser(User user) {
        Map<String, Object> params = newParams();

        params.put("userName", user.userName);
        params.put("sex", user.sex);
        params.put("mobile", user.mobile);
        params.put("authUserGroupId", user.ugid);
        params.put("vkey", user.vkey);
        params.put("carGroupId", user.belongCarGroupId);
        params.put("baseSalary", user.baseSalary);
        params.put("isMaster", user.isMaster);

        HttpRequest request = buildApiRequest(params, "User/manualAddUser");
        request.setMethod("post");
        return request;
    }

    /**
     * Pages stop logs for one vkey, 20 per page, with gpsType 0.
     */
    public static HttpRequest getStopLogList(String id, int page) {
        Map<String, Object> params = newParams();
        params.put("vkey", id);
        params.put("gpsType", 0);
        params.put("page", page);
        params.put("size", 20);

        HttpRequest request = buildApiRequest(params, "Link/stopLogList");
        request.setMethod("get");
        return request;
    }

    /**
     * onlyShowNear is passed through as an int; the coordinates are sent with paramGpsType 1 as in
     * most location requests.
     */
    public static HttpRequest getJobLocation(double lat, double lng, int onlyShowNear) {
        Map<String, Object> params = newParams();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        params.put("onlyShowNear", onlyShowNear);

        HttpRequest request = buildApiRequest(params, "Shipment/getJobLocation");
        request.setMethod("get");
        return request;
    }

    /**
     * Sends the same qrKey as qrLogin but to User/qrConfirm; both are POST.
     */
    public static HttpRequest confirmQrLogin(String qrKey) {
        Map<String, Object> params = newParams();
        params.put("qrKey", qrKey);

        HttpRequest request = buildApiRequest(params, "User/qrConfirm");
        request.setMethod("post");
        return request;
    }

    /**
     * Service GET with snake_case memo_id and the status filter.
     */
    public static HttpRequest getMemoLogList(int memoId, int status) {
        Map<String, Object> params = newParams();
        params.put("memo_id", memoId);
        params.put("status", status);

        HttpRequest request = buildServiceRequest(params, "memo_log/list");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments; GET to User/getUserJoinGroupList.
     */
    public static HttpRequest getUserJoinGroupList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "User/getUserJoinGroupList");
        request.setMethod("get");
        return request;
    }

    /**
     * Takes the same six arguments in the same order as getGpsTrackList and fills the same keys,
     * except that gpsType is not sent here.
     */
    public static HttpRequest getStopLogByParams(String vkey, int type, String keyword, String timestamp, String gpsTimeDiff, String value) {
        Map<String, Object> params = newParams();
        params.put("addDate", vkey);
        params.put("isQueryByTime", type);
        params.put("vkey", keyword);
        params.put("timeFrom", timestamp);
        params.put("timeTo", gpsTimeDiff);
        params.put("deviceId", value);
        HttpRequest request = buildApiRequest(params, "Link/stopLogGetP");
        request.setMethod("get");
        return request;
    }

    /**
     * Filters are optional: bsId and unloadingSiteId are sent only above zero and vkey only when
     * non-empty, while both dates are always sent. Example: bsId 0, unloadingSiteId 3, empty vkey
     * gives dateFrom, dateTo and unloadingSiteId 3.
     */
    public static HttpRequest getAppShipmentDetailList(String dateFrom, String dateTo, int bsId, int unloadingSiteId, String vkey) {
        Map<String, Object> params = newParams();

        params.put("dateFrom", dateFrom);
        params.put("dateTo", dateTo);
        if (bsId > 0) {
            params.put("bsId", bsId);
        }

        if (unloadingSiteId > 0) {
            params.put("unloadingSiteId", unloadingSiteId);
        }

        if (!TextUtils.isEmpty(vkey)) {
            params.put("vkey", vkey);
        }

        HttpRequest request = buildApiRequest(params, "Report/appShipmentDetailList");
        request.setMethod("get");
        return request;
    }

    /**
     * Sends the same key as confirmQrLogin to User/qrLogin.
     */
    public static HttpRequest qrLogin(String qrKey) {
        Map<String, Object> params = newParams();
        params.put("qrKey", qrKey);

        HttpRequest request = buildApiRequest(params, "User/qrLogin");
        request.setMethod("post");
        return request;
    }

    /**
     * PUT to Report/jobLogUpdate; unlike addJobLog it sends workMinute and the record id, and
     * leaves out vkey and jobDate. updateJobLogStatus uses the same action with only id and
     * status.
     */
    public static HttpRequest updateJobLog(int id, JobLog jobLog) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("userKey", jobLog.userKey);
        params.put("jobId", jobLog.jobId);
        params.put("receiveBsTime", jobLog.receiveBsTime);
        params.put("receiveUnloadingTime", jobLog.receiveUnloadingTime);
        params.put("priceId", jobLog.priceId);

        params.put("ton", jobLog.ton);
        params.put("unloadingTon", jobLog.unloadingTon);
        params.put("workMinute", jobLog.workMinute);
        params.put("shiftId", jobLog.shiftId);

        HttpRequest request = buildApiRequest(params, "Report/jobLogUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * No arguments; GET to Link/getPayList.
     */
    public static HttpRequest getPayList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Link/getPayList");
        request.setMethod("get");
        return request;
    }

    /**
     * Single int sent as type.
     */
    public static HttpRequest getCarWorking(int type) {
        Map<String, Object> params = newParams();
        params.put("type", type);

        HttpRequest request = buildApiRequest(params, "Link/getCarWorking");
        request.setMethod("get");
        return request;
    }

    /**
     * Sends jobId and, under carGroupId, the second int.
     */
    public static HttpRequest listShipmentByJob(int jobId, int userGroupId) {
        Map<String, Object> params = newParams();
        params.put("jobId", jobId);
        params.put("carGroupId", userGroupId);

        HttpRequest request = buildApiRequest(params, "Shipment/listByJob");
        request.setMethod("get");
        return request;
    }

    /**
     * Service request for an upload token; its four values go under md5, filesize, filetype and
     * bucket, and the Long is put as is, so a null stays null in the map.
     */
    public static HttpRequest getQiniuUploadToken(String timeStamp, Long serverTimeStamp, String calendarTimestamp, String isSign) {
        Map<String, Object> params = newParams();
        params.put("md5", timeStamp);
        params.put("filesize", serverTimeStamp);
        params.put("filetype", calendarTimestamp);
        params.put("bucket", isSign);

        HttpRequest request = buildServiceRequest(params, "qiniu/getUploadTokenForQiniu");
        return request;
    }

    /**
     * Service POST; the three string fields are added only when non-empty so an update can leave
     * them out, while id and remark are always sent. Unlike addMemo, no type_id or remind is sent.
     */
    public static HttpRequest updateMemo(ToDoAdd result) {
        Map<String, Object> params = newParams();

        if (!TextUtils.isEmpty(result.vkeys)) {
            params.put("vkeys", result.vkeys);
        }

        if (!TextUtils.isEmpty(result.toUserKeys)) {
            params.put("to_user_keys", result.toUserKeys);
        }

        if (!TextUtils.isEmpty(result.remindTime)) {
            params.put("remind_time", result.remindTime);
        }
        params.put("id", result.id);
        params.put("remark", result.remark);

        HttpRequest request = buildServiceRequest(params, "memo/update");
        request.setMethod("post");
        return request;
    }

    /**
     * The string goes under companyKey and the int under isRemove.
     */
    public static HttpRequest selectAllUserList(String page, int size) {
        Map<String, Object> params = newParams();
        params.put("companyKey", page);
        params.put("isRemove", size);

        HttpRequest request = buildApiRequest(params, "User/selectAllUserList");
        request.setMethod("get");
        return request;
    }

    /**
     * The int is sent as isTv, the same key getSplashBgImage uses.
     */
    public static HttpRequest checkVersion(int isLiveCar) {
        Map<String, Object> params = newParams();
        params.put("isTv", isLiveCar);
        HttpRequest request = buildApiRequest(params, "System/versionCheckVersison");
        request.setMethod("get");
        return request;
    }

    /**
     * Same keys as getShipmentJobList, sent to Shipment/jobSelectList.
     */
    public static HttpRequest selectShipmentJobList(int order, String keyword) {
        Map<String, Object> params = newParams();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("page", order);
        params.put("size", 20);

        HttpRequest request = buildApiRequest(params, "Shipment/jobSelectList");
        request.setMethod("get");
        return request;
    }

    /**
     * POST to Report/reCountJob with a date and, under vkey, the second string.
     */
    public static HttpRequest recountJob(String date, String keyword) {
        Map<String, Object> params = newParams();
        params.put("date", date);
        params.put("vkey", keyword);

        HttpRequest request = buildApiRequest(params, "Report/reCountJob");
        request.setMethod("post");
        return request;
    }

    /**
     * PUT to Link/faultCarAzxUpdate with id, vkey and remark.
     */
    public static HttpRequest updateFaultCarAzx(int id, String name, int status, String remark, String startTime) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("vkey", name);
        params.put("remark", remark);

        HttpRequest request = buildApiRequest(params, "Link/faultCarAzxUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * Shares its steps with buildApiRequest and differs only in the header builder and base
     * address. The order matters: headers, URL and key are set before the parameters are attached
     * and onEvent is called, and the three closing calls come last.
     */
    private static HttpRequest buildServiceRequest(Map<String, Object> params, String action) {
        HttpRequest request = new HttpRequest();

        // Header values are read from UserSession and BaseApp now, so a request built before a
        // login or company switch keeps the old Authorization and CompanyKey.
        Map<String, Object> headers = buildAuthHeaders(params, action);
        request.setHeaders(headers);

        // Base and action are joined with no separator, and the base already ends in a slash, so
        // an action must not start with one: memo/list gives the base followed by memo/list.
        String apiUrl = "http://service.example/";
        String url = apiUrl + action;

        request.setUrl(url);

        // Signs the map as it stands now; the HTTP method is set by the caller afterwards and is
        // not part of the key.
        String akey = buildSign(params, action);
        request.setKey(akey);

        request.setParams(params);
        request.onEvent(action);

        // These three calls always run in this order, after everything else is set, in both
        // builders.
        request.onReset();
        request.onFinish();
        request.onClear();

        return request;
    }

    /**
     * GET to Company/detail by company key; getCompanyDetailByKey builds an identical request.
     */
    public static HttpRequest getCompanyDetail(String id) {
        Map<String, Object> params = newParams();
        params.put("companyKey", id);

        HttpRequest request = buildApiRequest(params, "Company/detail");
        request.setMethod("get");
        return request;
    }

    public static HttpRequest getJoinMyCompanyList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Company/joinMyCompanyList");
        request.setMethod("get");
        return request;
    }

    /**
     * Same keys as the first five of getGpsTrackList, but vkey comes first in the argument list
     * here, so the two methods cannot take the same argument order.
     */
    public static HttpRequest getGpsTrackCurLitreList(String vkey, String timeFrom, String timeTo, String addDate, int isQueryByTime) {
        Map<String, Object> params = newParams();

        params.put("vkey", vkey);
        params.put("timeFrom", timeFrom);
        params.put("timeTo", timeTo);
        params.put("addDate", addDate);
        params.put("isQueryByTime", isQueryByTime);
        HttpRequest request = buildApiRequest(params, "Link/gpsTrackCurLitreList");

        request.setMethod("get");
        return request;
    }

    /**
     * Sends only vkey and an empty deviceId string to Link/carInfoUpdate, the action updateCarInfo
     * uses with its full field set.
     */
    public static HttpRequest updateCarDeviceId(String vkey) {
        Map<String, Object> params = newParams();
        params.put("vkey", vkey);
        params.put("deviceId", "");

        HttpRequest request = buildApiRequest(params, "Link/carInfoUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * Main builder for the API backend. It sets headers from buildAppHeaders, the URL from the API
     * base and action, the key from buildSign, then the parameters, onEvent and the three closing
     * calls, and leaves the HTTP method to the caller.
     */
    private static HttpRequest buildApiRequest(Map<String, Object> params, String action) {
        HttpRequest request = new HttpRequest();
        // Unlike the service builder, Devicetype in these headers depends on the screen flags in
        // BaseApp.
        Map<String, Object> headers = buildAppHeaders(params, action);
        request.setHeaders(headers);

        // Joined the same way as in buildServiceRequest: action User/login gives the API base
        // followed by User/login.
        String apiUrl = "http://api.example/";
        String url = apiUrl + action;
        request.setUrl(url);

        String akey = buildSign(params, action);
        request.setKey(akey);

        request.setParams(params);
        request.onEvent(action);

        request.onReset();
        request.onFinish();
        request.onClear();

        return request;
    }

    /**
     * No arguments; GET to Report/getCriteria.
     */
    public static HttpRequest getReportCriteria() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Report/getCriteria");
        request.setMethod("get");
        return request;
    }

    public static HttpRequest updateUserJoin(int id, User user, int status, int type) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("authUserGroupId", user.ugid);
        params.put("userName", user.userName);
        params.put("status", status);
        params.put("mobile", user.mobile);
        params.put("baseSalary", user.baseSalary);
        params.put("vkey", user.vkey);

        // Any type other than 1 sends just the seven base fields above.
        if (type == 1) {
            if (!TextUtils.isEmpty(user.idCardNum)) {
                params.put("idCardNum", user.idCardNum);
            }

            if (!TextUtils.isEmpty(user.idCardImage) && !user.idCardImage.contains("http://")) {
                params.put("idCardImage", user.idCardImage);
            }

            if (!TextUtils.isEmpty(user.driverLicenseImage) && !user.driverLicenseImage.contains("http://")) {
                params.put("driverLicenseImage", user.driverLicenseImage);
            }

            if (!TextUtils.isEmpty(user.driverLicenseImageBack) && !user.driverLicenseImageBack.contains("http://")) {
                params.put("driverLicenseImageBack", user.driverLicenseImageBack);
            }

            if (!TextUtils.isEmpty(user.idCardImageBack) && !user.idCardImageBack.contains("http://")) {
                params.put("idCardImageBack", user.idCardImageBack);
            }

            if (!TextUtils.isEmpty(user.workCardImage) && !user.workCardImage.contains("http://")) {
                params.put("workCardImage", user.workCardImage);
            }

            if (!TextUtils.isEmpty(user.driverLicenseViceImage) && !user.driverLicenseViceImage.contains("http://")) {
                params.put("driverLicenseViceImage", user.driverLicenseViceImage);
            }

            if (!TextUtils.isEmpty(user.driverLicenseViceImageBack) && !user.driverLicenseViceImageBack.contains("http://")) {
                params.put("driverLicenseViceImageBack", user.driverLicenseViceImageBack);
            }

            if (!TextUtils.isEmpty(user.driverRecordImage) && !user.driverRecordImage.contains("http://")) {
                params.put("driverRecordImage", user.driverRecordImage);
            }

            if (!TextUtils.isEmpty(user.tempIdImage) && !user.tempIdImage.contains("http://")) {
                params.put("tempIdImage", user.tempIdImage);
            }
        }

        // Built after the conditional block so any identity fields added are part of the signed
        // JSON.
        HttpRequest request = buildApiRequest(params, "User/userJoinUpdate");

        request.setMethod("put");
        return request;
    }

    /**
     * Single timeStamp string passed through.
     */
    public static HttpRequest getMyExpendRecordList(String timeStamp) {
        Map<String, Object> params = newParams();
        params.put("timeStamp", timeStamp);

        HttpRequest request = buildApiRequest(params, "Expend/myRecordList");

        request.setMethod("get");
        return request;
    }

    public static HttpRequest updateCarInfo(Car car) {
        Map<String, Object> params = newParams();
        params.put("vkey", car.vkey);
        params.put("carOwner", car.carOwner);
        params.put("status", car.status);
        params.put("userKey", car.userKey);
        params.put("carNum", car.carNum);
        params.put("overspeed", car.overspeed);
        params.put("carAlias", car.carAlias);
        params.put("deviceId", car.deviceId);

        if (!TextUtils.isEmpty(car.vehicleLicenseImage) && !car.vehicleLicenseImage.contains("http://")) {
            params.put("vehicleLicenseImage", car.vehicleLicenseImage);
        }

        if (!TextUtils.isEmpty(car.vehicleInsuranceImage) && !car.vehicleInsuranceImage.contains("http://")) {
            params.put("vehicleInsuranceImage", car.vehicleInsuranceImage);
        }

        // The due dates are sent without any check, unlike the images around them, so a null date
        // still takes up its key.
        params.put("insuranceDueDate", car.insuranceDueDate);
        params.put("inspectDueDate", car.inspectDueDate);

        if (!TextUtils.isEmpty(car.vehicleLicenseImageBack) && !car.vehicleLicenseImageBack.contains("http://")) {
            params.put("vehicleLicenseImageBack", car.vehicleLicenseImageBack);
        }

        if (!TextUtils.isEmpty(car.vehicleLicenseViceImage) && !car.vehicleLicenseViceImage.contains("http://")) {
            params.put("vehicleLicenseViceImage", car.vehicleLicenseViceImage);
        }

        if (!TextUtils.isEmpty(car.vehicleLicenseViceImageBack) && !car.vehicleLicenseViceImageBack.contains("http://")) {
            params.put("vehicleLicenseViceImageBack", car.vehicleLicenseViceImageBack);
        }

        if (!TextUtils.isEmpty(car.commInsuranceImage) && !car.commInsuranceImage.contains("http://")) {
            params.put("commInsuranceImage", car.commInsuranceImage);
        }

        if (!TextUtils.isEmpty(car.ocImage) && !car.ocImage.contains("http://")) {
            params.put("ocImage", car.ocImage);
        }

        // The remaining plain fields are always sent, so a caller that leaves one null sends null
        // under that key.
        params.put("carIconId", car.carIconId);
        params.put("groupId", car.groupId);
        params.put("remark", car.remark);
        params.put("carRunType", car.carRunType);
        params.put("installPosition", car.installPosition);
        params.put("timeFrom", car.timeFrom);
        params.put("timeTo", car.timeTo);
        params.put("signOutDisableGps", car.signOutDisableGps);
        params.put("sosTriggerType", car.sosTriggerType);

        HttpRequest request = buildApiRequest(params, "Link/carInfoUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * The int is sent as pid, together with gpsType 0.
     */
    public static HttpRequest getRegionsList(int auditingEnabled) {
        Map<String, Object> params = newParams();
        params.put("pid", auditingEnabled);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/regionsSelectList");

        request.setMethod("get");
        return request;
    }

    /**
     * keyword is optional; accountType and page come from the caller and size is 20.
     */
    public static HttpRequest getCompanyList(int auditingType, String keyword, int auditingEnabled) {
        Map<String, Object> params = newParams();
        params.put("accountType", auditingType);
        params.put("page", auditingEnabled);
        params.put("size", 20);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        HttpRequest request = buildApiRequest(params, "Company/companyList");

        request.setMethod("get");
        return request;
    }

    /**
     * Only paging, 20 per page.
     */
    public static HttpRequest getShiftManageList(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 20);

        HttpRequest request = buildApiRequest(params, "Company/shiftManageList");

        request.setMethod("get");
        return request;
    }

    /**
     * PUT with only the record id.
     */
    public static HttpRequest markMaintained(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Link/mainted");
        request.setMethod("put");
        return request;
    }

    /**
     * Sends the car list string under vkey and the second string under companyKey.
     */
    public static HttpRequest bindCar(String carList, String groupIds) {
        Map<String, Object> params = newParams();

        params.put("vkey", carList);
        params.put("companyKey", groupIds);

        HttpRequest request = buildApiRequest(params, "Link/bindCar");
        request.setMethod("put");
        return request;
    }

    /**
     * 10 articles per page.
     */
    public static HttpRequest getArticleList(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 10);

        HttpRequest request = buildApiRequest(params, "System/articleList");
        request.setMethod("get");
        return request;
    }

    /**
     * Sends id and isDefault to Shipment/setDefault.
     */
    public static HttpRequest setShipmentDefault(int id, int isCheck) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("isDefault", isCheck);

        HttpRequest request = buildApiRequest(params, "Shipment/setDefault");
        request.setMethod("put");
        return request;
    }

    /**
     * Service GET with isBrief always 1.
     */
    public static HttpRequest getLiveAppMenu() {
        Map<String, Object> params = newParams();
        params.put("isBrief", 1);

        HttpRequest request = buildServiceRequest(params, "app_menu_list/live");
        request.setMethod("get");
        return request;
    }

    /**
     * Service POST with snake_case keys; the user ids arrive as one string.
     */
    public static HttpRequest addMemoRemindLog(int memoId, String string, int strTime) {
        Map<String, Object> params = newParams();

        params.put("memo_id", memoId);
        params.put("user_ids", string);
        params.put("remind", strTime);

        HttpRequest request = buildServiceRequest(params, "memo_remind_log/add");
        request.setMethod("post");
        return request;
    }

    /**
     * The string goes under companyKey and the int under workTask.
     */
    public static HttpRequest updateCompanyWorkTask(String userKey, int id) {
        Map<String, Object> params = newParams();

        params.put("companyKey", userKey);
        params.put("workTask", id);

        HttpRequest request = buildApiRequest(params, "Company/updateWorkTask");
        request.setMethod("put");
        return request;
    }

    /**
     * Service GET sending pid and user_group_id from the two ints.
     */
    public static HttpRequest getApiMenuList(int id, int page) {
        Map<String, Object> params = newParams();

        params.put("pid", id);
        params.put("user_group_id", page);

        HttpRequest request = buildServiceRequest(params, "api_menu/api_list");
        request.setMethod("get");
        return request;
    }

    /**
     * DELETE by id, like the other single-id delete methods.
     */
    public static HttpRequest deleteJob(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Shipment/jobDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getLiveList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "System/liveList");
        request.setMethod("get");
        return request;
    }

    /**
     * Both hide flags are always 1, and bsId and unloadingSiteId are always sent, including zero,
     * unlike getShipmentQuery, which leaves them out when not above zero.
     */
    public static HttpRequest getShipmentBySite(String dateFrom, String dateTo, int bsId, int unloadingSiteId) {
        Map<String, Object> params = newParams();

        params.put("dateFrom", dateFrom);
        params.put("dateTo", dateTo);
        params.put("hideCarNum", 1);
        params.put("hideDate", 1);
        params.put("bsId", bsId);
        params.put("unloadingSiteId", unloadingSiteId);

        HttpRequest request = buildApiRequest(params, "Report/getShipmentBySite");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT to Company/update with five strings copied under company, companyKey, logo, userKey and
     * code.
     */
    public static HttpRequest updateCompany(String name, String groupName, String phone, String email, String remark) {
        Map<String, Object> params = newParams();

        params.put("company", name);
        params.put("companyKey", groupName);
        params.put("logo", phone);
        params.put("userKey", email);
        params.put("code", remark);

        HttpRequest request = buildApiRequest(params, "Company/update");
        request.setMethod("put");
        return request;
    }

    /**
     * type is always 0 here.
     */
    public static HttpRequest getAuthUserGroupList() {
        Map<String, Object> params = newParams();

        params.put("type", 0);

        HttpRequest request = buildApiRequest(params, "User/authUserGroupList");
        request.setMethod("get");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteParkLocation(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Company/parkLocationDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * GET to User/login. The value sent as password is the second argument passed through
     * HaoUtility.md5; the other values are copied as given. The key is still made by buildSign,
     * which falls back to hashing the action alone if reading the session user throws.
     */
    public static HttpRequest login(String mobile, String code, String type, int password, String cid) {
        Map<String, Object> params = newParams();

        params.put("mobile", mobile);
        params.put("cid", cid);
        params.put("code", type);
        params.put("type", password);
        params.put("password", HaoUtility.md5(code));

        HttpRequest request = buildApiRequest(params, "User/login");
        request.setMethod("get");
        return request;
    }

    /**
     * Produces the request key. It serialises the map to JSON with the shared Gson, appends the
     * action, the session user's userKey and companyId with no separators, and hashes the result
     * with HaoUtility.md5.
     */
    private static String buildSign(Map<String, Object> params, String action) {
        String akey;
        try {
            // Gson writes the map in HashMap iteration order, which is not the order of the put
            // calls, so the JSON key order is not fixed by the calling method.
            String activeToken = getGson().toJson(params);
            // Example: params {"id":5} and action Link/fenceDelete give the text
            // {"id":5}Link/fenceDelete followed directly by the user key and then the company id.
            final String sign = activeToken + action + UserSession.getInstance().user.userKey + UserSession.getInstance().user.companyId;
            akey = HaoUtility.md5(sign);
        } catch (Exception ex) {
            akey = HaoUtility.md5(action);
        }
        return akey;
    }

    /**
     * PUT to Company/adminUpdate; compared with addCompanyDetailed it adds companyKey, loadingTime
     * and unloadingTime and does not send logo.
     */
    public static HttpRequest updateCompanyAdmin(String companyKey, Company company) {
        Map<String, Object> params = newParams();
        params.put("companyKey", companyKey);
        params.put("mobile", company.mobile);
        params.put("company", company.company);
        params.put("address", company.address);
        params.put("workHourSet", company.workHourSet);
        params.put("accountType", company.accountType);
        params.put("workTask", company.workTask);
        params.put("loadingTime", company.loadingTime);
        params.put("unloadingTime", company.unloadingTime);
        params.put("renewalCall", company.renewalCall);

        HttpRequest request = buildApiRequest(params, "Company/adminUpdate");

        request.setMethod("put");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getExpendGasRateChart() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Expend/expendLogGasRateChart");

        request.setMethod("get");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteCarGroup(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Link/carGroupDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getRemindList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Link/remindList");

        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest countUnconfirmedUser() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "User/countUnconfirmedUser");

        request.setMethod("get");
        return request;
    }

    /**
     * The two ints go under type and subType.
     */
    public static HttpRequest getExpendTypeDetail(int id, int pid) {
        Map<String, Object> params = newParams();

        params.put("type", id);
        params.put("subType", pid);

        HttpRequest request = buildApiRequest(params, "Expend/expendTypeDetail");

        request.setMethod("get");
        return request;
    }

    /**
     * Same four keys and argument order as addFaultCar, but posted to Link/faultCarAzxAdd.
     */
    public static HttpRequest addFaultCarAzx(String vkey, int gpsDiffRange, String param, String time) {
        Map<String, Object> params = newParams();

        params.put("vkey", vkey);
        params.put("faultId", gpsDiffRange);
        params.put("remark", param);
        params.put("startTime", time);

        HttpRequest request = buildApiRequest(params, "Link/faultCarAzxAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteFaultCarAzx(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Link/faultCarAzxDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Sends id with gpsType 0.
     */
    public static HttpRequest getCarMaintDetail(int id) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("gpsType", 0);
        HttpRequest request = buildApiRequest(params, "Link/carMaintDetail");

        request.setMethod("get");
        return request;
    }

    /**
     * POST with two strings under companyKey and title.
     */
    public static HttpRequest addShiftManage(String name, String remark) {
        Map<String, Object> params = newParams();
        params.put("companyKey", name);
        params.put("title", remark);

        HttpRequest request = buildApiRequest(params, "Company/shiftManageAdd");

        request.setMethod("post");
        return request;
    }

    /**
     * Same action as updateExpendSub, but with only id, status and title.
     */
    public static HttpRequest updateExpendSubType(int id, int status, String fields) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("status", status);
        params.put("title", fields);

        HttpRequest request = buildApiRequest(params, "Expend/subTypeUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * GET with no paging keys. companyKey is added only for a non-null, non-empty list, the same
     * test TextUtils.isEmpty makes elsewhere, and keyword only for a non-empty vkey.
     */
    public static HttpRequest getFaultCarAzxList(String vkey, double northLatitude, double eastLongitude, int bindingType, String carList) {
        Map<String, Object> params = newParams();

        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("status", bindingType);
        params.put("paramGpsType", 1);

        if (carList != null && !carList.isEmpty()) {
            params.put("companyKey", carList);
        }
        params.put("gpsType", 0);

        if (!TextUtils.isEmpty(vkey)) {
            params.put("keyword", vkey);
        }

        HttpRequest request = buildApiRequest(params, "Link/faultCarAzxList");

        request.setMethod("get");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteExpend(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Expend/expendDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Service POST; the three strings are optional as in updateMemo, while type_id, remark and
     * remind are always sent.
     */
    public static HttpRequest addMemo(ToDoAdd result) {
        Map<String, Object> params = newParams();

        if (!TextUtils.isEmpty(result.vkeys)) {
            params.put("vkeys", result.vkeys);
        }

        if (!TextUtils.isEmpty(result.toUserKeys)) {
            params.put("to_user_keys", result.toUserKeys);
        }

        if (!TextUtils.isEmpty(result.remindTime)) {
            params.put("remind_time", result.remindTime);
        }

        params.put("type_id", result.typeId);

        params.put("remark", result.remark);
        params.put("remind", result.remind);

        HttpRequest request = buildServiceRequest(params, "memo/add");
        request.setMethod("post");
        return request;
    }

    /**
     * POST with the scanned value under value.
     */
    public static HttpRequest scanIntent(String id) {
        Map<String, Object> params = newParams();
        params.put("value", id);

        HttpRequest request = buildApiRequest(params, "User/scanIntent");
        request.setMethod("post");
        return request;
    }

    /**
     * PUT to Expend/subTypeUpdate; carGroupCharge is added only when non-empty, and subExpendDesc
     * is sent under title.
     */
    public static HttpRequest updateExpendSub(ExpendAllSub expendSub) {
        Map<String, Object> params = newParams();

        params.put("id", expendSub.id);
        params.put("type", expendSub.type);
        params.put("title", expendSub.subExpendDesc);
        params.put("status", expendSub.status);
        params.put("unitPrice", expendSub.unitPrice);
        params.put("unitId", expendSub.unitId);

        if (!TextUtils.isEmpty(expendSub.carGroupCharge)) {
            params.put("carGroupCharge", expendSub.carGroupCharge);
        }

        HttpRequest request = buildApiRequest(params, "Expend/subTypeUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * Returns a new HashMap on every call, so no two requests share a map and later changes to one
     * cannot reach another; iteration order, and so the signed JSON order, is unspecified.
     */
    private static Map<String, Object> newParams() {
        return new HashMap<>();
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteFaultCar(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Link/faultCarDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Service GET by memo id.
     */
    public static HttpRequest getMemoDetail(int memoId) {
        Map<String, Object> params = newParams();
        params.put("id", memoId);

        HttpRequest request = buildServiceRequest(params, "memo/detail");
        request.setMethod("get");
        return request;
    }

    /**
     * Headers for service requests, read fresh on each call. Devicetype is always 3 here;
     * Authorization and CompanyKey come from UserSession and Language from BaseApp.
     */
    private static Map<String, Object> buildAuthHeaders(Map<String, Object> params, String action) {
        Map<String, Object> headers = new HashMap<>();
        headers.put("Authorization", UserSession.getInstance().authorization);
        headers.put("Devicetype", 3);
        headers.put("Clientversion", clientVersion);
        headers.put("Language", BaseApp.language);
        headers.put("CompanyKey", UserSession.getInstance().companyKey);
        return headers;
    }

    /**
     * PUT to Link/faultCarUpdate with the record id and the same keys addFaultCar sends.
     */
    public static HttpRequest updateFaultCarRecord(int id, String vkey, int type, String fileDir, String timeStamp) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("vkey", vkey);
        params.put("faultId", type);
        params.put("remark", fileDir);
        params.put("startTime", timeStamp);

        HttpRequest request = buildApiRequest(params, "Link/faultCarUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * PUT whose second key is chosen by the caller. Puts run in order, so a caller key of carVKeys
     * replaces the car list, while a key of is_all or groupId is replaced by the puts that follow
     * it; any other key is added.
     */
    public static HttpRequest batchSetCars(String vkeys, String key, Object value, int isAll, int groupId) {
        Map<String, Object> params = newParams();

        params.put("carVKeys", vkeys);
        // Example: key status with value 1 adds status 1; key groupId with value 9 is replaced by
        // the groupId argument put two lines later.
        params.put(key, value);
        params.put("is_all", isAll);
        params.put("groupId", groupId);

        HttpRequest request = buildApiRequest(params, "Link/carBatchSet");
        request.setMethod("put");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteJobPrice(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Shipment/jobPriceDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Service GET; type_id comes from the second int and page from the first, 20 per page.
     */
    public static HttpRequest getMemoList(int auditingEnabled, int auditingType) {
        Map<String, Object> params = newParams();
        params.put("type_id", auditingType);
        params.put("page", auditingEnabled);
        params.put("size", 20);

        HttpRequest request = buildServiceRequest(params, "memo/list");
        request.setMethod("get");
        return request;
    }

    /**
     * Headers for API requests, read at build time. Devicetype is 3 only when the device is
     * large-screen and not a tablet, and 1 otherwise.
     */
    private static Map<String, Object> buildAppHeaders(Map<String, Object> params, String action) {
        Map<String, Object> headers = new HashMap<>();
        headers.put("Authorization", UserSession.getInstance().authorization);

        // Examples: large-screen, not tablet gives 3; a tablet gives 1 whatever its screen flag; a
        // non-large-screen phone gives 1.
        if (BaseApp.isLargeScreen && !BaseApp.isTablet) {
            headers.put("Devicetype", 3);
        } else {
            headers.put("Devicetype", 1);
        }
        headers.put("Clientversion", clientVersion);
        headers.put("Language", BaseApp.language);
        headers.put("CompanyKey", UserSession.getInstance().companyKey);
        return headers;
    }

    /**
     * Same action as updateJobLog with only id and status, so a status change leaves the other log
     * fields out.
     */
    public static HttpRequest updateJobLogStatus(int id, int status) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Report/jobLogUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getBriefTransitReport() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Report/rptBriefTransit");
        request.setMethod("get");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteJobLog(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        HttpRequest request = buildApiRequest(params, "Report/jobLogDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Service POST; its int goes under log_id with the new status.
     */
    public static HttpRequest updateMemoLogStatus(int memoId, int status) {
        Map<String, Object> params = newParams();
        params.put("log_id", memoId);
        params.put("status", status);

        HttpRequest request = buildServiceRequest(params, "memo_log/update");
        request.setMethod("post");
        return request;
    }

    /**
     * Delegates unchanged to selectSimpleCarList, so both names produce identical requests.
     */
    public static HttpRequest getSelectSimpleCarList(int status, int groupId, String keyword) {
        return selectSimpleCarList(status, groupId, keyword);
    }

    /**
     * Sends binding, carGroupId and companyKey from the three arguments.
     */
    public static HttpRequest selectSimpleCarList(int status, int groupId, String isSign) {
        Map<String, Object> params = newParams();
        params.put("binding", status);
        params.put("carGroupId", groupId);
        params.put("companyKey", isSign);

        HttpRequest request = buildApiRequest(params, "Link/carSelectSimpleList");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT with only id and status.
     */
    public static HttpRequest updateJobStatus(int id, int status) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Shipment/jobUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteBsName(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Shipment/bsNameDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Builds exactly the same request as getCompanyDetail.
     */
    public static HttpRequest getCompanyDetailByKey(String companyKey) {
        Map<String, Object> params = newParams();
        params.put("companyKey", companyKey);

        HttpRequest request = buildApiRequest(params, "Company/detail");
        request.setMethod("get");
        return request;
    }

    /**
     * POST to User/mobileReg. The password value goes through CryptoUtils.encrypt, the same path
     * forgetPassword uses, not HaoUtility.md5 as in login and activateUser.
     */
    public static HttpRequest registerMobile(String thumbUrl, String imageUrl, String title, String phone) {
        Map<String, Object> params = newParams();
        params.put("mobile", thumbUrl);

        params.put("password", CryptoUtils.encrypt(imageUrl));
        params.put("code", title);
        params.put("company", phone);

        HttpRequest request = buildApiRequest(params, "User/mobileReg");
        request.setMethod("post");
        return request;
    }

    /**
     * GET with a single mobile value.
     */
    public static HttpRequest inviteMobile(String mobile) {
        Map<String, Object> params = newParams();
        params.put("mobile", mobile);
        HttpRequest request = buildApiRequest(params, "User/inviteMobile");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT with id and the three counters from carMaint.
     */
    public static HttpRequest updateCarMaint(CarMaint carMaint) {
        Map<String, Object> params = newParams();
        params.put("id", carMaint.id);
        params.put("totalNum", carMaint.totalNum);
        params.put("cycleWorkNum", carMaint.cycleWorkNum);
        params.put("cycleNum", carMaint.cycleNum);

        HttpRequest request = buildApiRequest(params, "Link/updateMaint");
        request.setMethod("put");
        return request;
    }

    /**
     * keyword is optional; page comes from the int and size is 20.
     */
    public static HttpRequest getBsNameList(int auditingEnabled, String keyword) {
        Map<String, Object> params = newParams();
        params.put("gpsType", 0);

        params.put("page", auditingEnabled);
        params.put("size", 20);

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        HttpRequest request = buildApiRequest(params, "Shipment/getBsNameList");
        request.setMethod("get");
        return request;
    }

    /**
     * The int goes under id and the string under vkey.
     */
    public static HttpRequest getWorkDetail(int auditingType, String date) {
        Map<String, Object> params = newParams();
        params.put("id", auditingType);
        params.put("vkey", date);

        HttpRequest request = buildApiRequest(params, "Report/workDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * Single month string.
     */
    public static HttpRequest getMonthGasRate(String month) {
        Map<String, Object> params = newParams();
        params.put("month", month);

        HttpRequest request = buildApiRequest(params, "Report/monthGasRate");
        request.setMethod("get");
        return request;
    }

    /**
     * GET to System/sendMsg with mobile and caller type; verifyCode checks the code against type
     * 1.
     */
    public static HttpRequest sendSms(String mobile, int type) {
        Map<String, Object> params = newParams();

        params.put("mobile", mobile);
        params.put("type", type);
        HttpRequest request = buildApiRequest(params, "System/sendMsg");
        request.setMethod("get");
        return request;
    }

    /**
     * One of three methods sending a PUT to User/updateMyInfo; this one sends only userKey and
     * cid, and replaces the key afterwards.
     */
    public static HttpRequest updateMyInfoCid(String userKey, String cid) {
        Map<String, Object> params = newParams();
        params.put("userKey", userKey);
        params.put("cid", cid);
        HttpRequest request = buildApiRequest(params, "User/updateMyInfo");
        // Overwrites the key buildSign stored with the encrypted current time in milliseconds, so
        // the key no longer follows from the parameters and differs from one millisecond to the
        // next.
        String key = CryptoUtils.encrypt("" + System.currentTimeMillis());
        request.setKey(key);
        request.setMethod("put");
        return request;
    }

    /**
     * POST creating a location under the place named by bsId; the same keys are used by
     * updateBsLocation with id instead of bsId.
     */
    public static HttpRequest addBsLocation(int id, String name, String location, int status, double northLatitude, double eastLongitude, int bindingType, String carList, int signInEnabled) {
        Map<String, Object> params = newParams();

        params.put("bsId", id);
        params.put("description", name);
        params.put("address", location);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("gpsRange", bindingType);
        params.put("status", status);
        params.put("vkey", carList);
        params.put("userConfirm", signInEnabled);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Shipment/bsLocationAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * GET by id.
     */
    public static HttpRequest getJobPriceDetail(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Shipment/jobPriceDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * 10 per page for the given month.
     */
    public static HttpRequest getCarMonthMilList(int auditingEnabled, String dateFrom) {
        Map<String, Object> params = newParams();
        params.put("page", auditingEnabled);
        params.put("size", 10);
        params.put("month", dateFrom);

        HttpRequest request = buildApiRequest(params, "Link/getCarMonthMilList");
        request.setMethod("get");
        return request;
    }

    /**
     * type is always 2 and time takes the int; createShareUrlLong calls the same action with type
     * 1, an id, a userKey and a long time.
     */
    public static HttpRequest createShareUrl(String vkey, int loadingSeconds) {
        Map<String, Object> params = newParams();

        params.put("vkey", vkey);
        params.put("time", loadingSeconds);
        params.put("type", 2);

        HttpRequest request = buildApiRequest(params, "Common/createShareUrl");
        request.setMethod("get");
        return request;
    }

    /**
     * Second of the User/updateMyInfo methods; its four strings are copied under userKey,
     * password, avatar and vkey with no hashing or encryption.
     */
    public static HttpRequest updateUserPassword(String userKey, String password, String cid, String ugid) {
        Map<String, Object> params = newParams();
        params.put("userKey", userKey);
        params.put("password", cid);
        params.put("avatar", password);
        params.put("vkey", ugid);

        HttpRequest request = buildApiRequest(params, "User/updateMyInfo");
        request.setMethod("put");
        return request;
    }

    /**
     * Paged list for one bsId, 10 per page, with gpsType 0.
     */
    public static HttpRequest getBsLocationList(int id, int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("bsId", id);
        params.put("page", auditingEnabled);
        params.put("size", 10);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Shipment/getBsLocationList");
        request.setMethod("get");
        return request;
    }

    /**
     * GET by vkey.
     */
    public static HttpRequest getDeviceInfo(String vkey) {
        Map<String, Object> params = newParams();
        params.put("vkey", vkey);

        HttpRequest request = buildApiRequest(params, "Device/getDeviceInfo");
        request.setMethod("get");
        return request;
    }

    /**
     * 10 per page for one logDate and, under vkey, the third string.
     */
    public static HttpRequest getCarDailyMonthList(int auditingEnabled, String dateFrom, String timeStamp) {
        Map<String, Object> params = newParams();
        params.put("page", auditingEnabled);
        params.put("size", 10);
        params.put("logDate", dateFrom);
        params.put("vkey", timeStamp);

        HttpRequest request = buildApiRequest(params, "Link/carDailyMonthList");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT to Company/saveCompanyInfo with one setting; saveParkingSetting uses the same action
     * with limitParkingSign, so each call sends only its own setting.
     */
    public static HttpRequest saveCompanyInfo(int type) {
        Map<String, Object> params = newParams();
        params.put("limitShiftManageSign", type);

        HttpRequest request = buildApiRequest(params, "Company/saveCompanyInfo");
        request.setMethod("put");
        return request;
    }

    /**
     * PUT to Shipment/jobPriceUpdate; description is always sent here, even when empty or null,
     * unlike in addJobPrice.
     */
    public static HttpRequest updateJobPrice(JobPriceModel model) {
        Map<String, Object> params = newParams();

        params.put("id", model.id);
        params.put("loadingPrice", model.loadingPrice);

        params.put("unloadingPrice", model.unloadingPrice);
        params.put("price", model.price);

        params.put("loadingUnit", model.loadingUnit);
        params.put("unloadingUnit", model.unloadingUnit);
        params.put("shipmentUnit", model.shipmentUnit);

        params.put("bonusPercent", model.bonusPercent);
        params.put("bonus", model.bonus);
        params.put("isDefault", model.isDefault);
        params.put("lineMil", model.lineMil);
        params.put("date", model.date);
        params.put("toDate", model.toDate);
        params.put("description", model.description);

        HttpRequest request = buildApiRequest(params, "Shipment/jobPriceUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * POST with one device id.
     */
    public static HttpRequest addStandby(String deviceId) {
        Map<String, Object> params = newParams();
        params.put("deviceId", deviceId);

        HttpRequest request = buildApiRequest(params, "Link/AddStandby");
        request.setMethod("post");
        return request;
    }

    /**
     * PUT with the full field set by id; updateBsLocationStatus sends only id and status to the
     * same action.
     */
    public static HttpRequest updateBsLocation(int id, String name, String location, int status, double northLatitude, double eastLongitude, int bindingType, String carList, int signInEnabled) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("description", name);
        params.put("address", location);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("gpsRange", bindingType);
        params.put("status", status);
        params.put("vkey", carList);
        params.put("userConfirm", signInEnabled);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Shipment/bsLocationUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * Both flags are always 1.
     */
    public static HttpRequest getDistList() {
        Map<String, Object> params = newParams();
        params.put("onlyOne", 1);
        params.put("onlyOpen", 1);

        HttpRequest request = buildApiRequest(params, "Device/distList");
        request.setMethod("get");
        return request;
    }

    /**
     * Single date string under date.
     */
    public static HttpRequest getMonthProfitList(String dateFrom) {
        Map<String, Object> params = newParams();
        params.put("date", dateFrom);

        HttpRequest request = buildApiRequest(params, "Expend/expendLogMonthProfitList");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getShiftManageSelectList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Company/shiftManageSelectList");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT with id, status and title.
     */
    public static HttpRequest updateShiftManage(int id, int status, String fields) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("status", status);
        params.put("title", fields);

        HttpRequest request = buildApiRequest(params, "Company/shiftManageUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * POST to Link/carGroupAdd with six values; unlike updateCarGroup there is no id and no ids
     * key.
     */
    public static HttpRequest addCarGroup(String groupName, int groupId, int maxProvinces, int maxCities, int maxTowns, int fenceId, String carGroupName) {
        Map<String, Object> params = newParams();
        params.put("groupName", groupName);
        params.put("countJob", groupId);
        params.put("restDays", maxProvinces);
        params.put("countAttn", maxCities);
        params.put("countGasRate", maxTowns);
        params.put("status", fenceId);
        params.put("authIds", carGroupName);


        HttpRequest request = buildApiRequest(params, "Link/carGroupAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * keyword is optional, and paramGpsType comes from the caller as in selectUnloadingList.
     */
    public static HttpRequest selectBsNameList(double lat, double lng, String keyword, int paramGpsType) {
        Map<String, Object> params = newParams();

        params.put("lat", lat);
        params.put("lng", lng);
        params.put("paramGpsType", paramGpsType);
        params.put("gpsType", 0);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        HttpRequest request = buildApiRequest(params, "Shipment/selectLBsNameList");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getDriverList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "User/selectDriverList");
        request.setMethod("get");
        return request;
    }

    /**
     * Month string and reportType int.
     */
    public static HttpRequest getMonthlyProfit(String dateFrom, int auditingType) {
        Map<String, Object> params = newParams();
        params.put("month", dateFrom);
        params.put("reportType", auditingType);

        HttpRequest request = buildApiRequest(params, "Report/monthlyProfit");
        request.setMethod("get");
        return request;
    }

    /**
     * Delegates to getProfit with Report/freightProfit.
     */
    public static HttpRequest getFreightProfit(String dateFrom, String dateTo) {
        return getProfit("Report/freightProfit", dateFrom, dateTo);
    }

    /**
     * Delegates to getProfit with Report/shipProfit.
     */
    public static HttpRequest getShipProfit(String dateFrom, String dateTo) {
        return getProfit("Report/shipProfit", dateFrom, dateTo);
    }

    /**
     * Shared body for the two profit reports; only the action differs, and both dates are sent
     * unchanged.
     */
    private static HttpRequest getProfit(String path, String dateFrom, String dateTo) {
        Map<String, Object> params = newParams();
        params.put("dateFrom", dateFrom);
        params.put("dateTo", dateTo);

        HttpRequest request = buildApiRequest(params, path);
        request.setMethod("get");
        return request;
    }

    /**
     * Same optional-filter rules as getAppShipmentDetailList, posted to a different report action.
     */
    public static HttpRequest getShipmentQuery(String dateFrom, String dateTo, int bsId, int unloadingSiteId, String vkey) {
        Map<String, Object> params = newParams();
        params.put("dateFrom", dateFrom);
        params.put("dateTo", dateTo);
        if (bsId > 0) {
            params.put("bsId", bsId);
        }
        if (unloadingSiteId > 0) {
            params.put("unloadingSiteId", unloadingSiteId);
        }
        if (!TextUtils.isEmpty(vkey)) {
            params.put("vkey", vkey);
        }

        HttpRequest request = buildApiRequest(params, "Report/getShipmentQuery");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT with id, name and status; updateUnloadingSiteStatus sends only id and status to the same
     * action.
     */
    public static HttpRequest updateUnloadingSite(int id, String name, int status) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("unloadingSite", name);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Shipment/unloadingSiteUpdate");
        request.setMethod("put");

        return request;
    }

    /**
     * POST to Link/fenceAdd; the only difference in keys from updateFence is regionsId here and id
     * there, but the argument order differs as noted at updateFence.
     */
    public static HttpRequest addFence(String name, String location, double northLatitude, double eastLongitude, int status,
                                       int bindingCount, String carList, int shapeType, int regionsId, String points,
                                       int showRange, int signInEnabled) {
        Map<String, Object> params = newParams();

        params.put("fenceName", name);
        params.put("address", location);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        params.put("gpsRange", status);
        params.put("type", bindingCount);
        params.put("vkeys", carList);
        params.put("regionsId", regionsId);

        params.put("shapeType", shapeType);
        params.put("points", points);
        params.put("isShowMap", showRange);
        params.put("fenceIcon", signInEnabled);

        HttpRequest request = buildApiRequest(params, "Link/fenceAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * Single jobDate string.
     */
    public static HttpRequest getCarRunByDate(String jobDate) {
        Map<String, Object> params = newParams();
        params.put("jobDate", jobDate);

        HttpRequest request = buildApiRequest(params, "Report/carRunByDate");
        request.setMethod("get");
        return request;
    }

    /**
     * 10 per page.
     */
    public static HttpRequest getInspectCautionList(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 10);

        HttpRequest request = buildApiRequest(params, "Link/inspectCautionList");
        request.setMethod("get");
        return request;
    }

    /**
     * Builds the same request as getMyCompanyGroupList.
     */
    public static HttpRequest getJoinMyCompanyGroupList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Company/joinMyCompanyGroupList");
        request.setMethod("get");
        return request;
    }

    /**
     * Date with gpsType 0.
     */
    public static HttpRequest getUserSignDayLog(String dateFrom) {
        Map<String, Object> params = newParams();
        params.put("date", dateFrom);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "User/userSignDayLog");
        request.setMethod("get");
        return request;
    }

    public static HttpRequest updateUser(User user, String password) {
        Map<String, Object> params = newParams();
        params.put("userKey", user.userKey);
        params.put("userName", user.userName);
        params.put("sex", user.sex);
        params.put("mobile", user.mobile);
        params.put("password", password);

        if (!TextUtils.isEmpty(user.avatar) && !user.avatar.contains("http://")) {
            params.put("avatar", user.avatar);
        }

        if (!TextUtils.isEmpty(user.idCardNum)) {
            params.put("idCardNum", user.idCardNum);
        }

        if (!TextUtils.isEmpty(user.idCardImage) && !user.idCardImage.contains("http://")) {
            params.put("idCardImage", user.idCardImage);
        }

        if (!TextUtils.isEmpty(user.driverLicenseImage) && !user.driverLicenseImage.contains("http://")) {
            params.put("driverLicenseImage", user.driverLicenseImage);
        }

        if (!TextUtils.isEmpty(user.driverLicenseImageBack) && !user.driverLicenseImageBack.contains("http://")) {
            params.put("driverLicenseImageBack", user.driverLicenseImageBack);
        }

        if (!TextUtils.isEmpty(user.idCardImageBack) && !user.idCardImageBack.contains("http://")) {
            params.put("idCardImageBack", user.idCardImageBack);
        }

        if (!TextUtils.isEmpty(user.workCardImage) && !user.workCardImage.contains("http://")) {
            params.put("workCardImage", user.workCardImage);
        }

        if (!TextUtils.isEmpty(user.driverLicenseViceImage) && !user.driverLicenseViceImage.contains("http://")) {
            params.put("driverLicenseViceImage", user.driverLicenseViceImage);
        }

        if (!TextUtils.isEmpty(user.driverLicenseViceImageBack) && !user.driverLicenseViceImageBack.contains("http://")) {
            params.put("driverLicenseViceImageBack", user.driverLicenseViceImageBack);
        }

        if (!TextUtils.isEmpty(user.driverRecordImage) && !user.driverRecordImage.contains("http://")) {
            params.put("driverRecordImage", user.driverRecordImage);
        }

        if (!TextUtils.isEmpty(user.tempIdImage) && !user.tempIdImage.contains("http://")) {
            params.put("tempIdImage", user.tempIdImage);
        }

        // These two are always sent, after the optional fields.
        params.put("authUserGroupId", user.ugid);
        params.put("vkey", user.vkey);

        HttpRequest request = buildApiRequest(params, "User/update");
        request.setMethod("put");
        return request;
    }

    /**
     * PUT with the car list string and fenceId.
     */
    public static HttpRequest updateFenceCars(String carList, int id) {
        Map<String, Object> params = newParams();

        params.put("vkeys", carList);
        params.put("fenceId", id);

        HttpRequest request = buildApiRequest(params, "Link/fenceCarUpdateCars");
        request.setMethod("put");
        return request;
    }

    /**
     * PUT to Link/cancelConfirm with the same two keys confirmJob sends.
     */
    public static HttpRequest cancelJobConfirm(String id, String date, int shiftId) {
        Map<String, Object> params = newParams();
        params.put("vkey", id);
        params.put("jobDate", date);

        HttpRequest request = buildApiRequest(params, "Link/cancelConfirm");
        request.setMethod("put");
        return request;
    }

    /**
     * Third User/updateMyInfo method; its int goes under code.
     */
    public static HttpRequest updateMyInfoFields(String userKey, String cid, String mobile, int isSign, String vkey) {
        Map<String, Object> params = newParams();
        params.put("userKey", userKey);
        params.put("password", cid);
        params.put("mobile", mobile);
        params.put("code", isSign);
        params.put("userName", vkey);

        HttpRequest request = buildApiRequest(params, "User/updateMyInfo");
        request.setMethod("put");
        return request;
    }

    /**
     * GET by companyKey.
     */
    public static HttpRequest getMyCompanyBindCar(String companyKey) {
        Map<String, Object> params = newParams();
        params.put("companyKey", companyKey);

        HttpRequest request = buildApiRequest(params, "Company/getMyCompanyBindCar");
        request.setMethod("get");
        return request;
    }

    /**
     * Month string and a userKey under userKey, with gpsType 0.
     */
    public static HttpRequest getUserSignLog(String signTime, String date) {
        Map<String, Object> params = newParams();
        params.put("month", signTime);
        params.put("userKey", date);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "User/userSignUserLog");
        request.setMethod("get");
        return request;
    }

    /**
     * queryType is always 3; getUserListByGroupQuery reaches the same action with a caller
     * queryType and an optional keyword.
     */
    public static HttpRequest getUserListByGroup() {
        Map<String, Object> params = newParams();
        params.put("queryType", 3);

        HttpRequest request = buildApiRequest(params, "User/getUserListByGroup");
        request.setMethod("get");
        return request;
    }

    /**
     * Service POST with pay_item_id always 1; downloadConsumeLog adds consume_count 1 on a
     * different action.
     */
    public static HttpRequest downloadAuthConsume(int consumeId) {
        Map<String, Object> params = newParams();

        params.put("pay_item_id", 1);
        params.put("consume_id", consumeId);

        HttpRequest request = buildServiceRequest(params, "pay_consume_log/auth_download");

        request.setMethod("post");
        return request;
    }

    /**
     * POST; remark is added only when the last string is non-empty.
     */
    public static HttpRequest addCarApproval(int id, String destination, String startTime, String endTime, int groupId, String fenceId) {
        Map<String, Object> params = newParams();

        params.put("purposeId", id);
        params.put("destination", destination);
        params.put("expectTime", startTime);
        params.put("departTime", endTime);
        params.put("isSelfDriving", groupId);

        if (!TextUtils.isEmpty(fenceId)) {
            params.put("remark", fenceId);
        }

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * Both page and size come from the caller, with gpsType 0.
     */
    public static HttpRequest getFenceList(int auditingEnabled, int status) {
        Map<String, Object> params = newParams();
        params.put("page", auditingEnabled);
        params.put("size", status);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/fenceList");
        request.setMethod("get");
        return request;
    }

    /**
     * page, fenceId and size all from the caller.
     */
    public static HttpRequest getFenceCarList(int auditingEnabled, int status, int bindingCount) {
        Map<String, Object> params = newParams();
        params.put("page", auditingEnabled);
        params.put("fenceId", bindingCount);

        params.put("size", status);

        HttpRequest request = buildApiRequest(params, "Link/fenceCarList");
        request.setMethod("get");
        return request;
    }

    /**
     * Month string and ugid int.
     */
    public static HttpRequest getUserSignStatistics(String signTime, int bindingCount) {
        Map<String, Object> params = newParams();

        params.put("month", signTime);
        params.put("ugid", bindingCount);

        HttpRequest request = buildApiRequest(params, "User/userSignStatistics");
        request.setMethod("get");
        return request;
    }

    /**
     * userKey is added only when non-empty, so an empty keyword asks without a userKey; isNow is
     * always sent.
     */
    public static HttpRequest getUserInfo(String keyword, int auditingType) {
        Map<String, Object> params = newParams();

        if (!TextUtils.isEmpty(keyword)) {
            params.put("userKey", keyword);
        }
        params.put("isNow", auditingType);

        HttpRequest request = buildApiRequest(params, "User/getUserInfo");

        request.setMethod("get");
        return request;
    }

    /**
     * bsName is added only when non-empty, so a call with an empty name changes status alone.
     */
    public static HttpRequest updateBsName(int id, String name, int status) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        if (!TextUtils.isEmpty(name)) {
            params.put("bsName", name);
        }
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Shipment/bsNameUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getCarInfoApprovalList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Link/carInfoApprovalList");

        request.setMethod("get");
        return request;
    }

    /**
     * fenceName is optional; 20 per page with gpsType 0.
     */
    public static HttpRequest getFenceMonitoring(String name, int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 20);

        if (!TextUtils.isEmpty(name)) {
            params.put("fenceName", name);
        }
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/fenceMonitoring");

        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getMyInfo() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "User/getMyInfo");
        request.setMethod("get");
        return request;
    }

    /**
     * page and size from the caller.
     */
    public static HttpRequest getFenceSimpleList(int auditingEnabled, int status) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", status);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/fenceSimpleList");

        request.setMethod("get");
        return request;
    }

    /**
     * GET by id.
     */
    public static HttpRequest getUserJoinDetail(int id) {
        Map<String, Object> params = newParams();

        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "User/userJoinDetail");

        request.setMethod("get");
        return request;
    }

    /**
     * vkey with gpsType 0.
     */
    public static HttpRequest getCarTrack(String id) {
        Map<String, Object> params = newParams();
        params.put("vkey", id);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/carTrack");
        request.setMethod("get");
        return request;
    }

    /**
     * id with gpsType 0.
     */
    public static HttpRequest getCarApprovalDetail(int id) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalDetail");

        request.setMethod("get");
        return request;
    }

    /**
     * id with gpsType 0.
     */
    public static HttpRequest getFenceMonitoringDetail(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/fenceMonitoringDetail");

        request.setMethod("get");
        return request;
    }

    /**
     * POST with type and companyKey; changeMasterCompany takes the same two keys with its
     * arguments in the opposite order.
     */
    public static HttpRequest changeInUseCompany(int auditingEnabled, String pid) {
        Map<String, Object> params = newParams();
        params.put("type", auditingEnabled);
        params.put("companyKey", pid);

        HttpRequest request = buildApiRequest(params, "Company/changeInUseCompany");

        request.setMethod("post");
        return request;
    }

    /**
     * Service GET; getTvList reaches a sibling action with POST.
     */
    public static HttpRequest getTvPptList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildServiceRequest(params, "api_menu/tv_ppt_list");
        request.setMethod("get");
        return request;
    }

    /**
     * keyword is optional; queryType comes from the caller.
     */
    public static HttpRequest getUserListByGroupQuery(String keyword, int auditingType) {
        Map<String, Object> params = newParams();

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        params.put("queryType", auditingType);

        HttpRequest request = buildApiRequest(params, "User/getUserListByGroup");

        request.setMethod("get");
        return request;
    }

    /**
     * 10 per page.
     */
    public static HttpRequest getCarUpsLogList(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 10);

        HttpRequest request = buildApiRequest(params, "Link/carUpsLogList");

        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getApprovalList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "User/selectApprovalList");

        request.setMethod("get");
        return request;
    }

    /**
     * Single int under isSetting.
     */
    public static HttpRequest getAllExpendList(int showGasStation) {
        Map<String, Object> params = newParams();
        params.put("isSetting", showGasStation);

        HttpRequest request = buildApiRequest(params, "Expend/selectAllList");
        request.setMethod("get");
        return request;
    }

    /**
     * POST with companyKey first and type second.
     */
    public static HttpRequest changeMasterCompany(String id, int vkey) {
        Map<String, Object> params = newParams();
        params.put("companyKey", id);
        params.put("type", vkey);

        HttpRequest request = buildApiRequest(params, "Company/changeMasterCompany");

        request.setMethod("post");
        return request;
    }

    /**
     * Service GET to memo_type/list, a different action from getMemoTypes.
     */
    public static HttpRequest getMemoTypeOptions() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildServiceRequest(params, "memo_type/list");
        request.setMethod("get");
        return request;
    }

    /**
     * type is always 1 here.
     */
    public static HttpRequest verifyCode(String text, String id) {
        Map<String, Object> params = newParams();
        params.put("mobile", text);

        params.put("code", id);
        params.put("type", 1);

        HttpRequest request = buildApiRequest(params, "System/verifyCode");
        request.setMethod("get");
        return request;
    }

    /**
     * Delegates to getGpsCmdList, so both names build the same request.
     */
    public static HttpRequest getInstructions(String deviceId) {
        return getGpsCmdList(deviceId);
    }

    /**
     * Delegates to doDeviceCmd with the arguments in the same order.
     */
    public static HttpRequest sendInstruction(String cmdKey, String ucmd, String subCmdKey, String cmdParam, String deviceId) {
        return doDeviceCmd(cmdKey, ucmd, subCmdKey, cmdParam, deviceId);
    }

    /**
     * GET with one device id.
     */
    public static HttpRequest getGpsCmdList(String id) {
        Map<String, Object> params = newParams();
        params.put("deviceId", id);

        HttpRequest request = buildApiRequest(params, "Device/gpsCmdList");
        request.setMethod("get");
        return request;
    }

    /**
     * 20 per page with isApproval from the caller.
     */
    public static HttpRequest getCarApprovalList(int page, int type) {
        Map<String, Object> params = newParams();
        params.put("page", page);

        params.put("size", 20);
        params.put("isApproval", type);

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalList");

        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getAllExpendTypeList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Expend/allTypeList");
        request.setMethod("get");
        return request;
    }

    /**
     * Coordinates with gpsType 0 and paramGpsType 1.
     */
    public static HttpRequest getNearbyCar(double lat, double lng) {
        Map<String, Object> params = newParams();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("gpsType", 0);
        params.put("paramGpsType", 1);

        HttpRequest request = buildApiRequest(params, "Link/getNearbyCar");
        request.setMethod("get");
        return request;
    }

    /**
     * int under isTv, as in checkVersion.
     */
    public static HttpRequest getSplashBgImage(int isLiveCar) {
        Map<String, Object> params = newParams();
        params.put("isTv", isLiveCar);

        HttpRequest request = buildApiRequest(params, "System/splashScreenGetBgImage");
        request.setMethod("get");
        return request;
    }

    /**
     * POST copying user fields; the password string goes under code and the int under type.
     */
    public static HttpRequest confirmInviteMobile(User user, String password, int ugid) {
        Map<String, Object> params = newParams();

        params.put("userName", user.userName);
        params.put("sex", user.sex);
        params.put("mobile", user.mobile);
        params.put("authUserGroupId", user.ugid);
        params.put("code", password);
        params.put("type", ugid);
        params.put("baseSalary", user.baseSalary);

        HttpRequest request = buildApiRequest(params, "User/inviteMobileConfirm");
        request.setMethod("post");

        return request;
    }

    /**
     * Reads companyKey from the session user before the builder runs; if that user is null, the
     * NullPointerException is thrown here and is not caught the way buildSign catches its own.
     */
    public static HttpRequest unbindSysUserCompany(String userKey) {
        Map<String, Object> params = newParams();
        params.put("userKey", userKey);
        params.put("companyKey", UserSession.getInstance().user.companyKey);

        HttpRequest request = buildApiRequest(params, "Company/sysUserCompanyUnBind");
        request.setMethod("delete");
        return request;
    }

    /**
     * One of three builders for Assistant/carApprovalUpdate; this one sends only status and id.
     */
    public static HttpRequest updateCarApproval(int id, int bindingCount) {
        Map<String, Object> params = newParams();

        params.put("status", bindingCount);
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * type and subType are sent only above zero and vkey, month and typeIds only when non-empty,
     * while dates, queryType and paging are always sent. Example: typeId 0, subType 4 gives
     * subType 4 and no type key.
     */
    public static HttpRequest listExpend(SaveParms parms, int auditingType, int page) {
        Map<String, Object> params = newParams();

        if (!TextUtils.isEmpty(parms.vkey)) {
            params.put("vkey", parms.vkey);
        }

        if (parms.typeId > 0) {
            params.put("type", parms.typeId);
        }

        if (parms.subType > 0) {
            params.put("subType", parms.subType);
        }

        params.put("dateFrom", parms.dateFrom);
        params.put("dateTo", parms.dateTo);
        params.put("queryType", auditingType);
        params.put("page", page);
        params.put("size", 20);

        if (!TextUtils.isEmpty(parms.month)) {
            params.put("month", parms.month);
        }

        if (!TextUtils.isEmpty(parms.typeIds)) {
            params.put("typeIds", parms.typeIds);
        }

        HttpRequest request = buildApiRequest(params, "Expend/expendList");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getSysNote() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Report/sysNoteGetNote");
        request.setMethod("get");
        return request;
    }

    /**
     * 20 per page.
     */
    public static HttpRequest getStandbyList(int bindingCount) {
        Map<String, Object> params = newParams();
        params.put("page", bindingCount);
        params.put("size", 20);

        HttpRequest request = buildApiRequest(params, "Link/getStandbyList");
        request.setMethod("get");
        return request;
    }

    /**
     * Sends id with PUT to Device/gpsAudioDelete; deleteAllGpsAudio uses PUT on its own action
     * with no parameters.
     */
    public static HttpRequest deleteGpsAudio(int id) {
        Map<String, Object> params = newParams();

        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Device/gpsAudioDelete");
        request.setMethod("put");

        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteFence(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Link/fenceDelete");
        request.setMethod("delete");

        return request;

    }

    /**
     * PUT with purpose_id, id, destination, expectTime, delayTime and isSelfDriving; remark is
     * added only for a non-empty last string.
     */
    public static HttpRequest updateCarApprovalRecord(int id, int status, String remark, String showRange, String location, int signInEnabled, String fieldName) {
        Map<String, Object> params = newParams();

        params.put("purpose_id", status);
        params.put("id", id);
        params.put("destination", remark);
        params.put("expectTime", showRange);
        params.put("delayTime", location);
        params.put("isSelfDriving", signInEnabled);

        if (!TextUtils.isEmpty(fieldName)) {
            params.put("remark", fieldName);
        }

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * Unlike listExpend, type and subType are always sent, including zero, and there is no month
     * or typeIds. The local is named _params because the parameter already uses the name params.
     */
    public static HttpRequest queryExpendLog(SaveParms params, int isAdvert, int page) {
        Map<String, Object> _params = newParams();

        if (!TextUtils.isEmpty(params.vkey)) {
            _params.put("vkey", params.vkey);
        }

        _params.put("type", params.typeId);
        _params.put("subType", params.subType);
        _params.put("queryType", isAdvert);

        _params.put("dateFrom", params.dateFrom);
        _params.put("dateTo", params.dateTo);
        _params.put("size", 20);
        _params.put("page", page);

        HttpRequest request = buildApiRequest(_params, "Expend/expendLogQuery");
        request.setMethod("get");
        return request;
    }

    /**
     * Only id and status.
     */
    public static HttpRequest updateBsLocationStatus(int id, int status) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Shipment/bsLocationUpdate");
        request.setMethod("put");
        return request;

    }

    /**
     * Service POST with is_talk.
     */
    public static HttpRequest updateIntercomTalkStatus(int isTalk) {
        Map<String, Object> params = newParams();

        params.put("is_talk", isTalk);

        HttpRequest request = buildServiceRequest(params, "intercom/talk_status");
        request.setMethod("post");
        return request;
    }

    /**
     * No parameters.
     */
    public static HttpRequest deleteAllGpsAudio() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Device/gpsAudioDeleteAll");
        request.setMethod("put");
        return request;
    }

    /**
     * id with gpsType 0, sent as DELETE.
     */
    public static HttpRequest deleteFenceCar(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/fenceCarDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Every field except id is optional: strings only when non-empty and status only above zero,
     * so a call can change a single field. Example: only fenceId set gives id and rejectReason.
     */
    public static HttpRequest updateCarApprovalInfo(int id, String name, String startTime, String endTime, String signature, String fenceId, int signatureReject, String location) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        if (!TextUtils.isEmpty(name)) {
            params.put("vkey", name);
        }

        if (!TextUtils.isEmpty(startTime)) {
            params.put("userKey", startTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            params.put("expectTime", endTime);
        }

        if (!TextUtils.isEmpty(signature)) {
            params.put("departTime", signature);
        }

        if (!TextUtils.isEmpty(fenceId)) {
            params.put("rejectReason", fenceId);
        }

        if (!TextUtils.isEmpty(location)) {
            params.put("delayTime", location);
        }

        if (signatureReject > 0) {
            params.put("status", signatureReject);
        }

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * page 1 with size 20000, so one request is meant to return the whole list at once.
     */
    public static HttpRequest listPartners() {
        Map<String, Object> params = newParams();

        params.put("page", 1);
        params.put("size", 20000);

        HttpRequest request = buildApiRequest(params, "Expend/partnerSelectList");
        request.setMethod("get");
        return request;
    }

    /**
     * Only id and status.
     */
    public static HttpRequest updateUnloadingSiteStatus(int id, int status) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Shipment/unloadingSiteUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getSupplierList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Device/supplierList");
        request.setMethod("get");
        return request;
    }

    /**
     * Service GET with 10 per page and the string under order.
     */
    public static HttpRequest getGpsAudioList(int page, String vkey) {
        Map<String, Object> params = newParams();

        params.put("page", page);
        params.put("size", 10);
        params.put("order", vkey);

        HttpRequest request = buildServiceRequest(params, "gps_audio/list");
        request.setMethod("get");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteBsLocation(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Shipment/bsLocationDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * GET by vkey.
     */
    public static HttpRequest getCarObdData(String id) {
        Map<String, Object> params = newParams();
        params.put("vkey", id);

        HttpRequest request = buildApiRequest(params, "Link/getCarObdData");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getExpendTypeUnits() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Expend/expendTypeUnit");
        request.setMethod("get");
        return request;
    }

    /**
     * Only id and status.
     */
    public static HttpRequest updateUnloadingLocationStatus(int id, int status) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "Shipment/unloadingLocationUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * Identical to getJoinMyCompanyGroupList.
     */
    public static HttpRequest getMyCompanyGroupList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Company/joinMyCompanyGroupList");
        request.setMethod("get");
        return request;
    }

    /**
     * 10 per page with gpsType 0.
     */
    public static HttpRequest getFenceLogList(int page) {
        Map<String, Object> params = newParams();
        params.put("page", page);
        params.put("size", 10);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/fenceLogList");
        request.setMethod("get");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteUnloadingLocation(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Shipment/unloadingLocationDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * 20 per page for one logDate.
     */
    public static HttpRequest getCarFuelConsumeList(int page, String date) {
        Map<String, Object> params = newParams();
        params.put("page", page);
        params.put("size", 20);
        params.put("logDate", date);

        HttpRequest request = buildApiRequest(params, "Link/carFuelConsumeList");
        request.setMethod("get");
        return request;
    }

    /**
     * Same keys as addFaultCarAzx, sent to Link/faultCarAdd.
     */
    public static HttpRequest addFaultCar(String vkey, int gpsDiffRange, String param, String time) {
        Map<String, Object> params = newParams();
        params.put("vkey", vkey);
        params.put("faultId", gpsDiffRange);
        params.put("remark", param);
        params.put("startTime", time);

        HttpRequest request = buildApiRequest(params, "Link/faultCarAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * Same action as updateUser, sending only userKey and status.
     */
    public static HttpRequest updateUserStatus(String userKey, int status) {
        Map<String, Object> params = newParams();

        params.put("userKey", userKey);
        params.put("status", status);

        HttpRequest request = buildApiRequest(params, "User/update");
        request.setMethod("put");
        return request;
    }

    /**
     * DELETE with sysUid and, under id, the second string; deleteAllSms sends sysUid alone.
     */
    public static HttpRequest deleteSms(int id, String vkey) {
        Map<String, Object> params = newParams();
        params.put("sysUid", id);
        params.put("id", vkey);

        HttpRequest request = buildApiRequest(params, "Report/smsDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * Service POST with coordinates under user_lat and user_lng and voice data under voice_url and
     * voice_len.
     */
    public static HttpRequest addIntercomMsg(double northLatitude, double eastLongitude, String location, int status) {
        Map<String, Object> params = newParams();

        params.put("user_lat", northLatitude);
        params.put("user_lng", eastLongitude);

        params.put("voice_url", location);
        params.put("voice_len", status);

        HttpRequest request = buildServiceRequest(params, "intercom_msg/add");
        request.setMethod("post");
        return request;
    }

    /**
     * id is left out only when the int is exactly 0; negative values are still sent.
     */
    public static HttpRequest getCarGroupDetail(int auditingType) {
        Map<String, Object> params = newParams();
        if (auditingType != 0) {
            params.put("id", auditingType);
        }

        HttpRequest request = buildApiRequest(params, "Link/carGroupDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT to Link/jobConfirm with logDate and jobConfirm, not the jobDate confirmJob sends.
     */
    public static HttpRequest confirmJobLog(String id, String dateFrom, int auditingStatus) {
        Map<String, Object> params = newParams();
        params.put("vkey", id);
        params.put("logDate", dateFrom);

        params.put("jobConfirm", auditingStatus);

        HttpRequest request = buildApiRequest(params, "Link/jobConfirm");
        request.setMethod("put");

        return request;
    }

    /**
     * 20 per page; keyword only when non-empty; coordinates with the usual constants.
     */
    public static HttpRequest getFaultCarList(int auditingEnabled, String vkey, double northLatitude, double eastLongitude, int bindingType) {
        Map<String, Object> params = newParams();
        params.put("page", auditingEnabled);
        params.put("size", 20);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);
        params.put("status", bindingType);

        if (!TextUtils.isEmpty(vkey)) {
            params.put("keyword", vkey);
        }

        HttpRequest request = buildApiRequest(params, "Link/faultCarList");
        request.setMethod("get");
        return request;
    }

    /**
     * Service POST with the string under renew_cars.
     */
    public static HttpRequest getPayOrder(String type) {
        Map<String, Object> params = newParams();
        params.put("renew_cars", type);

        HttpRequest request = buildServiceRequest(params, "pay_order_device/get_order");
        request.setMethod("post");
        return request;
    }

    /**
     * DELETE with only sysUid.
     */
    public static HttpRequest deleteAllSms(int id) {
        Map<String, Object> params = newParams();
        params.put("sysUid", id);

        HttpRequest request = buildApiRequest(params, "Report/smsDeleteAll");
        request.setMethod("delete");
        return request;
    }

    /**
     * POST with the string under hxpasscode.
     */
    public static HttpRequest confirmAppLogin(String id) {
        Map<String, Object> params = newParams();
        params.put("hxpasscode", id);

        HttpRequest request = buildApiRequest(params, "User/loginAppConfirm");
        request.setMethod("post");
        return request;
    }

    /**
     * id with gpsType 0.
     */
    public static HttpRequest getFenceDetail(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/fenceDetail");

        request.setMethod("get");
        return request;
    }

    /**
     * DELETE by vkey.
     */
    public static HttpRequest deleteCar(String id) {
        Map<String, Object> params = newParams();
        params.put("vkey", id);

        HttpRequest request = buildApiRequest(params, "Link/deleteCar");
        request.setMethod("delete");
        return request;
    }

    /**
     * 200 per page.
     */
    public static HttpRequest getFaultTypeList(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 200);

        HttpRequest request = buildApiRequest(params, "Link/faultTypeList");
        request.setMethod("get");
        return request;
    }

    /**
     * 20 per page with applicantId from the second int.
     */
    public static HttpRequest getCarApprovalLogList(int auditingEnabled, int auditingType) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 20);
        params.put("applicantId", auditingType);

        HttpRequest request = buildApiRequest(params, "Assistant/carApprovalLogList");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getSignDetail() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Company/signDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * Single int under pid.
     */
    public static HttpRequest getSystemMineList(int auditingType) {
        Map<String, Object> params = newParams();

        params.put("pid", auditingType);

        HttpRequest request = buildApiRequest(params, "System/mineList");
        request.setMethod("get");
        return request;
    }

    /**
     * id with gpsType 0.
     */
    public static HttpRequest getRegionsDetail(int auditingType) {
        Map<String, Object> params = newParams();

        params.put("id", auditingType);
        params.put("gpsType", 0);
        HttpRequest request = buildApiRequest(params, "Link/regionsDetail");

        request.setMethod("get");
        return request;
    }

    /**
     * GET by vkey.
     */
    public static HttpRequest getCarInfoDetail(String vkey) {
        Map<String, Object> params = newParams();
        params.put("vkey", vkey);

        HttpRequest request = buildApiRequest(params, "Link/carInfoDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * POST; start_time is added only for a non-empty last string, the other six values always.
     */
    public static HttpRequest addFeedback(String remark, String param, String vkey, String mileage, int id, String fieldName, String oilPrice) {
        Map<String, Object> params = newParams();

        params.put("content", remark);
        params.put("image", param);
        params.put("vkey", vkey);
        params.put("mobile", mileage);
        params.put("typeId", id);
        params.put("version", fieldName);

        if (!TextUtils.isEmpty(oilPrice)) {
            params.put("start_time", oilPrice);
        }

        HttpRequest request = buildApiRequest(params, "System/feedbackAdd");
        request.setMethod("post");
        return request;

    }

    /**
     * Service POST with out_trade_no.
     */
    public static HttpRequest queryWxOrder(String id) {
        Map<String, Object> params = newParams();
        params.put("out_trade_no", id);

        HttpRequest request = buildServiceRequest(params, "pay_order_wx/wx_order_query");
        request.setMethod("post");
        return request;
    }

    /**
     * PUT to user/activate, the one action here with a lowercase first segment; cid is read from
     * the static UserSession.phone and the password is hashed with HaoUtility.md5.
     */
    public static HttpRequest activateUser(String code, String mobile, String password) {
        Map<String, Object> params = newParams();

        params.put("code", code);
        params.put("mobile", mobile);
        params.put("cid", UserSession.phone);
        params.put("password", HaoUtility.md5(password));

        HttpRequest request = buildApiRequest(params, "user/activate");
        request.setMethod("put");
        return request;
    }

    /**
     * 10 per page with sysUid and gpsType 0.
     */
    public static HttpRequest getSmsComMsgList(int page, int sysUid) {
        Map<String, Object> params = newParams();
        params.put("sysUid", sysUid);
        params.put("gpsType", 0);
        params.put("page", page);
        params.put("size", 10);

        HttpRequest request = buildApiRequest(params, "Report/smsComMsgList");
        request.setMethod("get");
        return request;
    }

    /**
     * POST to Device/doCmd; deviceId is put first but the keys are filled from the five arguments
     * by their names at each put.
     */
    public static HttpRequest doDeviceCmd(String text, String cmdValue, String value, String cmdParam, String deviceId) {
        Map<String, Object> params = newParams();

        params.put("deviceId", deviceId);
        params.put("cmdKey", text);
        params.put("ucmd", cmdValue);
        params.put("subCmdKey", value);
        params.put("cmdParam", cmdParam);
        HttpRequest request = buildApiRequest(params, "Device/doCmd");
        request.setMethod("post");
        return request;
    }

    /**
     * POST; updateCarFuelTank sends the same fields plus id.
     */
    public static HttpRequest addCarFuelTank(CarFuelTank tank) {
        Map<String, Object> params = newParams();
        params.put("vkey", tank.vkey);
        params.put("type", tank.type);
        params.put("length", tank.length);
        params.put("width", tank.width);
        params.put("height", tank.height);
        params.put("tankSize", tank.tankSize);

        HttpRequest request = buildApiRequest(params, "Link/carFuelTankAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * The single string is sent under the key params.
     */
    public static HttpRequest getFeedbackDetail(String params) {
        Map<String, Object> _params = newParams();
        _params.put("params", params);

        HttpRequest request = buildApiRequest(_params, "System/feedbackDetail");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getBriefCarRun() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Link/briefCarRun");
        request.setMethod("get");
        return request;
    }

    /**
     * Single int under type.
     */
    public static HttpRequest getSelectTimeList(int auditingType) {
        Map<String, Object> params = newParams();
        params.put("type", auditingType);

        HttpRequest request = buildApiRequest(params, "User/selectTimeList");

        request.setMethod("get");
        return request;
    }

    /**
     * Single month string.
     */
    public static HttpRequest getMonthSalaryToApp(String month) {
        Map<String, Object> params = newParams();

        params.put("month", month);

        HttpRequest request = buildApiRequest(params, "Report/monthSalaryByUserToApp");

        request.setMethod("get");
        return request;
    }

    /**
     * Service POST with pay_item_id 1 and consume_count 1 constant.
     */
    public static HttpRequest downloadConsumeLog(int consumeId) {
        Map<String, Object> params = newParams();

        params.put("pay_item_id", 1);
        params.put("consume_id", consumeId);
        params.put("consume_count", 1);

        HttpRequest request = buildServiceRequest(params, "pay_consume_log/download_log");

        request.setMethod("post");
        return request;
    }

    /**
     * GET by id.
     */
    public static HttpRequest getCarFuelTankDetail(int id) {
        Map<String, Object> params = newParams();

        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Link/carFuelTankDetail");

        request.setMethod("get");
        return request;
    }

    /**
     * page 1, size 200, no caller input.
     */
    public static HttpRequest getFeedbackTypeList() {
        Map<String, Object> params = newParams();

        params.put("page", 1);
        params.put("size", 200);

        HttpRequest request = buildApiRequest(params, "System/feedbackTypeList");
        request.setMethod("get");
        return request;
    }

    /**
     * 10 per page with gpsType 0.
     */
    public static HttpRequest getParkLocationList(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 10);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Company/parkLocationList");
        request.setMethod("get");
        return request;
    }

    /**
     * Service POST, not DELETE, carrying only the id.
     */
    public static HttpRequest deleteMemo(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildServiceRequest(params, "memo/delete");
        request.setMethod("post");
        return request;
    }

    /**
     * Sends only limitParkingSign from setting to Company/saveCompanyInfo.
     */
    public static HttpRequest saveParkingSetting(SysSetting setting, String companyKey) {
        Map<String, Object> params = newParams();
        params.put("limitParkingSign", setting.limitParkingSign);

        HttpRequest request = buildApiRequest(params, "Company/saveCompanyInfo");
        request.setMethod("put");
        return request;
    }

    /**
     * POST with eight caller values plus the two coordinate constants.
     */
    public static HttpRequest addBsName(String name, String location, String showRange, int status, double northLatitude, double eastLongitude, int bindingType, int signInEnabled) {
        Map<String, Object> params = newParams();

        params.put("bsName", name);
        params.put("description", location);
        params.put("address", showRange);
        params.put("lat", northLatitude);

        params.put("lng", eastLongitude);
        params.put("gpsRange", bindingType);
        params.put("status", status);
        params.put("userConfirm", signInEnabled);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Shipment/bsNameAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getCarFuelTankGroups() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildApiRequest(params, "Link/carFuelTankGroupList");
        request.setMethod("get");
        return request;
    }

    /**
     * Single int under fenceId.
     */
    public static HttpRequest getFenceCarFenceList(int bindingCount) {
        Map<String, Object> params = newParams();

        params.put("fenceId", bindingCount);

        HttpRequest request = buildApiRequest(params, "Link/fenceCarCarFenceList");

        request.setMethod("get");
        return request;
    }

    /**
     * POST with parkName, address, coordinates, gpsRange and status, plus the two constants.
     */
    public static HttpRequest addParkLocation(String name, String location, double northLatitude, double eastLongitude, int status, int bindingType) {
        Map<String, Object> params = newParams();

        params.put("parkName", name);
        params.put("address", location);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("gpsRange", status);
        params.put("status", bindingType);

        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Company/parkLocationAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * Only gpsType 0.
     */
    public static HttpRequest getCarHome() {
        Map<String, Object> params = newParams();
        params.put("gpsType", 0);
        HttpRequest request = buildApiRequest(params, "Link/carHome");
        request.setMethod("get");
        return request;
    }

    /**
     * POST with groupId and isSelected.
     */
    public static HttpRequest setCarGroup(int id, int strTime) {
        Map<String, Object> params = newParams();
        params.put("groupId", id);
        params.put("isSelected", strTime);

        HttpRequest request = buildApiRequest(params, "User/setCarGroup");
        request.setMethod("post");
        return request;
    }

    /**
     * POST to Link/carInfoAdd copying every car field without checks, so empty or null images are
     * sent, unlike updateCarInfo; no vkey is sent because the car does not exist yet.
     */
    public static HttpRequest addCar(Car car) {
        Map<String, Object> params = newParams();

        params.put("carOwner", car.carOwner);
        params.put("status", car.status);
        params.put("userKey", car.userKey);
        params.put("carNum", car.carNum);
        params.put("overspeed", car.overspeed);
        params.put("carAlias", car.carAlias);
        params.put("deviceId", car.deviceId);

        params.put("vehicleLicenseImage", car.vehicleLicenseImage);
        params.put("vehicleInsuranceImage", car.vehicleInsuranceImage);
        params.put("insuranceDueDate", car.insuranceDueDate);
        params.put("inspectDueDate", car.inspectDueDate);
        params.put("vehicleLicenseImageBack", car.vehicleLicenseImageBack);
        params.put("vehicleLicenseViceImage", car.vehicleLicenseViceImage);
        params.put("vehicleLicenseViceImageBack", car.vehicleLicenseViceImageBack);
        params.put("commInsuranceImage", car.commInsuranceImage);
        params.put("ocImage", car.ocImage);

        params.put("carIconId", car.carIconId);
        params.put("groupId", car.groupId);
        params.put("remark", car.remark);
        params.put("carRunType", car.carRunType);
        params.put("installPosition", car.installPosition);
        params.put("timeFrom", car.timeFrom);
        params.put("timeTo", car.timeTo);
        params.put("signOutDisableGps", car.signOutDisableGps);
        params.put("sosTriggerType", car.sosTriggerType);
        HttpRequest request = buildApiRequest(params, "Link/carInfoAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * Same fields as addCarFuelTank plus the tank id.
     */
    public static HttpRequest updateCarFuelTank(CarFuelTank tank) {
        Map<String, Object> params = newParams();
        params.put("id", tank.id);
        params.put("vkey", tank.vkey);
        params.put("type", tank.type);
        params.put("length", tank.length);
        params.put("width", tank.width);
        params.put("height", tank.height);
        params.put("tankSize", tank.tankSize);

        HttpRequest request = buildApiRequest(params, "Link/carFuelTankUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * PUT; the new password goes through CryptoUtils.encrypt, as in registerMobile.
     */
    public static HttpRequest forgetPassword(String mobile, String password, String code) {
        Map<String, Object> params = newParams();
        params.put("mobile", mobile);
        params.put("password", CryptoUtils.encrypt(password));
        params.put("code", code);

        HttpRequest request = buildApiRequest(params, "User/forgetPwd");
        request.setMethod("put");
        return request;
    }

    /**
     * Only id and status.
     */
    public static HttpRequest updateParkLocationStatus(int id, int bindingType) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("status", bindingType);

        HttpRequest request = buildApiRequest(params, "Company/parkLocationUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * DELETE by id.
     */
    public static HttpRequest deleteTrackGuide(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Assistant/trackGuideDelete");
        request.setMethod("delete");
        return request;
    }

    /**
     * POST with coordinates, the usual constants and seven sign values copied unchanged.
     */
    public static HttpRequest userSign(double northLatitude, double eastLongitude, int bindingType, int bindingCount, String carList, String time, int range, int status, String timeFrom) {
        Map<String, Object> params = newParams();
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);

        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        params.put("shiftId", bindingType);
        params.put("signStatus", bindingCount);

        params.put("vkey", carList);
        params.put("signRemark", time);
        params.put("forceSign", range);
        params.put("fieldSign", status);
        params.put("fieldRemark", timeFrom);

        HttpRequest request = buildApiRequest(params, "User/userSignSign");
        request.setMethod("post");
        return request;
    }

    /**
     * Three strings only; addCompanyDetailed posts to the same Company/add action with the full
     * Company field set.
     */
    public static HttpRequest addCompany(String company, String mobile, String logo) {
        Map<String, Object> params = newParams();
        params.put("company", company);
        params.put("mobile", mobile);
        params.put("logo", logo);

        HttpRequest request = buildApiRequest(params, "Company/add");
        request.setMethod("post");
        return request;
    }

    /**
     * 200 per page.
     */
    public static HttpRequest getCarGroupList(int page) {
        Map<String, Object> params = newParams();

        params.put("size", 200);
        params.put("page", page);

        HttpRequest request = buildApiRequest(params, "Link/carGroupList");
        request.setMethod("get");
        return request;
    }

    /**
     * Like getStopLogByParams but with gpsType 0 added.
     */
    public static HttpRequest getGpsTrackList(String vkey, int type, String keyword, String timestamp, String gpsTimeDiff, String value) {
        Map<String, Object> params = newParams();

        params.put("addDate", vkey);
        params.put("isQueryByTime", type);
        params.put("vkey", keyword);
        params.put("timeFrom", timestamp);
        params.put("timeTo", gpsTimeDiff);
        params.put("deviceId", value);
        params.put("gpsType", 0);
        HttpRequest request = buildApiRequest(params, "Link/gpsTrackList");

        request.setMethod("get");
        return request;
    }

    /**
     * PUT with the full park field set; updateParkLocationStatus sends only id and status to the
     * same action.
     */
    public static HttpRequest updateParkLocation(int id, String name, String location, double northLatitude, double eastLongitude, int status, int bindingType) {
        Map<String, Object> params = newParams();

        params.put("id", id);
        params.put("parkName", name);
        params.put("address", location);
        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);

        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        params.put("gpsRange", status);
        params.put("status", bindingType);

        HttpRequest request = buildApiRequest(params, "Company/parkLocationUpdate");
        request.setMethod("put");
        return request;
    }

    /**
     * 10 per page with gpsType 0.
     */
    public static HttpRequest getTrackGuideList(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("gpsType", 0);
        params.put("page", auditingEnabled);
        params.put("size", 10);

        HttpRequest request = buildApiRequest(params, "Assistant/trackGuideList");
        request.setMethod("get");
        return request;
    }

    /**
     * Every filter is optional: dates, vkey and month when non-empty, ids when above zero, and
     * shiftId unless it is exactly -1, so shiftId 0 is sent. Example: all dates empty and shiftId
     * -1 leaves only what month and the ids add.
     */
    public static HttpRequest getShipmentDetailToApp(String dateFrom, String dateTo, int bsId, int unloadingSiteId, String vkey, String month, int shiftId) {
        Map<String, Object> params = newParams();
        if (!TextUtils.isEmpty(dateFrom)) {
            params.put("dateFrom", dateFrom);
        }

        if (!TextUtils.isEmpty(dateTo)) {
            params.put("dateTo", dateTo);
        }

        if (bsId > 0) {
            params.put("bsId", bsId);
        }
        if (unloadingSiteId > 0) {
            params.put("unloadingSiteId", unloadingSiteId);
        }
        if (!TextUtils.isEmpty(vkey)) {
            params.put("vkey", vkey);
        }

        if (!TextUtils.isEmpty(month)) {
            params.put("month", month);
        }

        if (shiftId != -1) {
            params.put("shiftId", shiftId);
        }

        HttpRequest request = buildApiRequest(params, "Report/getShipmentDetailToApp");
        request.setMethod("get");
        return request;

    }

    /**
     * POST to Company/add with logo and the company fields; no companyKey, unlike
     * updateCompanyAdmin.
     */
    public static HttpRequest addCompanyDetailed(Company company) {
        Map<String, Object> params = newParams();

        params.put("mobile", company.mobile);
        params.put("company", company.company);
        params.put("address", company.address);
        params.put("workHourSet", company.workHourSet);
        params.put("accountType", company.accountType);
        params.put("workTask", company.workTask);
        params.put("renewalCall", company.renewalCall);
        params.put("logo", company.logo);
        HttpRequest request = buildApiRequest(params, "Company/add");
        request.setMethod("post");
        return request;
    }

    /**
     * Single int under isHide.
     */
    public static HttpRequest selectCarGroupSimple(int bindingCount) {
        Map<String, Object> params = newParams();

        params.put("isHide", bindingCount);

        HttpRequest request = buildApiRequest(params, "Link/selectCarGroupSimple");
        request.setMethod("get");
        return request;
    }

    /**
     * onlyMain is always 0 and size 20; mobile, carNum and keyword are each added only when their
     * string is non-empty.
     */
    public static HttpRequest getGpsList(int auditingEnabled, String vkey, String mileage, String fieldName) {
        Map<String, Object> params = newParams();
        params.put("page", auditingEnabled);
        params.put("size", 20);
        params.put("onlyMain", 0);

        if (!TextUtils.isEmpty(vkey)) {
            params.put("mobile", vkey);
        }

        if (!TextUtils.isEmpty(mileage)) {
            params.put("carNum", mileage);
        }

        if (!TextUtils.isEmpty(fieldName)) {
            params.put("keyword", fieldName);
        }

        HttpRequest request = buildApiRequest(params, "Device/gpsList");
        request.setMethod("get");
        return request;
    }

    /**
     * Service GET with user_group_id.
     */
    public static HttpRequest getAuthUserGroupPidList(int id) {
        Map<String, Object> params = newParams();
        params.put("user_group_id", id);

        HttpRequest request = buildServiceRequest(params, "auth_user_group/set_pid_list");
        request.setMethod("get");
        return request;
    }

    /**
     * POST; the end time goes under stopTime.
     */
    public static HttpRequest addTrackGuide(String name, String vkey, String startTime, String endTime) {
        Map<String, Object> params = newParams();
        params.put("name", name);
        params.put("vkey", vkey);
        params.put("startTime", startTime);
        params.put("stopTime", endTime);

        HttpRequest request = buildApiRequest(params, "Assistant/trackGuideAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * id and coordinates with the usual constants.
     */
    public static HttpRequest getMySignStatus(int id, double northLatitude, double eastLongitude) {
        Map<String, Object> params = newParams();

        params.put("lat", northLatitude);
        params.put("lng", eastLongitude);
        params.put("id", id);
        params.put("paramGpsType", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "User/userSignMySignStatus");
        request.setMethod("get");
        return request;
    }

    /**
     * PUT; price is a double put as is, and the last string goes under remark.
     */
    public static HttpRequest updateGpsDistDist(String deviceId, String companyKey, String distDate, String dueDate, double price, String payDate) {
        Map<String, Object> params = newParams();

        params.put("deviceId", deviceId);
        params.put("companyKey", companyKey);
        params.put("distDate", distDate);
        params.put("dueDate", dueDate);
        params.put("price", price);
        params.put("remark", payDate);

        HttpRequest request = buildApiRequest(params, "Device/gpsDistUpdateDist");
        request.setMethod("put");
        return request;
    }

    /**
     * Single date string.
     */
    public static HttpRequest getCarDailyInfo(String date) {
        Map<String, Object> params = newParams();
        params.put("date", date);

        HttpRequest request = buildApiRequest(params, "Link/carDailyInfo");
        request.setMethod("get");
        return request;
    }

    /**
     * Lazily creates the shared Gson on first call and returns the same instance afterwards.
     */
    static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * GET with userKey and vkey.
     */
    public static HttpRequest getPrintList(String userKey, String vkey) {
        Map<String, Object> params = newParams();
        params.put("userKey", userKey);
        params.put("vkey", vkey);
        HttpRequest request = buildApiRequest(params, "User/getPrintList");
        request.setMethod("get");
        return request;
    }

    /**
     * GET by id.
     */
    public static HttpRequest getTrackGuideDetail(int id) {
        Map<String, Object> params = newParams();

        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "Assistant/trackGuideDetail");

        request.setMethod("get");
        return request;

    }

    /**
     * All three strings are always sent, even when empty.
     */
    public static HttpRequest getShipmentByShiftToApp(String dateFrom, String dateTo, String vkey) {
        Map<String, Object> params = newParams();
        params.put("dateFrom", dateFrom);
        params.put("dateTo", dateTo);
        params.put("vkey", vkey);

        HttpRequest request = buildApiRequest(params, "Report/getShipmentByShiftToApp");
        request.setMethod("get");
        return request;
    }

    /**
     * POST copying fourteen ExpendLog fields with no checks.
     */
    public static HttpRequest addExpend(ExpendLog expendLog) {
        Map<String, Object> params = newParams();

        params.put("vkey", expendLog.vkey);
        params.put("type", expendLog.type);
        params.put("date", expendLog.date);
        params.put("remark", expendLog.remark);
        params.put("userKey", expendLog.userKey);
        params.put("receiptsNum", expendLog.receiptsNum);
        params.put("subType", expendLog.subType);
        params.put("pid", expendLog.pid);
        params.put("carGroupId", expendLog.carGroupId);
        params.put("price", expendLog.price);
        params.put("unitPrice", expendLog.unitPrice);
        params.put("num", expendLog.num);
        params.put("receiptsImage", expendLog.receiptsImage);
        params.put("partnerId", expendLog.partnerId);

        HttpRequest request = buildApiRequest(params, "Expend/expendAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * page, status, carGroupId and size all come from the ints, and keyword is added only for a
     * non-empty string.
     */
    public static HttpRequest listCarInfo(int auditingStatus, int auditingEnabled, int auditingType, int payType, String dateFrom) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("status", auditingType);
        params.put("carGroupId", payType);

        if (!TextUtils.isEmpty(dateFrom)) {
            params.put("keyword", dateFrom);
        }

        params.put("size", auditingStatus);
        HttpRequest request = buildApiRequest(params, "Link/carInfoList");

        request.setMethod("get");
        return request;
    }

    /**
     * Service GET with only page.
     */
    public static HttpRequest getPayHistoryOrder(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);

        HttpRequest request = buildServiceRequest(params, "pay_order_wx/get_history_order");
        request.setMethod("get");
        return request;
    }

    /**
     * type is always 1 and the long goes under time.
     */
    public static HttpRequest createShareUrlLong(int id, String isSign, String uploadType, long sec) {
        Map<String, Object> params = newParams();
        params.put("id", id);
        params.put("userKey", isSign);
        params.put("vkey", uploadType);
        params.put("time", sec);
        params.put("type", 1);
        HttpRequest request = buildApiRequest(params, "Common/createShareUrl");
        request.setMethod("get");
        return request;
    }

    /**
     * Service POST with no parameters.
     */
    public static HttpRequest getTvList() {
        Map<String, Object> params = newParams();

        HttpRequest request = buildServiceRequest(params, "api_menu/tv_list");
        request.setMethod("post");
        return request;
    }

    /**
     * PUT with only id.
     */
    public static HttpRequest submitSwitch(int id) {
        Map<String, Object> params = newParams();
        params.put("id", id);

        HttpRequest request = buildApiRequest(params, "System/submitSwitch");
        request.setMethod("put");
        return request;
    }

    /**
     * POST with the same fields as updateExpendSub minus id; carGroupCharge again only when
     * non-empty.
     */
    public static HttpRequest addExpendSubType(ExpendAllSub expendSub) {
        Map<String, Object> params = newParams();
        params.put("type", expendSub.type);
        params.put("title", expendSub.subExpendDesc);
        params.put("status", expendSub.status);
        params.put("unitPrice", expendSub.unitPrice);
        params.put("unitId", expendSub.unitId);
        if (!TextUtils.isEmpty(expendSub.carGroupCharge)) {
            params.put("carGroupCharge", expendSub.carGroupCharge);
        }

        HttpRequest request = buildApiRequest(params, "Expend/subTypeAdd");
        request.setMethod("post");
        return request;
    }

    /**
     * showLog is always 1 and gpsType 0.
     */
    public static HttpRequest getStopLogSite(String vkey, String timeFrom) {
        Map<String, Object> params = newParams();

        params.put("vkey", vkey);
        params.put("date", timeFrom);

        params.put("showLog", 1);
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/stopLogSiteStopLog");
        request.setMethod("get");
        return request;
    }

    /**
     * Only gpsType 0.
     */
    public static HttpRequest getHomeFenceList() {
        Map<String, Object> params = newParams();
        params.put("gpsType", 0);

        HttpRequest request = buildApiRequest(params, "Link/homeFenceList");
        request.setMethod("get");
        return request;
    }

    /**
     * No arguments.
     */
    public static HttpRequest getProductList() {
        Map<String, Object> params = newParams();
        HttpRequest request = buildApiRequest(params, "Device/productList");
        request.setMethod("get");
        return request;
    }

    /**
     * deviceType 1 goes in the parameters, separate from the Devicetype header set by
     * buildAppHeaders.
     */
    public static HttpRequest getQrKey() {
        Map<String, Object> params = newParams();
        params.put("deviceType", 1);
        HttpRequest request = buildApiRequest(params, "User/getQrKey");
        request.setMethod("get");
        return request;
    }

    /**
     * 100 per page.
     */
    public static HttpRequest getSysNoteList(int auditingEnabled) {
        Map<String, Object> params = newParams();

        params.put("page", auditingEnabled);
        params.put("size", 100);

        HttpRequest request = buildApiRequest(params, "Report/sysNoteGetList");
        request.setMethod("get");
        return request;
    }
}
