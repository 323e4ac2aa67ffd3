package quasara.view.unload.point.manage

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 描述：顶部栏分页文字回调。
 */
class TopBarTabLabel(
    private val label: String,
    private val index: Int,
    private val selectedTabIndex: MutableState<Int>
) {

    /**
     * 功能：绘制分页文字。
     * 输入：无。
     * 输出：无，直接渲染分页标题。
     */
    @Composable
    operator fun invoke() {
        // Size and weight both depend on the same comparison. The selected tab renders at 20sp
        // bold, the others at 16sp normal, so the text grows when selected.
        Text(
            label,
            fontSize = if (selectedTabIndex.value == index) {
                20.sp
            } else {
                16.sp
            },
            fontWeight = if (selectedTabIndex.value == index) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            }
        )
    }
}
