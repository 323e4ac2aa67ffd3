/*
 * Static helpers over the application context from BaseApp: package and version lookups,
 * dp-to-pixel conversion, and checks for connectivity, installed packages and whether this app's
 * process is in the foreground. The device fields are read from Build once, when the class loads.
 */
package brameTra.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class AppUtils {
    private static String phoneName = Build.MODEL;
    private static String systemType = Build.VERSION.SDK;
    private static String androidVersion = Build.VERSION.RELEASE;
    private static String kernelVersion = Build.HARDWARE;
    /**
     * Holds the version name from the last successful lookup in getVersionName, which returns this
     * value unchanged when the lookup fails.
     */
    private static String versionName = "";

    private static String getPackageName2() {
        return AppUtils.getContext().getPackageName();
    }

    public static Context getContext() {
        return BaseApp.getAppContext();
    }

    public static String getFilesDirPath() {
        return getContext().getFilesDir().getAbsolutePath();
    }

    public static String getVersionName() {
        PackageManager manager = getContext().getPackageManager();
        try {
            versionName = manager.getPackageInfo(getPackageName2(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 7 dp at density
     * 1.5 is 10.5, plus 0.5 gives 11.0, so 11.
     */
    public static int dp2px(float dp) {
        return (int)(0.5F + dp * (getContext().getResources().getDisplayMetrics()).density);
    }


    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network the method returns false instead of dereferencing null.
        if (activeNetwork == null) return false;
        return activeNetwork.isConnected();
    }

    public static boolean isAppInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            // For an uninstalled package getPackageInfo throws, which leaves packageInfo null and
            // selects the false branch below.
            packageInfo = getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            System.out.println("没有安装");
            return false;
        } else {
            System.out.println("已经安装");
            return true;
        }
    }


    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks whether this app's own process currently has foreground importance.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list counts as not being in the foreground.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // A process counts only if its name equals the package name exactly, so extra
            // processes with other names never match.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && TextUtils.equals(info.processName, getPackageName2())) {
                return true;
            }
        }
        return false;
    }

}
