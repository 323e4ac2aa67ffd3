package quasara.view.unload.point.confirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.UnloadPointModel
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.theme.AppColor
import kotlinx.coroutines.CoroutineScope

internal class MergeListContent(
    val mergers: State<List<UnloadPointModel>?>,
    val activity: UnloadPointConfirmActivity,
    val scope: CoroutineScope,
    val mergerName: MutableState<String>,
    val drawerState: BottomDrawerState
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(listScope: LazyListScope) {
        val mergerList = mergers.value
        // A null list adds no items, so the drawer shows empty until mergers load.
        if (mergerList == null) return
        val mergerSize = mergerList.size
        // With a null key, items are keyed by position, so reordering the list rebinds rows by
        // index.
        listScope.items(count = mergerSize, key = null, itemContent = @Composable {
                // Reads from the snapshot taken above, so index stays within the counted size.
                index: Int -> val item = mergerList.get(index)
            Box(
                modifier = Modifier.fillMaxWidth().height(50.dp).clickable(onClick = MergeItemClick(item = item, activity = activity, scope = scope, mergerName = mergerName, drawerState = drawerState)),
                contentAlignment = Alignment.Center
            ) {
                Text(text = item.unloadingSite, color = AppColor.Text.ff43494e, fontSize = 18.sp)
            }
            // Dividers go only between rows: three items give two dividers, and none follows the
            // last.
            if (index < (mergerSize - 1)) {
                AppHorizontalDivider()
            }
        })
    }
}
