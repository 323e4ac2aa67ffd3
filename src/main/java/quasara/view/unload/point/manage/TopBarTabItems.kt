package quasara.view.unload.point.manage

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 描述：顶部栏分页项列表回调。
 */
class TopBarTabItems(
    private val labels: List<String>,
    private val selectedTabIndex: MutableState<Int>,
    private val onTabChange: (Int) -> Unit
) {

    /**
     * 功能：绘制顶部栏分页项。
     * 输入：无。
     * 输出：无，直接渲染 Tab。
     */
    @Composable
    operator fun invoke() {
        // List position is the tab index, so reordering labels changes which index each tab
        // reports.
        labels.forEachIndexed { index, label ->
            Tab(
                selected = selectedTabIndex.value == index,
                onClick = remember(selectedTabIndex, index, onTabChange) {
                    TopBarTabSelectAction(index, onTabChange, selectedTabIndex)
                },
                text = { TopBarTabLabel(label, index, selectedTabIndex)() }
            )
        }
    }
}
