package quasara.view.unload.point.manage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import quasara.data.model.UnloadPointModel

/**
 * 描述：卸货点管理列表子项 Content。
 */
class UnloadPointItemContent(
    private val activity: UnloadPointManageActivity
) {

    /**
     * 功能：绘制卸货点管理列表子项和分割空间。
     * 输入：model 当前分页卸点，可能为空占位项。
     * 输出：无。
     */
    @Composable
    operator fun LazyItemScope.invoke(model: UnloadPointModel?) {
        // 空占位项不绘制
        if (model != null) {
            // 渲染未确认卸货点卡片
            activity.UnconfirmedUnloadPointListItem(model)
            // 保留卡片之间的垂直间距
            Spacer(Modifier.height(10.dp))
        }
    }
}
