package quasara.view.dispatch.manage

import androidx.compose.runtime.MutableState

/**
 * Writes every edit straight into reason, with no trimming or validation.
 */
internal class ItemReasonChange(private val reason: MutableState<String>): Function1<String, Unit> {
    override fun invoke(text: String) {
        reason.value = text
    }
}
