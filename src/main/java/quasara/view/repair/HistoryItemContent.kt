/*
 * Renders one row of the paged history list: a card drawn by the activity's HistoryListItem,
 * followed by a 10 dp gap before the next row.
 */
package quasara.view.repair

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import quasara.data.model.MaintainModel

/** [LazyListScope.items] 行内容：Activity 列表卡片 + 间距 */
internal class HistoryItemContent(
    private val activity: RepairListActivity,
) : @Composable (LazyItemScope, MaintainModel?) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        model: MaintainModel?,
    ) {
        // Paged rows can be null while a placeholder is not yet loaded; such rows render nothing
        // at all, not even the gap.
        if (model != null) {
            activity.HistoryListItem(model)
            Spacer(Modifier.height(10.dp))
        }
    }
}
