/*
 * Works out the pixel height of the on-screen navigation bar, returning 0 whenever a check says
 * the bar takes no space. getNavigationBarHeight chains three checks. The first is the framework
 * flag, which an emulator property can override. The second compares the real display size with
 * the usable size. The third reads a brand-specific global setting that marks the bar as hidden or
 * replaced by gestures. Only when all three pass does it read the system's navigation bar height
 * dimension.
 */
package brameTra.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class NavigationBarUtils {

	/**
	 * 底部虚拟按键栏的高度
	 *
	 */
	public static int getNavigationBarHeight(Context context, Activity activity) {
		if (!NavigationBarUtils.hasNavigationBar(context)) {
			return 0;
		}
		if (!NavigationBarUtils.hasNoHardwareKeys(activity)) {
			return 0;
		}
		if (isNavBarHidden(context)) {
			return 0;
		}

		// getIdentifier returns 0 for a missing resource. This test only checks that the flag is
		// defined, not its value.
		int resourceId = 0;
		boolean hasSoftwareKeys = context.getResources().getIdentifier(
				"config_showNavigationBar", "bool", "android") != 0;

		if (hasSoftwareKeys) {
			resourceId = context.getResources().getIdentifier(
					"navigation_bar_height", "dimen", "android");
			int height = context.getResources().getDimensionPixelSize(
					resourceId);

			return height;
		} else {
			return 0;
		}
	}

	/**
	 * Starts from the framework bool config_showNavigationBar. The property qemu.hw.mainkeys then
	 * overrides it: "1" means hardware keys and no bar, "0" forces a bar, and anything else keeps
	 * the resource value. If the reflective call fails, the resource value stands.
	 */
	private static boolean hasNavigationBar(Context context) {
		boolean hasNavigationBar = false;
		Resources rs = context.getResources();
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0) {
			hasNavigationBar = rs.getBoolean(id);
		}
		try {
			Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			// The receiver argument is ignored because get is static.
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hasNavigationBar;
	}


	/**
	 * 根据品牌对应的系统设置判断虚拟导航栏是否已隐藏（或改为手势导航）
	 * @param context 上下文
	 * @return 返回true 表示已隐藏
	 */
	public static boolean isNavBarHidden(Context context) {
		return Settings.Global.getInt(context.getContentResolver(),
				getNavigationBarOverrideKey(), 0) != 0;
	}

	/**
	 * Compares Build.BRAND ignoring case. Empty or unrecognised brands get the same key as the
	 * first listed brand.
	 */
	public static String getNavigationBarOverrideKey() {
		String manufacturer = Build.BRAND;

		if (cz.msebera.android.httpclient.util.TextUtils.isEmpty(manufacturer)) {
			return "navigationbar_is_min";
		}

		if (manufacturer.equalsIgnoreCase("HUAWEI")) {
			return "navigationbar_is_min";
		}

		if (manufacturer.equalsIgnoreCase("XIAOMI")) {
			return "force_fsg_nav_bar";
		}

		if (manufacturer.equalsIgnoreCase("VIVO")) {
			return "navigation_gesture_on";
		}

		if (manufacturer.equalsIgnoreCase("OPPO")) {
			return "navigation_gesture_on";
		}
		return "navigationbar_is_min";
	}

	/**
	 *  
	 *  *检查是否有底部虚拟键盘栏
	 *  
	 */
	private static boolean hasNoHardwareKeys(Activity activity) {
		if (Build.VERSION.SDK_INT >= 17) {
			Display d = activity.getWindowManager().getDefaultDisplay();

			Point realDisplaySize = new Point();
			Point displaySize = new Point();
			d.getSize(displaySize);
			d.getRealSize(realDisplaySize);
			if (realDisplaySize.y != displaySize.y) {
				return true;
			} else {
				return false;
			}
		}
		else {
			boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
			boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
			if(hasMenuKey || hasBackKey) {
				return false;
			}
			else {
				return true;
			}
		}
	}

}
