/*
 * Holds the login session in static fields filled from preferences: the flags, token, user key,
 * company key and the stored user JSON. The static initializer loads them the first time the class
 * is used, and every getInstance call reloads them from preferences. saveLoginResult writes a
 * login response to preferences and then reloads, while logout clears only the preferences.
 */
package brameTra.base;

import brameTra.user.model.User;
import brameTra.utils.DateUtil;
import brameTra.utils.JsonUtils;
import brameTra.utils.PrefsHelper;

import org.json.JSONObject;

public class UserSession {
    public static User user;
    public static String userKey;
    /**
     * Set from DateUtil.getToday() when the class loads.
     */
    public static String deviceId = DateUtil.getToday();
    public static boolean firstLaunch;
    public static String authorization = "";
    public static String phone="";
    public static String companyKey="";

    private static PrefsHelper prefs;
    private static UserSession instance = null;

    public boolean loggedIn;


    static {
        getInstance();
    }

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        // Runs on every call, not only at creation, so each caller sees the current preference
        // values.
        instance.loadSession();
        return instance;
    }

    private void loadSession() {
        try {
            prefs = PrefsHelper.getInstance();
            loggedIn = prefs.getBoolean("isLogin", false);
            firstLaunch = prefs.getBoolean("isFirst", false);
            authorization = prefs.getString("authorization", "");
            userKey = prefs.getString("userKey", "");
            companyKey=prefs.getString("company_key","");

            String loginInfo = prefs.getString("loginInfo", "");
            // An empty or missing loginInfo leaves user as it was after any earlier load.
            if (loginInfo != null && !loginInfo.equals("")) {
                user = JsonUtils.fromJson(loginInfo, User.class);
            }

            // When nothing was parsed, login is also switched off in preferences and user becomes
            // an empty User, so user is non-null after a load that completes.
            if (user == null) {
                loggedIn = false;
                prefs.putBoolean("isLogin", false);
                user = new User();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void logout() {
        prefs = PrefsHelper.getInstance();
        // The static fields keep their values until the next getInstance or loadSession call.
        prefs.putBoolean("isLogin", false);
        prefs.remove("loginInfo");
        prefs.putString("authorization", "");
        prefs.putString("userKey", "");
    }

    public void saveLoginResult(Object data, boolean jsonData, boolean verify) {
        try {
            String userInfo;
            if (jsonData) {
                // If results is null, the toString call below throws, the catch prints the
                // exception, and nothing is stored.
                JSONObject jsonObject = JsonUtils.getJsonObject(data, "results");
                JSONObject jsonObjectExtra = JsonUtils.getJsonObject(data, "extraInfo");
                // The token, user key and login flag are saved only when extraInfo exists and
                // verify is true.
                if (jsonObjectExtra != null && verify) {
                    userKey = JsonUtils.getString(jsonObject, "userKey");
                    authorization = JsonUtils.getString(jsonObjectExtra, "token");
                    prefs.putString("authorization", authorization);
                    prefs.putString("userKey", userKey);
                    prefs.putBoolean("isLogin", true);

                }
                userInfo = jsonObject.toString();

                // Reads the loginInfo stored before this call; the new one is saved below and
                // parsed by loadSession.
                String loginInfo = prefs.getString("loginInfo", "");
                if (loginInfo != null && !loginInfo.equals("")) {
                    user = JsonUtils.fromJson(loginInfo, User.class);
                }

            } else {
                userInfo = JsonUtils.toJson(data);
            }

            if (userInfo != null && !userInfo.equals("")) {
                prefs.putString("loginInfo", userInfo);
            }
            loadSession();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
