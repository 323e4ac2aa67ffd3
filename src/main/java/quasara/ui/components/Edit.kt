/*
 * Shows a Material text field in the theme's body1 style, passing each edit to onValueChange; the
 * caller must feed the new text back as value for it to appear. When the field is empty, a
 * placeholder shows the hint in a color parsed from a hex string.
 */
package quasara.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun Edit(
    modifier: Modifier = Modifier,
    value: String,
    hint: String="",
    hintColor: String="#6F7C86",
    onValueChange: (String) -> Unit,
    singleLine: Boolean=true,
) {
    // TextField takes its default text style from this provided style, so typed text uses body1
    // while the placeholder sets its own 16sp size.
    ProvideTextStyle(value = MaterialTheme.typography.body1) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            placeholder = { Text(text = hint, color = Color(android.graphics.Color.parseColor(hintColor)), fontSize = 16.sp) },
            singleLine = singleLine
        )
    }
}
