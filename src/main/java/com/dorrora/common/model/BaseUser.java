/*
 * Holds the process-wide login state in static fields and mirrors it to SharePreferenceUtil
 * storage. Loading the class runs getUserInfos, which creates one shared BaseUser and copies every
 * stored value back into the static fields. Both saveLoginInfo overloads write the new values to
 * the static fields and to storage, store the user JSON under "loginInfo", then call initUserInfo
 * to read everything back. Logout and the setVaule overloads change storage only, so the static
 * fields keep their old values until getUserInfos or initUserInfo runs again.
 */
package com.dorrora.common.model;

import com.dorrora.common.ext.DatastoreKt;
import com.dorrora.common.utils.DES;
import com.dorrora.common.utils.DateUtil;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

public class BaseUser {
    public static String CID = "";
    public static User currentUser;
    /**
     * Unlike the flags around it this is an instance field, read from the shared instance returned
     * by getUserInfos.
     */
    public boolean isLogin;
    public static boolean isFirst;
    public static String authorization = "";
    public static String userKey;
    public static String companyKey = "";
    public static int isSimple = 0;
    public static int isMultiStyle = 0;
    public static String mapStyleKey;
    /**
     * Computed once when the class loads; initUserInfo never refreshes it, so it keeps the date
     * from that moment.
     */
    public static String jobDate = DateUtil.getCurrentDate();
    /**
     * Private with no accessor here; its default of 1 matches the default used when it is read
     * from storage.
     */
    private static int mapType = 1;
    public static int interMap = 0;
    public static int companyCount = 0;

    private static SharePreferenceUtil sp;
    private static BaseUser userInfos = null;

    static {
        // Runs once, on first use of the class, so every static field is filled from storage
        // before any other code reads it.
        getUserInfos();
    }

    /**
     * Creates the shared instance only once, but reloads all fields from storage on every call, so
     * each call costs a full round of preference reads.
     */
    public static BaseUser getUserInfos() {
        if (userInfos == null) {
            userInfos = new BaseUser();
        }
        userInfos.initUserInfo();
        return userInfos;
    }

    private void initUserInfo() {
        try {
            // sp is assigned only here and in Logout; doSet and both saveLoginInfo overloads use
            // sp without assigning it, relying on this method having run, which the static block
            // guarantees.
            sp = SharePreferenceUtil.getInstance();
            isLogin = sp.getValue("isLogin", false);
            isFirst = sp.getValue("isFirst", false);
            authorization = sp.getValue("authorization", "");
            userKey = sp.getValue("userKey", "");
            companyKey = sp.getValue("company_key", "");
            isSimple = sp.getValue("is_simple", 0);
            companyCount = sp.getValue("companyCount", 0);
            isMultiStyle = sp.getValue("is_multi_style", 0);
            mapType = sp.getValue("mapType", 1);
            interMap = sp.getValue("interMap", 0);
            mapStyleKey = sp.getValue("map_multi_style_key", "");
            // Passes the freshly read company key to DatastoreKt on every reload, not only at
            // login.
            DatastoreKt.putAccountCompanyKey(companyKey);
            String loginInfo = sp.getValue("loginInfo", "");
            // When loginInfo is empty, currentUser keeps whatever it held before this call.
            if ((loginInfo != null) && (!loginInfo.equals(""))) {
                currentUser = JsonUtil.getModelData(loginInfo, User.class);
            }

            // no stored user: fall back to logged-out state with an empty user
            if (currentUser == null) {
                sp.setValue("isLogin", false);
                isLogin = false;
                currentUser = new User();
            }
        } catch (Exception e) {
            // An exception such as a JSON parse failure is only printed; fields assigned before
            // the failing step keep their new values, and those after it keep their old ones.
            e.printStackTrace();
        }

    }

    public void Logout() {
        // Clears the login flag, token, user key and stored user JSON in storage; company key, map
        // settings and the static fields, including currentUser, are left unchanged here.
        sp = SharePreferenceUtil.getInstance();
        sp.setValue("isLogin", false);
        sp.remove("loginInfo");
        sp.setValue("authorization", "");
        sp.setValue("userKey", "");
    }

    /**
     * All three overloads hand off to doSet, so the value type only decides which JSONObject.put
     * variant stores it.
     */
    public void setVaule(String id, int value) {
        doSet(id, value);
    }

