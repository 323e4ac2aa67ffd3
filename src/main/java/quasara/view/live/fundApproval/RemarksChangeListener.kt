/*
 * Text-change callback that writes accepted remark input to the local state and then to the
 * activity's view model, keeping both in step.
 */
package quasara.view.live.fundApproval

import androidx.compose.runtime.MutableState

internal class RemarksChangeListener(
    private val remarks: MutableState<String>,
    private val activity: ApproveActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Input longer than 200 characters is ignored
        if (it.length <= 200) {
            remarks.value = it
            activity.viewModel.setRemark(it)
        }
    }
}
