/*
 * Supplies the brand blue as a Compose Color, through two function names and one top-level
 * constant.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's brand blue (same value as quasara.ui.theme.themeColor). */
object ThemeColors {
    fun primary() = Color(0xFF3794FF)
    fun primaryColor() = primary()
}

/** Colour of selected content (bottom-bar tabs). */
val ContentPrimary = ThemeColors.primary()
