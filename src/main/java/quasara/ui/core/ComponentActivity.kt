/*
 * Lets an activity set Compose content already wrapped in AppTheme, which uses the light palette
 * by default.
 */
package quasara.ui.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

import app.ui.theme.AppTheme

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    setContent {
        AppTheme(content = content)
    }
}
