/*
 * Emits one Tab per label for a TabRow; a tab is shown as selected when its position equals the
 * current tabIndex value.
 */
package quasara.view.repair

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** [TabRow] 的 tabs 参数需要 [@Composable Unit]，按 labels 构建 [Tab] 列表 */
internal class TabItemsContent(
    private val labels: Array<String>,
    private val tabIndex: State<Int>,
    private val activity: RepairListActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each tab gets its own TabSelectAction with its position, so clicking the third label
        // (index 2) writes 2 to selectedTabIndex.
        labels.forEachIndexed { index, label ->
            Tab(
                selected = tabIndex.value == index,
                onClick = TabSelectAction(activity, index),
                text = TabLabelContent(label),
            )
        }
    }
}
