package brameTra.base;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.telephony.TelephonyManager;

import com.baidu.LocationService;
import com.baidu.Utils;
import com.dorrora.common.CommonApp;

import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import brameTra.intercom.model.Intercom;
import brameTra.interfaces.ValueCallback;
import brameTra.utils.HintToast;
import brameTra.widget.LoadingDialog;

public class BaseApp extends CommonApp {

	private static BaseApp instance;
	public LocationService locationService;
	public String currentPageName;
	public static Context appContext;

	public static int languageType = 1;
	public static boolean isTablet = false;

	public static boolean isPhone;
	public static int installedMapType;// 1为都安装，2为只安装百度地图，3为高德地图，0为都没安装
	/**
	 * The same map-app choice under the names callers use (0 none, so Google Maps; 1 both, ask;
	 * 2 Baidu; 3 Gaode).
	 */
	public static int isMap, mapAppType;
	/** CommonApp.isTv: no phone radio. CommonApp.checkScreenIsPhone: not a TV UI and a phone radio. */
	public static boolean isTv, IsPhone;
	/**
	 * Callers treat isLargeScreen && !isTablet as "phone" (Devicetype 3, phone layouts), so both
	 * this and smallFont follow the phone check; largeFont is the TV/tablet case.
	 */
	public static boolean isLargeScreen, smallFont, largeFont;
	public static Context context, applicationContext;
	/** The activity last created or resumed, of any base class. */
	public static Activity activity;
	public static String language = "";
	/** Own positions written by the location screens. */
	public static double lat, lng, currentLat, currentLng, baiLat, baiLng;
	public static int userId, companyId;
	/** Intercom voice clips waiting to be played; the players clear it when playback changes. */
	public static final Queue<String> voiceQueue = new ConcurrentLinkedQueue<String>();
	public static Activity currentActivity;
	public static ValueCallback callback;
	public static double latitude;
	public static double longitude;
	private static LoadingDialog toastHelper;
	/**
	 * Concurrent map, so it can be shared across threads. Null keys and values are rejected.
	 */
	public static Map<Integer, Intercom> intercomMap = new ConcurrentHashMap<Integer, Intercom>();

	/**
	 * Both a non-TV UI mode and a phone radio are required. For example, a tablet without
	 * telephony gives false.
	 */
	private static void detectPhoneMode(Context context) {
		int type = ((TelephonyManager) context
				.getSystemService(TELEPHONY_SERVICE)).getPhoneType();
		int mode = ((UiModeManager) context.getSystemService(UI_MODE_SERVICE))
				.getCurrentModeType();
		isPhone = mode != Configuration.UI_MODE_TYPE_TELEVISION
				&& type != TelephonyManager.PHONE_TYPE_NONE;
	}

