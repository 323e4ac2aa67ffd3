/*
 * Chooses one of two file-level Material color palettes by a flag and wraps composable content in
 * MaterialTheme with that palette.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val darkColors = darkColors(
    primary = ThemeColors.primary(),
    secondaryVariant = ThemeColors.primary(),
    background = Color(0xfff6f9fb),
)

private val lightColors = lightColors(
    primary = Color(0xfff6f9fb),
    secondaryVariant = ThemeColors.primary(),
    background = Color(0xfff6f9fb),
)

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // darkTheme defaults to false, so callers that omit it get the light palette.
    val colors = if (darkTheme) darkColors else lightColors

    MaterialTheme(
        colors = colors,
        content = content
    )
}
