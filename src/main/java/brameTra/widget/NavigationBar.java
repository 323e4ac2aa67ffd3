/*
 * Static helpers that measure the bottom navigation bar in pixels and test whether it, or gesture
 * navigation, is on. getDaoHangHeight picks its method by API level. From API 17 it subtracts the
 * usable display height from the real one. Below that it reads the system navigation_bar_height
 * dimension, but only when isNavigationBarShow reports a bar. The gesture check reads a global
 * setting whose key is chosen from the device brand, and no state is kept between calls.
 */
package brameTra.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import cz.msebera.android.httpclient.util.TextUtils;

/**
 * 获取虚拟按键的高度
 **/
public class NavigationBar {
    /**
     * 底部导航栏的高度
     */
    public static int getDaoHangHeight(Context context, Activity activity) {
        // Real display height minus usable height, so only the bottom bar is counted and no
        // layout pass is needed; before API 17 the system dimension is used when a bar is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            return getNavigationBarHeight(activity);
        // Below API 17, getIdentifier returns 0 when the framework has no such dimension, and then
        // 0 is returned instead of a size.
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return isNavigationBarShow(activity) && id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Example: a real height of 2340 px and a usable height of 2208 px give 132; equal heights
     * give 0.
     */
    private static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The same DisplayMetrics object is filled twice, so the usable height has to be copied
        // out before getRealMetrics overwrites it.
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    /**
     * 判断底部导航按钮是否显示
     */
    private static boolean isNavigationBarShow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            // Before API 17 a bar is assumed only when the device has neither a permanent menu key
            // nor a hardware back key.
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(menu || back);
        }
    }

    public static boolean navigationGestureEnabled(Context context) {
        // A missing setting reads as the default 0, so a device without that key reports gestures
        // as off.
        int val = Settings.Global.getInt(context.getContentResolver(), getDeviceInfo(), 0);
        return val != 0;
    }

    public static String getDeviceInfo() {

        String _str = "navigationbar_is_min";
        String _temp = "navigationbar_is_min";
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand))
            return _str;

        // Brand is compared ignoring case; four brands map to specific keys, and an empty or
        // unrecognised brand falls back to the default key.
        if (brand.equalsIgnoreCase("HUAWEI"))
            return "navigationbar_is_min";
        else if (brand.equalsIgnoreCase("XIAOMI"))
            return "force_fsg_nav_bar";
        else if (brand.equalsIgnoreCase("VIVO"))
            return "navigation_gesture_on";
        else if (brand.equalsIgnoreCase("OPPO"))
            return "navigation_gesture_on";
        else
            return _temp;
    }

    private static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources resources = context.getResources();
        // Starts from the framework's config_showNavigationBar flag; an identifier of 0 leaves the
        // result false.
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier > 0) {
            hasNavigationBar = resources.getBoolean(identifier);
        }
        try {
            // The hidden SystemProperties.get is called by reflection. A qemu.hw.mainkeys value of
            // "1" forces false and "0" forces true, while any other value keeps the resource
            // result. A reflection failure is printed and also keeps it.
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getMethod("get", String.class);
            String mainKeys = (String) getMethod.invoke(systemProperties, "qemu.hw.mainkeys");
            if ("1".equals(mainKeys)) {
                hasNavigationBar = false;
            } else if ("0".equals(mainKeys)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }
}
