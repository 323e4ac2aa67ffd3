/*
 * Reads and writes strings in the private language_setting preferences of the app instance.
 */
package brameTra.fix.ext

import android.content.Context
import com.dorrora.common.CommonApp

/** The app's chosen language, kept in its own preferences file: "locale_language" / "locale_country" (empty = follow the system). */
object LanguageSpUtil {
    private fun sp() = CommonApp.getInstance().getSharedPreferences("language_setting", Context.MODE_PRIVATE)

    /**
     * A missing key reads as an empty string rather than null.
     */
    fun getString(key: String): String? = sp().getString(key, "")

    /**
     * commit writes at once and returns whether the write succeeded.
     */
    fun saveString(key: String, value: String?) = sp().edit().putString(key, value).commit()
}
