/*
 * Reads the app's version name, the default locale as a language tag and an activity's width in
 * pixels, looking each up afresh on every call.
 */
package com.dorrora.common.utils

import android.app.Activity
import com.dorrora.common.CommonApp
import java.util.Locale

/**
 * Device and app facts sent in request headers (Clientversion, Accept-Language) and used for layout.
 */
object SysUtils {
    /** The app's versionName, "" if unknown. */
    fun getAppVersion(): String = try {
        CommonApp.instance.packageManager.getPackageInfo(CommonApp.instance.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Renamed for Java because the generated getter would clash with getAppVersion(); each read
     * asks the package manager again.
     */
    @get:JvmName("appVersionName")
    val appVersion: String get() = getAppVersion()

    /** The system language as a language tag, for example zh-CN. */
    fun getSystemLanguage(): String = Locale.getDefault().toLanguageTag()

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
