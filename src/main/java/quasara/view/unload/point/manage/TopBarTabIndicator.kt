package quasara.view.unload.point.manage

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import quasara.ui.theme.AppColor

/**
 * 描述：顶部栏分页指示器回调。
 */
class TopBarTabIndicator(
    private val selectedTabIndex: MutableState<Int>
) {

    /**
     * 功能：绘制分页指示器颜色进度条。
     * 输入：TabRow 分页位置列表。
     * 输出：无，直接渲染底部进度条。
     */
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // selectedTabIndex.value indexes tabPositions directly, so it must stay within the label
        // count or this throws. The 28dp width keeps the indicator narrower than the tab, and it
        // is clipped to rounded ends.
        TabRowDefaults.Indicator(
            // 用底部进度条展示当前分页位置
            with(TabRowDefaults) {
                Modifier
                    .width(28.dp)
                    .tabIndicatorOffset(tabPositions[selectedTabIndex.value])
            }.clip(RoundedCornerShape(5.dp)),
            color = AppColor.Common.theme
        )
    }
}
