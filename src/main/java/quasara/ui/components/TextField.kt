/*
 * Builds a borderless field on BasicTextField; its decorationBox draws a placeholder under the
 * typed text and an optional trailing icon. The text is held by the caller through value and
 * onValueChange.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import quasara.ui.theme.AppColor

/**
 * A plain text field of the forms: the text, a grey placeholder while it is empty, and an optional
 * icon at the end.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    textStyle: TextStyle = TextStyle.Default,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        decorationBox = { inner ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text all the width the icon leaves, which keeps the icon at
                // the end.
                Box(Modifier.weight(1f)) {
                    // Uses the input's textStyle so the hint lines up with typed text. The hint
                    // disappears at the first character because the check reads value.
                    if (value.isEmpty() && placeholder != null) Text(placeholder, style = textStyle, color = AppColor.Common.ffA9B0B6)
                    // inner() draws the editable text and cursor; it is composed after the
                    // placeholder, so it sits on top.
                    inner()
                }
                trailingIcon?.invoke()
            }
        },
    )
}
