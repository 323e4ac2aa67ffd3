/*
 * Top-level themeColor, the same value as AppColor.Common.theme.
 */
package quasara.ui.theme

import androidx.compose.ui.graphics.Color

val themeColor = Color(0xFF3794FF)
