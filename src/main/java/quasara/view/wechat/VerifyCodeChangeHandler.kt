/*
 * Text-field change callback writing every edit straight into the verification-code state, with no
 * filtering or length limit.
 */
package quasara.view.wechat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class VerifyCodeChangeHandler(
    private val verifyCodeState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        verifyCodeState.value = it
    }
}
