package quasara.ui.core

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

/** Shows [content] in the app theme (the callers' name for [setContent]). */
fun ComponentActivity.setThemedContent(content: @Composable () -> Unit) = setContent(this, null, content)
