/*
 * Text-field change callback that stores each new value, text and selection alike, into the shared
 * phone-number state.
 */
package quasara.view.wechat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class PhoneNumChangeHandler(
    private val phoneNumState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        phoneNumState.value = it
    }
}
