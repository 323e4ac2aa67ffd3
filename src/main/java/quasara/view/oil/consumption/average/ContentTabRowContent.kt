/*
 * Draws a tab row with no divider, highlighting the tab at selectedTabIndex; ContentTabsContent
 * shares that state, so clicks move the highlight.
 */
package quasara.view.oil.consumption.average

import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ContentTabRowContent(
    private val selectedTabIndex: MutableState<Int>,
    private val labels: List<String>
) {
    @Composable
    operator fun invoke() {
        TabRow(
            selectedTabIndex = selectedTabIndex.value,
            divider = {},
            tabs = { ContentTabsContent(labels, selectedTabIndex)() }
        )
    }
}
