/*
 * Common base for the app's screens. onCreate registers the screen in a static list used by
 * finishAll, publishes its class-derived page name and itself to BaseApp, and wraps the content in
 * a swipe-to-close SlidingLayout unless the name starts with "Main". It also forces the locale to
 * Chinese or English. onResume and onPause report the page name to the analytics agent, and
 * onResume also initializes push. Pages opened with startPageForResult get their callback through
 * the static BaseApp.callback, which returnResult reaches via BaseApp.sendEvent, but only for a
 * non-null value. The back key closes ordinary pages at once but needs two presses on Main pages.
 */
package brameTra.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import brameTra.interfaces.ValueCallback;
import brameTra.utils.PrefsHelper;
import brameTra.widget.LoadingDialog;

import net.peldevia.bsms.R;

public abstract class BaseActivity extends FragmentActivity {

	/**
	 * Screens are added in onCreate and removed in onDestroy, and the list holds each one until it
	 * is destroyed.
	 */
	private static List<Activity> activityStack = new ArrayList<Activity>();
	public Context context;
	protected PrefsHelper statusBarHelper;

	protected boolean isSlidingEnabled() {
		return enableSliding();
	}

	/** The older name of isSlidingEnabled; pages override either. */
	protected boolean enableSliding() {
		return true;
	}

	/** Hooks for subclasses; each page calls them itself from onCreate. */
	protected void initViews() {
	}

	protected void initData() {
	}

	protected void initEvents() {
	}

	private static void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * Set by the first back press on a Main page and never cleared here, so later presses only
	 * compare times against lastBackTime.
	 */
	private boolean exitPending = false;
	private long lastBackTime;
	protected static void finishAll() {
		for (Activity activity : activityStack) {
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	private static void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	private void initPush(){
		PushManager.getInstance().initialize(this);
	}

	private String pageName;
	/**
	 * Relies on the default Object.toString form: "a.b.MainActivity@1f2e" yields "MainActivity"; a
	 * string without "@" makes substring throw.
	 */
	private String getPageName() {
		String name = this.toString();
		return name.substring(name.lastIndexOf(".") + 1, name.indexOf("@"));
	}

	private LoadingDialog toastHelper;
	private boolean transitionEnabled = true;
	/**
	 * toastHelper is created in onCreate, so this method and the dialog methods below must not run
	 * earlier.
	 */
	protected void dismissToast() {
		toastHelper.dismiss();
	}
	private BaseApp app;

	@Override
	public Resources getResources() {
		// Every call writes a Configuration reset to defaults, font scale 1 among them, into the
		// resources before returning them.
		Resources res = super.getResources();
		Configuration config = new Configuration();
		config.setToDefaults();
		res.updateConfiguration(config, res.getDisplayMetrics());
		return res;
	}

	protected void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * super is not called, so this method alone never closes the screen; the back handling that
	 * finishes a screen is in onKeyDown.
	 */
	public void onBackPressed() {
		applyExitTransition();
	}

	private void applyExitTransition() {
		if (!transitionEnabled)
			overridePendingTransition(0, R.anim.push_bottom_out);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// context must be set before the LoadingDialog and hideKeyboard use it.
		context = this;
		LocalBroadcastManager.getInstance(this);
		statusBarHelper = PrefsHelper.getInstance();
		toastHelper = new LoadingDialog(context);
		app = BaseApp.getInstance();
		pageName = getPageName();
		app.currentPageName = pageName;
		BaseApp.currentActivity = this;
		addActivity(this);
		if (!pageName.startsWith("Main") && isSlidingEnabled()) {
			SlidingLayout slidingLayout = new SlidingLayout(this);
			slidingLayout.attachToActivity(this);
		}
		// Chinese devices get languageType 1 and others get 2. While BaseApp.languageType still
		// holds its initial 1, an English device triggers onLanguageChanged.
		if(getResources().getConfiguration().locale.getLanguage().equals("zh")){
			Locale.setDefault(Locale.CHINESE);
			Configuration config = getBaseContext().getResources()
					.getConfiguration();
			config.locale = Locale.CHINESE;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			languageType=1;
		}else{
			Locale.setDefault(Locale.ENGLISH);
			Configuration config = getBaseContext().getResources()
					.getConfiguration();
			config.locale = Locale.ENGLISH;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			languageType =2;

		}
		if (BaseApp.languageType != languageType) {
			onLanguageChanged();
		}
		
	}

	private int languageType;

	public void onLanguageChanged() {

	}

	@Override
	protected void onDestroy() {
		removeActivity(this);
		super.onDestroy();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data); // hands the result to the screen's registerForActivityResult launchers
		// A child screen returning result code 404 closes this screen too, so such a result can
		// unwind several screens.
		if (resultCode == 404) {
			this.finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		pageName = getPageName();
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!pageName.startsWith("Main")) {
				finish();
				return true;
			} else {
				if (!exitPending) {
					BaseApp.showLongToast("再按一次退出");
					lastBackTime = event.getDownTime();
					exitPending = true;
					return true;
				} else if (event.getDownTime() - lastBackTime > 2000) {
					// 再按一次
					BaseApp.showLongToast("再按一次退出");
					lastBackTime = event.getDownTime();
					return true;
				} else {
					finish();
				}
			}
		}
		// Other keys, and the final back press after finish, fall through to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(this);
		// initPush runs on every resume, not just the first.
		initPush();
	}

	protected void sendEvent(int eventType, Object arg) {
		BaseApp.sendEvent(eventType, arg);
	}

	/** Hands a picked value back to the page that opened this one (its startPageForResult callback). */
	protected void returnResult(int what, Object obj) {
		sendEvent(what, obj);
	}

	@Override
	public void setContentView(int layoutResID) {super.setContentView(layoutResID);}

	@Override
	public void setContentView(View view) {super.setContentView(view);}

	protected void showToast(String msg) {
		toastHelper.show(msg);
	}

	public void showLoadingDialog(String msg) {
		toastHelper.show(msg);
	}

	protected void showLoadingDialog() {
		toastHelper.show("");
	}

	protected void hideLoadingDialog() {
		toastHelper.dismiss();
	}

	protected void showTip(String msg) {
		BaseApp.showShortToast(msg);
	}

	protected void showErrorMessage(String msg) {
		BaseApp.showShortToast(msg);
	}

	protected void showMessage(String msg) {
		BaseApp.showMessage(msg);
	}

	protected void showShortToast(String msg) {
		BaseApp.showShortToast(msg);
	}

	protected void showLongToast(String msg) {
		BaseApp.showLongToast(msg);
	}

	public void back(View view) {
		hideKeyboard();
		finish();

	}

	@Override
	public void finish() {
		super.finish();
		// Floating, dialog-style windows slide out to the bottom.
		if (getWindow().isFloating())
			overridePendingTransition(0, R.anim.push_bottom_out);
		applyExitTransition();
	}

	protected void startPageForResult(Class<?> page, Bundle bundle, ValueCallback callback) {
		// The callback is a single static slot in BaseApp, so opening another page for a result
		// replaces any earlier pending callback.
		BaseApp.callback = callback;
		Intent it = new Intent();
		it.setClass(this, page);
		startPageWithBundle(page, bundle);
	}

	protected void startPageWithCallback(Class<?> page, ValueCallback callback) {
		startPageForResult(page, null, callback);
	}

	protected void startPage(Class<?> page) {
		startPageWithBundle(page, null);
	}

	protected void startPageWithBundle(Class<?> page, Bundle bundle) {
		Intent it = new Intent();
		it.setClass(this, page);
		if (bundle != null) {
			it.putExtras(bundle);
		}
		startActivity(it);
	}
}
