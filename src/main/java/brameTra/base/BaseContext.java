/*
 * Gives older screens the app's folder paths and a dp conversion under the names they call, all
 * resolved through AppUtils' application context.
 */
package brameTra.base;

/**
 * App-wide context helpers under the name the legacy screens use; AppUtils holds the shared ones
 * (getContext, getVersionName, dp2px).
 */
public class BaseContext extends AppUtils {

    /**
     * Returns the same result as dp2px, kept under the legacy name.
     */
    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    /** Internal files folder, where the request cache lives. */
    public static String getFilePath() {
        return getContext().getFilesDir().getAbsolutePath();
    }

    /** Cache folder, where downloads such as update packages are saved. */
    public static String getCachePath() {
        return getContext().getCacheDir().getAbsolutePath();
    }
}
