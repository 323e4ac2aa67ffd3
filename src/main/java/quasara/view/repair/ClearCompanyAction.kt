/*
 * A click handler that closes the overflow menu and clears the company filter.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

/** 清除企业筛选并收起菜单 */
internal class ClearCompanyAction(
    private val activity: RepairListActivity,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        // Setting companyKey to null removes the company filter held by the view model.
        activity.viewModel.companyKey.update { null }
    }
}
