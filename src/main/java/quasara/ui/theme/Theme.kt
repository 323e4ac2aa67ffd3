/*
 * Provides the app's two Material theme wrappers.
 */
package quasara.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's light Material theme: brand blue on white, with the app typography. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // primary, primaryVariant and secondary all take themeColor, so every accented component
    // shares one colour.
    MaterialTheme(
        colors = lightColors(primary = themeColor, primaryVariant = themeColor, secondary = themeColor, background = Color.White),
        typography = Typography,
        content = content
    )
}

/** Tab rows in the app's look: white bar, theme-blue text and indicator. */
@Composable
fun AppTabRowTheme(content: @Composable () -> Unit) {
    // Copies the enclosing theme's colours and swaps only primary and onPrimary, which TabRow
    // reads by default for its background and text.
    MaterialTheme(colors = MaterialTheme.colors.copy(primary = Color.White, onPrimary = AppColor.Common.theme), content = content)
}
