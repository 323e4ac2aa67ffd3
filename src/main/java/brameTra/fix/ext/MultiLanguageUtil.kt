/*
 * Switches a context's resources to a locale by rewriting their configuration in place, and can
 * save the choice for later starts.
 */
package brameTra.fix.ext

import android.content.Context
import java.util.Locale

/** Applies an app language (as the default locale and) to a context's resources, optionally keeping it in LanguageSpUtil. */
object MultiLanguageUtil {
    fun changeAppLanguage(context: Context, locale: Locale, persistence: Boolean) {
        // Also the default, which screens that reset their configuration fall back to.
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        // Only language and country are saved, so a locale's variant or script is lost on the next
        // start.
        if (persistence) {
            LanguageSpUtil.saveString("locale_language", locale.language)
            LanguageSpUtil.saveString("locale_country", locale.country)
        }
    }
}
