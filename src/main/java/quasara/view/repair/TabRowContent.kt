/*
 * Draws the tab strip: a TabRow whose selection follows tabIndex and whose tabs are produced by
 * TabItemsContent.
 */
package quasara.view.repair

import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** 切换列表的 Tab 行（Compose Material） */
internal class TabRowContent(
    private val tabIndex: State<Int>,
    private val labels: Array<String>,
    private val activity: RepairListActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TabRow(
            selectedTabIndex = tabIndex.value,
            divider = {},
            tabs = TabItemsContent(labels, tabIndex, activity),
        )
    }
}
