package quasara.view.unload.point.manage

import androidx.compose.foundation.layout.width
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 描述：顶部栏分页内容回调。
 */
class TopBarTabRowContent(
    private val selectedTabIndex: MutableState<Int>,
    private val labels: List<String>,
    private val onTabChange: (Int) -> Unit
) {

    /**
     * 功能：绘制顶部栏分页。
     * 输入：无。
     * 输出：无，直接渲染 TabRow。
     */
    @Composable
    operator fun invoke() {
        // The row is fixed at 300dp and shares its width evenly among the labels. The indicator
        // and divider are overridden so that no default line is drawn.
        TabRow(
            selectedTabIndex.value,
            Modifier.width(300.dp),
            // 透明背景
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                TopBarTabIndicator(selectedTabIndex)(tabPositions)
            },
            divider = {},
            tabs = {
                TopBarTabItems(labels, selectedTabIndex, onTabChange)()
            }
        )
    }
}
