package brameTra.base;

import brameTra.utils.PrefsHelper;

public class ApiConfig {

    private static PrefsHelper pr = PrefsHelper.getInstance();


    // In debug builds the host can be overridden through preferences.
    public static String getHost() {
        String host;
        if (DebugFlags.isDebug()) {
            host = pr.getString("API_HOST", "backend-test.fleet-app.example");
        } else {
            host = "backend.fleet-app.example";
        }
        return host;
    }


}
