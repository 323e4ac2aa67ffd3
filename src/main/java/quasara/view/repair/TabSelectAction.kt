/*
 * A click handler that stores its fixed tab position in the activity's selectedTabIndex flow.
 */
package quasara.view.repair

import kotlinx.coroutines.flow.update

/** [TabRow] 内选项点击：更新 Tab 下标 */
internal class TabSelectAction(
    private val activity: RepairListActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // update with a constant simply replaces the current value.
        activity.selectedTabIndex.update { index }
    }
}
