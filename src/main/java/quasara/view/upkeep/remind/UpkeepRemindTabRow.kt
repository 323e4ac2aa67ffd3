/*
 * Lays the tabs out in a Material TabRow whose indicator follows tabIndex, with the tabs built by
 * UpkeepRemindTabItems.
 */
package quasara.view.upkeep.remind

import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun UpkeepRemindTabRow(
    labels: List<String>,
    tabIndex: State<Int>,
    activity: UpkeepRemindActivity,
) {
    // The empty divider lambda removes the row's default bottom divider.
    TabRow(
        selectedTabIndex = tabIndex.value,
        divider = {},
    ) {
        UpkeepRemindTabItems(
            labels  = labels,
            tabIndex = tabIndex,
            activity = activity
        )
    }
}
