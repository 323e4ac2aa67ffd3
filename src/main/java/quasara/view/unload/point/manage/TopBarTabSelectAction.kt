package quasara.view.unload.point.manage

import androidx.compose.runtime.MutableState

/**
 * 描述：顶部栏分页选择动作。
 */
class TopBarTabSelectAction(
    private val index: Int,
    private val onTabChange: (Int) -> Unit,
    private val selectedTabIndex: MutableState<Int>
) : () -> Unit {

    /**
     * 功能：选择分页并回调外部。
     * 输入：无。
     * 输出：无，直接更新当前分页状态。
     */
    override fun invoke() {
        // Local state is updated before the external callback, so the row already shows the new
        // tab when onTabChange runs.
        selectedTabIndex.value = index
        onTabChange(index)
    }
}