	public static BaseApp getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return appContext;
	}

	public static Context getContext() {
		return appContext;
	}

	/**
	 * Baidu is checked first, so having both apps gives 1 rather than 2 or 3. Callers run it again
	 * before reading isMap, as apps may have been installed since start.
	 */
	public static void isMap() {
		// 检测是否有百度地图和高德地图
		if (Utils.isInstallByread("com.baidu.BaiduMap")
				&& Utils.isInstallByread("com.autonavi.minimap")) {
			installedMapType = 1;
		} else if (Utils.isInstallByread("com.baidu.BaiduMap")) {
			installedMapType = 2;
		} else if (Utils.isInstallByread("com.autonavi.minimap")) {
			installedMapType = 3;
		} else {
			installedMapType = 0;
		}
		isMap = mapAppType = installedMapType;
	}

	/**
	 * Any device without a phone radio counts as a tablet here.
	 */
	private void detectTablet(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(TELEPHONY_SERVICE);
		isTablet = (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE);
	}

	public static void initToast(Context context) {
		toastHelper = new LoadingDialog(context);
	}

	/** Shows the loading dialog with msg over the current activity (nothing when there is none). */
	public static void showLoading(String msg) {
		if (currentActivity == null) return;
		toastHelper = new LoadingDialog(currentActivity);
		toastHelper.show(msg);
	}

	public static void dismissToast() {
		if (toastHelper != null)
			toastHelper.dismiss();
	}

	/** The loading dialog of one screen: made with its context, then shown and removed by the two calls below. */
	public static void newDialog(Context context) {
		initToast(context);
	}

	public static void showLoadingDialog(String msg) {
		if (toastHelper != null) toastHelper.show(msg);
	}

	public static void removeLoadingDialog() {
		dismissToast();
	}

	/**
	 * Nothing is delivered when no callback is set, and events with a null arg are dropped.
	 */
	public static void sendEvent(int eventType, Object arg) {
		if(callback!=null){
			if (arg != null)
				callback.onValue(eventType, arg);
		}
		
	}

	public static void showToast(String msg) {
		if (toastHelper != null) {
			toastHelper.show(msg);
		} else {
			toast(msg);
		}

	}

	/** type: 1 success icon, 2 error icon (ToastUtil's types). */
	public static void showToast(String msg, int type) {
		com.dorrora.common.ext.ToastUtil.showText(appContext, msg, type);
	}

	public static void toast(CharSequence msg) {
		HintToast.showShort(appContext, msg);
	}

	public static void showMessage(String msg) {
		toast(msg);
	}

	public static void toastMessage(String msg) {
		toast(msg);
	}

	public static void showShortToast(CharSequence msg) {
		HintToast.showLong(appContext, msg);
	}

	public static void showLongToast(CharSequence msg) {
		HintToast.showShort(appContext, msg);
	}

	public static void startPage(Class<?> page, Context context, Bundle bundle, ValueCallback callback) {
		BaseApp.callback = callback;
		Intent it = new Intent();
		it.setClass(context, page);
		startPageWithBundle(page, bundle, context);
	}

	public static void startActForResult(Class<?> page, Context context, Bundle bundle, ValueCallback callback) {
		startPage(page, context, bundle, callback);
	}

	protected static void startPageWithBundle(Class<?> page, Bundle bundle, Context context) {
		Intent it = new Intent();
		it.setClass(context, page);
		if (bundle != null) {
			it.putExtras(bundle);
		}
		context.startActivity(it);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before anything else, because BaseActivity.onCreate reads getInstance and the toasts
		// use appContext.
		appContext = context = applicationContext = this;
		instance = this;
		// The language kept by LanguageSettingActivity (empty = follow the system) applies from the start.
		String savedLanguage = brameTra.fix.ext.LanguageSpUtil.INSTANCE.getString("locale_language");
		if (savedLanguage != null && !savedLanguage.isEmpty())
			brameTra.fix.ext.MultiLanguageUtil.INSTANCE.changeAppLanguage(this, new Locale(savedLanguage, String.valueOf(brameTra.fix.ext.LanguageSpUtil.INSTANCE.getString("locale_country"))), false);
		language = Locale.getDefault().getLanguage();
		registerActivityLifecycleCallbacks(new ActivityTracker());
		// 初始化位置引擎
		locationService = new LocationService(this);
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		builder.detectFileUriExposure();

		detectTablet(this);
		isMap();
		detectPhoneMode(this);
		isTv = isTv(this);
		IsPhone = checkScreenIsPhone(this);
		isLargeScreen = smallFont = isPhone && !isTablet;
		largeFont = !smallFont;
	}

	/** Keeps activity pointing at the screen in front. */
	private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
		public void onActivityCreated(Activity a, Bundle b) { activity = a; }
		public void onActivityStarted(Activity a) { }
		public void onActivityResumed(Activity a) { activity = a; }
		public void onActivityPaused(Activity a) { }
		public void onActivityStopped(Activity a) { }
		public void onActivitySaveInstanceState(Activity a, Bundle b) { }
		public void onActivityDestroyed(Activity a) {
			if (currentActivity == a && activity != a) currentActivity = activity;
		}
	}
}
