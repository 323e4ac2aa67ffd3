/*
 * Emits one Tab per label. A tab shows as selected when its position equals tabIndex, and a click
 * stores that position in the activity's selectedTabIndex through UpkeepRemindTabSelect.
 */
package quasara.view.upkeep.remind

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun UpkeepRemindTabItems(
    labels: List<String>,
    tabIndex       : State<Int>,
    activity       : UpkeepRemindActivity
) {
    labels.forEachIndexed { i, item ->
        Tab(
            selected = tabIndex.value == i,
            onClick  = UpkeepRemindTabSelect(activity, i),
            text     = { UpkeepRemindTabLabel(item) },
        )
    }
}
