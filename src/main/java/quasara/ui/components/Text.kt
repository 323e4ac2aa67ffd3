package quasara.ui.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeColors

/** Text in the app's default style. */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier) = Text(text, modifier)

/** Spinner in the brand colour. */
@Composable
fun AppProgressIndicator(modifier: Modifier = Modifier) =
    CircularProgressIndicator(modifier, color = ThemeColors.primaryColor())
