/*
 * Click callback that passes its fixed tab index and the shared selection state to
 * PayOrderCenterActivity.selectTab.
 */
package quasara.view.ordercenter

import androidx.compose.runtime.MutableState

internal class PayOrderCenterTabSelect(
    private val index: Int,
    private val selectedTabIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        PayOrderCenterActivity.selectTab(selectedTabIndex, index)
    }
}
