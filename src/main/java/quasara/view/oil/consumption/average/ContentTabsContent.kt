/*
 * Emits one Tab per label, in list order, marks a tab selected when its position equals
 * selectedTabIndex, and makes its click select it.
 */
package quasara.view.oil.consumption.average

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ContentTabsContent(
    private val labels: List<String>,
    private val selectedTabIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        labels.forEachIndexed { index, label ->
            val selected =
                selectedTabIndex.value == index
            // Keying remember on the state and the index keeps the same click action across
            // recompositions, and builds a new one only if either changes.
            val onClick = remember(
                selectedTabIndex,
                index
            ) {
                ContentTabSelectAction(
                    index,
                    selectedTabIndex
                )
            }
            Tab(
                selected = selected,
                onClick = onClick,
                text = { ContentTabLabel(label)() }
            )
        }
    }
}