    public void setVaule(String id, Boolean value) {
        doSet(id, value);
    }

    public void setVaule(String id, String value) {
        doSet(id, value);
    }

    /**
     * Only keys already present in the stored JSON are changed; an unknown id leaves the JSON as
     * it was, but it is still written back.
     */
    private void doSet(String id, Object value) {
        try {
            // Nothing is written when no user JSON is stored, and currentUser is not updated here;
            // it picks up the change only on the next initUserInfo.
            String loginInfo = sp.getValue("loginInfo", "");
            if ((loginInfo != null) && (!loginInfo.equals(""))) {
                JSONObject json = new JSONObject(loginInfo);
                if (json.has(id)) {
                    json.put(id, value);
                }
                sp.setValue("loginInfo", json.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 保存用户登录信息
    public void saveLoginInfo(String user_json, String token_json) {
        try {
            // Gson returns null for a null string, and the read of user.userKey then throws; the
            // catch below swallows it, so nothing is stored for that call.
            User user = new Gson().fromJson(user_json, User.class);
            ExtraInfo extraInfo = new Gson().fromJson(token_json, ExtraInfo.class);
            userKey = user.userKey;
            isSimple = user.isSimple;
            companyCount = user.companyCount;
            isMultiStyle = user.isMultiStyle;
            mapType = user.mapType;
            interMap = user.interMap;
            mapStyleKey = user.mapStyle;
            authorization = extraInfo.getToken();
            sp.setValue("authorization", authorization);
            sp.setValue("userKey", userKey);
            sp.setValue("isLogin", true);
            sp.setValue("is_simple", isSimple);
            sp.setValue("companyCount", companyCount);
            sp.setValue("is_multi_style", isMultiStyle);
            sp.setValue("mapType", mapType);
            sp.setValue("interMap", interMap);
            sp.setValue("map_multi_style_key", mapStyleKey);
            currentUser = user;
            sp.setValue("loginInfo", user_json);
            // Reloading from storage replaces currentUser with a copy freshly parsed from
            // user_json, not the object assigned just above.
            initUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 保存用户登录信息
    public void saveLoginInfo(Object login_json, boolean results, boolean extraInfo) {
        try {
            String datajson;
            if (results) {
                JSONObject user_json = JsonUtil.getJsonObject(login_json, "results");
                JSONObject token_json = JsonUtil.getJsonObject(login_json, "extraInfo");
                if ((token_json != null) && extraInfo) {
                    userKey = JsonUtil.getString(user_json, "userKey");
                    authorization = JsonUtil.getString(token_json, "token");
                    sp.setValue("authorization", authorization);
                    sp.setValue("userKey", userKey);
                    sp.setValue("isLogin", true);
                }
                isSimple = JsonUtil.getInt(user_json, "isSimple");
                companyCount = JsonUtil.getInt(user_json, "companyCount");
                sp.setValue("is_simple", isSimple);
                sp.setValue("companyCount", companyCount);
                isMultiStyle = JsonUtil.getInt(user_json, "isMultiStyle");
                mapType = JsonUtil.getInt(user_json, "mapType");
                interMap = JsonUtil.getInt(user_json, "interMap");
                mapStyleKey = JsonUtil.getString(user_json, "mapStyle");
                // A literal "null" string for the map style is stored as an empty string.
                if ("null".equals(mapStyleKey)) {
                    mapStyleKey = "";
                }
                sp.setValue("is_multi_style", isMultiStyle);
                sp.setValue("mapType", mapType);
                sp.setValue("interMap", interMap);
                sp.setValue("map_multi_style_key", mapStyleKey);
                datajson = user_json.toString();
                // Parses the user JSON stored before this call, since the new datajson is written
                // only below; initUserInfo at the end then parses the new value.
                String loginInfo = sp.getValue("loginInfo", "");
                if ((loginInfo != null) && (!loginInfo.isEmpty())) {
                    currentUser = JsonUtil.getModelData(loginInfo, User.class);
                }
            } else {
                datajson = JsonUtil.getObject2Json(login_json);
            }
            // A null or empty result leaves the previously stored user JSON in place.
            if ((datajson != null) && (!datajson.isEmpty())) {
                sp.setValue("loginInfo", datajson);
            }
            initUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
