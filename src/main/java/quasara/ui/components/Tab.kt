/*
 * Wraps Material TabRow in a full-width row 44 dp tall whose indicator, drawn in a fixed blue,
 * follows the selected tab; callers supply the tab composables.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AppTabRow(
    selectedTabIndex: Int,
    tabs: @Composable () -> Unit,
) {
    // selectedTabIndex must be below the number of tabs emitted, or the tabPositions lookup in the
    // indicator throws.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth(),

        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedTabIndex]),
                color = Color(0xff3aa7ff)
            )
        },

        tabs = tabs
    )
}
