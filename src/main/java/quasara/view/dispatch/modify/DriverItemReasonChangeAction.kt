package quasara.view.dispatch.modify

import androidx.compose.runtime.MutableState

/**
 * Text-change callback that writes every edit straight into the shared reason state.
 */
class DriverItemReasonChangeAction(
    private val reason: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        DispatchModifyActivity.setReason(reason, it)
    }
}
