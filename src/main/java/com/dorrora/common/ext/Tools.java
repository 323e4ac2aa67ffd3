/*
 * Holds small static helpers: home-launcher queries through PackageManager, a byte-size formatter,
 * and logging gated by a debug switch. isDefaultHome asks which activities are stored as preferred
 * for one package. getHomeList lists every activity that answers the HOME intent. The log methods
 * only write when DEBUG is set, and DEBUG is fixed once when the class loads, from IsDebug().
 */
package com.dorrora.common.ext;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Tools {
    public static final String CFG_FILE_NAME = "julanling_config.xml";

    /**
     * 1048576 bytes is 1024 * 1024.
     */
    private static final int BUFF_SIZE = 1048576;
    private static final String ZIPNAME = "/julanlingZip.zip";
    public static final int INTENT_REQUEST_CODE = 10086;


    public static boolean isDefaultHome(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<ComponentName> prefActList = new ArrayList<>();
        List<IntentFilter> intentList = new ArrayList<>();
        // Fills both lists with the preferred activities recorded for packageName; if none are
        // recorded, the loop never runs and the method returns false.
        pm.getPreferredActivities(intentList, prefActList, packageName);
        for (int i = 0; i < intentList.size(); i++) {
            IntentFilter f = intentList.get(i);
            if (f.hasCategory(Intent.CATEGORY_HOME)) {
                return true;
            }
        }
        return false;
    }

    public static List<ResolveInfo> getHomeList(Context context) {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        PackageManager packageManager = context.getPackageManager();

        // A flags value of 0 applies no extra matching filters to the query.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(homeIntent,
                0);
        return activities;
    }

    /**
     * Paired by index with units: 1073741824 is 1024^3 (GB), 1048576 is 1024^2 (MB), 1024 is KB
     * and 1 is B.
     */
    static final long[] dividers = new long[]{1073741824, 1048576, 1024, 1};
    static final String[] units = new String[]{"GB", "MB", "KB", "B"};
    private static DecimalFormat df = new DecimalFormat("##.#");

    private static String format(long value, long divider, String unit) {
        // Worked example: format(1536, 1024, "KB") gives 1.5 and returns "1.5 KB". With a divider
        // of 1 the raw value is used, so 512 gives "512 B"; the pattern keeps at most one decimal
        // place.
        double result = divider > 1 ? (double) value / (double) divider
                : (double) value;
        return df.format(result) + " " + unit;
    }

    private static String TAG = "azx";
    /**
     * Read once at class load, so a later change to IsDebug() has no effect on these log calls
     * until the class is loaded again.
     */
    private static final boolean DEBUG = IsDebug();

    public static boolean IsDebug() {
        return false;
    }

    public static boolean IsPre() {
        return false;
    }

    public static void logE(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void logE(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void logV(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, msg);
        }
    }
}
